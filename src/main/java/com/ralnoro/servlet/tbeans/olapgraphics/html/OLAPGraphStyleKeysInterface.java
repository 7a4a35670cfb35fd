package com.ralnoro.servlet.tbeans.olapgraphics.html;

/**
 * The style keys of an OLAP graph: the body tag attributes property, the menu button, the form and the images of the zoom buttons.
 */
public interface OLAPGraphStyleKeysInterface {

    /** The key OLAPGRAPH_BODYTAGATTRIBUTES_PROPERTY_KEY. */
    public static final String OLAPGRAPH_BODYTAGATTRIBUTES_PROPERTY_KEY = "OLAPGRAPH_BODYTAGATTRIBUTES_PROPERTY_KEY";

    /** The key OLAPGRAPH_MENUBUTTON_STYLE. */
    public static final String OLAPGRAPH_MENUBUTTON_STYLE = "OLAPGRAPH_MENUBUTTON_STYLE";

    /** The key OLAPGRAPH_FORM_STYLE. */
    public static final String OLAPGRAPH_FORM_STYLE = "OLAPGRAPH_FORM_STYLE";

    /** The key OLAPGRAPH_LEFTANGLE_IMAGE. */
    public static final String OLAPGRAPH_LEFTANGLE_IMAGE = "OLAPGRAPH_LEFTANGLE_IMAGE";

    /** The key OLAPGRAPH_ZOOMIN_IMAGE. */
    public static final String OLAPGRAPH_ZOOMIN_IMAGE = "OLAPGRAPH_ZOOMIN_IMAGE";

    /** The key OLAPGRAPH_ZOOMOUT_IMAGE. */
    public static final String OLAPGRAPH_ZOOMOUT_IMAGE = "OLAPGRAPH_ZOOMOUT_IMAGE";

    /** The key OLAPGRAPH_DEFAULTZOOM_IMAGE. */
    public static final String OLAPGRAPH_DEFAULTZOOM_IMAGE = "OLAPGRAPH_DEFAULTZOOM_IMAGE";
}
