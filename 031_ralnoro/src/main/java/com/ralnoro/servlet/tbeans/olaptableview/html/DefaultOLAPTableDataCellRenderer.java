/*
 * Writes one data cell of an OLAP table. It opens the cell, then asks its contents renderer for a
 * component prepared with the table, the value and the actions. It gives that component the
 * table's request, response and locale, writes it, and closes the cell. The contents renderer
 * defaults to the data contents label and can be replaced through the setter; the renderer held at
 * the time is used on every write.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;

import java.io.IOException;
import java.io.PrintWriter;

public class DefaultOLAPTableDataCellRenderer extends
        BaseTableCell implements TableCellRenderer {

    public DefaultOLAPTableDataCellRenderer() {
        super();
        // write needs a contents renderer; this default stands until the setter replaces it.
        setTableCellContentsRenderer(new DefaultOLAPTableDataCellContentsRenderer());
    }

    /**
     * @see com.ralnoro.servlet.tbeans.tableview.TableCellRenderer#setTableCellContentsRenderer(com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer)
     */
	public void setTableCellContentsRenderer(
			TableCellContentsRenderer tableCellContentsRenderer) {
		this.tableCellContentsRenderer = tableCellContentsRenderer;
	}

    /**
     * @see com.ralnoro.servlet.tbeans.tableview.TableCellRenderer#getTableCellContentsRenderer()
     */    
	public TableCellContentsRenderer getTableCellContentsRenderer() {
        return tableCellContentsRenderer;
    }

    /**
     * @see com.ralnoro.servlet.tbeans.tableview.TableCellRenderer#write(java.io.PrintWriter, com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView, java.lang.Object, java.lang.String, com.ralnoro.actionprovider.ActionList)
     */
    public void write(PrintWriter writer, AbstractBaseTableView tableView,
        Object value, String columnName, ActionList actionList) throws IOException {
        
   	
        writeBeginCell(writer);
        // The returned component already holds this cell's text and actions. The request, response
        // and locale are set on it afterwards, just before writing.
        TransformationInterface control = (TransformationInterface)
                tableCellContentsRenderer.getCellContentsRendererComponent(
                        tableView, value,  actionList);

        control.setRequest(tableView.getRequest());
        control.setResponse(tableView.getResponse());

        // The cell takes the table's locale and passes its own on, so the cell and its contents
        // share one locale.
        setLocale(tableView.getLocale());
        control.setLocale(getLocale());

     
        // The contents are written between the begin and end cell markup, so they land inside the
        // cell.
        control.write(writer);
              
        writeEndCell(writer);

    }
    
    private TableCellContentsRenderer tableCellContentsRenderer;

}
