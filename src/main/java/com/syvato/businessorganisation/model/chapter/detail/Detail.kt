package com.syvato.businessorganisation.model.chapter.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of get_edu_detail.php: the topic with its description under "products".
 * Each item maps as Product; an absent key leaves null.
 */
class Detail {
    @SerializedName("products")
    @Expose
    var products: List<Product>? = null
}
