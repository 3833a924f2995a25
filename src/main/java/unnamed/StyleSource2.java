/*
 * Exposes an opacity, a color packed into a long, and a shape given as a FrameListener.
 */
package unnamed;

public interface StyleSource2 {

    float getOpacity();

    long getColor();

    FrameListener getShape();

}
