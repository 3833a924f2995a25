/*
 * Kotlin function-typed callback that receives one InputData per input.
 */
package unnamed;

import kotlin.Function;

public interface InputHandler extends Function {
    public void onInput(InputData input);
}
