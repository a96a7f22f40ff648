// Replacement server standing in for the app's three HTTP APIs: the model behind GET /app/forecast.
// Sun and moon by standard low-precision astronomy formulas, tides by a five-constituent harmonic
// model, weather by a deterministic model of latitude, season and hour (seeded from the
// coordinates), fishing scores from those. Times are unix seconds; units °C, m/s, hPa, mm/h, m.
package fishbox.replacementserver

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Random
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

internal class ForecastModel(private val lat: Double, private val lon: Double, now: Instant = Instant.now()) {

    private enum class Sky(val icon: String, val text: String) {
        CLEAR("clear", "Clear"), PARTLY("partly-cloudy", "Partly cloudy"),
        OVERCAST("partly-cloudy", "Overcast"), FOG("fog", "Fog"),
        RAIN("light-rain-shower", "Light rain shower"), SLEET("light-sleet", "Light sleet"),
        SNOW("light-snow-showers", "Light snow showers"),
        THUNDER("moderate-or-heavy-rain-with-thunder", "Thunderstorm")
    }

    private class Hour(
        val t: Long, val isDay: Boolean, val temp: Double, val wind: Double, val windDir: Double,
        val precip: Double, val pressure: Double, val humidity: Double, val sky: Sky, val json: Map<String, Any>
    ) {
        val icon get() = sky.icon + if (isDay) "-day" else "-night"
    }

    private val offset = (lon / 15).roundToInt().coerceIn(-12, 14)
    /** Fixed-offset zone from the longitude, e.g. "Etc/GMT-3" for UTC+3 (POSIX sign). */
    val timezone = if (offset == 0) "Etc/GMT" else "Etc/GMT${if (offset > 0) "-" else "+"}${abs(offset)}"
    private val zone = ZoneOffset.ofHours(offset)
    private val nowS = now.epochSecond
    private val today = LocalDate.ofInstant(now, zone)
    private val start = today.atStartOfDay().toEpochSecond(zone)
    private val rnd = Random(Math.round(lat * 100) * 1_000_003L + Math.round(lon * 100))
    private val signals = Array(3) { DoubleArray(4) { rnd.nextDouble() } }
    private val semi = (0.25 + 1.1 * cosd(lat).pow(2)) * (0.6 + 0.8 * rnd.nextDouble())
    private val diurnal = (0.08 + 0.3 * abs(sind(2 * lat))) * (0.6 + 0.8 * rnd.nextDouble())
    private val amps = doubleArrayOf(semi, 0.33 * semi, 0.19 * semi, diurnal, 0.7 * diurnal)
    private val lagSemi = rnd.nextDouble() * 360
    private val lagDi = rnd.nextDouble() * 360
    private val lags = doubleArrayOf(lagSemi, lagSemi + 30, lagSemi - 20, lagDi, lagDi - 10)
    private val datum = amps.sum() + 0.1
    private val maxRate = amps.indices.sumOf { amps[it] * Math.toRadians(SPEEDS[it]) }
    private val floodDir = rnd.nextDouble() * 360
    private val swellDir = rnd.nextDouble() * 360
    private val moonEvents = moonEvents()

    fun forecast(): Map<String, Any> {
        val days = (0 until 7).map { day(it) }
        val hours = days.flatMap { it.second }
        val i = ((nowS - start) / 3600).toInt().coerceIn(0, hours.size - 2)
        val f = (nowS - hours[i].t) / 3600.0
        val sun = sunTimes(today)
        val current = mapOf(
            "icon" to hours[i].sky.icon + if (nowS in sun[1] until sun[3]) "-day" else "-night",
            "summary" to hours[i].sky.text,
            "temperature" to r(hours[i].temp + (hours[i + 1].temp - hours[i].temp) * f, 1)
        )
        return mapOf("timezone" to timezone, "current" to current, "days" to days.map { it.first })
    }

