package com.ralnoro.servlet.tbeans.remotefileselector2.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.remotefileselector2.BaseFieldRenderer;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableRow;

import java.io.IOException;
import java.io.PrintWriter;

/** This is a renderer used to display a row (that spans the entire width of the
 *  table) to hold the descriptions for certain rows in the
 *  BaseRemoteFileTableModelInterface model.
 */
public class ColumnAsRowCellRenderer extends BaseFieldRenderer {

	/**
	 * Counts descriptions already written by this renderer instance; it is never reset here, so
	 * ids keep growing across writes.
	 */
	private int descriptionCount;

	public ColumnAsRowCellRenderer() {
		super();
		setDescriptionCount(0);
	}

	protected void setDescriptionCount(int descriptionCount) {
		this.descriptionCount = descriptionCount;
	}

	protected int getDescriptionCount() {
		return descriptionCount;
	}

	/**
	 *
	 * @param writer <code>PrintWriter</code> to write output to the client
	 * @param table <code>AbstractBaseTableView</code> tableview this cell renderer belongs to
	 * @param obj  <code>Object</code> the object to render in this cell
	 * @param classid  <code>String</code> the style classid to be applied for this cell
	 * @param alist  <code>ActionList</code> passed on to the cell contents renderer
     *
	 */
	public void write(PrintWriter writer,
				  AbstractBaseTableView table,
				  Object obj,
				  String classid,
				  ActionList alist) throws IOException {

	    //check that the field is renderable and has a non-empty value
	    if(isFieldRenderable() && (obj!=null) && (!obj.toString().equals(""))) {
		int currentRow = ((BaseTableView)table).getCurrentRow();
		BaseTableRow rowRendererComponent = (BaseTableRow)((BaseTableView)table).getRowRenderer(currentRow);
		// Closes the current row so the description can sit in its own row spanning the table,
		// shown or hidden via the display style.
		rowRendererComponent.writeEndRow(table,writer);
		String displayValue = this.isVisible() ? "block" : "none";
		StyleInfo tmpStyleInfo = rowRendererComponent.getStyleInfo();
		// The style is swapped only for writeBeginRow and restored at once, so other rows written
		// by this row renderer keep their original style.
		rowRendererComponent.setStyleInfo(new StyleInfo(tmpStyleInfo.getClassid(),"display:"+displayValue));
		rowRendererComponent.writeBeginRow(table,writer);
		rowRendererComponent.setStyleInfo(tmpStyleInfo);
		// set a unique id for this row (name + count in case there are more 
		// then one in the dataset).
		String count = new Integer(this.descriptionCount).toString();
		// With name "desc", the first description gets id "desc_0", the next "desc_1", so each row
		// can be found by getElementById.
		this.setId(getName()+"_"+count);
		// increment the count of descriptions we have had displayed.
		this.setDescriptionCount(this.descriptionCount+1);
		// calculate the number of columns left to render (columns displayed
		// on the row)
		setColSpan(((BaseTableView)table).getColumnModel().getColumnCount()-1);
		
		// The colspan is the column count minus one, e.g. 5 columns gives a span of 4.
		writeBeginCell(writer);
		TransformationInterface renderer = (TransformationInterface)getTableCellContentsRenderer().getCellContentsRendererComponent(table, obj, alist);
		renderer.setRequest(table.getRequest());
		renderer.setResponse(table.getResponse());
		setLocale(table.getLocale());
		renderer.setLocale(getLocale());
		renderer.write(writer);
	        writeEndCell(writer);
		StringBuffer buf = new StringBuffer();
		// register the row element in a client-side array so it can be toggled later
		String arrayName = getArrayName();
		// The script reuses the array if an earlier description row declared it, otherwise creates
		// it, then appends this row's element by id.
		buf.append("<script type=\"text/javascript\">");
		buf.append("var ");
		buf.append(arrayName);
		buf.append(" = ");
		buf.append(arrayName);
		buf.append(" != null ? ");
		buf.append(arrayName);
		buf.append(" : new Array();");
		buf.append(arrayName);
		buf.append("[");
		buf.append(arrayName);
		buf.append(".length] = document.getElementById(\"");
		buf.append(getId());
		buf.append("\");");
		buf.append("</script>");
		writer.write(buf.toString());
	    }
	}
}
