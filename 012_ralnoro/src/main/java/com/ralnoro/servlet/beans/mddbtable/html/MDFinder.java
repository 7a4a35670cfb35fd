/*
 * Renders an HTML find form for a multidimensional table model: a search-pattern text field, a
 * listbox of the levels on the column and row axes, a case-match checkbox, match-type and
 * direction radio groups, and a hidden field naming the next find command. write rejects a model
 * with fewer than two axes, then builds a Form whose method, action and target depend on the
 * selector type and form action. It refills controls from the current request, but restores the
 * listbox and radio selections only when CMDNAME starts with "FND". getLevels flattens every level
 * of every dimension on one axis into one array, which write turns into the listbox's labels and
 * submitted values.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.AxisLabelInterface;
import com.ralnoro.mdtable.DimensionInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.CheckboxInterface;
import com.ralnoro.servlet.beans.RadioInterface;
import com.ralnoro.servlet.beans.TextInterface;
import com.ralnoro.servlet.beans.html.Checkbox;
import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.servlet.beans.html.FormV2Interface;
import com.ralnoro.servlet.beans.html.Listbox;
import com.ralnoro.servlet.beans.html.Radio;
import com.ralnoro.servlet.beans.html.Text;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.servlet.beans.mddbtable.commands.MDFindCommand;
import com.ralnoro.servlet.util.Util;
import com.ralnoro.table.TableException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 *  Selector that writes a search form for a multidimensional table: a search
 *  pattern, the level to search in, case matching, match type and search direction.
  */

public class MDFinder extends BaseMDSelector {
    /**
     * Resource-string prefix for finder-specific texts; RB_KEY2 prefixes texts shared with other
     * selectors, such as the not-initialized message and field descriptions.
     */
    static final String RB_KEY = "MDFinder.";
    static final String RB_KEY2 = "Common.";
    /**
     * The control fields below are all replaced on every write call, so they only reflect the most
     * recent rendering.
     */
    Listbox columnList = null;
    TextInterface searchItem;
    RadioInterface direction;
    RadioInterface match;

    CheckboxInterface caseMatch;
    /**
     * Level labels shown in the listbox, index-aligned with itemsValues, which holds the level
     * names actually submitted as SEARCHLEVEL.
     */
    OrderedCollection itemsToSelect;
    // used for setting the name value parm.
    OrderedCollection itemsValues;

    /**
            * Default no argument constructor.
            */
            public MDFinder() {
        super();
        // The name also prefixes the form name, so by default the form is called
        // "MDFinderMDFinder_Form".
        setName("MDFinder");
    }
    
   /**
    * Constructor taking a model interface
    */
            public MDFinder(MultidimensionalTableV3Interface mi) {
        // Chaining to this() sets the default name before the model is attached.
        this();
        setModel(mi);
    }
    
   /**
    * Constructor taking a model interface and request
    */
            public MDFinder(MultidimensionalTableV3Interface mi, HttpServletRequest request) {
        this();
        setModel(mi);
        setRequest(request);
    }

