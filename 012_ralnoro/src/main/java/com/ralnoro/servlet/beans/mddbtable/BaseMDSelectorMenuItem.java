/*
 * Builds one of eight HTML selector beans over a multidimensional table model and hands it to the
 * inherited SelectorMenuItem through setSelector. Callers set the model first, and for the query
 * selector they may also set a metabase. The model must come before setSelectorType, because
 * setSelectorType stores the code and immediately runs processSelector. With no model,
 * processSelector throws an IOException that setSelectorType swallows, so the code is kept but no
 * selector is installed, and setModel alone does not rebuild it. An unrecognised code prints a
 * message and installs nothing.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.metabaselist.MetabaseListInterface;
import com.ralnoro.servlet.beans.html.SelectorMenuItem;
import com.ralnoro.servlet.beans.mddbtable.html.MDFinder;
import com.ralnoro.servlet.beans.mddbtable.html.MDMeasureStatSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDQuerySelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDRowColumnSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDSortSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDSubsetSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDTopBottomSelector;
import com.ralnoro.servlet.beans.mddbtable.html.MDTotalsSelector;

import java.io.IOException;

/**
 * The constants QUERY_SELECTOR to TOP_BOTTOM_SELECTOR, valued 1 through 8, are the only codes
 * processSelector maps to a selector class; any other value reaches the default branch.
 */
public class BaseMDSelectorMenuItem extends SelectorMenuItem implements MDSelectorMenuItemInterface
{
    // define selector types
    public static final int QUERY_SELECTOR = 1;
    public static final int SORT_SELECTOR = 2;
    public static final int TOTALS_SELECTOR = 3;
    public static final int SUBSET_SELECTOR = 4;
    public static final int FINDER = 5;
    public static final int MEASURE_STAT_SELECTOR = 6;
    public static final int ROW_COLUMN_SELECTOR = 7;
    public static final int TOP_BOTTOM_SELECTOR = 8;

    /**
     * Starts at 0, which matches no constant, so a processSelector call made before
     * setSelectorType takes the default branch.
     */
    private int selectorType;
    /**
     * Optional; only the query selector reads it, and when it is null the constructor without a
     * metabase is chosen.
     */
    private MetabaseListInterface metabase;
    
    private MultidimensionalTableV3Interface model;


    //----------------------------------------------------------------------
    // Method Summary
    //  Instantiates the specified selector and passes it to the container
    // selector
    //----------------------------------------------------------------------
    protected void processSelector() throws IOException
    {
        // selector model must be set before selectorType
        MultidimensionalTableV3Interface multidim = getModel();

        // Checked before the switch so every selector is built over a non-null model;
        // setSelectorType catches this exception, so callers of that setter never see it.
        if (multidim == null)
        {
            throw new IOException("Multidim Model not set");
        }

        switch(getSelectorType())
        {
            case QUERY_SELECTOR:
            {
                // A local copy of the metabase. With a metabase set, the three-argument
                // MDQuerySelector constructor gets the metabase, the model and the current
                // request; otherwise the two-argument form gets only the model and the request.
                MetabaseListInterface metabase = getMetabase();
                MDQuerySelector selector;
                if (metabase != null)
                    selector = new MDQuerySelector(metabase, model, getRequest() );
                else
                    selector = new MDQuerySelector(model, getRequest() );
                // Each case ends by passing its new selector to SelectorMenuItem through
                // super.setSelector.
                super.setSelector(selector);
                break;
            }
            case SORT_SELECTOR:
            {
                MDSortSelector selector = new MDSortSelector(multidim);
                super.setSelector(selector);
                break;
            }
            case TOTALS_SELECTOR:
            {
                MDTotalsSelector selector = new MDTotalsSelector(multidim);
                super.setSelector(selector);
                break;
            }
            case SUBSET_SELECTOR:
            {
                MDSubsetSelector selector = new MDSubsetSelector(multidim);
                super.setSelector(selector);
                break;
            }
            case FINDER:
            {
                MDFinder selector = new MDFinder(multidim);
                super.setSelector(selector);
                break;
            }
            case MEASURE_STAT_SELECTOR:
            {
                MDMeasureStatSelector selector = new MDMeasureStatSelector(multidim);
                super.setSelector(selector);
                break;
            }
            case ROW_COLUMN_SELECTOR:
            {
                MDRowColumnSelector selector = new MDRowColumnSelector(multidim);
                super.setSelector(selector);
                break;
            }
            case TOP_BOTTOM_SELECTOR:
            {
                MDTopBottomSelector selector = new MDTopBottomSelector(multidim);
                super.setSelector(selector);
                break;
            }
            default:
            {
                // Nothing is passed to setSelector here, so whatever selector was installed
                // earlier stays in place.
                System.out.println("Invalid selector");
            }
        }
    }


    //----------------------------------------------------------------------
    // Method Summary
    //  Sets the selector type
    //----------------------------------------------------------------------
    public void setSelectorType(int _selector)
    {
        // The code is stored before processSelector runs because processSelector reads it back
        // through getSelectorType.
        selectorType = _selector;
        try
        {
            // Runs on every call, so setting the same code twice builds a fresh selector object
            // each time.
            processSelector();
        }
        catch (IOException te)
        {
            // the type is kept even when no model is set yet
        }
    }


    //----------------------------------------------------------------------
    // Method Summary
    //  Returns the selector type
    //----------------------------------------------------------------------
    public int getSelectorType()
    {
        return selectorType;
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Sets the table DataModel
    //----------------------------------------------------------------------
    public void setModel(MultidimensionalTableV3Interface value)
    {
        // Only stores the model and rebuilds no selector, so a type set while the model was null
        // needs setSelectorType called again after this.
        model = value;
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Returns the table DataModel
    //----------------------------------------------------------------------
    public MultidimensionalTableV3Interface getModel()
    {
        return model;
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Sets the Metabase
    //----------------------------------------------------------------------
    public void setMetabase(MetabaseListInterface value)
    {
        // Only stores the metabase; it takes effect on the next processSelector run for a query
        // selector.
        metabase = value;
    }

    //----------------------------------------------------------------------
    // Method Summary
    //  Returns the Metabase
    //----------------------------------------------------------------------
    public MetabaseListInterface getMetabase()
    {
        return metabase;
    }
}
