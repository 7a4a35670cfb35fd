/*
 * Holds a chart's appearance settings as named properties kept by BeanSupport's get and set, each
 * getter and setter pair sharing one string key equal to the property name. Primitive settings are
 * boxed on set and unboxed on get, with a boxed default passed to get. Most nested styles and
 * models, such as axes, legends and data tips, pass their class to get instead of a value. apply
 * copies another model's settings over these through copyFrom, so one model can be set up and then
 * poured into another.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;

/**
 * The look of a chart: frame, background, axes, legend and data element styles.
 */
public class GraphModel extends BeanSupport {

    /**
     * Unboxes the stored Boolean, with false as the default handed to get; the cast fails if
     * anything other than a Boolean is stored under this key.
     */
    public boolean isAntialiasedGraphics() {
        return ((Boolean) get("antialiasedGraphics", Boolean.valueOf(false))).booleanValue();
    }

    /**
     * The key must match the getter's key character for character; a different spelling would
     * store the value where isAntialiasedGraphics never looks.
     */
    public void setAntialiasedGraphics(boolean antialiasedGraphics) {
        set("antialiasedGraphics", Boolean.valueOf(antialiasedGraphics));
    }

    public boolean isAntialiasedText() {
        return ((Boolean) get("antialiasedText", Boolean.valueOf(false))).booleanValue();
    }

    public void setAntialiasedText(boolean antialiasedText) {
        set("antialiasedText", Boolean.valueOf(antialiasedText));
    }

    /**
     * Here get receives the class AxisWallModel rather than a default value, and the result is
     * cast to that class, so whatever is stored under this key must be an AxisWallModel.
     */
    public AxisWallModel getAxisWallModel() {
        return (AxisWallModel) get("axisWallModel", AxisWallModel.class);
    }

    public void setAxisWallModel(AxisWallModel axisWallModel) {
        set("axisWallModel", axisWallModel);
    }

    public FillStyle getBackgroundFillStyle() {
        return (FillStyle) get("backgroundFillStyle", FillStyle.class);
    }

    public void setBackgroundFillStyle(FillStyle backgroundFillStyle) {
        set("backgroundFillStyle", backgroundFillStyle);
    }

    /**
     * Bar shape is kept as a plain int code, with 0 as the default passed to get.
     */
    public int getBarShape() {
        return ((Integer) get("barShape", Integer.valueOf(0))).intValue();
    }

    public void setBarShape(int barShape) {
        set("barShape", Integer.valueOf(barShape));
    }

    /**
     * A new BaseLength of 1.0 in unit px is built on every call and passed as the default, whether
     * or not a bar width was set.
     */
    public BaseLength getBarWidth() {
        return (BaseLength) get("barWidth", new BaseLength(1.0, "px"));
    }

    public void setBarWidth(BaseLength barWidth) {
        set("barWidth", barWidth);
    }

    /**
     * Same default as getBarWidth: a fresh BaseLength of 1.0 px is built and handed to get on
     * every call.
     */
    public BaseLength getBarWidthSpace() {
        return (BaseLength) get("barWidthSpace", new BaseLength(1.0, "px"));
    }

    public void setBarWidthSpace(BaseLength barWidthSpace) {
        set("barWidthSpace", barWidthSpace);
    }

    public BrushModel getBrushModel() {
        return (BrushModel) get("brushModel", BrushModel.class);
    }

    public void setBrushModel(BrushModel brushModel) {
        set("brushModel", brushModel);
    }

    public AxisModel getCategoryAxisModel() {
        return (AxisModel) get("categoryAxisModel", AxisModel.class);
    }

    public void setCategoryAxisModel(AxisModel categoryAxisModel) {
        set("categoryAxisModel", categoryAxisModel);
    }

    public LegendModel getColorLegendModel() {
        return (LegendModel) get("colorLegendModel", LegendModel.class);
    }

    public void setColorLegendModel(LegendModel colorLegendModel) {
        set("colorLegendModel", colorLegendModel);
    }

    public GraphMatrixAxisModel getColumnAxisModel() {
        return (GraphMatrixAxisModel) get("columnAxisModel", GraphMatrixAxisModel.class);
    }

    public void setColumnAxisModel(GraphMatrixAxisModel columnAxisModel) {
        set("columnAxisModel", columnAxisModel);
    }

