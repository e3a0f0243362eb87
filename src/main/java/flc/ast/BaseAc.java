/*
 * Base activity for the screens. Subclasses name their layout, wire views in initView and load
 * data in initData. Clicks on views and list items go through the callback hooks, which subclasses
 * override. It also keeps one shared progress dialog that is created on first use.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every screen: binds the layout that {@link #onCreate()} names, then calls
 * {@link #initView()} and {@link #initData()}. Clicks of views and list rows come to the callbacks.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Set in onCreate before initView runs, so subclasses can use it from initView onward.
     */
    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout id comes from the subclass's no-argument onCreate, which is called before
        // either init method.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView runs before initData, so adapters and listeners set up in initView exist when
        // data arrives.
        initView();
        initData();
    }

    /** @return the layout of this screen */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /**
     * Subclasses register this activity as a view's click listener and put their handling in
     * onClickCallback.
     */
    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Child-view clicks are ignored here. A subclass that needs them must override this method
     * itself.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<? extends Activity> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * The dialog is built once and reused, and each call replaces its message. It cannot be
     * canceled, so it stays up until dismissDialog is called.
     */
    public void showDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void dismissDialog() {
        // The null check covers a call made before showDialog was ever used, and the isShowing
        // check makes a second call do nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
