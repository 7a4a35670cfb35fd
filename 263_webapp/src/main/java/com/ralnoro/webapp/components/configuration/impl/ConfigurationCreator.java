package com.ralnoro.webapp.components.configuration.impl;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.ObjectCreationFactory;
import org.xml.sax.Attributes;

/**
 * Class which will be used with the Digester to read in the application
 * configuration from an XML file, and translate it into the POJO
 * XMLAppConfiguration object.
 */
class ConfigurationCreator implements ObjectCreationFactory {
	private XMLAppConfiguration _config;

	/**
	 * Creates a factory that always hands out the given configuration.
	 * 
	 * @param config
	 *            The XMLAppConfiguration object that will be used to fill in
	 *            the data
	 */
	public ConfigurationCreator(XMLAppConfiguration config) {
		_config = config;
	}

	/**
	 * @see org.apache.commons.digester.ObjectCreationFactory#createObject(org.xml.sax.Attributes)
	 */
	public Object createObject(Attributes attributes) throws Exception {
		// Attributes are ignored. The same instance is handed out every time, so parsing fills the
		// object that built this creator.
		return _config;
	}

	/**
	 * @see org.apache.commons.digester.ObjectCreationFactory#getDigester()
	 */
	public Digester getDigester() {
		// No digester is kept; setDigester discards its argument, so this always returns null.
		return null;
	}

	/**
	 * @see org.apache.commons.digester.ObjectCreationFactory#setDigester(org.apache.commons.digester.Digester)
	 */
	public void setDigester(Digester digester) {
	}

}
