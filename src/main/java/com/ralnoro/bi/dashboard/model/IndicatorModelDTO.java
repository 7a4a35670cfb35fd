/*
 * Carries one loaded indicator model between the server and the client as a plain serializable
 * bean with no logic of its own. Every field starts null (dataReady starts false) until its setter
 * runs. Each setter keeps the reference it is given, so the lists and maps are shared with the
 * caller rather than copied or checked.
 */
package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.indicator.DataSet;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A loaded indicator model as sent to the client: its configuration, data points or data set,
 * field names and formats, groups with their meta data, and auxiliary query parameters.
 */
public class IndicatorModelDTO implements Serializable
{
    /**
     * Fixed stream version; change it only if serialized copies of the current shape must no
     * longer be read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default Java serialization writes every field below, so it succeeds only when the objects
     * held in them are serializable too.
     */
    private List<AuxiliaryQueryParameter> auxQueryParamsList;
    private IndicatorModelConfig config;
    private List<DataPoint> dataPoints;
    /**
     * Primitive, so it reads false rather than null until setDataReady is called.
     */
    private boolean dataReady;
    private List<String> fieldNames;
    private List<String> formatNames;
    private List<String> groupIdList;
    private Map<String, ModelMetaData> metaDataMap;
    private ModelMetaData modelMetaData;
    private DataSet dataSet;

    public List<AuxiliaryQueryParameter> getAuxQueryParamsList()
    {
        return auxQueryParamsList;
    }

    public void setAuxQueryParamsList(List<AuxiliaryQueryParameter> auxQueryParamsList)
    {
        this.auxQueryParamsList = auxQueryParamsList;
    }

    public IndicatorModelConfig getConfig()
    {
        return config;
    }

    public void setConfig(IndicatorModelConfig config)
    {
        this.config = config;
    }

    public List<DataPoint> getDataPoints()
    {
        return dataPoints;
    }

    public void setDataPoints(List<DataPoint> dataPoints)
    {
        // Stores the caller's list itself, so later changes to that list show through
        // getDataPoints.
        this.dataPoints = dataPoints;
    }

    public boolean isDataReady()
    {
        return dataReady;
    }

    public void setDataReady(boolean dataReady)
    {
        this.dataReady = dataReady;
    }

    public List<String> getFieldNames()
    {
        return fieldNames;
    }

    public void setFieldNames(List<String> fieldNames)
    {
        this.fieldNames = fieldNames;
    }

    public List<String> getFormatNames()
    {
        return formatNames;
    }

    public void setFormatNames(List<String> formatNames)
    {
        this.formatNames = formatNames;
    }

    public List<String> getGroupIdList()
    {
        return groupIdList;
    }

    public void setGroupIdList(List<String> groupIdList)
    {
        this.groupIdList = groupIdList;
    }

    public Map<String, ModelMetaData> getMetaDataMap()
    {
        return metaDataMap;
    }

    public void setMetaDataMap(Map<String, ModelMetaData> metaDataMap)
    {
        // Keeps the map as given; a null map stays null, and getMetaDataMap then returns null.
        this.metaDataMap = metaDataMap;
    }

    public ModelMetaData getModelMetaData()
    {
        return modelMetaData;
    }

    public void setModelMetaData(ModelMetaData modelMetaData)
    {
        this.modelMetaData = modelMetaData;
    }

    public DataSet getDataSet()
    {
        return dataSet;
    }

    public void setDataSet(DataSet dataSet)
    {
        this.dataSet = dataSet;
    }
}
