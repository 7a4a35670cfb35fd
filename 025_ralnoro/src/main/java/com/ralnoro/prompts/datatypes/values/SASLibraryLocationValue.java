/*
 * Reads and writes a SAS library location as a "SASLibraryLocation" element with "location" and
 * "libref" attributes. consumeAttributes builds a SASLibraryLocation from both. writeDefinition
 * stores the location with a "URL::" prefix and also registers a metadata descriptor with the
 * writing context, so the library reference is recorded outside the element too.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.models.SASLibraryLocation;
import com.ralnoro.models.SASLibraryLocationInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.MetadataDescriptor;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class SASLibraryLocationValue extends BasePersistedValue
{
	public String getDefinitionElementName() {
		return "SASLibraryLocation";
	}

	public void consumeAttributes(AttributesProvider provider) {
		String uriString = provider.consumeAttr("location");
		// The stored location, written with its "URL::" prefix, is passed through the same
		// PersistHelper.parseSBIPUrl call used when writing.
		uriString = PersistHelper.parseSBIPUrl(uriString);
		String libref = provider.consumeAttr("libref");
		SASLibraryLocationInterface value = new SASLibraryLocation(uriString, libref);
		super.setValue(value);
		getLogger().debug("consumeAttributes(), value was set to:", value.toString());
		
	}

	protected void writeDefinition(Element element, PromptsWritingContext writingContext)
			throws BackingStoreException {
		if(null != getValue()) {
			super.writeDefinition(element, writingContext);
			SASLibraryLocationInterface value = (SASLibraryLocationInterface) getValue();
			String uriString = value.getSASLibraryLocation();
			uriString = PersistHelper.parseSBIPUrl(uriString);
			// When parsing yields null, neither the location attribute nor the descriptor is
			// written, but libref still is.
			if(null != uriString) {	
				getLogger().debug("writing definition as:", uriString);
				XmlUtil.setAttr(element, "location", "URL::" + uriString);
				MetadataDescriptor md = PersistenceFactory.newMetadataDescriptor(getLoggerFactory());
				Map map = new HashMap();
				map.put("SBIP_URL", uriString);
				md.setAdditionalInfo(map);
				// The descriptor carries the parsed URL under the "SBIP_URL" key and is typed
				// "SAS_LIBRARY".
				md.setType("SAS_LIBRARY");
				writingContext.addMetadataDescriptor(md);
			}
			XmlUtil.setAttr(element, "libref", value.getLibref());
		} else {
			getLogger().debug("No value to write");
		}		
	}
}
