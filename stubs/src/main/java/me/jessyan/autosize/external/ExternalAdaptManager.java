// Plain stand-in for AndroidAutoSize (me.jessyan.autosize.external.ExternalAdaptManager): no density adaptation here, so nothing to cancel.
package me.jessyan.autosize.external;

public class ExternalAdaptManager {
    /**
     * The class is ignored here, unlike AndroidAutoSize, which stops adapting it.
     */
    public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
        return this;
    }
}
