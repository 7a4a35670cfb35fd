/*
 * Renders a scatter chart as an HTML image with a client-side image map, drill-down links and
 * popup variable menus, and turns menu selections back into chart variable settings. write()
 * fetches the two-dimensional data model, styles the axis and legend labels, and writes the map
 * through writeClientMap. It then paints the chart and writes the img tag through writeHtml,
 * followed by the menu bar. writeClientMap collects the column, group, row, height and color
 * variables and hands them to writeClientMapMenuTags, which builds each menu with buildMenu and
 * buildDependentMenu; every menu link is a command URL made by getTag. The helpers read the md2d,
 * scatter, response, xy and w3c fields that write sets, so they only work after write has started.
 */
package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.graphics.chart.DepthTypes;
import com.ralnoro.graphics.chart.Scatter;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.mdtable.LevelInterface;
import com.ralnoro.mdtable.MdTo2dTable;
import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.MenuItem;
import com.ralnoro.servlet.beans.mddbtable.BaseScatter;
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
 *
 * This bean represents a scatter plot bean in the
 * Multidimensional data builder framework, allowing a JSP programmer to
 * easily create a Scatter plot.
 *
 * This OLAP Bean Component generates a scatter plot.
 * It supports a variety of properties that allow the plot to be customized.
 */

public class MDScatter extends BaseScatter implements MDChartCommandInterface  {

    /**
     * Explicit target URL for generated command links; when it is null, getFormAction falls back
     * to the request URI.
     */
    private String formAction;

    /**
     * namePrefix and nameCnt are shared by every instance and are changed only inside the
     * synchronized getNextName, which builds default bean names from them.
     */
    private static String namePrefix ="MdScatter";
    private static long nameCnt=0;


    // Model members
    private Scatter  scatter;

    // CSS Stylesheet prefix
    private static String menuPrefix = "chart";

    // Multidimensional to 2D table data model
    private MdTo2dTable md2d;

    // Menu members...
    protected MenuChart menuBar;

    // Arrow Images for Selection Box
    private static final String upArrowImage     = "ChartUp.gif";
    /**
     * buildMenu prepends getImageLocation() to these names, and adds "Gray" before them for
     * disabled items, giving for example imageLocation + "GrayChartDown.gif".
     */
    private static final String downArrowImage   = "ChartDown.gif";
    private static final String checkMarkImage   = "ChartSelect.gif";
    private static final String emptyImage       = "ChartBlank.gif";
    private static final String topImage         = "ChartTop.gif";

    // Resource bundle key prefix for the selection box
    private static final String RB_KEY  = "MDChart.";
    private static final String RB_KEY2 = "Common.";

    // The maximum number of labels to display in the drill down menu.
    private static int MAXLABELS = 5;


    /**
     * Text attribute maps that enableLinkColor and disableLinkColor apply to value label styles;
     * the constructor puts UNDERLINE_ON into the first and -1 under UNDERLINE into the second.
     */
    private Hashtable textUnderlineOn  = new Hashtable();
    private Hashtable textUnderlineOff = new Hashtable();

    /**
     * Copied from getResponse() at the start of write; while it is null, generated URLs are
     * written without session encoding.
     */
    private HttpServletResponse response;

    /**
     * Menu button positions in image pixels, one {x, y} row per polygon hotspot;
     * writeClientMapMenuTags fills it and write passes it to setSelectionImage. It is reallocated
     * with room for ten rows on each write.
     */
    private int xy[][];

    /**
     * One-based position of the column-axis level used as the drill label in menus for dependent
     * variables; setVariable changes it for code 15, and buildMenu reads levels[columnLevel-1].
     */
    private int columnLevel = 1;

    /**
     * Chooses the markup style: when true, the img is wrapped in a table cell and a positioned
     * div, and menu scripts get element ids and the event; when false, scripts use
     * document.<name>.
     */
    boolean w3c=false;

    /**
     * Construct a MDScatter bean.
     */
    public MDScatter(){
        // Each instance gets a unique generated name and listens to its own property changes; the
        // underline maps are filled here once so the link-style methods can reuse them.
        super();
        setName(getNextName());
        addPropertyChangeListener(this);
        textUnderlineOn.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
        textUnderlineOff.put(TextAttribute.UNDERLINE, new Integer(-1));
    }

    /**
     * Construct a MDScatter bean.
     * @param name the name of this Java Bean Component
     */
    public MDScatter(String name, ModelInterface model){
        // The explicit name replaces the generated default that this() assigned.
        this();
        setName(name);
        setModelInterface(model);
    }

    /**
     * The request is used for browser detection, the session and the form action; the response is
     * used for URL encoding.
     */
    public MDScatter(String name, ModelInterface model, HttpServletRequest request, HttpServletResponse response){
        this(name, model);
        setResponse(response);
        setRequest(request);
    }


    /**
     *
     * Get the next default name for the bean
     */
    private synchronized static String getNextName(){
        // The counter is incremented before use, so the first name is "MdScatter1"; if it reaches
        // Long.MAX_VALUE it restarts at 0 and the prefix gains "_", giving "MdScatter_0" next, so
        // names keep changing.
        nameCnt++;
        if (nameCnt == Long.MAX_VALUE) {
            nameCnt = 0;
            namePrefix = namePrefix+"_";
        }
        return namePrefix+nameCnt;
    }


