package com.ralnoro.graphics.chart.util.ctk.vtk;

import com.ralnoro.graphics.util.vtk.AInitAction;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.NumericPipe;
import com.ralnoro.graphics.util.vtk.NumericProperty;
import com.ralnoro.graphics.util.vtk.PropertyContainer;

/**
 *
 * The Index class builds a numeric pipe that returns the index.
 *
 *
 */
public class Index extends PropertyContainer implements NumericPipe
{

    public final NumericProperty input = new NumericProperty(this, true);

    /**
     * Map the index to the input value.
     */
    public final NumericPipe value = this;

    /**
     * Registers the input so its own pipeline gets initialized, while the value count pushed here
     * is popped unchanged, since the output is the index itself.
     */
    public void init(AInitAction initAction)
    {
        // Guards against initializing the same container twice when it is reached through more
        // than one pipe.
        if (initAction.beenInitialized(this)) {
			return;
		}

        initAction.pushValueCount();

        this.input.init(initAction);

        // The count is read and dropped, so the input does not shape this pipe's value count.
        initAction.getValueCount();
        // Our values will always be the index
        initAction.popValueCount();
    }

    public double getValue(int index) throws MissingValueException
    {
        // Never throws for missing values; observation 7 always yields 7.0.
        return index;
    }

}//end class Index
