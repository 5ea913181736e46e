package cn.com.nordalix.sydroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import com.huawei.agconnect.auth.AGConnectAuth;

import companyserver.CompanyServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.doubango.ngn.NgnEngine;
import org.greenrobot.greendao.AbstractDao;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * Harness of the job tests: the company server replacement with seeded users, the host setting
 * pointing at it, the services the app starts (Robolectric records startService and bindService
 * but creates no service), and screens opened as the app starts them.
 * <pre>
 * app = TestApp.start("user 1001 pw1001 1001 张三");   // no lines: stubs/server/users.txt
 * MainActivity main = app.loginAs("1001", "pw1001");
 * ...
 * app.stop();                                           // in @After
 * </pre>
 * The test thread is the main thread: work that the app posts to it from its own threads runs in
 * {@link #idle()}, which {@link #waitFor} calls until its condition holds.
 */
public class TestApp {
    /**
     * Bound for waitFor, measured on the wall clock, since the app's threads and the server run in
     * real time.
     */
    public static final long TIMEOUT_MS = 15000;

    public final CompanyServer server = new CompanyServer();
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept in opening order, so closeAll can close the newest first.
     */
    private final List<ActivityController<?>> activities = new ArrayList<>();
    /**
     * Services created here; idle adds started ones and removes stopped ones.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();

    private TestApp() {
    }

    /**
     * Starts the server with these seed lines (the users of stubs/server/users.txt when none are
     * given) on free ports, and points the app's host setting at it.
     */
    public static TestApp start(String... seeds) throws IOException {
        TestApp t = new TestApp();
        // Seeds replace the file: its users are loaded only when no seed is given.
        if (seeds.length == 0) {
            t.server.load(Paths.get("stubs/server/users.txt"));
        }
        for (String seed : seeds) {
            t.server.seed(seed);
        }
        // Port 0 lets the server pick a free port, which getHost then reports.
        t.server.start(0);
        // The session is static and shared with earlier tests, so start does not rely on the
        // previous stop having emptied it.
        t.clearDatabase();
        clearProcessState();
        t.setHost(t.server.getHost());
        // Bound before any screen opens, so the app's bindService already finds it.
        t.bindWebSocketService();
        return t;
    }

    /**
     * Closes the screens and services, then stops the server.
     */
    public void stop() {
        // Screens and services close while the server still runs, so nothing they do while closing
        // meets a stopped server.
        closeAll();
        server.stop();
        // Emptied at the end too, for whatever test of the run comes next.
        clearDatabase();
    }

    /**
     * The app's static maps, which a new process starts without.
     */
    private static void clearProcessState() {
        // Static maps outlive a test in the same JVM; without this, one test's contacts would show
        // in the next.
        SYDroid.CONTACTS_MODEL_MAP.clear();
        SYDroid.CONFERENCE_INFO_MAP.clear();
    }

    /**
     * GreenDaoManager keeps its session in a static field, so every test of a run shares one
     * database: each TestApp starts and leaves it empty.
     */
    private void clearDatabase() {
        for (AbstractDao<?, ?> dao : GreenDaoManager.getInstance().getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }

    /**
     * Sets NETWORK_PCSCF_HOST, the host the app sends its requests to ("127.0.0.1:port").
     */
    public void setHost(String host) {
        Engine.getInstance().getConfigurationService().putString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, host);
        // Committed, so the host persists as saved settings do across restart.
        Engine.getInstance().getConfigurationService().commit();
    }

    /**
     * A restart of the app: screens and services go, the engine is new (not started, not
     * registered); what the app saved (settings, phone sign-in, database) stays.
     */
    public void restart() throws ReflectiveOperationException {
        closeAll();
        // Nulling the engine singleton makes the next getInstance build a new, unstarted engine,
        // as a new process would.
        Field instance = NgnEngine.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Engine.getInstance();
        clearProcessState();
        // closeAll destroyed the bound WebSocketService, so it is created and registered again.
        bindWebSocketService();
    }

    /**
     * Opens the launcher activity that the manifest names, as the launcher does.
     */
    public LoginActivity launch() {
        // Read from the manifest, so a change of launcher activity makes the cast below fail.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (LoginActivity) open(intent);
    }

    /**
     * Signs the phone in (anonymously, as on the first start), opens the launcher, waits for the
     * engine, types the account and password, taps login and returns the MainActivity that
     * NativeService opens once registered; the login screen has closed and the socket to the
     * server is open by then.
     */
    public MainActivity loginAs(String account, String password) {
        // Signed in only when nobody is, so a restart keeps the earlier sign-in.
        if (AGConnectAuth.getInstance().getCurrentUser() == null) {
            AGConnectAuth.getInstance().signInAnonymously();
        }
        LoginActivity login = launch();
        waitFor(() -> Engine.getInstance().isStarted() && isRunning(NativeService.class), "engine started");
        login.dataBinding.edUser.setText(account);
        login.dataBinding.etPasswd.setText(password);
        login.dataBinding.btnLogin.performClick();
        // MainActivity is started by the app, so it is opened from the recorded start.
        MainActivity main = next(MainActivity.class);
        waitFor(login::isFinishing, "login screen closed");
        waitFor(() -> service(WebSocketService.class).isOpen(), "socket open");
        return main;
    }

    /**
     * Opens the activity the intent names (create, start, resume).
     */
    public Activity open(Intent intent) {
        try {
            // Only explicit intents: the component must be set.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            // Added before setup, so a screen that throws while starting is still closed by
            // closeAll.
            activities.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The controller of a screen that this harness opened, to drive its lifecycle.
     */
    public ActivityController<?> controller(Activity activity) {
        for (ActivityController<?> controller : activities) {
            // Compared by identity, as two screens of one class may be open.
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError(activity + " was not opened by TestApp");
    }

    /**
     * Waits for the app to start an activity of this class (other starts on the way are
     * dropped) and returns the intent.
     */
    public Intent nextStarted(Class<? extends Activity> cls) {
        // A one-element array, since the lambda can only write through an effectively final
        // variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent;
            // Each poll drains the recorded starts, so starts of other classes before the match
            // are lost for good.
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        }, "start of " + cls.getSimpleName());
        return found[0];
    }

    /**
     * Opens, in order, the app's activities started since and not opened yet; returns the last
     * one, or null when there was none.
     */
    public Activity openStarted() {
        idle();
        Activity last = null;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            // Starts of other packages are dropped.
            if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
                last = open(intent);
                // Idled after each open, so a screen that starts another queues it before the loop
                // reads on.
                idle();
            }
        }
        return last;
    }

    /**
     * Waits for the app to start an activity of this class and opens it.
     */
    public <T extends Activity> T next(Class<T> cls) {
        return cls.cast(open(nextStarted(cls)));
    }

    /**
     * Runs what is posted to the main thread, and creates the services that the app started.
     */
    public void idle() {
        // First pass: posted work may start or stop services.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                // A service already running only gets another onStartCommand, as on a device.
                ServiceController<? extends Service> controller = running(cls);
                if (controller == null) {
                    controller = Robolectric.buildService(cls, intent).create();
                    services.add(controller);
                }
                controller.withIntent(intent).startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            // Matched by class name; a stop of a service not created here is ignored.
            ServiceController<?> controller = running(intent.getComponent().getClassName());
            if (controller != null) {
                services.remove(controller);
                controller.destroy();
            }
        }
        // Second pass: runs what onCreate, onStartCommand and onDestroy posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles until the condition holds; fails after TIMEOUT_MS.
     */
    public void waitFor(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // Lets the app's own threads progress between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The texts of the screen's visible views, in view-tree order; an empty field shows its hint
     * in brackets.
     */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Text wins over the hint; an empty field with no hint adds nothing.
            if (textView.getText().length() > 0) {
                texts.add(textView.getText().toString());
            } else if (textView.getHint() != null && textView.getHint().length() > 0) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public boolean isRunning(Class<? extends Service> cls) {
        return running(cls) != null;
    }

    /**
     * The running service of this class, or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> cls) {
        ServiceController<?> controller = running(cls);
        return controller == null ? null : (T) controller.get();
    }

    @SuppressWarnings("unchecked")
    private <T extends Service> ServiceController<T> running(Class<T> cls) {
        return (ServiceController<T>) running(cls.getName());
    }

    private ServiceController<?> running(String className) {
        for (ServiceController<?> controller : services) {
            // Exact class name, so a subclass is not taken for its base.
            if (controller.get().getClass().getName().equals(className)) {
                return controller;
            }
        }
        return null;
    }

    /**
     * WebSocketService is bound, not started: it runs from the start and answers bindService.
     */
    private void bindWebSocketService() {
        // Created only: no onStartCommand, as for a bound-only service.
        ServiceController<WebSocketService> controller = Robolectric.buildService(WebSocketService.class).create();
        services.add(controller);
        Intent intent = new Intent(app, WebSocketService.class);
        // Robolectric hands this binder to every bindService for the component, so the app reaches
        // the created service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class),
                controller.get().onBind(intent));
    }

    private void closeAll() {
        // Newest first, as a back stack unwinds.
        for (int i = activities.size() - 1; i >= 0; i--) {
            try {
                activities.get(i).close();
            } catch (RuntimeException e) {
                // a screen that fails to close does not keep the others open
                e.printStackTrace();
            }
        }
        activities.clear();
        // Reverse order of creation: the bound WebSocketService, created first, goes last.
        for (int i = services.size() - 1; i >= 0; i--) {
            services.get(i).destroy();
        }
        services.clear();
        // Drops recorded starts, so a later idle creates no service for a closed app.
        shadowOf(app).clearStartedServices();
        shadowOf(app).clearNextStartedActivities();
        // Runs what closing posted, so it does not run in the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