    /**
     * Writes the HTML representation of the MDScatter to the output stream. The output
     * stream can be that of an HttpServletResponse or a JspWriter.
     * @param out java.io.PrintWriter the output stream
     */
    public void write(PrintWriter out) throws IOException {

        // The scatter field is read later by writeClientMapMenuTags for variable hotspots, so it
        // must be set before the map is written.
        scatter = (com.ralnoro.servlet.beans.graphics.Scatter) graphObj;

        // Both checks run before anything is written, so a missing model or 2D model produces an
        // exception and no partial HTML.
        if (mi == null) {
            throw new IOException("Model not set");
        }

        md2d = getTwoDimensionalDataModel();

        if (md2d == null) {
            throw new IOException("2D Model is null");
        }

        // buildDependentMenu stores a new stream command on every render, so commands from an
        // earlier render of this bean are dropped first.
        if (commandProcessor != null)
            commandProcessor.removeAllStoredCommands(this);

        response = getResponse();

        xy = new int[10][2];

      // MSIE clients always get W3C markup; other browsers get it only when their parsed version
      // is above 4.9, so "4.7" stays false and "5.0.1" (read as 5.0) becomes true.
      if (getRequest()!=null){
          ClientInfo client = new ClientInfo(getRequest());
             if (client.getBrowserType().equalsIgnoreCase("MSIE"))
                 w3c=true;
             else {
                 String browserVersion = client.getBrowserVersion();
                 // The version string is parsed only when it holds a dot; a value like "5.0"
                 // counts as W3C, and for "5.0.1" only major and minor are compared.
                 if  (browserVersion != null && browserVersion.indexOf(".") > 0)
                     if ( Double.valueOf(browserVersion.replaceFirst("(\\..*?)\\..*", "$1")) > 4.9) {
                         w3c=true;
                  }
              }
      }

        // Full painting is turned off while the five label styles are changed and turned back on
        // once they are all set.
        enableDirectPaint(false);
        disableFullPaint();
        scatter.setModelInterface(md2d);
        // Variable hotspots must be enabled for scatter.getVariableHotspots() to supply the blobs
        // that writeClientMapMenuTags turns into menu areas.
        scatter.setVariableHotspotsEnabled(true);
        TextStyle textStyle = getColumnAxisStyle().getLabelStyle();
        textStyle.setColor(Color.blue);
        textStyle.setBold(true);
        textStyle = getGroupLegendStyle().getLabelStyle();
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
        // The map name equals the bean name, so the <map name> written by writeClientMap and the
        // usemap="#name" attribute written by writeHtml refer to the same map.
        setUseMap(getName());

        // For three-dimensional charts no map is written, although the img tag still carries
        // usemap.
        if (getDepth() != DepthTypes.THREE_DIMENSION)
             writeClientMap(out);


        out.flush();


        // Painting comes after writeClientMap because that method sets the link colors and
        // underlining of value labels, and those must be in place when the chart is drawn.
        directPaint();

        // xy now holds the button positions that writeClientMapMenuTags stored while writing the
        // menu areas.
        setSelectionImage(xy);

            writeHtml(out);

             // menuBar stays null until a menu has been built; an IOException while writing it is
             // ignored, so the image and map already written are kept.
             if (menuBar != null) {
                try{
                 menuBar.write(out);
                } catch (IOException ie) {}
             }
    }

     /**
      * Writes the prolog, an optional W3C wrapper, an optional link anchor, the img tag with
      * whichever attributes are set, then the closing markup and the epilog.
      */
     private void writeHtml(PrintWriter out) throws IOException
    {
        boolean isMap = false, useMap = false;
        String tmp;

        String prolog = getTagProlog();
        if (prolog != null)
            out.write(prolog);

        // The div id "div"+name and the img id "id"+name are the strings that the W3C onClick
        // handlers from writeClientMapMenuTags pass to _setMenuLocation.
        if (w3c) {
           out.println("<table border=\"0\" cellPadding=\"0\" cellSpacing=\"0\">");
           out.println("<tr>");
           out.println("<div id=\"div" + getName() + "\" " + "style=\"position:absolute\">");
           out.println("<td>");
        }

        // A non-empty URL wraps the image in a link; isMap records this so the tag is closed with
        // "></a>".
        tmp=getURL();
        if (tmp!=null && tmp.length()>0) {
            isMap = true;
            out.println("<a href=\"" + tmp + "\">");
        }

        out.print("<img id=\"id" + getName() + "\" name=\"" + getName() + "\"");

        // An explicit image source wins; otherwise the rendered bytes are published through the
        // session, and with no request or no session the tag gets no src at all.
        tmp=getImage();
        if (tmp!=null && tmp.length()>0)
            out.print(" src=\"" + tmp + "\"");
         else  {

             /* This block of code creates a unique url string to
             * point to the image to be displayed.
             * the image will be put in the session as an encoded
             * byte array, and must be invalidated when this
             * session ends.
             **/
             HttpServletRequest request = getRequest();
            HttpSession session = null;
            if (request != null)
               session = request.getSession();
            if (session != null) {
                // The URL is the context path, the content servlet path, SRC set to the bean name
                // and a random SRCID from 0 to 100000 that makes each render's URL differ; for
                // example "/app/content?SRC=MdScatter3&SRCID=4821".
                String contentServletURL = request.getContextPath() + getContentServletURL() + "?SRC=" + getName() + "&SRCID=" + Math.round(Math.random()*100000);

                if (response != null )
                    contentServletURL = response.encodeURL(contentServletURL);
                out.print(" src=\"" + contentServletURL + "\"");
                // Both session keys begin with the bean name that the URL passes as SRC, so the
                // bytes and the content type can be found by that name.
                session.setAttribute(getName() + "contentBytes", getByteStream());
                session.setAttribute(getName() + "type", getContentType());
           }
        }

        tmp=getAlternateText();
        if (tmp!=null && tmp.length()>0)
            out.print(" alt=\"" + tmp + "\"");

        tmp=getAlignment();
        if (tmp!=null && tmp.length()>0)
            out.print(" align=\"" + tmp + "\"");

        tmp=getUseMap();
        if (tmp!=null && tmp.length()>0) {
            out.print(" usemap=\"#" + tmp + "\"");
            useMap=true;
         }

        int i;

        // A value of -1 means unset, and the attribute is left out; this holds for width, height,
        // vspace, hspace and border.
        i=getWidth();
        if (i!=-1)
            out.print(" width=\"" + Integer.toString(i) + "\"");

        i=getHeight();
        if (i!=-1)
            out.print(" height=\"" + Integer.toString(i) + "\"");

        i=getVerticalSpace();
        if (i!=-1)
            out.print(" vspace=\"" + Integer.toString(i) + "\"");

        i=getHorizontalSpace();
        if (i!=-1)
            out.print(" hspace=\"" + Integer.toString(i) + "\"");

        i=getBorderWidth();
        if (i!=-1)
            out.print(" border=\"" + Integer.toString(i) + "\"");

        // The superclass output is written while the img tag is still open, before the closing
        // ">".
        super.write(out);

        if (isMap)
           out.println("></a>");
        else out.println(">");

        if (w3c) {
            out.println("</td>");
            out.println("</div>");
            out.println("</tr>");
           out.println("</table>");
        }

        String epilog = getTagEpilog();
        if (epilog != null)
            out.write(epilog);
    }

