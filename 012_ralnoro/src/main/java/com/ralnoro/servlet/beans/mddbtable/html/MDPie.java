package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.graphics.chart.DataTipStyles;
import com.ralnoro.graphics.chart.Pie;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MdTo2dTable;
import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.MenuItem;
import com.ralnoro.servlet.beans.mddbtable.BasePie;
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
 * The <code>MDPie</code> class is used to render a multi dimensional
 * pie chart in a web browser as a browser enabled graph.
 * The MDPie contains all data model information for a multi dimensional pie
 * chart in web browser format. To render the pie, the MDPie encapsulates a
 * com.ralnoro.graphics.chart.Pie over which it controls all functionality.
 */





public class MDPie extends BasePie implements MDChartCommandInterface  {

    private String formAction;

    private static String  namePrefix  = "MDPie";
    private static long    nameCnt     = 0;
    private Pie pie;

    private static String menuPrefix = "chart";
    private MdTo2dTable md2d;
    protected MenuChart menuBar;
    
    private static final String upArrowImage = "ChartUp.gif";
    private static final String downArrowImage = "ChartDown.gif";
    private static final String checkMarkImage = "ChartSelect.gif";
    private static final String emptyImage = "ChartBlank.gif";
    private static final String topImage = "ChartTop.gif";
    
    private static final String RB_KEY = "MDChart.";
    private static final String RB_KEY2 = "Common.";
    private static int MAXLABELS = 5;

    private Hashtable textUnderlineOn = new Hashtable();
    private Hashtable textUnderlineOff = new Hashtable();

    private HttpServletResponse response;
    private int[][] xy;
    private PrintWriter out;
    private int columnLevel = 1;
    private boolean w3c = false;


    /**
     * Constructor for MDPie.
     */
    public MDPie() {
        setName(getNextName());
        addPropertyChangeListener(this);
	textUnderlineOn.put(TextAttribute.UNDERLINE,
	    TextAttribute.UNDERLINE_ON);
	textUnderlineOff.put(TextAttribute.UNDERLINE,
	    new Integer(-1));
    }

    /**
     * Constructs a multi dimensional pie chart using the specified
     * model data.
     *
     * @param  name    an identifier for the pie chart.
     * @param  model   the data model for graph.
     */
    public MDPie(String name, ModelInterface model) {
        this();
        setName(name);
        setModelInterface(model);
    }

     /**
      * Constructor for multi dimensional pie chart.
      * @param  name    an identifier for the chart.
      * @param  model   the data model for graph.
      * @param  request    the HttpServletRequest object for session.
      * @param  response    the HttpServletResponse object for servlet.
      */
    public MDPie(String name,
       ModelInterface model,
       HttpServletRequest request,
       HttpServletResponse response) {
    	this(name, model);
    	setResponse(response);
	setRequest(request);
     }


    /**
     * Generates a String of the base name with an incremental sequence number.
     *
     * @return the next sequential name.
     */
    private static synchronized String getNextName() {
        nameCnt++;
        // On reaching Long.MAX_VALUE the counter restarts and the prefix grows by "_", so later
        // names stay distinct from earlier ones.
        if (nameCnt == Long.MAX_VALUE ) {
            nameCnt = 0;
            namePrefix = namePrefix + "_";
        }
        return namePrefix + nameCnt;
    }

