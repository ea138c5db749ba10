// Plain stand-in for AndroidAutoSize (me.jessyan.autosize.external.ExternalAdaptManager): records the activities left unadapted.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> cancelAdapt = new ArrayList<>();

    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        cancelAdapt.add(activityClass.getCanonicalName());
        return this;
    }
}
