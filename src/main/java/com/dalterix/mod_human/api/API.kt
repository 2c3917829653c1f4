/*
 * Declares the suspending Retrofit calls: one loads the fixed localized categories JSON, and the
 * other loads a tab list from whatever file name the caller passes.
 */
package com.dalterix.mod_human.api

import com.dalterix.mod_human.models.LocalizedModel
import com.dalterix.mod_human.models.TabModel
import retrofit2.http.GET
import retrofit2.http.Path

interface API {

    @GET("localized_categories.json")
    suspend fun getLocalizedCategories(
    ): LocalizedModel

    @GET("{filename}")
    suspend fun getAllTabsLocalized(
        @Path("filename") filename: String
    ): List<TabModel>
}
