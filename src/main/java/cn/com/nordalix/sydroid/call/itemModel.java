/*
 * Holds parallel arrays of labels and ids, read by the same index, which must be valid for both.
 */
package cn.com.nordalix.sydroid.call;

public class itemModel {
    private String[] text;
    private int[] ID;
    public String getText(int i) {
        return text[i];
    }
    public int getID(int i) {
        return ID[i];
    }
    public itemModel(String[] text, int[] id) {
        this.text=text;
        this.ID=id;
    }
}
