/*
 * Base servlet bean for an ESRI map chart. It holds the interaction mode, style map, extents,
 * component sizes, cached layer visibilities and the encoded map and legend images. getESRIMap
 * opens a new map connection on each call. It either fetches a fresh map or restores the saved
 * description, then applies the graph style and any cached layer visibilities; the caller must
 * disconnect the returned map. The layer-visibility methods open a map, read it and disconnect
 * again. addNote draws a boxed text note centred over the map image and re-encodes the image as
 * PNG.
 */
package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.commands.MapClearSelectionsCommand;
import com.ralnoro.actionprovider.commands.MapFilterSelectionsCommand;
import com.ralnoro.actionprovider.strategies.BaseMapStrategy;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.esrimap.ESRIMapDataModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.map.ESRIException;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.graphics.map.MapImageUtil;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleMap;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.olapgraphics.html.RB;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.text.Message;
import com.ralnoro.util.MapWithDefaults;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Base bean for an ESRI map component that is
 * capable of printing out an image map
 */
public abstract class BaseESRIMapChart extends BaseGraph   {
    /**
     * Interaction mode codes 0 to 13, kept in mode; setMode accepts any int without checking it
     * against this set.
     */
    public final static int    DRILLDOWN     = 0;
    public final static int    DRILLUP       = 1;
    public final static int    ZOOMIN        = 2;
    public final static int    ZOOMOUT       = 3;
    public final static int    PAN           = 4;
    public final static int    FULLEXTENT    = 5;
    public final static int    IDENTIFY      = 6;
    public final static int    EXPAND        = 7;
    public final static int    COLLAPSE      = 8;
    public final static int    SELECT        = 9;
    public final static int    CLEARSELECTION= 10;
    public final static int    FILTER        = 11;
    public final static int    REPORTLINKING = 12;
    public final static int    RECTANGULARSELECT = 13;

    // Style keys
    public static final String MAPCOMPONENT_MENUSTYLE = "MAPCOMPONENT_MENUSTYLE";
    public static final String MAPCOMPONENT_SELECTEDMENUSTYLE = "MAPCOMPONENT_SELECTEDMENUSTYLE";
    public static final String MAPCOMPOSITE_MAPLAYERSTYLE = "MAPCOMPOSITE_MAPLAYERSTYLE";
    public static final String MAPCOMPOSITE_BACKGROUNDLAYERSTYLE = "MAPCOMPOSITE_BACKGROUNDLAYERSTYLE";
    public static final String MAPCOMPOSITE_ZOOMLAYERSTYLE = "MAPCOMPOSITE_ZOOMLAYERSTYLE";
    public static final String MAPCOMPOSITE_SELECTLAYERSTYLE = "MAPCOMPOSITE_SELECTLAYERSTYLE";
    public static final String MAPCOMPOSITE_IDENTIFYLABELSTYLE = "MAPCOMPOSITE_IDENTIFYLABELSTYLE";
    public static final String MAPCOMPOSITE_IDENTIFYTEXTSTYLE = "MAPCOMPOSITE_IDENTIFYTEXTSTYLE";
    public static final String MAPCOMPOSITE_IDENTIFYCONTAINERSTYLE = "MAPCOMPOSITE_IDENTIFYCONTAINERSTYLE";

    // default styles
    protected static final ImmutableStyleInfo menuStyle = new ImmutableStyleInfo("ESRIMenu");
    protected static final ImmutableStyleInfo selectedMenuStyle = new ImmutableStyleInfo("");
    protected static final ImmutableStyleInfo mapLayerStyle = new ImmutableStyleInfo("ESRIMapLayer");
    protected static final ImmutableStyleInfo backgroundLayerStyle = new ImmutableStyleInfo("ESRIBackgroundLayer");
    protected static final ImmutableStyleInfo zoomLayerStyle = new ImmutableStyleInfo("ESRIZoomLayer");
    protected static final ImmutableStyleInfo selectLayerStyle = new ImmutableStyleInfo("ESRISelectLayer");
    protected static final ImmutableStyleInfo identifyLabelStyle = new ImmutableStyleInfo("ESRIIdentifyLabel");
    protected static final ImmutableStyleInfo identifyTextStyle = new ImmutableStyleInfo("ESRIIdentifyText");
    protected static final ImmutableStyleInfo identifyContainerStyle = new ImmutableStyleInfo("ESRIIdentifyContainer");

