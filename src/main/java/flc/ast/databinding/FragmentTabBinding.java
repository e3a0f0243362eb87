/*
 * Keeps the tab layout's list view as a public final field. It is set once in the constructor,
 * while ViewDataBinding receives the component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a more-movies tab: its movie list.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTabList;

  public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTabList = rvTabList;
  }
}
