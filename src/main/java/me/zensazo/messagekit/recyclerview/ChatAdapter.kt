package me.zensazo.messagekit.recyclerview

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import compat.PopupMenuHelper
import me.zensazo.messagekit.BR
import me.zensazo.messagekit.R
import me.zensazo.messagekit.model.ChatUI

class ChatAdapter : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    // Callbacks
    private var longClickListener: OnLongClickListener? = null

    private val items = mutableListOf<ChatUI>()
    private var externalListener: ExternalOnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            layoutInflater, me.zensazo.messagekit.R.layout.chat_item, parent, false
        )

        return ChatViewHolder(binding)
    }

    private var selectedPos = RecyclerView.NO_POSITION
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Reads the holder's absolute position rather than the position argument; both are used
        // for the same item lookup and for the stored position.
        val chatUI = items[holder.absoluteAdapterPosition]

        chatUI.apply {
            adapterPosition = holder.absoluteAdapterPosition
            // Returning true consumes the long press, so no normal click fires after the menu
            // opens.
            holder.itemView.setOnLongClickListener {
                // The menu opens before the caller hears of the long press.
                optionsMenu(holder, chatUI)
                longClickListener?.onLongClick(chatUI)
                true
            }
            onListItemViewClickListener = (object : OnListItemViewClickListener {
                override fun onClick(view: View, position: Int) {
                    externalListener?.onClick(chatUI)
                }
            })
        }

        holder.bind(chatUI)
    }

    private fun optionsMenu(
        holder: ChatViewHolder,
        itemViewModel: ChatUI
    ) {

        val markMenu = PopupMenu(holder.itemView.context, holder.itemView)
        markMenu.inflate(R.menu.conversation_menu)
        // A marker of 1 shows "read" and hides "unread"; any other value shows only "unread", so
        // the two entries are never both visible.
        markMenu.menu.findItem(R.id.menu_item_unread).isVisible = itemViewModel.marker != 1
        markMenu.menu.findItem(R.id.menu_item_read).isVisible = itemViewModel.marker == 1

        markMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_read -> longClickListener?.onMarkAsReadOptionSelected(itemViewModel.conversationId)
                R.id.menu_item_unread -> longClickListener?.onMarkAsUnreadOptionSelected(itemViewModel.conversationId)
                R.id.menu_item_delete -> longClickListener?.run {
                    // Position is read when the option is picked, not when the menu opened, so it
                    // follows any shift in the list meanwhile.
                    onDeleteOptionSelected(itemViewModel, holder.absoluteAdapterPosition,)
                }
            }
            // Returning false leaves the item click unconsumed by this listener.
            false
        }

        // Forcing menu icons is only done on Android Q and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PopupMenuHelper.setForceShowIcon(markMenu)
        }

        markMenu.show()

    }

    fun addChat(chats: ChatUI) {
        items.add(chats)
        // Full refresh for one append, so every row rebinds and its stored position and listeners
        // are renewed.
        notifyDataSetChanged()
    }

    fun addChats(chats: List<ChatUI>) {
        items.clear()
        items.addAll(chats)
        notifyDataSetChanged()
    }

    /**
     * Returns the whole row item, not an id; an out-of-range position throws.
     */
    fun getContactId(position: Int): ChatUI {
        return items[position]
    }

    override fun getItemCount(): Int { return items.size }

    private var mRecyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    fun removeAll() {
        // Clears every row; the click listeners stay set.
        items.clear()
        notifyDataSetChanged()
    }

    fun removeAt(position: Int) {
        items.removeAt(position)
        // Only the removed row is notified, so positions stored on rows below stay stale until
        // they rebind.
        notifyItemRemoved(position)
    }

    fun setOnListItemViewClickListener(externalListener: ExternalOnClickListener?) {
        this.externalListener = externalListener
    }

    fun setOnLongClickCallBackListener(recyclerViewCallback: OnLongClickListener) {
        longClickListener = recyclerViewCallback
    }

    class ChatViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemViewModel: ChatUI) {

            // The layout must declare a variable named chat for this to take effect.
            binding.setVariable(BR.chat, itemViewModel)
            binding.executePendingBindings()

        }

    }

    interface ExternalOnClickListener {

        fun onClick(data: ChatUI)

    }

    interface OnListItemViewClickListener {

        fun onClick(view: View, position: Int)

    }

    /**
     * Long-press callbacks; the read, unread and delete callbacks come from the popup menu that
     * the long press opens.
     */
    interface OnLongClickListener {

        fun onLongClick(data: ChatUI)
        fun onMarkAsReadOptionSelected(chatId: String)
        fun onMarkAsUnreadOptionSelected(chatId: String)
        fun onDeleteOptionSelected(data: ChatUI, position: Int)

    }

}