    private fun day(index: Int): Pair<Map<String, Any>, List<Hour>> {
        val date = today.plusDays(index.toLong())
        val ds = start + index * 86400L
        val sun = sunTimes(date)
        val hours = (0 until 24).map { hour(ds + it * 3600L, ds + it * 3600L in sun[1] until sun[3]) }
        val d = (ds + 43200) / 86400.0 - 10957.5
        val (lam, b, dist) = moonEcliptic(d)
        val elong = lam - sunLongitude(d)
        val phase = (elong % 360 + 360) % 360 / 360
        val events = moonEvents.filter { it.first >= ds && it.first < ds + 86400 }
        fun moonTime(type: String) = (events.firstOrNull { it.second == type }
            ?: moonEvents.firstOrNull { it.second == type && it.first >= ds })?.first?.toLong() ?: ds
        val bites = hours.map { bite(it, sun, phase) }
        val parts = PARTS.indices.associate { p -> PARTS[p] to part(p, hours, bites) }
        val best = PARTS.indices.maxByOrNull { parts.getValue(PARTS[it])["score"] as Double }!!
        val sky = hours.subList(7, 20).groupingBy { it.sky }.eachCount().maxByOrNull { it.value }!!.key
        val score = parts + ("summary" to if (parts.values.all { it["score"] as Double >= 60 }) "Good bite all day."
            else "The best bite is ${if (best == 0) "at night" else "in the " + PARTS[best]}.")
        fun periods(types: List<String>, half: Long) = events.filter { it.second in types }
            .map { mapOf("time" to it.first.toLong() - half, "duration" to 2 * half) }
        val json = mapOf(
            "time" to ds, "dawn" to sun[0], "sunrise" to sun[1], "solarNoon" to sun[2], "sunset" to sun[3], "dusk" to sun[4],
            "moonrise" to moonTime("rise"), "moonset" to moonTime("set"),
            "moonDistance" to r(dist, 0), "moonPhase" to r(phase, 2).let { if (it >= 1.0) 0.0 else it },
            "moonLight" to r((1 - cosd(b) * cosd(elong)) / 2, 3), "moonAge" to r(phase * 29.530589, 2),
            "moonTimes" to events.filter { it.second == "rise" || it.second == "set" }
                .map { mapOf("time" to it.first.toLong(), "type" to it.second) },
            "fishing" to mapOf(
                "score" to r(bites.map { it.first }.average(), 1),
                "times" to hours.indices.map { mapOf("time" to hours[it].t, "score" to r(bites[it].first, 1)) },
                "major" to periods(listOf("upper", "lower"), 3600), "minor" to periods(listOf("rise", "set"), 1800)
            ),
            "icon" to sky.icon + "-day", "summary" to sky.text,
            "temperatureLow" to hours.minOf { it.temp }, "temperatureHigh" to hours.maxOf { it.temp },
            "windSpeed" to r(hours.map { it.wind }.average(), 1),
            "windDirection" to r((atan2d(hours.sumOf { sind(it.windDir) }, hours.sumOf { cosd(it.windDir) }) + 360) % 360, 0),
            "pressure" to r(hours.map { it.pressure }.average(), 1), "humidity" to r(hours.map { it.humidity }.average(), 2),
            "hours" to hours.map { it.json }, "score" to score, "tidal" to tides(ds)
        )
        return json to hours
    }

    private fun part(p: Int, hours: List<Hour>, bites: List<Triple<Double, List<String>, List<String>>>): Map<String, Any> {
        val range = p * 6 until p * 6 + 6
        val score = r(range.map { bites[it].first }.average(), 1)
        val type = when { score < 40 -> "poor"; score <= 75 -> "average"; else -> "excellent" }
        fun factors(pick: (Triple<Double, List<String>, List<String>>) -> List<String>) =
            range.flatMap { pick(bites[it]) }.groupingBy { it }.eachCount()
                .filter { it.value >= 2 || it.key in EVENTS }.keys.joinToString("") { "\u2022 $it\n" }
        return mapOf(
            "negative" to factors { it.third }, "positive" to factors { it.second }, "score" to score,
            "summary" to mapOf(
                "now" to "Now the bite is $type.",
                "other" to "${if (p == 0) "At night" else "In the " + PARTS[p]} the bite is $type."
            ),
            "icon" to hours[p * 6 + 3].icon,
            "comment" to when (type) {
                "excellent" -> "Fish are active: a great time to be on the water."
                "average" -> "Fish feed now and then: keep moving and try different baits."
                else -> "Fish are sluggish: try slow baits in deeper water."
            },
            "type" to type
        )
    }

