package com.ralnoro.solutions.app.visuals.formulaeditor;

import javax.swing.ComboBoxModel;

/**
 * Supplies the metric attributes as a combo box model.
 */
public interface SESMeasuresInterface {
    /*
     * Gets the list of metric attributes.
     */
    public ComboBoxModel getMetricAttributes();
}
