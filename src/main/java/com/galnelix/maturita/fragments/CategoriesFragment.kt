/*
 * Lists the categories handed to newInstance and passes a tapped one to the hosting context. The
 * list travels in the fragment's arguments bundle, which Android keeps when it recreates the
 * fragment. onCreateView reads the list back into a CategoriesAdapter whose click lambda goes
 * through listener. onAttach requires the host to implement OnFragmentInteractionListener and
 * onDetach clears it, so a click that arrives while detached does nothing.
 */
package com.galnelix.maturita.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.maturita.R
import com.galnelix.maturita.adapters.CategoriesAdapter
import com.galnelix.maturita.model.Category
import kotlinx.android.synthetic.main.fragment_categories.view.*

/**
 * The list of test categories. Use [CategoriesFragment.newInstance] to create it.
 */
class CategoriesFragment : Fragment() {

    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_categories, container, false)
        // Missing arguments give an empty list, so the screen shows no rows instead of failing.
        val categories = arguments?.getParcelableArrayList<Category>(ARG_CATEGORIES) ?: arrayListOf()
        v.list.layoutManager = LinearLayoutManager(v.context)
        v.list.adapter = CategoriesAdapter(categories) { listener?.onFragmentInteraction(it) }
        return v
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(category: Category)
    }

    companion object {
        private const val ARG_CATEGORIES = "categories"

        @JvmStatic
        fun newInstance(categories: ArrayList<Category>) =
            CategoriesFragment().apply {
                arguments = Bundle().apply { putParcelableArrayList(ARG_CATEGORIES, categories) }
            }
    }
}
