package cn.com.nordalix.sydroid.util.menuitem;

/**
 * One row of a DropMenu. The row's view carries this item as its tag, and listeners read the
 * action from getItemKey() (e.g. "say,1001", or a list index).
 */
public class MenuItem {
    private String itemKey;

    /**
     * The key is stored as given; nothing here checks, splits or parses it.
     */
    public MenuItem(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemKey() {
        return itemKey;
    }
}
