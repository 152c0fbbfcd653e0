/*
 * Acts as both the load callback and its follow-up steps, the step set by taskId. A successful
 * load runs step 7 at once on the calling thread. Step 7 copies the first answer object's fields
 * into the settings and posts TaskRunnable 22 to the UI thread, or posts a FailureNotifier. An
 * error posts step 6, which hands the error and a message to the Finishable.
 */
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;

/**
 * The splash's load: Activities.Splash's SplashCallback(settings, finishable) and UI.Activities.Splash's
 * (activity, prefs, finishable, 4) take the settings answer; 7 stores its first object and ends the splash, or shows
 * the failure of an empty or bad answer; 6 shows the failure of a request that had no answer.
 */
public final class SplashCallback extends LoadCallback implements Runnable {

    /**
     * The meaning of the three objects depends on taskId. For 4 and 7 the first argument is
     * Preferences and the second the Finishable; the target is the loaded list in 7 and null in 4.
     * For 6 the target is the Finishable, the first argument the error and the second the message.
     */
    public final Object target;
    public final Object argument;
    public final Object secondArgument;
    public final int taskId;

    public SplashCallback(Object target, Object argument, Object secondArgument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
        this.secondArgument = secondArgument;
    }

    /**
     * taskId 4 only marks the loader's callback; run has no case 4, so running this object does
     * nothing.
     */
    public SplashCallback(Preferences settings, Finishable finishable) {
        this(null, settings, finishable, 4);
    }

    @Override
    public void onLoaded(List data) {
        // A new object carries the list as target, keeping the settings and Finishable, and runs
        // at once on this thread, not posted.
        new SplashCallback(data, argument, secondArgument, 7).run();
    }

    @Override
    public void onError(String error) {
        // The activity is read from the Finishable only to look up the failure message.
        Activity activity = ((Finishable) secondArgument).activity;
        // Posted to the UI thread because onError may be called off it. Step 6 then calls finish
        // with the message first and the error second.
        UiThread.handler.post(new SplashCallback(secondArgument, error, activity.getString(com.quaribex.app.R.string.splash_failed), 6));
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 6: {
                ((Finishable)this.target).finish(((String)this.secondArgument), ((String)this.argument));
                return;
            }
            case 7: {
                Preferences preferences = (Preferences)this.argument;
                List list = (List)this.target;
                Finishable finishable = (Finishable)this.secondArgument;
                // Nothing is stored for an empty answer; FailureNotifier kind 2 reports it
                // instead.
                if(list.isEmpty()) {
                    UiThread.handler.post(new FailureNotifier(finishable, 2));
                    return;
                }
                try {
                    // Only the first element is read, and a non-HashMap there throws, so the catch
                    // below reports kind 1.
                    HashMap map = (HashMap)list.get(0);
                    // Each value is written with its own apply, in order. If the block throws
                    // partway, the values already written stay stored.
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), StringDecoder.decode(""), map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), StringDecoder.decode(""), map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    // parseBoolean gives true only for the text true in any case, so any other
                    // value is stored as false.
                    preferences.putBoolean(StringDecoder.decode(""), Boolean.parseBoolean(MainThreadHandler.getValue(StringDecoder.decode(""), StringDecoder.decode(""), map)));
                    preferences.putBoolean(StringDecoder.decode(""), Boolean.parseBoolean(MainThreadHandler.getValue(StringDecoder.decode(""), StringDecoder.decode(""), map)));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    preferences.putString(StringDecoder.decode(""), MainThreadHandler.getValue(StringDecoder.decode(""), "", map));
                    // Reached only after every write succeeded, so step 22 gets the same map that
                    // was stored.
                    UiThread.handler.post(new TaskRunnable(22, finishable, map));
                }
                catch(Exception exception) {
                    // Any failure while reading or storing lands here, including a bad cast of the
                    // first element.
                    UiThread.handler.post(new FailureNotifier(finishable, 1));
                }
                return;
            }
        }
    }
}
