/*
 * One ec0 built at class load from PoolFactory(24), shared process-wide.
 */
package unnamed;

public abstract class ClientHolder {
    public static final ec0 SHARED_CLIENT = new ec0(new PoolFactory(24));
}
