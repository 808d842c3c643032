/*
 * Three task states; their declared order sets ordinals 0, 1 and 2.
 */
package unnamed;

public enum TaskState2 {
   ACTIVE,
   FINISHED,
   INTERRUPTED;
}
