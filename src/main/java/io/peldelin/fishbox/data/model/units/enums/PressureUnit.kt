/*
 * Converts pressure readings among five units through per-constant overrides of five open methods.
 * No constant overrides the conversion to its own unit, so that call returns the input unchanged.
 * Millibar and hectopascal are treated as the same number, as are mmHg and torr, so each pair's
 * overrides share the same factors.
 */
package io.peldelin.fishbox.data.model.units.enums

enum class PressureUnit {
    MILLIBAR {
        // Example: 1013.25 mbar times 0.02953 gives about 29.92 inHg, and times 0.750062 gives
        // about 760.0 mmHg.
        override fun toInhg(value: Double): Double = value * INHG_PER_MILLIBAR
        override fun toMmhg(value: Double): Double = value * MMHG_PER_HPA
        override fun toTorr(value: Double): Double = value * MMHG_PER_HPA

        override fun toHpa(value: Double): Double = value
    },
    INHG {
        override fun toHpa(value: Double): Double = value * HPA_PER_INHG
        override fun toMillibar(value: Double): Double = value / INHG_PER_MILLIBAR
        // mmHg per inHg equals millimetres per inch, so 29.92 inHg times 25.4 gives about 760
        // mmHg.
        override fun toMmhg(value: Double): Double = value * MM_PER_INCH
        override fun toTorr(value: Double): Double = value * MM_PER_INCH
    },
    HPA {
        // HPA reaches inHg by dividing by 33.8639 rather than by MILLIBAR's multiplier. For
        // 1013.25 this gives about 29.921, which agrees with the MILLIBAR result to within
        // rounding.
        override fun toInhg(value: Double): Double = value / HPA_PER_INHG
        override fun toMillibar(value: Double): Double = value
        override fun toMmhg(value: Double): Double = value * MMHG_PER_HPA
        override fun toTorr(value: Double): Double = value * MMHG_PER_HPA
    },
    MMHG {
        // Example: 760 mmHg divided by 0.750062 gives about 1013.25 hPa.
        override fun toHpa(value: Double): Double = value / MMHG_PER_HPA
        override fun toInhg(value: Double): Double = value / MM_PER_INCH
        override fun toMillibar(value: Double): Double = value / MMHG_PER_HPA
        override fun toTorr(value: Double): Double = value
    },
    TORR {
        override fun toHpa(value: Double): Double = value / MMHG_PER_HPA
        override fun toInhg(value: Double): Double = value / MM_PER_INCH
        override fun toMillibar(value: Double): Double = value / MMHG_PER_HPA
        override fun toMmhg(value: Double): Double = value
    };

    open fun toInhg(value: Double): Double = value
    open fun toMillibar(value: Double): Double = value
    open fun toHpa(value: Double): Double = value
    open fun toMmhg(value: Double): Double = value
    open fun toTorr(value: Double): Double = value

    companion object {
        private const val INHG_PER_MILLIBAR = 0.02953
        private const val MMHG_PER_HPA = 0.750062
        private const val HPA_PER_INHG = 33.8639
        private const val MM_PER_INCH = 25.4
    }
}
