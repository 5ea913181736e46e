/*
 * Integer content codes that ChatAdapter reads to choose between showing text and loading an
 * image.
 */
package cn.com.nordalix.sydroid.message;

public class ChatType {
    /**
     * 消息类型
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_EMOJI = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_FILE = 4;

}
