/*
 * Lists NearbyUI entries in the single nearby_item layout, binding each one to the nearby
 * variable. Instead of setting view listeners, each bind gives the item an
 * OnListItemViewClickListener, which forwards to whatever external listener is registered.
 * addNearbyContacts replaces the whole list and redraws it.
 */
package me.zensazo.messagekit.recyclerview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import me.zensazo.messagekit.BR
import me.zensazo.messagekit.R
import me.zensazo.messagekit.model.NearbyUI

class NearbyAdapter: RecyclerView.Adapter<NearbyAdapter.NearbyViewHolder>() {

    private val items = mutableListOf<NearbyUI>()
    private var externalListener: ExternalOnClickListener? = null
    private lateinit var mRecyclerView: RecyclerView

    class NearbyViewHolder constructor(private val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(itemViewModel: NearbyUI) {
                binding.setVariable(BR.nearby, itemViewModel)
                binding.executePendingBindings()

            }
        }

    override fun onBindViewHolder(holder: NearbyViewHolder, position: Int) {
        val itemViewModel = items[position]
        itemViewModel.adapterPosition = position
        // Looks the item up by the position argument rather than the bound item, so callers must
        // pass a current index; an out-of-range value throws IndexOutOfBoundsException.
        itemViewModel.onListItemViewClickListener = object: OnListItemViewClickListener {
            override fun onClick(view: View, position: Int) {
                externalListener?.onClick(items[position])
            }
        }
        holder.bind(itemViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val layout = R.layout.nearby_item
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(layoutInflater, layout, parent, false)!!
            return NearbyViewHolder(binding)
    }

    /**
     * The lint warning is suppressed because a full replacement redraws every row anyway.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addNearbyContacts(contacts: MutableList<NearbyUI>) {
        items.clear()
        items.addAll(contacts)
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
        fun onClick(data: NearbyUI)
    }


}
