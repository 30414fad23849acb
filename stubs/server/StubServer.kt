/*
 * Stand-in for the app's backend, which can't be had: one HTTP server on 127.0.0.1 answering every path the
 * Retrofit interfaces in service/remote/adapter/api call (main API, journal_*, v1/v2 instruments). Content comes
 * from seed.json beside this file; tokens, SMS codes, progress, votes, registrations and orders are this
 * server's own state. SMS codes are written to stdout, as a gateway would send them. Payment is a billing
 * stand-in: orders stay unpaid and the payment page sends the browser to the fail URL; only a test's own
 * markOrderPaid() marks one paid.
 */
package ru.melnonor.stubs.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import kotlin.math.roundToInt

private typealias J = Map<String, Any?>

@Suppress("UNCHECKED_CAST")
private fun Any?.m() = this as J

private fun Any?.l() = (this as? List<*>).orEmpty().map { it.m() }

private fun J.i(k: String) = (this[k] as Number).toInt()

private fun J.s(k: String) = this[k] as String?

private fun Boolean.int() = if (this) 1 else 0

private fun round2(d: Double) = (d * 100).roundToInt() / 100.0

class StubServer private constructor(private val http: HttpServer) {

    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port"

    /** Lifetime of access tokens issued from now on, in seconds; a test may shorten it. */
    @Volatile var accessTokenSeconds = 3600L

    /** The last SMS code sent to each phone (11 digits). */
    val smsCodes: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    private class User(val id: Int, var phone: String?, var linked: Boolean = true) {
        var email: String? = null; var password: String? = null; var fname: String? = null; var lname: String? = null
        var gender = 0; var registered = LocalDate.now().toString(); var avatar: ByteArray? = null; var avatarVersion = 0
    }

    private class Token(val user: User, val expires: Long)
    private class SignIn(val phone: String, val code: String, val resendAt: Long)
    private class Progress(var time: Int = 0, var max: Int = 0, var updatedAt: String? = null)
    private class Order(val id: String, val user: User, val type: String, val item: J, val cost: Int) {
        var paid = false; var date = ""
    }

    private class Http(val code: Int, val body: Any? = emptyMap<String, Any>()) : Exception()

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val seed = norm(json.fromJson(StubServer::class.java.getResource("/seed.json")!!.readText())).m()
    private val courses = seed["courses"].l()
    private val articles = seed["articles"].l().sortedByDescending { it.s("publication_date") }
    private val stories = seed["stories"].l()
    private val webinars = seed["webinars"].l()
    private val rubrics = seed["rubrics"].l()
    private val promocodes = seed["promocodes"].l()
    private val users = seed["users"].l().map { u ->
        User(u.i("id"), u.s("phone"), false).apply {
            email = u.s("email"); password = u.s("password"); fname = u.s("fname"); lname = u.s("lname")
            gender = u.i("gender"); registered = u.s("registration_date")!!
        }
    }.toMutableList()

    private var ids = 1000
    private val access = HashMap<String, Token>()
    private val refresh = HashMap<String, Token>()
    private val signIns = HashMap<Int, SignIn>()
    private val confirmKeys = HashMap<String, Pair<User, String>>()
    private val views = articles.associate { it.i("id") to it.i("view_count") }.toMutableMap()
    private val courseRatings = HashMap<Pair<Int, Int>, Int>()
    private val lessons = HashMap<Pair<Int, Int>, Progress>()
    private val podcasts = HashMap<Pair<Int, Int>, Progress>()
    private val favorites = HashSet<Pair<Int, Int>>()
    private val reads = HashSet<Pair<Int, Int>>()
    private val storyRates = HashMap<Pair<Int, Int>, String>()
    private val votes = HashMap<Pair<Int, String>, String>()
    private val registrations = HashSet<Pair<Int, Int>>()
    private val orders = LinkedHashMap<String, Order>()

    fun stop() = http.stop(0)

    /** The only way an order gets paid: a test's own call, standing in for the bank's confirmation. */
    @Synchronized
    fun markOrderPaid(order: String) = complete(orders.getValue(order))

