/*
 * Stores a chart's data element styles as named properties in the inherited bean support, with one
 * getter and setter per key. Each getter hands get a fallback: a style class, a fixed colour, or
 * null. The per-element fill, line and marker arrays are built from the discrete fill colours the
 * first time they are read, and are then stored. After that, a change of colours reaches them only
 * through applyColors. applyColors and the apply…Alpha methods clone each style, change the clone
 * and store a new array, so style objects held elsewhere keep their old colours.
 */
package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * The styles of a chart's data elements (bars, slices, lines, markers).
 */
public class DataElementStyles extends BeanSupport {

    public FillStyle getActualFillStyle() {
        return (FillStyle) get("actualFillStyle", FillStyle.class);
    }

    public void setActualFillStyle(FillStyle actualFillStyle) {
        set("actualFillStyle", actualFillStyle);
    }

    public FillStyle getBaselineFillStyle() {
        return (FillStyle) get("baselineFillStyle", FillStyle.class);
    }

    public void setBaselineFillStyle(FillStyle baselineFillStyle) {
        set("baselineFillStyle", baselineFillStyle);
    }

    public FillStyle getBreakTimeFillStyle() {
        return (FillStyle) get("breakTimeFillStyle", FillStyle.class);
    }

    public void setBreakTimeFillStyle(FillStyle breakTimeFillStyle) {
        set("breakTimeFillStyle", breakTimeFillStyle);
    }

    public LineStyle getConnectingLineStyle() {
        return (LineStyle) get("connectingLineStyle", LineStyle.class);
    }

    public void setConnectingLineStyle(LineStyle connectingLineStyle) {
        set("connectingLineStyle", connectingLineStyle);
    }

    public ColorPosition[] getContinuousColorSpectrum() {
        // No copy is taken on get or set here, unlike the discrete fill colours, so a caller
        // holding the array shares it with this object.
        return (ColorPosition[]) get("continuousColorSpectrum", (Object) null);
    }

    public void setContinuousColorSpectrum(ColorPosition[] continuousColorSpectrum) {
        set("continuousColorSpectrum", continuousColorSpectrum);
    }

    public Color getContinuousContrastThreeColorEndColor() {
        // Each continuous colour getter falls back to its own fixed colour; the two-colour start
        // and end getters all fall back to black.
        return (Color) get("continuousContrastThreeColorEndColor", new Color(0xC8504B));
    }

    public void setContinuousContrastThreeColorEndColor(Color continuousContrastThreeColorEndColor) {
        set("continuousContrastThreeColorEndColor", continuousContrastThreeColorEndColor);
    }

    public Color getContinuousContrastThreeColorNeutralColor() {
        return (Color) get("continuousContrastThreeColorNeutralColor", Color.white);
    }

    public void setContinuousContrastThreeColorNeutralColor(Color continuousContrastThreeColorNeutralColor) {
        set("continuousContrastThreeColorNeutralColor", continuousContrastThreeColorNeutralColor);
    }

    public Color getContinuousContrastThreeColorStartColor() {
        return (Color) get("continuousContrastThreeColorStartColor", new Color(0x4F77B5));
    }

    public void setContinuousContrastThreeColorStartColor(Color continuousContrastThreeColorStartColor) {
        set("continuousContrastThreeColorStartColor", continuousContrastThreeColorStartColor);
    }

    public Color getContinuousContrastTwoColorEndColor() {
        return (Color) get("continuousContrastTwoColorEndColor", Color.black);
    }

    public void setContinuousContrastTwoColorEndColor(Color continuousContrastTwoColorEndColor) {
        set("continuousContrastTwoColorEndColor", continuousContrastTwoColorEndColor);
    }

    public Color getContinuousContrastTwoColorStartColor() {
        return (Color) get("continuousContrastTwoColorStartColor", Color.black);
    }

