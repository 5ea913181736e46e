// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.hmsscankit.ScanUtil). There is no camera here, so
// startScan starts nothing; a run or a test hands the activity an HmsScan under "SCAN_RESULT" itself.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    private ScanUtil() {
    }

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
    }
}
