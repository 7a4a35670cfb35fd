/*
 * Builds a JavaScript model node for one percent item. The node carries a percent value, a label,
 * three style strings and three ids as strings. The constructor names the client-side constructor
 * and renderer functions and installs one static default style map, which all instances share,
 * under the node's own style map. getNodeConstructorParameters then adds every field under a key
 * spelled like the field, so the client constructor receives them by those names.
 */
package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.util.MapWithDefaults;

import java.util.HashMap;
import java.util.Map;

/**
 * Model node for percent items.
 */
public class PercentItemNode extends JavaScriptNode implements PercentItemNodeStyleKeysInterface {
    /**
     * These fields are package-private and stay null until their setters run.
     * getNodeConstructorParameters reads them only through the getters.
     */
    String   percent;
    String   label;
    String   textStyle;
    String   percentStyle;
    String   labelStyle;
    String   measureId;
    String   percentId;
    String   percentType;
    
    /**
     * Built once for the class and handed to every instance, so a change to it reaches all nodes.
     * A capacity of 8 with load factor 1 holds its three entries without resizing.
     */
    private static final HashMap   defaultStyleMap;
    static {
        defaultStyleMap = new HashMap(8, 1);
        defaultStyleMap.put("PCSLISTBOXVIEW_MEASURE_NODE_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewMeasureNode"));
        defaultStyleMap.put("PCSLISTBOXVIEW_PERCENT_NODE_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewPercentNode"));
        defaultStyleMap.put("PCSLISTBOXVIEW_LABEL_NODE_STYLE", new ImmutableStyleInfo("pcs_ListBoxViewLabelNode"));
    }
    
    /**
     * Sets the JavaScript constructor and renderer names and the default styles.
     */
    public PercentItemNode() {
        super();
        // The default map installed after these calls needs getStyleMap to return a
        // MapWithDefaults; any other map type makes the cast throw ClassCastException.
        setNodeConstructorName("sas_PercentItemNode");
        setRenderNodeFunctionName("sas_PercentItemRenderer");
        
        ((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
    }
    
    public void setPercent(String percent) {
        this.percent = percent;
    }
    
    public String getPercent() {
        return percent;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public String getLabel() {
        return label;
    }
    
    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }
    
    public String getTextStyle() {
        return textStyle;
    }
    
    public void setPercentStyle(String percentStyle) {
        this.percentStyle = percentStyle;
    }
    
    public String getPercentStyle() {
        return percentStyle;
    }
    
    public void setLabelStyle(String labelStyle) {
        this.labelStyle = labelStyle;
    }
    
    public String getLabelStyle() {
        return labelStyle;
    }
    
    public void setMeasureId(String measureId) {
        this.measureId = measureId;
    }
    
    public String getMeasureId() {
        return measureId;
    }
    
    public void setPercentId(String percentId) {
        this.percentId = percentId;
    }
    
    public String getPercentId() {
        return percentId;
    }
    
    public void setPercentType(String type) {
        this.percentType = type;
    }
    
    public String getPercentType() {
        return percentType;
    }
    
    /**
     * override to add parameters for the node.
     * @return map containing initialization parameters for the node.
     */
    public Map getNodeConstructorParameters() {
        // Adds eight entries to the map the superclass builds and returns that same map. A field
        // that was never set is put as null.
        Map nodeParameters = super.getNodeConstructorParameters();
        
        nodeParameters.put("percent",    getPercent());
        nodeParameters.put("label",      getLabel());
        nodeParameters.put("textStyle",  getTextStyle());
        nodeParameters.put("percentStyle",  getPercentStyle());
        nodeParameters.put("labelStyle",  getLabelStyle());
        nodeParameters.put("measureId",  getMeasureId());
        nodeParameters.put("percentId",  getPercentId());
        nodeParameters.put("percentType",  getPercentType());
        
        return nodeParameters;
    }
}
