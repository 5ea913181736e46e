// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan.HmsScan): a scanned code, which the scan
// screen puts under the extra "SCAN_RESULT". There is no camera here: a run or a test makes one with
// new HmsScan(text) and hands it to the activity's onActivityResult.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    private final String mOriginalValue;

    public HmsScan(String originalValue) {
        mOriginalValue = originalValue;
    }

    protected HmsScan(Parcel in) {
        mOriginalValue = in.readString();
    }

    /**
     * The text the code holds.
     */
    public String getOriginalValue() {
        return mOriginalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the text is parcelled; Scan Kit's HmsScan also carries type and corners.
        dest.writeString(mOriginalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in);
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
