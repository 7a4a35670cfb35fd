/*
 * Renders an HTML form where the user picks a sort target and a sort order for the table model
 * from getModel(). write builds two parallel collections, display labels and submitted values, and
 * feeds them to a listbox named SORTTARGET. The first entries come from the levels of the column
 * axis and then the row axis, which getLevels flattens across dimensions. When showColumns is set,
 * the column-axis tuples are added after them. A SORTORDER radio group offers ascending,
 * descending and reset. Both controls are preselected from the current request, and a hidden
 * CMDNAME field plus optional buttons close the form.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.html.Listbox;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.commands.MDSortCommand;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * An <code>MDSortSelector</code> is an HTML bean component for sorting data
 * cells of a MultidimensionalTable object.  
 * The MDSortSelector writes an HTML form with a listbox of sort targets
 * and radio buttons for the sort order.
 * <br>
 * <b>Uses:</b>
 * <br>
 * This bean subclasses {@link com.ralnoro.servlet.beans.mddbtable.BaseMDSelector}.
 * <br>
 * See the BaseMDSelector class for more information.
 * <br>
 * The command name written by the MDSortSelector comes from
 * {@link com.ralnoro.servlet.beans.mddbtable.commands.MDSortCommand}.
 */

public class MDSortSelector extends BaseMDSelector {

    /**
     * Entry n of itemsToSelect is the text shown in the listbox, and entry n of itemsValues is the
     * value submitted for it. Both are created on the first write and emptied on later calls, so
     * rendering the same bean twice does not duplicate entries.
     */
    private OrderedCollection itemsToSelect;
    private OrderedCollection itemsValues;
    private StringCollection radioStrings;
    private StringCollection radioValues;
    private Listbox itemList = null;

    /**
     * These are the SORTORDER values, added in the order ascending, descending, reset. The default
     * radio (index 0) therefore submits "2".
     */
    private final static String ASCENDING = "2";
    private final static String DESCENDING = "1";
    private final static String RESET = "3";

    private boolean showColumns = false;

    /**
     * RB_KEY prefixes resource lookups for this selector's own strings, and RB_KEY2 prefixes the
     * shared ones such as notInitialized.txt and column.txt.
     */
    static final String RB_KEY = "MDSortSelector.";
    static final String RB_KEY2 = "Common.";


    /**
     * Constructs an MDSortSelector instance.
     */
    public MDSortSelector() {
        super();
        setName("MDSortSelector");
    }


    /**
     * Constructs an MDSortSelector instance with a 
     * MultidimensionalTable object.
     * @param multidim A MultidimensionalTable object instance.
     */
    public MDSortSelector(MultidimensionalTableV3Interface multidim) {
        this();
        setModel(multidim);
    }
    

    /**
	 * Constructs an MDSortSelector instance with a 
     * MultidimensionalTable object
     * and an HttpServletRequest object.
	 * @param multidim A MultidimensionalTable object instance.
	 * @param request The HttpServletRequest object containing the HTTP request.
	 */
	public MDSortSelector(MultidimensionalTableV3Interface multidim, HttpServletRequest request) {
		this();
        setModel(multidim);
		setRequest(request);
	}


    /**
	 * Constructs an MDSortSelector instance with an 
     * HttpServletRequest object.
	 * @param request The HttpServletRequest object containing the HTTP request.
	 */
	public MDSortSelector(HttpServletRequest request) {
		this();
		setRequest(request);
	}


    /**
	 * Sets the showColumns property.
     * If this property is <code>true</code>, the columns of the column axis
     * are also listed in the sort target listbox.
     * Otherwise, the MDSortSelector only lists the classification variables
     * that the report is based on.
	 * @param flag A flag indicating whether to list the column data.
	 */
    public void setShowColumns(boolean flag) {
        showColumns = flag;
    }

    /**
	 * Returns the value of the showColumns property.
	 * @return The flag indicating whether or not column data is listed.
	 */
    public boolean getShowColumns() {
        return showColumns;
    }


