package com.valtaza.picselect.entity;

/**
 * A picture picked on the device, and whether it is the one marked in a list.
 */
public class SelectMediaEntity {

    private final String path;
    /**
     * Starts false. The picking screen flips it and keeps its own list of checked items in step.
     */
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
