/*
 * Provides saveable state to composable content per key: for each key it remembers a registry
 * entry built from that key's previously saved values and exposes it to the content through two
 * composition locals. provideState follows the Compose restart-group protocol, so a call whose
 * key, content and holder are all unchanged is skipped. A key is accepted only if the saveable
 * holder's check passes, and an effect bound to the holder, key and entry is re-created whenever
 * any of them changes.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BundleSavedStateOwner implements StateHolder {
    public static final ValuePair SAVER = new ValuePair(13, new KeyLambda(11), new ItemScope(22));
    public final Map savedValues;
    public final StateMap registrations;
    public ParentHolder handler;
    public final ScrollNode saveableHolder;

    public BundleSavedStateOwner(Map savedValues) {
        this.savedValues = savedValues;
        long[] emptyMetadata = MapDefaults.emptyMetadata;
        this.registrations = new StateMap();
        this.saveableHolder = new ScrollNode(4, this);
    }

    @Override
    public final void provideState(Object key, ComposableLambda content, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(533563200);
        // Each parameter owns a pair of change bits: key uses mask 6 (4 changed, 2 same), content
        // mask 48 (32/16), this mask 384 (256/128); a pair the caller already set is kept, not
        // re-checked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        int flags = dirty;
        // Equals 146 only when every parameter is marked unchanged (2, 16, 128) and bit 0 is
        // clear; only that case skips to the group end.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.startKeyedGroup(key);
            Object entry = composer.rememberedValue();
            DispatchFactory empty = ComposerKeys.EMPTY;
            // The registry entry is created once per keyed group; later recompositions reuse the
            // remembered one.
            if (entry == empty) {
                ScrollNode scrollNode = this.saveableHolder;
                if (!((Boolean) scrollNode.apply(key)).booleanValue()) {
                    ErrorUtils.fail("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                Map map = (Map) this.savedValues.get(key);
                LocalKey registryLocal = SaveableLocals.registryLocal;
                RegistryEntry registryEntry = new RegistryEntry(new SaveableRegistry(map, scrollNode));
                composer.updateRememberedValue(registryEntry);
                entry = registryEntry;
            }
            LocalValue[] values = new LocalValue[2];
            values[0] = SaveableLocals.registryLocal.provides((RegistryEntry) entry);
            values[1] = OwnerLocals.ownerLocal.provides((RegistryEntry) entry);
            CoroutineScopes.provideValues(values, content, composer, (flags & 112) | 8);
            // Bitwise | evaluates every changed() call, so the composer's slot reads stay in order
            // even when an earlier one is true.
            boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(entry);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new EffectCallback(this, key, (RegistryEntry) entry, 17);
                composer.updateRememberedValue(effect);
            }
            StackTraceHolder.runEffect(Unit.INSTANCE, (Consumer2) effect, composer);
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new RecomposeCallback(this, key, content, changed, 11);
        }
    }
}
