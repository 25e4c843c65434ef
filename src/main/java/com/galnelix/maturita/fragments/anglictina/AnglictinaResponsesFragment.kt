/*
 * Shows one English test section: a zoomable image of the source document above a collapsible list
 * of questions with their answer states. The questions, the initial answer states and a
 * show-answers flag come in as fragment arguments. After recreation, saved state replaces those
 * answer states. Each pick from the adapter goes to the hosting activity and is stored so that
 * onSaveInstanceState can persist it. The host must implement OnFragmentInteractionListener, or
 * attaching throws.
 */
package com.galnelix.maturita.fragments.anglictina

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.github.chrisbanes.photoview.PhotoView
import com.galnelix.maturita.GlideApp
import com.galnelix.maturita.R
import com.galnelix.maturita.adapters.AnglictinaQuestionsAdapter
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question
import com.galnelix.maturita.viewmodels.TestListViewModel
import me.grantland.widget.AutofitTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AnglictinaResponsesFragment : Fragment() {
    private var questions: List<Question> = listOf()
    /**
     * Must be assigned in onCreate before onCreateView reads it, which happens only when arguments
     * or saved state are present.
     */
    private lateinit var checkResponses: List<CheckResponses>
    private var questionsAdapter: AnglictinaQuestionsAdapter? = null
    /**
     * When true, answers are revealed and the question list starts expanded.
     */
    private var showAnswer = false

    private val viewModel: TestListViewModel by sharedViewModel()

    private var listener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun onResponseSelected(selectedResponse: String, question: Question?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            questions = it.getParcelableArrayList(ARG_PARAM1)

            @Suppress("UNCHECKED_CAST")
            checkResponses = it.getParcelableArrayList(ARG_PARAM2)

            showAnswer = it.getBoolean(ARG_PARAM3)
        }

        // Runs after the arguments are read, so answers picked before recreation override the
        // initial ones passed to newInstance.
        savedInstanceState?.let {
            @Suppress("UNCHECKED_CAST")
            checkResponses = it.getParcelableArrayList(RESPONSE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.fragment_anglictina_responses, container, false)

        val recycler = v.findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        questionsAdapter = AnglictinaQuestionsAdapter(showAnswer, object : AnglictinaQuestionsAdapter.OnResponseSelectedListener{
            override fun onResponseSelected(selectedResponse: String, question: Question?, checkResponsesList: List<CheckResponses>) {
                listener?.onResponseSelected(selectedResponse, question)
                // Keeps the adapter's latest list so onSaveInstanceState saves the current
                // selections rather than the initial ones.
                checkResponses = checkResponsesList
            }
        })

        recycler.adapter = questionsAdapter

        val document = v.findViewById<PhotoView>(R.id.document)
        // The image path is the first question's document value, trimmed, plus ".jpg"; for example
        // " text1 " loads "text1.jpg". An empty question list fails here.
        GlideApp.with(recycler.context).load("${questions[0].document?.trim()}.jpg").optionalCenterInside().into(document)

        // Fills the adapter only after it is attached to the RecyclerView, passing the answer
        // states, which may come from saved state.
        questionsAdapter?.swapData(questions, checkResponses)

        if (showAnswer){
            this.expand(v)
        }

        // The list's current visibility decides the toggle: GONE expands it, and VISIBLE or
        // INVISIBLE collapses it.
        v.findViewById<LinearLayout>(R.id.expandCollapse).setOnClickListener {
            with(v.findViewById<RecyclerView>(R.id.recycler)){
                if (visibility == View.GONE){
                    expand(v)
                } else collapse(v)
            }
        }

        return v
    }

    /**
     * Starts a delayed transition on the parent before changing anything, so the visibility, label
     * and weight changes animate together. It gives the toggle bar weight 0.25, against 0.15 when
     * collapsed.
     */
    private fun expand(v: View){
        TransitionManager.beginDelayedTransition(v.findViewById<LinearLayout>(R.id.parentLayout))
        with(v.findViewById<RecyclerView>(R.id.recycler)){
            visibility = View.VISIBLE
        }
        v.findViewById<AutofitTextView>(R.id.expandCollapseText).text = getString(R.string.collapse)
        with(v.findViewById<LinearLayout>(R.id.expandCollapse)){
            var params = layoutParams as LinearLayout.LayoutParams
            params.weight = 0.25f
            layoutParams = params
        }
    }

    /**
     * Mirror of expand: hides the list, switches the label to "expand" and returns the toggle
     * bar's weight to 0.15.
     */
    private fun collapse(v: View){
        TransitionManager.beginDelayedTransition(v.findViewById<LinearLayout>(R.id.parentLayout))
        with(v.findViewById<RecyclerView>(R.id.recycler)){
            visibility = View.GONE
        }
        v.findViewById<AutofitTextView>(R.id.expandCollapseText).text = getString(R.string.expand)
        with(v.findViewById<LinearLayout>(R.id.expandCollapse)){
            var params = layoutParams as LinearLayout.LayoutParams
            params.weight = 0.15f
            layoutParams = params
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Wrapped in ArrayList because the Bundle API accepts only ArrayList, not a general List.
        outState.putParcelableArrayList(RESPONSE, ArrayList(checkResponses))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time, so a host that does not implement the callback interface is
        // caught at once.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no callback reaches the activity after detach.
        listener = null
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private var RESPONSE = "response"

        /**
         * param1 holds the questions, param2 the answer states and param3 the show-answers flag;
         * they are stored under param1, param2 and param3 and read back in onCreate.
         */
        @JvmStatic
        fun newInstance(param1: ArrayList<Question>, param2: ArrayList<CheckResponses>, param3: Boolean) =
                AnglictinaResponsesFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(ARG_PARAM1, param1)
                        putParcelableArrayList(ARG_PARAM2, param2)
                        putBoolean(ARG_PARAM3, param3)
                    }
                }
    }
}