    /**
     * Prefix passed to RB.getStringResource together with a key such as "ConnectionError.fmt.txt"
     * when a connection fails.
     */
    protected static final String INTERNAL_RB_KEY = "MapComponent.";
    /**
     * Default styles shared by every instance and filled at most once by setupDefaultStyleMap,
     * which writes to it under the class lock.
     */
    protected static final Map defaultStyleMap = new HashMap();

    /**
     * Created as a new StyleMap in the constructor; getStyleMap hands out this same object, so
     * callers that change it change the component's styles.
     */
    private MapWithDefaults styleMap;

    /**
     * Mirrored into the filter and clear-selection commands by setShowFilter.
     */
    private boolean showFilter = false;

    /**
     * Either command may be null; setShowFilter skips whichever is absent.
     */
    protected MapFilterSelectionsCommand filterCommand = null;
    protected MapClearSelectionsCommand clearSelectionsCommand = null;

    protected int mode = DRILLDOWN;

    /**
     * Saved by resetToMap; when both this and imageDesc are non-null, getESRIMap restores the map
     * from them instead of fetching a new one.
     */
    protected String mapDesc = null;
    protected String imageDesc = null;
    protected boolean redrawMap = true;
    protected boolean autoZoom = true;
    protected boolean useSession = true;

    protected ESRIMapDataModel model;
    protected ESRIMapModel graphModel;

    /**
     * Order is xmin, xmax, ymin, ymax; the array always has length 4, and the setters copy values
     * into it rather than replacing it.
     */
    protected double [] mapExtents = new double[4];
    protected boolean useSavedMapExtents = false;

    /**
     * Encoded image bytes; cleanUpImages clears both, while resetMapLegend and a failed connection
     * in getESRIMap clear only the legend.
     */
    protected byte[] mapImageMimeData;
    protected byte[] legendImageMimeData;

    protected String preOnClickFunctionName = "";
    protected String postOnClickFunctionName = "";

    /**
     * Null means not loaded yet; getLayerVisibilities fills it lazily, and getESRIMap applies its
     * entries to every map it opens.
     */
    protected HashMap layerVisMap = null;

    protected boolean clearSelectionsFlag = false;

    private String legendImage = null;

    protected ActionProviderMenuBar menuBar = null;
    private Locale locale = null;
    private String imageLocation;
    private boolean disabledImage = false;

    /**
     * Set to true by getESRIMap when the connection fails.
     */
    protected boolean actionPerformed = false;
    protected boolean redrawComponent = true;
    protected boolean debug = false;
    protected LoggerInterface logger;
    protected GraphStyle graphStyle;
    /**
     * One-shot flag that makes getESRIMap fetch a fresh map; it is reset only after that fetch
     * succeeds, so a failure before the fetch leaves it set for the next call.
     */
    protected boolean getNewMap = false;

    /**
     * Holds the formatted connection-error message set by getESRIMap.
     */
    protected String textMessage = null;


    /**
     * The base graph gets a MyGraph whose paint and data-model hooks do nothing and which reports
     * auto-repaint as disabled.
     */
    public BaseESRIMapChart() {
        super(new MyGraph());
        styleMap = new StyleMap();
    }



    /**
     * Fills the nine default entries only while the shared map is empty, so later calls do
     * nothing; the class lock keeps two threads from both seeing size 0 and filling it together.
     */
    protected static synchronized void setupDefaultStyleMap() {
        if (defaultStyleMap.size() == 0) {
            defaultStyleMap.put(MAPCOMPONENT_MENUSTYLE, menuStyle);
            defaultStyleMap.put(MAPCOMPONENT_SELECTEDMENUSTYLE, selectedMenuStyle);
            defaultStyleMap.put(MAPCOMPOSITE_MAPLAYERSTYLE, mapLayerStyle);
            defaultStyleMap.put(MAPCOMPOSITE_BACKGROUNDLAYERSTYLE, backgroundLayerStyle);
            defaultStyleMap.put(MAPCOMPOSITE_ZOOMLAYERSTYLE, zoomLayerStyle);
            defaultStyleMap.put(MAPCOMPOSITE_SELECTLAYERSTYLE, selectLayerStyle);
            defaultStyleMap.put(MAPCOMPOSITE_IDENTIFYLABELSTYLE, identifyLabelStyle);
            defaultStyleMap.put(MAPCOMPOSITE_IDENTIFYTEXTSTYLE, identifyTextStyle);
            defaultStyleMap.put(MAPCOMPOSITE_IDENTIFYCONTAINERSTYLE, identifyContainerStyle);
        }
    }


