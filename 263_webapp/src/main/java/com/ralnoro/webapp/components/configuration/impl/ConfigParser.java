package com.ralnoro.webapp.components.configuration.impl;

import com.ralnoro.midtier.components.container.StorageContext;
import com.ralnoro.webapp.components.configuration.ApplicationConfiguration;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.digester.Digester;
import org.xml.sax.SAXException;

/**
 * Digester setup for the app-configuration file. An XMLAppConfiguration is
 * supplied through the ConfigurationCreator along with a file name, and the
 * elements will all be parsed and added to that XMLAppConfiguration for later
 * retrieval.
 */
class ConfigParser {
	/**
	 * Given a configuration file and an ObjectCreationFactory, return an
	 * AppConfiguration object.
	 * 
	 * @param context
	 *            The instance specific storage context to attempt to load
	 *            configuration file
	 * @param configFile
	 *            The configuration file to load
	 * @param creator
	 *            The ObjectCreationFactory
	 * @return The AppConfiguration that is generated from the contents of the
	 *         configuration file.
	 * @throws IOException
	 *             If there is a problem reading the file
	 * @throws SAXException
	 *             If there is a problem parsing the file
	 */
	public static ApplicationConfiguration parse(StorageContext context, String configFile, ConfigurationCreator creator) throws IOException, SAXException {
		// Validation is off, so the file needs no DTD or schema. Unknown elements simply match no
		// rule and are skipped.
		Digester d = new Digester();
		d.setValidating(false);
		// The 'app-configuration' tag is the root element.
		d.addFactoryCreate("app-configuration", creator);
		// Add maps
		d.addObjectCreate("app-configuration/map", NamedMap.class);
		// setName gets the map's name attribute. freeze later uses that name as the lookup key.
		d.addCallMethod("app-configuration/map", "setName", 1);
		d.addCallParam("app-configuration/map", 0, "name");
		// Add parameters to the map.
		d.addCallMethod("app-configuration/map/param", "put", 2);
		d.addCallParam("app-configuration/map/param", 0, "name");
		d.addCallParam("app-configuration/map/param", 1, "value");
		// At the end of each map element, the finished NamedMap is passed to addMap on the root
		// configuration.
		d.addSetRoot("app-configuration/map", "addMap");
		// Add parameter.
		d.addCallMethod("app-configuration/param", "addParam", 2);
		d.addCallParam("app-configuration/param", 0, "name");
		d.addCallParam("app-configuration/param", 1, "value");
		// Add lists
		d.addObjectCreate("app-configuration/list", NamedList.class);
		d.addCallMethod("app-configuration/list", "setName", 1);
		d.addCallParam("app-configuration/list", 0, "name");
		// Add items to the list.
		d.addCallMethod("app-configuration/list/value", "add", 1);
		// With no attribute name, the parameter is the element's body text.
		d.addCallParam("app-configuration/list/value", 0);
		d.addSetRoot("app-configuration/list", "addList");

		InputStream fileIn = null;
		try {
			fileIn = context.getResourceAsStream(configFile);
			// Parse the XML that is coming in
			if (fileIn != null) {
				// The root object is whatever the creator returned, which is the configuration
				// passed in by its constructor.
				XMLAppConfiguration config = (XMLAppConfiguration) d.parse(fileIn);
				if (config != null) {
					// Until freeze runs, maps and lists are only staged and cannot be found by
					// name.
					config.freeze();
					return config;
				} else {
					throw new IllegalArgumentException(configFile);
				}
			} else {
				// A missing resource becomes FileNotFoundException, so callers see a plain
				// IOException.
				throw new FileNotFoundException(configFile);
			}
		} finally {
			if (fileIn != null) {
				try {
					fileIn.close();
				} catch (IOException ex) {
					// A close failure is only printed, so it never replaces the returned
					// configuration or an exception already in flight.
					System.err.println(ex.getMessage());
				}
			}
		}
	}

}
