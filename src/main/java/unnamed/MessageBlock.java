package unnamed;

/**
 * A block of a chat message's content; TextContent is the text block. No member of it is called.
 */
public interface MessageBlock {
}
