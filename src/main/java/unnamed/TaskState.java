/*
 * Mutable holder for a list of items, started and finished flags, and a result, all public.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskState {
    public final ArrayList items = new ArrayList();
    public boolean started;
    public boolean finished;
    public Object result;
}
