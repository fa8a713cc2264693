/*
 * Lifecycle order: onCreate applies the style, onCreateView creates the binding and returns its
 * root, and onViewCreated calls initView. So binding can be read from onCreateView on, and
 * initView can rely on it.
 */
package me.zensazo.main.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * A dialog drawn from a view binding: subclasses give the binding, the style and what to do once
 * the view exists.
 */
abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {

    /**
     * Reading it before onCreateView throws UninitializedPropertyAccessException; it is replaced
     * each time the view is recreated.
     */
    protected lateinit var binding: B

    abstract fun initBinding(): B

    @StyleRes
    abstract fun getStyle(): Int

    abstract fun initView(activity: FragmentActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // later.
        setStyle(STYLE_NORMAL, getStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initBinding gets no inflater or container, so the container passed in is not used.
        binding = initBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(requireActivity())
    }
}
