/*
 * Gson model of one titled tab and the mods it lists, kept Serializable like ModModel.
 */
package com.dalterix.mod_human.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TabModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("mods")
    val mods: List<ModModel>
): Serializable
