/*
 * Renders a multidimensional model as an HTML bar chart whose clickable regions drive drilling and
 * variable changes. write checks the models, picks browser-specific markup and styles the axis
 * labels. For charts not drawn in three-dimensional depth, writeClientMap then emits an image map
 * whose drill links and per-variable popup menus come from writeClientMapDrillTags,
 * writeClientMapMenuTags, buildMenu and buildDependentMenu. Menu links carry CMDNAME, CMDTARGET,
 * LEVEL or VARIABLE, and INDEX parameters, and the VARIABLE codes are the ones setVariable reads
 * (1 column, 3 group, 2 row, 11 height, 12 color, 15 column level). writeHtml then emits the img
 * tag, and the popup menu bar is written last.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.graphics.chart.DataTipStyles;
import com.ralnoro.graphics.chart.DepthTypes;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MdTo2dTable;
import com.ralnoro.servlet.beans.graphics.Bar;
import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.MenuItem;
import com.ralnoro.servlet.beans.mddbtable.BaseBar;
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
 * write refreshes md2d, response, xy and w3c, while setVariable and the menu builders read md2d,
 * so they rely on write having run first.
 */
public class MDBar extends BaseBar implements MDChartCommandInterface {

   /**
    * Explicit form action; when null, getFormAction falls back to the request URI.
    */
   private String formAction;

   /**
    * Prefix for generated names; getNextName appends an underscore to it each time the counter
    * wraps.
    */
   private static String namePrefix = "MdBar";
   /**
    * Shared counter behind getNextName, guarded by that method's class-level lock.
    */
   private static long nameCnt = 0;
   /**
    * Chart object cast from graphObj at the start of write; its variable hotspots feed the menu
    * areas.
    */
   private Bar bar;

   /**
    * Style class prefix handed to each MenuChart built in writeClientMapMenuTags.
    */
   private static String menuPrefix = "chart";

   /**
    * Two-dimensional view of the model, fetched in write; the column indexes used below are
    * positions passed to its getColumnLabel, with 0 treated as unset.
    */
   private MdTo2dTable md2d;

   /**
    * Popup menu bar created by writeClientMapMenuTags and written after the image;
    * buildDependentMenu reads it, so it must exist before buildMenu runs.
    */
   protected MenuChart menuBar;

   /**
    * Icon names are joined to getImageLocation(); disabled drill items use the same names prefixed
    * with "Gray".
    */
   private static final String upArrowImage = "ChartUp.gif";
   private static final String downArrowImage = "ChartDown.gif";
   private static final String checkMarkImage = "ChartSelect.gif";
   private static final String emptyImage = "ChartBlank.gif";
   private static final String topImage = "ChartTop.gif";

   /**
    * Resource key prefix for menu texts such as drillTop.txt, drillUp.txt, drillDown.txt and
    * more.txt.
    */
   private static final String RB_KEY = "MDChart.";
   private static final String RB_KEY2 = "Common.";

   /**
    * Number of dependent columns listed directly in a menu; when more columns exist, a "more..."
    * item opens a column selector.
    */
   private static int MAXLABELS = 5;

   /**
    * Attribute maps for enableLinkColor and disableLinkColor: underline on for drillable value
    * labels, and -1 to switch underline off.
    */
   private Hashtable textUnderlineOn = new Hashtable();
   private Hashtable textUnderlineOff = new Hashtable();

   /**
    * Response cached by write so URLs can be passed through encodeURL; when it is null, URLs are
    * written unencoded.
    */
   private HttpServletResponse response;

   /**
    * Anchor points collected by writeClientMapMenuTags and passed to setSelectionImage; the ten
    * rows exceed the five variables that can get a menu, so xyIndex stays in range.
    */
   private int[][] xy;
   /**
    * Level of axis 0 whose label titles non-row variable menus; buildMenu indexes with columnLevel
    * - 1, and setVariable sets it from code 15.
    */
   private int columnLevel = 1;

   /**
    * Set to true by write for MSIE or a version above 4.9; it selects the table/div wrapper and
    * the onClick/event form of the menu script.
    */
   private boolean w3c = false;

   /**
    * Gives each bean a generated name, registers it as its own property listener and fills the two
    * underline maps.
    */
   public MDBar() {
      super();

      setName(getNextName());
      addPropertyChangeListener(this);
      textUnderlineOn.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
      textUnderlineOff.put(TextAttribute.UNDERLINE, new Integer(-1));
   }

   public MDBar(String name, ModelInterface model) {
      this();

      // this() has already assigned a generated name; the given name replaces it.
      setName(name);
      setModelInterface(model);
   }

   public MDBar(String name, ModelInterface model, HttpServletRequest request, HttpServletResponse response) {
      this(name, model);
      setResponse(response);
      setRequest(request);
   }

   /**
    * Synchronized so concurrent constructors never get the same number: the first call returns
    * "MdBar1", the next "MdBar2".
    */
   private static synchronized String getNextName() {
      nameCnt += 1;
      // On reaching Long.MAX_VALUE the counter restarts at 0 and the prefix grows to "MdBar_", so
      // names after the wrap still differ from earlier ones.
      if (nameCnt == Long.MAX_VALUE) {
         nameCnt = 0;
         namePrefix = namePrefix + '_';
      }
      return namePrefix + nameCnt;
   }