    /**
     * Writes the image contents for the chart
     *
     * @param  out     the PrintWriter used to print the image contents.
     */
    public void write(PrintWriter out) throws IOException {
        pie = (com.ralnoro.servlet.beans.graphics.Pie) (graphObj);

        if (mi == null)
        {
           throw new IOException(RB.getStringResource(RB_KEY2,
	     "model.txt", getLocale()));
        }

        md2d = getTwoDimensionalDataModel();

        if (md2d == null)
        {
           throw new IOException(RB.getStringResource(RB_KEY2,
	     "model2d.txt", getLocale()));
        }

        if (commandProcessor != null) {
            commandProcessor.removeAllStoredCommands(this);
        }

	response = getResponse();
	this.out = out;

	if (getRequest() != null) {
	  ClientInfo client = new ClientInfo(getRequest());

	  // either MSIE or a browser version above 4.9
	  if (client.getBrowserType().equalsIgnoreCase("MSIE"))
	      w3c = true;
	  else {
	    String browserVersion = client.getBrowserVersion();
	    // Only versions containing a dot are parsed; for one like "5.0.1" only major and
	    // minor are compared.
	    if (browserVersion != null && browserVersion.indexOf(".") > 0 &&
	       Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > (double)4.9)
	        w3c = true;
	  }
	}

	// Sized for at most 10 hotspot positions filled by writeClientMapMenuTags; the map is written
	// before painting so xy is filled before setSelectionImage.
	xy = new int[10][2];
	enableDirectPaint(false);
	disableFullPaint();
        pie.setModelInterface(md2d);
        pie.setVariableHotspotsEnabled(true);

	TextStyle textStyle;
	textStyle = getSectorLegendStyle().getLabelStyle();
	  textStyle.setColor(Color.blue);
	  textStyle.setBold(true);
        enableFullPaint();
        setUseMap(getName());
        writeClientMap(out);
        out.flush();

        // paint the graph to a direct buffer accessible to the servlet
        // engine
        directPaint();
    	setSelectionImage(xy);

        // produces the <img ...> tag and all client side block covering
        // directly above.
        writeHtml(out);

	// Menu write errors are ignored so the chart markup already sent stays usable.
	if (menuBar != null)
	  try {
	    menuBar.write(out);
          } catch (IOException ie) {}
    }


    private void writeHtml(PrintWriter out) throws IOException {
        boolean isMap = false;
        boolean useMap = false;
        if (w3c)
        {
           out.println("<table border=\"0\" cellPadding=\"0\" " +
               "cellSpacing=\"0\">");
           out.println("<tr>");
           out.println("<div id=\"div" + getName() + "\" " +
              "style=\"position:absolute\">");
               out.println("<td>");
        }
        String prolog = getTagProlog();
        if (prolog != null)
        {
            out.write(prolog);
        }
        String s = getURL();
        if (s != null && s.length() > 0) {
            isMap = true;
            out.println("<A href=\"" + s + "\">");
        }
        out.println("<img id=\"id" + getName() + "\" name=\"" +
            getName() + "\"" );
        s = getImage();
        if (s != null && s.length() > 0) {
            out.print(" src=\"" + s + "\"");
        } else {
          HttpServletRequest request = getRequest();
          HttpSession session = null;
          if (request != null)
            session = request.getSession();
          if (session != null) {
              String contentServletURL = request.getContextPath() + getContentServletURL() +
                  "?SRC=" + getName() + "&SRCID=" + Math.round(Math.random() * 100000 );
              if (response != null)
                contentServletURL = response.encodeURL(contentServletURL);

              out.print(" src=\"" + contentServletURL +
                  "\"");
               // The image bytes and content type are stored in the session under the chart name
               // for the content servlet; the random SRCID keeps browsers from reusing a cached
               // image.
               session.setAttribute(getName() + "contentBytes", getByteStream());
               session.setAttribute(getName() + "type", getContentType());
            
          }
        }
        s = getAlternateText();
        if (s != null && s.length() > 0)
            out.print(" alt=\"" + s + "\"");
        s = getAlignment();
        if (s != null && s.length() > 0)
            out.print(" align=\"" + s + "\"");
        s = getUseMap();
        if (s != null && s.length() > 0) {
            out.print(" usemap=\"#" + s + "\"");
            useMap = true;
        }
        int i;
        if ((i = getWidth()) != -1)
            out.print(" width=\"" + Integer.toString(i) +
                "\"");
        if ((i = getHeight()) != -1)
            out.print(" height=\"" + Integer.toString(i) +
                "\"");
        if ((i = getVerticalSpace()) != -1)
            out.print(" vspace=\"" + Integer.toString(i) +
                "\"");
        if ((i = getHorizontalSpace()) != -1)
            out.print(" hspace=\"" + Integer.toString(i) + "\"");
        if ((i = getBorderWidth()) != -1)
            out.print(" border=\"" + Integer.toString(i) +
                "\"");

	super.write(out);

        if (isMap)
            out.println("></a>");
        else
            out.println(">");

        String epilog = getTagEpilog();
        if (epilog != null)
        {
            out.write(epilog);
        }
        if (w3c)
        {
           out.println("</td>");
           out.println("</div>");
           out.println("</tr>");
           out.println("</table>");
        }
    }

