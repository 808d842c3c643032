// Stand-in for Okio's BufferedSource as the web socket's streams hold it (shrunk name); plain: no line reads from it.
package unnamed

interface ByteSource
