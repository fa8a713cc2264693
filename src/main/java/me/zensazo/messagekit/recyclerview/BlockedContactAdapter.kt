/*
 * Shows a list of BlockedContactUI rows through data binding, with the list owned by the adapter
 * and changed only through its own methods. addContacts replaces the whole list, addContact
 * appends one entry and removeItem deletes one row with a removal animation. Each bind stamps the
 * item with its position and a fresh click listener object, so invoking that listener reaches the
 * external listener set through setOnListItemViewClickListener.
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
import me.zensazo.messagekit.model.BlockedContactUI

class BlockedContactAdapter :
    RecyclerView.Adapter<BlockedContactAdapter.BlockedContactViewHolder>() {

    /**
     * Every change to this list is followed by a notify call, which keeps getItemCount and the
     * visible rows in step.
     */
    private val items = mutableListOf<BlockedContactUI>()
    /**
     * While this is null, clicks are dropped silently.
     */
    private var externalListener: ExternalOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedContactViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.blocked_contact_item, parent, false
        )

        return BlockedContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockedContactViewHolder, position: Int) {
        val blockedContactUI = items[position]

        blockedContactUI.apply {
            adapterPosition = position
            // A new listener object replaces the previous one on the item at each bind.
            onListItemViewClickListener = (object : OnListItemViewClickListener {
                override fun onClick(view: View, position: Int) {
                    // Looks up by the holder's current position, so a row moved by removeItem
                    // still reports its own item; nothing is reported while it has no position.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return
                    externalListener?.onClick(items[currentPosition], currentPosition)
                }
            })
        }

        holder.bind(blockedContactUI)
    }

    fun addContact(contacts: BlockedContactUI) {
        items.add(contacts)
        // Only one item is appended, yet the whole list is redrawn.
        notifyDataSetChanged()
    }

    fun addContacts(contacts: List<BlockedContactUI>) {
        // Clearing first makes this a full replacement, so an empty list empties the adapter.
        items.clear()
        items.addAll(contacts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int { return items.size }

    private var mRecyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    fun removeItem(position: Int) {
        // Rows after the removed one shift up without being rebound, so for three items
        // removeItem(1) moves the old row 2 to position 1; a position outside 0 until size throws.
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setOnListItemViewClickListener(externalListener: ExternalOnClickListener?) {
        this.externalListener = externalListener
    }

    class BlockedContactViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemViewModel: BlockedContactUI) {

            // setVariable returns false, without error, if the layout declares no such variable.
            binding.setVariable(BR.blockedContact, itemViewModel)
            // Applies the binding now rather than on the next frame, so a recycled row never
            // briefly shows old data.
            binding.executePendingBindings()

        }

    }

    interface ExternalOnClickListener {

        fun onClick(data: BlockedContactUI, position: Int)

    }

    interface OnListItemViewClickListener {

        fun onClick(view: View, position: Int)

    }

}
