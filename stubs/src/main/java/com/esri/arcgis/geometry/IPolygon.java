/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.geometry), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.geometry;


public interface IPolygon extends IGeometry, IGeometryCollection {
}
