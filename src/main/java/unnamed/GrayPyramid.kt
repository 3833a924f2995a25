package unnamed

/**
 * The alignment features of one frame: Sobel edge magnitudes at the working resolution (level 0),
 * half (1) and quarter (2) size, and the extra factor by which level 0 was reduced from the frame.
 */
class GrayPyramid(
    @JvmField val data0: FloatArray,
    @JvmField val width0: Int,
    @JvmField val height0: Int,
    @JvmField val data1: FloatArray,
    @JvmField val width1: Int,
    @JvmField val height1: Int,
    @JvmField val data2: FloatArray,
    @JvmField val width2: Int,
    @JvmField val height2: Int,
    @JvmField val scale: Int,
)
