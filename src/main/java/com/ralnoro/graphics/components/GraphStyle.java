/*
 * Builds a preset of chart styles from an int id listed in STYLE. The constructor validates the
 * id, fills the background with that style's entry of BACKGROUNDS and gives the data elements the
 * colours ColorScheme.colors returns for it. It then records the id as the applied scheme name and
 * snapshots itself with clone into original. isModified compares the current settings against that
 * snapshot, so a later set makes it true until the settings match again. The colour scheme and
 * text shadow methods move colours and shadows between this style and other objects in one call.
 */
package com.ralnoro.graphics.components;

import java.awt.Color;

/**
 * A named set of chart styles, applied to a chart all at once.
 */
public class GraphStyle extends BeanSupport {

    public StrokeLineStyle getAxisLineStyle() {
        return (StrokeLineStyle) get("axisLineStyle", StrokeLineStyle.class);
    }

    public void setAxisLineStyle(StrokeLineStyle axisLineStyle) {
        set("axisLineStyle", axisLineStyle);
    }

    public FillStyle getBackgroundFillStyle() {
        return (FillStyle) get("backgroundFillStyle", FillStyle.class);
    }

    public void setBackgroundFillStyle(FillStyle backgroundFillStyle) {
        set("backgroundFillStyle", backgroundFillStyle);
    }

    /**
     * The row and column axis colour getters all pass Color.black as the default to get.
     */
    public Color getColumnAxisBackgroundColor() {
        return (Color) get("columnAxisBackgroundColor", Color.black);
    }

    public void setColumnAxisBackgroundColor(Color columnAxisBackgroundColor) {
        set("columnAxisBackgroundColor", columnAxisBackgroundColor);
    }

    public Color getColumnAxisLabelCellBackgroundColor() {
        return (Color) get("columnAxisLabelCellBackgroundColor", Color.black);
    }

    public void setColumnAxisLabelCellBackgroundColor(Color columnAxisLabelCellBackgroundColor) {
        set("columnAxisLabelCellBackgroundColor", columnAxisLabelCellBackgroundColor);
    }

    public Color getColumnAxisValueCellBackgroundColor() {
        return (Color) get("columnAxisValueCellBackgroundColor", Color.black);
    }

    public void setColumnAxisValueCellBackgroundColor(Color columnAxisValueCellBackgroundColor) {
        set("columnAxisValueCellBackgroundColor", columnAxisValueCellBackgroundColor);
    }

    public LineStyle getColumnRowAxisLabelCellFrameLineStyle() {
        return (LineStyle) get("columnRowAxisLabelCellFrameLineStyle", LineStyle.class);
    }

    public void setColumnRowAxisLabelCellFrameLineStyle(LineStyle columnRowAxisLabelCellFrameLineStyle) {
        set("columnRowAxisLabelCellFrameLineStyle", columnRowAxisLabelCellFrameLineStyle);
    }

    public LineStyle getColumnRowAxisValueCellFrameLineStyle() {
        return (LineStyle) get("columnRowAxisValueCellFrameLineStyle", LineStyle.class);
    }

    public void setColumnRowAxisValueCellFrameLineStyle(LineStyle columnRowAxisValueCellFrameLineStyle) {
        set("columnRowAxisValueCellFrameLineStyle", columnRowAxisValueCellFrameLineStyle);
    }

    /**
     * Shading policy is an int code with default 0, stored as given.
     */
    public int getColumnRowAxisValueShadingPolicy() {
        return ((Integer) get("columnRowAxisValueShadingPolicy", Integer.valueOf(0))).intValue();
    }

    public void setColumnRowAxisValueShadingPolicy(int columnRowAxisValueShadingPolicy) {
        set("columnRowAxisValueShadingPolicy", Integer.valueOf(columnRowAxisValueShadingPolicy));
    }

    public DataElementStyles getDataElementStyles() {
        return (DataElementStyles) get("dataElementStyles", DataElementStyles.class);
    }

    public void setDataElementStyles(DataElementStyles dataElementStyles) {
        set("dataElementStyles", dataElementStyles);
    }

    public TextStyle getDataLabelTextStyle() {
        return (TextStyle) get("dataLabelTextStyle", TextStyle.class);
    }

    public void setDataLabelTextStyle(TextStyle dataLabelTextStyle) {
        set("dataLabelTextStyle", dataLabelTextStyle);
    }

    public Color getDataTipBackgroundColor() {
        return (Color) get("dataTipBackgroundColor", Color.black);
    }

    public void setDataTipBackgroundColor(Color dataTipBackgroundColor) {
        set("dataTipBackgroundColor", dataTipBackgroundColor);
    }