    public Map getStyleMap() {
        return styleMap;
    }


    /**
     * Sets the given styleMap as the style map for this component.
     * @param styleMap The style map that we should use.
     */
    public void setStyleMap(StyleMap styleMap) {
        this.styleMap = styleMap;
    }

    /**
     * Any exception raised while clearing is swallowed, and the filter is hidden either way, so
     * the filter commands are disabled even if the clear failed.
     */
    public void clearSelections(ESRIMap myMap) {
        try {
            myMap.clearSelections();
        } catch (Exception e) {
        }
        setShowFilter(false);
    }

    /**
     * Keeps both commands' enabled state in step with the flag; a command attached after this call
     * only picks up the value on the next call.
     */
    public void setShowFilter(boolean show) {
        showFilter = show;
        if (filterCommand != null) {
            filterCommand.setFilterEnabled(show);
        }
        if (clearSelectionsCommand != null) {
            clearSelectionsCommand.setFilterEnabled(show);
        }
    }

    public boolean isShowFilter() {return showFilter;}


    /**
     * Graph with empty hooks; painting is done elsewhere, so these lifecycle calls have no effect.
     */
    private static class MyGraph extends Graph {
        public void prepareToPaint() {
        }

        public void setAutoRepaintEnabled(final boolean autoRepaintEnabled) {
        }

        public boolean isAutoRepaintEnabled() {
            return false;
        }

        protected void applyDataModel() {
        }

        protected void selectionChanged() {
        }

        protected void updateDataModelListeners() {
        }
    }


    /**
     * gets the mode of interaction with the map
     * @see #DRILLDOWN
     * @see #DRILLUP
     * @see #ZOOMIN
     * @see #ZOOMOUT
     * @see #PAN
     * @see #FULLEXTENT
     * @see #IDENTIFY
     * @see #EXPAND
     * @see #COLLAPSE
     */
    public int getMode(){
        return mode;
    }

    public void setMode(int mode){
        this.mode = mode;
    }

    /**
     * Saves the map description of the given <code>ESRIMap</code> so the map does not need
     * to be retrieved from the <code>ESRIMapServer</code> again.
     * @param map ESRIMap
     */
    public void resetToMap(ESRIMap map){

       // Only the map description is saved here; imageDesc is left as it is, so restoring from
       // saved state in getESRIMap also needs imageDesc to be set.
       mapDesc = map.getMapDescription();

    }

    /**
     * gets the redraw flag
     */
    public boolean isRedrawMap(){
        return redrawMap;
    }

    /**
     * set the redraw flag
     */
    public void setRedrawMap(boolean redrawMap){
        this.redrawMap = redrawMap;
    }

    /**
     * Gets the status of the auto zoom flag,
     * If auto zoom is true, then the map will
     * be automatically zoomed to encompass the bounds of the data.
     */
    public boolean isAutoZoom(){
        return autoZoom;
    }

    /**
     * Sets the status of the auto zoom flag,
     * If auto zoom is true, then the map will
     * be automatically zoomed to encompass the bounds of the data.
     */
    public void setAutoZoom(boolean autoZoom){
        this.autoZoom = autoZoom;
    }

    /**
     * sets the graph model of the map
     */

    public void setGraphModel(ESRIMapModel m){
        this.graphModel = m;
    }

    public ESRIMapModel getGraphModel(){
        return this.graphModel;
    }
    /**
     * sets the underlying data model of the graph
     */
    public void setDataModel(ESRIMapDataModel model){
        this.model = model;
    }
    /**
     * gets the data model of the graph.
     */
    public ESRIMapDataModel getDataModel(){
        return this.model;
    }

