package unnamed;

/**
 * Base of the stacker's shared default marker (FocusStacker.DEFAULT_MARKER), an object compared by
 * identity only.
 */
public abstract class MarkerBase {
}