   /**
    * The map must be written before directPaint and setSelectionImage, because
    * writeClientMapMenuTags fills xy and builds menuBar during writeClientMap.
    */
   public void write(PrintWriter out) throws IOException {
      bar = (Bar) graphObj;
      if (mi == null) {
         throw new IOException("Model not set");
      }
      md2d = getTwoDimensionalDataModel();
      if (md2d == null) {
         throw new IOException("2D Model is null");
      }

      // Commands stored for this bean by a previous render are dropped; buildDependentMenu may
      // register fresh ones during this render.
      if (commandProcessor != null) {
         commandProcessor.removeAllStoredCommands(this);
      }

      if (getRequest() != null) {
         ClientInfo client = new ClientInfo(getRequest());

         // Any MSIE browser gets the W3C-style markup regardless of version. For other browsers,
         // "4.7" leaves the flag false and "5.0.1" reads as 5.0 and sets it.
         if (client.getBrowserType().equalsIgnoreCase("MSIE")) {
            w3c = true;
         } else {
            String browserVersion = client.getBrowserVersion();

            // Only versions containing a dot are parsed, so a bare token such as "5" or a missing
            // version stays non-w3c. Only major and minor are compared, so "5.0.1" counts as 5.0.
            if (browserVersion != null && browserVersion.indexOf(".") > 0
                  && Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")).doubleValue() > 4.9) {
               w3c = true;
            }
         }
      }

      response = getResponse();
      // A fresh anchor array for each render, so points from an earlier page never reach
      // setSelectionImage.
      xy = new int[10][2];
      enableDirectPaint(false);
      // Full painting is off while the five label styles are changed and is enabled again once all
      // are set.
      disableFullPaint();
      bar.setModelInterface(md2d);
      // Variable hotspots must be on because writeClientMapMenuTags reads
      // bar.getVariableHotspots().
      bar.setVariableHotspotsEnabled(true);

      TextStyle textStyle = getColumnAxisStyle().getLabelStyle();
      textStyle.setColor(Color.blue);
      textStyle.setBold(true);
      textStyle = getGroupAxisStyle().getLabelStyle();
      textStyle.setColor(Color.blue);
      textStyle.setBold(true);
      textStyle = getRowAxisStyle().getLabelStyle();
      textStyle.setColor(Color.blue);
      textStyle.setBold(true);
      textStyle = getHeightAxisStyle().getLabelStyle();
      textStyle.setColor(Color.blue);
      textStyle.setBold(true);
      textStyle = getColorLegendStyle().getLabelStyle();
      textStyle.setColor(Color.blue);
      textStyle.setBold(true);
      enableFullPaint();

      // The map name equals the bean name, matching the <map name> that writeClientMap prints and
      // the usemap attribute that writeHtml adds.
      setUseMap(getName());

      // Three-dimensional charts get no map, so no drill areas or menu areas are written for them.
      if (getDepth() != DepthTypes.THREE_DIMENSION) {
         writeClientMap(out);
      }

      out.flush();

      directPaint();
      setSelectionImage(xy);

      writeHtml(out);

      // An IOException while writing the menus is ignored; the map and image have already been
      // written by then.
      if (menuBar != null) {
         try {
            menuBar.write(out);
         }
         catch (IOException ie) {
         }
      }
   }