    /**
     * Bean property <code>mapExtents</code>.
     * The map extents: xMin, xMax, yMin, yMax. These values must be specified in the units of the
     * map data.
     */
     public void setMapExtents(double xmin, double xmax, double ymin, double ymax){

      // Values are stored by position with no ordering check, so xmin greater than xmax is
      // accepted as given.
      mapExtents[0] = xmin;
      mapExtents[1] = xmax;
      mapExtents[2] = ymin;
      mapExtents[3] = ymax;
     }

    /**
     * @see #setMapExtents
     */
    public double [] getMapExtents(){
      // Returns a copy, so changes the caller makes to the array do not reach the stored extents.
      double [] extents = new double [4];
      System.arraycopy( mapExtents, 0, extents, 0, 4);
      return extents;
    }

    /**
     * Bean property <code>mapExtents</code>.
     * The map extents: xMin, xMax, yMin, yMax. These values must be specified in the units of the
     * map data.
     */
    public void setMapExtents(double [] extents) {
      // Copies only the first four entries; a shorter array makes System.arraycopy throw
      // IndexOutOfBoundsException, and a null array throws NullPointerException.
      System.arraycopy( extents, 0, mapExtents, 0, 4);
    }

    public boolean isUseSavedMapExtents(){
      return useSavedMapExtents;
    }

    public void setUseSavedMapExtents(boolean useSavedMapExtents){
       this.useSavedMapExtents = useSavedMapExtents;
    }

    /**
     * Sets the size of the component. Width and height are clamped to 50..2000;
     * the map gets three quarters of the width, the legend the rest.
     */
    public void setSize(int width, int height){

        // Clamps each side to 50..2000, e.g. a width of 3000 becomes 2000 and a height of 10
        // becomes 50.
        width = Math.max(Math.min(width , 2000), 50);
        height = Math.max(Math.min(height, 2000), 50);


        super.setSize(width,height);

       // The split truncates to int and the legend is 45 pixels shorter than the component, e.g.
       // 800x400 gives a 600x400 map and a 200x355 legend, while 50x50 gives a 37x50 map and a
       // 12x5 legend.
       this.mapSize = new Dimension((int)(width * 0.75),height);
       this.legendSize = new Dimension((int)(width * 0.25),height - 45);
    }

    /**
     * Dimension of the map portion of the full component
     */

    protected Dimension mapSize = new Dimension(600,300);
    /**
     * Dimension of the Legend portion of the full component
     */
    protected Dimension legendSize = new Dimension(200,250);

    /**
     * Both getters return copies, so callers cannot resize the component through them.
     */
    public Dimension getMapSize(){
       return new Dimension(mapSize);
    }
    public Dimension getLegendSize(){
       return new Dimension(legendSize);
    }

    public byte[] getLegendImageMimeData(){
       return this.legendImageMimeData;
    }

    public void resetMapLegend(){
      this.legendImageMimeData = null;
    }


    public byte[] getMapImageMimeData(){
       return this.mapImageMimeData;
    }

    /**
     * Releases the base-class resources first, then drops both encoded images.
     */
    public void cleanUpResources(){
        super.cleanUpResources();
        cleanUpImages();
     }


     public void cleanUpImages(){
       this.mapImageMimeData = null;
       this.legendImageMimeData = null;
    }


     public String getPostOnClickFunctionName() {
        return postOnClickFunctionName;
     }


    public void setPostOnClickFunctionName(String postOnClickFunctionName) {
      this.postOnClickFunctionName = postOnClickFunctionName;
    }

