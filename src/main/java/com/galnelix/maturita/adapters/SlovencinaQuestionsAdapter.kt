/*
 * Shows a list of exam questions, each row with a question image and either four lettered choice
 * buttons or a text field. In review mode a row instead shows the correct and given answers, with
 * a green or red number badge. swapData supplies two parallel lists indexed by row; both start
 * empty, so nothing shows until it is called. Holders report each answer as (answer, position) to
 * the adapter's callback, which writes it into the matching CheckResponses entry and then passes
 * it to the listener.
 */
package com.galnelix.maturita.adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.request.target.Target
import com.galnelix.maturita.GlideApp
import com.galnelix.maturita.R
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question

import kotlinx.android.synthetic.main.recycler_view_item_question.view.*

class SlovencinaQuestionsAdapter(private val showAnswer: Boolean, val listener: OnResponseSelectedListener) : RecyclerView.Adapter<SlovencinaQuestionsAdapter.QuestionHolder>() {

    // Rows come from this list. checkResponses must line up with it by index, holding the answer
    // state for the question at the same position.
    private var data: List<Question> = ArrayList()
    private var checkResponses: List<CheckResponses> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        // Each holder reports a choice by row index. The answer is stored on the matching
        // CheckResponses entry first, so the listener gets a list that already includes it. A holder
        // that has no row at the moment, as while it is detached after a data swap, reports nothing.
        return QuestionHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_item_question, parent, false))
        function@{ string: String, i: Int ->
            if (i == RecyclerView.NO_POSITION) return@function
            checkResponses[i]?.yourResponse = string
            listener.onResponseSelected(string, data[i], checkResponses)
        }
    }

    override fun getItemCount(): Int {
        return data.count()
    }

    // Both lists are read at the same position, so a checkResponses list shorter than data fails
    // here.
    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        holder.bind(data[position], checkResponses[position], showAnswer)
    }

    // Replaces both lists and redraws every row, since notifyDataSetChanged gives no per-item
    // change information.
    fun swapData(data: List<Question>, checkResponses: List<CheckResponses>) {
        this.data = data
        this.checkResponses = checkResponses
        notifyDataSetChanged()
    }

    // Positions passed to function come from adapterPosition when the event fires, not when the
    // row was bound, so a recycled holder reports its current row.
    class QuestionHolder(itemView: View, val function: (String, Int) -> Unit) : RecyclerView.ViewHolder(itemView) {

        /**
         * Letters shown on the four buttons and reported as the answer; index i belongs to
         * button_(i+1).
         */
        var abcdList: List<String> = listOf("A", "B", "C", "D")

        fun bind(item: Question?, selectedResponse: CheckResponses?, showAnswer: Boolean) {
            if (item != null) {
                // Each button's look comes from the stored answer, so a letter chosen earlier
                // shows as selected again after scrolling back.
                itemView.button_1.setImageDrawable(getTextDrawableForI(selectedResponse?.yourResponse, 0))
                itemView.button_1.setOnClickListener { swapButtons(itemView, abcdList[0], adapterPosition) }
                itemView.button_2.setImageDrawable(getTextDrawableForI(selectedResponse?.yourResponse, 1))
                itemView.button_2.setOnClickListener { swapButtons(itemView, abcdList[1], adapterPosition) }
                itemView.button_3.setImageDrawable(getTextDrawableForI(selectedResponse?.yourResponse, 2))
                itemView.button_3.setOnClickListener { swapButtons(itemView, abcdList[2], adapterPosition) }
                itemView.button_4.setImageDrawable(getTextDrawableForI(selectedResponse?.yourResponse, 3))
                itemView.button_4.setOnClickListener { swapButtons(itemView, abcdList[3], adapterPosition) }
                // Only four choices are offered, so the fifth button is hidden in every row.
                itemView.button_5.visibility = View.GONE
                // Saves on any editor action, but returns true only for Done, consuming that
                // action and leaving the others to default handling.
                itemView.response.setOnEditorActionListener { v, actionId, _ ->
                    setEditText(v.text.toString(), adapterPosition)
                    actionId == EditorInfo.IME_ACTION_DONE
                }
                // The field shows this row's saved answer, not the text of a recycled holder's last
                // row. Saving on focus loss records typed text even when Done is never pressed.
                itemView.response.setText(selectedResponse?.yourResponse)
                itemView.response.setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        setEditText((v as EditText).text.toString(), adapterPosition)
                    }
                }
                // The question is an image whose path is the trimmed question field plus ".jpg",
                // sized to the layout's set width at the image's own height.
                GlideApp.with(itemView)
                        .load("${item.question.trim()}.jpg")
                        .override(itemView.questionLayout.layoutParams.width, Target.SIZE_ORIGINAL)
                        .into(itemView.questionLayout)
                // In review mode neither input is shown, only the result.
                if (showAnswer) {
                    itemView.responseTextLayout.visibility = View.GONE
                    itemView.responseButtonLayout.visibility = View.GONE
                    itemView.answer.visibility = View.VISIBLE
                    // With no CheckResponses entry the answer block is made visible, but its texts
                    // and badge are not set by this bind.
                    if (selectedResponse != null) {
                        // Exact string match against any accepted answer, so "b" does not count
                        // for "B".
                        if (isAnswerCorrect(selectedResponse.yourResponse, selectedResponse.correctResponse)) {
                            itemView.itemNumber.background = itemView.context?.resources?.let { TextDrawable.builder().buildRound(selectedResponse.id.toString(), it.getColor(R.color.green)) }
                        } else {
                            itemView.itemNumber.background = itemView.context?.resources?.let { TextDrawable.builder().buildRound(selectedResponse.id.toString(), it.getColor(R.color.red)) }

                        }
                        // Joins the accepted answers with slashes, then drops the last slash:
                        // ["a","b"] becomes "a/b/", then "a/b".
                        val builder = StringBuilder()
                        selectedResponse.correctResponse.forEach {
                            builder.append(it)
                            builder.append("/")
                        }
                        builder.setLength(builder.length - 1)
                        itemView.correctResponse.text = itemView.context?.getString(R.string.correct_answer, builder)
                        itemView.yourResponse.text = itemView.context?.getString(R.string.your_answer, selectedResponse.yourResponse)

                    }
                } else {
                    itemView.answer.visibility = View.GONE
                    // A type other than these two changes neither layout.
                    when (item.type) {
                        "sjl_abcd" -> {
                            itemView.responseButtonLayout.visibility = View.VISIBLE
                            itemView.responseTextLayout.visibility = View.GONE
                        }
                        "sjl_response" -> {
                            itemView.responseButtonLayout.visibility = View.GONE
                            itemView.responseTextLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        /**
         * Reports first, so the adapter has stored the letter, then redraws all four buttons from
         * it, clearing the old choice without a rebind.
         */
        private fun swapButtons(itemView: View, selectedResponse: String, position: Int) {
            function(selectedResponse, position)
            itemView.button_1.setImageDrawable(getTextDrawableForI(selectedResponse, 0))
            itemView.button_2.setImageDrawable(getTextDrawableForI(selectedResponse, 1))
            itemView.button_3.setImageDrawable(getTextDrawableForI(selectedResponse, 2))
            itemView.button_4.setImageDrawable(getTextDrawableForI(selectedResponse, 3))
        }

        private fun setEditText(selectedResponse: String, position: Int) {
            function(selectedResponse, position)
        }

        /**
         * The selected letter gets a white circle with a border and a bold tinted letter. The
         * others get a filled circle in the tint colour.
         */
        private fun getTextDrawableForI(selectedResponse: String?, i: Int): TextDrawable {
            if (isSelected(selectedResponse, abcdList[i])) {
                return TextDrawable.builder()
                        .beginConfig()
                        .withBorder(4)
                        .textColor(Color.parseColor("#26c6da"))
                        .height(48)
                        .width(48)
                        .bold()
                        .endConfig()
                        .buildRound(abcdList[i], Color.WHITE)
            } else {
                return TextDrawable.builder()
                        .beginConfig()
                        .height(48)
                        .width(48)
                        .endConfig()
                        .buildRound(abcdList[i], Color.parseColor("#26c6da"))
            }
        }

        /**
         * TextUtils.equals accepts nulls, so a null answer matches no letter.
         */
        private fun isSelected(selectedResponse: String?, currentText: String?): Boolean {
            return TextUtils.equals(selectedResponse, currentText)
        }

        /**
         * A null answer never equals any accepted answer, so it counts as wrong.
         */
        private fun isAnswerCorrect(yourAnswer: String?, answers: List<String>): Boolean {
            return answers.any { it == yourAnswer }
        }

    }

    interface OnResponseSelectedListener {

        fun onResponseSelected(selectedResponse: String, question: Question?, checkResponsesList: List<CheckResponses>)

    }
}
