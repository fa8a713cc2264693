/*
 * Implements the activity binding with a dirty mask but no bound expressions. The constructor maps
 * four views into an array, stores them in the base fields and calls invalidateAll. invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings only clears the mask, so
 * hasPendingBindings turns false after one pass.
 */
package me.zensazo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.zensazo.main.R;

public class ZensazoActivityBindingImpl extends ZensazoActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are filled by id; slot 0 is the root container, as the constructor's casts
    // show.
    sViewsWithIds.put(R.id.ad_view_container, 1);
    sViewsWithIds.put(R.id.zensazoNavHostFragment, 2);
    sViewsWithIds.put(R.id.bottomNavigation, 3);
  }

  /**
   * Starts as -1, so every bit is set until invalidateAll replaces the mask with 0x1.
   */
  private long mDirtyFlags = -1L;

  public ZensazoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ZensazoActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order is not argument order: slot 1 is the ad frame, 3 the bottom navigation, 2 the
    // host fragment and 0 the container.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 means no observables are registered, so no field change ever needs
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to apply, so binding only marks the state clean under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
