package cn.com.nordalix.sydroid.setting;

/**
 * One row of the account list: an icon resource, the account name and its number (IMPU).
 */
public class AccountItemModel {
    private int icon;
    private String name;
    private String num;

    public AccountItemModel(int icon, String name, String num) {
        this.icon = icon;
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
