package com.klg.jclass.chart3d;

/**
 * Makes the text of an axis label: called with a label holding the value and the default text,
 * it may change the label (its text, colours).
 */
public interface JCLabelGenerator {

    /**
     * The label passed in is changed in place; nothing is returned.
     */
    public void makeLabel(JCValueLabel label);
}
