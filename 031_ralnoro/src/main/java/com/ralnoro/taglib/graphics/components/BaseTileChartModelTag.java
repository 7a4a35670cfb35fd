/*
 * A JSP body tag that builds a tile chart model and copies the page's attribute values onto it.
 * doStartTag supplies the default model class name before the superclass creates the wrapped
 * object. applyAttributes then casts that object to TileChartModel and passes on only the
 * attributes that were set, turning string values into enum values through valueOfJSPAttribute.
 * initialize always drops the model reference but clears attribute values only when asked.
 */
package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.tilechart.TileChartModel;

import javax.servlet.jsp.JspException;

/**
 * <p>
 * Body Tag to map to com.ralnoro.graphics.components.tilechart.TileChartModel
 * </p>
 */
public class BaseTileChartModelTag extends BaseGraphModelTag {

    /**
     * Passing false keeps the attribute values but still clears underlyingObject, so the next use
     * cannot reach the previous model.
     */
    protected void initialize(boolean includeAttributes){
        super.initialize(includeAttributes);
        if (includeAttributes){
            this.colorByVisibleTiles = null;
            this.colorPaletteType = null;
            this.dataLabelLevel = null;
            this.detailLevel = null;
            this.layoutType = null;
            this.otherLabel = null;
            this.otherThreshold = null;
        }
        
        this.underlyingObject = null;
    }
    
    /**
     * The boxed types let null mean the attribute was not given. In that case applyAttributes
     * leaves the model's own value alone.
     */
    private Boolean colorByVisibleTiles;
    public Boolean isColorByVisibleTiles() {
        return colorByVisibleTiles;
    }
    public void setColorByVisibleTiles(Boolean colorByVisibleTiles) {
        this.colorByVisibleTiles = colorByVisibleTiles;
    }
    
    
    private String colorPaletteType;
    public String getColorPaletteType() {
        return colorPaletteType;
    }
    public void setColorPaletteType(String colorPaletteType) {
        this.colorPaletteType = colorPaletteType;
    }

    
    private Integer dataLabelLevel;
    public Integer getDataLabelLevel() {
        return dataLabelLevel;
    }
    public void setDataLabelLevel(Integer dataLabelLevel) {
        this.dataLabelLevel = dataLabelLevel;
    }


    private Integer detailLevel;
    public Integer getDetailLevel() {
        return detailLevel;
    }
    public void setDetailLevel(Integer detailLevel) {
        this.detailLevel = detailLevel;
    }

    
    private String layoutType;	
    public String getLayoutType() {
        return layoutType;
    }
    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    
    private String otherLabel;
    public String getOtherLabel() {
        return otherLabel;
    }
    public void setOtherLabel(String otherLabel) {
        this.otherLabel = otherLabel;
    }

    
    private Double otherThreshold;
    public Double getOtherThreshold() {
        return otherThreshold;
    }
    public void setOtherThreshold(Double otherThreshold) {
        this.otherThreshold = otherThreshold;
    }

    
    public BaseTileChartModelTag() {
        super();
    }
    
    
    /**
     * The superclass runs first, so its shared graph settings are applied before the tile-specific
     * ones below.
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        
        // If the wrapped class name points to a type that is not a TileChartModel, this cast
        // throws ClassCastException.
        this.underlyingObject = (TileChartModel)this.getWrappedObject();

        if(this.colorByVisibleTiles != null){
        	this.underlyingObject.setColorByVisibleTiles(colorByVisibleTiles);
        }
        
        if(this.colorPaletteType != null){
        	// The JSP string is looked up with GraphConstants.COLOR_PALETTE.valueOfJSPAttribute
        	// rather than passed to the model as raw text.
        	this.underlyingObject.setColorPaletteType(GraphConstants.COLOR_PALETTE.valueOfJSPAttribute(colorPaletteType));
        }
        
        if(this.dataLabelLevel != null){
        	// Unboxing is safe here because the null check above skips attributes that were not
        	// set.
        	this.underlyingObject.setDataLabelLevel(dataLabelLevel.intValue());
        }
        
        if(this.detailLevel != null){
        	this.underlyingObject.setDetailLevel(detailLevel.intValue());
        }
        
        if(this.layoutType != null){
        	this.underlyingObject.setLayoutType(TileChartModel.LAYOUT.valueOfJSPAttribute(layoutType));
        }
        
        if(this.otherLabel != null){
        	this.underlyingObject.setOtherLabel(otherLabel);
        }
        
        if(this.otherThreshold != null){
        	this.underlyingObject.setOtherThreshold(otherThreshold.doubleValue());
        }
        
    }

    //underlyingObject
    private TileChartModel underlyingObject;
    
    /**
     * @return Returns the underlyingObject.
     */
    public TileChartModel getUnderlyingObject() {
        return underlyingObject;
    }
    
    /**
     * @param underlyingObject The underlyingObject to set.
     */
    public void setUnderlyingObject(TileChartModel underlyingObject) {
        this.underlyingObject = underlyingObject;
    }
    
    
    
    public int doStartTag()throws JspException{
        // The default is filled in only when no class name was given, so a page can still name a
        // different model class.
        if (this.getWrappedClassName() == null){
            this.setWrappedClassName("com.ralnoro.graphics.components.tilechart.TileChartModel");
        }
        
        super.doStartTag(); //will create the 'wrappedObject' data member
        
        // Body content is buffered, which lets nested tags run before this tag finishes.
        return EVAL_BODY_BUFFERED;
    }
}
