/*
 * Fetches the chapters of one subject and exposes them as LiveData. getChapters creates an
 * ApiClient through RetrofitService, enqueues the request and returns the LiveData at once, before
 * any data arrives. The callback fills in its value later.
 */
package com.syvato.businessorganisation.repositories

import androidx.lifecycle.MutableLiveData
import com.syvato.businessorganisation.api.ApiClient
import com.syvato.businessorganisation.model.chapter.Chapter
import com.syvato.businessorganisation.retrofit.RetrofitService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class ChapterRepository {

    private var chapterRepository: ChapterRepository? = null
    /**
     * The cached copy lives in an instance field, so repeated calls return the same object only
     * when made on the same ChapterRepository.
     */
    fun getInstance(): ChapterRepository {
        if (chapterRepository == null) {
            chapterRepository = ChapterRepository()
        }
        return chapterRepository as ChapterRepository
    }

    private var apiClient: ApiClient? = null

    fun getChapters(subId: String): MutableLiveData<Chapter> {

        // A fresh service is built on every call and replaces whatever apiClient held before.
        apiClient = RetrofitService.createService(ApiClient::class.java)
        val chapterData = MutableLiveData<Chapter>()

        val callbackCall = apiClient?.getChapters(subId)
        callbackCall?.enqueue(object : Callback<Chapter?> {
            override fun onResponse(call: Call<Chapter?>, response: Response<Chapter?>) {
                // A non-2xx reply leaves the value unset, so observers get nothing. Only
                // onFailure, on a network or conversion error, sets it to null.
                if (response.isSuccessful) {
                    chapterData.value = response.body()
                }
            }

            override fun onFailure(call: Call<Chapter?>, t: Throwable) {
                chapterData.value = null
            }
        })

        return chapterData
    }

}