    private fun norm(x: Any?): Any? = when (x) {
        is Map<*, *> -> x.entries.associate { it.key as String to norm(it.value) }
        is List<*> -> x.map(::norm)
        is Double -> if (x % 1.0 == 0.0) x.toInt() else x
        else -> x
    }

    private class Req(val ex: HttpExchange) {
        val method: String = ex.requestMethod
        val path = ex.requestURI.path.trim('/')
        val body: ByteArray = ex.requestBody.readBytes()
        val q = form(ex.requestURI.rawQuery)
        fun form(s: String?) = s.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
    }

    private fun Req.json() = norm(json.fromJson(String(body))).m()

    private fun user(r: Req, required: Boolean = true): User? {
        val header = r.ex.requestHeaders.getFirst("Authorization") ?: if (required) throw Http(401) else return null
        val token = access[header.removePrefix("Bearer").trim()]
        if (token == null || token.expires < System.currentTimeMillis()) throw Http(401)
        return token.user
    }

    private fun issue(u: User, registered: Boolean? = null): J {
        val now = System.currentTimeMillis()
        val a = UUID.randomUUID().toString()
        val rt = UUID.randomUUID().toString()
        access[a] = Token(u, now + accessTokenSeconds * 1000)
        refresh[rt] = Token(u, now + REFRESH_SECONDS * 1000)
        return mapOf("token_type" to "Bearer", "access_token" to a, "expires_in" to "$accessTokenSeconds",
            "refresh_token" to rt, "refresh_token_expires_in" to "$REFRESH_SECONDS", "registered" to registered)
    }

    private fun newUser(phone: String) = User(++ids, phone).also { users += it }

