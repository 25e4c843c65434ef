/*
 * Shows one answered multiple-choice question together with its review result, and hosts the
 * dp-to-pixel helper that MatematikaResponseFragment also calls. newInstance stores the Question,
 * the CheckResponses and a show-answer flag as arguments. onCreate restores them, and onCreateView
 * loads the question images with Glide depending on the question type. When the flag is set, the
 * answer panel shows several things: a numbered round badge, green when the user's answer equals
 * one of the accepted answers and red otherwise, the accepted answers separated by slashes, and
 * the user's answer. Tapping the panel notifies the host through OnFragmentInteractionListener,
 * which onAttach makes mandatory.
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
 * Use the [MatematikaSingleResponseFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MatematikaSingleResponseFragment : Fragment() {

    // Set in onAttach and reset to null in onDetach, so clicks after detach are ignored.
    private var listener: OnFragmentInteractionListener? = null
    private var question: Question? = null
    private var checkResponses: CheckResponses? = null
    private var showAnswer: Boolean = false

    // Never assigned here except when restored in onCreate and saved again in onSaveInstanceState
    // under SELECTED_CHECK.
    private var selected: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keys written by newInstance; missing arguments leave the fields null and
        // false, which skips both the image loading and the answer panel setup.
        arguments?.let {
            question = it.getParcelable("param1")
            checkResponses = it.getParcelable("param2")
            showAnswer = it.getBoolean("param3")
        }

        if (savedInstanceState != null) {
            selected = savedInstanceState.getString(SELECTED_CHECK)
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

        // At 320dpi each side becomes 100px; with a null context both become 0.
        params.width = convertDpToPixel(dpWidth, context)
        params.height = convertDpToPixel(dpHeight, context)

        val questionModel = question

        if (questionModel != null) {
            // Types other than the two below load nothing into the image views.
            when (questionModel.type) {
                "mat_abcd" -> {
                    // Loads the trimmed question text plus .jpg into the document view and hides
                    // the question view for this type.
                    GlideApp.with(layout.document)
                            .load("${questionModel.question!!.trim()}.jpg")
                            .into(layout.document)

                    val photoView = layout.question
                    photoView.visibility = View.GONE
                }

                "sjl_abcd" -> {
                    // Loads the question image into the question view, and the document field,
                    // trimmed and suffixed the same way, into the document view.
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


                // Displaying the answer records in the shared preferences that the hint has been
                // shown.
                if (!prefs.hintShown) {
                    prefs.hintShown = true
                }

                // Only the badge colour depends on this result.
                isCorrect = isAnswerCorrect(checkResponses?.yourResponse,
                        checkResponses!!.correctResponse)

                if (isCorrect) {
                    // With no context attached the drawable stays null and the badge loses its
                    // background.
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

                // Appends a slash after every accepted answer and then drops the final one,
                // turning [A, C] into A/C/ and then A/C; an empty list is not expected, since the
                // cut is unconditional.
                val sb = StringBuilder()
                checkResponses!!.correctResponse.forEach {
                    sb.append(it)
                    sb.append("/")
                }

                sb.setLength(sb.length - 1)

                // The texts are formatted from string resources and end up null when the fragment
                // has no context.
                layout.correctResponse.text = context?.getString(R.string.correct_answer, sb)

                layout.yourResponse.text = context?.getString(R.string.your_answer, checkResponses?.yourResponse)
            }
        }

        // The click is only forwarded to the host listener.
        layout.answer.setOnClickListener {
            listener?.onFragmentInteraction()
        }
        return layout
    }

    // Returns true as soon as one accepted answer equals the user's answer exactly; for example, B
    // against [A, B] is true. Differences in case or spacing count as wrong, and a null answer is
    // always false.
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
        outState.putString(SELECTED_CHECK, selected)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the callback interface, otherwise attaching throws a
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
        // Padding is 8dp scaled by the display density; at density 1.5 this gives 12px on each
        // side.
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
         * Bundle key for saving and restoring the selection.
         */
        private var SELECTED_CHECK = "selected_check"
        private val TOOLTIP_TEXT = "Kliknite sem pre návrat na obrazovku s výsledkami"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MatematikaSingleResponseFragment.
         */
        @JvmStatic
        fun newInstance(param1: Question, param2: CheckResponses, param3: Boolean) =
                MatematikaSingleResponseFragment().apply {
                    // The keys must stay in step with those read in onCreate.
                    arguments = Bundle().apply {
                        putParcelable("param1", param1)
                        putParcelable("param2", param2)
                        putBoolean("param3", param3)
                    }
                }

        /**
         * Returns 0 when no context is available, so callers get a zero size instead of an
         * exception.
         */
        fun convertDpToPixel(dp: Float, context: Context?): Int {
            if (context == null) {
                return 0
            }
            val resources = context.resources
            val metrics = resources.displayMetrics
            // Scales by densityDpi / 160, the baseline density: at 480dpi, 50dp gives 150px, and
            // toInt truncates any fraction.
            val px = dp * (metrics.densityDpi / 160f)
            return px.toInt()
        }
    }

}
