package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Renders Date values through a DateFormat; any other value, including null, becomes an empty
 * cell.
 */
public class InformationServicesDateCellRenderer extends DefaultTableCellRenderer {
	private DateFormat dateFormat;

    /** Defaults the locale to the system locale. The default formater style is SHORT date and SHORT time */
	public InformationServicesDateCellRenderer() {
		// Uses the default locale at construction time, not the table's locale at write time.
		setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT));
	}
	
    /** Uses the specified locale. The default formater style is SHORT date and SHORT time */
	public InformationServicesDateCellRenderer(Locale locale) {
		setDateFormat(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale));
	}
	
    /** Uses the specified locale. The default formater style is done by the date style you specified */
	public InformationServicesDateCellRenderer(int dateStyle, Locale locale) {
		// Date only, with no time part.
		setDateFormat(DateFormat.getDateInstance(dateStyle, locale));
	}
	
    /** Uses the specified locale and specified formater dateTime style. */
	public InformationServicesDateCellRenderer(int dateStyle, int timeStyle, Locale locale) {
		setDateFormat(DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale));
	}

    /** Uses the specified date format. */
	public InformationServicesDateCellRenderer(DateFormat format) {
		setDateFormat(format);
	}
	
   /**
	* @param writer <code>PrintWriter</code>
	* @param table <code>AbstractBaseTableView</code>
	* @param obj <code>Object</code> the object to render in this cell
	* @param classid <code>String</code> the style classid to be applied for this cell
	* @param alist <code>ActionList</code>
	*/
	public void write(PrintWriter writer,
				  AbstractBaseTableView table,
				  Object obj,
				  String classid,
				  ActionList alist) throws java.io.IOException {
			  
		// The cell is always opened and closed, even when the value is not a Date.
		writeBeginCell(writer);
		// anything that is not a Date is rendered as an empty string
		String formattedDate = "";
		if(obj instanceof Date)
			formattedDate = getDateFormat().format((Date)obj);

		TransformationInterface renderer = (TransformationInterface)getTableCellContentsRenderer().getCellContentsRendererComponent(table, (Object)formattedDate, alist);
		renderer.setRequest(table.getRequest());
		renderer.setResponse(table.getResponse());
		// The table's locale overrides this renderer's locale before it is handed to the contents
		// renderer.
		setLocale(table.getLocale());
		renderer.setLocale(getLocale());
		renderer.write(writer);

		writeEndCell(writer);		
	}

	public void setDateFormat(DateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}
	
	public DateFormat getDateFormat() {
		return this.dateFormat;
	}

    /**
     * Shared instance using the default-locale SHORT/SHORT format.
     */
    public static final InformationServicesDateCellRenderer defaultInstance = new InformationServicesDateCellRenderer();
}
