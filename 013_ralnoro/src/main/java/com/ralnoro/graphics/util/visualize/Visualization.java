package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.FloatData;
import com.ralnoro.table.StaticTableInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**<p>
 * The abstract class that provides the general functionality of the 2D, 2.5D and 3D
 * visualizations rendered through a <code>Channel</code>.
 *
 * Visualization has three major steps: data modeling (<code>makeModel</code>),
 * chart creation (<code>makeChart</code>) and rendering (<code>showChart</code>,
 * <code>drawChart</code>).
 */
public abstract class Visualization implements Serializable {
 
    static final long serialVersionUID = 3259308343722784722L;
  
   public static final String RB_KEY = "Visualization.";

   /** 
    * The overall dimensions of the canvas.
    */  
    protected int width, height;

   /** 
    * The margins around the visualization, in pixels.
    */  
    protected int leftMargin, rightMargin, topMargin, bottomMargin;
    
   /**  
    * The size of the visualization in logical (not pixel) units.
    */  
    protected float xSize, ySize, zSize;
    
   /**  
    *  The general height to width ratio of the visualization.
    */  
    protected float aspect; 
    
   /**  
    *  The amount of vertical space needed for the visualization title. 
    */  
    protected float yTitleSize; 
    
   /**  
    *  Buffer space within the procedure borders (for window edges or neighboring procedures).
    */  
    protected float blankSpaceSize;
    
   /**  
    * Amounts of borderline space between the legends and the visualization proper. 
    */  
    protected float xMinLegendSize, xMaxLegendSize, yMinLegendSize, yMaxLegendSize, zMinLegendSize, zMaxLegendSize;
    
   /**  
    * The amount of space needed for the color legend. 
    */  
    protected float xColorLegendSize, yColorLegendSize;
    
    /** 
    * The title of the visualization.
    */  
    protected String title;
    
    /** 
    * The style specification for the title.
    */  
    protected TextStyle titleStyle;  // unscaled font size only
    protected static final int DEFAULT_TITLE_FONT_SIZE = 18;
    protected static final int DEFAULT_TITLE_MAX_CHARS = 128;
    protected static final int DEFAULT_TITLE_MIN_CHARS = 64;
    public static final int DEFAULT_THRESHOLD = 500;
    
    /** 
    * The number of pixels for the title, as determined in the previous sizing step.
    */  
    protected int titleFontPixels;
    
    /**  
    * Of the space available for the left, right, top, and bottom legends,
    * the number of pixels actually used. 
    */  
    protected int leftLegendPixels, rightLegendPixels, topLegendPixels, bottomLegendPixels, blankSpacePixels;
    
    /**  
    * X size of the visualization in pixels.
    */  
    protected int xSizePixels;
    
    /**  
    * Y size of the visualization in pixels.
    */  
    protected int ySizePixels;
    
    /** 
    * The default starting color for the color map.
    */  
    protected static final Color DEFAULT_START_COLOR = new Color(1.0f, 1.0f, 0.0f); // yellow
    
    /** 
    * The default ending color for the color map.
    */  
    protected static final Color DEFAULT_END_COLOR = new Color(1.0f, 0.0f, 0.0f); // red

    protected static final int MIN_WINDOW_SIZE = 240;
    protected static final int MAX_WINDOW_SIZE = 1000;
    
    /**
    * Indicate the interpolated color mapping
    */
    public static final int INTERPOLATED_COLOR_MAPPING = 1;

    /**
    * Indicate the table color mapping
    */
    public static final int TABLE_COLOR_MAPPING = 2;

    
    /** Color Mapping
     *
     */
    protected int colorMapping; // INTERPOLATED_COLOR_MAPPING or TABLE_COLOR_MAPPING
    
    /**
    * Values corresponding to mapColors
    */

    protected float[] mapValues;
   
     /**
     * Vector of colors for lookup tables (can be null)
     */
    
    protected Vector mapColors;

   /**  
    * Indicates whether or not the default color map is being used
    * (i.e., the user has not explicitly set the map colors). 
    */ 
    protected boolean defaultColors;
    
    /**  
    * Indicates whether or not the visualization is to be drawn with a transparent
    * background. If it is false, the background color is set to background color.
    */ 
    protected boolean transparent;
    
    /**  
    * The default background color for the visualization.
    */ 
    private final static Color DEFAULT_BACKGROUND_COLOR = SystemColor.window;
    
    /**  
    * The background color of the visualization.
    */ 
    protected Color backgroundColor;

    /**  
    * The background image of the visualization.
    */ 
    protected Image backgroundImage;

    /**  
    * The scale state of the background image of the visualization.
    */ 
    protected boolean imageScale;

    /**  
    * In normal scale state, whether the background image of the visualization is tiled.
    */ 
    protected boolean imageTile;

    /**  
    * In normal scale state, the offset the background image of the visualization.
    */ 
    protected int imageX0, imageY0;
       
    protected double ambientLightAmount = 0.3;  // amount of the ambient light
    protected double diffuseLightAmount = 0.8;  // amount of the diffuse light

    /**  
    * The edge color. If null, edges are not drawn.
    */ 
    private final static Color DEFAULT_EDGE_COLOR = Color.gray;
    protected Color edgeColor;
  
     /**  
    * The default background color for the picking feedback.
    */ 
    protected Color feedbackBackgroundColor = new Color(253, 251, 208);
    
    /**  
    * The default text color for the picking feedback.
    */ 
    protected Color feedbackTextColor = Color.black;

    /** 
    * Whether to use 2D visualization.
    */  
    public static final int TWO_DIMENSION = 0;

    /** 
    * Whether to use 2 1/2 D visualization.
    */  
    public static final int TWO_AND_HALF_DIMENSION = 1;
    
    /** 
    * Whether to use 3D visualization.
    */  
    public static final int THREE_DIMENSION = 2;

    /** 
    * The user's depth view options.
    */  
    protected int depthUser;

    /** 
    * The current depth, as can be changed by the program for special cases.
    */  
    protected int depth;
    
    /** 
    * The data as specified by the user.
    */  
    protected DataModel dataUser;
    
    /** 
    * The data used to create the visualization (may be all or a subset).
    */  
    protected DataModel data;
     
    /**  
     * Indicate that there is no specific pick mode.
     */
    public static final int NO_PICK = 0;

    /**  
     * Indicate to pick bar on left-entering.
     */
    public static final int FIRST_ENTER_PICK = 1;
    
    /**  
     * Indicate to pick some data on mouse tipping.
     */
    public static final int MOUSE_TIP_PICK = 2;

    /**
     * The probe tag for the center of the bar
     */
    protected static final String CENTERTAG = "CTAG";

    /** 
    * The style to use if hotspots are enabled.
    */  
    protected int pickMode;
    
    /** 
    * Whether the probe feedback is drawn double buffered.
    */ 
    protected boolean doubleBuffer = true;

    /**
     * Indicates high quality.
     */
    public static final int RESOLUTION_HIGH = 0;
    
    /**
     * Indicates medium quality.
     */
    public static final int RESOLUTION_MEDIUM = 1;
    
    /**
     * Indicates low quality.
     */
    public static final int RESOLUTION_LOW = 2;
    
    /**
     * Indicates resolution as one of <code>RESOLUTION_HIGH</code>, 
     * <code>RESOLUTION_MEDIUM</code>, <code>RESOLUTION_LOW</code>.
     */
    protected int resolution;
    
    /**
     * The maximum number of observations displayed; if maxObservations == 0,
     * do all observations.
     */
    protected int maxObservations;
 
    /**
     * The number of observations (specified by the user).
     */
    protected int numObservations;
    
    /**
     * Indicates scroll neither up nor down.
     */
    public static final int SCROLL_NONE = 0;
    
    /**
     * Indicates scroll up.
     */
    public static final int SCROLL_UP = 1;

    /**
     * Indicates scroll down.
     */    
    public static final int SCROLL_DOWN = 2;
    
    /**
     * Indicates scroll up and down.
     */
    public static final int SCROLL_UP_N_DOWN = 3;

    public static final int DATA_LEFT  = 0;
    public static final int DATA_RIGHT = 1;
    public static final int DATA_XPAN  = 2;
    public static final int DATA_UP    = 3;
    public static final int DATA_DOWN  = 4;
    public static final int DATA_YPAN  = 5;
    public static final int DATA_FRONT = 6;
    public static final int DATA_BACK  = 7;
    public static final int DATA_ZPAN  = 8;
    public static final int DATA_NONE  = 9; // must be last
    
    /**
     *  SEGMENT: display list ids of the chart parts
     */
    protected static final int LABEL_SEGMENT = 0;
    protected static final int LEGEND_SEGMENT = 1;
    protected static final int TITLE_SEGMENT = 2;
    protected static final int OBSERVATION_SEGMENT = 3;
    protected static final int OBSERVATION_SEGMENT2 = 4;
    protected static final int COLOR_LEGEND_LABEL = 5;
    protected static final int COLOR_LEGEND_BODY = 6;
    protected static final int FOOTNOTE_SEGMENT = 7;
    protected static final int AXES_SEGMENT = 8;
    protected static final int SCROLLBAR_SEGMENT = 9;
    protected static final int REFLINE_SEGMENT = 10;

    /**
     *  Indicates whether to show the statistic
     */
    protected boolean showStatistic;

