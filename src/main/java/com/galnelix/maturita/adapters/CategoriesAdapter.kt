/*
 * Shows categories in a RecyclerView, one inflated row per Category with its name and icon, and
 * passes a tapped row's Category to the listener given at construction.
 */
package com.galnelix.maturita.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.maturita.R
import com.galnelix.maturita.model.Category
import kotlinx.android.synthetic.main.recycler_view_category_item_layout.view.*

class CategoriesAdapter(val items: List<Category>, val listener: (Category) -> Unit) : RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.recycler_view_category_item_layout, parent, false)

        return CategoriesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    class CategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: Category, listener: (Category) -> Unit) = with(itemView) {
            textView.text = item.name
            imageView.setImageResource(item.icon)
            // The click listener covers the whole row and is replaced on each bind, so a recycled
            // row reports the category it currently shows.
            setOnClickListener { listener(item) }
        }
    }
}
