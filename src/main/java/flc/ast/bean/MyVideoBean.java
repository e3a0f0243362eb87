package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A video file: its name, path, content URI, duration, modification time, size in bytes and
 * whether it is selected in a list.
 */
@Keep
public class MyVideoBean {

    private String name;
    private String path;
    private String url;
    /**
     * The length is the duration and the size is the byte count. Both are long constructor
     * parameters next to each other, so swapping them still compiles.
     */
    private long length;
    private long date;
    private long size;
    private boolean isSelect;

    public MyVideoBean(String name, String path, String url, long length, long date, long size, boolean isSelect) {
        this.name = name;
        this.path = path;
        this.url = url;
        this.length = length;
        this.date = date;
        this.size = size;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public long getLength() {
        return length;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * This changes only the list flag. The file itself is not affected.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
