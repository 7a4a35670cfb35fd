/*
 * Loads graph styling overrides from a stylesheet XML file and caches one loader per session and
 * servlet context. getInstance keeps a map in the HTTP session keyed by ServletContext. On a miss
 * it creates an instance, opens graphstyle.xml as a context resource or else as a URL, and passes
 * the stream to readGraphStylePropertyFile. That method pulls named property bags from the first
 * scheme's "Graph" style and pushes their values onto fill, line, stroke, marker and text styles
 * through the public static setters, which also work on their own. GraphLength turns strings such
 * as "2pt" into a magnitude and a unit.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.graphics.components.StrokeLineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.TickStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.report.models.ReportUtils;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.xml.XML;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.visuals.Resources;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.swing.ImageIcon;

/**
 * This class does GraphStyle overrides from properties defined in an xml file.
 * It reads graphstyle.xml from the style location and builds a GraphStyle
 * that can be applied to graph components.
 */
public class GraphStyleProperty {

    /**
     * Scratch slot for the colour just parsed. Each setter assigns it inside an if condition and
     * uses it in the same statement; being static, it is shared by every call and thread.
     */
    private static Color awtColor;
    /**
     * Stays 0 because nothing in this class assigns it, so the setTextStyle calls made by
     * readGraphStylePropertyFile skip the font scaling step.
     */
    private static double dpiScale = 0;
    /**
     * Caps the GraphDataStyleN lookups at GraphDataStyle1 through GraphDataStyle12 and sets how
     * many marker styles are copied. If the marker array is shorter, System.arraycopy throws and
     * the Throwable handler ends the read.
     */
    private static int GRAPHSTYLES = 12; //The number of entry to overide
    /**
     * Appended straight to the style location with no separator, so the location must already end
     * with one, e.g. "/styles/" + this name.
     */
    private static String DEFAULT_GRAPH_STYLE_PROPERTY_FILE = "graphstyle.xml";

    /** property map key */
    public static final String GRAPHSTYLE_PROPERTY = "sas_GraphStyleProperty";
    /**
     * Fallback returned when there is no request or loading throws; nothing gives it a GraphStyle,
     * so applyGraphStyle on it does nothing.
     */
    private static GraphStyleProperty defaultGraphStyleProperty = new GraphStyleProperty();

    /**
     * Stays null until setGraphStyle is called; applyGraphStyle checks for that.
     */
    private GraphStyle _graphStyle = null;
    private String _graphStyleLocation = null;
    private HttpServletRequest request=null;


    /**
     * Returns the cached instance for this session and servlet context, creating and loading it on
     * first use. With a null request, or when any step throws, it returns the shared default
     * instead.
     */
    public static GraphStyleProperty getInstance(HttpServletRequest request){
        GraphStyleProperty retVal = null;
        if(request!=null){
            // getSession() with no argument creates a session if none exists, so a session always
            // exists after this call.
            HttpSession session = request.getSession();
            ServletContext ctx = session.getServletContext();

            Map graphStylePropertyMap = null;
            try{
                // The session map holds one instance per ServletContext, so separate web
                // applications sharing a session keep separate styles.
                graphStylePropertyMap = (Map)session.getAttribute(GraphStyleProperty.GRAPHSTYLE_PROPERTY);
                if(graphStylePropertyMap != null)
                   retVal = (GraphStyleProperty)graphStylePropertyMap.get(ctx);
                else {
                    // Created and stored at once so that the put below goes into the map the
                    // session already holds.
                    graphStylePropertyMap = new HashMap();
                    session.setAttribute(GraphStyleProperty.GRAPHSTYLE_PROPERTY, graphStylePropertyMap);
                }
                if(retVal == null){

                    // Stored before the file is read. If opening the file then throws, this call
                    // returns the default, but the map keeps this empty instance, and later calls
                    // for the same context get it back with no GraphStyle.
                    retVal = new GraphStyleProperty();
                    graphStylePropertyMap.put(ctx, retVal);

                    // The style location comes from the component property manager for this
                    // request and is used as a path prefix.
                    String stylePath = ComponentPropertyManager.getInstance(request).getStyleLocation();

                    // First tries the path as a web-application resource; getResourceAsStream
                    // returns null when it is not found.
                    InputStream is = ctx.getResourceAsStream(stylePath + DEFAULT_GRAPH_STYLE_PROPERTY_FILE);
                    if(is ==null) {
                        // Falls back to treating the same string as an absolute URL. A relative
                        // path gives a MalformedURLException, and an unreachable one an
                        // IOException; both lead to the default instance.
                        URL url = new URL(stylePath + DEFAULT_GRAPH_STYLE_PROPERTY_FILE);
                        is = url.openStream();//get input stream
                    }
                    if(is != null) {
                        // Starts from a GraphStyle with its built-in defaults; the file only
                        // overrides the entries it names.
                        GraphStyle graphStyle = new GraphStyle();
                        // Parse errors are handled inside the reader, so a broken file still
                        // leaves this instance holding a partly or wholly default GraphStyle.
                        readGraphStylePropertyFile(is,graphStyle);
                        //apply the proprty value
                        retVal.setGraphStyle(graphStyle);
                                      }
                }
            }catch(Exception e){
                retVal = defaultGraphStyleProperty;
            }
        }else{
            retVal = defaultGraphStyleProperty;
        }
        return retVal;
    }//getInstance
    public GraphStyle getGraphStyle(){
        return _graphStyle;
    }
    public void setGraphStyle(GraphStyle graphStyle){
        _graphStyle = graphStyle;
    }
    /**
     * Does nothing when no style was loaded, leaving the graph with its own settings.
     */
    public void applyGraphStyle(BaseGraph baseGraph){
        // The call checks the GraphProperty and applies any defined properties
        if (this.getGraphStyle() != null){
            baseGraph.applyGraphStyle(this.getGraphStyle());
        }
    }

