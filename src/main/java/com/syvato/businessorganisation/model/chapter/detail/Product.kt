/*
 * Gson-mapped detail of one topic: its description, view and like counts, and like and favourite
 * flags. Every field is a nullable String, so counts and flags arrive as text and stay null when
 * absent.
 */
package com.syvato.businessorganisation.model.chapter.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product {
    /**
     * Counts are held as strings, so they must be parsed before any arithmetic.
     */
    @SerializedName("view_count")
    @Expose
    var viewCount: String? = null

    @SerializedName("likes")
    @Expose
    var likes: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("topic_id")
    @Expose
    var topicId: String? = null

    @SerializedName("topic_title")
    @Expose
    var topicTitle: String? = null

    @SerializedName("like_flag")
    @Expose
    var likeFlag: String? = null

    @SerializedName("fav_flag")
    @Expose
    var favFlag: String? = null
}