    /**
     *  Indicates whether to show the chart type.
     */
    protected boolean displayChartType;

    /**
     * Version number.
     */
    protected int serialVersion;

    /** 
    * When a user points at an area of the visualization, a stack is loaded
    * with that information.
    */  
    private transient Stack hitStack;

    /** 
    * Loaded with the probe tags found in the area given to buildPickList.
    */ 
    protected transient Stack pickList;

    /** 
    * Last received probe tag array. 
    */
    private transient String[] lastPicked;

    /** 
    * Indicates scrolling state.
    */  
    private transient boolean scrollFlag;
    
    /** 
    * The scale factor. The range 0 -> 1, where 1 means all sizes will assume
    * they are at their maximum.
    */
    protected transient double scaleFactor;

    /**
     * Indicates debugging mode.
     */
    protected boolean DEBUG = true;
    
    /**
     * Indicates the missing data is retained or not.
     */
    protected boolean missingRetained;
    
    /**
     * Store the symbol for the missing class.
     */
    protected String missingSymbol;
    
    /** 
    * Whether the model is valid so that a chart can be built.
    */
    protected transient boolean validVisualization = false;

    /** 
    * The footnote to display.
    */
    public transient String footnote;
    
   /** 
    *  Is the data being displayed just one of the variables (i.e., just a
    *  frequency plot)?
    */
    protected transient boolean frequencyPlot = false;
    
    /** 
    * Used for saving the statistic when this.frequencyPlot is true.
    */
    protected transient int savedDependentStat;

    /**
     * indicates the simpleGeometry.
     */
    protected transient boolean simpleGeometry;
    
    /**
     * Indicates depthSort. 
     */
    protected transient boolean depthSort;
    
    /**
     * Indicates forceSimpleGeometry.
     */
    protected boolean forceSimpleGeometry;
    
    /**
     * Indicates thresholdSize, the default threshold is 500 if user does not specify.
     */
    protected int thresholdSize;
    
    /**
     * The viewpoint for the standard 3-D orientation.
     */
    protected View view;

    /**
     * The View has changed so a dirty bit is set.
     */
    protected transient boolean viewFlag;
 
    /** 
    * Has a change been made to the visualization that would affect the accuracy 
	* of legendMin\MaxSize etc.?
    */
    protected transient boolean dirty;
    
    protected transient boolean buildDone;
    
    /**
     * Minimum graph extent along the x axis.
     */
    protected float xSizeMin;
    
    /**
     * Minimum graph extent along the y axis.
     */
    protected float ySizeMin;
    
    /**
     * Minimum graph extent along the z axis.
     */
    protected float zSizeMin;

    /**
     * The maximum extents of the model.
     */
    protected float xSizeMax, ySizeMax, zSizeMax;
    
    protected transient float verticalSpaceSize;

    protected transient boolean standardView;	


    /**
     * Indicates visualization is data mode.
     */
    protected boolean dataMode;

    /**
     * Constructs a default visualization.
     */
    public Visualization(){
    	this((String) null);
    }
    
   /**
    * Constructs a base visualization with default title.
    * @param aTitle the title for the visualization.
    */
    public Visualization(String aTitle){
	zSize = 0;
	ySize = 0;
	xSize = 0;
	aspect = .75f; //width/height=4/3	
	if (aTitle!=null){
	    title = new String(aTitle);
	}
	else{
	    title = null;
	}
	titleStyle = new TextStyle(DEFAULT_TITLE_FONT_SIZE);
	titleStyle.setBold(true);
	titleStyle.setMaxChars(DEFAULT_TITLE_MAX_CHARS);
	titleStyle.setMinChars(DEFAULT_TITLE_MIN_CHARS);
	titleStyle.setSizeRange(DEFAULT_TITLE_FONT_SIZE);
	
	colorMapping = INTERPOLATED_COLOR_MAPPING;
	defaultColors = true;
	transparent = false;
	backgroundColor = DEFAULT_BACKGROUND_COLOR;
	backgroundImage = null;
	imageScale = true;
	imageTile = false;
	imageX0 = 0;
	imageY0 = 0;
	edgeColor = DEFAULT_EDGE_COLOR;
	data = dataUser = new DataModel();
	depthUser = TWO_AND_HALF_DIMENSION;
	depth = TWO_AND_HALF_DIMENSION;
	pickMode = FIRST_ENTER_PICK;
	lastPicked = null;
	scaleFactor = 0.0;
	resolution = RESOLUTION_MEDIUM;
	maxObservations = 0;
	numObservations = 0;
	showStatistic = false;
	displayChartType = false;
	missingRetained = true;
	missingSymbol = "Missing";
	forceSimpleGeometry = true;
	thresholdSize = DEFAULT_THRESHOLD;
	view = new View();
	viewFlag = false;
	dataMode = false;

	serialVersion = 2;
	resetClickedItems();
	
    }
    
   /**
    * Constructs a base visualization based on a template.
    */
    public Visualization(Visualization aVisualization){
    	xSize = aVisualization.xSize;
    	ySize = aVisualization.ySize;
    	zSize = aVisualization.zSize;
    	xSizeMin = aVisualization.xSizeMin;
    	ySizeMin = aVisualization.ySizeMin;
    	zSizeMin = aVisualization.zSizeMin;
    	xSizeMax = aVisualization.xSizeMax;
    	ySizeMax = aVisualization.ySizeMax;
    	zSizeMax = aVisualization.zSizeMax;

	aspect = aVisualization.aspect;

	leftMargin = aVisualization.leftMargin;
	rightMargin = aVisualization.rightMargin;
	topMargin = aVisualization.topMargin;
	bottomMargin= aVisualization.bottomMargin;

	title = aVisualization.title;
	titleStyle = new TextStyle(aVisualization.titleStyle);
	colorMapping = aVisualization.colorMapping;	
	mapColors = aVisualization.mapColors;
	mapValues = aVisualization.mapValues;
	defaultColors = aVisualization.defaultColors;
	transparent = aVisualization.transparent;
	backgroundColor = aVisualization.backgroundColor;
	backgroundImage = aVisualization.backgroundImage;
    	imageScale = aVisualization.imageScale;
    	imageTile = aVisualization.imageTile;
    	imageX0 = aVisualization.imageX0;
    	imageY0 = aVisualization.imageY0;
	edgeColor = aVisualization.edgeColor;
	data = dataUser = aVisualization.dataUser;
	depth = depthUser = aVisualization.depthUser;
	pickMode = aVisualization.pickMode;
	scaleFactor = 0.0;
	resolution = aVisualization.resolution;
	maxObservations = aVisualization.maxObservations;
	numObservations = aVisualization.numObservations;
	showStatistic = aVisualization.showStatistic;
	displayChartType = aVisualization.displayChartType;
	missingRetained = aVisualization.missingRetained;
	missingSymbol = aVisualization.missingSymbol;
	forceSimpleGeometry = aVisualization.forceSimpleGeometry;
	thresholdSize = aVisualization.thresholdSize;
	view = aVisualization.view;
	serialVersion = aVisualization.serialVersion;
	dataMode = aVisualization.dataMode;
	
	resetClickedItems();

    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
	s.defaultReadObject();
	// Streams written before version 2 get the current lighting defaults and are then marked as
	// version 2.
	if (serialVersion < 2) {
	    ambientLightAmount = 0.3;
	    diffuseLightAmount = 0.8;
	    serialVersion = 2;
	}
    }

   /**
    * Returns if a dimension is valid or not.
    * @param depthIn whether the dimension is supported or not.
    */
     protected boolean depthValid(int depthIn){
	return ( ( depthIn>=TWO_DIMENSION ) &&  ( depthIn<=THREE_DIMENSION ));
    }

   /**
    * Gets the title of the visualization.
    */
     public String getTitle(){
	return title;
    }

   /**
    * Sets the title for the visualization.
    * @param aTitle the title for the visualization.
    */
    public void setTitle(String aTitle){
    	title = aTitle;
    }

    /**
    * Gets the title style of the visualization.
    */
    public TextStyle getTitleStyle(){
	return titleStyle;
    }

    /**
    * Sets the title style for the visualization.
    * @param aStyle the title style for the visualization.
    */
    public void setTitleStyle(TextStyle aStyle){
	titleStyle = aStyle;
    }

    /**
     * Sets the data of the visualization and resets the view.
     *
     * @param rectangularDataIn the rectangular data.
     */
     public void setRectangularData(StaticTableInterface rectangularDataIn){
	dataUser.setRectangularData(rectangularDataIn);
	
	if (view==null)
	    view = new View();
	view.resetView();
	viewFlag=false;

     }

    /**
     * Returns the rectangular of the visualization as a <code>StaticTableInterface</code> object.
     */
     public StaticTableInterface getRectangularData(){
	return dataUser.getRectangularData();
    }

    public void invalidateVisualization(){
    	validVisualization=false;
    }

    /**
     * Sets the dimensionality  of the visualization as <code>TWO_DIMENSION</code>, 
     * <code>TWO_AND_HALF_DIMENSION</code> or <code>THREE_DIMENSION</code>.
     * Invalid values are ignored.
     * @param depthIn the dimensionality  of the visualization at the moment.
     */
     public void setDepth(int depthIn){
	// The check compares against depth, not depthUser. An invalid value leaves both unchanged.
	if ( depth == depthIn ) return;
	if ( depthValid( depthIn ) == true ){
	    depthUser = depthIn;
	    depth = depthIn;
	   dirty = true;
	}
    }

     
   /**
    * Gets the dimensionality  that the user defined.
    */
     public int getDepth(){
	return depthUser;
     }

