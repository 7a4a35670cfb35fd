/*
 * Builds a Gantt chart bean: a GanttOverlay sits in a CategoryResponseChart whose response axis
 * uses date-style tick and transform strategies, and each chart role (category,
 * early/late/actual/resource/baseline start and finish, summary, WBS code, project level) is bound
 * to a Variable. init, run from setDefaultValues, creates the DataSource, overlay, legend, mouse
 * handlers and lookup tables that every other method relies on. attachModel feeds the table to the
 * DataSource, and attachVariables binds each role to a user-set column or to a default column
 * name. Mouse releases on the overlay either fire a ChartActionEvent or open a drill popup that
 * rewrites the DataSource where clause. Serialization stores only the role/variable pairs and
 * drillingEnabled, and restore applies them again.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.ActionSource;
import com.ralnoro.awt.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.graphics.chart.util.ctk.AnalysisVariableDefinitionInterface;
import com.ralnoro.graphics.chart.util.ctk.CategoryResponseChart;
import com.ralnoro.graphics.chart.util.ctk.ClassifierVariableDefinition;
import com.ralnoro.graphics.chart.util.ctk.ClassifierVariableDefinitionInterface;
import com.ralnoro.graphics.chart.util.ctk.DataSource;
import com.ralnoro.graphics.chart.util.ctk.GanttOverlay;
import com.ralnoro.graphics.chart.util.ctk.GridLayoutManager;
import com.ralnoro.graphics.chart.util.ctk.JXDVisualizationGraphics;
import com.ralnoro.graphics.chart.util.ctk.OverlayInterface;
import com.ralnoro.graphics.chart.util.ctk.Prober;
import com.ralnoro.graphics.chart.util.ctk.StateAdapter;
import com.ralnoro.graphics.chart.util.ctk.TickStrategyFactoryInterface;
import com.ralnoro.graphics.chart.util.ctk.TransformStrategyFactoryInterface;
import com.ralnoro.graphics.chart.util.ctk.VariableDefinitionInterface;
import com.ralnoro.graphics.chart.util.ctk.VisualizationContainer;
import com.ralnoro.graphics.chart.util.ctk.VisualizationGraphicsInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.ConstantStringToDoubleTransformStrategy;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.DoubleToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringTickStrategy;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringTickStrategyInterface;
import com.ralnoro.graphics.chart.util.ctk.vtk.StringToDoubleTransformStrategyInterface;
import com.ralnoro.graphics.util.FontManager;
import com.ralnoro.graphics.util.vtk.jxd.LegendScroller;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.util.Util;

import java.awt.AWTEventMulticaster;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Implements ActionSource through the multicaster in addActionListener; a selection release on the
 * overlay reaches listeners as a ChartActionEvent that carries a GanttElementInfo.
 */
public class GanttChart extends ChartContainer implements ActionSource {

	static final long serialVersionUID = 8870222253165493123L;

	/**
	 * Prefix passed to RB.getStringResource in getExtendedBeanInfo to look up this bean's resource
	 * strings.
	 */
	public static final String RB_KEY = "GanttChart.";

	protected static final Font DEFAULT_AXIS_VALUE_FONT = FontManager.getFont("SansSerif", Font.PLAIN, 12);
	protected static final Font DEFAULT_AXIS_TITLE_FONT = FontManager.getFont("SansSerif", Font.PLAIN, 16);

	/**
	 * The category, response and legend defaults below alias the two base axis fonts, so they
	 * share the same Font instances rather than separate copies.
	 */
	protected static final Font DEFAULT_CATEGORY_AXIS_VALUE_FONT = DEFAULT_AXIS_VALUE_FONT;
	protected static final Font DEFAULT_CATEGORY_AXIS_TITLE_FONT = DEFAULT_AXIS_TITLE_FONT;
	protected static final Font DEFAULT_RESPONSE_AXIS_VALUE_FONT = DEFAULT_AXIS_VALUE_FONT;
	protected static final Font DEFAULT_RESPONSE_AXIS_TITLE_FONT = DEFAULT_AXIS_TITLE_FONT;

	protected static final Font DEFAULT_LEGEND_VALUE_FONT = DEFAULT_AXIS_VALUE_FONT;
	protected static final Font DEFAULT_LEGEND_TITLE_FONT = DEFAULT_AXIS_TITLE_FONT;

	protected static final Font DEFAULT_TITLE1_FONT = FontManager.getFont("SansSerif", Font.PLAIN, 18);
	protected static final Font DEFAULT_TITLE_FONT = FontManager.getFont("SansSerif", Font.PLAIN, 12);

	protected static final Font DEFAULT_FOOTNOTE_FONT = DEFAULT_TITLE_FONT;

	/**
	 * All runtime fields are transient; writeObject stores only the role-to-variable pairs and
	 * drillingEnabled.
	 */
	private transient GanttOverlay ganttOverlay;
	private transient CategoryResponseChart chart;
	/**
	 * Shared by the overlay, both mousers, the drill listeners and attachVariables; its where
	 * clause decides which rows the overlay shows.
	 */
	private transient DataSource dataSource;

	private transient com.ralnoro.graphics.chart.util.ctk.Legend legend;
	private transient ModelListener modelListener;
	private transient LegendScroller legendScroller;

	private transient RootVisualizationContainer chartRoot;

	private transient Prober prober;
	private transient ActionEventMouser actionEventMouser;
	private transient ActionListener actionListener;

	private transient DrillingPopupMenuMouser drillingPopupMenuMouser;
	private transient PopupMenu drillingPopupMenu;
	/**
	 * Filled by DrillingPopupMenuMouser from the right-clicked element just before the popup
	 * shows, and read later by the drill listeners when a menu item is chosen.
	 */
	private transient String wbsCodeValue; // for drill up / down
	private transient Double projectLevelValue; // for drill up / down
	private transient MenuItem drillDownMenuItem;
	private transient MenuItem drillUpMenuItem;

	/**
	 * Only enables or greys out the two drill menu items; the popup itself is still shown when
	 * this is false.
	 */
	private transient boolean drillingEnabled;

	/**
	 * roleToVariable and variableToRole are kept as inverse maps by _setVariable; the reverse map
	 * lets the property-change listener find a variable's role.
	 */
	private transient Hashtable roleToVariable;
	private transient Hashtable variableToRole;
	/**
	 * Holds the ctk definition built from each bound variable; attachVariables and the
	 * property-change listener reuse it instead of building a new one.
	 */
	private transient Hashtable variableToVariableDefinition;
	private transient VariablePropertyChangeListener variablePropertyChangeListener;
	/**
	 * Translates bean roles to overlay roles; _setVariable rejects any role missing from this
	 * table.
	 */
	private transient Hashtable variableRoleTypes2CtkRole;

