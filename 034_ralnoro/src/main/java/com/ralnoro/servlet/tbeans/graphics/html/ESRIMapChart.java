/*
 * Renders an ESRI map component as HTML and serves its image, popups and print output.
 * performAction gets a map through getESRIMap, and setupMap fills parallel descriptor and value
 * lists from the table model, subsets the layer and optionally zooms. performAction then
 * classifies the map, stores the image and legend bytes, descriptions and extents in inherited
 * fields, and disconnects. write() emits layered divs, an image input whose source is either
 * getImage() or a StreamContentServlet URL backed by session attributes, empty hidden click
 * fields, and a script that hands action URLs to a client-side map object. identify and
 * writeIdentify answer a click with an attribute table, servletInvocationMethod dispatches popup
 * and navigation requests, and getPrintImage composes one PNG. The flags redrawMap,
 * actionPerformed and autoZoom decide when write regenerates the image, and write resets redrawMap
 * and autoZoom at the end.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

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
import com.ralnoro.graphics.components.CategorizationModel;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.esrimap.ESRIMapDataModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapModel;
import com.ralnoro.graphics.components.esrimap.ESRIMapTableDataModel;
import com.ralnoro.graphics.map.ESRIConnection;
import com.ralnoro.graphics.map.ESRIException;
import com.ralnoro.graphics.map.ESRIMap;
import com.ralnoro.graphics.map.MapImageUtil;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.dataselectors.crossing.html.MapCrossingSelector;
import com.ralnoro.servlet.tbeans.graphics.BaseESRIMapChart;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.tableview.TableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.ResizingUtil;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.ComponentPropertyManager;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.MapWithDefaults;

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
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.table.TableModel;

/**
 * A renderer class for ESRI Map components.
 */
