package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.indicator.Column;
import com.ralnoro.bi.dashboard.param.ParamResolver;

import java.util.List;
import java.util.Map;

/**
 * The data of an indicator: the results of the model configuration's queries, as data points
 * grouped by query or as columns, with the meta data of each group. The accessors throw
 * ModelNotReadyException until load has run.
 */
public interface IndicatorModel
{
    /**
     * Call init before load, and load before the accessors that throw ModelNotReadyException.
     */
    void init(ModelRequest modelReq, ParamResolver paramResolver, IndicatorModelConfig config,
            IndicatorModelManager manager) throws ModelInitException;

    /** Runs the queries through the model providers. */
    void load(DashboardContext ctx) throws ModelNotLoadedException;

    List<DataPoint> getDataPoints() throws ModelNotReadyException;

    /** The data as columns, when the provider delivered columns. */
    Column[] getDataColumns();

    List<String> getGroupIds() throws ModelNotReadyException;

    List<String> getFieldNamesByQuery(int i) throws ModelNotReadyException;

    List<AuxiliaryQueryParameter> getAuxiliaryQueryParamsByQuery(int i) throws ModelNotReadyException;

    /** Meta data by group id. */
    Map<String, ModelMetaData> getModelMetaDataMap() throws ModelNotReadyException;

    /** Meta data covering the properties of all groups. */
    ModelMetaData getUnionOfModelMetaData() throws ModelNotReadyException;

    /** Estimated size in bytes, used by the model cache. */
    long getModelSize();
}
