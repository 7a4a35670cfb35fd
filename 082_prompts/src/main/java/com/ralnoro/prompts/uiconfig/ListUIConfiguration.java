package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class ListUIConfiguration extends BaseUIConfiguration {
	private int rowCount = 0;
	
	
	@Override
	public String getUIFactoryKey() {
		return "ListUIConfiguration";
	}

	/**
	 * Gets the number of rows in the associated list.
	 * @return the rowCount property value.
	 */
	public int getRowCount() {
		return rowCount;
	}

	/**
	 * Sets the number of rows in the associated list.
	 * @param num The new value.
	 */
	public void setRowCount(int num) {
		this.rowCount = num;
	}

	@Override
	public String getDefinitionElementName() {
		return "ListUIConfiguration";
	}
	
	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext)
			throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		// The default of 0 here must equal the one used in consumeAttributes and the field
		// initializer.
		XmlUtil.setIntAttr(element, "rowCount", rowCount, 0);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		setRowCount(provider.consumeIntAttr("rowCount", 0));
	}
}