    public void setContinuousContrastTwoColorStartColor(Color continuousContrastTwoColorStartColor) {
        set("continuousContrastTwoColorStartColor", continuousContrastTwoColorStartColor);
    }

    public Color getContinuousFillThreeColorEndColor() {
        return (Color) get("continuousFillThreeColorEndColor", new Color(0xF2A98A));
    }

    public void setContinuousFillThreeColorEndColor(Color continuousFillThreeColorEndColor) {
        set("continuousFillThreeColorEndColor", continuousFillThreeColorEndColor);
    }

    public Color getContinuousFillThreeColorNeutralColor() {
        return (Color) get("continuousFillThreeColorNeutralColor", new Color(0xF7F7F7));
    }

    public void setContinuousFillThreeColorNeutralColor(Color continuousFillThreeColorNeutralColor) {
        set("continuousFillThreeColorNeutralColor", continuousFillThreeColorNeutralColor);
    }

    public Color getContinuousFillThreeColorStartColor() {
        return (Color) get("continuousFillThreeColorStartColor", new Color(0xA6C4E8));
    }

    public void setContinuousFillThreeColorStartColor(Color continuousFillThreeColorStartColor) {
        set("continuousFillThreeColorStartColor", continuousFillThreeColorStartColor);
    }

    public Color getContinuousFillTwoColorEndColor() {
        return (Color) get("continuousFillTwoColorEndColor", Color.black);
    }

    public void setContinuousFillTwoColorEndColor(Color continuousFillTwoColorEndColor) {
        set("continuousFillTwoColorEndColor", continuousFillTwoColorEndColor);
    }

    public Color getContinuousFillTwoColorStartColor() {
        return (Color) get("continuousFillTwoColorStartColor", Color.black);
    }

    public void setContinuousFillTwoColorStartColor(Color continuousFillTwoColorStartColor) {
        set("continuousFillTwoColorStartColor", continuousFillTwoColorStartColor);
    }

    public FillStyle getCriticalFillStyle() {
        return (FillStyle) get("criticalFillStyle", FillStyle.class);
    }

    public void setCriticalFillStyle(FillStyle criticalFillStyle) {
        set("criticalFillStyle", criticalFillStyle);
    }

    public DiscreteStyleMapModel getDiscreteStyleMapModel() {
        return (DiscreteStyleMapModel) get("discreteStyleMapModel", DiscreteStyleMapModel.class);
    }

    public void setDiscreteStyleMapModel(DiscreteStyleMapModel discreteStyleMapModel) {
        set("discreteStyleMapModel", discreteStyleMapModel);
    }

    public FillStyle[] getErrorFillStyles() {
        // The error fill, line and marker arrays fall back to null and are never derived from the
        // discrete colours, unlike the fill, line and marker styles below.
        return (FillStyle[]) get("errorFillStyles", (Object) null);
    }

    public void setErrorFillStyles(FillStyle[] errorFillStyles) {
        set("errorFillStyles", errorFillStyles);
    }

    public StrokeLineStyle[] getErrorLineStyles() {
        return (StrokeLineStyle[]) get("errorLineStyles", (Object) null);
    }

    public void setErrorLineStyles(StrokeLineStyle[] errorLineStyles) {
        set("errorLineStyles", errorLineStyles);
    }

    public MarkerStyle[] getErrorMarkerStyles() {
        return (MarkerStyle[]) get("errorMarkerStyles", (Object) null);
    }

    public void setErrorMarkerStyles(MarkerStyle[] errorMarkerStyles) {
        set("errorMarkerStyles", errorMarkerStyles);
    }

    /** The fills of the data elements in turn; until set, one solid fill per discrete colour, kept for later edits. */
    public FillStyle[] getFillStyles() {
        // The styles are derived only while the key is unset. For example, five discrete colours
        // give five solid FillStyles. Storing them means later reads return this same array, and
        // later discrete colour changes do not reach it on their own.
        if (!isSet("fillStyles")) {
            Color[] c = getDiscreteFillColors();
            FillStyle[] f = new FillStyle[c.length];
            for (int i = 0; i < c.length; i++)
                f[i] = new FillStyle(c[i]);
            set("fillStyles", f);
        }
        return (FillStyle[]) get("fillStyles", (Object) null);
    }

