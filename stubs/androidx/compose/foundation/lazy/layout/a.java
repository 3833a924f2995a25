/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation (obfuscated a): the
 * placement animation of one lazy item. Nothing is placed, so it carries nothing.
 */
package androidx.compose.foundation.lazy.layout;

public class a {
}
