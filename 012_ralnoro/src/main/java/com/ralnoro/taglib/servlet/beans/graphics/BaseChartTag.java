package com.ralnoro.taglib.servlet.beans.graphics;

import com.ralnoro.ModelInterface;
import com.ralnoro.graphics.chart.DataTipStyles;
import com.ralnoro.graphics.chart.DepthTypes;
import com.ralnoro.graphics.chart.ResolutionTypes;
import com.ralnoro.models.ColorList;
import com.ralnoro.servlet.beans.graphics.BaseChart;
import com.ralnoro.taglib.servlet.beans.ImageTag;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;
import java.awt.Image;

import javax.servlet.jsp.JspException;

/**
 * Base tag handler for chart tags. Applies the attributes shared by
 * the charts to the wrapped chart object.
 */
public class BaseChartTag extends ImageTag
{
	private Boolean showStatistic; 
	private Boolean swanStyleData;
	private Integer maxObservations;
	
	private String href;
	private String useMap;
	private String title;
	private String dataTipStyle;
	private String depth;
	private String resolution;
	private String foreground; 
	private String foregroundColor; 
	private String background;
	private String outlineColor;
	private String categoryVariableName;
	private String xVariableName;
	private String groupVariableName;
	private String depthVariableName;
	private String zVariableName;
	private String subGroupVariableName;
	private String responseVariableName;
	private String response2VariableName;
	private String responseColorVariableName;
	private String responseHeightVariableName;
	private String backgroundImage;
	private String model;
	private String mapColors;
	/**
	 * A model object used only when no model name is given; a non-empty name takes precedence.
	 */
	private ModelInterface modelObject;
	/**
	 * Base initialization function.
	 * @param includeAttributes Boolean indicating whether to include the standard attributes.
	 */
	protected void initialize(boolean includeAttributes)
	{
		// All attributes, the model object included, are reset only when includeAttributes is
		// true.
		super.initialize(includeAttributes);
		if(includeAttributes)
		{ 
			showStatistic = null;
			swanStyleData = null;
			maxObservations = null;
			
			href = null;
			useMap = null;
			title = null;
			dataTipStyle = null;
			depth = null;
			resolution = null;
			foreground = null;
			foregroundColor = null;
			background = null;
			outlineColor = null;
			categoryVariableName = null;
			xVariableName = null;
			groupVariableName = null;
			depthVariableName = null;
			zVariableName = null;
			subGroupVariableName = null;
			responseVariableName = null;
			response2VariableName = null;
			responseColorVariableName = null;
			responseHeightVariableName = null;
			backgroundImage = null;
			model = null;
			mapColors = null;
			modelObject = null;
		}
	}

