/*
 * Renders an HTML form for a top or bottom N report on one column of the table model. write lists
 * every column of axis 0 with its labels joined by "." and submits the column index as
 * COLUMNNUMBER. It checks each column's last label, viewed as a SortInterface, to find a column
 * that already has an ascending or descending sort with a positive N. That column, its top/bottom
 * choice and its count then preselect the controls. A REPORTTYPE value from the request is reused
 * only when the request's CMDNAME starts with "NWY".
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.sasserver.mdtable.SortInterface;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTopBottomCommand;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An <code>MDTopBottomSelector</code> is an HTML bean component for selecting top 
 * or bottom items for a MultidimensionalTable object.  
 * The MDTopBottomSelector writes an HTML form with a column listbox,
 * a top/bottom choicebox and a field for the number of items.
 * <br>
 * <b>Uses:</b>
 * <br>
 * This bean subclasses {@link com.ralnoro.servlet.beans.mddbtable.BaseMDSelector}.
 * <br>
 * See the BaseMDSelector class for more information.
 * <br>
 * The command name written by the MDTopBottomSelector comes from
 * {@link com.ralnoro.servlet.beans.mddbtable.commands.MDTopBottomCommand}.
 */

public class MDTopBottomSelector extends BaseMDSelector {

    /**
     * itemsToSelect holds the column labels shown and itemValues the column indexes submitted, by
     * position. Both are created once in the constructor and cleared at the start of each write.
     */
    private com.ralnoro.collection.OrderedCollection itemsToSelect;
    private com.ralnoro.collection.OrderedCollection itemValues;
    private com.ralnoro.servlet.beans.ListboxInterface  columnBox = null;
    private com.ralnoro.servlet.beans.TextInterface nItems = null;
    private com.ralnoro.servlet.beans.ChoiceboxInterface top_bottom = null;
    private com.ralnoro.servlet.beans.ChoiceboxInterface numSelect = null;

    private String browserType;

    static final String RB_KEY = "MDTopBottomSelector.";
    static final String RB_KEY2 = "Common.";

    /**
     * Constructs an MDTopBottomSelector instance.
     */
	public MDTopBottomSelector() {
		super();
        setName("MDTopBottomSelector");
		itemsToSelect = new OrderedCollection();
        itemValues = new OrderedCollection();
	}

    /**
	 * Constructs an MDTopBottomSelector instance with a 
     * MultidimensionalTable object.
     * @param mi A MultidimensionalTable object instance.
	 */
	public MDTopBottomSelector(com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface mi) {
		this();
        setModel(mi);
	}

    /**
	 * Constructs an MDTopBottomSelector instance with an 
     * HttpServletRequest object.
	 * @param request The HttpServletRequest object containing the HTTP request.
	 */
	public MDTopBottomSelector(HttpServletRequest request) {
		this();
		setRequest(request);
	}

    /**
	 * Constructs an MDTopBottomSelector instance with a 
     * MultidimensionalTable object and an 
     * HttpServletRequest object.
     * @param mi A MultidimensionalTable object instance.
	 * @param request The HttpServletRequest object containing the HTTP request.
	 */
	public MDTopBottomSelector(com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface mi, HttpServletRequest request) {
		this();
        setModel(mi);
		setRequest(request);
	}

