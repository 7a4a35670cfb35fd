package com.ralnoro.solutions.services.information;

import com.ralnoro.services.information.Filter;

/**
 * The MetricContainerFilter object handles searches for all MetricContainers.
 */
public class MetricContainerFilter extends Filter
{

    public final static String TREE_TYPE = "MetricTables";

    /**
     * Empty constructor.
     */
    public MetricContainerFilter ()
    {
        super();
        // Restricts the search to Tree objects; getXMLSelectString then narrows them by TreeType.
        setType( "Tree" );
    }

    /**
     * A method to generate the xml selection string necessary to perform the Filter. This subclass
     * specifies a search for Containers with an attribute matching a specific type, with no conditions
     * specified.
     *
     */ 
    public String getXMLSelectString()
    {
        // Produces <XMLSelect search="*[@TreeType='MetricTables']" />, with no name or value
        // condition applied.
        return( "<XMLSelect search=\"*[@TreeType=\'" + TREE_TYPE + "\']\" />");
    }
}