	/**
	 * Each metadata entry pairs a bean property name with its editor class: the category uses
	 * IndependentVariableInstanceEditor, the thirteen other roles use VariableInstanceEditor, and
	 * the two axes use AxisInstanceEditor.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo(){
		String[][][] beanPropertyMetadata = new String[][][]{
			  {{"Name","categoryVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.IndependentVariableInstanceEditor" }},
			  {{"Name","earlyStartVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","earlyFinishVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","lateStartVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","lateFinishVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","actualStartVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","actualFinishVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","resourceStartVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","resourceFinishVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","baselineStartVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","baselineFinishVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","summaryVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","WBSCodeVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","projectLevelVariable"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.VariableInstanceEditor" }},
			  {{"Name","IndependentAxis"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.AxisInstanceEditor" }},
			  {{"Name","DependentAxis"},
				{"Property editor class", "com.ralnoro.graphics.chart.bean.AxisInstanceEditor" }}};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.ebi.txt");
		ebi.propertyMetadata = beanPropertyMetadata;
		return ebi;
	}

	/**
	 * Must run before any variable accessor or attachModel, because roleToVariable,
	 * variableRoleTypes2CtkRole and dataSource stay null until here.
	 */
	private void init(){
		drillingEnabled = true;

		dataSource = new DataSource();
		dataSource.setStatisticsEnabled(false); // turn off statistics
		dataSource.setDataCachingEnabled(true); // turn on data caching

		modelListener = new ModelListener();

		// The overlay is placed in the chart first and receives the data source only afterwards;
		// the mouse handlers read dataSource at event time, so this order is enough.
		ganttOverlay = GanttOverlay.newGanttOverlay();
		_addGantOverlay( ganttOverlay );
		ganttOverlay.setDataSource( dataSource );

		roleToVariable = new Hashtable();
		variableToRole = new Hashtable();
		variableToVariableDefinition = new Hashtable();
		variablePropertyChangeListener = new VariablePropertyChangeListener();

		// Fourteen entries, one per bean role; COLOR has no bean role and is used here only to
		// fetch the legend.
		variableRoleTypes2CtkRole = new Hashtable();
		variableRoleTypes2CtkRole.put( VariableRoleTypes.CATEGORY, OverlayInterface.VariableRoles.CATEGORY);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.EARLYSTART, OverlayInterface.VariableRoles.EARLYSTART);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.EARLYFINISH, OverlayInterface.VariableRoles.EARLYFINISH);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.LATESTART, OverlayInterface.VariableRoles.LATESTART);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.LATEFINISH, OverlayInterface.VariableRoles.LATEFINISH);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.ACTUALSTART, OverlayInterface.VariableRoles.ACTUALSTART);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.ACTUALFINISH, OverlayInterface.VariableRoles.ACTUALFINISH);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.RESOURCESTART, OverlayInterface.VariableRoles.RESOURCESTART);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.RESOURCEFINISH, OverlayInterface.VariableRoles.RESOURCEFINISH);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.BASELINESTART, OverlayInterface.VariableRoles.BASELINESTART);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.BASELINEFINISH, OverlayInterface.VariableRoles.BASELINEFINISH);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.SUMMARY, OverlayInterface.VariableRoles.SUMMARY);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.WBSCODE, OverlayInterface.VariableRoles.WBSCODE);
		variableRoleTypes2CtkRole.put( VariableRoleTypes.PROJECTLEVEL, OverlayInterface.VariableRoles.PROJECTLEVEL);
	}

	/**
	 * Installs the chart root in the chart area and the COLOR legend, wrapped in a bordered
	 * LegendScroller, in the legend area; when no root container is returned, legend and
	 * legendScroller are left unset.
	 */
	private void _addGantOverlay( GanttOverlay ganttOverlay ){
		chartRoot = _createGanttOverlayAwtContainer( ganttOverlay );
		if ( chartRoot != null ){
			chartRoot.setBackgroundColor(getBackground());
			setInChartContainer( chartRoot );

			legend = ganttOverlay.getLegend(OverlayInterface.VariableRoles.COLOR);

			legendScroller = new LegendScroller();
			legend.vtkLegend.getStyle().setBorderOn(true);
			legendScroller.setLegend( legend.vtkLegend );
			legendScroller.setBackground( getBackground() );
			setInLegendContainer( legendScroller );
		}
	}

	/**
	 * Besides returning the root container, this sets the chart, prober, actionEventMouser, drill
	 * menu items and drillingPopupMenuMouser fields; the local chartRoot shadows the field, which
	 * the caller assigns.
	 */
	private RootVisualizationContainer _createGanttOverlayAwtContainer( GanttOverlay ganttOverlay ){
		chart = CategoryResponseChart.newCategoryResponseChart();
		GanttResponseAxisStrategyFactory ganttResponseAxisStrategyFactory = new GanttResponseAxisStrategyFactory();
		// One factory instance serves as both tick and transform factory, so date ticks and the
		// date transform both size their range with determineTickInc and agree on where the axis
		// ends.
		chart.getResponseAxis().setTickStrategyFactory(ganttResponseAxisStrategyFactory);
		chart.getResponseAxis().setTransformStrategyFactory(ganttResponseAxisStrategyFactory);
		chart.eastSouthOrientation();
		chart.addOverlay(ganttOverlay);

		VisualizationContainer chartArea = VisualizationContainer.newVisualizationContainer();
		GridLayoutManager chartAreaLayoutManager = new GridLayoutManager();
		// The chart is the only child, placed in cell (1,1) of the grid.
		GridLayoutManager.GridConstraintInterface constraints = chartAreaLayoutManager.newDefaultConstraint();
		chartArea.setVisualizationLayoutManager(chartAreaLayoutManager);
		constraints.setRow(1);
		constraints.setColumn(1);
		chartArea.add( chart, constraints );

		RootVisualizationContainer chartRoot = RootVisualizationContainer.newRootVisualizationContainer();
		chartRoot.setVisualizationComponent(chartArea);

		// The prober follows both clicks and motion with continuous updates, and is told of each
		// display update through the graphics source listener.
		prober = new Prober(ganttOverlay);
		prober.setContinuousUpdateEnabled(true);
		ganttOverlay.addMouseListener(prober);
		ganttOverlay.addMouseMotionListener(prober);

		actionEventMouser = new ActionEventMouser( ganttOverlay );
		ganttOverlay.addMouseListener( actionEventMouser );

		// The cast requires the root's graphics to be a JXDVisualizationGraphics; any other type
		// throws ClassCastException here.
		JXDVisualizationGraphics graphicsSource = (JXDVisualizationGraphics)chartRoot.getVisualizationGraphics();
		graphicsSource.addDisplayUpdateActionListener(prober.getDisplayUpdateListener());

		graphicsSource.setCullFaceEnabled(false);
		graphicsSource.setLightingEnabled(false);
		graphicsSource.setDepthTestEnabled(false);

		// Labels come from the "PopupMenu." resource prefix, not from RB_KEY.
		drillDownMenuItem = new MenuItem( RB.getStringResource("PopupMenu.", "DrillDownLabel.txt") );
		drillUpMenuItem = new MenuItem( RB.getStringResource("PopupMenu.", "DrillUpLabel.txt") );

		drillingPopupMenu = new PopupMenu();
		drillingPopupMenu.add( drillDownMenuItem );
		drillingPopupMenu.add( drillUpMenuItem );
		drillDownMenuItem.addActionListener( new DrillDownActionListener() );
		drillUpMenuItem.addActionListener( new DrillUpActionListener() );

		// The mouser's constructor registers the popup with the overlay's graphics source, so it
		// must be built after the menu is complete.
		drillingPopupMenuMouser = new DrillingPopupMenuMouser( ganttOverlay, drillingPopupMenu );
		ganttOverlay.addMouseListener( drillingPopupMenuMouser );

		return chartRoot;
	}

	/**
	 * String ticks and string-to-double transforms use the general ctk classes; double ticks and
	 * double transforms use the date strategies below.
	 */
	static class GanttResponseAxisStrategyFactory implements TickStrategyFactoryInterface, TransformStrategyFactoryInterface {
		public StringTickStrategyInterface newStringTickStrategy() { return new StringTickStrategy(); }
		public DoubleTickStrategyInterface newDoubleTickStrategy() { return new DateDoubleTickStrategy(); }
		public StringToDoubleTransformStrategyInterface newStringToDoubleTransformStrategy() { return new ConstantStringToDoubleTransformStrategy(); }
		public DoubleToDoubleTransformStrategyInterface newDoubleToDoubleTransformStrategy() { return new DateDoubleToDoubleTransformStrategy(); }
	}

	/**
	 * Treats the axis range max - min as a day count and builds tick positions lazily; values
	 * caches the result until update clears it.
	 */
	static class DateDoubleTickStrategy extends StateAdapter implements DoubleTickStrategyInterface {
		protected double min;
		protected double max;
		/**
		 * -1 means automatic spacing from determineTickInc; setTickCount otherwise keeps this at 2
		 * or more.
		 */
		protected int numOfRequestedTicks = -1;
		protected int numOfTicks;
		protected double values[];
		/**
		 * Extra tick positions, appended only when an explicit tick count is set; automatic
		 * spacing ignores them.
		 */
		protected Vector specialTicks;

		/**
		 * Returns a clone, so callers cannot alter the cached array.
		 */
		public double[] getValues(){
			if ( values == null ) _getValues();
			return values == null ? null : (double[])values.clone();
		}

		/**
		 * Automatic case, e.g. min 0, max 45: dayCount 45, tickInc 7, 45/7 = 6 plus 1 for the
		 * remainder 3 plus 1 for the start gives 8 ticks 0, 7, ..., 49, and the last tick lies at
		 * or past max. With dayCount 0 a single tick at min results.
		 */
		private void _getValues(){
			int dayCount = (int)Math.ceil( max - min );
			int tickInc;
			int tickCount = numOfRequestedTicks;

			if ( tickCount < 0 ){
				tickInc = determineTickInc( dayCount );
				values = new double[ dayCount / tickInc + ( dayCount % tickInc > 0 ? 1 : 0 ) + 1 ];
				for ( int ii = 0; ii < values.length; ii++ ) values[ii] = min + tickInc * ii;
			} else{
				int stSize = specialTicks == null ? 0 : specialTicks.size();
				values = new double[ tickCount + stSize ];

				// Explicit case spreads ticks evenly from min to min + dayCount, e.g. count 3, min
				// 10, max 14.5: dayCount 5 gives 10, 12.5, 15; special ticks follow unsorted.
				for ( int ii = 0; ii < tickCount; ii++ ){
					double ratio = ii / ( tickCount - 1.0 );
					values[ii] = min + ratio * dayCount;
				}
				for ( int jj = 0; jj < stSize; jj++ ) values[ tickCount + jj ] = ((Double)specialTicks.elementAt( jj )).doubleValue();
			}
		}

		/**
		 * NaN is stored as 0.0, and only a real change clears the cache and notifies listeners.
		 */
		public void setMin( double value ){
			if ( Double.isNaN( value ) ) value = 0.0;
			if ( min != value ){
				min = value;
				update();
			}
		}

		public void setMax( double value ){
			if ( Double.isNaN( value ) ) value = 0.0;
			if ( max != value ){
				max = value;
				update();
			}
		}

		/**
		 * Negative requests become -1 (automatic); 0 and 1 become 2, because the explicit branch
		 * divides by tickCount - 1.
		 */
		public void setTickCount( int num ){
			num = num < 0 ? -1 : ( num < 2 ? 2 : num );
			if ( numOfRequestedTicks != num ){
				numOfRequestedTicks = num;
				update();
			}
		}

		public int getSize(){
			if ( values == null ) _getValues();
			return values.length;
		}

		/**
		 * Negative or out-of-range indices give NaN instead of throwing.
		 */
		public double getValue( int ii ){
			if ( ii < 0 ) return Double.NaN;
			if ( values == null ) getValues();
			return values == null || values.length <= ii ? Double.NaN : values[ii];
		}

		/**
		 * Clears the cache so the next read recomputes, then notifies listeners through
		 * StateAdapter.stateChanged.
		 */
		public void update(){
			values = null;
			stateChanged();
		}

		/**
		 * NaN is ignored; duplicates are kept, so the same tick can appear twice.
		 */
		public void addTick( double tick ){
			if (Double.isNaN(tick)) {
				return;
			}
			if( specialTicks == null ){
				specialTicks = new Vector();
			}
			specialTicks.addElement( new Double( tick ) );
		}

		/**
		 * Vector.removeElement drops only the first entry equal to the given Double.
		 */
		public void removeTick( double tick ){
			if (Double.isNaN(tick)) {
				return;
			}
			if( specialTicks == null ){
				return;
			}
			Double tick2 = new Double( tick );
			if( specialTicks.contains( tick2 ) ){
				specialTicks.removeElement( tick2 );
			}
		}
	}

	/**
	 * Turns the overlay's current selection into a ChartActionEvent on any mouse release that is
	 * not a popup trigger.
	 */
	private class ActionEventMouser extends MouseAdapter{
		protected boolean enabled;
		protected GanttOverlay client;
		int lastSelectionIndex;

		public ActionEventMouser( GanttOverlay client ){
			this.client = client;
			enabled = true;
		}

	    public void mouseReleased(MouseEvent ev) {
			if ( !ev.isPopupTrigger() ) _fireActionEvent( ev );
		}

		public void setEnabled( boolean b ){ enabled = b; }
		public boolean getEnabled(){ return enabled; }

		/**
		 * Returns quietly when disabled, without a selection (index -1) or without element info.
		 * The row number sent is 1-based: with no where clause, selection 0 gives row 1; with a
		 * where clause, the filtered index is first mapped back to the full table.
		 */
		private void _fireActionEvent(MouseEvent ev) {
			if ( !enabled ) return;
			if ( client == null )  return;
			int index = client.getSelectionIndex();
			if ( index == -1 ) return;
			Hashtable elementInfo = client.getElementInfo( index );
			if ( elementInfo == null ) return;
			try {
				String wc = dataSource.getWhereClause();
				int trueIndex = wc != null && wc.length() != 0 ? dataSource.getIndexWithoutWhereProcessing( index ) + 1 : index + 1;
				GanttElementInfo gei = new GanttElementInfo(
					null,
					getModelInterface(),
					trueIndex,
					(String)elementInfo.get(OverlayInterface.VariableRoles.CATEGORY),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.EARLYSTART),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.EARLYFINISH),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.LATESTART),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.LATEFINISH),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.RESOURCESTART),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.RESOURCEFINISH),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.ACTUALSTART),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.ACTUALFINISH),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.BASELINESTART),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.BASELINEFINISH),
					(String)elementInfo.get(OverlayInterface.VariableRoles.WBSCODE),
					(Double)elementInfo.get(OverlayInterface.VariableRoles.PROJECTLEVEL));
				// Dispatched synchronously to all listeners, with the chart as source and a null
				// command.
				fireActionEvent( new ChartActionEvent( GanttChart.this, ActionEvent.ACTION_PERFORMED, (String)null, gei ) );
			} catch (ClassCastException e) { }
		}
	}

	/**
	 * validState is true only when both client and popup exist and the client has a graphics
	 * source; the popup is registered with that source once, in the constructor.
	 */
	private class DrillingPopupMenuMouser extends MouseAdapter {
		protected boolean enabled;
		protected GanttOverlay client;
		protected PopupMenu popupMenu;
		protected boolean validState;

		public DrillingPopupMenuMouser( GanttOverlay client, PopupMenu popupMenu ){
			this.client = client;
			this.popupMenu = popupMenu;
			enabled = true;
			validState = popupMenu != null && client != null;
			if ( validState ){
				VisualizationGraphicsInterface graphicsSource = client.getVisualizationGraphics();
				if ( graphicsSource != null ) graphicsSource.addPopupMenu( popupMenu );
				else validState = false;
			}
		}

	    /**
	     * The popup opens only on a popup-trigger release over a selected element that has both a
	     * WBS code and a project level; the stored values are overwritten even when one of them is
	     * null and no popup appears.
	     */
	    public void mouseReleased(MouseEvent ev) {
			if ( ev.isPopupTrigger() && enabled && validState ){
				int index = client.getSelectionIndex();
				if ( index == -1 ) return;
				Hashtable elementInfo = client.getElementInfo( index );
				if ( elementInfo == null ) return;
				GanttChart.this.wbsCodeValue = (String)elementInfo.get(OverlayInterface.VariableRoles.WBSCODE);
				GanttChart.this.projectLevelValue = (Double)elementInfo.get(OverlayInterface.VariableRoles.PROJECTLEVEL);
				if ( wbsCodeValue == null || projectLevelValue == null ) return;
				GanttChart.this.drillDownMenuItem.setEnabled( drillingEnabled );
				GanttChart.this.drillUpMenuItem.setEnabled( drillingEnabled );
				VisualizationGraphicsInterface graphicsSource = client.getVisualizationGraphics();
				if ( graphicsSource != null ) graphicsSource.showPopupMenu( popupMenu, ev.getX(), ev.getY() );
			}
	    }

		public void setEnabled( boolean b ){ enabled = b; }
		public boolean getEnabled(){ return enabled; }
	}

	/**
	 * Shows rows whose WBS code starts with the selected code and whose level is the selected
	 * level or one deeper. For example, column WBS_CODE, code " 1.2 " and level 1 give WBS_CODE
	 * like "1.2%" & (PROJ_LEV=1.0 | PROJ_LEV=2.0), since doubles append with a decimal point.
	 */
	private class DrillDownActionListener implements ActionListener{
		public void actionPerformed(ActionEvent ev) {
			if ( wbsCodeValue == null || projectLevelValue == null ) return;
			double level = projectLevelValue.doubleValue();
			if ( Double.isNaN( level ) ) return;
			Object wbsCodeRole = variableRoleTypes2CtkRole.get( VariableRoleTypes.WBSCODE );
			// getColumnName returns the column bound to the overlay role; when either role is
			// unbound, no filter is applied.
			String wbsCodeVarName = dataSource.getColumnName( wbsCodeRole );
			if ( wbsCodeVarName == null ) return;
			Object projectLevelRole = variableRoleTypes2CtkRole.get( VariableRoleTypes.PROJECTLEVEL );
			String projectLevelVarName = dataSource.getColumnName( projectLevelRole );
			if ( projectLevelVarName == null ) return;
			String whereClause = new StringBuffer()
				.append( wbsCodeVarName ).append(" like \"")
				.append( wbsCodeValue.trim() )
				.append( "%\" & (" )
				.append( projectLevelVarName ).append("=").append( level )
				.append( " | " )
				.append( projectLevelVarName ).append("=").append( level + 1.0 )
				.append(")")
				.toString();
			dataSource.setWhereClause( whereClause );
			// Revalidating the chart makes the overlay read the rows under the new clause.
			chart.validate();
		}
	}

	/**
	 * Keeps the selected level and one level up, with the code prefix cut at its last dot. For
	 * example, "1.2.3" at level 2 gives WBS_CODE like "1.2%" & (PROJ_LEV=2.0 | PROJ_LEV=1.0); a
	 * code without a dot is used whole, and unlike drill down it is not trimmed.
	 */
	private class DrillUpActionListener implements ActionListener{
		public void actionPerformed(ActionEvent ev) {
			if ( wbsCodeValue == null || projectLevelValue == null ) return;
			double level = projectLevelValue.doubleValue();
			if ( Double.isNaN( level ) ) return;
			Object wbsCodeRole = variableRoleTypes2CtkRole.get( VariableRoleTypes.WBSCODE );
			String wbsCodeVarName = dataSource.getColumnName( wbsCodeRole );
			if ( wbsCodeVarName == null ) return;
			Object projectLevelRole = variableRoleTypes2CtkRole.get( VariableRoleTypes.PROJECTLEVEL );
			String projectLevelVarName = dataSource.getColumnName( projectLevelRole );
			if ( projectLevelVarName == null ) return;
			int lastDot = wbsCodeValue.lastIndexOf( '.' );
			String whereClause = new StringBuffer()
				.append( wbsCodeVarName ).append(" like \"")
				.append( lastDot == -1 ? wbsCodeValue : wbsCodeValue.substring( 0, lastDot ) )
				.append( "%\" & (" )
				.append( projectLevelVarName ).append("=").append( level )
				.append( " | " )
				.append( projectLevelVarName ).append("=").append( level - 1.0 )
				.append(")")
				.toString();
			dataSource.setWhereClause( whereClause );
			chart.validate();
		}
	}

    /**
     * Step in days for a span of dayCount days, shared by the tick and transform strategies so
     * their ranges match. For example, 45 gives 7, 200 gives 30, 1000 gives 120, and from 36500 on
     * the step is dayCount/9, e.g. 40000 gives 4444.
     */
    private static int determineTickInc( int dayCount ){
        return
            dayCount < 10 ? 1 :
            dayCount < 60 ? 7 :
            dayCount < 182 ? 14 :
            dayCount < 335 ? 30 :
            dayCount < 730 ? 90 :
            dayCount < 1825 ? 120 :
            dayCount < 3650 ? 365 :
            dayCount < 18250 ? 3650 :
            dayCount < 36500 ? 9125 : dayCount / 9;
    }

	/**
	 * Maps input linearly onto [outMin, outMax], with the input range widened upward to a whole
	 * number of tick steps so that the last date tick lands on the axis end.
	 */
	static class DateDoubleToDoubleTransformStrategy extends StateAdapter implements DoubleToDoubleTransformStrategyInterface {
		protected double inConst;
		protected double outConst;
		protected double inMinRequest;
		protected double inMaxRequest;
		protected double inMin;
		protected double inMax;
		protected double outMin;
		protected double outMax;

       /**
        * Example: inMin 0, inMax 49, outMin 0, outMax 490 maps 45 to 450. When both input requests
        * are equal, inConst is 0 and the result is infinite or NaN.
        */
       public double getValue( double in ){
            double normalizedValue = ( in - inMin ) / inConst;
            double mappedValue = outMin + outConst * normalizedValue;
            return mappedValue;
        }

		/**
		 * Example: requests 0 and 45 give dayCount 45 and step 7, so inMax = 7 * (6 + 1) = 49, the
		 * same end as the tick strategy's last tick. Every setter calls this method, so each
		 * change recomputes and notifies.
		 */
		protected void update(){
            int dayCount = (int)Math.ceil( inMaxRequest - inMinRequest );
                int tickInc = determineTickInc( dayCount );
			inMin = inMinRequest;
			inMax = inMin + tickInc * ( dayCount / tickInc + ( dayCount % tickInc > 0 ? 1 : 0 ) );
			outConst = outMax - outMin;
			inConst = inMax - inMin;
			stateChanged(); // let them know we have changed
		}

		public double getOutputMin(){ return outMin; }
		public void setOutputMin(double min){
			outMin = min;
			update();
		}

		public double getOutputMax(){ return outMax; }
		public void setOutputMax(double max){
			outMax = max;
			update();
		}

		/**
		 * Returns the requested bounds, not the widened inMax.
		 */
		public double getInputMin(){ return inMinRequest; }
		public void setInputMin(double min){
			inMinRequest = min;
			update();
		}

		public double getInputMax(){ return inMaxRequest; }
		public void setInputMax(double max){
			inMaxRequest = max;
			update();
		}

	}

	/**
	 * Calls init after the superclass defaults; running it again replaces the data source, the
	 * overlay and all role maps, so earlier variable bindings are lost.
	 */
	public void setDefaultValues() {
		super.setDefaultValues();
    	init();
	}

	/**
	 * Each role accessor routes through _getVariable and setVariable; a getter creates, registers
	 * and stores a default variable the first time it is called, so it is not free of side
	 * effects.
	 */
	public final IndependentVariable getCategoryVariable(){ return (IndependentVariable)_getVariable(VariableRoleTypes.CATEGORY); }
	public final void setCategoryVariable( IndependentVariable variable ){ setVariable(VariableRoleTypes.CATEGORY, variable); }
	public final void removeCategoryVariable(){ removeVariable(VariableRoleTypes.CATEGORY); }

	public final Variable getEarlyStartVariable(){ return _getVariable(VariableRoleTypes.EARLYSTART); }
	public final void setEarlyStartVariable( Variable variable ){ setVariable(VariableRoleTypes.EARLYSTART, variable); }
	public final void removeEarlyStartVariable(){ removeVariable(VariableRoleTypes.EARLYSTART); }

	public final Variable getEarlyFinishVariable(){ return _getVariable(VariableRoleTypes.EARLYFINISH); }
	public final void setEarlyFinishVariable( Variable variable ){ setVariable(VariableRoleTypes.EARLYFINISH, variable); }
	public final void removeEarlyFinishVariable(){ removeVariable(VariableRoleTypes.EARLYFINISH); }

	public final Variable getLateStartVariable(){ return _getVariable(VariableRoleTypes.LATESTART); }
	public final void setLateStartVariable( Variable variable ){ setVariable(VariableRoleTypes.LATESTART, variable); }
	public final void removeLateStartVariable(){ removeVariable(VariableRoleTypes.LATESTART); }

	public final Variable getLateFinishVariable(){ return _getVariable(VariableRoleTypes.LATEFINISH); }
	public final void setLateFinishVariable( Variable variable ){ setVariable(VariableRoleTypes.LATEFINISH, variable); }
	public final void removeLateFinishVariable(){ removeVariable(VariableRoleTypes.LATEFINISH); }

	public final Variable getActualStartVariable(){ return _getVariable(VariableRoleTypes.ACTUALSTART); }
	public final void setActualStartVariable( Variable variable ){ setVariable(VariableRoleTypes.ACTUALSTART, variable); }
	public final void removeActualStartVariable(){ removeVariable(VariableRoleTypes.ACTUALSTART); }

	public final Variable getActualFinishVariable(){ return _getVariable(VariableRoleTypes.ACTUALFINISH); }
	public final void setActualFinishVariable( Variable variable ){ setVariable(VariableRoleTypes.ACTUALFINISH, variable); }
	public final void removeActualFinishVariable(){ removeVariable(VariableRoleTypes.ACTUALFINISH); }

	public final Variable getResourceStartVariable(){ return _getVariable(VariableRoleTypes.RESOURCESTART); }
	public final void setResourceStartVariable( Variable variable ){ setVariable(VariableRoleTypes.RESOURCESTART, variable); }
	public final void removeResourceStartVariable(){ removeVariable(VariableRoleTypes.RESOURCESTART); }

	public final Variable getResourceFinishVariable(){ return _getVariable(VariableRoleTypes.RESOURCEFINISH); }
	public final void setResourceFinishVariable( Variable variable ){ setVariable(VariableRoleTypes.RESOURCEFINISH, variable); }
	public final void removeResourceFinishVariable(){ removeVariable(VariableRoleTypes.RESOURCEFINISH); }

	public final Variable getBaselineStartVariable(){ return _getVariable(VariableRoleTypes.BASELINESTART); }
	public final void setBaselineStartVariable( Variable variable ){ setVariable(VariableRoleTypes.BASELINESTART, variable); }
	public final void removeBaselineStartVariable(){ removeVariable(VariableRoleTypes.BASELINESTART); }

	public final Variable getBaselineFinishVariable(){ return _getVariable(VariableRoleTypes.BASELINEFINISH); }
	public final void setBaselineFinishVariable( Variable variable ){ setVariable(VariableRoleTypes.BASELINEFINISH, variable); }
	public final void removeBaselineFinishVariable(){ removeVariable(VariableRoleTypes.BASELINEFINISH); }

	public final Variable getSummaryVariable(){ return _getVariable(VariableRoleTypes.SUMMARY); }
	public final void setSummaryVariable( Variable variable ){ setVariable(VariableRoleTypes.SUMMARY, variable); }
	public final void removeSummaryVariable(){ removeVariable(VariableRoleTypes.SUMMARY); }

	public final Variable getWBSCodeVariable(){ return _getVariable(VariableRoleTypes.WBSCODE); }
	public final void setWBSCodeVariable( Variable variable ){ setVariable(VariableRoleTypes.WBSCODE, variable); }
	public final void removeWBSCodeVariable(){ removeVariable(VariableRoleTypes.WBSCODE); }

	public final Variable getProjectLevelVariable(){ return _getVariable(VariableRoleTypes.PROJECTLEVEL); }
	public final void setProjectLevelVariable( Variable variable ){ setVariable(VariableRoleTypes.PROJECTLEVEL, variable); }
	public final void removeProjectLevelVariable(){ removeVariable(VariableRoleTypes.PROJECTLEVEL); }

	/**
	 * Read each time the drill popup opens, so a change takes effect at the next popup.
	 */
	public void setDrillingEnabled( boolean b ){
		drillingEnabled = b;
	}

	public boolean isDrillingEnabled(){ return drillingEnabled; }

	public Variable getVariable( VariableRoleTypes role ){ return _getVariable(role); }
	/**
	 * A property change is fired only when Util.unequal reports a difference; its name is the
	 * role's string in lower case followed by "Variable".
	 */
	public void setVariable( VariableRoleTypes role, Variable newVariable ){
		Variable oldVariable = _setVariable( role, newVariable );
		if ( Util.unequal(oldVariable,newVariable) ) firePropertyChange( role.toString().toLowerCase()+"Variable", oldVariable, newVariable );
	}
	/**
	 * After removal, the next getter for this role creates a fresh default variable.
	 */
	public void removeVariable( VariableRoleTypes role ){
		setVariable(role, null);
	}

	/**
	 * A null role throws IllegalArgumentException; a missing entry is filled with a new
	 * IndependentVariable for CATEGORY or a new Variable for the thirteen other roles, then stored
	 * through _setVariable so its listener and definition are registered.
	 */
	protected Variable _getVariable( VariableRoleTypes role ){
		if ( role == null ) throw new IllegalArgumentException();
		Variable variable = (Variable)roleToVariable.get( role );
		if ( variable == null ){
			if ( role == VariableRoleTypes.EARLYSTART ||
				 role == VariableRoleTypes.EARLYFINISH ||
				 role == VariableRoleTypes.LATESTART ||
				 role == VariableRoleTypes.LATEFINISH ||
				 role == VariableRoleTypes.ACTUALSTART ||
				 role == VariableRoleTypes.ACTUALFINISH ||
				 role == VariableRoleTypes.RESOURCESTART ||
				 role == VariableRoleTypes.RESOURCEFINISH ||
				 role == VariableRoleTypes.BASELINESTART ||
				 role == VariableRoleTypes.BASELINEFINISH ||
				 role == VariableRoleTypes.SUMMARY ||
				 role == VariableRoleTypes.WBSCODE ||
				 role == VariableRoleTypes.PROJECTLEVEL ){
				variable = new Variable();
			} else if ( role == VariableRoleTypes.CATEGORY ){
				variable = new IndependentVariable();
			} else{
				throw new IllegalArgumentException();
			}
			_setVariable( role, variable );
		}
		return variable;
	}

	/**
	 * Returns the previous variable and does nothing when the same instance is passed again. Roles
	 * missing from the translation table throw IllegalArgumentException.
	 */
	protected Variable _setVariable( VariableRoleTypes role, Variable newVariable ){
		Object ctkRole = variableRoleTypes2CtkRole.get(role);
		if ( role == null || ctkRole == null ) throw new IllegalArgumentException();

		Variable oldVariable = (Variable)roleToVariable.get( role );
		if ( oldVariable != newVariable ){
			// Paint is held off while both maps and the data source change, and enabled again at
			// the end.
			disableFullPaint();
			if ( oldVariable != null ){
				oldVariable.removePropertyChangeListener( variablePropertyChangeListener );
				roleToVariable.remove( role );
				variableToRole.remove( oldVariable );
				variableToVariableDefinition.remove( oldVariable );
				// Only non-automatic variables were bound directly, so only those are removed from
				// the data source.
				if ( !oldVariable.isAutomatic() ) dataSource.removeVariable( ctkRole );
			}
			if ( newVariable != null ){
				newVariable.addPropertyChangeListener(variablePropertyChangeListener);
				roleToVariable.put( role, newVariable );
				variableToRole.put( newVariable, role );
				// True only when an automatic variable replaces a non-automatic one; in that case
				// the default-name search must run again to fill the freed role.
				boolean attachVars =
					( newVariable == null || newVariable.isAutomatic() ) &&
					oldVariable != null &&
					!oldVariable.isAutomatic();

				if ( role == VariableRoleTypes.CATEGORY ){
					// The category becomes a classifier definition and every other role an
					// analysis definition; a null existing definition makes the convey call build
					// a new one.
					VariableDefinitionInterface newVariableDefinition = _conveyVariableToVariableDefinition( newVariable, (ClassifierVariableDefinitionInterface)null );
					variableToVariableDefinition.put( newVariable, newVariableDefinition );
					if ( !newVariable.isAutomatic() ) dataSource.setVariable( ctkRole, newVariableDefinition );
					else if ( attachVars ) attachVariables();
				} else {
					VariableDefinitionInterface newVariableDefinition = _conveyVariableToVariableDefinition( newVariable, (AnalysisVariableDefinitionInterface)null );
					variableToVariableDefinition.put( newVariable, newVariableDefinition );
					if ( !newVariable.isAutomatic() ) dataSource.setVariable( ctkRole, newVariableDefinition );
					else if ( attachVars ) attachVariables();
				}
			}
			enableFullPaint();
		}
		return oldVariable;
	}
