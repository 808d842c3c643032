/*
 * Wraps an AudioSource as a py1 without adding any behaviour.
 */
package unnamed;

public final class ProviderWrapper implements py1 {
  public final AudioSource delegate;

  public ProviderWrapper(AudioSource audioSource) {
    this.delegate = audioSource;
  }
}
