/*
 * Builds a RecyclerView over a GenericAdapter with the faq_item layout and expandable mode turned
 * on, then fills it with two question items. It taps each row's header in turn and reads the
 * visibility of both rows' content views. The list sits in a parent that is never attached to a
 * window, so every check is preceded by a measure and layout pass done by hand.
 */
package me.zensazo.main.ux.help

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import me.zensazo.main.R
import me.zensazo.main.ui.recycleview.base.GenericAdapter
import me.zensazo.main.ui.viewItem.FrequentQuestionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The FAQ list as FaqFragment sets it up: a tap on a question opens its answer and closes the other. */
@RunWith(RobolectricTestRunner::class)
class FaqListTest {

    @Test
    fun aTapOnAQuestionOpensItsAnswerAndClosesTheOther() {
        // The item layout is inflated through the app theme, so the theme attributes it uses can
        // resolve.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_ZensazoApp)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = GenericAdapter<FrequentQuestionItem>(R.layout.faq_item).apply { setExpandableEnable() }
        list.adapter = adapter
        adapter.addItems(listOf(FrequentQuestionItem("Q1", "A1"), FrequentQuestionItem("Q2", "A2")))
        // The parent gives the list layout params. Since nothing lays it out automatically,
        // layout() must run after every change before any row is read.
        FrameLayout(context).addView(list)
        // The raw ints carry no mode bits, so measure gets UNSPECIFIED specs sized 1000 and 2000.
        // The layout call then fixes the bounds at 1000 by 2000.
        fun layout() = list.measure(1000, 2000).also { list.layout(0, 0, 1000, 2000) }
        // This returns null until a layout pass has bound the row, so it is only called after
        // layout().
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // The visibilities of row 0's and row 1's content views, in that order.
        fun answers() = (0..1).map { row(it).findViewById<View>(R.id.content)!!.visibility }
        layout()

        assertEquals("A2", row(1).findViewById<TextView>(R.id.answerText)!!.text.toString())
        // layout() after the click lets pending adapter updates reach the bound rows before
        // visibility is read.
        row(0).findViewById<View>(R.id.header)!!.performClick(); layout()
        assertEquals(listOf(View.VISIBLE, View.GONE), answers())
        row(1).findViewById<View>(R.id.header)!!.performClick(); layout()
        // Opening the second answer closes the first, so only one answer is visible at a time.
        assertEquals(listOf(View.GONE, View.VISIBLE), answers())
    }
}
