/*
 * Shows the tests that TestListViewModel returns for the tag given to newInstance, and reports a
 * tapped test to the host. The view model is shared with the activity. The observer is tied to
 * viewLifecycleOwner, so it stops once the view is destroyed. Each emitted result replaces the
 * adapter's rows with the items it carries. While the view exists the activity title is the
 * category name, and onDestroyView puts the app name back.
 */
package com.galnelix.maturita.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnelix.maturita.R
import com.galnelix.maturita.adapters.TestListRecyclerAdapter
import com.galnelix.maturita.model.Test
import com.galnelix.maturita.viewmodels.TestListViewModel
import kotlinx.android.synthetic.main.fragment_test_list.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The tests of one category, kept up to date from the repository. Use
 * [TestListFragment.newInstance] to create it.
 */
class TestListFragment : Fragment() {

    private val viewModel: TestListViewModel by sharedViewModel()

    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_test_list, container, false)
        val adapter = TestListRecyclerAdapter { listener?.onFragmentInteraction(it) }
        v.list.layoutManager = LinearLayoutManager(v.context)
        v.list.adapter = adapter
        activity?.title = arguments?.getString(ARG_NAME)
        // A missing tag is passed as an empty string. A result whose data is null leaves the
        // current rows as they are.
        viewModel.getTests(arguments?.getString(ARG_TAG).orEmpty()).observe(viewLifecycleOwner, Observer { result ->
            result?.data?.let { items ->
                adapter.updateData(items.map { it.item })
            }
        })
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.setTitle(R.string.app_name)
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
        fun onFragmentInteraction(test: Test)
    }

    companion object {
        private const val ARG_TAG = "tag"
        private const val ARG_NAME = "name"

        @JvmStatic
        fun newInstance(tag: String, name: String) =
            TestListFragment().apply {
                // The tag selects the tests; the name is used only as the activity title.
                arguments = Bundle().apply {
                    putString(ARG_TAG, tag)
                    putString(ARG_NAME, name)
                }
            }
    }
}
