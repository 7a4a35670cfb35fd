/*
 * Renders an OLAP-driven map as an HTML component with its own image, legend, toolbar actions and
 * identify popups. performAction connects an ESRIMap, calls setupMap to switch on and subset the
 * layers that hold OLAP elements, classifies the innermost visible layer with the measure values,
 * and stores map and legend image bytes with the map extents and descriptions. write then emits
 * stacked divs, the map image or an error label, hidden click fields and a client script object
 * wired to the action URLs. It reruns performAction only when redrawMap is set and actionPerformed
 * is not. Listener callbacks and setCrossing set redrawMap, and the end of write clears it again.
 */
package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.actionprovider.ActionProviderMapPool;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.commands.MapClearSelectionsCommand;
import com.ralnoro.actionprovider.commands.MapFilterSelectionsCommand;
import com.ralnoro.actionprovider.commands.MapIdentifyCommand;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.framework.themes.client.BrowserType;
import com.ralnoro.framework.themes.client.Theme;
import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapDataModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapOLAPDataModel;
import com.ralnoro.graphics.map.ESRIConnection;
import com.ralnoro.graphics.map.ESRIException;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.graphics.map.MapImageUtil;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.rpf.Context;
import com.ralnoro.rpf.RuleInterface;
import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.rpf.data.IncompatibleTypeException;
import com.ralnoro.rpf.data.MissingValue;
import com.ralnoro.rpf.data.NumericValue;
import com.ralnoro.rpf.data.ValueInterface;
import com.ralnoro.rpf.data.VariableNotFoundException;
import com.ralnoro.rpf.expr.EvaluateException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.crossing.html.MapCrossingSelector;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem;
import com.ralnoro.servlet.tbeans.menus.popupmenu.html.PopupMenu;
import com.ralnoro.servlet.tbeans.tableview.TableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.ResizingUtil;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.Components;
import com.ralnoro.servlet.util.DocType;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.SimpleTemplate;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * OLAP ESRIMap component.
 */