	/**
	 * Sets href.
     * @param href The URL to go to if the user clicks on an image.
     */
	public void setHref(String href) { this.href = href; }
	/**
	 * Gets href.
     * @return The URL to go to if the user clicks on an image.
     */
	public String getHref() { return this.href; }
	/**
	 * Sets useMap.
     * @param useMap The imagemap to use.
     */
	public void setUseMap(String useMap) { this.useMap = useMap; }
	/**
	 * Gets useMap.
     * @return The imagemap to use.
     */
	public String getUseMap() { return this.useMap; }
	/**
	 * Sets title.
     * @param title The title to use.
     */
	public void setTitle(String title) { this.title = title; }
	/**
	 * Gets title.
     * @return The title to use.
     */
	public String getTitle() { return this.title; }
	/**
	 * Sets depth.
     * @param depth How much depth to give.
     */
	public void setDepth(String depth) { this.depth = depth; }
	/**
	 * Gets depth.
     * @return How much depth to give.
     */
	public String getDepth() { return this.depth; }
	/**
	 * Sets resolution.
     * @param resolution The resolution of this chart.
     */
	public void setResolution(String resolution) { this.resolution =resolution; }
	/**
	 * Gets resolution.
     * @return The resolution of this chart.
     */
	public String getResolution() { return this.resolution ; }
	/**
	 * Sets foreground.
     * @param foreground The foreground of this chart.
     */
	public void setForeground(String foreground) { this.foreground = foreground; }
	/**
	 * Gets foreground.
     * @return The foreground of this chart.
     */
	public String getForeground() { return this.foreground; }
	/**
	 * Sets foregroundColor.
     * @param foregroundColor The foregroundColor of this chart.
     */
	public void setForegroundColor(String foregroundColor) { this.foregroundColor = foregroundColor; }
	/**
	 * Gets foregroundColor.
     * @return The foregroundColor of this chart.
     */
	public String getForegroundColor() { return this.foregroundColor; }
	/**
	 * Sets background.
     * @param background The background of this chart.
     */
	public void setBackground(String background) { this.background = background; }
	/**
	 * Gets background.
     * @return The background of this chart.
     */
	public String getBackground() { return this.background; }
	/**
	 * Sets outlineColor.
     * @param outlineColor The outlineColor.
     */
	public void setOutlineColor(String outlineColor) { this.outlineColor = outlineColor; }
	/**
	 * Gets outlineColor.
     * @return The outlineColor.
     */
	public String getOutlineColor() { return this.outlineColor; }
	/**
	 * Sets dataTipStyle.
     * @param dataTipStyle The data tip style.
     */
	public void setDataTipStyle(String dataTipStyle) { this.dataTipStyle = dataTipStyle; }
	/**
	 * Gets dataTipStyle.
     * @return The data tip style.
     */
	public String getDataTipStyle() { return this.dataTipStyle; }
	/**
	 * Sets maxObservations.
     * @param maxObservations The max. num. of observations to graph.
     */
	public void setMaxObservations(int maxObservations) { this.maxObservations = new Integer(maxObservations); }
	/**
	 * Gets maxObservations.
     * @return The max. num. of observations to graph.
     */
	public int getMaxObservations() { return this.maxObservations.intValue(); }
	/**
	 * Sets showStatistic.
     * @param showStatistic Whether to show statistics on the chart.
     */
	public void setShowStatistic(boolean showStatistic) { this.showStatistic = (showStatistic ? Boolean.TRUE : Boolean.FALSE); }
	/**
	 * Gets showStatistic.
     * @return Boolean Whether to show statistics on the chart.
     */
	public boolean isShowStatistic() 
	{
		// Unset reads as false; applyAttributes leaves the chart's own default in place.
		if (showStatistic != null)
			return showStatistic.booleanValue();
		return false;
	}
	
	/**
	 * Indicates whether an active graph takes swan style data.
	 * @param swanStyleData Boolean Whether swan style data is used.
	 */
	public void setSwanStyleData(boolean swanStyleData) { this.swanStyleData = (swanStyleData ? Boolean.TRUE : Boolean.FALSE);}

	/**
	 * Indicates whether an active graph takes swan style data.
	 * @return Boolean Whether swan style data is used.
	 */
	public boolean isSwanStyleData() {
		if (swanStyleData != null) {
			return swanStyleData.booleanValue();
		}
		return false;
	}
	/**
	 * Sets the category variable name.
	 * @param categoryVariableName The name of a column to use for the category variable.
	 */
	public void setCategoryVariableName(String categoryVariableName) { this.categoryVariableName = categoryVariableName; }
	/**
	 * Gets the category variable name.
	 * @return The name of the category variable.
	 */
	public String getCategoryVariableName() { return this.categoryVariableName; }

	/**
	 * Sets the x variable name.
	 * @param xVariableName The name of a column to use for the x variable.
	 */
	public void setXVariableName(String xVariableName) { this.xVariableName = xVariableName; }
	/**
	 * Gets the x variable name.
	 * @return The name of the x variable.
	 */
	public String getXVariableName() { return this.xVariableName; }

	/**
	 * Sets the group variable name.
	 * @param groupVariableName The name of a column to use for the group variable.
	 */
	public void setGroupVariableName(String groupVariableName) { this.groupVariableName = groupVariableName; }
	/**
	 * Gets the group variable name.
	 * @return The name of the group variable.
	 */
	public String getGroupVariableName() { return this.groupVariableName; }

