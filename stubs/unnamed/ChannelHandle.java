// Stand-in, unidentified: a handle that can be closed (CloseableChannel implements it, SuspendStateMachine3 keeps
// one as a local); no file shows more than close().
package unnamed;

public interface ChannelHandle {
    void close();
}
