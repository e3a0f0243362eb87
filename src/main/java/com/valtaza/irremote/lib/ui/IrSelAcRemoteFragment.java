/*
 * Walks the user through matching an air-conditioner remote for a brand passed in the fragment
 * arguments. It fetches the brand's remote indexes, downloads the code file for the first one and
 * builds a controller from it. It then highlights the power, mode, temperature up and temperature
 * down keys in turn. After each highlighted key is pressed, a response dialog asks whether the
 * device reacted: yes moves to the next key, and no loads the next remote index and restarts at
 * power. Confirming all four keys ends the guide, reveals the name editor and saves the remote
 * under the name label's text.
 */
package com.valtaza.irremote.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.binioter.guideview.Configuration;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.dialog.IrRespDialog;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import java.util.ArrayList;
import java.util.List;

import component.SimpleGuideComponent;
import guide.GuideComponent;
import guide.GuideController;
import guide.GuideEnterAnimListener;
import guide.GuideMaskView;
import guide.GuideViewUtil;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.DialogUtil;

public class IrSelAcRemoteFragment extends BaseAcRemoteFragment {

    private IrBrand mBrand;

    /**
     * Controller for the highlight now on screen; replaced by each showGuide call and set to null
     * by hideGuide.
     */
    private GuideController mGuide;

    /**
     * True from creation and set again by each match-tip confirmation; cleared only when the last
     * guided key is confirmed, and while true onClickCallback ignores every view except the
     * highlighted one.
     */
    private boolean isInGuide = true;

    /**
     * Guided keys in step order, filled once in initView; mGuidePos indexes this list.
     */
    private List<View> mNeedGuideViews = new ArrayList<>();

    /**
     * Remote indexes returned for the brand; null until the index request succeeds. mCurRemotePos
     * marks the one whose code file is loaded or loading.
     */
    private List<IrRemoteIndex> mRemoteIndexList;
    private int mGuidePos = 0;

    private int mCurRemotePos = 0;

    /**
     * Created on first use and reused afterwards, so its listener is registered only once.
     */
    private IrRespDialog mRespDialog;

