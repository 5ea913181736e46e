package cn.com.nordalix.sydroid.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The one loading dialog of the app. Both calls may come from any thread; they run on the main
 * thread, and closing when nothing shows (or when its screen is gone) does nothing.
 */
public class LoadingDialogUtil {

    private static final LoadingDialogUtil INSTANCE = new LoadingDialogUtil();
    private ProgressDialog mDialog;

    private LoadingDialogUtil() {
    }

    public static LoadingDialogUtil getInstance() {
        return INSTANCE;
    }

    public void showLoadingDialog(Context context) {
        runOnMain(() -> {
            dismiss();
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            mDialog = new ProgressDialog(context);
            mDialog.setMessage("加载中...");
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        });
    }

    public void closeLoadingDialog() {
        runOnMain(this::dismiss);
    }

    private void dismiss() {
        if (mDialog == null) {
            return;
        }
        try {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (RuntimeException e) {
            // The dialog's window went away with its screen.
            e.printStackTrace();
        }
        mDialog = null;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
