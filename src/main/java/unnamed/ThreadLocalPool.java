package unnamed;

public abstract class ThreadLocalPool {
    public static final int OFFSET;

    static {
        OFFSET = 0;
        // The thread locals are created here but not kept anywhere.
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int j = 0; j < 4; ++j) {
            locals[j] = new ThreadLocal();
        }
    }
}