     public int getColorMapping(){
	 return colorMapping;
     }

    /** Sets the color mapping
     * @param type the interpolated or table color mapping
     */
    public void setColorMapping(int type) {
	if (type == INTERPOLATED_COLOR_MAPPING)
	    colorMapping = INTERPOLATED_COLOR_MAPPING;
	else
	    colorMapping = TABLE_COLOR_MAPPING;
    }

    /** Sets the color mapping
     * @param type the interpolated or table color mapping
     * @param colors the sorted color array
     * @param values the corresponding values
     */
    public void setColorMapping(int type, Color[] colors, float[] values) {
	setColorMapping(type);

	mapColors = new Vector();
	for (int i=0; i<colors.length; i++)
	    mapColors.addElement(colors[i]);

	mapValues = values;
	defaultColors = false;

    }

    public Vector getMapColors() {
	return mapColors;
    }

    public void setMapColors(Color[] colors){
	mapColors = new Vector();
	for (int i=0; i<colors.length; i++)
	    mapColors.addElement(colors[i]);

	defaultColors = false;
    }

    public void setMapColors(Vector mapColorsIn) {
	mapColors = mapColorsIn;
	defaultColors = false;
    } 

    public boolean isTransparent(){
	return transparent;
    }

    public void setTransparent(boolean aBoolean) {
	transparent = aBoolean;
    }

    public Color getBackgroundColor(){
	return backgroundColor;
    }

    /** Sets the background color of the visualization.
     * @param backgroundColorIn The background color to set.
     */
    public void setBackgroundColor(Color backgroundColorIn){
        backgroundColor = backgroundColorIn;
    }
    
    public Image getBackgroundImage() {
	return backgroundImage;
    }
    
    public void setBackgroundImage(Image backgroundImageIn) {
	backgroundImage = backgroundImageIn;
    }
    
    public void setBackgroundImage(Image image, boolean scale, boolean tile, int x, int y) {
	backgroundImage = image;
	imageScale  =scale;
	imageTile   =tile;
	imageX0     =x;
	imageY0     =y;
    }

    public Color getEdgeColor() {
	return edgeColor;
    }

    public void setEdgeColor(Color edgeColorIn) {
	edgeColor = edgeColorIn;
    }
    
    public double getTitleFontSize() {
	return titleStyle.getSize();
    }    
    
    
    public void setTitleFontSize(int aInt) {
	titleStyle.setSize(aInt);
    }

    /**
     * Returns the pick mode. Riser charts, 3D scatter plots and 3D pie charts
     * cannot use FIRST_ENTER_PICK.
     */
    public int getPickMode(){
	// switch pickMode to MOUSE_TIP_PICK if it was FIRST_ENTER_PICK and the plot is (suddenly) Riser 
	// or 3D Scatter or 3D Pie
	if (pickMode == FIRST_ENTER_PICK 
	    && (is3DPieChart() || is3DScatterPlot() || isRiserChart())){

	    pickMode = MOUSE_TIP_PICK;
	}
	return pickMode;
    }

    public void setPickMode(int aInt){
	// if plot is Riser or Scatter 3D or 3D Pie, we can't set the pickMode to FIRST_ENTER_PICK
	if (! (aInt == FIRST_ENTER_PICK && (is3DPieChart() || is3DScatterPlot() || isRiserChart())))
	    pickMode = aInt;
    }
    
    /**
     * Is the graphics double buffered for making mouse pointer displays.
     */
    public boolean isPickDoubleBuffered(){
     	return doubleBuffer;
    }
    /**
     * Makes the graphics double buffered for the probe feedback.
     * default is true
     * @param doubleBuffered indicating if the double buffer should be used or not.
     */
    public void setPickDoubleBuffered(boolean doubleBuffered){
	doubleBuffer = doubleBuffered;	    
    }

    /**
     * Gets the number of observations defined as <code>maxObservations</code>.
     */
    public int getMaxObservations(){
	return maxObservations;
    }
    /**
     * Sets the number of observations allowed.
     * @param aInt the maximum number of observations allowed.
     */ 
    public void setMaxObservations(int aInt){
	maxObservations = aInt;
    }

      /**
        *     Is the detail panel (statistic panel) shown?
        */
     public boolean isShowStatistic(){
	 return showStatistic;
    }

    public void setShowStatistic(boolean show){
	showStatistic = show;
    }

    /**
        *     Is the chart type shown?
        */
     public boolean isDisplayChartType(){
	 return displayChartType;
    }

    public void setDisplayChartType(boolean show){
	displayChartType = show;
    }

    /**
     *  Set  the threshold size.
     */    
    public void setThresholdSize(int sizeIn) {
	thresholdSize = sizeIn;
    }

    /**
     *  get the threshold size.
     */    
    public int getThresholdSize() {
	return thresholdSize;
    }


    /**
     *  Is Force Simple Geometry.
     */    
    public boolean isForceSimpleGeometry()
    {
      return forceSimpleGeometry;
    }

    public boolean isSimpleGeometry()
    {
      return simpleGeometry;
    }

    /** 
     * If true, and the number of data elements to be rendered in a chart is greater
     * than the threshold size, the elements are rendered using simpler geometry.
     * If false, rendering is always done using full geometry data
     *
     */
    public void setForceSimpleGeometry(boolean flag)
    {
        forceSimpleGeometry = flag;
    }

    public boolean isSubsetDataMode() {
	return dataMode;
    }

    public void setSubsetDataMode(boolean flag) {
	dataMode = flag;
    }

   /** 
    * Tests whether the data are valid, i.e. that the number of variables and
    * observations is greater than zero. If so, the data references are reset.
    *
    * @return Whether or not the data are valid.
    */
    public boolean validData(){
	
	if ( dataUser.getColumnCount()<1 ) 
	    return false;
	
	if ( dataUser.getRowCount()<1 ) 
	    return false;
	
	dataUser.resetReferences();
	return true;
    }

    public abstract boolean validVariables(boolean errorsOnly);
    public abstract void resetVariables(boolean unusable);
    protected abstract void validateVariables();
    protected abstract void processDataModel();
    protected abstract void createMappers();
    protected abstract void initializeMappers();

    public Variable[] getAnalysisVariables(){ return null; }
    public Variable[] getClassifierVariables(){ return null; }

    protected abstract void addObservations(Channel ch);
    protected abstract void addLegends(Channel ch);
    protected abstract void addColorLegends(Channel ch);
    protected abstract void setProjection(Channel ch);

    protected abstract void setGeometryProjection(Channel ch);

    protected abstract void setInitialViewpoint(Channel ch);

    public abstract void showChart(Channel ch, Graphics g);
    public abstract void drawChart(Channel ch, Graphics g);

    protected void removeLegends(){}
    protected void setStraightViewpoint(Channel ch){ }
    protected void addAxes(Channel ch) {}
    protected void addReferenceLines(Channel ch) {}
    protected void addDataScrollbar(Channel ch) {}

    protected void setProjection(Channel ch, int depth){
	int saveDepth = this.depth;
	this.depth = depth;
	setProjection(ch);
	this.depth = saveDepth;
    }
 
   /**
    * Creates the model based on the arguments provided for the visualization.
    * makeModel() processes the data and requisite keyword options,
    * and sets up the model --- but doesn't actually build the visualization.
    * The amount of data is limited to the value of maxObservations, if specified.
    *
    * @param ch The Channel for the visualization
    */
    public synchronized void makeModel(Channel ch){
	
	// A null channel leaves the model and validVisualization unchanged.
	if ( ch ==null )
	    return;

	if ( view == null ) { 
	    view = new View(); 
	}
	// The working data is reset to the user's data on every call, and any earlier subset is
	// dropped.
	data = dataUser;

	// A maxObservations of 0 means no limit, so Integer.MAX_VALUE is passed instead.
	if(maxObservations == 0)
	    data.setMaxObservations(Integer.MAX_VALUE);
	else
	    data.setMaxObservations(maxObservations);
	
	data.unknownRowCount=0;

        validVisualization=false;
       /**
	*  Check that the data have columns and rows before
	*  validating the variable selection.
	*/
	if ( !validData() ) {
	    validVisualization=false;
	    return;
	}
	
	try {
	    // The first call reports errors only. The second call runs only when there were none, and
	    // its result is ignored.
	    if ( !validVariables(true) ) {
		validVisualization=false;
		return;
	    }
  
	    validVariables(false);
	    validVisualization=true;
	    
	}catch (VisualizationException e) {
	    validVisualization=false;
	    System.out.println(e.getMessage());
	    return;
	} catch ( java.lang.ClassCastException e ) {
	    validVisualization=false;
	    return;
	}

	// The view is reset only when the row count changes, so rotation and zoom survive a rebuild
	// over the same number of rows.
	if ( dataUser.getRowCount()!= numObservations) {
	    view.resetView();
	    numObservations = dataUser.getRowCount();
	}

	validateVariables();
	
	postProcessVariables();
	
	try {
	    processDataModel();
	} catch ( OutOfMemoryError e ) {
	    // Running out of memory clears every display list through resetState and marks the model
	    // invalid. The method then falls through rather than returning.
	    invalidateVisualization(ch);
	    System.out.println(RB.getStringResource(RB_KEY, "outOfMem.txt"));
	} catch ( java.lang.ClassCastException e ) {
	    validVisualization=false;
	    return;
	}
    }

