package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Persists map data-source settings. Several XML attribute names differ from the field names:
 * libRef is written as "libref", dataField as "column" and storedProcessName as "storedProcess".
 */
public class MapUIConfiguration extends BaseUIConfiguration {

	private String libRef;
	private String tableName;
	private String dataField;
	private String storedProcessName;
	

	/**
	 * The SAS Library reference for the map data source.
	 * @return Library reference name.
	 */
	public String getLibRef() {
		return libRef;
	}
	/**
	 * Set the SAS Library reference for the map data source.
	 * @param libRef The new reference value.
	 */
	public void setLibRef(String libRef) {
		this.libRef = libRef;
	}
	
	/**
	 * The name of the table holding the map data.
	 * @return Name of the table object name.
	 */
	public String getTableName() {
		return tableName;
	}
	
	/**
	 * Set the name of the table holding the map data.
	 * @param tableName Name of the table holding the map data.
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	/**
	 * The data field from the table identified by the lib reference name and table name. 
	 * @return Name of the data field in the table.
	 */
	public String getDataField() {
		return dataField;
	}
	/**
	 * Set the data field from the table identified by the lib reference name and table name. 
	 * @param dataField Name of the data field in the table.
	 */
	public void setDataField(String dataField) {
		this.dataField = dataField;
	}
	/**
	 * Get the name of the stored process for the map.
	 * @return Name of the stored process.
	 */
	public String getStoredProcessName() {
		return storedProcessName;
	}
	/**
	 * Set the name of the stored process for the map.
	 * @param storedProcessName Name of the stored process.
	 */
	public void setStoredProcessName(String storedProcessName) {
		this.storedProcessName = storedProcessName;
	}
	@Override
	public String getUIFactoryKey() {
		return "MapUIConfiguration";
	}

	@Override
	public String getDefinitionElementName() {
		return "MapUIConfiguration";
	}
	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext)
			throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		
		// The attribute names here must match consumeAttributes exactly, including the lowercase
		// "libref". Changing the field names alone keeps existing XML readable.
		XmlUtil.setAttr(element, "libref", libRef);
		XmlUtil.setAttr(element, "tableName", tableName);
		XmlUtil.setAttr(element, "column", dataField);
		XmlUtil.setAttr(element, "storedProcess", storedProcessName);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		setLibRef(provider.consumeAttr("libref"));
		setTableName(provider.consumeAttr("tableName"));
		setDataField(provider.consumeAttr("column"));
		setStoredProcessName(provider.consumeAttr("storedProcess"));
	}

}
