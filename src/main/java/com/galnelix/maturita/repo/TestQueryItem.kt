/*
 * Internal QueryItem for Test; the overrides expose the private constructor fields, and data-class
 * equality compares both.
 */
package com.galnelix.maturita.repo

import com.galnelix.maturita.model.Test

internal data class TestQueryItem(
    private val _item: Test,
    private val _id: String
) : QueryItem<Test> {

    override val item: Test
        get() = _item

    override val id: String
        get() = _id

}
