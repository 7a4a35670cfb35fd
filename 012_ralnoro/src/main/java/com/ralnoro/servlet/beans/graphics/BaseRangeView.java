package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.visuals.BorderInterface;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.Vector;

/**
 * This abstract class is the base for a range view.
 * The view can generate an analog output in the form of a gauge and also a digital output.
 *
 */
public abstract class BaseRangeView extends BaseGraphics {
	
	/**
	 * This is the same object as graphObj, cast once in the constructor.
	 */
	private RangeView	rangeView;

	private static final String[] requiredInterfacesString = new String[] {
	"com.ralnoro.models.RangeCollectionInterface"
		} ;

	/**
	 * Constructor
	 */
	public BaseRangeView() {
		// The RangeView is created here, and the base class stores it as graphObj.
		super( new RangeView());
		rangeView = ( RangeView) graphObj;
	    
		BorderInterface b = rangeView.getBorder();
		// A border style of 0 is applied before sizing, so the first initialize in setSize already
		// sees it.
		b.setStyle(0);
		// The size starts from RangeView's own defaults, not from the 400 by 300 base defaults.
		setSize( RangeView.getDefaultWidth(), RangeView.getDefaultHeight());
		// This runs after setSize, so the colors and fonts apply to an already initialized view.
		setDefaults();
	}
	/**
	 * Return the beaninfo object that holds metadata 
	 * about the RangeView bean. This method is called by Visual
	 * Tool Management through reflection. It is not required for normal
	 * use of the JSP TagLibrary
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
	    return com.ralnoro.graphics.RangeView.getExtendedBeanInfo();
	}
	/**
	 * initialize some items
	 */
	private void setDefaults()
	{
		/*
		 * set defaults for the gauge
		 */
		setHubColor(Color.black);
		// All gauge text and the indicator default to black.
		setIndicatorColor(Color.black);
		setLabelsColor(Color.black);
		setTitleColor(Color.black);
		setValueColor(Color.black);
		// Dialog is a logical font that every Java runtime maps to some physical font.
		setLabelsFont(new Font("Dialog", Font.PLAIN, 12));
		setTitleFont(new Font("Dialog", Font.BOLD, 20));
		setValueFont(new Font("Dialog", Font.BOLD, 20));
	}
	/**
	 * Set size
	 */
	public void setSize(
		int width,
		int height) {
		// Unlike BasePie, the view is initialized before it receives the new graphics. Both steps
		// run only after super.setSize has replaced the buffer.
		super.setSize( width, height);
		rangeView.setSize( getWidth(), getHeight());
		rangeView.initialize();
		rangeView.setGraphics( getGraphicsContext());
	}

	/**
	 * @pbean.property  name="requiredInterfaces" 
	 *					hidden="true"
	 *					outputPropertyName="true" 
	 *					required="false" 
	 *					type="java.util.Vector" 
	 *					rtexprvalue="true" 
	 *					description="Vector of required interfaces"
	 */
	public Vector getRequiredInterfaces() {
		// This list comes from rangeView, not from requiredInterfacesString, which is never read
		// here.
		return rangeView.getRequiredInterfaces();
	}
	/**
	 * @pbean.property   name="insets" 
	 *					 hidden="true" 
	 *					 outputPropertyName="true" 
	 *					 required="false" 
	 *					 rtexprvalue="true" 
	 *            		 type="java.awt.Insets" 
	 *            		 description="Insets for the view"
	 */
	public Insets getInsets() {
		return rangeView.getInsets();
	}



	/**
	 * Get the type of the gauge
	 * @pbean.property  name="graphType" 
	 *					required="false" 
	 *					type="int" 
	 *					rtexprvalue="true" 
	 *					description="The type of the gauge"
	 */
	public int getGraphType() {
		return rangeView.getGraphType();
	}
	
	/**
	 * Set the type of the gauge
	 */
	public void setGraphType(int type) {
		rangeView.setGraphType(type);
	}
	
	/**
	 * Get the 3D depth (only if graphType specifies 3D)
	 * @pbean.property  name="depth" 
	 *					required="false" 
	 *					type="int" 
	 *					rtexprvalue="true" 
	 *					description="The 3D depth of the gauge"
	 */
	public int getDepth() {
		return rangeView.getDepth();
	}
	
	/**
	 * Set the 3D depth (only if graphType specifies 3D)
	 */
	public void setDepth(int depth) {
		// According to the existing comment, depth only has an effect when graphType selects a 3D
		// gauge.
		rangeView.setDepth(depth);
	}
	
