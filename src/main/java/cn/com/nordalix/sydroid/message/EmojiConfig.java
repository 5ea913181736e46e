/*
 * Holds a fixed table of Unicode code points and converts it to strings once, served through a
 * single lazily created instance.
 */
package cn.com.nordalix.sydroid.message;

public class EmojiConfig {

    private int[] emojis = new int[]{
            0x1F601,
            0x1F604,
            0x1F601,
            0x1F606,
            0x1F605,
            0x1F923,
            0x1F602,
            0x1F642,
            0x1F607,
            0x1F60D,
            0x1F618,
            0x1F617,
            0x1F92A,
            0x1F61D,
            0x1F9FB,
            0x1F914,
            0x1F914,
            0x1F610,
            0x1F60F,
            0x1F612,
            0x1F62C,
            0x1F644,
            0x1F637,
            0x1F637,
            0x1F92E,
            0x1F975,
            0x1F60E,
            0x1F60E,
            0x1F648,
            0x1F49F,
            0x1F494,
            0x1F4A3,
            0x1F91A
    };

    private String[] emojiStrings;

    /**
     * The nested class is initialized only on the first getInstance call, and the JVM runs that
     * initialization once, so the constructor runs once.
     */
    private static class InstanceHolder {
        static EmojiConfig config = new EmojiConfig();
    }

    private EmojiConfig() {
        emojiStrings = new String[emojis.length];
        for (int i = emojis.length - 1; i >= 0; i--) {
            // Character.toChars returns one char for code points up to 0xFFFF and a surrogate pair
            // above that, so a string here may be two chars long.
            emojiStrings[i] = new StringBuilder().append(Character.toChars(emojis[i])).toString();
        }
    }

    public static EmojiConfig getInstance() {
        return InstanceHolder.config;
    }

    /**
     * Returns the internal array itself, so a caller that writes to it changes it for every later
     * caller.
     */
    public String[] getEmoji() {
        return emojiStrings;
    }

}