    /** 
     * Writes the HTML for the top bottom selector.
     */
    public void write(PrintWriter out) throws IOException {

        // write needs a request, because getParameter is called on it here and later without a
        // null check.
        HttpServletRequest cacheRequest = getRequest();
        String nwayCmd = (String) cacheRequest.getParameter("CMDNAME");
        boolean nway = false;
        // nway gates whether a REPORTTYPE from the request is restored into the top/bottom choice.
        if (nwayCmd != null && nwayCmd.startsWith("NWY"))
            nway = true;

        FormV2Interface form = new Form();
        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setName(getName() +  "_Form");

        String action = getFormAction();
        // POST is set only when an action exists and the selector type is not 4. Type 4 instead
        // gets a TARGET attribute, which is getTarget() or "opener" when that is empty.
        if (getSelectorType()!= 4 
            && action != null)
            form.setMethod("POST");
        HttpServletResponse res = getResponse();

        if (action == null)
            action = "";
        if (res != null && getFormAction() != null)
            form.setAction(res.encodeURL(action));
        else
            form.setAction(action);
                
        form.setValidationEnabled(true);
        if (getSelectorType() == 4) {
            String targetValue = "opener";
            if (!getTarget().equals(""))
                    targetValue = getTarget();
            form.setCustomAttributes("TARGET=\"" + targetValue + "\"");
		}	

        out.print("<table border=0 cellspacing=0 cellpadding=0 width=\"400\" class=\"" + getStyleClassPrefix() + "mdselector\">"); 
        out.print("<tr><td valign=top >");
        form.writeHeader(out);

        // Each extra parameter becomes a hidden input inside the form, and its key and value are
        // written unescaped.
        AssociationList aList = getAdditionalFormParameters();
        if (aList != null) {
            int cnt = aList.count();
            for (int i = 0; i < cnt; i++) {
                String name = (String)aList.getKey(i);
                String value = (String)aList.get(i);

                out.println("<input type=\"HIDDEN\" name=\"" + name + "\" value=\"" + value + "\" >\n"); 
            }
        }
        String forColumn = RB.getStringResource(RB_KEY, "forColumn.txt", getLocale());
        out.println("<span class=\"" + getStyleClassPrefix() + "mdselectorText\">" + forColumn + "</span><br>");

        // A model with fewer than two axes raises an IOException here, after the table and form
        // header have already been written to out. A null model leaves the column listbox empty.
        com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface mi = getModel();
        if (mi != null) {
            try {
                if (mi.getAxisCount() < 2) {
                    String errorMsg = RB.getStringResource(RB_KEY2, "notInitialized.txt", getLocale());
                    throw new IOException(errorMsg);			
                }
            } 
            catch (com.ralnoro.table.TableException te) {
                throw new IOException(te.getMessage());
            }
        }
        com.ralnoro.mdtable.AxisInterface columnAxis = null;
        com.ralnoro.mdtable.AxisLabelInterface [] aLabels = null;
        String [] colLabels = null;
        String [] colValues = null;
        int sortedOrder = -1;
        int selectedColumn = -1; 
        int topBottomN = -1;
        int i = 0, k = 0;
        
        itemsToSelect.removeAll();
        itemValues.removeAll();
        if (mi != null) {
            try {
                columnAxis = mi.getAxis(0);
				int cols = columnAxis.getMagnitude();
                String lbl = null;
                StringBuffer columnLabel = null;
                // The labels join from first to last, so ["East", "Sales"] gives "East.Sales" with
                // the submitted value "i" as a string. Only the last label's sort state counts.
                // When several columns qualify, the highest index wins because later columns
                // overwrite the recorded values.
                for (i=0; i < columnAxis.getMagnitude(); i++) {
                    aLabels = columnAxis.getLabels(i);
                    columnLabel = new StringBuffer();
                    StringBuffer jcTempLabel = new StringBuffer();
                    for (k = 0; k<aLabels.length; k++) {
                        lbl = aLabels[k].getLabel();
                        
                        if (k == 0)
                            columnLabel.append(lbl);
                        else
                            columnLabel.append("." + lbl);
                        
                        if (k == aLabels.length-1) {
                            SortInterface sortInterface = (SortInterface)aLabels[k];
                            int so = sortInterface.getSortOrder();
                            int tbn = sortInterface.getTopBottomN();
                            if ((so == 2 
                                || so == 1) && tbn > 0) {
                                selectedColumn = i;
                                topBottomN = tbn;
                                sortedOrder = so;
                            }
                        }
                    }
                    itemsToSelect.add(columnLabel.toString());
                    itemValues.add(i +"");
            
                }
            } 
            catch (com.ralnoro.table.TableException _e) {
                throw new IOException(_e.getMessage());
            }
        }
	
        columnBox = new com.ralnoro.servlet.beans.html.Listbox();
        columnBox.setName("COLUMNNUMBER");
          
        columnBox.setMultipleSelections(false);
        columnBox.setDescriptionModel(itemsToSelect);
        columnBox.setModelInterface(itemValues);
          
        columnBox.setCustomAttributes("class=\"" + getStyleClassPrefix() + "mdselectorList\"");

        String listName = RB.getStringResource(RB_KEY2, "column.txt", getLocale());
        columnBox.setDescription(listName);

        // Items are added one per column in axis order, so the recorded column index is also the
        // listbox index.
        if (selectedColumn > -1) 
            columnBox.setSelectedIndex(selectedColumn);
  	
        columnBox.write(out);
        form.validate(columnBox, 1);
        
        String display = RB.getStringResource(RB_KEY, "display.txt", getLocale()); 
        out.println("<br/><span class=\"" + getStyleClassPrefix() + "mdselectorText\">" +
                    display + "</span><br/>");
        
        top_bottom = new com.ralnoro.servlet.beans.html.Choicebox();
        StringCollection choiceStrings = new StringCollection();
        StringCollection displayStrings =
                        new StringCollection();


		// The descriptions top, bottom and all pair by position with the submitted REPORTTYPE
		// values "1", "2" and "3". Top at index 0 is the default.
		String topStr = RB.getStringResource(RB_KEY, "top.txt", getLocale()); 
        String btmStr = RB.getStringResource(RB_KEY, "bottom.txt", getLocale()); 
        String allStr = RB.getStringResource(RB_KEY, "all.txt", getLocale()); 
		choiceStrings.add(topStr);
        choiceStrings.add(btmStr);
		choiceStrings.add(allStr);
        displayStrings.add("1");
        displayStrings.add("2");
        displayStrings.add("3");

        top_bottom.setName("REPORTTYPE");
        top_bottom.setModelInterface(displayStrings);
        top_bottom.setDescriptionModel(choiceStrings);
        top_bottom.setSelectedIndex(0);
        top_bottom.setCustomAttributes("class=\"" + getStyleClassPrefix() + "mdselectorList3\"");

        // A restored REPORTTYPE is overridden by an existing sort on the model: a sort order of 1
        // selects top (index 0), and 2 selects bottom (index 1). For example, a column with sort
        // order 2 and N of 5 shows bottom and 5.
        String reportType = cacheRequest.getParameter("REPORTTYPE");
        if (reportType != null && reportType.length() > 0 && nway)
            top_bottom.setSelectedItem(reportType);

        if (sortedOrder == 1 && topBottomN > 0) 
            top_bottom.setSelectedIndex(0);
        else if  (sortedOrder == 2 && topBottomN > 0)
		    top_bottom.setSelectedIndex(1);
        
        top_bottom.write(out);
        
        // NUMBEROFITEMS starts at "10" and is replaced by the model's N when a sorted column was
        // found.
        nItems = new com.ralnoro.servlet.beans.html.Text("NUMBEROFITEMS", "10", 5, 5);
        nItems.setCustomAttributes("class=\"" + getStyleClassPrefix() + "mdselectorInput\"");
        nItems.setDescription("Number of items");
            
        if (topBottomN > 0)
            nItems.setText(topBottomN + "");
        
        nItems.write(out);
        form.validate(nItems, 16, new Integer(0));
  
        // This choicebox gets descriptions only and is written with disabled=true. By HTML rules a
        // disabled control is not submitted, so ITEM never reaches the server from this form.
        numSelect = new com.ralnoro.servlet.beans.html.Choicebox();
        StringCollection numStrings =
                        new StringCollection();

        String itemStr = RB.getStringResource(RB_KEY, "items.txt", getLocale()); 
        String percentStr = RB.getStringResource(RB_KEY, "percentage.txt", getLocale());
        
        numStrings.add(itemStr);
        numStrings.add(percentStr);
        numSelect.setName("ITEM");
        numSelect.setModelInterface(numStrings);
        numSelect.setSelectedIndex(0);
        numSelect.setCustomAttributes("disabled=true class=\"" + getStyleClassPrefix() + "mdselectorList3\""); 
        numSelect.write(out);

        // The command name comes from MDTopBottomCommand.getNextCommandName() and is submitted
        // with the form as CMDNAME.
        out.println("<input type=\"hidden\" name=\"CMDNAME\" value=\"" + MDTopBottomCommand.getNextCommandName() + "\" />");
        out.println("<tr><td><center>");
        if (isButtonsVisible())
            writeButtons(out);
		out.println("</center></td></tr>");	
	    // The form header was opened inside the first cell, so the footer is written before that
	    // cell and the table are closed.
	    form.writeFooter(out);
        out.print("</td></tr>");
        out.println("</table>");
    }
}
