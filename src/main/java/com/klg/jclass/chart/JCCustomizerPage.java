package com.klg.jclass.chart;

/**
 * A customizer a chart opens to let the user edit it (JCChart makes one by class name,
 * calls init once, then setObject with itself and launch each time it is asked for).
 */
public interface JCCustomizerPage {

    /** Builds the customizer's controls. */
    public void init();

    /** Sets the object the customizer edits. */
    public void setObject(Object object);

    /** Shows the customizer. */
    public void launch();

    /** Tells the user that an edit was refused. */
    public static void showError(String message) {
        // Static, so a refusal can be reported without holding a customizer instance.
        ErrorDialog.raise(null, message);
    }
}
