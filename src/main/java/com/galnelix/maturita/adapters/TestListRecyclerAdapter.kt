/*
 * Shows a list of Test objects that the caller supplies as clickable rows, using the same row
 * layout as the Firestore-backed adapter. The list starts empty, so no rows appear until
 * updateData is called. Each call swaps in the whole list and redraws every row, and a tap passes
 * the bound Test to listener.
 */
package com.galnelix.maturita.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.maturita.R
import com.galnelix.maturita.model.Test

class TestListRecyclerAdapter(val listener: (Test) -> Unit) :
    RecyclerView.Adapter<TestListRecyclerAdapter.TestHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder, and only ever replaced as a whole through
     * updateData.
     */
    private var data: List<Test> = emptyList()

    override fun onBindViewHolder(holder: TestHolder, position: Int) {
        holder.bind(data[position], listener)

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_test_item_layout, parent, false)

        return TestHolder(view)
    }

    /**
     * Replaces the list that getItemCount and onBindViewHolder read from, and redraws the rows.
     */
    fun updateData(data: List<Test>) {
        this.data = data
        notifyDataSetChanged()
    }

    class TestHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Test, listener: (Test) -> Unit) {
            // Shows only the last four characters of the test name
            itemView.findViewById<TextView>(R.id.textView).text = item.name.substring(item.name.length - 4)
            itemView.setOnClickListener { listener(item) }
        }

    }
}
