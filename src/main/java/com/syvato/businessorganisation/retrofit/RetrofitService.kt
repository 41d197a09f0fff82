package com.syvato.businessorganisation.retrofit

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitService {
    /** The PHP server's base URL, ending in '/'; the example and the tests point it here. */
    var baseUrl = "http://127.0.0.1:8000/"

    /** Builds the service against baseUrl, with Gson, calling back on the main thread. */
    fun <S> createService(serviceClass: Class<S>): S = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(serviceClass)
}
