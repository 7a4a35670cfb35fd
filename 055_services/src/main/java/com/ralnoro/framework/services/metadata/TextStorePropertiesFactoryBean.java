/*
 * Builds a java.util.Properties from the StoredText of a metadata TextStore. getObject searches
 * TextStore objects over the "omi" protocol as the metadata user, using the configured predicate.
 * It takes the first result and parses its text with Properties.load. If there is no result or the
 * text is empty, it returns an empty Properties, never null. Search exceptions propagate to the
 * caller.
 */
package com.ralnoro.framework.services.metadata;

import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Read a TextStore and find the name=value lines and place into a
 * java.util.Properties instance
 * 
 */
public class TextStorePropertiesFactoryBean implements FactoryBean<Properties> {

	/**
	 * Log Initialization
	 */
	private static final Logger LOGGER = Logger.getLogger(TextStorePropertiesFactoryBean.class);

	private InformationServiceInterface infoService;
	private UserContextInterface user;
	private String search = "@Name='Locale Properties TextStore'";
	private final List<String> protocols = Arrays.asList("omi");

	@Autowired
	public void setInfoService(InformationServiceInterface service) {
		this.infoService = service;
	}

	@Autowired
	public void setUser(@Qualifier("metadataUser") UserContextInterface user) {
		this.user = user;
	}
	
	public void setSearch(String search) {
		this.search = search;
	}

	@Override
	public Properties getObject() throws Exception {
		Properties p = new Properties();
		BaseAssociationFilter f = new BaseAssociationFilter();
		f.setXMLSelect("<XMLSelect search=\"TextStore[" + search + "]\" />");
		f.setOMRTemplate("<Templates><TextStore StoredText=\"\" /></Templates>");
		f.setType("TextStore");
		// OMR flags for the TextStore query
		f.setOMRFlags(512);
		// query metadata
		List<BrowseMetadataInterface> results = this.infoService.browseSearchProtocols(user, protocols, f);
		// When more than one TextStore matches, the order of results decides which one is used.
		if (results != null && results.size() > 0) {
			if (results.size() > 1) {
				LOGGER.warn("Found more than one TextStore result, using the first");
			}
			BrowseMetadataInterface bmi = results.get(0);
			String text = BrowseMetadataUtil.getAttribute(bmi, "StoredText");
			if (null != text && text.length() > 0) {
				// The text is turned into UTF-8 bytes before being passed to the InputStream form
				// of load.
				p.load(new ByteArrayInputStream(text.getBytes("UTF-8")));
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Loaded locale properties from metadata: " + p);
				}
			}
		}
		return p;
	}

	public Class<?> getObjectType() {
		return Properties.class;
	}

	/**
	 * Spring caches the object of a singleton FactoryBean, so the TextStore is normally read once
	 * per container.
	 */
	public boolean isSingleton() {
		return true;
	}

}
