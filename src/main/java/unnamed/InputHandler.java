package unnamed;

/**
 * Callback that receives each InputData through onInput.
 */
public interface InputHandler extends HandlerBase {
    public void onInput(InputData input);
}
