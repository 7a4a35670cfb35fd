/*
 * Static pass-throughs that hand map-bounds and image requests, with the same URL, bounds, pixel
 * size and proxy, to RESTEsriUtil. An instance holds no state.
 */
package com.ralnoro.graphics.util.gtk.render.map;

import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.net.Proxy;

public class RESTEsriMapLayer
{
	public RESTEsriMapLayer()
	{
	}

	public static Rectangle2D.Double getMapBounds(String urlString, Rectangle2D.Double bounds, int width, int height, Proxy proxy)
	{
		return RESTEsriUtil.getMapBounds(urlString, bounds, width, height, proxy);
	}
	
	public static Image getImage(String urlString, Rectangle2D.Double bounds, int width, int height, Proxy proxy) throws IOException
	{
		return RESTEsriUtil.getImage(urlString, bounds, width, height, proxy);
	}
}
