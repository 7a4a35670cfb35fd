package com.ralnoro.graphics.report.adapters;

import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.swing.models.OLAPTableModelAdapter;
import com.ralnoro.swing.visuals.treetable.TreeTable;

import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JTable;

/**
 * This class provides static methods to transform a report Table View XML into its corresponding swing object representation.
 * 
 * @see TreeTableAdapter
 */
public class OLAPTreeTableAdapter extends TreeTableAdapter
{

    /**
     * Creates the TreeTable object from the ReportBean table object.
     * 
     * @param reportTable the ReportBean Table object.
     * @param data the data sets keyed by data name.
     * @return the created table, or null if no data set matches the table's data name
     */
    public static JTable adapt( Table reportTable, HashMap data )
    {
        // The data name comes from the table itself. A null name or one with no case-sensitive key
        // match yields null instead of a table.
        String dataName = reportTable.getDataName();
        if ( dataName != null )
        {
            Iterator iter = data.keySet().iterator();
            while ( iter.hasNext() )
            {
                String key = ( String ) iter.next();
                if ( dataName.equals( key ) )
                {
                    return adapt( reportTable, ( OLAPDataSetInterface ) data.get( key ) );
                }
            }
        }
        return null;
    }

    /**
     * Creates a styled TreeTable over the given OLAP data set.
     * 
     * @param reportTable the ReportBean Table object
     * @param olapData the OLAP data set to display
     * @return the created table
     */
    public static JTable adapt( Table reportTable, OLAPDataSetInterface olapData )
    {
        // The Swing model wraps the OLAP data set directly. Styles are applied after construction,
        // from the table's effective scheme together with its own style name.
        TreeTable t = new TreeTable( new OLAPTableModelAdapter( olapData ) );

        Scheme scheme = reportTable.getEffectiveStyleScheme();
        applyStyles( t, scheme, reportTable.getStyleName() );

        return t;
    }

}
