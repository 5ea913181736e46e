package cn.com.nordalix.sydroid.setting;

/**
 * One row of the personal info list: the field label (tag) and its value (msg).
 */
public class PersonInfoItemModel {
    private String tag;
    private String msg;

    public PersonInfoItemModel(String tag, String msg) {
        this.tag = tag;
        this.msg = msg;
    }

    public String getTag() {
        return tag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