	/**
	 * Sets the depth variable name.
	 * @param depthVariableName The name of a column to use for the depth variable.
	 */
	public void setDepthVariableName(String depthVariableName) { this.depthVariableName = depthVariableName; }
	/**
	 * Gets the depth variable name.
	 * @return The name of the depth variable.
	 */
	public String getDepthVariableName() { return this.depthVariableName; }

	/**
	 * Sets zVariableName.
     * @param zVariableName The name of a column to use for the z variable.
     */
	public void setZVariableName(String zVariableName) { this.zVariableName = zVariableName; }
	/**
	 * Gets zVariableName.
     * @return The name of the z variable.
     */
	public String getZVariableName() { return this.zVariableName; }

	/**
	 * Sets subGroupVariableName.
     * @param subGroupVariableName The name of a column to use for the subgroup variable.
     */
	public void setSubGroupVariableName(String subGroupVariableName) { this.subGroupVariableName = subGroupVariableName; }
	/**
	 * Gets subGroupVariableName.
     * @return The name of the subgroup variable.
     */
	public String getSubGroupVariableName() { return this.subGroupVariableName; }

	/**
	 * Sets the response variable name.
	 * @param responseVariableName The name of a column to use for the response variable.
	 */
	public void setResponseVariableName(String responseVariableName) { this.responseVariableName = responseVariableName; }
	/**
	 * Gets the response variable name.
	 * @return The name of the response variable.
	 */
	public String getResponseVariableName() { return this.responseVariableName; }

	/**
	 * Sets the second response variable name.
	 * @param response2VariableName The name of a column to use for the second response variable.
	 */
	public void setResponse2VariableName(String response2VariableName) { this.response2VariableName = response2VariableName; }
	/**
	 * Gets the second response variable name.
	 * @return The name of the second response variable.
	 */
	public String getResponse2VariableName() { return this.response2VariableName; }

	/**
	 * Sets the response color variable name.
	 * @param responseColorVariableName The name of a column to use for the response color variable.
	 */
	public void setResponseColorVariableName(String responseColorVariableName) { this.responseColorVariableName = responseColorVariableName; }
	/**
	 * Gets the response color variable name.
	 * @return The name of the response color variable.
	 */
	public String getResponseColorVariableName() { return this.responseColorVariableName; }

	/**
	 * Sets the response height variable name.
	 * @param responseHeightVariableName The name of a column to use for the response height variable.
	 */
	public void setResponseHeightVariableName(String responseHeightVariableName) { this.responseHeightVariableName = responseHeightVariableName; }
	/**
	 * Gets the response height variable name.
	 * @return The name of the response height variable.
	 */
	public String getResponseHeightVariableName() { return this.responseHeightVariableName; }

	/**
     * Sets the background image resource name.
     * @param backgroundImage The String to search the context to find a resource
     * in the context.
     */
	public void setBackgroundImage(String backgroundImage) { this.backgroundImage = backgroundImage; }
	/**
     * Gets the background image resource name.
     * @return The name of the background image in the context.
     */
	public String getBackgroundImage() { return this.backgroundImage; }

	/**
     * Sets the model name.
     * @param model The String to search the context to find a resource
     * in the context.
     */
	public void setModel(String model) { this.model = model; }
	/**
     * Gets the model name.
     * @return The name of the model in the context.
     */
	public String getModel() { return this.model; }

	/**
     * Sets the model object.
     * @param modelObject The model object.
     */
	public void setModelObject(ModelInterface modelObject) { this.modelObject = modelObject; }
	/**
     * Gets the model object.
     * @return Get the model object
     */
	public ModelInterface getModelObject() { return this.modelObject; }

	/**
     * Sets the name of the color list in the context.
     * @param mapColors The name of the color list.
     */
	public void setMapColors(String mapColors) { this.mapColors = mapColors; }
	/**
     * Gets the name of the color list in the context.
     * @return The name of the color list.
     */
	public String getMapColors() { return this.mapColors; }

