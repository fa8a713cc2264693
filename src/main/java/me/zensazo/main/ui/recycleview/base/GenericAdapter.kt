/*
 * Adapts a list of GenericItemModel subclasses to a RecyclerView, inflating one data-binding
 * layout per row and binding each model to the layout's listItemViewModel variable. addItems
 * replaces the whole list and redraws it. After setExpandableEnable, each bound model gets a click
 * listener that collapses every item and expands the clicked one, so that path leaves at most one
 * row expanded; otherwise any listener given to setOnListItemViewClickListener is handed to the
 * models. The expand path scrolls through the RecyclerView captured in onAttachedToRecyclerView.
 */
package me.zensazo.main.ui.recycleview.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import me.zensazo.main.BR

class GenericAdapter<T : GenericItemModel>
	(@LayoutRes val layoutId: Int)
	: RecyclerView.Adapter<GenericAdapter.GenericViewHolder<T>>() {

	private val items : MutableList<T> = mutableListOf()
	private var inflater : LayoutInflater? = null
	private var onListItemViewClickListener: OnListItemViewClickListener? = null
	lateinit var mRecyclerView : RecyclerView
	/**
	 * Nothing resets this once set, and while true it takes precedence over the external click
	 * listener.
	 */
	private var isExpandableEnable = false


	class GenericViewHolder<T : GenericItemModel> (private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bind(itemViewModel: T) {
			binding.setVariable(BR.listItemViewModel, itemViewModel)
			// Applies the new model immediately rather than on the next frame, so a recycled row
			// does not briefly show its previous item.
			binding.executePendingBindings()
		}
	}

	override fun onBindViewHolder(holder: GenericViewHolder<T>, position: Int) {
		val model = items[position]
		model.adapterPosition = position
		if (isExpandableEnable) {
			// Built on every bind and capturing this row's model; clicking an already expanded row
			// only collapses everything.
			val listItemViewClickListener = object : OnListItemViewClickListener {
				override fun onClick(view: View, position: Int) {
					if (model.isExpanded) {
						compressAll()
					} else {
						compressAll()
						model.isExpanded = true
						mRecyclerView.scrollToPosition(position)
					}
					// Refreshes every row because the click can change any item's isExpanded flag.
					notifyDataSetChanged()
				}
			}
			model.onListItemViewClickListener = listItemViewClickListener
		} else if (onListItemViewClickListener != null) {
			model.onListItemViewClickListener = onListItemViewClickListener
		}
		holder.bind(model)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<T> {
		val binding: ViewDataBinding = DataBindingUtil.inflate(inflater ?: LayoutInflater.from(parent.context), layoutId, parent, false)
		return GenericViewHolder(binding)
	}

	/**
	 * Only clears the flags; the caller must notify the adapter to redraw.
	 */
	internal fun compressAll() {
		for (item in items) {
			item.isExpanded = false
		}
	}

	interface OnListItemViewClickListener {
		fun onClick(view: View, position: Int)
	}

	fun addItems(items: List<T>) {
		this.items.clear()
		this.items.addAll(items)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
		super.onAttachedToRecyclerView(recyclerView)
		mRecyclerView = recyclerView
	}

	fun setExpandableEnable() {
		isExpandableEnable = true
	}

	fun setOnListItemViewClickListener(onListItemViewClickListener: OnListItemViewClickListener?) {
		this.onListItemViewClickListener = onListItemViewClickListener
	}
}