   /**
    * The ids "id"+name and "div"+name written here are the ones the onClick script from
    * writeClientMapMenuTags passes to setMenuLocation.
    */
   private void writeHtml(PrintWriter out) throws IOException {
      boolean isMap = false;
      boolean useMap = false;

      String prolog = getTagProlog();

      if (prolog != null) {
         out.write(prolog);
      }

      if (w3c) {
         out.println("<table border=\"0\" cellPadding=\"0\" cellSpacing=\"0\">");
         out.println("<tr>");
         out.println("<div id=\"div" + getName() + "\" "
               + "style=\"position:absolute\">");
         out.println("<td>");
      }

      // A non-empty URL wraps the image in an anchor; the closing "></a>" is chosen later from
      // isMap.
      String s = getURL();

      if (s != null && s.length() > 0) {
         isMap = true;
         out.println("<A href=\"" + s + "\">");
      }

      out.println("<img id=\"id" + getName() + "\" name=\"" + getName() + "\"");

      s = getImage();

      // A fixed image URL is used as is; otherwise the image is served through the content servlet
      // URL.
      if (s != null && s.length() > 0) {
         out.print(" src=\"" + s + "\"");
      } else {
         HttpServletRequest request = getRequest();
         HttpSession session = null;

         if (request != null) {
            session = request.getSession();
         }

         // Without a request or session, no src attribute is written and nothing is stored.
         if (session != null) {
            // SRC names this chart, and SRCID is a random number from 0 to 10000 that makes the
            // URL differ between renders; e.g. name MdBar3 gives "?SRC=MdBar3&SRCID=4821".
            String contentServletURL = request.getContextPath() + getContentServletURL() + "?SRC=" + getName()
                  + "&SRCID=" + Math.round(Math.random() * 10000.0);

            if (response != null) {
               contentServletURL = response.encodeURL(contentServletURL);
            }

            out.print(" src=\"" + contentServletURL + "\"");

            // Image bytes and content type are stored in the session under the chart name plus
            // "contentBytes" and "type", the same name that is sent as SRC.
            session.setAttribute(getName() + "contentBytes", getByteStream());
            session.setAttribute(getName() + "type", getContentType());
         }
      }

      s = getAlternateText();
      if (s != null && s.length() > 0) {
         out.print(" alt=\"" + s + "\"");
      }

      s = getAlignment();
      if (s != null && s.length() > 0) {
         out.print(" align=\"" + s + "\"");
      }

      s = getUseMap();
      if (s != null && s.length() > 0) {
         out.print(" usemap=\"#" + s + "\"");
         useMap = true;
      }

      int i;

      // -1 marks an unset size or spacing, which leaves the attribute out.
      if ((i = getWidth()) != -1) {
         out.print(" width=\"" + Integer.toString(i) + "\"");
      }

      if ((i = getHeight()) != -1) {
         out.print(" height=\"" + Integer.toString(i) + "\"");
      }

      if ((i = getVerticalSpace()) != -1) {
         out.print(" vspace=\"" + Integer.toString(i) + "\"");
      }

      if ((i = getHorizontalSpace()) != -1) {
         out.print(" hspace=\"" + Integer.toString(i) + "\"");
      }

      if ((i = getBorderWidth()) != -1) {
         out.print(" border=\"" + Integer.toString(i) + "\"");
      }

      // The superclass adds its own attributes before the tag is closed below.
      super.write(out);

      if (isMap) {
         out.println("></a>");
      } else {
         out.println(">");
      }

      if (w3c) {
         out.println("</td>");
         out.println("</div>");
         out.println("</tr>");
         out.println("</table>");
      }
      
      String epilog = getTagEpilog();

      if (epilog != null) {
         out.write(epilog);
      }      
   }

   /**
    * Returns the explicit form action if set, else the request URI cut at the first '?', else
    * null; getTag and the drill links call indexOf on the result, so they need one of the first
    * two.
    */
   public String getFormAction() {
      HttpServletRequest reqObj = getRequest();

      if (formAction != null) {
         return formAction;
      } else if (reqObj != null) {
         String uri = reqObj.getRequestURI();

         int qPos = uri.indexOf("?");

         if (qPos > -1) {
            return uri.substring(0, qPos);
         } else {
            return uri;
         }
      } else {
         return null;
      }
   }

   public void setFormAction(String href) {
      formAction = href;
   }

   /**
    * Variable codes 1, 3 and 2 select the column, group and row value styles, and any other code
    * changes nothing; drillable values are shown blue and underlined.
    */
   public void enableLinkColor(int variable) {
      TextStyle textStyle = null;

      if (variable == 1) {
         textStyle = getColumnAxisStyle().getValueStyle();
      } else if (variable == 3) {
         textStyle = getGroupAxisStyle().getValueStyle();
      } else if (variable == 2) {
         textStyle = getRowAxisStyle().getValueStyle();
      }

      if (textStyle != null) {
         textStyle.setFixedSize(true);
         textStyle.setAttributes(textUnderlineOn);
         textStyle.setColor(Color.blue);
      }
   }

   /**
    * Reverses enableLinkColor for the same codes: underline is switched off through the -1 map and
    * the color becomes black.
    */
   public void disableLinkColor(int variable) {
      TextStyle textStyle = null;

      if (variable == 1) {
         textStyle = getColumnAxisStyle().getValueStyle();
      } else if (variable == 3) {
         textStyle = getGroupAxisStyle().getValueStyle();
      } else if (variable == 2) {
         textStyle = getRowAxisStyle().getValueStyle();
      }

      if (textStyle != null) {
         textStyle.setFixedSize(true);
         textStyle.setAttributes(textUnderlineOff);
         textStyle.setColor(Color.black);
      }
   }


   /**
    * Example: with form action /app/page and cmdParms "&INDEX=1" the link is
    * /app/page?CMDNAME=…&CMDTARGET=MdBar3&INDEX=1; an action that already holds '?' gets '&'
    * instead.
    */
   private String getTag(String cmdParms) {
      MDChartCommand cmd = new MDChartCommand();
      String tag = "?";

      if (getFormAction().indexOf("?") >= 0) {
         tag = "&";
      }

      tag = getFormAction() + tag + "CMDNAME=" + MDChartCommand.getNextCommandName()
            + "&CMDTARGET=" + getName() + cmdParms;

      if (response != null) {
         tag = response.encodeURL(tag);
      }

      return tag;
   }

