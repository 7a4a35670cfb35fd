/*
 * Writes table data as CSV bytes through TableWriter and wraps them in a ByteArrayDataSource. The
 * DataSource is typed application/octet-stream and named by getFullName(). A
 * MultidimensionalTableInterface is tried first, then a StaticTableInterface. Any other input,
 * null included, returns null instead of throwing.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.mail.ByteArrayDataSource;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableWriter;

import javax.activation.DataSource;

public class TableDataToCSVDataSourceTransform extends ToDataSourceTransform
{
    static final long serialVersionUID = -7966250938151440503L;
    
    public static final TableDataToCSVDataSourceTransform defaultInstance =
        new TableDataToCSVDataSourceTransform();
    
    public TableDataToCSVDataSourceTransform ()
    {
        // These set the inherited naming fields for this transform's output. The text label
        // identifies the transform.
        extension = ".csv";
        defaultName = "table";
        setText("( to CSV DataSource )");
    }
    
    public Object transform(Object object) throws TransformException
    {
        DataSource dataSource = null;
        
        // An object that implements both interfaces takes this multidimensional path, because it
        // is checked first.
        if(object instanceof MultidimensionalTableInterface)
        {
            MultidimensionalTableInterface dta = (MultidimensionalTableInterface)object;
            
            byte[] bArray = TableWriter.getCSVAsByteArray(dta);
            
            dataSource =
                new ByteArrayDataSource(bArray, "application/octet-stream", getFullName());
        }
        else if(object instanceof StaticTableInterface)
        {
        	StaticTableInterface sti = (StaticTableInterface)object;
        	byte[] bArray = TableWriter.getCSVAsByteArray(sti);
        	
        	dataSource =
        		new ByteArrayDataSource(bArray, "application/octet-stream", getFullName());
        }
        
        return dataSource;
    }
}
