/*
 * Loads a configuration file from the class path through XMLAppConfiguration with an empty
 * stand-alone storage context and reads values out of named maps: a string, an int converted by
 * type, and null for both a missing key and a missing map. A file that cannot be found makes the
 * constructor throw FileNotFoundException.
 */
package com.ralnoro.webapp.components.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralnoro.midtier.components.container.impl.StandAloneStorageContextImpl;
import com.ralnoro.webapp.components.configuration.impl.XMLAppConfiguration;

import java.io.FileNotFoundException;
import java.util.HashMap;

import org.junit.Test;

/**
 * The stand-alone remote services container reads its start-up configuration
 * (application_config.xml on the class path) through XMLAppConfiguration.
 */
public class RemoteServicesConfigurationTest {

	@Test
	public void readsTheServicesBootstrapAndConnection() throws Exception {
		ApplicationConfiguration config = new XMLAppConfiguration("application_config.xml",
				new StandAloneStorageContextImpl(new HashMap()));
		assertEquals("Local Services Group", config.getValueFromMap("services-bootstrap", "local-deployment-group-1"));
		// The three-argument lookup converts the stored value, here to an Integer.
		assertEquals(Integer.valueOf(8561), ((XMLAppConfiguration) config).getValueFromMap("omr-connection", "omr-port", TypeConversion.INT));
		assertNull(config.getValueFromMap("services-bootstrap", "remote-software-component"));
		assertNull(config.getMap("viewer"));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingConfigurationFile() throws Exception {
		new XMLAppConfiguration("no_such_config.xml", new StandAloneStorageContextImpl(new HashMap()));
	}
}
