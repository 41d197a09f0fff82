/*
 * Tests the three repositories against a MockWebServer. Before each test the server starts and
 * RetrofitService.baseUrl is pointed at it. Each test queues one canned response through reply,
 * which then settles the repository's LiveData, and checks both the requested path and the fields
 * mapped from JSON. The shared settle helper drives the Robolectric main looper, because the
 * Retrofit callback executor posts results there.
 */
package com.syvato.businessorganisation

import android.os.Looper
import androidx.lifecycle.LiveData
import com.syvato.businessorganisation.repositories.ChapterRepository
import com.syvato.businessorganisation.repositories.DetailRepository
import com.syvato.businessorganisation.repositories.TopicRepository
import com.syvato.businessorganisation.retrofit.RetrofitService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waits a bounded time for the repository's callback to reach the main looper, then runs it. */
fun <T> settle(data: LiveData<T>): LiveData<T> {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + 5000
    // Polls every 5 ms while the main looper has nothing queued, for at most 5000 ms. Then idle
    // runs whatever was posted, which sets the LiveData value. If nothing arrived in time, idle
    // runs nothing and the value stays as it was.
    while (looper.isIdle && System.currentTimeMillis() < end) Thread.sleep(5)
    looper.idle()
    return data
}

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // url("/") gives the server root with a trailing slash, which Retrofit's baseUrl requires.
        // It can only be set after start, because the port is known only then.
        RetrofitService.baseUrl = server.url("/").toString()
    }

    @After
    fun stop() = server.shutdown()

    private fun <T> reply(body: String, code: Int = 200, job: () -> LiveData<T>): LiveData<T> {
        // The response is enqueued before the job runs, so the request finds it waiting.
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        return settle(job())
    }

    /**
     * For example, products("{a}", "{b}") yields {"products":[{a},{b}]}, and with no items it
     * yields {"products":[]}.
     */
    private fun products(vararg items: String) = items.joinToString(",", """{"products":[""", "]}")

    @Test
    fun chaptersOfASubject() {
        val chapter = reply(products("""{"unit_id":"4","unit_title":"Markets"}""",
            """{"unit_id":"5","unit_title":"Trade"}""")) { ChapterRepository().getInstance().getChapters("2") }.value!!
        // takeRequest returns the single request made, so its path shows both the endpoint and the
        // query id.
        assertEquals("/get_edu_chapters.php?sub_id=2", server.takeRequest().path)
        assertEquals(listOf("4" to "Markets", "5" to "Trade"), chapter.products!!.map { it.unitId to it.unitTitle })
    }

    @Test
    fun topicsOfAUnit() {
        val topic = reply(products(
            """{"view_count":"10","likes":"3","topic_id":"7","topic_title":"Costs","like_flag":"1","fav_flag":"0"}""",
            """{"topic_id":"8"}""")) { TopicRepository().getInstance().getTopics("4") }.value!!
        assertEquals("/get_edu_topics.php?unit_id=4", server.takeRequest().path)
        // An absent key leaves its field null.
        assertEquals(listOf(listOf("10", "3", "7", "Costs", "1", "0"), listOf(null, null, "8", null, null, null)),
            topic.products!!.map { listOf(it.viewCount, it.likes, it.topicId, it.topicTitle, it.likeFlag, it.favFlag) })
    }

    @Test
    fun detailOfATopic() {
        val detail = reply(products("""{"description":"What a unit costs","topic_id":"7","like_flag":"1"}""",
            """{"description":"More","topic_id":"9"}""")) { DetailRepository().getInstance().getDetail("7") }.value!!
        assertEquals("/get_edu_detail.php?topic_id=7", server.takeRequest().path)
        assertEquals(listOf(listOf("What a unit costs", "7", "1"), listOf("More", "9", null)),
            detail.products!!.map { listOf(it.description, it.topicId, it.likeFlag) })
    }

    @Test
    fun nonSuccessLeavesTheValueUnsetAndAFailureSetsNull() {
        // isInitialized tells a value never set apart from one set to null. A 404 leaves the value
        // unset, while an unparsable 200 body sets it to null.
        assertFalse(reply(products(), 404) { ChapterRepository().getInstance().getChapters("9") }.isInitialized)
        val failed = reply("not json") { TopicRepository().getInstance().getTopics("9") }
        assertTrue(failed.isInitialized)
        assertNull(failed.value)
    }
}
