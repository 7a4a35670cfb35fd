/*
 * Binds two table models to a map component through two data sources: one holds area geometry (ID,
 * X, Y and segment roles) and the other holds response data (ID and color roles). Variables are
 * tied to roles through three hashtables. Setting a variable converts it to a definition and
 * pushes it into the matching data source, and roles left unset or automatic are filled from fixed
 * column-name lookup tables. Model content events only set flags, and the next paint rebuilds the
 * data sources. init(), reached through setDefaultValues, must run before any variable or model
 * call because it creates the data sources, listeners and role map.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.ModelInterface;
import com.ralnoro.RunningObjectTable;
import com.ralnoro.awt.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.graphics.chart.util.ctk.AnalysisVariableDefinition;
import com.ralnoro.graphics.chart.util.ctk.AnalysisVariableDefinitionInterface;
import com.ralnoro.graphics.chart.util.ctk.ClassifierVariableDefinition;
import com.ralnoro.graphics.chart.util.ctk.ClassifierVariableDefinitionInterface;
import com.ralnoro.graphics.chart.util.ctk.DataSource;
import com.ralnoro.graphics.chart.util.ctk.GridLayoutManager;
import com.ralnoro.graphics.chart.util.ctk.JXDVisualizationGraphics;
import com.ralnoro.graphics.chart.util.ctk.MapComponent;
import com.ralnoro.graphics.chart.util.ctk.OverlayInterface;
import com.ralnoro.graphics.chart.util.ctk.Prober;
import com.ralnoro.graphics.chart.util.ctk.VariableDefinitionInterface;
import com.ralnoro.graphics.chart.util.ctk.VisualizationContainer;
import com.ralnoro.graphics.util.vtk.jxd.LegendScroller;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.util.UserCodeGenClassInterface;
import com.ralnoro.util.Util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** The MapChart bean.
 */

public class MapChart extends ChartContainer implements UserCodeGenClassInterface {
	/**
	 * Passed as the first argument to every RB.getStringResource lookup in getExtendedBeanInfo,
	 * together with a per-property resource suffix.
	 */
	public static final String RB_KEY = "MapChart."; 
	/**
	 * Fixed so stream class checks match; the stream content itself is written only by writeObject
	 * below.
	 */
	static final long serialVersionUID = 4590313877111843983L;
	/**
	The name of the <code>StaticRowTemplateTableInterface</code>
	model for the <code>MapChart</code>.
	**/
	public static final String MAP_AREA_MODEL = "mapAreaModel";
	/**
	The name of the <code>StaticRowTemplateTableInterface</code>
	model for the <code>MapChart</code>.
	**/
	public static final String MAP_AREA_RESPONSE_MODEL = "mapAreaResponseModel";
	/**
	The prefix for the variable role properties.
	**/
	public static final String VARIABLE = "variable";
	
	/**
	 * Registered on every variable that _setVariable binds and removed when that variable is
	 * replaced, so column edits on a bound variable rebind its role.
	 */
	private transient VariablePropertyChangeListener variablePropertyChangeListener;
	
	/**
	 * roleToVariable and variableToRole are always updated together in _setVariable, so each is
	 * the inverse of the other; the variable listener uses variableToRole to learn which role a
	 * changed variable fills.
	 */
	private transient Hashtable roleToVariable;
	private transient Hashtable variableToRole;
	/**
	 * Caches the definition converted from each bound variable; attachMapAreaVariables and
	 * attachMapAreaResponseVariables read explicit definitions from here rather than converting
	 * again.
	 */
	private transient Hashtable variableToVariableDefinition;
	
	/**
	 * Maps each bean role to its overlay role; _setVariable rejects any role missing here, and
	 * init fills it with 36 entries: X, Y, COLOR, SEGMENT and ID1 through ID32.
	 */
	private transient Hashtable variableRoleTypes2CtkRole;
	
	/**
	 * Changed only through _setMapAreaModel and _setMapAreaResponseModel, which detach the
	 * previous model before attaching the new one.
	 */
	private transient StaticRowTemplateTableInterface mapAreaModel;
	private transient StaticRowTemplateTableInterface mapAreaResponseModel;
	
	private transient MapComponent mapComponent;
	/**
	 * The COLOR-role legend taken from the map component in _addMapComponent and handed to the
	 * legend scroller.
	 */
	private transient com.ralnoro.graphics.chart.util.ctk.Legend legend;
	
	/**
	 * Data source for the model that connects the id variables and
	 * the geometry of the map for those id variables.
	 */
	private transient DataSource mapAreaDataSource;
	/**
	 * Data source for the model that connects the id variables and
	 * the associated dependent variable data.
	 */
	private transient DataSource mapAreaResponseDataSource;
	
	/**
	 * Both listeners only set a flag and request a repaint; the rebuild itself happens in paint.
	 */
	private transient MapAreaModelListener mapAreaModelListener;
	private transient MapAreaResponseModelListener mapAreaResponseModelListener;

	private transient RootVisualizationContainer mapRoot;
	/**
	 * Placed in the legend container by _addMapComponent; _conveyMapAreaResponseLegendStyles swaps
	 * it in or out depending on legend visibility.
	 */
	private transient LegendScroller legendScroller;
	/**
	 * Assigned inside _createMapAwtContainer as a side effect and registered there for mouse and
	 * display-update events.
	 */
	private transient Prober prober;
	/** The legend bean. It is stored separately from the current
	 *  legend object in the map component so that its style information
	 *  is kept when serializing (version 1.2 serialization.)
	 */
	private ColorLegend mapAreaResponseLegendBean;
	/**
	 * Kept so the style listener can be moved from an old legend style to a new one when the
	 * legend bean's style property is replaced.
	 */
	private MyMapAreaResponseLegendPropertyListener myMapAreaResponseLegendPropertyListener;
	private MyMapAreaResponseLegendStylePropertyListener myMapAreaResponseLegendStylePropertyListener;

   	/**
   	 * Returns a fixed dotted class name assembled from string pieces; nothing in it depends on
   	 * instance state.
   	 */
   	public String getUserCodeGenClass() {
		return "com" + "." + "sas.ide.codeGen.UserCodeGenMapChart";
	}
	
	/**
	 * Each inner array describes one property as key/value pairs; a pair with key "Name" selects
	 * the property, and the other pairs give descriptions or a property editor class named by
	 * string.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		final String[][][] PROPERTY_METADATA = {
			{
				{"Name", "mapAreaModel"},
				{"Short description", RB.getStringResource(RB_KEY, "mapAreaModel.spd.txt")},
				{"Description", RB.getStringResource(RB_KEY, "mapAreaModel.pd.txt")},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.MapChartModelInstanceEditor"}				
			},
			{
				{"Name", "mapAreaResponseModel"},
				{"Short description", RB.getStringResource(RB_KEY, "mapAreaResponseModel.spd.txt")},
				{"Description", RB.getStringResource(RB_KEY, "mapAreaResponseModel.pd.txt")},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.MapChartModelInstanceEditor"}			
			},
			{
				{"Name", "colorVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.DependentVariableInstanceEditor"}				
			},
			{
				{"Name", "segmentVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor"}
			},
			{
				{"Name", "XVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor"}
			},
			{
				{"Name", "YVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor"}
			},
			{
				{"Name", "ID1Variable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor"}
			},
			{
				{"Name", "ID2Variable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor"}
			},
			{
				{"Name", "ID3Variable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor"}
			}
		};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		// The bean's short description comes from the resource bundle under this class's key
		// prefix.
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.ebi.txt");
		ebi.propertyMetadata = PROPERTY_METADATA;
		return ebi;
	}
	
	/**
	 * Superclass defaults run first, then init builds the data sources, map component and role map
	 * that every later call here relies on.
	 */
	public void setDefaultValues() {
		super.setDefaultValues();
		init();
	}
	
	/**
	 * getRequiredInterfaces returns these two single-name arrays in order, row template first;
	 * _setMapAreaModel and _setMapAreaResponseModel enforce the column label interface at run
	 * time.
	 */
	private static final String[] requiredInterfacesString1 = {"com.ralnoro.table.StaticRowTemplateTableInterface"};
	private static final String[] requiredInterfacesString2 = {"com.ralnoro.table.StaticColumnLabelInterface"};
	