    protected void postProcessVariables() { //double-check if MDDB
	if ( dataUser.isDerivedFromMDDB() ) {
	    Variable[] analysisVariables = getAnalysisVariables();
	    Variable[] classifierVariables = getClassifierVariables();
	    // This applies only to MDDB-derived data whose analysis variables cannot be summed and
	    // which has classifier variables.
	    if ( classifierVariables != null && !dataUser.isSummable(analysisVariables) ) {
		boolean found = false;
		// Classifiers are searched from the last to the first. The search stops at the first one
		// for which chooseAuxVariables succeeds, and null entries are skipped.
		for(int ii=classifierVariables.length-1; !found && ii>=0; ii-- ) {
		    if ( classifierVariables[ii] != null )
			found = dataUser.chooseAuxVariables(classifierVariables[ii]);
		}
	    }
	}
    }

    public synchronized void makeChart(Channel ch) {
	if ( ch ==null )
	    return;

	simpleGeometry = false;
	depthSort = false;
	dirty = true;
	standardView = false;
	buildDone = false;
	
	initializeChannel(ch);
	
	addBackground(ch);

	// An invalid model still gets a background, and it gets a title only when the chart type is
	// displayed. buildDone is set so that callers do not wait on a chart that will never be built.
	if (!validVisualization) {
	    if ( displayChartType ) {
		ch.glNewList (TITLE_SEGMENT, true);
		addTitle (ch);
		ch.glEndList ();
	    }
	    buildDone = true;
	    return;
	}
	
	// computeScaleFactor must run before adjustAspect, because scaleText reads scaleFactor.
	computeScaleFactor();

	adjustAspect(ch);

	createMappers();
	initializeMappers();
	
	removeLegends();
	
	// Capability 3 is enabled only for 2.5D and 3D while observations are compiled. It is disabled
	// right after, whatever the depth.
	if ( depth != TWO_DIMENSION ) { ch.glEnable (3); }
	
    	buildObservationList(ch);

        ch.glDisable( 3 );

        // The viewport is deliberately oversized by 10% in x and 6% in y while the observation
        // list and legends are estimated. For example, with xSizePixels=400 and ySizePixels=300 it
        // becomes 440 by 330. setViewport later restores the margin-based viewport.
        ch.glViewport(0, 0, (int)(1.10 * xSizePixels), (int)(1.06 * ySizePixels));

        setProjection (ch);

        setInitialViewpoint(ch);
        
        // Legend sizes are reset to zero before the first pass so that addLegends measures from
        // scratch. The resulting sizes feed setViewport and setFinalView before the second pass.
        resetLegendSizes(ch);  // reset partial legend sizes to 0 for estimation
        ch.glNewList (REFLINE_SEGMENT, true);
        addReferenceLines(ch);
        ch.glEndList();
        ch.glNewList (SCROLLBAR_SEGMENT, true);
        addDataScrollbar(ch);
        ch.glEndList();
        ch.glNewList(LABEL_SEGMENT, true);
        addLegends(ch);
        ch.glEndList();

        setViewport(ch);

        setStandardView(ch);

        ch.glNewList (TITLE_SEGMENT, true);
        addTitle (ch);
        ch.glEndList ();

        ch.glNewList (FOOTNOTE_SEGMENT, true);
        addFootnote (ch);
        ch.glEndList ();

        ch.glNewList (COLOR_LEGEND_BODY, true);
        addColorLegends (ch);
        addZeroReferenceLines(ch);
        ch.glEndList ();

        ch.glNewList (COLOR_LEGEND_LABEL, true);
        addColorLegendLabels (ch);
        ch.glEndList ();
        
        // LEGEND_SEGMENT only calls the two color legend lists, so both must be compiled before
        // this point.
        ch.glNewList (LEGEND_SEGMENT, true);
        ch.glCallList (COLOR_LEGEND_LABEL);
    	ch.glCallList (COLOR_LEGEND_BODY);
    	ch.glEndList ();
    	
    	setLegendBoundingBoxes(ch);
	
	// The first setFinalView establishes the real projection, so that the second legend pass can
	// size rotated labels against the final view.
	setFinalView(ch); 

        //rescale all rotated legends
	resetLegendSizes(ch);  // reset partial legend sizes to 0 for estimation
	// The second pass calls glNewList without the immediate flag. The lists are recompiled against
	// the final projection rather than being drawn again.
	ch.glNewList (REFLINE_SEGMENT);
	addReferenceLines(ch);
	ch.glEndList();
	ch.glNewList (SCROLLBAR_SEGMENT);
	addDataScrollbar(ch);
	ch.glEndList();
	ch.glNewList(LABEL_SEGMENT);
	addLegends(ch);
	ch.glEndList();
	  
        ch.glNewList(AXES_SEGMENT, true);
        addAxes(ch);
        ch.glEndList();

	// setFinalView runs again because the second legend pass may have changed the legend sizes
	// used by the projection.
	setFinalView(ch);
    	
    	addLegendHotspots(ch);
    	addElementHotspots(ch);

    	buildDone = true;
    }

   public void makeTitle(Channel ch ){
	initializeChannel(ch);
	ch.glNewList (TITLE_SEGMENT, true);
	addTitle (ch);
	ch.glEndList ();
    }

    protected void parseProbeInfo(String[] lastPicked, String[] descriptors, String[] values){
    }

    protected void resetClickedItems(){
    }

    protected static String _getClickedValue( DataModel dm, int index, Variable variable, DataModel dmFormatter ) {
	String value = null;
	if ( index >= 0 ) {
	    if ( dmFormatter != null ) {
		value = dm.getString(variable,index);
		// This is a reference comparison against the literal "0", not a comparison by equals. Only
		// the interned literal itself is treated as no value.
		if ( value != "0" )
		    value = dmFormatter.format(variable,value);
	    } else {
		value = dm.getPrimaryString(variable,index);
	    }
	}
	return value == "0" ? null : value;
    }

    protected synchronized void buildObservationList(Channel ch) {
        ch.glNewList( OBSERVATION_SEGMENT, true );
	
	// While the observations are compiled, polygon mode 4 is used when an edge color is set. Mode
	// 3 is restored afterward so that later lists are unaffected.
	if ( edgeColor != null )
	    ch.glPolygonMode( 4 );
	
        addObservations(ch);
	
	if ( edgeColor != null )
	    ch.glPolygonMode( 3 );
	
        ch.glEndList();
    }

    public synchronized boolean isPickableLocation(Channel ch, int x, int y) {
    	// Picking is refused while the geometry is simplified or the view is dirty. The compiled
    	// observation list would not match the screen in either case.
    	if (ch == null || !validVisualization || simpleGeometry || dirty) {
    	    return false;
    	}
    	return isPickableHit(ch, x, y);
    }
    
    private boolean isPickableHit(Channel ch, int x, int y) {
	if (hitStack == null) {
	    hitStack = new Stack();
	} else {
	    hitStack.removeAllElements();
	}
        // A 1x1 pick region sits at the cursor. Hits are collected into hitStack in selection
        // render mode 1, and glRenderMode(0) returns whether anything was hit.
        ch.gluPickMatrix(x, y, 1, 1);
        ch.glDisable(3);
        ch.glRenderMode(1);
        ch.glSelectBuffer(hitStack);

        // Capability 4 is switched on only around the call list, so that depth-sorted charts pick
        // in the same order they draw.
        if( depthSort )     ch.glEnable(4);
        ch.glCallList( OBSERVATION_SEGMENT, false );

        if( depthSort )     ch.glDisable(4);
        boolean hit = ch.glRenderMode(0);
        ch.glEnable(3);
        return hit;
    }

    public void buildPickList(Channel ch, int x, int y, int w, int h) {
        if (pickList == null) {
	    pickList = new Stack();
	} else {
	    pickList.removeAllElements();
	}
        // The pick region is centered on (x, y). For example, w=10 and h=6 at (100, 50) give a box
        // whose corner is at (95, 47).
        ch.gluPickMatrix(x-w/2, y-h/2, w, h);

        ch.glDisable (3);
        ch.glRenderMode (1);
        ch.glSelectBuffer (pickList);

        // When dirty, the geometry projection is applied before picking. For charts that are not
        // 3D, the normal projection is restored afterward.
        if (dirty) {
            setGeometryProjection(ch);
        }

	ch.glCallList (OBSERVATION_SEGMENT, dirty);
	
        ch.glRenderMode (0);

        if ((depth!=THREE_DIMENSION) && dirty) { setProjection(ch); }
	
        ch.glEnable (3);
    }

    public synchronized void pickChart(Channel ch, int x, int y) 
    {
        if (ch == null || !validVisualization || dirty) return;
        
        // Only the top element of the hit stack is used, and only when it is a String[].
        if (isPickableHit(ch, x, y) && !hitStack.empty() && hitStack.peek() instanceof String[]) {
	    String[] strs = (String[])(hitStack.pop()); 

	    String[] descriptors = new String[strs.length];
	    String[] values = new String[strs.length];
	    parseProbeInfo(strs, descriptors, values);
        } else
	    resetClickedItems();    
    }

