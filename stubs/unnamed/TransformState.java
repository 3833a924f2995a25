/*
 * Stand-in for a transformable state: the scope of its running transform and the scope transform
 * actions run in.
 */
package unnamed;

public class TransformState {
    public Object activeScope;
    public Object transformScope = this;
}