    /**
     * Kept as a long, boxed with Long.valueOf on set and unboxed here, with 0 as the default
     * passed to get.
     */
    public long getCustomOptions() {
        return ((Long) get("customOptions", Long.valueOf(0))).longValue();
    }

    public void setCustomOptions(long customOptions) {
        set("customOptions", Long.valueOf(customOptions));
    }

    public DataElementStyles getDataElementStyles() {
        return (DataElementStyles) get("dataElementStyles", DataElementStyles.class);
    }

    public void setDataElementStyles(DataElementStyles dataElementStyles) {
        set("dataElementStyles", dataElementStyles);
    }

    public DataTipModel getDataTipModel() {
        return (DataTipModel) get("dataTipModel", DataTipModel.class);
    }

    public void setDataTipModel(DataTipModel dataTipModel) {
        set("dataTipModel", dataTipModel);
    }

    /**
     * Dimension is an int code with default 0 handed to get; the setter stores it as given, with
     * no range check.
     */
    public int getDimension() {
        return ((Integer) get("dimension", Integer.valueOf(0))).intValue();
    }

    public void setDimension(int dimension) {
        set("dimension", Integer.valueOf(dimension));
    }

    /**
     * Returns the Boolean object, not a primitive, so callers can receive null, the default passed
     * to get, and must test for it before unboxing.
     */
    public Boolean getFillAreaEnabled() {
        return (Boolean) get("fillAreaEnabled", (Object) null);
    }

    public void setFillAreaEnabled(Boolean fillAreaEnabled) {
        set("fillAreaEnabled", fillAreaEnabled);
    }

    public LineStyle getFrameLineStyle() {
        return (LineStyle) get("frameLineStyle", LineStyle.class);
    }

    public void setFrameLineStyle(LineStyle frameLineStyle) {
        set("frameLineStyle", frameLineStyle);
    }

