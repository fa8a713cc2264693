/*
 * Implements the avatar binding by tracking pending changes in a bit mask and, on rebind, pushing
 * the item's drawable into the avatar ImageView. Construction maps the layout's views into a
 * three-slot array, stores them in the base fields and calls invalidateAll, so the first binding
 * pass has work to do. setListItemViewModel, directly or through setVariable, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * under the object's lock, then applies the image when either bit was set.
 */
package me.zensazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

public class AvatarItemBindingImpl extends AvatarItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // avatarContainer lands in slot 2 by its id. The root RelativeLayout takes slot 0 and the
    // image takes slot 1, matching the casts in the constructor below.
    sViewsWithIds.put(R.id.avatarContainer, 2);
  }

  /**
   * Bit 0x1 means the item changed and bit 0x2 means a full rebind. Starting at -1 sets every bit
   * until invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public AvatarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.avatarImage.setTag(null);
    this.avatarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // 4 is the same id the setter passes to notifyPropertyChanged. Any other id is ignored and
      // reported as not set.
      if (4 == variableId) {
        setListItemViewModel((me.zensazo.main.ui.viewItem.AvatarViewItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setListItemViewModel(@Nullable me.zensazo.main.ui.viewItem.AvatarViewItem ListItemViewModel) {
    this.mListItemViewModel = ListItemViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so a full rebind is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared inside the lock. A setter call that arrives during binding
      // sets fresh bits and causes another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.zensazo.main.ui.viewItem.AvatarViewItem listItemViewModel = mListItemViewModel;
    android.graphics.drawable.Drawable listItemViewModelImage = null;

    // The 0x3 mask covers both bits. For example, flags of 0x1 after a setter call give 0x1 & 0x3
    // = 1, so the image is read again. A null item leaves the drawable null, which clears the
    // ImageView.
    if ((dirtyFlags & 0x3L) != 0) {
                if (listItemViewModel != null) {
                    // read listItemViewModel.image
                    listItemViewModelImage = listItemViewModel.getImage();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, listItemViewModelImage);
    }
  }
}
