/*
 * Stand-in for the unnamed value that DispatchLambda case 3 passes first to ColorTokens.renderField,
 * which it only casts to.
 */
package unnamed;

public class DialogValue {
}
