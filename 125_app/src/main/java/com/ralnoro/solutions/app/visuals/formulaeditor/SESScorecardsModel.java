package com.ralnoro.solutions.app.visuals.formulaeditor;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;

/**
 * This is a model class that is used by the SESScorecardsPanel class.
 * 
 * @see com.ralnoro.solutions.app.visuals.formulaeditor.SESScorecardsPanel
 * @see com.ralnoro.solutions.app.visuals.formulaeditor.SESScorecardsInterface 
 */
public class SESScorecardsModel implements SESScorecardsInterface
{
    protected DefaultComboBoxModel metricAttributesModel;
    protected DefaultComboBoxModel timePeriodsModel;
    protected DefaultComboBoxModel useValueFromModel;
    
    /**
     * The metric attributes in the top left combo box. Actual and Virtual are the two possibilities.
     */
    protected void createMetricAttributesModel()
    {
        // Each model is created on first request and then reused, so every caller gets the same
        // instance and shares one selection.
        metricAttributesModel = new DefaultComboBoxModel();

        String actual = "Actual";
        String virtual = "Virtual";
 
        metricAttributesModel.addElement(actual);
        metricAttributesModel.addElement(virtual);
    }
        
    /**
     * The time periods in the top right combo box. Default, time period 1, time period 2.
     */
    protected void createTimePeriodsModel()
    {
        timePeriodsModel = new DefaultComboBoxModel();
        
        String def = "Default";
        String timePeriod1 = "Time Period 1";
        String timePeriod2 = "Time Period 2";
        
        // The order of addElement calls is the display order. The first element added becomes the
        // initial selection of a DefaultComboBoxModel.
        timePeriodsModel.addElement(def);
        timePeriodsModel.addElement(timePeriod1);
        timePeriodsModel.addElement(timePeriod2);
    }

    /**
     * The values in the "use value from" combo box: the selected scorecard (default) and another item.
     */
    protected void createUseValueFromModel()
    {
        useValueFromModel = new DefaultComboBoxModel();

        // Fixed placeholder values
        String sc = "Selected Scorecard (default)";
        // These display strings are inserted verbatim into the panel's output text, so changing
        // them changes the generated formula.
        String other = "Another item";
        
        useValueFromModel.addElement(sc);
        useValueFromModel.addElement(other);
    }

    public ComboBoxModel getMetricAttributes()
    {
        // Lazy creation means repeated calls to rebuild on the panel return the same model and
        // keep its current selection.
        if (metricAttributesModel == null)
        {
            createMetricAttributesModel();
        }
        return metricAttributesModel;
    }

    public ComboBoxModel getTimePeriods()
    {
        if (timePeriodsModel == null)
        {
            createTimePeriodsModel();
        }
        return timePeriodsModel;
    }

    public ComboBoxModel getUseValueFromValues()
    {
        if (useValueFromModel == null)
        {
            createUseValueFromModel();
        }
        return useValueFromModel;
    }
}
