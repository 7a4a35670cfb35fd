/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;


/** The format of a map image and whether it is returned as data or as a URL. */
public class ImageType implements IImageType {
	private int format;
	private int returnType;

	public static String getClsid() {
		return ImageType.class.getName();
	}

	public void setFormat(int format) {
		this.format = format;
	}

	public void setReturnType(int returnType) {
		this.returnType = returnType;
	}
}
