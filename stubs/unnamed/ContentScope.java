/*
 * Stand-in for androidx.compose.animation.AnimatedContentScope (the receiver of AnimatedContent's
 * content lambda; its implementation is remembered as Effect).
 */
package unnamed;

public class ContentScope {
    public ContentScope() {
    }
}