    /**
     * Parses the stream, takes the "Graph" style of the first scheme and applies each named child
     * context to the matching part of graphStyle, ending with the per-series GraphDataStyleN
     * entries and the chart alpha. Changes made before any failure stay in place, because every
     * Throwable ends the method quietly.
     */
    private static void readGraphStylePropertyFile(InputStream is, GraphStyle graphStyle) {
        SASReport sr = null;
        try {
            // The stream is read as a report document. The cast and every later call assume that
            // document layout; any mismatch is caught below.
            sr = (SASReport)XML.readReport(is);

            //Scheme is the theme, the color map of the graph
            List schemeList=sr.getSchemes();
            DataElementStyles dataElementStyles= graphStyle.getDataElementStyles();
            // Only the first scheme is used. An empty scheme list throws here and leaves
            // graphStyle untouched.
            Scheme scheme=(Scheme) schemeList.get(0);
            Style style=scheme.getEffectiveStyle("Graph");
            // These come from the Graph style itself, not from a child context, as strings from 0
            // (opaque) to 1.
            String chartTransparency=style.getProperty("chartTransparency");
            String wallTransparency=style.getProperty("wallTransparency");
            String legendTransparency=style.getProperty("legendTransparency");

            // 0 means "not set", so a transparency of exactly 1.0, which also computes to 0, ends
            // up the same as no value.
            int chartTransparencyValue= 0;
            int wallTransparencyValue= 0;
            int legendTransparencyValue= 0;

            //Stylesheet use 0 to 1, Java uses 255 to 0 scale
            if (chartTransparency != null){
               // Turns a 0–1 transparency into an alpha. For example "0.25" gives (1.0 - 0.25) *
               // 255 = 191.25, truncated to 191. Text that is not a number throws
               // NumberFormatException and ends the whole read.
               double trans=new Double( chartTransparency).doubleValue();
          chartTransparencyValue=(int)((1.0-trans)* 255);
            }
            if (wallTransparency != null){
               double trans=new Double( wallTransparency).doubleValue();
          wallTransparencyValue=(int)((1.0-trans)* 255);
            }
            if (legendTransparency != null){
               double trans=new Double( legendTransparency).doubleValue();
          legendTransparencyValue=(int)((1.0-trans)* 255);
            }

            //navigate the tree
            List styles=style.getStyleList();
            // Without child styles there is nothing to map, so graphStyle keeps its defaults.
            if (styles==null || styles.isEmpty())
          return;

            // Each lookup is a case-insensitive match on the child style's context name; an absent
            // context gives null and its block below is skipped.
            PropertyBag backFill=getPropertyBag(styles,"BackFill");
            PropertyBag floorFill=getPropertyBag(styles,"FloorFill");
            PropertyBag wallFill=getPropertyBag(styles,"WallFill");
            PropertyBag legendFill=getPropertyBag(styles,"LegendFill");
            PropertyBag lines=getPropertyBag(styles,"Lines");
            PropertyBag marker=getPropertyBag(styles,"Marker");
            PropertyBag axisLines=getPropertyBag(styles,"AxisLines");
            PropertyBag borderLines=getPropertyBag(styles,"BorderLines");
            PropertyBag gridLines=getPropertyBag(styles,"GridLines");
            PropertyBag outLines=getPropertyBag(styles,"Outlines");
            PropertyBag labelText=getPropertyBag(styles,"LabelText");
            PropertyBag valueText=getPropertyBag(styles,"ValueText");
            PropertyBag titleText=getPropertyBag(styles,"TitleText");
            PropertyBag dropShadow=getPropertyBag(styles,"DropShadow");
            PropertyBag twoColorRamp=getPropertyBag(styles,"TwoColorRamp");
            PropertyBag threeColorRamp=getPropertyBag(styles,"ThreeColorRamp");
            PropertyBag twoColorAltRamp=getPropertyBag(styles,"TwoColorAltRamp");
            PropertyBag threeColorAltRamp=getPropertyBag(styles,"ThreeColorAltRamp");

            if (backFill != null){
                String fillFile=(String)backFill.get("fillFile", null);
                if(fillFile != null){
                    // Rewrites short image names into bundled resource paths before setFillStyle
                    // loads the image, changing the parsed bag itself. The match ignores case, so
                    // "astro.JPG" becomes "res/astronomy.jpg"; names not listed here pass through
                    // unchanged.
                    if(fillFile.equalsIgnoreCase("Astro.jpg"))
              backFill.set("fillFile", "res/astronomy.jpg");
                    else if(fillFile.equalsIgnoreCase("Curve.jpg"))
              backFill.set("fillFile", "res/curve.jpg");
                    else if(fillFile.equalsIgnoreCase("Educate.gif"))
              backFill.set("fillFile", "res/education.gif");
                    else if(fillFile.equalsIgnoreCase("Gears.gif"))
              backFill.set("fillFile", "res/gears.gif");
                    else if(fillFile.equalsIgnoreCase("Magnify.gif"))
              backFill.set("fillFile", "res/magnify.gif");
                    else if(fillFile.equalsIgnoreCase("RSVP.jpg"))
              backFill.set("fillFile", "res/rsvp.jpg");
                    else if(fillFile.equalsIgnoreCase("Science.gif"))
              backFill.set("fillFile", "res/science.gif");
                    else if(fillFile.equalsIgnoreCase("Torn.gif"))
              backFill.set("fillFile", "res/torn.gif");
                    else if(fillFile.equalsIgnoreCase("BlkPrint.gif"))
              backFill.set("fillFile", "res/Tile_Blockprint.gif");
                    else if(fillFile.equalsIgnoreCase("Electron.gif"))
              backFill.set("fillFile", "res/Tile_Electronics.gif");
                    else if(fillFile.equalsIgnoreCase("MoneyLg.gif"))
              backFill.set("fillFile", "res/Tile_Money");
                    else if(fillFile.equalsIgnoreCase("Sketch.jpg"))
              backFill.set("fillFile", "res/Tile_Sketch.jpg");
                    else if(fillFile.equalsIgnoreCase("Waterclr.jpg"))
              backFill.set("fillFile", "res/Tile_WaterColor.jpg");
                }
                FillStyle backgroundFillStyle=graphStyle.getBackgroundFillStyle();
                // Each fill setter receives the same bag, and only the keys present in it change
                // the target style.
                setFillStyle(backgroundFillStyle,backFill,0);
            }

            if (floorFill != null){
                FillStyle floorFillStyle=graphStyle.getFloorFillStyle();
                setFillStyle(floorFillStyle,floorFill,0);
            }
            if (wallFill != null){
                FillStyle wallFillStyle=graphStyle.getWallFillStyle();
                setFillStyle(wallFillStyle,wallFill,0);
            }
            if (legendFill != null){
                FillStyle legendFillStyle=graphStyle.getLegendBackgroundFillStyle();
                setFillStyle(legendFillStyle,legendFill,0);
            }

            //Handle Lines
            if (lines != null){
                // The single "Lines" bag is applied to every series line style, so all series
                // share its colour, thickness and visibility until the GraphDataStyleN entries
                // override them.
                LineStyle[] lineStyles=dataElementStyles.getLineStyles();
                int i=0;
                for (; i<lineStyles.length; i++)
                    setLineStyle(lineStyles[i],lines);
            }

            if (marker != null){
                // As with lines, one "Marker" bag sets every series marker before the per-series
                // loop.
                MarkerStyle[] markers=dataElementStyles.getMarkerStyles();
                int i=0;
                for (; i<markers.length; i++)
                    setMarkerStyle(markers[i],marker);
            }

            if (axisLines != null){
                LineStyle lineStyle = graphStyle.getMajorTickStyle().getLineStyle();
                LineStyle lineStyle3 = graphStyle.getMajorTickStyle().getLineStyle();
                setLineStyle(lineStyle,axisLines);
                setLineStyle(lineStyle3,axisLines);

                // The axis line is a stroke style, so a lineStyle dash name in AxisLines also
                // applies here.
                StrokeLineStyle strokeLine=graphStyle.getAxisLineStyle();
                setStrokeLineStyle(strokeLine,axisLines);
            }

            if (borderLines != null){
                // setLineStyle reads only lineColor, lineThickness and lineVisible, so dash names
                // in BorderLines have no effect on the frame.
                LineStyle borderLine=graphStyle.getFrameLineStyle();
                setLineStyle(borderLine,borderLines);
            }
            if (gridLines != null){
                // Grid lines go through the stroke setter, so they accept lineStyle dash names.
                StrokeLineStyle gridLine=graphStyle.getGridLineStyle();
                setStrokeLineStyle(gridLine,gridLines);
            }


            if (outLines != null){
                // Outlines drawn around data elements get their own bag, separate from the series
                // lines.
                LineStyle outlineLine=dataElementStyles.getOutlineLineStyle();
                setLineStyle(outlineLine,outLines);
            }
            if (labelText != null){
                TextStyle labelTextStyle=graphStyle.getLabelTextStyle();
                setTextStyle(labelTextStyle,labelText,dpiScale);
            }
            if (valueText != null){
                // One ValueText bag drives both the data-label text and the value text.
                TextStyle dataLabelTextStyle=graphStyle.getDataLabelTextStyle();
                setTextStyle(dataLabelTextStyle,valueText,dpiScale);

                TextStyle valueTextStyle=graphStyle.getValueTextStyle();
                setTextStyle(valueTextStyle,valueText,dpiScale);
            }
            if (titleText != null){
                // TitleText only affects the first title's style.
                TextStyle title1TextStyle=graphStyle.getTitle1TextStyle();
                setTextStyle(title1TextStyle,titleText,dpiScale);
            }

            if (twoColorRamp != null){
                String fillGradientStartColor=(String)twoColorRamp.get("fillGradientStartColor", null);
                String fillGradientEndColor=(String)twoColorRamp.get("fillGradientEndColor", null);
                // The ramp is only touched when both ends are named. Each end is then set on its
                // own only if its name parses, so one unknown colour name leaves that end at its
                // default.
                if (fillGradientStartColor != null && fillGradientEndColor != null){

                    if ((awtColor = ReportUtils.getColorForName(fillGradientStartColor) )!= null){
                        dataElementStyles.setContinuousFillTwoColorStartColor(awtColor);
                    }
                    if ((awtColor = ReportUtils.getColorForName(fillGradientEndColor) )!= null){
                        dataElementStyles.setContinuousFillTwoColorEndColor(awtColor);
                    }
                }
            }
            if (threeColorRamp != null){
                String fillGradientStartColor=(String)threeColorRamp.get("fillGradientStartColor", null);
                String fillGradientNeutralColor=(String)threeColorRamp.get("fillGradientNeutralColor", null);
                String fillGradientEndColor=(String)threeColorRamp.get("fillGradientEndColor", null);

                // All three colours must be present before any is applied; as with the two-colour
                // ramp, each parses on its own.
                if (fillGradientStartColor != null
                 && fillGradientNeutralColor != null
                 && fillGradientEndColor != null){

                    if ( (awtColor = ReportUtils.getColorForName(fillGradientStartColor)) != null){
                        dataElementStyles.setContinuousFillThreeColorStartColor(awtColor);
                    }
                    if ((awtColor = ReportUtils.getColorForName(fillGradientNeutralColor)) != null){
                        dataElementStyles.setContinuousFillThreeColorNeutralColor(awtColor);
                    }
                    if ((awtColor = ReportUtils.getColorForName(fillGradientEndColor)) != null){
                        dataElementStyles.setContinuousFillThreeColorEndColor(awtColor);
                    }
                }
            }

            if (twoColorAltRamp != null){
                String fillGradientStartColor=(String)twoColorAltRamp.get("fillGradientStartColor", null);
                String fillGradientEndColor=(String)twoColorAltRamp.get("fillGradientEndColor", null);
                // The alternate ramps feed the contrast colour setters rather than the fill ones,
                // with the same all-present rule.
                if (fillGradientStartColor != null && fillGradientEndColor != null){

                    if ((awtColor = ReportUtils.getColorForName(fillGradientStartColor)) != null){
                        dataElementStyles.setContinuousContrastTwoColorStartColor(awtColor);
                    }
                    if ((awtColor = ReportUtils.getColorForName(fillGradientEndColor)) != null){
                        dataElementStyles.setContinuousContrastTwoColorEndColor(awtColor);
                    }
                }
            }
            if (threeColorAltRamp != null){
                String fillGradientStartColor=(String)threeColorAltRamp.get("fillGradientStartColor", null);
                String fillGradientNeutralColor=(String)threeColorAltRamp.get("fillGradientNeutralColor", null);
                String fillGradientEndColor=(String)threeColorAltRamp.get("fillGradientEndColor", null);

                if (fillGradientStartColor != null
                 && fillGradientNeutralColor != null
                 && fillGradientEndColor != null){

                    if ((awtColor = ReportUtils.getColorForName(fillGradientStartColor) )!= null){
                        dataElementStyles.setContinuousContrastThreeColorStartColor(awtColor);
                    }
                    if ((awtColor = ReportUtils.getColorForName(fillGradientNeutralColor)) != null){
                        dataElementStyles.setContinuousContrastThreeColorNeutralColor(awtColor);
                    }
                    if ((awtColor = ReportUtils.getColorForName(fillGradientEndColor) )!= null){
                        dataElementStyles.setContinuousContrastThreeColorEndColor(awtColor);
                    }
                }
            }
            if (dropShadow != null){
                String shadowColor=(String)dropShadow.get("shadowColor", null);
                String softness=(String)dropShadow.get("softness", null);
                String transparency=(String)dropShadow.get("transparency", null);
                String xOffset=(String)dropShadow.get("xOffset", null);
                String yOffset=(String)dropShadow.get("yOffset", null);
                // Builds a ShadowStyle from the DropShadow bag. A softness that is not a number
                // throws here and, through the handler, skips the per-series loop and the alpha
                // step below.
                ShadowStyle shadowStyle=new ShadowStyle();
                if (shadowColor != null && (awtColor = ReportUtils.getColorForName(shadowColor) )!= null)
                    shadowStyle.setColor(awtColor);
                if(softness != null) shadowStyle.setSoftness(new Double(softness).doubleValue());
                // The offset string is parsed by GraphLength, e.g. "3px" gives magnitude 3 in
                // "px".
                if(xOffset != null)
                    shadowStyle.setOffsetX(new GraphLength(xOffset));
                if(yOffset != null)
                    shadowStyle.setOffsetY(new GraphLength(yOffset));
            }

            //Handling the 12 graph data styles: only the entries that have
            //a matching GraphDataStyleN context in the stylesheet are applied
            FillStyle []fillStyles=dataElementStyles.getFillStyles();
            // These arrays are indexed directly by i up to 11 below, so each needs at least
            // GRAPHSTYLES entries or the read ends in the handler.
            StrokeLineStyle []lineStyles =dataElementStyles.getLineStyles();
            MarkerStyle []markerStyles2=dataElementStyles.getMarkerStyles();
            Color[] discreteFillColor = dataElementStyles.getDiscreteFillColors();

            MarkerStyle markerStyles[]=new MarkerStyle[GRAPHSTYLES];
            // Copies references, not styles, so edits to markerStyles[i] change the same objects
            // already edited above. Only the first twelve go back through setMarkerStyles, which
            // drops any further markers from the array handed back.
            System.arraycopy(markerStyles2,0,markerStyles,0,GRAPHSTYLES);

            int j=0;
            // j counts the contexts found; the scan stops once j reaches the number of child
            // styles. For example, three children that are all GraphDataStyleN entries end the
            // loop after the third match.
            for (int i=0; i<GRAPHSTYLES && j<styles.size(); i++){
                  PropertyBag graphData=getPropertyBag(styles,
                     "GraphDataStyle" + (i+1));
                   if (graphData != null){
                       j++;
                       String color = (String)graphData.get("color", null);
                       String altColor = (String)graphData.get("altColor", null);
                       // The generic colour is set first on fill, marker, line and the discrete
                       // colour slot. The specific keys read in the three setters below
                       // (fillColor, lineColor, markerColor) then override it for their own
                       // target.
                       if (color != null && (awtColor = ReportUtils.getColorForName(color) ) != null){
                           fillStyles[i].setSolidFillColor(awtColor)   ;
                           markerStyles[i].setColor(awtColor);
                           lineStyles[i].setColor(awtColor);
                           discreteFillColor[i] = awtColor;
                               }

                       // The same bag goes to three setters, and each reads only its own keys.
                       setFillStyle(fillStyles[i],graphData,0);
                       setStrokeLineStyle(lineStyles[i],graphData);
                       setMarkerStyle(markerStyles[i],graphData);
                   }
            }
            // Writes the colour array back so the discrete colours set in the loop take effect.
            dataElementStyles.setDiscreteFillColors(discreteFillColor);

            dataElementStyles.setMarkerStyles(markerStyles);

            // Only the chart transparency is applied, and only to the series fills, lines and
            // markers. For example "0.25" applies alpha 191 to all three.
            if(chartTransparencyValue != 0){
               dataElementStyles.applyFillStylesAlpha(chartTransparencyValue);
               dataElementStyles.applyLineStylesAlpha(chartTransparencyValue);
               dataElementStyles.applyMarkerStylesAlpha(chartTransparencyValue);
            }
        } catch(Throwable t) {
            // Any Throwable, from parsing or a bad value, ends the read here; everything applied
            // up to that point is kept.
            return; //No stylesheet
        }
        return;
    }

