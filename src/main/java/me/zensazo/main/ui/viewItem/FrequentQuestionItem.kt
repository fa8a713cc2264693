/*
 * A list item model pairing one question text with its answer text.
 */
package me.zensazo.main.ui.viewItem

import me.zensazo.main.ui.recycleview.base.GenericItemModel

data class FrequentQuestionItem(
    val question: String,
    val answer: String
) : GenericItemModel()
