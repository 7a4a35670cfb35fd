package com.ralnoro.servlet.tbeans.olapgraphics.html;

import java.util.Map;

/**
 * An interface for map components. Includes some common configuration options.
 * 
 */
public interface MapInterface {

	/**
	 * Can this component render any maps?
	 * 
	 * @return Whether or not the map can be enabled in the environment
	 */
	boolean isMapEnabled();

	/**
	 * Sets the connection options for the map service.
	 * 
	 * @param host the map service host
	 * @param port the map service port
	 * @param userId the user login for the map service
	 * @param password the password login for the map service
	 */
	void setConnectionProperties(String host, String port, String userId, String password);

	/**
	 * Sets the name of the map service that will be called.
	 * 
	 * @param mapDataNode the map service name
	 */
	void setMapService(String mapDataNode);

	/**
	 * Sets the level to layer map -- a map where the keys represent level names and the
	 * value associated with the key is the name of the equivalent layer in the map service.
	 * 
	 * @param layers the level to layer map
	 */
	void setLevelToLayerMap(Map layers);

	/**
	 * Set the color range algorithm to be used.
	 * 
	 * @param alg the render algorithm
	 */
	void setRenderAlgorithm(String alg);

	/**
	 * Set the number of breaks for the color range.
	 * 
	 * @param nb the number of breaks
	 */
	void setNumberBreaks(int nb);


	/**
	 * Set the Color scheme for the map.
	 * 
	 * @param cs the color scheme
	 */
	void setColorScheme(String cs);

	/**
	 * Set the Debug flag.
	 * 
	 * @param d whether debugging is on
	 */
	void setDebug(boolean d);

	/**
	 * Sets whether to join the map data with the olap data lookup.
	 * 
	 * @param ps whether to use the join
	 */
	void setUseJoin(boolean ps);
}
