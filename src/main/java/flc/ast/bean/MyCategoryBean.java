package flc.ast.bean;

/**
 * A category tab of the remote list: its name, its category id (0 for all) and whether it is chosen.
 */
public class MyCategoryBean {
    /**
     * The name and id are fixed when the tab is built. Only the selection flag can change
     * afterwards.
     */
    private final String name;
    private final int id;
    private boolean select;

    public MyCategoryBean(String name, int id, boolean select) {
        this.name = name;
        this.id = id;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * This touches only this tab. Nothing here unselects the others.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
