package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.graphics.chart.DataTipStyles;
import com.ralnoro.graphics.chart.DepthTypes;
import com.ralnoro.graphics.chart.SegmentedBar;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MdTo2dTable;
import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.MenuItem;
import com.ralnoro.servlet.beans.mddbtable.BaseSegmentedBar;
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
 * This is the segmented bar chart
 */
public class MDSegmentedBar
  extends BaseSegmentedBar
  implements MDChartCommandInterface
{
  private String formAction;
  private static String namePrefix = "MdSegmentedBar";
  private static long nameCnt = 0L;

  private SegmentedBar segmentedBar;

  private MdTo2dTable md2d;

  protected MenuChart menuBar;
  
 //=============================================================================
 // Constants
 // 
  //    GIF image locations
  private static final String upArrowImage = "ChartUp.gif";
  private static final String downArrowImage = "ChartDown.gif";
  private static final String checkMarkImage = "ChartSelect.gif";
  private static final String emptyImage = "ChartBlank.gif";
  private static final String topImage = "ChartTop.gif";
  private static String menuPrefix = "chart";
  
  //    RB keys
  private static final String RB_KEY = "MDChart.";
  private static final String RB_KEY2 = "Common.";
  
  //    Maximum number of labels listed for dependent variable menu item
  private static int MAXLABELS = 5;

  private Hashtable textUnderlineOn = new Hashtable();
  private Hashtable textUnderlineOff = new Hashtable();
  private HttpServletResponse response;
  // The x,y pairs of the menuitems in the menu.
  private int[][] xy;
  // The column level within the hierarchy chosen when the user 
  // changes the variables on the variable sub-menu
  private int columnLevel = 1;
  // True when the browser handles w3c events.
  private boolean w3c = false;
  
//*****************************************************************************
 
  /** MDSegmentedBar constructor */
  public MDSegmentedBar()
  {
    super();
    setName(getNextName());
    this.addPropertyChangeListener(this);
    // Underline off is stored as -1, not as a named constant, and disableLinkColor applies it.
    textUnderlineOn.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
    textUnderlineOff.put(TextAttribute.UNDERLINE, new Integer(-1));
  }

  /**
   * MDSegmentedBar constructor with mapping name and model defined.
   * @param name a unique name for this chart object to be used as part of
   *  the image map <br>
   * @param model the bridge between the data source
   * and this chart object
   */
  public MDSegmentedBar(String name, ModelInterface model)
  {
    this();
    setName(name);
    setModelInterface (model);
  }
  
  /**
   * MDSegmentedBar constructor with mapping name and model defined.
   * @param name a unique name for this chart object to be used as part of
   *  the image map <br>
   * @param model the bridge between the data source
   * and this chart object
   * @param request the request object
   * @param response the response object
   */
  public MDSegmentedBar(String name, ModelInterface model,
                        HttpServletRequest request, HttpServletResponse response)
  {
    this(name, model);
    setResponse(response);
    setRequest(request);
  }

  /**
   * getNextName returns the next possible name of this chart object
   * @return the next possible name for this chart object
   */
  private static synchronized String getNextName()
  {
    // When the counter reaches Long.MAX_VALUE it wraps to 0 and the prefix grows by one
    // underscore, so names stay unique after the wrap.
    nameCnt += 1L;
    if (nameCnt == Long.MAX_VALUE)
    {
      nameCnt = 0L;
      namePrefix += "_";
    }
    return namePrefix + nameCnt;
  }

//*****************************************************************************

  /**
   * This method is called to build the HTML code.  It is called by the servlet
   * command processor.
   * @param out the Java PrintWriter object used to send data to the browser
   */
  public void write(PrintWriter out) throws IOException
  {

    // Get reference to inherited chart
    segmentedBar = (com.ralnoro.servlet.beans.graphics.SegmentedBar) graphObj;
    
    // Check ModelInterface for validity
    if(mi == null)
    {   
      throw new IOException("Model not set");
    }

    md2d = getTwoDimensionalDataModel();

    // Check ModelInterface for validity
    if(md2d == null)
    {   
      throw new IOException("2D Model is null");
    }
    
    if(commandProcessor != null)
    {
      commandProcessor.removeAllStoredCommands(this);
    }
       
    response = getResponse();
  	  	
   	// Create array for x/y pairs for each menuItem.
    xy = new int[10][2];
    // Check to see if pure w3c browser interactions such as onmouseover work:
    // IE, or any other browser with a version above 4.9.
    if(getRequest() != null)
    {
      ClientInfo client = new ClientInfo(getRequest());
      // MSIE counts as w3c. Other browsers count only when their version contains a dot after the
      // first character and is above 4.9; only major and minor are compared, so "5.0.1" counts as
      // 5.0, and a missing version counts as not w3c.
      if (client.getBrowserType().equalsIgnoreCase("MSIE"))
      {
        w3c = true;
      }
      else
      {
        String browserVersion = client.getBrowserVersion();
        if (browserVersion != null && browserVersion.indexOf(".") > 0 && 
           Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9)
          w3c = true;
      }
    }
    // Do not paint chart when it is rendered.
    enableDirectPaint(false);
    // Disable painting the chart when variables change.
    disableFullPaint();
    // Set the datamodel for the bar chart.
    segmentedBar.setModelInterface(md2d);
    segmentedBar.setVariableHotspotsEnabled(true);
    // Set text colors for labels
    TextStyle textStyle = getColumnAxisStyle().getLabelStyle();
    textStyle.setColor(Color.blue);
    textStyle.setBold(true);
    textStyle = getGroupAxisStyle().getLabelStyle();
    textStyle.setColor(Color.blue);
    textStyle.setBold(true);
    textStyle = getRowAxisStyle().getLabelStyle();
    textStyle.setColor(Color.blue);
    textStyle.setBold(true);
    textStyle = getSegmentLegendStyle().getLabelStyle();
    textStyle.setColor(Color.blue);
    textStyle.setBold(true);
    textStyle = getHeightAxisStyle().getLabelStyle();
    textStyle.setColor(Color.blue);
    textStyle.setBold(true);
    // Turn on chart painting.
    enableFullPaint();
    // Set the image attribute for the HTML page.
    setUseMap(getName());
    // Client hotspots are only available on 2D charts.
    if(getDepth() != DepthTypes.THREE_DIMENSION)
    {
      // writeClientMap also builds menuBar, so in 3D charts menuBar keeps its value from the last
      // render.
      writeClientMap(out);
    }
  
    out.flush();

    // Must do a directPaint of the chart since the menuItems are in
    // the image map until the chart is painted.
    directPaint();
    setSelectionImage(xy);
    writeHtml(out);
    if (menuBar != null)
    {
      try
      {
        menuBar.write(out);
      }
      catch (IOException ie)
      {
      }
    }
  }

 private void writeHtml(PrintWriter out) throws IOException
 {
   boolean isMap = false, useMap = false;
   int i;
   String s;
   String prolog = getTagProlog();
   if(prolog != null)
   {
     out.write(prolog);
   }
   if (w3c)
   {
     out.println("<table border=\"0\" cellPadding=\"0\" cellSpacing=\"0\">");
     out.println("<tr>");
     out.println("<div id=\"div" + getName() + "\" " +
            "style=\"position:absolute\">");
     out.println("<td>");
   }
   s = getURL();
   if(s != null && s.length() > 0)
   {
     isMap = true;
     out.println("<a href=\"" + s + "\">");
   }
   out.print("<img id=\"id" + getName() + "\" name=\"" + getName() + "\"");
   if((s = getImage()) != null && s.length() > 0)
   {
     out.print(" src=\"" + s + "\"");
   }
   else
   {
     HttpServletRequest request = getRequest();
     HttpSession session = null;
     if(request != null)
     {
       session = request.getSession();
     }
     if(session != null)
     {
       // A random SRCID makes each image URL different, so a browser will not reuse a cached
       // image. The bytes go into the session under the chart name for the content servlet to
       // read.
       String contentServletURL = request.getContextPath() + getContentServletURL() + "?SRC=" + getName() + "&SRCID=" + Math.round(Math.random() * 100000);
       if(response != null)
       {
         contentServletURL = response.encodeURL(contentServletURL);
       }
       out.print(" src=\"" + contentServletURL + "\"");
       session.setAttribute(getName() + "contentBytes", getByteStream());
       session.setAttribute(getName() + "type", getContentType());
     }
   }
   if((s = getAlternateText()) != null && s.length() > 0)
   {
     out.print(" alt=\"" + s + "\"");
   }
   if((s = getAlignment()) != null && s.length() > 0)
   {
     out.print(" align=\"" + s + "\"");
   }
   if((s = getUseMap()) != null && s.length() > 0)
   {
     out.print(" usemap=\"#" + s + "\"");
     useMap = true;
   }
   if((i = getWidth()) != -1)
   {
     out.print(" width=\"" + Integer.toString(i) + "\"");
   }
   if((i = getHeight()) != -1)
   {
     out.print(" height=\"" + Integer.toString(i) + "\"");
   }
   if((i = getVerticalSpace()) != -1)
   {
     out.print(" vspace=\"" + Integer.toString(i) + "\"");
   }
   if((i = getHorizontalSpace()) != -1)
   {
     out.print(" hspace=\"" + Integer.toString(i) + "\"");
   }
   if((i = getBorderWidth()) != -1)
   {
     out.print(" border=\"" + Integer.toString(i) + "\"");
   }

   // write out remaining attributes.
   super.write(out);

   if (isMap)
     out.println("></a>");
   else
     out.println(">");
   if (w3c)
   {
     out.println("</td>");
     out.println("</div>");
     out.println("</tr>");
     out.println("</table>");    
   }      
   if((s = getTagEpilog()) != null)
   {
     out.write(s);
   }
  }

  /**
   * getFormAction
   * @return the form Action
   */
  public String getFormAction()
  {
    HttpServletRequest reqObj = getRequest();
    if(formAction != null)
    {
      return formAction;
    }
    if( reqObj != null)
    {
      String uri = reqObj.getRequestURI();
      // Any query string is cut off so command parameters can be added to the bare URI.
      int qPos = uri.indexOf("?");
      if (qPos > -1)
      {
        return uri.substring(0, qPos);
      }
      else
      {
       return uri;
	    }
    }
    else 
    {
      return null;
    }
  }
    
  /**
   * setFormAction
   * @param href with the form to use for this
   *  chart objects action attribute
   */
  public void setFormAction(String href)
  {
    formAction = href;
  }
    
  /**
   * enableLinkColor
   * Enables to colorization and underlining of drillable links
   * @param variable the variable needing to be colorized.
   */
  public void enableLinkColor(int variable)
  {
    TextStyle textStyle = null;
    // Variable codes: 1 column, 2 row, 3 group, 4 segment. Any other code changes nothing.
    if (variable == 1)
    {
      textStyle = this.getColumnAxisStyle().getValueStyle();
    }
    else if (variable == 3)
    {
      textStyle = this.getGroupAxisStyle().getValueStyle();
    }
    else if (variable == 2)
    {
      textStyle = this.getRowAxisStyle().getValueStyle();
    }
    else if (variable == 4)
    {
      textStyle = this.getSegmentLegendStyle().getValueStyle();
    }
    if (textStyle != null)
    {
      textStyle.setFixedSize(true);
      textStyle.setAttributes(textUnderlineOn);
      textStyle.setColor(Color.blue);
    }
  }

  /**
   * disableLinkColor
   * Disables to uncolorization and underlining of non drillable links
   * @param variable the variable needing to be uncolorized.
   */
  public void disableLinkColor(int variable)
  {
    TextStyle textStyle = null;
    if (variable == 1)
    {
      textStyle = this.getColumnAxisStyle().getValueStyle();
    }
    else if (variable == 3)
    {
      textStyle = this.getGroupAxisStyle().getValueStyle();
    }
    else if (variable == 2)
    {
      textStyle = this.getRowAxisStyle().getValueStyle();
    }
    else if (variable == 4)
    {
      textStyle = this.getSegmentLegendStyle().getValueStyle();
    }
    if (textStyle != null)
    {
      textStyle.setFixedSize(true);
      textStyle.setAttributes(textUnderlineOff);
      textStyle.setColor(Color.black);
    }
  }

  /**
   * Gets the url tag from the command.
   * @return the command tag.
   */
  private String getTag(String cmdParms)
  {
    // The form action must not be null here; a "&" is used when the action already has a query
    // string.
    MDChartCommand cmd = new MDChartCommand();
    String tag = "?";
    if(getFormAction().indexOf("?") >= 0)
    {
      tag = "&";
    }
    String cmdTag = getFormAction() + tag + 
                 "CMDNAME=" + MDChartCommand.getNextCommandName() + "&CMDTARGET=" + getName() +
                 cmdParms;
    if(response != null)
    {
      cmdTag = response.encodeURL(cmdTag);
    }
   return cmdTag;
  }

  /**
  * setVariable
  * sets Information Map and HTML attributes based on user session
  * interaction
  * @param parms a map of key value pairs corresponding to HTML response
  *  key value pairs
  */
  public void setVariable(AssociationList parms)
  {
    String label = null;
    // Only the first pair is read: the key is the variable code and the value is a 1-based column
    // index or level.
    Integer key = (Integer) parms.getKey(0);
    int index = ((Integer)parms.get(key)).intValue();
    int variable = key.intValue();
    try
    {
      // If the label lookup fails, label stays null and the axis variables below get a null name.
      label = md2d.getColumnLabel(index).toString();
    }
    catch(TableException e)
    {
    }
    // Painting is turned off before variables change so the chart is fully repainted and not
    // rebuilt piece by piece. It is not turned back on here; write() does that.
    disableFullPaint();
    // When variables change, the chart needs to start painting
    // every time because it cannot be done on a piece by piece basis.
    if (variable == 1)
    {
      getColumnVariable().setAutomatic(true);
      getColumnVariable().setName(label);
    }
    else if (variable == 4)
    {
      getSegmentVariable().setAutomatic(true);
      getSegmentVariable().setName(label);
    }

    else if (variable == 3)
    {
      getGroupVariable().setAutomatic(true);
      getGroupVariable().setName(label);
    }
    
    else if (variable == 2)
    {
      getRowVariable().setAutomatic(true);
      getRowVariable().setName(label);
    }
    else if (variable == 11)
    {
      getHeightVariable().setIndex(index);
    }
    else if (variable == 15)
    {
      columnLevel = index;
    }
  }

 /**
  * This method builds a client image map from the data in this chart
  * @param out the Java PrintWriter object
  */
  private void writeClientMap(PrintWriter out) throws IOException
  {
    String label = null;
    Blob[] menuBlobs = null;
    AssociationList menuList = new AssociationList();
    int menuIndex = 0;
    
    out.println("<map name=\"" + getName() + "\">");

    // Don't build objects if indices are invalid
    int rowlevels = 0;

    // Determine the number of row levels so we can
    // compare with the getXIndex() methods to validate any
    // client cached image map index values.
    try
    {
      LevelInterface[] levels = getLevels(1);
      rowlevels = levels.length;
    }
    catch(TableException e)
    {
    }
    
    // Build column object hotspot.
    int index = getColumnVariable().getIndex();
    // An index above the row-level count refers to an axis this model does not have, so the
    // variable falls back to automatic. Column falls back to index 1, while the other variables
    // fall back to 0.
    if(index > rowlevels)
    {
      // The selected axis is unavailable in this model.
      getColumnVariable().setIndex(1);
      getColumnVariable().setAutomatic(true);
    }
     
    // Build column variable hotspot.
    else if(index > 0)  // Build variable.
    {
      try
      {
        label = md2d.getColumnLabel(index).toString();
      }
      catch(TableException e)
      {
      }

      int blobId = -1;
      // Drilling is turned off (blobId -1) and link styling removed when the label cannot be
      // drilled or its level is expanded.
      if(isGraphDrillable(label) && !isExpandedIndex(1, index))
      {
        blobId = 1;
        enableLinkColor(1);
      }
      else
      {
        disableLinkColor(1);
      }
      
      writeClientMapDrillTags(out, getColumnValueHotspots(), label, blobId);
      writeClientMapDrillTags(out, getElementHotspots(), label, blobId);
      // The menu keys (1 column, 4 segment, 3 group, 2 row, 11 height) are the same codes that
      // setVariable and enableLinkColor take.
      menuList.add(menuIndex, new Integer(1), label);
      menuIndex++;
    }

    // Build segment object hotspot. 
    index = getSegmentVariable().getIndex();
    if(index > rowlevels)
    {
      // The selected axis is unavailable in this model.
      getSegmentVariable().setIndex(0);
      getSegmentVariable().setAutomatic(true);
    }
     
    // Build segment variable hotspot.
    else if(index > 0)  
    {
      try
      {
        label = md2d.getColumnLabel(index).toString();
      }
      catch(TableException e)
      {
      }

      int blobId = -1;// Turn off drilldown by setting this index to -1.

      if(isGraphDrillable(label) && !isExpandedIndex(1, index))
      {
        blobId = 3;
        enableLinkColor(4);
      }
      else
      {
        disableLinkColor(4);
      }

      // A hotspot must be created for every value.
      // The blobId becomes the index of the blob to use.
      writeClientMapDrillTags(out, getSegmentValueHotspots(), label, blobId);
      menuList.add(menuIndex, new Integer(4), label);
      menuIndex++;
    }

    // Build group object hotspot. 
    index = getGroupVariable().getIndex();
    if(index > rowlevels)
    {
      // The selected axis is unavailable in this model.
      getGroupVariable().setIndex(0);
      getGroupVariable().setAutomatic(true);
    }
    // Build group variable hotspot.
    else if(index > 0)  
    {
      try
      {
        label = md2d.getColumnLabel(index).toString();
      }
      catch(TableException e)
      {
      }

      int blobId = -1;

      if(isGraphDrillable(label) && !isExpandedIndex(1, index))
      {
        blobId = 2;
        enableLinkColor(3);
      }
      else
      {
        disableLinkColor(3);
      }
      writeClientMapDrillTags(out, getGroupValueHotspots(), label, blobId);
      menuList.add(menuIndex, new Integer(3), label);
      menuIndex++;
    }

    // Build row object hotspot. 
    index = getRowVariable().getIndex();
    if(index > rowlevels)
    {
      // The selected axis is unavailable in this model.
      getRowVariable().setIndex(0);
      getRowVariable().setAutomatic(true);
    }
    // Build row variable hotspot.
    else if(index > 0)  
    {
      try
      {
        label = md2d.getColumnLabel(index).toString();
      }
      catch(TableException e)
      {
      }
      int blobId = -1;

      if(isGraphDrillable(label) && !isExpandedIndex(1, index))
      {
        blobId = 4;
        enableLinkColor(2);
      }
      else
      {
        disableLinkColor(2);
      }
      writeClientMapDrillTags(out, getRowValueHotspots(), label, blobId);
      menuList.add(menuIndex, new Integer(2), label);
      menuIndex++;
    }
    
    // Build height object hotspot.
    index = getHeightVariable().getIndex();
    // The height variable has no drill hotspots; it only gets a menu entry.
    if(index > 0)
    {
      try
      {
        label = md2d.getColumnLabel(index).toString();
      }
      catch(TableException e)
      {
      }
      menuList.add(menuIndex, new Integer(11), label);
      menuIndex++;      
    }
    // Menu areas are written only when at least one variable was found, and they are written after
    // the drill areas.
    if(menuIndex > 0)
    {
      writeClientMapMenuTags(out, segmentedBar.getVariableHotspots(), menuList);
    }
    out.println("</map>");
  }

  /**
   * This private method writes out the drill-down <area> tags.
   * @param out the Java PrintWriter object
   * @param hs a Blob object array
   * @param variable String.
   * @param blobid the id of the variable to build hotspots for.
   */
  private void writeClientMapDrillTags(PrintWriter out, Blob[] hs, 
                                  String variable, int blobid)
  {
    if (hs == null)
    {
      return;
    }
    for(int i = 0; i < hs.length; i++)
    {
      Blob b = hs[i];
      if(b == null)
      {
        continue;
      }
      int valueCount = b.getValueCount();
      if(valueCount > 0)
      {
        out.print("<area shape=\"Polygon\" ");

        // alt is great for tooltips with Mozilla and Internet Explorer
        String subgroupLabel = null;
        String groupLabel = null;
        String responseLabel = null;
        String categoryLabel = null;
        for(int k = 0; k < b.getValueCount(); k++)
        {
          // Value ID 5 is used as the response label and 1, 2 and 3 as category, group and
          // subgroup labels for the tooltip. The ID that matches blobid also supplies the drill
          // link.
          if(b.getValueIDAt(k) == 5)
          {
            responseLabel = b.getFormattedValueAt(k);
          }
          if(b.getValueIDAt(k) == 1)
          {
            categoryLabel = b.getFormattedValueAt(k);
          }
          if(b.getValueIDAt(k) == 2)
          {
            groupLabel = b.getFormattedValueAt(k);
          }
          if(b.getValueIDAt(k) == 3)
          {
            subgroupLabel = b.getFormattedValueAt(k);
          }
          if(b.getValueIDAt(k) == blobid)
          {
            AssociationList assocList = new AssociationList();
            // Add additional parms as associate values
            assocList.add(0, variable, b.getValueAt(k));
            String cmdTag = getGraphDrillCommand(assocList);
            // If the command is null the void link will be used.
            if (cmdTag != null)
            {
              String tag = "?";
              if(getFormAction().indexOf("?") >= 0)
              {
                tag = "&";
              }
              cmdTag = getFormAction() + tag + 
                  "CMDNAME=" + cmdTag;
              if(response != null)
              {
                cmdTag = response.encodeURL(cmdTag);
              }
              out.print("href=\"" + cmdTag + "\"");
            }
          }
        }
        if(categoryLabel != null && responseLabel != null &&
           getDataTipStyle() != DataTipStyles.NONE)
        {
          out.print(" alt=\"");
          if(groupLabel != null)
          {
            out.print(groupLabel + ".");
          }
          out.print(categoryLabel);
          if(subgroupLabel != null)
          {
            out.print(", " + subgroupLabel);
          }
          out.print(" : " + responseLabel + "\"");
        }
        // Area coordinates are only built for polygons.
        int areaCount = b.getAreaCount();
        // Coordinates are written only for polygon blobs with at least three points; otherwise the
        // area tag is written without coordinates.
        if (areaCount > 2 && b.getAreaType() == 2)
        {
          out.print(" Coords=\"");
          int j = 0;
          for(j = 0; j < areaCount - 1; j++)
          {
            out.print((int) b.getXAt(j) + "," + (int) b.getYAt(j) + ",");
          }
          out.print((int) b.getXAt(j) + "," + (int) b.getYAt(j));
        }
        // This closing quote and bracket are printed even when no Coords attribute was opened.
        out.println("\">");
      }
    }
  }
  /**
   * This private method writes out the menu selector <area> tags.
   * @param out the Java PrintWriter object
   * @param hs a Blob object array
   * @param menuList the list of variable hotspots to be built.
   */  
  private void writeClientMapMenuTags(PrintWriter out, Blob[] hs, 
                                      AssociationList menuList)
  {
    menuBar = new com.ralnoro.servlet.beans.mddbtable.html.MenuChart();
    long id = menuBar.getUniqueMenuBarId();
    String menuStr = "MENUBAR" + id;
    String variable = "";
    int indx = 1;  // The submenu index.
    boolean submenu = false; // True if submenu is needed.
    int xyIndex = 0; // x/y pairs index.
    Menu tempMenu=null; // Holds temporary Menu object.
    int tempVariableType = 0; // variable type of temporary menu.
    Menu smenu = new Menu("", null);
    
    menuBar.setStyleClassPrefix(menuPrefix);
    menuBar.setRequest(getRequest() );
    menuBar.setResponse(getResponse());
    menuBar.setTarget(getSelectorTarget());
    
    for(int j = 0; j < 2; j++) //build only one axis menu
    {                          //for row and one for column
     for(int i = 0; i < menuList.count(); i++)
     {
       StringBuffer sb = new StringBuffer();
       Integer key = (Integer)menuList.getKey(i);
       String label = (String)menuList.get(key);
       int variableType = key.intValue();
      
       Blob b = getHotspot(hs, variableType);
      
       // The first pass (j=0) writes only variables that have a hotspot blob, and the second pass
       // (j=1) writes only those without one. This puts axis menus first and whole-image variable
       // menus after them.
       if((b != null || j != 0) && (b == null || j != 1))
       {
         Menu menu = buildMenu(label, variableType);
        
         if(menu == null)
         {
           continue;
         }
         int y = 0;
         int x = 0;
         // A variable without its own blob gets a rectangle covering the whole image.
         if (b == null)
         {
           out.print("<area shape=\"rect\" ");
           out.print(" Coords=\"" + "0, " + 
                     "0," + this.getWidth() + "," + this.getHeight() + "\" ");
         }
        
         else if (b != null)
         {
           out.print("<area shape=\"Polygon\" ");
           int areaCount = b.getAreaCount();
           if(areaCount > 2 && b.getAreaType() == 2)
           {
             out.print(" Coords=\"");
             int k = 0;
             for(k = 0; k < areaCount - 1; k++)
             {
               // Points 2 and 3 are pushed 15 pixels to the right, which widens the clickable
               // polygon past the label.
               out.print((int) b.getXAt(k) + (k == 2 || k == 3 ? 15 : 0)
                         + "," + (int) b.getYAt(k) + ",");
             }
             out.print((int) b.getXAt(k) + "," + (int) b.getYAt(k));
             out.println("\" ");
             // Non w3c browsers need to use first area point for proper placement.
             if (w3c)
             {
               x = (int) b.getXAt(k);
               y = (int) b.getYAt(k);
             }
             else
             {
               x = (int) b.getXAt(1);
               y = (int) b.getYAt(1);
             }
             if(areaCount > 3)
             {
               // Now set the row menuitem positions into xy array for hiliting.
               xy[xyIndex][0] = (int) b.getXAt(2);
               // The highlight point is the middle of the edge from point 2 to point 3. xy holds
               // 10 pairs, so more than 10 polygon menus would overflow it.
               xy[xyIndex][1] = (int) b.getYAt(2) + 
                   ((int) b.getYAt(3) - (int) b.getYAt(2)) / 2;
             }
           xyIndex++;
           }
         }
       
         if (menu != null)
         {
           if(w3c)
           {
             // Setup <a href> attributes for the onClick methods
             sb.append("href=\"javascript: void 0;\" ");
             sb.append(" onClick=");
             sb.append("\"");
             sb.append(menuStr + "_setMenuLocation(" + // Set location of
                                                       // menu
             "'" + menuStr + "_dropper_" + indx + "'," + //   o name of menu
             "'" + "id" + getName() + "'" + "," +  //   o id of image (for position)
             "'" + "div" + getName() + "'" + "," + // o div id of image
                                                   //   (for absolute pos)
             x + "," + // Mouse x, y where event was fired.
             y + ");");
             // Show the beast
             sb.append(menuStr + "_showPop(" + // Show menu located in a cell
                                               // (creates webfx window)
             "'" + menuStr + "_dropper_" + indx + "'," + //   o name of menu
             "'td" + indx + "_" + id + "'," +  //   o name of cell to overlay
             "'DIVPOS" + indx + "_" + id + "', event"); // o Div where X-Y position
                                                         //   is determined
             // Hide sub menus from previous clicks.
             sb.append("); " + menuStr + "_hideSubmenu('', event)\"  ");
           }
           else
           {
             sb.append("href=\"#\"");
             // Setup <a href> attributes for the onmouseover methods
             if( x == 0 && y == 0)
            {
               sb.append(" onclick=");
             }
             else
             {
               sb.append(" onmouseover=");
             }  
             sb.append("\"");
             sb.append(menuStr + "_setMenuLocation(" + menuStr + "_dropper" +
                       indx +"," +
                       "document." + getName() + "," +
                       x +"," +
                       y+");");
             // Show the beast
             sb.append(menuStr + "_showPop(" + menuStr + "_dropper" + indx);
             // Hide sub menus from previous clicks.
             sb.append("); " + menuStr + "_hideSubmenu()\"  ");      
           }
           out.print(sb.toString());
           indx++;
           // Build the menu.
           if (b == null)
           {
             if (tempMenu != null)
             {
               // Has at least two axis menu items,
               // so combine show the menu as a two tier menu.
               if (!submenu)
               {
                 tempMenu.setLabel(getVariableLabel(tempVariableType));
                 smenu.add(tempMenu);                
               }
               
               submenu = true;
               menu.setLabel(getVariableLabel(variableType));
               smenu.add(menu);
             }
             else
             {
               // Save for possible two tier menu later
               tempMenu = menu;
               tempVariableType = variableType;
             }
           }
           // Axis always build the menu right from the start.
           else
           {
             try
             {
               menuBar.add(menu);
             }
             catch(IOException e)
             {
             }
           }
         }
         // This closes the area tag that was opened for this menu item.
         out.print(" >");
        }
      }
    }
    
    // Show the menu here.
    try
    {
      // A single whole-image menu is added directly, without an extra level of nesting.
      if (submenu)
      {
        menuBar.add(smenu);
      }
      // Menu is only one level deep.
      else if (tempMenu != null) 
      {
        menuBar.add(tempMenu);
      }
    }
    catch(IOException e)
    {
    }
  }

  /**
   * This private method handles constructing the menu.
   * @param variableName label
   * @param variableType int axis variable id.
   */  
  private Menu buildMenu(String variableName, int variableType)
  {
    MDTableCommand mdCmd = null;
    int levelsIndex = -1;
    int levelsLength = 0;
    String label = null;
    String variable = null;
    // Never null
    String imageLocation = getImageLocation();
    int item = 0;
    Menu menu=new Menu("", null);
    int axisIndex = getVariableType(variableType) == 2 ? 1 : 0;
    try
    { 
      LevelInterface[] levels = getLevels(axisIndex);
      if (axisIndex == 1)
      {
        try
        {
          label = URLEncoder.encode(variableName, 
                      BaseUtil.getInputCharacterEncoding(getRequest()));
        }
        catch(UnsupportedEncodingException e)
        {
        }
      }
      else
      {
        // Handles variable menu selections.
        variable = variableName;
        // Change the label and set this label in menu to be translated
        // to a column levels menu item.
        variableName = levels[columnLevel -1].getLabel();
        try
        {
          label = URLEncoder.encode(levels[columnLevel - 1].getLabel(), 
                  BaseUtil.getInputCharacterEncoding(getRequest()));
        }
        catch(UnsupportedEncodingException e)
        {
        }
        levelsIndex = 0;
      }
      // Levels are counted only up to the first _ANLSYS_ or _STATS_ level, so levelsLength
      // excludes those levels and everything after them.
      for(int i = 0; i < levels.length; i++)
      {
        if (levels[i].getName().equals("_ANLSYS_") || 
            levels[i].getName().equals("_STATS_"))
        {
          // Last level reached.
          break;
        }
        if(levels[i].getLabel().equals(variableName))
        {
          levelsIndex = i;
        }
        levelsLength++;
      }
      // With no level matching the label there is nothing to drill, and a null menu tells the
      // caller to write no hotspot.
      if (levelsIndex == -1)
        return null;
      int lvlIndex = 0;
      int lvlslength = 0;
      // The axis index is 1 when the variable type maps to 2 and 0 otherwise; axis 1 items drill
      // by LEVEL, while axis 0 items can also swap the dependent variable.
      AxisInterface axis = mi.getAxis(axisIndex);
      // Is this level expanded?
      boolean expanded = false;
      int expandedIndex = 0;
      int expandCount = 0;
      String expandedLabel = null;
      // Variable named columns will never be expanded.
      if (axisIndex == 1)
      {
        // Make sure to handle quick expansion of columns.
        int levelcount = isExpanded(levels[levelsIndex]);
        if ( levelcount > 0)
        {
          expanded = true;
          expandCount = levelcount - 1;
          // In case it is on the edge it will be set to zero.
          expandedLabel = levels[levelsLength - levelcount].getLabel();
          // If the drilled level sits past the start of the expanded block, expandedIndex becomes
          // nonzero, and that disables top, up, down and drill items below.
          if (levelsIndex > (levelsLength - levelcount))
          {
            // Opps the drill down brought us off the expanded column
            // so set it to the top most one and don't allow expansion.
            expandedIndex = levelsIndex;
          }
          // Set to the highest index so we have the top of the hierarchy in the menu.
          levelsIndex = levelsLength - levelcount;
        }
      }
      LevelInterface[] lvls = getHierarchy(axis, levelsIndex);
      if(lvls == null)
      {
        return null;
      }
      // Needed for expanded menu.
      int expandStart = 0;
      // System levels are skipped but still take up positions in lvls, so lvlIndex and expandStart
      // are indexes into lvls, while lvlslength counts only the non-system levels.
      for(int l = 0; l < lvls.length; l++)
      {
        if (lvls[l].getName().equals("_ANLSYS_") || 
            lvls[l].getName().equals("_STATS_"))
        {
          // System levels are skipped.
          continue;
        }
        if(lvls[l].getLabel().equals(variableName))
        {
          lvlIndex = l;
        }
        if (expandedLabel != null)
        {
          if (lvls[l].getLabel().equals(expandedLabel))
          {
            expandStart = l;
          }
        }        
        lvlslength++;
      }
      MenuItem menuitem;
     
      // Disable top if we are at zero
      if(lvlIndex == 0 || expandedIndex > 0) 
      {
        menuitem = new MenuItem(RB.getStringResource(RB_KEY, 
                                                     "drillTop.txt", getLocale()),
                                imageLocation+"Gray"+topImage, null);
        menuitem.setEnabled(false);
        menu.add(menuitem);
      }
      else
      {  
        item++;
        menuitem = new MenuItem(RB.getStringResource(RB_KEY, 
                                                     "drillTop.txt", getLocale()),
                                imageLocation + topImage,
                                getTag("&LEVEL=" + label + "&INDEX=" + (0 - lvlIndex)));
        menu.add(menuitem);
      }
     
      // Disable up if we are at zero
      if(lvlIndex == 0 || expandedIndex > 0) 
      {
        menuitem = new MenuItem(RB.getStringResource(RB_KEY, 
                                                     "drillUp.txt", getLocale()),
                                imageLocation+"Gray"+upArrowImage, null);
        menuitem.setEnabled(false);
        menu.add(menuitem);
      }
      else
      {  
        item++;
        menuitem = new MenuItem(RB.getStringResource(RB_KEY, 
                                                     "drillUp.txt", getLocale()),
                                imageLocation + upArrowImage,
                                getTag("&LEVEL=" + label + "&INDEX=-1"));
        menu.add(menuitem);
      }
      // Start to build the language drill menu selection
      boolean separator = false;
      int j = 0;
      // j counts the levels passed so far. Inside the expanded block a VARIABLE command picks
      // column levelsIndex+j+1, while other levels send a LEVEL offset relative to the current
      // level.
      for(int l = 0; l < lvlslength; l++)
      {
        // Skip the current value
          if(l == lvlIndex)
        {
          j++;
                continue;
            }
        if (!separator)
        {
          menu.addSeparator();
          separator = true;
        }
        // Handle two row drill menu item or
        // a normal one
        if(expanded && (l >= expandStart && l <= expandStart + expandCount))
        {
          item++;
          menuitem= new MenuItem(lvls[l].getLabel(), 
                    imageLocation+emptyImage,
                    getTag("&VARIABLE=" + variableType + 
                    "&INDEX=" + (levelsIndex + j + 1)));
          menu.add(menuitem);
          j++;
        }
        else
        {
          item++;
          menuitem = new MenuItem(lvls[l].getLabel(), 
                    imageLocation+emptyImage, 
                    getTag("&LEVEL=" + label + "&INDEX=" + (l - lvlIndex)));
          // Make sure drilling down while expanded is not allowed.
          if (expandedIndex > 0)
          {
            menuitem.setEnabled(false);
          }
          menu.add(menuitem);
        }
      }
      menu.addSeparator();
      // Build menu links to dependant variables
      if (axisIndex == 0)
      {
        if (buildDependentMenu(variable, variableType, menu) > 0)
        {
          item++;
        }
        menu.addSeparator();
      }
      // Disable down if we need to.
      if(lvlslength == 0 || lvlIndex == lvlslength - 1 || expandedIndex > 0)
      {
        menuitem = new MenuItem(RB.getStringResource(RB_KEY, 
                                                     "drillDown.txt", getLocale()),
                                imageLocation+"Gray"+downArrowImage, null);
        menuitem.setEnabled(false);
        menu.add(menuitem);
      }
      else
      {  
        item++;
        menuitem = new MenuItem(RB.getStringResource(RB_KEY, 
                                                     "drillDown.txt", getLocale()),
                                imageLocation + downArrowImage,
                                getTag("&LEVEL=" + label + "&INDEX=1"));
        menu.add(menuitem);
      }
      // Start building axis drill menu items
      
      separator = false;
      
      // Items built from a variable menu are sent as type 15, which setVariable stores as
      // columnLevel instead of renaming an axis.
      if (variable != null)
      {
        variableType = 15;
      }

      // Each other level with a non-empty hierarchy becomes an item that switches this axis to
      // that level. INDEX is i+1 because indexes here are 1-based.
      for(int i = 0; i < levelsLength; i++)
      {
        if(levelsIndex == i)
        {
          continue;
        }
        LevelInterface[] lvls2 = getHierarchy(axis, i);
        // Skip this and disable when the axis is null or not there
        if(lvls2 == null || lvls2.length <= 0)
        {
          continue;
        }
        if (!separator)
        {
          menu.addSeparator();
          separator = true;
        }
        item++;
        menuitem = new MenuItem(lvls2[0].getLabel(),
                   imageLocation + emptyImage,
                   getTag("&VARIABLE=" + variableType + "&INDEX=" + (i + 1)));
        menu.add(menuitem);
      }
    }
    catch(TableException e)
    {
      return null;
    }
    // Have to have ANY menu intems or return null to avoid
    // creating bogus hot spots
    if (item == 0 || menu.getMenuItems() == null)
    {
      return null;
    }
    return menu;
  }
  /**
   * Build the dependiant variable submenu of Menu.
   * This method on builds value Non level menu items.
   * @param label - hidden variable name to change selection.
   * @param variableType  - variable column or row.
   * @param menu Menu - to add the dependent menu items to
   * @return the number of dependent menu items added.
   */
  private int buildDependentMenu(String label, int variableType, Menu menu)
  {
    int item = 0;
    String chartStr = "CHT&CMDTARGET=" + getName();
    try
    {
      LevelInterface[] levels = getLevels(1);
      // Dependent columns follow the row levels in the 2D model. With 3 row levels they start at
      // column 4.
      int start = levels.length + 1;
      // At most MAXLABELS columns are listed. With 12 columns and start 4 there are 9 candidates,
      // so end is 9 and columns 4 to 8 are listed; the "more" item then covers the rest.
      int end = md2d.getColumnCount() + 1 - start > MAXLABELS ? 
                start + MAXLABELS : md2d.getColumnCount() + 1;
      MenuItem menuitem = null;
      for(int i = start; i < end; i++)
      {
        String columnLabel = md2d.getColumnLabel(i).toString();
        // The column already in use is left out, so fewer than MAXLABELS items can be added. label
        // must not be null here.
        if(!label.equals(columnLabel))
        {          
          item++;
          menuitem = new MenuItem(columnLabel, getImageLocation()
                                  + emptyImage,
                                  getTag("&VARIABLE=" + variableType + 
                                  "&INDEX=" + i));
          menu.add(menuitem);
        }
      }
      end = md2d.getColumnCount() + 1;
      // When the number of values is greater than MAXLABELS allowed
      // to be in the menu.
      if(end - start > MAXLABELS)
      {
        MDChartColumnSelector mdColumnSelector = new MDChartColumnSelector();
        // Stream the column selector content.
        MDStreamContentCommand streamCmd = 
          new MDStreamContentCommand(mdColumnSelector, "text/html");
        if(commandProcessor != null)
        {
          // The selector content is streamed later through a stored command. write() removes all
          // stored commands at the start of every render.
          commandProcessor.addStoredCommand(this, streamCmd);
        }
        // Add additional argument to selector object.
        if(getFormAction().indexOf("?") >= 0)
        {
          menuBar.setAdditionalFormParameters(getFormAction());
        }
        String functionName = "openSelectorObject" + 
            menuBar.getUniqueMenuBarId() + "('" + streamCmd.getName() + "')";
        
        menuitem = 
        new MenuItem(RB.getStringResource(RB_KEY, "more.txt", getLocale()) + "...",
                     getImageLocation() + emptyImage, 
                     "javascript:" + functionName);
        menu.add(menuitem);
        // Set info in selector so that it can show selections.
        mdColumnSelector.setRequest(getRequest() );
        mdColumnSelector.setResponse(getResponse());
        mdColumnSelector.setTarget(getSelectorTarget());
        // The parent chart objects form Action is our new action in the list.
        if(response != null && getFormAction() != null)
        {
          mdColumnSelector.setFormAction(response.encodeURL(getFormAction()));
        }
        else
        {
          mdColumnSelector.setFormAction(getFormAction());
        }
        mdColumnSelector.setSelectorType(4);
        // Now set additional arguments to the 
        // selector object.
        AssociationList parms = new AssociationList();
        parms.add(0, "CMDTARGET", getName());
        parms.add(1, "VARIABLE", variableType + "");
        mdColumnSelector.setAdditionalFormParameters(parms);
        AssociationList items = new AssociationList();
        int selectedIndex = -1;
        for(int i = start; i < end; i++)
        {
          String columnLabel = md2d.getColumnLabel(i).toString();
          if(label.equals(columnLabel))
          {
            selectedIndex = i;
          }
          // Every item is inserted at position 0, so the selector list ends up in reverse column
          // order.
          items.add(0, i + "", columnLabel);
        }
        mdColumnSelector.setItems(items);
        if(selectedIndex != -1)
        {
          mdColumnSelector.setSelectedItem("" + selectedIndex);
        }
      }
    }
    catch(TableException e)
    {
    }
    // The count covers only plain menu items; the "more" item is not included.
    return item;
  }
}
