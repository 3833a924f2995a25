package unnamed;

/**
 * Told the preview buffer size and the sensor rotation once the camera controller has chosen them
 * (the onConfigured callback of openCamera, forwarded by SwitchLambda), so the preview can keep the
 * frame's aspect.
 */
public interface SizeListener {
    void onSizeChanged(int width, int height, int rotation);
}
