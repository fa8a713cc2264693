/*
 * Binds one FAQ list row to a FrequentQuestionItem. Setting the item, through setVariable or
 * setListItemViewModel, sets a dirty bit and requests a rebind. executeBindings later copies the
 * question, the answer and the expanded state into the views. Header clicks come back through
 * _internalCallbackOnClick, which reads whichever item is bound at that moment. mDirtyFlags is
 * shared between the setters and executeBindings, and every read or write of it is done under
 * synchronized(this).
 */
package me.zensazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

/**
 * Dirty bit 0x1 marks a changed list item variable and 0x2 marks a full invalidation;
 * executeBindings refreshes the texts and the answer's visibility (the item's isExpanded) when
 * either is set. A click on the header goes to the item's list click listener.
 */
public class FaqItemBindingImpl extends FaqItemBinding implements me.zensazo.messagekit.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon has no binding tag, so it is looked up by ID at slot 5; slots 0 to 4 are
    // tagged views.
    sViewsWithIds.put(R.id.questionIcon, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * The initializer runs before the constructor body, so this all-ones value is replaced with 0x2
   * by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FaqItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 is the root, slots 1 to 4 are the tagged views, and slot 5 is the icon
    // found by its ID.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed fields; nothing is observed, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags now that each view is held in a field.
    this.mboundView0.setTag(null);
    this.answerText.setTag(null);
    this.content.setTag(null);
    this.header.setTag(null);
    this.questionText.setTag(null);
    setRootTag(root);
    // 1 is the sourceId passed back to _internalCallbackOnClick, which ignores it because this is
    // the only callback.
    mCallback1 = new me.zensazo.messagekit.generated.callback.OnClickListener(this, 1);
    // Sets 0x2, so the first executeBindings fills the texts and also attaches the header
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: a pending 0x1 is absorbed, because any 0x2 pass refreshes
        // everything a 0x1 pass does.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 4 is the ID of the listItemViewModel variable, the same one passed to
      // notifyPropertyChanged below. Any other ID returns false, so the caller can tell that
      // nothing was set.
      if (4 == variableId) {
        setListItemViewModel((me.zensazo.main.ui.viewItem.FrequentQuestionItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListItemViewModel(@Nullable me.zensazo.main.ui.viewItem.FrequentQuestionItem ListItemViewModel) {
    // Only the flag update below is done under the lock; the item field itself is written outside
    // it.
    this.mListItemViewModel = ListItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Schedules executeBindings instead of running it now, so several changes can be applied in a
    // single pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Reads the field once, so the null check and the calls below all see the same item.
    me.zensazo.main.ui.viewItem.FrequentQuestionItem listItemViewModel = mListItemViewModel;
    // A click does nothing when no item is bound or the item has no listener.
    if (listItemViewModel != null) {
      me.zensazo.main.ui.recycleview.base.GenericAdapter.OnListItemViewClickListener listItemViewModelOnListItemViewClickListener = listItemViewModel.getOnListItemViewClickListener();
      if (listItemViewModelOnListItemViewClickListener != null) {
        // The listener receives the clicked view and the position stored on the item, not a
        // position looked up from the adapter.
        listItemViewModelOnListItemViewClickListener.onClick(callbackArg_0, listItemViewModel.getAdapterPosition());
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A change that arrives during this pass sets
      // fresh bits and leads to another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.zensazo.main.ui.viewItem.FrequentQuestionItem listItemViewModel = mListItemViewModel;
    java.lang.String listItemViewModelQuestion = null;
    java.lang.String listItemViewModelAnswer = null;
    // The 0 default never reaches a view: when a 0x3 bit is set, both branches below assign this
    // value.
    int listItemViewModelIsExpandedViewVISIBLEViewGONE = 0;

    // 0x3 is true for either bit. For example, after setListItemViewModel alone the flags are 0x1:
    // the texts and visibility are refreshed, but the header listener is not set again.
    if ((dirtyFlags & 0x3L) != 0) {
                if (listItemViewModel != null) {
                    // read listItemViewModel.question
                    listItemViewModelQuestion = listItemViewModel.getQuestion();
                    // read listItemViewModel.answer
                    listItemViewModelAnswer = listItemViewModel.getAnswer();
                    // read listItemViewModel.isExpanded ? View.VISIBLE : View.GONE
                    listItemViewModelIsExpandedViewVISIBLEViewGONE = listItemViewModel.isExpanded() ? android.view.View.VISIBLE : android.view.View.GONE;
                } else {
                    // With no item, both texts are set to null and the answer area is hidden.
                    listItemViewModelIsExpandedViewVISIBLEViewGONE = android.view.View.GONE;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, listItemViewModelQuestion);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, listItemViewModelAnswer);
        this.content.setVisibility(listItemViewModelIsExpandedViewVISIBLEViewGONE);
    }
    // Only a full invalidation attaches the listener. It never needs replacing, since mCallback1
    // reads the current item at click time.
    if ((dirtyFlags & 0x2L) != 0) {
        this.header.setOnClickListener(mCallback1);
    }
  }
}
