/*
 * Stand-in for the unnamed library type of the callback OwnerCallbackHandler's constructor keeps in its
 * superclass's field a (fq0.a); the code never calls it.
 */
package unnamed;

public class md {
}