   /**
    * The first key of the list is the variable code and its value the column index, matching the
    * VARIABLE and INDEX link parameters. Codes 1, 3 and 2 switch column, group or row to that
    * column's label in automatic mode; 11 and 12 set the height or color index; 15 sets
    * columnLevel; any other code changes nothing.
    */
   public void setVariable(AssociationList list) {
      Integer key = (Integer)list.getKey(0);
      int index = ((Integer)list.get(key)).intValue();
      int variable = key.intValue();

      disableFullPaint();
      String label = null;

      // If the label lookup fails, label stays null and codes 1, 3 and 2 pass null to setName.
      try {
         label = md2d.getColumnLabel(index).toString();
      }
      catch (TableException e) {

      }

      if (variable == 1) {
         getColumnVariable().setAutomatic(true);
         getColumnVariable().setName(label);
      } else if (variable == 3) {
         getGroupVariable().setAutomatic(true);
         getGroupVariable().setName(label);
      } else if (variable == 2) {
         getRowVariable().setAutomatic(true);
         getRowVariable().setName(label);
      } else if (variable == 11) {
         getHeightVariable().setIndex(index);
      } else if (variable == 12) {
         getColorVariable().setIndex(index);
      } else if (variable == 15) {
         columnLevel = index;
      }
   }

   /**
    * Writes drill areas for the column, group and row variables, then popup-menu areas. menuList
    * records the code and label of each variable with a positive index, in the order column,
    * group, row, height, color.
    */
   private void writeClientMap(PrintWriter out) throws IOException {
      String label = null;
      int blobId = -1;
      Blob[] blobs = null;
      AssociationList menuList = new AssociationList();
      int menuIndex = 0;

      out.println("<map name=\"" + getName() + "\">");

      int index;
      int rowlevels = 0;
      LevelInterface[] levels;
      // rowlevels counts the levels on axis 1; if that lookup fails it stays 0, so any positive
      // column, group or row index is treated as out of range and reset.
      try {
         levels = getLevels(1);
         rowlevels = levels.length;
      }
      catch (TableException e) {
      }
      
      // An index beyond the levels is reset (column to 1, group and row to 0) and made automatic;
      // e.g. with 2 levels, a column index of 3 becomes 1 and gets no areas this render.
      if ((index = getColumnVariable().getIndex()) > rowlevels) {
         getColumnVariable().setIndex(1);
         getColumnVariable().setAutomatic(true);
      } else if (index > 0) {
         try {
            label = md2d.getColumnLabel(index).toString();
         }
         catch (TableException e) {

         }

         // A drillable, unexpanded variable passes its blob value ID (1 column, 2 group, 4 row) so
         // matching hotspot values get links and its labels look like links; otherwise -1 is
         // passed and the labels stay plain.
         if (isGraphDrillable(label) && !isExpandedIndex(1, index)) {
            blobId = 1;
            enableLinkColor(1);
         } else {
            blobId = -1;
            disableLinkColor(1);
         }

         // Column drill links go on both the column value hotspots and the element hotspots.
         writeClientMapDrillTags(out, getColumnValueHotspots(), label, blobId);
         writeClientMapDrillTags(out, getElementHotspots(), label, blobId);
         menuList.add(menuIndex, new Integer(1), label);
         menuIndex++;
      }

      if ((index = getGroupVariable().getIndex()) > rowlevels) {
         getGroupVariable().setIndex(0);
         getGroupVariable().setAutomatic(true);
      } else if (index > 0) {
         try {
            label = md2d.getColumnLabel(index).toString();
         }
         catch (TableException e) {

         }

         if (isGraphDrillable(label) && !isExpandedIndex(1, index)) {
            blobId = 2;
            enableLinkColor(3);
         } else {
            blobId = -1;
            disableLinkColor(3);
         }

         writeClientMapDrillTags(out, getGroupValueHotspots(), label, blobId);
         menuList.add(menuIndex, new Integer(3), label);
         menuIndex++;
      }

      if ((index = getRowVariable().getIndex()) > rowlevels) {
         getRowVariable().setIndex(0);
         getRowVariable().setAutomatic(true);
      } else if (index > 0) {
         try {
            label = md2d.getColumnLabel(index).toString();
         }
         catch (TableException e) {

         }

         if (isGraphDrillable(label) && !isExpandedIndex(1, index)) {
            blobId = 4;
            enableLinkColor(2);
         } else {
            blobId = -1;
            disableLinkColor(2);
         }

         writeClientMapDrillTags(out, getRowValueHotspots(), label, blobId);
         menuList.add(menuIndex, new Integer(2), label);
         menuIndex++;
      }

      // Height and color variables get no drill areas, only a menu entry.
      if ((index = getHeightVariable().getIndex()) > 0) {
         try {
            label = md2d.getColumnLabel(index).toString();
         }
         catch (TableException e) {

         }
         menuList.add(menuIndex, new Integer(11), label);
         menuIndex++;
      }

      if ((index = getColorVariable().getIndex()) > 0) {
         try {
            label = md2d.getColumnLabel(index).toString();
         }
         catch (TableException e) {

         }
         menuList.add(menuIndex, new Integer(12), label);
         menuIndex++;
      }

      // Menu areas and menuBar are built only when at least one variable is listed.
      if (menuIndex > 0) {
         writeClientMapMenuTags(out, bar.getVariableHotspots(), menuList);
      }

      out.println("</map>");
   }

