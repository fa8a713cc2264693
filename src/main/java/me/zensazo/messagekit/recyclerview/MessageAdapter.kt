/*
 * Shows a chat thread of MessageUI items through data binding, choosing a layout from each item's
 * type. Every mutator edits the backing list and then redraws all rows with notifyDataSetChanged.
 * Banner methods add synthetic items of type 4, 5 or 6 to the list. A long press on a type 0 or 1
 * row opens a copy/forward/delete menu whose choices go to the long-click listener, and a tap on a
 * type 2 or 6 row goes to the external listener. The recycler view is captured when the adapter is
 * attached, so addFirstPage and findPosition must not run before that, or the lateinit field
 * throws.
 */
package me.zensazo.messagekit.recyclerview

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import me.zensazo.messagekit.BR
import me.zensazo.messagekit.R
import me.zensazo.messagekit.model.MessageUI

class MessageAdapter: RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    /**
     * Backing list in display order; view positions index straight into it.
     */
    private val items = mutableListOf<MessageUI>()
    private var externalListener: ExternalOnClickListener? = null
    private var longClickListener: OnLongClickListener? = null
    private lateinit var mRecyclerView: RecyclerView

    class MessageViewHolder constructor(private val binding: ViewDataBinding)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(itemViewModel: MessageUI) {
                binding.setVariable(BR.payload, itemViewModel)
                binding.executePendingBindings()

            }
        }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val itemViewModel = items[position]
        // Records the row index on the item. Because every mutator rebinds all rows, this stays
        // current after inserts at the top.
        itemViewModel.adapterPosition = position
        // Listeners are reset on every bind because holders are recycled across items and the
        // lambdas capture this item. Returning true consumes the long press.
        holder.itemView.setOnLongClickListener {
            // Only types 1 and 0 (me_text_item and other_text_item) get the options menu.
            if (holder.itemViewType == 1 || holder.itemViewType == 0) {
                messageOptionsMenu(holder, itemViewModel)
                longClickListener?.onLongClick()
            }
            true
        }
        holder.itemView.setOnClickListener {
            if (holder.itemViewType == 6 || holder.itemViewType == 2) {
                // Reports the item bound to this row.
                externalListener?.onClick(itemViewModel)
            }
        }
        holder.bind(itemViewModel)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // For example, item type 3 keeps view type 3 and falls to the else branch, giving
        // me_text_avatar_item. An unknown type such as 9 becomes 0 and gives other_text_item.
        val layout = when (viewType) {
            1 -> R.layout.me_text_item
            0 -> R.layout.other_text_item
            2 -> R.layout.other_text_avatar_item
            4 -> R.layout.public_forum_welcome
            5 -> R.layout.secure_message_warning
            6 -> R.layout.bt_off_warning
            else -> R.layout.me_text_avatar_item
        }
        // Throws a NullPointerException if the inflater returns no binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, parent, false)!!
        return MessageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Known item types are used as view types; anything else is shown as type 0
        return when(item.type) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            else -> 0
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Fades the row from itemSelected to itemNormal over 4000 ms after a 200 ms delay.
     * ArgbEvaluator blends the colours per channel, and the animator calls the view's
     * backgroundColor setter on each frame.
     */
    private fun fadedBackground(view: View, context: Context) {
        val colorFrom = ContextCompat.getColor(context, R.color.itemSelected)
        val colorTo = ContextCompat.getColor(context, R.color.itemNormal)

        val colorFade = ObjectAnimator.ofObject(
            view,
            "backgroundColor",
            ArgbEvaluator(),
            colorFrom,
            colorTo
        )
        colorFade.duration = 4000L
        colorFade.startDelay = 200L
        colorFade.start()
    }

    /**
     * Replaces the whole list and jumps to the top, so the first entry of messages ends up at
     * position 0.
     */
    fun addFirstPage(messages: MutableList<MessageUI>) {
        items.clear()
        items.addAll(messages)
        notifyDataSetChanged()
        mRecyclerView.scrollToPosition(0)
    }

    /**
     * Appends at the end without scrolling.
     */
    fun addMessage(message: MessageUI) {
        items.add(message)
        notifyDataSetChanged()
    }

    /**
     * Appends the page after the current items and keeps the scroll position.
     */
    fun addNextPage(messages: MutableList<MessageUI>) {
        items.addAll(messages)
        notifyDataSetChanged()
    }

    /**
     * Clears the thread, so the type 5 warning becomes the only item.
     */
    fun addSecureMessageWarning() {
        items.clear()
        items.add(
            0,
            MessageUI("",
                "",
                null,
                null,
                "",
                5,
                0,
                0,
                0,
                R.color.mainTextColor,
                R.color.white,
                null,
                null
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Clears the thread and leaves the type 4 welcome banner as the only item.
     */
    fun addWelcomeBanner() {
        items.clear()
        items.add(
            MessageUI("",
                "",
                null,
                null,
                "",
                4,
                0,
                0,
                0,
                R.color.mainTextColor,
                R.color.white,
                null,
                null
            )
        )
        notifyDataSetChanged()
    }

    fun addBtWarningBanner() {
        // Dropping every existing type 6 item first means repeated calls leave only one banner.
        items.removeIf {
            it.type == 6
        }
        // Index 0 puts the Bluetooth banner above all messages.
        items.add(
            0,
            MessageUI("",
                "",
                null,
                null,
                "",
                6,
                0,
                0,
                0,
                R.color.mainTextColor,
                R.color.white,
                null,
                null
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Removes every type 6 item and leaves the rest in order.
     */
    fun quitBtWarningBanner() {
        items.removeIf {
            it.type == 6
        }
        notifyDataSetChanged()
    }

    fun findPosition(id: String, context: Context) {
        var index = 0

        // Matches on the first item whose id equals the argument.
        index = items.indexOfFirst {
            it.id == id
        }
        mRecyclerView.smoothScrollToPosition(index)
        // Gives the listener a fixed copy of the target index.
        val pos = index
        // Highlight the found item once the scroll towards it has come to rest
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Unregisters before doing any work so the highlight runs only once per call.
                    mRecyclerView.removeOnScrollListener(this)
                    // Null when the target row is not laid out at that moment, in which case
                    // nothing is highlighted.
                    val view = mRecyclerView.findViewHolderForAdapterPosition(pos)
                    view?.let {
                        fadedBackground(it.itemView, context)
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }





    fun setOnListItemViewClickListener(externalListener: ExternalOnClickListener) {
        this.externalListener = externalListener
    }

    fun setOnLongClickCallbackListener(onLongClickListener: OnLongClickListener) {
        this.longClickListener = onLongClickListener
    }

    interface OnListItemViewClickListener {
        fun onClick(view: View, position: Int)
    }

    interface ExternalOnClickListener {
        fun onClick(data: MessageUI)
    }

    /**
     * onLongClick fires after the menu opens; the other three report the option the user chose.
     */
    interface OnLongClickListener {
        fun onLongClick()
        fun onCopySelected(messageText: String)
        fun onForwardSelected(messageText: String)
        fun onDeleteSelected(uuid: String)
    }

    /**
     * Builds a popup anchored to the pressed row. Forward and copy only fire when both the item's
     * message and its inner text are non-null, and delete only fires when the id is non-null. Each
     * known option returns true to mark the click handled.
     */
    private fun messageOptionsMenu(holder: MessageViewHolder, itemViewModel: MessageUI) {
        val popup = PopupMenu(holder.itemView.context, holder.itemView)
        popup.inflate(R.menu.messages_menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.m_msg_fwd -> {
                    itemViewModel.message?.let {
                        it.message?.let { text -> longClickListener?.onForwardSelected(text) }
                    }

                    true
                }
                R.id.m_msg_cp -> {
                    itemViewModel.message?.let {
                        it.message?.let { text -> longClickListener?.onCopySelected(text) }
                    }
                    true
                }
                R.id.m_msg_del -> {
                    itemViewModel.id?.let {
                        longClickListener?.onDeleteSelected(it)
                    }
                    true
                }
                else -> false
            }
        }
        // setForceShowIcon exists only from API 29 (Q), so older devices show the menu without
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true)
        }

        popup.show()
    }

}
