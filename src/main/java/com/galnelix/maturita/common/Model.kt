/*
 * Base for Firestore models that carries the document id, which Exclude keeps out of field
 * mapping.
 */
package com.galnelix.maturita.common

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
open class Model {
    @Exclude
    lateinit var id: String

    /**
     * Returns this with an unchecked cast, so T must match the actual subclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Model> withId(id: String): T {
        this.id = id
        return this as T
    }
}
