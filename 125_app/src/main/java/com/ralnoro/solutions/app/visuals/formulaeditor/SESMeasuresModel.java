/*
 * Lazily builds a combo box model listing two fixed metric attribute strings, creating it on the
 * first getMetricAttributes call and reusing it afterwards.
 */
package com.ralnoro.solutions.app.visuals.formulaeditor;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

public class SESMeasuresModel implements SESMeasuresInterface{
    protected DefaultComboBoxModel metricAttributesModel;

    /*
     * Fills the model with a fixed set of metric attributes.
     */
    protected void createMetricAttributesModel() {
        metricAttributesModel = new DefaultComboBoxModel();
            
        String myMetric = "Actual";
        String myDimension="Virtual";
        
        metricAttributesModel.addElement(myMetric);
        metricAttributesModel.addElement(myDimension);
    }

    public ComboBoxModel getMetricAttributes() {
        // A null field means the model was never built, so later calls return the same instance
        // and share its selection.
        if (metricAttributesModel == null) {
            createMetricAttributesModel();
        }
        return metricAttributesModel;
    }
}