    public String getPreOnClickFunctionName() {
      return preOnClickFunctionName;
    }
    public void setPreOnClickFunctionName(String preOnClickFunctionName) {
       this.preOnClickFunctionName = preOnClickFunctionName;
    }
    /**
     * Reads the map's layer visibilities; with an OLAP data model it drops every layer named as a
     * value in the level-to-layer map. It returns null when the map raises ESRIException.
     */
    private HashMap getLayerVisibilitiesFromESRIMap(ESRIMap esriMap){
        try {
            HashMap map = esriMap.getLayerVisibilities();
            if (this.model instanceof ESRIMapOLAPDataModel){
                // The level map's values are layer names, so each one is removed as a key from the
                // visibility map.
                String [] s =  (String []) ( (ESRIMapOLAPDataModel) this.model ).getLevelToLayerMap().values().toArray (new String[0]);
                for (int i = 0; i < s.length; i++)
                    map.remove(s[i]);
            }
            return map;
        }  catch (ESRIException e) {
            return null;
        }
    }
    /**
     * Loads the cache once by opening a map only to read it, then disconnects. If the map cannot
     * be opened or read, the cache stays null, null is returned, and the next call tries again.
     */
    public HashMap getLayerVisibilities(){
        if (this.layerVisMap == null){
            ESRIMap myMap =  getESRIMap();
            if (myMap != null)
                this.layerVisMap = getLayerVisibilitiesFromESRIMap (myMap );
            try {
                if (myMap != null)
                    myMap.disconnect();
            } catch (Exception ex){
                ex.printStackTrace();
            }
            return this.layerVisMap;
        } else {
            return this.layerVisMap;
        }

    }
    /**
     * Forces a fresh map through getNewMap and saves its description. The result goes into a local
     * map, so the cached layerVisMap field is left unchanged; null is returned when no map is
     * available or reading fails.
     */
    public HashMap getDefaultLayerVisibilities(){
        HashMap layerVisMap = null;

        getNewMap = true;
        ESRIMap myMap =  getESRIMap();
        if (myMap != null)
            resetToMap (myMap);
        if (myMap != null){
           layerVisMap = getLayerVisibilitiesFromESRIMap (myMap);
           // Disconnects before returning null, ignoring any disconnect error, so a failed read
           // does not leave the connection open.
           if (layerVisMap == null) {
              try {
                  myMap.disconnect();
              } catch (Exception ex){
              }
              return null;
           }

           if (this.model instanceof ESRIMapOLAPDataModel){
               String [] s =  (String []) ( (ESRIMapOLAPDataModel) this.model ).getLevelToLayerMap().values().toArray (new String[0]);
                for (int i = 0; i < s.length; i++)
                    layerVisMap.remove(s[i]);
           }
        }
        try {
            if (myMap != null)
                myMap.disconnect();
        } catch (Exception ex){

        }

        return layerVisMap ;
    }
    /**
     * Goes through getLayerVisibilities so the cache is loaded first; if that returns null, the
     * put throws NullPointerException.
     */
    public void setLayerVisibility(String layer, String visible){
        HashMap hash = getLayerVisibilities();
        hash.put(layer,visible);
    }
    public void setLayerVisibilities(HashMap hash){
        // Stores a shallow copy, so later changes to the caller's map do not reach the cache; a
        // null argument throws NullPointerException.
        layerVisMap = (HashMap) hash.clone();
    }
    public boolean isUseSession(){
        return useSession;
    }
    public void setUseSession(boolean useSession){
        this.useSession = useSession;
    }

    public String getLegendImage() {
        return legendImage;
    }

    public void setLegendImage(String legendImage) {
        this.legendImage = legendImage;
    }

   /**
     * Write out fast click protection code
     * @param out PrintWriter
     * @exception IOException thrown on error writing output
     */
    protected void writeFastClickProtection(PrintWriter out, boolean isConnectionSecure) throws IOException {
        // Emits an inline script that creates the fast-click manager only if that function is
        // defined on the page.
        out.println("<script type='text/javascript'>");
        // check if object exists
        String processText = "Processing";
        out.println(" if ( sas_FastClick_createFastClickManager != null && typeof sas_FastClick_createFastClickManager == 'function' ) ");
        out.println(" { ");


        // add the ability to create a noop call for secured sites.
        if( isConnectionSecure){
           // Secure connections pass a NOOP request URL as the first argument, while plain
           // connections pass null; both pass the same processing text.
           out.println(" sas_FastClick_createFastClickManager('\\StreamContentServlet?NOOP=true',\"" + processText + "\");");
        } else {
           out.println(" sas_FastClick_createFastClickManager(null,\"" + processText + "\");");
        }
        out.println(" } ");
        out.println("</script>");
    }

    /**
     * sets various properties of the ESRIMap
     * @param map ESRIMap
     */
    protected void setStyleOnESRIMap(ESRIMap map) {
        // The selection colour is read before the style is applied and set again afterwards, so
        // the style cannot override it. Any exception, including one from a null graphModel, is
        // swallowed, so styling never stops map creation.
        try {
            Color selectionColor = graphModel.getSelectionColor();
            map.applyGraphStyle(graphStyle);
            // set colour after applying style, as must override style definition
            map.setSelectionColor(selectionColor);
            map.setUseTwoColorRamp(false);
        }catch (Exception ex) {}
    }

