package unnamed;

public final class RefusedStreamHandler extends AbstractHandler {
    @Override // unnamed.AbstractHandler
    public final void handle(HttpStream stream) {
        // Every stream handed here is closed at once with REFUSED_STREAM.
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
