/*
 * Stand-in for the compose-ui feature flag read before declaring stylus handwriting support to the
 * IME (ComposeUiFlags / the API 34 check): off in the stand-in.
 */
package unnamed;

public final class FeatureFlags {
    public static final boolean EXTRACT_ENABLED = false;

    private FeatureFlags() {
    }
}