    public void applyGraphStyle(GraphStyle style){
        graphStyle = style;
    }

    /**
     * Does nothing; the scheme is not stored.
     */
    public void setColorScheme(String scheme){
    }

    public ActionProviderMenuBar getMenuBar() {
        return menuBar;
    }

    public void setMenuBar(ActionProviderMenuBar menuBar) {
        this.menuBar = menuBar;
    }

   public void setLocale(Locale loc) {
       // Acts only when the new locale differs from the current one, compared null-safely. E.g.
       // going from French to null re-applies the JVM default locale's properties, unless the
       // current locale already is that default; in both cases the field becomes null.
       if ((loc != null && !loc.equals(locale)) || (locale != null && !locale.equals(loc))) {
           if (loc == null) {
               if (!Locale.getDefault().equals(locale)) {
                    setLocaleDependentProperties(Locale.getDefault());
               }
           } else {
               setLocaleDependentProperties(loc);
           }
           locale = loc;
       }
   }

   public Locale getLocale() {
       // Resolution order is the explicit locale, then the request locale, then the JVM default.
       if (locale == null) {
           return (this.getRequestLocale() == null) ?
                   Locale.getDefault() :
                   this.getRequestLocale();
       } else {
          return locale;
       }
   }

    public String getImageLocation() {
       // An explicitly set location overrides the per-request value from ComponentPropertyManager.
       if (imageLocation != null) {
          return imageLocation;
       } else {
          return ComponentPropertyManager.getInstance(getRequest()).getImageLocation();
       }
    }

    public void setImageLocation(String imageLocation) {
        this.imageLocation = imageLocation;
    }

    public boolean isDisabledImage() {
        return disabledImage;
    }

    public void setDisabledImage(boolean disabledImage) {
        this.disabledImage = disabledImage;
    }
    public boolean isRedrawComponent() {
        return redrawComponent;
    }

    public void setRedrawComponent(boolean redrawComponent) {
        this.redrawComponent = redrawComponent;
    }

    /**
     *  add any text to map image
     * @param imageData
     * @param note
     * @return byte[]
     */
    protected byte[] addNote(byte[] imageData,String note){


       // The canvas matches mapSize and the source bytes are decoded at that size; with a null
       // note the image is simply re-encoded as PNG.
       BufferedImage bimage = new BufferedImage(mapSize.width, mapSize.height, BufferedImage.TYPE_INT_RGB);
       Graphics g = bimage.createGraphics();
       BufferedImage mi = MapImageUtil.getImageFromByteStream(imageData, mapSize.width, mapSize.height);
       g.drawImage(mi, 0, 0, null);

       if (note != null){

        g.setColor(Color.black);

        Font f = FontManager.getDefaultFont();
        g.setFont(f);
        FontMetrics fm = g.getFontMetrics(f);

        char[] footnoteString = note.toCharArray();

        // Worked example for a 400-pixel-high map, ascent 12 and descent 3: t = 200 - 12 = 188, h
        // = 15, then t = 188 - 7 = 181 and h = 30, so the box spans y 181..211 around the baseline
        // at 200.
        int ascent = fm.getAscent();
        int descent = fm.getDescent();
        // Get vertical center of viewing area, and then
        // add the vertical component of the first string.
        int t = mapSize.height / 2 - ascent;
        int h = ascent + descent;

        // Center vertically or some such.
        t -= (h / 2);
        h *= 2;

        Rectangle2D r = fm.getStringBounds(footnoteString, 0, footnoteString.length, g);

        int i = ((mapSize.height/ 2) - f.getSize() / 2);

        // For text 100 pixels wide on a 600-pixel map, xLoc is 250; the box starts 20 pixels left
        // of it and is 140 wide (230..370), leaving equal margins around the text at 250..350.
        int xLoc = mapSize.width / 2 - (int)r.getWidth() / 2;
        g.setColor(Color.WHITE);

        int x1 =(int)(r.getBounds().width * 0.20);
        int y1 =(int)(r.getBounds().width * 1.4);
        g.fillRect(xLoc - (int)(r.getBounds().width * 0.20) , t, (int) (r.getBounds().width * 1.4), h);
        g.setColor(Color.BLACK);
        // Draw the string and the box around it.
        g.drawString(note, mapSize.width / 2 - (int)r.getWidth() / 2, (mapSize.height/2));
        g.drawRect(xLoc - (int)(r.getBounds().width * 0.20) , t, (int)(r.getBounds().width * 1.4), h);

   }
      byte[] bs =  null;
      try {
         // If PNG encoding fails, the exception is swallowed and null is returned instead of image
         // bytes.
         bs = MapImageUtil.getPngByteStream(bimage);
      }catch (IOException ex) {}

      return bs;

    }
    /**
     * These lookups return null when the action is null or lacks the attribute; a non-String
     * attribute value throws ClassCastException at the cast.
     */
    protected String getSelectedImage(HttpAction action)
    {
        String actionImage = null;
             if (action != null){
                 actionImage = (String)action.getAttribute(BaseMapStrategy.SELECTED_IMAGE);
             }
             return actionImage;
    }
    protected String  getImage(HttpAction action)
    {
        String actionImage = null;
              if (action != null){
                 actionImage = (String)action.getAttribute("SmallIconName");
          }
             return actionImage;
    }

