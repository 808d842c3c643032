package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Whether the cloud may be used for local-audio management: CloudAccessState's canUseCloud.
 * RecorderActionTask's clear (case 3) asks it before clearing: true once the account is bound.
 */
public interface CloudUsePolicy extends Function0<Boolean> {
}