public class ESRIMapChart extends BaseESRIMapChart
	implements ContentsChangedListener, PropertyChangeListener,ComplexStyleInterface
{
	/**
	 * Registers the alias "MAP" for this class, which write later passes to
	 * JavaScriptIncludeHandler.writeIncludes to emit the map's script includes.
	 */
	static
	{
		JavaScriptIncludeHandler.addAlias(ESRIMapChart.class, "MAP");
	}
	//The default selector template.
	public static String DEFAULT_TEMPLATE_FILE_NAME = "DefaultSelectorTemplate.html";

	/**
	 * Resource-bundle prefix used with RB.getStringResource; several other lookups in this class
	 * pass the same literal directly.
	 */
	private static final String INTERNAL_RB_KEY="MapComponent.";
	/**
	 * Model created in the constructor with this chart as its property listener; performAction
	 * reads its isDebug flag to decide whether to dump connection details after every action.
	 */
	private ESRIMapModel graphModel;

	//ActionProvider will set the form action to address which resolves to the
	//servlet that processes our action.
	private String formAction;

    //keeps track of the number of missing values from the HTML rendering, so we don't have to ask the map
    private int nMiss = 0;   

	/**
	 * Passed to the toolbar action filter as the "geo" attribute; it changes only through
	 * setGeoString, since recalculateGeoString does nothing.
	 */
	private String geoString = null;

    
	/**
	 * Order matters: the models exist before listeners and size are set, and setupDefaultStyleMap
	 * runs before its result is installed as the style map's fallback.
	 */
	public ESRIMapChart()
	{
        setActionSupportType("ESRIMAP_SUPPORT");

		graphModel = new ESRIMapModel();
		this.model = new ESRIMapTableDataModel();
		getGraph().setMinimumSize(new Dimension(400,250));
		graphModel.addPropertyChangeListener(this);

		// initialize a default categorization model instance just so we don't get NPE's later
        CategorizationModel.newCategorizationModel(12001, 5);
		// Any exception from setColorScheme or the logging lookup lands in the catch, which only
		// sets debug to false, so the logger field may stay unset after construction.
		try
		{
				setColorScheme("Default");

			// Locates the logging service through DiscoveryService by matching the
			// LoggingServiceInterface class in a ServiceTemplate.
			LoggingServiceInterface loggingService = (LoggingServiceInterface)DiscoveryService.defaultInstance().findService(new ServiceTemplate(new Class[]{LoggingServiceInterface.class}));
			this.logger = loggingService.getLogger(ESRIMapChart.class.getName());

            if(this.logger.isDebugEnabled()) {
                this.debug = true;
                logger.debug( "Debugging turned on for MapComponent" );
            }
		    else {
                this.debug = false;
            }

		}
		catch (Exception e)
		{
			this.debug = false;
		}
        setActionSupportType("ESRIMAP_SUPPORT");


		// The style map is cast to MapWithDefaults and given defaultStyleMap as its default map,
		// so the style keys read later in write have a fallback source; a style map of another
		// type would throw ClassCastException here.
		this.setupDefaultStyleMap();
		(((MapWithDefaults)this.getStyleMap())).setDefaultMap(this.defaultStyleMap);
		recalculateGeoString();
	}

    /**
     * The ActionProvider has to call back into the component
     * after an action has been issued, so this method defines
     * the code to execute when an action fires.
     *
     */
    public int performAction()
    {
        // outputMessage and everythingWorked collect the single failure outcome that is applied
        // after the map work, whichever branch fails.
        String outputMessage = null;
        boolean everythingWorked = true;
        // getESRIMap is inherited; a null result is treated as a connection failure and produces
        // the GenericConnectionError text.
        ESRIMap myMap = getESRIMap();

        if ( myMap == null )
        {
            outputMessage = RB.getStringResource("MapComponent.", "GenericConnectionError.txt", getLocale() );
            everythingWorked = false;
        }
        else
        {
            // Clears any earlier error so write shows the image again unless this run fails.
            textMessage = null;
    
            try
            {
                // if clearSelectionsFlag is set, then we know that actions have been cleared
                if( clearSelectionsFlag ) {
                    // clearSelectionsFlag is set elsewhere; each time it is set, one
                    // clearSelections call runs and the flag is reset, so later actions keep new
                    // selections.
                    myMap.clearSelections();
                    clearSelectionsFlag = false;
                }

                MapCrossingSelector es = new MapCrossingSelector();
                es.setActionProvider(getActionProvider());
                // The three lists are parallel: index i in each refers to the same table row.
                List valueList = new ArrayList( 6 );
                List descriptorList = new ArrayList( 6 );
                List exceptionList = new ArrayList( 6 );

                // Fills the lists from the table model, subsets the layer to those descriptors and
                // zooms when autoZoom is set and there are rows.
                setupMap(myMap, autoZoom, valueList, descriptorList, exceptionList );
                CategorizationModel cm = resolveCategorizationModel();
    
                // Saved extents from the previous run (captured below) override whatever zoom
                // setupMap just applied.
                if(useSavedMapExtents)
                {
                    myMap.setMapExtents(mapExtents[0],mapExtents[1],mapExtents[2],mapExtents[3]);
                }
                // need to remove the observations whose descriptor is '.', since they're
                // the missing category, and we don't want to block the "max category" count
                for( int i=0; i<valueList.size(); i++ ) {
                    // Rows whose descriptor is "." are dropped from all three lists, and i--
                    // re-checks the index that the removal shifted; for descriptors [A, ".", ".",
                    // B] the loop removes at i=1 twice and ends with [A, B]. exceptionList is
                    // trimmed only when it holds that index.
                    if( ((String) descriptorList.get(i)).equalsIgnoreCase(".") ) {
                        descriptorList.remove(i);
                        valueList.remove(i);
                        
                        // we might not have an exceptionList at this point   
                        if( exceptionList != null && exceptionList.size() > i )
                            exceptionList.remove( i );
                        
                        i--;  
                    }
                }
                // Classification runs only when rows remain after the "." rows are removed.
                if( valueList.size() > 0 ) {
    
                    // The category count is capped by the number of rows minus nMiss: a model
                    // asking for 5 categories with 3 rows and nMiss 0 becomes 3 categories, so no
                    // class can be empty for lack of rows.
                    CategorizationModel cm2 = CategorizationModel.newCategorizationModel ( 
                                    cm.getCategorizationType(),
                                    Math.min( cm.getParameter(),  valueList.size() - nMiss )
                    );
                    // Classifies the model's layer and field with the descriptor, value and
                    // exception arrays in the same row order.
                    myMap.classify(cm2, ((ESRIMapTableDataModel)this.model).getLayerName(), ((ESRIMapTableDataModel)this.model).getFieldName(),
                        (String[]) descriptorList.toArray(new String[0]),
                        (Double[]) valueList.toArray(new Double[0]), (Boolean[]) exceptionList.toArray( new Boolean[0] ));
                }

                // The image is captured after classification and before undoClassification, so it
                // shows the classes.
                mapImageMimeData = myMap.getImageMimeData();

                // if we have no data points in our map, we need to add a note to it.
                if( valueList.size() <= 0 ) {
                    // With no rows, a localized note is drawn onto the image bytes through
                    // addNote.
                    String t = RB.getStringResource( INTERNAL_RB_KEY, "NoMapInfoForData.txt", getLocale() );

                    mapImageMimeData = addNote(mapImageMimeData, t);
                }

                // sending in true tells the bridge that we have no data points in our current map
                legendImageMimeData = myMap.getLegendMimeData(valueList.size() <= 0);

                // Saving the descriptions lets identify rebuild this same map with getMap(mapDesc,
                // imageDesc), and the saved extents feed the useSavedMapExtents branch next time;
                // the classification is then undone only when one was applied.
                mapDesc = myMap.getMapDescription();
                imageDesc = myMap.getImageDescription();
                mapExtents = myMap.getMapExtents();
                // we need to clear any classification which was placed upon the map, so it doesn't
                // crowd up the server
                if( valueList.size() > 0 )
                    myMap.undoClassification( ((ESRIMapTableDataModel)this.model).getLayerName() );
            }
            catch( Exception e )
            {
                // Any exception from the map work, including a ClassCastException from row values,
                // becomes the MapCreationError message plus a console dump of the connection.
                outputMessage = RB.getStringResource("MapComponent.", "MapCreationError.txt", getLocale() );
                everythingWorked = false;
                printDebugInfo( myMap );
            }
        }

		// On failure the legend is reset and textMessage is set, which makes write print a Label
		// in place of the image.
		if( !everythingWorked ) {
            resetMapLegend();
            textMessage = outputMessage;
        }

        // Marks the action as done so write, which runs performAction only when redrawMap is set
        // and actionPerformed is false, does not render twice.
        this.actionPerformed = true;

        if (graphModel.isDebug()==true)
        {
            printDebugInfo( myMap );
        }

        // Disconnection is attempted on both success and failure paths; its exceptions are printed
        // and never propagated.
        try {
            if ( myMap != null) {
                myMap.disconnect();
            }
            myMap = null;
        }
        catch (Exception ignored)
        {
            ignored.printStackTrace();
        }
        // Returns 1 whatever happened; callers learn about failure only through textMessage.
        return 1;
    }

	
    /**
     * Appends one descriptor and one value per table row to the caller's lists, makes the layer
     * visible under the service rules, subsets it to those descriptors and, when autoZoom is true
     * and rows exist, zooms to them; exceptionList is not filled here.
     */
    private void setupMap( ESRIMap myMap, boolean autoZoom, List valueList, List descriptorList, List exceptionList ) 
	throws ESRIException 
    {
        // Becomes true only when at least one descriptor was added, which is the only case where
        // zooming to features is possible.
        boolean doZoom = false;

		// we need to turn off the showing of missing values on the map
        myMap.setShowMissing(false);
        // Reset before each build; performAction subtracts it from the row count when capping
        // categories.
        nMiss= 0;

        // get the table model we are to render
        TableModel tm = getTableDataModel();

        // if null, then we really cant do much with it, can we?
        if( tm == null )
            return;

        // The id variable's column supplies descriptors and the choropleth variable's column
        // supplies values.
        int geoCol =  ( (ESRIMapTableDataModel) this.model).getIdVariable().getColumnIndex();
        int responseCol = ( (ESRIMapTableDataModel) this.model).getChoroVariable().getColumnIndex();
        int count = tm.getRowCount();

        Object[] geoArray = new Object[count];
        Double[] responseArray = new Double[count];

        for( int i=0; i<count; i++ ) {
            // Descriptors are later copied with toArray(new String[0]), so a non-String id value
            // throws ArrayStoreException, and the next line throws ClassCastException for a
            // non-Double response; both surface as the map creation error in performAction.
            descriptorList.add( tm.getValueAt(i, geoCol) );
            valueList.add( (Double) tm.getValueAt(i,responseCol ) );
        }

        if( ! descriptorList.isEmpty() ) {
            
            myMap.setLayerVisibility( 
                 ( (ESRIMapTableDataModel) this.model).getLayerName(), "UseMapServiceRules" 
            );
            
            
            
            // Restricts the layer's features to those whose field value is among the descriptors.
            myMap.subset( ( (ESRIMapTableDataModel) this.model).getLayerName(), 
                ( (ESRIMapTableDataModel) this.model).getFieldName(), 
                (String[]) descriptorList.toArray( new String[0] )
            );
            doZoom = true;
        }

        // Without rows the map shows its full extent; with rows and autoZoom false, as identify
        // passes, the subset keeps whatever extents the map already has.
        if( valueList.size() <= 0 )
            myMap.zoomFullExtent();
        else {
            // always set our displayed extents to be only what are our displayed objects
		  if( autoZoom && doZoom ) {
				double[] totalExtents = new double[4];

				totalExtents[2] = Double.MAX_VALUE;
				totalExtents[0] = Double.MAX_VALUE;
				totalExtents[3] = -Double.MAX_VALUE;
				totalExtents[1] = -Double.MAX_VALUE;

				// now we need to zoom into our set of extents
				double[] layerExtents = myMap.zoomFeatures( ( (ESRIMapTableDataModel) this.model).getLayerName(), 
														  ( (ESRIMapTableDataModel) this.model).getFieldName(), 
														  (String[]) descriptorList.toArray( new String[0] ) 
				);

				// The four extents from zoomFeatures are passed in index order 0 to 3, the same
				// order performAction uses for mapExtents.
				myMap.setMapExtents( layerExtents[0], layerExtents[1], layerExtents[2],layerExtents[3] );
		  }
        }
    }
    
    /**
     * Outputs some interesting debugging information to the console
     * 
     */
    public void printDebugInfo( ESRIMap myMap ) {

        // Reads the connection from the data model; the map argument only adds the layer list
        // below.
        ESRIConnection c = getDataModel().getESRIConnection();
        
        System.out.println( "----------------------------------------------------------------" );
        System.out.println( "ESRI Server Connection Information" );
        System.out.println( "   Server:" + c.getGisServer() );
        System.out.println( "   Service:" + c.getMapServiceName() );
        System.out.println( "   Domain:" + c.getDomain() );
        System.out.println( "   UserName:" + c.getUserName() );
        System.out.println( );
        System.out.println( );
        System.out.println( );
        
        if( myMap != null ) {
            String[] s = null;
            // A failure to read layer names is swallowed, leaving s null so the layer section is
            // skipped.
            try {
                s =  myMap.getLayerNames();
            }
            catch( ESRIException ee ) {
            }
            
            if( s != null ) {
                System.out.println( );
                System.out.println( "Map Layers" );
                
                for( int i=0; i<s.length; i++ ) {
                    System.out.println( "   " + s[i] );
                }
            }
        }
    }

	/**
	 * Runs the action, then overrides actionPerformed; write and getPrintImage pass false, so a
	 * later write with redrawMap set still regenerates the map.
	 */
	public void performAction( boolean showMap  ) 
    {
        performAction();
        this.actionPerformed = showMap;
    }


	public ActionList getMapActions( ) {
		// Requests the map-area actions for this chart with pooling and Swing off; the viewer id
		// suffix keeps this list distinct from the other two filters of the same component.
		ActionSupportFilter supportFilter = new ActionSupportFilter( "RELATIONALESRIMAP_SUPPORT", "MAP_AREA",this,
					false );
		supportFilter.setPoolingOn( false );
		supportFilter.setSwing( false );
		supportFilter.setViewerId(getId()+"_"+"MapActions");
		try
		{
			// The mapViewer attribute lets commands reach this chart; servletInvocationMethod
			// casts MapIdentifyCommand.getMapViewer back to ESRIMapChart.
			supportFilter.setAttribute("mapViewer",this);
		}
		catch (AttributeSetException ae)
		{
			System.out.println("Couldn't set the mapViewer");
		}

		ActionList mapActions = getActionProvider().getActions(supportFilter);

		return mapActions;
	}

	public ActionList getOtherMapActions( ) {
		// Same filter as getMapActions but for the "MAP_OTHER_AREA" area and the "_OtherActions"
		// viewer id; write calls it and discards the list.
		ActionSupportFilter supportFilter = new ActionSupportFilter( "RELATIONALESRIMAP_SUPPORT", "MAP_OTHER_AREA",this,
					false );
		supportFilter.setPoolingOn( false );
		supportFilter.setSwing( false );
		supportFilter.setViewerId(getId()+"_"+"OtherActions");
		try
		{
			supportFilter.setAttribute("mapViewer",this);
		}
		catch (AttributeSetException ae)
		{
			System.out.println("Couldn't set the mapViewer");
		}

		ActionList mapActions = getActionProvider().getActions(supportFilter);

		return mapActions;
	}

	public ActionList getToolbarActions()
	{

  		// The toolbar filter is owned by menuBar and also carries the table model and geo string
  		// as attributes.
  		ActionSupportFilter toolbarSupportFilter = new ActionSupportFilter( "RELATIONALESRIMAP_TOOLBAR_SUPPORT", "MAP_TOOLBAR_AREA",menuBar,
					false );
		try
		{
			toolbarSupportFilter.setAttribute("model",this.getTableDataModel());
			toolbarSupportFilter.setAttribute("geo",this.getGeoString());
			toolbarSupportFilter.setAttribute("mapViewer",this);
			// The viewer id is set inside the try, so if any setAttribute call fails the toolbar
			// filter keeps no viewer id.
			toolbarSupportFilter.setViewerId(getId()+"_"+"ToolbarActions");
		}
		catch (AttributeSetException ae)
		{
			ae.printStackTrace();
		}

		toolbarSupportFilter.setPoolingOn( false );
		toolbarSupportFilter.setSwing( false );

		ActionList newActionList = getActionProvider().getActions( toolbarSupportFilter );

		return newActionList;
	}



	/**
	 * Write the class definition to the JSP to generate the HTML.  This will
	 * involve referencing different components to help with the render.
	 * Also write java script, if there is needed one.
	 */
	
	public void write(java.io.PrintWriter out)
	throws IOException
	{
		// The parent writes first; everything below is appended after its output.
		super.write(out);

		// The resizing script is only written when actions are visible and the component is
		// resizable.
		if( isAllActionsVisible() &&  isResizable() )
		{
			new ResizingUtil(this).writeGraphResizingScript(out,this);
		}

		ActionList mapActions = getMapActions();

		ActionList toolbarActions = getToolbarActions();

		getOtherMapActions();

		StyleInfo si = null;

		HttpAction selectAction, rectangularSelectAction, zoomInAction, zoomOutAction, panAction,
			identifyAction, fullExtentsAction, filterSelectionsAction, clearSelectionsAction,
			reportLinkingAction;

		// Actions are looked up by key; a key the provider did not supply yields null, which the
		// checks below and getUrl receive as is.
		selectAction = (HttpAction)mapActions.get("SELECT_ACTION");
		rectangularSelectAction = (HttpAction)mapActions.get("RECTANGULARSELECT_ACTION");
		zoomInAction = (HttpAction)mapActions.get("ZOOMIN_ACTION");
		zoomOutAction = (HttpAction)mapActions.get("ZOOMOUT_ACTION");
		panAction = (HttpAction)mapActions.get("PAN_ACTION");
		identifyAction = (HttpAction)mapActions.get("IDENTIFY_ACTION");
		fullExtentsAction = (HttpAction)toolbarActions.get("FULLEXTENTS_ACTION");
		filterSelectionsAction = (HttpAction)toolbarActions.get("FILTERSELECTIONS_ACTION");
		clearSelectionsAction = (HttpAction)toolbarActions.get("CLEARSELECTIONS_ACTION");
		reportLinkingAction = (HttpAction)mapActions.get( "REPORTLINKING_ACTION" );
	 
		// The filter and clear commands are kept in inherited fields only when their actions
		// exist, so earlier values survive otherwise.
		if( filterSelectionsAction != null )
			filterCommand = (MapFilterSelectionsCommand) filterSelectionsAction.getCommand();
		if( clearSelectionsAction!=null )
			clearSelectionsCommand = (MapClearSelectionsCommand) clearSelectionsAction.getCommand();

		HttpSession session =null;
		HttpServletRequest request = getRequest();

		// A session is obtained only when useSession is set and a request exists; it is the store
		// used for the streamed image below.
		if (useSession && request!=null)
		{
			session = request.getSession();
		}

		// A pending redraw is rendered now, unless an action already ran, so mapImageMimeData is
		// current before it is written to the session.
		if (redrawMap && !(actionPerformed))
		{
			this.performAction(false);
		}

		if( this.isAllActionsVisible() ) {
			JavaScriptIncludeHandler.writeIncludes(out,"MAP",getRequest());
			JavaScriptIncludeHandler.writeIncludes(out,"FASTCLICKPROTECTION",getRequest());
			if (request!=null)
			{
				// Fast-click protection is written with the request's secure flag, and only when a
				// request exists.
				writeFastClickProtection(out, getRequest().isSecure());
			}
		}
		ActionProviderMapPool.getMap();

		// This id becomes the name of the script variable declared below and the first argument of
		// every mouse handler, which is how the client handlers find that object.
		String id = this.getId()+(String)"ESRIMap";

		out.print("<div");
		out.print(" id=\""+this.getId()+(String)"overallLayer\"");
		if( this.isAllActionsVisible() ) {
			out.print(" onmouseout=\"sas_mapMouseOut('" + id + "',event)\" ");
		}
		out.println(">");

		// Each MAPCOMPOSITE_* style key must map to a StyleInfo, because getClassid is called on
		// the result without a null check.
		si = (StyleInfo)this.getStyleMap().get("MAPCOMPOSITE_BACKGROUNDLAYERSTYLE");

		// The background, zoom and select divs are written only with actions visible; all share
		// the same mouse handlers, and the zoom and select divs start hidden at z-index 1 above
		// the background.
		if( this.isAllActionsVisible() ) {
			out.print("<div");
			if (this.isDisabledImage())
			{
				out.print(" disabled");
			}
			out.print(" id=\""+this.getId()+(String)"backgroundLayer\" style=\"position:absolute; z-index:0\" class=\""+si.getClassid()+(String)"\"");
			out.print(" onmousedown=\"sas_mapMouseDown('" + id + "',event)\" ");
			out.print(" onmouseup=\"sas_mapMouseUp('" + id + "',event)\" ");
			out.print(" onmousemove=\"sas_mapMouseMove('" + id + "',event)\" ");
			out.println(">");
			out.println("</div>");
			
			si = (StyleInfo)this.getStyleMap().get("MAPCOMPOSITE_ZOOMLAYERSTYLE");
			
			out.print("<div");
			if (this.isDisabledImage()) {
				out.print(" disabled");
			}
			out.print(" id=\""+this.getId()+(String)"zoomLayer\" style=\"position:absolute; visibility:hidden; z-index:1\" class=\""+si.getClassid()+(String)"\"");
			
			out.print(" onmousedown=\"sas_mapMouseDown('" + id + "',event)\" ");
			out.print(" onmouseup=\"sas_mapMouseUp('" + id + "',event)\" ");
			out.print(" onmousemove=\"sas_mapMouseMove('" + id + "',event)\" ");
			out.println(">");
			out.println("</div>");

			si = (StyleInfo)this.getStyleMap().get("MAPCOMPOSITE_SELECTLAYERSTYLE");
			
			out.print("<div");
			if (this.isDisabledImage()) {
				out.print(" disabled");
			}
			out.print(" id=\""+this.getId()+(String)"selectLayer\" style=\"position:absolute; visibility:hidden; z-index:1\" class=\""+si.getClassid()+(String)"\"");
			out.print(" onmousedown=\"sas_mapMouseDown('" + id + "',event)\" ");
			out.print(" onmouseup=\"sas_mapMouseUp('" + id + "',event)\" ");
			out.print(" onmousemove=\"sas_mapMouseMove('" + id + "',event)\" ");
			out.println(">");
			out.println("</div>");
		}

		si = (StyleInfo)this.getStyleMap().get("MAPCOMPOSITE_MAPLAYERSTYLE");

		out.print("<div");
		if (this.isDisabledImage()) {
			out.print(" disabled");
		}
		// The map layer div is always written; its mouse and click handlers are added only when
		// actions are visible.
		out.print(" id=\""+this.getId()+(String)"mapLayer\" style=\"position:absolute; z-index:0\" class=\""+si.getClassid()+(String)"\"");
		if( this.isAllActionsVisible() ) {
			out.print(" onmousedown=\"sas_mapMouseDown('" + id + "',event)\" ");
			out.print(" onmouseup=\"sas_mapMouseUp('" + id + "',event)\" ");
			out.print(" onmousemove=\"sas_mapMouseMove('" + id + "',event)\" ");
			out.print(" onclick=\"sas_mapOnClick('" + id + "',event)\" ");
		}
		out.println(">");

		//If our textMessage != null then there was a problem generating the map and we want
		//To write it out as a label
		if (textMessage!=null)
		{
			// An error from performAction replaces the whole image input with a plain label.
			Label myLabel = new Label(textMessage);
			myLabel.write( out );
		}
		else
		{
			String url=null;

			// An explicit image URL takes precedence over the session-streamed image.
			if (this.getImage() != null) 
			{
				url=this.getImage();
			}
			else if (useSession && session!=null)
			{
				// The URL names StreamContentServlet with CONTENT_KEY set to the component id and
				// a random SRCID between 0 and 100000, so successive renders usually produce
				// different URLs; the remote session parameters are appended last.
				String contentServletURL = 	request.getScheme()+"://"+
											request.getServerName()+":"+
											request.getServerPort()+
											request.getContextPath()+"/StreamContentServlet"+"?"+
											"CONTENT_KEY"+"="+getId()+
											"&SRCID="+Math.round(Math.random()*100000.0)+
                                            BaseUtil.getRemoteSessionParameters(request,false);

				HttpServletResponse response = getResponse();
				if (response!=null)
				{
					// encodeURL lets the container add session information to the URL when it
					// needs to.
					contentServletURL=response.encodeURL(contentServletURL);	
				}
				url=contentServletURL;
				if (redrawMap)
				{
					// After a redraw the fresh bytes replace the stored ones under a key suffixed
					// by the component id.
					session.setAttribute("sas_StreamContentServlet_ContentBytes"+getId(),mapImageMimeData);
				}
				else
				{
					// Without a redraw the stored bytes are reused; if none exist yet the map is
					// generated on the spot and its bytes are stored.
					Object d = session.getAttribute("sas_StreamContentServlet_ContentBytes"+getId());
					if (d==null)
					{
						this.performAction(false);
						d = this.mapImageMimeData;
					}
					session.setAttribute("sas_StreamContentServlet_ContentBytes"+getId(),d);
				}

				// The content type, disposition and dispose flag use the same id suffix as the
				// CONTENT_KEY in the URL, tying them to this component's image.
				session.setAttribute("sas_StreamContentServlet_ContentType"+getId(),"image/gif");
				session.setAttribute("sas_StreamContentServlet_ContentDisposition"+getId(),"inline;filename="+getId());
				session.setAttribute("sas_StreamContentServlet_DisposeContents"+getId(),"false");
			}

			out.print(" <input");
			if (this.isDisabledImage())
			{
				out.print(" disabled");
			}

			// The image input's width and height come from mapSize.
			out.print(" type=\"IMAGE\" width=\""+this.mapSize.getWidth()+"\" height=\""+this.mapSize.getHeight()+"\"");

			if( this.isAllActionsVisible() )
			{
				out.print(" onmouseover=\"sas_mapMouseOver('" + id + "',event)\" ");
			}

			if (!this.isGalleryImageVisible())
			{
				out.print(" galleryimg=\"no\"");
			}

			out.print(" id=\"" + this.getId()+(String)"ESRIMapImage\" " + " src=\"" + url +"\" name=\"map\" />");

		}

		out.println("</div>");
		out.println("</div>");

		// always set these to be empty so any previous values dont interfere ...
		out.println("<input type=\"HIDDEN\" name=\"" + this.getActionProvider().getParameterPrefix() + "clickX\"" +
			"id=\"" + this.getId()+(String)this.getActionProvider().getParameterPrefix() + "clickX\"" + " value=\"" + "" + "\">");
		// Field names carry the action provider's prefix while ids also prepend the component id,
		// so several maps on one page keep distinct ids.
		out.println("<input type=\"HIDDEN\" name=\"" + this.getActionProvider().getParameterPrefix() + "clickY\"" +
			"id=\"" + this.getId()+(String)this.getActionProvider().getParameterPrefix() + "clickY\"" + " value=\"" + "" + "\">");
		out.println("<input type=\"HIDDEN\" name=\"" + this.getActionProvider().getParameterPrefix() + "width\"" +
			"id=\"" + this.getId()+(String)this.getActionProvider().getParameterPrefix() + "width\"" + " value=\"" + "" + "\">");
		out.println("<input type=\"HIDDEN\" name=\"" + this.getActionProvider().getParameterPrefix() + "height\"" +
			"id=\"" + this.getId()+(String)this.getActionProvider().getParameterPrefix() + "height\"" + " value=\"" + "" + "\">");
		out.println("<input type=\"HIDDEN\" name=\"" + this.getActionProvider().getParameterPrefix() + "controlPressed\"" +
			"id=\"" + this.getId()+(String)this.getActionProvider().getParameterPrefix() + "controlPressed\"" + " value=\"" + "" + "\">");

		if( this.isAllActionsVisible() ) {

			out.println("<script>");

			HttpAction zoomInModeAction, zoomOutModeAction, panModeAction, selectModeAction,
				rectangularSelectModeAction, identifyModeAction, reportLinkingModeAction;

			// Mode actions come from the toolbar list; each yields a normal and a selected image
			// for the client to swap between.
			zoomInModeAction = (HttpAction)toolbarActions.get("ZOOMINMODE_ACTION");
			zoomOutModeAction = (HttpAction)toolbarActions.get("ZOOMOUTMODE_ACTION");
			panModeAction = (HttpAction)toolbarActions.get("PANMODE_ACTION");
			selectModeAction = (HttpAction)toolbarActions.get("SELECTMODE_ACTION");
			rectangularSelectModeAction = (HttpAction)toolbarActions.get("RECTANGULARSELECTMODE_ACTION");
			identifyModeAction = (HttpAction)toolbarActions.get("IDENTIFYMODE_ACTION");
			reportLinkingModeAction = (HttpAction)toolbarActions.get( "REPORTLINKINGMODE_ACTION" );

			String zoomInSelectedImage = this.getSelectedImage(zoomInModeAction);
			String zoomOutSelectedImage = this.getSelectedImage(zoomOutModeAction);
			String panSelectedImage = this.getSelectedImage(panModeAction);
			String selectSelectedImage = this.getSelectedImage(selectModeAction);
			String rectangularSelectSelectedImage = this.getSelectedImage(rectangularSelectModeAction);
			String identifySelectedImage = this.getSelectedImage(identifyModeAction);
			String reportLinkingSelectedImage = this.getSelectedImage(reportLinkingModeAction);

			String zoomInImage = this.getImage(zoomInModeAction);
			String zoomOutImage = this.getImage(zoomOutModeAction);
			String panImage = this.getImage(panModeAction);
			String selectImage = this.getImage(selectModeAction);
			String rectangularSelectImage = this.getImage(rectangularSelectModeAction);
			String identifyImage = this.getImage(identifyModeAction);
			String reportLinkingImage = this.getImage(reportLinkingModeAction);

			// Declares the client object under the same id the mouse handlers above refer to.
			out.println("var " + id + "= new sas_ESRIMap(\"" + this.getId()+"\");");

			out.println(id + ".imageLocation=\"" + this.getImageLocation() + "\"");

			out.println(id + ".zoomInSelectedImage=\"" + zoomInSelectedImage + "\"");
			out.println(id + ".zoomOutSelectedImage=\"" + zoomOutSelectedImage + "\"");
			out.println(id + ".panSelectedImage=\"" + panSelectedImage + "\"");
			out.println(id + ".selectSelectedImage=\"" + selectSelectedImage + "\"");
			out.println(id + ".rectangularSelectSelectedImage=\"" + rectangularSelectSelectedImage + "\"");
			out.println(id + ".identifySelectedImage=\"" + identifySelectedImage + "\"");
			out.println(id + ".reportLinkingSelectedImage=\"" + reportLinkingSelectedImage + "\"");

			out.println(id + ".zoomInImage=\"" + zoomInImage + "\"");
			out.println(id + ".zoomOutImage=\"" + zoomOutImage + "\"");
			out.println(id + ".panImage=\"" + panImage + "\"");
			out.println(id + ".selectImage=\"" + selectImage + "\"");
			out.println(id + ".rectangularSelectImage=\"" + rectangularSelectImage + "\"");
			out.println(id + ".identifyImage=\"" + identifyImage + "\"");
			out.println(id + ".reportLinkingImage=\"" + reportLinkingImage + "\"");

			out.println(id + ".menuId=\"" + this.getId() + "toolbarContainer\"");
			
			// The click hooks are emitted only when set, leaving the client object's own values
			// untouched otherwise.
			if( preOnClickFunctionName != null )
				out.println( id + ".preOnClickFunctionName=\"" + preOnClickFunctionName + "\"");
			if( postOnClickFunctionName != null )
				out.println( id + ".postOnClickFunctionName=\"" + postOnClickFunctionName + "\"");

			// Both menu styles must exist in the style map, since getClassid is called directly on
			// each lookup.
			String menuStyle = ((StyleInfo)this.getStyleMap().get("MAPCOMPONENT_MENUSTYLE")).getClassid();
			String selectedMenuStyle = ((StyleInfo)this.getStyleMap().get("MAPCOMPONENT_SELECTEDMENUSTYLE")).getClassid();

			out.println(id + ".menuStyle=\"" + menuStyle + "\";");

			// An empty selected style becomes JavaScript null, a non-empty one is quoted, and a
			// null class id emits nothing.
			if( selectedMenuStyle != null  && selectedMenuStyle.length() == 0 )
				out.println(id + ".selectedMenuStyle=null;");
			else if( selectedMenuStyle != null )
				out.println(id + ".selectedMenuStyle=\"" + selectedMenuStyle + "\";");

			out.println(id + ".mapWidth=\"" + this.mapSize.width + "\";");
			out.println(id + ".mapHeight=\"" + this.mapSize.height + "\";");

			out.println(id + ".prefix=\"" + this.getActionProvider().getParameterPrefix() + "\";");

			out.println(id + ".mode=\"" + this.mode + "\";");

			String urls;
			String reportLinkingUrl = "";

			// The reportLinking entry comes from the action's "URL" attribute, not from getUrl,
			// and is added only when that action exists.
			if( reportLinkingAction != null )
			{
				reportLinkingUrl = ", reportLinking:\"" + reportLinkingAction.getAttribute("URL") + "\" ";
			}

			// The urls object maps each client operation name to the URL of its action.
			urls = "{select:\"" + this.getUrl(selectAction) + "\", " +
				"rectangularSelect:\"" + this.getUrl(rectangularSelectAction) + "\", " +
				"fullExtents:\"" + this.getUrl(fullExtentsAction) + "\", " +
				"filterSelections:\"" + this.getUrl(filterSelectionsAction) + "\", " +
				"clearSelections:\"" + this.getUrl(clearSelectionsAction) + "\", " +
				"zoomIn:\"" + this.getUrl(zoomInAction) + "\", " +
				"zoomOut:\"" + this.getUrl(zoomOutAction) + "\", " +
				"pan:\"" + this.getUrl(panAction) + "\", " +
				"identify:\"" + this.getUrl(identifyAction) + "\", " +
				reportLinkingUrl +
				"};";

				out.println(id + ".urls=" + urls);

				// mapInit is emitted after every property assignment so the client object is fully
				// configured when it starts.
				out.println(id + ".mapInit();");

				out.println("</script>");
		}

		//Reset auto zoom for the next rendering.
		this.setAutoZoom(true);

		// Clearing redrawMap makes later writes reuse the session image until setDataModel
		// requests a redraw again.
		this.redrawMap=false;

	}


	/**
		* Generated the image with a categorization style legend.
		*
		* @return An image byte array of the combined map/legend, or null if the
		* image could not be encoded.
		*/
	public byte[] getPrintImage() {
		// The first footnote's font size sets the extra height reserved below the map.
		NoteModel nm = this.getFootnote1();

		int noteHeight = 0;
		if (nm != null)
		{
			noteHeight = nm.getTextStyle().getFont().getSize();
		}
		// For example, a 400 by 250 map, a 150 wide legend and a 12 point note give a 550 by 274
		// image, with two note heights added below the map.
		Dimension totalSize = new Dimension (mapSize.width + legendSize.width, mapSize.height + (noteHeight*2));
		BufferedImage bimage = new BufferedImage(totalSize.width, totalSize.height, BufferedImage.TYPE_INT_RGB);
		Graphics g = bimage.createGraphics();
		// clears the image to white
		g.setColor(Color.white);
		g.fillRect(0, 0, bimage.getWidth(), bimage.getHeight());

        // Regenerates the map and legend bytes before drawing them.
        performAction( false );

		//First draw map image
		if (mapImageMimeData == null)
		{
			getMapImageMimeData();
		}

		if (legendImageMimeData == null) {
			getLegendImageMimeData();
		}

		BufferedImage mi = MapImageUtil.getImageFromByteStream(mapImageMimeData, mapSize.width, mapSize.height);
		g.drawImage(mi,0,0,null);

		BufferedImage li = MapImageUtil.getImageFromByteStream(this.legendImageMimeData,
			legendSize.width, legendSize.height);
			// The legend sits right of the map with its bottom aligned to the map's bottom: a 200
			// high legend beside a 250 high map starts at y 50.
			g.drawImage(li,mapSize.width,mapSize.height - legendSize.height,null);

			String s = this.getLegendTitle();
			if (s!=null)
			{
				char [] measureString = s.toCharArray();
				g.setColor(Color.black);

				Font bigFont;
				FontMetrics bigFontM;
				Rectangle2D r = null;

				// Font sizes shrink from 12 until the title fits the legend width; the loop exits
				// when size 6 is reached, so the smallest size measured and used is 7.
				int i = 12;
				while (true) {
					//Only care about the width of the strings...not height
					bigFont = FontManager.getFont(FontManager.getDefaultFont().getFamily(),  Font.PLAIN, i);
					bigFontM = g.getFontMetrics(bigFont);
					r = bigFontM.getStringBounds(measureString, 0, measureString.length, g);
					if (r.getWidth() <= legendSize.width) break;
					i--;
					if (i<=6) break;
				}

				g.setFont(bigFont);
				// The title is centred over the legend column with its baseline at y 10.
				g.drawString(s,mapSize.width + legendSize.width/2 - (int)r.getWidth()/2, 10);
			}

			//Also may need to draw this.note as a Footnote..
			if (nm!=null && nm.getText()!=null)
			{
				g.setColor(nm.getTextStyle().getColor());
				Font f = nm.getTextStyle().getFont();
				FontMetrics fm = g.getFontMetrics(f);
				char [] st = nm.getText().toCharArray();
				Rectangle2D r = fm.getStringBounds(st, 0, st.length, g);
				// The footnote baseline sits half a note height above the bottom, e.g. 274 - 12/2
				// = 268, centred across the whole image width.
				int i = totalSize.height - (noteHeight/2);
				g.setFont(f);
				g.drawString(nm.getText(), (totalSize.width/2) - ((int) r.getWidth()/2), i);
			}


            // Image cleanup runs after all drawing and before encoding.
            cleanUpImages();

			byte[] bs=null;
			try
			{
				// An IOException while encoding leaves bs null, which is what the method returns.
				bs = MapImageUtil.getPngByteStream (bimage);
			}
			catch (IOException e)
			{
				// the image could not be encoded; null is returned
			}

			return bs;

	}

	/**
	* Returns the attribute name/values pairs given a client side 
	* x and y click.
   */
	public String[] identify(int x, int y) 
	{

       // A fresh map connection is made for each identify call, independent of the one
       // performAction used.
       ESRIMap myMap = new ESRIMap( (ESRIConnection) getDataModel().getESRIConnection() );
       myMap.setLocale(this.getLocale());
       myMap.setMapImageSize( this.mapSize );

		try 
		{
            myMap.connect();
           //if we already have a map loaded then use it otherwise create a new map. 
           if (mapDesc != null && imageDesc != null )
           {
              myMap.getMap(mapDesc, imageDesc );
           }
           else
           {
              myMap.getMap();
           }
           List valueList = new ArrayList( 6 );
           List descriptorList = new ArrayList( 6 );
           List exceptionList = new ArrayList( 6 );

           //We do not want to rezoom but default to FullExtents.
           //Have to make this call so we can get our valueList, descriptorList, and 
           //exceptionList but ignore the Zoom part.
           setupMap(myMap,false, valueList, descriptorList, exceptionList);
		  
		   // The result alternates field names and values: even indexes are names, odd indexes
		   // values.
		   String[] sval = myMap.identify(x,y);
		  
		   String fieldValue = null;
		   Object value = null;
		  
		   // The pair named like the model's field gives the feature's descriptor, whose position
		   // in descriptorList selects its row value; e.g. a pair NAME and Ohio, with Ohio at
		   // index 2, yields valueList.get(2).
		   for (int i = 0; i < sval.length; i+=2) {
			if (sval[i].equals( ((ESRIMapTableDataModel)this.model).getFieldName() ) ) {
				fieldValue = sval[i+1];
				int index = descriptorList.indexOf(fieldValue);
				if (index != -1)
				   value = valueList.get(index);
				break;
			}
		   }

		   // All pairs are copied in order so the choropleth entry can be inserted in front of
		   // them.
		   ArrayList myArray = new ArrayList();
		   for (int i = 0; i < sval.length; i+=2 ) {
			  myArray.add(sval[i]);
			  myArray.add(sval[i+1]);
		   } 
		   
		   //Put the choropleth variable's label and value at the front of the list.
		   if (value != null) 
		   {
			   myArray.add(0,this.getLegendTitle());
			   if (((Double) value).isNaN())
			   {
			       myArray.add(1,RB.getStringResource("MapComponent.","Missing.txt",getLocale()));
			   }
			   else if (value instanceof Double)
			   {
			       SASFormat format = SASFormat.getInstance(
			       getLegendFormat());
			       String s = format.format(value).trim();
			       myArray.add(1,s);
			   }
			   else
			   {
			      myArray.add(1,value.toString());
			   }
		   }
		
		   // On success the map is disconnected before returning; on any exception a disconnect is
		   // attempted and null is returned, which writeIdentify treats as having no pairs.
		   myMap.disconnect(); 

	       return (String[])myArray.toArray(new String[0]);
	    } catch (Exception e) {
	       try {
	          myMap.disconnect();
	       } catch (Exception ex) {}
	       return null;
	    }

    }

	/**
     * This implements the server-side of a servlet window implementation.
     * The parameter "ServletName" selects the request type: "IdentifyWindow"
     * writes the identify window, while "ZoomIn", "ZoomOut", "FullExtents",
     * "RectangularSelect", "Select" and "Pan" execute the action provider's command.
     *
     * @param request  HttpServletRequest object.
     * @param response HttpServletResponse object.
     *
     * @exception  javax.servlet.ServletException  Container error.
     * @exception  java.io.IOException             I/O error.
     */


	public static void servletInvocationMethod(HttpServletRequest request,
		HttpServletResponse response)
		throws ServletException, java.io.IOException
		{
		    //Get the session - should already be there.
		    HttpSession session = request.getSession();
		    // ServletName selects between the identify popup and the navigation commands; any
		    // other value writes nothing.
		    String type = request.getParameter("ServletName");
		    PrintWriter out = response.getWriter();
		    //	If the incoming parameter is for the identify window then write it out
		    if (type!=null && type.equalsIgnoreCase("IdentifyWindow"))
		    {
			// APNAME names the session attribute that holds the action provider.
			String apName = request.getParameter("APNAME");
			HttpActionProvider ap = null;
			ap = (HttpActionProvider) session.getAttribute(apName);
			MapIdentifyCommand identifyCommand = null;
			if (ap!=null)
			{
			    // The provider chooses the command from the request; only a MapIdentifyCommand
			    // leads to output, anything else returns with an empty response.
			    DynamicAttributeCommandInterface command = ap.getExecutableCommand(request);
			    if (command instanceof MapIdentifyCommand)
			    {
				identifyCommand = (MapIdentifyCommand) command;
			    }
			}
			if (identifyCommand==null)
			{
			    //Just leave.  or do nothing
			    return;
			}

		      // The command's viewer is this chart class, set through the mapViewer filter
		      // attribute.
		      ESRIMapChart map = (ESRIMapChart) identifyCommand.getMapViewer();
		      String [] crossingValues = null;
			  Label crossingLabel = new Label( RB.getStringResource( "MapComponent.","CrossingInformation.txt", request.getLocale() ) );
			  TableView crossingTableView = null;
			  Object [] headers = null;
		      ComponentPropertyManager propertyManager = ComponentPropertyManager.getInstance(request);
				out.println("<html>");
				out.println("<head>");
                out.println( "<title> " + RB.getStringResource("MapComponent.", "MapInformation.txt", request.getLocale() ) + "</title>" );
				out.println("<link href=\" " + propertyManager.getStyleLocation() + "sasComponents.css\" rel=\"STYLESHEET\" type=\"text/css\">");
				// Here is where we do the adjusting of the dialog
				out.println("<SCRIPT>\n");
				// The popup resizes itself to its container's scroll size plus margins; the
				// bitwise OR sets a floor bit, so a width margin of 0 adds 2 and 8 adds 10, while
				// a height margin of 8 adds 40.
				out.println("function sas_init_dialog() {");
				out.println("var container = document.getElementById(\"outerSelectorContainer\");");
				out.println("var w = container.scrollWidth;");

				// Adjust for margins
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
			    if (crossingTableView!=null && crossingValues.length>1)
				{
					StyleInfo labelStyle = (StyleInfo) map.getStyleMap().get("MAPCOMPOSITE_IDENTIFYLABELSTYLE");
		      		crossingLabel.setStyleInfo(labelStyle);
					crossingLabel.write(out);
					out.println("<br>");
					crossingTableView.write(out);
					out.println("<br>");
				}
				// The popup body is the HTML built by writeIdentify for the clicked point.
				out.println(map.writeIdentify(request));
				out.println("</div>");
				out.println("</body>");
				out.println("</html>");
		    }
			else if (type!=null &&(type.equalsIgnoreCase("ZoomIn") || type.equalsIgnoreCase("ZoomOut") ||
								   type.equalsIgnoreCase("FullExtents") || type.equalsIgnoreCase("RectangularSelect") ||
								   type.equalsIgnoreCase("Select") || type.equalsIgnoreCase("Pan")))
			{
				// Navigation requests are handed to the provider stored under APNAME, which writes
				// its own response to out.
				String apName = request.getParameter("APNAME");
				HttpActionProvider ap = null;
				ap = (HttpActionProvider) session.getAttribute(apName);
				ap.executeCommand(request,response,out);
			}
 	}



	/**
	* Writes out the first selected label information
	*
	* @param request  HttpServletRequest object.
	* @return String containing writeIdentify data
	*/
	public String writeIdentify( HttpServletRequest request)
	{

       		// endx and endy must be integer request parameters; a missing or non-numeric value
       		// throws NumberFormatException.
       		int zoomX = Integer.parseInt(request.getParameter("endx"));
       		int zoomY = Integer.parseInt(request.getParameter("endy"));
       		String[] identifyPairs = this.identify(zoomX,zoomY);
       		Map styleMap = this.getStyleMap();

		//In place of creating a mapRenderer and defining some style info
		//We grab it from this component since it is associated to it sorta like a SelectorCtrl
       		StyleInfo labelStyle = (StyleInfo) styleMap.get("MAPCOMPOSITE_IDENTIFYLABELSTYLE");
       		StyleInfo textStyle = (StyleInfo) styleMap.get("MAPCOMPOSITE_IDENTIFYTEXTSTYLE");
       		StyleInfo containerStyle = (StyleInfo) styleMap.get("MAPCOMPOSITE_IDENTIFYCONTAINERSTYLE");

       		// The heading label takes the identify label style shared with the popup's other
       		// labels.
       		Label mapLabel = new Label( RB.getStringResource( "MapComponent.","RegionDetail.txt", request.getLocale() ) );
       		mapLabel.setStyleInfo(labelStyle);

       		Label measureLabel = null;
       		Label measure = null;
       		TableView mapTableView = null;
       		Object [] mapInfoHeaders = null;

       		String measureString = null;
       		String measureName = null;

       		if (measureString!=null)
       		{
           		measureLabel = new Label(RB.getStringResource( "MapComponent.","measure.txt", request.getLocale() ) );
           		measureLabel.setStyleInfo(labelStyle);
           		measure = new Label(measureString.substring(measureString.lastIndexOf("[")+1,measureString.lastIndexOf("]")));
           		measure.setStyleInfo(textStyle);
       		}
       		else
       		{
           		measureLabel = new Label(" ");
       		}

       		if (identifyPairs!=null)
       		{
          		// One table row per name and value pair: six strings give three rows, with column
          		// 1 left blank as a spacer.
          		int numPairs = identifyPairs.length;
           		mapInfoHeaders = new Object[3];
           		mapInfoHeaders[0] = RB.getStringResource( "MapComponent.","Field.txt", request.getLocale() );
           		mapInfoHeaders[1] = " ";
           		mapInfoHeaders[2] = RB.getStringResource( "MapComponent.","Value.txt",request.getLocale() );
           		Object [][] values = new Object[numPairs/2][3];

           		// measure pairs are skipped, so we need a separate index into the values
           		int index = 0;

           		for (int i=0;i<identifyPairs.length;i+=2)
           		{
               			if (identifyPairs[i]!=null && measureName!=null && identifyPairs[i].equalsIgnoreCase(measureName) )
               			{
					measureLabel.setText(measureName+":");
               				measure.setText(identifyPairs[i+1]);
               			}
               			else
               			{
                    			// Row index advances only for pairs written into the table.
                    			values[index][0]=identifyPairs[i];
                   			values[index][1]="";
                   			values[index][2]=identifyPairs[i+1];
                        		index++;
               			}

            		}

			// Rows are styled through odd and even renderers and the identify table styles, with
			// row and column headers hidden.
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

        	// Output is a small measure table, then the heading and the attribute table inside the
        	// container style's span, then two line breaks.
        	StringBuffer out = new StringBuffer();

       		if (measureLabel!=null)
       		{
			out.append("<table cellpadding=\"0\" cellspacing=\"0\" ><tr><td>");
           		out.append( measureLabel.toString() );
				out.append("</td>");
				out.append("<td><span style='width:5px;'></span></td>");
				out.append("<td>");
           		if (measure!=null)
            		{
               			out.append( measure.toString() );
           		}

			out.append("</td></tr></table>\n");
       		}
	
       		// The attribute table is written only when identify returned at least one pair.
       		if (mapTableView!=null && identifyPairs!=null && identifyPairs.length>0)
       		{
           		out.append(mapLabel.toString());
			out.append("<br>");
			out.append("<span class=\"").append(containerStyle.getClassid()).append("\">");
			mapTableView.setFormEnabled(false);
			out.append(mapTableView.toString());
			out.append("</span>");
       		}
		out.append("<br><br>");

		return out.toString();

    	}


	/**
    	* Sets the form action for the map.  The ActionProvider will set this
    	* parameter.
    	*/
	public void setFormAction(String action)
	{
		// A value set here takes precedence over every fallback in getFormAction.
		formAction = action;
	}
	/**
    	* Returns the form action for the map.
    	*/
	public String getFormAction()
	{
		// Precedence is the explicit form action, then the provider's controller URL, then the
		// current request URI, else null.
		if (formAction!=null)
		{
			return formAction;
		}
		HttpActionProvider ap =getActionProvider();
		if (ap!=null && ap.getControllerURL()!=null)
		{
			return ap.getControllerURL();
		}
		else if (getRequest()!=null)
		{
			return getRequest().getRequestURI();
		}
		return null;
	}


    /**
     * This method is called when the data model's contents have changed; it does nothing.
     * @param event The contents changed event.
     *
     */

	public void contentsChanged(ContentsChangedEvent event)
	{
	}



	/**
	 * Sets the data model and requests a redraw with auto zoom.
	 *
	 * @param model the ESRI map data model
	 */
	public void setDataModel(ESRIMapDataModel model)
	{
		// Both the parent and this class hold the model; a model that is not an
		// ESRIMapTableDataModel throws ClassCastException here.
		super.setDataModel(model);
        this.model = (ESRIMapTableDataModel) model;

        //everytime you set the data model we need to redo the automap
        this.setAutoZoom(true);
        // Forces the next write to regenerate the map and store fresh image bytes in the session.
        this.redrawMap=true;
	}


	private void recalculateGeoString()
	{
	}

	public boolean isMapEnabled() {
		return true;
	}

	public String getGeoString()
	{
		return this.geoString;
	}

	public void setGeoString(String geoString)
	{
		this.geoString = geoString;
	}

	/**
	 * Property changes from graphModel, for which the constructor registered this chart, arrive
	 * here and are ignored.
	 */
	public void propertyChange(PropertyChangeEvent arg0) 
	{
	}

    ///////////////////////////////////////
    ///////////////////////////////////////
    // Convenience Methods
    ///////////////////////////////////////
    ///////////////////////////////////////

    /**
     * Returns the active table model for this ESRI map.  
     */
    private TableModel getTableDataModel() {
        // Every helper here casts model to ESRIMapTableDataModel, the type the constructor and
        // setDataModel assign.
        return ( (ESRIMapTableDataModel) this.model).getModel();
    }
    
    /**
     * Returns the number format for this map's current choropleth variable.
     */
    private String getLegendFormat() {
        return ( (ESRIMapTableDataModel) this.model).getChoroVariable().getFormat();
    }

    /**
     * Returns the label for this map's choropleth variable 
     */    
    private String getLegendTitle() {
        return ( (ESRIMapTableDataModel) this.model).getChoroVariable().getLabel();
    }

    /**
     * Returns a CategorizationModel object for this map.  If none has been specified,
     * a new instance is created with default settings.
     */
    private CategorizationModel resolveCategorizationModel() {
        // Uses the choropleth variable's categorization model when one exists, otherwise a new
        // model built with the same arguments as the constructor's default.
        CategorizationModel cm = null;
        Variable v = ( (ESRIMapTableDataModel) this.model).getChoroVariable();
        
        if( v != null )
            cm = v.getCategorizationModel();
        
        if( cm == null ) {
            cm = CategorizationModel.newCategorizationModel ( 12001, 5 );
        }
        return cm;
    }
}
