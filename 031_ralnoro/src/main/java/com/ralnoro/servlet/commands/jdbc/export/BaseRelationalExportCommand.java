package com.ralnoro.servlet.commands.jdbc.export;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.export.RelationalExportCommandInterface;

import javax.servlet.http.HttpServletResponse;

/**
 * Base class for commands that export a relational table model.
 * <ul>  
 *      <li>  
 * 	 	Table model (Attribute Name): "model" </li>
 *      <li>  
 * 	 	Response (Attribute Name): "response"  
 * 	 	</li>
 * </ul> 
 * <p>
 * To output the entire table, set maxRows to -1.
 * 
 *
 */
public abstract class BaseRelationalExportCommand
	extends BaseCommand
	implements RelationalExportCommandInterface {

	// prefix of the resource keys used by this class
	public static final  String RB_KEY = "BaseRelationalExportCommand.";
	/**
	 * Holds the last value read from the "response" attribute. Every execute path in the
	 * subclasses overwrites it.
	 */
	protected HttpServletResponse response;

	/**
	 * Execute the command, exporting all rows with header rows.
	 * @param  obj The object to which the command is to be written.
	 */
	public void execute(Object obj) {
    	// Exports from row 0, with -1 meaning no row limit, and includes the header rows.
    	execute(obj, 0, -1, true);
    }

	/**
	 * Execute the command.
	 * @param  obj The object to which the command is to be written.
	 * @param  firstRowNum The first row number.
	 * @param  maxRows The maximum number of rows to export.
	 * @param  exportCSVHeaderRows Export the header rows for CSV
	 */
    public abstract void execute(Object obj, int firstRowNum, int maxRows, boolean exportCSVHeaderRows);

	/**
	 * Executes the command against the "response" attribute, if there is one.
     * @param firstRowNum a zero row index
     * @param maxRows The maximum number of rows to export.  A -1 means export ALL rows
     * @param exportCSVHeaderRows Export the header rows for CSV
	  */
	public void execute( int firstRowNum, int maxRows, boolean exportCSVHeaderRows)
	{
    	// Without a "response" attribute the call does nothing.
    	response = (HttpServletResponse) getAttribute("response"); 
        if ( response != null ) {
    		execute( response, firstRowNum, maxRows, exportCSVHeaderRows );
        }
	}
}
