/*
 * Displays a live Firestore query of Test objects as clickable rows, built on the FirebaseUI
 * adapter that listens to the query given in options. The base class supplies each deserialized
 * Test to onBindViewHolder, which hands it to TestHolder to fill in the row and route taps to
 * listener. Every document change event passes through onChildChanged, which can notify the owner
 * through onDataChangedListener before the base class updates the rows.
 */
package com.galnelix.maturita.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.firebase.ui.common.ChangeEventType
import com.firebase.ui.firestore.FirestoreRecyclerAdapter
import com.firebase.ui.firestore.FirestoreRecyclerOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.galnelix.maturita.R
import com.galnelix.maturita.model.Test

class TestListAdapter(val options: FirestoreRecyclerOptions<Test>, val icon: Int?, val onDataChangedListener: () -> Unit, val listener: (Test) -> Unit) :
    FirestoreRecyclerAdapter<Test, TestListAdapter.TestHolder>(options) {

    interface OnChangeListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_test_item_layout, parent, false)

        return TestHolder(view)
    }

    override fun onBindViewHolder(holder: TestHolder, position: Int, model: Test) {
        holder.bind(model, icon, listener)
    }

    override fun onChildChanged(
        type: ChangeEventType,
        snapshot: DocumentSnapshot,
        newIndex: Int,
        oldIndex: Int
    ) {
        // Skips the callback while the adapter holds no items, so the owner only hears about
        // changes while rows exist.
        if (itemCount > 0) {
            onDataChangedListener()
        }
        super.onChildChanged(type, snapshot, newIndex, oldIndex)
    }

    class TestHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Test, icon: Int?, listener: (Test) -> Unit) {
            // Shows only the last four characters of the test name
            itemView.findViewById<TextView>(R.id.textView).text = item.name.substring(item.name.length - 4)
            itemView.setOnClickListener { listener(item) }
        }

    }
}