    protected ChartElementData parseChartElementData(String [] lastPicked){return null;}

    public synchronized ChartElementData pickChartData(Channel ch, int x, int y){
	
	if (ch == null || !validVisualization || dirty) return null;

	// A hit is parsed only when the top element of hitStack is a String[]. Otherwise null is
	// returned.
	if(isPickableHit(ch, x, y) && !hitStack.empty() && hitStack.peek() instanceof String[]) {
	    String[] strs = (String[])(hitStack.pop());
	    return parseChartElementData(strs);
	}
	else
	    return null;
    }
    
    public synchronized void probeChart(Channel ch, int x, int y) {
        if (ch == null || !validVisualization 
  	    || pickMode == NO_PICK || simpleGeometry || dirty) 
            return;

	boolean hit = isPickableHit(ch, x, y);

	if (!hit) {
	    if ( pickMode == MOUSE_TIP_PICK || isRiserChart() || is3DScatterPlot() || is3DPieChart()
		 || lastPicked != null) {
		ch.glRefresh(); // redraw, to get rid of old pselec strings
		lastPicked = null;
	    }
	    return;
        } 
	
	try {
	    Object hitObj;
	    while (!((hitObj = hitStack.pop()) instanceof String[]));
	    String[] strs = (String[])(hitObj);

	    // With FIRST_ENTER_PICK, the feedback is redrawn only when the tag array differs from the
	    // last one. Null entries in the new array count as matching.
	    if (pickMode == FIRST_ENTER_PICK && !isRiserChart() && !is3DScatterPlot() && !is3DPieChart()){
		boolean sameAsLastPicked = true;
		if (lastPicked != null && strs.length == lastPicked.length) {
		    for (int i = 0; i < strs.length; i++) {
			if (strs[i] != null && ! strs[i].equals(lastPicked[i])){
			    sameAsLastPicked = false;	
			}
		    }
		} else {
		    sameAsLastPicked = false;	
		}
		    
		if (sameAsLastPicked){
		    return;
		}

		lastPicked = strs;
	    }	 
	    Graphics g;
 
	// With double buffering, the front buffer is copied to back buffer 1 and the feedback is drawn
	// there. Without it, the screen is refreshed and drawn on directly.
	if (doubleBuffer) {
	    ch.setBackbuffer(1);
	    ch.copyBuffer(0);
	    g = ch.getBackbufferGC();
	} else {
	    ch.glRefresh(); // redraw, to get rid of old pselec strings
            g = ch.getGraphics();
        }
        if ( g == null ) return;
        		
        // Remember cursor coords so that can "leave line" if
        // user off to offside of selected point.
	int centerx = x;
	int centery = y;	
	
	if (pickMode == FIRST_ENTER_PICK && !isRiserChart() && !is3DScatterPlot() && !is3DPieChart()){
	    for (int i = 0; i < strs.length; i++){
		// The three strings after CENTERTAG hold the bar center in model coordinates. They are
		// projected to screen space, and the result becomes the anchor instead of the cursor
		// position.
		if (strs[i] != null && strs[i].equals(CENTERTAG)){
		    double[] dc = new double[] {DoubleData.valueOf(strs[i+1]), DoubleData.valueOf(strs[i+2]),
                                          DoubleData.valueOf(strs[i+3])};
		    ch.gluProject(dc, dc);
		    centerx = (int)dc[0];
          	    centery = (int)dc[1];
		    break;
		}
	    }
	}
	    
	String[] descriptors = new String[strs.length];
	String[] values = new String[strs.length];
	parseProbeInfo(strs, descriptors, values);
	
	g.setFont(new Font("SERIF", Font.PLAIN, 12));
	int maxVarLen = -1;
	int maxNumLen = -1;
	int numRows = 0;
	for (int i = 0; i < strs.length; i++) {
	    // Rows with null or blank values are skipped, both when measuring and when drawing. This
	    // keeps numRows and the box height consistent.
	    if(values[i] != null && !values[i].trim().equals("")) {
		numRows++;
		if (g.getFontMetrics().stringWidth(descriptors[i].trim()) > maxVarLen)
		    maxVarLen = g.getFontMetrics().stringWidth(descriptors[i].trim());
		if (g.getFontMetrics().stringWidth(values[i].trim()) > maxNumLen)
		    maxNumLen = g.getFontMetrics().stringWidth(values[i].trim());
	    }
	}
	int indent = g.getFontMetrics().stringWidth("XX");
	int maxStringWidth = maxVarLen + indent + maxNumLen;
	int fontH = g.getFontMetrics().getHeight();

	boolean lineEnabled = true;
	int cursorOffset = lineEnabled ? 20 : 0;

	// The box height is one font line per shown row plus 5 pixels. The width is label, "XX" gap
	// and value, plus 7. For example, 3 rows with fontH=15 give th=50.
	int th = numRows * fontH + 5;
	int tw = maxStringWidth + 5 + 2;
	
	// Note: default values draw window above select, centered
	int ty = Math.max(topMargin, centery - th - cursorOffset);
	
        // By default the box is centered horizontally on the anchor and sits 20 pixels above it,
        // clamped to the top and left margins.
        int tx = Math.max(leftMargin, centerx - (lineEnabled ? tw/2 : 0));

	// Change values so box fits in window (in case default is not)
	if (tx+tw > width - rightMargin)
	    tx = Math.max(0, width-tw-1-rightMargin);

	if (ty+th > height - bottomMargin)
	    ty = Math.max(0, height-th-1-bottomMargin);
	
	
	// If displaying window on top of cursor...
	if (centerx >= tx && centerx <= tx+tw && centery >= ty && centery <= ty+th) {
	    // Shift window to left or right of cursor depending upon
	    // if centered more to left or right of screen
	    if (tx + tw / 2 < centerx)
		tx = centerx - tw - cursorOffset;
	    else
		tx = centerx + cursorOffset;
	
	    // If it doesn't fit on screen there, shift back
	    if (tx + tw > width)
		tx = Math.max(0, width - tw - 1);
	    
	    // If still on top of cursor, shift below
	    if (centerx >= tx && centerx <= tx+tw) {
		ty = centery + cursorOffset;
		// If still doesn't fit, move it above anyway
		if (ty + th > height) 
		    ty = Math.max(0, height - th - 1);
	    }
	}
	
        g.setColor(feedbackBackgroundColor);
	g.fillRect(tx, ty, tw, th);

	g.setColor(feedbackTextColor);
	g.drawRect(tx, ty, tw, th);
	
	int row = 1;
	for (int i = 0; i < strs.length; i++) {
	    if(values[i] != null && !values[i].trim().equals("")) {	
		g.drawString(descriptors[i].trim(), tx + 5, ty + row * fontH);
		g.drawString(values[i].trim(), tx + 5 + maxVarLen + indent, ty + row * fontH);
		row++;
	    }
	}
		        
	// Draw line between cursor and rectangle (if not inside rectangle)
	if (lineEnabled && (centerx < tx || centerx > tx+tw || centery < ty || centery > ty+th)) {
	    Point l1 = new Point(centerx, centery);
	    Point l2 = new Point();
	    
	    // Pick part of left/middle/right of rectangle
	    if (l1.x < tx)
		l2.x = tx - 1;
	    else if (l1.x > tx+tw)
		l2.x = tx + tw;
	    else
		l2.x = tx + tw / 2;

	    // Pick part of top/middle/bottom of rectangle	
	    if (l1.y < ty)
		l2.y = ty - 1;
	    else if (l1.y > ty+th)
		l2.y = ty + th;
	    else 
		l2.y = ty + th / 2;
	    g.setColor(Color.white);
	    g.drawLine(l1.x - 1, l1.y, l2.x - 1, l2.y);
	    g.setColor(Color.green);
	    g.drawLine(l1.x, l1.y, l2.x, l2.y);
	    g.setColor(Color.black);
	    g.drawLine(l1.x+1, l1.y, l2.x+1, l2.y);
	}
	
	// Only a Graphics object obtained from getGraphics is disposed. The back-buffer context
	// belongs to the channel.
	if (!doubleBuffer)
	    g.dispose();
	if (doubleBuffer) {
	    ch.glRefresh();
	    ch.setBackbuffer(0);
	}

	} catch( EmptyStackException e ) {
	    ch.glRefresh();
	    lastPicked = null; // reset probe data
	}
    }

    public synchronized void referenceLine(Channel ch, int x, int y){
    }

