/*
 * Wraps a map service on a GIS server so a client can draw, navigate, classify and query a map
 * using pixel positions and layer names. connect opens a server context and loads the default map,
 * and getMap then builds the map and image descriptions that nearly every later call edits.
 * Navigation, subset, visibility, selection and annotation methods change those descriptions, and
 * classify swaps layer renderers. getImageMimeData or getImageURL exports the image and saves both
 * descriptions as XML, which getMap(String, String) can load back. Colors and symbols are created
 * in serverContext, so they need connect first; classify fills the break labels and colors that
 * getLegendMimeData draws, and disconnect restores the renderers saved when the map was loaded.
 */
package com.ralnoro.graphics.map;

import com.esri.arcgis.carto.ClassBreaksRenderer;
import com.esri.arcgis.carto.FeatureLayer;
import com.esri.arcgis.carto.GraphicElements;
import com.esri.arcgis.carto.GroupLayer;
import com.esri.arcgis.carto.IClassBreaksRenderer;
import com.esri.arcgis.carto.IClassBreaksRendererProxy;
import com.esri.arcgis.carto.IFeatureLayer;
import com.esri.arcgis.carto.IFeatureLayerProxy;
import com.esri.arcgis.carto.IFeatureRenderer;
import com.esri.arcgis.carto.IFeatureRendererProxy;
import com.esri.arcgis.carto.IGeoFeatureLayer;
import com.esri.arcgis.carto.IGeoFeatureLayerProxy;
import com.esri.arcgis.carto.IGraphicElements;
import com.esri.arcgis.carto.IGraphicElementsProxy;
import com.esri.arcgis.carto.IImageDescription;
import com.esri.arcgis.carto.IImageDescriptionProxy;
import com.esri.arcgis.carto.IImageDisplay;
import com.esri.arcgis.carto.IImageDisplayProxy;
import com.esri.arcgis.carto.IImageType;
import com.esri.arcgis.carto.IImageTypeProxy;
import com.esri.arcgis.carto.ILayer;
import com.esri.arcgis.carto.ILayerDescription;
import com.esri.arcgis.carto.ILayerDescriptions;
import com.esri.arcgis.carto.ILineElementProxy;
import com.esri.arcgis.carto.IMap;
import com.esri.arcgis.carto.IMapArea;
import com.esri.arcgis.carto.IMapAreaProxy;
import com.esri.arcgis.carto.IMapDescription;
import com.esri.arcgis.carto.IMapDescriptionProxy;
import com.esri.arcgis.carto.IMapExtent;
import com.esri.arcgis.carto.IMapExtentProxy;
import com.esri.arcgis.carto.IMapImage;
import com.esri.arcgis.carto.IMapLayerInfos;
import com.esri.arcgis.carto.IMapProxy;
import com.esri.arcgis.carto.IMapServer;
import com.esri.arcgis.carto.IMapServerIdentifyResult;
import com.esri.arcgis.carto.IMapServerIdentifyResults;
import com.esri.arcgis.carto.IMapServerObjects;
import com.esri.arcgis.carto.IMapServerObjectsProxy;
import com.esri.arcgis.carto.IMapServerProxy;
import com.esri.arcgis.carto.IMarkerElementProxy;
import com.esri.arcgis.carto.IPolygonElementProxy;
import com.esri.arcgis.carto.ISimpleRenderer;
import com.esri.arcgis.carto.ISimpleRendererProxy;
import com.esri.arcgis.carto.ITextElementProxy;
import com.esri.arcgis.carto.IUniqueValueRenderer;
import com.esri.arcgis.carto.IUniqueValueRendererProxy;
import com.esri.arcgis.carto.ImageDescription;
import com.esri.arcgis.carto.ImageDisplay;
import com.esri.arcgis.carto.ImageType;
import com.esri.arcgis.carto.LineElement;
import com.esri.arcgis.carto.MapDescription;
import com.esri.arcgis.carto.MapExtent;
import com.esri.arcgis.carto.MarkerElement;
import com.esri.arcgis.carto.PolygonElement;
import com.esri.arcgis.carto.SimpleRenderer;
import com.esri.arcgis.carto.TextElement;
import com.esri.arcgis.carto.UniqueValueRenderer;
import com.esri.arcgis.display.AlgorithmicColorRamp;
import com.esri.arcgis.display.ArrowMarkerSymbol;
import com.esri.arcgis.display.IAlgorithmicColorRamp;
import com.esri.arcgis.display.IAlgorithmicColorRampProxy;
import com.esri.arcgis.display.IArrowMarkerSymbol;
import com.esri.arcgis.display.IArrowMarkerSymbolProxy;
import com.esri.arcgis.display.IColor;
import com.esri.arcgis.display.IColorRamp;
import com.esri.arcgis.display.IEnumColors;
import com.esri.arcgis.display.IFillSymbol;
import com.esri.arcgis.display.ILineSymbol;
import com.esri.arcgis.display.ILineSymbolProxy;
import com.esri.arcgis.display.IMarkerSymbol;
import com.esri.arcgis.display.IMarkerSymbolProxy;
import com.esri.arcgis.display.IMultiLayerFillSymbol;
import com.esri.arcgis.display.IMultiLayerFillSymbolProxy;
import com.esri.arcgis.display.IMultiPartColorRamp;
import com.esri.arcgis.display.IMultiPartColorRampProxy;
import com.esri.arcgis.display.IRgbColor;
import com.esri.arcgis.display.IRgbColorProxy;
import com.esri.arcgis.display.ISimpleFillSymbol;
import com.esri.arcgis.display.ISimpleFillSymbolProxy;
import com.esri.arcgis.display.ISimpleLineSymbol;
import com.esri.arcgis.display.ISimpleLineSymbolProxy;
import com.esri.arcgis.display.ISimpleMarkerSymbol;
import com.esri.arcgis.display.ISimpleMarkerSymbolProxy;
import com.esri.arcgis.display.ISymbol;
import com.esri.arcgis.display.ISymbolProxy;
import com.esri.arcgis.display.MultiLayerFillSymbol;
import com.esri.arcgis.display.MultiPartColorRamp;
import com.esri.arcgis.display.RgbColor;
import com.esri.arcgis.display.SimpleFillSymbol;
import com.esri.arcgis.display.SimpleLineSymbol;
import com.esri.arcgis.display.SimpleMarkerSymbol;
import com.esri.arcgis.geodatabase.EnumFeatureGeometry;
import com.esri.arcgis.geodatabase.IFIDSet;
import com.esri.arcgis.geodatabase.IFeature;
import com.esri.arcgis.geodatabase.IFeatureClass;
import com.esri.arcgis.geodatabase.IFeatureCursor;
import com.esri.arcgis.geodatabase.IFields;
import com.esri.arcgis.geodatabase.IQueryFilter;
import com.esri.arcgis.geodatabase.IQueryFilterProxy;
import com.esri.arcgis.geodatabase.ISelectionSet;
import com.esri.arcgis.geodatabase.ISpatialFilter;
import com.esri.arcgis.geodatabase.ISpatialFilterProxy;
import com.esri.arcgis.geodatabase.QueryFilter;
import com.esri.arcgis.geodatabase.SpatialFilter;
import com.esri.arcgis.geometry.Envelope;
import com.esri.arcgis.geometry.GeometryEnvironment;
import com.esri.arcgis.geometry.IEnvelope;
import com.esri.arcgis.geometry.IEnvelopeProxy;
import com.esri.arcgis.geometry.IGeometry;
import com.esri.arcgis.geometry.IPoint;
import com.esri.arcgis.geometry.IPointCollection;
import com.esri.arcgis.geometry.IPointProxy;
import com.esri.arcgis.geometry.IPolygonProxy;
import com.esri.arcgis.geometry.IPolylineProxy;
import com.esri.arcgis.geometry.IRingProxy;
import com.esri.arcgis.geometry.Point;
import com.esri.arcgis.geometry.Polygon;
import com.esri.arcgis.geometry.Polyline;
import com.esri.arcgis.geometry.Ring;
import com.esri.arcgis.server.IEnumServerObjectConfigurationInfo;
import com.esri.arcgis.server.IServerConnection;
import com.esri.arcgis.server.IServerContext;
import com.esri.arcgis.server.IServerObjectConfigurationInfo;
import com.esri.arcgis.server.IServerObjectManager;
import com.esri.arcgis.server.ServerConnection;
import com.esri.arcgis.system.ILongArray;
import com.esri.arcgis.system.ILongArrayProxy;
import com.esri.arcgis.system.IPropertySet;
import com.esri.arcgis.system.IXMLSerializeProxy;
import com.esri.arcgis.system.LongArray;
import com.esri.arcgis.system.ServerInitializer;
import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.DataElementStyles;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.SegmentedRangeModel;
import com.ralnoro.graphics.util.ContinuousTickSpacer;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.categorization.Categorizor;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gl.CustomMarkerInterface;
import com.ralnoro.graphics.util.gtk.ColorVector;
import com.ralnoro.graphics.util.gtk.NumericVector;
import com.ralnoro.graphics.util.gtk.StringVector;
import com.ralnoro.graphics.util.gtk.TextStyle;
import com.ralnoro.graphics.util.gtk.gl.JLegend;
import com.ralnoro.graphics.util.gtk.gl.Legend;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.SasPasswordString;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.TexturePaint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * No method is synchronized, and all calls read and change the same description, renderer and
 * legend fields, so calls on one instance have to come one after another.
 */
public class ESRIMap {

	/**
	 * Prefix passed with every resource key to RB.getStringResource when building localized
	 * messages.
	 */
	public static final String RB_KEY = "ESRIMap.";
	
	/**
	 * Connection settings from the second constructor. They stay null with the no-argument
	 * constructor or when the password cannot be decoded. connect, getMapServiceNames and the
	 * error messages read them.
	 */
	private ESRIConnection connection = null;
	/**
	 * Created by connect. Every createObject, loadObject and saveObject call goes through it, and
	 * disconnect releases it.
	 */
	private IServerContext serverContext = null;
	/**
	 * This and mapServerObj wrap the same server object. mapServer handles identify, queries,
	 * pixel conversion and export, while mapServerObj hands out the default map.
	 */
	private IMapServer mapServer = null;
	private IMapServerObjects mapServerObj = null;
	/**
	 * Edited by the navigation, subset, visibility, selection and annotation calls and sent with
	 * every export. It is null until getMap runs and again after disconnect.
	 */
	private IMapDescription mapDesc = null;
	/**
	 * Holds the display size and image type. Its display is also what toMapPoints uses to turn
	 * pixel positions into map points.
	 */
	private IImageDescription imageDesc = null;
	private IImageType imageType = null;
	private IImageDisplay imageDisplay = null;
	
	/**
	 * XML forms of mapDesc and imageDesc saved after each export, and for mapDesc also by
	 * resetMapDescription. A client can pass them back to getMap(String, String).
	 */
	private String mapDescString = null;
	private String imageDescString = null;
	/**
	 * Default map of the service. Layer lookups, the top-level layer count and the spatial
	 * reference used to project clicked points all come from it.
	 */
	private IMap map = null;
	/**
	 * Result of the last export, kept so its mime data or URL can be read.
	 */
	private IMapImage mapImage = null;
	
	/**
	 * Size of the underflow, overflow, default, point missing and point exception symbols in
	 * classify. Each class also uses it when the current renderer gives no size.
	 */
	private double markerSymbolSize = 12.0;
	/**
	 * Outline width of the fill symbols built by getSymbol and getCrosshatchSymbol.
	 */
	private double polygonSymbolOutlineWidth = .4;
	/**
	 * Style codes given to the simple fill, line and marker symbols that getSymbol builds.
	 */
	private int polygonSymbolStyle = 0;
	private int lineSymbolStyle = 0;
	private int markerSymbolStyle = 0;
	
	/**
	 * Ramp end colors for classify. midColor is read only when useTwoColorRamp is false, and
	 * createColorDefaults gives it no value, so the three-color ramp depends on applyGraphStyle
	 * having set it.
	 */
	private IRgbColor startColor;
	private IRgbColor midColor = null;
	private IRgbColor endColor;
	/**
	 * Colors for values above the last break or below the first one when useBoundsColors is on.
	 * The same colors are added as legend entries.
	 */
	private IRgbColor overFlowColor;
	private IRgbColor underFlowColor;
	/**
	 * Outlines the fill symbols and crosshatch layers that classify builds, and is the hatch color
	 * of non-point exception symbols.
	 */
	private IRgbColor outlineColor;
	/**
	 * Fill for out-of-range values when useBoundsColors is off, background of the non-point
	 * missing symbol, fill of the symbol undoClassification installs, and swatch of the legend's
	 * missing entry.
	 */
	private IRgbColor defaultMapColor;
	/**
	 * Color of symbols for NaN values: the marker color on point layers and the hatch color on
	 * other layers.
	 */
	private IRgbColor missingColor;
	/**
	 * Outline color of the plain fill symbol that undoClassification installs.
	 */
	private IRgbColor defaultOutlineColor;
	/**
	 * Color given to features selected by selectGeom and selectByField. It is also the marker
	 * color or fill background for classify's exception entries.
	 */
	private IRgbColor selectionColor;
	
	/**
	 * Passed to every resource lookup and to the standard deviation labels. It stays null until
	 * setLocale is called.
	 */
	private Locale locale;
	
	// display info
	private String legendTitle = "";
	/**
	 * When true, getLegendMimeData turns on the legend title and sets it to legendTitle.
	 */
	private boolean showLegendTitle = false;
	/**
	 * Format name passed to SASFormat.getInstance for the numbers in break labels.
	 */
	private String legendFormat = "Best12";
	/**
	 * When true, getLegendMimeData adds a crosshatched missing entry after the class entries.
	 */
	private boolean showMissing = false;
	/**
	 * True ramps from startColor to endColor. False splits the ramp at midColor.
	 */
	private boolean useTwoColorRamp = true;
	private boolean showAlternateLegend = false;
	/**
	 * When true, values outside the breaks get the underflow or overflow symbol plus a legend
	 * entry. When false they get the default symbol and no entry.
	 */
	private boolean useBoundsColors = true;
	/**
	 * Set only when a logger was found and reports debug enabled, so the logger is used only under
	 * this flag.
	 */
	private boolean debug = false;
	private LoggerInterface logger;
	
	
	/**
	 * Pixel size of the exported map image. getMap and getImageMimeData apply it to the display.
	 */
	private Dimension size = new Dimension(600, 300);
	/**
	 * Pixel size of the legend image. Its width is also the limit beyond which the legend is
	 * replaced by a message.
	 */
	private Dimension legendSize = new Dimension(200, 300);
	/**
	 * Legend entries written by classify and read by getLegendMimeData. Labels and colors stay
	 * index-aligned, including the optional underflow entry at the front and overflow entry at the
	 * end.
	 */
	private String[] breakPointLabels = null;
	private java.awt.Color[] breakPointColors = null;
	
	// font and color for the legend labels
	private Font legendLabelFont = FontManager.getDefaultFont();
	private Color legendLabelColor = Color.BLACK;
	private Color legendBackgroundColor = Color.WHITE;
    private Color legendBorderColor = Color.BLACK;
    
	// records originals in case of reset
	private HashMap savedRenderers = new HashMap();
	
	
	/**
	 * Initializes the server runtime with fixed arguments and leaves connection, logger and locale
	 * null, so debug stays false and the connection-based methods need the other constructor.
	 */
	public ESRIMap() {				
		ServerInitializer si = new ServerInitializer();
		si.initializeServer("'", "", "");		
		
		// use a bold version of the default legend label font
		Font f = FontManager.getFont(this.legendLabelFont.getName(), Font.BOLD, this.legendLabelFont.getSize());
		// The bold font replaces the default one as the legend label and title font.
		this.legendLabelFont = f;
	}
	
