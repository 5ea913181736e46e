/*
 * Callback receiving the text of the item chosen in a CommonDialogFragment list.
 */
package cn.com.nordalix.sydroid.setting;

public interface ISetCommon {
    public void setStatus(String status);
}