    /**
     * Supplies the filename of the servlet, jsp, or cgi program to invoke upon
     * form submission.
     *
     * @return the filename of the required service to call if any.
     */
    public String getFormAction() {
        // An explicit form action wins; otherwise the request URI without any query string is
        // used.
        HttpServletRequest reqObj = getRequest();
        if (formAction != null)
            return formAction;
        if (reqObj != null) {
            String uri = reqObj.getRequestURI();
            int qPos = uri.indexOf("?");
            if (qPos > -1) {
                return uri.substring(0, qPos);
	    } else {
                return uri;
	    }
	}
        return null;
    }

    /**
     * Sets the filename of the servlet, jsp, or cgi program to invoke upon a
     * form submission.
     *
     * @param  href     the filename or URI to required service to call to handle
     * this MDPie's drill-down responses.
     */
    public void setFormAction(String href) {
        formAction = href;
    }


    /**
     * Prepends the tag name and adds the parameters specified.
     *
     * @return  the URI path plus its file name and a parameter tag.
     */
    private String getTag(String cmdParms) {
        // The constructed command object is discarded; only the static getNextCommandName() result
        // is used, so each generated link gets a fresh CMDNAME.
        new MDChartCommand();
	String tag = "?";
	String returnString;
	// getFormAction() may return null when neither an explicit action nor a request is set, in
	// which case this call throws NullPointerException; the separator is "&" only when the action
	// already carries a query string.
	if (getFormAction().indexOf("?") >= 0) {
            tag = "&";
	}

        returnString = getFormAction() +
            tag + "CMDNAME=" +
            MDChartCommand.getNextCommandName() +
	    "&CMDTARGET=" + getName() +
            cmdParms;
	if (response != null) {
	  returnString = response.encodeURL(returnString);
        }
	return returnString;
    }

    /**
     * Sets the response variable for the drill down to a different level.
     */
    public void setVariable(AssociationList list) {
        // Only the first entry of the list is read: its key selects the variable (1 sector, 13
        // weight, 14 height, 15 column level) and its value is a 2D column index; other keys are
        // ignored.
        Integer key = (Integer)list.getKey(0);
	int index = ((Integer)list.get(key)).intValue();
        int variable = key.intValue();
	String label = null;

	try {
	  // If the label lookup fails, label stays null and a sector change sets a null name.
	  label = (md2d.getColumnLabel(index)).toString();
	} catch (TableException e) {
	}

	pie.disableFullPaint();
	if (variable == 1) {
            getSectorVariable().setAutomatic(true);
	    getSectorVariable().setName(label);
	} else if (variable == 13) {
	    getWeightVariable().setIndex(index);
	} else if (variable == 14) {
	    getHeightVariable().setIndex(index);
	} else if (variable == 15) {
	    // columnLevel is 1-based; buildMenu reads levels[columnLevel-1], so 0 or a value above the
	    // level count throws there.
	    columnLevel = index;
	}
    }

    /**
     * Changes the sector legend value text color to blue indicating the text is linked.
     */
    public void enableLinkColor(int variable) {
      if (variable == 1)
      {
          TextStyle textStyle = getSectorLegendStyle().getValueStyle();
	  textStyle.setFixedSize(true);
	  textStyle.setAttributes(textUnderlineOn);
	  textStyle.setColor(Color.blue);
      }
    }


    /**
     * Changes the sector legend value text color to black indicating the text is not linked.
     */
    public void disableLinkColor(int variable) {
      if (variable == 1)
      {
          TextStyle textStyle = getSectorLegendStyle().getValueStyle();
	  textStyle.setFixedSize(true);
	  textStyle.setAttributes(textUnderlineOff);
	  textStyle.setColor(Color.black);
      }
    }


