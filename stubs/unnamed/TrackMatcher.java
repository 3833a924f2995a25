/*
 * Stand-in for the press listener that ActiveScopeBlock's press-and-release mode reports to, a type the
 * code never identifies: only the two members it calls.
 */
package unnamed;

public interface TrackMatcher {
    void onPress();

    void onRelease();
}
