package com.ralnoro.servlet.tbeans.olapgraphics.html;

/**
 * The keys under which the OLAPGraph Composite stores its child components; each value equals its own
 * name, so one string is used both in code and in the component map lookup.
 */
public interface OLAPGraphCompositeKeysInterface
{
	/**
	 * Keys of the applied filters, drill state, footer, menu bar and title children; each value
	 * must stay equal to its name.
	 */
	String OLAPGRAPH_APPLIEDFILTERS = "OLAPGRAPH_APPLIEDFILTERS";
	String OLAPGRAPH_DRILLSTATE = "OLAPGRAPH_DRILLSTATE";
	String OLAPGRAPH_FOOTER = "OLAPGRAPH_FOOTER";
	String OLAPGRAPH_MENUBAR = "OLAPGRAPH_MENUBAR";
	String OLAPGRAPH_TITLE = "OLAPGRAPH_TITLE";
}