    /**
     * Linear scan returning the first child whose context matches case-insensitively, or null. A
     * style whose context is null never matches, since equalsIgnoreCase(null) is false.
     */
    private static PropertyBag getPropertyBag(List styles, String context) {
        Iterator iter = styles.iterator();
        while(iter.hasNext()) {
            Style style = (Style)iter.next();
            if(context.equalsIgnoreCase(style.getContext()))
                return style.getPropertyBag();
        }
        return null;
    }

    /**
     * Applies lineColor, lineThickness and lineVisible when present; a null bag changes nothing. A
     * colour name that getColorForName cannot resolve is skipped.
     */
    public static void setLineStyle(LineStyle line, PropertyBag propertyBag){

        if (propertyBag == null)
            return;

        String lineColor=(String)propertyBag.get("lineColor", null);
        String lineThickness=(String)propertyBag.get("lineThickness", null);
        String lineVisible=(String)propertyBag.get("lineVisible", null);
        String lineDropShadowEnabled=(String)propertyBag.get("lineDropShadowEnabled", null);

        if (lineColor != null && ( awtColor = ReportUtils.getColorForName(lineColor) ) != null) line.setColor(awtColor);

        // Thickness strings such as "2px" are split by GraphLength; a bare number with no unit
        // gets magnitude 0.
        if (lineThickness != null) line.setThickness(
         new GraphLength(lineThickness));

        // 10201 = visible, 10202 = invisible
        if (lineVisible != null)
            line.setVisibilityPolicy(lineVisible.equals("true")?
          10201:10202);

    }