	/**
	 * Only attributes that were set are copied, so the chart keeps its own defaults for everything
	 * left unset.
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();				
		
		BaseChart underlyingObject = (BaseChart) getWrappedObject();

		// An empty model name counts as unset and the model object is tried instead.
		if( model != null && model.length() > 0)	{
			ModelInterface mdl = (ModelInterface)searchContext( model);
			validate( mdl, model);
			underlyingObject.setModelInterface( mdl);
		}
		else if (null != modelObject)
				underlyingObject.setModelInterface(modelObject);
		
		if (null != href) { underlyingObject.setHref(href); }
		if (null != useMap) { underlyingObject.setUseMap(useMap); }
		if (null != title) { underlyingObject.setTitle(title); }
		if (null != depth) { 
			// The enum lookups take the upper-cased value, so "low" and "LOW" both select the same
			// entry.
			DepthTypes e = DepthTypes.get(depth.toUpperCase());
			underlyingObject.setDepth(e); }
		if (null != resolution) { 
			ResolutionTypes e = ResolutionTypes.get(resolution.toUpperCase());
			underlyingObject.setResolution(e); }
		// Color strings go through the shared string-to-color transform; the result is cast to
		// Color.
		if (null != foreground) { underlyingObject.setForeground((Color) StringToColorTransform.defaultInstance.transform(foreground)); }
		if (null != foregroundColor) { underlyingObject.setForegroundColor((Color) StringToColorTransform.defaultInstance.transform(foregroundColor)); }
		if (null != background) { underlyingObject.setBackground((Color) StringToColorTransform.defaultInstance.transform(background)); }
		if (null != outlineColor) { underlyingObject.setOutlineColor((Color) StringToColorTransform.defaultInstance.transform(outlineColor)); }
		if (null != dataTipStyle) { 
			DataTipStyles e = DataTipStyles.get(dataTipStyle.toUpperCase());
			underlyingObject.setDataTipStyle(e); }
		if (null != maxObservations) { underlyingObject.setMaxObservations(maxObservations.intValue()); }
		if (null != showStatistic) { underlyingObject.setShowStatistic(showStatistic.booleanValue());}
		if (null != swanStyleData) { 
			underlyingObject.setSwanStyleData(swanStyleData.booleanValue());
		}
		if (null != categoryVariableName){
			underlyingObject.setCategoryVariableName(categoryVariableName);}
		if (null != xVariableName){
			underlyingObject.setXVariableName(xVariableName);}
		if (null != groupVariableName){
			underlyingObject.setGroupVariableName(groupVariableName);}
		if (null != depthVariableName){
			underlyingObject.setDepthVariableName(depthVariableName);}
		if (null != zVariableName){
			underlyingObject.setZVariableName(zVariableName);}
		if (null != subGroupVariableName){
			underlyingObject.setSubGroupVariableName(subGroupVariableName);}
		if (null != responseVariableName){
			underlyingObject.setResponseVariableName(responseVariableName);}
		if (null != response2VariableName){
			underlyingObject.setResponse2VariableName(response2VariableName);}
		if (null != responseColorVariableName){
			underlyingObject.setResponseColorVariableName(responseColorVariableName);}
		if (null != responseHeightVariableName){
			underlyingObject.setResponseHeightVariableName(responseHeightVariableName);}

		// Resources are found by name in the page context, and validate is called with the result
		// and the name before it is applied.
		if( backgroundImage != null && backgroundImage.length() > 0) {
			Image bimage = (Image)searchContext(backgroundImage);
			validate( bimage, backgroundImage);
			underlyingObject.setBackgroundImage( bimage);
		}
		if( mapColors != null && mapColors.length() > 0) {
			ColorList clist = (ColorList)searchContext( mapColors);
			validate( clist, mapColors);
			underlyingObject.setMapColors( clist);
		}
	}

	
}
