/*
 * Callback that receives the position of a long-pressed item.
 */
package cn.com.nordalix.sydroid.message;

public interface ILongItemListener {
    void onLongItemListener(int position);
}
