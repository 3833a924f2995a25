/*
 * Animates a slide controller's vertical or horizontal animation toward a fixed target value. The
 * companion method passes a vertical delta through an offset action stored in a node's config and
 * returns the y part of that action's result.
 */
package unnamed

import androidx.compose.material3.a

class FloatAnimCoroutine(
    private val source: SlideController,
    private val targetValue: Float
) {
    suspend fun animateVertical() {
        // If the controller has no vertical animation, the call returns at once and nothing
        // animates.
        val anim = source.verticalAnim ?: return
        val spec = if (source.isFast) a.b_2 else a.c_2
        anim.animateTo(targetValue, spec)
    }

    suspend fun animateHorizontal() {
        val anim = source.horizontalAnim ?: return
        val spec = if (source.isFast) a.b_2 else a.c_2
        anim.animateTo(targetValue, spec)
    }

    companion object {
        suspend fun readScaledValue(scope: ScopeHolder, delta: Float): Float {
            val config = scope.node.config
            val action = config.entries.get(ActionKeys.offsetAction) as (suspend (Offset) -> Offset)?
                ?: error("Required value was null.")
            config.require(PropertyKeys.axisRange)
            // Offset with x = 0 and y = delta, packed as two raw float bit patterns
            val packed = (0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
            val result = action(Offset(packed))
            // The low 32 bits hold y, so a result of Offset(0, 3.5) returns 3.5.
            return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
        }
    }
}
