/*
 * Exposes five views of one layout as typed final fields: two event containers, an ImageView, a
 * StkRecycleView and a plain RecyclerView. FragmentMovieBindingImpl locates them and passes them
 * to the constructor, so fragment code reaches them without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMovieBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivMovieMore;

  @NonNull
  public final StkRecycleView rvHotList;

  @NonNull
  public final RecyclerView rvMovieList;

  public FragmentMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView ivMovieMore, StkRecycleView rvHotList, RecyclerView rvMovieList) {
    // The base class is initialised before the fields, which take the views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivMovieMore = ivMovieMore;
    this.rvHotList = rvHotList;
    this.rvMovieList = rvMovieList;
  }
}
