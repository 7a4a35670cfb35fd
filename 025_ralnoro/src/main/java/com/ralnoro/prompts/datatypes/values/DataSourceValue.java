package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.models.datasources.BaseDataSource;
import com.ralnoro.models.datasources.DataSourceInterface;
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

/** 
 * Defines a {@link DataSourceInterface} DOM-based persister for values.
 */
public class DataSourceValue extends BasePersistedValue {

	/**
	 * Returns the non-qualified local name of the XML element which represents
	 * this value.
	 */
	public String getDefinitionElementName() {
		return "DataSource";
	}

	public void consumeAttributes(AttributesProvider provider) {
		// A missing dataSourceType reads as 0.
		Long dataSourceType = provider.consumeLongAttr("dataSourceType",
				new Long(0));
        // The location is passed through parseSBIPUrl, the same call writeDefinition applies
        // before adding the "URL::" prefix.
        String dataSourceLocation = PersistHelper.parseSBIPUrl(provider.consumeAttr("dataSourceLocation"));
		BaseDataSource newDataSource = new BaseDataSource(dataSourceType,
				dataSourceLocation);
		setValue(newDataSource);
		getLogger().debug(
				"consumeAttributes(), value was set to:",
				dataSourceType + " : " + dataSourceLocation);
	}

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        
        if (null != getValue()) {
            super.writeDefinition(element, writingContext);
            DataSourceInterface dataSource = (DataSourceInterface)getValue();
            XmlUtil.setLongAttr(element, "dataSourceType", dataSource.getDataSourceType());
            // A null location leaves the attribute out, and it reads back as whatever parseSBIPUrl
            // returns for a missing attribute.
            if (null != dataSource.getDataSourceLocation()) {
                // The location is stored as a URL of the form URL::<path>
                String absPath = PersistHelper.parseSBIPUrl(dataSource.getDataSourceLocation());
                XmlUtil.setAttr(element, "dataSourceLocation", "URL::" + absPath);
                getLogger().debug("writeDefinition(),dataSourceLocation: URL::", absPath);
            }
            // The metadata descriptor is added even when no location was written.
            createMetadataDescriptor(dataSource, writingContext);
        } else {
            getLogger().debug("No value to write");
        }
        
	}


	/**
	 * Adds a metadata descriptor for the data source to the writing context.
	 */
	protected final void createMetadataDescriptor(DataSourceInterface dataSource, PromptsWritingContext writingContext) {
		MetadataDescriptor md = PersistenceFactory.newMetadataDescriptor(getLoggerFactory());
		Map info = new HashMap();
		// We don't want to try and interpret this URL in any special way, so
		// we'll just store it away and let somebody else do whatever they want
		// with it.
		info.put("SBIP_URL", dataSource.getDataSourceLocation());
		md.setAdditionalInfo(info);
		long type = dataSource.getDataSourceType();
		// Types 4 and 8 both map to INFORMATION_MAP; any other type leaves the descriptor type
		// unset.
		if (type == 1L) {
			md.setType("PHYSICAL_TABLE");
		} else if (type == 4L || type == 8L) {
			md.setType("INFORMATION_MAP");
		} else if (type == 2L) {
			md.setType("OLAP_CUBE");
		}
		writingContext.addMetadataDescriptor(md);
	}

}
