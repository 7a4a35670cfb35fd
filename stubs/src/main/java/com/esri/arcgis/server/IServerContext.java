/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.server), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.server;

import java.io.IOException;
import com.esri.arcgis.system.IXMLSerialize;

public interface IServerContext {
	Object getServerObject() throws IOException;
	Object createObject(String clsid) throws IOException;
	Object loadObject(String serialized) throws IOException;
	String saveObject(IXMLSerialize object) throws IOException;
	void removeAll() throws IOException;
	void releaseContext() throws IOException;
}