    public TextStyle getDataTipTextStyle() {
        return (TextStyle) get("dataTipTextStyle", TextStyle.class);
    }

    public void setDataTipTextStyle(TextStyle dataTipTextStyle) {
        set("dataTipTextStyle", dataTipTextStyle);
    }

    public FillStyle getFloorFillStyle() {
        return (FillStyle) get("floorFillStyle", FillStyle.class);
    }

    public void setFloorFillStyle(FillStyle floorFillStyle) {
        set("floorFillStyle", floorFillStyle);
    }

    public TextStyle getFootnote1TextStyle() {
        return (TextStyle) get("footnote1TextStyle", TextStyle.class);
    }

    public void setFootnote1TextStyle(TextStyle footnote1TextStyle) {
        set("footnote1TextStyle", footnote1TextStyle);
    }

    public TextStyle getFootnote2TextStyle() {
        return (TextStyle) get("footnote2TextStyle", TextStyle.class);
    }

    public void setFootnote2TextStyle(TextStyle footnote2TextStyle) {
        set("footnote2TextStyle", footnote2TextStyle);
    }

    public LineStyle getFrameLineStyle() {
        return (LineStyle) get("frameLineStyle", LineStyle.class);
    }

    public void setFrameLineStyle(LineStyle frameLineStyle) {
        set("frameLineStyle", frameLineStyle);
    }

    public StrokeLineStyle getGridLineStyle() {
        return (StrokeLineStyle) get("gridLineStyle", StrokeLineStyle.class);
    }

    public void setGridLineStyle(StrokeLineStyle gridLineStyle) {
        set("gridLineStyle", gridLineStyle);
    }

    public TextStyle getLabelTextStyle() {
        return (TextStyle) get("labelTextStyle", TextStyle.class);
    }

    public void setLabelTextStyle(TextStyle labelTextStyle) {
        set("labelTextStyle", labelTextStyle);
    }

    public FillStyle getLegendBackgroundFillStyle() {
        return (FillStyle) get("legendBackgroundFillStyle", FillStyle.class);
    }

    public void setLegendBackgroundFillStyle(FillStyle legendBackgroundFillStyle) {
        set("legendBackgroundFillStyle", legendBackgroundFillStyle);
    }

    public ShadowStyle getLegendShadowStyle() {
        return (ShadowStyle) get("legendShadowStyle", ShadowStyle.class);
    }

    public void setLegendShadowStyle(ShadowStyle legendShadowStyle) {
        set("legendShadowStyle", legendShadowStyle);
    }

    public TickStyle getMajorTickStyle() {
        return (TickStyle) get("majorTickStyle", TickStyle.class);
    }

    public void setMajorTickStyle(TickStyle majorTickStyle) {
        set("majorTickStyle", majorTickStyle);
    }

    public TickStyle getMinorTickStyle() {
        return (TickStyle) get("minorTickStyle", TickStyle.class);
    }

    public void setMinorTickStyle(TickStyle minorTickStyle) {
        set("minorTickStyle", minorTickStyle);
    }

    public Color getRowAxisBackgroundColor() {
        return (Color) get("rowAxisBackgroundColor", Color.black);
    }

    public void setRowAxisBackgroundColor(Color rowAxisBackgroundColor) {
        set("rowAxisBackgroundColor", rowAxisBackgroundColor);
    }

    public Color getRowAxisLabelCellBackgroundColor() {
        return (Color) get("rowAxisLabelCellBackgroundColor", Color.black);
    }

    public void setRowAxisLabelCellBackgroundColor(Color rowAxisLabelCellBackgroundColor) {
        set("rowAxisLabelCellBackgroundColor", rowAxisLabelCellBackgroundColor);
    }

    public Color getRowAxisValueCellBackgroundColor() {
        return (Color) get("rowAxisValueCellBackgroundColor", Color.black);
    }

    public void setRowAxisValueCellBackgroundColor(Color rowAxisValueCellBackgroundColor) {
        set("rowAxisValueCellBackgroundColor", rowAxisValueCellBackgroundColor);
    }

    /**
     * Both selection colours, like the axis colours, default to Color.black handed to get.
     */
    public Color getSelectionAccentColor() {
        return (Color) get("selectionAccentColor", Color.black);
    }

    public void setSelectionAccentColor(Color selectionAccentColor) {
        set("selectionAccentColor", selectionAccentColor);
    }

    public Color getSelectionColor() {
        return (Color) get("selectionColor", Color.black);
    }

    public void setSelectionColor(Color selectionColor) {
        set("selectionColor", selectionColor);
    }

