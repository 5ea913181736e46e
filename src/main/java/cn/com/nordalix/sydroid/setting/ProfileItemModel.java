/*
 * Mutable pair of a drawable resource id and a label. It serves as one row in the profile menu and
 * one in the status picker, which passes both values back to its caller.
 */
package cn.com.nordalix.sydroid.setting;

public class ProfileItemModel {
    /**
     * 图标id
     */
    private int icon_id;
    /**
     * 标签名称
     */
    private String tag_name;

    public ProfileItemModel(int icon_id, String tag_name) {
        this.icon_id = icon_id;
        this.tag_name = tag_name;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

}
