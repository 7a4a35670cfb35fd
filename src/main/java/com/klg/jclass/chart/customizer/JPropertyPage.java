package com.klg.jclass.chart.customizer;

import java.util.Vector;

import javax.swing.JPanel;

/**
 * A page of a property customizer: a panel that edits the properties of one object.
 * Every page made is kept in pages, so a change of look and feel can reach them all.
 */
public class JPropertyPage extends JPanel {

    /** Every property page created, in order of creation. */
    public static Vector pages = new Vector();

    /** The object whose properties the page edits. */
    protected Object object;

    public JPropertyPage() {
        // The static list keeps a reference to every page from here on; nothing in this class ever
        // removes one.
        pages.addElement(this);
    }

    /**
     * Builds the page's controls; a subclass calls it first and then adds its own.
     * The base page starts empty, with the default tool tip cleared.
     */
    public void init() {
        // Clearing first lets init run again without doubling the controls.
        removeAll();
        setToolTipText(null);
    }

    /** Sets the object whose properties the page edits. */
    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /** Shows the edited object again, after an edit may have changed more than one property. */
    public void setObject() {
        // Passing the current object back through setObject(Object) lets a subclass override
        // refresh its controls; the base version only reassigns it.
        setObject(getObject());
    }

    /**
     * Called by the page's editors when the user changed a value: source is the editor,
     * newValue what it now holds. A page applies it to its object; the base page edits nothing.
     */
    public void propertyChanged(Object source, Object newValue) {
    }
}
