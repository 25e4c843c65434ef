/*
 * Feeds a view pager one math question per page, picking the fragment by the question's type and
 * passing the check response at the same index plus a shared showAnswer flag.
 */
package com.galnelix.maturita.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galnelix.maturita.fragments.matematika.MatematikaResponseFragment
import com.galnelix.maturita.fragments.matematika.MatematikaSingleResponseFragment
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question

class MatematikaTestPagerAdapter(fragmentManager: FragmentManager, private val questions: List<Question>, private val checkResponses: ArrayList<CheckResponses>,
                                 private val showAnswer: Boolean = false) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // "mat_response" gets MatematikaResponseFragment, while "mat_abcd" and any other or
        // unknown type fall back to MatematikaSingleResponseFragment.
        return when (questions[position].type) {
            "mat_response" -> MatematikaResponseFragment.newInstance(questions[position], checkResponses[position], showAnswer)
            "mat_abcd" -> MatematikaSingleResponseFragment.newInstance(questions[position], checkResponses[position], showAnswer)
            else -> MatematikaSingleResponseFragment.newInstance(questions[position], checkResponses[position], showAnswer)
        }
    }

    override fun getCount(): Int {
        // checkResponses must have at least this many entries, since getItem indexes it by the
        // same position.
        return questions.size
    }
}
