/*
 * Two-valued sweep direction: CounterClockwise has ordinal 0, Clockwise ordinal 1.
 */
package unnamed;

public enum SweepDirection {
   CounterClockwise,
   Clockwise;
}
