/*
 * Builds a new GridBagConstraints on each call for rows in a form-style panel: headers,
 * label/value pairs, checkboxes, stretching areas and a centred button. A label or checkbox takes
 * RELATIVE width and is followed by a REMAINDER cell that ends the row, so callers must add
 * components in that order. Two shared Insets instances are assigned as they are, not copied.
 */
package com.ralnoro.console.plugins.services.information;

import java.awt.GridBagConstraints;
import java.awt.Insets;

final class RepositoryPanelConstraints {


    /**
     * Private so the class is used only through its static factories.
     */
    private RepositoryPanelConstraints() {
    }

    /**
     * Gaps of 5 pixels on the top and left and none on the right, for headers and labels, which
     * sit next to their value.
     */
    private final static Insets INSETS_TOPLEFT = new Insets(5, 5, 0, 0);

    /**
     * Same as INSETS_TOPLEFT plus a 5-pixel right gap, for cells that end a row.
     */
    private final static Insets INSETS_TEXT = new Insets(5, 5, 0, 5);

    /**
     * REMAINDER puts the header alone on its row, and zero weights give it no extra space.
     */
    static GridBagConstraints getHeaderConstriaints() {
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.gridwidth = GridBagConstraints.REMAINDER;
        labelConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        labelConstraints.weightx = 0.0;
        labelConstraints.weighty = 0.0;
        labelConstraints.fill = GridBagConstraints.NONE;
        labelConstraints.insets = INSETS_TOPLEFT;
        return labelConstraints;
    }

    /**
     * RELATIVE makes the label the next-to-last cell, so the next component added with REMAINDER
     * finishes the row.
     */
    static GridBagConstraints getLabelConstraints() {
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.gridwidth = GridBagConstraints.RELATIVE;
        labelConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        labelConstraints.weightx = 0.0;
        labelConstraints.weighty = 0.0;
        labelConstraints.fill = GridBagConstraints.NONE;
        labelConstraints.insets = INSETS_TOPLEFT;
        return labelConstraints;
    }

    /**
     * With weightx 1 beside a label of weight 0, all extra width goes to this column and
     * HORIZONTAL stretches the field across it.
     */
    static GridBagConstraints getTextConstraints() {
        GridBagConstraints textConstraints = new GridBagConstraints();
        textConstraints.gridwidth = GridBagConstraints.REMAINDER;
        textConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        textConstraints.weightx = 1.0;
        textConstraints.weighty = 0.0;
        textConstraints.fill = GridBagConstraints.HORIZONTAL;
        textConstraints.insets = INSETS_TEXT;
        return textConstraints;
    }

    /**
     * Like the text cell but with zero weight and no fill, so the field keeps its preferred width.
     */
    static GridBagConstraints getIntConstraints() {
        GridBagConstraints intConstraints = new GridBagConstraints();
        intConstraints.gridwidth = GridBagConstraints.REMAINDER;
        intConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        intConstraints.weightx = 0.0;
        intConstraints.weighty = 0.0;
        intConstraints.fill = GridBagConstraints.NONE;
        intConstraints.insets = INSETS_TEXT;
        return intConstraints;
    }

    /**
     * Takes extra width itself while leaving a REMAINDER cell after it on the same row.
     */
    static GridBagConstraints getCheckboxConstraints() {
        GridBagConstraints checkConstraints = new GridBagConstraints();
        checkConstraints.gridwidth = GridBagConstraints.RELATIVE;
        checkConstraints.fill = GridBagConstraints.NONE;
        checkConstraints.insets = new Insets(5, 5, 5, 5);
        checkConstraints.weightx = 1.0;
        checkConstraints.weighty = 0.0;
        checkConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        checkConstraints.insets = INSETS_TEXT;
        return checkConstraints;
    }

    /**
     * weighty 1 with BOTH lets this cell absorb spare height as well as width.
     */
    static GridBagConstraints getFillConstraints() {
        GridBagConstraints fillConstraints = new GridBagConstraints();
        fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
        fillConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        fillConstraints.weightx = 1.0;
        fillConstraints.weighty = 1.0;
        fillConstraints.insets = INSETS_TEXT;
        fillConstraints.fill = GridBagConstraints.BOTH;
        return fillConstraints;
    }

    static GridBagConstraints getFillHorizontalConstraints() {
        GridBagConstraints fillConstraints = new GridBagConstraints();
        fillConstraints.gridwidth = GridBagConstraints.REMAINDER;
        fillConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        fillConstraints.weightx = 1.0;
        fillConstraints.weighty = 0.0;
        fillConstraints.insets = INSETS_TEXT;
        fillConstraints.fill = GridBagConstraints.HORIZONTAL;
        return fillConstraints;
    }

    /**
     * No insets are set, so the default of zero is used; weightx 1 with CENTER centres the button
     * across the row.
     */
    static GridBagConstraints getCenterButtonConstraints() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        return gbc;
    }
}
