package unnamed;

/**
 * Whether the cloud may be used for local-audio management: CloudAccessState's canUseCloud.
 * No line calls it yet, so it declares nothing.
 */
public interface CloudUsePolicy {
}
