// Stand-in for the connection that the merged TaggedWrapper's provider kind (a Dagger factory) pairs with a lock
// (shrunk name, the library isn't shown); plain.
package unnamed

interface ConnectionHandle
