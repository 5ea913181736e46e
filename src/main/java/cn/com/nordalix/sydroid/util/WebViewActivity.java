/*
 * Shows the bundled privacy-policy HTML page in a WebView that is created in code and added to the
 * layout's container. Back closes the screen, and the WebView is destroyed with the activity.
 * File-chooser results are passed to a pending callback as one or more URIs.
 */
package cn.com.nordalix.sydroid.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.nordalix.sydroid.R;

public class WebViewActivity extends AppCompatActivity {
    protected WebView mWebView;
    private static final String mHomeUrl = "file:///android_asset/App隐私政策.html";
    /**
     * This request code is matched in onActivityResult to pick out file-chooser results.
     */
    private static final int FILE_CHOOSER_REQUEST = 100;
    private static String TAG = WebViewActivity.class.getCanonicalName();
    private long mClickBackTime = 0;
    private ValueCallback<Uri[]> mFilePathCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initWebView();

    }


    /**
     * Must run after setContentView, since the container is looked up in that layout.
     */
    protected void initWebView() {
        // create the webview from java-code
        mWebView = new WebView(this);
        ViewGroup webViewContainer = (ViewGroup) findViewById(R.id.webViewContainer);
        // then add the webview to your layout here
        webViewContainer.addView(mWebView);


        // configure the webview
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);    //启用js
        settings.setAllowFileAccess(true); //支持访问文件
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(true); //支持内置缩放控件
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true); //支持文件读取
        settings.setDomStorageEnabled(true); //支持DOM缓存

        mWebView.loadUrl(mHomeUrl);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();//释放资源
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity at once instead of stepping back through the WebView's
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            // Only a successful result with a pending callback is delivered, and a cancelled
            // result leaves the callback as it is.
            if (resultCode == RESULT_OK && null != mFilePathCallback) {
                //判断是否是单选
                if (data == null || data.getClipData() == null) {
                    //单选
                    Uri uri = data == null ? null : data.getData();
                    Log.e(TAG, "" + uri);
                    // Without ClipData, the single URI from getData is sent, or null when no data
                    // came back at all.
                    mFilePathCallback.onReceiveValue(new Uri[]{uri});
                } else {
                    //多选
                    int count = data.getClipData().getItemCount();
                    Log.i(TAG, "url count ：  " + count);
                    // With ClipData, each item's URI is collected in selection order.
                    Uri[] uriArray = new Uri[count];
                    for (int i = 0; i < count; i++) {
                        Uri uri = data.getClipData().getItemAt(i).getUri();
                        uriArray[i] = uri;
                    }
                    mFilePathCallback.onReceiveValue(uriArray);
                }
                // Cleared so each pending callback receives exactly one result.
                mFilePathCallback = null;
            }
        }
    }
}