   /**
    * The method is to set up the default channel enviroment, set viewpoint,
    * including clear the old visualization list and call reset state. the
    * width and height are also set here.
    *
    * @param ch the Channel for the visualization.
    */
    protected void initializeChannel(Channel ch){
    	// The width and height are taken from the channel here. Layout, scaling and probe
    	// placement all read these fields afterward.
    	width = ch.getWidth();
    	height = ch.getHeight();
    	
    	ch.glDisable(4);
    	
    	if (edgeColor != null)
	    ch.glEdgeColor(edgeColor);
	
        ch.glEnable(0);
        ch.glEnable(1);

	resetState(ch);

	// The pick stacks are replaced on every initialization, so earlier hits never carry into a new
	// chart.
	hitStack = new Stack();
	pickList = new Stack();

	    // A transparent chart first copies the front buffer into back buffer 2, so that the
	    // underlying background can be redrawn.
	    if (transparent) {
	        ch.setBackbuffer(2);
	        ch.copyBuffer(0);
	    }

	ch.gluLookAt(0.0, 0.0, 0.0,
		     view.DEFAULT_DISTANCE, 0.0, 0.0,
		     0.0);
		   
	ch.gluPerspective(view.DEFAULT_FOV, View.DEFAULT_ASPECT, 
			  view.MIN_DISTANCE, view.MAX_DISTANCE);
	setViewport(ch);

	ch.glDisable(3);
	double[] d = new double[3];
	double[] pos = new double[4];
	// Lights 17 and 18 get the ambient amount, with the back light at half. Both get the full
	// diffuse amount, and specular is zero.
	d[2] = d[1] = d[0] = ambientLightAmount;
	ch.glLight(17, 0, d);
	d[2] = d[1] = d[0] = ambientLightAmount*0.5;
	ch.glLight(18, 0, d);  // back light dimmer
	d[2] = d[1] = d[0] = diffuseLightAmount;
	ch.glLight(17, 1, d);
	ch.glLight(18, 1, d);
	d[2] = d[1] = d[0] = 0.0; // no specular for simplicity
	ch.glLight(17, 2, d);

	// The two directional lights (w=0) point in opposite directions, one from the front and one
	// from behind.
	pos[0] = -0.3f;
	pos[1] = -0.6f;
	pos[2] = -1.0;
	pos[3] = 0.0;
	ch.glLight(17, 3, pos); 
	ch.glEnable(17);
	pos[0] = 0.3f;
	pos[1] = 0.6f;
	pos[2] = 1.0;
	pos[3] = 0.0;
	ch.glLight(18, 3, pos);
	ch.glEnable(18);
    }

    /**
     * This method is to reset all the state so that prepare for the next
     * visualization.
     *
     * @param ch the Channel for the visualization.
     */
    protected void resetState(Channel ch){
        yTitleSize = 0;
        xMaxLegendSize = 0;
        xMinLegendSize = 0;
        yMaxLegendSize = 0;
        yMinLegendSize = 0;
        zMaxLegendSize = 0;
        zMinLegendSize = 0;
        yColorLegendSize = 0;
	xColorLegendSize = 0;
	titleFontPixels = 0;
	rightLegendPixels = 0;
	leftLegendPixels = 0;
	bottomLegendPixels = 0;
	topLegendPixels = 0;
	ySizePixels = 0;
	xSizePixels = 0;
	blankSpaceSize = 0;
        verticalSpaceSize = 0;

        ch.glDeleteList (OBSERVATION_SEGMENT);
        ch.glDeleteList (LABEL_SEGMENT);
        ch.glDeleteList (LEGEND_SEGMENT);
        ch.glDeleteList (AXES_SEGMENT);
        ch.glDeleteList (TITLE_SEGMENT);
        ch.glDeleteList (OBSERVATION_SEGMENT2);
        ch.glDeleteList (COLOR_LEGEND_LABEL);
        ch.glDeleteList (COLOR_LEGEND_LABEL);
        ch.glDeleteList (FOOTNOTE_SEGMENT);
        ch.glDeleteList (REFLINE_SEGMENT);
        removeLegends();
    }

    protected abstract void estimateLegendPixelSize(Channel ch);


    protected void adjustAspect(Channel ch){
	// The font size may be scalable, e.g., for item list of a pie chart.
        // Don't change the instance value (titleStyle.size) --- just for this chart.
        scaleText(ch);
        
        estimateLegendPixelSize(ch);
	FontMetrics fm;
	
        if ( title != null ) {
            fm = Toolkit.getDefaultToolkit().getFontMetrics(titleStyle.createFont());
	    titleFontPixels = fm.getHeight();
            topLegendPixels += titleFontPixels;
        }
        if ( footnote != null ) {
	    bottomLegendPixels += 12+blankSpacePixels;
	}
	
        // The plot area is never allowed to fall below a quarter of the canvas in either
        // direction. The shortfall is charged to the right or bottom margin.
        int minXSizePixels = width/4;
        int minYSizePixels = height/4;
	
	// Initial estimate
	xSizePixels = width-leftMargin-rightMargin-leftLegendPixels-rightLegendPixels;
	ySizePixels = height-topMargin-bottomMargin-topLegendPixels-bottomLegendPixels;

	if ( xSizePixels < minXSizePixels ) {
	    // Because of Math.max, rightMargin only grows when xSizePixels exceeds the minimum, which
	    // this branch excludes. In practice it stays the same.
	    rightMargin = Math.max(rightMargin,xSizePixels+rightMargin-minXSizePixels);
	    xSizePixels = minXSizePixels;
	}
	if ( ySizePixels < minYSizePixels ) {
	    // Unlike the x case, bottomMargin is reduced here by the shortfall and may become
	    // negative. For example, ySizePixels=100 against a minimum of 150 lowers bottomMargin by
	    // 50.
	    bottomMargin = ySizePixels+bottomMargin-minYSizePixels;
	    ySizePixels = minYSizePixels;
	}
	// The aspect is height divided by width in pixels. For example, 300/400 gives 0.75.
	aspect = ((float)ySizePixels)/xSizePixels;

    }

    protected void addBackground( Channel ch ) {
	if ( !transparent ) {
	    ch.setBackgroundColor( backgroundColor );
	    // The background image style codes are 0 for scaled, 1 for tiled, 2 for positive offsets
	    // and 3 otherwise. Scaling takes precedence over tiling.
	    int style = -1;
	    if ( backgroundImage != null ) {
		if ( imageScale ) {
		    style = 0;
		} else if ( imageTile ) {
		    style = 1;
		} else if ( imageX0 > 0 && imageY0 > 0 ) {
		    style = 2;
		} else {
		    style = 3;
		}
		ch.setBackgroundImage( backgroundImage, style );
		ch.setBackgroundImagePosition( imageX0, imageY0 );
	    }
	} else {
    	    Component cmp = ch.getComponent();
    	    // A transparent chart takes its color from the component's parent when one exists, and
    	    // from its own background color otherwise. Both back buffer 2 and the front buffer are
    	    // cleared.
    	    if (cmp.getParent() == null) {
	    	ch.setBackgroundColor(getBackgroundColor());
	    } else {
	    	ch.setBackgroundColor(cmp.getParent().getBackground());
	    }

	    ch.setBackbuffer( 2 );
	    ch.clearBGC();
	  
	    // clears the front buffer
	    ch.setBackbuffer( 0 );
	    ch.clearBGC();
	}
    }  

    /**
     * The method is to set up to display the title.
     *
     * @param ch the Channel for the visualization.
     */
    protected void addTitle(Channel ch){
	if ( title == null ) return;
	ch.glColor(titleStyle.color);
        ch.glSelect2DFont(titleStyle.createFont());
	
        ch.glTextAlign( 1, 0 );
	
    	ch.gl2DText( this.title, 
		     (width - leftMargin - rightMargin) / 2, 
		     0.97 * height - topMargin - bottomMargin, 0 );
        yTitleSize = (float)ch.glGetTextHeight();
    }
    

    
    /**
     * The method is to set up line to display the footnote.
     *
     * @param ch the Channel for the visualization.
     */
    public void addFootnote(Channel ch){
	if ( footnote == null ) return;

    	ch.glColor(feedbackTextColor);
        ch.glSelect2DFont(new Font("SANS", Font.BOLD | Font.ITALIC, 12));
        ch.glTextAlign( 0, 3 );
        
    	ch.gl2DText( footnote, 
    		     (width - leftMargin - rightMargin) / 2, 
    		     0.03 * height, 0 );
        // The footnote space is added to yColorLegendSize. computeView scales that value to
        // reserve room below the chart.
        yColorLegendSize += 12 + blankSpacePixels;
    }

    /**
     * The method is to set up  to display reference(zero) axis lines for continuous colorlegend.
     *
     * @param ch the Channel for the visualization.
     */
    protected void addZeroReferenceLines(Channel ch){}

    protected void scaleText(Channel ch){
	if( titleStyle.isScalable() )
	    titleStyle.curSize = 
	      titleStyle.getSize() + titleStyle.getSizeRange() * scaleFactor;
	else
	    titleStyle.curSize = titleStyle.getSize();
    }

    /**
     * The method is to reset default viewport based on the margins defined.
     *
     * @param ch the Channel for the visualization.
     */
    protected void setViewport(Channel ch){
	ch.glViewport(leftMargin,topMargin,width-leftMargin-rightMargin,height-topMargin-bottomMargin);
    }

    /**
     * To set legend bounding boxes of various legend types
     *
     * @param ch the Channel for the visualization.
     */
    protected void setLegendBoundingBoxes(Channel ch){}

    /**
     * Adds the element hotspots; none by default.
     */
    protected void addElementHotspots(Channel ch) { }

    /**
     * indicates whether legend hotspots could be used.
     */
    protected boolean isLegendHotspotsActive() {
	return false;
    }

    /**
     * Rebuilds the legend list when legend hotspots are active.
     *
     */
    protected void addLegendHotspots(Channel ch) {
	if (isLegendHotspotsActive()) {
	    resetLegendSizes(ch);  // reset partial legend sizes to 0 for estimation
	    ch.glNewList(LABEL_SEGMENT, true);
	    addLegends(ch);
	    ch.glEndList();
	}
    }

