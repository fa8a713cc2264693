/*
 * Inflates the loader layout through its generated view binding. It checks that the binding's
 * field is the view with that id and a direct child of the binding's root, and that the layout
 * resource keeps its package-qualified name.
 */
package me.zensazo.main

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import me.zensazo.main.databinding.ZensazoLoaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun loaderLayoutInflatesThroughItsGeneratedBinding() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val binding = ZensazoLoaderBinding.inflate(LayoutInflater.from(context))

        assertEquals(R.id.animatedLoader, binding.animatedLoader.id)
        assertSame(binding.root, binding.animatedLoader.parent)
        assertEquals("me.zensazo.main:layout/zensazo_loader",
            context.resources.getResourceName(R.layout.zensazo_loader))
    }
}
