/*
 * Lazily creates its single instance on the first getScreenManager call; the list keeps activities
 * in the order they were added.
 */
package com.android.electronicsport.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that BaseActivity registers, so that they can all be closed at once.
 */
public class LynActivityManager {

    private static LynActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static LynActivityManager getScreenManager() {
        if (instance == null) {
            instance = new LynActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void removeAllActivity() {
        // Loops over a copy, so removals during the loop cannot break iteration. clear() then
        // empties the list at once, and the later removeActivity calls from onDestroy find nothing
        // to remove.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