    public String getFormAction() {


        HttpServletRequest reqObj = getRequest();

        String uri;
        int qPos;


        // A value set through setFormAction takes priority; otherwise any query part is cut from
        // the request URI, and with neither a set value nor a request the result is null.
        if (formAction != null) {
            return formAction;
        }

        if (reqObj != null) {
            uri = reqObj.getRequestURI();
            qPos = uri.indexOf("?");
            if (qPos > -1)
                return uri.substring(0,qPos);

            return uri;
        }

        return null;
    }

    public void setFormAction(String href) {
        this.formAction = href;
    }

    public void enableLinkColor(int variable) {
        // The codes are 1 for the column axis, 3 for the group legend and 2 for the row axis; any
        // other code leaves every style unchanged. The chosen value labels become fixed-size,
        // underlined and blue.
        TextStyle textStyle = null;
        // 1 = column, 3 = group, 2 = row variable
        if (variable == 1)
            textStyle = getColumnAxisStyle().getValueStyle();
        else if (variable == 3)
            textStyle =  getGroupLegendStyle().getValueStyle();
        else if (variable == 2)
            textStyle = getRowAxisStyle().getValueStyle();

       if (textStyle != null) {
           textStyle.setFixedSize(true);
           textStyle.setAttributes(textUnderlineOn);
           textStyle.setColor(Color.blue);
        }
    }


    public void disableLinkColor(int variable) {
        // Uses the same codes as enableLinkColor but resets the value labels to the non-underlined
        // map and black, marking them as not drillable.
        TextStyle textStyle =  null;
        if (variable == 1)
            textStyle = getColumnAxisStyle().getValueStyle();
        else if (variable == 3)
            textStyle = getGroupLegendStyle().getValueStyle();
        else if (variable == 2)
            textStyle = getRowAxisStyle().getValueStyle();

        if (textStyle != null) {
            textStyle.setFixedSize(true);
            textStyle.setAttributes(textUnderlineOff);
            textStyle.setColor(Color.black);
        }
    }

    /**
     * Builds a command URL: form action, then "?" or "&" depending on whether the action already
     * has a query, then a fresh CMDNAME, CMDTARGET set to this bean's name, then cmdParms. For
     * example "/app/p.jsp" with "&INDEX=-1" gives
     * "/app/p.jsp?CMDNAME=<next>&CMDTARGET=MdScatter3&INDEX=-1". The result is encoded when a
     * response exists.
     */
    private String getTag(String cmdParms) {

        // Returns the command URL to handle the menu click request
        String tag = "?";
        new MDChartCommand();
        if (getFormAction().indexOf("?") >=0 )
            tag="&";



        String cmd =  getFormAction()+ tag + "CMDNAME=" + MDChartCommand.getNextCommandName() + "&CMDTARGET=" + getName() + cmdParms;
         if (response != null)
              return response.encodeURL(cmd);
         else
            return cmd;
    }