    /**
     * Reads the same three keys with the same rules as setLineStyle and applies them to a frame
     * line style.
     */
    public static void setFrameLineStyle(LineStyle frameLineStyle, PropertyBag propertyBag){

        if (propertyBag == null)
            return;

        String lineColor=(String)propertyBag.get("lineColor", null);
        String lineThickness=(String)propertyBag.get("lineThickness", null);
        String lineVisible=(String)propertyBag.get("lineVisible", null);
        String lineDropShadowEnabled=(String)propertyBag.get("lineDropShadowEnabled", null);

        if (lineColor != null && ( awtColor = ReportUtils.getColorForName(lineColor) ) != null) frameLineStyle.setColor(awtColor);

        if (lineThickness != null) frameLineStyle.setThickness(
         new GraphLength(lineThickness));

        // Only the exact, case-sensitive "true" counts as visible; "TRUE" or any other value sets
        // the invisible code.
        if (lineVisible != null)
            frameLineStyle.setVisibilityPolicy(lineVisible.equals("true")?
          10201:10202);

    }


    private static HashMap LINESTYLE = null;

    // maps stylesheet line style names to SAS/GRAPH line style values
    static {
        // Keys are all lower case because setStrokeLineStyle lowercases the name before the
        // lookup.
        LINESTYLE = new HashMap();
        LINESTYLE.put("solid",new Integer(30001));
        LINESTYLE.put("dash1",new Integer(30002));
        LINESTYLE.put("dash2",new Integer(30003));
        LINESTYLE.put("dash3",new Integer(30004));
        LINESTYLE.put("dash4",new Integer(30005));
        LINESTYLE.put("dash5",new Integer(30006));
        LINESTYLE.put("dash6",new Integer(30007));
        LINESTYLE.put("dash3dash1",new Integer(30008));
        LINESTYLE.put("dash4dash1",new Integer(30009));
        LINESTYLE.put("dash5dash1",new Integer(30010));
        LINESTYLE.put("dash6dash1",new Integer(30011));
        LINESTYLE.put("dash5dash3",new Integer(30012));
        LINESTYLE.put("dash6dash3",new Integer(30013));
        LINESTYLE.put("dash3dash1dash1",new Integer(30014));
        LINESTYLE.put("dash4dash1dash1",new Integer(30015));
        LINESTYLE.put("dash5dash1dash1",new Integer(30016));
        LINESTYLE.put("dash6dash1dash1",new Integer(30017));
        LINESTYLE.put("dash5dash3dash3",new Integer(30018));
        LINESTYLE.put("dash6dash3dash3",new Integer(30019));
        LINESTYLE.put("dash2space",new Integer(30020));
        LINESTYLE.put("dash3space",new Integer(30021));
        LINESTYLE.put("dash4space",new Integer(30022));
        LINESTYLE.put("dash5space",new Integer(30023));
        LINESTYLE.put("dash6space",new Integer(30024));
        LINESTYLE.put("dash3dash2",new Integer(30025));
        LINESTYLE.put("dash4dash2",new Integer(30026));
        LINESTYLE.put("dash5dash2",new Integer(30027));
        LINESTYLE.put("dash6dash2",new Integer(30028));
        LINESTYLE.put("dash3dash2dash2",new Integer(30029));
        LINESTYLE.put("dash4dash2dash2",new Integer(30030));
        LINESTYLE.put("dash5dash2dash2",new Integer(30031));
        LINESTYLE.put("dash6dash2dash2",new Integer(30032));
        LINESTYLE.put("dot1",new Integer(30033));
        LINESTYLE.put("dot1space",new Integer(30034));
        LINESTYLE.put("dot1space2",new Integer(30035));
        LINESTYLE.put("dot2",new Integer(30036));
        LINESTYLE.put("dot3",new Integer(30037));
        LINESTYLE.put("dot2dot1",new Integer(30038));
        LINESTYLE.put("dot3dot1",new Integer(30039));
        LINESTYLE.put("dot3dot2",new Integer(30040));
        LINESTYLE.put("dash3dot1",new Integer(30041));
        LINESTYLE.put("dash3dot2",new Integer(30042));
        LINESTYLE.put("dash3dot3",new Integer(30043));
        LINESTYLE.put("dash3dot2dash3dot1",new Integer(30044));
        LINESTYLE.put("dash3dot3dash3dot1",new Integer(30045));
        LINESTYLE.put("dash3dot2dash3dot2",new Integer(30046));
    }

