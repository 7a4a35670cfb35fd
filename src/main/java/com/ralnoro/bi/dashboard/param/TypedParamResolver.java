package com.ralnoro.bi.dashboard.param;

import com.ralnoro.bi.dashboard.model.TypedValue;

/**
 * A {@link ParamResolver} that can also give a parameter's value as a typed data value (a number
 * or date keeps its type), for instance the values of the data point a link starts from.
 */
public interface TypedParamResolver extends ParamResolver
{
    /** @return the typed value of the parameter's source lookup key, or null */
    TypedValue resolveParameterAsTypedValue(DashboardParam param);

    /** @return the typed value of the named parameter, or null */
    TypedValue resolveParameterAsTypedValue(String param);
}
