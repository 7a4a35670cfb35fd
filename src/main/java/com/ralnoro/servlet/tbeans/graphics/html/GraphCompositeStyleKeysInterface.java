package com.ralnoro.servlet.tbeans.graphics.html;

/**
 * The style keys of the areas of a graph composite.
 */
public interface GraphCompositeStyleKeysInterface {

    /** The key GRAPH_CONTAINER_STYLE. */
    public static final String GRAPH_CONTAINER_STYLE = "GRAPH_CONTAINER_STYLE";

    /** The key GRAPH_CONTENT_STYLE. */
    public static final String GRAPH_CONTENT_STYLE = "GRAPH_CONTENT_STYLE";

    /** The key GRAPH_TITLE_STYLE. */
    public static final String GRAPH_TITLE_STYLE = "GRAPH_TITLE_STYLE";

    /** The key GRAPH_FOOTER_STYLE. */
    public static final String GRAPH_FOOTER_STYLE = "GRAPH_FOOTER_STYLE";

    /** The key GRAPH_TOOLBAR_STYLE. */
    public static final String GRAPH_TOOLBAR_STYLE = "GRAPH_TOOLBAR_STYLE";
}
