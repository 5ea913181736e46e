/*
 * Callback receiving the list position whose account detail icon was tapped.
 */
package cn.com.nordalix.sydroid.setting;

public interface IAccountDetailListen {
    void setOnDetailClick(int pos);
}
