/*
 * Builds the check list from the answers held in the TestDetailViewModel it shares with its host
 * activity, and forwards a tapped row's position to the host. onAttach requires the host to
 * implement OnFragmentInteraction; onDetach clears the listener, so taps after that do nothing.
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
import com.galnelix.maturita.adapters.MyResponseCheckRecyclerViewAdapter
import com.galnelix.maturita.viewmodels.TestDetailViewModel
import kotlinx.android.synthetic.main.fragment_response_check.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The check screen: the score of the test, then every question with your and the correct answer.
 */
class ResponseCheckFragment : Fragment() {

    private val viewModel: TestDetailViewModel by sharedViewModel()

    private var listener: OnFragmentInteraction? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_response_check, container, false)
        v.list.layoutManager = LinearLayoutManager(v.context)
        // The adapter gets a copy of responsesList's values, in the map's iteration order, taken
        // when the view is created. Answers changed afterwards show only once the view is built
        // again.
        v.list.adapter = MyResponseCheckRecyclerViewAdapter(ArrayList(viewModel.responsesList.values),
            object : MyResponseCheckRecyclerViewAdapter.MyOnItemClickListener {
                override fun onClick(position: Long) {
                    listener?.onResponseSelected(position)
                }
            })
        return v
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteraction) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteraction")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteraction {
        fun onResponseSelected(position: Long)
    }
}