    /**
     * Applies a menu selection: the list's first key is a variable code and its value is a column
     * index in the 2D model.
     */
    public void setVariable(AssociationList list) {

        Integer key = (Integer)list.getKey(0);
        int index = ((Integer)list.get(key)).intValue();
        int variable = key.intValue();

         String label = null;
         try  {
            // If the label lookup fails, label stays null, and codes 1, 2 and 3 set the variable
            // name to null.
            label = md2d.getColumnLabel(index).toString();
         } catch (TableException te){}

         // Codes 1, 3 and 2 rename the column, group and row variables by label and make them
         // automatic; 11 and 12 set the height and color index directly; 15 stores the index in
         // columnLevel for buildMenu. Any other code changes nothing.
         disableFullPaint();
         // 1 = column, 3 = group, 2 = row, 11 = height, 12 = color, 15 = level
         if (variable ==  1) {
            getColumnVariable().setAutomatic(true);
            getColumnVariable().setName(label);
         }
         else if (variable ==  3) {
            getGroupVariable().setAutomatic(true);
            getGroupVariable().setName(label);
         }
         else if (variable ==  2) {
            getRowVariable().setAutomatic(true);
            getRowVariable().setName(label);
         }
         else if (variable ==  11) 
            getHeightVariable().setIndex(index);
         else if (variable ==  12) 
            getColorVariable().setIndex(index);
         else if (variable ==  15)  {
               columnLevel = index;
          }

      }


    /*
     * HTML Creation Functions for Client side
     * Map Tag...
     */
    private void writeClientMap(PrintWriter out)
        throws IOException
    {
        // Writes the <map> element. Each in-range column, group and row variable gets drill areas
        // from its value hotspots; height and color are only listed for menus. The collected list
        // (key is the variable code, value is the column label) goes to writeClientMapMenuTags.
        Blob hs[];
        int i, levelsLength=0, j=0, index,
            blobId, variableType;

        String label = null;
        hs=null;

        AssociationList menuList = new AssociationList();

        int menuIndex = 0;


        out.println("<map name=\"" + getName() + "\">");

        LevelInterface levels[];
        int rowlevels = 0;

        // rowlevels is the number of levels on axis 1; if fetching them fails it stays 0, so any
        // positive variable index counts as out of range.
        try {
        levels = getLevels(1);
        rowlevels = levels.length;
        }
        catch (TableException te) {}

        index = getColumnVariable().getIndex();

        // An index beyond the axis-1 levels is reset (to 1 for the column variable, to 0 for group
        // and row), made automatic and left out of the map and menus for this render. For example,
        // with 3 levels an index of 5 is reset, while an index of 0 is skipped.
        if (index > rowlevels) {
          getColumnVariable().setIndex(1);
          getColumnVariable().setAutomatic(true);

        } else if (index > 0) {
            try {
                label = md2d.getColumnLabel(index).toString();
             } catch (TableException e) {}

            // Labels are linked only when drillable and not part of an expanded level. The blob
            // ids 1, 2 and 4 select the column, group and row values in writeClientMapDrillTags,
            // while the link color codes are 1, 3 and 2; -1 writes the areas without links.
            if (isGraphDrillable(label) && !isExpandedIndex(1,index)) {
                blobId=1;
                enableLinkColor(1);
            } else {
                blobId = -1;
                disableLinkColor(1);
            }

            writeClientMapDrillTags(out, getColumnValueHotspots(), label, blobId);
            menuList.add(menuIndex,new Integer(1) , label);
            menuIndex++;
        }

        index = getGroupVariable().getIndex();

        if (index > rowlevels) {
            getGroupVariable().setIndex(0);
            getGroupVariable().setAutomatic(true);
        } else if (index > 0) {


            try {
                label = md2d.getColumnLabel(index).toString();
            } catch (TableException e) {}



         if (isGraphDrillable(label) && !isExpandedIndex(1,index))  {
                blobId=2;
                enableLinkColor(3);
            } else {
                blobId = -1;
                disableLinkColor(3);
            }
            writeClientMapDrillTags(out,getGroupValueHotspots(), label, blobId);
            menuList.add(menuIndex, new Integer(3), label);
            menuIndex++;
        }

        index = getRowVariable().getIndex();

        if (index > rowlevels)  {
            getRowVariable().setIndex(0);
            getRowVariable().setAutomatic(true);
        } else if (index > 0) {
            try {
                label = md2d.getColumnLabel(index).toString();
            } catch (TableException e) {}
            if (isGraphDrillable(label)  && !isExpandedIndex(1,index))  {
                blobId=4;
                enableLinkColor(2);
            } else {
                blobId = -1;
                disableLinkColor(2);
            }

            writeClientMapDrillTags(out, getRowValueHotspots(),label, blobId);
            menuList.add(menuIndex,new Integer(2), label);
            menuIndex++;
        }
        // Height and color variables get no range check and no drill areas; they only add a menu
        // entry under codes 11 and 12.
        index = getHeightVariable().getIndex();

        if (index > 0) {
            try {
                 label = md2d.getColumnLabel(index).toString();
                } catch (TableException e) {}
            menuList.add(menuIndex, new Integer(11), label);
            menuIndex++;

        }

        index = getColorVariable().getIndex();

        if (index > 0) {
            try {
                 label = md2d.getColumnLabel(index).toString();
                } catch (TableException e) {}
            menuList.add(menuIndex, new Integer(12), label);
            menuIndex++;

        }

        // Menu areas and the menu bar are built only when at least one variable was listed;
        // otherwise menuBar keeps whatever value it had before.
        if (menuIndex > 0)
           writeClientMapMenuTags(out,scatter.getVariableHotspots(),menuList);

        out.println("</map>");

    }

