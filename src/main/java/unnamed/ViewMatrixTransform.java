/*
 * Declares one callback that receives a View and a float array named matrix.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixTransform {
    void transformMatrix(View view, float[] matrix);
}