   /**
    * A value whose ID equals blobid supplies the href through getGraphDrillCommand. IDs 1, 2 and 5
    * give the category, group and response text of the alt tooltip, written as "group.category :
    * response" unless data tips are off.
    */
   private void writeClientMapDrillTags(PrintWriter out, Blob[] hs, String label, int blobid) {
      String categoryLabel = null;
      String responseLabel = null;
      String groupLabel = null;

      if (hs == null) {
         return;
      }

      for (int i = 0; i < hs.length; i++) {
         Blob b = hs[i];

         if (b != null) {
            int valueCount = b.getValueCount();
            if (valueCount > 0) {
               out.print("<area shape=\"Polygon\" ");

               for (int k = 0; k < b.getValueCount(); k++) {
                  if (b.getValueIDAt(k) == 5) {
                     responseLabel = b.getFormattedValueAt(k);
                  }

                  if (b.getValueIDAt(k) == 1) {
                     categoryLabel = b.getFormattedValueAt(k);
                  }

                  if (b.getValueIDAt(k) == 2) {
                     groupLabel = b.getFormattedValueAt(k);
                  }

                  if (b.getValueIDAt(k) == blobid) {
                     AssociationList list = new AssociationList();
                     list.add(0, label, b.getValueAt(k));
                     String cmdTag = getGraphDrillCommand(list);

                     if (cmdTag != null) {
                        String tag = "?";
                        // Unlike getTag, this link gets no CMDTARGET; the drill command string
                        // follows CMDNAME directly.
                        if (getFormAction().indexOf("?") >= 0) {
                           tag = "&";
                        }
                        String cmd = getFormAction() + tag + "CMDNAME=" + cmdTag;

                        out.print("href=\"" + (response != null
                                                ? (response.encodeURL(cmd))
                                                : cmd) + "\"");
                     }
                  }
               }

               if (categoryLabel != null && responseLabel != null
                     && getDataTipStyle() != DataTipStyles.NONE) {
                  out.print(" alt=\"");

                  if (groupLabel != null) {
                     out.print(groupLabel + ".");
                  }

                  out.print(categoryLabel + " : " + responseLabel + "\"");
               }

               int areaCount = b.getAreaCount();

               // Coordinates are written only for polygons (area type 2) with more than two
               // points, as comma-separated x,y pairs with no trailing comma; e.g. three points
               // give "x0,y0,x1,y1,x2,y2", with doubles truncated to int.
               if (areaCount > 2 && b.getAreaType() == 2) {
                  out.print(" Coords=\"");
                  int j;

                  for (j = 0; j < (areaCount - 1); j++) {
                     out.print((int) b.getXAt(j) + "," + (int) b.getYAt(j) + ",");
                  }

                  out.print((int) b.getXAt(j) + "," + (int) b.getYAt(j));
               }

               out.println("\">");
            }
         }
      }
   }

