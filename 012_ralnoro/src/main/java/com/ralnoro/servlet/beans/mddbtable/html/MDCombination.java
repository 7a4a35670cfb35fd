/*
 * Renders a multidimensional table as a chart image with an HTML client-side image map, whose
 * areas drill through the row hierarchy and open a context menu for each variable. write() runs
 * everything in a fixed order: it checks the model, builds the two-dimensional view into md2d,
 * detects the browser into w3c, styles the axes and paints. It then emits the map through
 * writeClientMap, paints again, and writes the IMG tag and the menu bar built while the map was
 * written. writeClientMap hands drill areas to writeClientMapDrillTags and menu areas to
 * writeClientMapMenuTags, which gets its menus from buildMenu and buildDependentMenu; their links
 * are command URLs made by getTag. The fields md2d, response, xy, w3c, group and menuBar are
 * filled during write and read by these helpers, so they hold current values only inside a write
 * call, while setVariable rebinds a chart role or the column level for the next write.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.OverlayHeightVariable;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MdTo2dTable;
import com.ralnoro.servlet.beans.graphics.Combination;
import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.MenuItem;
import com.ralnoro.servlet.beans.mddbtable.BaseCombination;
import com.ralnoro.servlet.beans.mddbtable.commands.MDChartCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDChartCommandInterface;
import com.ralnoro.servlet.beans.mddbtable.commands.MDStreamContentCommand;
import com.ralnoro.servlet.beans.mddbtable.commands.MDTableCommand;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.table.TableException;

import java.awt.Color;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/** 
 ******************************************************************************
 * MDCombination renders a chart of the data contained in a multidimensional
 * table for HTML, JavaServer Pages (JSP), and servlet environments. This 
 * class produces an HTML IMG tag together with a client side image map.
 * The hotspots of the map drill into the row hierarchy of the table.
 * <p>
 * The chart context menu provides the capability to change the 
 * displayed category or response variables 
 * by selecting from a menu, and to expand or collapse the level(s) of
 * category hierarchy ("drill down", "drill up" and "drill to top").
 * Available items on the menu are driven by the supplied model.
 */
public class MDCombination extends BaseCombination implements MDChartCommandInterface {
    /**
     * Explicit form action; when non-null, getFormAction returns it instead of deriving one from
     * the request URI.
     */
    private String   formAction;
    /**
     * Base and counter for generated names, shared by all instances and changed only inside the
     * synchronized getRandomName.
     */
    private static String randomName = "MdCombination";
    private static long uniqueId = 0;
    /**
     * The chart object behind graphObj, read again at the start of each write.
     */
    private Combination combination;
    private static String prefix = "chart";
    /**
     * Two-dimensional view of the model, replaced at each write; setVariable, writeClientMap and
     * the menu builders read column labels and counts from it.
     */
    private MdTo2dTable md2d;
    /**
     * Replaced by each writeClientMapMenuTags call and written after the IMG tag;
     * buildDependentMenu also reads its id and sets form parameters on it.
     */
    protected MenuChart menuBar;
    /**
     * Image file names are appended to getImageLocation(); disabled menu items use the same name
     * with a "Gray" prefix.
     */
    private static final String upArrowImage = "ChartUp.gif";
    private static final String downArrowImage = "ChartDown.gif";
    private static final String checkMarkImage = "ChartSelect.gif";
    private static final String emptyImage = "ChartBlank.gif";
    private static final String topImage = "ChartTop.gif";
    private static final String RB_KEY = "MDChart.";
    private static final String RB_KEY2 = "Common.";
    /**
     * At most this many data columns are listed directly in the dependent variable menu; a larger
     * count adds a "More..." item that opens a column selector.
     */
    private static int MAXLABELS = 5;
	/**
	 * Attribute maps for axis value text: the on map turns underlining on for drillable values,
	 * and the off map uses -1 to turn it off.
	 */
	private Hashtable<TextAttribute, Integer> textUnderlineOn = new Hashtable<TextAttribute, Integer>();
	private Hashtable<TextAttribute, Integer> textUnderlineOff = new Hashtable<TextAttribute, Integer>();
    private HttpServletResponse response;
    /**
     * Menu anchor points, one {x, y} row per polygon menu hotspot, filled by
     * writeClientMapMenuTags and handed to setSelectionImage; reallocated with ten rows at each
     * write.
     */
    private int[][] xy;
    /**
     * One-based position of the row level used as the category when a column's menu is built;
     * buildMenu reads levels[columnLevel-1], and setVariable sets it for role code 15.
     */
    private int columnLevel = 1;
    /**
     * True for MSIE or any browser whose version exceeds 4.9; it selects the table and div wrapper
     * around the image and the element-id form of the menu JavaScript.
     */
    private boolean w3c = false;
    /**
     * Set by writeClientMap when a group variable is bound; while true, the column variable's menu
     * gets a full-chart rectangle instead of its own hotspot.
     */
    private boolean group = false;
    /**
     * Constructs a
     * chart
     * with a generated name and no model assigned.
     * <p>
     */
	public MDCombination() {
		super();
		// A generated name is set first, and the other constructors overwrite it.
		setName(getRandomName());
		/*The chart is a property change Listener for selections*/
		addPropertyChangeListener(this);
		// The maps are filled once here, so enableLinkColor and disableLinkColor reuse the same
		// maps on every render.
		textUnderlineOn.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		textUnderlineOff.put(TextAttribute.UNDERLINE, new Integer(-1));
	}

	
	/**
	 * Constructs a
	 * chart
	 * with the specified name and model.
	 * @param name specified name
	 * @param model specified model
	 */
	public MDCombination(String name, ModelInterface model) {
		// this() installs the listener and the underline maps before the name and model are set.
		this();
		setName(name);
		setModelInterface(model);
	}


