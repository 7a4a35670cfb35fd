package com.ralnoro.solutions.app.visuals.formulaeditor;

import javax.swing.ComboBoxModel;

/**
 * This interface is for the model that is associated with the SES Scorecards tab.
 *
 * @see com.ralnoro.solutions.app.visuals.formulaeditor.SESScorecardsModel
 * @see com.ralnoro.solutions.app.visuals.formulaeditor.SESScorecardsPanel
 */
public interface SESScorecardsInterface
{
    /**
     * Gets the model built for the metric attributes combo box.
     *
     * @return The model built for the metric attributes combo box
     */
    ComboBoxModel getMetricAttributes();

    /**
     * Gets the model built for the time periods combo box.
     *
     * @return The model built for the time periods combo box
     */
    ComboBoxModel getTimePeriods();

    /**
     * Gets the model built for the "use value from" combo box.
     *
     * @return The model built for the "use value from" combo box
     */
    ComboBoxModel getUseValueFromValues();
}
