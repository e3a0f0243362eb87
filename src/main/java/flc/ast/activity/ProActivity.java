/*
 * Runs the screen that finds and connects to cast receivers and opens the picture, video and audio
 * casting screens. Static CastSession fields (bound, connected, deviceName) hold the cast state,
 * and showConnectState redraws the header and the search list from them. At start the cast SDK is
 * initialised unless already bound; a successful init starts a device browse, onSearch fills the
 * bottom search dialog, and a tap on a row connects to or disconnects from that device. Connect
 * and disconnect callbacks then overwrite the session and show a toast. The static proStatus picks
 * which of three panels onResume shows.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SearchAdapter;
import flc.ast.databinding.ActivityProBinding;

import java.util.List;

import session.CastSession;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

import cast.CastScreenManager;

public class ProActivity extends BaseAc<ActivityProBinding> {

    private CastScreenManager mCastScreenManager;
    private Dialog mySearchDialog;
    private SearchAdapter searchAdapter;
    private StkRecycleView dialogSearchList;
    private StkLinearLayout dialogSearchNoData;
    /**
     * Panel choice read in onResume: 1 shows the video panel, 2 the picture panel, 3 the audio
     * panel; any other value shows none.
     */
    public static int proStatus = 0;
    /**
     * Index of the search row last marked connected; it is unmarked when a different row is
     * chosen.
     */
    private int oldPosition;
    /**
     * True from a manual re-search tap until onSearch reports back.
     */
    private boolean isSearch = false;

    @Override
    public int onCreate() {
        return R.layout.activity_pro;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivProBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mDataBinding.ivProSearch.setOnClickListener(this);
        mDataBinding.ivProDisConn.setOnClickListener(this);
        mDataBinding.ivProPicture.setOnClickListener(this);
        mDataBinding.ivProAudio.setOnClickListener(this);
        mDataBinding.ivProVideo.setOnClickListener(this);
        mDataBinding.ivProPicture.setOnClickListener(this);
        mDataBinding.tvChangeVideo.setOnClickListener(this);
        mDataBinding.tvProAudio.setOnClickListener(this);
        mDataBinding.tvProPic.setOnClickListener(this);
        // searchDialog builds searchAdapter and the dialog views used by showConnectState and by
        // the cast listener, so it runs before registerScreen, which may start a browse right
        // away.
        searchDialog();
        registerScreen();
    }

    @Override
    public void initData() {
        showConnectState();
        // Discards any panel choice left in the static field by an earlier instance.
        proStatus = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // All three panels are hidden first, then at most one is shown; for example proStatus 2
        // leaves only llProPic visible.
        clearProStatus();
        LinearLayout llPro = null;
        if (proStatus == 1) {
            llPro = mDataBinding.llProVideo;
        } else if (proStatus == 2) {
            llPro = mDataBinding.llProPic;
        } else if (proStatus == 3) {
            llPro = mDataBinding.llProAudio;
        }
        if (llPro == null) return;
        llPro.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvProPic:
                // These three text entries open their screens without any connection check.
                startActivity(ProPicActivity.class);
                break;
            case R.id.tvProAudio:
                startActivity(ProAudioActivity.class);
                break;
            case R.id.tvChangeVideo:
                startActivity(ProVideoActivity.class);
                break;
            // The three selection screens go through gotoPro, which opens them only while
            // connected.
            case R.id.ivProPicture:
                gotoPro(SelPicActivity.class);
                break;
            case R.id.ivProVideo:
                gotoPro(SelVideoActivity.class);
                break;
            case R.id.ivProAudio:
                gotoPro(SelAudioActivity.class);
                break;
            case R.id.ivProSearch:
                mySearchDialog.show();
                break;
            case R.id.ivProDisConn:
                // The session is cleared at once rather than on the disconnect callback, and
                // showConnectState then unmarks every search row.
                mCastScreenManager.disconnect();
                CastSession.connected = false;
                CastSession.deviceName = "";
                showConnectState();
                break;
            case R.id.ivDialogSearchAnew:
                // Repeated taps are ignored until onSearch clears the flag.
                if (this.isSearch) return;
                this.isSearch = true;
                mCastScreenManager.lelinkPlayer.startBrowse();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The select icon toggles: a connected row disconnects; any other row takes the mark from
        // the row at oldPosition. Example: oldPosition 0 and a tap on row 2 unmark row 0, mark row
        // 2 and set oldPosition to 2.
        if (view.getId() == R.id.ivSearchItemSel) {
            if (searchAdapter.getItem(position).isConnect()) {
                CastSession.connected = false;
                searchAdapter.getItem(position).setConnect(false);
                searchAdapter.notifyDataSetChanged();
                mCastScreenManager.disconnect();
                CastSession.deviceName = "";
            } else {
                // Set before the SDK answers; onConnect or onDisconnect later overwrites it with
                // the real outcome.
                CastSession.connected = true;
                searchAdapter.getItem(oldPosition).setConnect(false);
                oldPosition = position;
                searchAdapter.getItem(position).setConnect(true);
                searchAdapter.notifyDataSetChanged();
                mCastScreenManager.lelinkPlayer.connect(searchAdapter.getItem(position));
                CastSession.deviceName = searchAdapter.getItem(position).getName();
            }
            // Redraws the header for either branch; disconnecting also unmarks every row there.
            showConnectState();
        }
    }

    /**
     * 清除状态
     */
    private void clearProStatus() {
        mDataBinding.llProAudio.setVisibility(View.GONE);
        mDataBinding.llProVideo.setVisibility(View.GONE);
        mDataBinding.llProPic.setVisibility(View.GONE);
    }

    /**
     * 跳转
     */
    private void gotoPro(Class cls) {
        // Without a connection only a toast is shown and no screen opens.
        if (!CastSession.connected) {
            ToastUtils.showShort(R.string.please_conn_pro_device);
        } else {
            startActivity(cls);
        }
    }

    /**
     * 判断是否连接
     */
    private void showConnectState() {
        // The header shows the device name when connected, and the search button and disconnect
        // button swap visibility depending on the state, each with the word in its frame. Not
        // connected, no row of the search list is marked.
        if (CastSession.connected) {
            // The header reads the pro_conn text followed by the device name.
            mDataBinding.tvProConn.setText(getString(R.string.pro_conn) + CastSession.deviceName);
            mDataBinding.tvProConn.setTextColor(Color.parseColor("#FF3160FF"));
            ((View) mDataBinding.ivProSearch.getParent()).setVisibility(View.GONE);
            ((View) mDataBinding.ivProDisConn.getParent()).setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvProConn.setText(getString(R.string.not_conn));
            mDataBinding.tvProConn.setTextColor(Color.parseColor("#FF81819F"));
            ((View) mDataBinding.ivProSearch.getParent()).setVisibility(View.VISIBLE);
            ((View) mDataBinding.ivProDisConn.getParent()).setVisibility(View.GONE);
            for (LelinkServiceInfo info : searchAdapter.getData()) info.setConnect(false);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索 Dialog
     */
    private void searchDialog() {
        // Built once per activity and reused each time the search icon is tapped.
        mySearchDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_search, null);
        mySearchDialog.setContentView(dialogView);
        mySearchDialog.setCancelable(true);
        Window window = mySearchDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog width is the full screen width: on a 1080-pixel-wide display the factor 1.0 gives
        // 1080.
        params.width = (int) (displayMetrics.widthPixels * 1.0);
        window.setAttributes(params);
        ImageView ivDialogSearchAnew = dialogView.findViewById(R.id.ivDialogSearchAnew);
        dialogSearchNoData = dialogView.findViewById(R.id.llDialogSearchNoData);
        ivDialogSearchAnew.setOnClickListener(this);
        dialogSearchList = dialogView.findViewById(R.id.rvDialogSearchList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        dialogSearchList.setLayoutManager(layoutManager);
        searchAdapter = new SearchAdapter();
        dialogSearchList.setAdapter(searchAdapter);
        // Only taps on the row's select icon reach onItemChildClick; the rest of the row does
        // nothing.
        searchAdapter.addChildClickViewIds(R.id.ivSearchItemSel);
        searchAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 注册投屏
     */
    private void registerScreen() {
        // The credentials are placed in static fields before getInstance and init, which run
        // below.
        CastScreenManager.appId = "YOUR_APP_ID";
        CastScreenManager.appSecret = "YOUR_APP_SECRET";
        mCastScreenManager = CastScreenManager.getInstance();
        // Assigning replaces any listener set earlier; every callback below updates this
        // activity's views.
        mCastScreenManager.castListener = new CastScreenManager.CastListener() {
            @Override
            public void onCastStatus(boolean isSuccess) {
                dismissDialog();
                if (isSuccess) {
                    // bound is static, so later instances of this screen skip init and do not
                    // start a browse on their own.
                    CastSession.bound = true;
                    mCastScreenManager.lelinkPlayer.startBrowse();
                } else {
                    CastSession.bound = false;
                }
            }

            @Override
            public void onSearch(int resultCode, List<LelinkServiceInfo> list) {
                dismissDialog();
                isSearch = false;
                // Success with rows shows the list, success with none shows the no-data view, code
                // 3 and authorization failures show toasts, and other codes change nothing but the
                // dialog and the search flag.
                if (resultCode == LelinkSourceSDK.BROWSE_SUCCESS) {
                    if (list != null && list.size() > 0) {
                        dialogSearchNoData.setVisibility(View.GONE);
                        dialogSearchList.setVisibility(View.VISIBLE);
                        searchAdapter.setList(list);
                        // Items whose name matches the stored deviceName are marked connected
                        // again, so a reopened list shows the current device. The match is by name
                        // only, so duplicate names are all marked. oldPosition moves to the new list.
                        oldPosition = 0;
                        // Example: rows named A, B, C with deviceName B mark B and set oldPosition
                        // to 1; with no match oldPosition stays 0.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getName().equals(CastSession.deviceName)) {
                                list.get(i).setConnect(true);
                                oldPosition = i;
                            }
                        }
                        searchAdapter.notifyDataSetChanged();
                    } else {
                        dialogSearchNoData.setVisibility(View.VISIBLE);
                        dialogSearchList.setVisibility(View.GONE);
                    }
                } else if (resultCode == 3) {
                    ToastUtils.showShort(R.string.search_over);
                } else if (resultCode == LelinkSourceSDK.BROWSE_ERROR_AUTH || resultCode == -2) {
                    ToastUtils.showShort(R.string.auth_def);
                }
            }

            @Override
            public void onConnect(LelinkServiceInfo info, int protocol) {
                // Protocols other than the three handled below keep the no_agreement text.
                String agreement = getString(R.string.no_agreement);
                switch (protocol) {
                    case LelinkSourceSDK.PROTOCOL_LELINK:
                        agreement = getString(R.string.lelian_agreement);
                        break;
                    case 3:
                        agreement = getString(R.string.dlna_agreement);
                        break;
                    case 4:
                        agreement = getString(R.string.im_agreement);
                        break;
                }
                // A null or empty name is treated as no connection, although the toast below still
                // runs; the header and list then show it.
                if (info.getName() == null || TextUtils.isEmpty(info.getName())) {
                    CastSession.connected = false;
                    CastSession.deviceName = "";
                } else {
                    CastSession.connected = true;
                    CastSession.deviceName = info.getName();
                }
                showConnectState();
                // The toast appends the device name as reported, even when the session was just
                // cleared for an empty name.
                ToastUtils.showShort(getString(R.string.conn_device) + info.getName() + getString(R.string.agreement_to) + agreement);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                // The device is gone however it went: the session, the list and the header say so.
                CastSession.connected = false;
                CastSession.deviceName = "";
                showConnectState();
                // The default text is break_device plus the name; the branches below replace it
                // for code 212012, for a disconnect with a known extra code, and for a connect
                // error, which reads differently when the device is offline.
                String msg = getString(R.string.break_device) + info.getName();
                if (what == 212012) {
                    msg = info.getName() + getString(R.string.wait_right);
                } else if (what == LelinkSourceSDK.WHAT_DISCONNECT) {
                    String reason = getString(R.string.conn_break);
                    switch (extra) {
                        case 212013:
                            reason = getString(R.string.conn_refuse);
                            break;
                        case 212014:
                            reason = getString(R.string.saorao_request_over);
                            break;
                        case 212015:
                            reason = getString(R.string.black_list);
                            break;
                    }
                    msg = info.getName() + reason;
                } else if (what == LelinkSourceSDK.WHAT_CONNECT_ERROR) {
                    msg = info.getName() + (extra == LelinkSourceSDK.EXTRA_DEVICE_OFFLINE ? getString(R.string.no_online) : getString(R.string.conn_def));
                }
                ToastUtils.showShort(msg);
            }
        };
        // Init runs only while unbound; when already bound, the listener is still replaced but no
        // browse starts until the re-search icon is tapped.
        if (!CastSession.bound) {
            mCastScreenManager.init();
        }
    }

}
