/*
 * Feeds a view pager one AnglictinaResponsesFragment per page, built from the question group and
 * check-response group at that index, with a shared showAnswer flag.
 */
package com.galnelix.maturita.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galnelix.maturita.fragments.anglictina.AnglictinaResponsesFragment
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question

class AnglictinaTestPagerAdapter(fragmentManager: FragmentManager, private val questions: List<ArrayList<Question>>, private val checkResponses: List<ArrayList<CheckResponses>>,
                                 private val showAnswer: Boolean = false) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        // The page count comes from questions, so checkResponses needs at least as many groups.
        return AnglictinaResponsesFragment.newInstance(questions[position], checkResponses[position], showAnswer)
    }

    override fun getCount(): Int {
        return questions.size
    }
}
