/*
 * Stand-in for the GIS vendor's Java API (package com.esri.arcgis.system), which no public
 * registry serves. It holds only the members this project calls; the vendor's map engine
 * (drawing, querying a map server) is not rebuilt here.
 */
package com.esri.arcgis.system;


/** Sets up the runtime of the GIS server client; it keeps the domain and user it was given. */
public class ServerInitializer {
	private String domain;
	private String user;

	public void initializeServer(String domain, String user, String password) {
		this.domain = domain;
		this.user = user;
	}
}
