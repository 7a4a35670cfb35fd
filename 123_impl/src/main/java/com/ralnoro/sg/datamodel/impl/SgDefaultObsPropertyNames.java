package com.ralnoro.sg.datamodel.impl;

/**
 * the default observation property names which is handled by simple graph data model implementation
 */
public interface SgDefaultObsPropertyNames {

	/**
	 * selection property
	 */
	public static final String SELECTION 	= 	"Obs Selection";

	/**
	 * marker shape property
	 */
	public static final String MARKER_SHAPE =   "Obs Marker Shape";

	/**
	 * color property
	 */
	public static final String COLOR 			=   "Obs Color";

	/**
	 * graphed property
	 */
	public static final String GRAPHED 		=   "Obs Graphed";

}
