package com.ralnoro.dataselectors;

/**
 * A selector (a dialog or panel where the user picks data, filters, rankings, ...) that works on a
 * model: the selector shows the model's settings and applies the user's choices to it.
 */
public interface DataSelectorInterface
{
    /** Sets the model the selector works on; a selector may reject models of a type it does not support. */
    void setSelectorModel(Object model);

    /**
     * The model last given to setSelectorModel.
     */
    Object getSelectorModel();

    /** Shows or hides the selector. */
    void setVisible(boolean visible);
}
