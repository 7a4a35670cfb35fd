/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import com.esri.arcgis.system.IXMLSerialize;

/** The display and the type of a map image. */
public class ImageDescription implements IImageDescription, IXMLSerialize {
	private IImageDisplay display;
	private IImageType type;

	public static String getClsid() {
		return ImageDescription.class.getName();
	}

	public IImageDisplay getDisplay() {
		return display;
	}

	public void setDisplay(IImageDisplay display) {
		this.display = display;
	}

	public IImageType getType() {
		return type;
	}

	public void setType(IImageType type) {
		this.type = type;
	}
}
