// Stand-in, unidentified: a ContentSlot.render argument that ScaffoldInvoker hands on; no file shows a member of it:
// plain.
package unnamed;

public interface SlotConfig {
}
