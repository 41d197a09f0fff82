/*
 * Requests the topics of one unit and publishes the reply through LiveData. getTopics makes an
 * ApiClient with RetrofitService, enqueues the call and returns the still-empty LiveData
 * immediately. The callback later stores the parsed Topic.
 */
package com.syvato.businessorganisation.repositories

import androidx.lifecycle.MutableLiveData
import com.syvato.businessorganisation.api.ApiClient
import com.syvato.businessorganisation.model.chapter.unit.Topic
import com.syvato.businessorganisation.retrofit.RetrofitService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class TopicRepository {

    private var topicRepository: TopicRepository? = null
    /**
     * The cache sits in an instance field, so only calls on the same TopicRepository object reuse
     * the stored instance.
     */
    fun getInstance(): TopicRepository {
        if (topicRepository == null) {
            topicRepository = TopicRepository()
        }
        return topicRepository as TopicRepository
    }

    private var apiClient: ApiClient? = null

    fun getTopics(unitId: String): MutableLiveData<Topic> {

        // Each call creates a new service and replaces the previous apiClient.
        apiClient = RetrofitService.createService(ApiClient::class.java)
        val topicData = MutableLiveData<Topic>()

        val callbackCall = apiClient?.getTopics(unitId)
        callbackCall?.enqueue(object : Callback<Topic?> {
            override fun onResponse(call: Call<Topic?>, response: Response<Topic?>) {
                // Error statuses leave the value untouched. A network or parse failure reaches
                // onFailure, which sets null.
                if (response.isSuccessful) {
                    topicData.value = response.body()
                }
            }

            override fun onFailure(call: Call<Topic?>, t: Throwable) {
                topicData.value = null
            }
        })

        return topicData
    }

}
