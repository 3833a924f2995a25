/*
 * Stand-in for foundation's RowScope: the scope a Row's content receives.
 */
package androidx.compose.foundation.layout;

public interface RowScope {
    /** RowScopeInstance: the scope a Row or Button gives its content. */
    RowScope INSTANCE = new RowScope() {
    };
}
