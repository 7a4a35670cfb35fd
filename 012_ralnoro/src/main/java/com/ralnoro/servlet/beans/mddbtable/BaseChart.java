package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.Chart;
import com.ralnoro.graphics.chart.DataTipStyles;
import com.ralnoro.graphics.chart.DepthTypes;
import com.ralnoro.graphics.chart.ResolutionTypes;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.models.ColorList;
import com.ralnoro.visuals.BorderInterface;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Common chart wrapper. Each property is delegated to the Chart object passed to the constructor,
 * and that object must be a com.ralnoro.graphics.chart.Chart or the cast fails.
 */
public abstract class BaseChart extends BaseMDGraphics {

	/**
	 * This is the same object that was handed to BaseMDGraphics. It is held again here with the
	 * Chart type so the delegating methods can call it directly.
	 */
	private Chart chart;

	/** Creates a new instance of BaseChart */
	public BaseChart(Object obj) {
		// The superclass receives the object before the cast. If obj is not a Chart, the
		// ClassCastException is raised only after the superclass has been constructed.
		super(obj);
		chart = (Chart) obj;
		// The chart's border is assumed to be present. A null border would throw on the next line.
		BorderInterface baseBorder = chart.getBorder();
		// Style 0 is applied to the existing border object in place, rather than installing a new
		// border.
		baseBorder.setStyle(0);
		// The title starts empty instead of keeping whatever the chart brings as its default.
		setTitle("");
	}

	/**
	 * Gets the common Chart bean information
	 * @return extended bean info for the Chart
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		return Chart.getExtendedBeanInfo();
	}

	/**
	 * This only forwards to the superclass. Subclasses override it to keep their own sub chart in
	 * sync.
	 */
	public void setSize(int width, int height) {
		super.setSize(width, height);
	}
	

	/**
	 * The directPaint() override fills the background with the chart's
	 * background color, or white if the chart is transparent or has none.
	 */
	public void directPaint() {
		// Nothing is drawn until a graphics context exists, so calling this before sizing is a
		// no-op.
		if (getGraphicsContext() != null) {
	       // see if user has enabled transparency or has background color set,
			// if use background color if set otherwise default white
			if (!chart.isTransparent() &&
				chart.getBackgroundColor() != null) {
				graphics.setColor( chart.getBackgroundColor() );
			} 
			else {
				graphics.setColor(Color.white);
			}
			// The fill covers the whole component at its current size. It must come before
			// update(), or the fill would paint over the chart.
			graphics.fillRect(0, 0, getWidth(), getHeight());
			 
			// The chart draws onto the same context that was just cleared.
			chart.update(getGraphicsContext());
		}
	}
	
	/**
	 * Restores the chart's default values
	 */
	public void setDefaultValues() {
    	// The null check guards this method when it runs before the chart field is assigned, which
    	// can happen if the superclass constructor calls it.
    	if (chart != null) {
    		chart.setDefaultValues();
    	}
	}
    
	
     /**
     * Paints the chart back onto the GraphicsContext.
     */
    public synchronized void paint(Graphics g) {
        // This method is synchronized on this wrapper, not on the chart. Callers that reach the
        // chart directly do not share this lock.
        chart.paint(g);
    }
    
    /**
     * Paints the chart directly onto the Graphics passed in.
     */
    public synchronized void directPaint(Graphics g) {
        chart.directPaint(g);
    }
    
    /**
     * The title of the chart
     */
    public String getTitle() {
        return chart.getTitle();
    }
    
    /**
     * The title of the chart
     */
    public void setTitle(String title) {
        chart.setTitle(title);
    }
    
    /**
     * The style used to render the chart title
     */
	public TextStyle getTitleStyle() {
		return chart.getTitleStyle();
	}
	/**	
	 * The style used to render the chart title
	 */
	public void setTitleStyle(TextStyle titleStyle) {
		chart.setTitleStyle(titleStyle);
	}

    // Advanced Properties ...
    
    /**
     * The depth of the chart (3D or 2D)
     */
    public DepthTypes getDepth() {
        return chart.getDepth();
    }
    
    /**
     * The depth of the chart (3D or 2D)
     */
    public void setDepth(DepthTypes depth) {
        chart.setDepth(depth);
    }
    
    /**
     * The list of colors used when no colorvar is used.
     */
    public ColorList getMapColors() {
        return chart.getMapColors();
    }
    
    /**
     * The list of colors used when no colorvar is used.
     */
    public void setMapColors(ColorList mapColors) {
        chart.setMapColors(mapColors);
    }
    
    /**
     * The resolution of the chart
     */
    public ResolutionTypes getResolution() {
        return chart.getResolution();
    }
    
    /**
     * The resolution of the chart
     */
    public void setResolution(ResolutionTypes resolution) {
        chart.setResolution(resolution);
    }
    
