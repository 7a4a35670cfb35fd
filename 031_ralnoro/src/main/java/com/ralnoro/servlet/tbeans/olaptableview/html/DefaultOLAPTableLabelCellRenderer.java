/*
 * Writes one header cell of an OLAP table. The cell is opened with its own style plus an optional
 * extra style, filled by its contents renderer, and followed by the member properties of the
 * cell's tuple element before it is closed. Each property entry whose value is not null and whose
 * key holds a bracketed property name is written as "name: value" in a span. The span class
 * depends on whether the element lies on the column axis or another axis. An entry is shown only
 * after the element's level is checked to define that property. Totals and subtotals show no
 * properties.
 */
package com.ralnoro.servlet.tbeans.olaptableview.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.TableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Default class that takes responsibility for rendering OLAPTableView label cells
 *
 */
public class DefaultOLAPTableLabelCellRenderer extends BaseTableCell
        implements TableCellRenderer {

    public DefaultOLAPTableLabelCellRenderer() {
        super();
        setHeader(true); // set to header
        setTableCellContentsRenderer(new DefaultOLAPTableLabelCellContentsRenderer());
    }

    public void setTableCellContentsRenderer(
            TableCellContentsRenderer tableCellContentsRenderer) {
        this.tableCellContentsRenderer = tableCellContentsRenderer;
    }

    public TableCellContentsRenderer getTableCellContentsRenderer() {
        return tableCellContentsRenderer;
    }

    /** CSS declarations (e.g. "background-color:#FF0000;") added to the cell's style, or null. */
    public String getExtraStyle() {
        return extraStyle;
    }

    public void setExtraStyle(String extraStyle) {
        this.extraStyle = extraStyle;
    }

    public void write(PrintWriter writer, AbstractBaseTableView tableView,
            Object value, String columnName, ActionList actionList) throws IOException {

        // The extra style joins the cell's own style for this cell only; the shared style is restored.
        StyleInfo saved = getStyleInfo();
        // A blank extra style is ignored. Otherwise the extra style is joined to the saved style:
        // "color:red" plus "background-color:#FF0000;" gives
        // "color:red;background-color:#FF0000;". A saved style that is empty or ends with ';' has
        // the extra style appended directly.
        if (extraStyle != null && extraStyle.trim().length() > 0) {
            String style = (saved == null || saved.getStyle() == null) ? "" : saved.getStyle().trim();
            setStyleInfo(new StyleInfo(saved == null ? null : saved.getClassid(),
                    (style.length() == 0 || style.endsWith(";")) ? style + extraStyle : style + ";" + extraStyle));
        }
        writeBeginCell(writer);
        setStyleInfo(saved);

        TransformationInterface control = (TransformationInterface) tableCellContentsRenderer
                .getCellContentsRendererComponent(tableView, value, actionList);

        control.setRequest(tableView.getRequest());
        control.setResponse(tableView.getResponse());

        setLocale(tableView.getLocale());
        control.setLocale(getLocale());
 
        control.write(writer);        
  
    	// Properties follow the contents, so each appears below the label after a line break.
    	displayMemberProperties(writer, tableView, value, actionList);

        writeEndCell(writer);
    }
    
    
    private void displayMemberProperties(PrintWriter writer, AbstractBaseTableView tableView,
            Object value, ActionList actionList) {
    	
    	// Only tuple elements carry member properties; other values, such as plain strings, add no
    	// output.
    	if (!(value instanceof TupleElementInterface)) {
    		return;
    	}
    	
    	TupleElementInterface tei = (TupleElementInterface)value;
    	
    	try {
    		
	    	Map map  = tei.getProperties();

	    	// A null map means no properties, and an empty map also writes nothing.
	    	if (map == null) return;

	    	// Axis 0 uses the OLAPTable_ch_menu class and any other axis uses OLAPTable_rh_menu.
	    	int axisNum = tei.getTuple().getAxis().getAxisNumber();
	    	String corner = "OLAPTable_rh_menu";
	    	
	    	if (axisNum == 0) {
	    		corner = "OLAPTable_ch_menu";
	    	}
	    	
	    	Set entries = map.entrySet();
	    	        	
        	for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
                Map.Entry mapEntry = (Map.Entry) iterator.next();

                String str = buildMemberPropertyString(mapEntry);
                
                // If the level check throws OLAPException, the whole loop ends in the catch below,
                // and the properties already written stay in the output.
                if ((str != null) && (checkLevelForMemberProperty(tei, (String)mapEntry.getKey(), tableView))) {
        	        writer.print("<br>");

        	        //If a row header carries three or more actions,
        	    	//adjust the indentation of the member property
        	    	boolean adjustMemberPropertyIndentation = false;
        	    	if (actionList != null && actionList.size() >= 3 && axisNum == 1) {
        	    		adjustMemberPropertyIndentation = true;
        	    	}
        	    	
        	    	//Add some padding before the member property value
        	    	if (adjustMemberPropertyIndentation) {
        	    		writer.print("<div style=\"padding-left:34px\">");
        	    	}
        	    
	                // The prefix goes in front of the class name: prefix "x_" on axis 1 gives
	                // class x_OLAPTable_rh_menu, and a null prefix gives the bare name.
	                String styleClass = getStyleClassPrefix();
	                if (styleClass == null) {
	                    styleClass = "";
	                }
	                // The property text is encoded before writing, so a value such as a<b appears
	                // literally as a&lt;b.
	                writer.print((new StringBuffer()).append("<span class=\"").append(
	                        styleClass).append(corner).append("\">").append(encodeHtml(str)).append("</span>")
	                        .toString());
        	        
        	        if (adjustMemberPropertyIndentation) {
        	    		writer.print("</div>");
        	    	}
                }
            }

    	} catch (OLAPException oe) {oe.printStackTrace();}
    }

    
    private boolean checkLevelForMemberProperty(TupleElementInterface tei, String field, AbstractBaseTableView tableView) throws OLAPException {

    	//Totals and subtotals get no member properties
  	  
    	if (tei.getType() == TupleElementType.TOTAL) {
    		return false;
    	}

    	if (tei.getType() == TupleElementType.SUBTOTAL) {
    		return false;
    	}
    	  	
        // The search starts at index 1 to skip the leading bracket and find the second '['. The
        // name runs from there to just before the last character. For example, in "[Store].[Size]"
        // the '[' sits at index 8, so substring(9, 13) gives "Size".
        int start = field.indexOf('[', 1);
        if (start < 0) {
            // A key without a second bracket passes this check, but buildMemberPropertyString
            // returns null for the same key, so the entry is still not shown.
            return true;                        // couldn't parse?
        }
        String propName = field.substring(start + 1, field.length() - 1);

        // Requires the table view to be an OLAPTableView, since its model supplies the metadata
        // and the cube name.
        OLAPTableView tableView2 = (OLAPTableView)tableView;
        MetadataInterface metadata = tableView2.getModel().getDatabaseMetadata();

        // With no database metadata the property cannot be checked, so it is shown.
        if (metadata == null) {
            return true;
        }

        // The property counts as defined when the metadata returns at least one match for this
        // name, the model's cube and the element's unique level.
        Filter filter = new Filter();
        filter.setPropertyName(propName);
        filter.setCubeName(tableView2.getModel().getCubeName());
        filter.setUniqueLevelName(tei.getUniqueLevelName());

        return (metadata.getProperties(filter).length > 0);
    	
    }    
    
    private String buildMemberPropertyString(Map.Entry mapEntry) {
        // Keys and values are cast to String, so the map must hold strings. A null value skips the
        // entry.
        String val = (String)mapEntry.getValue();
    	
        if (val == null) {
            return null;
        }
        
        String key = (String)mapEntry.getKey();
        
        // Same parsing as in checkLevelForMemberProperty. For example, key "[Store].[Size]" with
        // value "Large" gives "Size: Large".
        int start = key.indexOf('[', 1);
        
        //bail out if  we don't see the start of the property name
        if (start < 0) {
            return null;                   
        }
        
        //Extract the property name
        String propName = key.substring(start + 1, key.length() - 1);
        
        //Build the member string
        return (new StringBuffer()).append(propName).append(": ").append(val).toString();  		
    }

    /**
     * Escapes the five HTML-special characters and leaves all others unchanged; for example, Tom &
     * "Jerry" becomes Tom &amp; &quot;Jerry&quot;. The text must not be null.
     */
    private static String encodeHtml(String text) {
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    
    private TableCellContentsRenderer tableCellContentsRenderer;
    /**
     * Applies to every cell this renderer writes until it is changed; null or blank adds nothing.
     */
    private String extraStyle;

}
