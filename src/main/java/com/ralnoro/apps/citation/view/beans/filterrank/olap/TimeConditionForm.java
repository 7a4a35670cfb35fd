package com.ralnoro.apps.citation.view.beans.filterrank.olap;

import com.ralnoro.apps.citation.view.beans.filterrank.ConditionAbstractionInterface;

import java.io.Serializable;

/**
 * A time condition on an OLAP category: the level whose periods are kept and, by condition type,
 * either N periods relative to a member or a range of periods.
 */
public class TimeConditionForm implements ConditionAbstractionInterface, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Both parts always exist and are reused, never replaced. The condition type decides which one
     * counts, and the other keeps its entries.
     */
    private final RelativeNPeriodsForm _relativeNPeriodsForm = new RelativeNPeriodsForm();
    private final PeriodRangeForm _periodRangeForm = new PeriodRangeForm();
    private String _conditionType;
    private String _periodTypeLevelIdentifier;
    private String _label;
    private Object _modelObject;

    /** Clears the condition and both of its parts. */
    public void reset()
    {
        // The native condition is dropped as well, so after reset the condition filters nothing
        // until a new model object is set.
        _conditionType = null;
        _periodTypeLevelIdentifier = null;
        _label = null;
        _modelObject = null;
        _relativeNPeriodsForm.reset();
        _periodRangeForm.reset();
    }

    public RelativeNPeriodsForm getRelativeNPeriodsForm()
    {
        return _relativeNPeriodsForm;
    }

    public PeriodRangeForm getPeriodRangeForm()
    {
        return _periodRangeForm;
    }

    public String getConditionType()
    {
        return _conditionType;
    }

    public void setConditionType(String conditionType)
    {
        _conditionType = conditionType;
    }

    public String getPeriodTypeLevelIdentifier()
    {
        return _periodTypeLevelIdentifier;
    }

    public void setPeriodTypeLevelIdentifier(String levelIdentifier)
    {
        _periodTypeLevelIdentifier = levelIdentifier;
    }

    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    public Object getModelObject()
    {
        return _modelObject;
    }

    public void setModelObject(Object modelObject)
    {
        _modelObject = modelObject;
    }
}
