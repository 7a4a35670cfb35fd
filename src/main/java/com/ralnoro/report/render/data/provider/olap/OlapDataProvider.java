package com.ralnoro.report.render.data.provider.olap;

import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.data.provider.DataProvider;
import com.ralnoro.storage.olap.sasmdx.Cube;

/**
 * Feeds a report element from an OLAP cube. Details (the rows behind a cell) can be shown only
 * when the cube is enabled for drill-through.
 */
public class OlapDataProvider implements DataProvider
{
    private Cube _cube;

    public OlapDataProvider(Cube cube)
    {
        _cube = cube;
    }

    /** @return the cube the element is fed from; null once closed */
    public Cube getCube()
    {
        return _cube;
    }

    /** @return true when the cube lets a user drill through to the detail rows */
    public boolean hasDetails()
    {
        // Null-checked because close clears the cube.
        return _cube != null && _cube.isDrillThroughEnabled();
    }

    public void close() throws ReportRenderException
    {
        // Only drops the reference, without closing the cube; afterwards getCube is null and
        // hasDetails false.
        _cube = null;
    }
}
