package unnamed

import com.lorvotix.microfocusstack.stacking.MeasurementTool

/** One measurement on an image: its id (System.nanoTime at creation), its tool and its points. */
data class MeasureItem(
    @JvmField val id: Long,
    @JvmField val tool: MeasurementTool,
    @JvmField val points: List<MapPoint>,
) {
    companion object {
        /** The same measurement (id and tool) with other points. */
        @JvmStatic
        fun copyWithPoints(item: MeasureItem, points: List<MapPoint>): MeasureItem = item.copy(points = points)
    }
}