	/**
	 * Constructs a
	 * chart
	 * with the specified name, model, request and response.
	 * @param name specified name
	 * @param model specified model
	 * @param request specified request
	 * @param response specified response
	 */
	public MDCombination(String name, ModelInterface model, HttpServletRequest request, HttpServletResponse response) {
		// The response is kept so generated URLs can be passed through encodeURL; the request
		// drives browser detection, the form action and the session.
		this(name, model);
		setResponse(response);
		setRequest(request);
		setModelInterface(model);
	}

	
	/**
	 * Returns the next generated name for a chart.
	 * <p>
	 * @return the generated name
	 */
	private synchronized static String getRandomName() {
		//Create a unique chart name (shared across all instances) and increment.
		uniqueId++;
		// When the counter reaches Long.MAX_VALUE it restarts at zero and the base gains an
		// underscore, so names after the wrap, such as "MdCombination_0", do not repeat earlier
		// ones.
		if (uniqueId == Long.MAX_VALUE) {
			uniqueId = 0;
			randomName = randomName + "_";
		}
		return randomName + uniqueId;
	}
	
    /**
     * Renders the chart, its client side map and its menu bar as HTML.
     * @param out the stream to which the HTML is written
     */
	public void write(PrintWriter out) throws IOException {
        // The cast requires the underlying graph object to be a Combination.
        combination = (Combination)graphObj;
        // Both checks fail before any output is written, so a missing model produces no partial
        // HTML.
        if (mi == null){
            throw new IOException("Model not set");
        }
        md2d = getTwoDimensionalDataModel();
        if (md2d == null){
            throw new IOException("2D Model is null");
        }
        // Stored commands from the previous render are dropped; buildDependentMenu registers a
        // fresh column-selector command when it needs one.
        if (commandProcessor != null ) {
            commandProcessor.removeAllStoredCommands(this);
        }
        
        response = getResponse();
        // Ten anchor rows; writeClientMapMenuTags writes one row per polygon menu hotspot.
        xy = new int[10][2];
        
        if (getRequest() != null) {
            ClientInfo client = new ClientInfo(getRequest());
            // Only the browser type and version decide w3c; without a request it keeps its
            // previous value.
            if (client.getBrowserType().equalsIgnoreCase("MSIE")) w3c = true;
            else {
                String version = client.getBrowserVersion();
                // The regex keeps the version up to its second dot before parsing: "5.01.2"
                // becomes "5.01", which exceeds 4.9, while "4.7" has no second dot, stays 4.7 and
                // leaves w3c unset.
                if ((version != null) && (version.indexOf(".") > 0) && (Double.valueOf(version.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9)) w3c = true;
            }
        }
        /*Turn off direct painting while the chart is being set up*/
        enableDirectPaint(false);
        // Painting stays off while the model, the hotspot flag and the axis styles change, so that
        // one directPaint afterwards draws everything.
        disableFullPaint();
        
        /*Set the model*/
        combination.setModelInterface(md2d);
        /*Enable variable hotspots so that the menu hotspots can be generated*/
        combination.setVariableHotspotsEnabled(true);
        
        /*Axis labels are drawn blue and bold*/
    	TextStyle textStyle = getColumnAxisStyle().getLabelStyle();
    	textStyle.setColor(Color.blue);
    	textStyle.setBold(true);
    	textStyle = getGroupAxisStyle().getLabelStyle();
    	textStyle.setColor(Color.blue);
    	textStyle.setBold(true);
    	textStyle = getLeftHeightAxisStyle().getLabelStyle();
    	textStyle.setColor(Color.blue);
    	textStyle.setBold(true);
    	textStyle = getRightHeightAxisStyle().getLabelStyle();
    	textStyle.setColor(Color.blue);
    	textStyle.setBold(true);
        
        /*turn off the no paint mode so one directPaint call will paint the entire chart*/
        enableFullPaint();
        
        // This paint comes before writeClientMap, which reads hotspots from the chart and may
        // change the axis value styles through enableLinkColor and disableLinkColor.
        directPaint();
        
        /*Associate the client side map with the chart image*/
        setUseMap(getName());	//generate and place a useMap in the tag

        /*Create Multi level chart Drill Down Hotspots*/
        writeClientMap(out);
        	
    	// Flushing sends the finished map before the second paint.
    	out.flush();	
    	    	    	
    	/*paint again after the link colors were set*/
    	directPaint();
    	    	    	
    	// xy now holds the anchor points collected while the menu areas were written.
    	setSelectionImage(xy);
        /*Write the image tag for the chart*/
        writeHtml(out);
        // menuBar is created only when writeClientMap produced menu entries; an IOException while
        // writing it is ignored, leaving the image tag already sent in place.
        if (menuBar != null) {
        	try {
        		menuBar.write(out);
        	} catch (IOException ie) {}
        }
 	}
	
	/**
	 * This method is called while rendering the 
	 * HTML RAW context data.
	 * @param out    The stream to which data is written.
	 */
	private void writeHtml(PrintWriter out) throws IOException {
		// isMap records that the image was wrapped in an anchor, so the tag is closed with
		// "></a>".
		boolean isMap = false;
		boolean useMap = false;
		String prolog = getTagProlog();
		if(prolog != null)
			out.write(prolog);
		
		// The ids built here, "div" plus the name and "id" plus the name, are the ones the w3c
		// menu JavaScript passes to setMenuLocation.
		if (w3c) {
			out.println("<table border=\"0\" cellPadding=\"0\" cellSpacing=\"0\">");
			out.println("<tr>");
		    out.println("<div id=\"div" + getName() + "\" " +
				"style=\"position:absolute\">");
			out.println("<td>");
		}
		
		String s = getURL();		
		/*If a URL(.html ) was specified then wrap the IMG tag with an HTML anchor tag 
		 *and associate the chart image with the specified url.*/
		if(s != null && s.length() > 0){
			isMap = true;
			out.println("<a href=\"" + s + "\">");
		}
		
		//Now write the chart image tag 
		out.print("<img id=\"id" + getName() + "\" name=\"" + getName() + "\"");
        s = getImage();
        
        //If an image was specified then associate it with the IMG tag
        if (s != null && s.length() > 0){
            out.print(" src=\"" + s + "\"");
        
        } else {
        	// With no image set, the image is served by the content servlet, which gets the chart
        	// name as SRC; a random SRCID gives each render a different URL.
        	HttpServletRequest request = getRequest();
    		HttpSession session = null;
    		if (request != null)
    			session = request.getSession();
    		// Without a session, no src attribute is written at all.
    		if (session != null) {
            //Associate the content servlet with the IMG tag so that chart can be rendered;
            //we need to save the current chart in the session so it can be rendered
    			String path = request.getContextPath();
    			String contentServletURL = path + getContentServletURL() + "?" + 
    				"SRC=" + getName() + "&" + "SRCID=" + Math.round(Math.random() * 100000);

    			// encodeURL adds the session id to the URL when the container needs it for session
    			// tracking.
    			if (response != null)
    				contentServletURL = response.encodeURL(contentServletURL);
    			out.print(" src=\"" + contentServletURL + "\"");
    			
    			/*save the current chart so it can be passivated */
    			session.setAttribute(getName() + "contentBytes", getByteStream());
    			// The bytes and the content type are stored under keys made from the chart name,
    			// the same name sent as SRC.
    			session.setAttribute(getName() + "type", getContentType());
    		}
        }//end if
        
        //If alternate text is specified associate it with IMG tag
        s = getAlternateText();
        if(s != null && s.length() > 0){
         	out.print(" alt=\"" + s + "\"");
        }

        //If chart alignment is specified then add the alignment attribute to the IMG tag
        s = getAlignment();
		if(s != null && s.length() > 0){
			out.print(" align=\"" + s + "\"");
		}
		
		//If a user defined map is specified then associate this name to this IMG tag as a usemap attribute
		s = getUseMap();
		if(s != null && s.length() > 0){
			out.print(" usemap=\"#" + s + "\"");
			useMap = true;
		}
		
		// A value of -1 from any of these size getters means unset, and the attribute is then left
		// out.
		int i;
		//If the width is specified then add its value to the IMG tag
		if((i = getWidth()) != -1){
			out.print(" width=\"" + Integer.toString(i) + "\"");
		}
			
		//If the height is specified then add its value to the IMG tag
		if((i = getHeight()) != -1){
			out.print(" height=\"" + Integer.toString(i) + "\"");
		}
		
		//If the vertical space is specified then add its value to the IMG tag
		if((i = getVerticalSpace()) != -1){
			out.print(" vspace=\"" + Integer.toString(i) + "\"");
		}

		//If the horizontal space is specified then add its value to the IMG tag
		if((i = getHorizontalSpace()) != -1){
			out.print(" hspace=\"" + Integer.toString(i) + "\"");
		}
		
		//If the border width is specified then add its value to the IMG tag
		if((i = getBorderWidth()) != -1){
			out.print(" border=\"" + Integer.toString(i) + "\"");
		}
			
		// This runs before the tag is closed, so whatever the base class writes lands inside the
		// IMG tag.
		super.write(out);
		
		if(isMap)
			out.println("></a>");
		else
			out.println(">");
		
		// Closes the wrapper opened above, in reverse order.
		if (w3c) {
			out.println("</td>");		
			out.println("</div>");
			out.println("</tr>");
			out.println("</table>");
		}
		
		String epilog = getTagEpilog();
		if(epilog != null)
			out.write(epilog);
	}
	
	
	/**
	 * Returns the explicit form action if one is set, otherwise the request URI cut at any "?", so
	 * "/app/view.jsp?x=1" gives "/app/view.jsp"; returns null when neither exists.
	 */
	public String  getFormAction() {
		HttpServletRequest reqObj = getRequest();

		if (formAction != null)
			return formAction;
		
		if (reqObj != null) {
			String uri = reqObj.getRequestURI();
			int qPos = uri.indexOf("?");
			if (qPos > -1)
				return uri.substring(0, qPos);
			else
				return uri;
		}
		
		return null;
	}
	
	public void  setFormAction(String s) {
		formAction = s;
	}
	
	
	/**
	 * Set the link colors for link (drillable) variables.
	 * 
	 * @param variable the variable type (1 column, 3 group)
	 */
	public void enableLinkColor(int variable) {
		
	    // Only 1 (column axis) and 3 (group axis) map to a style; any other value, such as the 4
	    // passed for the subgroup, leaves the styles untouched.
	    TextStyle textStyle = null;
    	/*Set the axis value font properties*/
		if (variable == 1)
            textStyle = getColumnAxisStyle().getValueStyle();
		else if (variable == 3)
            textStyle = getGroupAxisStyle().getValueStyle();
    	if (textStyle != null) {
    		textStyle.setFixedSize(true);
    		textStyle.setAttributes(textUnderlineOn);
    		textStyle.setColor(Color.blue);
    	}
    	
	}
	
	/**
	 * Set the link colors for non-link (non-drillable) variables.
	 * 
	 * @param variable the variable type (1 column, 3 group)
	 */
	public void disableLinkColor(int variable) {
		
	    // Same selection as enableLinkColor, but sets the value text back to black without
	    // underline.
	    TextStyle textStyle = null;
    	/*Set the axis value font properties*/
		if (variable == 1)
            textStyle = getColumnAxisStyle().getValueStyle();
		else if (variable == 3) 
            textStyle = getGroupAxisStyle().getValueStyle();
    	if (textStyle != null) {
    		textStyle.setFixedSize(true);
    		textStyle.setAttributes(textUnderlineOff);
    		textStyle.setColor(Color.black);
    	}
    	
	}
	
	/**
	 * Builds a command URL on the form action: for action "/app/view.jsp" and parameters
	 * "&INDEX=1" it yields "/app/view.jsp?CMDNAME=<next command name>&CMDTARGET=<chart
	 * name>&INDEX=1", using "&" instead of "?" when the action already has a query.
	 */
	private String getTag(String cmdParms) {
        MDChartCommand cmd = new MDChartCommand();
        String tagSeparator = "?";
        if (getFormAction().indexOf("?") >= 0) tagSeparator = "&";
		String cmdTag = getFormAction() + tagSeparator + "CMDNAME=" + cmd.getNextCommandName() + 
						 "&CMDTARGET=" + getName() + cmdParms;
        // Encoded so the session id travels with the link when needed.
        if( response != null)
            return response.encodeURL(cmdTag);
		else
			return cmdTag;
	}
	
	/**
	 * Changes the variable bound to a role of the chart.
	 * The first key of the list is the variable type and its value
	 * is the column index of the new variable.
	 *@param list an AssociationList
	 */
	public void setVariable(AssociationList list) {
		// Only the first entry is read: its key is the role code and its value the one-based
		// column index, so key 5 with value 7 points the first height variable at column 7.
		Integer vartype = (Integer)list.getKey(0);
		int indx = ((Integer)list.get(vartype)).intValue();
		int variable = vartype.intValue();
		new IndependentVariable();
		String categorylabel = null;
		
        try {
            // A failed label lookup leaves the label null, and null is then set as the variable
            // name.
            categorylabel = md2d.getColumnLabel(indx).toString();
        } catch (TableException te) {}
        
		// Full painting is switched back on by the next write before it paints.
		disableFullPaint();	//don't paint till all modifications are done
		// Role codes: 1 column, 3 group, 2 subgroup, 5, 6, 7 and 16 the first to fourth height
		// variables, and 15 the row level used for column menus; any other code changes nothing.
		if (variable == 1){
			getColumnVariable().setAutomatic(true);
			getColumnVariable().setName(categorylabel);
		}else if (variable == 3){
			getGroupVariable().setAutomatic(true);
            getGroupVariable().setName(categorylabel);
		}else if (variable == 2){
			getSubGroupVariable().setAutomatic(true);
            getSubGroupVariable().setName(categorylabel);
		}else if (variable == 5){
			getHeightVariable(0).setIndex(indx);
		}else if (variable == 6){
			getHeightVariable(1).setIndex(indx);
		}else if (variable == 7){
			getHeightVariable(2).setIndex(indx);
		}else if (variable == 16){
			getHeightVariable(3).setIndex(indx);
        }else if (variable == 15){
            // No chart role changes here; only the next buildMenu for a column reads this level.
            columnLevel = indx;
		}
	}

	private void writeClientMap(PrintWriter out) throws IOException {
		int index; 
		String label = null;
		Blob[] hotspots = null;
		AssociationList menuList = new AssociationList() ;
		int menuIndex = 0;
		
		// The map name equals the chart name, the same value write passed to setUseMap, so the IMG
		// usemap attribute points at this map.
		out.println("<map name=\"" + getName() + "\">");

		// The row level count bounds the role indexes below; if the levels can't be read it stays
		// 0, so every positive index counts as out of range.
		int rowlevels = 0;
		try {
			LevelInterface[] levels = getLevels(1);
			rowlevels = levels.length;
		}catch (TableException te){}
        
		//COLUMN VARIABLE SUPPORT
		index = getColumnVariable().getIndex();
		//if an index past the row levels is requested 
		//then reset to defaults.
		if (index > rowlevels) {
			// With three row levels, for example, a column index of 4 is reset to column 1 in
			// automatic mode.
			getColumnVariable().setIndex(1);
			getColumnVariable().setAutomatic(true);
		} else {
			if (index > 0){
		        try {
		            label = md2d.getColumnLabel(index).toString();
		        } catch (TableException te) {}

                int blobid;
		            
				// A level is drillable only if isGraphDrillable accepts its label and it is not
				// expanded; the blob id then picks which hotspot values get drill links, and -1 is
				// passed otherwise.
				if (isGraphDrillable(label) && (!isExpandedIndex(1, index))) {
					blobid = 1;
					enableLinkColor(1);
				}				
				else {
					blobid = -1;	
					disableLinkColor(1);
				}
				//END For drillable rows
				hotspots = getColumnValueHotspots();
				writeClientMapDrillTags(out, hotspots, label, blobid);
				// Menu entries are keyed by role code (1 column, 3 group, 4 subgroup, and the
				// height codes below), with the column label as value, in the order they are
				// added.
				menuList.add(menuIndex, new Integer(1), label);
				menuIndex++;
			}//endif
		}//end if
		
		//GROUP VARIABLE SUPPORT
		index = getGroupVariable().getIndex();
		//if an index past the row levels is requested 
		//then reset to defaults.
		if (index > rowlevels) {
			// group is set on every path because writeClientMapMenuTags reads it after this method
			// returns.
			group = false;
			getGroupVariable().setIndex(0);
			getGroupVariable().setAutomatic(true);
		} else if (index > 0){
	        try {
	            label = md2d.getColumnLabel(index).toString();
	        } catch (TableException te) {}

            int blobid;
	            
			if (isGraphDrillable(label) && (!isExpandedIndex(1, index))) {
				blobid = 2;
				enableLinkColor(3);
			}				
			else {
				blobid = -1;	
				disableLinkColor(3);
			}
			//END For drillable rows
			group = true;
			hotspots = getGroupValueHotspots();
			writeClientMapDrillTags(out, hotspots, label, blobid);
			menuList.add(menuIndex, new Integer(3), label);
			menuIndex++;
		} else {
			group = false;
		}//end if
		
		//SUBGROUP VARIABLE SUPPORT
		index = getSubGroupVariable().getIndex();
		//if an index past the row levels is requested 
		//then reset to defaults.
		if (index > rowlevels) {
			getSubGroupVariable().setIndex(0);
			getSubGroupVariable().setAutomatic(true);
		} else {
			if (index > 0){
		        try {
		            label = md2d.getColumnLabel(index).toString();
		        } catch (TableException te) {}

                int blobid;
		            
				if (isGraphDrillable(label) && (!isExpandedIndex(1, index))) {
					blobid = 3;
					enableLinkColor(4);
				}				
				else {
					blobid = -1;	
					disableLinkColor(4);
				}
				hotspots = getSubGroupValueHotspots();
				//END For drillable rows
				writeClientMapDrillTags(out, hotspots, label, blobid);
				menuList.add(menuIndex, new Integer(4), label);
				menuIndex++;
			}//endif
		}//end if

		//Begin Dependent Variable Menu
		int overlay;
		// Up to four height variables, each given the code setVariable uses for it: 5, 6, 7 and
		// 16.
		OverlayHeightVariable[] ov = getHeightVariables();
		for (int i = 0; i < ov.length && i < 4; i++) {
			switch (i) {
			case 0:
				overlay = 5;
				break;
			case 1:
				overlay = 6;
				break;
			case 2:
				overlay = 7;
				break;
			case 3:
				overlay = 16;
				break;
			default:
				overlay = 0;
			}
			index = ov[i].getIndex();//index of column variable
			// Height variables only add menu entries, never drill areas.
			if (index > 0){
		        try {
		            label = md2d.getColumnLabel(index).toString();
		        } catch (TableException te) {}
				menuList.add(menuIndex, new Integer(overlay), label);
				menuIndex++;
			}//endif
		}//end create menu entries for dependent vars
	    //Menu
	    if (menuIndex > 0) {
			// The variable hotspots are read only when there is at least one menu entry.
			hotspots = combination.getVariableHotspots();
	    	writeClientMapMenuTags(out, hotspots, menuList);
	    }
		out.println("</map>");
	}
	
	private void  writeClientMapDrillTags(PrintWriter out, 
			Blob[] h, String label, int blobid) {
		Blob b = null;
		String cmdTag = null;
		String categoryLabel = null;
		String responseLabel = null;
		String groupLabel = null;
		
		// A null array writes nothing, and null hotspots or hotspots without values are skipped.
		if (h == null){return;}
		int j; 
		
		for (int i = 0; i < h.length; i++){
			b = h[i];
			if (b != null){
				j = b.getValueCount();
				if (j <= 0)
					continue;
				out.print("<area shape=\"Polygon\" ");
				//Link the values of the requested level hierarchy
				for (int k = 0; k < b.getValueCount(); k++) {
					// Each value tagged with the requested blob id gets a drill command from
					// getGraphDrillCommand, keyed by the level label; a null command adds no href.
					if (b.getValueIDAt(k) == blobid)	{
						AssociationList assocList = new AssociationList();
						assocList.add(0, label, b.getValueAt(k));
						cmdTag = null;
						cmdTag = getGraphDrillCommand(assocList);																	
						if (cmdTag != null)	{
							String tagSeparator = "?";
							if (getFormAction().indexOf("?") >= 0) tagSeparator = "&";
							// The command name is appended to the form action the same way getTag
							// does it, but without CMDTARGET.
							cmdTag = getFormAction() + tagSeparator + "CMDNAME=" + cmdTag;
							out.print("href=\"" + (response != null ? 
								response.encodeURL(cmdTag) : cmdTag) + "\"");
						}					
					}//endif
				}//end for
				
				int count = b.getAreaCount();
				// area type 2 is a polygon
				if ( count > 2 && b.getAreaType() == 2) {
					int i1;
					out.print(" Coords=\"");
					for (i1 = 0; i1 < count-1; i1++) {
						out.print((int)b.getXAt(i1)+","+(int)b.getYAt(i1)+ ",");
					}
					out.print((int)b.getXAt(i1)+","+(int)b.getYAt(i1));
				}
				out.println("\">");
			}//end if
		}//end for
	}

	private void writeClientMapMenuTags(PrintWriter out, final Blob[] hotspots, AssociationList menuList) {
    	//Create the menubar
		menuBar = new MenuChart();
		long ID = menuBar.getUniqueMenuBarId();
		String menuname = "MENUBAR" + ID;
		String categorylabel = "";
		int indx = 1;
		boolean submenu = false;
		int xyIndex = 0;	
		Menu tempMenu = null;
		int tempVariableType = 0;
		// Container with an empty label that collects the menus without a hotspot as submenus when
		// there is more than one.
		Menu smenu = new Menu("",null);	//for extra parent menu item	
		menuBar.setStyleClassPrefix(prefix);
		menuBar.setRequest(getRequest());
		menuBar.setResponse(getResponse());
		menuBar.setTarget(getSelectorTarget());
		// first pass: entries with a hotspot, second pass: entries without one
		for (int j=0; j < 2; j++) {
			for(int i=0; i < menuList.count(); i++) {
				StringBuffer  sbuffer = new StringBuffer();
				Integer key = (Integer)menuList.getKey(i);
				String value = (String)menuList.get(key);
				int variableType = key.intValue();
				Blob h = getHotspot(hotspots, variableType);
				// Subgroup and group entries, and the column entry while a group is bound, never
				// use their hotspot, so they fall into the second pass with a rectangle over the
				// whole chart.
				if (variableType == 4 ||
					variableType == 1 && group ||
					variableType == 3)
						h = null;
				// True on the first pass only when a hotspot exists and on the second only when
				// none does, so each entry is written once.
				if ((h != null || j != 0) && 
					(h == null || j != 1)){
					//Create the menu and its menu parameters
					Menu menu = buildMenu(value, variableType);
					// A null menu writes no area at all and does not advance indx.
					if (menu != null) {//if anything to display then create sub menu and links	
						int y = 0;
						int x = 0;
						if (h == null) {
							// An entry without a hotspot gets a rectangle from the origin to the
							// chart's width and height.
							out.print("<area shape=\"rect\" ");
							out.print(" Coords=\"0, 0," + getWidth()
								+ "," + getHeight() + "\" ");								
						} else if (h != null) {
							out.print("<area shape=\"Polygon\" ");
							int count = h.getAreaCount();
							// area type 2 is a polygon
							if (count > 2 && h.getAreaType() == 2) {
								int i1;
								out.print(" Coords=\"");
								for (i1 = 0; i1 < count-1; i1++) {
									// Points 2 and 3 are shifted 15 pixels right, widening the
									// hotspot; an x of 200 at point 2 is written as 215.
									out.print((int)h.getXAt(i1) + (i1 == 2 || i1 == 3 ? 15 : 0)
										+ "," + (int)h.getYAt(i1)+ ",");
								}
								out.print((int)h.getXAt(i1)+","+(int)h.getYAt(i1));
								out.println("\" ");
								// The menu opens at the last point for w3c browsers and at point 1
								// otherwise.
								if (w3c) {
									x = (int)h.getXAt(i1);
									y = (int)h.getYAt(i1);
								}else {
									x = (int)h.getXAt(1);
									y = (int)h.getYAt(1);
								}
								// The anchor is point 2's x and the y midway between points 2 and
								// 3: y values 100 and 120 give 110.
								if (count > 3) {
									xy[xyIndex][0] = (int)h.getXAt(2);
									xy[xyIndex][1] = (int)h.getYAt(2) + 
										((int)h.getYAt(3) - (int)h.getYAt(2))/2; 
								}
								xyIndex++;
							}//end if
						}//end if
						if (menu != null) {
							// The w3c script locates the menu through the "id" and "div" element
							// ids written by writeHtml; dropper and cell ids combine indx and the
							// menu bar id.
							if (w3c) {
								sbuffer.append("href=\"javascript: void 0;\" ");
								sbuffer.append(" onClick=");
								sbuffer.append("\"" + menuname + "_setMenuLocation('" + menuname + 
										"_dropper_" + indx + "'," + "'" + "id" + getName() + "'" +
										"," + "'" + "div" + getName() + "'" + "," + x + "," + y  + ");" +
										menuname + "_showPop('" + menuname + 
										"_dropper_" + indx + "'," );
								sbuffer.append("'td" + indx + "_" + ID + "'," );
								sbuffer.append("'DIVPOS" + indx + "_" + ID + "', event");
								sbuffer.append("); " + menuname + "_hideSubmenu('', event)\"  ");
							} else {
								sbuffer.append("href=\"#\"");
								// x and y stay 0 for the full-chart rectangle, so it opens on
								// click, while polygon hotspots open on mouse-over.
								if (x == 0 && y == 0)
									sbuffer.append(" onclick=");
								else
									sbuffer.append(" onmouseover=");
								sbuffer.append("\"" + menuname + "_setMenuLocation(" + menuname + 
										"_dropper" + indx + "," + "document." + getName() + "," +  
										x + "," + y  + ");" +
									menuname + "_showPop(" + menuname + 
										"_dropper" + indx );
								sbuffer.append("); " + menuname + "_hideSubmenu()\"  ");
							}//end if
					        out.print(sbuffer.toString());
					        // indx numbers the droppers from 1 in the order the areas are written.
					        indx++;
							// A single menu without a hotspot is held in tempMenu; when a second
							// arrives, both are labelled with their variable names and nested in
							// smenu, and later ones join them.
							if (h == null) {
								if (tempMenu != null) {
									if (!submenu) {
										tempMenu.setLabel(getVariableLabel(tempVariableType));
										smenu.add(tempMenu);
									}
									submenu = true;
									menu.setLabel(getVariableLabel(variableType));	
									smenu.add(menu);
								} else {
									tempMenu = menu;
									tempVariableType = variableType;
								}//end if
							} else {
								// Menus with their own hotspot go straight onto the menu bar; an
								// IOException drops that menu silently.
								try {
									menuBar.add(menu);
								} catch (IOException e){}							
							}//end if
						}//end if
						out.print(" >");					
					}//end if
				}//end if
			}//end for
		}//end for
		
		// After both passes the held menus are added as one entry: smenu when there were several,
		// tempMenu alone when there was one.
		try {
			if (submenu)
				menuBar.add(smenu);
			else if (tempMenu != null){
				menuBar.add(tempMenu);
			}
		} catch (IOException e){}
	}
	
    /**
     * Builds one role's drill menu from drill to top and up, the sibling levels, the dependent
     * variable list for columns, drill down and the other row levels; returns null when the level
     * isn't found or no item has a link.
     */
    private Menu buildMenu(String categoryLabel, int variableType) {
    	MDTableCommand cmd = null;
    	int levelsIndex = -1;
    	int levelsLength = 0;
    	String labelURL = null;
    	String col = null;
    	String imageLocation = getImageLocation();
    	int item = 0;
    	Menu menu = new Menu("", null);
    	int axis = 0;
    	// getVariableType maps the role code; a result of 2 selects axis 1, the row axis, and
    	// anything else axis 0.
    	int varType = getVariableType(variableType);
    	if (varType == 2)
    		axis = 1;
    	
        try {
            LevelInterface[] levels = getLevels(axis);
            //Get the categories associated with the drill request	
        	if (axis == 1) {
        		//Encode it for passing back with the drill command
        		try {
        			// Encoded with the request's input encoding so the label survives as the LEVEL
        			// parameter; on an unsupported encoding labelURL stays null.
        			labelURL = URLEncoder.encode(categoryLabel, BaseUtil.getInputCharacterEncoding(getRequest()));
        		}catch (UnsupportedEncodingException e) {}
        	}
            else {  //A column was drilled. So use the current row level
            	// For a column, the menu drills the row level at columnLevel instead, and the
            	// column label is kept in col for the dependent menu.
            	col = categoryLabel; //categoryLabel is the column
            	categoryLabel = levels[columnLevel-1].getLabel();
        		try {
        			labelURL = URLEncoder.encode(levels[columnLevel-1].getLabel(), BaseUtil.getInputCharacterEncoding(getRequest()));
        		}catch (UnsupportedEncodingException e) {}
            	levelsIndex = 0;//Always on left			
            }

            //See if the row level is part of the hierarchy
            for (int i = 0; i < levels.length ; i++) {
            	// The scan stops at the first level named _ANLSYS_ or _STATS_, so levelsLength
            	// counts only the levels before it.
            	if (levels[i].getName().equals("_ANLSYS_") ||
            		levels[i].getName().equals("_STATS_"))
            		break;
                if (levels[i].getLabel().equals(categoryLabel))	
                	levelsIndex = i;
            	levelsLength++;
            }      	
            
            // Reachable only on the row axis, since the column branch already set levelsIndex to
            // 0.
            if (levelsIndex == -1) return null;
            
            //Get the hierarchy and menu name for this level.
        	int lvlIndex = 0;
        	int lvlslength = 0;
            AxisInterface rowAxis = mi.getAxis(axis);
            boolean expanded = false;
            int expandedIndex = 0;
        	int expandCount = 0;
        	String expandedLabel = null;
            if (axis == 1) {
	        	// A positive count from isExpanded is treated as the length of an expanded run
	        	// ending at the last level: with levelsLength 4 and count 2 the run starts at
	        	// position 2 and expandCount is 1, and a category at position 3 sets expandedIndex
	        	// to 3 and moves levelsIndex to 2.
	        	int levelcount = isExpanded(levels[levelsIndex]);
	        	if (levelcount > 0) {
	        		expanded = true;
	        		expandCount = levelcount-1;  // minus 1 because of the categorylabel level.
	        		expandedLabel = levels[levelsLength - levelcount].getLabel();
	        		if (levelsIndex > (levelsLength - levelcount))
	        			expandedIndex = levelsIndex;
	        		//We now know how many levels to expand - Get the new levels index.
	        		levelsIndex = (levelsLength - levelcount);
	        	}
            }
            // The hierarchy is fetched for the start of the run, or for the level itself when
            // nothing is expanded; null means no menu.
            LevelInterface[] lvls = getHierarchy(rowAxis, levelsIndex);
            if (lvls == null) return null;
            int expandStart = 0;
        	for (int i=0; i<lvls.length; i++) {
            	// Here special levels are skipped rather than ending the scan; lvlIndex locates
            	// the category and expandStart the expanded label within the hierarchy.
            	if (lvls[i].getName().equals("_ANLSYS_") ||
            		lvls[i].getName().equals("_STATS_"))
            		continue;
                if (lvls[i].getLabel().equals(categoryLabel))
                	lvlIndex = i;
                if (expandedLabel != null) 
                	if (lvls[i].getLabel().equals(expandedLabel))
                		expandStart = i;
                //We also know the length of the list
            	lvlslength++;
            }
        	
            // Now traverse the hierarchy and create the menu items	
        	MenuItem menuitem;
        	// Top and up are grey with no link when already at the top or inside an expanded run;
        	// only items with a link raise item.
        	if ((lvlIndex == 0) || (expandedIndex > 0)) {
				MenuItem menuitem1 = new MenuItem(RB.getStringResource(RB_KEY, "drillTop.txt", getLocale()), 
					imageLocation+"Gray"+topImage , null);
				menuitem1.setEnabled(false);
				menu.add(menuitem1);
        		
        	} else {
        		item++;
				// INDEX is relative to the current level, so at position 2 drill to top sends
				// INDEX=-2.
				menuitem = new MenuItem(RB.getStringResource(RB_KEY, "drillTop.txt", getLocale()), 
					imageLocation+topImage , getTag("&LEVEL=" + labelURL + "&INDEX=" + (0 - lvlIndex)));
				menu.add(menuitem);
        	}
        	if ((lvlIndex == 0) || (expandedIndex > 0)) {
				menuitem = new MenuItem(RB.getStringResource(RB_KEY, "drillUp.txt", getLocale()), 
					imageLocation+"Gray"+upArrowImage, null);
				menuitem.setEnabled(false);
				menu.add(menuitem);
        	} else {
        		item++;
				menuitem = new MenuItem(RB.getStringResource(RB_KEY, "drillUp.txt", getLocale()), 
					imageLocation+upArrowImage, getTag("&LEVEL=" + labelURL + "&INDEX=-1"));
				menu.add(menuitem);
        	}
        	
			boolean separator = false;
			int j= 0;
			// Each other level links with INDEX set to its offset from the current one, so i 0
			// with lvlIndex 2 gives INDEX=-2; levels inside the expanded run instead rebind the
			// role through VARIABLE, with a one-based absolute INDEX built from levelsIndex and
			// the running count j.
			for (int i=0; i<lvlslength; i++) {
				if (i == lvlIndex ) 
					j++;
				else {
					if (!separator){ menu.addSeparator(); separator = true;}
					//Here calculate the new index for the expand item
					if (expanded && i >= expandStart && i <= (expandStart + expandCount)) {
						item++;
						menuitem = new MenuItem(lvls[i].getLabel(), 
							imageLocation+"ChartBlank.gif", getTag("&VARIABLE=" + variableType + "&INDEX=" + (levelsIndex+j+1)));
						menu.add(menuitem);
						j++;
					}else {
						item++;
						menuitem = new MenuItem(lvls[i].getLabel(), 
							imageLocation+"ChartBlank.gif", getTag("&LEVEL=" + labelURL + "&INDEX=" + (i-lvlIndex)));
						// Inside an expanded run the relative level links are shown but disabled.
						if (expandedIndex > 0)	
                            menuitem.setEnabled(false);
						menu.add(menuitem);
					}
				}
			}
			menu.addSeparator();
			
			//a column was drilled to build dependent variable sub menu
			if (axis == 0){		
				// Only column menus get the dependent variable list, built from the other data
				// columns.
				buildDependentMenu(col, variableType, menu);
				menu.addSeparator();
			}
			
			//Drill down is disabled at the last level of the hierarchy
        	if ((lvlslength == 0) || (lvlIndex == (lvlslength-1)) || (expandedIndex > 0)) {
				// Drill down is also disabled when the hierarchy has no usable levels.
				menuitem = new MenuItem(RB.getStringResource(RB_KEY, "drillDown.txt", getLocale()), 
					imageLocation+"Gray"+downArrowImage, null);
				menuitem.setEnabled(false);
				menu.add(menuitem);
        	} else {
        		item++;
				menuitem = new MenuItem(RB.getStringResource(RB_KEY, "drillDown.txt", getLocale()), 
					imageLocation+downArrowImage, getTag("&LEVEL=" + labelURL + "&INDEX=1"));
				menu.add(menuitem);
        	}
			
            // Now traverse the row hierarchy and create the menu items	
			separator = false; 
			if (col != null){
				// For a column, the row-level items send code 15, which setVariable stores as
				// columnLevel instead of rebinding a role.
				variableType = 15;
			}
			int i=0;
			while (i< levelsLength) {
// Note. The test of index != levelsIndex ensures that we are on the row,
//               and not a column which was drilled.
				if (levelsIndex != i) {
					// Every level position except the current one offers its hierarchy's first
					// level label and sends the one-based position i+1 as INDEX.
					LevelInterface[] lvls2 = getHierarchy(rowAxis, i);

					if ((lvls2 != null) && (lvls2.length > 0)) {
						if (!separator){ menu.addSeparator(); separator = true;}
						item++;
						menuitem = new MenuItem(lvls2[0].getLabel(), 
								imageLocation+"ChartBlank.gif", getTag("&VARIABLE=" + variableType + "&INDEX=" + (i+1)));
						menu.add(menuitem);						
					}
				}
				i++;
			}
	
        } catch (TableException e) {  
        	// Any table error drops the whole menu.
        	return null;
        }
        //don't create menu
        if ((item == 0) || (menu.getMenuItems() == null))
        	return null;
        else 
        	return menu;
	}


    /**
     * Adds up to MAXLABELS data-column items that rebind the given role, skipping the column
     * already shown, plus a "More..." selector when there are more columns.
     */
    private int buildDependentMenu(String label, int variableType, Menu menu) {
    	int item = 0;
    	String encodedName = new StringBuffer().append("CHT&CMDTARGET=").append(getName()).toString();
    	
        try {
        	//Calculate column menu items
            LevelInterface[] levels = getLevels(1);
        	// Data columns follow the row level columns, so numbering starts one past the level
        	// count, and end is capped at start plus MAXLABELS: with 3 levels and 12 columns,
        	// start is 4, end is 9, and columns 4 to 8 are listed.
        	int start = levels.length + 1;
        	int end = ((((md2d.getColumnCount() +1) - start) > MAXLABELS) ? (start + MAXLABELS) : md2d.getColumnCount() + 1);
        	int i;
        	for (i = start; i < end; i++) {
                String columnLabel = md2d.getColumnLabel(i).toString();
                if (label.equals(columnLabel)) continue;
                MenuItem menuitem = new MenuItem(columnLabel, 
                	getImageLocation()+"ChartBlank.gif", getTag("&VARIABLE=" + 
					variableType + "&INDEX=" + i));
                menu.add(menuitem);
            }

            // The selector covers all data columns: with the same numbers end becomes 13, and the
            // 9 columns from 4 to 12 exceed MAXLABELS, so the "More..." item is added.
            end = md2d.getColumnCount() + 1;
            if (end - start > MAXLABELS) {
    			//Too many columns to list: add a "More..." item which
    			//opens a column selector.
    	    	MDChartColumnSelector mdColumnSelector = new MDChartColumnSelector();
    	        MDStreamContentCommand mdCmd = new MDStreamContentCommand(mdColumnSelector, 
    	        	"text/html");	/*use the MDChartColumnSelector to stream HTML*/
            	//Add this command to the main command processor for the Chart.
            	if (commandProcessor != null ) {
            		// Stored with this chart's command processor; write clears stored commands at
            		// the start of each render, so the command lasts only until the next render.
            		commandProcessor.addStoredCommand(this, mdCmd);
            	}
    	        // A form action that carries a query is passed to the menu bar as additional form
    	        // parameters.
    	        if (getFormAction().indexOf("?") >= 0)
    	        	menuBar.setAdditionalFormParameters(getFormAction());
    			//Construct a java script event for opening the column selector
    			String event = new StringBuffer().append("openSelectorObject").
    								append(menuBar.getUniqueMenuBarId()).append("('").
    								append(mdCmd.getName()).append("')").toString();
    			// The item runs the menu bar's openSelectorObject function, named with the menu
    			// bar id, with the command name as its argument.
    			MenuItem menuitem = new MenuItem(new StringBuffer().
                	append(RB.getStringResource(RB_KEY, "more.txt", getLocale())).
    				append("...").toString(), 
    				new StringBuffer().append(getImageLocation()).append("ChartBlank.gif").toString(), 
    				new StringBuffer().append("javascript:").append(event).toString());
    			menu.add(menuitem);
    			mdColumnSelector.setRequest(getRequest());
    			mdColumnSelector.setResponse(getResponse());
    		    mdColumnSelector.setTarget(getSelectorTarget());
    			if (response != null && getFormAction() != null)
    				mdColumnSelector.setFormAction(response.encodeURL(getFormAction()));
    			else
    				mdColumnSelector.setFormAction(getFormAction());
    			mdColumnSelector.setSelectorType(4);
    			// The selector receives CMDTARGET and VARIABLE as additional form parameters, the
    			// same values the direct column links carry.
    			AssociationList parms = new AssociationList();
    			parms.add(0, "CMDTARGET", getName());
    			parms.add(1, "VARIABLE", new StringBuffer().append("").append(variableType).toString());
    			mdColumnSelector.setAdditionalFormParameters(parms);
    			AssociationList items = new AssociationList();
    			int selectedIndex = -1;
                // Each column is offered under its index as a string, and the column currently
                // bound is marked selected when found.
                for (i = start; i < end; i++) {
                    String columnLabel = md2d.getColumnLabel(i).toString();
                    if (label.equals(columnLabel)) {
                    	selectedIndex = i;
                    }
                    items.add(0, new StringBuffer().append("").append(i).toString(), columnLabel);
                }
                mdColumnSelector.setItems(items);
                if (selectedIndex != -1)
                	mdColumnSelector.setSelectedItem(new StringBuffer().append("").append(selectedIndex).toString());

            }// end if md2d.getColumnCount()- start > MAXLABELS
        } catch (TableException e) {
        }
        return item;
	}	
}
