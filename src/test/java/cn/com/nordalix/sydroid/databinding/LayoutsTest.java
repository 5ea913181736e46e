package cn.com.nordalix.sydroid.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Every layout of the app's DataBinderMapperImpl inflates through DataBindingUtil, and every view
 * field of its binding is set. Inflating needs no part of the app's start-up, so a plain
 * Application stands in for SYDroid here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyMapperLayoutBindsAllItsViews() throws Exception {
        // TitleView and LetterView cast their context to an (AppCompat) activity.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme has to be set before setup() runs onCreate, because the AppCompat
        // views inflated later need it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        // A TreeMap sorts the layouts by tag, so they are inflated in the same order on every run
        // and a failure always names the same first layout.
        Map<String, Integer> layouts = new TreeMap<>(mapperLayouts());
        // This is the number of layouts in the mapper, so adding or removing a layout means
        // changing it.
        assertEquals(55, layouts.size());
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), parent, false);
            assertNotNull(layout.getKey(), binding);
            // The walk goes from the generated binding class up to ViewDataBinding, so view fields
            // declared on an intermediate binding class are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // Only public final instance fields are taken as view references; static and
                    // non-public fields are skipped.
                    if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)) {
                        assertNotNull(layout.getKey() + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    /**
     * The mapper's own table of its layouts, tag "layout/<name>_0" to R.layout id.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> mapperLayouts() throws Exception {
        // The table is a private static field of a nested class, so it is read by reflection and
        // the class name is tied to the app's package.
        Field keys = Class.forName("cn.com.nordalix.sydroid.DataBinderMapperImpl$InnerLayoutIdLookup")
                .getDeclaredField("sKeys");
        keys.setAccessible(true);
        return (Map<String, Integer>) keys.get(null);
    }
}