    public int getInsideBarLabelContent() {
        return ((Integer) get("insideBarLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setInsideBarLabelContent(int insideBarLabelContent) {
        set("insideBarLabelContent", Integer.valueOf(insideBarLabelContent));
    }

    public boolean isInterpolationEnabled() {
        return ((Boolean) get("interpolationEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setInterpolationEnabled(boolean interpolationEnabled) {
        set("interpolationEnabled", Boolean.valueOf(interpolationEnabled));
    }

    public LegendModel getLegendModel() {
        return (LegendModel) get("legendModel", LegendModel.class);
    }

    public void setLegendModel(LegendModel legendModel) {
        set("legendModel", legendModel);
    }

    public boolean isMarkerEnabled() {
        return ((Boolean) get("markerEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setMarkerEnabled(boolean markerEnabled) {
        set("markerEnabled", Boolean.valueOf(markerEnabled));
    }

    /**
     * The missing-value policy is held as an int code with default 0, and the setter does not
     * check it.
     */
    public int getMissingPolicy() {
        return ((Integer) get("missingPolicy", Integer.valueOf(0))).intValue();
    }

    public void setMissingPolicy(int missingPolicy) {
        set("missingPolicy", Integer.valueOf(missingPolicy));
    }

    public boolean isMissingResponseEnabled() {
        return ((Boolean) get("missingResponseEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setMissingResponseEnabled(boolean missingResponseEnabled) {
        set("missingResponseEnabled", Boolean.valueOf(missingResponseEnabled));
    }

    /**
     * Outside-bar labels have both a content code, default 0, and a text style object, while
     * inside-bar labels have only the content code read by getInsideBarLabelContent.
     */
    public int getOutsideBarLabelContent() {
        return ((Integer) get("outsideBarLabelContent", Integer.valueOf(0))).intValue();
    }

    public void setOutsideBarLabelContent(int outsideBarLabelContent) {
        set("outsideBarLabelContent", Integer.valueOf(outsideBarLabelContent));
    }

    public AdvancedTextStyle getOutsideBarLabelTextStyle() {
        return (AdvancedTextStyle) get("outsideBarLabelTextStyle", AdvancedTextStyle.class);
    }

    public void setOutsideBarLabelTextStyle(AdvancedTextStyle outsideBarLabelTextStyle) {
        set("outsideBarLabelTextStyle", outsideBarLabelTextStyle);
    }

    /**
     * The second response axis has its own baseline, axis model and lower and upper thresholds
     * under keys prefixed response2, kept apart from those of the first response axis.
     */
    public ReferenceLineModel getResponse2AxisBaselineModel() {
        return (ReferenceLineModel) get("response2AxisBaselineModel", ReferenceLineModel.class);
    }

    public void setResponse2AxisBaselineModel(ReferenceLineModel response2AxisBaselineModel) {
        set("response2AxisBaselineModel", response2AxisBaselineModel);
    }

    /**
     * Thresholds are Double objects with null as the default passed to get, so an unset threshold
     * comes back as null and must be checked before unboxing.
     */
    public Double getResponse2AxisLowerThreshold() {
        return (Double) get("response2AxisLowerThreshold", (Object) null);
    }

    public void setResponse2AxisLowerThreshold(Double response2AxisLowerThreshold) {
        set("response2AxisLowerThreshold", response2AxisLowerThreshold);
    }

    public AxisModel getResponse2AxisModel() {
        return (AxisModel) get("response2AxisModel", AxisModel.class);
    }

    public void setResponse2AxisModel(AxisModel response2AxisModel) {
        set("response2AxisModel", response2AxisModel);
    }

    public Double getResponse2AxisUpperThreshold() {
        return (Double) get("response2AxisUpperThreshold", (Object) null);
    }

    public void setResponse2AxisUpperThreshold(Double response2AxisUpperThreshold) {
        set("response2AxisUpperThreshold", response2AxisUpperThreshold);
    }

    public ReferenceLineModel getResponseAxisBaselineModel() {
        return (ReferenceLineModel) get("responseAxisBaselineModel", ReferenceLineModel.class);
    }

    public void setResponseAxisBaselineModel(ReferenceLineModel responseAxisBaselineModel) {
        set("responseAxisBaselineModel", responseAxisBaselineModel);
    }

    public Double getResponseAxisLowerThreshold() {
        return (Double) get("responseAxisLowerThreshold", (Object) null);
    }

    public void setResponseAxisLowerThreshold(Double responseAxisLowerThreshold) {
        set("responseAxisLowerThreshold", responseAxisLowerThreshold);
    }

    public AxisModel getResponseAxisModel() {
        return (AxisModel) get("responseAxisModel", AxisModel.class);
    }

    public void setResponseAxisModel(AxisModel responseAxisModel) {
        set("responseAxisModel", responseAxisModel);
    }

    public Double getResponseAxisUpperThreshold() {
        return (Double) get("responseAxisUpperThreshold", Double.valueOf(0.0));
    }

    public void setResponseAxisUpperThreshold(Double responseAxisUpperThreshold) {
        set("responseAxisUpperThreshold", responseAxisUpperThreshold);
    }

    public GraphMatrixAxisModel getRowAxisModel() {
        return (GraphMatrixAxisModel) get("rowAxisModel", GraphMatrixAxisModel.class);
    }

    public void setRowAxisModel(GraphMatrixAxisModel rowAxisModel) {
        set("rowAxisModel", rowAxisModel);
    }

    /**
     * The x and y axis models sit under their own keys, separate from the category and response
     * axis models, so setting one does not replace the others.
     */
    public AxisModel getXAxisModel() {
        return (AxisModel) get("xAxisModel", AxisModel.class);
    }

    public void setXAxisModel(AxisModel xAxisModel) {
        set("xAxisModel", xAxisModel);
    }

    public AxisModel getYAxisModel() {
        return (AxisModel) get("yAxisModel", AxisModel.class);
    }

    public void setYAxisModel(AxisModel yAxisModel) {
        set("yAxisModel", yAxisModel);
    }

    /**
     * Like the other boolean flags in this class, defaults to false through the value handed to
     * get.
     */
    public boolean isZeroHeightBarsVisible() {
        return ((Boolean) get("zeroHeightBarsVisible", Boolean.valueOf(false))).booleanValue();
    }

    public void setZeroHeightBarsVisible(boolean zeroHeightBarsVisible) {
        set("zeroHeightBarsVisible", Boolean.valueOf(zeroHeightBarsVisible));
    }

    /** Takes over the settings of other. */
    public void apply(GraphModel other) {
        // Delegates wholly to copyFrom; which settings are copied, and whether nested models are
        // shared or duplicated, is decided there.
        copyFrom(other);
    }

}
