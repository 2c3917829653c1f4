/*
 * Gson model of one mod entry, with fields mapped to snake_case JSON keys such as "file_path" and
 * "is_vip". It implements Serializable, so whole instances can travel through Java serialization,
 * for example as intent extras.
 */
package com.dalterix.mod_human.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only likes and isPremium are var, so they are the only fields that can change after parsing;
 * everything else is fixed once the object is built.
 */
data class ModModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("preview")
    val preview: String,
    @SerializedName("file_path")
    val filePath: String,
    @SerializedName("likes")
    var likes: Int = 0,
    @SerializedName("is_vip")
    var isPremium: Boolean
): Serializable
