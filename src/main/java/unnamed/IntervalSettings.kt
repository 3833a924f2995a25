package unnamed

/**
 * Settings of the timed interval burst (keys int_ms, int_max, int_delay, int_auto). enabled follows
 * the INTERVAL_PHOTO capture mode; a maxShots of zero or less means no limit; startDelay is the
 * countdown in seconds before the first shot; autoStack opens and stacks the group when done.
 */
data class IntervalSettings(
    @JvmField val enabled: Boolean = false,
    @JvmField val intervalMs: Long = 1000L,
    @JvmField val maxShots: Int = 30,
    @JvmField val startDelay: Int = 2,
    @JvmField val autoStack: Boolean = false,
) {
    companion object {
        /**
         * Copy for the Java callers: a set bit of mask keeps the current value of that field (bit 0
         * enabled ... bit 4 autoStack). startDelay has no argument and is always kept.
         */
        @JvmStatic
        fun copy(
            settings: IntervalSettings,
            enabled: Boolean,
            intervalMs: Long,
            maxShots: Int,
            autoStack: Boolean,
            mask: Int,
        ): IntervalSettings = IntervalSettings(
            if (mask and 1 != 0) settings.enabled else enabled,
            if (mask and 2 != 0) settings.intervalMs else intervalMs,
            if (mask and 4 != 0) settings.maxShots else maxShots,
            settings.startDelay,
            if (mask and 16 != 0) settings.autoStack else autoStack,
        )
    }
}