    /**
     * Returns background Color
     * @return the current background Color for the chart.
     */
    public java.awt.Color getBackground() {
        return chart.getBackground();
    }
    
    /**
     * Sets the foreground color of the chart
     */
    public void setForeground( java.awt.Color newColor ){
        chart.setForeground( newColor );
    }
    
    /**
     * The foreground used to draw
     * @param newColor - the foreground Color to be set
     */
    public void setForegroundColor( java.awt.Color newColor ){
        chart.setForegroundColor( newColor );
    }
    
    /**
     * The font used to draw text
     * @param newFont - the Font to be set
     */
    public void setFont( java.awt.Font newFont ){
        chart.setFont( newFont );
    }
    
    /**
     * Sets the background color of the chart
     */
    public void setBackground( java.awt.Color backgroundColorIn ){
        chart.setBackground( backgroundColorIn );
    }
    
    /**
     * Get the outline color of the chart
     * @return outline Color of the chart
     */
    public java.awt.Color getOutlineColor() {
        return chart.getOutlineColor();
    }
    
    /**
     * Set the outline color of the chart
     * @param outlineColorIn - outline Color of the chart
     */
    public void setOutlineColor( java.awt.Color outlineColorIn ) {
        chart.setOutlineColor( outlineColorIn );
    }
    
    /**
     * DataTip Style that should be used
     */
    public DataTipStyles getDataTipStyle() {
        return chart.getDataTipStyle();
    }
    
    /**
     * DataTip Style that should be used
     */
    public void setDataTipStyle(DataTipStyles style) {
        chart.setDataTipStyle(style);
    }
    
    /**
     * number of unique observations to be used
     */
    public int getMaxObservations() {
        return chart.getMaxObservations();
    }
    
    /**
     * number of unique observations to be used
     */
    public void setMaxObservations(int maxObs) {
        chart.setMaxObservations(maxObs);
    }
    
    /**
     * allows statistic to be hard coded in the report
     */
    public boolean isShowStatistic() {
        return chart.isShowStatistic();
    }
    
    /**
     * allows statistic to be hard coded in the report
     */
    public void setShowStatistic( boolean showStatistic ) {
       chart.setShowStatistic( showStatistic );
    }
    
    /**
     * A flag that tells the chart that the data is provided in SWAN style
     * (all responses in one column)
     */
    public boolean isSwanStyleData() {
        return chart.isSwanStyleData();
    }
    
    /**
     * A flag that tells the chart that the data is provided in SWAN style
     * (all responses in one column)
     */
    public void setSwanStyleData(boolean swanStyle) {
        chart.setSwanStyleData(swanStyle);
    }
    
    // Advanced public methods ...
    
    /**
     * Tells the chart that it is changing size or that it is about to do other
     * things that should not trigger recalculations
     */
    public void disableFullPaint() {
        // disableFullPaint should be paired with enableFullPaint, or later changes may not trigger
        // recalculation.
        chart.disableFullPaint();
    }
    
    /**
     * Tells the chart that it is ready to do other
     * things that may trigger recalculations
     */
    public void enableFullPaint() {
        chart.enableFullPaint();
    }
    
    /**
     * Resets the viewRegion to the default view.
     */
    public synchronized void resetView() {
        chart.resetView();                
    }
    
    /**
     * Returns the name of the variable currently set as the category
     */
    public String getCategoryVariableName() {
        return chart.getCategoryVariableName();
    }
    
    /**
     * Sets the variable filling the category role.
     *
     * @param name The new name of the categories
     */
    public void setCategoryVariableName(String name) {
        chart.setCategoryVariableName( name );
    }
    
    /**
     * Returns the name of the variable currently set as the xcategory variable
     */
    public String getXVariableName() {
        return chart.getXVariableName();
    }
    
    /**
     * Sets the variable filling the X role.
     *
     * @param name the name of the xvariable
     */
    public void setXVariableName(String name) {
        chart.setXVariableName( name );
    }
    
    /**
     * Returns the name of the variable currently set as the group variable
     */
    public String getGroupVariableName() {
        return chart.getGroupVariableName();
    }
    
    /**
     * Returns the name of the variable currently set as the depth variable
     */
    public String getDepthVariableName() {
        return chart.getDepthVariableName();
    }
    
    /**
     * Sets the variable filling the depth role.
     *
     * @param name The new name of the depth
     */
    public void setDepthVariableName(String name) {
        chart.setDepthVariableName( name );
    }
    
    
    /**
     * Returns the name of the variable currently set as the Z variable
     */
    public String getZVariableName() {
        return chart.getZVariableName();
    }

    /**
     * Sets the variable filling the Z role.
     *
     * @param name the name of the zvariable
     */    
    public void setZVariableName(String name) {
        chart.setZVariableName(name);
    }
    