    public void setFillStyles(FillStyle[] fillStyles) {
        set("fillStyles", fillStyles);
    }

    public FillStyle getFinalFillStyle() {
        return (FillStyle) get("finalFillStyle", FillStyle.class);
    }

    public void setFinalFillStyle(FillStyle finalFillStyle) {
        set("finalFillStyle", finalFillStyle);
    }

    public FillStyle getInitialFillStyle() {
        return (FillStyle) get("initialFillStyle", FillStyle.class);
    }

    public void setInitialFillStyle(FillStyle initialFillStyle) {
        set("initialFillStyle", initialFillStyle);
    }

    /** The lines of the data elements in turn; until set, one solid line per discrete colour, kept for later edits. */
    public StrokeLineStyle[] getLineStyles() {
        if (!isSet("lineStyles")) {
            // Built the same way as the fill styles: one StrokeLineStyle per discrete colour,
            // stored on first read.
            Color[] c = getDiscreteFillColors();
            StrokeLineStyle[] l = new StrokeLineStyle[c.length];
            for (int i = 0; i < c.length; i++)
                l[i] = new StrokeLineStyle(c[i]);
            set("lineStyles", l);
        }
        return (StrokeLineStyle[]) get("lineStyles", (Object) null);
    }

    public void setLineStyles(StrokeLineStyle[] lineStyles) {
        set("lineStyles", lineStyles);
    }

    public FillStyle getLowerThresholdFillStyle() {
        return (FillStyle) get("lowerThresholdFillStyle", FillStyle.class);
    }

    public void setLowerThresholdFillStyle(FillStyle lowerThresholdFillStyle) {
        set("lowerThresholdFillStyle", lowerThresholdFillStyle);
    }

    /** The markers of the data elements in turn; until set, one default marker per discrete colour, kept for later edits. */
    public MarkerStyle[] getMarkerStyles() {
        if (!isSet("markerStyles")) {
            Color[] c = getDiscreteFillColors();
            MarkerStyle[] m = new MarkerStyle[c.length];
            for (int i = 0; i < c.length; i++) {
                // Each marker is created with its defaults and then given its colour; the derived
                // array is stored like the fill and line styles.
                m[i] = new MarkerStyle();
                m[i].setColor(c[i]);
            }
            set("markerStyles", m);
        }
        return (MarkerStyle[]) get("markerStyles", (Object) null);
    }

    public void setMarkerStyles(MarkerStyle[] markerStyles) {
        set("markerStyles", markerStyles);
    }

    public MarkerStyle getMilestoneMarkerStyle() {
        return (MarkerStyle) get("milestoneMarkerStyle", MarkerStyle.class);
    }

    public void setMilestoneMarkerStyle(MarkerStyle milestoneMarkerStyle) {
        set("milestoneMarkerStyle", milestoneMarkerStyle);
    }

    public FillStyle getMissingFillStyle() {
        return (FillStyle) get("missingFillStyle", FillStyle.class);
    }

    public void setMissingFillStyle(FillStyle missingFillStyle) {
        set("missingFillStyle", missingFillStyle);
    }

    public FillStyle getNormalFillStyle() {
        return (FillStyle) get("normalFillStyle", FillStyle.class);
    }

    public void setNormalFillStyle(FillStyle normalFillStyle) {
        set("normalFillStyle", normalFillStyle);
    }

    public LineStyle getOutlineLineStyle() {
        return (LineStyle) get("outlineLineStyle", LineStyle.class);
    }

    public void setOutlineLineStyle(LineStyle outlineLineStyle) {
        set("outlineLineStyle", outlineLineStyle);
    }

