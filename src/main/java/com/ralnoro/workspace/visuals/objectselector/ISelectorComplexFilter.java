package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.workspace.models.ISimpleObjectFilter;

import java.util.List;

/**
 * A filter of the objects a user may select whose rules depend on the combination: the objects
 * being added together with those already selected.
 */
public interface ISelectorComplexFilter extends ISimpleObjectFilter
{
    /** @return whether the objects being added may join the selected ones */
    public boolean accept(List lSources, List lTargets);

    /** @return why the objects being added are refused */
    public String getReasonForRejection(List lSources, List lTargets);
}