    /** Hourly bite score 3..99 with its positive and negative factors. */
    private fun bite(h: Hour, sun: LongArray, phase: Double): Triple<Double, List<String>, List<String>> {
        val t = h.t.toDouble()
        val pos = ArrayList<String>()
        val neg = ArrayList<String>()
        fun near(types: List<String>, width: Double) =
            moonEvents.filter { it.second in types }.maxOfOrNull { exp(-((t - it.first) / width).pow(2)) } ?: 0.0
        val major = near(listOf("upper", "lower"), 3600.0)
        val minor = near(listOf("rise", "set"), 2400.0)
        val twilight = max(exp(-((t - sun[1]) / 3600).pow(2)), exp(-((t - sun[3]) / 3600).pow(2)))
        val moon = (1 + cos(4 * PI * phase)) / 2
        val tide = abs(tideRate(t)) / maxRate
        val dp = h.pressure - pressure(t - 10800)
        var s = 40 + 22 * major + 12 * minor + 10 * twilight + 8 * moon + 6 * tide
        if (major > 0.3) pos += "Major solunar period"
        if (minor > 0.3) pos += "Minor solunar period"
        if (twilight > 0.3) pos += if (abs(t - sun[1]) < abs(t - sun[3])) "Sunrise" else "Sunset"
        if (moon > 0.75) pos += if (phase < 0.25 || phase > 0.75) "New moon" else "Full moon"
        if (moon < 0.25) neg += "Quarter moon"
        when {
            dp < -2 -> { s -= 12; neg += "Rapidly falling pressure" }
            dp < -0.3 -> { s += 12; pos += "Slowly falling pressure" }
            dp <= 1.5 -> { s += 5; pos += "Stable pressure" }
            else -> { s -= 10; neg += "Rapidly rising pressure" }
        }
        if (h.wind > 9) { s -= 4 + 3 * (h.wind - 9); neg += "Strong wind" }
        else if (h.wind >= 1.5 && h.wind <= 6) { s += 8; pos += "Light wind" }
        when {
            h.sky == Sky.THUNDER -> { s -= 14; neg += "Thunderstorm" }
            h.precip >= 1 -> { s -= 6; neg += "Heavy precipitation" }
            h.precip > 0 -> { s += 4; pos += "Light precipitation" }
        }
        if (h.temp < 2) { s -= 8; neg += "Cold" } else if (h.temp > 30) { s -= 8; neg += "Heat" }
        if (tide > 0.6) pos += "Moving tide" else if (tide < 0.15) neg += "Slack tide"
        return Triple(s.coerceIn(3.0, 99.0), pos, neg)
    }

    // Weather: three slow "synoptic" signals of absolute time, seeded per place, drive pressure,
    // cloud, wind and temperature anomalies; latitude and day of year give the climate.
    private fun signal(k: Int, t: Double): Double {
        val w = signals[k]
        val d = t / 86400
        return (sin(2 * PI * (d / (2.5 + 4 * w[0]) + w[1])) + 0.6 * sin(2 * PI * (d / (1.2 + 1.5 * w[2]) + w[3]))) / 1.6
    }

    private fun localHour(t: Double) = ((t / 3600 + offset) % 24 + 24) % 24

    private fun pressure(t: Double) =
        1013 + (4 + 10 * sind(abs(lat))) * signal(0, t) + 0.8 * cos(2 * PI * (localHour(t) - 10) / 12)