    /**
     * Sets the variable used to sub chart the data
     * @param name the name of the grouping variable to set
     */
    public void setGroupVariableName(String name) {
        chart.setGroupVariableName(name);
    }
    
    /**
     * Returns the name of the variable currently set as the subgroup variable
     */
    public String getSubGroupVariableName() {
        return chart.getSubGroupVariableName();
    }
    
    /**
     * Sets the variable used to subgroup the data
     * @param name the name of the subgroup response
     */
    public void setSubGroupVariableName(String name) {
        chart.setSubGroupVariableName(name);
    }
    
    /**
     * Returns the name of the variable assigned to the first RESPONSE parm
     */
    public String getResponseVariableName() {
        return chart.getResponseVariableName();
    }
    
    /**
     * Sets the first response category
     * @param name the name of the RESPONSE variable
     */
    public void setResponseVariableName(String name) {
        chart.setResponseVariableName(name);
    }
    
    /**
     * Returns the name of the variable assigned to the second RESPONSE parm
     */
    public String getResponse2VariableName() {
        return chart.getResponse2VariableName();
    }
    
    /**
     * Sets the second response category
     * @param name the name of the RESPONSE2 variable
     */
    public void setResponse2VariableName(String name) {
        chart.setResponse2VariableName(name);
    }
    
    /**
     * Returns the name of the variable assigned to the RESPONSEHEIGHT role
     */
    public String getResponseHeightVariableName() {
        return chart.getResponseHeightVariableName();
    }
    
    /**
     * Sets the variable assigned to the RESPONSEHEIGHT role
     * @param name the name of the RESPONSEHEIGHT variable
     */
    public void setResponseHeightVariableName(String name) {
        chart.setResponseHeightVariableName(name);
    }
    
    /**
     * Returns the name of the variable assigned to the RESPCOLOR role
     */
    public String getResponseColorVariableName() {
        return chart.getResponseColorVariableName();
    }
    
    /**
     * Sets the variable assigned to the RESPCOLOR role
     * @param name the name of the RESPCOLOR variable
     */
    public void setResponseColorVariableName(String name) {
        chart.setResponseColorVariableName(name);
    }
    
    /**
     * Returns the image on the background of the chart
     * @return the image set as the background image of the chart
     */
    public java.awt.Image getBackgroundImage() {
        return chart.getBackgroundImage();
    }
    
    /**
     * Sets the Image on the background of the chart
     * @param backgroundImage - image set to the background of the chart
     */
    public void setBackgroundImage( java.awt.Image backgroundImage ) {
        chart.setBackgroundImage( backgroundImage );
    }
    
    /**
     * Sets the Image on the background of the chart
     * @param backgroundImage - image set to the background of the chart
     * @param scale - flag if image should be scaled
     * @param hAnchor - horizontal anchor point
     * @param vAnchor - vertical anchor point
     */
    public void setBackgroundImage( java.awt.Image backgroundImage , boolean scale, int hAnchor, int vAnchor ) {
        chart.setBackgroundImage( backgroundImage, scale, hAnchor, vAnchor );
    }
    
    
    /**
     * Removes the data dependency for controls like label
     * or spray where the data can be shared among several
     * charts.
     */
    public void removeDataDependency() {
        chart.removeDataDependency();
    }
    

    /**
     * The BorderInterface used to draw 
     */    
    public void setBorder(BorderInterface borderIn){
        chart.setBorder(borderIn);
    }
    /**
     * returns the BorderInterface thats used to draw 
     */    
    public BorderInterface getBorder()
    {
        return chart.getBorder();
    }
    
    /**
     * The transparency flag
     */
    public void setTransparent(boolean transparent)
    {
    	chart.setTransparent( transparent );
    }
    
    /**
     * The argument is ignored and no state changes. Callers can set the property without effect.
     */
    public void setHidePopupMenu( boolean hidePopupMenu )
    {
    	// intentionally does nothing
    }

    
    /**
     * The displayChartType used for when data driven charts
     * set the chart type based on the data
     */ 
    public void setDisplayChartType(boolean displayChartType)
    {
    	chart.setDisplayChartType( displayChartType );
    }
    /**
     * The displayChartType used for when data driven charts
     * set the chart type based on the data
     */
    public boolean isDisplayChartType()
    {
    	return chart.isDisplayChartType();
    }
    
    /*
     * The transparency flag
     */
    public boolean isTransparent()
    {
    	return chart.isTransparent();
    }
    
    /**
     * Gets the font that this component is displayed with.
     */
    public java.awt.Font getFont( )
    {
    	return chart.getFont();
    }

    /**
     * Gets the foreground color for the component.
     */
    public Color getForegroundColor() 
    {
    	return chart.getForegroundColor();
    }
    
    /**
     * Gets the foreground color for the component.
     */
    public Color getForeground()
    {
    	return chart.getForeground();
    }
}
