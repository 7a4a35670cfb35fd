package com.ralnoro.servlet.tbeans.graphics.html;

/**
 * The keys under which a graph composite stores its child components.
 */
public interface GraphCompositeKeysInterface {

    /** The key GRAPH_CHART. */
    public static final String GRAPH_CHART = "GRAPH_CHART";

    /** The key GRAPH_MENUBAR. */
    public static final String GRAPH_MENUBAR = "GRAPH_MENUBAR";

    /** The key GRAPH_APPLIEDFILTERS. */
    public static final String GRAPH_APPLIEDFILTERS = "GRAPH_APPLIEDFILTERS";

    /** The key GRAPH_TITLE. */
    public static final String GRAPH_TITLE = "GRAPH_TITLE";

    /** The key GRAPH_FOOTER. */
    public static final String GRAPH_FOOTER = "GRAPH_FOOTER";
}
