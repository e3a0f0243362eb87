/*
 * Holds typed references to the views of the AC remote screen: temperature, mode, wind speed, wind
 * direction, sweep, power and name. A fragment can read and set them through these fields instead
 * of looking them up by id. The concrete subclass finds each view and passes it to the
 * constructor.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_ir_ac_remote.xml.
 */
public abstract class FragmentIrAcRemoteBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivEditName;

    @NonNull
    public final TextView ivMode;

    @NonNull
    public final TextView ivPower;

    @NonNull
    public final TextView ivSweepWind;

    @NonNull
    public final TextView ivTempAdd;

    @NonNull
    public final TextView ivTempMinus;

    @NonNull
    public final TextView ivWindDir;

    @NonNull
    public final TextView ivWindSpeed;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSweepWind;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvWindDir;

    @NonNull
    public final TextView tvWindSpeed;

    /**
     * This is the only field typed as a LinearLayout. The subclass casts slot 15 to that type, so
     * the view with this id must be one.
     */
    @NonNull
    public final LinearLayout viewAcStatus;

    @NonNull
    public final TextView viewPowerOff;

    /**
     * Parameters arrive in the same order as the subclass's slots 1 to 16, so adding or moving a
     * view means changing both lists together.
     */
    public FragmentIrAcRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivEditName
        , TextView ivMode
        , TextView ivPower
        , TextView ivSweepWind
        , TextView ivTempAdd
        , TextView ivTempMinus
        , TextView ivWindDir
        , TextView ivWindSpeed
        , TextView tvMode
        , TextView tvName
        , TextView tvSweepWind
        , TextView tvTemp
        , TextView tvWindDir
        , TextView tvWindSpeed
        , LinearLayout viewAcStatus
        , TextView viewPowerOff
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditName = ivEditName;
        this.ivMode = ivMode;
        this.ivPower = ivPower;
        this.ivSweepWind = ivSweepWind;
        this.ivTempAdd = ivTempAdd;
        this.ivTempMinus = ivTempMinus;
        this.ivWindDir = ivWindDir;
        this.ivWindSpeed = ivWindSpeed;
        this.tvMode = tvMode;
        this.tvName = tvName;
        this.tvSweepWind = tvSweepWind;
        this.tvTemp = tvTemp;
        this.tvWindDir = tvWindDir;
        this.tvWindSpeed = tvWindSpeed;
        this.viewAcStatus = viewAcStatus;
        this.viewPowerOff = viewPowerOff;
    }
}