    public FillStyle getOverFlowFillStyle() {
        return (FillStyle) get("overFlowFillStyle", FillStyle.class);
    }

    public void setOverFlowFillStyle(FillStyle overFlowFillStyle) {
        set("overFlowFillStyle", overFlowFillStyle);
    }

    public FillStyle getResourceFillStyle() {
        return (FillStyle) get("resourceFillStyle", FillStyle.class);
    }

    public void setResourceFillStyle(FillStyle resourceFillStyle) {
        set("resourceFillStyle", resourceFillStyle);
    }

    public FillStyle getSlackFillStyle() {
        return (FillStyle) get("slackFillStyle", FillStyle.class);
    }

    public void setSlackFillStyle(FillStyle slackFillStyle) {
        set("slackFillStyle", slackFillStyle);
    }

    public MarkerStyle getTargetMarkerStyle() {
        return (MarkerStyle) get("targetMarkerStyle", MarkerStyle.class);
    }

    public void setTargetMarkerStyle(MarkerStyle targetMarkerStyle) {
        set("targetMarkerStyle", targetMarkerStyle);
    }

    public FillStyle getUnderFlowFillStyle() {
        return (FillStyle) get("underFlowFillStyle", FillStyle.class);
    }

    public void setUnderFlowFillStyle(FillStyle underFlowFillStyle) {
        set("underFlowFillStyle", underFlowFillStyle);
    }

    public FillStyle getUpperThresholdFillStyle() {
        return (FillStyle) get("upperThresholdFillStyle", FillStyle.class);
    }

    public void setUpperThresholdFillStyle(FillStyle upperThresholdFillStyle) {
        set("upperThresholdFillStyle", upperThresholdFillStyle);
    }

    /** Takes over the settings of other. */
    public void apply(DataElementStyles other) {
        copyFrom(other);
    }

    /** The colours the data elements take in turn; the default scheme's until set. */
    public Color[] getDiscreteFillColors() {
        Color[] c = (Color[]) get("discreteFillColors", (Object) null);
        // The stored array is cloned on the way out, and setDiscreteFillColors clones on the way
        // in, so no caller ever holds the stored array. The argument to the setter must not be
        // null, since clone is called on it.
        return c != null ? c.clone() : ColorScheme.colors(GraphStyle.DEFAULT);
    }

    public void setDiscreteFillColors(Color[] colors) {
        set("discreteFillColors", colors.clone());
    }

    /** Takes the colours of colors, on the fill, line and marker styles too when there are some. */
    void applyColors(DataElementStyles colors) {
        // c comes from the other object's getter, so when that object has no colours set, c is the
        // default scheme's colours.
        Color[] c = colors.getDiscreteFillColors();
        setDiscreteFillColors(c);
        // Line and marker styles are recoloured only when already stored. Calling getLineStyles or
        // getMarkerStyles without the isSet check would first derive and store them as a side
        // effect. The c.length test keeps the modulo below from dividing by zero.
        if (isSet("lineStyles") && getLineStyles() != null && c.length > 0) {
            StrokeLineStyle[] l = getLineStyles();
            StrokeLineStyle[] out = new StrokeLineStyle[l.length];
            for (int i = 0; i < l.length; i++) {
                out[i] = (StrokeLineStyle) l[i].clone();
                // Colours repeat when there are more styles than colours. With 3 colours, styles 0
                // to 4 get colours 0, 1, 2, 0, 1.
                out[i].setColor(c[i % c.length]);
            }
            setLineStyles(out);
        }
        if (isSet("markerStyles") && getMarkerStyles() != null && c.length > 0) {
            MarkerStyle[] m = getMarkerStyles();
            MarkerStyle[] out = new MarkerStyle[m.length];
            for (int i = 0; i < m.length; i++) {
                out[i] = (MarkerStyle) m[i].clone();
                out[i].setColor(c[i % c.length]);
            }
            setMarkerStyles(out);
        }
        // Fills are always recoloured. If none are stored yet, getFillStyles first derives them
        // from the colours just set, so each already has its colour before the loop clones and
        // sets it again.
        FillStyle[] f = getFillStyles();
        if (f == null || c.length == 0)
            return;
        FillStyle[] out = new FillStyle[f.length];
        for (int i = 0; i < f.length; i++) {
            out[i] = (FillStyle) f[i].clone();
            out[i].setSolidFillColor(c[i % c.length]);
        }
        setFillStyles(out);
    }

