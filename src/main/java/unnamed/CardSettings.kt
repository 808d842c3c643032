package unnamed

/**
 * The card's settings as the card runtime service's status line takes them (CardSnapshot.settings, handed to
 * StatusRequest). No line of the first commit reads a member of them, and nothing in the build fills them.
 */
class CardSettings
