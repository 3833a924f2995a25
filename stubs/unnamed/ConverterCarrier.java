/*
 * Stand-in for the unnamed holder of the value PropertyUpdateLambda 4 passes on.
 */
package unnamed;

public class ConverterCarrier {
    public Object value;
}
