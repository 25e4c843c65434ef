/*
 * Wraps a QueryItem, reading its Test once at construction so item keeps returning that object
 * while id still delegates.
 */
package com.galnelix.maturita.viewmodels

import com.galnelix.maturita.model.Test
import com.galnelix.maturita.repo.QueryItem

internal data class TestDisplayQueryItem(private val _item: QueryItem<Test>): QueryItem<Test> {
    private val cachedItem = _item.item

    override val id: String
        get() = _item.id

    override val item: Test
        get() = cachedItem
}
