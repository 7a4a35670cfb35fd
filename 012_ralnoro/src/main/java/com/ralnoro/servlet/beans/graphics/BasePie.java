package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.DependentVariable;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.PieLabelTypes;
import com.ralnoro.graphics.chart.PieOthersModes;
import com.ralnoro.graphics.chart.PolarLegendStyle;
import com.ralnoro.graphics.util.visualize.Blob;

import java.awt.Color;
import java.awt.Font;

/**
 * A Pie chart object that has the ability to be utilized with event handlers.
 *
 */
public abstract class BasePie extends BaseChart {

	private Pie pie;

	/**
	 * Constructor Pie object doesn't need a model.
	 */
	public BasePie() {
		// The Pie is created here and handed to the base class as graphObj. The pie field below is
		// that same object.
		super(new Pie());
		pie = ( Pie) graphObj;
		DiscreteColorLegendStyle sectorLegendStyle = pie
				.getSectorLegendStyle();
		// The legend style may be null, so it is checked first. When present, scrolling is turned
		// off because output is a static image.
		if (sectorLegendStyle != null)
			sectorLegendStyle.setNoScroll(true);
        // The base constructor never allocates an image, so this call creates the buffer and
        // attaches its graphics to the pie before any painting.
        setSize( getWidth(), getHeight()); // Set the Graphics and Image 
    }

	/**
	 * Return the beaninfo object that holds metadata about the
	 * com.ralnoro.graphics.chart.Pie bean. This method is called by Visual
	 * Tool Management through reflection. It is not required for normal use of
	 * the JSP TagLibrary
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		return com.ralnoro.graphics.chart.Pie.getExtendedBeanInfo();
	}
	/**
	 * @pbean.property name="sectorVariable"
	 *                 required="false"
	 *                 type="com.ralnoro.graphics.chart.IndependentVariable"
	 *                 rtexprvalue="true"
	 *                 description="Sector variable used to generate Pie."
	 */
	public IndependentVariable getSectorVariable() {
		return pie.getSectorVariable();
	}

	public void setSectorVariable(IndependentVariable sectorVariable) {
		pie.setSectorVariable(sectorVariable);
	}

	/**
	 * @pbean.property type="com.ralnoro.graphics.chart.DiscreteColorLegendStyle"
	 *                 required="false"
	 *                 rtexprvalue="true"
	 *                 name="sectorLegendStyle"
	 *                 description="The DiscreteColorLegendStyle used by the Pie Chart."
	 */
	public DiscreteColorLegendStyle getSectorLegendStyle() {
		return pie.getSectorLegendStyle();
	}
	public void setForegroundColor(java.awt.Color newColor) {
		pie.setForegroundColor(newColor);
	}

	public void setFont(java.awt.Font newFont){
		pie.setFont(newFont);
	}

	public void setSectorLegendStyle( DiscreteColorLegendStyle sectorLegendStyle) {
		pie.setSectorLegendStyle(sectorLegendStyle);
	}

	/**
	 * @pbean.property type="com.ralnoro.graphics.chart.DependentVariable"
	 *                 required="false" rtexprvalue="true"
	 *                 name="heightVariable"
	 *                 description="Standard height model variable."
	 */
	public DependentVariable getHeightVariable() {
		return pie.getHeightVariable();
	}

	public void setHeightVariable(DependentVariable heightVariable) {
		pie.setHeightVariable(heightVariable);
	}

	/**
	 * @pbean.property type="com.ralnoro.graphics.chart.DependentVariable"
	 *                 required="false" rtexprvalue="true"
	 *                 name="weightVariable"
	 *                 description="Standard weight model variable."
	 */
	public DependentVariable getWeightVariable() {
		return pie.getWeightVariable();
	}

	public void setWeightVariable(DependentVariable weightVariable) {
		pie.setWeightVariable(weightVariable);
	}

	/**
	 * @pbean.property type="com.ralnoro.graphics.chart.PolarLegendStyle"
	 *                 required="false"
	 *                 rtexprvalue="true"
	 *                 name="weightLegendStyle"
	 *                 description="The PolarLegendStyle for the weight legend. This only applies to height and weight charts."
	 */
	public PolarLegendStyle getWeightLegendStyle() {
		return pie.getWeightLegendStyle();
	}

	public void setWeightLegendStyle( PolarLegendStyle weightLegendStyle) {
		pie.setWeightLegendStyle(weightLegendStyle);
	}

	/**
	 * @pbean.property type="boolean"
	 *                 required="false" rtexprvalue="true"
	 *                 name="clockwise"
	 *                 description="Modifies the direction of the Pie.
	 *                              If true, slices proceed in clockwise direction around the Pie."
	 */
	public boolean isClockwise() {
		return pie.isClockwise();
	}

	public void setClockwise( boolean clockwise) {
		pie.setClockwise(clockwise);
	}

	/**
	 * @pbean.property  type="int"
	 *                  required="false"
	 *                  rtexprvalue="true"
	 *                  name="maximumSlices"
	 *                  description="Maximum number of slices to display.  All others are considered 'others'."
	 */
	public int getMaximumSlices() {
		return pie.getMaximumSlices();
	}

	public void setMaximumSlices( int maxslice) {
		pie.setMaximumSlices(maxslice);
	}

