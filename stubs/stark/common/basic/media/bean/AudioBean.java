// Replacement for the maker's unserved base framework: an audio file of the device.
package stark.common.basic.media.bean;

public class AudioBean {

    private final String name;
    private final String path;
    private boolean selected;

    public AudioBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
