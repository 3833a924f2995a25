/*
 * Stand-in for the platform text input position calculator given to the text input service
 * (TextInputServiceAndroid's constructor argument).
 */
package unnamed;

public interface InputOptions {
}
