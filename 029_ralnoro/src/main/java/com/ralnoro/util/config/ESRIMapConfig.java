/*
 * Holds map-server settings and the cube and map-service lists for map rendering, and answers
 * whether a cube on a given OLAP server has mapping set up. The data comes either from an XML
 * file, parsed by ESRIMapConfigParser into this object through its setters, or from a session
 * context handed to ESRIMapMetadataReader. The getActive* methods take the first DataSourceCube of
 * a business model and give the cube and server labels. isMapEnabled and isGeographic then match
 * those labels against the configured ESRIMapCube entries. The lookups over the cube and service
 * lists are synchronized on this instance.
 */
package com.ralnoro.util.config;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.physical.Cube;
import com.ralnoro.iquery.metadata.physical.Server;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.fs.ServicesLogFactory;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;

@SuppressWarnings("unchecked")
public class ESRIMapConfig {
	private String server;
	private String domain;
	private String userid;
	private String password;
	private String renderAlgorithm;
	private int renderBreakCount;
	private String colorScheme;
	/**
	 * Stays false unless a parsed UseJoin element or a caller sets it.
	 */
	private boolean useJoin = false;
	private List cubes;
	private List mapServices;
	private boolean activeMapAvailable;
	/**
	 * Set only by the two-argument constructor or filled lazily by getLocale.
	 */
	private Locale locale;

	static final String RB_KEY = "ESRIMapConfig.";

	public ESRIMapConfig() {
	}

	/**
	 * Any exception from loading or walking the document is logged, not thrown, so the object
	 * keeps whatever was set before the failure.
	 */
	public ESRIMapConfig(String xmlFile) {
		this();
		ESRIMapConfigParser dom = new ESRIMapConfigParser(this);
		Document doc = null;

		try {
			doc = dom.getDocument(xmlFile);
			dom.traverseTree(doc);
		} catch (Exception e) {
			LoggerRepository.getLogger(ESRIMapConfig.class.getPackage()
					.getName(), new ServicesLogFactory()).error(e.getMessage(),
					e);
		}
		// Set after parsing, so the XML source always starts with no active map.
		this.activeMapAvailable = false;
	}

	public ESRIMapConfig(SessionContextInterface sessionContext) {
		this();
		// The reader is given this instance and the session context; the reader object itself is
		// not kept.
		new ESRIMapMetadataReader(this, sessionContext);
	}

	public ESRIMapConfig(SessionContextInterface sessionContext, Locale locale) {
		this(sessionContext);
		// Runs after the one-argument constructor finishes, so it replaces any default locale that
		// getLocale cached during that call.
		this.locale = locale;
	}