   /**
    * Creates a new MenuChart and writes one area for each variable whose buildMenu result is
    * non-null, wiring it to show dropper number indx of menuStr. Variables with a hotspot get
    * their own menu in menuBar, while those without share whole-image rectangles and are grouped.
    */
   private void writeClientMapMenuTags(PrintWriter out, Blob[] hs, AssociationList menuList) {
      menuBar = new MenuChart();
      long id = menuBar.getUniqueMenuBarId();
      String menuStr = "MENUBAR" + id;
      String variable = "";

      int indx = 1;
      boolean submenu = false;
      int xyIndex = 0;
      Menu tempMenu = null;
      int tempVariableType = 0;
      Menu smenu = new Menu("", null);

      menuBar.setStyleClassPrefix(menuPrefix);
      menuBar.setRequest(getRequest());
      menuBar.setResponse(getResponse());
      menuBar.setTarget(getSelectorTarget());

      // first pass handles variables with a hotspot, second pass those without
      for (int j = 0; j < 2; j++) {

         for (int i = 0; i < menuList.count(); i++) {
            StringBuffer sb = new StringBuffer();
            Integer key = (Integer)menuList.getKey(i);
            String label = (String)menuList.get(key);
            int variableType = key.intValue();

            Blob b = getHotspot(hs, variableType);

            // Pass 0 takes only variables with a hotspot and pass 1 only those without, so hotspot
            // menus are numbered and added first.
            if ((b != null || j != 0) && (b == null || j != 1)) {
               Menu menu = buildMenu(label, variableType);
               if (menu != null) {
                  int y = 0;
                  int x = 0;

                  // Without a hotspot the area covers the whole image, from 0,0 to
                  // getWidth(),getHeight().
                  if (b == null) {
                     out.print("<area shape=\"rect\" ");
                     out.print(" Coords=\"" + "0, 0," + getWidth() + ","
                               + getHeight() + "\" ");
                  } else if (b != null) {
                     out.print("<area shape=\"Polygon\" ");
                     int areaCount = b.getAreaCount();

                     if (areaCount > 2 && b.getAreaType() == 2) {
                        out.print(" Coords=\"");
                        int k;
                        for (k = 0; k < (areaCount - 1); k++) {
                           // Points at positions 2 and 3 printed inside the loop are moved 15
                           // pixels right; the final point, printed after the loop, is not.
                           out.print((int) b.getXAt(k) + (k == 2 || k == 3 ? 15 : 0) + ","
                                     + (int) b.getYAt(k) + ",");
                        }

                        out.print((int) b.getXAt(k) + "," + (int) b.getYAt(k));
                        out.println("\" ");

                        // The menu anchor is the last point for w3c browsers and point 1
                        // otherwise; it stays 0,0 for rectangle areas.
                        if (w3c) {
                           x = (int) b.getXAt(k);
                           y = (int) b.getYAt(k);
                        } else {
                           x = (int) b.getXAt(1);
                           y = (int) b.getYAt(1);
                        }

                        // The selection anchor takes point 2's x and the midpoint of points 2 and
                        // 3 in y; e.g. y2 = 100 and y3 = 120 give 110.
                        if (areaCount > 3) {
                           xy[xyIndex][0] = (int) b.getXAt(2);
                           xy[xyIndex][1] = (int) b.getYAt(2) + ((int) b.getYAt(3) - (int) b.getYAt(2)) / 2;
                        }

                        xyIndex++;
                     }
                  }

                  if (menu != null) {
                     // The w3c script passes element ids as quoted strings plus the event, while
                     // the other form passes the dropper variable and document.<name> directly.
                     if (w3c) {
                        sb.append("href=\"javascript: void 0;\" ");
                        sb.append(" onClick=");
                        sb.append("\"");
                        sb.append(menuStr + "_setMenuLocation(" + "'" + menuStr
                              + "_dropper_" + indx
                              + "'," + "'" + "id" + getName() + "'" + ","
                              + "'" + "div" + getName() + "'" + "," + x + ","
                              + y + ");");
                        sb.append(menuStr + "_showPop(" + "'" + menuStr
                                  + "_dropper_"
                                  + indx + "'" + ",");
                        sb.append("'td"
                                  + indx + "_" + id + "',");
                        sb.append("'DIVPOS" + indx + "_" + id + "', event"
                                  + ");");
                        sb.append(" " + menuStr + "_hideSubmenu('', event)"
                                  + "\"  ");
                     } else {
                        sb.append("href=\"#\"");

                        // Polygon areas open on mouseover; rectangle areas, whose anchor is 0,0,
                        // open on click.
                        if (x != 0 || y != 0) {
                           sb.append(" onmouseover=");
                        } else {
                           sb.append(" onclick=");
                        }

                        sb.append("\"");
                        sb.append(menuStr + "_setMenuLocation(" + menuStr
                                  + "_dropper" + indx + "," + "document." + getName() + ","
                                  + x + "," + y + ");");
                        sb.append(menuStr + "_showPop(" + menuStr + "_dropper"
                                  + indx);
                        sb.append("); " + menuStr + "_hideSubmenu()"
                                  + "\"  ");
                     }

                     out.print(sb.toString());
                     // indx numbers the dropper for each menu area in the order the areas are
                     // emitted.
                     indx++;

                     // The first hotspot-less menu waits in tempMenu. When a second arrives, both
                     // are relabeled with their variable labels and put into smenu, so height and
                     // color without hotspots appear as one menu with two submenus.
                     if (b == null) {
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
                        }
                        catch (IOException e) {
                        }
                     }
                  }

                  out.print(" >");
               }
            }
         }
      }