    public TextStyle getTitle1TextStyle() {
        return (TextStyle) get("title1TextStyle", TextStyle.class);
    }

    public void setTitle1TextStyle(TextStyle title1TextStyle) {
        set("title1TextStyle", title1TextStyle);
    }

    public TextStyle getTitle2TextStyle() {
        return (TextStyle) get("title2TextStyle", TextStyle.class);
    }

    public void setTitle2TextStyle(TextStyle title2TextStyle) {
        set("title2TextStyle", title2TextStyle);
    }

    public TextStyle getTitle3TextStyle() {
        return (TextStyle) get("title3TextStyle", TextStyle.class);
    }

    public void setTitle3TextStyle(TextStyle title3TextStyle) {
        set("title3TextStyle", title3TextStyle);
    }

    public TextStyle getTitle4TextStyle() {
        return (TextStyle) get("title4TextStyle", TextStyle.class);
    }

    public void setTitle4TextStyle(TextStyle title4TextStyle) {
        set("title4TextStyle", title4TextStyle);
    }

    public TextStyle getValueTextStyle() {
        return (TextStyle) get("valueTextStyle", TextStyle.class);
    }

    public void setValueTextStyle(TextStyle valueTextStyle) {
        set("valueTextStyle", valueTextStyle);
    }

    public FillStyle getWallFillStyle() {
        return (FillStyle) get("wallFillStyle", FillStyle.class);
    }

    public void setWallFillStyle(FillStyle wallFillStyle) {
        set("wallFillStyle", wallFillStyle);
    }

    /**
     * DEFAULT, id 0, is the style the no-argument constructor picks.
     */
    public static final int DEFAULT = 0;
    /**
     * The other ids run consecutively from 100000 to 100018, so a new style needs a fresh id, plus
     * a name in STYLE and a background in BACKGROUNDS at the same position.
     */
    public static final int ANALYSIS = 100000;
    public static final int ASTRONOMY = 100001;
    public static final int BANKER = 100002;
    public static final int BLOCKPRINT = 100003;
    public static final int CONVENTION = 100004;
    public static final int CURVE = 100005;
    public static final int EDUCATION = 100006;
    public static final int ELECTRONICS = 100007;
    public static final int GEARS = 100008;
    public static final int MAGNIFY = 100009;
    public static final int MONEY = 100010;
    public static final int MONOCHROME = 100011;
    public static final int RSVP = 100012;
    public static final int SCIENCE = 100013;
    public static final int SKETCH = 100014;
    public static final int STATISTICAL = 100015;
    public static final int TORN = 100016;
    public static final int WATERCOLOR = 100017;
    public static final int OLAP = 100018;

    /** The named styles; the ids from ANALYSIS on are those of the STYLE_ names of the servlet property files. */
    public static final ConstantSet STYLE = new ConstantSet(new int[] { DEFAULT, ANALYSIS, ASTRONOMY, BANKER,
            BLOCKPRINT, CONVENTION, CURVE, EDUCATION, ELECTRONICS, GEARS, MAGNIFY, MONEY, MONOCHROME, RSVP, SCIENCE,
            SKETCH, STATISTICAL, TORN, WATERCOLOR, OLAP },
            new String[] { "Default", "Analysis", "Astronomy", "Banker", "Blockprint", "Convention", "Curve",
                "Education", "Electronics", "Gears", "Magnify", "Money", "Monochrome", "RSVP", "Science", "Sketch",
                "Statistical", "Torn", "Watercolor", "OLAP" });

    /** The background of each style, in STYLE's order. */
    private static final int[] BACKGROUNDS = { 0xFFFFFF, 0xF0F0F0, 0xE8EAF4, 0xF2F2EA, 0xFAF6EE, 0xFFFFFF, 0xF7F7F7,
        0xFFFDF2, 0xEEF4F4, 0xEDEBE6, 0xFFFFFF, 0xF1F6EE, 0xFFFFFF, 0xFBF5F2, 0xFFFFFF, 0xFAF8F2, 0xFFFFFF, 0xFFF8F0,
        0xFBFBF7, 0xFFFFFF };

    /**
     * The id given to the constructor; it is final, so a style never changes which preset it is,
     * even after its settings are edited.
     */
    private final int style;
    /**
     * Snapshot taken at the end of construction and used as the baseline by isModified; clones
     * keep the same snapshot.
     */
    private GraphStyle original;

    /** The default style. */
    public GraphStyle() {
        // Delegates to the int constructor, so the default style goes through the same validation
        // and snapshot.
        this(DEFAULT);
    }

