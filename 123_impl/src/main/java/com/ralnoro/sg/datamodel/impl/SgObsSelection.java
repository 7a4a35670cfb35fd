package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;

/**
 * The SgObsSelection class represents the selection state of the observations
 * in the Graph. It is a <code>{@link SgObsBooleanProp}</code>.
 * 
 */
public class SgObsSelection extends SgObsBooleanProp
{
    /**
     * Constructs an observation selection model for a data model.
     * 
     * @param dataModel
     *            The data model the selection is associated with.
     * @param defaultSelected
     *            The default selection value for new observations.
     */
    public SgObsSelection(DataModel dataModel, boolean defaultSelected)
    {
        // defaultSelected is passed on as the value the boolean property uses for newly added
        // observations.
        super(dataModel, defaultSelected);
    }

    /**
     * Selects a single observation.
     * 
     * @param obsIndex
     *            the index of the observation
     */
    public final void select(int obsIndex)
    {
        // Selection is exactly the inherited boolean set state. get, set and clear on this object
        // read and change the same flags.
        super.set(obsIndex);
    }

    /**
     * Selects a range of observations.
     * 
     * @param obsIndex
     *            the indexes of the observations
     */
    public final void select(int[] obsIndex)
    {
        super.set(obsIndex);
    }

    /**
     * Selects all observations.
     */
    public final void selectAll()
    {
        // Applies to every observation the property currently holds. Observations added later get
        // the default given to the constructor.
        super.setAll();
    }

    /**
     * Unselects a single observations.
     * 
     * @param obsIndex
     *            the index of the observation
     */
    public final void unselect(int obsIndex)
    {
        super.clear(obsIndex);
    }

    /**
     * Unselects a range of observations.
     * 
     * @param obsIndex
     *            the indexes of the observations
     */
    public final void unselect(int[] obsIndex)
    {
        super.clear(obsIndex);
    }

    /**
     * Unselects all observations.
     */
    public final void unselectAll()
    {
        super.clearAll();
    }

    /**
     * Tests whether an observation is selected.
     * 
     * @param obsIndex
     *            the index of the observation
     * @return true if the observation is selected, false if not.
     */
    public final boolean isSelected(int obsIndex)
    {
        return super.get(obsIndex);
    }
};
