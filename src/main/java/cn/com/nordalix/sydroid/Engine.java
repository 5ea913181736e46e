package cn.com.nordalix.sydroid;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.NgnNativeService;

/**
 * The app's engine. Engine.getInstance() creates it once, and from then on NgnEngine.getInstance()
 * hands out this same object; SYDroid.onCreate calls it before anything else asks for the engine.
 * Starting the engine starts NativeService.
 */
public class Engine extends NgnEngine {

    private Engine() {
        super();
    }

    public static Engine getInstance() {
        synchronized (NgnEngine.class) {
            // Any instance that is not an Engine is replaced. Callers that took the old instance
            // keep a different object.
            if (!(sInstance instanceof Engine)) {
                sInstance = new Engine();
            }
            return (Engine) sInstance;
        }
    }

    @Override
    public Class<? extends NgnNativeService> getNativeServiceClass() {
        return NativeService.class;
    }
}
