/*
 * Holds what a design-time drop target reports from drop: whether a model was dropped, the viewer,
 * the AWT container and rectangle it landed in, and the dropped component. Also defines integer
 * codes for representation kinds and drag operations.
 */
package com.ralnoro;

public class DesignTimeDropResult implements com.ralnoro.PublicClonable {
    public static final int representationComponent = 1;
    public static final int representationModel = 2;
    public static final int representationAttribute = 3;
    public static final int representationViewer = 4;

    public static final int dragIndeterminate = -1;
    public static final int dragMove = 1;
    public static final int dragCopy = 2;
    public static final int dragLink = 3;
    public static final int dragNone = 4;

    public boolean model = false;
    public Object viewer = null;
    public java.awt.Component container = null;
    public java.awt.Rectangle location = null;
    public Object component = null;

    /**
     * Returns a shallow copy from Object.clone, so the copy shares the same viewer, container,
     * location and component objects; the checked exception becomes an InternalError, so callers
     * need not catch it.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.getMessage());
        }
    }

    public final synchronized String toString() {
        return "model:" + model + " viewer:" + viewer + " container:"
                + container + " location:" + location + " component:"
                + component;
    }
}
