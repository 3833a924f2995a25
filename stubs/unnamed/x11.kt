/*
 * Stand-in for the target FilteredFlow kind 0 stores its condition's outcome in: a library type the
 * decompiled code never names (nothing creates kind 0), of which it calls setValue only.
 */
package unnamed

interface x11 {
    fun setValue(value: Any?)
}