    /** The named style style, one of STYLE's constants. */
    public GraphStyle(int style) {
        // STYLE decides which ids are valid; an id it rejects raises IllegalArgumentException with
        // the id as its message, before any setting is made.
        if (!STYLE.isValid(style))
            throw new IllegalArgumentException(String.valueOf(style));
        this.style = style;
        FillStyle bg = new FillStyle();
        // BACKGROUNDS is read at the position STYLE.indexOf gives for the id, so it must keep
        // STYLE's order and its length of 20. Adding a style to one array and not the other would
        // pick the wrong colour or index past the end.
        bg.setSolidFillColor(new Color(BACKGROUNDS[STYLE.indexOf(style)]));
        setBackgroundFillStyle(bg);
        // ColorScheme.colors is given the style id itself, so each preset's colours are keyed by
        // the same ids as STYLE.
        getDataElementStyles().setDiscreteFillColors(ColorScheme.colors(style));
        // the style's fill, line and marker styles take its colours, one per colour
        getDataElementStyles().getFillStyles();
        getDataElementStyles().getLineStyles();
        getDataElementStyles().getMarkerStyles();
        // Records the style id as the applied scheme name, so a fresh style reports its own id
        // until applyColorScheme replaces it.
        setAppliedColorSchemeName(style);
        // This must stay the last step, because the snapshot has to include every setting made
        // above. original is still null while clone runs, so the snapshot's own original is null.
        original = (GraphStyle) clone();
    }

    /**
     * Returns the int id passed to the constructor, not a display name; STYLE pairs each id with
     * its name.
     */
    public int getName() {
        return style;
    }

    /** True once a setting differs from the named style's own. */
    public boolean isModified() {
        // Compares by equals against the snapshot. original is null only while the constructor
        // runs, and during that time the style counts as unmodified.
        return original != null && !equals(original);
    }

    /** The scheme whose colours the style has, one of ColorScheme.SCHEME; -1 for colours of no scheme. */
    public int getAppliedColorSchemeName() {
        // -1 is the default handed to get. Since the constructor always sets a name, a constructed
        // style starts with its id, not -1.
        return ((Integer) get("appliedColorSchemeName", Integer.valueOf(-1))).intValue();
    }

    /**
     * Private, so only the constructor and applyColorScheme change the recorded scheme.
     */
    private void setAppliedColorSchemeName(int name) {
        set("appliedColorSchemeName", Integer.valueOf(name));
    }

    /** Takes the data element colours and shadow colour of scheme. */
    public void applyColorScheme(ColorScheme scheme) {
        // The data element colours, the legend shadow colour and the scheme name change together,
        // so getAppliedColorSchemeName names the scheme whose colours are now in place. The title
        // and other text shadows are left as they are.
        getDataElementStyles().applyColors(scheme.getDataElementColors());
        getLegendShadowStyle().setColor(scheme.getShadowColor());
        setAppliedColorSchemeName(scheme.getName());
    }

    /** The style's colours as a colour scheme. */
    public ColorScheme asColorScheme() {
        // Builds a new ColorScheme from only the discrete fill colours and the legend shadow
        // colour; other settings, such as the background, do not go into it.
        ColorScheme s = new ColorScheme(getDataElementStyles().getDiscreteFillColors());
        s.setShadowColor(getLegendShadowStyle().getColor());
        return s;
    }

    public Object clone() {
        // After super.clone the snapshot reference is set explicitly, so a copy of an edited style
        // still compares against the preset and reports itself modified.
        GraphStyle s = (GraphStyle) super.clone();
        s.original = original;
        return s;
    }

    /** The shadow the style's texts cast: the title's. */
    public ShadowStyle asTextShadowStyle() {
        // Reads only title 1's shadow and returns a clone of it, not the title's own ShadowStyle
        // instance.
        return (ShadowStyle) getTitle1TextStyle().getShadowStyle().clone();
    }

    /** Gives every text of the style this shadow. */
    public void applyTextShadowStyle(ShadowStyle shadow) {
        // Covers nine text styles: four titles, two footnotes, labels, values and data labels.
        TextStyle[] t = { getTitle1TextStyle(), getTitle2TextStyle(), getTitle3TextStyle(), getTitle4TextStyle(),
            getFootnote1TextStyle(), getFootnote2TextStyle(), getLabelTextStyle(), getValueTextStyle(), getDataLabelTextStyle() };
        // shadow is cloned once per text rather than shared, so each text holds its own
        // ShadowStyle instance.
        for (int i = 0; i < t.length; i++)
            t[i].setShadowStyle((ShadowStyle) shadow.clone());
    }
}