    /**
     * Like setLineStyle, but also maps a lineStyle dash name to an integer through LINESTYLE, so
     * it is the setter to use where a dash pattern must apply.
     */
    public static void setStrokeLineStyle(StrokeLineStyle strokeLineStyle, PropertyBag propertyBag){
        if (propertyBag == null)
            return;

        String lineColor=(String)propertyBag.get("lineColor", null);
        String lineThickness=(String)propertyBag.get("lineThickness", null);
        String lineVisible=(String)propertyBag.get("lineVisible", null);
        String lineDropShadowEnabled=(String)propertyBag.get("lineDropShadowEnabled", null);
        String lineStyle=(String)propertyBag.get("lineStyle", null);

        if (lineColor != null && ( awtColor = ReportUtils.getColorForName(lineColor) ) != null) strokeLineStyle.setColor(awtColor);

        if (lineStyle != null)
          {
          // convert string to one of the StrokeLineStyle values.
          Integer style=(Integer)LINESTYLE.get(lineStyle.toLowerCase());
          // Names not in the table leave the current dash setting as it is.
          if (style != null) {
            strokeLineStyle.setSASGraphLineStyle(style.intValue());
          }
         }

        if (lineThickness != null) strokeLineStyle.setThickness(
         new GraphLength(lineThickness));

        if (lineVisible != null)
            strokeLineStyle.setVisibilityPolicy(lineVisible.equals("true")?
          10201
         :10202);

    }
    /**
     *  setFillStyle
     */
    public static void setFillStyle(FillStyle fill, PropertyBag propertyBag, double transparency){

        if (propertyBag == null)
            return;

        // Each key is optional and only changes the fill when present. The transparency argument
        // is not read in this body.
        String fillFile=(String)propertyBag.get("fillFile", null);
        String fillForeColor=(String)propertyBag.get("fillColor", null);
        String fillGradientEndColor=(String)propertyBag.get("fillGradientEndColor", null);
        String fillGradientType=(String)propertyBag.get("fillGradientType", null);
        String fillGradientStartColor=(String)propertyBag.get("fillGradientStartColor", null);
        String fillGradientTransparency=(String)propertyBag.get("fillGradientTransparency", null);
        String fillImageFitStyle=(String)propertyBag.get("fillImageFitStyle", null);
        String fillPattern=(String)propertyBag.get("fillPattern", null);
        String fillVisible=(String)propertyBag.get("fillVisible", null);
        String fillDropShadowEnabled=(String)propertyBag.get("fillDropShadowEnabled", null);
        String fillType=(String)propertyBag.get("fillType", null);

        if (fillFile != null){
            try {
                // A failed image load is swallowed, so the fill keeps whatever image it had
                // before.
                Image image = Resources.getImage(fillFile);
                ImageIcon imageIcon=new ImageIcon(image,"");
                fill.setImageIcon(imageIcon);
            } catch(Exception e) {
            }
        }

        // The key for the solid colour is "fillColor", not "fillForeColor".
        if (fillForeColor != null && ( awtColor = ReportUtils.getColorForName(fillForeColor) ) != null) fill.setSolidFillColor(awtColor);
        if (fillGradientEndColor != null && ( awtColor = ReportUtils.getColorForName(fillGradientEndColor) ) != null)  fill.setGradientFillEndColor(awtColor);
        // Direction names must match case-sensitively and exactly as written in the comparisons
        // below. Opposite directions share one code, so "RightToLeft" sets the same value as the
        // left-to-right entry; an unknown name leaves the gradient unchanged.
        if (fillGradientType != null){
            int type=-1;
            if ("LefToRight".equals(fillGradientType)) type=20100;
            else if ("RightToLeft".equals(fillGradientType)) type=20100;
            else if ("TopToBottom".equals(fillGradientType)) type=20101;
            else if ("BottomToTop".equals(fillGradientType)) type=20101;
            else if ("BackToFront".equals(fillGradientType)) type=20102;
            else if ("FrontToBack".equals(fillGradientType)) type=20102;
            else if ("DiagonalUp".equals(fillGradientType)) type=20103;
            else if ("DiagonalDown".equals(fillGradientType)) type=20104;
            if (type !=-1) fill.setGradientFill(type);
        }
        if (fillGradientStartColor != null && ( awtColor = ReportUtils.getColorForName(fillGradientStartColor) ) != null)  fill.setGradientFillBeginColor(awtColor);
        if (fillImageFitStyle != null){
            // Fit names map case-sensitively to image-fill codes; an unknown name keeps type at -1
            // and changes nothing.
            int type=-1;
            if ("Scale".equals(fillImageFitStyle)) type=20200;
            else if ("Tile".equals(fillImageFitStyle)) type=20201;
            else if ("Center".equals(fillImageFitStyle)) type=20203;
            else if ("Position".equals(fillImageFitStyle)) type=20202;
            else if ("Top".equals(fillImageFitStyle)) type=20204;
            else if ("Bottom".equals(fillImageFitStyle)) type=20207;
            else if ("TopLeft".equals(fillImageFitStyle)) type=20205;
            else if ("TopRight".equals(fillImageFitStyle)) type=20206;
            else if ("BottomLeft".equals(fillImageFitStyle)) type=20208;
            else if ("BottomRight".equals(fillImageFitStyle)) type=20209;
            if (type != -1) fill.setImageFill(type);
        }
        // Case-sensitive: only "true" makes the fill visible, and any other value hides it.
        if (fillVisible != null)
            fill.setVisible(fillVisible.equals("true"));

        if (fillType != null){
            // The fill type is chosen last, after colours, gradient and image, and again only
            // recognised names change it.
            int type=-1;
            if ("Pattern".equals(fillType)) type=20000;
            else if ("Gradient".equals(fillType)) type=20001;
            else if ("Image".equals(fillType)) type=20002;
            else if ("ImageColorBlend".equals(fillType)) type=20003;
            else if ("ImageGradientBlend".equals(fillType)) type=20004;
            if (type !=-1) fill.setFillType(type);
        }

    }
    /**
     * Applies colour, alignment, visibility, font and shadow visibility from the bag; a null bag
     * changes nothing. dpiScale above 0 scales the font size, and 0 or less leaves it as parsed.
     */
    public static void setTextStyle(TextStyle text, PropertyBag propertyBag, double dpiScale){

        if (propertyBag == null)
            return;

        String fontStyle=(String)propertyBag.get("fontStyle", null);
        String fontWeight=(String)propertyBag.get("fontWeight", null);
        String textColor=(String)propertyBag.get("textColor", null);
        String textAlign=(String)propertyBag.get("textAlign", null);
        String fontFamily=(String)propertyBag.get("fontFamily", null);
        String fontSize=(String)propertyBag.get("fontSize", null);
        String textDropShadowEnabled=(String)propertyBag.get("textDropShadowEnabled", null);
        String textVisible=(String)propertyBag.get("textVisible", null);

        if (textColor != null && ( awtColor = ReportUtils.getColorForName(textColor) ) != null)  text.setColor(awtColor);
        if (textAlign != null){
            // Alignment matching ignores case. Left, Center and Right give justification codes 2,
            // 0 and 4, and other values keep the current one.
            if (textAlign.equalsIgnoreCase("Left"))
                text.setJustification(2);
            else if (textAlign.equalsIgnoreCase("Center"))
                text.setJustification(0);
            else if (textAlign.equalsIgnoreCase("Right"))
                text.setJustification(4);
        }
        if (textVisible != null)
            text.setVisible(textVisible.equals("true"));

        // The font is rebuilt only when a font key is present. Missing parts come from the current
        // font, which must then be non-null.
        if (fontFamily != null || fontSize != null || fontWeight != null || fontStyle != null){
            Font font=text.getFont();
            String name=(fontFamily != null)? fontFamily:font.getName();
            // The size is GraphLength's magnitude in points, truncated, e.g. "10.5pt" gives 10.
            int size=(fontSize != null)? (int)new GraphLength(fontSize).getMagnitude("pt"):font.getSize();

            // The compound assignment casts back to int: 11 * 1.5 = 16.5 becomes 16.
            if( dpiScale > 0 ) size *= dpiScale;

            // "italic" (any case) gives ITALIC and any other fontStyle gives plain; with no
            // fontStyle the current style, bold included, is kept.
            int style=(fontStyle != null)?
          ((fontStyle.equalsIgnoreCase("italic"))?Font.ITALIC:0):font.getStyle();
            // Bold can only be added here. A weight such as "normal" does not clear bold inherited
            // from the current font when fontStyle is absent.
            if (fontWeight != null){
                if ( fontWeight.equalsIgnoreCase("bold")
               ||fontWeight.equalsIgnoreCase("bolder")
               ||fontWeight.equals("700")
               ||fontWeight.equals("800")
               ||fontWeight.equals("900"))
                  style |= Font.BOLD;
            }

            // a font family list uses only its first entry
            String listName=null;
            int idx=-1;
      // "Serif, SansSerif" becomes "Serif"; a name without a comma is used whole.
      if ((idx = name.indexOf(",")) != -1){
                    listName = name.substring(0,idx);

             }
            Font awtFont =new Font((listName != null)? listName:name,style,size);
            text.setFont(awtFont);
        }
        // Only the exact value "true" shows the text shadow; any other value hides it.
        if (textDropShadowEnabled != null)
            text.getShadowStyle().setVisible(textDropShadowEnabled.equals("true"));

    }
    /**
     * Needs a non-null bag: setTextStyle returns early on null, but the next lines read the bag
     * directly. An angle of 0 is treated as not set, and an angle that is not a number throws
     * NumberFormatException to the caller.
     */
    public static void setAdvancedTextStyle(AdvancedTextStyle text, PropertyBag propertyBag, double dpiScale){

       setTextStyle(text, propertyBag, dpiScale);

       double textBaselineAngle = 0.0d;

       if((String)propertyBag.get("textBaselineAngle", null) != null)
          textBaselineAngle = new Double((String)propertyBag.get("textBaselineAngle", null)).doubleValue();

       if(textBaselineAngle != 0.0d)
         text.setBaselineAngle(new Double(textBaselineAngle));

    }

