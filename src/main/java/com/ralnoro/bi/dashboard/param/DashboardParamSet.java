/*
 * Holds the DashboardParam entries that are passed on. setParams turns null into a fresh empty
 * list, so getParams never returns null and callers may add to it directly.
 */
package com.ralnoro.bi.dashboard.param;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The parameters an indicator configuration passes on to its info graphs.
 */
public class DashboardParamSet implements Serializable
{
    private static final long serialVersionUID = 1L;

    private List<DashboardParam> params = new ArrayList<DashboardParam>();

    public List<DashboardParam> getParams()
    {
        return params;
    }

    public void setParams(List<DashboardParam> params)
    {
        this.params = params == null ? new ArrayList<DashboardParam>() : params;
    }
}