    /**
     * For each non-null hotspot blob with values, writes one polygon area. Values whose id equals
     * blobid get an href made from getGraphDrillCommand with label mapped to the value.
     * Coordinates are written when the blob is a polygon with more than two points.
     */
    private void writeClientMapDrillTags(PrintWriter out, Blob hs[], String label, int blobid) {

        Blob b;
        int i, j, k, areaCount, variableType, valueCount, maxLabels;
        String loc1, loc2, loc3 ;
        AssociationList assocList;

         String  categoryLabel=null, responseLabel=null, groupLabel=null;


        // A null hotspot array writes nothing and leaves the map as it is.
        if (hs == null)
            return;

          for (i = 0; i < hs.length; i++) {
            b = hs[i];
            if (b != null) {
                valueCount = b.getValueCount();
                if (valueCount > 0)
                {
                    out.print("<area shape=\"Polygon\" ");

                    for (k = 0; k < b.getValueCount(); k++) {
                        if (b.getValueIDAt(k) == blobid) {
                            assocList = new AssociationList();
                            assocList.add(0,label,b.getValueAt(k));
                            String cmdTag  = getGraphDrillCommand(assocList);
                            if (cmdTag != null) {
                                String tag = "?";
                                if (getFormAction().indexOf("?") >=0 )
                                    tag="&";
                                // This URL carries only CMDNAME, set to the drill command name,
                                // without the CMDTARGET that getTag adds.
                                String cmd = getFormAction() + tag + "CMDNAME=" + cmdTag;

                                if (response != null)
                                    out.print("href=\"" + response.encodeURL(cmd) + "\"");
                                else
                                out.print("href=\"" + cmd + "\"");
                            }
                        }
                    }

                    areaCount = b.getAreaCount();

                    // area type 2 is a polygon outline
                    if ((areaCount > 2) && (b.getAreaType() == 2)) {

                        // Points are written as x,y pairs separated by commas, cast to int, with
                        // no trailing comma; for example the square
                        // (10,20),(30,20),(30,40),(10,40) becomes "10,20,30,20,30,40,10,40".
                        out.print(" Coords=\"");
                        for (j = 0; j < areaCount - 1; j++) {
                            out.print((int) b.getXAt(j) + "," +
                                (int) b.getYAt(j) + ",");
                        }

                        out.print((int) b.getXAt(j) + "," +
                            (int) b.getYAt(j));
                   }

                   out.println("\">");
                }
            }
        }
    }

