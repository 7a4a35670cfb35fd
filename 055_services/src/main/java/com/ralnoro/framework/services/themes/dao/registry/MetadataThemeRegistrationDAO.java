/*
 * Queries the information service for deployed presentation-theme components, turns each result
 * into an ApplicationRegistration built from its connections, and stores it by name in a map
 * shared by all instances. setInformationService and setUser must be called before init or reload,
 * because init uses both fields directly; setProtocols is optional. getTheme and getAllThemes only
 * read the map that init fills.
 */
package com.ralnoro.framework.services.themes.dao.registry;

import com.ralnoro.framework.services.metadata.BaseAssociationFilter;
import com.ralnoro.framework.themes.dao.registry.ThemeRegistrationDAOInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.config.client.ApplicationRegistration;
import com.ralnoro.util.UsageVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Reads theme information from metadata.
 * 
 */
public class MetadataThemeRegistrationDAO implements
		ThemeRegistrationDAOInterface {
	private static final Logger LOGGER = Logger
			.getLogger(MetadataThemeRegistrationDAO.class);

	/**
	 * These connection names pick the subnet or the external fields in init; a connection with any
	 * other name fills the main protocol, host, port and context.
	 */
	private static final String TCPIP_INTERNAL = "Internal Subnet";
	private static final String TCPIP_EXTERNAL = "External URI";

	private InformationServiceInterface info;
	private UserContextInterface user;

	/**
	 * Starts as an immutable one-element list, which is why setProtocols copies it before adding.
	 */
	private List<String> protocols = Collections.singletonList("omi");
	/**
	 * Static, so every instance's init writes into the same map and getTheme reads from it. A
	 * later put with an existing name replaces the earlier registration.
	 */
	private static Map<String, ApplicationRegistration> map = new HashMap<String, ApplicationRegistration>();

	private static final UsageVersion VERSION = new UsageVersion(1, 0);
	/**
	 * For each DeployedComponent, the template asks for its descriptive component and for only the
	 * source connections with the three listed names, each with the TCPIP attributes read in init.
	 */
	private static final String TEMPLATE = new StringBuffer("<Templates>")
			.append(
					"<DeployedComponent Name=\"\"><DescriptiveComponent/><SourceConnections search=\"@Name='Connection URI' or @Name='External URI' or @Name='Internal Subnet'\"/></DeployedComponent>")
			.append("<SoftwareComponent Name=\"\"/>").append(
					"<TCPIPConnection CommunicationProtocol=\"\" HostName=\"\" Port=\"\" Service=\"\" />")
			.append("</Templates>").toString();
	/**
	 * Matches only components with that name whose software component's UsageVersion equals
	 * VERSION's encoding or 0.0.
	 */
	private static final String XML_SELECT = new StringBuffer(
			"<XMLSelect search=\"DeployedComponent[@Name='")
			.append("SAS Presentation Theme")
			.append(
					"'][DescriptiveComponent/SoftwareComponent[@UsageVersion='")
			.append(VERSION.encode()).append("' or @UsageVersion='0.0']]\"/>")
			.toString();

	/**
	 * Sets the protocols to use in searching.
	 * 
	 * @param p
	 *            A List.
	 */
	public void setProtocols(List<String> p) {
		// Copying makes the list mutable, and repeated calls accumulate; e.g. protocols ["omi"]
		// with p ["omi","dav"] gives ["omi","dav"], with no duplicate "omi".
		protocols = new ArrayList<String>(protocols);
		for (String protocol : p) {
			if (!protocols.contains(protocol)) {
				protocols.add(protocol);
			}
		}
	}

	/**
	 * Sets the information service to use.
	 * 
	 * @param service
	 *            An InformationServiceInterface.
	 */
	public void setInformationService(InformationServiceInterface service) {
		info = service;
	}

	/**
	 * Sets the user context to use.
	 * 
	 * @param service
	 *            A UserContextInterface.
	 */
	public void setUser(UserContextInterface service) {
		user = service;
	}

	/**
	 * Reloads themes from metadata.
	 */
	public void reload() {
		init();
	}

	/**
	 * Queries metadata for theme information.
	 */
	public void init() {
		BaseAssociationFilter filter = new BaseAssociationFilter();
		filter.setXMLSelect(XML_SELECT);
		filter.setOMRTemplate(TEMPLATE);
		// ORs one extra flag onto the filter's existing flags so the default flags are kept.
		filter.setOMRFlags(0x200 | filter.getOMRFlags());
		filter.setType("DeployedComponent");

		try {
			// Any exception raised in this block, checked or not, is rethrown below as a
			// RuntimeException with the cause attached.
			List list = info.browseSearchProtocols(user, protocols, filter);
			Iterator it = list.iterator();
			while (it.hasNext()) {
				ApplicationRegistration r = new ApplicationRegistration();

				BrowseMetadataInterface dc = (BrowseMetadataInterface) it
						.next();

				BrowseMetadataInterface sc = getFirstElement(dc,
						"DescriptiveComponent");

				List connections = (List) dc.get("SourceConnections");
				Iterator itr = connections.iterator();
				while (itr.hasNext()) {
					BrowseMetadataInterface con = (BrowseMetadataInterface) itr
							.next();
					// If several connections fall into the same branch, the values from the last
					// one win.
					if (TCPIP_INTERNAL.equals(con.getName())) {
						r.setSubnet(getAttribute(con, "HostName"));
					} else if (TCPIP_EXTERNAL.equals(con.getName())) {
						r.setExternalProtocol(getAttribute(con,
								"CommunicationProtocol"));
						r.setExternalHost(getHost(con));
						r.setExternalPort(getPort(con));
						r.setExternalContext(getAttribute(con, "Service"));
					} else {
						r.setProtocol(getAttribute(con, "CommunicationProtocol"));
						r.setHost(getHost(con));
						r.setPort(getPort(con));
						r.setContext(getAttribute(con, "Service"));
					}
				}

				// The map key is the descriptive component's name, not the deployed component's
				// name.
				String name = sc.getName();
				r.setName(name);

				if (LOGGER.isInfoEnabled()) {
					LOGGER.info("Processed theme registration for '" + name
							+ "'.");
				}

				map.put(name, r);
			}
		} catch (Exception e) {
			throw new RuntimeException("Unable to initialize themes.", e);
		}
	}

	private String getHost(BrowseMetadataInterface con) {
		// When set, this system property replaces the metadata host for both external and main
		// connections of every theme.
		String host = System.getProperty("sas.theme.host");
		if (null == host) {
			host = getAttribute(con, "HostName");
		}

		return host;
	}

	private int getPort(BrowseMetadataInterface con) {
		String port = System.getProperty("sas.theme.port");
		if (null == port) {
			port = getAttribute(con, "Port");
		}

		// A value that is not an integer throws NumberFormatException, which init wraps in its
		// RuntimeException.
		return Integer.parseInt(port);
	}

	private String getAttribute(BrowseMetadataInterface bmi, String name) {
		return (String) bmi.get(name);
	}

	private BrowseMetadataInterface getFirstElement(BrowseMetadataInterface bmi,
			String name) {
		// Returns null when the attribute is absent or holds an empty list.
		List list = (List) bmi.get(name);
		if (null != list && !list.isEmpty()) {
			return (BrowseMetadataInterface) list.get(0);
		}

		return null;
	}

	/**
	 * Gets a theme by name.
	 * 
	 * @param name
	 *            A String identifying the theme.
	 * @return An ApplicationRegistration.
	 */
	public ApplicationRegistration getTheme(String name) {
		return (ApplicationRegistration) map.get(name);
	}

	/**
	 * Gets a list of all possible themes.
	 * 
	 * @return A List.
	 */
	public List<ApplicationRegistration> getAllThemes() {
		List<ApplicationRegistration> list = new ArrayList<ApplicationRegistration>();
		// Builds a new list, so callers can change it without affecting the map; the order follows
		// HashMap iteration, not the load order.
		for (Map.Entry<String, ApplicationRegistration> entry : map.entrySet()) {
			list.add(entry.getValue());
		}

		return list;
	}
}