	/**
	 * @pbean.property type="com.ralnoro.graphics.chart.PieOthersModes"
	 *                 required="false"
	 *                 rtexprvalue="true"
	 *                 name="otherMode"
	 *                 description="Specifies how the 'others' category of data is displayed."
	 */
	public PieOthersModes getOtherMode() {
		return pie.getOtherMode();
	}

	public void setOtherMode( PieOthersModes mode) {
		pie.setOtherMode(mode);
	}

	/**
	 * @pbean.property type="com.ralnoro.graphics.chart.PieLabelTypes"
	 *                 required="false"
	 *                 rtexprvalue="true"
	 *                 name="pieLabelType"
	 *                 description="Label type to be used with Pie Chart."
	 */
	public PieLabelTypes getPieLabelType() {
		return pie.getPieLabelType();
	}

	public void setPieLabelType( PieLabelTypes type) {
		pie.setPieLabelType(type);
	}

	/**
	 * @pbean.property type="double"
	 *                 required="false"
	 *                 rtexprvalue="true"
	 *                 name="otherPercentThreshold"
	 *                 description="Sets the minimum percentage of the pie that can be occupied by a single slice."
	 */
	public double getOtherPercentThreshold() {
		return pie.getOtherPercentThreshold();
	}

	public void setOtherPercentThreshold( double threshold) {
		pie.setOtherPercentThreshold(threshold);
	}

	/**
	 * @pbean.property type="int"
	 *                 required="false"
	 *                 rtexprvalue="true"
	 *                 name="sortByStatistic"
	 *                 description="Specified the Pie Charts to sort the slices in ascending or descending order."
	 */
	public int getSortByStatistic() {
		return pie.getSortByStatistic();
	}

	public void setSortByStatistic( int sort) {
		pie.setSortByStatistic(sort);
	}

	/**
	 * @pbean.property type="double"
	 *                 required="false"
	 *                 rtexprvalue="true"
	 *                 name="pieHeight"
	 *                 description="Specifies the height of the pie chart. Pie can be displayed as a cylinder,
	 *                              adjusting the height allows you to lengthen the cylinder"
	 */
	public double getPieHeight() {
		// This reads pie.getPieHeight(), matching setPieHeight in the setter.
		return pie.getPieHeight();
	}

	public void setPieHeight( double height) {
		pie.setPieHeight(height);
	}
	
	/**
	 * @pbean.property 			    name="categoryVariableName"
	 *			                    required="false"
	 *			                    type="java.lang.String"
	 *			                    rtexprvalue="true"
	 *			                    description="Category variable name which will default to SEGMENT."
	 * @template
	 */
	public String getCategoryVariableName() {
		return pie.getCategoryVariableName();
	}

	public void setCategoryVariableName( String name) {
		pie.setCategoryVariableName( name);
	}

	/**
	 * @pbean.property 			    name="responseVariableName"
	 *			                    required="false"
	 *			                    type="java.lang.String"
	 *			                    rtexprvalue="true"
	 *			                    description="Response value variable used to compute slices if
	 *			                    no category variable exists."
	 * @template
	 */
	public String getResponseVariableName() {
		return pie.getResponseVariableName();
	}

	public void setResponseVariableName( String name) {
		pie.setResponseVariableName( name);
	}

	/**
	 * @pbean.property 			    name="responseHeightVariableName"
	 *			                    required="false"
	 *			                    type="java.lang.String"
	 *			                    rtexprvalue="true"
	 *			                    description="Response height variable used to compute slice heights."
	 * @template
	 */
	public String getResponseHeightVariableName() {
		return pie.getResponseHeightVariableName();
	}

	public void setResponseHeightVariableName( String name) {
		pie.setResponseHeightVariableName( name);

	}

		/**
	 * @pbean.property type="boolean"
	 *				   name="sectorValueHotspotsEnabled"
	 *			       required="false"
	 *			       rtexprvalue="true"
	 *			       description="Defines whether Javascript events are enabled for sector values." 
	 */
	public void setSectorValueHotspotsEnabled( boolean newValue) {
		pie.setSectorValueHotspotsEnabled( newValue);
	}

	public boolean isSectorValueHotspotsEnabled() {
		return pie.isSectorValueHotspotsEnabled();
	}

	public Blob[] getSectorValueHotspots() {
		return pie.getSectorValueHotspots();
	}
	/**
	 * @pbean.property type="boolean"
	 *				   name="elementHotspotsEnabled"
	 *			       required="false"
	 *			       rtexprvalue="true"
	 *			       description="Defines whether Javascript events are enabled for elements (bars, lines, pies, etc,)."
	 */
	public void setElementHotspotsEnabled( boolean newValue) {
		pie.setElementHotspotsEnabled( newValue);
	}

	public boolean isElementHotspotsEnabled() {
		return pie.isElementHotspotsEnabled();
	}

	public Blob[] getElementHotspots() {
		return pie.getElementHotspots();
	}
    /**
     * The order matters: super.setSize replaces the graphics first, then the pie is told the size
     * and the new graphics, and only then is it reinitialized.
     */
    public void setSize(int width, int height) {
        super.setSize( width, height);
        pie.setSize( width, height);
        // Without this the pie would still hold the graphics of the discarded buffer.
        pie.setGraphics( getGraphicsContext() );
        pie.initialize();
    }

}