    protected String getDisabledImage(HttpAction action)
    {
        String actionImage = null;
              if (action != null){
                 actionImage = (String)action.getAttribute("SmallDisabledIconName");
          }
             return actionImage;
    }
    protected static String getUrl(HttpAction action){
        String url = null;
        if (action != null){
           url = (String)action.getAttribute("URL");
        }
        return url;
    }

    /**
     * Each call opens a new connection that the caller owns and must disconnect. On any failure it
     * records the error, disconnects, clears the legend and returns null.
     */
    public ESRIMap getESRIMap(){
      ESRIMap myMap = null;
      try {

             myMap = new ESRIMap(this.getDataModel().getESRIConnection());
             myMap.setLocale(this.getLocale());
             myMap.setMapImageSize(this.mapSize);
             myMap.setLegendImageSize(this.legendSize);

             myMap.connect();

             // A fresh map is fetched when no saved description exists or a refresh was forced;
             // the force flag is then cleared.
             if (mapDesc == null || imageDesc == null || getNewMap){
                 myMap.getMap();
                getNewMap = false;

             } else {
                 myMap.getMap(mapDesc,imageDesc);

             }

             setStyleOnESRIMap(myMap);

             // Applies cached visibilities by pairing each key with its value at the same index,
             // taken from the same unchanged map; the first failure silently skips the remaining
             // layers.
             if (layerVisMap != null && layerVisMap .size() > 0 ){
                 String [] s = (String [])  layerVisMap.values().toArray(new String[0]);
                 String [] o   = (String [])  layerVisMap.keySet().toArray(new String[0]);
                   try {
                       for (int i = 0; i < s.length; i++){
                           String layer = o[i];
                           myMap.setLayerVisibility(layer,s[i]);
                       }
                    } catch (Exception ex){
                    }

             }

             return myMap;

         } catch (Exception ex) {
            // The error text names the map service and GIS server. It is printed to standard
            // output, kept in textMessage, and marks the action as performed.
            String s = Message.format(RB.getStringResource(INTERNAL_RB_KEY, "ConnectionError.fmt.txt", getLocale()),
                    getDataModel().getESRIConnection().getMapServiceName(),
                    getDataModel().getESRIConnection().getGisServer());
            System.out.println(s);
            textMessage = s;
            actionPerformed = true;
            printDebugInfo(myMap);
            if (myMap != null) {
                try {
                    myMap.disconnect();
                } catch (Exception e) {
                }
            }
            resetMapLegend();
            return null;
		}
    }

    /**
     * Called by getESRIMap after a connection failure; the map passed in may be null if
     * construction itself failed.
     */
    public abstract void printDebugInfo(ESRIMap myMap);

	/**
	 * Reads and writes the flag on graphModel rather than the debug field, so a null graphModel
	 * throws NullPointerException.
	 */
	public boolean isDebug() {
		return graphModel.isDebug();
	}

	public void setDebug(boolean debug) {
        graphModel.setDebug(debug);
	}

}
