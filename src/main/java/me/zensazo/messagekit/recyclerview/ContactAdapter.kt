/*
 * Shows a list of ContactUI rows through data binding, with the list owned by the adapter.
 * addContacts replaces it, addContact appends one entry and removeAt deletes a row with a removal
 * animation. Each bind gives the item its position, an invite listener and a row listener. The row
 * listener forwards the item to the external listener only for contacts not flagged as device
 * contacts.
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
import me.zensazo.messagekit.model.ContactUI

class ContactAdapter : RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    private val items = mutableListOf<ContactUI>()
    private var externalListener: ExternalOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.contact_item, parent, false
        )

        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contactUI = items[position]

        contactUI.apply {
            adapterPosition = position
            buttonInviteListener = (object : OnInviteButtonClickListener {
                override fun onClick(view: View, position: Int) {
                }
            })
            onListItemViewClickListener = (object : OnListItemViewClickListener {
                override fun onClick(view: View, position: Int) {
                    // A true flag blocks the callback, while false or null lets it through; the
                    // item passed is the one captured at bind time, and the view and position
                    // arguments are not used.
                    if (isDeviceContact == false || isDeviceContact == null) externalListener?.onClick(
                        contactUI
                    )
                }
            })
        }

        holder.bind(contactUI)
    }

    fun addContact(contacts: ContactUI) {
        items.add(contacts)
        // One item is appended, yet the whole list is redrawn.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addContacts(contacts: List<ContactUI>) {
        // Clearing first makes this a full replacement, so an empty list leaves the adapter empty.
        items.clear()
        items.addAll(contacts)
        notifyDataSetChanged()
    }

    /**
     * Returns the whole ContactUI at that position, not just an id, and throws for a position
     * outside 0 until size.
     */
    fun getContactId(position: Int): ContactUI {
        return items[position]
    }

    override fun getItemCount(): Int { return items.size }

    private var mRecyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    fun removeAt(position: Int) {
        // Later rows shift up without being rebound, so with three items removeAt(0) moves the old
        // row 1 to position 0.
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setOnListItemViewClickListener(externalListener: ExternalOnClickListener?) {
        this.externalListener = externalListener
    }

    class ContactViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemViewModel: ContactUI) {

            // setVariable returns false, without error, if contact_item declares no such variable.
            binding.setVariable(BR.contact, itemViewModel)
            binding.executePendingBindings()

        }

    }

    interface ExternalOnClickListener {

        /**
         * Receives only the contact, with no position, unlike the blocked-contact callback.
         */
        fun onClick(data: ContactUI)

    }

    interface OnInviteButtonClickListener {

        fun onClick(view: View, position: Int)

    }

    interface OnListItemViewClickListener {

        fun onClick(view: View, position: Int)

    }

}
