package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.chart.util.ctk.StateEvent;
import com.ralnoro.graphics.chart.util.ctk.StateListener;

public abstract class StrategyMapper extends ValueMap implements StateListener
{
    /**
     * Every change from a strategy it listens to marks the mapper as modified so it gets
     * recomputed.
     */
    public void stateUpdate(StateEvent e)
    {
        // Class is identified as a modified object
        // so that it can be updated
        super.setModified();
    }

}//end class StrategyMapper