	// Vector required by interface
	public Vector getRequiredInterfaces(){
		// Capacity 2 matches the two arrays added below.
		Vector requiredInterfaces = new Vector(2);
		requiredInterfaces.addElement(requiredInterfacesString1);
		requiredInterfaces.addElement(requiredInterfacesString2);
		return requiredInterfaces;
	}
	
	/**
	 * Creates the two data sources, their listeners, the map component with its containers and
	 * legend, the three variable maps and the role map; called once from setDefaultValues.
	 */
	private void init() {		
		// Setup data sources for map areas and map responses
		mapAreaDataSource = new DataSource();
		// Statistics are turned on only for the response source, which carries the color data;
		// both sources cache data.
		mapAreaDataSource.setStatisticsEnabled(false);
		mapAreaDataSource.setDataCachingEnabled(true);
		mapAreaResponseDataSource = new DataSource();
		mapAreaResponseDataSource.setStatisticsEnabled(true);
		mapAreaResponseDataSource.setDataCachingEnabled(true);
		// Setup model listeners for map area and map response models
		mapAreaModelListener = new MapAreaModelListener();
		mapAreaResponseModelListener = new MapAreaResponseModelListener();
		// Create the map component that will use the data sources
		mapComponent = MapComponent.newMapComponent();
		_addMapComponent( mapComponent );
		
		// setup map data sources
		mapComponent.setMapAreaDataSource(mapAreaDataSource);
		mapComponent.setMapAreaResponseDataSource(mapAreaResponseDataSource);
		// These maps must exist before any _getVariable or _setVariable call, since both
		// dereference them directly.
		roleToVariable = new Hashtable();
		variableToRole = new Hashtable();
		variableToVariableDefinition = new Hashtable();
		variablePropertyChangeListener = new VariablePropertyChangeListener();
		
		// Create map between role and overlay role to help sync them
		variableRoleTypes2CtkRole = new Hashtable();
		{
			// The ID roles are listed one by one here, while the rest of the class treats them as
			// the contiguous value range ID1..ID32.
			variableRoleTypes2CtkRole.put(VariableRoleTypes.X, OverlayInterface.VariableRoles.X);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.Y, OverlayInterface.VariableRoles.Y);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.COLOR, OverlayInterface.VariableRoles.COLOR);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.SEGMENT, OverlayInterface.VariableRoles.SEGMENT);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID1, OverlayInterface.VariableRoles.ID1);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID2, OverlayInterface.VariableRoles.ID2);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID3, OverlayInterface.VariableRoles.ID3);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID4, OverlayInterface.VariableRoles.ID4);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID5, OverlayInterface.VariableRoles.ID5);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID6, OverlayInterface.VariableRoles.ID6);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID7, OverlayInterface.VariableRoles.ID7);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID8, OverlayInterface.VariableRoles.ID8);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID9, OverlayInterface.VariableRoles.ID9);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID10, OverlayInterface.VariableRoles.ID10);
			
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID11, OverlayInterface.VariableRoles.ID11);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID12, OverlayInterface.VariableRoles.ID12);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID13, OverlayInterface.VariableRoles.ID13);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID14, OverlayInterface.VariableRoles.ID14);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID15, OverlayInterface.VariableRoles.ID15);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID16, OverlayInterface.VariableRoles.ID16);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID17, OverlayInterface.VariableRoles.ID17);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID18, OverlayInterface.VariableRoles.ID18);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID19, OverlayInterface.VariableRoles.ID19);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID20, OverlayInterface.VariableRoles.ID20);
			
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID21, OverlayInterface.VariableRoles.ID21);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID22, OverlayInterface.VariableRoles.ID22);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID23, OverlayInterface.VariableRoles.ID23);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID24, OverlayInterface.VariableRoles.ID24);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID25, OverlayInterface.VariableRoles.ID25);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID26, OverlayInterface.VariableRoles.ID26);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID27, OverlayInterface.VariableRoles.ID27);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID28, OverlayInterface.VariableRoles.ID28);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID29, OverlayInterface.VariableRoles.ID29);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID30, OverlayInterface.VariableRoles.ID30);
			
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID31, OverlayInterface.VariableRoles.ID31);
			variableRoleTypes2CtkRole.put(VariableRoleTypes.ID32, OverlayInterface.VariableRoles.ID32);
			
		}

	}
	
	/**
	 * Builds the root container around the map, matches its background to the chart, puts it in
	 * the chart container, then fetches the COLOR legend, turns its border on and places it inside
	 * a scroller in the legend container.
	 */
	private void _addMapComponent( MapComponent mapComponent ) {
		mapRoot = _createMapAwtContainer( mapComponent );
		if( mapRoot != null ) {
			mapRoot.setBackgroundColor(getBackground());
			setInChartContainer(mapRoot);	
			
			legend = mapComponent.getLegend( OverlayInterface.VariableRoles.COLOR );
			legendScroller = new LegendScroller();
			legend.vtkLegend.getStyle().setBorderOn(true);
			legendScroller.setLegend(legend.vtkLegend);
			legendScroller.setBackground( getBackground() );
			setInLegendContainer(legendScroller);			
		}
	}
	
    
 	/**
 	 * Puts the map component in grid cell row 1, column 1 of a chart area, wraps that in a root
 	 * container, attaches a prober to the component's mouse events and to the root graphics'
 	 * display updates, and turns off face culling, lighting and depth testing.
 	 */
 	private RootVisualizationContainer _createMapAwtContainer(MapComponent mapComponent) {
		VisualizationContainer chartArea = VisualizationContainer.newVisualizationContainer();
		GridLayoutManager chartAreaLayoutManager = new GridLayoutManager();
		GridLayoutManager.GridConstraintInterface constraints = chartAreaLayoutManager.newDefaultConstraint();
		chartArea.setVisualizationLayoutManager(chartAreaLayoutManager);
		constraints.setRow(1);
		constraints.setColumn(1);

		chartArea.add(mapComponent, constraints);
		RootVisualizationContainer mapRoot = RootVisualizationContainer.newRootVisualizationContainer();
		mapRoot.setVisualizationComponent(chartArea);
		
		prober = new Prober( mapComponent );
		prober.setContinuousUpdateEnabled(true);
		
		mapComponent.addMouseListener(prober);
		mapComponent.addMouseMotionListener(prober);
		
		// The cast requires the root container's graphics to be a JXDVisualizationGraphics,
		// otherwise a ClassCastException is thrown.
		JXDVisualizationGraphics g = (JXDVisualizationGraphics) mapRoot.getVisualizationGraphics();
		g.addDisplayUpdateActionListener( prober.getDisplayUpdateListener() );
		g.setCullFaceEnabled(false);
		g.setLightingEnabled(false);
		g.setDepthTestEnabled(false);
		
		return mapRoot;		
	}

	public void disableFullPaint() {
		super.disableFullPaint();
	}
	
	public void enableFullPaint() {
		super.enableFullPaint();
	}
	
	public void initialize() {
		super.initialize();
	}
	
	/**
	 * Creates the legend bean lazily on the first call, initializes it and registers both
	 * listeners, one on the bean and one on its current style; later calls return the same bean
	 * until restore() replaces it.
	 */
	public ColorLegend getMapAreaResponseLegend() {
		if(mapAreaResponseLegendBean == null) {
			mapAreaResponseLegendBean = new ColorLegend();
			mapAreaResponseLegendBean.initialize();
			myMapAreaResponseLegendPropertyListener =
				new MyMapAreaResponseLegendPropertyListener();
			mapAreaResponseLegendBean.addPropertyChangeListener(myMapAreaResponseLegendPropertyListener);
			myMapAreaResponseLegendStylePropertyListener =
				new MyMapAreaResponseLegendStylePropertyListener();			
			mapAreaResponseLegendBean.getStyle().addPropertyBagChangedListener(
				myMapAreaResponseLegendStylePropertyListener);
		}
		return mapAreaResponseLegendBean;
	}


	/**
	 * Reacts only to the bean's "style" property: it moves the style listener from the old style
	 * to the new one, then re-applies the bean's effective style to the map legend.
	 */
	private class MyMapAreaResponseLegendPropertyListener
		implements java.beans.PropertyChangeListener, Serializable {
		public void propertyChange(java.beans.PropertyChangeEvent e) {
			String propertyName = e.getPropertyName();
			if(Util.equal(propertyName, "style")) {
				LegendStyle oldStyle = (LegendStyle)e.getOldValue();
				LegendStyle newStyle = (LegendStyle)e.getNewValue();
				// Either value may be null when a style is first assigned or cleared, so each side
				// is handled separately.
				if(oldStyle != null) {
					oldStyle.removePropertyBagChangedListener(myMapAreaResponseLegendStylePropertyListener);
				}
				if(newStyle != null) {
					newStyle.addPropertyBagChangedListener(myMapAreaResponseLegendStylePropertyListener);
				}
				if(mapAreaResponseLegendBean != null) {		
					_conveyMapAreaResponseLegendStyles((ColorLegendStyle)mapAreaResponseLegendBean.getEffectiveStyle());
				}
			}
		}
	}
	
	
	/**
	 * Copies a ColorLegendStyle onto the map's ctk color legend and its vtk style in a fixed
	 * order: categorization, colors, visibility, sort, title, labels, border; a null style changes
	 * nothing.
	 */
	private void _conveyMapAreaResponseLegendStyles(ColorLegendStyle colorLegendStyle) {
		if(colorLegendStyle != null) {
			com.ralnoro.graphics.chart.util.ctk.ColorLegend legend = null;
			// The cast assumes the map component's COLOR legend is a ctk ColorLegend.
			legend = (com.ralnoro.graphics.chart.util.ctk.ColorLegend)mapComponent.getLegend( OverlayInterface.VariableRoles.COLOR );
		    com.ralnoro.graphics.util.vtk.LegendStyle vtkLegendStyle = legend.getLegendStyle();
		    
			// Discrete only when the continuous flag has been set explicitly and is false; an
			// unset flag counts as continuous, for example isContinuousSet() false gives
			// isDiscrete false and type 0.
			boolean isDiscrete = colorLegendStyle.isContinuousSet() && (!colorLegendStyle.isContinuous());
		    // update the categorization type
		    {
		    	// 1 selects discrete categorization and 0 continuous.
		    	int colorCategorizationType = (isDiscrete ? 1 : 0);
		    	mapComponent.setColorVariableCategorization(colorCategorizationType);
		    }
			
		    // The color scheme is set after the categorization type.
		    {
				ColorScheme colorScheme = colorLegendStyle.getColorScheme();
				// A scheme without an out-of-bounds color falls back to light gray.
				Color outOfBoundsColor = colorScheme.getOutOfBoundsColor();
				if (outOfBoundsColor == null)
					outOfBoundsColor = Color.lightGray;
				// An explicit color array takes precedence; otherwise a table is looked up from
				// the scheme type, and a null type is treated as JAVACOLOR.
				Color[] colorTable = colorScheme.getColorScheme();
				if (colorTable == null) {
					ColorSchemeTypes colorSchemeType = colorScheme.getColorSchemeType();
					if (colorSchemeType == null) {
						colorSchemeType = ColorSchemeTypes.JAVACOLOR;
					}
					colorTable = com.ralnoro.graphics.chart.util.ctk.vtk.ColorScheme.getColorTable(colorSchemeType.getValue());
				}
				// Only assign ColorScheme if the color table was obtained
				// successfully
				if (null != colorTable) {
					legend.setColorScheme(colorTable);
					legend.setOutOfBoundsColor(outOfBoundsColor);

					mapComponent.hackjsh();
					legendScroller.repaint();
				}
				
				// A hidden legend removes the scroller by installing null in the legend container;
				// making it visible again puts the same scroller back.
				if( colorLegendStyle.isVisible() ) {
					setInLegendContainer(legendScroller);		
				}
				else {
					setInLegendContainer(null);		
				}		    	

		    }
		    
			// Only ASCENDING and DESCENDING are mapped; any other value, including null, leaves
			// the legend unsorted.
			SortTypes sortType = colorLegendStyle.getSort();
			// default
			Object ctkSortType = OverlayInterface.SortTypes.NONE;
			if (sortType == SortTypes.ASCENDING)
				ctkSortType = OverlayInterface.SortTypes.ASCENDING;
			else if (sortType == SortTypes.DESCENDING)
				ctkSortType = OverlayInterface.SortTypes.DESCENDING;
			legend.setSortType(ctkSortType);
			
			// title and label support
			vtkLegendStyle.setTitleOn(colorLegendStyle.getTitleTextStyle().isVisible());
			{
				TextStyle titleTextStyle  = colorLegendStyle.getTitleTextStyle();
			    // The font starts as the chart's own font and is replaced only when the text style
			    // sets one; the color is written only when set, so a previously applied title
			    // color stays otherwise.
			    Font legendTitleFont = getFont();
			    if(titleTextStyle != null) {
			    	if(titleTextStyle.isColorSet()) {
			    		vtkLegendStyle.getTitleStyle().setColor(titleTextStyle.getColor());
			    	}
			    	if(titleTextStyle.isFontSet()) {
			    		legendTitleFont = titleTextStyle.getFont();
			    	}
			    }
			    vtkLegendStyle.getTitleStyle().setFont(legendTitleFont);			    
			}
			
			// Labels follow the same rules as the title, using the value text style.
			vtkLegendStyle.setLabelsOn(colorLegendStyle.getValueTextStyle().isVisible());
			{
				TextStyle valueTextStyle = colorLegendStyle.getValueTextStyle();
				Font legendValueFont = getFont();
			    if(valueTextStyle != null) {
			    	if(valueTextStyle.isColorSet()) {
			    		vtkLegendStyle.getLabelStyle().setColor(valueTextStyle.getColor());
			    	}
			    	if(valueTextStyle.isFontSet()) {
			    		legendValueFont = valueTextStyle.getFont();
			    	}
			    }
			    vtkLegendStyle.getLabelStyle().setFont(legendValueFont);		
			}
			
			// border
			vtkLegendStyle.setBorderOn(colorLegendStyle.getOutlineLineStyle().isVisible());
			legend.setBorderColor( colorLegendStyle.getOutlineLineStyle().getColor() );
		}
	}
	
	/**
	 * Any change inside the legend style's property bag re-applies the whole effective style, not
	 * just the changed entry.
	 */
	private class MyMapAreaResponseLegendStylePropertyListener
		implements com.ralnoro.collection.PropertyBagChangedListener, Serializable {
		public void propertyBagChanged(com.ralnoro.collection.PropertyBagChangedEvent e) {
			if(mapAreaResponseLegendBean != null) {		
				_conveyMapAreaResponseLegendStyles((ColorLegendStyle)mapAreaResponseLegendBean.getEffectiveStyle());
			}
		}
	}	
	
	/**
	 * Returns a new empty bag on every call; changes to it have no effect on the chart.
	 */
	public com.ralnoro.collection.PropertyBag getStyles() {
		PropertyBag styles = new PropertyBag();
		return styles;
	}
	
	
