/*
 * Defines a closed set of three interaction modes as enum constants.
 */
package unnamed;

public enum InteractionMode {

	Default,

	UserInput,

	PreventUserInput
}