    private void writeClientMapMenuTags(PrintWriter out, Blob hs[], AssociationList menuList)
    {
        // A new menu bar is created on every call, and its id prefixes all script names as
        // "MENUBAR"+id. In two passes, variables with a hotspot blob get a polygon area and their
        // own menu on the bar. Variables without one get an area covering the whole image, and
        // their menus are merged.
        menuBar = new MenuChart();
        long id = menuBar.getUniqueMenuBarId();

        String btn, el, menuStr = "MENUBAR" + id;
        Menu menu, smenu, tempMenu;

        int i, j, variableType, indx = 1, areaCount, k, x, y, xyIndex=0, tempVariableType;
        Blob b;

        boolean submenu = false;

        String variable="";

        tempMenu = null;
        tempVariableType = 0;

        smenu = new Menu("", null);

        menuBar.setStyleClassPrefix(menuPrefix);
        menuBar.setRequest(getRequest());
        menuBar.setResponse(getResponse());
        menuBar.setTarget(getSelectorTarget());


        // First pass handles variables with hotspots, second pass those without
        for (j = 0; j < 2; j++) {
            for (i = 0; i < menuList.count(); i++) {
                StringBuffer tag = new StringBuffer();

                Integer theKey = (Integer) menuList.getKey(i);
                String label = (String) menuList.get(theKey);
                variableType = theKey.intValue();
                b = getHotspot(hs, variableType);
                // Because && binds tighter than ||, this reads as (b != null && j == 0) || (b ==
                // null && j == 1): pass 0 handles variables with a hotspot and pass 1 those
                // without.
                if (b != null && j == 0  || b == null && j == 1) {
                    menu = buildMenu(label, variableType);

                    if (menu != null)  {
                        y=0; x=0;

                        if (b == null)  {
                            out.print("<area shape=\"rect\" ");
                            out.print(" Coords=\"0, 0," + getWidth() +"," + getHeight() + "\" ");
                        }
                        else if (b != null) {
                             out.print("<area shape=\"Polygon\" ");

                            areaCount = b.getAreaCount();

                            if ((areaCount > 2) &&
                             (b.getAreaType() == 2)) {

                                out.print(" Coords=\"");
                                for (k = 0; k < areaCount - 1; k++) {
                                    // Points 2 and 3 are moved 15 pixels to the right to widen the
                                    // clickable area; a point 2 at x=100 is written as 115.
                                    out.print
                            ((int) b.getXAt(k) + (((k==2) || (k== 3))?15:0) + "," +
                                        (int) b.getYAt(k) + ",");
                                }
                                out.print((int) b.getXAt(k) + "," +
                                    (int) b.getYAt(k));

                                out.println("\" ");

                                // The menu anchor is the last polygon point for W3C browsers (k
                                // equals areaCount-1 after the loop) and point 1 for others.
                                if (w3c) {
                                    x = (int) b.getXAt(k);
                                    y = (int) b.getYAt(k);
                                }
                                else {
                                 x=(int) b.getXAt(1);
                                 y=(int) b.getYAt(1);
                                }

                                // The button position is the x of point 2 and the midpoint between
                                // the y values of points 2 and 3; for example y2=40 and y3=60 give
                                // 50. xyIndex still advances for a three-point polygon, whose row
                                // stays at 0,0.
                                if (areaCount > 3) { // Store the button coords
                                	xy[xyIndex][0]=(int) b.getXAt(2);
                                    xy[xyIndex][1]= (int) b.getYAt(2) + ((int) b.getYAt(3)- (int) b.getYAt(2))/2 ;
                                }

                                xyIndex++;
                            }
                        }

                        if (menu != null)  {
                        if (w3c) {
                            tag.append("href=\"javascript: void 0;\" ");
                            tag.append(" onClick=");
                            tag.append("\"");

                            // W3C handlers pass string ids: "<menuStr>_dropper_<indx>", the img id
                            // "id"+name and the div id "div"+name, then x and y. _showPop
                            // additionally receives the cell id "td<indx>_<id>",
                            // "DIVPOS<indx>_<id>" and the event.
                            tag.append(menuStr + "_setMenuLocation("+ "'" + menuStr + "_dropper_" + indx + "',"
                                    + "'" + "id"+ getName() + "'" + ","  + "'" + "div"+getName() + "'" + "," + x + "," + y + ");");

                            tag.append(menuStr + "_showPop("+ "'" + menuStr + "_dropper_" + indx + "',");

                            tag.append( "'td" + indx + "_" + id + "',");
                            tag.append("'DIVPOS" + indx + "_" + id + "', event");

                            tag.append("); " + menuStr + "_hideSubmenu('', event)\"  ");

                         } else {
                            tag.append("href=\"#\"");

                            // In the non-W3C form, an area with x and y both 0 (the full-image
                            // rectangle) opens its menu on click, and a polygon hotspot opens it
                            // on mouseover; the script objects are referenced by name rather than
                            // by quoted id.
                            if (x == 0 && y == 0)
                                tag.append(" onclick=");
                            else
                            tag.append(" onmouseover=");


                            tag.append("\"");

                            tag.append(menuStr + "_setMenuLocation(" + menuStr + "_dropper" + indx + "," +
                                        "document." + getName()  + "," + x + "," + y + ");");

                            tag.append(menuStr + "_showPop(" + menuStr + "_dropper" + indx);

                            tag.append("); " + menuStr + "_hideSubmenu()\"  ");
                         }


                        out.print(tag.toString());
                        // indx counts the areas that got a menu handler, so each area names its
                        // own 1-based dropper.
                        indx++;

                        // The first menu without a hotspot is kept in tempMenu. When a second one
                        // arrives, both receive their variable label and go into the shared
                        // submenu, and any later ones are added there too. Menus with a hotspot go
                        // straight onto the bar.
                        if (b == null) {
                            if (tempMenu != null) {
                                if (!submenu) {
                                    tempMenu.setLabel(getVariableLabel(tempVariableType));
                                    smenu.add(tempMenu);
                                 }
                                submenu = true;
                                menu.setLabel(getVariableLabel(variableType));
                                smenu.add(menu);
                            } else  {
                                tempMenu = menu;
                                tempVariableType = variableType;
                             }
                        } else {
                            try {
                            menuBar.add(menu);
                            } catch (IOException e) {}

                        }
                     }
                    out.print(" >");
                }
             }
           }
        }

         // A single menu without a hotspot is added to the bar as it is; two or more are added
         // together as the combined submenu.
         try {
             if (submenu)
                  menuBar.add(smenu);
             else if (tempMenu != null)
                  menuBar.add(tempMenu);
        } catch (IOException e) {}

    }

