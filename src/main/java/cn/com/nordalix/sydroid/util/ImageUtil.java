package cn.com.nordalix.sydroid.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

/**
 * Avatar drawing: a coloured circle from a small palette with one character drawn on it, and a
 * plain blur for the call screens' backgrounds.
 */
public class ImageUtil {

    private static final int[] PALETTE = {
            0xFF5C9DFF, 0xFF4CC4A0, 0xFFFFA64D, 0xFFF2706B, 0xFF9C7CF0, 0xFF52B9E0
    };
    private static final int SMALL_SIZE_DP = 48;
    private static final int BIG_SIZE_DP = 96;
    private static final int BLUR_RADIUS = 4;
    private static final int BLUR_MAX_SIZE = 100;

    /**
     * A circle in one of the palette colours; any int is accepted, negative ones too.
     */
    public static Drawable getRandomDrawable(int index) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(PALETTE[Math.abs(index % PALETTE.length)]);
        return drawable;
    }

    /**
     * The background at avatar size with oneChar centred on it in white.
     */
    public static Drawable setOneTextToImg(String oneChar, Drawable background) {
        return drawText(oneChar, background, SMALL_SIZE_DP);
    }

    /**
     * As setOneTextToImg, at the larger size of the detail and call screens.
     */
    public static Drawable setTextToBigImg(String oneChar, Drawable background) {
        return drawText(oneChar, background, BIG_SIZE_DP);
    }

    private static Drawable drawText(String oneChar, Drawable background, int sizeDp) {
        Resources resources = Resources.getSystem();
        int size = Math.round(sizeDp * resources.getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, size, size);
            background.draw(canvas);
        }
        if (oneChar != null && !oneChar.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextSize(size * 0.45f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = size / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(oneChar, size / 2f, baseline, paint);
        }
        return new BitmapDrawable(resources, bitmap);
    }

    /**
     * Replaces the ImageView's image with a blurred, scaled-down copy (a plain box blur). Does
     * nothing when the view has no image.
     */
    public static void blur(Context context, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : imageView.getWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : imageView.getHeight();
        if (width <= 0 || height <= 0) {
            width = BLUR_MAX_SIZE;
            height = BLUR_MAX_SIZE;
        }
        // Blurring a small copy is cheap, and scaling it back up blurs it further.
        float scale = Math.min(1f, (float) BLUR_MAX_SIZE / Math.max(width, height));
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] blurred = new int[w * h];
        boxBlur(pixels, blurred, w, h, true);
        boxBlur(blurred, pixels, w, h, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }

    /**
     * One pass of a box blur of radius BLUR_RADIUS, along rows or along columns.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - BLUR_RADIUS); k <= Math.min(length - 1, i + BLUR_RADIUS); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    count++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
