package com.zd.cn.basezdlib.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: the base activity adds itself on create and removes itself on
 * destroy, so finishAllActivity() can close every open screen.
 */
public class ActivityManager {
    /**
     * Created eagerly, so getAppManager always returns this one instance.
     */
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterates a copy so that removeActivity calls made while finishing cannot disturb the
        // loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared at once, before the finished activities reach onDestroy.
        activities.clear();
    }
}
