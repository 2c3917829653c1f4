/*
 * Builds one shared Retrofit instance that parses JSON with Gson and exposes the API service
 * created from it.
 */
package com.dalterix.mod_human.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {
        /**
         * Read from the content.url system property, with a default host; Retrofit requires it to
         * end with a slash.
         */
        val BASE_URL: String = System.getProperty("content.url", "https://content-host.example/")

        /**
         * Lazy, so nothing is built until api is first used.
         */
        private val retrofit by lazy {
            Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        val api: API by lazy {
            retrofit.create(API::class.java)
        }
}
