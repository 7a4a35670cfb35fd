/*
 * Makes AWTEventMulticaster's protected serialization helper public and defines one short string
 * key per AWT listener type, for tagging listeners written to an object stream.
 */
package com.ralnoro.awt;

import java.awt.AWTEventMulticaster;

public class AWTEventMulticaster2 extends java.awt.AWTEventMulticaster {
    /**
     * These constants are meant as the k argument of save, so a reader can tell which listener
     * type follows in the stream.
     */
    public static final String actionListenerKey = "actionL";
    public static final String adjustmentListenerKey = "adjustmentL";
    public static final String componentListenerKey = "componentL";
    public static final String containerListenerKey = "containerL";
    public static final String focusListenerKey = "focusL";
    public static final String itemListenerKey = "itemL";
    public static final String keyListenerKey = "keyL";
    public static final String mouseListenerKey = "mouseL";
    public static final String mouseMotionListenerKey = "mouseMotionL";
    public static final String textListenerKey = "textL";
    public static final String windowListenerKey = "windowL";

    protected AWTEventMulticaster2(java.util.EventListener a,
            java.util.EventListener b) {
        super(a, b);
    }

    /**
     * Public static wrapper around the protected AWTEventMulticaster.save, so code that is neither
     * in java.awt nor a subclass can write listener l under key k while serializing.
     */
    public static void save(java.io.ObjectOutputStream s, String k,
            java.util.EventListener l) throws java.io.IOException {
        AWTEventMulticaster.save(s, k, l);
    }
}
