/*
 * Lists the media files in the "MyEncipher" folder under the storage root as a two-column grid.
 * Tapping a file plays it, and an edit mode allows selecting several files and deleting them. Edit
 * mode is tracked by isEdit and the adapter's selectMode, always switched together. Selected beans
 * are collected in listSel. Delete runs in this order: the delete icon opens a confirm dialog,
 * then deleteVideo removes the files in the background, leaves edit mode and reloads the grid
 * through getData.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.EncipherAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityEncipherVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;
import util.MediaFileFilter;
import util.StorageUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class EncipherVideoActivity extends BaseAc<ActivityEncipherVideoBinding> {
    private EncipherAdapter encipherAdapter;
    /**
     * getData clears and rebuilds this list on each load, and it becomes the adapter's data.
     */
    public List<MyVideoBean> listSp = new ArrayList<>();
    /**
     * Holds the beans currently selected in edit mode. Entries are removed with
     * List.remove(Object), which relies on MyVideoBean's equals.
     */
    public List<MyVideoBean> listSel = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * The dialog is built once by deleteDialog in initView and reused for every delete.
     */
    private Dialog myDeleteDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_encipher_video;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivEncipherVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivDeleteVideo.setOnClickListener(this);
        mDataBinding.tvManageVideo.setOnClickListener(this);
        mDataBinding.tvManageCancel.setOnClickListener(this);
        mDataBinding.rvEncipherVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        encipherAdapter = new EncipherAdapter();
        mDataBinding.rvEncipherVideoList.setAdapter(encipherAdapter);
        encipherAdapter.setOnItemClickListener(this);
        deleteDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap toggles the bean's select flag and keeps listSel in step with it.
        // Outside edit mode the tap plays the video.
        if (isEdit) {
            if (encipherAdapter.getItem(position).isSelect()) {
                encipherAdapter.getItem(position).setSelect(false);
                listSel.remove(encipherAdapter.getItem(position));
            } else {
                encipherAdapter.getItem(position).setSelect(true);
                listSel.add(encipherAdapter.getItem(position));
            }
            encipherAdapter.notifyItemChanged(position);
        } else {
            // The path is handed over through a static field, so it must be set before the
            // activity is started.
            PlayVideoActivity.videoUri = encipherAdapter.getItem(position).getPath();
            startActivity(PlayVideoActivity.class);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvManageCancel:
                cancelEdit();
                break;
            case R.id.tvManageVideo:
                isEdit = true;
                encipherAdapter.selectMode = true;
                encipherAdapter.notifyDataSetChanged();
                mDataBinding.tvManageVideo.setVisibility(View.GONE);
                mDataBinding.tvManageCancel.setVisibility(View.VISIBLE);
                mDataBinding.llDelete.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDeleteVideo:
                // The confirm dialog is not shown while nothing is selected.
                if (listSel.size() == 0) {
                    return;
                }
                myDeleteDialog.show();
                break;
            // The dialog's two buttons are registered to this activity in deleteDialog, so their
            // ids arrive here too.
            case R.id.ivDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            case R.id.ivDialogDeleteRight:
                myDeleteDialog.dismiss();
                deleteVideo();
                break;
        }
    }

    private void cancelEdit() {
        isEdit = false;
        encipherAdapter.selectMode = false;
        mDataBinding.tvManageVideo.setVisibility(View.VISIBLE);
        mDataBinding.tvManageCancel.setVisibility(View.GONE);
        mDataBinding.llDelete.setVisibility(View.GONE);
        listSel.clear();
        // Clears the flag on every bean held by the adapter, not only the beans in listSel, so no
        // stale check marks remain.
        for (MyVideoBean myVideoBean : encipherAdapter.getValidData()) {
            myVideoBean.setSelect(false);
        }
        encipherAdapter.notifyDataSetChanged();
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(inflate);
        myDeleteDialog.setCancelable(true);
        Window window = myDeleteDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // The dialog is 80% of the screen width; for example, a 1080 px wide screen gives 864 px.
        // The y offset of 50 px applies together with centre gravity.
        attributes.width = (int) (0.8 * width);
        attributes.y = 50;
        window.setAttributes(attributes);
        ImageView dialogDeleteCancel = inflate.findViewById(R.id.ivDialogDeleteCancel);
        ImageView dialogDeleteRight = inflate.findViewById(R.id.ivDialogDeleteRight);
        dialogDeleteCancel.setOnClickListener(this);
        dialogDeleteRight.setOnClickListener(this);
    }

    private void deleteVideo() {
        showDialog(getString(R.string.delete_ing));
        // A 500 ms delay separates showing the progress dialog from starting the background
        // deletion.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) throws Throwable {
                        for (int i = 0; i < listSel.size(); i++) {
                            // Each bean's url is the Uri string that getData built with
                            // UriUtil.file2Uri, and deletion goes through the content resolver.
                            mContext.getContentResolver().delete(Uri.parse(listSel.get(i).getUrl()), null, null);
                        }
                        // A single emission triggers accept once, after the whole loop has
                        // finished.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String str) {
                        dismissDialog();
                        // cancelEdit clears listSel and the select flags before getData rebuilds
                        // the list from disk.
                        cancelEdit();
                        getData();
                    }
                });
            }
        }, 500);
    }

    private void getData() {
        listSp.clear();
        File myEncipher = FileUtils.getFileByPath(StorageUtil.getRootPath() + "/MyEncipher");
        // false makes the listing non-recursive, so only files directly inside the folder that
        // pass MediaFileFilter are listed.
        List<File> fileList = FileUtils.listFilesInDirWithFilter(myEncipher, new MediaFileFilter(), false);
        if (fileList.size() > 0) {
            for (File file : fileList) {
                Uri fileUri = UriUtil.file2Uri(mContext, file);
                String filePath = file.getPath();
                // The fields are name, path, Uri string, duration, last-modified time, size in
                // bytes, and an initially unselected state.
                listSp.add(new MyVideoBean(
                        file.getName(),
                        file.getPath(),
                        fileUri.toString(),
                        MediaUtil.getDuration(filePath),
                        FileUtils.getFileLastModified(filePath),
                        file.length(),
                        false));
            }
        }
        // An empty folder hides the grid and shows the no-data image instead of calling setList.
        if (listSp.size() > 0) {
            encipherAdapter.setList(listSp);
            mDataBinding.rvEncipherVideoList.setVisibility(View.VISIBLE);
            mDataBinding.ivEncipherVideoNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvEncipherVideoList.setVisibility(View.GONE);
            mDataBinding.ivEncipherVideoNoData.setVisibility(View.VISIBLE);
        }
    }
}