 /**
  * Builds the drill menu for one variable: top, up, the hierarchy's other levels, dependent
  * columns on axis 0, down, then one entry per other level. Returns null on a table error, when
  * the label's level is not found, or when no item has a link.
  */
 private Menu buildMenu(String label, int variableType)
    {
       MDTableCommand cmd;
       Menu menu;
       MenuItem menuitem;
       String varLabel;
       int i, j, item=0, levelsIndex=-1, levelsLength = 0,  axisIndex, lvlIndex = 0, lvlslength = 0, dim, cType;
       AxisInterface axis;
       LevelInterface oLvls[], lvls[];
       boolean separator, done;


       String labelURL=null;
       String dependentVariable=null;
       String imageLocation = getImageLocation();
       // Variables whose type is 2 use axis 1 and are drilled by their own label. All others use
       // axis 0: the label is kept as the dependent column and the drill label becomes level
       // columnLevel-1, so a columnLevel of 0 or one beyond the levels would be out of bounds.
       axisIndex = (getVariableType(variableType) == 2)?1:0;

       menu = new Menu("", null);

       try {

         LevelInterface levels[] = getLevels(axisIndex);

         if (axisIndex == 1) {
             try {
                labelURL = URLEncoder.encode(label, BaseUtil.getInputCharacterEncoding(getRequest()));
              } catch (UnsupportedEncodingException e) {}
         } else {
             dependentVariable = label;
             label = levels[columnLevel-1].getLabel();

             try {
                labelURL = URLEncoder.encode(levels[columnLevel-1].getLabel(), BaseUtil.getInputCharacterEncoding(getRequest()));
              } catch (UnsupportedEncodingException e) {}

             levelsIndex=0;
         }

         // The scan stops at the first "_ANLSYS_" or "_STATS_" level, so levelsLength counts only
         // the levels before it; on axis 1 levelsIndex stays -1 if no label matches.
         for(i=0; i<levels.length; i++ ) {
            if (levels[i].getName().equals("_ANLSYS_") || levels[i].getName().equals("_STATS_"))
                break;
            if (levels[i].getLabel().equals(label))
                   levelsIndex=i;
            levelsLength++;
        }

        if (levelsIndex == -1)
            return null;

        axis = mi.getAxis(axisIndex);

        boolean expanded = false;
        int expandedIndex=0, expandCount=0, expandStart=0;
        String expandedLabel=null;

      if (axisIndex == 1) {
        // isExpanded gives the number of levels in an expanded block, which is taken to be the
        // last levelcount of the levelsLength levels. For example, with 4 levels and levelcount 2
        // the block starts at 2 and expandCount is 1; a label at index 3 sets expandedIndex to 3,
        // and levelsIndex moves to 2.
        int levelcount = isExpanded(levels[levelsIndex]);
        if (levelcount > 0) {
           expanded = true;
           expandCount = levelcount -1;
           expandedLabel = levels[levelsLength - levelcount].getLabel();

           if (levelsIndex > levelsLength - levelcount)
                expandedIndex = levelsIndex;

           levelsIndex = levelsLength - levelcount;
        }
      }

        lvls = getHierarchy(axis, levelsIndex);

        if (lvls == null)
            return null;

        // Unlike the earlier scan, special levels are skipped with continue, not a break. lvlIndex
        // is the position of the drill label, expandStart is the position of the expanded block's
        // first label, and lvlslength counts the levels that are not special.
        for(int l = 0; l < lvls.length; l++) {

            if (lvls[l].getName().equals("_ANLSYS_") || lvls[l].getName().equals("_STATS_"))
                continue;

            if (lvls[l].getLabel().equals(label))
                lvlIndex = l;

            if (expandedLabel != null && lvls[l].getLabel().equals(expandedLabel))
                expandStart = l;

            lvlslength++;
        }


        // Top and up are grayed out without a link when the label is already the first level or
        // lies inside an expanded block. The top link jumps by -lvlIndex (for example INDEX=-2
        // from position 2), and the up link moves by -1.
        if (lvlIndex == 0 || expandedIndex > 0) {
            MenuItem disabledTop = new MenuItem(
            RB.getStringResource(RB_KEY,"drillTop.txt",getLocale()),
                (imageLocation + "Gray" + topImage),
                null);
             disabledTop.setEnabled(false);
             menu.add(disabledTop);

        }
        else {
           item++;
           menuitem = new MenuItem(
             RB.getStringResource(RB_KEY,"drillTop.txt",getLocale()),
             (imageLocation + topImage),
             getTag(
            "&LEVEL=" + labelURL
                        + "&INDEX=" +
            (0-lvlIndex)));
           menu.add(menuitem);
        }


    if (lvlIndex == 0 || expandedIndex > 0) {

        MenuItem menuitem2 = new MenuItem(
        RB.getStringResource(RB_KEY,"drillUp.txt",getLocale()),
        (imageLocation + "Gray" + upArrowImage), null);
        menuitem2.setEnabled(false);
       menu.add(menuitem2);
    }
    else {
        item++;
        menuitem = new MenuItem(
          RB.getStringResource(RB_KEY,"drillUp.txt",getLocale()),
            (imageLocation + upArrowImage),
            getTag(
            "&LEVEL=" + labelURL
                        + "&INDEX=-1"));
           menu.add(menuitem);
    }

            separator = false;
            // Lists the other hierarchy levels after a separator. Expanded-block entries select
            // the variable at levelsIndex+j+1, where j counts the current level and the block
            // entries already passed. Other entries drill by the relative offset i-lvlIndex (from
            // position 1, position 3 gives INDEX=2) and are disabled when the label is inside the
            // block.
            for(i = 0, j=0 ; i < lvlslength; i++) {


                if (i == lvlIndex) {
                    j++;
                    continue;
                }
                else if (!separator) {
                    menu.addSeparator();
                    separator = true;
                }

                if (expanded && i >= expandStart && i <= expandStart + expandCount) {
                   item++;
                    menuitem = new MenuItem(
                    lvls[i].getLabel(),
                    imageLocation + emptyImage,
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
                    imageLocation + emptyImage,
                    getTag(
                    "&LEVEL=" + labelURL +
                    "&INDEX=" + (i - lvlIndex)));
                 if (expandedIndex > 0)
                    menuitem.setEnabled(false);

               menu.add(menuitem);
           }

        }


            menu.addSeparator();

            // Add in dependent Columns
          if (axisIndex == 0) {
            if (buildDependentMenu(dependentVariable,variableType, menu) > 0)
                item++;
            menu.addSeparator();
            }

            // Down is grayed out when the hierarchy is empty, the label is at the last level, or
            // the label is inside an expanded block; otherwise it moves by +1.
            if (lvlslength == 0 || lvlIndex == lvlslength-1 || expandedIndex > 0) {
                MenuItem menuitem3 = new MenuItem(
                RB.getStringResource(RB_KEY,"drillDown.txt",getLocale()),
                    (imageLocation + "Gray" + downArrowImage),
                    null);
                menuitem3.setEnabled(false);
                menu.add(menuitem3);
            } else  {
                item++;
               menuitem = new MenuItem(
                RB.getStringResource(RB_KEY,"drillDown.txt",getLocale()),
                    (imageLocation + downArrowImage),
                    getTag(
                    "&LEVEL=" + labelURL
                            + "&INDEX=1"));
               menu.add(menuitem);
            }

            separator = false;

            // level variable
            if (dependentVariable != null)
                variableType = 15;

            // Each other level whose hierarchy is non-empty adds one item, labelled with the first
            // entry of that hierarchy.
            for(i = 0; i < levelsLength; i++) {

                // Don't put *this* axis in the menu
                if (levelsIndex == i)
                    continue;

                oLvls = getHierarchy(axis, i);

                if (oLvls != null && oLvls.length > 0) {

                  if (!separator) {
                        menu.addSeparator();
                        separator = true;
                   }

                    item++;
                    menuitem = new MenuItem(
                    oLvls[0].getLabel(),
                    (imageLocation + emptyImage),
                    getTag(
                    "&VARIABLE=" + variableType +
                    "&INDEX=" + (i+1)));

                    menu.add(menuitem);
                }
            }

           } catch (TableException e) {
               return null;
           }

         // item counts only linked entries, so a menu whose items are all grayed out returns null
         // and no area gets a handler.
         if (item== 0 || menu.getMenuItems()== null)
            return null;
        else
            return menu;
       }


