/*
 * Gson model that holds a fallback file name from "default" and a list of per-language file
 * entries from "localized".
 */
package com.dalterix.mod_human.models

import com.google.gson.annotations.SerializedName

data class LocalizedModel(
    @SerializedName("default")
    val defaultFile: String = "categories.json",
    @SerializedName("localized")
    val localizedFiles: List<LocalizedFileModel> = emptyList()
)