/* variable handling */	
	/**
	Gets the variable for the given role.
	@param role the role of the desired variable.
	@return the current variable for the given role.
	**/
	public Variable getVariable(VariableRoleTypes role) {
		// Unbound roles get a default variable created and bound as a side effect of this call.
		return _getVariable(role);
	}
	
	/**
	Sets the variable for the given role.
	@param role the role of the variable to be set on the chart.
	@param newVariable the variable
	**/
	public void setVariable(VariableRoleTypes role, Variable newVariable) {
	    // Replace this variable.
	    Variable oldVariable = _setVariable(role, newVariable);
	    // The event name is the role's string lowercased plus "Variable", so a role whose string
	    // is "X" fires "xVariable"; no event is fired when the old and new values are equal.
	    if (Util.unequal(oldVariable, newVariable)) {
	      	firePropertyChange(role.toString().toLowerCase() + "Variable", oldVariable, newVariable);
	    }
	}
	
	/**
	Removes the named variable.
	@param role the name of the variable to be removed.
	**/
	public void removeVariable(VariableRoleTypes role) {
		// Unbinding is setVariable with null, so listeners receive the change with a null new
		// value.
		setVariable(role, null);
	}	
	/**
	 * Lazily creates a default for an unbound role: ID roles and X, Y, SEGMENT get a plain
	 * Variable, COLOR gets a DependentVariable, and null or other roles raise
	 * IllegalArgumentException.
	 */
	protected Variable _getVariable(VariableRoleTypes role) {
	    if (role == null) throw new IllegalArgumentException();
		Variable variable = (Variable)roleToVariable.get(role);
		if (variable == null) {
			// Relies on the ID roles having contiguous values from ID1 to ID32.
			if (role.getValue() >= VariableRoleTypes.ID1.getValue()
				&& role.getValue() <= VariableRoleTypes.ID32.getValue()) {
				variable = new Variable();
			}
			else if (role == VariableRoleTypes.COLOR) {
				variable = new DependentVariable(); 
			}
			else if (role == VariableRoleTypes.X
					|| role == VariableRoleTypes.Y
					|| role == VariableRoleTypes.SEGMENT) {
				variable = new Variable();
			} else {
		    	throw new IllegalArgumentException();
		    }
			// Binding through _setVariable registers the listener and pushes the new definition
			// into the data sources, so even a getter call can change what the map shows.
			_setVariable(role, variable);
		}
	    return variable;
	}

	/**
	 * Rebinds a role and returns the previous variable; passing the already bound object does
	 * nothing and returns it unchanged.
	 */
	protected Variable _setVariable(VariableRoleTypes role, Variable newVariable) {
		Object ctkRole = variableRoleTypes2CtkRole.get(role);
	    // Roles that have no overlay counterpart in the role map are rejected.
	    if (role == null || ctkRole == null) {
	    	throw new IllegalArgumentException();
	    }
		Variable oldVariable = (Variable)roleToVariable.get(role);
		if (oldVariable != newVariable) {
			// Full painting stays suspended for the whole rebind and resumes only after both the
			// old and new bindings are processed.
			disableFullPaint();
			{
				// The old variable is unhooked and dropped from all three maps; its overlay role
				// is removed from the data sources only if it was explicit, since automatic
				// bindings were placed there by the lookup tables rather than by this variable.
				if (oldVariable != null) {
					oldVariable.removePropertyChangeListener(variablePropertyChangeListener);
					roleToVariable.remove(role);
					variableToRole.remove(oldVariable);
					variableToVariableDefinition.remove(oldVariable);	
					if( !oldVariable.isAutomatic() ) {
						if (role.getValue() >= VariableRoleTypes.ID1.getValue()
								&& role.getValue() <= VariableRoleTypes.ID32.getValue()) {
							
							// ID roles live in both sources, X, Y and SEGMENT only in the area
							// source, and COLOR only in the response source.
							mapAreaDataSource.removeVariable(ctkRole);
							mapAreaResponseDataSource.removeVariable(ctkRole);					
						}
						else if (role == VariableRoleTypes.X
								|| role == VariableRoleTypes.Y
								|| role == VariableRoleTypes.SEGMENT) {
									
									mapAreaDataSource.removeVariable(ctkRole);
								}
						else if (role == VariableRoleTypes.COLOR) {
							mapAreaResponseDataSource.removeVariable(ctkRole);
						}
					}				
				}
				if (newVariable != null) {
					newVariable.addPropertyChangeListener(variablePropertyChangeListener);
					roleToVariable.put(role, newVariable);
					variableToRole.put(newVariable, role);
					// True only when an explicit variable is replaced by an automatic one; for
					// example, going from a manual X to an automatic X re-runs
					// attachMapAreaVariables so the "x" column lookup can take effect.
					boolean attachVars =
						(newVariable == null || newVariable.isAutomatic())
						&& (oldVariable != null && !oldVariable.isAutomatic());
					// An ID change clears and rebuilds both sources, because ID columns are shared
					// by both and auto-selection depends on whether any ID is explicit.
					if (role.getValue() >= VariableRoleTypes.ID1.getValue()
						&& role.getValue() <= VariableRoleTypes.ID32.getValue()) {
						// We need to generate a new refreshed variable interface
						VariableDefinitionInterface newVariableDefinition =
							_conveyVariableToVariableDefinition(newVariable, (ClassifierVariableDefinitionInterface)null);
						variableToVariableDefinition.put(newVariable, newVariableDefinition);
						mapAreaDataSource.removeAllVariables();
						mapAreaResponseDataSource.removeAllVariables();									

						attachMapAreaVariables();
						attachMapAreaResponseVariables();
					}
					else if (role == VariableRoleTypes.X
						|| role == VariableRoleTypes.Y
						|| role == VariableRoleTypes.SEGMENT) {
						// We need to generate a new refreshed variable interface
						VariableDefinitionInterface newVariableDefinition =
							_conveyVariableToVariableDefinition(newVariable, (AnalysisVariableDefinitionInterface)null);
						variableToVariableDefinition.put(newVariable, newVariableDefinition);
						if (!newVariable.isAutomatic()) {
							// An explicit X, Y or SEGMENT definition goes straight into the area
							// source under its overlay role.
							mapAreaDataSource.setVariable(ctkRole, newVariableDefinition);
						}
						else if (attachVars) {
							attachMapAreaVariables();
						}							
					}
					else if (role == VariableRoleTypes.COLOR) {
						// We need to generate a new refreshed variable interface
						VariableDefinitionInterface newVariableDefinition =
							_conveyVariableToVariableDefinition(newVariable, (AnalysisVariableDefinitionInterface)null);
						variableToVariableDefinition.put(newVariable, newVariableDefinition);
						if (!newVariable.isAutomatic()) {
							// An explicit color definition goes straight into the response source.
							mapAreaResponseDataSource.setVariable(ctkRole, newVariableDefinition);
						}
						else if (attachVars) {
							attachMapAreaResponseVariables();
						}												
					}
				}
			}				
			enableFullPaint();	
		}
		return oldVariable;
	}
	
	public final void removeIDVariable(int index) {
		setIDVariable(index, null);
	}

	/**
	 * Maps index 1..32 to a role by value offset, for example index 3 gives ID1's value plus 2,
	 * which is ID3; indexes outside the range and missing roles raise IllegalArgumentException.
	 */
	public final void setIDVariable(int index, Variable variable) {
		if (!(1 <= index && index <= 32)) {
			throw new IllegalArgumentException();
		}
		VariableRoleTypes role =
			VariableRoleTypes.getEnum(VariableRoleTypes.ID1.getValue() + index - 1);
		if (role == null) {
			throw new IllegalArgumentException();
		}
		setVariable(role, variable);
	}
	
	/**
	 * Uses the same index-to-role mapping as setIDVariable and creates a default variable when the
	 * role is unbound.
	 */
	public final Variable getIDVariable(int index) {
		if (!(1 <= index && index <= 32)) {
			throw new IllegalArgumentException();
		}
		VariableRoleTypes role =
			VariableRoleTypes.getEnum(VariableRoleTypes.ID1.getValue() + index - 1);
		if (role == null) {
			throw new IllegalArgumentException();
		}
		return _getVariable(role);
	}		
	
	/********************************************************/
	/***  F i r s t   O r d e r   C o n v e n i e n c e   ***/
	/********************************************************/
			
	public final Variable getID1Variable() {
	    // Convenience accessors exist only for ID1 to ID3; higher IDs go through getIDVariable and
	    // setIDVariable.
	    return _getVariable(VariableRoleTypes.ID1);
	}
	
	public final void setID1Variable(Variable variable) {
		setVariable(VariableRoleTypes.ID1, variable);
	}
	
	public final void removeID1Variable() {
		removeVariable(VariableRoleTypes.ID1);
	}
	
	public final Variable getID2Variable() {
	    return _getVariable(VariableRoleTypes.ID2);
	}
	
	public final void setID2Variable(Variable variable) {
		setVariable(VariableRoleTypes.ID2, variable);
	}
	
	public final void removeID2Variable() {
		removeVariable(VariableRoleTypes.ID2);
	}
	
	public final Variable getID3Variable() {
	    return _getVariable(VariableRoleTypes.ID3);
	}
	
	public final void setID3Variable(Variable variable) {
		setVariable(VariableRoleTypes.ID3, variable);
	}
	
	public final void removeID3Variable() {
		removeVariable(VariableRoleTypes.ID3);
	}			
	
	/** Returns a reference to the Color variable.
	 @return a reference to the Color variable
	 **/
	public final DependentVariable getColorVariable() {
	    // The cast holds for the default created by _getVariable and for values stored through
	    // setColorVariable.
	    return (DependentVariable)_getVariable(VariableRoleTypes.COLOR);
	}
	
	/** Sets the color variable.
	 **/
	public final void setColorVariable(DependentVariable variable) {
		setVariable(VariableRoleTypes.COLOR, variable);
	}
	
	/** Removes the color variable 
	 **/
	public final void removeColorVariable() {
		removeVariable(VariableRoleTypes.COLOR);
	}
		
	/** Returns a reference to the X variable.
	 @return a reference to the X variable
	 **/
	public final Variable getXVariable() {
		return _getVariable(VariableRoleTypes.X);
	}
	
	/** Sets the X variable.
	 **/
	public final void setXVariable(Variable variable) {
		setVariable(VariableRoleTypes.X, variable);
	}
	
	/** Removes the X variable.
	 **/
	public final void removeXVariable() {
		removeVariable(VariableRoleTypes.X);
	}
	
	/** Returns a reference to the Y variable.
	 @return a reference to the Y variable
	 **/
	public final Variable getYVariable() {
		return _getVariable(VariableRoleTypes.Y);
	}
	
	/** Sets the Y variable.
	 **/
	public final void setYVariable(Variable variable) {
		setVariable(VariableRoleTypes.Y, variable);
	}
	
	/** Removes the Y variable.
	 **/
	public final void removeYVariable() {
		removeVariable(VariableRoleTypes.Y);
	}		
	
	/** Returns a reference to the Segment variable.
	 @return a reference to the Segment variable
	 **/
	public final Variable getSegmentVariable() {
		return _getVariable(VariableRoleTypes.SEGMENT);
	}
	
	/** Sets the Segment variable.
	 **/
	public final void setSegmentVariable(Variable variable) {
		setVariable(VariableRoleTypes.SEGMENT, variable);
	}
	
	/** Removes the Segment variable.
	 **/
	public final void removeSegmentVariable() {
		removeVariable(VariableRoleTypes.SEGMENT);
	}		
	
	/**
	 * The same model also becomes the map area model; the cast requires a
	 * StaticRowTemplateTableInterface or null, and no MAP_AREA_MODEL event is fired on this path.
	 */
	public final synchronized void setModelInterface(ModelInterface newValue) {
		super.setModelInterface(newValue);
		_setMapAreaModel((StaticRowTemplateTableInterface)newValue);
	}
	
	/**
	Sets map area data set for the current <code>MapChart</code>.
	@param newValue the new <code>StaticRowTemplateTableInterface</code>
	that the <code>MapChart</code> uses for the map area data.
	**/
	public synchronized void setMapAreaModel(StaticRowTemplateTableInterface newValue) {
		// The value is read back after installing it, so the event reports the model actually
		// stored; a model lacking StaticColumnLabelInterface throws before any state changes.
		StaticRowTemplateTableInterface oldValue = getMapAreaModel();
		
		_setMapAreaModel(newValue);
		newValue = getMapAreaModel();
		if (Util.unequal(oldValue, newValue)) {
			firePropertyChange(MAP_AREA_MODEL, oldValue, newValue);
		}
	}
	
	/**
	 * The type check comes before detaching, so a rejected model leaves the current one attached.
	 */
	private void _setMapAreaModel(StaticRowTemplateTableInterface newValue) {
		if (newValue != null && !(newValue instanceof StaticColumnLabelInterface))
			throw new IllegalArgumentException();
		if (mapAreaModel != null)
			detachMapAreaModel(mapAreaModel);
		mapAreaModel = newValue;
		if (mapAreaModel != null)
			attachMapAreaModel(mapAreaModel);
	}
	
	/**
	Gets the map area model from the current <code>MapChart</code>.
	@return the <code>StaticRowTemplateTableInterface</code> currently used 
	by the <code>MapChart</code> to store its model.
	**/
	public synchronized StaticRowTemplateTableInterface getMapAreaModel() {
		return mapAreaModel;
	}
	
	/**
	Sets map response area data set for the current <code>MapChart</code>.
	@param newValue the new <code>StaticRowTemplateTableInterface</code>
	that the <code>MapChart</code> uses for the map response data.
	**/
	public synchronized void setMapAreaResponseModel(StaticRowTemplateTableInterface newValue) {
		StaticRowTemplateTableInterface oldValue = getMapAreaResponseModel();
		
		_setMapAreaResponseModel(newValue);
		newValue = getMapAreaResponseModel();
		if (Util.unequal(oldValue, newValue)) {
			firePropertyChange(MAP_AREA_RESPONSE_MODEL, oldValue, newValue);
		}
	}
	
	/**
	 * Same sequence as _setMapAreaModel, applied to the response model and its data source.
	 */
	private void _setMapAreaResponseModel(StaticRowTemplateTableInterface newValue) {
		if (newValue != null && !(newValue instanceof StaticColumnLabelInterface))
			throw new IllegalArgumentException();
		if (mapAreaResponseModel != null)
			detachMapAreaResponseModel(mapAreaResponseModel);
		mapAreaResponseModel = newValue;
		if (mapAreaResponseModel != null)
			attachMapAreaResponseModel(mapAreaResponseModel);
	}
	
	/**
	Gets the map response area model for the current <code>MapChart</code>.
	@return the <code>StaticRowTemplateTableInterface</code> currently used 
	by the <code>MapChart</code> to store its model.
	**/
	public synchronized StaticRowTemplateTableInterface getMapAreaResponseModel() {
		return mapAreaResponseModel;
	}
	
	public void refresh(ModelInterface model) {
		super.refresh(model);
	}
	
	/**
	 * Listens for content changes only when the model can emit them, feeds the model to the area
	 * source and attaches variables while painting is suspended, then re-lays out the legend and
	 * chart.
	 */
	private void attachMapAreaModel(StaticRowTemplateTableInterface model) {
		if (model instanceof ContentsChangedSource) {
			((ContentsChangedSource)model).addContentsChangedListener(mapAreaModelListener);
		}
		disableFullPaint();
		{
			mapAreaDataSource.setDataSource(model);
			attachMapAreaVariables();
		}
		enableFullPaint();
		legendScroller.invalidate();
		validate();
	}

	/**
	 * Response counterpart of attachMapAreaModel, feeding the response data source.
	 */
	private void attachMapAreaResponseModel(StaticRowTemplateTableInterface model) {
		if (model instanceof ContentsChangedSource) {
			((ContentsChangedSource)model).addContentsChangedListener(mapAreaResponseModelListener);
		}
		disableFullPaint();
		{
			mapAreaResponseDataSource.setDataSource(model);
			attachMapAreaResponseVariables();
		}
		enableFullPaint();
		legendScroller.invalidate();
		validate();		
	}
	
	/**
	 * Removes the content listener, clears every role binding from the area data source and
	 * empties it; the variable maps are left intact, so reattaching a model binds the same
	 * variables again.
	 */
	public void detachMapAreaModel(StaticRowTemplateTableInterface model) {
		if (model instanceof ContentsChangedSource) {
			((ContentsChangedSource)model).removeContentsChangedListener(mapAreaModelListener);
		}
		disableFullPaint();{
			mapAreaDataSource.removeAllVariables();
			mapAreaDataSource.setDataSource(null);
		}
		enableFullPaint();
	}
	
	/**
	 * Response counterpart of detachMapAreaModel.
	 */
	public void detachMapAreaResponseModel(StaticRowTemplateTableInterface model) {
		if (model instanceof ContentsChangedSource) {
			((ContentsChangedSource)model).removeContentsChangedListener(mapAreaResponseModelListener);
		}
		disableFullPaint();
		{
			mapAreaResponseDataSource.removeAllVariables();
			mapAreaResponseDataSource.setDataSource(null);
		}
		enableFullPaint();		
	}
	
	/* Candidate ID column name sets, tried in order */
	private static final String[][] AUTO_ID_LOOKUP_TABLE = {
		{"Country", "Region"},
		{"Country", "Lan"},
		{"Country"},
		{"Region"},
		{"State", "County"},
		{"State"},
		{"County"},
		{"Cont"},
		{"Repid"},
		{"SSR"},
		{"Island"},
		{"Province", "CDCode"},
		{"Province"},
		{"Id1", "Id2", "Id3", "Id4", "Id5"},
		{"Id1", "Id2", "Id3", "Id4"},
		{"Id1", "Id2", "Id3"},
		{"Id1", "Id2"},
		{"Id1"}
	};
	

	/**
	 * The area source is filled first because the response source copies its ID roles from the
	 * area source.
	 */
	private void _autoSelectIDVariables(){
		_autoSelectMapAreaIDVariables();
		_autoSelectMapAreaResponseIDVariables();
	}
	
	/**
	 * Tries each lookup row in order until every name in it resolves to a column of the area
	 * source. For example, with columns State, County and Id, rows 0 to 3 fail, {"State","County"}
	 * matches, and ID1=State, ID2=County, ID3=Id are bound.
	 */
	private void _autoSelectMapAreaIDVariables() {
		// make array strings of ID variable names
		String[] idVarNames = null;
		int i = 0;
		for( ;i < AUTO_ID_LOOKUP_TABLE.length;i++ ) {		
			boolean fountIDMatch = true;
			idVarNames = AUTO_ID_LOOKUP_TABLE[i];
			for( int j = 0;fountIDMatch && j < idVarNames.length;j++ ) {
				fountIDMatch = (mapAreaDataSource.getColumnName(idVarNames[j]) != null);
			}
			// On the last row without a match, the name set becomes empty, so only an "Id" column,
			// if present, is bound; with no "Id" column nothing is bound.
			if( i == (AUTO_ID_LOOKUP_TABLE.length - 1) && !fountIDMatch ) {
				idVarNames = new String[0];
				fountIDMatch = true;
			}
			if( fountIDMatch ) {
				/* an "Id" column, if present, is added after the matched ID columns */
				String[] extra = (mapAreaDataSource.getColumnName("Id") != null) ? new String[]{"Id"} : new String[0] ;
				int ID1Value = VariableRoleTypes.ID1.getValue();				
				for( int j = 0;j < (idVarNames.length + extra.length);j++ ) {
					// id and role are computed identically and both select the j-th ID role
					// counted from ID1.
					VariableRoleTypes id = VariableRoleTypes.getEnum(ID1Value + j);
					String idVarName = (j < idVarNames.length) ? idVarNames[j] : extra[j - idVarNames.length];
					Object ctkRole = variableRoleTypes2CtkRole.get(id);
				    VariableRoleTypes role = VariableRoleTypes.getEnum(ID1Value + j);
					Variable variable = (Variable)roleToVariable.get(role);
					try {
						// A bound variable is cloned so its other settings carry over while the
						// stored variable's column name stays unchanged.
						variable = (variable == null) ? new Variable() : (Variable)variable.clone();
					} catch( CloneNotSupportedException e ) {
					}
					
					variable.setColumnName(idVarName);					
					// Automatic picks go straight into the area source and are not recorded in the
					// variable maps.
					VariableDefinitionInterface varDef = _conveyVariableToVariableDefinition( variable, (ClassifierVariableDefinition)null );
					mapAreaDataSource.setVariable(ctkRole, varDef);		
				}
				break;
			}
	   }				
	}
	
	/**
	 * Copies every ID role the area source holds into the response source, so both sources use the
	 * same ID columns; roles the area source lacks are left untouched in the response source.
	 */
	private void _autoSelectMapAreaResponseIDVariables() {
		int ID1Value = VariableRoleTypes.ID1.getValue();
		int ID32Value = VariableRoleTypes.ID32.getValue();				
		for( int i = ID1Value;i <= ID32Value;i++ ) {
			VariableRoleTypes role = VariableRoleTypes.getEnum(i);
			Object ctkRole = variableRoleTypes2CtkRole.get(role);
			VariableDefinitionInterface varDef = (VariableDefinitionInterface)mapAreaDataSource.getVariable(ctkRole);
			if( varDef != null ) {
				varDef = (VariableDefinitionInterface)mapAreaResponseDataSource.setVariable(ctkRole, varDef);
			}
		}		
	}

	/**
	 * Suspends events on both sources, pushes explicit ID variables to both or auto-selects IDs
	 * when there are none, then binds SEGMENT, X and Y either explicitly or by trying the columns
	 * "segment", "x" and "y".
	 */
	protected synchronized void attachMapAreaVariables() {
		disableFullPaint();
mapAreaDataSource.disableEvents();
mapAreaResponseDataSource.disableEvents();
		{
			// ID variables part of MapAreaDataSource and MapAreaResponseDataSource
			boolean autoSelectIDVariables = true;
			int ID1Value = VariableRoleTypes.ID1.getValue();
			int ID32Value = VariableRoleTypes.ID32.getValue();				
			for( int i = ID1Value;i <= ID32Value;i++ ) {
			    VariableRoleTypes role = VariableRoleTypes.getEnum(i);
				Variable variable = (Variable)roleToVariable.get(role);
	
				// A single explicit ID disables auto-selection for all IDs; for example, an
				// explicit ID2 alone leaves ID1 unfilled.
				if (variable != null && !variable.isAutomatic()) {
					autoSelectIDVariables = false;
					VariableDefinitionInterface varDef =
						(VariableDefinitionInterface)variableToVariableDefinition.get(variable);
					Object ctkRole = variableRoleTypes2CtkRole.get(role);
					mapAreaDataSource.setVariable(ctkRole, varDef);		
					mapAreaResponseDataSource.setVariable(ctkRole, varDef);						
				}
			}
			
			// will auto-select only if no ID variables have been set
			if( autoSelectIDVariables ) {
				_autoSelectIDVariables();
			}
		}
		{
			// Segment variable part of MapAreaDataSource
			VariableRoleTypes role = VariableRoleTypes.SEGMENT;
			Object ctkRole = variableRoleTypes2CtkRole.get(role);
			Variable variable = (Variable)roleToVariable.get(role);
			if (variable != null && !variable.isAutomatic()) {
				VariableDefinitionInterface varDef =
					(VariableDefinitionInterface)variableToVariableDefinition.get(variable);		
				mapAreaDataSource.setVariable(ctkRole, varDef);					
			}
			else {
				// A clone or a new variable is used for the attempt, so the stored variable's
				// column name is never overwritten by the fallback name.
				Variable attemptVariable = null;
				try {
					attemptVariable =
						(variable == null) ? new Variable() : (Variable)variable.clone();
				} catch( CloneNotSupportedException e ) {}
				// The stored definition is passed to the conversion when the role has a variable;
				// an unbound role passes null.
				VariableDefinitionInterface fallbackVarDef = 
					(variable == null)
						? null
				    	: (VariableDefinitionInterface)variableToVariableDefinition.get(variable)
						;
						
				attemptVariable.setColumnName( "segment" );
				fallbackVarDef = _conveyVariableToVariableDefinition( attemptVariable, (AnalysisVariableDefinition) fallbackVarDef );
				// The fallback binds only if the column exists; otherwise the role's current entry
				// in the source is not changed.
				if( mapAreaDataSource.columnExists(fallbackVarDef) ) {
					mapAreaDataSource.setVariable(ctkRole, fallbackVarDef);
				}
			}
		}
		{
			// X variable part of MapAreaDataSource
			VariableRoleTypes role = VariableRoleTypes.X;
			Object ctkRole = variableRoleTypes2CtkRole.get(role);
			Variable variable = (Variable)roleToVariable.get(role);
			if (variable != null && !variable.isAutomatic()) {
				VariableDefinitionInterface varDef =
					(VariableDefinitionInterface)variableToVariableDefinition.get(variable);		
				mapAreaDataSource.setVariable(ctkRole, varDef);					
			}
			else {
				Variable attemptVariable = null;
				try {
					attemptVariable =
						(variable == null) ? new Variable() : (Variable)variable.clone();
				} catch( CloneNotSupportedException e ) {}
				VariableDefinitionInterface varDef = 
					(variable == null)
						? null
				    	: (VariableDefinitionInterface)variableToVariableDefinition.get(variable)
						;
						
				attemptVariable.setColumnName( "x" );
				varDef = _conveyVariableToVariableDefinition( attemptVariable, (AnalysisVariableDefinition) varDef );
				if( mapAreaDataSource.columnExists(varDef) ) {					
					mapAreaDataSource.setVariable(ctkRole, varDef);
				}
			}
		}
		
		{
			// Y variable part of MapAreaDataSource
			VariableRoleTypes role = VariableRoleTypes.Y;
			Object ctkRole = variableRoleTypes2CtkRole.get(role);
			Variable variable = (Variable)roleToVariable.get(role);
			if (variable != null && !variable.isAutomatic()) {
				VariableDefinitionInterface varDef =
					(VariableDefinitionInterface)variableToVariableDefinition.get(variable);		
				mapAreaDataSource.setVariable(ctkRole, varDef);					
			}
			else {
				Variable attemptVariable = null;
				try {
					attemptVariable =
						(variable == null) ? new Variable() : (Variable)variable.clone();
				} catch( CloneNotSupportedException e ) {}
				VariableDefinitionInterface varDef = 
					(variable == null)
						? null
				    	: (VariableDefinitionInterface)variableToVariableDefinition.get(variable)
						;
						
				attemptVariable.setColumnName( "y" );
				varDef = _conveyVariableToVariableDefinition( attemptVariable, (AnalysisVariableDefinition) varDef );
				if( mapAreaDataSource.columnExists(varDef) ) {					
					mapAreaDataSource.setVariable(ctkRole, varDef);
				}
			}
		}
		
// The response source is re-enabled with a false argument, unlike the area source.
mapAreaDataSource.enableEvents();
mapAreaResponseDataSource.enableEvents(false);		
	
		enableFullPaint();
	}
	

	/**
	 * Candidate color column names, tried in order; the first one found in the response source
	 * becomes the color variable.
	 */
	private final static String[] AUTO_COLOR_LOOKUP_TABLE = new String[] {
		"IDName", "IDName2", "Name", "Name2", "RegName", "LanName", "IsleName", "StateName", "Countynm", "Republic", "SSRName", "ASSR",  
		"Region", "Position",
		"State", "County", "District", "Zone", "Parish", "Island",
		"IDCode", "CDCode", "ID", "Province",
		"ColorResponse", "Color", "Response"
	}; 
	
	
	/**
	 * Copies the ID roles from the area source, then binds COLOR from an explicit variable, else
	 * the first matching lookup name, else the column that ID1 uses.
	 */
	protected synchronized void attachMapAreaResponseVariables() {
mapAreaResponseDataSource.disableEvents();

		// copy the ID variables of the map area data source
		_autoSelectMapAreaResponseIDVariables();		
		
		{
			// Color variable part of MapAreaResponseDataSource
			VariableRoleTypes role = VariableRoleTypes.COLOR;
			Object ctkRole = variableRoleTypes2CtkRole.get(role);
			Variable variable = (Variable)roleToVariable.get(role);
			if (variable != null && !variable.isAutomatic()) {
				VariableDefinitionInterface varDef =
					(VariableDefinitionInterface)variableToVariableDefinition.get(variable);		
				mapAreaResponseDataSource.setVariable(ctkRole, varDef);					
			}
			else {
				Variable attemptVariable = null;
				try {
					attemptVariable =
						(variable == null) ? new DependentVariable() : (Variable)variable.clone();
				} catch( CloneNotSupportedException e ) {}
				
				int i = 0;			
				boolean found = false;
				VariableDefinitionInterface varDef = 
					(variable == null )
						? null
						: (VariableDefinitionInterface) variableToVariableDefinition.get(variable);
				// Stops at the first name whose column exists; for a response table with both
				// "Name" and "Color" columns, "Name" wins because it comes earlier in the table.
				for( ;!found && i < AUTO_COLOR_LOOKUP_TABLE.length;i++ ) {
					attemptVariable.setColumnName( AUTO_COLOR_LOOKUP_TABLE[i] );
					varDef = _conveyVariableToVariableDefinition( attemptVariable, (AnalysisVariableDefinition)varDef );
					if( found = mapAreaResponseDataSource.columnExists(varDef) ) {					
						mapAreaResponseDataSource.setVariable(ctkRole, varDef);
					}
				}
				// The last fallback points the color at ID1's column by name, else label, else
				// index, whichever ID1's definition carries first.
				if( !found ) {
					VariableDefinitionInterface id1VarDef = mapAreaResponseDataSource.getVariable(OverlayInterface.VariableRoles.ID1);
					if( id1VarDef != null ) {
						if( id1VarDef.getName() != null ) {
							attemptVariable.setColumnName( id1VarDef.getName() );
						}
						else if( id1VarDef.getLabel() != null ) {
							attemptVariable.setColumnLabel( id1VarDef.getLabel() );
						}
						else if( id1VarDef.getIndex() != null ) {
							attemptVariable.setColumnIndex( id1VarDef.getIndex() );
						}
						varDef = _conveyVariableToVariableDefinition( attemptVariable, (AnalysisVariableDefinition)varDef );
						if( mapAreaResponseDataSource.columnExists(varDef) ) {					
							mapAreaResponseDataSource.setVariable(ctkRole, varDef);
						}
					}
				}
			}
		}
mapAreaResponseDataSource.enableEvents();
	}	
	
	
	
	// Listeners	
	
	private class VariablePropertyChangeListener extends Component {
		public void propertyChange(PropertyChangeEvent pce) {
			String propertyName = pce.getPropertyName();
			// Events without a property name are ignored.
			if (propertyName == null)
				return;
			Variable variable = (Variable)pce.getSource();
			// paranoia
			if (variable != null) {
				MapChart.this.disableFullPaint();
				{
					// Variables no longer bound have no role in the inverse map, so their events
					// refresh nothing.
					VariableRoleTypes role = (VariableRoleTypes)variableToRole.get(variable);
					Object ctkRole = variableRoleTypes2CtkRole.get(role);
					// paranoia
					if (role != null && ctkRole != null ) {
						VariableDefinitionInterface variableDefinition =
							(VariableDefinitionInterface)variableToVariableDefinition.get(variable);
						// The cached definition is refreshed from the variable using the most
						// specific definition type it implements.
						if (variableDefinition instanceof AnalysisVariableDefinitionInterface) {
							_conveyVariableToVariableDefinition(variable, (AnalysisVariableDefinitionInterface)variableDefinition);
						}
						else if (variableDefinition instanceof ClassifierVariableDefinitionInterface) {
							_conveyVariableToVariableDefinition(variable, (ClassifierVariableDefinitionInterface)variableDefinition);
						}
						else if (variableDefinition instanceof VariableDefinitionInterface) {
							_conveyVariableToVariableDefinition(variable, variableDefinition);
						}		
						// Only changes to the automatic flag or the column reference rebind data
						// sources; other property changes only refresh the definition.
						if ("automatic".equals(propertyName)
								|| "columnName".equals(propertyName)
								|| "columnLabel".equals(propertyName)
								|| "columnIndex".equals(propertyName)) {
							if (role.getValue() >= VariableRoleTypes.ID1.getValue()
									&& role.getValue() <= VariableRoleTypes.ID32.getValue()) {
								// An ID change clears and rebuilds both sources, as in
								// _setVariable.
								mapAreaDataSource.removeAllVariables();
								mapAreaResponseDataSource.removeAllVariables();
								
								attachMapAreaVariables();
								attachMapAreaResponseVariables();
						        
							}
							else if (role == VariableRoleTypes.X
								|| role == VariableRoleTypes.Y
								|| role == VariableRoleTypes.SEGMENT) {
								// The role is cleared first, so an automatic variable falls back
								// to its column lookup and a missing column leaves the role empty.
								mapAreaDataSource.setVariable(ctkRole, null);
								attachMapAreaVariables();
							}
							else if (role == VariableRoleTypes.COLOR) {
								mapAreaResponseDataSource.setVariable(ctkRole, null);
								attachMapAreaResponseVariables();
							}
							// A color change also sets a flag so the next paint re-lays out the
							// legend.
							if( role == VariableRoleTypes.COLOR ) {
								colorVariableChangeOccured = true;
								MapChart.this.repaint();
							}
						}						
					}
				}
				MapChart.this.enableFullPaint();				
			}
		}
	}
	
	/**
	 * Work is deferred to paint so a burst of content events leads to one rebuild.
	 */
	private class MapAreaModelListener implements ContentsChangedListener {
		public void contentsChanged(ContentsChangedEvent e) {
			mapAreaContentsChangeOccured = true;
			repaint();
		}
	}	
	
	private class MapAreaResponseModelListener implements ContentsChangedListener {
		public void contentsChanged(ContentsChangedEvent e) {
			mapAreaResponseContentsChangeOccured = true;
			repaint();
		}
	}	
	
	/**
	 * Set by listeners and cleared by paint or the processing methods; the area flag takes
	 * precedence because its rebuild covers both sources.
	 */
	private boolean colorVariableChangeOccured;
	private boolean mapAreaContentsChangeOccured;
	private boolean mapAreaResponseContentsChangeOccured;
	/**
	 * Handles at most one pending change per call, before super.paint so drawing sees the rebuilt
	 * data; with both area and response flags set, the area rebuild clears both.
	 */
	public void paint( Graphics g ) {
		if( mapAreaContentsChangeOccured ) {
			_processMapAreaContentsChanged();
		}
		else if( mapAreaResponseContentsChangeOccured ) {
			_processMapAreaResponseContentsChanged();
		}
		else if( colorVariableChangeOccured ) {
			colorVariableChangeOccured = false;
			legendScroller.invalidate();
			validate();
		}
		super.paint(g);
	}
	
	/**
	 * Clears all three flags, then with events off empties and resets both sources, reattaches
	 * area and response variables, and re-enables the response source before the area source.
	 */
	private void _processMapAreaContentsChanged() {
		mapAreaContentsChangeOccured = false;
		mapAreaResponseContentsChangeOccured = false;
		colorVariableChangeOccured = false;
		disableFullPaint();
		{
			mapAreaDataSource.disableEvents();
			mapAreaResponseDataSource.disableEvents();
			mapAreaDataSource.removeAllVariables();
			mapAreaResponseDataSource.removeAllVariables();
			mapAreaDataSource.reset();
			mapAreaResponseDataSource.reset();
			attachMapAreaVariables();
			attachMapAreaResponseVariables();
			mapAreaResponseDataSource.enableEvents(false);
			mapAreaDataSource.enableEvents();
		}
		enableFullPaint(false);
		legendScroller.invalidate();
		validate();		
	}
	
	/**
	 * Rebuilds only the response source; the area flag is already false here because paint checks
	 * it first.
	 */
	private void _processMapAreaResponseContentsChanged() {
		mapAreaResponseContentsChangeOccured = false;
		colorVariableChangeOccured = false;
		disableFullPaint();
		{
			mapAreaResponseDataSource.disableEvents();
			mapAreaResponseDataSource.removeAllVariables();
			mapAreaResponseDataSource.reset();
			attachMapAreaResponseVariables();
			mapAreaResponseDataSource.enableEvents();
		}
		enableFullPaint(false);
		legendScroller.invalidate();
		validate();		
	}
	
	/* Version 1.2 stores the map area model, the map area response model,
	 * the role to variable bindings and the response legend.
	 */
	protected static final String VERSION_1_DOT_2 = "Version: 1.2";
	/**
	 * Writes the version tag and then the payload; defaultWriteObject is never called, so only
	 * these explicitly written values reach the stream.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(VERSION_1_DOT_2);
		_writeVer1Dot2(out);
	}
	
	/**
	 * A matching version tag is parsed into storage for restore(); any other tag leaves storage
	 * null, and a non-String first object is caught as a ClassCastException.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			String version = (String)in.readObject();
			storage = (VERSION_1_DOT_2.equals(version))
				? _readVer1Dot2(in) : null;	
		}
		catch(ClassCastException e) {
		}
	}
	
	/**
	 * At design time, drops models not registered in the running object table before writing; the
	 * area model is checked only when no model interface is set.
	 */
	private void _writeVer1Dot2(ObjectOutputStream out) throws IOException {
		ModelInterface modelInterface = getModelInterface();
		if (isDesignTime()) {
			// clear models that are no longer registered
			if (modelInterface == null && mapAreaModel != null) {
				if(RunningObjectTable.lookupComponentName(mapAreaModel)
					== null) {
					_setMapAreaModel(null);
				}
			}
			if (mapAreaResponseModel != null) {
				if(RunningObjectTable.lookupComponentName
					(mapAreaResponseModel)
					== null){
					_setMapAreaResponseModel(null);
				}
			}
		}		
		// if a model interface is defined, the map area model is not serialized
		out.writeObject( (modelInterface == null) ? mapAreaModel : null);
		out.writeObject(mapAreaResponseModel);
		// Writes pairs of role name and variable; Hashtable enumeration order is unspecified,
		// which the reader tolerates since it keys each variable by name.
		Enumeration roles = roleToVariable.keys();
		while (roles.hasMoreElements()) {
			VariableRoleTypes role = (VariableRoleTypes)roles.nextElement();
			Variable variable = (Variable)roleToVariable.get(role);
			out.writeObject(role.toString());
			out.writeObject(variable);
		}
		// end marker
		out.writeObject("EOV");
		out.writeObject(mapAreaResponseLegendBean);
	}
	
	/**
	 * Holds the deserialized values until restore() applies them, since the transient fields are
	 * not rebuilt by deserialization itself.
	 */
	private class Storage {
		Hashtable roleToVariable;
		StaticRowTemplateTableInterface mapAreaModel;
		StaticRowTemplateTableInterface mapAreaResponseModel;
		ColorLegend mapAreaResponseLegendBean;
	}
	
	/**
	 * Reads in exactly the order _writeVer1Dot2 wrote: area model, response model, role and
	 * variable pairs up to "EOV", then the legend bean.
	 */
	private Storage _readVer1Dot2(ObjectInputStream in) throws IOException, ClassNotFoundException {
		Storage storage = new Storage();
		storage.mapAreaModel = (StaticRowTemplateTableInterface)in.readObject();
		storage.mapAreaResponseModel = (StaticRowTemplateTableInterface)in.readObject();
		storage.roleToVariable = new Hashtable();
		while (true) {
			String roleName = (String)in.readObject();
			if ("EOV".equals(roleName)) {
				break;
			}
			// Turns the stored role name back into its enum constant.
			VariableRoleTypes role = VariableRoleTypes.get(roleName);
			Variable variable = (Variable)in.readObject();
			storage.roleToVariable.put(role, variable);
		}
		storage.mapAreaResponseLegendBean = (ColorLegend)in.readObject();
		return storage;
	}
	
	/**
	 * Set by readObject and cleared by restore(), so a second restore() call only runs the
	 * superclass restore.
	 */
	private transient Storage storage;
	
	/**
	 * Applies stored values with painting suspended: models through the public setters, which fire
	 * events, variables through _setVariable, which fires none, then the legend bean, whose
	 * effective style is pushed onto the map legend.
	 */
	protected void restore() {
		disableFullPaint();
		super.restore();
		if (storage != null) {
			// Models go in before variables so the variables bind to data sources that already
			// have their models.
			if (storage.mapAreaModel != null)
				setMapAreaModel(storage.mapAreaModel);
			if (storage.mapAreaResponseModel != null)
				setMapAreaResponseModel(storage.mapAreaResponseModel);
			Enumeration roles = storage.roleToVariable.keys();
			while (roles.hasMoreElements()) {
				VariableRoleTypes role = (VariableRoleTypes)roles.nextElement();
				Variable variable = (Variable)storage.roleToVariable.get(role);
				_setVariable(role, variable);
			}
			mapAreaResponseLegendBean =
				storage.mapAreaResponseLegendBean;
			if (mapAreaResponseLegendBean != null) {
				_conveyMapAreaResponseLegendStyles((ColorLegendStyle)mapAreaResponseLegendBean.getEffectiveStyle());
			}
			storage = null;
		}
		enableFullPaint(true);
	}	
}
