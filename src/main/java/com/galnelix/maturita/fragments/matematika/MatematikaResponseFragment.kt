/*
 * Shows one answered open-response question together with its review result. newInstance packs the
 * Question, the CheckResponses and a show-answer flag into the arguments bundle, and onCreate
 * reads them back. onCreateView then loads the question images with Glide according to the
 * question type. When the flag is set, the answer panel shows three things: a round number badge
 * coloured green or red by isAnswerCorrect, the accepted answers joined by slashes, and the user's
 * answer. Tapping that panel calls back into the host, which onAttach requires to implement
 * OnFragmentInteractionListener.
 */
package com.galnelix.maturita.fragments.matematika

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.amulyakhare.textdrawable.TextDrawable
import com.galnelix.maturita.GlideApp
import com.galnelix.maturita.R
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question
import com.galnelix.maturita.prefs
import kotlinx.android.synthetic.main.fragment_single_choice_question.view.*

/**
 * A simple [Fragment] subclass.
 * Use the [MatematikaResponseFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MatematikaResponseFragment : Fragment() {

    // Host callback, set in onAttach and cleared in onDetach, so a click after detach reaches
    // nobody.
    private var listener: OnFragmentInteractionListener? = null
    private var question: Question? = null
    private var checkResponses: CheckResponses? = null
    private var showAnswer: Boolean = false

    // Only restored in onCreate and written back in onSaveInstanceState under the RESPONSE key.
    private var selected: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match those written by newInstance; with no arguments the fields stay null and
        // false, so no image is loaded and the answer panel keeps its inflated visibility.
        arguments?.let {
            question = it.getParcelable("param1")
            checkResponses = it.getParcelable("param2")
            showAnswer = it.getBoolean("param3")
        }

        if (savedInstanceState != null) {
            selected = savedInstanceState.getString(RESPONSE)
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val layout = inflater.inflate(R.layout.fragment_single_choice_question, container, false)

        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val dpWidth = 50F
        val dpHeight = 50F


        // Converts 50dp to pixels through the helper in MatematikaSingleResponseFragment; with a
        // null context both sizes become 0.
        params.width = MatematikaSingleResponseFragment.convertDpToPixel(dpWidth, context)
        params.height = MatematikaSingleResponseFragment.convertDpToPixel(dpHeight, context)

        val questionModel = question

        if (questionModel != null) {
            // Any other type loads no image and leaves both image views as inflated.
            when (questionModel.type) {
                "mat_response" -> {
                    // The image source is the question text, trimmed, with .jpg appended; for this
                    // type it goes into the document view and the question view is hidden.
                    GlideApp.with(layout.document)
                            .load("${questionModel.question!!.trim()}.jpg")
                            .into(layout.document)

                    val photoView = layout.question
                    photoView.visibility = View.GONE
                }

                "sjl_response" -> {
                    // This type fills both views: the question image as above, and a second image
                    // built the same way from the document field.
                    GlideApp.with(layout.question)
                            .load("${questionModel.question!!.trim()}.jpg")
                            .into(layout.question)

                    GlideApp.with(layout.document)
                            .load("${questionModel.document!!.trim()}.jpg")
                            .into(layout.document)
                }
            }
        }

        if (checkResponses != null) {
            if (!showAnswer) {
                layout.answer.visibility = View.GONE
            } else {
                layout.answer.visibility = View.VISIBLE

                var isCorrect: Boolean
                var drawableForAdvice: TextDrawable? = null


                // Showing an answer marks the hint as seen in the shared preferences.
                if (!prefs.hintShown) {
                    prefs.hintShown = true
                }

                // The result only chooses the badge colour below.
                isCorrect = isAnswerCorrect(checkResponses?.yourResponse,
                        checkResponses!!.correctResponse)

                if (isCorrect) {
                    // Without a context the drawable stays null, so the badge background is
                    // cleared instead of coloured.
                    context?.resources?.let {
                        drawableForAdvice = TextDrawable.builder().buildRound(
                                checkResponses!!.id.toString(),
                                it.getColor(R.color.green))

                    }
                    layout.itemNumber?.background = drawableForAdvice

                } else {
                    context?.resources?.let {
                        drawableForAdvice = TextDrawable.builder().buildRound(
                                checkResponses!!.id.toString(),
                                it.getColor(R.color.red))
                    }
                    layout.itemNumber?.background = drawableForAdvice
                }

                // Joins the accepted answers with slashes and then cuts the last slash, so [2, 3]
                // gives 2/3/ and then 2/3; the list needs at least one entry because the cut runs
                // unconditionally.
                val sb = StringBuilder()
                checkResponses!!.correctResponse.forEach {
                    sb.append(it)
                    sb.append("/")
                }

                sb.setLength(sb.length - 1)

                // Both texts come from format strings, and they are set to null when the fragment
                // has no context.
                layout.correctResponse.text = context?.getString(R.string.correct_answer, sb)

                layout.yourResponse.text = context?.getString(R.string.your_answer, checkResponses?.yourResponse)
            }
        }

        // Tapping the answer panel only notifies the host; what follows is up to the listener.
        layout.answer.setOnClickListener {
            listener?.onFragmentInteraction()
        }
        return layout
    }

    // Compares the user's answer exactly against each accepted answer, with no trimming or case
    // folding. With answers [2, 3], 3 matches but " 3" does not, and a null answer never matches.
    fun isAnswerCorrect(yourAnswer: String?, answers: List<String>): Boolean {
        for (item in answers) {
            if (item == yourAnswer) {
                return true
            }
        }

        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(RESPONSE, selected)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the callback interface fails here with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /* Tooltip */
    fun createToolTipView(text: String,
                          textColor: Int, bgColor: Int): View {
        // Padding is 8dp scaled by the display density, so at density 2.0 each side gets 16px.
        val dpAsPixels = (8 * resources.displayMetrics.density).toInt()
        val tooltipTextView = TextView(context)
        tooltipTextView.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels)
        tooltipTextView.text = text
        tooltipTextView.setTextColor(textColor)
        tooltipTextView.setBackgroundColor(bgColor)
        return tooltipTextView
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction()
    }

    companion object {
        /**
         * Bundle key under which the selection is saved and restored.
         */
        private var RESPONSE = "response"
        private val TOOLTIP_TEXT = "Kliknite sem pre návrat na obrazovku s výsledkami"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MatematikaResponseFragment.
         */
        @JvmStatic
        fun newInstance(param1: Question, param2: CheckResponses, param3: Boolean) =
                MatematikaResponseFragment().apply {
                    // These keys are read back in onCreate; renaming one side alone leaves the
                    // fields at their defaults.
                    arguments = Bundle().apply {
                        putParcelable("param1", param1)
                        putParcelable("param2", param2)
                        putBoolean("param3", param3)
                    }
                }
    }

}
