/*
 * Shows a list of English exam questions and collects the user's answers, each row being one of
 * three kinds: A–D buttons ("aj_abcd"), free text ("aj_response"), or a letter button plus text
 * ("aj_combined"). The adapter builds one callback in onCreateViewHolder and hands it to every
 * QuestionHolder. Every answer a holder reports goes through that callback, which writes it into
 * the CheckResponses at the row's index and passes it to OnResponseSelectedListener. swapData must
 * supply two index-aligned lists before rows can bind. When showAnswer is set, the input controls
 * are hidden and each row shows a card comparing the stored answer with the accepted ones.
 */
package com.galnelix.maturita.adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView
import com.galnelix.maturita.GlideApp
import com.galnelix.maturita.R
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question

/**
 * showAnswer is fixed for the adapter's lifetime, so review mode and answering mode need separate
 * adapter instances or a rebuild.
 */
class AnglictinaQuestionsAdapter(private val showAnswer: Boolean, val listener: OnResponseSelectedListener) : RecyclerView.Adapter<AnglictinaQuestionsAdapter.QuestionHolder>() {

    /**
     * Both lists start empty, so getItemCount is 0 and nothing binds until swapData is called.
     */
    private var data: List<Question> = ArrayList<Question>()
    private var checkResponses: List<CheckResponses> = ArrayList<CheckResponses>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.recycler_view_item_question_anglictina, parent, false)
        // Both the click and the text handlers come through here. The answer is stored at the same
        // position in checkResponses, and then the whole list goes to the listener, so data and
        // checkResponses must stay index-aligned. A holder that has no row at the moment, as while
        // it is detached after a data swap, reports nothing.
        val function: (String, Int) -> Unit = function@{response, position ->
            if (position == RecyclerView.NO_POSITION) return@function
            this.checkResponses.get(position)?.yourResponse = response
            listener.onResponseSelected(response, data.get(position), this.checkResponses)
        }
        return QuestionHolder(view, function)
    }

    /**
     * The count follows data only, yet onBindViewHolder also indexes checkResponses by the same
     * position, so checkResponses must be at least as long as data.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        holder.bind(data.get(position), this.checkResponses.get(position), showAnswer)
    }

    /**
     * Both lists are kept by reference, and the click and text handlers set yourResponse on the
     * stored CheckResponses objects, so the caller's objects see every answer.
     * notifyDataSetChanged rebinds all visible rows.
     */
    fun swapData(data: List<Question>, checkResponses: List<CheckResponses>) {
        this.data = data;
        this.checkResponses = checkResponses
        notifyDataSetChanged()
    }


    /**
     * function is the adapter's answer callback. selectedButtonText holds the letter picked on the
     * combined A/B buttons, and it lives in the holder until the combined text is committed.
     */
    class QuestionHolder(itemView: View, val function: (String, Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
        private var selectedButtonText = ""

        /**
         * Every bind sets the visibility, image and listener of each view again, because a
         * recycled holder still carries the state of the row it showed before.
         */
        fun bind(item: Question?, selectedResponse: CheckResponses?, showAnswer: Boolean) {

            if(item == null)
                return

            // For "aj_response" rows the labels are the fixed letters A–D. Every other type labels
            // its buttons with the question's own responses list.
            val abcdList = if (item?.type != "aj_response")
                item?.responses as List<String>
            else listOf("A","B","C","D")


            // Buttons past the number of options are hidden, so three options hide button_4. The
            // others are shown again, as a recycled holder may have hidden them.
            if (abcdList.isEmpty()) itemView.findViewById<ImageView>(R.id.button_1).visibility = View.GONE
            else {
                itemView.findViewById<ImageView>(R.id.button_1).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.button_1).setImageDrawable(getTextDrawableForI(selectedResponse?.yourResponse, abcdList.get(0)))
                itemView.findViewById<ImageView>(R.id.button_1).setOnClickListener {
                    // adapterPosition is read when the click happens, not when the row binds, so
                    // the callback gets the row's current index.
                    swapButtons(itemView, abcdList.get(0), adapterPosition)
                }
            }

            if (abcdList.size < 2) itemView.findViewById<ImageView>(R.id.button_2).visibility = View.GONE
            else {
                itemView.findViewById<ImageView>(R.id.button_2).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.button_2).setImageDrawable(getTextDrawableForI(selectedResponse?.yourResponse, abcdList.get(1)))
                itemView.findViewById<ImageView>(R.id.button_2).setOnClickListener { swapButtons(itemView, abcdList.get(1), adapterPosition) }
            }

            if (abcdList.size < 3) itemView.findViewById<ImageView>(R.id.button_3).visibility = View.GONE
            else {
                itemView.findViewById<ImageView>(R.id.button_3).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.button_3).setImageDrawable(getTextDrawableForI(selectedResponse?.yourResponse, abcdList.get(2)))
                itemView.findViewById<ImageView>(R.id.button_3).setOnClickListener { swapButtons(itemView, abcdList.get(2), adapterPosition) }
            }

            if (abcdList.size < 4) itemView.findViewById<ImageView>(R.id.button_4).visibility = View.GONE
            else {
                itemView.findViewById<ImageView>(R.id.button_4).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.button_4).setImageDrawable(getTextDrawableForI(selectedResponse?.yourResponse, abcdList.get(3)))
                itemView.findViewById<ImageView>(R.id.button_4).setOnClickListener { swapButtons(itemView, abcdList.get(3), adapterPosition) }
            }


            // A recycled holder shows this row's saved answer, not the text and letter of its last
            // row. A combined answer "A+went" splits into the letter and the text.
            val savedResponse = selectedResponse?.yourResponse.orEmpty()
            itemView.findViewById<EditText>(R.id.response).setText(savedResponse)
            // Without a "+", as in "went", the letter becomes "" and no combined button is marked.
            // substringAfter returns the whole string in that case, so the combined field shows
            // "went".
            selectedButtonText = savedResponse.substringBefore("+", "")
            itemView.findViewById<EditText>(R.id.responseCombined).setText(savedResponse.substringAfter("+"))

            // Rows with fewer options still label the combined buttons, with the letters A and B.
            itemView.findViewById<ImageView>(R.id.button_A).setImageDrawable(getTextDrawableForI(selectedButtonText, abcdList.getOrElse(0) { "A" }))
            // A combined button only records the letter locally. Nothing reaches the listener
            // until the combined text field is committed.
            itemView.findViewById<ImageView>(R.id.button_A).setOnClickListener { swapButtonsCombined(itemView, abcdList.getOrElse(0) { "A" }) }

            itemView.findViewById<ImageView>(R.id.button_B).setImageDrawable(getTextDrawableForI(selectedButtonText, abcdList.getOrElse(1) { "B" }))
            itemView.findViewById<ImageView>(R.id.button_B).setOnClickListener { swapButtonsCombined(itemView, abcdList.getOrElse(1) { "B" }) }

            // The text is reported for any editor action. Only IME_ACTION_DONE returns true and is
            // marked as handled.
            itemView.findViewById<EditText>(R.id.response).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                setEditText(v.getText().toString(), adapterPosition)
                actionId == EditorInfo.IME_ACTION_DONE
            })

            itemView.findViewById<EditText>(R.id.responseCombined).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                setEditTextCombined(v.getText().toString(), adapterPosition)
                actionId == EditorInfo.IME_ACTION_DONE
            })

            // Losing focus also commits the text, so a typed answer is saved even if the user
            // never presses Done.
            itemView.findViewById<EditText>(R.id.response).setOnFocusChangeListener { view, hasFocus ->
                if(!hasFocus) {
                    setEditText((view as EditText).text.toString(), adapterPosition)
                }
            }

            itemView.findViewById<EditText>(R.id.responseCombined).setOnFocusChangeListener { view, hasFocus ->
                if(!hasFocus) {
                    setEditTextCombined((view as EditText).text.toString(), adapterPosition)
                }
            }

            // A non-empty question field means the row shows its question as an image. Otherwise
            // the row shows a square number badge.
            if(!TextUtils.isEmpty(item?.question)){
                itemView.findViewById<PhotoView>(R.id.questionLayout).visibility = View.VISIBLE
                // The question field holds an image base name: " q12 " loads "q12.jpg". The width
                // is fixed to the view's layout width, and SIZE_ORIGINAL for the height keeps the
                // image's own aspect.
                GlideApp.with(itemView).load( item?.question?.trim() + ".jpg" ).override(itemView.findViewById<PhotoView>(R.id.questionLayout).layoutParams.width,  Target.SIZE_ORIGINAL).into(itemView.findViewById<PhotoView>(R.id.questionLayout))
            } else {
                itemView.findViewById<PhotoView>(R.id.questionLayout).visibility = View.GONE

                // Only the badge that matches the type is shown. A type outside these three cases
                // leaves the badges as the previous row left them.
                when(item?.type) {
                    "aj_response" -> {
                        itemView.findViewById<ImageView>(R.id.button_number).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.response_number).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.combined_number).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.response_number).setImageDrawable(TextDrawable.builder().beginConfig().withBorder(4).textColor(Color.parseColor("#000000")).height(48).width(48).bold().endConfig().buildRect(item?.number.toString(), Color.WHITE))
                    }

                    "aj_combined" -> {
                        itemView.findViewById<ImageView>(R.id.button_number).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.response_number).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.combined_number).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.combined_number).setImageDrawable(TextDrawable.builder().beginConfig().withBorder(4).textColor(Color.parseColor("#000000")).height(48).width(48).bold().endConfig().buildRect(item?.number.toString(), Color.WHITE))
                    }

                    "aj_abcd" -> {
                        itemView.findViewById<ImageView>(R.id.button_number).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.response_number).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.combined_number).visibility = View.GONE
                        itemView.findViewById<ImageView>(R.id.button_number).setImageDrawable(TextDrawable.builder().beginConfig().withBorder(4).textColor(Color.parseColor("#000000")).height(48).width(48).bold().endConfig().buildRect(item?.number.toString(), Color.WHITE))
                    }
                }
            }

            // In review mode all three input layouts are hidden, so nothing can change an answer.
            if (showAnswer) {
                itemView.findViewById<LinearLayout>(R.id.responseTextLayout).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.responseButtonLayout).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.combinedLayout).visibility = View.GONE
                itemView.findViewById<CardView>(R.id.answer).visibility = View.VISIBLE

                if(selectedResponse != null){
                    // The answer is correct only when it exactly matches one of the accepted
                    // strings, and the match is case-sensitive. The badge is a round drawable
                    // showing the id, green when correct and red when not.
                    if (isAnswerCorrect(selectedResponse.yourResponse, selectedResponse.correctResponse))
                        itemView.findViewById<ImageView>(R.id.itemNumber).background = itemView.context?.resources?.let { TextDrawable.builder().buildRound(selectedResponse.id.toString(), it.getColor(R.color.green)) }
                    else itemView.findViewById<ImageView>(R.id.itemNumber).background = itemView.context?.resources?.let { TextDrawable.builder().buildRound(selectedResponse.id.toString(), it.getColor(R.color.red)) }

                    // The accepted answers are joined with slashes: ["go","went"] builds
                    // "go/went/", and setLength then removes the trailing slash to give "go/went".
                    val builder = StringBuilder()
                    selectedResponse?.correctResponse?.forEach {
                        builder.append(it).append("/")
                    }
                    builder.setLength(builder.length - 1);

                    itemView.findViewById<TextView>(R.id.correctResponse).text = itemView.context?.getString(R.string.correct_answer, builder)
                    itemView.findViewById<TextView>(R.id.yourResponse).text = itemView.context?.getString(R.string.your_answer, selectedResponse?.yourResponse)
                }

            } else {

                itemView.findViewById<CardView>(R.id.answer).visibility = View.GONE

                // In answering mode exactly one input layout is shown, chosen by type. An unknown
                // type leaves the layouts as they were last bound.
                when(item?.type) {
                    "aj_combined" -> {
                        itemView.findViewById<LinearLayout>(R.id.responseButtonLayout).visibility = View.GONE
                        itemView.findViewById<LinearLayout>(R.id.combinedLayout).visibility = View.VISIBLE
                        itemView.findViewById<LinearLayout>(R.id.responseTextLayout).visibility = View.GONE
                    }

                    "aj_abcd" -> {
                        itemView.findViewById<LinearLayout>(R.id.responseButtonLayout).visibility = View.VISIBLE
                        itemView.findViewById<LinearLayout>(R.id.responseTextLayout).visibility = View.GONE
                        itemView.findViewById<LinearLayout>(R.id.combinedLayout).visibility = View.GONE
                    }

                    "aj_response" -> {
                        itemView.findViewById<LinearLayout>(R.id.responseButtonLayout).visibility = View.GONE
                        itemView.findViewById<LinearLayout>(R.id.combinedLayout).visibility = View.GONE
                        itemView.findViewById<LinearLayout>(R.id.responseTextLayout).visibility = View.VISIBLE
                    }
                }
            }

        }

        /**
         * The choice is reported first and the buttons are redrawn after. Buttons 1–4 are compared
         * with the fixed letters A–D, and A/B with "A"/"B", so one button on each group can be
         * marked when its letter equals the choice.
         */
        fun swapButtons(itemView: View, selectedResponse: String, position: Int) {
            function(selectedResponse, position)
            itemView.findViewById<ImageView>(R.id.button_1).setImageDrawable(getTextDrawableForI(selectedResponse, "A"))
            itemView.findViewById<ImageView>(R.id.button_2).setImageDrawable(getTextDrawableForI(selectedResponse, "B"))
            itemView.findViewById<ImageView>(R.id.button_3).setImageDrawable(getTextDrawableForI(selectedResponse, "C"))
            itemView.findViewById<ImageView>(R.id.button_4).setImageDrawable(getTextDrawableForI(selectedResponse, "D"))

            itemView.findViewById<ImageView>(R.id.button_A).setImageDrawable(getTextDrawableForI(selectedResponse, "A"))
            itemView.findViewById<ImageView>(R.id.button_B).setImageDrawable(getTextDrawableForI(selectedResponse, "B"))
        }

        /**
         * Only the A/B marking and selectedButtonText change here. The listener is not called.
         */
        fun swapButtonsCombined(itemView: View, selectedResponse: String) {
            itemView.findViewById<ImageView>(R.id.button_A).setImageDrawable(getTextDrawableForI(selectedResponse, "A"))
            itemView.findViewById<ImageView>(R.id.button_B).setImageDrawable(getTextDrawableForI(selectedResponse, "B"))
            selectedButtonText = selectedResponse
        }

        fun setEditText(selectedResponse: String, position:Int) {
            function(selectedResponse, position)
        }

        /**
         * With "B" picked and "went" typed, this reports "B+went". If no button has been picked,
         * selectedButtonText is "" and the result is "+went".
         */
        fun setEditTextCombined(selectedResponse: String, position:Int) {
            function(selectedButtonText + "+" + selectedResponse, position)
        }

        /**
         * The selected letter is drawn as a white circle with bold cyan text and a border. Any
         * other letter is a plain cyan circle. Both are 48 by 48.
         */
        fun getTextDrawableForI(selectedResponse: String?, letter: String) : TextDrawable {
            val drawable =
            if(isSelected(selectedResponse, letter))
                TextDrawable.builder().beginConfig().withBorder(4).textColor(Color.parseColor("#26c6da")).height(48).width(48).bold().endConfig().buildRound( letter , Color.WHITE)
            else TextDrawable.builder().beginConfig().height(48).width(48).endConfig().buildRound( letter , Color.parseColor("#26c6da"))
            return drawable

        }

        /**
         * TextUtils.equals handles null: it returns true when both values are null and false when
         * null is compared with a letter.
         */
        fun isSelected(selectedResponse: String?, currentText: String) : Boolean {
            return TextUtils.equals(selectedResponse, currentText)
        }

        /**
         * The accepted answers are checked one by one, and the method returns at the first equal
         * one. An empty list gives false.
         */
        fun isAnswerCorrect(yourAnswer: String?, answers: List<String>) : Boolean {
            answers.forEach {
                if (it == yourAnswer) return true
            }
            return false
        }
    }

    /**
     * Each answer change delivers the single answer, its Question, and the whole checkResponses
     * list with the new value already stored.
     */
    interface OnResponseSelectedListener {
        fun onResponseSelected(selectedResponse: String, question: Question?, checkResponsesList: List<CheckResponses>)
    }

}
