// Replacement server standing in for the app's three HTTP APIs (forecast, GeoNames-style
// waterways, secret spots) on a localhost port, on the JDK's HTTP server. Run main(port) or
// ReplacementServer.start(port) in-process; the app's *_url string resources point here.
package fishbox.replacementserver

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object ReplacementServer {

    const val DEFAULT_PORT = 8089

    class Handle internal constructor(val port: Int, private val server: HttpServer) {
        fun stop() = synchronized(ReplacementServer) { if (running.remove(port) === this) server.stop(0) }
    }

    private class BadRequest(message: String) : Exception(message)

    private class Place(
        val id: String, val name: String, val toponym: String, val country: String, val lat: String, val lng: String
    )

    private val running = HashMap<Int, Handle>()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val waterways by lazy { rows("waterways.tsv").map { Place(it[0], it[1], it[2], it[3], it[4], it[5]) } }
    private val spots by lazy { rows("spots.tsv").map { Place(it[0], "", "", "", it[1], it[2]) } }

    /** Starts the server on the port, or returns the one already running there. */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int = DEFAULT_PORT): Handle = synchronized(this) {
        running.getOrPut(port) {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { handle(it) }
            server.start()
            Handle(port, server)
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val handle = start(args.firstOrNull()?.toInt() ?: DEFAULT_PORT)
        println("Replacement server on http://localhost:${handle.port}/")
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            if (exchange.requestMethod != "GET") 405 to mapOf("error" to "GET only")
            else route(exchange.requestURI.path, query(exchange.requestURI.rawQuery))
        } catch (e: BadRequest) {
            // Bad input gets HTTP 400 with an "error" field; GeoNames reports errors in a JSON
            // "status" object with a message and a value.
            400 to mapOf("error" to e.message)
        }
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(path: String, q: Map<String, String>): Pair<Int, Any> = when {
        path == "/app/forecast" ->
            200 to mapOf("payload" to ForecastModel(number(q, "lat", 90.0), number(q, "lon", 180.0)).forecast())
        // Neither this route nor /searchJSON reads a username, while GeoNames rejects calls to
        // both that lack one.
        path == "/findNearbyJSON" -> {
            val lat = number(q, "lat", 90.0)
            val lng = number(q, "lng", 180.0)
            val radius = number(q, "radius", 20_000.0).takeIf { it >= 0 } ?: throw BadRequest("bad radius")
            200 to geonames(waterways.filter { featureClass(q) }
                .map { it to distance(lat, lng, it.lat.toDouble(), it.lng.toDouble()) }
                .filter { it.second <= radius }.sortedBy { it.second }.take(maxRows(q, 10)))
        }
        path == "/searchJSON" -> {
            val name = q["name"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: throw BadRequest("name is required")
            val found = waterways.filter { featureClass(q) && it.name.lowercase().contains(name) }
            // The reply holds only the geonames list; GeoNames searchJSON also returns
            // totalResultsCount.
            200 to geonames(found.sortedBy { !it.name.lowercase().startsWith(name) }.take(maxRows(q, 100)).map { it to null })
        }
        path.startsWith("/fishing/spots/within/") -> {
            val box = path.removePrefix("/fishing/spots/within/").split(",").map { it.toDoubleOrNull() }
            if (box.size != 4 || box.any { it == null }) throw BadRequest("expected minLng,minLat,maxLng,maxLat")
            val (minLng, minLat, maxLng, maxLat) = box.map { it!! }
            val items = spots.filter {
                val lat = it.lat.toDouble()
                val lng = it.lng.toDouble()
                lat in minLat..maxLat && if (minLng <= maxLng) lng in minLng..maxLng else lng >= minLng || lng <= maxLng
            }.map { mapOf("id" to it.id, "lat" to it.lat.toDouble(), "lng" to it.lng.toDouble()) }
            200 to mapOf("payload" to mapOf("count" to items.size, "items" to items))
        }
        else -> 404 to mapOf("error" to "not found: $path")
    }

    /** GeoNames rows; distance (km, as a string) only for nearby searches, as GeoNames does. */
    private fun geonames(places: List<Pair<Place, Double?>>) = mapOf("geonames" to places.map { (p, d) ->
        mapOf(
            "countryCode" to p.country, "distance" to d?.let { String.format(Locale.ROOT, "%.5f", it) },
            "geonameId" to p.id.toInt(), "lat" to p.lat, "lng" to p.lng, "name" to p.name, "toponymName" to p.toponym
        )
    })

    /** All waterways in the data file are GeoNames feature class H (hydrographic). */
    private fun featureClass(q: Map<String, String>) = q["featureClass"]?.equals("H", ignoreCase = true) ?: true

    private fun maxRows(q: Map<String, String>, default: Int) =
        q["maxRows"]?.let { it.toIntOrNull()?.takeIf { n -> n >= 0 } ?: throw BadRequest("bad maxRows") } ?: default

    private fun number(q: Map<String, String>, key: String, limit: Double) =
        q[key]?.toDoubleOrNull()?.takeIf { it in -limit..limit } ?: throw BadRequest("bad or missing $key")

    /** Great-circle distance in km (haversine). */
    private fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val a = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lng2 - lng1) / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { it.substringBefore("=").decode() to it.substringAfter("=", "").decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    private fun rows(name: String) = ReplacementServer::class.java.getResourceAsStream(name)!!.bufferedReader()
        .readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split("\t") }
}
