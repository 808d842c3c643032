/*
 * A ripple node that gives its drawing host back to a shared RippleManager when it is detached.
 * The manager keeps a two-way map between nodes and hosts and a list of free hosts. onDetach
 * clears this node's active ripple, undoes its pairing in both directions, resets the host and
 * puts it back on the free list for reuse.
 */
package unnamed;

import androidx.compose.material.ripple.RippleNode;

import java.util.LinkedHashMap;
import androidx.compose.foundation.interaction.InteractionSource;

public final class BoundedRippleNode extends RippleNode {
    public RippleManager manager;
    public PhysicsUpdater activeRipple;

    /**
     * With no manager set, detach does nothing, and activeRipple is left as it was.
     */
    @Override public final void onDetach() {
        RippleManager rippleManager = this.manager;
        if (rippleManager != null) {
            this.activeRipple = null;
            BuildersKt.invalidateLayout(this);
            LocationModeMonitor hostMap = rippleManager.hostMap;
            PhysicsUpdater host = (PhysicsUpdater) ((LinkedHashMap) hostMap.nodeToHost).get(this);
            if (host != null) {
                host.reset();
                LinkedHashMap nodeToHost = (LinkedHashMap) hostMap.nodeToHost;
                PhysicsUpdater mapped = (PhysicsUpdater) nodeToHost.get(this);
                if (mapped != null) {
                    ((LinkedHashMap) hostMap.hostToNode).remove(mapped);
                }

                nodeToHost.remove(this);
                // Only a host that was paired with this node goes back to the pool, so a node that
                // never got one adds nothing.
                rippleManager.availableHosts.add(host);
            }
        }
    }

    public BoundedRippleNode(InteractionSource interactionSource, boolean bounded, float radius, androidx.compose.material3.b color, androidx.compose.material3.a rippleAlpha) {
        super(interactionSource, bounded, radius, color, rippleAlpha);
    }
}