    /**
     * Applies markerColor, markerSymbol, markerVisible and markerSize when present; a null bag
     * changes nothing.
     */
    public static void setMarkerStyle(MarkerStyle marker, PropertyBag propertyBag){
        if (propertyBag == null)
            return;
        String markerColor=(String)propertyBag.get("markerColor", null);
        String markerSymbol=(String)propertyBag.get("markerSymbol", null);
        String markerVisible=(String)propertyBag.get("markerVisible", null);
        String markerSize=(String)propertyBag.get("markerSize", null);

        if (markerColor != null && ( awtColor = ReportUtils.getColorForName(markerColor) ) != null) marker.setColor(awtColor);
        if (markerSymbol != null){
            // Symbol names match case-insensitively. Some pairs share a code (Circle/Sphere,
            // Square/Cube, Triangle/Cone), "None" sets -1 and unknown names keep the current
            // symbol.
            if("None".equalsIgnoreCase(markerSymbol)) marker.setSymbol(-1);
            else if("Circle".equalsIgnoreCase(markerSymbol)) marker.setSymbol(16);
            else if("Sphere".equalsIgnoreCase(markerSymbol)) marker.setSymbol(16);
            else if("Square".equalsIgnoreCase(markerSymbol)) marker.setSymbol(19);
            else if("Cube".equalsIgnoreCase(markerSymbol)) marker.setSymbol(19);
            else if("Triangle".equalsIgnoreCase(markerSymbol)) marker.setSymbol(18);
            else if("Cone".equalsIgnoreCase(markerSymbol)) marker.setSymbol(18);
            else if("Star".equalsIgnoreCase(markerSymbol)) marker.setSymbol(23);
            else if("Hexagon".equalsIgnoreCase(markerSymbol)) marker.setSymbol(67);
            else if("Diamond".equalsIgnoreCase(markerSymbol)) marker.setSymbol(22);
            else if("Cross".equalsIgnoreCase(markerSymbol)) marker.setSymbol(17);
            else if("Flag".equalsIgnoreCase(markerSymbol)) marker.setSymbol(81);
            else if("Prism".equalsIgnoreCase(markerSymbol)) marker.setSymbol(53);
            else if("X".equalsIgnoreCase(markerSymbol)) marker.setSymbol(4);
            else if("Heart".equalsIgnoreCase(markerSymbol)) marker.setSymbol(69);
        }
        if (markerVisible != null)
            marker.setVisible(markerVisible.equals("true"));
        // The size string is parsed by GraphLength, e.g. "8px" gives magnitude 8 in "px".
        if (markerSize != null)
            marker.setSize(new GraphLength(markerSize));
    }

