/*
 * Holds five integer ids named for biometric and fingerprint lists. Three are compile-time
 * constants that callers inline; two are set in the static initializer and read at runtime.
 */
package unnamed;

public abstract class BiometricResourceIds {
    public final static int assume_strong_biometrics_models;
    public final static int crypto_fingerprint_fallback_prefixes = 2130903041;
    public final static int crypto_fingerprint_fallback_vendors = 2130903042;
    public final static int delay_showing_prompt_models;
    public final static int hide_fingerprint_instantly_prefixes = 2130903044;

    static {
        assume_strong_biometrics_models = 2130903040;
        delay_showing_prompt_models = 2130903043;
    }
}