    private fun handle(ex: HttpExchange) {
        val (code, body) = try {
            synchronized(this) { route(Req(ex)) }
        } catch (e: Http) {
            e.code to e.body
        } catch (e: Exception) {
            e.printStackTrace()
            400 to mapOf("error" to e.toString())
        }
        val bytes = when (body) {
            is ByteArray -> body
            null -> ByteArray(0)
            else -> json.toJson(abs(body)).toByteArray().also { ex.responseHeaders["Content-Type"] = "application/json" }
        }
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** Media paths in the seed and in answers point back at this server. */
    private fun abs(x: Any?): Any? = when (x) {
        is String -> if (x.startsWith("/media/")) url + x else x
        is Map<*, *> -> x.mapValues { abs(it.value) }
        is List<*> -> x.map(::abs)
        else -> x
    }

    private fun route(r: Req): Pair<Int, Any?> {
        val p = r.path
        val s = p.split("/")
        val get = r.method == "GET"
        val ok = 200 to emptyMap<String, Any>()
        r.q["MNT_FAIL_URL"]?.let { r.ex.responseHeaders["Location"] = it; return 302 to null }
        if (get && (p.startsWith("media/") || p.substringAfterLast(".") in MEDIA)) return media(p)
        return when {
            p == "mobile/sign_in" -> signIn(r.json())
            p == "mobile/authenticate" -> authenticate(r.json())
            p == "mobile/confirm" -> confirm(r.json())
            p == "mobile/clean" -> clean(r.json())
            p == "mobile/refresh" -> refresh.remove(r.form(String(r.body))["refresh_token"])
                ?.takeIf { it.expires > System.currentTimeMillis() }?.let { 200 to issue(it.user) } ?: (401 to emptyMap<String, Any>())
            p == "mobile/check_updates" -> 200 to checkUpdates(r.q["version"].orEmpty())
            p == "mobile/user" && get -> 200 to profile(user(r)!!)
            p == "mobile/user" -> user(r)!!.run {
                val b = r.json()
                lname = b.s("lname") ?: lname; fname = b.s("fname") ?: fname; email = b.s("email") ?: email
                (b["gender"] as Int?)?.let { gender = it }
                ok
            }
            p == "avatar_upload" -> avatar(user(r)!!, r)
            p == "mobile/course" -> user(r, false).let { u -> 200 to courses.map { course(it, u) } }
            s[0] == "mobile" && s[1] == "course" -> 200 to course(find(courses, s[2].toInt()), user(r, false))
            p == "mobile/started_courses" -> 200 to startedCourses(user(r)!!)
            p == "rate_course" -> r.json().let { b ->
                find(courses, b.i("course_id"))
                courseRatings[user(r)!!.id to b.i("course_id")] = b.i("rating")
                ok
            }
            s[0] == "mobile" && s[1] == "lesson" -> r.json().let { b ->
                find(courses.flatMap { it["lessons"].l() }, s[2].toInt())
                lessons.getOrPut(user(r)!!.id to s[2].toInt()) { Progress() }.update(b.i("time"), b.s("updated_at"))
                ok
            }
            p == "compilations" -> 200 to mapOf("data" to seed["compilations"].l()
                .filter { it.i("type") == r.q["type"]?.toInt() }.map(::compilation))
            s[0] == "compilations" -> 200 to mapOf("data" to compilation(find(seed["compilations"].l(), s[1].toInt())))
            p == "journal_articles/static_categories" -> 200 to page(articles.map(::brief), r.q["count"]!!.toInt(), r.q["page"])
            p == "journal_articles/search" -> 200 to page(articles.filter { it.s("title")!!.contains(r.q["term"].orEmpty(), true) }
                .map(::brief), SEARCH_PAGE, r.q["page"])
            p == "journal_articles_best" -> 200 to mapOf("best_month" to articles.sortedByDescending { views[it.i("id")] }.take(5).map(::brief))
            p == "journal_set" -> 200 to page(seed["selections"].l().map {
                mapOf("id" to it["id"], "name" to it["name"], "count" to (it["articles"] as List<*>).size, "image" to it["image"], "url" to it["url"])
            }, r.q["count"]!!.toInt(), r.q["page"])
            s[0] == "journal_set" -> seed["selections"].l().find { it.s("url") == s[1] }?.let { set ->
                val list = (set["articles"] as List<*>).map { id -> brief(find(articles, id as Int)) }
                200 to mapOf("cover" to set["cover"], "articles_number" to list.size, "articles" to list)
            } ?: (404 to emptyMap<String, Any>())
            s[0] == "journal_articles" -> article(p.removePrefix("journal_articles"))
            p == "v2/instrument" -> instrument(r.q["instrument_id"], r.q["trade_place_id"])
                ?.let { 200 to mapOf("Instrument" to listOf(it - listOf("closes", "currency"))) } ?: (204 to null)
            p == "v1/instruments/close_price/history" -> closePrice(r.q)
            p == "mobile/stories" -> storyList(user(r)!!, r.q["favorite"]?.toBoolean())
            s[0] == "mobile" && s[1] == "stories" -> storyAction(user(r)!!, r, find(stories, s[2].toInt(), "Id"), s[3])
            p == "webinars" -> user(r, false).let { u -> 200 to mapOf("data" to webinars.map { webinar(it, u) }) }
            p == "webinar" -> (r.q["id"]?.let { find(webinars, it.toInt()) } ?: webinars.find { it.s("slug") == r.q["slug"] } ?: throw Http(404))
                .let { w -> user(r, false).let { u -> 200 to mapOf("data" to webinar(w, u) + ("is_registered" to registered(u, w)) +
                    // A link to another date of the event: that one is over, so it has no date.
                    listOfNotNull(r.q["event_date"]?.takeUnless { w.s("event_date")!!.startsWith(it) }?.let { "event_date" to null })) } }
            p == "webinar_registration" -> register(user(r)!!, find(webinars, r.json().i("webinar_id")))
            p == "check_promocode" -> r.json().let { b -> 200 to mapOf("data" to promo(b, b.s("code")).second) }
            p == "order" -> order(user(r)!!, r.json())
            p == "payment_update" -> orders[r.json().s("order")]?.takeIf { it.user == user(r) }
                ?.let { ok } ?: (404 to emptyMap<String, Any>())
            p == "purchases" -> user(r)!!.let { u ->
                200 to mapOf("data" to orders.values.filter { it.user == u && it.paid }.map {
                    mapOf("id" to it.id.toInt(), "type" to it.type.lowercase(), "title" to it.item["title"],
                        "transaction_date" to it.date, "transactions_sum" to it.cost)
                })
            }
            p == "all_podcasts" -> user(r, false).let { u -> 200 to mapOf("success" to true, "data" to rubrics.map { rubric(it, u) }) }
            p == "podcast" -> user(r, false).let { u ->
                val rubric = rubrics.find { rb -> rb["podcasts"].l().any { it.s("slug") == r.q["slug"] } } ?: throw Http(404)
                200 to mapOf("success" to true, "data" to mapOf("podcast" to
                        podcast(rubric["podcasts"].l().first { it.s("slug") == r.q["slug"] }, rubric, u)))
            }
            p == "podcast_results" -> r.json().let { b ->
                find(rubrics.flatMap { it["podcasts"].l() }, b.i("podcast_id"))
                podcasts.getOrPut(user(r)!!.id to b.i("podcast_id")) { Progress() }.update(b.i("time"), b.s("updated_at"))
                ok
            }
            else -> 404 to emptyMap<String, Any>()
        }
    }

    private fun find(list: List<J>, id: Int, key: String = "id") = list.find { it.i(key) == id } ?: throw Http(404)

    private fun Progress.update(t: Int, at: String?) {
        time = t; max = maxOf(max, t); updatedAt = at
    }

    private fun signIn(b: J): Pair<Int, Any?> {
        val phone = b.s("phone").orEmpty().filter(Char::isDigit)
        if (phone.length != 11) return 400 to null
        if (b["personal_data_agreement"] != true) return 403 to null
        val now = System.currentTimeMillis()
        val last = signIns.values.lastOrNull { it.phone == phone }
        if (last != null && last.resendAt > now) return 408 to mapOf("delay" to ((last.resendAt - now) / 1000).toInt() + 1)
        val code = "%04d".format((0..9999).random())
        signIns[++ids] = SignIn(phone, code, now + RESEND_SECONDS * 1000)
        smsCodes[phone] = code
        println("SMS to +$phone: your code is $code")
        return 200 to mapOf("delay" to RESEND_SECONDS, "data_id" to ids)
    }

    private fun authenticate(b: J): Pair<Int, Any?> {
        val si = signIns[b.i("data_id")]
        if (si == null || si.phone != b.s("phone")?.filter(Char::isDigit) || si.code != b.s("sms_code")) return 404 to null
        signIns.remove(b.i("data_id"))
        val u = users.find { it.phone == si.phone } ?: return 200 to issue(newUser(si.phone), true)
        if (u.linked) return 200 to issue(u)
        // An account made outside the app: its owner confirms it with the password, or starts a clean one.
        val key = UUID.randomUUID().toString()
        confirmKeys[key] = u to si.phone
        return 403 to mapOf("email" to u.email, "name" to u.fname, "secret_key" to key)
    }

    private fun confirm(b: J): Pair<Int, Any?> {
        val u = confirmKeys[b.s("key")]?.first
        if (u == null || !u.email.equals(b.s("email"), true) || u.password != b.s("password")) return 404 to null
        confirmKeys.remove(b.s("key"))
        u.linked = true
        return 200 to issue(u)
    }

    private fun clean(b: J): Pair<Int, Any?> {
        val (old, phone) = confirmKeys.remove(b.s("key"))?.takeIf { it.second == b.s("phone") } ?: return 404 to null
        old.phone = null
        return 200 to issue(newUser(phone), true)
    }

    private fun checkUpdates(version: String): J {
        val v = seed["version"].m()
        fun older(than: String) = version.split(".").map { it.toIntOrNull() ?: 0 }.let { a ->
            val b = than.split(".").map { it.toInt() }
            (0 until maxOf(a.size, b.size)).map { (a.getOrNull(it) ?: 0) - (b.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0
        } < 0
        val update = if (older(v.s("min")!!)) "required" else if (older(v.s("latest")!!)) "optional" else return emptyMap()
        return mapOf("update" to update, "link" to v["link"])
    }

    private fun profile(u: User) = mapOf("id" to u.id, "fname" to u.fname, "lname" to u.lname, "gender" to u.gender,
        "email" to u.email, "phone" to u.phone, "avatar" to u.avatar?.let { "/media/avatar/${u.id}/${u.avatarVersion}" },
        "registration_date" to u.registered, "permissions" to listOf("VIEW_STORIES"), "client_check" to 0)

    private fun avatar(u: User, r: Req): Pair<Int, Any?> {
        val boundary = "--" + r.ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=").trim('"')
        val part = String(r.body, Charsets.ISO_8859_1).split(boundary).find { it.contains("name=\"avatar\"") } ?: return 400 to null
        u.avatar = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        u.avatarVersion++
        return 200 to mapOf("avatar" to profile(u)["avatar"])
    }

    private fun course(c: J, u: User?): J {
        val id = c.i("id")
        val rates = c["ratings"] as List<*> + courseRatings.filterKeys { it.second == id }.values
        return c - "ratings" + mapOf("rating_my" to (u?.let { courseRatings[it.id to id] } ?: 0),
            "rating_average" to round2(rates.map { (it as Int).toDouble() }.average().takeIf { !it.isNaN() } ?: 0.0),
            "lessons_count" to c["lessons"].l().size, "duration" to c["lessons"].l().sumOf { it.i("time") } / 60,
            "is_paid" to (u != null && orders.values.any { it.user == u && it.paid && it.type == "Course" && it.item == c }).int())
    }

    private fun startedCourses(u: User) = courses.mapNotNull { c ->
        val started = c["lessons"].l().mapNotNull { l -> lessons[u.id to l.i("id")]?.let { l to it } }
        if (started.isEmpty()) return@mapNotNull null
        val total = c["lessons"].l().sumOf { it.i("time") }
        course(c, u) + mapOf("progress" to started.sumOf { (l, p) -> minOf(p.max, l.i("time")) } * 100 / total,
            "started_lessons" to started.size, "lesson" to started.map { (l, p) ->
                mapOf("id" to l["id"], "updated_at" to p.updatedAt, "viewed_time" to p.time, "max_viewed_time" to p.max)
            })
    }

    private fun compilation(c: J): J {
        val elements = c["elements"].l().map { e ->
            if (e["type"] == "course") find(courses, e.i("id")).let {
                e + mapOf("title" to it["title"], "image" to it["image"], "duration" to course(it, null)["duration"], "lessons" to it["lessons"].l().size)
            } else find(articles, e.i("id")).let {
                e + mapOf("title" to it["title"], "image" to it["images"].m()["main"], "duration" to it["duration"], "link" to it["url"])
            }
        }
        return c + mapOf("elements" to elements, "duration" to elements.sumOf { it.i("duration") },
            "count_courses" to elements.count { it["type"] == "course" }, "count_articles" to elements.count { it["type"] == "article" })
    }

    private fun page(all: List<Any?>, count: Int, page: String?): J {
        val p = maxOf(page?.toInt() ?: 1, 1)
        return mapOf("current_page" to p, "last_page" to maxOf(1, (all.size + count - 1) / count), "data" to all.drop((p - 1) * count).take(count))
    }

    private fun brief(a: J) = a - listOf("content", "author") + mapOf("view_count" to views[a.i("id")],
        "author" to seed["authors"].l().find { it["id"] == a["author"] })

    private fun article(path: String): Pair<Int, Any?> {
        val a = articles.find { it.s("url")!!.endsWith(path) } ?: return 404 to null
        views[a.i("id")] = views[a.i("id")]!! + 1
        return 200 to mapOf("other_articles" to articles.filter { it != a }.take(3).map(::brief),
            "article" to brief(a) + mapOf("content" to a["content"], "share_link" to a["url"]))
    }

    private fun instrument(id: String?, place: String?) =
        seed["instruments"].l().find { "${it["Instrument_Id"]}" == id && "${it["TradePlace_Id"]}" == place }

    /** One point every [step] units from start to end date: the close of its month, the month's last being now. */
    private fun closePrice(q: Map<String, String>): Pair<Int, Any?> {
        val inst = instrument(q["instrumentId"], q["tradePlaceId"]) ?: return 204 to null
        val closes = inst["closes"] as List<*>
        val unit = ChronoUnit.valueOf(q["stepUnit"]!!.uppercase() + "S")
        val end = LocalDate.parse(q["endDate"])
        val prices = generateSequence(LocalDate.parse(q["startDate"])) { it.plus(maxOf(1, q["step"]!!.toLong()), unit) }.takeWhile { !it.isAfter(end) }
            .mapNotNull { closes.getOrNull(closes.size - 1 - ChronoUnit.MONTHS.between(YearMonth.from(it), YearMonth.now()).toInt()) as Number? }
            .map { it.toDouble() }.toList()
        return 200 to mapOf("ClosePrice" to prices.mapIndexed { i, p ->
            val prev = prices.getOrElse(i - 1) { p }
            mapOf("Price" to p, "PriceDiff" to round2(p - prev), "PriceDiffPcnt" to round2((p - prev) * 100 / prev), "PriceCurrency" to inst["currency"])
        })
    }

    private fun questionary(u: User, q: J): List<J> {
        val all = votes.filterKeys { it.second == q["uid"] }.values
        return q["list"].l().map { a ->
            val n = all.count { it == a["uid"] }
            mapOf("Questionary_Guid" to q["uid"], "Answer_Guid" to a["uid"], "IsSelectedAnswer" to (votes[u.id to q.s("uid")!!] == a["uid"]),
                "CountAnswers" to n, "AnswerPercent" to if (all.isEmpty()) 0.0 else round2(n * 100.0 / all.size))
        }
    }

    private fun questionaries(list: List<J>) = list.flatMap { it["Slides"].l() }.mapNotNull { it["answers"] }.map { it.m() }

    private fun storyList(u: User, favorite: Boolean?): Pair<Int, Any?> {
        val list = stories.filter { favorite == null || ((u.id to it.i("Id")) in favorites) == favorite }
        return 200 to mapOf("StoryList" to list.map {
            val key = u.id to it.i("Id")
            it + mapOf("Favorite" to (key in favorites), "Unread" to (key !in reads), "LikeDisLike" to (storyRates[key] ?: "CLEAR"))
        }, "StoryQuestionary" to questionaries(list).flatMap { questionary(u, it) })
    }

    private fun storyAction(u: User, r: Req, story: J, action: String): Pair<Int, Any?> {
        val key = u.id to story.i("Id")
        when (action) {
            "favorite" -> if (r.method == "DELETE") favorites -= key else favorites += key
            "read" -> reads += key
            "rate" -> storyRates[key] = r.json().s("rating")!!
            "action_receipt" -> println("Story ${key.second} action: ${r.json()["pageURL"]}")
            "vote" -> {
                val b = r.json()
                val q = questionaries(listOf(story)).find { it["uid"] == b["question_guid"] } ?: return 404 to null
                if (q["list"].l().none { it["uid"] == b["answer_guid"] }) return 400 to null
                votes[u.id to q.s("uid")!!] = b.s("answer_guid")!!
                return 200 to mapOf("StoryQuestionary" to questionary(u, q))
            }
            else -> return 404 to null
        }
        return 200 to emptyMap<String, Any>()
    }

    private fun registered(u: User?, w: J) = u != null && (u.id to w.i("id")) in registrations

    private fun sessions(w: J, u: User?) = w["sessions"].l().map { s ->
        s + mapOf("hosts" to (s["hosts"] as List<*>).map { find(seed["hosts"].l(), it as Int, "host_id") },
            "invite_link" to s["invite_link"].takeIf { registered(u, w) })
    }

    private fun webinar(w: J, u: User?) = sessions(w, u).let { list ->
        w + mapOf("is_registered" to registered(u, w).int(), "sessions" to list,
            "hosts" to list.flatMap { it["hosts"] as List<*> }.distinct())
    }

    private fun register(u: User, w: J): Pair<Int, Any?> {
        if (w.i("price") > 0 && orders.values.none { it.user == u && it.paid && it.item == w }) return 400 to null
        registrations += u.id to w.i("id")
        return 200 to mapOf("data" to mapOf("sessions" to sessions(w, u)))
    }

    private fun item(type: String?, id: Int) = find(if (type == "Course") courses else webinars, id)

    /** The item and its cost after the promocode, or 400 when the code is unknown or is for another item. */
    private fun promo(b: J, code: String?): Pair<J, J> {
        val item = item(b.s("item_type"), b.i("item_id"))
        val promo = promocodes.find { (it.s("code").equals(code, true) || it["id"] == b["promo_id"]) && (it["item_type"] == null ||
                it["item_type"] == b["item_type"] && it["item_id"] == b["item_id"]) } ?: throw Http(400)
        return item to mapOf("cost" to item.i("price") * (100 - promo.i("percent")) / 100, "item_id" to b["item_id"],
            "item_type" to b["item_type"], "promo_id" to promo["id"])
    }

    private fun order(u: User, b: J): Pair<Int, Any?> {
        val (item, cost) = if (b["promo_id"] != null) promo(b, null).let { it.first to it.second.i("cost") }
            else item(b.s("item_type"), b.i("item_id")).let { it to it.i("price") }
        val o = Order("${++ids}", u, b.s("item_type")!!, item, cost)
        orders[o.id] = o
        if (cost == 0) {
            complete(o)
            return 200 to mapOf("data" to mapOf("status" to "Completed"))
        }
        val sum = "%d.00".format(cost)
        val sign = MessageDigest.getInstance("MD5").digest("$PAYEE${o.id}${sum}RUB${b["is_test"]}".toByteArray())
            .joinToString("") { "%02x".format(it) }
        return 200 to mapOf("data" to mapOf("status" to "Created", "params" to mapOf("title" to item["title"], "payee_id" to PAYEE,
            "order" to o.id, "cost" to sum, "offer" to (item["offer"] ?: "/media/offer.pdf"), "sign" to sign)))
    }

    private fun complete(o: Order) {
        o.paid = true
        o.date = LocalDateTime.now().withNano(0).toString()
        if (o.type != "Course") registrations += o.user.id to o.item.i("id")
    }

    private fun podcast(p: J, r: J, u: User?): J {
        val pr = u?.let { podcasts[it.id to p.i("id")] }
        val progress = pr?.let { minOf(100, it.max * 100 / p.i("duration")) } ?: 0
        return p + mapOf("rubric" to mapOf("rubric_id" to r["id"], "rubric_name" to r["rubric_name"], "logo_url" to r["logo_url"],
            "color_hex" to r["color_hex"]), "progress" to progress, "is_finished" to (progress >= 95),
            "updated_at" to pr?.updatedAt, "viewed_time" to pr?.time, "max_viewed_time" to pr?.max)
    }

    private fun rubric(r: J, u: User?) = r["podcasts"].l().map { podcast(it, r, u) }.let { list ->
        r + mapOf("podcasts" to list, "next_podcast_slug" to (list.firstOrNull { it["is_finished"] != true } ?: list.last())["slug"])
    }

    private fun media(p: String): Pair<Int, Any?> {
        if (p.startsWith("media/avatar/")) return users.find { it.id == p.split("/")[2].toInt() }?.avatar?.let { 200 to it } ?: (404 to null)
        return MEDIA[p.substringAfterLast(".")]?.let { 200 to Base64.getDecoder().decode(it) } ?: (404 to null)
    }

    companion object {
        private const val REFRESH_SECONDS = 30L * 24 * 3600
        private const val RESEND_SECONDS = 60
        private const val SEARCH_PAGE = 10
        private const val PAYEE = "00000001"

        /** Placeholder files by extension: a 1x1 grey PNG, an mp4 header, an ID3 header, a blank PDF, an empty zip. */
        private val MEDIA = mapOf(
            "png" to "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOYCQAAmwCarS5ItAAAAABJRU5ErkJggg==",
            "mp4" to "AAAAGGZ0eXBpc29tAAACAGlzb21tcDQx",
            "mp3" to "SUQzAwAAAAAAAA==",
            "pdf" to "JVBERi0xLjQKJSVFT0YK",
            "apk" to "UEsFBgAAAAAAAAAAAAAAAAAAAAAAAA==",
        )

        /** Starts on 127.0.0.1:[port]; 0 takes a free port. */
        @JvmStatic
        fun start(port: Int = 8089): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            return StubServer(http).also { s -> http.createContext("/", s::handle); http.start() }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            println("Stand-in backend on " + start(args.firstOrNull()?.toInt() ?: 8089).url)
        }
    }
}
