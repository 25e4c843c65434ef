/*
 * Lists a test's check responses under a stats header: position 0 shows the score summary, and
 * every later position shows one response, offset by one into mValues. The view type returned by
 * getItemViewType picks the layout in onCreateViewHolder and the holder cast in onBindViewHolder,
 * so the three must agree. Both holder types read the adapter's mValues. Header scoring and row
 * colouring both compare the given answer with each accepted answer by exact string equality.
 * Tapping a response row reports the response id minus one to MyOnItemClickListener.
 */
package com.galnelix.maturita.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.galnelix.maturita.R
import com.galnelix.maturita.model.CheckResponses

class MyResponseCheckRecyclerViewAdapter(
    private val mValues: List<CheckResponses>, val listener: MyOnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface MyOnItemClickListener {
        fun onClick(position: Long)
    }

    inner class ViewHolderStats(val mView: View) : RecyclerView.ViewHolder(mView) {
        var percentage : TextView = mView.findViewById(R.id.percentage)
        var correct : TextView = mView.findViewById(R.id.correct)
        var incorrect : TextView = mView.findViewById(R.id.incorrect)
        var total : TextView = mView.findViewById(R.id.total)

        fun bindView(){
            // The percentage truncates: 7 correct of 9 gives 77.7, shown as 77 %, and with no
            // responses 0/0 is NaN, which toInt turns into 0.
            val score = getNumberOfCorrectAnswers()
            total.text = java.lang.String.format(mView.context.getString(R.string.total_questions), mValues.size)

            percentage.text = "${(score.toFloat() / mValues.size.toFloat() * 100).toInt()} %"

            // Picks a plural form: 1 uses the one string, 2 to 4 the few string, and 0 or 5 and
            // more the other string.
            correct.text = if(score == 1){
                correct.context.getString(R.string.correct_questions_one, score)
            }else if(score !in 2..4){
                correct.context.getString(R.string.correct_questions_other, score)
            }else{
                correct.context.getString(R.string.correct_questions_few,score)
            }

            // Every response that does not match counts as incorrect, so correct plus incorrect
            // always equals the total.
            val inCorrect = mValues.size - score
            incorrect.text = if(inCorrect == 1){
                incorrect.context.getString(R.string.incorrect_questions_one, inCorrect)
            }else if(inCorrect !in 2..4){
                incorrect.context.getString(R.string.incorrect_questions_other, inCorrect)
            }else{
                incorrect.context.getString(R.string.incorrect_questions_few,inCorrect)
            }
        }
    }

    inner class ViewHolderQuestion(val mView: View) : RecyclerView.ViewHolder(mView) {
        var mIdView: ImageView = mView.findViewById(R.id.itemNumber)
        var correctResponseView: TextView = mView.findViewById(R.id.correctResponse)
        var yourResponseView: TextView = mView.findViewById(R.id.yourResponse)

        fun bindView(item: CheckResponses) {
            // The round badge shows the response id, green when the given answer matches an
            // accepted one and red otherwise.
            if (isAnswerCorrect(item.yourResponse, item.correctResponse))
                mIdView.background = TextDrawable.builder().buildRound(item.id.toString(), mView.context.resources.getColor(R.color.green))
            else
                mIdView.background = TextDrawable.builder().buildRound(item.id.toString(), mView.context.resources.getColor(R.color.red))

            val builder = StringBuilder()

            for (answer: String in item.correctResponse) {
                builder.append(answer)
                builder.append("/")
            }
            // Drops the trailing slash, so ["a", "b"] becomes "a/b".
            builder.setLength(builder.length - 1)

            correctResponseView.text = mView.context.getString(R.string.correct_answer, builder)
            yourResponseView.text = mView.context.getString(R.string.your_answer, item.yourResponse)

            itemView.setOnClickListener {
                // Sends the id minus one, so the response with id 1 reports position 0.
                listener.onClick(item.id - 1L)
            }
        }
    }

    companion object{
        val TYPE_STATS = 0
        var TYPE_QUESTION = 1
            private set
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_QUESTION) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_header, parent, false)
             ViewHolderQuestion(v)
        } else if(viewType == TYPE_STATS) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_header_stats, parent, false)
             ViewHolderStats(v)
        } else {
             // Unknown view types fall back to the question row layout.
             val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_header, parent, false)
             ViewHolderQuestion(v)
        }
    }

    // Position 0 holds the stats header, the questions follow it.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as ViewHolderStats).bindView()
        } else {
            val item: CheckResponses = mValues[position - 1]
            (holder as ViewHolderQuestion).bindView(item)
        }
    }

    /**
     * The +1 counts the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int = mValues.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_STATS else TYPE_QUESTION
    }

    /**
     * Matching is exact and case-sensitive, and a null answer never matches because the accepted
     * answers are non-null strings.
     */
    fun isAnswerCorrect(yourAnswer: String?, answers: List<String>): Boolean {
        for (answer: String in answers) {
            if (answer == yourAnswer)
                return true
        }
        return false
    }

    fun getNumberOfCorrectAnswers() : Int {
        var score = 0
        for (response: CheckResponses in mValues) {
            // The break counts each response at most once, even if its accepted answers contain
            // duplicates.
            for (correctAnswer: String in response.correctResponse) {
                if (correctAnswer == response.yourResponse) {
                    score++
                    break
                }
            }
        }
        return score
    }
}
