package cn.com.nordalix.sydroid;

/**
 * One entry of a MenuAdapter grid (the bottom tabs of MainActivity, the chat "more" panel): an
 * icon resource, a label and whether it is the checked entry.
 */
public class TabMenuModel {
    private int menuIcon;
    private String menuName;
    private boolean checked;

    public TabMenuModel(int menuIcon, String menuName) {
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Checked is only set or cleared here. Keeping one entry checked is up to the caller, which
     * must clear the previous entry.
     */
    public void setChecked() {
        this.checked = true;
    }

    public void cleanChecked() {
        this.checked = false;
    }
}