    private fun hour(t: Long, isDay: Boolean): Hour {
        val td = t.toDouble()
        val doy = (td / 86400 + offset / 24.0) % 365.2425
        val hemi = if (lat < 0) -1 else 1
        val s0 = signal(0, td)
        val s1 = signal(1, td)
        val s2 = signal(2, td)
        val cloud = (0.45 - 0.55 * s0 + 0.35 * s1).coerceIn(0.0, 1.0)
        val heat = cos(2 * PI * (localHour(td) - 15) / 24)
        val climate = 27 - 0.006 * lat * lat
        val season = hemi * cos(2 * PI * (doy - 200) / 365.25)
        val temp = r(climate + 0.15 * abs(lat) * season + 3 * s1 + (4 - 2.5 * cloud) * heat, 1)
        val wind = r((3.2 + 2.2 * s2 - 1.8 * s0 + 1.2 * max(0.0, heat)).coerceIn(0.2, 30.0), 1)
        val prevailing = if (abs(lat) < 30) (if (lat < 0) 120.0 else 60.0) else if (abs(lat) < 60) 250.0 else 90.0
        val windDir = r(((prevailing + 70 * s1 + 40 * s2) % 360 + 360) % 360, 0)
        val precip = r(max(0.0, cloud - 0.62) * 7 * (0.5 + 0.5 * sin(2 * PI * td / 86400 / 0.31 + 6 * signals[2][1])), 1)
        val humidity = r((0.6 + 0.3 * cloud - 0.18 * heat + if (precip > 0) 0.1 else 0.0).coerceIn(0.25, 1.0), 2)
        val sky = when {
            precip > 1.2 && temp > 18 -> Sky.THUNDER
            precip > 0 && temp <= 0 -> Sky.SNOW
            precip > 0 && temp < 3 -> Sky.SLEET
            precip > 0 -> Sky.RAIN
            humidity >= 0.93 && wind < 2.5 -> Sky.FOG
            cloud < 0.3 -> Sky.CLEAR
            cloud < 0.7 -> Sky.PARTLY
            else -> Sky.OVERCAST
        }
        val pressure = r(pressure(td), 1)
        // Sea: wind waves from the local wind, swell from a slow signal, current from the tide.
        val windWave = min(0.025 * wind * wind, 4.0)
        val windWavePeriod = max(1.5, 0.75 * wind)
        val swell = (0.3 + (0.4 + abs(lat) / 60) * (0.5 + 0.5 * signal(1, td - 86400)))
        val swellPeriod = 9 + 3 * signal(2, td - 43200)
        val swellDirection = (swellDir + 20 * s1 + 360) % 360
        val energy = windWave * windWave + swell * swell
        val rate = tideRate(td)
        val json = mapOf(
            "time" to t, "temperature" to temp, "windSpeed" to wind, "windDirection" to windDir,
            "precipitation" to precip, "pressure" to pressure, "humidity" to humidity,
            "waterTemperature" to
                r(max(-1.8, climate + 0.09 * abs(lat) * hemi * cos(2 * PI * (doy - 225) / 365.25) + 0.5 * s1), 1),
            "currentDirection" to r((floodDir + if (rate < 0) 180 else 0) % 360, 0),
            "currentSpeed" to r(0.05 + 1.2 * abs(rate), 2),
            "waveDirection" to r(if (windWave > swell) windDir else swellDirection, 0),
            "waveHeight" to r(sqrt(energy), 2),
            "wavePeriod" to r((windWave * windWave * windWavePeriod + swell * swell * swellPeriod) / energy, 1),
            "windWaveDirection" to windDir, "windWaveHeight" to r(windWave, 2), "windWavePeriod" to r(windWavePeriod, 1),
            "swellDirection" to r(swellDirection, 0), "swellHeight" to r(swell, 2), "swellPeriod" to r(swellPeriod, 1),
            "icon" to sky.icon + if (isDay) "-day" else "-night"
        )
        return Hour(t, isDay, temp, wind, windDir, precip, pressure, humidity, sky, json)
    }

    // Tides: M2, S2, N2, K1, O1 with equilibrium arguments from the mean longitudes of moon (s),
    // sun (h) and lunar perigee (p); amplitudes follow latitude, phase lags are seeded per place.
    private fun tideArgs(t: Double): DoubleArray {
        val d = t / 86400 - 10957.5
        val tt = 180 + 360 * (t / 86400 % 1) + lon
        val s = 218.3165 + 13.17639648 * d
        val h = 280.4661 + 0.98564736 * d
        val p = 83.3535 + 0.11140353 * d
        val v = doubleArrayOf(2 * tt - 2 * s + 2 * h, 2 * tt, 2 * tt - 3 * s + 2 * h + p, tt + h + 90, tt - 2 * s + h - 90)
        return DoubleArray(5) { Math.toRadians((v[it] - lags[it]) % 360) }
    }

    private fun tideHeight(t: Double) = tideArgs(t).let { a -> datum + amps.indices.sumOf { amps[it] * cos(a[it]) } }

    /** Metres per hour. */
    private fun tideRate(t: Double) =
        tideArgs(t).let { a -> -amps.indices.sumOf { amps[it] * Math.toRadians(SPEEDS[it]) * sin(a[it]) } }

    private fun tides(ds: Long): Map<String, Any> {
        val times = (0 until 144).map { ds + it * 600L }
        val high = ArrayList<Long>()
        val low = ArrayList<Long>()
        for (i in times.indices) {
            var a = times[i].toDouble()
            var b = a + 600
            val ra = tideRate(a)
            if ((ra > 0) == (tideRate(b) > 0)) continue
            repeat(20) { val m = (a + b) / 2; if ((tideRate(m) > 0) == (ra > 0)) a = m else b = m }
            (if (ra > 0) high else low) += Math.round(a)
        }
        fun items(ts: List<Long>) = ts.map { mapOf("time" to it, "height" to r(tideHeight(it.toDouble()), 3)) }
        val heights = (times + high + low).map { r(tideHeight(it.toDouble()), 3) }
        return mapOf(
            "times" to items(times), "high" to items(high), "low" to items(low),
            "min" to heights.min(), "max" to heights.max()
        )
    }

