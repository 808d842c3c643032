// Stand-in for the executor type that SerialExecutor's kind 2 hands its tasks to (a library's own Executor class,
// shrunk); the copies call only execute. Nothing in the build implements it yet.
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorWrapper extends Executor {
}
