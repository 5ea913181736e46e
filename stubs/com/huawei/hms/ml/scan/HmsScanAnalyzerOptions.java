// Stand-in for Huawei HMS Scan Kit (com.huawei.hms.ml.scan.HmsScanAnalyzerOptions): the scan options.
// The stand-in scanner takes no options.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