	public String getDomain() {
		return this.domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getServer() {
		return this.server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getUserid() {
		return this.userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	private String getRealPath(String path) {
		if (!path.endsWith(File.separator)) {
			path = path + File.separator;
		}
		return path;
	}

	public String getColorScheme() {
		return this.colorScheme;
	}

	public void setColorScheme(String colorScheme) {
		this.colorScheme = colorScheme;
	}

	public String getRenderAlgorithm() {
		return this.renderAlgorithm;
	}

	public void setRenderAlgorithm(String renderAlgorithm) {
		this.renderAlgorithm = renderAlgorithm;
	}

	public int getRenderBreakCount() {
		return this.renderBreakCount;
	}

	public void setRenderBreakCount(int renderBreakCount) {
		this.renderBreakCount = renderBreakCount;
	}

	public List getCubes() {
		return this.cubes;
	}

	public void setCubes(List cubes) {
		this.cubes = cubes;
	}

	public List getMapServices() {
		return this.mapServices;
	}

	public void setMapServices(List mapServices) {
		this.mapServices = mapServices;
	}

	public boolean isActiveMapAvailable() {
		return this.activeMapAvailable;
	}

	public void setActiveMapAvailable(boolean activeMapAvailable) {
		this.activeMapAvailable = activeMapAvailable;
	}

	/**
	 * Cube name and OLAP server are both matched ignoring case, and the first match wins. A match
	 * returns true even when its credentials are incomplete; that case only logs a warning.
	 */
	public synchronized boolean isMapEnabled(String cubeName,
			String olapServerName) {
		List cubes = getCubes();
		if (cubes != null) {
			for (int i = 0; i < cubes.size(); i++) {
				ESRIMapCube c = (ESRIMapCube) cubes.get(i);
				if ((c.getName().equalsIgnoreCase(cubeName))
						&& (c.getOlapServer().equalsIgnoreCase(olapServerName))) {
					if ((isEmpty(c.getDomain())) || (isEmpty(c.getUserid()))
							|| (isEmpty(c.getPassword()))
							|| (isEmpty(c.getServer()))) {

						LoggerRepository.getLogger(ESRIMapConfig.class
								.getPackage().getName(),
								new ServicesLogFactory()).warn(
								RB.getStringResource(RB_KEY,
										"authentication.txt", getLocale()));
					}
					return true;
				}
			}
		}
		return false;
	}

	private boolean isEmpty(String value) {
		// Gives true for null and for a zero-length string; a string of spaces counts as not
		// empty.
		if ((value != null) && ((value == null) || (value.length() != 0))) {
			return false;
		}
		return true;
	}

	public boolean isMapEnabled(BusinessModel ds) {
		return isMapEnabled(getActiveCubeName(ds), getActiveServerName(ds));
	}

	public boolean isMapEnabled(DataSelection ds) {
		return isMapEnabled(getActiveCubeName(ds), getActiveServerName(ds));
	}

	public boolean isGeographic(DataItem di, String cubeName) {
		return isGeographic(di, getCube(cubeName));
	}

	/**
	 * True only when the cube exists and the item's dimension name equals the cube's dimension
	 * name exactly, case included; a null on either side gives false.
	 */
	public boolean isGeographic(DataItem di, ESRIMapCube cube) {
		if (cube != null) {
			String dimName = getDimensionName(di);
			if ((cube.getDimensionName() != null) && (dimName != null)
					&& (dimName.equals(cube.getDimensionName()))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A MetadataException is logged and yields null, which makes isGeographic return false.
	 */
	private String getDimensionName(DataItem di) {
		String dimensionName = null;
		try {
			dimensionName = BusinessQueryOLAPUtil.getDimensionName(
					di.getBusinessModel(), di);
		} catch (MetadataException e) {
			LoggerRepository.getLogger(ESRIMapConfig.class.getPackage()
					.getName(), new ServicesLogFactory()).error(e.getMessage(),
					e);
		}
		return dimensionName;
	}

	public String getActiveCubeName(BusinessModel ds) {
		// Only the first DataSourceCube found is used; with none, or when it has no cube, the
		// result is null.
		List dataSources = ds.getObjects(true, DataSourceCube.class);
		if (dataSources.size() > 0) {
			DataSourceCube dsc = (DataSourceCube) dataSources.get(0);
			Cube cube = dsc.getCube();
			if (cube != null) {
				return cube.getLabel();
			}
		}

		return null;
	}

	public String getActiveCubeName(DataSelection ds) {
		// The cast relies on the passed selection also being a BusinessModel at runtime.
		return getActiveCubeName((BusinessModel) ds);
	}

	public String getActiveServerName(BusinessModel ds) {
		List dataSources = ds.getObjects(true, DataSourceCube.class);
		if (dataSources.size() > 0) {
			DataSourceCube dsc = (DataSourceCube) dataSources.get(0);
			// The label comes from the server on the first data source's access path; null when
			// that path has no server.
			Server physicalServer = dsc.getAccessPath().getServer();
			if (physicalServer != null)
				return physicalServer.getLabel();
		}
		return null;
	}

	public String getActiveServerName(DataSelection ds) {
		return getActiveServerName((BusinessModel) ds);
	}

	/**
	 * First cube whose name matches ignoring case, or null when there is no list or no match.
	 */
	public synchronized ESRIMapCube getCube(String name) {
		if (this.cubes != null) {
			for (int i = 0; i < this.cubes.size(); i++) {
				if (((ESRIMapCube) this.cubes.get(i)).getName()
						.equalsIgnoreCase(name)) {
					return ((ESRIMapCube) this.cubes.get(i));
				}
			}
		}
		return null;
	}

	public synchronized ESRIMapService getMapService(String name) {
		return getMapService(name, null);
	}

	/**
	 * The name is matched ignoring case. A null mapServer skips the second test; otherwise the
	 * service's unique name must equal it exactly, case included.
	 */
	public synchronized ESRIMapService getMapService(String name,
			String mapServer) {
		if (this.mapServices != null) {
			for (int i = 0; i < this.mapServices.size(); i++) {
				if ((((ESRIMapService) this.mapServices.get(i)).getName()
						.equalsIgnoreCase(name))
						&& (((mapServer == null) || (mapServer != null) && (((ESRIMapService) this.mapServices
								.get(i)).getUniqueMapServiceName()
								.equals(mapServer)))))
					return ((ESRIMapService) this.mapServices.get(i));
			}
		}
		return null;
	}

	public boolean isUseJoin() {
		return this.useJoin;
	}

	public void setUseJoin(boolean useJoin) {
		this.useJoin = useJoin;
	}

	/**
	 * Falls back to the JVM default locale on first use and caches it in the field.
	 */
	public Locale getLocale() {
		if (this.locale == null) {
			this.locale = Locale.getDefault();
		}
		return this.locale;
	}
}