	/**
	 * A logger is looked up through the discovery service, and debug is turned on only when that
	 * logger has debug enabled; any lookup failure leaves debug off. The stored password is
	 * decoded before the server runtime is initialized with domain, user name and decoded
	 * password. If decoding throws, a localized message is printed and the constructor returns
	 * early. It then has not stored the connection, initialized the server or switched to the bold
	 * font.
	 */
	public ESRIMap(ESRIConnection connection) {
		try{
		   LoggingServiceInterface loggingService = (LoggingServiceInterface) DiscoveryService.defaultInstance().findService(new ServiceTemplate(new Class[] {LoggingServiceInterface.class}));
		   logger = loggingService.getLogger(ESRIMap.class.getName());
		   if (logger.isDebugEnabled()){
			   this.debug = true;
			   logger.debug("Debugging turned on for ESRIMap");
		   }else{
				this.debug = false;
		   }
		}catch (Exception e){
			this.debug = false; 
		}
		String decodedPassword;
		try {			
			decodedPassword = SasPasswordString.decode(connection.getUserPwd());
		} catch (Exception e) {
			System.out.println(RB.getStringResource(
					RB_KEY, "PasswordCouldNotBeDecoded.txt", this.locale));
			return;
		}
		this.connection = connection;
		
		ServerInitializer si = new ServerInitializer();
    
		si.initializeServer(connection.getDomain(), connection.getUserName(),
				decodedPassword);
		
		// use a bold version of the default legend label font
		Font f = FontManager.getFont(this.legendLabelFont.getName(), Font.BOLD, this.legendLabelFont.getSize());
		this.legendLabelFont = f;
	}

