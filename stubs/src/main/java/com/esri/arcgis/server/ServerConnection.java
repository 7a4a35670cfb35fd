/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.server), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.server;

import java.io.IOException;
import com.esri.arcgis.system.StandIn;

/**
 * A connection to a GIS server. The server is not part of this build, so connect fails with an
 * IOException, which callers turn into their own connection error.
 */
public class ServerConnection implements IServerConnection {
	public void connect(String machineName) throws IOException {
		throw StandIn.engineUnavailable("Connecting to GIS server " + machineName);
	}

	public IServerObjectManager getServerObjectManager() throws IOException {
		throw new IOException("not connected to a GIS server");
	}
}
