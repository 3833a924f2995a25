/*
 * Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (obfuscated d61): a Shape (the
 * first commit's AnimationFactory) with rounded corners. Nothing is drawn, so its outline is null.
 */
package unnamed;

public interface d61 extends AnimationFactory {
}
