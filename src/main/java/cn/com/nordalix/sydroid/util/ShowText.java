/*
 * Loads a text asset and shows it in a dialog that cannot be cancelled, in which the phrase 隐私权政策
 * opens WebViewActivity. showPrivacy reads the asset through initAssets and getString, styles the
 * link with getClickableSpan, then sizes the dialog and wires its two buttons: one ends the
 * process, the other records acceptance in the configuration service.
 */
package cn.com.nordalix.sydroid.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.doubango.ngn.utils.NgnConfigurationEntry;

/**
 * Description:文件读取并以对话弹窗的形式显示所读到的资源文件内容
 */
public class ShowText {
    private static final String TAG = ShowText.class.getCanonicalName();
    private WebView webView;
    Activity activity;

    public void showPrivacy(String address, String title, Activity activity) {
        // initAssets returns null when the asset cannot be opened.
        String str = initAssets(address);
        this.activity = activity;
        // 展示弹窗
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View dialogView = inflater.inflate(R.layout.activity_privacy_policy, null);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.privacy_tv_title);
        tv_title.setText(title);
        TextView textView = (TextView) dialogView.findViewById(R.id.privacy_tv_content);
        // getString drops line terminators, so line breaks in the asset must be written as <br/>,
        // and they are turned back into newlines here.
        textView.setText(getClickableSpan(str.replace("<br/>", "\n")));
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView btn_exit = (TextView) dialogView.findViewById(R.id.privacy_btn_exit);
        TextView btn_enter = (TextView) dialogView.findViewById(R.id.privacy_btn_enter);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        Dialog privacyDialog = builder.show();
        // With cancelling disabled, back and outside touches do nothing, and only the two buttons
        // close the dialog.
        privacyDialog.setCancelable(false);
        //更改弹窗的大小
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = privacyDialog.getWindow().getAttributes();
        // Width is 90% of the display, truncated: a 1080-pixel display gives 972.
        p.width = (int) (display.getWidth() * 0.9);
        privacyDialog.getWindow().setAttributes(p);
        privacyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        btn_exit.setOnClickListener((view) -> {
            privacyDialog.dismiss();
            System.exit(0);
        });

        btn_enter.setOnClickListener((view) -> {
            privacyDialog.dismiss();
            Engine.getInstance().getConfigurationService().putBoolean(NgnConfigurationEntry.PRIVACY_VALUE, true);
            Engine.getInstance().getConfigurationService().commit();
        });


    }

    /**
     * Reads a whole asset as UTF-8 text through the application context. An IOException from
     * opening the asset is printed and null is returned; the stream is closed here after
     * getString.
     */
    public String initAssets(String fileName) {
        String textString = null;
        try {
            AssetManager am = SYDroid.getAppContext().getAssets();
            InputStream is = am.open(fileName);
            textString = getString(is);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return textString;
    }


    /**
     * Joins every line with no separator, so line terminators disappear. A read error stops
     * reading and returns what was collected so far, and the stream is left for the caller to
     * close.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    //获取富文本可点击样式
    private SpannableString getClickableSpan(String showStr) {
        // Colours the first occurrence of 隐私权政策 and makes it tappable, widening the span by one
        // character on each side to take in the title marks. For 请阅读《隐私权政策》 the key starts at 4,
        // so the span runs from 3 to 10 and covers 《隐私权政策》. The text is expected to contain the
        // key with one character on each side.
        SpannableString spanableInfo = new SpannableString(showStr);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "准备打开隐私权政策文档");
                // The intent is built from the application context, and Android requires
                // FLAG_ACTIVITY_NEW_TASK when an activity is started from outside an activity.
                Intent intent = new Intent(SYDroid.getAppContext(), WebViewActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SYDroid.getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The underline is removed, and the colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };
        String key = "隐私权政策";
        int index = showStr.indexOf(key);
        // 连同前后的书名号一起设置样式
        int start = index - 1;
        int end = index + key.length() + 1;
        spanableInfo.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
        spanableInfo.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }
}
