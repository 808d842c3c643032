// Stand-in for the object that the merged TaggedWrapper's provider kind (a Dagger factory) makes from a connection
// and its lock (shrunk name, the library isn't shown); plain.
package unnamed

class LockedConnection(val connection: ConnectionHandle, val lock: LockHandle)