    private void writeClientMap(PrintWriter out) throws IOException {
        LevelInterface[] levels;
	int index;
	String label = null;
	int blobId = -1;
	Blob blobs[] = null;
	AssociationList menuList = new AssociationList();
	int menuIndex = 0;

        out.println("<map name=\"" + getName() + "\">");
	int rowlevels = 0;
	try {
	   levels = getLevels(1);
	   rowlevels = levels.length;
        } catch (TableException t) {}

        index = getSectorVariable().getIndex();

	// if the selected index lies beyond the row levels, revert back to
	// the default sector variable, otherwise set the drill hotspots
	if (index > rowlevels) {
	  getSectorVariable().setIndex(1);
	  getSectorVariable().setAutomatic(true);
	} else if (index > 0) {

	  try {
	    label = (md2d.getColumnLabel(index)).toString();
	  } catch (TableException t) {}
	  // Drill links use value id 1 only when the level is drillable and not already expanded;
	  // blobId -1 matches no value id, so hotspots are written without an href.
	  if (isGraphDrillable(label) && !isExpandedIndex(1, index)) {
	    blobId = 1;
	    enableLinkColor(blobId);
	  } else {
	    blobId = -1;
	    disableLinkColor(1);
	  }
	  writeClientMapDrillTags(out, getSectorValueHotspots(),
	    label, blobId);
	  writeClientMapDrillTags(out, getElementHotspots(),
	    label, blobId);

	  // Menu keys reuse the variable codes that setVariable decodes: 1 sector, 13 weight, 14
	  // height.
	  menuList.add(menuIndex, new Integer(1), label);
	  menuIndex++;
	}

	index = getWeightVariable().getIndex();
	if (index > 0)
	{
	  try {
	    label = (md2d.getColumnLabel(index)).toString();
	  } catch (TableException t) {}
	  menuList.add(menuIndex, new Integer(13), label);
	  menuIndex++;
	}

	index = getHeightVariable().getIndex();
	if (index > 0) {
	  try {
	    label = (md2d.getColumnLabel(index)).toString();
	  } catch (TableException t) {}
	  menuList.add(menuIndex, new Integer(14), label);
	  menuIndex++;
	}

	if (menuIndex > 0)
	  writeClientMapMenuTags(out, pie.getVariableHotspots(), menuList);

        out.println("</map>");
    }

    private void writeClientMapDrillTags(PrintWriter out,
      Blob hs[], String label, int blobid) {
        Blob b;
	String categoryLabel = null;
	String responseLabel = null;
	if (hs == null) return;

	for (int i = 0 ; i < hs.length ; i++) {
	  if ((b = hs[i]) != null) {
	  int valueCount = b.getValueCount();
	  if (valueCount > 0)
	  {
            out.print("<area shape=\"Polygon\" ");
	    for (int k=0 ; k < valueCount ; k++) {
              // Value id 7 supplies the response text and id 1 the category text for the tooltip;
              // both persist across hotspots, so a hotspot lacking one reuses the previous
              // hotspot's value.
              if (b.getValueIDAt(k) == 7) {
                responseLabel = b.getFormattedValueAt(k);
              }
              if (b.getValueIDAt(k) == 1) {
                categoryLabel = b.getFormattedValueAt(k);
              }
	      if (b.getValueIDAt(k) == blobid) {
                AssociationList assocList = new AssociationList();
	        assocList.add(0, label, b.getValueAt(k));
		String cmdTag = getGraphDrillCommand(assocList);
		if (cmdTag != null) {
		  String tag = "?";
		  if (getFormAction().indexOf("?") >= 0)
		    tag = "&";

	    	  String cmd = getFormAction() + tag +
		     "CMDNAME=" + cmdTag;
                  out.print("href=\"" + (response == null ? cmd : response.encodeURL(cmd)) + "\"");
                }
              }
	    }
	    // The alt text is only written when both labels were found and data tips are not switched
	    // off; both parts are HTML-escaped since they come from data values.
	    if (categoryLabel != null && responseLabel != null &&
	        getDataTipStyle() != DataTipStyles.NONE) {
	      out.print(" alt=\"" + encodeAttribute(categoryLabel) + " : " +
	        encodeAttribute(responseLabel) + "\"");
            }

	    int areaCount = b.getAreaCount();
	    // area type 2 is a polygon
	    if (areaCount > 2 &&
	       b.getAreaType() == 2) {
  	      int j;
              out.print(" Coords=\"");
              // Points are written comma-separated with the last one outside the loop so no
              // trailing comma appears; for 4 points this prints x0,y0,x1,y1,x2,y2,x3,y3.
              for ( j = 0 ; j < areaCount - 1 ; ++j)
                out.print(((int)b.getXAt(j)) + "," +
                  ((int)b.getYAt(j)) + ",");
  	      out.print(((int)b.getXAt(j)) + "," +
                ((int)b.getYAt(j)));
            }
            out.println("\">");
	  }
	}
      }
    }

