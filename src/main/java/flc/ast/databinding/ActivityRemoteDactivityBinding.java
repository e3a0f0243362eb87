package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the light remote layout; no layout variables.
 */
public abstract class ActivityRemoteDactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final StkRelativeLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final StkRelativeLayout e;

  @NonNull
  public final StkRelativeLayout f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  public ActivityRemoteDactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      StkRelativeLayout b,
      ImageView c,
      ImageView d,
      StkRelativeLayout e,
      StkRelativeLayout f,
      ImageView g,
      ImageView h,
      TextView i,
      TextView j,
      TextView k,
      TextView l,
      TextView m,
      TextView n) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
  }
}
