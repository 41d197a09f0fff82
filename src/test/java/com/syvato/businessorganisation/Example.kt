/*
 * Points the Retrofit client at the base_url system property when one is given, then fetches
 * units, topics and detail by the sub_id, unit_id and topic_id properties, each defaulting to "1",
 * and prints each reply as JSON without asserting anything.
 */
package com.syvato.businessorganisation

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.syvato.businessorganisation.repositories.ChapterRepository
import com.syvato.businessorganisation.repositories.DetailRepository
import com.syvato.businessorganisation.repositories.TopicRepository
import com.syvato.businessorganisation.retrofit.RetrofitService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs the three jobs against the stand-in server (stubs/server.py) and prints what came back; see README. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        // Set first, since createService reads baseUrl whenever it builds a service.
        RetrofitService.baseUrl = System.getProperty("base_url", RetrofitService.baseUrl)
        show("units", ChapterRepository().getInstance().getChapters(System.getProperty("sub_id", "1")))
        show("topics", TopicRepository().getInstance().getTopics(System.getProperty("unit_id", "1")))
        show("detail", DetailRepository().getInstance().getDetail(System.getProperty("topic_id", "1")))
    }

    private fun show(what: String, data: LiveData<*>) {
        // A null here covers both a callback that never came in time and a value that was set to
        // null.
        val value = settle(data).value
        println("$what: " + if (value == null) "no value came" else Gson().toJson(value))
    }
}
