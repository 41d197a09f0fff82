/*
 * Gson-mapped unit entry holding an id and title, both left null when the JSON omits them.
 */
package com.syvato.businessorganisation.model.chapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Product {
    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null

    @SerializedName("unit_title")
    @Expose
    var unitTitle: String? = null
}