    /**
     * Escapes the five HTML special characters for use inside a double-quoted attribute; a null
     * value throws NullPointerException.
     */
    private static String encodeAttribute(String value) {
      StringBuffer sb = new StringBuffer(value.length());
      for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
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

    private void writeClientMapMenuTags(PrintWriter out,
      Blob hs[], AssociationList menuList) {
	Blob b;
	Menu menu;

	menuBar = new MenuChart();

	long id = menuBar.getUniqueMenuBarId();
	String menuStr =  "MENUBAR" + id;
	String variable = "";
	int indx = 1;
	StringBuffer sb;
	boolean submenu = false;
	int xyIndex = 0;
	Menu tempMenu = null;
	int tempVariableType = 0;

	Menu smenu = new Menu("", null);

	menuBar.setStyleClassPrefix(menuPrefix);
	menuBar.setRequest(getRequest());
	menuBar.setResponse(getResponse());
	menuBar.setTarget(getSelectorTarget());

	// the first pass handles variables with a hotspot,
	// the second pass those without one

	for (int j = 0; j < 2 ; j++ ) {
	  for (int i=0 ; i < menuList.count() ; i++ ) {
	    sb = new StringBuffer();
	    Integer key = (Integer)menuList.getKey(i);
	    String label = (String)menuList.get(key);
	    int variableType = key.intValue();

	    b = getHotspot(hs, variableType);
	    if ((b != null || j != 0) &&
	      (b == null || j != 1)) {
	      menu = buildMenu(label, variableType);
	      int y, x;
	      y = x = 0;
	      if (menu != null) {
		// A variable with no hotspot gets a rectangle covering the whole image, so the menu opens
		// from anywhere on the chart.
		if (b == null) {
	            out.print("<area shape=\"rect\" ");
                    out.print(" Coords=\"0, 0," +
                      getWidth() + "," +
                      getHeight() + "\" ");
                } else if (b != null) {
                  int areaCount = b.getAreaCount();
		  out.print("<area shape=\"Polygon\" ");
	          if (areaCount > 2 &&
	             b.getAreaType() == 2) {
		    int k;
		    out.print(" Coords=\"");
		    // Points 2 and 3 are shifted 15 pixels right, so with a rectangle-shaped hotspot the
		    // clickable area extends past its right edge.
		    for (k = 0  ; k < areaCount -1 ; ++k) {
		      out.print(((int)b.getXAt(k) +
		      // widen the right edge of the hotspot by 15 pixels
		      (k == 2 || k == 3 ? 15 : 0)) +
		      "," + ((int)b.getYAt(k)) +
		      ",");
		    }
		    out.print(((int)b.getXAt(k)) + "," +
		      ((int)b.getYAt(k)));
		    out.println("\" ");
		    // The menu anchor is the last polygon point for W3C browsers and point 1 for others;
		    // both are in image pixel coordinates.
		    if (w3c) {
 		      x = (int)b.getXAt(k);
		      y = (int)b.getYAt(k);
		    } else {
		      x = (int)b.getXAt(1);
		      y = (int)b.getYAt(1);
		    }
		    // save x,y values of the hotspot for
	            // the selection image
		    if (areaCount > 3) {
		      xy[xyIndex][0] = (int)b.getXAt(2);
		      xy[xyIndex][1] = (int)b.getYAt(2) +
		        ((int)b.getYAt(3)-(int)b.getYAt(2))/2;
		    }
		    xyIndex++;
		  }
		}
	      }
	      if (menu != null) {

		if (w3c) {
                  sb.append("href=\"javascript: void 0;\" ");
		  sb.append(" onClick=");
                  sb.append("\"");
		  sb.append(menuStr + "_setMenuLocation('" +
		    menuStr + "_dropper_" + indx + "',"  +
		    "'" + "id" + getName() + "'" + "," +
		    "'" + "div" + getName() + "'" + "," + x + "," +
		    y + ");");
                  sb.append(menuStr + "_showPop('" +
                    menuStr + "_dropper_" + indx +
                    "',");
                  sb.append("'td" + indx + "_" + id + "'," +
                    "'DIVPOS" + indx + "_" + id +
		    "'" + ", event");
                  sb.append(
                    "); " + menuStr + "_hideSubmenu('', event)\"  ");
		} else {
		  sb.append("href=\"#\"");
		  // Without a hotspot position (x and y both 0) the menu opens on click; otherwise it
		  // opens on mouse over.
		  if (x == 0 && y == 0) {
		    sb.append(" onclick=");
		  } else {
                    sb.append(" onmouseover=");
		  }
                  sb.append("\"");
                  sb.append(menuStr + "_setMenuLocation(" +
	            menuStr + "_dropper" + indx + "," +
	            "document."  + getName() + "," +
	            x + "," +  y + ");");
                  sb.append(menuStr + "_showPop(" +
                    menuStr + "_dropper" + indx);
                  sb.append(
                    "); " + menuStr + "_hideSubmenu()\"  ");
		}
		out.print(sb.toString());
		indx++;
	        // The first menu without a hotspot is held back; when a second appears both go into
	        // one labelled submenu, otherwise the single held menu is added alone after the loops.
	        if (b == null) {
		  // group the menus without a hotspot into one submenu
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
                  }
                } else {
	            try {
		      menuBar.add(menu);
	            } catch (IOException e) {}
		}
                out.print(" >");
	      }
            }
	  }
	}

	try {
          if (submenu) {
            menuBar.add(smenu);
	  } else if (tempMenu != null) {
            menuBar.add(tempMenu);
	  }
	} catch (IOException e) {}
    }