	public void setModelInterface( ModelInterface newRangeCollection){
		// The model is set on both the bean and the wrapped view, so each of them sees it.
		super.setModelInterface( newRangeCollection);
		rangeView.setModelInterface( newRangeCollection);
	}
	
	/**
	 * Get whether we should use digital display as well as analog
	 * @pbean.property  name="digitalOn" 
	 *					required="false" 
	 *					type="boolean" 
	 *					rtexprvalue="true" 
	 *					description="Whether to use digital display"
	 */
	public boolean getDigitalOn() {
		return rangeView.getDigitalOn();
	}
	
	/**
	 * Set whether we should use digital display as well as analog
	 */
	public void setDigitalOn(boolean on) {
		rangeView.setDigitalOn(on);
	}
	
	/**
	 * Get the originally set or the currently selected value.
	 * @pbean.property  name="value" 
	 *					required="false" 
	 *					type="double" 
	 *					rtexprvalue="true" 
	 *					description="Current value"
	 */
	public double getValue() {
		return rangeView.getValue();
	}
	
	/**
	 * Set the originally set or the currently selected value.
	 */
	public void setValue(double value) {
		rangeView.setValue(value);
	}
	
	/**
	 * Get the digital display value font
	 * @pbean.property  name="valueFont" 
	 *					required="false" 
	 *					type="java.awt.Font" 
	 *					rtexprvalue="true" 
	 *					description="Font used for the value label"
	 */
	public Font getValueFont() {
		return rangeView.getValueFont();
	}
	
	/**
	 * Set the digital display value font
	 */
	public void setValueFont(Font font) {
		rangeView.setValueFont(font);
	}
	
	/**
	 * Get the color used for the value label
	 * @pbean.property  name="valueColor" 
	 *					required="false" 
	 *					type="java.awt.Color" 
	 *					rtexprvalue="true" 
	 *					description="Color used for the value label"
	 */
	public Color getValueColor() {
		return rangeView.getValueColor();
	}
	
	/**
	 * Set the color used for the value label
	 */
	public void setValueColor(Color color) {
		rangeView.setValueColor(color);
	}

	
	/**
	 *
	 * @pbean.property  name="valuePosition" 
	 *					required="false" 
	 *					type="int" 
	 *					rtexprvalue="true" 
	 *					description="Position of the value label. Can be top or bottom."
	 */
	public int getValuePosition(){
		return rangeView.getValuePosition();
	}
	
	public void setValuePosition(int position){
		rangeView.setValuePosition(position);
	}
	
	/**
	 * Get the digital display title
	 * @pbean.property  name="title" 
	 *					required="false" 
	 *					type="java.lang.String" 
	 *					rtexprvalue="true" 
	 *					description="String used as a title"
	 */
	public String getTitle() {
		return rangeView.getTitle();
	}
	
	/**
	 * Set the digital display title
	 */
	public void setTitle(java.lang.String title) {
		rangeView.setTitle(title);
	}
	
	/**
	 * Get the title font
	 * @pbean.property  name="titleFont" 
	 *					required="false" 
	 *					type="java.awt.Font" 
	 *					rtexprvalue="true" 
	 *					description="Font used for title labels"
	 */
	public Font getTitleFont() {
		return rangeView.getTitleFont();
	}
	
	/**
	 * Set the title font
	 */
	public void setTitleFont(Font font) {
		rangeView.setTitleFont(font);
	}
	
	/**
	 * Get the color used for the title string
	 * @pbean.property  name="TitleColor" 
	 *					required="false" 
	 *					type="java.awt.Color" 
	 *					rtexprvalue="true" 
	 *					description="Color for the title strings"
	 */
	public Color getTitleColor() {
		return rangeView.getTitleColor();
	}
	
	/**
	 * Set the title's color
	 */
	public void setTitleColor(Color color) {
		rangeView.setTitleColor(color);
	}
	

	
	/**
	 * @pbean.property  name="titlePosition" 
	 *					required="false" 
	 *					type="int" 
	 *					rtexprvalue="true" 
	 *					description="Position of the title string. Can be top or bottom."
	 */
	public int getTitlePosition(){
		return rangeView.getTitlePosition();
	}
	
	public void setTitlePosition(int position){
		rangeView.setTitlePosition(position);
	}
	
	/**
	 * Get the analog display labels font
	 * @pbean.property  name="labelsFont" 
	 *					required="false" 
	 *					type="java.awt.Font" 
	 *					rtexprvalue="true" 
	 *					description="Font used for labels"
	 */
	public Font getLabelsFont() {
		return rangeView.getLabelsFont();
	}
	
