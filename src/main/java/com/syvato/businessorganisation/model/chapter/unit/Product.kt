/*
 * Gson-mapped summary of a topic listed under a unit, with the same keys as the detail record
 * except description. Every value is a nullable string and stays null when its key is missing.
 */
package com.syvato.businessorganisation.model.chapter.unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product {
    @SerializedName("view_count")
    @Expose
    var viewCount: String? = null

    @SerializedName("likes")
    @Expose
    var likes: String? = null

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