    /**
     * Applies the line keys to the tick's line style with setLineStyle's rules; a null bag changes
     * nothing, but a null tick throws.
     */
    public static void setTickStyle(TickStyle tick, PropertyBag propertyBag){
        LineStyle line=tick.getLineStyle();
        setLineStyle(line,propertyBag);
    }

    /**
     * Length built from a stylesheet string: getValue gives the number and getUnitType the unit
     * name handed to BaseLength.
     */
    public static class GraphLength extends BaseLength {
        /**
         * getValue searches these in list order and stops at the first one found anywhere in the
         * string.
         */
        private static String[] units = { "cm", "in", "px", "pt", "%", "rel", "mm", "pc" };
        public GraphLength(String size) {
            super(getValue(size),getUnitType(size));
        }
        /**
         * Suffix test in a fixed order. "3mm" gives "mm", "%" and "rel" give "px", "pc" gives
         * "picas", and any other or missing suffix gives "px".
         */
        public static String getUnitType(String value) {
            if(value.endsWith("cm"))
                return "cm";
            if(value.endsWith("mm"))
                return "mm";
            if(value.endsWith("in"))
                return "in";
            if(value.endsWith("px"))
                return "px";
            if(value.endsWith("pt"))
                return "pt";
            if(value.endsWith("%"))
                return "px";
            if(value.endsWith("rel"))
                return "px";
            if(value.endsWith("pc"))
                return "picas";
            return "px";
        }
        /**
         * Takes the text before the first unit found and parses it, so "12 pt" gives 12.0. A
         * string with no listed unit, or one that starts with a unit, gives 0, and a prefix that
         * is not a number throws NumberFormatException.
         */
        public static double getValue(String value) {
            int m_index = -1;
            for(int i=0; i < units.length && m_index == -1; i++) {
                m_index = value.indexOf(units[i]);
            }
            return (m_index > 0)?(new Double(value.substring(0,m_index).trim())).doubleValue():0;
        }
    }

    private Color newColor(Color c, int cycle, double transparancy){
        // Scales the existing alpha by the opacity left after transparency. Alpha 255 with
        // transparency 0.25 gives (255 / 255.0) * (0.75 * 255) = 191.25, truncated to 191; the
        // cycle argument is not read.
        int alpha = (int)( ( c.getAlpha() / 255.0) * ((1.0-transparancy) * 255));
        c = new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha);
        return c;
    }
}
