/*
 * Declares three Retrofit GET endpoints, each taking one id as a query parameter and returning a
 * Call that must be enqueued or executed before any parsed body arrives.
 */
package com.syvato.businessorganisation.api

import com.syvato.businessorganisation.model.chapter.Chapter
import com.syvato.businessorganisation.model.chapter.detail.Detail
import com.syvato.businessorganisation.model.chapter.unit.Topic
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiClient {
    /**
     * Retrofit leaves a null query value out of the URL, so a null subId sends no sub_id at all.
     */
    @GET("get_edu_chapters.php")
    fun getChapters(@Query("sub_id") subId: String?):
            Call<Chapter?>?

    @GET("get_edu_topics.php")
    fun getTopics(@Query("unit_id") unitId: String?):
            Call<Topic?>?

    @GET("get_edu_detail.php")
    fun getDetail(@Query("topic_id") topicId: String?):
            Call<Detail?>?
}
