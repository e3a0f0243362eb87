/*
 * Exposes six views of one layout as typed final fields, among them two StkRecycleViews and a
 * StkEvent1Container, so fragment code uses fields rather than id lookups;
 * FragmentRemoteBindingImpl finds the views and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRemoteBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivAddRemote;

  @NonNull
  public final ImageView ivRemoteMore;

  @NonNull
  public final StkRecycleView rvCategoryList;

  @NonNull
  public final StkRecycleView rvRemoteList;

  @NonNull
  public final TextView tvRemoteCancel;

  public FragmentRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivAddRemote, ImageView ivRemoteMore,
      StkRecycleView rvCategoryList, StkRecycleView rvRemoteList, TextView tvRemoteCancel) {
    // The base is set up first. rvCategoryList and rvRemoteList share a type, so swapping their
    // arguments would still compile but would bind the wrong lists.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivAddRemote = ivAddRemote;
    this.ivRemoteMore = ivRemoteMore;
    this.rvCategoryList = rvCategoryList;
    this.rvRemoteList = rvRemoteList;
    this.tvRemoteCancel = tvRemoteCancel;
  }
}
