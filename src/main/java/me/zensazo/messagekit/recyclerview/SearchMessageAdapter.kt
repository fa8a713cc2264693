/*
 * Lists SearchUI results in the message_item layout, binding each one to the message variable.
 * Each bind gives the item an OnListItemViewClickListener that reports that same item to the
 * registered external listener. addMessages swaps in a new result set and redraws every row.
 */
package me.zensazo.messagekit.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import me.zensazo.messagekit.BR
import me.zensazo.messagekit.R
import me.zensazo.messagekit.model.SearchUI

class SearchMessageAdapter: RecyclerView.Adapter<SearchMessageAdapter.SearchMessageViewHolder>() {

    private val items = mutableListOf<SearchUI>()
    private var externalListener: ExternalOnClickListener? = null
    private lateinit var mRecyclerView: RecyclerView

    class SearchMessageViewHolder constructor(private val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(itemViewModel: SearchUI) {
                binding.setVariable(BR.message, itemViewModel)
                binding.executePendingBindings()
            }
        }

    override fun onBindViewHolder(holder: SearchMessageViewHolder, position: Int) {
        val itemViewModel = items[position]
        // Records the row index on the item; addMessages rebinds every row, so it stays current
        // after each replacement.
        itemViewModel.adapterPosition = position
        // The view and position arguments are ignored, so a click always reports the captured
        // item, whatever index the caller passes.
        itemViewModel.onListItemViewClickListener = object: OnListItemViewClickListener {
            override fun onClick(view: View, position: Int) {
                // Reports the item bound to this row.
                externalListener?.onClick(itemViewModel)
            }
        }
        holder.bind(itemViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchMessageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = R.layout.message_item
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(layoutInflater, layout, parent, false)!!
        return SearchMessageViewHolder(binding)
    }

    /**
     * Clears the old results first, so an empty list empties the view.
     */
    fun addMessages(messages: MutableList<SearchUI>) {
        items.clear()
        items.addAll(messages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Passing null stops clicks from being reported.
     */
    fun setOnListItemViewClickListener(externalListener: ExternalOnClickListener?) {
        this.externalListener = externalListener
    }

    interface OnListItemViewClickListener {
        fun onClick(view: View, position: Int)
    }

    interface ExternalOnClickListener {
        fun onClick(data: SearchUI)
    }


}
