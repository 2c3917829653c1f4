/*
 * Gson model for one localized file entry: a list of language tags read from the JSON key "lang"
 * and the file name to load for them.
 */
package com.dalterix.mod_human.models

import com.google.gson.annotations.SerializedName

data class LocalizedFileModel(
    @SerializedName("lang")
    val langTags: List<String> = emptyList(),
    @SerializedName("file")
    val file: String = "categories.json"
)
