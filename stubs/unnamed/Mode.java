/*
 * Stand-in for an unidentified library enum of three constants, whose switch map ModeIndexMap builds
 * (ordinals 0, 1 and 2). The code names no constant, so they are named by their ordinals.
 */
package unnamed;

public enum Mode {
    MODE_0,
    MODE_1,
    MODE_2
}