    /**
     * The method is for data hotspots when user starts scrolling
     */

    public void beginScrolling(Channel ch, int x, int y){
	scrollFlag = isRegionPicked(x, y);
    }

    /**
     * The method is for effective datapoint scrollable region when user actually scrolling
     */

    public void doScrolling(Channel ch, int x, int y, int prevx, int prevy){
	if (scrollFlag)
	    scrollRegion(ch, x, y, prevx, prevy);
    }

    public void doDataScrolling(Channel ch, int x, int y, int prevx, int prevy){}

    /**
     * The method is to stop getting current scrollable region
     */

    public void stopScrolling(Channel ch, int x, int y){
	scrollFlag = false;
    }

    public synchronized boolean isScrollableLocation(Channel ch, int x, int y) {
	if (ch == null || !validVisualization) {
	    return false;
	}
	return isRegionPicked(x, y);
    }
    
    public synchronized int isDataLocation(Channel ch, int x, int y) {
	return DATA_NONE;
    }

    public void stopDataScrolling(Channel ch){}

    protected boolean isRegionPicked(int x, int y){
	return false;
    }

    public synchronized int getScrollableDirection(Channel ch, int x, int y) {
    	if (!isScrollableLocation(ch, x, y)){
    	    return SCROLL_NONE;
    	}
	float thumb = getScrollableThumb();
	if (thumb == 0.0f){
	    return SCROLL_DOWN;
	}
	if (thumb == 1.0f){
	    return SCROLL_UP;
	}
	return SCROLL_UP_N_DOWN;
    }
    
   /**
     * The method is to get scrollbar thumb
     */

    protected float getScrollableThumb(){
	return 0.0f;
    }

   /**
     * The method is to scroll through the effective scrollable region
     */

    protected void scrollRegion(Channel ch, int x, int y, int prevx, int prevy){
    }

   /**
    * The method is to start rotating.
    *
    * @param ch the Channel for the visualization.
    */
    public void beginRotating(Channel ch){
    }

   /**
    * The method is to rotate view.
    *
    * @param ch the Channel for the visualization.
    * @param x the current x position.
    * @param y the current y position.
    * @param prevx the previous x position.
    * @param prevy the previous y position.
    */
    public void doRotating(Channel ch, int x, int y, int prevx, int prevy) {
	// Moves under 2 pixels on both axes are ignored to suppress jitter. Nothing happens unless the
	// chart is 3D and clean.
	if (depth != THREE_DIMENSION || dirty || (Math.abs(x-prevx)<2 && Math.abs(y-prevy)<2)) return;

	double delta;
	// Dragging across the full canvas width turns the view by 360 degrees. For example, 80 pixels
	// on a width of 800 is 36 degrees. Rotation is kept within 0 to 360.
	delta = 360.0 * (prevx-x) / width;
	if (delta != 0) {
	    delta += view.dRot;
	    if (delta+view.rotation<0) {
		delta+=360;
	    } else if (delta+view.rotation>360) {
		delta-=360;
	    }
	    view.dRot = delta;
	}

	delta = 360.0 * (prevy-y) / height;
	if (delta != 0) {
	    delta += view.dTilt;
	    // The tilt is clamped so that the total stays within -90 to 90 degrees.
	    if (delta+view.tilt<-90) {
		view.dTilt = -90-view.tilt;
	    } else if (delta+view.tilt>90) {
		view.dTilt = 90-view.tilt;
	    } else {
		view.dTilt = delta;
	    }
	}
	setInitialViewpoint(ch);
        resetLegendSizes(ch);  // reset partial legend sizes to 0 for estimation
        ch.glNewList(SCROLLBAR_SEGMENT, true);
        addDataScrollbar(ch);
        ch.glEndList();
        ch.glNewList(LABEL_SEGMENT, true);
        addLegends(ch);
        ch.glEndList();
        ch.glNewList(AXES_SEGMENT, true);
        addAxes(ch);
        ch.glEndList();
	dirty = true;
	showChart(ch, null);
    }

   /**
    * The method is to zoom in or out based on y and prevy.
    *
    * @param ch the Channel for the visualization.
    * @param x the current x position.
    * @param y the current y position.
    * @param prevx the previous x position.
    * @param prevy the previous y position.
    */
    public void doZooming(Channel ch, int x, int y, int prevx, int prevy) {
	doZooming( ch, y, prevy );
    }

   /**
    * The method is to zoom in or out based on y and prevy.
    *
    * @param ch the Channel for the visualization.
    * @param y the current y position.
    * @param prevy the previous y position.
    */
    public void doZooming(Channel ch, int y, int prevy) {
	if (depth != THREE_DIMENSION || dirty || Math.abs(y-prevy)<2) return;

	double delta;
	// A vertical drag across the full height changes the distance by half of it. The total is
	// clamped to the range from MIN_DISTANCE to MAX_DISTANCE.
	delta = view.distance * (y-prevy) / height / 2. + view.dDist;
	view.dDist = Math.max(View.MIN_DISTANCE-view.distance, Math.min(delta, View.MAX_DISTANCE-view.distance));
	setInitialViewpoint(ch);
        resetLegendSizes(ch);  // reset partial legend sizes to 0 for estimation
        ch.glNewList(SCROLLBAR_SEGMENT, true);
        addDataScrollbar(ch);
        ch.glEndList();
        ch.glNewList(LABEL_SEGMENT, true);
        addLegends(ch);
        ch.glEndList();
	dirty = true;
	showChart(ch, null);
    }

   /**
    * The method is to pan view based on the x and prevx, y and prevy.
    *
    * @param ch the Channel for the visualization.
    * @param x the current x position.
    * @param y the current y position.
    * @param prevx the previous x position.
    * @param prevy the previous y position.
    */
    public void doPanning(Channel ch, int x, int y, int prevx, int prevy){
	if (depth != THREE_DIMENSION || dirty || (Math.abs(x-prevx)<2 && Math.abs(y-prevy)<2)) return;

	double deltax, deltay;
	// Pixel deltas are converted to model units and doubled, then applied along the screen axes.
	// Screen y grows downward, which is why the second delta is negated.
	deltax = 2 * (prevx-x) * xSize / xSizePixels;
	deltay = -2 * (prevy-y) * ySize / ySizePixels;

	double[] screenx = new double[3];
	double[] screeny = new double[3];

	screenx = ch.gluGetScreenX();
	screeny = ch.gluGetScreenY();

	view.dXCent += deltax * screenx[0] + deltay * screeny[0];
	view.dYCent += deltax * screenx[1] + deltay * screeny[1];
	view.dZCent += deltax * screenx[2] + deltay * screeny[2];

	setInitialViewpoint(ch);
	dirty = true;
	showChart(ch, null);
    }

   /**
    * The method is to stopRotate.
    *
    * @param ch the Channel for the visualization.
    */
    public void stopRotating(Channel ch) {
    	if ( depth == TWO_DIMENSION || dirty ) {
    	    return;
    	}

    	showChart(ch, null);
    }

    public synchronized boolean isMovableViewpoint(Channel ch) {
    	if (ch == null || !validVisualization) {
    	    return false;
    	}
    	
	return (depth != TWO_DIMENSION);
    }
    
    public void setIndents(int left, int right, int top, int bottom){
	leftMargin = left;
	rightMargin = right;
	topMargin = top;
	bottomMargin = bottom;
    }
    
    /**
     * Sets the scale factor depending on the size restrictions.
     */
    private void computeScaleFactor() {
	double w1 = width - leftMargin - rightMargin - MIN_WINDOW_SIZE;
	double w2 = MAX_WINDOW_SIZE - MIN_WINDOW_SIZE;
	// The scale factor grows linearly with the plot width from 240 to 1000 pixels and is clamped
	// to the range 0 to 1. For example, a plot 620 pixels wide gives 0.5.
	scaleFactor = Math.max(0.0, Math.min(1.0, w1 / w2));
    }

   /**
    * The method is to add the labels of the color legend. 
    *
    * @param ch the Channel for the visualization.
    */

    protected void addColorLegendLabels(Channel ch){
    }

   /**
    * The method is to setResolution for the visualization.
    *
    * @param resolutionIn the resolution for the visualization.
    */

      public void setResolution(int resolutionIn){
      	  resolution = resolutionIn;
      }

    /**
     * The method is to get resolution for the visualization.
     *
     */

      public int getResolution() {
          return resolution;
      }

    /**
     * Helper method. Converts a string to an object of the given type;
     * for other types the string itself is returned.
     * @param type the type to convert to.
     * @param stringObject the string to convert.
     * @return the converted object, or null if either argument is null.
     */
    
    protected static Object getRawObject(Class type, String stringObject){

	if(type == null || stringObject == null) return null ;
	if(type == Integer.class) {
	    return Integer.valueOf(stringObject);
	} else if(type == Float.class){
	    return (Object)(new Float(FloatData.valueOf(stringObject)));
	} else if(type == Double.class){
	    return (Object)(new Double(DoubleData.valueOf(stringObject)));
	} else if(type == BigDecimal.class){
	    return (Object)(new BigDecimal(stringObject));
	} else if(type == BigInteger.class){
	    return (Object)(new BigInteger(stringObject));
	} else {
	    return stringObject;
	}
    }