      // After both passes, either the grouped smenu or the single held menu is added last;
      // IOExceptions from add are ignored.
      try {
         if (submenu) {
            menuBar.add(smenu);
         } else if (tempMenu != null) {
            menuBar.add(tempMenu);
         }
      }
      catch (IOException e) {
      }
   }

   /**
    * Returns null when the level can't be found, the hierarchy is null, a table lookup fails or no
    * item is enabled. Entries are drill top and up, the other levels of the current hierarchy,
    * dependent columns for axis-0 variables, drill down, and the other hierarchies on the axis.
    */
   private Menu buildMenu(String label, int variableType) {
      MDTableCommand cmd = null;
      int levelsIndex = -1;
      int levelsLength = 0;
      int lvlIndex = 0;
      String labelURL = null;
      String variable = null;
      String imageLocation = getImageLocation();
      int item = 0;

      Menu menu = new Menu("", null);

      // Variables of type 2 use axis 1, where the label itself names a level; all others use axis
      // 0 and take the label of level columnLevel instead, keeping the column label in variable.
      int axisIndex = (getVariableType(variableType) == 2
                       ? 1
                       : 0);

      try {
         LevelInterface[] levels = getLevels(axisIndex);

         if (axisIndex == 1) {
            try {
               labelURL = URLEncoder.encode(label, BaseUtil.
                                            getInputCharacterEncoding(getRequest()));
            } catch (UnsupportedEncodingException usee) {
            }
         } else {
            variable = label;
            label = levels[columnLevel - 1].getLabel();
            try {
               labelURL = URLEncoder.encode(levels[columnLevel - 1].getLabel(),
                                            BaseUtil.
                                            getInputCharacterEncoding(getRequest()));
            } catch (UnsupportedEncodingException usee) {
            }

            // Preset to 0 so axis-0 menus fall back to the first level when no label matches.
            levelsIndex = 0;
         }

         // Scanning stops at the first level named _ANLSYS_ or _STATS_; levelsLength counts the
         // levels before it.
         for (int i = 0; i < levels.length; i++) {
            if (levels[i].getName().equals("_ANLSYS_") ||
                levels[i].getName().equals("_STATS_")) {
               break;
            }

            if (levels[i].getLabel().equals(label)) {
               levelsIndex = i;
            }

            levelsLength++;
         }

         if (levelsIndex == -1) {
            return null;
         }

         int lvlslength = 0;
         AxisInterface axis = mi.getAxis(axisIndex);

         boolean expanded = false;
         int expandedIndex = 0;
         int expandCount = 0;
         String expandedLabel = null;

         // When the level lies in an expanded run of levelcount trailing levels, levelsIndex moves
         // to the run's first level. Example: with 4 levels and levelcount 2 the run starts at 2
         // and expandCount is 1; a level at 3 sets expandedIndex 3 and levelsIndex 2.
         if (axisIndex == 1) {
            int levelcount = isExpanded(levels[levelsIndex]);

            if (levelcount > 0) {
               expanded = true;
               expandCount = (levelcount - 1);

               expandedLabel = levels[levelsLength - levelcount].getLabel();

               if (levelsIndex > levelsLength - levelcount) {
                  expandedIndex = levelsIndex;
               }

               levelsIndex = levelsLength - levelcount;
            }
         }

         LevelInterface[] lvls = getHierarchy(axis, levelsIndex);
         if (lvls == null) {
            return null;
         }

         int expandStart = 0;

         // Unlike the level scan, special levels are skipped here rather than ending the loop;
         // lvlIndex is the position of the current label and expandStart that of the run's first
         // level.
         for (int l = 0; l < lvls.length; l++) {
            if (lvls[l].getName().equals("_ANLSYS_") ||
                lvls[l].getName().equals("_STATS_")) {
               continue;
            }

            if (lvls[l].getLabel().equals(label)) {
               lvlIndex = l;
            }

            if (expandedLabel != null &&
                lvls[l].getLabel().equals(expandedLabel)) {
               expandStart = l;
            }

            lvlslength++;
         }

         MenuItem menuitem;

         // INDEX values are offsets from the current level: top jumps back lvlIndex levels
         // (lvlIndex 2 gives INDEX=-2) and up moves -1. Both are grey and disabled at the top
         // level or inside an expanded run, and disabled items don't count in item.
         if (lvlIndex == 0 || expandedIndex > 0) {
            MenuItem menuitem1 = new MenuItem(
                  RB.getStringResource(RB_KEY,
                                       "drillTop.txt", getLocale()),
                  imageLocation + "Gray" + topImage, null);
            menuitem1.setEnabled(false);
            menu.add(menuitem1);

         } else {
            item++;
            menuitem = new MenuItem(RB.getStringResource(RB_KEY,
                                                         "drillTop.txt",
                                                         getLocale()),
                                    imageLocation + topImage,
                                    getTag("&LEVEL=" + labelURL + "&INDEX=" + (0 - lvlIndex)));
            menu.add(menuitem);
         }

         if (lvlIndex == 0 || expandedIndex > 0) {
            menuitem = new MenuItem(
                  RB.getStringResource(RB_KEY,
                                       "drillUp.txt", getLocale()),
                  imageLocation + "Gray" + upArrowImage, null);
            menuitem.setEnabled(false);
            menu.add(menuitem);
         } else {
            item++;
            menuitem = new MenuItem(RB.getStringResource(RB_KEY,
                  "drillUp.txt", getLocale()), imageLocation + upArrowImage,
                                    getTag(
                  "&LEVEL=" + labelURL + "&INDEX=-1"));
            menu.add(menuitem);
         }

         boolean separator = false;
         int j = 0;
         // j counts the current level and the expanded-run entries. Levels inside the run become
         // VARIABLE selections at levelsIndex + j + 1, while the rest move by l - lvlIndex
         // (lvlIndex 1, l 3 gives INDEX=2) and are disabled inside an expanded run.
         for (int l = 0; l < lvlslength; l++) {
            if (l == lvlIndex) {
               j++;
            } else {
               if (!separator) {
                  menu.addSeparator();
                  separator = true;
               }

               if (expanded && l >= expandStart
                   && l <= expandStart + expandCount) {
                  item++;
                  menuitem = new MenuItem(lvls[l].getLabel(),
                                          imageLocation + emptyImage,
                                          getTag(
                        "&VARIABLE=" + variableType + "&INDEX=" +
                        (levelsIndex + j + 1)));

                  menu.add(menuitem);
                  j++;
               } else {
                  item++;
                  menuitem = new MenuItem(lvls[l].getLabel(),
                                          imageLocation + emptyImage,
                                          getTag(
                        "&LEVEL=" + labelURL + "&INDEX=" + (l - lvlIndex)));

                  if (expandedIndex > 0) {
                     menuitem.setEnabled(false);
                  }

                  menu.add(menuitem);
               }
            }
         }

         menu.addSeparator();

         // Only axis-0 menus list dependent columns; a non-zero count marks the menu as having an
         // enabled item.
         if (axisIndex == 0) {
            if (buildDependentMenu(variable, variableType, menu) > 0) {
               item++;
            }

            menu.addSeparator();
         }

         // Drill down is disabled with no levels, at the last level or inside an expanded run;
         // otherwise it moves INDEX=1.
         if (lvlslength == 0 || lvlIndex == (lvlslength - 1) || expandedIndex > 0) {
            menuitem = new MenuItem(RB.getStringResource(RB_KEY, "drillDown.txt",
                  getLocale()),
                                    imageLocation + "Gray" + downArrowImage,
                                    null);
            menuitem.setEnabled(false);
            menu.add(menuitem);
         } else {
            item++;
            menuitem = new MenuItem(RB.getStringResource(RB_KEY, "drillDown.txt",
                  getLocale()),
                                    imageLocation + downArrowImage,
                                    getTag("&LEVEL=" + labelURL + "&INDEX=1"));
            menu.add(menuitem);
         }

         separator = false;

         // For axis-0 menus the hierarchy switch entries use code 15, so setVariable stores the
         // chosen position in columnLevel.
         if (variable != null) {
            variableType = 15;
         }

         // Each other hierarchy with at least one level becomes an item named after its first
         // level, with INDEX=i+1.
         for (int i = 0; i < levelsLength; i++) {
            if (levelsIndex != i) {
               LevelInterface[] lvls2 = getHierarchy(axis, i);

               if (lvls2 != null && lvls2.length > 0) {
                  if (!separator) {
                     menu.addSeparator();
                     separator = true;
                  }
                  item++;
                  menuitem = new MenuItem(lvls2[0].getLabel(),
                                          imageLocation + emptyImage,
                                          getTag(
                        "&VARIABLE=" + variableType + "&INDEX=" + (i + 1)));

                  menu.add(menuitem);
               }
            }
         }
      }
      catch (com.ralnoro.table.TableException e) {
         return null;
      }

      // A menu holding only disabled entries is dropped, so its variable gets no area.
      if (item == 0 || menu.getMenuItems() == null) {
         return null;
      }

      return menu;
   }

   /**
    * Adds items for the columns after the axis-1 level columns, skipping the one labelled label,
    * and returns how many it added. Example: 2 levels and 10 columns give start 3; the 8
    * candidates exceed MAXLABELS, so columns 3 to 7 are listed and a "more..." item opens a
    * selector holding columns 3 to 10.
    */
   private int buildDependentMenu(String label, int variableType, Menu menu) {
      MenuItem menuitem;
      int item = 0;
      String cmd = "CHT&CMDTARGET=" + getName();

      try {
         LevelInterface[] levels = getLevels(1);

         int start = levels.length + 1;
         int end = md2d.getColumnCount() + 1 - start > MAXLABELS
                   ? start + MAXLABELS
                   : md2d.getColumnCount() + 1;

         for (int i = start; i < end; i++) {
            String columnLabel = md2d.getColumnLabel(i).toString();

            if (!label.equals(columnLabel)) {
               item++;
               menuitem = new MenuItem(columnLabel,
                                       getImageLocation() + emptyImage,
                                       getTag(
                     "&VARIABLE=" + variableType + "&INDEX=" + i));

               menu.add(menuitem);
            }
         }

         // end now covers every column for the selector.
         end = md2d.getColumnCount() + 1;

         if (end - start > MAXLABELS) {
            // The selector is wrapped in a stored stream command for this bean, which the next
            // write clears again; the menu item opens it by the command's name through the menu
            // bar's openSelectorObject function.
            MDChartColumnSelector mdColumnSelector = new MDChartColumnSelector();
            MDStreamContentCommand streamCmd = new
                                               MDStreamContentCommand(mdColumnSelector,
                  "text/html");

            if (commandProcessor != null) {
               commandProcessor.addStoredCommand(this, streamCmd);
            }

            // A form action that already carries a query string is handed to the menu bar as
            // additional form parameters.
            if (getFormAction().indexOf("?") >= 0) {
               menuBar.setAdditionalFormParameters(getFormAction());
            }

            String functionName = "openSelectorObject"
                                  + menuBar.getUniqueMenuBarId() + "('"
                                  + streamCmd.getName() + "')";
            menuitem = new MenuItem(RB.getStringResource(RB_KEY, "more.txt",
                  getLocale()) + "...", getImageLocation() +
                                    emptyImage,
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

            // The selector posts the same CMDTARGET and VARIABLE that the menu links carry; each
            // item is keyed by its column index as text, and the current column is preselected
            // when found.
            AssociationList parms = new AssociationList();
            parms.add(0, "CMDTARGET", getName());
            parms.add(1, "VARIABLE", (variableType + ""));
            mdColumnSelector.setAdditionalFormParameters(parms);

            AssociationList items = new AssociationList();
            int selectedIndex = -1;

            for (int i = start; i < end; i++) {
               String columnLabel = md2d.getColumnLabel(i).toString();

               if (label.equals(columnLabel)) {
                  selectedIndex = i;
               }

               items.add(0, (i + ""), columnLabel);
            }

            mdColumnSelector.setItems(items);

            if (selectedIndex != -1) {
               mdColumnSelector.setSelectedItem((selectedIndex + ""));
            }
         }
      }
      catch (TableException e) {
      }

      // Only the directly listed column items are counted, not the "more..." item.
      return item;
   }
}
