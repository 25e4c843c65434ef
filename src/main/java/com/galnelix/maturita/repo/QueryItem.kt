/*
 * Pairs a query result item with its string id.
 */
package com.galnelix.maturita.repo

interface QueryItem<T> {
    val item: T
    val id: String
}