public class OLAPESRIMapChart extends BaseESRIMapChart implements
		ContentsChangedListener, PropertyChangeListener,
		ComplexStyleInterface, OLAPGraphCompositeStyleKeysInterface {
	/** The name of the template file to read. */
	public static String DEFAULT_TEMPLATE_FILE_NAME = "DefaultSelectorTemplate.html";
	/** Helper for reading the OLAP data. */
	private MapOLAPUtil olapUtil;
	/**
	 * Cube name last seen by updateModel; when the model's cube name differs from it, getNewMap is
	 * raised and this value is replaced.
	 */
	private String datasetName = null;
	private boolean showCrossing = true;
	/**
	 * Raised by contentsChanged when the underlying data set changes, so whoever reads
	 * isUpdateMeasures can refresh the measure choices; it is not cleared in this class.
	 */
	private boolean updateMeasures = false;
	/**
	 * Explicit form target; when null, getFormAction falls back to the action provider's
	 * controller URL and then to the request URI.
	 */
	private String formAction;
	/**
	 * Number of missing ('.') values that the last setupMap found on the innermost layer;
	 * performAction subtracts it from the value count to cap the number of legend classes.
	 */
	private int nMiss  = 0;
        /**
         * Bracketed name taken from the first level-to-layer key by recalculateGeoString, or set
         * directly; getToolbarActions passes it to the toolbar filter as the "geo" attribute.
         */
        private String geoString = null;
        /**
         * Chooses the width and height written on the map image input: the component's whole size
         * when true, mapSize when false.
         */
        private boolean useTotalSizeForWrite = false;


    /**
     * Size of the map image, used for error images, the print image, identify's map image and the
     * client mapWidth/mapHeight; setSize resets it to three quarters of the width and the full
     * height.
     */
    private  Dimension mapSize    = new Dimension(600,300);
    /**
     * Size of the legend image; setSize resets it to a quarter of the width and the height less
     * 45, and getPrintImage bottom-aligns the legend against the map with it.
     */
    private  Dimension legendSize = new Dimension(200,250);

	/**
	 * True after setCrossing stores a new crossing; write resets it to false on every call.
	 */
	private boolean crossingSet = false;

	/**
	 * When true, write attaches a right-click popup to the map layer that offers report linking.
	 */
	private boolean reportLinkingOn = false;
	private String reportLinkingText = null;


	static {
		// Registers this class under the "MAP" alias, which write later passes to
		// JavaScriptIncludeHandler.writeIncludes.
		JavaScriptIncludeHandler.addAlias(OLAPESRIMapChart.class, "MAP");
	}

	/**
	 * Builds the OLAP helper, the graph model and an ESRIMapOLAPDataModel, and registers itself as
	 * a property listener on both models, so propertyChange sees later "LevelToLayerMap" and
	 * "model" changes. Initial connection properties and a service name go onto the data model's
	 * connection. Debug output follows the logger's debug level, and any exception while setting
	 * this up leaves debug false.
	 */
	public OLAPESRIMapChart() {
	   	super();
	   	setActionSupportType("ESRIMAP_SUPPORT");
		olapUtil = new MapOLAPUtil();
		graphModel = new ESRIMapModel();
		model = new ESRIMapOLAPDataModel();
		model.addPropertyChangeListener(this);
		getGraph().setMinimumSize(new Dimension(400, 250));
       	     	// The categorization model stored here is the template that performAction copies
       	     	// on each run, with its parameter capped by the count of non-missing values.
       	     	CategorizationModel cm = com.ralnoro.graphics.components.CategorizationModel.newCategorizationModel(12001, 5);
       	     	( (ESRIMapOLAPDataModel) model).setCategorizationModel(cm);
                graphModel.addPropertyChangeListener(this);

    	try {
			// The whole block is wrapped so that a failing connection setup or logging-service
			// lookup does not stop construction; only the debug flag is then forced off.
			getDataModel().getESRIConnection().setConnectionProperties("empty.com", "empty", "user", "pwd");
                        getDataModel().getESRIConnection().setMapServiceName("Map");
    	    LoggingServiceInterface loggingService = (LoggingServiceInterface)DiscoveryService.defaultInstance().findService(new ServiceTemplate(new Class[] {LoggingServiceInterface.class}));
    	    this.logger = loggingService.getLogger(OLAPESRIMapChart.class.getName());
    	    // turn on debugging
    	    if (this.logger.isDebugEnabled()) {
        		this.debug=true;
        		this.logger.debug("Debugging turned on for MapComponent");
     		} else {
     			this.debug=false;
     		}
        }catch (Exception ex) {
		this.debug=false;
     	}



	   	setActionSupportType("ESRIMAP_SUPPORT");
		// Installs defaultStyleMap as the fallback of the style map, so the MAPCOMPOSITE_ and
		// MAPCOMPONENT_ style keys that write fetches resolve even when nothing was set
		// explicitly.
		setupDefaultStyleMap();
        ( (MapWithDefaults) getStyleMap()).setDefaultMap(
                defaultStyleMap);

		((ESRIMapOLAPDataModel) model).setLevelToLayerMap(new HashMap());

	recalculateGeoString();


	}

	/**
	 * Draws the map once and caches the results in fields: mapImageMimeData, legendImageMimeData,
	 * mapDesc, imageDesc and mapExtents. If getESRIMap returns null or any step throws,
	 * textMessage receives a localized error and both images become blank error images sized from
	 * mapSize and legendSize. actionPerformed is set and the map is disconnected on every path.
	 */
	public void performAction() {
            String outputMessage = null;
            boolean everythingWorked = true;
		ESRIMap myMap = getESRIMap();
		if (myMap == null) {
		    outputMessage = RB.getStringResource("MapComponent.","GenericConnectionError.txt",getLocale());
		    everythingWorked = false;
		} else {
		    // Clears any earlier error text so that a successful run lets write show the image
		    // instead of a label.
		    textMessage = null;
                    try {
		    // clearSelectionsFlag is raised by contentsChanged; selections are cleared once and
		    // the crossing is marked as not validated before the layers are set up again.
		    if (clearSelectionsFlag) {
			    myMap.clearSelections();
			    olapUtil.setIsCrossingValidated(false);
			    clearSelectionsFlag = false;
		    }
                    MapCrossingSelector es = new MapCrossingSelector();
                    es.setActionProvider(this.getActionProvider());
                    List valueList = new ArrayList( 6 );
                    List descriptorList = new ArrayList( 6 );
                    List exceptionList = new ArrayList( 6 );

                    //invoke setupMap() to setup map and initialize both the valueList and the descriptorList array
                    String topVisibleLayer = setupMap(myMap, autoZoom ,valueList, descriptorList, exceptionList);


		// When saved extents are in use, the extents from the previous run replace whatever zoom
		// setupMap just applied.
		if (useSavedMapExtents) {
		    myMap.setMapExtents( mapExtents[0], mapExtents[1], mapExtents[2], mapExtents[3] );
		}

		if (olapUtil.getLegendFormat() != null) {

		    myMap.setLegendValueFormat(olapUtil.getLegendFormat());
		}
		

		//if the descriptor value equal to '.' then remove the value from both the valueList and from the descriptorList
		for (int i = 0; i < valueList.size(); i++) {
			// Drops entries whose descriptor is "." while keeping the three lists parallel; i--
			// makes the loop re-examine the element that shifted into slot i. For descriptors [A,
			// ".", B], index 1 is removed, i steps back to 0, and the next pass checks B at index
			// 1.
			if (((String)descriptorList.get(i)).equalsIgnoreCase(".")) {
				descriptorList.remove(i);
				valueList.remove(i);
				if (exceptionList != null && exceptionList.size() >= i)
				exceptionList.remove(i);
				i--;
			}
		}

		// The class count is min(parameter, values - nMiss). With parameter 5, eight values and
		// three missing it stays 5; with four values and two missing it drops to 2. Any segmented
		// range model is copied onto the new model.
		CategorizationModel cm = ((ESRIMapOLAPDataModel) model).getCategorizationModel();

                com.ralnoro.graphics.components.CategorizationModel cm2 =
                 com.ralnoro.graphics.components.CategorizationModel.newCategorizationModel(cm.getCategorizationType(),
                   Math.min(cm.getParameter(), valueList.size() - nMiss));
                if (cm.getSegmentedRangeModel() != null) {
                    cm2.setSegmentedRangeModel(cm.getSegmentedRangeModel());
                 }

					// setupMap adds values only for the last layer, so a non-empty list means
					// topVisibleLayer is set. The field name comes from LayerToFieldMap under the
					// lower-cased layer name, and the descriptor, value and exception arrays line
					// up index by index.
					if (valueList.size() > 0) {
						//now call classify - note that this may throw exceptions
                        	myMap.classify( cm2, topVisibleLayer, (String) ((ESRIMapOLAPDataModel) model).getLayerToFieldMap().get(topVisibleLayer.toLowerCase()),
                         						(String[])(String[]) descriptorList.toArray(new String[0]), (Double[])(Double[]) valueList.toArray(new Double[0]), (Boolean[])(Boolean[]) exceptionList.toArray(new Boolean[0]));
					}
                    // The image is taken after classification so that it shows the classified
                    // colouring.
                    mapImageMimeData = myMap.getImageMimeData();

                    // With no values, a localized "no map information" note is drawn onto the
                    // unclassified image.
                    if (valueList.size() <= 0) {
                        String t = RB.getStringResource("MapComponent.","NoMapInfoForData.txt",getLocale());
                           mapImageMimeData = addNote(mapImageMimeData, t);
                    }
                    if (olapUtil.getLegendTitle() != null){
                        myMap.setLegendTitle(olapUtil.getLegendTitle());
                    }

                    // The legend is requested with a flag that is true when there were no values
                    // to classify.
                    legendImageMimeData = myMap.getLegendMimeData(valueList.size() <= 0);
		    // The map and image descriptions are kept so that identify can rebuild the same map
		    // later, and the extents feed the next run when useSavedMapExtents is set.
		    mapDesc = myMap.getMapDescription();
		    imageDesc = myMap.getImageDescription();
		    mapExtents = myMap.getMapExtents();

                    // Undoes the classification applied above, on the same condition that applied
                    // it, before the map is disconnected.
                    if (valueList.size() > 0) {
						myMap.undoClassification(topVisibleLayer);
					}
                } catch (Exception ex) {
			// Any failure in setup, classification or image retrieval ends here with a generic
			// creation message, followed by a diagnostic dump.
			outputMessage = RB.getStringResource("MapComponent.","MapCreationError.txt",getLocale());
                    	everythingWorked = false;
			printDebugInfo(myMap);
               	}
                }

                // Error path: the legend is reset and both images are replaced by blank images of
                // the configured sizes, the map one carrying the message text.
                if (everythingWorked == false) {
                    resetMapLegend();
                    textMessage = outputMessage;
                    mapImageMimeData = createErrorImage(textMessage, mapSize.width, mapSize.height);
                    legendImageMimeData = createErrorImage(null, legendSize.width, legendSize.height);
                }

                // Marks the draw as done so that write does not redraw; performAction(boolean) may
                // overwrite this afterwards.
                actionPerformed = true;
		if (graphModel.isDebug() || debug) {
                    printDebugInfo(myMap);
                }

                // The connection is closed even after an error; a failure to disconnect is only
                // printed.
                try {
                     if (myMap != null) myMap.disconnect();
                     myMap = null;
                }catch (Exception ex2) {ex2.printStackTrace();}

	}

        /**
         * Paints a white w-by-h image, draws the optional text in black at (10, 10) and encodes it
         * as PNG. Widths or heights of zero or less become 1 because BufferedImage rejects
         * non-positive sizes. The result is null if PNG encoding throws an IOException.
         */
        private byte[] createErrorImage(String text, int w, int h) {
             if (w <= 0) w = 1;
             if (h <= 0) h = 1;
            BufferedImage bimage = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
           	 Graphics g = bimage.getGraphics();
             g.setColor(Color.white);
    		 g.fillRect(0,0,w,h);
             if (text != null) {
                	 g.setColor(Color.BLACK);
                	 g.drawString(text,10,10);
             }
             byte[] bs = null;
	      try {
	    	  bs = MapImageUtil.getPngByteStream(bimage);
	      }catch (java.io.IOException ex) {}
	     return bs;
        }

    /**
     * Clears the map's selections and marks the crossing as unvalidated; an exception from either
     * call is ignored, and the filter is hidden in both cases.
     */
    public void clearSelections ( ESRIMap myMap) {
                try {
                     myMap.clearSelections ();
                     olapUtil.setIsCrossingValidated(false);
               	} catch (Exception ex) {}
		setShowFilter(false);
    }

/**
 * Prepares the map's layers from the OLAP elements and fills the three parallel lists for
 * classification. Every mapped layer is first forced off. Then, in the order given by
 * getLayerNames, each layer that owns at least one element with a non-empty uniqueID is made
 * visible and, if it has a field mapping, subset to those IDs. Only elements on the last layer
 * contribute values: a Double adds its value, a "." string adds NaN and counts as missing, and any
 * other value type is skipped. It returns the last layer name, or null when there are no layers.
 */
private String setupMap(ESRIMap myMap, boolean autoZoom, List valueList, List descriptorList, List exceptionList) throws ESRIException, OLAPException {

		Map layerMap = ((ESRIMapOLAPDataModel) model).getLevelToLayerMap();
		List elemList = olapUtil.getElements();
		boolean doZoom = false;
		if (debug) {
			logger.debug("Dumping "+elemList.size()+" elements in setupMap()");
			logger.debug("==============================");
			for (int iter=0; iter<elemList.size(); iter++) {
				logger.debug("  "+iter+") "+elemList.get(iter).toString());
			}
		}

		// Layer order follows the level order from olapUtil; the last name is treated as the
		// innermost layer that receives classification.
		String [] layerNames = getLayerNames(layerMap);

		if (debug) {
			logger.debug("Dumping "+layerNames.length+" layerNames");
			for (int i=0; i<layerNames.length; i++) {
				logger.debug("   "+layerNames[i]);
			}
		}

		ESRIElement e = null;
		//first turn off all of the layers (if we are running repeatedly, as we would during Drag and Drop, we
		//might not be filtering out the root levels
		Object [] sa = ((ESRIMapOLAPDataModel) model).getLevelToLayerMap().values().toArray();

		int i;
		for (i=0; i < sa.length; i++) {
			if (debug) {
				logger.debug("Turning off layer "+(String)sa[i]);
			}
			myMap.setLayerVisibility((String)sa[i], "AlwaysOff");
		}



		// Missing-value rendering and the missing count start fresh on each call, because both are
		// set again below only when a '.' value is met.
		myMap.setShowMissing(false);
		nMiss = 0;
		// curRule ends as the last rule the iterator yields, or null when there is no rules
		// context or it holds no rules; only that rule is checked for each value.
		RuleInterface curRule = null;
		Context rulesContext = model.getRulesContext();
		if (rulesContext != null) {
			Collection rules = rulesContext.getRules();
			Iterator ruleIt = rules.iterator();
			while (ruleIt.hasNext()) {
				curRule = (RuleInterface) ruleIt.next();
			}
		}
		// One list per layer of the uniqueIDs to zoom to; the lists are filled only when autoZoom
		// is on and are read later by zoomFeatures.
		List [] zoomLayerDescriptionList = new List [layerNames.length];

		//make the layers, starting from the root, visible;
		for (i = 0; i < layerNames.length; i++) {
			zoomLayerDescriptionList[i] = new ArrayList( 6 );
			if (debug) {
				logger.debug("Processing layer "+layerNames[i]);
			}
			List l = new ArrayList( 6 );
			for (int k=0; k<elemList.size(); k++) {
				e = (ESRIElement) elemList.get(k);
				if (autoZoom && e.layer.equals(layerNames[i]) ) {
					String tempStr = e.uniqueID;
					if (tempStr != null && tempStr.length() > 0) {
						zoomLayerDescriptionList[i].add(tempStr);
					}
				}
				// Only elements that belong to the layer being processed are gathered; elements of
				// other layers are picked up in their own pass of the outer loop.
				if (e.layer.equals(layerNames[i]) ) {
					String tempStr = e.uniqueID;
					if (debug) {
						logger.debug("Layer "+layerNames[i]+" value - "+tempStr);
					}

					//add this to the list only if it's not empty
					if ((tempStr != null) && (tempStr.length() > 0)) {
						l.add(tempStr);

						//is this the last level
						if (i == layerNames.length -1) {
							//this is the last level
							//so get the associated value then
							if (e.value instanceof Double) {
								if (debug) {
									logger.debug("Adding "+tempStr+" - "+e.value);
								}

								// Descriptor and value are appended together, and checkRule or the
								// else branch appends exactly one flag, so the three lists keep
								// equal lengths.
								descriptorList.add(tempStr);
								valueList.add((Double)e.value);
								if (curRule != null) {
									ValueInterface value = null;
									value = new NumericValue((Double) e.value);
									checkRule(curRule, value, exceptionList);
								} else {
									exceptionList.add(Boolean.FALSE);
								}

							/* the value is a '.' */
							} else if ( e.value instanceof String && ((String)e.value).equals(".")) {
								if (debug) {
									logger.debug("Handling a missing value");
								}

											//tell the renderer that we have missing values
						myMap.setShowMissing(true);

						// Missing values enter the lists as NaN with their descriptor, so they
						// stay in the classification data while nMiss records how many there are.
						descriptorList.add(tempStr);
						valueList.add(new Double(Double.NaN));
								if (curRule != null) {
									ValueInterface value = null;
									 value = new MissingValue();
									checkRule(curRule, value, exceptionList);
								} else {
									exceptionList.add(Boolean.FALSE);
								}
						nMiss++;
					}
						}
					}
				}
			}

			// A layer that received any IDs uses the service's visibility rules again; only layers
			// with a field mapping are subset to those IDs, and only then is auto-zoom allowed.
			if (!l.isEmpty()) {
				myMap.setLayerVisibility(layerNames[i], "UseMapServiceRules");
				if (((ESRIMapOLAPDataModel) model).getLayerToFieldMap().containsKey(layerNames[i].toLowerCase())) {
                    myMap.subset((String)layerNames[i], (String) ((ESRIMapOLAPDataModel) model).getLayerToFieldMap().get(layerNames[i].toLowerCase()), (String[])(String[]) l.toArray(new String[0]));
                    doZoom = true;
                }
            }
		}

		// With no values the map shows its full extent; otherwise it zooms only when auto-zoom was
		// requested and at least one layer was subset.
		if (valueList.size() <= 0) {
		    myMap.zoomFullExtent();
		} else if (autoZoom && doZoom) {
		    // The running box starts inverted: slots 0 and 2 at Double.MAX_VALUE and slots 1 and 3
		    // at -Double.MAX_VALUE, so the first union takes the layer's own values. A null result
		    // from zoomFeatures leaves the running box unchanged.
		    double [] totalExtents = new double[4];
		    totalExtents[0] = Double.MAX_VALUE;
		    totalExtents[1] = -Double.MAX_VALUE;
		    totalExtents[2] = Double.MAX_VALUE;
		    totalExtents[3] = -Double.MAX_VALUE;
		    double [] layerExtents;
		    for (int index=0; index<layerNames.length; index++) {
		    	layerExtents = myMap.zoomFeatures(layerNames[index],(String) ((ESRIMapOLAPDataModel) model).getLayerToFieldMap().get(layerNames[index].toLowerCase()),
		    									(String[])(String[]) zoomLayerDescriptionList[index].toArray(new String[0]));
		    	totalExtents = union(totalExtents, layerExtents);
		    }
		    myMap.setMapExtents(totalExtents[0],totalExtents[1],totalExtents[2],totalExtents[3]);
		}
		//let's find the last (i.e. innermost) map layer that is visible because that is the layer we're going to perform classification
		i--;//began at 0, then incremented before leaving loop


		//i should now contain the index of the last (i.e. innermost) map layer
		String topVisibleLayer = null;
		// After the loop i equals layerNames.length, so the decrement above yields the last index;
		// with no layer names it is -1 and null is returned.
		if (i!=-1 && layerNames !=null && layerNames.length > i) {
		    topVisibleLayer = layerNames[i];
		}
		return topVisibleLayer;
	}

	/**
	 * Evaluates the rule for one value and appends exactly one flag. The value is stored in a
	 * DataVector under olapUtil's result-set id along with the tuple values olapUtil adds. A true
	 * result appends TRUE; a false result or an incompatible-type, missing-variable or evaluation
	 * exception appends FALSE. An OLAPException from adding the tuples propagates before anything
	 * is appended.
	 */
	private void checkRule (RuleInterface curRule, ValueInterface value,List exceptionList) throws OLAPException {
	    if (curRule != null) {
            	DataVector dataVec = new DataVector();
				String name = olapUtil.getResultSetId();
				dataVec.setValue(name, value);
				olapUtil.addTuplesToDataVector(dataVec);


				try {
				if (curRule.execute(dataVec)) {
				   exceptionList.add(Boolean.TRUE);
				} else {
					exceptionList.add(Boolean.FALSE);
				}
				} catch (IncompatibleTypeException e1) {
				    exceptionList.add(Boolean.FALSE);
				} catch (VariableNotFoundException e2) {
				    exceptionList.add(Boolean.FALSE);
				} catch (EvaluateException e2) {
				    exceptionList.add(Boolean.FALSE);
				}
		} else {
                  exceptionList.add(Boolean.FALSE);
                }

	}



	/**
	 * Merges two four-slot extents, taking minima in slots 0 and 2 and maxima in slots 1 and 3; a
	 * null side returns the other. For example [0, 10, 0, 5] with [-2, 8, 1, 7] gives [-2, 10, 0,
	 * 7].
	 */
	private double [] union(double [] a1, double [] a2) {
	    if (a1 == null && a2 == null) return null;
	    if (a1 == null) return a2;
	    if (a2 == null) return a1;
	    double [] retArray = new double[4];
		retArray[0] = Math.min(a1[0],a2[0]);
	    retArray[1] = Math.max(a1[1],a2[1]);
	    retArray[2] = Math.min(a1[2],a2[2]);
	    retArray[3] = Math.max(a1[3],a2[3]);
	    return retArray;

	}

	/**
	 * Writes diagnostics to standard output: the connection settings, the crossing, each
	 * level-to-layer pair with whether the layer exists on the map, each layer-to-field pair with
	 * its validity, and the map's layer names. Lookups that throw are printed or skipped so the
	 * dump always finishes.
	 */
	public void printDebugInfo(ESRIMap myMap) {
		 String [] crossing = null;
	         try {
	              crossing = olapUtil.getCrossing();
	         } catch (OLAPException ex) {}

			ESRIConnection connection = getDataModel().getESRIConnection();
			System.out.println("----------------------------------------------------------------");
			System.out.println("ESRI Server Connection Information");
			System.out.println("   Server:"+connection.getGisServer());
			System.out.println("   Service:"+connection.getMapServiceName());
			System.out.println("   Domain:"+connection.getDomain());
			System.out.println("   UserName:"+connection.getUserName());
			System.out.println();
			if (crossing == null) {System.out.println ("Map Crossing is null");}
                        else {
                        System.out.println("Map Crossing");
			for (int i=0; i<crossing.length; i++) {
			    System.out.println("   "+crossing[i]);
			}
                        }
			System.out.println();
			if (((ESRIMapOLAPDataModel) model).getLevelToLayerMap() == null) {
			    System.out.println("LevelToLayerMap is null");
			} else {
		        System.out.println("LevelToLayerMap");
			Set s = ((ESRIMapOLAPDataModel) model).getLevelToLayerMap().entrySet();
			Map.Entry [] o =(Map.Entry[]) (Map.Entry[])(s.toArray(new Map.Entry[0]));
			if (s == null || s.size() == 0) {
				System.out.println("   no values");
			}else {
			   for (int i=0; i<o.length; i++) {
				String found = "";
				// With no map the status column stays empty; with a map it starts as "Not Found"
				// and changes only when the layer is confirmed.
				if (myMap != null) {
				try {
				    found = "Not Found";
					if (myMap.isValidLayer((String)o[i].getValue())) {
						found = "Found";
					}
                    } catch (Exception ex1) {ex1.printStackTrace();                    }
				}
				System.out.println("   "+o[i].getKey() + ":" + o[i].getValue() + "              " + found);
			   }
			}
                        }
			System.out.println();
			if (((ESRIMapOLAPDataModel) model).getLayerToFieldMap() == null) {
			    System.out.println("LayerToFieldMap is null");
			} else {
		        System.out.println("LayerToFieldMap");
			Set s = ((ESRIMapOLAPDataModel) model).getLayerToFieldMap().entrySet();
			Map.Entry [] o =(Map.Entry[]) (Map.Entry[])(s.toArray(new Map.Entry[0]));
			if (s == null || s.size() == 0) {
				System.out.println("   no values");
			}else {
			   for (int i=0; i<o.length; i++) {
				String vString = "";
				try {
					if (myMap != null) {
					// The layer is checked before the field, so an unknown layer is reported as
					// "Invalid Layer" without checking its field.
					if (!myMap.isValidLayer((String)o[i].getKey())) {
						vString = "Invalid Layer";
					} else if (!(myMap.isValidLayerAndField((String)o[i].getKey(),(String)o[i].getValue()))) {
						vString = "Invalid field";
					} else {
					    vString = "Valid";
					}
				}
                    } catch (Exception ex1) {ex1.printStackTrace();                    }
				System.out.println("   "+o[i].getKey() + ":" + o[i].getValue() + "       " + vString);
			   }
			}
                        }
			//print out server layers
			if (myMap != null) {
				// A failure to read the server's layer names skips this section instead of ending
				// the dump.
				String [] s = null;
				try {
					s = myMap.getLayerNames();
				}catch (ESRIException ex) {}
				if (s != null) {
				System.out.println();
				System.out.println("Map Layers");
				for (int i=0; i<s.length; i++) {
					System.out.println("   "+s[i]);
				}
				}
			}
	}
	/**
	 * Redraws, then replaces actionPerformed with the argument; passing false leaves the next
	 * write free to redraw again while redrawMap is set.
	 */
	public void performAction(boolean internal) {
            this.performAction();
            this.actionPerformed = internal;
	}

	/**
	 * Fetches the actions for the map image area. The filter has pooling and Swing turned off, a
	 * viewer id derived from the component id, and this component as the "mapViewer" attribute; if
	 * that attribute cannot be set, a message is printed and the lookup still runs.
	 */
	public ActionList getMapActions(){
		ActionSupportFilter supportFilter =
			new ActionSupportFilter("ESRIMAP_SUPPORT", "MAP_AREA", this, false);
		supportFilter.setPoolingOn(false);
		supportFilter.setSwing(false);
		supportFilter.setViewerId(
			getId() + "_" + "MapActions");
		try {
			supportFilter.setAttribute("mapViewer", this);
		} catch (AttributeSetException e) {
			System.out.println("Couldn't set the mapViewer");
		}
		ActionList mapActions = getActionProvider().getActions(supportFilter);
		return mapActions;
	}

        /**
         * Same lookup as getMapActions for the other map area, which write uses for
         * SETMEASURE_ACTION.
         */
        public ActionList getOtherMapActions(){
		ActionSupportFilter supportFilter =
			new ActionSupportFilter("ESRIMAP_SUPPORT", "MAP_OTHER_AREA", this, false);
		supportFilter.setPoolingOn(false);
		supportFilter.setSwing(false);
		supportFilter.setViewerId(
			getId() + "_" + "OtherActions");
		try {
			supportFilter.setAttribute("mapViewer", this);
		} catch (AttributeSetException e) {
			System.out.println("Couldn't set the mapViewer");
		}
		ActionList mapActions = getActionProvider().getActions(supportFilter);
		return mapActions;
	}

        /**
         * Fetches the toolbar actions through a filter bound to menuBar and carrying the OLAP data
         * set, a copy of the crossing, the geo string and this component. An attribute error is
         * printed and an OLAPException from reading the crossing is ignored; the actions are
         * fetched either way.
         */
        public ActionList getToolbarActions(){

		ActionSupportFilter toolbarSupportFilter = new ActionSupportFilter("ESRIMAP_TOOLBAR_SUPPORT", "MAP_TOOLBAR_AREA", menuBar, false);
		try {
			toolbarSupportFilter.setAttribute("model", getOLAPDataModel());
                        String [] s = getCrossing();
                        if (s != null) {
			    // The array is cloned, so the filter holds its own copy of the crossing returned
			    // by olapUtil.
			    toolbarSupportFilter.setAttribute("crossing", s.clone());
                        }
                        toolbarSupportFilter.setAttribute("geo", getGeoString());
                        toolbarSupportFilter.setAttribute("mapViewer", this);
                        toolbarSupportFilter.setViewerId(getId() + "_" + "ToolbarActions");
		} catch (com.ralnoro.entities.AttributeSetException e1) {
		       	e1.printStackTrace();
		} catch (OLAPException ex) {}

		toolbarSupportFilter.setPoolingOn(false);
		toolbarSupportFilter.setSwing(false);
		ActionList toolbarActions = getActionProvider().getActions(toolbarSupportFilter);
		return toolbarActions;

	}

	/**
	 * Emits the whole component. In order, it writes the base output and resize script, gathers
	 * the action lists, keeps the filter and clear commands, and redraws if needed. It then writes
	 * the script includes, the stacked layer divs, the image or error label, the hidden click
	 * fields, the optional report-link popup and, with all actions visible, the client map object.
	 * The draw flags are reset at the end.
	 */
	public void write(PrintWriter out)
            throws IOException {
        super.write(out);
        if (isAllActionsVisible() && isResizable()) {
            final ResizingUtil resizer = new ResizingUtil(this);
		resizer.writeGraphResizingScript(out, this);
	}
		ActionList mapActions = getMapActions();
		ActionList toolbarActions = getToolbarActions();
		ActionList otherActions = getOtherMapActions();

		HttpAction drillDownAction = (HttpAction)mapActions.get ("DRILLDOWN_ACTION");
		HttpAction expandAction = (HttpAction)mapActions.get ("EXPAND_ACTION");
		HttpAction collapseAction = (HttpAction)mapActions.get ("COLLAPSE_ACTION");
		HttpAction selectAction = (HttpAction)mapActions.get ("SELECT_ACTION");
		HttpAction rectangularSelectAction = (HttpAction)mapActions.get ("RECTANGULARSELECT_ACTION");
		HttpAction zoomInAction = (HttpAction)mapActions.get ("ZOOMIN_ACTION");
		HttpAction zoomOutAction = (HttpAction)mapActions.get ("ZOOMOUT_ACTION");
		HttpAction panAction= (HttpAction)mapActions.get ("PAN_ACTION");
		HttpAction identifyAction= (HttpAction)mapActions.get ("IDENTIFY_ACTION");

		HttpAction fullExtentsAction = (HttpAction)toolbarActions.get ("FULLEXTENTS_ACTION");
		HttpAction filterSelectionsAction = (HttpAction)toolbarActions.get ("FILTERSELECTIONS_ACTION");
		HttpAction clearSelectionsAction = (HttpAction)toolbarActions.get ("CLEARSELECTIONS_ACTION");
		HttpAction drillUpAction = (HttpAction)toolbarActions.get ("DRILLUP_ACTION");
                HttpAction setMeasureAction = (HttpAction)otherActions.get ("SETMEASURE_ACTION");
		HttpAction reportLinkingAction = (HttpAction)mapActions.get("REPORTLINKING_ACTION");

		// The filter and clear-selection commands are kept in fields when the toolbar offers them.
		if (filterSelectionsAction != null) {
			filterCommand = (MapFilterSelectionsCommand)filterSelectionsAction.getCommand();
		}
		if (clearSelectionsAction != null) {
			clearSelectionsCommand = (MapClearSelectionsCommand)clearSelectionsAction.getCommand();
		}

		HttpSession session = null;
		HttpServletRequest request = this.getRequest();
		// A session is used only when useSession is on and a request is present; otherwise session
		// stays null and the image URL branch below is skipped.
		if (useSession && request != null)
                    session = request.getSession();
                // Redraws only when something marked the map as changed and it has not already
                // been drawn for this state.
                if (redrawMap == true && ((this.actionPerformed == false))) {
                    this.performAction(false);

		}

		/* only include JS files if we have all actions (which include all the minimize, maximize, rotate buttons, etc) */
		if (isAllActionsVisible()) {
		        // Script includes are written only when all actions are visible, since the mouse
		        // handlers and client object below need them.
		        JavaScriptIncludeHandler.writeIncludes(out, "MAP", this.getRequest());
		        //write MAP JS file and the HTML for the Enabled Busy Indicator
			JavaScriptIncludeHandler.writeIncludes(out, "FASTCLICKPROTECTION", this.getRequest());
                        if (request != null) {
                            writeFastClickProtection(out, this.getRequest().isSecure());
                        }

		 } // end of if (isAllActionsVisible())

                ActionProviderMapPool.getMap();
                // Name of the client-side map object; every mouse handler passes it and the script
                // block below creates window.<id>ESRIMap under the same name.
                String id = this.getId() + "ESRIMap";
                out.print("<div");
		out.print(" id=\""+this.getId()+"overallLayer\"");

		if (isAllActionsVisible()) {
		    out.print(" onmouseout=\"sas_mapMouseOut('"+id+"',event)\" ");
		}
		out.println(">");
		StyleInfo styleInfo = (StyleInfo)getStyleMap().get("MAPCOMPOSITE_BACKGROUNDLAYERSTYLE");

		// The background, zoom and select divs are written only with all actions visible; the zoom
		// and select divs start hidden at z-index 1 above the map.
		if (isAllActionsVisible()) {
		out.print("<div");
                if (this.isDisabledImage()) out.print(" disabled");
                out.print(" id=\""+this.getId()+"backgroundLayer\" style=\"position:absolute; z-index:0\" class=\""+styleInfo.getClassid()+"\"");
                out.print(" onmousedown=\"sas_mapMouseDown('"+id+"',event)\" ");
                out.print(" onmouseup=\"sas_mapMouseUp('"+id+"',event)\" ");
				out.print(" onmousemove=\"sas_mapMouseMove('"+id+"',event)\" ");
				out.println(">");
                out.println("</div>");

		styleInfo = (StyleInfo)getStyleMap().get("MAPCOMPOSITE_ZOOMLAYERSTYLE");
                out.print("<div");
                if (this.isDisabledImage()) out.print(" disabled");
                out.print(" id=\""+this.getId()+"zoomLayer\" style=\"position:absolute; visibility:hidden; z-index:1\" class=\""+styleInfo.getClassid()+"\"");
                out.print(" onmousedown=\"sas_mapMouseDown('"+id+"',event)\" ");
				out.print(" onmouseup=\"sas_mapMouseUp('"+id+"',event)\" ");
				out.print(" onmousemove=\"sas_mapMouseMove('"+id+"',event)\" ");
                out.println(">");
                out.println("</div>");

		styleInfo = (StyleInfo)getStyleMap().get("MAPCOMPOSITE_SELECTLAYERSTYLE");
                out.print("<div");
                if (this.isDisabledImage()) out.print(" disabled");
                out.print(" id=\""+this.getId()+"selectLayer\" style=\"position:absolute; visibility:hidden; z-index:1\" class=\""+styleInfo.getClassid()+"\"");
                out.print(" onmousedown=\"sas_mapMouseDown('"+id+"',event)\" ");
				out.print(" onmouseup=\"sas_mapMouseUp('"+id+"',event)\" ");
				out.print(" onmousemove=\"sas_mapMouseMove('"+id+"',event)\" ");
                out.println(">");
                out.println("</div>");
		}

		styleInfo = (StyleInfo)getStyleMap().get("MAPCOMPOSITE_MAPLAYERSTYLE");
                out.print("<div");
                if (this.isDisabledImage()) out.print(" disabled");
                out.print(" id=\""+this.getId()+"mapLayer\" style=\"position:absolute; z-index:0\" class=\""+styleInfo.getClassid()+"\"");
		if (isAllActionsVisible()) {
                     out.print(" onmousedown=\"sas_mapMouseDown('"+id+"',event)\" ");
                     out.print(" onmouseup=\"sas_mapMouseUp('"+id+"',event)\" ");
		 	 out.print(" onmousemove=\"sas_mapMouseMove('"+id+"',event)\" ");
                     out.print(" onclick=\"sas_mapOnClick('"+id+"',event)\" ");
		}
		out.println(">");

		// An error from performAction replaces the image with a label holding the message.
		if (textMessage != null) {
                    Label myLabel = new Label(textMessage);
                    myLabel.write(out);
                } else {


		  String url = null;
		  // An explicit image URL takes precedence; otherwise, with a session, the image is served
		  // by a streaming servlet keyed by the component id.
		  if (this.getImage() != null) {
		    url = this.getImage();
                  }
                  else if (useSession && session != null) {
			    // URL built from scheme, host, port, context path, the streaming servlet path,
			    // CONTENT_KEY set to the component id, a random SRCID between 0 and 100000 so the
			    // browser fetches anew, and the remote session parameters; encodeURL may then add
			    // the session id.
			    String contentServletURL =
			         request.getScheme() +
			           "://" +
			           request.getServerName() +
			           ":" +
			           request.getServerPort() +
			           request.getContextPath() +
			           "/StreamContentServlet" +  // servlet that streams the content
			           "?" +
			           "CONTENT_KEY" +
			           "=" +
			           this.getId()+
			           "&SRCID="+  // prevent caching
			           Math.round(Math.random() * 100000) +
			           BaseUtil.getRemoteSessionParameters(request, false);
			    HttpServletResponse response = this.getResponse();
			    if (response != null)
			      contentServletURL = response.encodeURL(contentServletURL);
			    url = contentServletURL;
                            // After a redraw the fresh bytes are stored; otherwise stored bytes
                            // are reused and performAction runs only when none exist yet for this
                            // id.
                            if (redrawMap) {
                                session.setAttribute("sas_StreamContentServlet_ContentBytes" +
                                this.getId(), this.mapImageMimeData);

                             }
                            else {
                                Object d = session.getAttribute("sas_StreamContentServlet_ContentBytes" + this.getId());
                                if (d == null) {
                                   this.performAction(false);
                                   d = this.mapImageMimeData;
                                 }
                                session.setAttribute("sas_StreamContentServlet_ContentBytes" + this.getId(), d);
                             }

			     // Content type, disposition and a "false" dispose flag are stored under keys
			     // ending with the component id, alongside the bytes.
			     session.setAttribute("sas_StreamContentServlet_ContentType" + this.getId(), "image/gif");
			     session.setAttribute("sas_StreamContentServlet_ContentDisposition" +
	                    	     this.getId(), "inline;filename=" + this.getId());
	                     session.setAttribute("sas_StreamContentServlet_DisposeContents" + this.getId(), "false");
			}
			out.print(" <input");

			if (this.isDisabledImage()) out.print(" disabled");
		        Dimension tempSize= null;
		            // isUseTotalSizeForWrite decides whether the input tag uses the component's
		            // whole size or only mapSize.
		            if (isUseTotalSizeForWrite()) {
		                tempSize = this.getSize();
		            } else {
		                tempSize = mapSize;
		            }
			out.print(" type=\"IMAGE\" width=\"" + tempSize.getWidth()
				+ "\" height=\"" + tempSize.getHeight() + "\"");

		if (isAllActionsVisible()) {
			out.print(" onmouseover=\"sas_mapMouseOver('"+id+"',event)\" ");
		}

                if (!this.isGalleryImageVisible()) {
                    out.print(" galleryimg=\"no\"");
                }
		out.print(" id=\"" + this.getId() + "ESRIMapImage" + "\"  src=\"" + url + "\"");
		out.print(" name=\"map\" />");
		}
                out.println("</div>");
                out.println("</div>");

	    // Hidden fields for the click position, size and control-key state; names carry the
	    // provider's parameter prefix and ids add the component id in front, and all start empty.
	    out.println("<input type=\"HIDDEN\"" + " name=\""+this.getActionProvider().getParameterPrefix()+"clickX\"" +"id=\""+this.getId()+this.getActionProvider().getParameterPrefix()+"clickX\""+" value=\"" + "" + "\">");
	    out.println("<input type=\"HIDDEN\"" + " name=\""+this.getActionProvider().getParameterPrefix()+"clickY\"" +"id=\""+this.getId()+this.getActionProvider().getParameterPrefix()+"clickY\""+" value=\"" + "" + "\">");
	    out.println("<input type=\"HIDDEN\"" + " name=\""+this.getActionProvider().getParameterPrefix()+"width\"" +"id=\""+this.getId()+this.getActionProvider().getParameterPrefix()+"width\""+" value=\"" + "" + "\">");
	    out.println("<input type=\"HIDDEN\"" + " name=\""+this.getActionProvider().getParameterPrefix()+"height\"" +"id=\""+this.getId()+this.getActionProvider().getParameterPrefix()+"height\""+" value=\"" + "" + "\">");
	    out.println("<input type=\"HIDDEN\"" + " name=\""+this.getActionProvider().getParameterPrefix()+"controlPressed\"" +"id=\""+this.getId()+this.getActionProvider().getParameterPrefix()+"controlPressed\""+" value=\"" + "" + "\">");

	    // The report-link popup opens on right-click over the map layer and runs the single item
	    // from getPopupModel.
	    if (this.reportLinkingOn) {
            PopupMenu popupArea3 = new PopupMenu("popupArea3");
	    popupArea3.setModel(getPopupModel());
    	    popupArea3.setRequest(request);
    	    popupArea3.setResponse(this.getResponse());
            popupArea3.attachTo(this.getId()+"mapLayer","{text:\"ReportLink\"}","oncontextmenu");
    	    popupArea3.write(out);
            } /* only include if we should */

		if (isAllActionsVisible()) {
                	out.println("<script type='text/javascript'> ");

			//I'm putting in the image
			//I'm putting in the selected images
			//because I still need them
			HttpAction zoomInModeAction = (HttpAction) toolbarActions.get("ZOOMINMODE_ACTION");
			HttpAction zoomOutModeAction = (HttpAction) toolbarActions.get("ZOOMOUTMODE_ACTION");
			HttpAction panModeAction = (HttpAction) toolbarActions.get("PANMODE_ACTION");
			HttpAction drillDownModeAction = (HttpAction) toolbarActions.get("DRILLDOWNMODE_ACTION");
			HttpAction expandModeAction = (HttpAction) toolbarActions.get("EXPANDMODE_ACTION");
			HttpAction collapseModeAction = (HttpAction) toolbarActions.get("COLLAPSEMODE_ACTION");
			HttpAction selectModeAction = (HttpAction) toolbarActions.get("SELECTMODE_ACTION");
			HttpAction rectangularSelectModeAction = (HttpAction) toolbarActions.get("RECTANGULARSELECTMODE_ACTION");
        		HttpAction identifyModeAction = (HttpAction) toolbarActions.get("IDENTIFYMODE_ACTION");

			String zoomInSelectedImage = this.getSelectedImage(zoomInModeAction);
                    String zoomOutSelectedImage = this.getSelectedImage(zoomOutModeAction);
                    String panSelectedImage = this.getSelectedImage(panModeAction);
                    String drilldownSelectedImage = this.getSelectedImage(drillDownModeAction);
                    String expandSelectedImage = this.getSelectedImage(expandModeAction);
                    String collapseSelectedImage = this.getSelectedImage(collapseModeAction);
                    String selectSelectedImage = this.getSelectedImage(selectModeAction);
                    String rectangularSelectSelectedImage = this.
			getSelectedImage(rectangularSelectModeAction);
        		String identifySelectedImage = this.
			getSelectedImage(identifyModeAction);

			String zoomInImage = this.getImage(zoomInModeAction);
                    String zoomOutImage = this.getImage(zoomOutModeAction);
			String panImage = this.getImage(panModeAction);
	                String drilldownImage;
			// An absent or disabled drill-down, expand or collapse mode action gets its disabled
			// image; the other modes always use the normal image.
			if (drillDownModeAction != null && drillDownModeAction.isEnabled()) {
				drilldownImage = this.getImage(drillDownModeAction);
			} else {
				drilldownImage = this.getDisabledImage(drillDownModeAction);
			}
        		String expandImage;
			if (expandModeAction != null && expandModeAction.isEnabled()) {
				expandImage = this.getImage(expandModeAction);
			} else {
				expandImage = this.getDisabledImage(expandModeAction);
			}
			String collapseImage;
			if (collapseModeAction != null && collapseModeAction.isEnabled()) {
				collapseImage = this.getImage(collapseModeAction);
                    } else {
				collapseImage = this.getDisabledImage(collapseModeAction);
                    }
			String selectImage = this.getImage(selectModeAction);
	                String rectangularSelectImage =
	                      this.getImage(rectangularSelectModeAction);
        		String identifyImage =
	                      this.getImage(identifyModeAction);


        		// The mode is adjusted before it is written into the script, so the client never
        		// starts in a disabled mode.
        		resolveMode(drillDownModeAction,drillUpAction, expandModeAction, collapseModeAction);


	                out.println("window."+this.getId()+"ESRIMap = new sas_ESRIMap(\""+this.getId()+"\");");
	                out.println(this.getId()+"ESRIMap.imageLocation=\""+this.getImageLocation()+"\";");
                    out.println(this.getId()+"ESRIMap.zoomInSelectedImage=\""+zoomInSelectedImage+"\";");
                    out.println(this.getId()+"ESRIMap.zoomOutSelectedImage=\""+zoomOutSelectedImage+"\";");
                    out.println(this.getId()+"ESRIMap.panSelectedImage=\""+panSelectedImage+"\";");
                    out.println(this.getId()+"ESRIMap.drilldownSelectedImage=\""+drilldownSelectedImage+"\";");
                    out.println(this.getId()+"ESRIMap.expandSelectedImage=\""+expandSelectedImage+"\";");
                    out.println(this.getId()+"ESRIMap.collapseSelectedImage=\""+collapseSelectedImage+"\";");
                    out.println(this.getId()+"ESRIMap.selectSelectedImage=\""+selectSelectedImage+"\";");
                    out.println(this.getId()+"ESRIMap.rectangularSelectSelectedImage=\""+rectangularSelectSelectedImage+"\";");
        		out.println(this.getId()+"ESRIMap.identifySelectedImage=\""+identifySelectedImage+"\";");
			out.println(this.getId()+"ESRIMap.zoomInImage=\""+zoomInImage+"\";");
                    out.println(this.getId()+"ESRIMap.zoomOutImage=\""+zoomOutImage+"\";");
			out.println(this.getId()+"ESRIMap.panImage=\""+panImage+"\";");
                    out.println(this.getId()+"ESRIMap.drilldownImage=\""+drilldownImage+"\";");
			out.println(this.getId()+"ESRIMap.expandImage=\""+expandImage+"\";");
			out.println(this.getId()+"ESRIMap.collapseImage=\""+collapseImage+"\";");
			out.println(this.getId()+"ESRIMap.selectImage=\""+selectImage+"\";");
	                out.println(this.getId()+"ESRIMap.rectangularSelectImage=\""+rectangularSelectImage+"\";");
	                out.println(this.getId()+"ESRIMap.identifyImage=\""+identifyImage+"\";");
                    out.println(this.getId()+"ESRIMap.menuId=\""+this.getId()+"toolbarContainer\";");
                    if (this.preOnClickFunctionName != null) {out.println(this.getId()+"ESRIMap.preOnClickFunctionName=\""+this.preOnClickFunctionName+"\";");}
                    if (this.postOnClickFunctionName != null) {out.println(this.getId()+"ESRIMap.postOnClickFunctionName=\""+this.postOnClickFunctionName+"\";");}

                    String menuStyle = ((StyleInfo)getStyleMap().get("MAPCOMPONENT_MENUSTYLE")).getClassid();
		    String selectedMenuStyle = ((StyleInfo)getStyleMap().get("MAPCOMPONENT_SELECTEDMENUSTYLE")).getClassid();

                    out.println(this.getId()+"ESRIMap.menuStyle=\""+menuStyle+"\";");

                // An empty selected-menu class is written as JavaScript null, a non-empty one as a
                // string, and a null one is left out.
                if (selectedMenuStyle != null && selectedMenuStyle.length() == 0) {
                     out.println(this.getId()+"ESRIMap.selectedMenuStyle=null;");
		 } else if (selectedMenuStyle != null) {
                     out.println(this.getId()+"ESRIMap.selectedMenuStyle=\""+selectedMenuStyle+"\";");
                }
	        out.println(this.getId()+"ESRIMap.mapWidth=\"" + mapSize.width + "\";");
	        out.println(this.getId()+"ESRIMap.mapHeight=\"" + mapSize.height + "\";");
        	out.println(this.getId()+"ESRIMap.prefix=\"" + this.getActionProvider().getParameterPrefix() + "\";");
	        out.println(this.getId()+"ESRIMap.mode=\""+this.mode+"\";");
		String s = "";
	            	// The report-linking entry is appended to the urls object only when the action
	            	// exists, using its "URL" attribute.
	            	if (reportLinkingAction != null) {
	            	s = ", reportLinking:\""+reportLinkingAction.getAttribute("URL")+"\" ";}
	            // The client object name goes into the value dictionaries of the full-extents and
	            // zoom-in URL templates before getUrl renders them below.
	            SimpleTemplate template = fullExtentsAction.getURLTemplate();
                    if (template != null) {
		    template.getValueDictionary().put("ESRIMAPID",
                                              this.getId() +
                                              "ESRIMap");
                    }
                    template = zoomInAction.getURLTemplate();
                    if (template != null) {
		    template.getValueDictionary().put("ESRIMAPID",
                                              this.getId() +
                                              "ESRIMap");
                    }
                    out.println(this.getId()+"ESRIMap.urls={"+
                                            "drillDown:\"" + getUrl(drillDownAction ) + "\", "+
                                            "drillUp:\"" + getUrl(drillUpAction ) + "\", "+
                                            "expand:\"" + getUrl(expandAction ) + "\", "+
                                            "collapse:\"" + getUrl(collapseAction ) + "\", "+
                                            "select:\"" + getUrl(selectAction ) + "\", "+
                                            "rectangularSelect:\"" + getUrl(rectangularSelectAction ) + "\", "+
                                            "fullExtents:\"" + getUrl(fullExtentsAction ) + "\", "+
                                            "filterSelections:\"" + getUrl(filterSelectionsAction ) + "\", "+
                                            "clearSelections:\"" + getUrl(clearSelectionsAction ) + "\", "+
                                            "zoomIn:\"" + getUrl(zoomInAction ) + "\", "+
                                            "zoomOut:\"" + getUrl(zoomOutAction ) + "\", "+
                                            "pan:\"" + getUrl(panAction ) + "\", "+
					    "identify:\"" + getUrl(identifyAction) + "\", "+
					    "setMeasure:\"" + getUrl(setMeasureAction) + "\" "+
					    s+
                                            "};");

	       // mapInit is emitted only after every property and URL on the object has been assigned.
	       out.println(this.getId()+"ESRIMap.mapInit();");


                	out.println("</script>");
					writeFeatures(out);
  }

    // After every write, auto-zoom is re-armed and crossingSet and redrawMap are cleared, so the
    // next write reuses the stored image unless a change raises redrawMap again.
    setAutoZoom(true);
    setCrossingSet(false);
    this.redrawMap = false;
}

/**
 * Moves this.mode away from a disabled mode; an absent action counts as enabled. Drill-down falls
 * back to select (2); expand falls to collapse (8) if that is enabled, else to select; collapse
 * falls to expand (7) likewise. For example, mode 7 with expand disabled and collapse enabled
 * becomes 8, and with both disabled becomes 2.
 */
private void resolveMode(HttpAction drillDown, HttpAction drillUp,HttpAction expand, HttpAction collapse) {
    boolean drillDownEnabled = (drillDown == null ? true:drillDown.isEnabled());
    boolean expandEnabled = (expand == null ? true:expand.isEnabled());
    boolean collapseEnabled = (collapse == null ? true:collapse.isEnabled());
        // modes: 0 = drill down, 2 = select, 7 = expand, 8 = collapse
        if (this.mode == 0 && !drillDownEnabled) {
    		mode = 2;
        } else if (this.mode == 7 && !expandEnabled) {
		if (collapseEnabled) {
		     mode = 8;
                } else {
                     mode = 2;
                }
        } else if (this.mode == 8 && !collapseEnabled) {
		if (expandEnabled) {
                	mode = 7;
		} else {
                      	mode = 2;
                }
	}
  }

/**
 * Composes a printable PNG with the map on the left, the legend to its right, a fitted legend
 * title and an optional footnote. The canvas is (map width + legend width) by (map height + twice
 * the footnote font size). With a 600x300 map, a 200x250 legend and a 10-point footnote, it is
 * 800x320 and the legend sits at (600, 50). The map is redrawn first, and the result is null if
 * PNG encoding fails.
 */
public byte[] getPrintImage() {
        NoteModel nm = this.getFootnote1();
		
		int noteHeight = 0;
	    if (nm != null && nm.getText() != null && nm.getText().length() > 0) {
	            // The footnote font size reserves vertical room only when the footnote has
	            // non-empty text; otherwise noteHeight stays 0.
	            noteHeight = nm.getTextStyle().getFont().getSize(); 
	            
	     
		    }
		
        Dimension totalSize = new Dimension(mapSize.width + legendSize.width, mapSize.height + noteHeight*2);
        BufferedImage bimage = new BufferedImage(totalSize.width,totalSize.height,BufferedImage.TYPE_INT_RGB);
      	 Graphics g = bimage.createGraphics();
        g.setColor(Color.white);
   		 g.fillRect(0,0,bimage.getWidth(),bimage.getHeight());

        performAction(false);

        if (mapImageMimeData == null) getMapImageMimeData();
        if (legendImageMimeData == null) getLegendImageMimeData();


        BufferedImage mi = MapImageUtil.getImageFromByteStream(mapImageMimeData, mapSize.width, mapSize.height);
        g.drawImage(mi, 0, 0, null);

        BufferedImage li = MapImageUtil.getImageFromByteStream(legendImageMimeData, legendSize.width, legendSize.height);
	g.drawImage(li,mapSize.width,mapSize.height - legendSize.height, null);

		String s = this.olapUtil.getLegendTitle();
		if (s != null) {
			char [] measureString = s.toCharArray();
			g.setColor(Color.black);
			Rectangle2D rect = null;
			// Tries sizes 12 down to 7 and stops at the first whose width fits the legend; if none
			// fits, the loop ends with the 7-point font still set and its bounds in rect.
			for (int fontSize = 12; fontSize > 6; fontSize--) {
				Font bigFont = FontManager.getFont(FontManager.getDefaultFont().getFamily(), Font.PLAIN, fontSize);
				FontMetrics bigFontM = g.getFontMetrics(bigFont);
				g.setFont(bigFont);
				rect = bigFontM.getStringBounds(measureString,0,measureString.length,g);
				if (rect.getWidth() <= legendSize.width) break;
			}
			// The title is centred over the legend's horizontal midpoint with its baseline at y =
			// 10.
			g.drawString(s,mapSize.width+legendSize.width/2 - (int)rect.getWidth()/2 , 10);


		}


		
		if (nm != null && nm.getText() != null && nm.getText().length() > 0) {
		        g.setColor(nm.getTextStyle().getColor());
		        Font f = nm.getTextStyle().getFont();
		        FontMetrics fm = g.getFontMetrics(f);
		        char [] footnoteString = nm.getText().toCharArray();
		        Rectangle2D r = fm.getStringBounds(footnoteString,0,footnoteString.length,g);
		        // The footnote baseline sits half a font size above the bottom edge, and the text
		        // is centred across the full canvas width.
		        int i = totalSize.height - noteHeight/2;
		        g.setFont(f);
		        g.drawString(nm.getText(),totalSize.width/2 - (int)r.getWidth()/2,i);
		    }
		
       // Cached images are cleaned up once they have been drawn into the composite.
       cleanUpImages();
       byte[] bs = null;
	try {
	    bs = MapImageUtil.getPngByteStream(bimage);
	}catch (java.io.IOException ex) {}
       return bs;
    }

	/**
	 * Answers a click at (x, y) on a freshly connected ESRIMap sized to mapSize. It reloads the
	 * descriptions saved by performAction when both exist and reruns setupMap without auto-zoom to
	 * rebuild the layer state and value lists. The map's identify result is read as alternating
	 * name/value pairs. The pair named after the top layer's field supplies a descriptor whose
	 * measure value is put in front of the pairs. Any exception leads to a disconnect attempt and
	 * a null result.
	 */
	public String[] identify (int x, int y) {
		ESRIMap myMap = new ESRIMap(getDataModel().getESRIConnection());
		myMap.setLocale(this.getLocale());
		myMap.setMapImageSize(mapSize);

		try {
			myMap.connect();
		    if (mapDesc != null && imageDesc != null) {
			myMap.getMap(mapDesc,imageDesc);
		    } else {
		            myMap.getMap();
		    }

                    List valueList = new ArrayList( 6 );
                    List descriptorList = new ArrayList( 6 );
                    List exceptionList = new ArrayList( 6 );


			String topVisibleLayer = setupMap(myMap, false, valueList, descriptorList, exceptionList);



			String [] sval = myMap.identify(x,y);


                  String fieldName = (String) ((ESRIMapOLAPDataModel) model).getLayerToFieldMap().get(topVisibleLayer.toLowerCase());
		  String fieldValue = null;
		  Object value = null;

                  // Searches only the name slots; the first name equal to the field name gives the
                  // descriptor, whose position in descriptorList selects the matching value.
                  for (int i = 0; i < sval.length; i += 2) {
                      if (sval[i].equals(fieldName)) {
                          fieldValue = sval[i + 1];
		          int index = descriptorList.indexOf(fieldValue);

                          if (index != -1) {
                              value = valueList.get(index);
                          }
                          break;
                      }
                  }

			// All pairs are copied in their original order; the measure title and value are
			// inserted in front afterwards.
			ArrayList myArray = new ArrayList();
			for (int i=0; i<sval.length; i+=2) {
			    myArray.add(sval[i]);
			    myArray.add(sval[i+1]);
			}

			// Inserted at indexes 0 and 1 so the legend title and measure value form the first
			// pair; NaN is shown as the localized "missing" text and other Doubles are formatted
			// with the legend format.
			if (value != null) {
				myArray.add(0,olapUtil.getLegendTitle());
				if (((Double)value).isNaN()) {
				    myArray.add(1,RB.getStringResource("MapComponent.","Missing.txt",getLocale()));
                      	        } else if (value instanceof Double) {
                      	    		SASFormat format = SASFormat.getInstance(olapUtil.getLegendFormat());
					String s = format.format(value).trim();
                      	    		myArray.add(1,s);
			        } else {
				    myArray.add(1,value.toString());
				}
			}

			myMap.disconnect();
		    return (String [])(String[]) myArray.toArray(new String[0]);
		} catch (Exception ex2) {
		    try {
		         myMap.disconnect();
		    } catch (Exception ex3) {}
		    return null;
		}

	}

    /**
     * Entry point for two kinds of request, chosen by the ServletName parameter. "IdentifyWindow"
     * finds the action provider stored in the session under APNAME and its executable command;
     * unless that is a MapIdentifyCommand it returns without output. It then writes a complete
     * popup page with the crossing table and writeIdentify's output. The zoom, pan, select and
     * full-extent types run the command, redraw the map stored under "ESRIMap", store the new
     * bytes, rewrite the menu bar and point the client image at a fresh URL.
     */
    public static void servletInvocationMethod(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        HttpSession session = request.getSession();
        String type = request.getParameter("ServletName");
        PrintWriter out = response.getWriter();
        if (type != null && type.equalsIgnoreCase("IdentifyWindow")) {
            String apName = request.getParameter("APNAME");
            HttpActionProvider ap = null;
            ap = (HttpActionProvider)session.getAttribute(apName);
            MapIdentifyCommand identifyCommand = null;
            if (ap != null) {
            		DynamicAttributeCommandInterface command = ap.getExecutableCommand(request);
				if (command instanceof MapIdentifyCommand) {
           		         	identifyCommand = (MapIdentifyCommand)command;
				}
                }
            if (identifyCommand == null) {
	           return;
		    }

		OLAPESRIMapChart map =  (OLAPESRIMapChart) identifyCommand.getMapViewer();
        	String[] crossingValues = null;
	        Label crossingLabel = new Label(RB.getStringResource("MapComponent.","CrossingInformation.txt",request.getLocale()));
		TableView crossingTableView = null;
        	Object[] headers = null;

		try {
				crossingValues = ((OLAPESRIMapChart) map).getCrossing();
		} catch (com.ralnoro.storage.olap.OLAPException ex) {}

		if (crossingValues != null) {
                           headers = new Object[2];
	                   headers[0] = RB.getStringResource("MapComponent.","Dimension.txt",request.getLocale());
	                   headers[1] = RB.getStringResource("MapComponent.","Value.txt",request.getLocale());

			   Object [][] tableValues = new Object[crossingValues.length-1][2];
			   int tableIndex = 0;
			   for (int i=0; i<crossingValues.length; i++) {
			       // Entries containing "Measure" are left out; others split at the first '.', so
			       // "A.B" yields dimension "A" and value "B", both HTML-escaped. Entries without
			       // a '.' are skipped.
			       if (crossingValues[i].indexOf("Measure") < 0) {
		                   int j = crossingValues[i].indexOf(".");
		                   if (j >= 0) {
		                   	   tableValues[tableIndex][0] = escapeHtml(crossingValues[i].substring(0,crossingValues[i].indexOf(".")));
				           tableValues[tableIndex++][1] = escapeHtml(crossingValues[i].substring(crossingValues[i].indexOf(".")+1));
			           }
			       }
		           }

			   crossingTableView = new TableView(tableValues, headers);
                	   crossingTableView.setRowHeaderVisible(false);
		}

            ComponentPropertyManager.getInstance(request);
            //write the doctype and opening html tag
            DocType.write(out, "xhtml.transitional");
            out.println("<html xmlns=\"http://www.w3.org/1999/xhtml\"> \n<head>");
            out.println("<meta http-equiv=\"Content-Type\" content=\"text/html;charset=UTF-8\" />");
            //head tag
            out.println("<head>");
	    //title to end
                out.println("<title> "+RB.getStringResource("MapComponent.","MapInformation.txt",request.getLocale())+"</title>");
	    // write style sheet links
            Theme theme = (Theme)request.getAttribute("sas.framework.themeobject");
            if (theme != null) {
              BrowserType browserType =
                  (BrowserType)request.getAttribute("sas.framework.browsertype");
              String stylesString = BaseUtil.getStyleSheetLinks(theme,
                  browserType, null);
	      out.println(stylesString);
            }

            // Component support is initialised before the dialog script and body are written.
            Components.init(out, request);
                 // The page script sizes the window to the scroll size of the outer container plus
                 // margin allowances and then gives the window focus.
                 out.println("<SCRIPT>\n");
                 out.println("function sas_init_dialog() {");
			out.println("var container = document.getElementById(\"outerSelectorContainer\");");
			out.println("var w = container.scrollWidth;");
			out.println("var margin = eval(document.body.rightMargin)+eval(document.body.leftMargin)-8;");
			out.println("w += (margin | 2);");
			out.println("var h = container.scrollHeight;");
			out.println("margin = eval(document.body.topMargin)+eval(document.body.bottomMargin)+8;");
                        out.println("h += (margin | 32);");
			out.println("window.resizeTo( w, h );");
			out.println("window.focus();");
                 out.println("}");
                 out.println("</SCRIPT>");
	    out.println("</head>");

            out.println("<body onload=\"sas_init_dialog()\">");
            out.println("<div id=\"outerSelectorContainer\">");
		// The crossing block is shown only when a table was built and the crossing holds more than
		// one entry.
		if (crossingTableView != null && crossingValues.length > 1) {
                  StyleInfo labelStyle = (StyleInfo) map.getStyleMap().get("MAPCOMPOSITE_IDENTIFYLABELSTYLE");
                  crossingLabel.setStyleInfo(labelStyle);
                  crossingLabel.write(out);
                  out.println("<br>");
                  crossingTableView.write(out);
                  out.println("<br>");
		}
            out.println(((OLAPESRIMapChart) map).writeIdentify(request));
            out.println("</div>");
            out.println("</body>");
            out.println("</html>");
        } else if (type != null && (type.equalsIgnoreCase("ZoomIn") || type.equalsIgnoreCase("ZoomOut") || type.equalsIgnoreCase("FullExtents") || type.equalsIgnoreCase("RectangularSelect") || type.equalsIgnoreCase("Select") || type.equalsIgnoreCase("Pan"))) {
            String apName = request.getParameter("APNAME");
            HttpActionProvider ap = null;
            ap = (HttpActionProvider)session.getAttribute(apName);
	        // The map component and the menu bar are both fetched from fixed session attribute
	        // names, not from the action provider.
	        OLAPESRIMapChart map =  (OLAPESRIMapChart) session.getAttribute("ESRIMap");
            ap.executeCommand(request, response, out);
			map.performAction(false);

			// Unlike write, this URL is relative to the context path; the random SRCID again makes
			// the browser fetch the new image.
			String contentServletURL =
			         request.getContextPath() +
			           "/StreamContentServlet" +  // servlet that streams the content
			           "?" +
			           "CONTENT_KEY" +
			           "=" +
			           map.getId()+
			           "&SRCID="+  // prevent caching
			           Math.round(Math.random() * 100000) +
			           BaseUtil.getRemoteSessionParameters(request, false);
		        if (response != null)
	      			contentServletURL = response.encodeURL(contentServletURL);
                        String url = contentServletURL;




                    // The redrawn bytes replace the stored ones under the same content key, so the
                    // new URL serves the updated image.
                    session.setAttribute("sas_StreamContentServlet_ContentBytes" + map.getId(),
				     map.getMapImageMimeData());

                OLAPESRIMapMenu mapMenu = (OLAPESRIMapMenu) session.getAttribute("ESRIMenuBar");
                mapMenu.setRequest(request);
                mapMenu.write(out);

                out.println("<script>");
		out.println(map.getId()+"ESRIMap.setSource( \""+url+"\");");
		out.println("</script> ");

        }
   }

   /**
    * Builds the HTML fragment for the identify popup from the click point in the endx and endy
    * parameters; Integer.parseInt throws if either is missing or not a number. The measure name is
    * taken from the crossing, and the matching identify pair fills a measure line while the other
    * pairs become table rows.
    */
   public String writeIdentify(HttpServletRequest request) {
	int zoomX = Integer.parseInt((String)request.getParameter("endx"));
	int zoomY = Integer.parseInt((String)request.getParameter("endy"));
	String[] identifyPairs = identify(zoomX,zoomY);
        String[] crossingValues = null;

        Map styleMap = getStyleMap();
        StyleInfo labelStyle = (StyleInfo)styleMap.get("MAPCOMPOSITE_IDENTIFYLABELSTYLE");
        StyleInfo textStyle = (StyleInfo)styleMap.get("MAPCOMPOSITE_IDENTIFYTEXTSTYLE");
        StyleInfo containerStyle = (StyleInfo)styleMap.get("MAPCOMPOSITE_IDENTIFYCONTAINERSTYLE");

	Label mapLabel = new Label(RB.getStringResource("MapComponent.","RegionDetail.txt",request.getLocale()));
	mapLabel.setStyleInfo(labelStyle);

	Label measureLabel = null;
	Label measure = null;

	TableView mapTableView = null;
	Object[] mapInfoHeaders = null;
	String measureString = null;
        String measureName = null;
		try {
			crossingValues = this.getCrossing();
		} catch (com.ralnoro.storage.olap.OLAPException ex) {}

		if (crossingValues != null) {
			for (int i=0; i<crossingValues.length; i++) {
				// When several entries contain "Measure" the last one wins; the name is the text
				// between the last '[' and the last ']', so "[Measures].[Sales]" gives "Sales".
				if (crossingValues[i]!=null && crossingValues[i].indexOf("Measure") >=0) {
					measureString = crossingValues[i];
					 measureName = measureString.substring(measureString.lastIndexOf("[")+1,measureString.lastIndexOf("]"));
				}
			}
		}
		// measureLabel is never null after this, so the measure block below is always written,
		// with a blank label when no measure was found.
		if (measureString != null) {
			measureLabel = new Label(RB.getStringResource("MapComponent.","measure.txt",request.getLocale()));
			measureLabel.setStyleInfo(labelStyle);

			measure = new Label(escapeHtml(measureString.substring(measureString.lastIndexOf("[")+1,measureString.lastIndexOf("]"))));
			measure.setStyleInfo(textStyle);
		} else {
			measureLabel = new Label(" ");
		}
		if (identifyPairs != null) {

		   int numPairs = identifyPairs.length;

		   mapInfoHeaders = new Object[3];
		   mapInfoHeaders[0] = RB.getStringResource("MapComponent.","Field.txt",request.getLocale());
		   mapInfoHeaders[1] =  " ";
		   mapInfoHeaders[2] = RB.getStringResource("MapComponent.","Value.txt",request.getLocale());

		   // One row per name/value pair; the middle column is always empty and serves as spacing.
		   Object [][] values = new Object[numPairs/2][3];
		   int index = 0;
		   for (int i = 0; i < identifyPairs.length; i+=2) {

				// measureName is set only together with measureString, so measure is non-null
				// here; the matching pair fills the measure line instead of a table row, compared
				// without regard to case.
				if (identifyPairs[i] != null && measureName != null && identifyPairs[i].equalsIgnoreCase(measureName)) {
					measureLabel.setText(escapeHtml(measureName)+":");
					measure.setText(escapeHtml(identifyPairs[i+1]));
                                } else {
				    values[index][0] = escapeHtml(identifyPairs[i]);
				    values[index][1] = "";
				    values[index++][2] = escapeHtml(identifyPairs[i+1]);
				   }

		        }

				// Rows alternate between the "tableOddRow" and "tableEvenRow" styles, and both row
				// and column headers are hidden.
				mapTableView = new TableView(values,mapInfoHeaders);
				TableRowRenderer oddRowRenderer = new DefaultTableRowRenderer();
				TableRowRenderer evenRowRenderer = new DefaultTableRowRenderer();
				((DefaultTableRowRenderer)oddRowRenderer).setStyleInfo(new StyleInfo("tableOddRow"));
				((DefaultTableRowRenderer)evenRowRenderer).setStyleInfo(new StyleInfo("tableEvenRow"));
		   		mapTableView.getStyleMap().put("TABLEVIEW_DATA_STYLE", new StyleInfo("ESRIMapIdentifyTableData"));
				mapTableView.setAllActionsVisible(false);

		   		mapTableView.getStyleMap().put("TABLEVIEW_STYLE", new StyleInfo("ESRIMapIdentifyTableView"));
				mapTableView.setRowRenderer(1,-1,2,oddRowRenderer);
				mapTableView.setRowRenderer(2,-1,2,evenRowRenderer);
                       mapTableView.setRowHeaderVisible(false);
                       mapTableView.setColumnHeaderVisible(false);
		}

		StringBuffer out = new StringBuffer();
		if (measureLabel != null) {
		    out.append("<br />");
		    out.append("<div align=\"left\" >");
		    out.append("<table cellpadding=\"0\" cellspacing=\"0\" ><tr><td>");
		    out.append(measureLabel.toString());
		    out.append("</td>");
                    out.append("<td colspan=\"5\"></td>");
                    out.append("<td>");
                    if (measure != null) {
		        out.append(measure.toString());
                    }
                    out.append("</td></tr></table>\n");
		    out.append("</div>");
		}

		// The region table is written only when identify returned at least one pair.
		if (mapTableView != null && identifyPairs != null && (identifyPairs.length > 0)) {
			out.append("<div align=\"left\" >");
                        out.append(mapLabel.toString());
		        out.append("</div>");
			out.append("<div class=\"").append(containerStyle.getClassid()).append("\">");
			mapTableView.setFormEnabled(false);
		 	out.append(mapTableView.toString());
		 	out.append("</div>");
		}
	   out.append("<br /><br />");
	   return out.toString();
   }

   /**
    * Escapes &, <, >, double and single quotes as HTML entities and keeps every other character;
    * null returns null. For example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
    */
   private static String escapeHtml(String text) {
	if (text == null) return null;
	StringBuffer sb = new StringBuffer(text.length());
	for (int i = 0; i < text.length(); i++) {
		char c = text.charAt(i);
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



	/**
	 * redrawMap is raised before the crossing is stored, so it stays raised even if olapUtil
	 * rejects the crossing; crossingSet becomes true only on success.
	 */
	public void setCrossing(String [] memberNames) throws OLAPException {
		this.redrawMap = true;
		 olapUtil.setCrossing(memberNames);
		 setCrossingSet(true);
        }

	public String [] getCrossing() throws OLAPException {
	   return olapUtil.getCrossing();
	}

	public void setFormAction(String action) {
		formAction = action;
	}

	/**
	 * Returns the explicit form action first, then the provider's controller URL, then the current
	 * request URI, and null when none is available.
	 */
	public String getFormAction () {
		if (formAction != null) {

			return formAction;
		}
                HttpActionProvider ap = getActionProvider();
		if (ap != null && ap.getControllerURL() != null) {
			return ap.getControllerURL();
                }
		if (this.getRequest() != null) {
			return this.getRequest().getRequestURI();
                }
		return null;
	}


    /**
     * Two adapter-backed data sets match if they wrap the same query or their queries share the
     * same root query reached through getParentQuery; any other pair matches only if it is the
     * same object. Two subqueries under one root therefore match.
     */
    private boolean isParent(OLAPDataSetInterface model1, OLAPDataSetInterface model2) {
        if (model1 instanceof BusinessQueryToOLAPDataSetAdapter && model2 instanceof BusinessQueryToOLAPDataSetAdapter) {
            BusinessQuery b1 = ((BusinessQueryToOLAPDataSetAdapter)model1).getBusinessQuery();
            BusinessQuery b2 = ((BusinessQueryToOLAPDataSetAdapter)model2).getBusinessQuery();
            //for subqueries, the parent query will already match the query in the OLAPChart
            if (b1 == b2) return true;
            // otherwise, go up to the root query and compare the root queries
            while (b1.getParentQuery() != null) b1 = b1.getParentQuery();
            while (b2.getParentQuery() != null) b2 = b2.getParentQuery();
            return b1 == b2;
        }
        else {
            return model1 == model2;
        }
    }

    /**
     * Reacts only when the event comes from a data set related to this component's model by
     * isParent. Selections are then cleared on the next draw, the measure choices are marked for
     * refresh and the map is marked for redraw.
     */
    public void contentsChanged(ContentsChangedEvent event) {
		OLAPDataSetInterface mymodel = null;
                if (model instanceof ESRIMapOLAPDataModel) {
		    mymodel = ((ESRIMapOLAPDataModel)model).getModel();
                }
                if (mymodel == null) return;

                if (event.getSource() instanceof OLAPDataSetInterface) {
            	           if (isParent((OLAPDataSetInterface)event.getSource(),mymodel)) {
	                       clearSelectionsFlag = true;
        	               /* set flag so that we know to update the values in the MEASURE menu */
                	       setUpdateMeasures(true);

                               this.redrawMap = true;

        	        return;
                    }
                }
        }

 /**
  * Replaces the data model, refreshes olapUtil from it through updateModel, listens for its
  * property changes, and forces an auto-zoomed redraw on the next write.
  */
 public void setDataModel(ESRIMapDataModel model) {
	super.setDataModel(model);
	updateModel();
	model.addPropertyChangeListener(this);
        setAutoZoom(true);
        redrawMap = true;
  }

 /**
  * Reads the cube name and raises getNewMap when it differs from datasetName; errors while reading
  * it are ignored. olapUtil is then pointed at the data set, and an adapter-backed data set gets
  * this component as a contents listener so contentsChanged fires for it.
  */
 private void updateModel() {
    if (model instanceof ESRIMapOLAPDataModel) {
      try {
       String s = ((ESRIMapOLAPDataModel)model).getModel().getCubeName();
		if (datasetName == null || !datasetName.equals(s)) {
		   getNewMap = true;
		   datasetName = s;
		}

      } catch (Exception ex) {}
      olapUtil.setDataModel(((ESRIMapOLAPDataModel)model).getModel());

        OLAPDataSetInterface mymodel = ((ESRIMapOLAPDataModel)model).getModel();
	if (mymodel instanceof BusinessQueryToOLAPDataSetAdapter) {
	   ((BusinessQueryToOLAPDataSetAdapter)mymodel).addContentsChangedListener(this);
	}
	}
   }

    private OLAPDataSetInterface getOLAPDataModel() {
	return olapUtil.getDataModel();
    }

	  /**
	   * Turns each meta-level name from olapUtil, lower-cased, into a layer name through layerMap,
	   * in the order that map's values iterate; names with no layer are dropped, and a null level
	   * map gives an empty array.
	   */
	  public String [] getLayerNames(Map layerMap) throws OLAPException {
		   List l = new ArrayList( 6 );
		   Map levelMap = olapUtil.getLevelToMetaLevelMap();
		   if (levelMap != null) {
			   Iterator iter = levelMap.values().iterator();
			   while (iter.hasNext()) {
				   String name = (String) iter.next();
				       if (layerMap.containsKey(name.toLowerCase())) {
					                  l.add(layerMap.get(name.toLowerCase()));
					           }
					     }
			 }
						  return (String [])(String[]) l.toArray(new String[0]);
						    }

        /**
         * Takes the first key of the level-to-layer map, whose order depends on the map
         * implementation, and keeps the text between its first '[' and first ']'; "[Geo].[State]"
         * gives "Geo". An empty map or a key without '[' leaves geoString unchanged.
         */
        private void recalculateGeoString() {
                  // use the bracketed name of the first level key
                  Object [] o = ((ESRIMapOLAPDataModel) model).getLevelToLayerMap().keySet().toArray();
                  if (o.length >= 1) {
                    String s = (String)o[0];
                     if (s.indexOf("[") >= 0) {
		         int start = s.indexOf('[')+1;
                         int end = s.indexOf(']');
                         s = s.substring(start, end);
                            geoString = s;
                       }
                   }
        }

	/**
	 * Prints each tuple's element names for every axis of the result set; an OLAPException is
	 * rethrown as an ESRIException with a localized message.
	 */
	public void printResultSet(OLAPDataSetInterface newModel) throws ESRIException {
	    try {
		     AxisInterface [] axes = newModel.getResultSetMetadata().getAxes(0,-1);
		     for (int i=0; i<axes.length; i++) {
			 TupleInterface [] tuples = axes[i].getTuples(0,-1);
			 for (int j=0; j<tuples.length; j++) {
		            TupleElementInterface [] te = tuples[j].getElements(0,-1);
	                    System.out.print(" TupleElements: "+j);
			    for (int k=0; k<te.length; k++) {
			     System.out.print("  "+te[k].getName());
			    }
			 System.out.println();
			 }
		     }
		 } catch (OLAPException e) {
		    throw new ESRIException(
				   RB.getStringResource("BaseActionTransformation.","OLAPError.txt",getLocale()), e);
		 }
	  }

            /**
             * Is the map enabled?
             * @return always true
             */
           public boolean isMapEnabled() {
                return true;
            }


                public String getGeoString() {
                return geoString;
                }

                 /**
                * The geoString is a string identifier for the map component.  It should match the string
                * in the geo map file that set up the relations to the layers
                */
               public void setGeoString(String geoString) {
                    this.geoString = geoString;
                }

             public MapOLAPUtil getOLAPUtil() {
	         return olapUtil;
             }

              /**
               * Splits the component width 3:1 between map and legend, truncating fractions, and
               * keeps the legend 45 pixels shorter than the map. For 800x400 the map becomes
               * 600x400 and the legend 200x355.
               */
              public void setSize(int width, int height)
		{
		super.setSize(width,height);
                    mapSize = new Dimension((int) (width * .75), height);
                    legendSize = new Dimension((int) (width * .25), height - 45);
		}

                public ArrayList getMeasureList() {
                    if (olapUtil != null) {
                        return olapUtil.getMeasureList();
                    }
                    return null;
                }

	 /**
	  * A "LevelToLayerMap" change recomputes geoString and passes the new map to olapUtil; a
	  * "model" change rebinds olapUtil to the new data set.
	  */
	 public void propertyChange(PropertyChangeEvent arg0) {
		    String pName = arg0.getPropertyName();
		     if (pName.equals("LevelToLayerMap")) {
			 recalculateGeoString();
 		    	 olapUtil.setLevelToLayerMap(((ESRIMapOLAPDataModel) model).getLevelToLayerMap());
		    }
		    if (pName.equals("model")) {
			 updateModel();
		    }
	}

        public boolean isCrossingSet() {
            return crossingSet;
        }

        public void setCrossingSet(boolean crossingSet) {
           this.crossingSet = crossingSet;
        }

        public boolean isUpdateMeasures() {
            return updateMeasures;
        }

        public void setUpdateMeasures(boolean updateMeasures) {
            this.updateMeasures = updateMeasures;
        }

        public boolean isShowCrossing() {
            return showCrossing;
        }

        public void setShowCrossing(boolean showCrossing) {
            this.showCrossing = showCrossing;
        }

        /**
         * Returns a single report-link item whose text is reportLinkingText or, when that is null,
         * a localized default; clicking it calls linkToReport on this component's client map
         * object.
         */
        public List getPopupModel() {
	        ArrayList menuItemsB = new ArrayList();
            PopupMenuItem itemB1 = new PopupMenuItem();
                String s = null;
                if (reportLinkingText == null) {
                    s = RB.getStringResource("MapComponent.","ReportLinking.txt", getLocale());
                } else {s = reportLinkingText;}
	        itemB1.setText(s);
	        itemB1.setJavascript(this.getId()+"ESRIMap.linkToReport();");
                itemB1.setImage("report_link_default.gif");
            menuItemsB.add(itemB1);
            return menuItemsB;
        }

        public boolean isReportLinkingOn() {
            return reportLinkingOn;
        }

        public void setReportLinkingOn(boolean reportLinkingOn) {
            this.reportLinkingOn = reportLinkingOn;
        }

        public String getReportLinkingText() {
            return reportLinkingText;
        }

        public void setReportLinkingText(String reportLinkingText) {
            this.reportLinkingText = reportLinkingText;
        } 
        
        /**
         * @return Returns the useTotalSizeForWrite.
         */
        public boolean isUseTotalSizeForWrite() {
            return useTotalSizeForWrite;
        }
        
        /**
         * When this is set, the written map image uses the total size of the component;
         * when it is off, it uses just the size of the map.
         */
        public void setUseTotalSizeForWrite(boolean useTotalExtentsForWrite) {
            this.useTotalSizeForWrite = useTotalExtentsForWrite;
        }
}