    /** 
     * Writes the HTML for the sort selector.
     * Sort order radio buttons: ASCENDING, DESCENDING, RESET the sort.
     */
    public void write(PrintWriter out) throws IOException {
        AxisInterface columnAx = null;
        AxisInterface rowAx = null;
        LevelInterface [] colLevels = null;
        LevelInterface [] rowLevels = null;
        String [] colLabels = null;
        String [] rowLabels = null;
        String [] colValues = null;
        AxisLabelInterface [] aLabels = null;
		int i = 0, k = 0;
        String data = null;

        // A model with fewer than two axes is rejected before any HTML is written, because the
        // code below reads axis 0 as columns and axis 1 as rows. A TableException from the count
        // is rethrown as an IOException with its message. A null model passes and produces an
        // empty listbox with no order radios.
        MultidimensionalTableV3Interface mi = getModel(); 
        if (mi != null) {
            try {
                if(mi.getAxisCount() < 2) {
                    String errorMsg = RB.getStringResource(RB_KEY2, "notInitialized.txt", getLocale());
			        throw new IOException(errorMsg);			
                }
            }
            catch (com.ralnoro.table.TableException te) {
                throw new IOException(te.getMessage());
            }
		}

        FormV2Interface form = new Form();
        form.setRequest(getRequest());
        form.setResponse(getResponse());
        form.setName(getName() +  "_Form");

        String action = getFormAction();
        // POST is set only when a form action exists and the selector type is not 4. Type 4
        // instead gets a TARGET attribute, which is getTarget() or "opener" when that is empty.
        if (getSelectorType()!= 4 
            && action != null)
            form.setMethod("POST");
        HttpServletResponse res = getResponse();
     
        // A null action becomes an empty string. encodeURL is applied only when a response exists
        // and an action was actually configured.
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
        out.print("<table border=0 cellspacing=2 cellpadding=0 class=\"" + getStyleClassPrefix() + "mdselector\">");

        out.print("<tr><td valign=top>");

        form.writeHeader(out);
        
        // Each extra parameter becomes a hidden input inside the form, and its key and value are
        // written unescaped.
        AssociationList aList = getAdditionalFormParameters();
        if (aList != null) {
            int cnt = aList.count();
            for (i = 0; i < cnt; i++) {
                String name = (String)aList.getKey(i);
                String value = (String)aList.get(i);
                out.println("<input type=\"HIDDEN\" name=\"" + name + "\" value=\"" + value + "\" >\n"); 
            }
        }
        String sortOn = RB.getStringResource(RB_KEY, "sortOn.txt", getLocale());
        
        out.println("<span class=\"" + getStyleClassPrefix() + "mdselectorText\">" + sortOn + "</span><br>");
        
        String database = ""; 
        mi = getModel(); 
        // This flag later decides whether computed members of analysis levels are dropped from the
        // column entries.
        boolean runningV8 = false;
        if (mi != null) {
            runningV8 = mi.isStatisticsPerMeasureSupported();
            try {
                data = mi.getDatabase();
            }
            catch (com.ralnoro.table.TableException te) {
                throw new IOException(te.getMessage());
            }
            boolean addTuple = true;

            if (itemsToSelect == null)
                itemsToSelect = new OrderedCollection();
            else
                itemsToSelect.removeAll();

            if (itemsValues == null)
                itemsValues = new OrderedCollection();
            else
                itemsValues.removeAll();
            
            // The listbox is filled only when the model reports a non-empty database name. The
            // same test also gates the sort-order radios further down, so without it the form
            // shows an empty list and no order choice.
            if (data != null && data.length() > 0) {
                try {
                    colLevels = getLevels(0);
                    rowLevels = getLevels(1);
                    String foo;
                    String foo1;
                    int psize = 0;
                    if (colLevels != null)
                        psize = colLevels.length;
                    int dsize = 0;
                    if (rowLevels != null)
                        dsize = rowLevels.length;
                    // Column-axis levels are listed before row-axis levels. Each entry shows the
                    // level label and submits "LEVEL=" plus the level name; for example, label
                    // "Region" with name "REGION" gives the value "LEVEL=REGION".
                    for (i = 0; i<psize; i++) {
						foo = colLevels[i].getLabel();
						foo1 = colLevels[i].getName();
                        // Levels without a label are not listed
						if (foo.length() > 0) {
                            itemsToSelect.add(foo);
                            itemsValues.add("LEVEL=" + foo1);
                        }
                    }			
                    
                    int z = 0;
                    for (i = 0; i<dsize; i++) {
                        z = rowLevels[i].getMemberCount();
						foo = rowLevels[i].getLabel();
						foo1 = rowLevels[i].getName();
						if (foo.length() > 0) {
                            itemsToSelect.add(foo);
                            itemsValues.add("LEVEL=" + foo1);
                        }
					}
                }
				catch (TableException p) {
					throw new IOException(p.getMessage());
				}

                // Each column tuple's labels are joined with "." starting from the last label, so
                // labels [A, B] read as "B.A". The submitted value is "COLUMNNUMBER=" plus the
                // column index.
                if (showColumns) {
                    try {
                        //Axis 0 is the column axis
                        columnAx = mi.getAxis(0);

					    colLabels = new String [columnAx.getMagnitude()];
					    colValues = new String [columnAx.getMagnitude()];
					    for (i = 0; i < columnAx.getMagnitude(); i++) {
						    aLabels = columnAx.getLabels(i);
						    addTuple = true;
						    for (k = aLabels.length - 1; k >= 0 ; k--) {
                                // On a model that supports statistics per measure, a computed
                                // member on an analysis level clears addTuple. Nothing resets it
                                // inside this loop, so the labels seen so far are nulled, as is
                                // every remaining label of that tuple, and the column is left out.
                                if (runningV8 && ((Level)aLabels[k].getMember().getLevel()).isAnalysisLevel()) {
                                    if (((Member)aLabels[k]).isComputedValue()) {
                                        addTuple = false;
									}
								}
								if (addTuple) {
									
									// The first label kept sets both the display text and the
									// value. The value depends only on i, so later labels only
									// extend the text.
									if (colLabels[i] == null) {
                                        colLabels[i] = aLabels[k].getLabel();
										colValues[i] = "COLUMNNUMBER" + "=" + i;
									}
                                    else { 
									    colLabels[i] = colLabels[i] + "."
												      + aLabels[k].getLabel();
                                    }
								}
                                else {
                                    colLabels[i] = null;
                                    colValues[i] = null;
								}
							}
						}

                        // Columns whose value was nulled are skipped, and the rest are appended in
                        // column order after the level entries.
                        for (i = 0; i < colValues.length; i++) {
                            if (colValues[i] != null) {

                                itemsToSelect.add(colLabels[i]);
                                itemsValues.add(colValues[i]);
                            }
                        }
                    }
                    catch (com.ralnoro.table.TableException _e) {
                        throw new IOException(_e.getMessage());
                    }
                }
            }
        }
        else {
            // Without a model, the collections are still created or cleared so the listbox renders
            // empty rather than failing.
            if (itemsToSelect == null)
                itemsToSelect = new OrderedCollection();
            else
                itemsToSelect.removeAll();
            
            if (itemsValues == null)
                itemsValues = new OrderedCollection();
            else
                itemsValues.removeAll();
        }  
        
        itemList = new com.ralnoro.servlet.beans.html.Listbox();
        // The listbox name matches the request parameter read below, so the target chosen on the
        // previous submit is redisplayed.
        itemList.setName("SORTTARGET");
        itemList.setMultipleSelections(false);
        itemList.setDescriptionModel(itemsToSelect);
        itemList.setModelInterface(itemsValues);
                
        itemList.setCustomAttributes("class=\"" + getStyleClassPrefix() + "mdselectorList\""); 
                
        String listName = RB.getStringResource(RB_KEY2, "column.txt", getLocale());
        itemList.setDescription(listName);
        HttpServletRequest req = getRequest();
        // The submitted target is URL-decoded only when both request and response are available;
        // otherwise the raw parameter is used.
        String selItem = (req != null) ? req.getParameter("SORTTARGET") : null;
        if (getResponse() != null && getRequest() != null) 
            selItem = com.ralnoro.servlet.util.Util.decodeURLParameter(selItem, getResponse(), getRequest());
        
        if (selItem != null)
            itemList.setSelectedItem(selItem);
        form.validate(itemList, 1);
        itemList.write(out);
    
        out.print("</td>");

        // The spacer image uses a relative path for the NETSCAPE browser type and a root-relative
        // path for every other type.
        if (getBrowserType().toUpperCase().equals("NETSCAPE"))
            out.print("<td width=\"1\"><img src=\"images/clear.gif\" width=\"1\" alt=\"\" height=\"1\" border=\"0\"></td>");
        else
            out.print("<td width=\"1\"><img src=\"/images/clear.gif\" width=\"1\" height=\"1\" alt=\"\" border=\"0\"></td>");

        out.print("<td width=\"1\"> </td>");
        if (data != null && data.length() > 0) {
            if (getBrowserType().toUpperCase().equals("NETSCAPE"))
                out.print("<td width=\"180\">");
            else
                out.print("<td>");
            String text = RB.getStringResource(RB_KEY, "order.txt", getLocale());
            out.print("<span class=\"" + getStyleClassPrefix() + "mdselectorText\">" + text + "</span><br>");
            // radioStrings holds the labels and radioValues the submitted values, by position.
            // Index 0 (ascending) is the default unless the request carries a SORTORDER value,
            // which then selects by value.
            com.ralnoro.servlet.beans.RadioInterface radio = new com.ralnoro.servlet.beans.html.Radio();
            if (radioStrings == null)
                radioStrings = new StringCollection();
            else
                radioStrings.removeAll();

            String ascendingText = RB.getStringResource(RB_KEY, "ascending.txt", getLocale());

            radioStrings.add("<span class=\"" + getStyleClassPrefix() + "mdselectorText\">" + ascendingText + "</span>");
            String descendingText = RB.getStringResource(RB_KEY, "descending.txt", getLocale());

            radioStrings.add("<span class=\"" + getStyleClassPrefix() + "mdselectorText\">" + descendingText + "</span>");
            String dataOrderText = RB.getStringResource(RB_KEY, "dataOrder.txt", getLocale());
            radioStrings.add("<span class=\"" + getStyleClassPrefix() + "mdselectorText\">" + dataOrderText + "</span>");

            if (radioValues == null)
                radioValues = new StringCollection();
            else
                radioValues.removeAll();
        
            radioValues.add(ASCENDING);
            radioValues.add(DESCENDING);
            radioValues.add(RESET);
            
            radio.setName("SORTORDER");
            radio.setModelInterface(radioValues);
            radio.setDescriptionModel(radioStrings);
            radio.setSelectedIndex(0);
            // Unlike SORTTARGET, the SORTORDER parameter is used as received, without decoding.
            String selIdx = (req != null) ? req.getParameter("SORTORDER") : null;
            if (selIdx != null)
                radio.setSelectedItem(selIdx);
            radio.write(out);
            out.print("</td>");
        }
        out.print("</tr>");
		out.println("<tr><td colspan=\"4\"><center>");
        // The command name comes from MDSortCommand.getNextCommandName() and is submitted with the
        // form as CMDNAME.
        out.println("<input type=\"hidden\" name=\"CMDNAME\" value=\"" + MDSortCommand.getNextCommandName() + "\">");
        if (isButtonsVisible())
            writeButtons(out);
        out.println("</td></tr>");
        // The form header was written inside the first table cell, so the footer is written before
        // the table is closed.
        form.writeFooter(out);
		out.println("</table>") ;	
    }

