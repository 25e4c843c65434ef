/*
 * Pages through groups of questions, one SlovencinaResponsesFragment per page, built from the
 * group and the CheckResponses list at the same index. showAnswer goes to every page. The page
 * count follows questions, so checkResponses needs at least as many entries.
 */
package com.galnelix.maturita.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galnelix.maturita.fragments.slovencina.SlovencinaResponsesFragment
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question

class SlovencinaTestPagerAdapter(fragmentManager: FragmentManager, private val questions: List<ArrayList<Question>>, private val checkResponses: List<ArrayList<CheckResponses>>, private val showAnswer: Boolean = false) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return SlovencinaResponsesFragment.newInstance(questions[position], checkResponses[position], showAnswer)
    }

    override fun getCount(): Int {
        return questions.size
    }

}