    /** The colour of the i-th data element: its fill style's when set, else the discrete colours in turn. */
    public Color colorOf(int i) {
        FillStyle[] f = getFillStyles();
        // The discrete colour branch is reached only when the stored fill array is null or empty,
        // because getFillStyles derives fills while the key is unset. With 4 fill styles, element
        // 6 takes the solid colour of fill 2.
        if (f != null && f.length > 0)
            return f[i % f.length].getSolidFillColor();
        Color[] c = getDiscreteFillColors();
        return c[i % c.length];
    }

    /** Sets the opacity (0 to 255) of each fill style's colour. */
    public void applyFillStylesAlpha(int alpha) {
        // Reading may first derive and store the fills from the discrete colours. Only alpha
        // changes: red, green and blue are kept, so opaque (10, 20, 30) with alpha 128 becomes
        // (10, 20, 30, 128).
        FillStyle[] f = getFillStyles();
        if (f == null)
            return;
        FillStyle[] out = new FillStyle[f.length];
        for (int i = 0; i < f.length; i++) {
            Color c = f[i].getSolidFillColor();
            out[i] = (FillStyle) f[i].clone();
            out[i].setSolidFillColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha));
        }
        setFillStyles(out);
    }

    /** Sets the opacity (0 to 255) of each discrete fill colour. */
    public void applyDiscreteFillColorsAlpha(int alpha) {
        // Stores a new array even when the colours were only the default scheme's, so from then on
        // getDiscreteFillColors returns the stored colours instead of the default.
        setDiscreteFillColors(withAlpha(getDiscreteFillColors(), alpha));
    }

    /** Sets the opacity (0 to 255) of each line style's colour. */
    public void applyLineStylesAlpha(int alpha) {
        StrokeLineStyle[] s = getLineStyles();
        if (s == null)
            return;
        StrokeLineStyle[] out = new StrokeLineStyle[s.length];
        for (int i = 0; i < s.length; i++) {
            out[i] = (StrokeLineStyle) s[i].clone();
            // The colour is wrapped in a one-element array so withAlpha can be reused. Only the
            // clone gets the new colour; the style objects in the old array keep theirs.
            out[i].setColor(withAlpha(new Color[] { s[i].getColor() }, alpha)[0]);
        }
        setLineStyles(out);
    }

    /** Sets the opacity (0 to 255) of each marker style's colour. */
    public void applyMarkerStylesAlpha(int alpha) {
        MarkerStyle[] s = getMarkerStyles();
        if (s == null)
            return;
        MarkerStyle[] out = new MarkerStyle[s.length];
        for (int i = 0; i < s.length; i++) {
            out[i] = (MarkerStyle) s[i].clone();
            out[i].setColor(withAlpha(new Color[] { s[i].getColor() }, alpha)[0]);
        }
        setMarkerStyles(out);
    }

    private static Color[] withAlpha(Color[] c, int alpha) {
        // New Color objects are always built, since a Color's components cannot be changed after
        // creation. An alpha outside 0 to 255 makes the Color constructor throw
        // IllegalArgumentException.
        Color[] out = new Color[c.length];
        for (int i = 0; i < c.length; i++)
            out[i] = new Color(c[i].getRed(), c[i].getGreen(), c[i].getBlue(), alpha);
        return out;
    }
}