    // return a particular context menu for the variableType and label passed
    // to this method.
    private Menu buildMenu(String label, int variableType) {
      int i;
      MenuItem menuitem;
      MDTableCommand mdCmd = null;
      LevelInterface[] levels;
      int lvlslength;
      int levelsIndex = -1;
      int lvlIndex;
      int levelsLength = 0;
      String labelURL = null;
      String variable = null;
      // get default image location on server
      String imageLocation = getImageLocation();

      boolean separator;
      int item=0, j;
      Menu menu = new Menu("",null);

      // Variable types mapping to 2 use the column axis (1); all others use the row axis (0).
      int axisIndex = getVariableType(variableType) == 2 ?
	1 : 0;
      try {
	levels = getLevels(axisIndex);

	if (axisIndex == 1) {
          try {
            labelURL = URLEncoder.encode(label,
              BaseUtil.getInputCharacterEncoding(getRequest()));
        } catch (UnsupportedEncodingException e) {}
      } else { // is a row level menu being requested
	    // change level to the one containing the dependent variable
	    variable = label;
	    label = levels[columnLevel-1].getLabel();
            try {
              labelURL = URLEncoder.encode(levels[columnLevel-1].getLabel(),
                BaseUtil.getInputCharacterEncoding(getRequest()));
            } catch (UnsupportedEncodingException e) {}
            levelsIndex = 0;
      }

      // Exclude "special" row levels
      for (i=0 ; i < levels.length ; i++) {
        if (levels[i].getName().equals("_ANLSYS_") ||
          levels[i].getName().equals("_STATS_")) {
          break;
        }
        if (levels[i].getLabel().equals(label)) {
          levelsIndex = i;
        }
        levelsLength++;
      }

      // if its not a valid matching level don't display a menu item context
      // menu
      if (levelsIndex == -1) {
        return null;
      }

      lvlIndex = 0;
      lvlslength = 0;

      AxisInterface axis = mi.getAxis(axisIndex);

      boolean expanded = false;
      int expandedIndex = 0;
      int expandCount = 0;
      int levelcount;
      String expandedLabel = null;
      if (axisIndex == 1) {
	// if its an expanded stat variable then don't allow anything but request for top
	if ((levelcount = isExpanded(levels[levelsIndex])) > 0) {
	  expanded = true;
	  expandCount = levelcount-1;
          expandedLabel = levels[levelsLength - levelcount].getLabel();
	  // set expandedIndex so only grayed up and up
	  // variables marked
	  if (levelsIndex > levelsLength - levelcount) {
	    expandedIndex = levelsIndex;
	  }
          levelsIndex = levelsLength - levelcount;
	}
      }

      // for each hierarchy set that contains the label selected by respondent
      LevelInterface[] lvls = getHierarchy(axis,levelsIndex);
      if (lvls == null)
        return null;

      // this variable holds the start position of an expanded column level
      int expandStart = 0;

      // skip stat levels, count the remaining levels
      for (i=0 ; i < lvls.length ; i++) {
        if (lvls[i].getName().equals("_ANLSYS_") ||
          lvls[i].getName().equals("_STATS_")) {
            continue;
        }
        if (lvls[i].getLabel().equals(label)) {
          lvlIndex = i;
        }
	if (expandedLabel != null &&
	   lvls[i].getLabel().equals(expandedLabel)) {
	  expandStart = i;
	}
	lvlslength++;
      }

      // The only category hierarchy now displayed on the menu
      // is one matching the selected category.

      // drill to top if not at top level
      if (lvlIndex == 0 || expandedIndex > 0) {
        // add the 'drill to top' item gray and disabled
        menuitem = new MenuItem(
          RB.getStringResource(RB_KEY, "drillTop.txt", getLocale()),
          imageLocation + "Gray" + topImage, null);
          menuitem.setEnabled(false);
        menu.add(menuitem);
      }
      else {
        // add the actually linked 'drill to top' item
        item++;
        menuitem = new MenuItem(
          RB.getStringResource(RB_KEY, "drillTop.txt", getLocale()),
          imageLocation + topImage,
          getTag(
          "&LEVEL=" + labelURL +
	  "&INDEX=" + (0 - lvlIndex)));
        menu.add(menuitem);
      }

      // drill up item
      if (lvlIndex == 0 || expandedIndex > 0) {
        // add the 'drill up' item gray and disabled
        menuitem = new MenuItem(
	  RB.getStringResource(RB_KEY, "drillUp.txt", getLocale()),
          imageLocation + "Gray" + upArrowImage, null);
        menuitem.setEnabled(false);
        menu.add(menuitem);

      }
      else {
        // add the actually linked 'drill up' item
        item++;
        menuitem = new MenuItem(
          RB.getStringResource(RB_KEY, "drillUp.txt", getLocale()),
          imageLocation + upArrowImage,
          getTag(
          "&LEVEL=" + labelURL +
	  "&INDEX=-1"));
        menu.add(menuitem);
      }


      separator = false;
      // The current level is skipped, and j counts levels passed so expanded items point to
      // levelsIndex+j+1 as absolute variable indexes.
      for (i=0, j=0; i < lvlslength ; i++) {
        if (i == lvlIndex) {
	  // flag to increment index on sml/lg menu
	  j++;
	  continue;
	}
        if (!separator) {
          menu.addSeparator();
          separator = true;
        }

              // this level is expanded
	if (expanded && i >= expandStart &&
	   i <= expandStart + expandCount) {
	  item++;
	  menuitem = new MenuItem(
	   lvls[i].getLabel(),
	    imageLocation+emptyImage,
    	   getTag(
	   "&VARIABLE=" + variableType +
	   "&INDEX=" + (levelsIndex + j + 1)));
	  menu.add(menuitem);
	  j++;
        }
	else {
	  item++;
          menuitem = new MenuItem(
	     lvls[i].getLabel(),
             imageLocation+emptyImage,
             getTag(
	     "&LEVEL=" + labelURL +
	     "&INDEX=" + (i-lvlIndex)));
	  if (expandedIndex > 0) {
	    menuitem.setEnabled(false);
          }
          menu.add(menuitem);
	}
	
      }

      menu.addSeparator();
      // only row level menus list the dependent variables
      if (axisIndex == 0) {
        if (buildDependentMenu(variable, variableType, menu) > 0) {
	  item++;
	}
	menu.addSeparator();
      }


      // Drill down is disabled at the deepest level, for an empty hierarchy, or inside an expanded
      // block.
      if (lvlslength == 0 || lvlIndex==lvlslength-1 ||
        expandedIndex > 0) {
        // not valid to drill down in this variable
        menuitem = new MenuItem(
            RB.getStringResource(RB_KEY, "drillDown.txt", getLocale()),
            imageLocation + "Gray" + downArrowImage, null);
        menuitem.setEnabled(false);
        menu.add(menuitem);

      }
      else {
        menuitem = new MenuItem(RB.getStringResource(RB_KEY, "drillDown.txt",
	  getLocale()),
          imageLocation + downArrowImage,
          getTag(
          "&LEVEL=" + labelURL +
	  "&INDEX=1"));
          item++;
        menu.add(menuitem);
      }

      separator = false;
      if (variable != null) {
	// Row menus switch the hierarchy entries below to variable code 15, which setVariable treats
	// as a column level change.
	variableType = 15;
      }
      for (i=0 ; i < levelsLength ; i++)
      {
	if (levelsIndex == i)
	  continue;
	// for each hierarchy set that contains the label selected by respondent
	LevelInterface [] lvls2;
        if ((lvls2 = getHierarchy(axis,i)) == null)
          continue;
        if (lvls2 != null && lvls2.length > 0)
        {
          if (!separator) {
            menu.addSeparator();
            separator = true;
          }
          item++;
          menuitem = new MenuItem(lvls2[0].getLabel(),
            imageLocation + emptyImage,
    	    getTag(
	    "&VARIABLE=" + variableType +
	    "&INDEX=" + (i+1)));
	  // make it a selection of different hierarchy too
          menu.add(menuitem);
        }
      }

      } catch (TableException e) {
	return null;
      }

      // A menu with no enabled items is dropped, so a variable with nothing to drill to gets no
      // menu.
      if (item == 0 || menu.getMenuItems() == null)
        return null;

      return menu;
    }

