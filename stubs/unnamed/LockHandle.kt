// Stand-in for the lock that the merged TaggedWrapper's provider kind (a Dagger factory) pairs with a connection
// (shrunk name, the library isn't shown); plain.
package unnamed

interface LockHandle
