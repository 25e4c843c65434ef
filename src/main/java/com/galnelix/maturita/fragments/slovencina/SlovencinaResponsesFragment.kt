/*
 * Shows a set of questions tied to one document: the document image is loaded at the top and the
 * questions are listed below in a list that can be collapsed. The questions, the starting
 * responses and a show-answer flag arrive through the arguments Bundle built by newInstance. On
 * recreation, responses from the saved state replace the ones in the arguments. Each selection in
 * the adapter is forwarded to the host activity, and the adapter's updated response list is kept
 * here so onSaveInstanceState writes the latest answers. The host must implement
 * OnFragmentInteractionListener, which onAttach checks.
 */
package com.galnelix.maturita.fragments.slovencina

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
import com.galnelix.maturita.GlideApp
import com.galnelix.maturita.R
import com.galnelix.maturita.adapters.SlovencinaQuestionsAdapter
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question
import kotlinx.android.synthetic.main.fragment_slovencina_responses.view.*
import me.grantland.widget.AutofitTextView

/**
 * A simple [Fragment] subclass.
 * Use the [SlovencinaResponsesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SlovencinaResponsesFragment : Fragment() {

    /**
     * Questions shown in the list; the first one's document field also names the image.
     */
    private var questions: List<Question>? = null
    /**
     * Must be assigned in onCreate before onCreateView or onSaveInstanceState reads it.
     */
    private lateinit var checkResponses: List<CheckResponses>
    /**
     * Passed to the adapter unchanged; getBoolean gives false when the argument is absent.
     */
    private var showAnswer: Boolean = false
    /**
     * Kept so the question data can be swapped in after the adapter is attached.
     */
    private var questionsAdapter: SlovencinaQuestionsAdapter? = null

    /**
     * The host activity while attached; it is null after onDetach, so selections made then are not
     * forwarded.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            questions = it.getParcelableArrayList(ARG_PARAM1)
            checkResponses = it.getParcelableArrayList(ARG_PARAM2)
            showAnswer = it.getBoolean(ARG_PARAM3)
        }
        // Runs after the arguments are read, so a saved response list overrides the one originally
        // passed in.
        savedInstanceState?.apply {
            checkResponses = getParcelableArrayList(RESPONSE)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_slovencina_responses, container, false)
        v.recycler.run {
            layoutManager = LinearLayoutManager(this.context)
            // The adapter reports the selected response and its whole response list; the list
            // replaces the field so the latest answers are saved.
            adapter = SlovencinaQuestionsAdapter(showAnswer, object: SlovencinaQuestionsAdapter.OnResponseSelectedListener {
                override fun onResponseSelected(selectedResponse: String, question: Question?, checkResponsesList: List<CheckResponses>) {
                    listener?.onResponseSelected(selectedResponse, question)
                    checkResponses = checkResponsesList
                }
            }).also { questionsAdapter = it }
        }
        // When no questions were passed, no image is loaded and no data is given to the adapter.
        questions?.let {
            // The image name is the first question's trimmed document plus ".jpg"; a null document
            // becomes the text "null.jpg".
            GlideApp.with(v.recycler.context)
                .load((it[0]?.document?.trim()).toString() + ".jpg").optionalCenterInside()
                .into(v.document)
            val r = checkResponses
            questionsAdapter?.swapData(it, r)
        }
        // The list's visibility is the only state read: GONE means expand, and any other value
        // means collapse.
        v.findViewById<LinearLayout>(R.id.expandCollapse).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val expandable = v.findViewById<RecyclerView>(R.id.recycler)
                if (expandable.visibility == View.GONE) {
                    expand(v)
                } else {
                    collapse(v)
                }
        }})
        return v
    }

    private fun expand(v: View) {
        // Begun before the changes below so the visibility and weight changes animate together.
        TransitionManager.beginDelayedTransition(v.findViewById(R.id.parentLayout))
        val expandable = v.findViewById<RecyclerView>(R.id.recycler)
        expandable.visibility = View.VISIBLE
        val expandCollapseText = v.findViewById<AutofitTextView>(R.id.expandCollapseText)
        expandCollapseText.text = getString(R.string.collapse)
        // When expanded, the toggle takes weight 0.25; the params are set back on the view so the
        // new weight is laid out.
        val expandCollapseContainer = v.findViewById<LinearLayout>(R.id.expandCollapse)
        (expandCollapseContainer.layoutParams as LinearLayout.LayoutParams).apply { weight = 0.25f }.also { expandCollapseContainer.layoutParams = it }

    }

    private fun collapse(v: View) {
        TransitionManager.beginDelayedTransition(v.findViewById(R.id.parentLayout))
        val expandable = v.findViewById<RecyclerView>(R.id.recycler)
        expandable.visibility = View.GONE
        val expandCollapseText = v.findViewById<AutofitTextView>(R.id.expandCollapseText)
        expandCollapseText.text = getString(R.string.expand)
        // When collapsed, the toggle shrinks to weight 0.15, the counterpart of the value set in
        // expand.
        val expandCollapseContainer = v.findViewById<LinearLayout>(R.id.expandCollapse)
        (expandCollapseContainer.layoutParams as LinearLayout.LayoutParams).apply { weight = 0.15f }.also { expandCollapseContainer.layoutParams = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList because the Bundle stores parcelable lists only as
        // ArrayList.
        outState.putParcelableArrayList(RESPONSE, ArrayList(checkResponses))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An exception is thrown here, so a host without the callback fails as soon as it
        // attaches.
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
        fun onResponseSelected(selectedResponse: String, question: Question?)
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreate; RESPONSE is used only for saved
         * instance state.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val RESPONSE = "response"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @param param3 Parameter 3.
         * @return A new instance of fragment SlovencinaResponsesFragment.
         */
        @JvmStatic
        fun newInstance(param1: ArrayList<Question>, param2: ArrayList<CheckResponses>, param3: Boolean) =
            SlovencinaResponsesFragment().apply {
                // Stored as arguments so the values survive fragment recreation, unlike
                // constructor parameters.
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM1, param1)
                    putParcelableArrayList(ARG_PARAM2, param2)
                    putBoolean(ARG_PARAM3, param3)
                }
            }
    }
}
