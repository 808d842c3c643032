// Stand-in for the shrunk event type ag that DispatchHolder's owner/session kind hands to a slot's session; plain.
package unnamed;

public final class ag {
}
