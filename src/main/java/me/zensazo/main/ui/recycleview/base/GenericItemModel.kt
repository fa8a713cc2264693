/*
 * Row state that GenericAdapter writes onto each model; the position is -1 until bound.
 */
package me.zensazo.main.ui.recycleview.base

abstract class GenericItemModel {
    var isExpanded = false
    var onListItemViewClickListener: GenericAdapter.OnListItemViewClickListener? = null
    var adapterPosition = -1
}