    private int buildDependentMenu(String label, int variableType, Menu menu) {
      int item = 0;
      MenuItem menuitem;
      try {
	LevelInterface[] levels;
	levels = getLevels(1);
	// Dependent columns follow the column levels in the 2D table; at most MAXLABELS are listed,
	// e.g. 3 levels and 12 columns give start 4 and end 9.
	int start = levels.length + 1;
	int end = (((md2d.getColumnCount() + 1) - start)
	 > MAXLABELS ? start + MAXLABELS :
	  md2d.getColumnCount() + 1);

        for (int i = start; i < end ; i++) {
        String columnLabel = (md2d.getColumnLabel(i)).toString();
          // label is null for non-row menus, which would throw here; the selected dependent
          // variable is left out of the list.
          if (!label.equals(columnLabel)) {
	    item++;
	    menuitem = new MenuItem(columnLabel,
              getImageLocation()+emptyImage,
              getTag(
	      "&VARIABLE=" + variableType + "&INDEX=" + i));
              menu.add(menuitem);
	  }
        }
	end = md2d.getColumnCount() + 1;
	// With more than MAXLABELS dependent columns, a "more" entry opens a column selector stored as
	// a streamed command, listing every column with the current one preselected.
	if ((end - start) > MAXLABELS) {
	  MDChartColumnSelector mdColumnSelector =
	    new MDChartColumnSelector();
	  MDStreamContentCommand streamCmd =
            new MDStreamContentCommand(
            mdColumnSelector, "text/html");
	  if (commandProcessor != null) {
            commandProcessor.addStoredCommand(this, streamCmd);
	  }

	  if (getFormAction().indexOf("?") >= 0)
	    menuBar.setAdditionalFormParameters(getFormAction());
            String functionName =  "openSelectorObject" +
	      menuBar.getUniqueMenuBarId() +
	      "('" + streamCmd.getName() + "')";
            menuitem = new MenuItem(
	       RB.getStringResource(RB_KEY, "more.txt", getLocale()) + "...",
     	       getImageLocation()+emptyImage,
	       "javascript:" + functionName);
          menu.add(menuitem);
	  mdColumnSelector.setRequest(getRequest());
	  mdColumnSelector.setResponse(getResponse());
	  mdColumnSelector.setTarget(getSelectorTarget());
	  if (response != null && getFormAction() != null) {
            mdColumnSelector.setFormAction(response.encodeURL(getFormAction()));
	  } else {
	    mdColumnSelector.setFormAction(getFormAction());
	  }
	  mdColumnSelector.setSelectorType(4);
	  AssociationList parms = new AssociationList();
	  parms.add(0, "CMDTARGET", getName());
	  parms.add(1, "VARIABLE","" + variableType);
	  mdColumnSelector.
	    setAdditionalFormParameters(parms);
          AssociationList items = new AssociationList();
	  int selectedIndex = -1;
          for (int i = start; i < end ; i++) {
            String columnLabel = (md2d.getColumnLabel(i)).toString();
	    if (label.equals(columnLabel))
              selectedIndex = i;
	    items.add(0, ("" + i), columnLabel);
          }
	  mdColumnSelector.setItems(items);
	  if (selectedIndex != -1)
            mdColumnSelector.setSelectedItem("" + selectedIndex);
	}
      } catch (TableException e) {
      }

      return item;
    }
}