    /**
     * Helper method. Returns the values at the given offset of the probe tags
     * in the pickList, either formatted or as raw objects.
     */
    protected static Object[] getPickedValues(boolean formatted, Stack pickList, int offset, DataModel dm, Variable variable) {
	if (pickList == null || variable == null) return null;
 
	Object stackObject = null;
	Vector valVector = new Vector();
	for (Enumeration e = pickList.elements(); e.hasMoreElements();) {
	    stackObject = e.nextElement();
	    if (stackObject != null && stackObject instanceof String[])
		valVector.addElement(stackObject);
	}

	Object[] vals = formatted ? new String[valVector.size()] : new Object[valVector.size()];
	String[] str;
	int j=0;
	for (Enumeration v = valVector.elements(); v.hasMoreElements();) {
	    str = (String[])v.nextElement();
	    // Every tag array must have an element at the given offset, or an out-of-bounds exception
	    // is thrown.
	    vals[j] = str[offset];
	    j++;
	}
 
	if ( formatted ) {
	    return dm.format(variable, (String[])vals);
	} else {
	    for (int i=0; i<vals.length; i++)
		vals[i] = getRawObject(dm.getType(variable.indexIn),(String)vals[i]);
	    return vals;
	}
    }

    protected void defaultResponseVariable(IndependentVariable iv, DependentVariable dv){
	frequencyPlot = false;
	savedDependentStat = 1;
	// When there is no response variable, or it has index -1, the independent variable is used
	// with statistic 3 as a frequency plot. The previous statistic is saved so that it can be
	// restored.
	if ( dv == null || dv.index==-1) {
	    if ( dv != null && dv.index==-1 )
		savedDependentStat = dv.statistic;
	    // No response variable: use the independent variable as a frequency response.
	    if (dv == null) dv = new DependentVariable();
	    dv.indexIn = iv.indexIn; dv.index = iv.index;
	    dv.statistic = 3;
	    frequencyPlot = true;
	 }
    }

    protected void resetResponseVariable(DependentVariable dv){
	// The saved statistic is restored only if statistic 3 came from defaultResponseVariable.
	if ( frequencyPlot && dv.statistic == 3 )
	    dv.statistic = savedDependentStat;
    }

    public void invalidateVisualization(Channel ch){
	resetState(ch);
	validVisualization=false;
    }

    public boolean isRiserChart() {
	return false;
    }

    public boolean is3DScatterPlot() {
	return false;
    }

    public boolean is3DPieChart() {
	return false;
    }
    
    protected float getObliqueXOffset(){
	return 0.0f;
    }

    public boolean isNoneVariable(Variable variable){
	return variable == null || variable.index==-1;
    }

    public boolean isMissingRetained() {
        return missingRetained;
    }

    public void setMissingRetained(boolean retained) {
	missingRetained = retained;
    }

    public String getMissingSymbol() {
	return missingSymbol;
    }

    public void setMissingSymbol(String symbol) {
	missingSymbol = symbol;
    }
    /**
     *  Reset the view to the default view.
     * Changing viewpoint by assigning default values to view.variables, 
     * then call this method to apply changes on chart display
     */
    public void resetView(Channel ch) {
	view.resetView();
        if (validVisualization && !dirty) {
            setInitialViewpoint(ch);
            ch.glNewList(REFLINE_SEGMENT, true);
            addReferenceLines(ch);
            ch.glEndList();
            ch.glNewList(LABEL_SEGMENT, true);
            addLegends(ch);
            ch.glEndList();
            ch.glNewList(AXES_SEGMENT, true);
            addAxes(ch);
            ch.glEndList();
	    dirty = true;
	    showChart(ch, null);
        }
    }

    protected void computeView(Channel ch) {
    	double yfac = ySize / ySizePixels;

    	// The depth projection is the absolute sine of the rotation and tilt, multiplied by zSize.
    	// It widens the x and y extents so that the oblique z face fits.
    	double cosx =  Math.sin(view.rotation*Math.PI/180.0) * zSize;
    	double siny =  Math.sin(view.tilt   *Math.PI/180.0) * zSize;
    	if (siny < 0.0) siny = -siny;
    	if (cosx < 0.0) cosx = -cosx;
    	// note: data related values have -Min values; non-data related values are +.
    	double xMin  = -xMinLegendSize  - blankSpaceSize - 0.5 * cosx;
    	double xMax  =  xSize + xMaxLegendSize + blankSpaceSize + 1.5 * cosx;
    	double yMin  = -yMinLegendSize  - yColorLegendSize*yfac - siny;
    	double yMax  =  ySize + yMaxLegendSize + yTitleSize*yfac + siny;

    	// A 3% indent is added on each side. The vertical span and the field of view then give the
    	// camera distance.
    	double xIndent = 0.03f*(xMax - xMin);
    	double yIndent = 0.03f*(yMax - yMin);


    	double dx = xMax - xMin + 2*xIndent;
    	double dy = yMax - yMin + 2*yIndent;
    	view.aspect   = dx / dy;

    	view.fov      = view.DEFAULT_FOV;
    	view.distance = dy / Math.tan(Math.PI*view.fov/180.0);

	view.xCenter = (xMax + xMin) * 0.5;
	view.yCenter = (yMax + yMin) * 0.5;

    	view.zCenter = -zSize * 0.5;

    }

    protected void setStandardView(Channel ch){
	if ( !standardView ) {
	    if ( depth==TWO_DIMENSION ) {
		ch.glOrtho
		    ( 0.0, width-leftMargin-rightMargin, 
		      0.0, height-topMargin-bottomMargin, -width, 0.5
		      );
	    } else {
		ch.glOblique
		    ( 0.0, width-leftMargin-rightMargin, 
		      0.0, height-topMargin-bottomMargin, -width, 0.5,
		      0.5, 45.0
		      );
	    }
	    // Set up the model view matrix.
	    ch.gluLookAt(0.0, 0.0, 0.0,
			 0.1, 0.0, 0.0,
			 0.0);
	    // standardView prevents the ortho or oblique setup from being repeated until setFinalView
	    // clears it.
	    standardView = true;
	}
    }

    protected boolean isDataSubsetted(){
	return false;
    }

    protected void setFinalView(Channel ch) {
    	// Set final display settings for this chart.
	setProjection(ch);
	setInitialViewpoint(ch);
	standardView = false;
    }

    protected void rebuildChart(Channel ch) {
    	// The color legend and title sizes survive the zeroing below and are restored before the
    	// viewport is set.
    	float savedColorLeg = yColorLegendSize;
    	float savedTitle    = yTitleSize;
	
    	dirty    = true;
    	buildDone = false;
	
        ch.glEnable (3);
    	buildObservationList(ch);

    	xMaxLegendSize   = 0;
    	xMinLegendSize   = 0;
    	yMaxLegendSize   = 0;
    	yMinLegendSize   = 0;
    	verticalSpaceSize= 0;
    	blankSpaceSize   = 0;
    	yTitleSize       = 0;
    	yColorLegendSize = 0;

        ch.glViewport(0, 0, (int)(1.10 * xSizePixels), (int)(1.06 * ySizePixels));

        setProjection (ch);

        // The viewpoint is set here only for 3D. Other depths get it in setFinalView.
        if ( depth==THREE_DIMENSION )
            setInitialViewpoint(ch);

        ch.glDisable( 3 );
        
        resetLegendSizes(ch);
        ch.glNewList (REFLINE_SEGMENT);
        addReferenceLines(ch);
        ch.glEndList ();
        ch.glNewList (SCROLLBAR_SEGMENT);
        addDataScrollbar(ch);
        ch.glEndList ();
        ch.glNewList (LABEL_SEGMENT);
        addLegends(ch);
        ch.glEndList ();
	
    	yColorLegendSize = savedColorLeg;
    	yTitleSize       = savedTitle;

        setViewport(ch);

        setFinalView(ch);  // immediate for drawing axes

        resetLegendSizes(ch);  // reset partial legend sizes to 0 for drawing
        ch.glNewList (REFLINE_SEGMENT, true);
        addReferenceLines(ch);
        ch.glEndList();
        ch.glNewList (SCROLLBAR_SEGMENT, true);
        addDataScrollbar(ch);
        ch.glEndList();
        ch.glNewList(LABEL_SEGMENT, true);
        addLegends(ch);
        ch.glEndList();
	  
        ch.glNewList(AXES_SEGMENT, true);
        addAxes(ch);
        ch.glEndList();

        setFinalView(ch);
    	
    	buildDone = true;
    	showChart(ch, null);
    }
    
    public void resetGraphSize() {
	xSizeMax = 0;
	xSizeMin = 0;
	ySizeMax = 0;
	ySizeMin = 0;
	zSizeMax = 0;
	zSizeMin = 0;
    }

    protected void resetLegendSizes(Channel ch) { 
	xMinLegendSize = 0;
	xMaxLegendSize = 0;
	yMinLegendSize = 0;
	yMaxLegendSize = 0;
    }

    public void setElementHotspotsEnabled(boolean flag){}

    public boolean isElementHotspotsEnabled(){ return false; }

    /**
     * Returns the element hotspots of the chart; none by default.
     */
    public Blob[] getElementHotspots()  {
	return null;
    }

}