	/**
	 * Opens a connection to the GIS server, creates a server context for the configured map
	 * service, and wraps its server object twice. Unknown-host and other I/O failures while
	 * connecting are reported with the server name. Later I/O failures are reported with both
	 * service and server names.
	 */
	public void connect() throws ESRIException {		
		IServerConnection connection = null;
		try {
			connection = new ServerConnection();
			connection.connect(this.connection.getGisServer());
		} catch (UnknownHostException e) {
			String s = Message.format(RB.getStringResource(
					RB_KEY, "ServerConnectionError.fmt.txt", this.locale),
					this.connection.getGisServer());
			throw new ESRIException(s, e);
		} catch (IOException e) {
			String s = Message.format(RB.getStringResource(
					RB_KEY, "ServerConnectionError.fmt.txt", this.locale),
					this.connection.getGisServer());
			throw new ESRIException(s, e);
		}

		try {
			IServerObjectManager mgr = connection.getServerObjectManager();
			this.serverContext = mgr.createServerContext(this.connection.getMapServiceName(), "MapServer");
			this.mapServer = new IMapServerProxy(serverContext.getServerObject());
			this.mapServerObj = new IMapServerObjectsProxy(serverContext.getServerObject());			
			
			// Must come after the context exists, because createRgbColor makes each color in
			// serverContext.
			createColorDefaults();
				
			// A service without a default map name cannot give a map, so this raises an
			// ESRIException before map is set.
			if (mapServer.getDefaultMapName() == null) {
				throw new ESRIException(RB.getStringResource(
					RB_KEY, "NoDefaultMapService.txt", this.locale), null);
			}
			this.map = new IMapProxy(mapServerObj.getMap(mapServer
					.getDefaultMapName()));
		} catch (IOException e) {
			String s = Message.format(RB.getStringResource(
					RB_KEY, "ConnectionError.fmt.txt", this.locale),
					this.connection.getMapServiceName(),
					this.connection.getGisServer());
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Renderers are put back while the context is still open. removeAll runs before
	 * releaseContext. With the descriptions cleared, exports throw until getMap runs again.
	 */
	public void disconnect() throws ESRIException {
		// restore the renderers that were in place when the map was loaded
		resetRenderers();
		try {
			if(this.serverContext != null) {
				this.serverContext.removeAll();
				this.serverContext.releaseContext();
			}
			this.mapDesc = null;
			this.imageDesc = null;
		} catch (IOException e) {
			String s = Message.format(RB.getStringResource(
					RB_KEY, "ConnectionError.fmt.txt", this.locale),
					this.connection.getMapServiceName(),
					this.connection.getGisServer());
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Returns the XML saved by the last export or resetMapDescription, or null before either has
	 * run.
	 */
	public String getMapDescription() {
		return this.mapDescString;
	}

	public String getImageDescription() {
		return this.imageDescString;
	}

	/**
	 * Rebuilds both descriptions from XML strings such as those from getMapDescription and
	 * getImageDescription. The display is then resized to size, and the current renderers are
	 * recorded again.
	 */
	public void getMap(String strMapDesc, String strImageDesc)
			throws ESRIException {
		try {

			this.mapDesc = new IMapDescriptionProxy(serverContext
					.loadObject(strMapDesc));
			this.imageDesc = new IImageDescriptionProxy(serverContext
					.loadObject(strImageDesc));
			this.imageType = new IImageTypeProxy(serverContext
					.createObject(ImageType.getClsid()));

			this.imageDesc.getDisplay().setWidth(this.size.width);
			this.imageDesc.getDisplay().setHeight(this.size.height);
			// The changed display is assigned back onto the description, the same pattern
			// getImageMimeData uses before exporting.
			this.imageDesc.setDisplay(this.imageDesc.getDisplay());
			
			// save renderers for reset
			saveRenderers();
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Builds fresh descriptions from the service's default map description, with a new image type
	 * and a display of size at 96 dots per inch, then records the current renderers. Return type 1
	 * matches what getImageMimeData sets; getImageURL switches it to 0 before exporting.
	 */
	public void getMap() throws ESRIException {
		try {
			// map desc
			this.mapDesc = new IMapDescriptionProxy(serverContext
					.createObject(MapDescription.getClsid()));
			if (mapServer.getDefaultMapName() == null) {
				throw new ESRIException(RB.getStringResource(
					RB_KEY, "NoDefaultMapService.txt", this.locale), null);
			}
			// Replaces the description created just above with the service's default one, for the
			// map name checked on the previous step.
			this.mapDesc = mapServer
					.getServerInfo(mapServer.getDefaultMapName())
					.getDefaultMapDescription();

			// image type
			this.imageType = new IImageTypeProxy(serverContext
					.createObject(ImageType.getClsid()));
			this.imageType.setFormat(4);
			this.imageType.setReturnType(1);

			// image display
			this.imageDisplay = new IImageDisplayProxy(serverContext
					.createObject(ImageDisplay.getClsid()));
			this.imageDisplay.setDeviceResolution(96.00);						
			this.imageDisplay.setWidth(this.size.width);
			this.imageDisplay.setHeight(this.size.height);

			// image desc
			this.imageDesc = new IImageDescriptionProxy(serverContext
					.createObject(ImageDescription.getClsid()));
			this.imageDesc.setDisplay(this.imageDisplay);
			this.imageDesc.setType(this.imageType);
			
			// save renderers for reset
			saveRenderers();
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Records the renderer of each flattened non-group layer in savedRenderers, keyed by its geo
	 * feature layer proxy. Layers that cannot be used as geo feature layers throw and are skipped.
	 * A failure while listing the layers records nothing.
	 */
	private void saveRenderers() {
		try {
			ArrayList layerList = this.getAllLayers();
			for (int i = 0; i < layerList.size(); i++) {
				try {
					IGeoFeatureLayer glayer = new IGeoFeatureLayerProxy((ILayer) layerList.get(i));
					IFeatureRenderer renderer = glayer.getRenderer();
					savedRenderers.put(glayer, renderer);
				} catch (Exception ex) {
				}
			}
		} catch (ESRIException e) {
		}
	}

	/**
	 * Sets each saved renderer back on its layer by reference. A layer that fails is skipped and
	 * the others are still restored.
	 */
	private void resetRenderers() {
		Set set = savedRenderers.keySet();
		Object[] layers = set.toArray();
		for (int i = 0; i < layers.length; i++) {
			try {
				((IGeoFeatureLayer) layers[i]).setRendererByRef((IFeatureRenderer) savedRenderers.get(layers[i]));
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Converts the pixel (x, y) to a map point through the current display, centres the current
	 * extent there and scales it by factor as a ratio. For example, a 100-unit-wide extent with
	 * factor 0.5 becomes 50 units wide around the clicked point. The envelope is then wrapped in a
	 * new map extent and set as the map area.
	 */
	public void zoomIn(int x, int y, double factor) throws ESRIException {
		try {			
            ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			// toMapPoints takes parallel X and Y arrays, so each array holds its single pixel
			// coordinate at index 0.
			longArrayX.insert(0, x);
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayY.insert(0, y);
	                            
			IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
			IPoint point = null;
			if (pointColl.getPointCount() > 0) {
				point = pointColl.getPoint(0);             
			}
            
			IEnvelope env = (IEnvelope) this.mapDesc.getMapArea().getExtent();
			env.centerAt(point);         
			env.expand(factor, factor, true);
            
			IMapExtent mapExtent = new IMapExtentProxy(serverContext.createObject(MapExtent.getClsid()));
			mapExtent.setExtent(env);
			IMapArea mapArea = new IMapAreaProxy(mapExtent);
			this.mapDesc.setMapArea(mapArea);
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	public void resetMapDescription() {
		try {
			this.mapDescString = this.serverContext
			   .saveObject(new IXMLSerializeProxy(this.mapDesc));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Converts the two pixel corners to map points and passes them on as the new upper-left and
	 * lower-right corners, in the order given.
	 */
	public void zoomTo(int startx, int starty, int endx, int endy) throws ESRIException {
		try {
			ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayX.add(startx);
			longArrayX.add(endx);
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayY.add(starty);
			longArrayY.add(endy);

			IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
			this.zoomTo(pointColl.getPoint(0), pointColl.getPoint(1));
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Takes map coordinates rather than pixels and uses them as they are. Java picks this overload
	 * only for long arguments; int arguments match the pixel version.
	 */
	public void zoomTo(long startx, long starty, long endx, long endy) throws ESRIException {

		try {

			IPoint p1 = new IPointProxy(serverContext.createObject(Point.getClsid()));
	      p1.setX(startx);
		  p1.setY(starty);
		  
		  IPoint p2 = new IPointProxy(serverContext.createObject(Point.getClsid()));
		  p2.setX(endx);
		  p2.setY(endy);
		  
		this.zoomTo(p1, p2);

		} catch (IOException ex) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), ex);			
		}
	}

	/**
	 * Moves the corners of the current extent to ul and lr and sets that extent as the map area.
	 * The points are used as given, without reordering.
	 */
	private void zoomTo(IPoint ul, IPoint lr)
	throws ESRIException {
		try {			
			IEnvelope env = (IEnvelope) this.mapDesc.getMapArea().getExtent();
			env.setUpperLeft(ul);
			env.setLowerRight(lr);         
			
			IMapExtent mapExtent = new IMapExtentProxy(serverContext.createObject(MapExtent.getClsid()));
			mapExtent.setExtent(env);
			IMapArea mapArea = new IMapAreaProxy(mapExtent);
			this.mapDesc.setMapArea(mapArea);
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), e);			
		}
	} 
	
	/**
	 * Computes the envelope of the features whose field matches any of values and returns it as
	 * {xmin, xmax, ymin, ymax}; the map area itself is not changed. Null or empty values return
	 * null, and so does a missing layer after a printed message. A missing field prints a message
	 * and raises an ESRIException.
	 */
	public double[] zoomFeatures(String layerName, String fieldName, String[] values) throws ESRIException {
		try {
		 if ( values == null || values.length == 0) 
			 return null;
		 
		 // Validate layer
		 ILayer layer = this.findLayer(layerName).getLayer();
		 // findLayer never returns null. A name it cannot find gives a LayerInfo whose layer is
		 // null.
		 if (layer == null) {
			 System.out.println(Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), layerName));
			 return null;
		 }
		 
		 IFeatureLayer fLayer = new IFeatureLayerProxy(layer);
		 
		 // Validate field
		 IFeatureClass fClass = fLayer.getFeatureClass();
		 int fieldNumber = fClass.findField(fieldName);
		 if (fieldNumber == -1) {
			System.out.println(Message.format(RB.getStringResource(
						RB_KEY, "MissingField.fmt.txt", this.locale), fieldName, layer.getName())); 
			throw new ESRIException(Message.format(RB.getStringResource(
					RB_KEY, "MissingField.fmt.txt", this.locale), fieldName, layer.getName()),null);
		 }
		 
		 // Build query and zoom to features
		 int fieldType = fClass.getFields().getField(fieldNumber).getType();
		 String query = buildQueryString(fieldName, fieldType, values);
		 // zoomToLayer already returns the whole layer's area of interest when no feature matches.
		 IEnvelope env = zoomToLayer(layerName, query);
		 
		 
		  // If no envelope, zoom to layer
		 if(env == null)
			 env = (IEnvelope) fLayer.getAreaOfInterest();
		 double[] darray = new double[4];
		 if (env != null) {
				darray[0] = env.getXMin();
				darray[1] = env.getXMax();
				darray[2] = env.getYMin();
				darray[3] = env.getYMax();
		 }
		 else {
			darray = null; 
		 }
		 return darray;
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}
	
	/**
	 * Limits a layer to features whose field holds one of values by making the query its
	 * definition expression. The layer itself is found by a case-insensitive search, but
	 * getLayerDescription matches names exactly. A name differing only in case therefore passes
	 * the field check and then raises an ESRIException. Null values give a null query, the same
	 * call clearSubset makes.
	 */
	public void subset(String layerName, String fieldName, String[] values) throws ESRIException {
		try {
			LayerInfo layerInfo = this.findLayer(layerName);
			if (layerInfo.getLayer() == null) {
				System.out.println(Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), layerName));
				return;
			}
			 
			// Validate field
			IFeatureLayer fLayer = new IFeatureLayerProxy(layerInfo.getLayer());
			IFeatureClass fClass = fLayer.getFeatureClass();
			int fieldNumber = fClass.findField(fieldName);
			if (fieldNumber == -1) {
				System.out.println(Message.format(RB.getStringResource(
						RB_KEY, "MissingField.fmt.txt", this.locale), fieldName, layerInfo.getLayer().getName()));
				throw new ESRIException(Message.format(RB.getStringResource(
						RB_KEY, "MissingField.fmt.txt", this.locale), fieldName, layerInfo.getLayer().getName()),null);
			}
			
			// Build query and subset data
			int fieldType = fClass.getFields().getField(fieldNumber).getType();
			String query = buildQueryString(fieldName, fieldType, values);
			ILayerDescription ild = getLayerDescription(layerName);
			if(ild == null) {
				String s = Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), layerName);
				throw new ESRIException(s, null);
			}	
			// Log the query and its length when debugging
			if(debug){
				// The length is logged because long value lists make long definition expressions.
				logger.debug("Query length: " + query.length());
				logger.debug(query);
			}
			ild.setDefinitionExpression(query);
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}
	
	/**
	 * Walks indices from 0 to the map's top-level layer count and clears the definition expression
	 * of the layer description at each index.
	 */
	public void clearAllSubsets() throws ESRIException {
		try {
			for (int i=0;i<this.map.getLayerCount();i++)
			{
				ILayerDescription ild = mapDesc.getLayerDescriptions().getElement(i);
		
				ild.setDefinitionExpression(null);
			}
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Builds a where clause of the form field in (...). For example, field POP of a numeric type
	 * with values {"12", " 3.50", "abc", null} gives "POP in (12,3.5)", while a text field NAME
	 * with {"O'Hare"} gives "NAME in ('O''Hare')". A null array returns null, and when every value
	 * is dropped the clause is "POP in ()".
	 */
	private String buildQueryString(String fieldName, int fieldType, String[] values) {
		if(values == null)
			return null;
		
		StringBuffer query = new StringBuffer();
		query.append(fieldName + " in (");
		// Counts the literals already written, so commas go only between kept values even when
		// entries are skipped.
		int appended = 0;
		for (int i=0;i<values.length;i++) {
		  if(values[i] != null) {
			
			String literal;
			if (isNumericFieldType(fieldType)) {
				// numeric field: only well-formed numbers are added
				literal = toNumericLiteral(values[i]);
				if (literal == null)
					continue;
			}
			// string and other fields: quote the value and escape embedded quotes
			else if (values[i].indexOf("\'") != -1) {
				// Each single quote is doubled so it stays inside the quoted literal.
				literal = "'" + values[i].replaceAll("\'", "\'\'") + "'";
			}
			else {
				literal = "'" + values[i] + "'";
			}
			if (appended > 0)
			  query.append(",");
			query.append(literal);
			appended++;
		  }
		}
		query.append(")");
		return query.toString();
	}

	/**
	 * The type codes listed here get unquoted numeric literals; every other field type is quoted
	 * as text.
	 */
	private static boolean isNumericFieldType(int fieldType) {
		return fieldType == 0 || fieldType == 1 || fieldType == 2
				|| fieldType == 3 || fieldType == 6;
	}

	/**
	 * Tries a long first so integers keep an exact form, for example " 007 " becomes 7. It then
	 * tries a double, for example "1e3" becomes 1000.0. Text that parses as neither, and NaN or
	 * infinite doubles, return null so the value is left out of the query.
	 */
	private static String toNumericLiteral(String value) {
		String v = value.trim();
		try {
			return Long.toString(Long.parseLong(v));
		} catch (NumberFormatException e) {
		}
		try {
			double d = Double.parseDouble(v);
			if (Double.isNaN(d) || Double.isInfinite(d))
				return null;
			return Double.toString(d);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	
	/**
	 * Removes the definition expression from one layer. A name without an exact-case layer
	 * description raises an ESRIException.
	 */
	public void clearSubset(String layerName) throws ESRIException {
		try {
			ILayerDescription ild = getLayerDescription(layerName);
			if(ild == null) {
				String s = Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), layerName);
				throw new ESRIException(s, null);
			}	
			ild.setDefinitionExpression(null);
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Returns every attribute of the first identified feature.
	 */
	public String[] identify(int x, int y) throws ESRIException {
		return identify(x, y, null);
	}
	
	/**
	 * Converts the pixel to a map point projected into the map's spatial reference. It then
	 * identifies with tolerance 3 against IDs 0 to the top-level layer count minus one. Only the
	 * first result is read, and when fieldIds is given only keys found in it, compared exactly,
	 * are kept. No hit returns an empty array.
	 */
	public String[] identify(int x, int y, String[] fieldIds) throws ESRIException {
		try {
			// build the point to query on
	      int tolerance = 3;
		  ILongArray layerids = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
		  ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
		  List valueList = new ArrayList(6);		
	   
		  longArrayX.insert(0, x);
		  ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
		  longArrayY.insert(0, y);
	   
		  IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
		  IPoint point = null;
		  if (pointColl.getPointCount() > 0) {
			  point = pointColl.getPoint(0);
			  point.project(this.map.getSpatialReference());            
		  }
	            
	   int layerCount = this.map.getLayerCount(); 
	   for (int i=0; i<layerCount; i++) {
		   layerids.add(i);
	   }
	               	     
		// Identify features at point above
		IMapServerIdentifyResults identifyResults = this.mapServer.identify(this.mapDesc, this.imageDesc.getDisplay(), point, tolerance, -3, layerids);
			
		if (identifyResults != null && identifyResults.getCount() > 0) {
			// getAllProperties puts the key array and the value array into slot 0 of these
			// one-element arrays, which is why both are unwrapped from index 0 below.
			Object objkeys[] = { new Object() };
			Object objvalues[] = { new Object() };

			int lid = -1;
			HashSet idHash = null;
			if(fieldIds != null)
			 idHash = new HashSet(Arrays.asList(fieldIds));
		    
			// Retrieve values 
	      IMapServerIdentifyResult result = identifyResults.getElement(0); 
		  lid = result.getLayerID();
		  if(lid != -1) {
		    IPropertySet pset = result.getProperties();
		    pset.getAllProperties(objkeys, objvalues);
		    
		    String[] keys = (String []) objkeys[0];
		    Object[] vals = (Object []) objvalues[0];
		   
		    for (int j=0; j<keys.length; j++) {	     
				if(idHash ==  null || idHash.contains(keys[j])) {
				  valueList.add(keys[j]);
				  valueList.add(vals[j] == null ? null : vals[j].toString());
				}	
		    }
	 
		  }
		}		
			
		// Keys and values alternate in the result. Values are stored as their text form so they
		// fit a String[].
		return (String[])valueList.toArray(new String[0]);		
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}
	
	/**
	 * Uses the same steps as zoomIn: the extent is centred on the clicked point and scaled by
	 * factor as a ratio, so a factor above 1 widens the view.
	 */
	public void zoomOut(int x, int y, double factor) throws ESRIException {
		try {			
            ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayX.insert(0, x);
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayY.insert(0, y);
	                            
			IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
			IPoint point = null;
			if (pointColl.getPointCount() > 0) {
				point = pointColl.getPoint(0);             
			}
            
			IEnvelope env = (IEnvelope) this.mapDesc.getMapArea().getExtent();
			env.centerAt(point);         
			env.expand(factor, factor, true);
            
			IMapExtent mapExtent = new IMapExtentProxy(serverContext.createObject(MapExtent.getClsid()));
			mapExtent.setExtent(env);
			IMapArea mapArea = new IMapAreaProxy(mapExtent);
			this.mapDesc.setMapArea(mapArea);
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Sets the map area to the extent in the default map's server info, undoing earlier zooms and
	 * pans.
	 */
	public void zoomFullExtent() throws ESRIException {
		try {
			IMapExtent mapExtent = new IMapExtentProxy(serverContext.createObject(MapExtent.getClsid()));
			IEnvelope env = (IEnvelope) this.mapServer.getServerInfo(
					this.mapServer.getDefaultMapName()).getExtent();			
			mapExtent.setExtent(env);
			IMapArea mapArea = new IMapAreaProxy(mapExtent);
			this.mapDesc.setMapArea(mapArea);
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Shifts the extent by start minus end in map units. Dragging from map x 100 to map x 120
	 * gives an x offset of -20, so the extent moves left and the content appears to follow the
	 * drag to the right.
	 */
	public void pan(int startx, int starty, int endx, int endy) throws ESRIException {
		try {
			
			ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayX.add(startx);
			longArrayX.add(endx);
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayY.add(starty);
			longArrayY.add(endy);

			IPointCollection pointColl = this.mapServer.toMapPoints(mapDesc, imageDesc.getDisplay(), longArrayX, longArrayY);
			IEnvelope env = (IEnvelope) this.mapDesc.getMapArea().getExtent();
			double xoffset = pointColl.getPoint(0).getX()- pointColl.getPoint(1).getX();
			double yoffset = pointColl.getPoint(0).getY()- pointColl.getPoint(1).getY();
			
			env.offset(xoffset, yoffset);
			IMapExtent mapExtent = new IMapExtentProxy(serverContext.createObject(MapExtent.getClsid()));
			mapExtent.setExtent(env);
			IMapArea mapArea = new IMapAreaProxy(mapExtent);
			this.mapDesc.setMapArea(mapArea);
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Returns the names of the non-group layers in depth-first order, or null before getMap has
	 * set a map description.
	 */
	public String[] getLayerNames() throws ESRIException {
		if (this.mapDesc == null)
			return null;
		try {
			ArrayList layerList = this.getAllLayers();
			String[] s = new String[layerList.size()];
			for (int i = 0; i < s.length; i++)
				s[i] = ((ILayer) layerList.get(i)).getName();
			return s;
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Keys are layer names and values are visibility strings. Both arrays come from the same
	 * HashMap and are paired by position. A null or empty map does nothing. The first name without
	 * a description raises an ESRIException, and layers handled before it keep their change.
	 */
	public void setLayerVisibilities(HashMap map) throws ESRIException {

		if (map == null || map.size() == 0)
			return;
		String[] s = (String[]) map.values().toArray(new String[0]);
		String[] o = (String[]) map.keySet().toArray(new String[0]);
		for (int i = 0; i < s.length; i++) {
			setLayerVisibility(o[i], s[i]);
		}
	}

	/**
	 * Only "UseMapServiceRules", in any letter case, makes the layer visible; every other non-null
	 * string hides it. Null arguments or a missing map description do nothing. A name without an
	 * exact-case layer description raises an ESRIException.
	 */
	public void setLayerVisibility(String layerName, String visable)
			throws ESRIException {

		if (layerName == null || visable == null)
			return;
		try {
			if (this.mapDesc == null) {   
				return;
			}
			ILayerDescription layerDesc = getLayerDescription(layerName);
			if(layerDesc == null) {
				String s = Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), layerName);
				throw new ESRIException(s, null);
			}	
			if (visable.equalsIgnoreCase("UseMapServiceRules")) 
				layerDesc.setVisible(true);
			else
				layerDesc.setVisible(false);			 
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}
	
	/**
	 * Empties the selected feature ID set of every layer description that has one. selectGeom and
	 * selectByField call this when control is not pressed.
	 */
	public void clearSelections() throws ESRIException {
		try {
			ILayerDescriptions ilds = mapDesc.getLayerDescriptions();			
			for(int i = 0; i < ilds.getCount(); i++) { 
			
				ILayerDescription ild = ilds.getElement(i);
			    if(ild != null && ild.getSelectionFeatures() != null) 
				  ild.getSelectionFeatures().setEmpty();
			}	
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}		
	}
	
	/**
	 * Replaces a layer's renderer with a unique value renderer on fieldName that gives each
	 * descriptor a symbol chosen from its value. The breaks come from the categorization model,
	 * and the symbols from a color ramp plus sizes taken from the current renderer. As a side
	 * effect, breakPointLabels and breakPointColors are rebuilt for getLegendMimeData.
	 * descriptorList, valueList and exceptionList are read by the same index, so valueList must be
	 * at least as long as descriptorList.
	 */
	public void classify(CategorizationModel cm, String layerName, String fieldName, String[] descriptorList,
			  Double[] valueList, Boolean[] exceptionList) throws ESRIException {

		// Missing layer name or input lists leave the renderer and legend arrays unchanged.
		if (layerName == null || descriptorList == null || valueList == null)
			return;
		// Unboxed copy of valueList for the Categorizor routines and getRangeIndex; NaN entries
		// stay NaN.
		double[] vlist = new double[valueList.length];
		double minSize = 0;
		double maxSize = 0;
		double markerSize = markerSymbolSize;
		boolean varySizes = false;	
		if(debug){
			logger.debug("doUniqueClassification called on layer -" + layerName + "- field -" + fieldName +"- with " + 
				   cm.getParameter()	+ " breaks");
			logger.debug("Region/Value Pairs:");
			for(int i = 0 ; i < descriptorList.length ; i++){
				logger.debug("   "+ descriptorList[i] + " - " + valueList[i]);
			}
		}
		for (int i = 0; i < valueList.length; i++) {
			vlist[i] = valueList[i];
		}
		try {
			ILayer layer = this.findLayer(layerName).getLayer();
			if (layer == null) {				
				String s = Message.format(RB.getStringResource(
						RB_KEY, "MissingClassificationLayer.fmt.txt", this.locale), layerName);
				throw new ESRIException(s, null);
			}

			IGeoFeatureLayer glayer = new IGeoFeatureLayerProxy(layer);
			int geometryType = glayer.getDisplayFeatureClass().getShapeType();

			double[] arrBreaks = null;
			Vector  legendLabels = new Vector();
			// The model's type code picks a Categorizor routine. Only the standard deviation
			// routine writes its own labels into legendLabels, and the segmented range type uses
			// the model's fixed breaks when present.
			if (cm.getCategorizationType() == 12001) {
				arrBreaks = Categorizor.getEqualIntervalRanges(vlist,cm.getParameter());		 
			}else if (cm.getCategorizationType() == 12003){
				arrBreaks = Categorizor.getStandardDeviationRanges(vlist,legendLabels,1,this.locale);
			}else if (cm.getCategorizationType() == 12000){
				arrBreaks = Categorizor.getQuantileRanges(vlist,cm.getParameter());
			}else if (cm.getCategorizationType() == 12002) {
				arrBreaks = Categorizor.getNaturalBreaksRanges(vlist,cm.getParameter());
			}else if (cm.getCategorizationType() == 10200){
				SegmentedRangeModel srm = cm.getSegmentedRangeModel();
				if (srm != null)
					arrBreaks = srm.getSegmentedRange();
			} 

			// The number of classes: n break values bound n - 1 ranges, so {0, 10, 20, 30} gives
			// 3. An empty break array gives 0 classes.
			int breaks = arrBreaks.length - 1 ;
			if (breaks < 0)
				breaks = 0;
			
			// Only equal interval breaks are rounded to tick values, and only when there is at
			// least one class.
			if(breaks > 0 && (cm.getCategorizationType() == 12001)){
				roundBreakValues(arrBreaks, breaks);
			}
			
			ArrayList colorList = new ArrayList(breaks);
			ISymbol[] symbols = new ISymbol[breaks];
			// The two-color ramp always holds at least 2 colors, so only the first breaks colors
			// are taken from it.
			IEnumColors enumColors = this.getColors(startColor, midColor,
					endColor, breaks);
			enumColors.reset();
			//To build the color array 
			for (int i = 0; i < breaks; i++) {
				colorList.add(enumColors.next());
			}
			breakPointColors = new java.awt.Color[breaks];
			
			// Finds the class sizes from the current renderer: marker sizes for shape type 1, line
			// widths for types other than 1 and 4, and nothing for type 4. A class breaks renderer
			// gives its first and last class sizes and turns on varying sizes. A simple renderer
			// gives one size and turns that off. Each probe throws on the other renderer kind, and
			// the exception is ignored.
			switch (geometryType) {
			case 1: // point
				// Determine size
				try {						
					IClassBreaksRenderer cbRenderer = new IClassBreaksRendererProxy(glayer.getRenderer());
					// This call only makes a non-class-breaks renderer throw before any size is
					// read.
					cbRenderer.getBreakCount();
					ISymbol minSymbol = cbRenderer.getSymbol(0);
					IMarkerSymbol ms = new IMarkerSymbolProxy(minSymbol);
					minSize = ms.getSize();
					
					ISymbol maxSymbol = cbRenderer.getSymbol(cbRenderer.getBreakCount() - 1);
					IMarkerSymbol ms2 = new IMarkerSymbolProxy(maxSymbol);
					maxSize = ms2.getSize();
					varySizes = true;
				}
				catch (Exception ex) {					
				}
				try {
					ISimpleRenderer sRenderer = new ISimpleRendererProxy(glayer.getRenderer());
					ISymbol symbol = sRenderer.getSymbol();
					IMarkerSymbol ms = new IMarkerSymbolProxy(symbol);					
					markerSize = ms.getSize();
					varySizes = false;
				}
				catch (Exception ex) {					
				}
				break;
			case 4: // polygon
				break;
			default:
				// Determine size
				try {						
					IClassBreaksRenderer cbRenderer = new IClassBreaksRendererProxy(glayer.getRenderer());
					cbRenderer.getBreakCount();
					ISymbol minSymbol = cbRenderer.getSymbol(0);
					ILineSymbol ms = new ILineSymbolProxy(minSymbol);
					minSize = ms.getWidth();
					
					ISymbol maxSymbol = cbRenderer.getSymbol(cbRenderer.getBreakCount() - 1);
					ILineSymbol ms2 = new ILineSymbolProxy(maxSymbol);
					maxSize = ms2.getWidth();
					varySizes = true;
				}
				catch (Exception ex) {					
				}
				try {
					ISimpleRenderer sRenderer = new ISimpleRendererProxy(glayer.getRenderer());
					ISymbol symbol = sRenderer.getSymbol();
					ILineSymbol ms = new ILineSymbolProxy(symbol);					
					markerSize = ms.getWidth();
					varySizes = false;
				}
				catch (Exception ex) {					
				}
			}

			// Sizes are spread linearly from the first class size to the last. Min 4, max 10 and 4
			// breaks give 4, 6, 8 and 10, and a single break uses the midpoint 7.
			for (int i = 0; i < breaks; i++) {
				// The ramp color's packed value is read with red and blue swapped, the same
				// conversion getLegendMimeData applies, so each legend swatch matches its map
				// symbol.
				java.awt.Color c = new java.awt.Color(((IColor)colorList.get(i)).getRGB());
				breakPointColors[i] = new java.awt.Color(c.getBlue(), c.getGreen(), c.getRed());
				double size = markerSize;
				if (varySizes) {
					if (breaks > 1) 						
					    size = minSize + (double) i *(maxSize - minSize) / (breaks - 1);  
					else
						size = (minSize + maxSize)/2.0;
				} 
				symbols[i] = getSymbol(geometryType, (IColor)colorList.get(i), size);
			}

			// These three symbols use markerSymbolSize, whatever sizes the classes got.
			ISymbol underflowSymbol = getSymbol(geometryType, underFlowColor, markerSymbolSize);
			ISymbol overflowSymbol = getSymbol(geometryType, overFlowColor, markerSymbolSize);
			ISymbol defaultSymbol = getSymbol(geometryType, defaultMapColor, markerSymbolSize);			
			
			// Labels from the standard deviation routine are used as they are. Otherwise each
			// class is labelled with its lower and upper break in legendFormat, so breaks {0, 10,
			// 20} give "0 - 10" and "10 - 20".
			if (legendLabels != null && legendLabels.size() > 0){
				breakPointLabels = new String[legendLabels.size()];
				for (int i=0;i<legendLabels.size();i++){
					breakPointLabels [i] = (String)legendLabels.get(i);
				}	
			}else{
				//To build the string labels for the legend
				breakPointLabels = new String[breaks];
				SASFormat format = SASFormat.getInstance(legendFormat);

				for (int i = 0; i < breaks; i++) { 
					// With one class and at most one value, the label is just the lower break.
					if (breaks == 1 && valueList.length <= 1) {
						breakPointLabels[i] = format.format(
								new Double(arrBreaks[i])).trim();
					} else {
						breakPointLabels[i] = format.format(
								new Double(arrBreaks[i])).trim() + " - "
								+ format.format(new Double(
										arrBreaks[i + 1])).trim();
					}
				}
			}

			// The new renderer is created in the server context and assigned to the layer only
			// after every descriptor has a symbol.
			IFeatureRenderer featureRenderer = new IFeatureRendererProxy(serverContext
					.createObject(UniqueValueRenderer.getClsid()));
			IUniqueValueRenderer uvRenderer = new IUniqueValueRendererProxy(featureRenderer);
			uvRenderer.setFieldCount(1);
			uvRenderer.setField(0, fieldName);

			// Point layers get plain markers for missing and exception values. Other layers get
			// two-layer fills: missing is hatched in missingColor over defaultMapColor, and
			// exceptions are hatched in outlineColor over selectionColor.
			ISymbol missingSymbol;
			ISymbol exceptionSymbol;
			if (geometryType == 1) {				
			    missingSymbol = getSymbol(geometryType, missingColor, markerSymbolSize);
			    exceptionSymbol = getSymbol(geometryType, selectionColor, markerSymbolSize);
			} else {				
			    missingSymbol = getCrosshatchSymbol(missingColor, defaultMapColor, 7);
			    exceptionSymbol = getCrosshatchSymbol(outlineColor, selectionColor, 5);
			}
			boolean addUnderflowColorAndLabel = false;
			boolean addOverflowColorAndLabel = false;
			// Each descriptor takes the first case that matches. First comes a true flag in
			// exceptionList, which may be null or shorter than descriptorList. Then comes a NaN
			// value, and last its break range.
			for (int i = 0; i < descriptorList.length; i++) {
				// check to see if this value is flagged as an exception
				if(exceptionList != null && exceptionList.length >= (i+1) && exceptionList[i]) {
				  uvRenderer.addValue(descriptorList[i], fieldName, exceptionSymbol);	
				}else if (valueList[i].isNaN()) {
					uvRenderer.addValue(descriptorList[i], fieldName, missingSymbol);
				}else {
					// getRangeIndex gives the class index, -1 below the first break or -2 above
					// the last.
					int index = getRangeIndex(vlist[i],arrBreaks,breaks);
					if (index == -1) {
						uvRenderer.addValue(descriptorList[i], fieldName, useBoundsColors?underflowSymbol:defaultSymbol);
						if(useBoundsColors)
						  addUnderflowColorAndLabel = true;
					}else if (index == -2) {
						uvRenderer.addValue(descriptorList[i], fieldName, useBoundsColors?overflowSymbol:defaultSymbol);
						if(useBoundsColors)
						addOverflowColorAndLabel = true;
					}else {
						uvRenderer.addValue(descriptorList[i], fieldName, symbols[index]);
					}
				}
			}

			// The underflow entry goes at the front of both legend arrays, labelled with the
			// LessThan resource and the first break, so labels and colors stay aligned.
			if(addUnderflowColorAndLabel) {
				java.awt.Color[] mycolorList = new java.awt.Color[breakPointColors.length + 1];
				java.awt.Color c = new java.awt.Color(underFlowColor.getRGB());
				mycolorList[0] = new java.awt.Color(c.getBlue(), c.getGreen(), c.getRed());
				System.arraycopy(breakPointColors,0, mycolorList, 1, breakPointColors.length);
				breakPointColors = mycolorList;

				String[] myLabelList = new String[breakPointLabels.length + 1];
				SASFormat format = SASFormat.getInstance(legendFormat);
				myLabelList[0] = Message.format(RB.getStringResource(RB_KEY, "LessThan.fmt.txt", this.locale), format.format(
						new Double(arrBreaks[0])).trim());
				System.arraycopy(breakPointLabels,0, myLabelList, 1, breakPointLabels.length);
				breakPointLabels = myLabelList;	
			}

			// The overflow entry goes after any underflow entry, labelled with the GreaterThan
			// resource and the last break.
			if(addOverflowColorAndLabel) {
				java.awt.Color[] mycolorList = new java.awt.Color[breakPointColors.length + 1];
				java.awt.Color c = new java.awt.Color(overFlowColor.getRGB());
				mycolorList[breakPointColors.length] = new java.awt.Color(c.getBlue(), c.getGreen(), c.getRed());
				System.arraycopy(breakPointColors,0, mycolorList, 0, breakPointColors.length);
				breakPointColors = mycolorList;

				String[] myLabelList = new String[breakPointLabels.length + 1];
				SASFormat format = SASFormat.getInstance(legendFormat);
				myLabelList[breakPointLabels.length] = Message.format(RB.getStringResource(RB_KEY, "GreaterThan.fmt.txt", this.locale), format.format(
						new Double(arrBreaks[arrBreaks.length - 1])).trim());
				System.arraycopy(breakPointLabels,0, myLabelList, 0, breakPointLabels.length);   
				breakPointLabels = myLabelList;	
			}

			// The renderer recorded by saveRenderers is kept, so disconnect restores it.
			glayer.setRendererByRef(featureRenderer);
						
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "UnableToDoClassification.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Tests the renderer kind by wrapping it and calling getBreakCount; any exception means it is
	 * some other renderer.
	 */
	private boolean isClassBreaksRenderer(IFeatureRenderer renderer) {
		try {
			ClassBreaksRenderer cbRenderer =  new ClassBreaksRenderer(renderer);			
			cbRenderer.getBreakCount();
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Replaces the layer's renderer with a simple renderer whose fill symbol uses defaultMapColor
	 * with a defaultOutlineColor outline, whatever the layer's shape type. The renderer recorded
	 * by saveRenderers comes back only on disconnect.
	 */
	public void undoClassification(String layerName) throws ESRIException {
		// without a layer name there is nothing to undo
		if (layerName == null)
			return;
		try {
			ILayer layer = this.findLayer(layerName).getLayer();
            ISymbol symbol = null;
            ILineSymbol outline = null;
            
            IGeoFeatureLayer gLayer = new IGeoFeatureLayerProxy(layer);                       
			
			ISimpleFillSymbol fillSymbol = new ISimpleFillSymbolProxy(serverContext
					.createObject(SimpleFillSymbol.getClsid()));
			
			fillSymbol.setColor((IColor) this.defaultMapColor);            
	        // The outline is read out, recolored and set back, so the fill symbol holds the
	        // changed outline.
	        outline = (ILineSymbol) fillSymbol.getOutline();
            outline.setColor((IColor) this.defaultOutlineColor);
            fillSymbol.setOutline(outline);            
             
            IFeatureRenderer featureRenderer = new IFeatureRendererProxy(serverContext
					.createObject(SimpleRenderer.getClsid()));            
            ISimpleRenderer simpleRenderer = new ISimpleRendererProxy(featureRenderer);
			symbol = new ISymbolProxy(fillSymbol);
			simpleRenderer.setSymbolByRef(symbol);						
			gLayer.setRendererByRef(featureRenderer);
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "UnableToGetClassification.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Asks the tick spacer, with automatic interval off, for numBreaks + 1 ticks spanning the
	 * first to the last break. The tick values are written back into arrBreaks in place.
	 */
	private void roundBreakValues(double[] arrBreaks, int numBreaks) {
		ContinuousTickSpacer cts = new ContinuousTickSpacer();
		cts.getPreference().setAutoInterval(false);
		cts.setTickCount(numBreaks + 1);
		cts.setDataMin(arrBreaks[0]);						
		cts.setDataMax(arrBreaks[numBreaks]);
		cts.doTickSpacing();
		double[] values = cts.getTickValues();
		for (int i=0;i<values.length;i++) {
			arrBreaks[i] = values[i];
		}
	}
	
	/**
	 * Returns the class whose upper break is the first one at or above val, so each range is
	 * closed at its top. With breaks {0, 10, 20, 30}: 0 and 10 give 0, 25 gives 2, -1 gives -1 and
	 * 31 gives -2.
	 */
	private int getRangeIndex(double val, double [] breakArray, int breaks){
	
		if (val == Double.NaN)
			return 0;
		if (val <  breakArray[0]) 
			return -1;
		for(int i = 0 ; i < breaks ; i++){
			if (val <= breakArray[i + 1])
				return i;
		}
		return -2;
	}

	

	/**
	 * Builds an algorithmic ramp from fromColor to toColor; a breaks value of 0 or 1 is raised to
	 * 2. Returns null when createRamp reports failure through its one-element flag array.
	 */
	private IEnumColors getColors(IRgbColor fromColor, IRgbColor toColor, int breaks) throws ESRIException {
		try {
		  if (breaks <= 1)
		  	breaks = 2;
		  IAlgorithmicColorRamp ramp = new AlgorithmicColorRamp(serverContext.createObject(AlgorithmicColorRamp.getClsid()));
		  ramp.setAlgorithm(1);
		  ramp.setFromColor(fromColor);
		  ramp.setToColor(toColor);
		  ramp.setSize(breaks);
		  boolean[] r_ok = {false};
          ramp.createRamp(r_ok);
          if (!r_ok[0])
	        return null;
		  return ramp.getColors();
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Hands off to the two-color ramp when useTwoColorRamp is set. Otherwise breaks is split
	 * between two ramps joined at midColor, with the first half rounded down: 5 breaks give 2
	 * colors from start to mid and 3 from mid to end. A breaks value below 1 is raised to 2.
	 */
	private IEnumColors getColors(IRgbColor fromColor, IRgbColor midColor, IRgbColor toColor, int breaks) throws ESRIException {
		  try {
		  if (this.useTwoColorRamp)
			  return getColors(fromColor,toColor,breaks);
		  
		  if (breaks < 1)
		  	breaks = 2;
		  
		  int numFirstColors = breaks/2;
		  int numSecondColors = breaks - numFirstColors;
		  IMultiPartColorRamp cRamp = new IMultiPartColorRampProxy(serverContext.createObject(MultiPartColorRamp.getClsid()));
		  IAlgorithmicColorRamp ramp1 = new IAlgorithmicColorRampProxy(serverContext.createObject(AlgorithmicColorRamp.getClsid()));
		  ramp1.setAlgorithm(1);
		  ramp1.setFromColor(fromColor);
		  ramp1.setToColor(midColor);
		  ramp1.setSize(numFirstColors);
		  IAlgorithmicColorRamp ramp2 = new IAlgorithmicColorRampProxy(serverContext.createObject(AlgorithmicColorRamp.getClsid()));
		  ramp2.setAlgorithm(1);
		  ramp2.setFromColor(midColor);
		  ramp2.setToColor(toColor);
		  ramp2.setSize(numSecondColors);
		  cRamp.addRamp((IColorRamp)ramp1);
		  cRamp.addRamp((IColorRamp)ramp2);
          cRamp.setSize(breaks);
          boolean[] r_ok = {false};
          cRamp.createRamp(r_ok);
          if (!r_ok[0])
	        return null;         
          return cRamp.getColors();          
	   } catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
    	}
    }

	
	/**
	 * Builds a two-layer fill: a solid fill in backgroundColor is added first and a hatch fill of
	 * the given style in hatchColor second. Both layers are outlined with outlineColor at
	 * polygonSymbolOutlineWidth.
	 */
	private ISymbol getCrosshatchSymbol(IColor hatchColor, IColor backgroundColor, int type) throws ESRIException{
		try {
			ISymbol symbol = null;
            ILineSymbol outline = null;
			IMultiLayerFillSymbol imlfs = new IMultiLayerFillSymbolProxy(serverContext
					.createObject(MultiLayerFillSymbol.getClsid()));

						
			ISimpleFillSymbol hatchSymbol = new SimpleFillSymbol(serverContext
					.createObject(SimpleFillSymbol.getClsid()));
			hatchSymbol.setColor(hatchColor);
			hatchSymbol.setStyle(type);
			
			// As in undoClassification, the outline is read out, changed and set back so each fill
			// layer keeps it.
			outline = (ILineSymbol) hatchSymbol.getOutline();
			outline.setWidth(this.polygonSymbolOutlineWidth);
            outline.setColor(this.outlineColor);
            hatchSymbol.setOutline(outline);
            
            ISimpleFillSymbol backgroundSymbol = new SimpleFillSymbol(serverContext
            	.createObject(SimpleFillSymbol.getClsid()));
           
            backgroundSymbol.setColor(backgroundColor);
            backgroundSymbol.setStyle(0);
            outline = (ILineSymbol) backgroundSymbol.getOutline();
    		outline.setWidth(this.polygonSymbolOutlineWidth);
            outline.setColor(this.outlineColor);
    	    backgroundSymbol.setOutline(outline);
    	    
    	    imlfs.addLayer((IFillSymbol) backgroundSymbol);
    	    imlfs.addLayer((IFillSymbol) hatchSymbol);
    	    
            symbol = new ISymbolProxy(imlfs);
			
			return symbol;
        } catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
    }

	/**
	 * Makes a marker for shape type 1, an outlined fill for type 4 and a line for any other type.
	 * size sets the marker size or line width and is not used for fills.
	 */
	private ISymbol getSymbol(int shapeType, IColor color, double size) throws ESRIException {
		try {
			ISymbol symbol = null;
            ILineSymbol outline = null;
			switch (shapeType) {
			case 1: // point

				ISimpleMarkerSymbol pMarkerSymbol = new SimpleMarkerSymbol(serverContext
						.createObject(SimpleMarkerSymbol.getClsid()));
				pMarkerSymbol.setColor(color);
				pMarkerSymbol.setStyle(this.markerSymbolStyle);
				pMarkerSymbol.setSize(size);
				symbol = new ISymbolProxy(pMarkerSymbol);
				break;
			case 4: // polygon

				ISimpleFillSymbol pFillSymbol = new SimpleFillSymbol(serverContext
						.createObject(SimpleFillSymbol.getClsid()));
				pFillSymbol.setColor(color);
				pFillSymbol.setStyle(this.polygonSymbolStyle);
				
				outline = (ILineSymbol) pFillSymbol.getOutline();
				outline.setWidth(this.polygonSymbolOutlineWidth);
	            outline.setColor(this.outlineColor);
	            pFillSymbol.setOutline(outline);
	            symbol = new ISymbolProxy(pFillSymbol);
				break;
			default:
				ISimpleLineSymbol pLineSymbol = new SimpleLineSymbol(serverContext
						.createObject(SimpleLineSymbol.getClsid()));
				pLineSymbol.setColor(color);
				pLineSymbol.setStyle(this.lineSymbolStyle);
				pLineSymbol.setWidth(size);
				symbol = new ISymbolProxy(pLineSymbol);
				break;
			}
			return symbol;
        } catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
    }

	/**
	 * Selects the layer's features matching the where clause, merges their geometries and returns
	 * the merged envelope projected into the map's spatial reference. An empty selection returns
	 * the layer's area of interest instead.
	 */
	private IEnvelope zoomToLayer(String layerName, String query) throws ESRIException {
		try {
			LayerInfo layerInfo = this.findLayer(layerName);
			IQueryFilter pQueryFilter = new IQueryFilterProxy(serverContext.createObject(QueryFilter.getClsid()));
			pQueryFilter.setWhereClause(query);
			ISelectionSet set = new FeatureLayer(layerInfo.getLayer()).select(pQueryFilter, 1, 1, null);
			// no matching features, use the extent of the whole layer
			if (set != null && set.getCount() == 0)
				return layerInfo.getLayer().getAreaOfInterest();

			// combine the selected feature geometries and take their envelope
			GeometryEnvironment ge = new GeometryEnvironment(serverContext.createObject(GeometryEnvironment.getClsid()));
			EnumFeatureGeometry efg = new EnumFeatureGeometry(serverContext.createObject(EnumFeatureGeometry.getClsid()));
			efg.bindGeometrySource(null, set);
			IGeometry geometry = ge.createGeometryFromEnumerator(efg);
			// The corner values are copied into a new envelope carrying the geometry's spatial
			// reference, so the projection starts from a known reference.
			IEnvelope env = new IEnvelopeProxy(serverContext.createObject(Envelope.getClsid()));
			IEnvelope env2 = new IEnvelopeProxy(serverContext.createObject(Envelope.getClsid()));
			env.setSpatialReferenceByRef(geometry.getSpatialReference());
			env2 = geometry.getEnvelope();
			env.setXMin(env2.getXMin());
			env.setXMax(env2.getXMax());
			env.setYMin(env2.getYMin());
			env.setYMax(env2.getYMax());
			env.project(this.map.getSpatialReference());
			return env;
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Sets the map area to the given bounds. A zero width or height is widened on each side by one
	 * percent of the default extent. With a default width of 200, xmin = xmax = 5 becomes 3 to 7.
	 */
	public void setMapExtents(double xmin, double xmax, double ymin, double ymax) throws ESRIException {
		try {
			IEnvelope env = this.mapDesc.getMapArea().getExtent();
			IEnvelope defenv = this.mapServer.getServerInfo(this.mapServer.getDefaultMapName()).getExtent();
			// widen an empty extent by one percent of the default extent
			if (xmin == xmax) {
				double w = defenv.getWidth() / 100.0;
				xmin -= w;
				xmax += w;
			}
			if (ymin == ymax) {
				double w = defenv.getHeight() / 100.0;
				ymin -= w;
				ymax += w;
			}
			env.setXMin(xmin);
			env.setXMax(xmax);
			env.setYMin(ymin);
			env.setYMax(ymax);
			IMapExtent mapExtent = new IMapExtentProxy(serverContext.createObject(MapExtent.getClsid()));
			mapExtent.setExtent(env);
			IMapArea mapArea = new IMapAreaProxy(mapExtent);
			this.mapDesc.setMapArea(mapArea);
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Returns the current extent in the same {xmin, xmax, ymin, ymax} order that setMapExtents
	 * takes and zoomFeatures returns.
	 */
	public double[] getMapExtents() throws ESRIException {
		double[] darray = new double[4];
		try {
			IEnvelope env = this.mapDesc.getMapArea().getExtent();
			darray[0] = env.getXMin();
			darray[1] = env.getXMax();
			darray[2] = env.getYMin();
			darray[3] = env.getYMax();
			return darray;
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * For each key that matches a map layer name case-insensitively, collects the chosen field's
	 * value for every selected feature of that layer. The result alternates layer name and value.
	 * The field name is looked up with the lower-cased layer name, so only lower-case keys find a
	 * field.
	 */
	public String[] getSelectList(Map layerToFieldMap) throws ESRIException {
		try {
			int[] myInts = new int[1];
			List valueList = new ArrayList(6);
			String[] layerNames = (String[]) layerToFieldMap.keySet().toArray(new String[0]);
			String[] layerList = getLayerNames();
			for (int i = 0; i < layerList.length; i++) {
				for (int j = 0; j < layerNames.length; j++) {
					if (layerList[i].equalsIgnoreCase(layerNames[j])) {
						LayerInfo layerInfo = this.findLayer(layerList[i]);
						IFeatureLayer fLayer = new IFeatureLayerProxy(layerInfo.getLayer());
						ILayerDescription ild = getLayerDescription(layerList[i]);
						if (ild == null) {
							String s = Message.format(RB.getStringResource(
									RB_KEY, "MissingLayer.fmt.txt", this.locale), layerList[i]);
							throw new ESRIException(s, null);
						}
						// collect the field value of every selected feature
						IFIDSet ifidset = ild.getSelectionFeatures();
						// reset moves the ID set's cursor to its start; next then fills myInts[0]
						// with each feature ID in turn.
						ifidset.reset();
						for (int c = 0; c < ifidset.count(); c++) {
							ifidset.next(myInts);
							int featureID = myInts[0];
							IFeature feature = fLayer.getFeatureClass().getFeature(featureID);
							int fieldNum = feature.getFields()
									.findField((String) layerToFieldMap.get(layerNames[j].toLowerCase()));
							String fieldValue = feature.getValue(fieldNum).toString();
							valueList.add(layerNames[j]);
							valueList.add(fieldValue);
						}
					}
				}
			}
			return (String[]) valueList.toArray(new String[0]);
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Identifies at the clicked point, with tolerance 1, on only the layers named in the map's
	 * keys. It returns {layer name, field value} for the first result, or null when nothing is
	 * hit.
	 */
	public String[] selectLayerAndField(int x, int y, Map layerToFieldMap) throws ESRIException {
		try {
			int tolerance = 1;
			ILongArray layerids = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayX.insert(0, x);
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayY.insert(0, y);
			IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
			IPoint point = null;
			if (pointColl.getPointCount() > 0) {
				point = pointColl.getPoint(0);
				point.project(this.map.getSpatialReference());
			}
			String[] layerNames = (String[]) layerToFieldMap.keySet().toArray(new String[0]);
			String[] foundLayerNames = getLayerNames();
			for (int i = 0; i < foundLayerNames.length; i++) {
				for (int j = 0; j < layerNames.length; j++) {
					if (foundLayerNames[i].equalsIgnoreCase(layerNames[j])) {
						ILayerDescription layerDesc = getLayerDescription(foundLayerNames[i]);
						if (layerDesc == null) {
							String s = Message.format(RB.getStringResource(
									RB_KEY, "MissingLayer.fmt.txt", this.locale), foundLayerNames[i]);
							throw new ESRIException(s, null);
						}
						layerids.add(layerDesc.getID());
					}
				}
			}
			IMapServerIdentifyResults identifyResults = this.mapServer.identify(this.mapDesc, this.imageDesc.getDisplay(), point, tolerance, -3, layerids);
			if (identifyResults == null || identifyResults.getCount() <= 0)
				return null;
			int lid = -1;
			IMapServerIdentifyResult result = identifyResults.getElement(0);
			lid = result.getLayerID();
			if (lid == -1)
				return null;
			// The result's layer ID is used as an index into the flattened list that includes
			// group layers, so IDs are taken to follow that depth-first order.
			String layerName = ((ILayer) getAllLayers(true).get(lid)).getName();
			IPropertySet pset = result.getProperties();
			String fieldValue = (String) pset.getProperty((String) layerToFieldMap.get(layerName.toLowerCase()));
			String[] returnStringArr = new String[2];
			returnStringArr[0] = layerName;
			returnStringArr[1] = fieldValue;
			return returnStringArr;
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Turns the dragged rectangle's two pixel corners into an envelope in the map's spatial
	 * reference and selects within it in the classified layer. It returns that layer's selection
	 * count.
	 */
	public int rectangularSelect(int startx, int starty, int endx, int endy, boolean controlPressed,
			String classifiedLayer) throws ESRIException {
		try {
			ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayX.add(startx);
			longArrayX.add(endx);
			longArrayY.add(starty);
			longArrayY.add(endy);
			IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
			IEnvelope env = new IEnvelopeProxy(serverContext.createObject(Envelope.getClsid()));
			if (pointColl.getPointCount() > 0) {
				env.setUpperLeft(pointColl.getPoint(0));
				env.setLowerRight(pointColl.getPoint(1));
				env.project(this.map.getSpatialReference());
			}
			return selectGeom((IGeometry) env, controlPressed, classifiedLayer, false);
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Selects at a single clicked point, projected into the map's spatial reference, with the same
	 * rules as rectangularSelect.
	 */
	public int select(int x, int y, boolean controlPressed, String classifiedLayer) throws ESRIException {
		try {
			ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayX.add(x);
			longArrayY.add(y);
			IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
			IPoint point = null;
			if (pointColl.getPointCount() > 0) {
				point = pointColl.getPoint(0);
				point.project(this.map.getSpatialReference());
			}
			return selectGeom(point, controlPressed, classifiedLayer, true);
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Without control, selections on all layers are cleared and every feature found is added. With
	 * control, found features are toggled: selection {3, 5} with hits {5, 7} becomes {3, 7}. The
	 * identify call only checks for a hit in the classified layer, and a miss returns 0. The
	 * feature IDs come from a spatial query on the Shape field that also applies the layer's
	 * definition expression, so features excluded by a subset are not selected.
	 */
	private int selectGeom(IGeometry geom, boolean controlPressed, String classifiedLayer, boolean singular)
			throws ESRIException {
		try {
			int tolerance = 1;
			ILongArray layerids = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			if (!controlPressed)
				clearSelections();
			ILayerDescription ild2 = getLayerDescription(classifiedLayer);
			if (ild2 == null) {
				String s = Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), classifiedLayer);
				throw new ESRIException(s, null);
			}
			int id = ild2.getID();
			layerids.add(id);
			IMapServerIdentifyResults identifyResults = this.mapServer.identify(this.mapDesc, this.imageDesc.getDisplay(), geom, tolerance, -3, layerids);
			if (identifyResults == null || identifyResults.getCount() <= 0)
				return 0;
			int layerID = identifyResults.getElement(0).getLayerID();
			ISpatialFilter filter = new ISpatialFilterProxy(serverContext.createObject(SpatialFilter.getClsid()));
			filter.setGeometryByRef(geom);
			filter.setGeometryField("Shape");
			filter.setSpatialRel(1);
			// The identified layer ID is used as an index into the layer descriptions.
			ILayerDescription ild = this.mapDesc.getLayerDescriptions().getElement(layerID);
			String s = ild.getDefinitionExpression();
			filter.setWhereClause(s);
			IFIDSet ifidset = this.mapServer.queryFeatureIDs(this.mapDesc.getName(), layerID, (IQueryFilter) filter);
			IFIDSet ifidset2 = ild.getSelectionFeatures();
			int[] myInts = new int[1];
			ifidset.reset();
			// toggle already selected features when control is pressed, otherwise add them
			for (int c = 0; c < ifidset.count(); c++) {
				ifidset.next(myInts);
				boolean[] isFound = new boolean[1];
				ifidset2.find(myInts[0], isFound);
				if (isFound[0]) {
					if (controlPressed)
						ifidset2.delete(myInts[0]);
				} else {
					ifidset2.add(myInts[0]);
				}
			}
			// Selected features are drawn in selectionColor instead of the selection symbol. The
			// count returned is that of the updated set.
			ild.setSetSelectionSymbol(false);
			ild.setSelectionColorByRef(selectionColor);
			ild.setSelectionFeatures(ifidset2);
			return ild.getSelectionFeatures().count();
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Converts two pixel points to map points and returns the map's computeDistance between them.
	 */
	public double calculateDistance(int startx, int starty, int endx, int endy) throws ESRIException {
		double distance = -1.0;
		try {
			ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayX.add(startx);
			longArrayX.add(endx);
			longArrayY.add(starty);
			longArrayY.add(endy);
			IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
			IEnvelope env = new IEnvelopeProxy(serverContext.createObject(Envelope.getClsid()));
			if (pointColl.getPointCount() > 0) {
				env.setUpperLeft(pointColl.getPoint(0));
				env.setLowerRight(pointColl.getPoint(1));
				env.project(this.map.getSpatialReference());
			}
			distance = this.map.computeDistance(pointColl.getPoint(0), pointColl.getPoint(1));
			return distance;
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Selects the classified layer's features whose field matches any of values, with the same
	 * clear-or-toggle rule as selectGeom. Empty values return 0 before anything is cleared. A
	 * missing layer prints a message and returns 0 after the clearing, and a missing field raises
	 * an ESRIException.
	 */
	public int selectByField(String[] values, boolean controlPressed, String classifiedLayer, String fieldName)
			throws ESRIException {
		try {
			if (values == null || values.length == 0)
				return 0;
			if (!controlPressed)
				clearSelections();
			LayerInfo layerInfo = this.findLayer(classifiedLayer);
			if (!layerInfo.isFound()) {
				System.out.println(Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), classifiedLayer));
				return 0;
			}
			IFeatureLayer fLayer = new IFeatureLayerProxy(layerInfo.getLayer());
			IFeatureClass fClass = fLayer.getFeatureClass();
			int fieldNumber = fClass.findField(fieldName);
			if (fieldNumber == -1) {
				System.out.println(Message.format(RB.getStringResource(
						RB_KEY, "MissingField.fmt.txt", this.locale), fieldName, classifiedLayer));
				throw new ESRIException(Message.format(RB.getStringResource(
						RB_KEY, "MissingField.fmt.txt", this.locale), fieldName, classifiedLayer), null);
			}
			int fieldType = fClass.getFields().getField(fieldNumber).getType();
			String query = buildQueryString(fieldName, fieldType, values);
			IQueryFilter filter = new IQueryFilterProxy(serverContext.createObject(QueryFilter.getClsid()));
			filter.setWhereClause(query);
			ILayerDescription ild = getLayerDescription(classifiedLayer);
			if (ild == null) {
				String s = Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), classifiedLayer);
				throw new ESRIException(s, null);
			}
			IFIDSet ifidset = this.mapServer.queryFeatureIDs(this.mapDesc.getName(), ild.getID(), filter);
			IFIDSet ifidset2 = ild.getSelectionFeatures();
			int[] myInts = new int[1];
			ifidset.reset();
			// toggle already selected features when control is pressed, otherwise add them
			for (int c = 0; c < ifidset.count(); c++) {
				ifidset.next(myInts);
				boolean[] isFound = new boolean[1];
				ifidset2.find(myInts[0], isFound);
				if (isFound[0]) {
					if (controlPressed)
						ifidset2.delete(myInts[0]);
				} else {
					ifidset2.add(myInts[0]);
				}
			}
			ild.setSetSelectionSymbol(false);
			ild.setSelectionColorByRef(selectionColor);
			ild.setSelectionFeatures(ifidset2);
			return ild.getSelectionFeatures().count();
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	public void setMapImageSize(Dimension d) {
		this.size = d;
	}

	public void setLegendImageSize(Dimension d) {
		this.legendSize = d;
	}

	public Locale getLocale() {
		return this.locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public boolean isShowMissing() {
		return this.showMissing;
	}

	public void setShowMissing(boolean showMissing) {
		this.showMissing = showMissing;
	}

	public boolean isUseTwoColorRamp() {
		return this.useTwoColorRamp;
	}

	public void setUseTwoColorRamp(boolean useTwoColorRamp) {
		this.useTwoColorRamp = useTwoColorRamp;
	}

	public String getLegendValueFormat() {
		return this.legendFormat;
	}

	public void setLegendValueFormat(String legendFormat) {
		this.legendFormat = legendFormat;
	}

	/**
	 * Returns name-to-visibility strings for each non-group layer, read from the current layer
	 * descriptions, in the form setLayerVisibilities accepts. A layer without an exact-case
	 * description raises an ESRIException.
	 */
	public HashMap getLayerVisibilities() throws ESRIException {
		HashMap hash = new HashMap();
		try {
			ArrayList layerList = this.getAllLayers();
			for (int i = 0; i < layerList.size(); i++) {
				String s = ((ILayer) layerList.get(i)).getName();
				hash.put(s, getLayerVisibility(s));
			}
			return hash;
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Uses the same form but reads the map's own layers, so changes made through
	 * setLayerVisibility do not show here.
	 */
	public HashMap getDefaultLayerVisibilities() throws ESRIException {
		HashMap hash = new HashMap();
		try {
			ArrayList layerList = this.getAllLayers();
			for (int i = 0; i < layerList.size(); i++) {
				ILayer layer = (ILayer) layerList.get(i);
				String s;
				if (layer.isVisible())
					s = "UseMapServiceRules";
				else
					s = "AlwaysOff";
				hash.put(layer.getName(), s);
			}
			return hash;
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	public String getLayerVisibility(String layerName) throws ESRIException {
		try {
			ILayerDescription ild = getLayerDescription(layerName);
			if (ild == null) {
				String s = Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), layerName);
				throw new ESRIException(s, null);
			}
			String s;
			if (ild.isVisible())
				s = "UseMapServiceRules";
			else
				s = "AlwaysOff";
			return s;
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Returns false before connect has loaded the map. Otherwise it is true when a
	 * case-insensitive search finds a non-group layer of that name.
	 */
	public boolean isValidLayer(String layerName) throws ESRIException {
		if (this.map == null)
			return false;
		ILayer layer = this.findLayer(layerName).getLayer();
		return layer != null;
	}

	/**
	 * Returns false for null names or a missing layer, and true only when the layer's feature
	 * class has the field.
	 */
	public boolean isValidLayerAndField(String layerName, String fieldName) throws ESRIException {
		if (layerName == null || fieldName == null)
			return false;
		try {
			ILayer layer = this.findLayer(layerName).getLayer();
			if (layer == null)
				return false;
			IFeatureLayer fLayer = new IFeatureLayerProxy(layer);
			return fLayer.getFeatureClass().findField(fieldName) != -1;
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	public Color getLegendBackgroundColor() {
		return this.legendBackgroundColor;
	}

	public void setLegendBackgroundColor(Color legendBackgroundColor) {
		this.legendBackgroundColor = legendBackgroundColor;
	}

	public Color getLegendBorderColor() {
		return this.legendBorderColor;
	}

	public void setLegendBorderColor(Color legendBorderColor) {
		this.legendBorderColor = legendBorderColor;
	}

	public Font getLegendValueFont() {
		return this.legendLabelFont;
	}

	public void setLegendValueFont(Font legendValueFont) {
		this.legendLabelFont = legendValueFont;
	}

	public Color getLegendValueColor() {
		return this.legendLabelColor;
	}

	public void setLegendValueColor(Color newColor) {
		this.legendLabelColor = newColor;
	}

	public String getLegendTitle() {
		return this.legendTitle;
	}

	public void setLegendTitle(String legendTitle) {
		this.legendTitle = legendTitle;
	}

	public boolean isShowLegendTitle() {
		return this.showLegendTitle;
	}

	public void setShowLegendTitle(boolean showLegendTitle) {
		this.showLegendTitle = showLegendTitle;
	}

	/**
	 * Each color setter here and below replaces its field with a new color object made in
	 * serverContext, so it needs connect to have run first. Channels are copied as given.
	 */
	private void setStartColor(Color c) throws ESRIException {
		try {
			this.startColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.startColor.setRed(c.getRed());
			this.startColor.setGreen(c.getGreen());
			this.startColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	private void setOverFlowColor(Color c) throws ESRIException {
		try {
			this.overFlowColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.overFlowColor.setRed(c.getRed());
			this.overFlowColor.setGreen(c.getGreen());
			this.overFlowColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	private void setUnderFlowColor(Color c) throws ESRIException {
		try {
			this.underFlowColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.underFlowColor.setRed(c.getRed());
			this.underFlowColor.setGreen(c.getGreen());
			this.underFlowColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	private void setMidColor(Color c) throws ESRIException {
		try {
			this.midColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.midColor.setRed(c.getRed());
			this.midColor.setGreen(c.getGreen());
			this.midColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	private void setEndColor(Color c) throws ESRIException {
		try {
			this.endColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.endColor.setRed(c.getRed());
			this.endColor.setGreen(c.getGreen());
			this.endColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	private void setOutlineColor(Color c) throws ESRIException {
		try {
			this.outlineColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.outlineColor.setRed(c.getRed());
			this.outlineColor.setGreen(c.getGreen());
			this.outlineColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	public void setDefaultMapColor(Color c) throws ESRIException {
		try {
			this.defaultMapColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.defaultMapColor.setRed(c.getRed());
			this.defaultMapColor.setGreen(c.getGreen());
			this.defaultMapColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	public void setMissingColor(Color c) throws ESRIException {
		try {
			this.missingColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.missingColor.setRed(c.getRed());
			this.missingColor.setGreen(c.getGreen());
			this.missingColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	public void setDefaultOutlineColor(Color c) throws ESRIException {
		try {
			this.defaultOutlineColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.defaultOutlineColor.setRed(c.getRed());
			this.defaultOutlineColor.setGreen(c.getGreen());
			this.defaultOutlineColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	public void setSelectionColor(Color c) throws ESRIException {
		try {
			this.selectionColor = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
			this.selectionColor.setRed(c.getRed());
			this.selectionColor.setGreen(c.getGreen());
			this.selectionColor.setBlue(c.getBlue());
		} catch (IOException e) {
			String s = RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale);
			throw new ESRIException(s, e);
		}
	}

	/**
	 * Turns the name into a layer ID through the server info, then returns the description with
	 * that ID. Names are matched case-sensitively here, unlike findLayer. Unknown names and I/O
	 * errors return null, which callers turn into a missing-layer error.
	 */
	private ILayerDescription getLayerDescription(String layerName) {
			try {
				int layerID = getLayerID(layerName);
				if (layerID == -1 || layerName == null)
					return null;
				
				ILayerDescriptions ilds = mapDesc.getLayerDescriptions();
				for (int i = 0; i < ilds.getCount(); i++) {
					ILayerDescription ild = ilds.getElement(i);
					if (layerID == ild.getID())
						return ild;
				}
				return null;
			} catch (IOException ex) {
				return null;
			}
	}

	/**
	 * Looks the name up among the default map's layer infos and returns that layer's ID, or -1 for
	 * null, unknown names or I/O errors.
	 */
	private int getLayerID(String layerName) {
		if (layerName == null)
			return -1;
		try {
			IMapLayerInfos imlis = mapServer.getServerInfo(mapServer.getDefaultMapName()).getMapLayerInfos();
				int count = imlis.getCount();
				for (int i = 0; i < count; i++) {
					if (layerName.equals(imlis.getElement(i).getName()))
						return imlis.getElement(i).getID();
				}
				return -1;
		} catch (IOException ex) {
			return -1;
		}
	}


	/**
	 * Result holder for findLayer: found and layer are set together on a match; otherwise found
	 * stays false and layer null.
	 */
	private class LayerInfo
	{
		private boolean found;
		private int totalLayers;
		private ILayer layer;

		public boolean isFound() {
			return found;
		}
		public void setFound(boolean found) {
			this.found = found;
		}
		
		public ILayer getLayer() {
			return layer;
		}
		public void setLayer(ILayer layer) {
			this.layer = layer;
		}
		public int getTotalLayers() {
			return totalLayers;
		}
		public void setTotalLayers(int totalLayers) {
			this.totalLayers = totalLayers;
		}
	}	

	/**
	 * Searches a group depth-first and stops at the first non-group layer whose name matches
	 * case-insensitively; group names themselves never match. The shared layerInfo carries the
	 * result up through the recursion, which is why found is checked after each nested call.
	 */
	private void findInGroupLayer(GroupLayer clayer, String layerName, LayerInfo layerInfo) throws ESRIException
	{
		try {
		int count = clayer.getCount();
		for (int j=0; j<count; j++) {
			ILayer newLayer = clayer.getLayer(j);
				
			if(isGroupLayer(newLayer)) {    		    
				GroupLayer glayer = new GroupLayer(newLayer);
				findInGroupLayer(glayer, layerName, layerInfo);
				if(layerInfo.found)
					return;
			} else if ((newLayer.getName().equalsIgnoreCase(layerName))) {					
					layerInfo.setLayer(newLayer);
					layerInfo.setFound(true);
					return;
			}
		}
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), e);
		}
	}


	/**
	 * Appends a group's layers depth-first into layerList. When includeGroupLayers is set, a
	 * nested group is listed just before its children.
	 */
	private ArrayList getLayersInGroupLayer(GroupLayer clayer, ArrayList layerList, boolean includeGroupLayers) throws ESRIException
	{
		try {
		int count = clayer.getCount();
		for (int j=0; j<count; j++) {
			ILayer newLayer = clayer.getLayer(j);
				
			if(isGroupLayer(newLayer)) {    		    
				GroupLayer glayer = new GroupLayer(newLayer);
				if(includeGroupLayers)
				  layerList.add(newLayer);
				getLayersInGroupLayer(glayer, layerList, includeGroupLayers);
			} else { 					
				layerList.add(newLayer);					
			}
		}
			return layerList;
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	/**
	 * Wraps the layer as a group layer and calls getCount; any exception means it is not a group.
	 */
	private boolean isGroupLayer(ILayer layer) {
		boolean foundGroup = false;
		try{
			GroupLayer glayer = new GroupLayer(layer);
			// try a simple method call
			glayer.getCount();
			foundGroup = true;
		}catch (Exception ex) {
			foundGroup = false;
		}		
		return foundGroup;
	}
	
	private ArrayList getAllLayers() throws ESRIException {
		return getAllLayers(false);
	}
	
	
	/**
	 * Flattens the map's layers depth-first. Top layers A and group G holding B and C give [A, B,
	 * C], or [A, G, B, C] when includeGroupLayers is true.
	 */
	private ArrayList getAllLayers(boolean includeGroupLayers) throws ESRIException {
		ArrayList layerList = new ArrayList();
		try {
			int layerCount = map.getLayerCount();
			for (int i = 0; i < layerCount; i++) {
				ILayer layer = map.getLayer(i);				
				if(isGroupLayer(layer)) {    		    
					GroupLayer glayer = new GroupLayer(layer);
					if(includeGroupLayers)
					  layerList.add(layer);
					getLayersInGroupLayer(glayer, layerList, includeGroupLayers);
				} else {					
					layerList.add(layer);					
				}
			}
			return layerList;
		} catch (Exception e) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	
	/**
	 * Walks the top-level layers in order, descending into groups, and returns the first non-group
	 * layer whose name matches case-insensitively.
	 */
	private LayerInfo findLayer(String layerName) throws ESRIException
	{
		LayerInfo layerInfo = new LayerInfo();
		try {
		int layerCount = this.map.getLayerCount();
		for (int i=0; i<layerCount; i++) {
			ILayer layer = this.map.getLayer(i);
				
			if(isGroupLayer(layer)) {    		    
				GroupLayer glayer = new GroupLayer(layer);
				findInGroupLayer(glayer, layerName, layerInfo);
				if(layerInfo.found)
					return layerInfo;
			}			
			else {		
				if ((this.map.getLayer(i).getName()).equalsIgnoreCase(layerName)){					
					layerInfo.setLayer(this.map.getLayer(i));
					layerInfo.setFound(true);
				    return layerInfo;
				}
			}
		}
		return layerInfo;
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), e);
		}
	}
	
	/**
	 * Exports the map as mime data at the current size. Return type 1 is set and the display is
	 * resized and set back before the export. Afterwards both descriptions are saved as XML for
	 * getMapDescription and getImageDescription. Null mime data prints a message and returns null.
	 */
	public byte[] getImageMimeData() throws ESRIException {
		try {
			// Regular PNG image
			if(this.imageDesc == null) {
				throw new ESRIException(RB.getStringResource(RB_KEY, "ImageDescNull.txt", this.locale), null);
			}
			this.imageDesc.getType().setReturnType(1);
		    IImageDisplay imageDisplay = imageDesc.getDisplay();
		    imageDisplay.setWidth(size.width);
		    imageDisplay.setHeight(size.height);
		    imageDesc.setDisplay(imageDisplay);
			this.mapImage = this.mapServer.exportMapImage(this.mapDesc, this.imageDesc);
			this.mapDescString = this.serverContext
			   .saveObject(new IXMLSerializeProxy(this.mapDesc));
		
			this.imageDescString = this.serverContext
			    .saveObject(new IXMLSerializeProxy(this.imageDesc));
			
			byte[] imageMimeData = this.mapImage.getMimeData();
			if(imageMimeData != null) { 
			  return imageMimeData;
			}
			System.out.println(RB.getStringResource(RB_KEY, "ImageMimeDataNull.txt", this.locale));
			return null;
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), null);
		}
	}
	
	/**
	 * Exports with return type 0 and returns the image URL, saving both descriptions as XML like
	 * getImageMimeData. The display size is not reset here, so it keeps whatever getMap or an
	 * earlier mime export set.
	 */
	public String getImageURL() throws ESRIException
	{
		try {
			if(this.imageDesc == null) {
				throw new ESRIException(RB.getStringResource(RB_KEY, "ImageDescNull.txt", this.locale), null);
			}
				
			this.imageDesc.getType().setReturnType(0);
		    this.mapImage = this.mapServer.exportMapImage(this.mapDesc, this.imageDesc);
			this.mapDescString = this.serverContext
			   .saveObject(new IXMLSerializeProxy(this.mapDesc));
		
			this.imageDescString = this.serverContext
			    .saveObject(new IXMLSerializeProxy(this.imageDesc));
			
			return this.mapImage.getURL();			
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	// Registers a custom legend marker that draws a box filled with a diagonal crosshatch
	private static int setupMarkers(Channel ch){
		// The marker keeps one texture in hatch45 across paint calls.
		CustomMarkerInterface cm = new CustomMarkerInterface() {
			private TexturePaint hatch45;
		 
			// Fills the box, outlines it in edgeColor and then paints the hatch texture over it.
			// The box is placed one pixel left of x.
			public void paint(Graphics g, Color color, Color edgeColor, int x, int y, int w, int h) {
				Graphics2D g2 = (Graphics2D) g;				
				g.setColor(color);
				g.fillRect(x-1, y, w, h);
				g.setColor(edgeColor);
				g.drawRect(x-1, y, w, h);
				
				createHatch45(edgeColor);
				g2.setPaint(hatch45);
				g.fillRect(x-1, y, w, h);
			}

			// The texture is built once and cached, so its line color is the edgeColor of the
			// first paint call.
			private void createHatch45(Color color) {
				if (hatch45 == null) {
				  int imageSize = 7;
				  BufferedImage image = new BufferedImage(imageSize, imageSize,
					  BufferedImage.TYPE_INT_ARGB);
				  Graphics2D ig = (Graphics2D) image.getGraphics();
				  // Alpha 0 makes the tile background transparent, so only the diagonals cover the
				  // fill below.
				  ig.setColor(new Color(1, 100, 1, 0));
				  ig.fillRect(0, 0, imageSize, imageSize);

				  ig.setColor(color);
				  // The two diagonals of the 7-pixel tile join into a crosshatch when the tile
				  // repeats.
				  ig.drawLine(0, (int) (imageSize - 1), (imageSize - 1), 0);
				  ig.drawLine(0, 0, (imageSize - 1), (imageSize - 1));

				  hatch45 = new TexturePaint(image, new Rectangle2D.Float(0, 0,
					  imageSize, imageSize));
				}
			}
		};
		// The channel's return value identifies the new marker, and getLegendMimeData uses it as
		// the missing entry's marker type.
		return ch.addCustomMarker(cm);
	}	

	/**
	 * Draws the legend into a legendSize RGB image and returns it as PNG bytes, or null if
	 * encoding fails. With data it lists breakPointLabels with breakPointColors, plus a missing
	 * entry when showMissing is set. Otherwise, or when showAlternateLegend is set, it draws only
	 * a no-values message at height 150.
	 */
	public byte[] getLegendMimeData(boolean noDataToDisplay) {
		BufferedImage bimage = new BufferedImage(this.legendSize.width, this.legendSize.height, BufferedImage.TYPE_INT_RGB);

		if(!this.showAlternateLegend && !noDataToDisplay) {
			JLegend jlegend = new JLegend();
			StringVector stringVec = new StringVector();
			ColorVector colorVec = new ColorVector();
			NumericVector markerVec = null;
			// Colors are read at the label indices, which classify keeps aligned with the labels.
			for (int i = 0; breakPointLabels != null && i < breakPointLabels.length; i++) {
				stringVec.addValue(breakPointLabels[i]);
				colorVec.addValue(breakPointColors[i]);
			}
			if (this.showMissing) {
				try {
					// ESRI colors are stored in BGR order
					java.awt.Color c = new java.awt.Color(this.defaultMapColor.getRGB());
					// The swapped channels match the colors classify stored for the class entries.
					colorVec.addValue(new java.awt.Color(c.getBlue(), c.getGreen(), c.getRed()));
					stringVec.addValue(RB.getStringResource(RB_KEY, "Missing.txt", this.locale));
				} catch (Exception e) {
				}
				// plain markers for all entries, crosshatch marker for the missing entry
				int hatchMarker = setupMarkers(jlegend.getNetworkRoot().getChannel());
				markerVec = new NumericVector();
				// Every entry before the last gets marker value -1.0, and the missing entry gets
				// the crosshatch marker: 3 classes give {-1.0, -1.0, -1.0, hatch}.
				for (int i = 0; i < colorVec.size() - 1; i++) {
					markerVec.addValue(-1.0);
				}
				markerVec.addValue(hatchMarker);
			}
			Legend legend = new Legend();
			jlegend.setLegend(legend);
			jlegend.setMaximumSize(new Dimension(this.legendSize.width, this.legendSize.height));
			legend.labels.connectFrom(stringVec);
			legend.colors.connectFrom(colorVec);
			if (markerVec != null) {
				legend.markerTypes.connectFrom(markerVec);
			}
			legend.getStyle().setBackgroundOn(true);
			legend.getStyle().setBackgroundColor(this.legendBackgroundColor);
			if(this.showLegendTitle) {
				legend.getStyle().setTitleOn(true);
				legend.title.setValue(this.legendTitle);
			} else {
				legend.getStyle().setTitleOn(false);
			}
			
			// setup the legend labels
			TextStyle ts = new TextStyle();
			ts.setFont(this.legendLabelFont);			
			ts.setColor(this.legendLabelColor);
			legend.getStyle().setLabelStyle(ts);
			legend.getStyle().getTitleStyle().setFont(this.legendLabelFont);
			legend.getStyle().setMinimumLabelFontSize(6);
			legend.getStyle().setBorderOn(false);
			
			Dimension mSize = new Dimension(this.legendSize.width, this.legendSize.height);
			jlegend.setMaximumSize(mSize);
			// The preferred size is measured with the maximum size already in place. The component
			// is then made displayable and sized to it before painting.
			Dimension prefSize = jlegend.getPreferredSize();
			jlegend.addNotify();
			jlegend.setSize(prefSize);
					
			Graphics g = bimage.getGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, this.legendSize.width, this.legendSize.height);
			// The legend is painted only when its preferred width exceeds legendSize.width by at
			// most 2 pixels. Otherwise four message lines are drawn 14 pixels apart around the
			// middle, at 129, 143, 157 and 171 for a 300-pixel height.
			if (prefSize.width <= this.legendSize.width + 2) {
				jlegend.paint(g);
			}else {
				Font gf = FontManager.getFont(this.legendLabelFont.getName(), this.legendLabelFont.getStyle(), 9);
				g.setFont(gf);
				g.setColor(Color.black);
				g.drawString(RB.getStringResource(
						RB_KEY, "LegendTooLarge1.txt", this.locale), 10, this.legendSize.height/2-21);
				g.drawString(RB.getStringResource(
						RB_KEY, "LegendTooLarge2.txt", this.locale), 10, this.legendSize.height/2-7);
				g.drawString(RB.getStringResource(
						RB_KEY, "LegendTooLarge3.txt", this.locale), 10, this.legendSize.height/2+7);
				g.drawString(RB.getStringResource(
						RB_KEY, "LegendTooLarge4.txt", this.locale), 10, this.legendSize.height/2+21);					
			}
		} else {
			Graphics g = bimage.getGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, this.legendSize.width, this.legendSize.height);
			g.setColor(Color.black);
			g.drawString(RB.getStringResource(RB_KEY, "NoCorrespondingMapValues.txt", this.locale), 10, 150);
		}
		byte[] bs = null;
		try {
			bs = MapImageUtil.getPngByteStream(bimage);
		} catch (IOException e) {
		}
		return bs;
	}

	public IMap getIMap() {
		return this.map;
	}
	
	public IMapServer getIMapServer() {
		return this.mapServer;
	}	
	
	/**
	 * Returns up to numValues raw field values in cursor order, or all of them when numValues is
	 * -1. A missing layer raises an ESRIException.
	 */
	public Object[] getFieldValues(String layerName, String fieldName, int numValues) throws ESRIException {
		try {
		 List myArray = new ArrayList();
		 
		 // Validate layer
		 ILayer layer = this.findLayer(layerName).getLayer();
		 if (layer == null) {
		  throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale),null);			 
		 }
		 
		 IFeatureLayer fLayer = new IFeatureLayerProxy(layer);
		 
		 // Get field number
		 IFeatureClass fClass = fLayer.getFeatureClass();
		 int fieldNumber = fClass.findField(fieldName);
		 
		 // Prepare feature cursor
		 IQueryFilterProxy pQueryFilter = new IQueryFilterProxy(serverContext.createObject(QueryFilter.getClsid()));
		 IFeatureCursor pFeatureCursor = fLayer.search(pQueryFilter, true);
		 IFeature pFeature = pFeatureCursor.nextFeature();
		 
		 // Read until they get their max number of values or run out of features
		 for (int i=0;pFeature != null && (numValues == -1 || i<numValues);pFeature=pFeatureCursor.nextFeature(),i++ ) {
		   // Add value to ArrayList
		   myArray.add(pFeature.getValue(fieldNumber));
		 }
		 return myArray.toArray();
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(
					RB_KEY, "Exception.txt", this.locale), e);
		}
	}
	
	/**
	 * Compares data against every value of the field and returns compare's two match ratios. Any
	 * null argument returns null.
	 */
	public double[] testData(Object[] data, String layerName, String fieldName) throws ESRIException {
		 if(data == null || layerName == null || fieldName == null)
			 return null;
		 Object[] l = this.getFieldValues(layerName,fieldName,-1);
		 return compare(data, l);
	}

	
	/**
	 * Sorts copies of both arrays, then binary-searches each element in the other array. It
	 * returns {share of a found in b, share of b found in a}, with duplicates counted once per
	 * occurrence. For a = {1, 2, 3, 4} and b = {2, 4, 6} the result is {0.5, 0.667}. Elements must
	 * be mutually comparable for the sort, and an empty array gives NaN for its ratio.
	 */
	private static double[] compare(Object[] a1, Object[] b1) {
		 if(a1 == null || b1 == null)
			 return null;
		 Object[] a = new Object[a1.length];
		 Object[] b = new Object[b1.length];
		 System.arraycopy(a1, 0, a, 0, a1.length);
		 System.arraycopy(b1, 0, b, 0, b1.length);
 
		 double[] retVal = new double[]{0,0};
		 // Sort both arrays
		 Arrays.sort(a);
		 Arrays.sort(b);
		 
		 int numBMatches = 0;
		 int numAMatches = 0;
		 
		 // See how many of A match B
		 for (int i=0;i<a.length;i++) {
			 if(Arrays.binarySearch(b, a[i]) >= 0)
			   numAMatches++;
		 }
		 
		 // See how many of B match A
		 for (int i=0;i<b.length;i++) {
			 if(Arrays.binarySearch(a, b[i]) >= 0)
			   numBMatches++;
		 }
		 
		 double percentBMatches = (double)numBMatches/(double)b.length;
		 double percentAMatches = (double)numAMatches/(double)a.length;
		 retVal[0] = percentAMatches;
		 retVal[1] = percentBMatches;
		 
		 return retVal;
	}

	/**
	 * Returns every field name of the layer in field order. A missing layer raises an
	 * ESRIException.
	 */
	public String[] getFieldNames(String layerName) throws ESRIException {
		try {
			String[] retVal = null;
			 // Validate layer
			 ILayer layer = this.findLayer(layerName).getLayer();
			 if (layer == null) {
					throw new ESRIException(Message.format(RB.getStringResource(
						RB_KEY, "MissingLayer.fmt.txt", this.locale), layerName), null);
			 }
				 
			 IFeatureLayer fLayer = new IFeatureLayerProxy(layer);
			 
			 // Get fields
			 IFeatureClass fClass = fLayer.getFeatureClass();
			 IFields fFields = fClass.getFields();
			 
			 int count = fFields.getFieldCount();
			 retVal = new String[count];
			 
			 //Populate string array
			 for (int i=0;i<count;i++) {
				 retVal[i] = fFields.getField(i).getName();
			 }
		
			 return retVal;
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), e);
		}
	}
	
	
	/**
	 * Reads up to numToCheck features, or all of them when it is -1. It collects the values of the
	 * requested fields, or of every field when fieldNames is null, and returns the name of the
	 * field whose values are most often found in data. Requested names the layer lacks are
	 * skipped.
	 */
	public String chooseField(Object[] data, String layerName, String[] fieldNames, int numToCheck) throws ESRIException{
		String name;
		int numVisited = 0;
		ArrayList featureFieldValues = new ArrayList();
		try {
			 // Get layer
			 ILayer layer = this.findLayer(layerName).getLayer();
			 IFeatureLayer fLayer = new IFeatureLayerProxy(layer);
			 // Get fields
			 IFeatureClass fClass = fLayer.getFeatureClass();
			 IFields fFields = fClass.getFields();
			 IQueryFilterProxy pQueryFilter = new IQueryFilterProxy(serverContext.createObject(QueryFilter.getClsid()));
						
			 IFeatureCursor pFeatureCursor = fLayer.search(pQueryFilter, true);
			 IFeature pFeature = pFeatureCursor.nextFeature();
			
			 // Get the ids of the fields we want to compare if we have them, otherwise of all fields
			 ArrayList fieldIDArray = new ArrayList();
			 if(fieldNames == null) {
				 int count = fFields.getFieldCount();
				 for (int i=0;i<count;i++) {
				   fieldIDArray.add(new Integer(i));
				 }
			  } else {
				  
				  for (int i=0;i<fieldNames.length;i++) {
					  try {
					    int id = fFields.findField(fieldNames[i]);
					    if(id != -1)
						fieldIDArray.add(new Integer(id));
					  } catch (Exception ex) {}
					 
				  }
			  }
			  
			  //Iterate features until we have grabbed values from the requested number of those features
			  for (;pFeature != null && (numToCheck == -1 || numVisited<numToCheck);pFeature=pFeatureCursor.nextFeature(),numVisited++ ) {
					//Create an array of values for the feature being looked at
				    Object[] values = new Object[fieldIDArray.size()];
				    
				    //Add feature values to the array
				    for (int j=0;j<values.length;j++) {
				      // Rows are features and columns follow fieldIDArray, so after transposing
				      // each row holds one field's values.
				      values[j] = pFeature.getValue(((Integer)fieldIDArray.get(j)).intValue());
				    }
				    
				    //Add feature array to the global feature array
				    featureFieldValues.add(values);
			  }
			  
			  // create Object[][] matrix of feature field values
			  Object[][] matrix = (Object[][])featureFieldValues.toArray(new Object[0][0]);
			  
			  //transpose rows/columns of the matrix so each row holds the values of one field
			  matrix = transpose(matrix);
			  
			  //Compare the data array against the values of each field
			  double[][] d = new double[matrix.length][2];
			  for (int i=0;i<matrix.length;i++) {
			    d[i] = compare(data, matrix[i]);
			  }
			   
			  //Find the field with the most values matching elements of the data array
			  int highest = 0;
			  // Ties keep the earlier field because the test is strict, and a best ratio of 0
			  // returns null.
			  double highestP = -1;
			  for (int i=0;i<d.length;i++) {
			    // The test and the recorded value both use the second ratio, the share of field
			    // values found in the data.
			    if(d[i][1] > highestP) {
			      highest = i;
			      highestP = d[i][1];
			    }
			  }
			  
			  // Get field name only if it has any matches
			  name = null;
			  if(highestP > 0) 
			    name = fFields.getField(((Integer)fieldIDArray.get(highest)).intValue()).getName();  
			  return name;
		} catch (IOException e) {
			throw new ESRIException(RB.getStringResource(RB_KEY, "Exception.txt", this.locale), e);
		}
	}

	//  ---------------------- matrix transpose --------------------------------
    /**
     * Creates a new matrix that is the transpose of the input matrix. Swaps y and x indexes in the orginal matrix.
     * @param entry matrix of values.
     */
	
    private Object[][] transpose(Object[][] entry) {
    		//get x and y's
    		int rows = entry.length;
    		// The row length is taken from the first row, so all rows must have the same length; a
    		// 2-by-3 input gives a 3-by-2 result.
    		int columns = entry[0].length;
    		
    		//instantiate the new matrix
    		Object[][]transpose = new Object[columns][rows];
    		//swap indexes and enter values of the new matrix
    		for(int i=0; i<rows; i++) {
    			for(int j = 0; j < columns; j++) {
    			transpose[j][i]=entry[i][j];
    			}
    		}
    		//return the transpose
    		return transpose;
    }
    
    //Default colors used on the map
    private void createColorDefaults()
    {
    	// Each color is made in serverContext. A failed creation leaves that field null, and the
    	// symbol builders receive it as it is.
    	this.startColor = createRgbColor(255,255,255);
    	this.endColor = createRgbColor(255,0,0);
    	this.outlineColor = createRgbColor(150,150,150);
    	this.defaultMapColor = createRgbColor(125,125,125);
    	this.missingColor = createRgbColor(0,0,0);
    	this.defaultOutlineColor = createRgbColor(0,0,0);
    	this.selectionColor = createRgbColor(255,255,255);
    	this.underFlowColor = createRgbColor(0,255,0);
    	this.overFlowColor = createRgbColor(0,0,0);
    }

    //Creates an ESRI RGB color in the server context
	private IRgbColor createRgbColor(int r, int g, int b){
		try {
			IRgbColor color = new IRgbColorProxy(serverContext.createObject(RgbColor.getClsid()));
			color.setRed(r);
			color.setGreen(g);
			color.setBlue(b);
		
			return color;
		} catch (IOException e) {
			return null;
		}
	}
	
	
/**
 * Opens its own connection to the GIS server and lists the names of configurations whose type is
 * MapServer, in any case. It needs the constructor's connection settings but not connect. A null
 * configuration list returns null.
 */
public String[] getMapServiceNames() throws ESRIException {
	IServerConnection connection = null;
	ArrayList nameArray = new ArrayList();
	try {
		connection = new ServerConnection();
		connection.connect(this.connection.getGisServer());
		
		IServerObjectManager mgr = connection.getServerObjectManager();
		IEnumServerObjectConfigurationInfo serverList = mgr.getConfigurationInfos();
		if (serverList == null) {
			return null;
		}
		
		int count = serverList.getCount();
		for(int  i=0; i<count; i++) {
			IServerObjectConfigurationInfo ci = serverList.next();

			if(ci.getTypeName().equalsIgnoreCase("MapServer")) {
				nameArray.add(ci.getName());
			}
		}
	}
	catch (IOException e) {
		String s = Message.format(RB.getStringResource(
				RB_KEY, "ConnectionError.fmt.txt", this.locale),
				this.connection.getMapServiceName(),
				this.connection.getGisServer());
		throw new ESRIException(s, e);
	}
	return (String[])nameArray.toArray(new String[0]);
}

/**
 * Copies the ramp, outline, bound and missing colors from the style's data element styles, sets
 * the default map color to grey 0xcf, and sets the legend font and colors. The color setters need
 * serverContext. The first one that throws skips all the later ones, and the error is not passed
 * on.
 */
public void applyGraphStyle(GraphStyle style) {
	try {
	   DataElementStyles des = style.getDataElementStyles();
	   this.setStartColor(des.getContinuousFillThreeColorStartColor());
	   this.setMidColor(des.getContinuousFillThreeColorNeutralColor());
	   this.setEndColor(des.getContinuousFillThreeColorEndColor());
	   this.setOutlineColor(des.getOutlineLineStyle().getColor());
	   this.setDefaultOutlineColor(des.getOutlineLineStyle().getColor());
	   this.setDefaultMapColor(new Color(0xcf, 0xcf, 0xcf));
	   this.setOverFlowColor(des.getOverFlowFillStyle().getSolidFillColor());
	   this.setUnderFlowColor(des.getUnderFlowFillStyle().getSolidFillColor());
	   this.setMissingColor(new Color(0x0, 0x0, 0x0));	   
	   
	   this.setLegendValueFont(style.getValueTextStyle().getFont());
	   this.setLegendValueColor(Color.BLACK);	   
	   this.setLegendBackgroundColor(Color.WHITE);
	   this.setLegendBorderColor(Color.BLACK);
	} catch (ESRIException ex) {
		
	}
}	
	
	public boolean isUseBoundsColors() {
		return this.useBoundsColors;
	}

	public void setUseBoundsColors(boolean useBoundsColors) {
		this.useBoundsColors = useBoundsColors;
	}


	/**
	 * Builds a new graphic element list from the annotations and makes it the map description's
	 * custom graphics, replacing earlier ones. Markers, arrows, polylines and polygons become
	 * elements at their map coordinates. Text is tested separately after the shape branches. Null
	 * or empty lists do nothing, and an I/O error drops the whole set without touching the
	 * description.
	 */
	public void setAnnotations(ArrayList annotations) {
		if(annotations == null || annotations.size() <= 0)
			return;
		try {
		IGraphicElements ige = new IGraphicElementsProxy(serverContext.createObject(GraphicElements.getClsid()));		
			for(int i = 0; i < annotations.size(); i++) {
				MapAnnotation anno = (MapAnnotation) annotations.get(i); 
				if(anno instanceof AnnotationMarker) {
					IMarkerElementProxy proxy = new IMarkerElementProxy(serverContext.createObject(MarkerElement.getClsid()));
					MarkerElement me = new MarkerElement(proxy);					
					IPoint iPointUL = new IPointProxy(serverContext.createObject(Point.getClsid()));
					iPointUL.setX(((AnnotationMarker)anno).getX());
					iPointUL.setY(((AnnotationMarker)anno).getY());
					me.setGeometry(iPointUL);
					IRgbColor eColor = getESRIColor(anno.getColor());					
					ISimpleMarkerSymbol iSimpleMarker = new ISimpleMarkerSymbolProxy(serverContext.createObject(SimpleMarkerSymbol.getClsid()));
					// map the annotation marker symbol to an ESRI marker style
					switch(((AnnotationMarker)anno).getSymbol()) {
					  case 0: iSimpleMarker.setStyle(0); break;
					  case 1: iSimpleMarker.setStyle(2); break;
					  case 2: iSimpleMarker.setStyle(4); break;
					  case 3: iSimpleMarker.setStyle(1); break;
					  case 4: iSimpleMarker.setStyle(3); break;
					  default: break;
					}					
					iSimpleMarker.setColor(eColor);
					iSimpleMarker.setSize(((AnnotationMarker)anno).getSize());
					// The outline flag, color and size come from the annotation, so the marker has
					// an outline only when the annotation asks for one.
					iSimpleMarker.setOutline(((AnnotationMarker)anno).isShowOutline());
					iSimpleMarker.setOutlineColor(getESRIColor(((AnnotationMarker)anno).getOutlineColor()));
					iSimpleMarker.setOutlineSize(((AnnotationMarker)anno).getOutlineWidth());
					me.setSymbol((IMarkerSymbol) iSimpleMarker);
					ige.add(me);
				} else if(anno instanceof AnnotationArrow) {
					IMarkerElementProxy proxy = new IMarkerElementProxy(serverContext.createObject(MarkerElement.getClsid()));
					MarkerElement me = new MarkerElement(proxy);					
					IPoint iPointUL = new IPointProxy(serverContext.createObject(Point.getClsid()));
					iPointUL.setX(((AnnotationArrow)anno).getX());
					iPointUL.setY(((AnnotationArrow)anno).getY());
					me.setGeometry(iPointUL);
					IRgbColor eColor = getESRIColor(anno.getColor());					
					IArrowMarkerSymbol iArrow =  new IArrowMarkerSymbolProxy(serverContext.createObject(ArrowMarkerSymbol.getClsid()));
					iArrow.setColor(eColor);
					iArrow.setLength(((AnnotationArrow)anno).getLength());
					iArrow.setWidth(((AnnotationArrow)anno).getWidth());
					iArrow.setAngle(((AnnotationArrow)anno).getAngle());
					me.setSymbol((IMarkerSymbol) iArrow);
					ige.add(me);
				} else if(anno instanceof AnnotationPolyline) {
					ILineElementProxy proxy = new ILineElementProxy(serverContext.createObject(LineElement.getClsid()));
					LineElement le = new LineElement(proxy);
					IPolylineProxy proxy1 = new IPolylineProxy(serverContext.createObject(Polyline.getClsid()));
					Polyline ple = new Polyline(proxy1);
					// Each Point2D becomes a server point appended in list order.
					for(int j = 0; j < ((AnnotationPolyline)anno).getPoints().size(); j++) {
						Point2D p = (Point2D) ((AnnotationPolyline)anno).getPoints().get(j); 
						IPoint iPoint = new IPointProxy(serverContext.createObject(Point.getClsid()));
						iPoint.setX(p.getX());
						iPoint.setY(p.getY());
						ple.addPoint(iPoint, null, null);
					}
					le.setGeometry(ple);
					IRgbColor eColor = getESRIColor(anno.getColor());	
					ISimpleLineSymbol isls = new ISimpleLineSymbolProxy(serverContext.createObject(SimpleLineSymbol.getClsid()));
					isls.setColor(eColor);
					isls.setWidth(((AnnotationPolyline)anno).getWidth());					
					isls.setStyle(getESRIStyle(((AnnotationPolyline)anno).getStyle()));
					le.setSymbol((ILineSymbol)isls);
					ige.add(le);
				} else if(anno instanceof AnnotationPolygon) {
					IPolygonElementProxy proxy = new IPolygonElementProxy(serverContext.createObject(PolygonElement.getClsid()));
					PolygonElement pe = new PolygonElement (proxy);
					IPolygonProxy proxy1 = new IPolygonProxy(serverContext.createObject(Polygon.getClsid()));
					Polygon poly = new Polygon(proxy1);
					ArrayList pathList = ((AnnotationPolygon)anno).getPathList();
					// Each non-empty path becomes one ring of the polygon, and empty paths are
					// skipped. Geometry and symbol are set only when the path list has entries,
					// but the element is added in every case.
					if(pathList != null && pathList.size() > 0) {
						for(int j = 0; j < pathList.size(); j++) {
							ArrayList path = (ArrayList) pathList.get(j);
							if(path != null && path.size() > 0) {
								IRingProxy proxy2 = new IRingProxy(serverContext.createObject(Ring.getClsid()));
								Ring ring = new Ring(proxy2);
								for(int k = 0; k < path.size(); k++) {
									Point2D p = (Point2D) path.get(k);
									IPoint iPoint = new IPointProxy(serverContext.createObject(Point.getClsid()));
									iPoint.setX(p.getX());
									iPoint.setY(p.getY());
									ring.addPoint(iPoint, null, null);									
								}
								poly.addGeometry(ring, null, null);
							}
						}														
						pe.setGeometry(poly);
						IRgbColor fColor = getESRIColor(anno.getColor());	
						IRgbColor lColor = getESRIColor(((AnnotationPolygon)anno).getOutlineColor());	
						ISimpleFillSymbol isfs = new ISimpleFillSymbolProxy(serverContext.createObject(SimpleFillSymbol.getClsid()));
						isfs.setColor(fColor);
						// An outline symbol is attached only when the annotation asks for one.
						if(((AnnotationPolygon)anno).isShowOutline()) {	
							ISimpleLineSymbol isls = new ISimpleLineSymbolProxy(serverContext.createObject(SimpleLineSymbol.getClsid()));
							isls.setColor(lColor);
							isls.setWidth(((AnnotationPolygon)anno).getOutlineWidth());					
							isls.setStyle(getESRIStyle(((AnnotationPolygon)anno).getOutlineStyle()));
							isfs.setOutline((ILineSymbol) isls);
						}
						pe.setSymbol((IFillSymbol) isfs);
					}					
					ige.add(pe);
				}
				
				if(anno instanceof AnnotationText) {					
					AnnotationText at = (AnnotationText) anno;
					ITextElementProxy proxy = new ITextElementProxy(serverContext.createObject(TextElement.getClsid()));
					TextElement te = new TextElement(proxy);
					IPoint iPointUL = new IPointProxy(serverContext.createObject(Point.getClsid()));
					iPointUL.setX(at.getX());
					iPointUL.setY(at.getY());
					te.setGeometry(iPointUL);
					IRgbColor eColor = getESRIColor(anno.getColor());	
					te.setColor(eColor);
					// Alignments are translated from the annotation's codes to the text element's;
					// unlisted codes fall back to 0 horizontally and 2 vertically.
					switch(at.getHorizontalAlignment()) {
					  case 3 : te.setHorizontalAlignment(1); break;
					  case 6 : te.setHorizontalAlignment(2); break;
					  case 7 : te.setHorizontalAlignment(3); break;
					  default: te.setHorizontalAlignment(0); break;
					}
					
					switch(at.getVerticalAlignment()) {
					  case 2 : te.setVerticalAlignment(3); break;
					  case 3 : te.setVerticalAlignment(1); break;
					  case 4 : te.setVerticalAlignment(0); break;					 
					  default: te.setVerticalAlignment(2); break;
					}
					te.setText(at.getText());
					te.setFontName(at.getFontName());
					te.setScaleText(at.isScaleText());
					te.setSize(at.getPointSize());
					te.setItalic(at.isItalic());
					te.setBold(at.isBold());
					te.setUnderline(at.isUnderline());
					te.setFlipAngle(at.getFlipAngle());
					te.setCharacterWidth(at.getCharacterWidth());
					te.setCharacterSpacing(at.getCharacterSpacing());
					
					ige.add(te);
				}
			}			
			this.mapDesc.setCustomGraphics(ige);			
		} catch (IOException e) { 
		}	
	}


	/**
	 * Removes every custom graphic by setting the list to null. Errors are printed.
	 */
	public void clearAnnotations() {
		try {
			this.mapDesc.setCustomGraphics(null);			
		}catch (IOException e) {
			e.printStackTrace();
		}
	}


	/**
	 * @param style annotation line style
	 * @return the ESRI line style
	 */
	private int getESRIStyle(int style) {
		switch(style) {
          case 1: return 1;
          case 2: return 1;
          case 3: return 1;
          case 4: return 1;
          case 5: return 1;
          default: return 1;
		} 
	}


	/**
	 * @param x
	 * @param y
	 * @return the map coordinates of the image point, or null
	 */
	public double[] convertToMapCoord(int x, int y) {
		// Returns {x, y} in map units for the pixel through the current display, or null when no
		// point comes back or on an I/O error.
		try {			
            ILongArray longArrayX = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayX.insert(0, x);
			ILongArray longArrayY = new ILongArrayProxy(serverContext.createObject(LongArray.getClsid()));
			longArrayY.insert(0, y);
	                            
			IPointCollection pointColl = this.mapServer.toMapPoints(this.mapDesc, this.imageDesc.getDisplay(), longArrayX, longArrayY);
			IPoint point = null;
			if (pointColl.getPointCount() > 0) {
				point = pointColl.getPoint(0);             
			} else
				return null;
			
			return new double[]{point.getX(), point.getY()};
		} catch (IOException e) {
			return null;
		}
		
	}


	/**
	 * @param c color, white when null
	 * @return the ESRI color
	 */
	private IRgbColor getESRIColor(Color c) {
		// Creates a new color in serverContext, replacing null with white first. An I/O error
		// returns null.
		if(c == null)
		 c = Color.white;
		try {
		  IRgbColor color = new RgbColor(serverContext.createObject(RgbColor.getClsid()));
		  color.setRed(c.getRed());
		  color.setGreen(c.getGreen());
		  color.setBlue(c.getBlue());
		
		  return color;
		} catch (IOException e) {
			return null;
		}
	}

}
