/*
 * Splits a flat list into sublists by item position, using either one fixed layout of up to nine
 * groups or uniform groups of eight.
 */
package com.galnelix.maturita.common

class Formatter<T> {
    // Splits the list into groups, a new group starting at each of the listed indices
    fun formatListForAJ(list: List<T>): List<ArrayList<T>> {
        val newList: ArrayList<ArrayList<T>> = ArrayList(9)

        // Index 0 always opens the first group, so last() below never runs on an empty list, and
        // an empty input returns no groups. For example, index 45 lands in the group opened at 40,
        // which is the fifth group.
        list.forEachIndexed { i, item ->
            when (i) {
                0 -> newList.add(ArrayList(7))
                7 -> newList.add(ArrayList(6))
                13 -> newList.add(ArrayList(7))
                20 -> newList.add(ArrayList(20))
                40 -> newList.add(ArrayList(10))
                50 -> newList.add(ArrayList(10))
                60 -> newList.add(ArrayList(7))
                67 -> newList.add(ArrayList(7))
                73 -> newList.add(ArrayList(7))
            }
            newList.last().add(item)
        }

        return newList
    }

    // Splits the list into groups of eight
    fun formatListForSJ(list: List<T>): List<ArrayList<T>> {
        val newList: ArrayList<ArrayList<T>> = ArrayList(8)

        // For example, 17 items give groups of 8, 8 and 1.
        list.forEachIndexed { i, item ->
            if (i % 8 == 0) {
                newList.add(ArrayList(8))
            }
            newList.last().add(item)
        }

        return newList
    }
}
