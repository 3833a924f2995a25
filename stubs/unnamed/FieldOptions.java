/*
 * Stand-in for an argument of foundation's CoreTextField (its keyboard options and actions). Nothing
 * reads it in the stand-in.
 */
package unnamed;

public class FieldOptions {
}