	/**
	 * Set the analog display labels font
	 */
	public void setLabelsFont(Font font) {
		rangeView.setLabelsFont(font);
	}
	
	/**
	 * Get the color used for the analog display label strings
	 * @pbean.property  name="labelsColor" 
	 *					required="false" 
	 *					type="java.awt.Color" 
	 *					rtexprvalue="true" 
	 *					description="Color for the labels"
	 */
	public Color getLabelsColor() {
		return rangeView.getLabelsColor();
	}
	
	/**
	 * Set the color used for the analog display label strings
	 */
	public void setLabelsColor(Color color) {
		rangeView.setLabelsColor(color);
	}
	
	/**
	 * Get the color used to paint the outline of the gauge
	 * @pbean.property  name="outlineColor" 
	 *					required="false" 
	 *					type="java.awt.Color" 
	 *					rtexprvalue="true" 
	 *					description="Color used for the gauge outline"
	 */
	public Color getOutlineColor() {
		return rangeView.getOutlineColor();
	}
	
	/**
	 * Set the color used to paint the outline of the gauge
	 */
	public void setOutlineColor(Color color) {
		rangeView.setOutlineColor(color);
	}
	
	/**
	 * Get the color used for the center hub
	 * @pbean.property  name="hubColor" 
	 *					required="false" 
	 *					type="java.awt.Color" 
	 *					rtexprvalue="true" 
	 *					description="Color for the center hub"
	 */
	public Color getHubColor() {
		return rangeView.getHubColor();
	}
	
	/**
	 * Set the color used for the center hub
	 */
	public void setHubColor(Color color) {
		rangeView.setHubColor(color);
	}
	
	/**
	 * Get the color used for the indicator
	 * @pbean.property  name="indicatorColor" 
	 *					required="false" 
	 *					type="java.awt.Color" 
	 *					rtexprvalue="true" 
	 *					description="Color for the indicator"
	 */
	public Color getIndicatorColor() {
		return rangeView.getIndicatorColor();
	}
	
	/**
	 * Set the color used for the indicator
	 */
	public void setIndicatorColor(Color color) {
		rangeView.setIndicatorColor(color);
	}
	
	/**
	 * Get the indicator type
	 * @pbean.property  name="indicatorType" 
	 *					required="false" 
	 *					type="int" 
	 *					rtexprvalue="true" 
	 *					description="Type of the indicator"
	 */
	public int getIndicatorType() {
		return rangeView.getIndicatorType();
	}
	
	/**
	 * Set the indicator type
	 */
	public void setIndicatorType(int type) {
		rangeView.setIndicatorType(type);
	}
	
	/**
	 * Get the indicator size attribute.  If the indicator is of some
	 * general shape the indicatorWidth and indicatorHeight attributes will
	 * be used
	 * @pbean.property  name="indicatorSize" 
	 *					required="false" 
	 *					type="java.awt.Dimension" 
	 *					rtexprvalue="true" 
	 *					description="Size of the indicator"
	 */
	public Dimension getIndicatorSize() {
		return rangeView.getIndicatorSize();
	}
	
	/**
	 * Set the indicator size attribute.  If the indicator is of some
	 * general shape the indicatorWidth and indicatorHeight attributes will
	 * be used
	 */
	public void setIndicatorSize(Dimension size) {
		rangeView.setIndicatorSize(size);
	}
	
	/**
 	 * Get the indicator size width component
	 * @pbean.property  name="indicatorWidth" 
	 *					required="false" 
	 *					type="int" 
	 *					rtexprvalue="true" 
	 *					description="Width of the indicator"
	 */
	public int getIndicatorWidth() {
		return rangeView.getIndicatorWidth();
	}
	
	/**
	 * Set the indicator size width component
	 */
	public void setIndicatorWidth(int width) {
		rangeView.setIndicatorWidth(width);
	}
	
	/**
	 * Get the indicator size height component
	 * @pbean.property  name="indicatorHeight" 
	 *					required="false" 
	 *					type="int" 
	 *					rtexprvalue="true" 
	 *					description="Height of the indicator"
	 */
	public int getIndicatorHeight() {
		return rangeView.getIndicatorHeight();
	}
	
	/**
	 * Set the indicator size height component
	 */
	public void setIndicatorHeight(int height) {
		rangeView.setIndicatorHeight(height);
	}


	public void directPaint(){
		// graphics stays null if no buffer was ever created, for example when setSize failed. In
		// that case nothing is painted and the encoded image is empty.
		if( graphics != null)
			rangeView.paint( graphics);
	}


}