/*
	After the ChartContainer is attached to a table:
	1-set the category variable
	2-map the other variables to columns of the attached table,
	  trying default column names where the user gave none
	3-delegate the response related functioning to CTK's Gantt Overlay
*/

	public void addActionListener(ActionListener listener) {
		// AWTEventMulticaster chains listeners and handles a null current chain.
		actionListener = AWTEventMulticaster.add(actionListener, listener);
	}

	public void removeActionListener(ActionListener listener) {
		actionListener = AWTEventMulticaster.remove(actionListener, listener);
	}

	protected void fireActionEvent(ActionEvent e) {
		if (actionListener != null) {
			actionListener.actionPerformed(e);
		}
	}

	/**
	 * @see com.ralnoro.ModelInterface
	 */
	public void refresh() {
	}

	/**
	 * Each array holds one interface name; getRequiredInterfaces returns both in a new Vector.
	 */
	private static final String []  requiredInterfacesString1 = {"com.ralnoro.table.StaticRowTemplateTableInterface"};
	private static final String []  requiredInterfacesString2 =  {"com.ralnoro.table.StaticColumnLabelInterface"};
	// set when the model's contents change; handled on the next paint
	private boolean contentsChangedOccured;

	/**
	 * @see com.ralnoro.ModelInterface
	 */
	public Vector getRequiredInterfaces() {
		Vector requiredInterfaces = new Vector(2);
		requiredInterfaces.addElement(requiredInterfacesString1);
		requiredInterfaces.addElement(requiredInterfacesString2);
		return requiredInterfaces;
	}

	/**
	 * @see com.ralnoro.ModelInterface
	 */
	public void refresh(ModelInterface mi) {
	}

	/**
	 * The model must be a StaticRowTemplateTableInterface, or the cast throws ClassCastException;
	 * the contents listener is added only for ContentsChangedSource models.
	 */
	public void attachModel(ModelInterface model) {
		super.attachModel(model);
		if (model instanceof ContentsChangedSource) {
			((ContentsChangedSource)model).addContentsChangedListener(modelListener);
		}
		dataSource.setDataSource((StaticRowTemplateTableInterface)model);
		attachVariables();
		legendScroller.invalidate();
		validate();
	}

	/**
	 * Unhooks the listener and clears all bindings and the table before the superclass detaches.
	 */
	public void detachModel(ModelInterface model) {
		if (model instanceof ContentsChangedSource) {
		 	((ContentsChangedSource)model).removeContentsChangedListener(modelListener);
		}
		dataSource.removeAllVariables();
		dataSource.setDataSource(null);
		super.detachModel(model);
	}

	/**
	 * Rebinds every role with data-source events disabled. A non-automatic variable keeps its
	 * stored definition. Otherwise a clone or new variable is tried against default column names,
	 * and the first name that exists is bound, so the user's variable itself keeps its own column
	 * name.
	 */
	protected synchronized void attachVariables(){
		dataSource.disableEvents();

		// category
		VariableRoleTypes role = VariableRoleTypes.CATEGORY;
		Object ctkRole = variableRoleTypes2CtkRole.get(role);
		Variable variable = (Variable)roleToVariable.get(role); // the user may have specified this one...
        VariableDefinitionInterface varDef;
		if ( variable != null && !variable.isAutomatic() ){ // use the user specified variable and mapping...
			varDef = (VariableDefinitionInterface)variableToVariableDefinition.get( variable );
			dataSource.setVariable( ctkRole, varDef );
		} else{
			boolean found = false;
			Variable attemptVariable = null;
			try{
				attemptVariable = variable == null ? new IndependentVariable() : (Variable)variable.clone();
			} catch( CloneNotSupportedException e ){
				// ignored
			}
			// try to find a "reasonable" match...
            String[] list = new String[] {"TASK", "ID", "ACTIVITY", "ACT", "ACTID" };
			VariableDefinitionInterface varDef1 = variable == null ? null : (VariableDefinitionInterface)variableToVariableDefinition.get( variable );
			for ( int ii = 0; !found && ii < list.length; ii++ ){
				attemptVariable.setColumnName( list[ii] );
				varDef1 = _conveyVariableToVariableDefinition( attemptVariable, (ClassifierVariableDefinition)varDef1 );
				found = dataSource.columnExists( varDef1 );
				if ( found ) dataSource.setVariable(ctkRole, varDef1);
			}
		}

		// Parallel to defaultName: index ii of each array must name the same role, e.g. EARLYSTART
		// with E_START and RESOURCESTART with S_START, so a new role needs an entry at the same
		// position in both.
		VariableRoleTypes analysisRoles[] = {
			VariableRoleTypes.EARLYSTART,
			VariableRoleTypes.EARLYFINISH,
			VariableRoleTypes.LATESTART,
			VariableRoleTypes.LATEFINISH,
			VariableRoleTypes.ACTUALSTART,
			VariableRoleTypes.ACTUALFINISH,
			VariableRoleTypes.RESOURCESTART,
			VariableRoleTypes.RESOURCEFINISH,
			VariableRoleTypes.BASELINESTART,
			VariableRoleTypes.BASELINEFINISH,
			VariableRoleTypes.SUMMARY,
			VariableRoleTypes.WBSCODE,
			VariableRoleTypes.PROJECTLEVEL
		} ;
		String[] defaultName = {
			"E_START",
			"E_FINISH",
			"L_START",
			"L_FINISH",
			"A_START",
			"A_FINISH",
			"S_START",
			"S_FINISH",
			"B_START",
			"B_FINISH",
			"SUMMARY",
			"WBS_CODE",
			"PROJ_LEV"
		};

		for ( int ii = 0; ii < analysisRoles.length; ii++ ){
			role = analysisRoles[ii];
			ctkRole = variableRoleTypes2CtkRole.get(role);
			variable = (Variable)roleToVariable.get( role );
			if ( variable != null && !variable.isAutomatic() ){ // use the user specified variable and mapping...
				varDef = (VariableDefinitionInterface)variableToVariableDefinition.get( variable );
				dataSource.setVariable( ctkRole, varDef );
			}
			else {
				boolean found = false;
				Variable attemptVariable = null;
				try{
					attemptVariable = variable == null ? new Variable() : (Variable)variable.clone();
				} catch( CloneNotSupportedException e ){
					// ignored
				}
				varDef = variable == null ? null : (VariableDefinitionInterface)variableToVariableDefinition.get( variable );
				// try to find the default mapping
				attemptVariable.setColumnName( defaultName[ii] );
                varDef = _conveyVariableToVariableDefinition( attemptVariable, (AnalysisVariableDefinitionInterface)varDef );
				found = dataSource.columnExists( varDef );
				if ( found ) dataSource.setVariable(ctkRole, varDef);
			}
		}

		// Runs last because it reads the column names just bound to WBS code and project level; it
		// also replaces any drill filter in effect.
		_setInitialWhereClause();
		dataSource.enableEvents();
	}

	/**
	 * Example: columns WBS_CODE and PROJ_LEV give WBS_CODE like "0%" & (PROJ_LEV=0 | PROJ_LEV=1);
	 * if either role is unbound, the clause passed is null.
	 */
	private void _setInitialWhereClause(){
		String whereClause = null;
		Object wbsCodeRole = variableRoleTypes2CtkRole.get( VariableRoleTypes.WBSCODE );
		Object projectLevelRole = variableRoleTypes2CtkRole.get( VariableRoleTypes.PROJECTLEVEL );
		String wbsCodeVarName = dataSource.getColumnName( wbsCodeRole );
		String projectLevelVarName = dataSource.getColumnName( projectLevelRole );
		if ( wbsCodeVarName != null && projectLevelVarName != null ){
			whereClause = new StringBuffer()
				.append( wbsCodeVarName ).append(" like \"0%\" & (" )
				.append( projectLevelVarName ).append("=0 | " )
				.append( projectLevelVarName ).append("=1)" )
				.toString();
		}
		dataSource.setWhereClause( whereClause );
	}

	/**
	 * Only sets a flag and asks for a repaint; the rebuild itself happens in paint.
	 */
	private class ModelListener implements ContentsChangedListener {
		public void contentsChanged(ContentsChangedEvent e){
			contentsChangedOccured = true;
			repaint();
		}
	}

	/**
	 * When a contents change is pending, this paint rebuilds the data bindings instead of drawing;
	 * the repaint that _processEvents requests then draws normally.
	 */
	public void paint( Graphics g ){
		if ( contentsChangedOccured ) _processEvents();
		else super.paint( g );
	}

	/**
	 * The flag is cleared first, so the repaint at the end draws instead of rebuilding again. All
	 * bindings are dropped and the data source reset, then attachVariables binds the roles again.
	 */
	private void _processEvents(){
		contentsChangedOccured = false;
		disableFullPaint();
		dataSource.disableEvents();
		dataSource.removeAllVariables();
		dataSource.reset();
		attachVariables();
		dataSource.enableEvents();
		enableFullPaint( false );
		chart.validate();
		legendScroller.invalidate();
		validate();
		repaint();
	}

	/**
	 * For each property change of a bound variable, copies the variable's settings into its
	 * existing definition, chosen by the definition's type; variables not found in variableToRole
	 * are ignored.
	 */
	private class VariablePropertyChangeListener extends Component {
		public void propertyChange(PropertyChangeEvent pce){
			String propertyName = pce.getPropertyName();
			if ( propertyName == null ) return;
			Variable variable = (Variable)pce.getSource();
			if ( variable != null	){
				disableFullPaint();
				VariableRoleTypes role = (VariableRoleTypes)variableToRole.get( variable );
				Object ctkRole = variableRoleTypes2CtkRole.get(role);
				if ( role != null && ctkRole != null ){
					VariableDefinitionInterface variableDefinition = (VariableDefinitionInterface)variableToVariableDefinition.get( variable );
					if ( variableDefinition instanceof ClassifierVariableDefinitionInterface )  _conveyVariableToVariableDefinition( variable, (ClassifierVariableDefinitionInterface)variableDefinition );
					else if (variableDefinition instanceof AnalysisVariableDefinitionInterface ) _conveyVariableToVariableDefinition( variable, (AnalysisVariableDefinitionInterface)variableDefinition );
					else if (variableDefinition instanceof VariableDefinitionInterface ) _conveyVariableToVariableDefinition( variable, variableDefinition );
					// These four properties change which column a variable reads, so all bindings
					// are rebuilt; other properties only update the definition in place.
					if (
						"automatic".equals(propertyName) ||
						"columnName".equals(propertyName) ||
						"columnLabel".equals(propertyName) ||
						"columnIndex".equals(propertyName)){
						dataSource.removeAllVariables();
						attachVariables();
					}
				}
				enableFullPaint();
			}
		}
	}

	/**
	 * Version tag written first by writeObject; readObject restores only streams that start with
	 * this exact string.
	 */
	protected static final String VERSION_1_DOT_2 = "Version: 1.2";
	/**
	 * The custom serialized form for the object. Properties will be stored here.
	 */
	private transient Storage storage;

	/**
	 * The stream holds the version string, role-name/variable pairs, the "EOV" marker, then
	 * drillingEnabled; defaultWriteObject is not called.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(VERSION_1_DOT_2);
		_writeVer1Dot2(out);
	}

	/**
	 * An unknown version leaves storage null, so restore keeps the current state. A
	 * ClassCastException while reading also leaves storage unset.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try{
			String version = (String)in.readObject();
			storage = VERSION_1_DOT_2.equals(version) ? _readVer1Dot2(in) : null;
		} catch( ClassCastException e ){
			// Bad stream. Treat as null
		}
	}

	/**
	 * Writes only roles present in roleToVariable, including default variables created by getters;
	 * role.toString() must be accepted by VariableRoleTypes.get when the stream is read back.
	 */
	private void _writeVer1Dot2(ObjectOutputStream out) throws IOException {
		getModelInterface();
		Enumeration roles = roleToVariable.keys();
		while ( roles.hasMoreElements() ){
			VariableRoleTypes role = (VariableRoleTypes)roles.nextElement();
			Variable variable = (Variable)roleToVariable.get(role);
			out.writeObject(role.toString());
			out.writeObject(variable);
		}
		out.writeObject("EOV");
		out.writeBoolean(drillingEnabled);
	}

	/**
	 * Reads pairs until the "EOV" marker, then the drilling flag, mirroring _writeVer1Dot2.
	 */
	private Storage _readVer1Dot2(ObjectInputStream in) throws IOException, ClassNotFoundException {
		Storage storage = new Storage();
		storage.roleToVariable = new Hashtable();
		while(true){
			String roleName = (String)in.readObject();
			if ("EOV".equals(roleName)) break;
			VariableRoleTypes role = VariableRoleTypes.get(roleName);
			Variable variable = (Variable)in.readObject();
			storage.roleToVariable.put(role, variable);
		}
		storage.drillingEnabled = in.readBoolean();
		return storage;
	}

	/**
	 * Each stored variable goes through _setVariable, so listeners, definitions and data-source
	 * bindings are rebuilt; this needs the maps and dataSource from init. Hashtable order is
	 * unspecified, so roles are applied in arbitrary order, and storage is cleared so a later
	 * restore does nothing.
	 */
	protected void restore(){
		disableFullPaint();
		super.restore();
		if( storage != null ){
			Enumeration roles = storage.roleToVariable.keys();
			while ( roles.hasMoreElements() ){
				VariableRoleTypes role = (VariableRoleTypes)roles.nextElement();
				Variable variable = (Variable)storage.roleToVariable.get(role);
				_setVariable( role, variable );
			}
			drillingEnabled = storage.drillingEnabled;
			storage = null;
		}
		enableFullPaint(true);
	}

	/**
	 * Holds what readObject decoded until restore applies it.
	 */
	private class Storage {
		Hashtable roleToVariable;
		boolean drillingEnabled;
	}
}