    /**
    * Constructor taking a request, response
    */
            public MDFinder(HttpServletRequest request, HttpServletResponse response) {
        this();
        setRequest(request);
        setResponse(response);
    }
    /**
     * This is called when generating JSP tag HTML.
     * Constructs the appropriate output form tags.
     * @param   out     PrintWriter to use to write the HTML.
     */
    public void write (PrintWriter out) throws IOException {
        // A request must be set before write, because its parameters are read below without a null
        // check.
        HttpServletRequest cacheReq = getRequest();
        
        MultidimensionalTableV3Interface mi = getModel();
        // With no model the axis check is skipped and no database is read, so the level listbox is
        // written empty.
        if ( mi != null ) {
            try{
                // Both axis 0 and axis 1 are read by getLevels, so a model with fewer than two
                // axes is rejected with a localized message.
                if (mi.getAxisCount() < 2)
                    throw new IOException (RB.getStringResource(RB_KEY2, "notInitialized.txt",getLocale()));
            }catch (TableException te){
                // The TableException is rethrown as an IOException carrying only its message, to
                // fit write's signature.
                throw new IOException (te.getMessage());
            }
        }
        
        String finderCmd = cacheReq.getParameter("CMDNAME");
        boolean finder = false;
        // Only a request produced by a find command restores the level, match-type and direction
        // choices; any other command leaves their defaults. The pattern and match-case box are
        // restored either way.
        if (finderCmd != null && finderCmd.startsWith("FND")) {
            finder = true;
        }
        FormV2Interface form = new Form();
        form.setRequest(getRequest());
        form.setResponse(getResponse());
        String action = getFormAction();
        form.setName(getName() + "MDFinder_Form");
        // POST is set only when the selector type is not 4 and a form action exists; otherwise the
        // Form keeps its own default method.
        if (getSelectorType() != 4 && action != null)
            form.setMethod("POST");
        HttpServletResponse res = getResponse();
        // A null action becomes an empty string, and URL encoding is applied only when a response
        // exists and a real action was set.
        if (action == null) action = "";
        if (res != null && getFormAction() != null) {
            form.setAction(res.encodeURL(action));
        } else {
            form.setAction(action);
        }
        form.setValidationEnabled(true);
        // Selector type 4 submits into another window: the configured target, or "opener" when the
        // target is empty. getTarget must not return null here.
        if (getSelectorType() == 4) {
            String targetValue = "opener";
            if (!getTarget().equals(""))
                targetValue = getTarget();
            form.setCustomAttributes("TARGET=\""+targetValue+"\"");
        }
                
        // Two-column layout: the left cell holds pattern, level and case controls; the right cell
        // holds the search options.
        out.print("<table border=0 cellspacing=0 cellpadding=0 class=\""+getStyleClassPrefix()+"mdselector\" >");
        out.print("<tr><td valign=top width=\"200\">");
        
        form.writeHeader(out);
        
        out.println("<span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY,"findWhat.txt",getLocale())+"</span><br>");
        // Each extra form parameter becomes a hidden input; keys and values are cast to String, so
        // each pair must hold strings.
        AssociationList aList = getAdditionalFormParameters();
        if (aList != null) {
            int cnt = aList.count();
            for (int i = 0; i < cnt; i ++) {
                String name = (String)aList.getKey(i);
                String value = (String)aList.get(i);
                out.println("<input type=\"HIDDEN\" name=\""+name+"\" value=\""+value+"\" >\n");
            }
        }
        
        searchItem = new Text();
        searchItem.setName("SEARCHPATTERN");
        // The field is 20 characters wide and accepts at most 256.
        searchItem.setSize(20);
        searchItem.setMaximumLength(256);
        searchItem.setCustomAttributes("class=\""+getStyleClassPrefix()+"mdselectorInput\"");

        // put logic in for backsetting if they go and come into the sasweb
        // panel again.
        String val2 = cacheReq.getParameter("SEARCHPATTERN");
        // Decoding needs both request and response; without either, the raw parameter value is
        // used.
        if (getResponse() != null && getRequest() != null) // decode parameter.
            val2 = Util.decodeURLParameter(val2,
                    getResponse(), getRequest());
        if (val2 != null && val2.length() > 0) {
            searchItem.setText(val2);
        }
        searchItem.setDescription (RB.getStringResource(RB_KEY2, "member.txt",getLocale()));
        searchItem.write(out);
        // Registers the field with the form's validation, which was enabled above.
        form.validate(searchItem, 1);

        out.print("<span class=\""+getStyleClassPrefix()+"mdselectorText\">");

        out.print("<br>"+RB.getStringResource(RB_KEY,"inColumn.txt",getLocale())+"<br>");

        out.println("</span>");
        String meta = "", database = "";
        String data = null;

        if (mi != null){
            try{
                // An empty or null database name means no level entries are listed.
                data = mi.getDatabase();
            }catch (TableException te){
                throw new IOException (te.getMessage());
            }
        }
        AxisInterface columnAxis = null;
        AxisInterface rowAxis = null;
        AxisLabelInterface[] aLabels = null;
        String[] colLabels = null;
        String[] rowLabels = null;
        int i = 0, k = 0;
        itemsToSelect = new OrderedCollection();

        // Column-axis levels are listed first, then row-axis levels, so the listbox follows axis
        // order.
        if ((data != null && data.length() > 0 )) {
            try{
                LevelInterface[] colLevels = getLevels(0);
                LevelInterface[] rowLevels = getLevels(1);
                int psize = (colLevels != null) ? colLevels.length : 0;
                int dsize = (rowLevels != null) ? rowLevels.length : 0;
                int z = 0;
                String foo = "", foo1 = null;
                // itemsValues is reused across calls and emptied here so names from an earlier
                // write do not linger; itemsToSelect was already replaced above.
                if ( itemsValues == null)
                    itemsValues = new OrderedCollection();
                else
                    itemsValues.removeAll();
                for ( i = 0; i < psize; i ++) {
                    foo = colLevels[i].getLabel();
                    foo1 = colLevels[i].getName();
                    // A level with an empty label is skipped together with its name, keeping both
                    // collections the same length and index-aligned. Example: labels "Year", "",
                    // "Region" with names Y, Q, R yield entries Year/Region submitting Y/R. The
                    // label must not be null.
                    if ( foo.length() > 0) {
                        itemsToSelect.add( foo);
                        itemsValues.add( foo1);
                    }
                }
                for ( i = 0; i < dsize; i ++) {
                    z = rowLevels[i].getMemberCount();
                    foo = rowLevels[i].getLabel();
                    foo1 = rowLevels[i].getName();
                    if ( foo.length() > 0) {
                        itemsToSelect.add (foo);
                        itemsValues.add( foo1);
                    }
                }
            }catch (TableException te){
                throw new IOException (te.getMessage());
            }
        }else { // clear old captions.
            // Without a database the values are still cleared so the listbox, which shows only the
            // fresh empty label list, has no stale names.
            if ( itemsValues == null)
                itemsValues = new OrderedCollection();
            else
                itemsValues.removeAll();
        }
        // The listbox shows level labels but submits level names, as a single selection.
        columnList = new Listbox();
        columnList.setName ("SEARCHLEVEL");
        columnList.setMultipleSelections(false);
        columnList.setDescriptionModel( itemsToSelect);
        columnList.setModelInterface( itemsValues);
        columnList.setCustomAttributes("class=\""+getStyleClassPrefix()+"mdselectorList\"");
        String val3 = cacheReq.getParameter("SEARCHLEVEL");
        if (getResponse() != null && getRequest() != null) // decode parameter.
            val3 = Util.decodeURLParameter(val3,
                    getResponse(), getRequest());

        // Restores the chosen level only for find commands, matched against the submitted level
        // name.
        if (val3 != null && val3.length() > 0 && finder)
                columnList.setSelectedItem(val3);
        columnList.setDescription(RB.getStringResource(RB_KEY2, "column.txt",getLocale()));
        columnList.write(out);
        form.validate(columnList, 1);

        caseMatch = new Checkbox();
        caseMatch.setName("MATCHCASE");
        // Unchecked by default; checked whenever MATCHCASE equals "TRUE" in any case, whether or
        // not a find command ran. This value is not URL-decoded.
        caseMatch.setSelected(false);
        caseMatch.setValue("TRUE");
        String labelString = "<span class='"+getStyleClassPrefix()+"mdselectorText'>"+RB.getStringResource(RB_KEY, "matchCase.txt", getLocale())+"</span>";
        caseMatch.setLabel(labelString);
        String val6 = cacheReq.getParameter("MATCHCASE");
        if ( val6 != null && val6.length() > 0 && val6.equalsIgnoreCase("TRUE"))
            caseMatch.setSelected(true);
        caseMatch.write(out);

        out.print("</td>");
        out.print ("<td width=\"1\"><img src=\"/images/clear.gif\" width=\"1\" height=\"1\" alt=\"\" border=\"0\"></td>");
        out.print ("<td width=\"1\"></td>");
        // getBrowserType must not return null; Netscape gets a fixed 180-pixel options cell.
        if (getBrowserType().toUpperCase().equals("NETSCAPE")) {
            out.print ("<td width=\"180\"> <span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY, "options.txt", getLocale())+"</span><br>");
        }else
            out.print ("<td><span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY, "options.txt", getLocale())+"</span><br>");
        match = new Radio();
        match.setName( "SEARCHTYPE");
        StringCollection matchStrings = new StringCollection();
        matchStrings.add("<span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY, "beginning.txt", getLocale())+"</span>");
        matchStrings.add("<span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY, "matchWhole.txt", getLocale())+"</span>");
        matchStrings.add("<span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY, "anyText.txt", getLocale())+"</span>");
        StringCollection matchValues = new StringCollection();
        // Values map in order to the labels: "0" beginning, "1" whole match, "2" any text. Index 0
        // makes "beginning" the default.
        matchValues.add( "0");
        matchValues.add("1");
        matchValues.add("2");

        match.setDescriptionModel( matchStrings);
        match.setModelInterface( matchValues);
        match.setSelectedIndex(0);
        String val7 = cacheReq.getParameter("SEARCHTYPE");
        if ( val7 != null && val7.length() > 0 && finder)
            match.setSelectedItem( val7);
        match.write(out);
        out.print ("<br><span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY, "direction.txt", getLocale())+"</span><br>");
        direction = new Radio();
        StringCollection radioStrings = new StringCollection();
        radioStrings.add ("<span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY, "dirUp.txt", getLocale())+"</span>");
        radioStrings.add("<span class=\""+getStyleClassPrefix()+"mdselectorText\">"+RB.getStringResource(RB_KEY, "dirDown.txt", getLocale())+"</span>");
        direction.setBreak(false);
        direction.setName("SEARCHDIRECTION");
        StringCollection descStrings = new StringCollection();
        // Values are in reverse of label order: the up label submits "1" and the down label "0".
        // setSelectedIndex(1) below therefore defaults to down, value "0".
        descStrings.add("1");
        descStrings.add( "0");
        direction.setModelInterface( descStrings);
        direction.setDescriptionModel( radioStrings);
        direction.setSelectedIndex(1);
        String val8 = cacheReq.getParameter("SEARCHDIRECTION");
        if ( val8 != null && val8.length() > 0 && finder)
            direction.setSelectedItem(val8);
        direction.write( out);

        // Hidden field carrying the name of the next find command.
        out.println("<input type=\"hidden\" name=\"CMDNAME\" value=\""+MDFindCommand.getNextCommandName()+"\">");
        // The button row spans four cells and is written only when buttons are visible.
        out.println("<tr><td colspan=4><center>");
        if(isButtonsVisible()) writeButtons(out);
        out.print ("</center></td></tr>");
        // The footer comes after the buttons so they submit this form.
        form.writeFooter(out);
        out.print("</td></tr>");
        out.print("</table>");
    }

   /**
    * The getLevels() method retrieves the levels of all dimensions on the given axis.
    * @param dim - axis index (0 => column axis, 1 => row axis)
    * @return Levels - MD levels
    * @exception TableException - Any exception from Model
    */
    private LevelInterface[] getLevels(int dim) throws TableException {
        // Returns null when there is no model, no axis at the index, no dimensions, or no levels
        // in total.
        MultidimensionalTableV3Interface mi = getModel();
        if ( mi == null) return null;
        LevelInterface[] levels = null;
        AxisInterface axis = mi.getAxis(dim);
        if ( axis != null) {
            DimensionInterface[] dims = null;
            int lvlCnts [] = null;
            // getDimensions is asked for the full range 0 to dimCount, so every dimension on the
            // axis is included.
            int dimCount = axis.getDimensionCount();
            if ( dimCount > 0)
                dims = axis.getDimensions( 0, dimCount);
            int lvlCount = 0;
            if (dims != null) {
                // Two passes: the first sums level counts to size the result, the second copies
                // levels in dimension order. Example: dimensions with 2 and 3 levels give a
                // 5-element array, the first dimension's levels at 0-1 and the second's at 2-4.
                lvlCnts = new int[dimCount];
                int lvlCnt = 0;
                for ( int i = 0; i < dims.length; i ++) {
                    lvlCnt = dims[i].getLevelCount();
                    lvlCount += lvlCnt;
                    lvlCnts[i] = lvlCnt;
                }
                if ( lvlCount > 0) {
                    levels = new LevelInterface [lvlCount];
                    int counter = 0;
                    for ( int j = 0; j < lvlCnts.length; j ++) {
                        // Each dimension is asked for exactly the count recorded in the first
                        // pass, so counter never exceeds the array size when dimensions report
                        // consistently.
                        LevelInterface[] lvls = dims[j].getLevels(0, lvlCnts[j]);
                        if ( lvls != null) {
                            for (int k = 0; k < lvls.length; k ++){
                                levels[counter] = lvls[k];
                                counter ++;
                            }
                        }
                    }
                }
            }
        }
        return levels;
    }

 }
