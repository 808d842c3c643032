package unnamed;

public final class SharedHolder {

    /**
     * One instance shared by every user of this holder.
     */
    public static final DispatchFactory sharedInstance = new DispatchFactory(13);
}
