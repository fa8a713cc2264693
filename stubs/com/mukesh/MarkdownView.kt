package com.mukesh

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Stand-in for the markdown view of `com.mukesh` (MarkdownView-Android), which Maven Central does not
 * serve. It shows the markdown text as plain, scrollable text: nothing is rendered as markup.
 */
class MarkdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        movementMethod = ScrollingMovementMethod()
    }

    fun setMarkDownText(markdownText: String) {
        text = markdownText
    }
}