    /**
     * Covers the window with a mask that dims everything except anchor and adds a
     * SimpleGuideComponent next to it; the controller built here becomes mGuide so hideGuide can
     * dismiss it.
     */
    private void showGuide(View anchor) {
        List<GuideComponent> components = new ArrayList<>();

        Configuration configuration = new Configuration();
        configuration.targetView = anchor;
        // Mask alpha on the 0–255 paint scale, so 100 gives a partial dim.
        configuration.alpha = 100;
        configuration.corner = 20;
        configuration.padding = 10;
        // With this flag set, the mask below is made non-clickable instead of sending its touches
        // to the controller.
        configuration.outsideTouchable = true;

        SimpleGuideComponent component = new SimpleGuideComponent(anchor);
        components.add(component);

        mGuide = new GuideController();
        mGuide.components = components.toArray(new GuideComponent[components.size()]);
        mGuide.configuration = configuration;
        mGuide.visibilityListener = null;
        mGuide.slideListener = null;

        // The mask view dims the screen, highlights the anchor and hosts the component views
        Activity activity = getActivity();
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        GuideMaskView guideView = new GuideMaskView(activity);
        guideView.maskPaint.setColor(activity.getResources().getColor(mGuide.configuration.maskColorId));
        guideView.maskPaint.setAlpha(mGuide.configuration.alpha);
        guideView.corner = mGuide.configuration.corner;
        guideView.padding = mGuide.configuration.padding;
        guideView.paddingLeft = mGuide.configuration.paddingLeft;
        guideView.paddingTop = mGuide.configuration.paddingTop;
        guideView.paddingRight = mGuide.configuration.paddingRight;
        guideView.paddingBottom = mGuide.configuration.paddingBottom;
        guideView.style = mGuide.configuration.highlightShape;
        guideView.overlayTarget = mGuide.configuration.overlayTarget;

        guideView.setOnKeyListener(mGuide);

        // The decor view's own window offset is passed to getViewAbsRect so the highlight
        // rectangle is relative to the mask's parent; if root were null the offset stays 0,0.
        int[] location = new int[2];
        if (root != null) {
            root.getLocationInWindow(location);
        }
        Rect hightLightRect = null;
        if (mGuide.configuration.targetView != null) {
            hightLightRect = GuideViewUtil.getViewAbsRect(mGuide.configuration.targetView, location[0], location[1]);
            guideView.targetRect.set(hightLightRect);
        } else {
            View view = activity.findViewById(mGuide.configuration.targetViewId);
            if (view != null) {
                hightLightRect = GuideViewUtil.getViewAbsRect(view, location[0], location[1]);
                guideView.targetRect.set(hightLightRect);
            }
        }

        if (mGuide.configuration.outsideTouchable) {
            guideView.setClickable(false);
        } else {
            guideView.setOnTouchListener(mGuide);
        }

        // The mask positions each component view relative to the highlight, using the component's
        // offsets, anchor and fit position.
        for (GuideComponent guidePage : mGuide.components) {
            View realLayout = guidePage.getView(activity.getLayoutInflater());
            GuideMaskView.LayoutParams layoutParams = new GuideMaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
            layoutParams.offsetX = guidePage.getXOffset();
            layoutParams.offsetY = guidePage.getYOffset();
            layoutParams.targetAnchor = guidePage.getAnchor();
            layoutParams.targetParentPosition = guidePage.getFitPosition();
            realLayout.setLayoutParams(layoutParams);
            guideView.addView(realLayout);
        }

        mGuide.maskView = guideView;
        root = (ViewGroup) activity.getWindow().getDecorView();
        // The mask is attached only when it has no parent and a target view exists. When
        // enterAnimationId is -1 no animation runs, and nothing is notified because
        // visibilityListener was set to null above.
        if (mGuide.maskView.getParent() == null && mGuide.configuration.targetView != null) {
            root.addView(mGuide.maskView);
            if (mGuide.configuration.enterAnimationId != -1) {
                Animation enterAnim = AnimationUtils.loadAnimation(activity, mGuide.configuration.enterAnimationId);
                enterAnim.setAnimationListener(new GuideEnterAnimListener(mGuide));
                mGuide.maskView.startAnimation(enterAnim);
            } else {
                if (mGuide.visibilityListener != null) {
                    mGuide.visibilityListener.onShown();
                }
            }
        }
    }

