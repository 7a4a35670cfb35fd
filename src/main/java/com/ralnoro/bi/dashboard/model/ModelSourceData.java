package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.indicator.Column;
import com.ralnoro.bi.dashboard.param.ParamNameValue;

import java.util.ArrayList;
import java.util.List;

/**
 * What a model provider read for one query: either data points (one per row, built from the
 * provider's values and activated here) or whole data columns, with the field names and formats
 * of the columns, the auxiliary parameters of the query and the parameters its query used.
 */
public class ModelSourceData
{
    /**
     * Starts empty, and setDataPoints turns null into an empty list, so activate never sees a null
     * list.
     */
    private List<DataPoint> dataPoints = new ArrayList<DataPoint>();
    private Column[] dataColumns;
    private List<String> fieldNames;
    private List<String> formatNames;
    private List<AuxiliaryQueryParameter> auxiliaryParameters;
    private List<ParamNameValue> paramsUsed = new ArrayList<ParamNameValue>();

    /**
     * Activates every mutable data point for the query: resolves its types and orders its
     * properties after the query's mappings.
     */
    public void activate(ModelQuery query) throws ActivateDataException
    {
        // Points that are not MutableDataPoint are left as they are; the first failing point stops
        // the loop, leaving earlier points activated and later ones not.
        for (DataPoint dp : dataPoints)
        {
            if (dp instanceof MutableDataPoint)
                ((MutableDataPoint) dp).activate(query);
        }
    }

    public List<DataPoint> getDataPoints()
    {
        return dataPoints;
    }

    /**
     * @param dataPoints the points (DataPoint objects) read for the query
     */
    @SuppressWarnings("unchecked")
    public void setDataPoints(List dataPoints)
    {
        // The list is kept rather than copied, and its elements are not checked: an element that
        // is not a DataPoint throws ClassCastException only when iterated.
        this.dataPoints = dataPoints == null ? new ArrayList<DataPoint>() : (List<DataPoint>) dataPoints;
    }

    /** The data as columns, or null when it came as data points. */
    public Column[] getDataColumns()
    {
        return dataColumns;
    }

    public void setDataColumns(Column[] dataColumns)
    {
        this.dataColumns = dataColumns;
    }

    public List<String> getFieldNames()
    {
        return fieldNames;
    }

    public void setFieldNames(List<String> fieldNames)
    {
        this.fieldNames = fieldNames;
    }

    /** The formats of the fields, in field order. */
    public List<String> getFormatNames()
    {
        return formatNames;
    }

    public void setFormatNames(List<String> formatNames)
    {
        this.formatNames = formatNames;
    }

    public List<AuxiliaryQueryParameter> getAuxiliaryParameters()
    {
        return auxiliaryParameters;
    }

    public void setAuxiliaryParameters(List<AuxiliaryQueryParameter> auxiliaryParameters)
    {
        this.auxiliaryParameters = auxiliaryParameters;
    }

    /** The parameters the provider's query used, with their values. */
    public List<ParamNameValue> getParamsUsedInQueries()
    {
        return paramsUsed;
    }

    @SuppressWarnings("unchecked")
    public void setParamsUsed(List paramsUsed)
    {
        // Uses the same null-to-empty rule as setDataPoints, so getParamsUsedInQueries never
        // returns null.
        this.paramsUsed = paramsUsed == null ? new ArrayList<ParamNameValue>() : (List<ParamNameValue>) paramsUsed;
    }
}