    /** Dawn, sunrise, solar noon, sunset and dusk (civil) of a local date: the sunrise equation. */
    private fun sunTimes(date: LocalDate): LongArray {
        val j = date.toEpochDay() - 10957 - lon / 360
        val m = 357.5291 + 0.98560028 * j
        val l = sunLongitude(j)
        val noon = j + 0.0053 * sind(m) - 0.0069 * sind(2 * l)
        val dec = asind(sind(l) * sind(OBLIQUITY))
        fun half(alt: Double) = acosd(((sind(alt) - sind(lat) * sind(dec)) / (cosd(lat) * cosd(dec))).coerceIn(-1.0, 1.0)) / 360
        val rise = half(-0.833)
        val civil = half(-6.0)
        return doubleArrayOf(noon - civil, noon - rise, noon, noon + rise, noon + civil)
            .map { Math.round((it + 10957.5) * 86400) }.toLongArray()
    }

    /** Rise, set, upper and lower transit of the moon from local midnight today on, 10-minute steps. */
    private fun moonEvents(): List<Pair<Double, String>> {
        val step = 600.0
        val n = 8 * 144
        val alt = DoubleArray(n + 1) { moonAltitude(start + it * step) }
        val out = ArrayList<Pair<Double, String>>()
        for (i in 1..n) {
            val a = alt[i - 1] - MOON_HORIZON
            val b = alt[i] - MOON_HORIZON
            if ((a < 0) != (b < 0)) out += (start + (i - 1 + a / (a - b)) * step) to if (b >= 0) "rise" else "set"
            if (i == n) break
            val (p, q, c) = Triple(alt[i - 1], alt[i], alt[i + 1])
            if ((q > p && q >= c) || (q < p && q <= c)) {
                out += (start + (i + 0.5 * (p - c) / (p - 2 * q + c)) * step) to if (q > p) "upper" else "lower"
            }
        }
        return out.sortedBy { it.first }
    }

    private fun moonAltitude(t: Double): Double {
        val d = t / 86400 - 10957.5
        val (lam, b) = moonEcliptic(d)
        val ra = atan2d(sind(lam) * cosd(OBLIQUITY) - tand(b) * sind(OBLIQUITY), cosd(lam))
        val dec = asind(sind(b) * cosd(OBLIQUITY) + cosd(b) * sind(OBLIQUITY) * sind(lam))
        val ha = 280.16 + 360.9856235 * d + lon - ra
        return asind(sind(lat) * sind(dec) + cosd(lat) * cosd(dec) * cosd(ha))
    }

    private companion object {
        val PARTS = listOf("night", "morning", "afternoon", "evening")
        val EVENTS = setOf("Major solunar period", "Minor solunar period", "Sunrise", "Sunset")
        val SPEEDS = doubleArrayOf(28.9841042, 30.0, 28.4397295, 15.0410686, 13.9430356) // degrees per hour
        const val OBLIQUITY = 23.4397
        const val MOON_HORIZON = 0.133

        /** Sun's ecliptic longitude, d days after J2000. */
        fun sunLongitude(d: Double): Double {
            val m = 357.5291 + 0.98560028 * d
            return m + 1.9148 * sind(m) + 0.02 * sind(2 * m) + 0.0003 * sind(3 * m) + 282.9372
        }

        /** Moon's ecliptic longitude, latitude (degrees) and distance (km), d days after J2000. */
        fun moonEcliptic(d: Double): DoubleArray {
            val m = 134.963 + 13.064993 * d
            val f = 93.272 + 13.229350 * d
            return doubleArrayOf(218.316 + 13.176396 * d + 6.289 * sind(m), 5.128 * sind(f), 385001 - 20905 * cosd(m))
        }

        fun sind(x: Double) = sin(Math.toRadians(x))
        fun cosd(x: Double) = cos(Math.toRadians(x))
        fun tand(x: Double) = tan(Math.toRadians(x))
        fun asind(x: Double) = Math.toDegrees(asin(x))
        fun acosd(x: Double) = Math.toDegrees(acos(x))
        fun atan2d(y: Double, x: Double) = Math.toDegrees(atan2(y, x))
        fun r(x: Double, n: Int) = 10.0.pow(n).let { Math.round(x * it) / it }
    }
}
