/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.carto), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.carto;

import java.io.IOException;
import com.esri.arcgis.display.IColor;
import com.esri.arcgis.geodatabase.IFIDSet;

public interface ILayerDescription {
	int getID() throws IOException;
	String getDefinitionExpression() throws IOException;
	void setDefinitionExpression(String expression) throws IOException;
	boolean isVisible() throws IOException;
	void setVisible(boolean visible) throws IOException;
	IFIDSet getSelectionFeatures() throws IOException;
	void setSelectionFeatures(IFIDSet features) throws IOException;
	void setSetSelectionSymbol(boolean useSymbol) throws IOException;
	void setSelectionColorByRef(IColor color) throws IOException;
}