    /**
     * Lists the dependent columns, which are the 2D model columns after the axis-1 levels, except
     * the current one, and returns how many it added. When there are more than MAXLABELS of them,
     * it also adds a "more..." item that opens a column selector.
     */
    private int buildDependentMenu(String label, int variableType, Menu menu)
    {
       MenuItem menuitem;
       int item=0, start, end, cType, j, selectedIndex;
       String varLabel;
       String cmdTarget = "CHT" +  "&CMDTARGET="+getName();


       	try {
       	   LevelInterface levels[] = getLevels(1);
       	   // Column labels are 1-based, and the first dependent column follows the axis-1 levels.
       	   // With 2 levels and 10 columns, start is 3 and end is capped at 8, so columns 3 to 7
       	   // are candidates, minus the one matching label.
       	   start = levels.length+1;
       	   end = ((md2d.getColumnCount() + 1) - start > MAXLABELS)?start+MAXLABELS:md2d.getColumnCount()+1;

         for (int i = start; i < end;  i++) {
                    String columnLabel = md2d.getColumnLabel(i).toString();
                    if (!label.equals(columnLabel)) {
                        item++;
                        menuitem = new MenuItem(
                            columnLabel,
                            (getImageLocation() + emptyImage),
                            getTag(
                            "&VARIABLE=" + variableType +
                            "&INDEX=" + i));
                        menu.add(menuitem);
                    }
             }

         // end is recomputed over all columns, so the selector below appears whenever more than
         // MAXLABELS dependent columns exist (8 in the example) and lists every one of them.
         end = md2d.getColumnCount()+1;
         if (end - start > MAXLABELS) {

            MDChartColumnSelector mdColumnSelector =  new MDChartColumnSelector();


            MDStreamContentCommand streamCmd =  new  MDStreamContentCommand(mdColumnSelector, "text/html");

            // The selector is streamed through a stored command, which write clears at the start
            // of each render, so the "more..." link only works for commands stored during the
            // current render.
            if (commandProcessor != null)
                commandProcessor.addStoredCommand(this,streamCmd);

            // When the form action carries a query, it is handed to the menu bar as additional
            // form parameters.
            if (getFormAction().indexOf("?") >=0 )
                menuBar.setAdditionalFormParameters(getFormAction());


            // The script function name combines the menu bar id with the stream command name;
            // menuBar was created by writeClientMapMenuTags before buildMenu calls this method.
            String functionName = "openSelectorObject" + menuBar.getUniqueMenuBarId() + "('" + streamCmd.getName() + "')";
            menuitem = new MenuItem(RB.getStringResource(RB_KEY,"more.txt",getLocale())+ "...",
                            (getImageLocation() + emptyImage),
                            "javascript:" + functionName);

            menu.add(menuitem);
            mdColumnSelector.setRequest(getRequest());
            mdColumnSelector.setResponse(getResponse());
            mdColumnSelector.setTarget(getSelectorTarget());

            if (response != null && getFormAction() != null)
                mdColumnSelector.setFormAction(response.encodeURL(getFormAction()));
            else
                mdColumnSelector.setFormAction(getFormAction());

            mdColumnSelector.setSelectorType(4);

            // The selector posts CMDTARGET and VARIABLE back, and the chosen item key is the
            // column index as a string, which supplies the remaining index of the selection.
            AssociationList parms = new AssociationList();

            parms.add(0,"CMDTARGET", getName());
            parms.add(1,"VARIABLE","" + variableType);
            mdColumnSelector.setAdditionalFormParameters(parms);

            AssociationList items = new AssociationList();

            selectedIndex = -1;
            for (int i = start; i < end;  i++) {
               String columnLabel = md2d.getColumnLabel(i).toString();
               if (label.equals(columnLabel))
                   selectedIndex = i;
               items.add(0, "" + i, columnLabel);
            }

            mdColumnSelector.setItems(items);
            // The current dependent column is preselected only when its label appears among the
            // listed columns.
            if (selectedIndex != -1)
                mdColumnSelector.setSelectedItem("" + selectedIndex);

            }
        } catch (TableException te)  {}

       // A table error ends the listing early, and the count of items added up to that point is
       // still returned.
       return item;
       }
}
