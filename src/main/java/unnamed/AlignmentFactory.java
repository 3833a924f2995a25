/*
 * Appends a Compose layout weight of 1, with fill set to true, to the given modifier chain.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class AlignmentFactory {
  public static final AlignmentFactory INSTANCE = new AlignmentFactory();

  public static Modifier weight(Modifier $this$weight) {
    return $this$weight.then(new LayoutWeightElement(1.0F, true));
  }
}
