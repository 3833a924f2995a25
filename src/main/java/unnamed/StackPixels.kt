package unnamed

/**
 * The in-memory result of stacking one image or tile: packed ARGB pixels, the colourised depth
 * map (null for methods without one), the size, and each frame's alignment transform.
 */
class StackPixels(
    @JvmField val stackedPixels: IntArray,
    @JvmField val depthPixels: IntArray?,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val alignmentTransforms: List<Transform2D>,
)