    /**
	 * This method returns an array of levels for an axis.
     * Levels are used to display the classification variables.
     * The "Sort On" list shows classification 
     * names from the levels.
     * Returns null if there is no model or the axis has no levels.
	 */
    private LevelInterface[] getLevels(int dim) throws TableException {

        // Returns every level of every dimension on axis dim in one array, ordered by dimension.
        // For example, dimensions with 2 and 3 levels give 5 entries: the first dimension's two,
        // then the other three. Returns null when there is no model, the axis is null, it has no
        // dimensions, or the total level count is zero; write treats null as zero levels.
        LevelInterface[] levels = null;
        DimensionInterface [] dims = null;
        LevelInterface [] lvls = null;
        int [] lvlCnts = null;
		if (getModel() == null)
			return null;
        com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface mi =
            getModel();
        AxisInterface axis = mi.getAxis(dim);
		if (axis != null) {
            int dimCount = axis.getDimensionCount();
			if (dimCount > 0)
				dims = axis.getDimensions(0, dimCount);
            int lvlCount = 0;

			if (dims != null) {
                // The first pass records each dimension's level count so the second pass can size
                // the array once and then ask each dimension for exactly that many levels.
                lvlCnts = new int[dimCount];
                int lvlCnt = 0;
				for (int i=0; i<dims.length; i++) {
                    lvlCnt = dims[i].getLevelCount();
                    lvlCount += lvlCnt;
                    lvlCnts[i] = lvlCnt;
				}
                if (lvlCount > 0) {
                    levels = new LevelInterface[lvlCount];
                    int counter = 0;
				    for (int j=0; j<lvlCnts.length; j++) {
                        lvls = dims[j].getLevels(0, lvlCnts[j]);
					    if (lvls != null) {
						    // counter carries across dimensions, so each dimension's levels
						    // continue directly after the previous dimension's.
						    for (int k=0; k<lvls.length; k++, counter++) {
                                levels[counter] = lvls[k];
						    }
					    }
				    }
                }
			}
		}
		return levels;
	}



}
