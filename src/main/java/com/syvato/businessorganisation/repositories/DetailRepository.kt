/*
 * Loads the full detail of one topic asynchronously. getDetail builds an ApiClient via
 * RetrofitService, enqueues the request and hands back an empty MutableLiveData straight away. The
 * Retrofit callback sets the Detail on it once the reply comes.
 */
package com.syvato.businessorganisation.repositories

import androidx.lifecycle.MutableLiveData
import com.syvato.businessorganisation.api.ApiClient
import com.syvato.businessorganisation.model.chapter.detail.Detail
import com.syvato.businessorganisation.retrofit.RetrofitService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class DetailRepository {

    private var detailRepository: DetailRepository? = null
    /**
     * Caching uses an instance field, so a fresh DetailRepository starts without a cached instance
     * and creates another one.
     */
    fun getInstance(): DetailRepository {
        if (detailRepository == null) {
            detailRepository = DetailRepository()
        }
        return detailRepository as DetailRepository
    }

    private var apiClient: ApiClient? = null

    fun getDetail(topicId: String): MutableLiveData<Detail> {

        // apiClient is recreated and overwritten on each request.
        apiClient = RetrofitService.createService(ApiClient::class.java)
        val detailData = MutableLiveData<Detail>()

        val callbackCall = apiClient?.getDetail(topicId)
        callbackCall?.enqueue(object : Callback<Detail?> {
            override fun onResponse(call: Call<Detail?>, response: Response<Detail?>) {
                // An unsuccessful HTTP status sets no value, so observers see no update. Null is
                // posted only from onFailure.
                if (response.isSuccessful) {
                    detailData.value = response.body()
                }
            }

            override fun onFailure(call: Call<Detail?>, t: Throwable) {
                detailData.value = null
            }
        })

        return detailData
    }

}
