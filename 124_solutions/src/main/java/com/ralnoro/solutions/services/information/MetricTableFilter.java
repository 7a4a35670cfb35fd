package com.ralnoro.solutions.services.information;

import com.ralnoro.services.information.Filter;

/**
 *  The MetricTableFilter Object provides the ability to search for metric tables
 *  on either the library that they are in or the table name.
 */
public class MetricTableFilter extends Filter
{

    /**
     * Never read or written in this class.
     */
    String identifier;


    /**
     *  Empty constructor.
     */
    public MetricTableFilter()
    {
        super();
        // Searches PhysicalTable objects, the same type set by the other constructor.
        setType( "PhysicalTable" );
    }

    /**
     *  Constructor for MetricTableFilter.
     *
     *  Allows the user to specify the component to filter on, the condition for filtering and the value to be matched.
     *  Example usage:  new MetricTableFilter("table_name",
     *                                       Filter.CONTAINS,
     *                                       "test"
     *                                      )
     *
     *  @param  component   the metric table component to filter on.
     *  @param  condition   the type of filtering to do (EQUALS, ENDSWITH, STARTSWITH, CONTAINS).
     *  @param  value       the value to filter for.
     */
    public MetricTableFilter( String component, int condition, String value )
    {
        super( component, condition, value );
        setType( "PhysicalTable" );
    }

    /**
     *  A method to generate the xml selection string necessary to perform the Filter. Determine the name of the
     *  component to be filtered, create the xml select string, and then append the name and value. Note that since
     *  component might be null, this specific method for the MetricTableFilter cannot call Filter.getXMLSelectString().
     *
     */
    public String getXMLSelectString()
    {
        // Stays empty when no component is set, so the search then matches every PhysicalTable.
        StringBuffer xmlSelect = new StringBuffer();

        // Append the attribute to search for, if it was set.
        if (_component != null)
            xmlSelect.append( new StringBuffer().append( "[" ).append( component2Select( _component ) ).append( "]" ).toString() );

        // Append the name to the search, create the result
        return(new StringBuffer().append( "<XMLSelect search=\"*" ).append( xmlSelect.toString() ).append( "\" />" ).toString());
    }
}
