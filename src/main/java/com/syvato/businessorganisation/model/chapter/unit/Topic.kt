package com.syvato.businessorganisation.model.chapter.unit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of get_edu_topics.php: the unit's topics under "products".
 * Each item maps as Product; an absent key leaves null.
 */
class Topic {
    @SerializedName("products")
    @Expose
    var products: List<Product>? = null
}
