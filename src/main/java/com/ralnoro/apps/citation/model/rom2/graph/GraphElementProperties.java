package com.ralnoro.apps.citation.model.rom2.graph;

import com.ralnoro.apps.citation.model.rom2.CitationStyle;

import java.awt.Dimension;

/**
 * The display settings shared by the graph-like elements of a report (graphs, geographic maps,
 * tiles): size, border, title style and legend. The editing dialogs fill an instance and the
 * element writes it into its report model.
 */
public class GraphElementProperties {

    /** Sizes in pixels, as the size dialog offers them. */
    public static final String SMALL_GRAPH_WIDTH = "320";
    /**
     * These are strings like the width and height fields. The size getters parse the minimum and
     * maximum values, so these must stay plain integers or the getters throw
     * NumberFormatException.
     */
    public static final String SMALL_GRAPH_HEIGHT = "240";
    public static final String MEDIUM_GRAPH_WIDTH = "400";
    public static final String MEDIUM_GRAPH_HEIGHT = "300";
    public static final String LARGE_GRAPH_WIDTH = "640";
    public static final String LARGE_GRAPH_HEIGHT = "480";
    public static final String MINIMUM_GRAPH_WIDTH = "50";
    public static final String MINIMUM_GRAPH_HEIGHT = "50";
    public static final String MAXIMUM_GRAPH_WIDTH = "2000";
    public static final String MAXIMUM_GRAPH_HEIGHT = "2000";

    /** @return the smallest size a graph may be drawn at */
    public static Dimension getMinimumGraphSize() {
        // 50 by 50 pixels.
        return new Dimension(Integer.parseInt(MINIMUM_GRAPH_WIDTH), Integer.parseInt(MINIMUM_GRAPH_HEIGHT));
    }

    /** @return the largest size a graph may be drawn at */
    public static Dimension getMaximumGraphSize() {
        // 2000 by 2000 pixels.
        return new Dimension(Integer.parseInt(MAXIMUM_GRAPH_WIDTH), Integer.parseInt(MAXIMUM_GRAPH_HEIGHT));
    }

    /**
     * Defaults to the medium size, 400 by 300. Nothing here checks a width or height against the
     * minimum or maximum.
     */
    private String _width = MEDIUM_GRAPH_WIDTH;
    private String _height = MEDIUM_GRAPH_HEIGHT;
    private boolean _fixedSize;
    private String _legendPosition;
    private String _legendBorderColor;
    /**
     * Both styles start non-null, so editing dialogs can fill them without creating them first.
     */
    private CitationStyle _legendLabelsStyle = new CitationStyle();
    private CitationStyle _titleStyle = new CitationStyle();
    private boolean _showBorder;
    private String _borderColor;

    public String getWidth() {
        return _width;
    }

    public void setWidth(String width) {
        _width = width;
    }

    public String getHeight() {
        return _height;
    }

    public void setHeight(String height) {
        _height = height;
    }

    public boolean isFixedSize() {
        return _fixedSize;
    }

    public void setFixedSize(boolean fixedSize) {
        _fixedSize = fixedSize;
    }

    public String getLegendPosition() {
        return _legendPosition;
    }

    public void setLegendPosition(String legendPosition) {
        _legendPosition = legendPosition;
    }

    public String getLegendBorderColor() {
        return _legendBorderColor;
    }

    public void setLegendBorderColor(String legendBorderColor) {
        _legendBorderColor = legendBorderColor;
    }

    public CitationStyle getLegendLabelsStyle() {
        return _legendLabelsStyle;
    }

    public void setLegendLabelsStyle(CitationStyle legendLabelsStyle) {
        _legendLabelsStyle = legendLabelsStyle;
    }

    public CitationStyle getTitleStyle() {
        return _titleStyle;
    }

    public void setTitleStyle(CitationStyle titleStyle) {
        _titleStyle = titleStyle;
    }

    public boolean getShowBorder() {
        return _showBorder;
    }

    public void setShowBorder(boolean showBorder) {
        _showBorder = showBorder;
    }

    public String getBorderColor() {
        return _borderColor;
    }

    public void setBorderColor(String borderColor) {
        _borderColor = borderColor;
    }

}