    /**
     * The loading dialog is shown here only when isLoading is false; callers passing true
     * must already have one showing. The callback always dismisses it.
     */
    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex remoteIndex) {
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String dataPath) {
                // Dismissed on success and failure alike; on failure the toast shows msg and
                // mAcRemoteController keeps whatever it held before.
                dismissDialog();
                if (dataPath == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // The downloaded path is only checked for null. The controller is built from
                    // remoteIndex and replaces any previous one, and it gets no listener if create
                    // returns null.
                    mAcRemoteController = IrAcRemoteController.create(remoteIndex);
                    if (mAcRemoteController != null) {
                        mAcRemoteController.setListener(IrSelAcRemoteFragment.this);
                    }
                }
            }
        });
    }


    private void hideGuide() {
        if (mGuide != null) {
            // Setting the field to null makes a second call a no-op.
            mGuide.dismiss();
            mGuide = null;
        }
    }

    /**
     * Called when the match tip is confirmed and starts over at power; mCurRemotePos is left
     * unchanged, so the current remote index stays.
     */
    private void resetGuideState() {
        mGuidePos = 0;
        isInGuide = true;
        showGuide(mNeedGuideViews.get(0));
    }

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        // On the success path the loading dialog opened here stays open, because
        // downloadRemoteIndexBin is told one is already showing and closes it in its own callback.
        IRextReqManager.irextApi().listIndexes(getViewLifecycleOwner(), mBrand.categoryId, mBrand.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> data) {
                if (!success) {
                    dismissDialog();
                    Context context = getContext();
                    // An empty server message is replaced by a generic one; in both failure
                    // branches, confirming the dialog retries the whole request.
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.ir_get_data_exception);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(context, msg, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            reqRemoteIndexAndDownloadFirst();
                        }
                    });
                } else if (data == null || data.size() == 0) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(getContext(), getString(R.string.ir_no_remote_data), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            reqRemoteIndexAndDownloadFirst();
                        }
                    });
                } else {
                    // A fresh list always restarts at its first index.
                    mRemoteIndexList = data;
                    mCurRemotePos = 0;
                    downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                }
            }
        });
    }

    private void saveRemote() {
        if (mAcRemoteController == null) {
            return;
        }
        // Trimmed text of the name label, which initData fills from the brand and the name editor
        // may change.
        String remoteName = mDataBinding.tvName.getText().toString().trim();
        mAcRemoteController.saveRemote(remoteName);
    }

    private void showMatchTipDialog() {
        // Guiding starts only when this tip is confirmed.
        DialogUtil.asConfirm(getContext(), getString(R.string.prompt), getString(R.string.ir_match_dev_tip), getString(R.string.i_known), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                resetGuideState();
            }
        });
    }

    private void showRespDialog() {
        if (mRespDialog == null) {
            mRespDialog = new IrRespDialog(getContext());
            mRespDialog.setListener(new IrRespDialog.OnRespListener() {
                @Override
                public void onResult(boolean success) {
                    // Yes: with four guided keys, mGuidePos 3 equals size − 1, so the guide ends
                    // and the remote is saved; at positions 0 to 2 it moves on to the next key.
                    if (success) {
                        if (mGuidePos == mNeedGuideViews.size() - 1) {
                            isInGuide = false;
                            mDataBinding.ivEditName.setVisibility(View.VISIBLE);
                            saveRemote();
                            return;
                        } else {
                            mGuidePos++;
                        }
                    } else {
                        // No: at the last index of the list the user sees a toast and the guide is
                        // not shown again. Otherwise the next index is downloaded with its own
                        // loading dialog and guiding restarts at power.
                        if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                            ToastUtils.showShort(R.string.ir_no_more_remote);
                            return;
                        }
                        mCurRemotePos++;
                        IrRemoteIndex irRemoteIndex = mRemoteIndexList.get(mCurRemotePos);
                        downloadRemoteIndexBin(false, irRemoteIndex);
                        mGuidePos = 0;
                    }
                    // Reached after a step forward or a switch to another remote; the previous
                    // highlight was already dismissed in onClickCallback before this dialog
                    // opened.
                    showGuide(mNeedGuideViews.get(mGuidePos));
                }
            });
        }
        mRespDialog.show();
    }


    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // The caller passes the brand as a Serializable under "data"; without it nothing is loaded
        // and the label stays unset.
        mBrand = (IrBrand) bundle.getSerializable("data");
        if (mBrand == null) {
            return;
        }
        mDataBinding.tvName.setText(getString(R.string.ir_name_ac_fmt, mBrand.name));
        reqRemoteIndexAndDownloadFirst();
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.ivEditName.setVisibility(View.GONE);

        // The order of insertion sets the order of the guide.
        mNeedGuideViews.add(mDataBinding.ivPower);
        mNeedGuideViews.add(mDataBinding.ivMode);
        mNeedGuideViews.add(mDataBinding.ivTempAdd);
        mNeedGuideViews.add(mDataBinding.ivTempMinus);

        // The match tip is shown from initView, separately from the index request that initData
        // starts.
        showMatchTipDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // The base handling runs before the guard, so it sees every click, including those the
        // guide ignores.
        super.onClickCallback(v);
        // While guiding, only the currently highlighted key reacts
        if (isInGuide && v != mNeedGuideViews.get(mGuidePos)) {
            return;
        }
        // Only views tagged with an IrAcKey send a key; after that, a guided key closes the
        // highlight and asks whether the device responded.
        boolean needNext = mNeedGuideViews.contains(v);
        Object tag = v.getTag();
        if (tag != null && tag instanceof IrAcKey) {
            handleIrKey((IrAcKey) tag);
        }
        if (needNext && isInGuide) {
            hideGuide();
            showRespDialog();
        }

        // Reachable only after the guide ends, because while isInGuide is true the guard above
        // drops any view that is not highlighted, and ivEditName stays hidden until then.
        if (v == mDataBinding.ivEditName) {
            showModifyNameDialog();
        }
    }
}
