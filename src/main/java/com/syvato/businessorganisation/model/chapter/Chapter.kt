package com.syvato.businessorganisation.model.chapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of get_edu_chapters.php: the subject's units under "products".
 * Each item maps as Product; an absent key leaves null.
 */
class Chapter {
    @SerializedName("products")
    @Expose
    var products: List<Product>? = null
}
