package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public class ComboBoxUIConfiguration extends BaseUIConfiguration {

	/**
	 * A rowCount of 0 is the default on both write and read.
	 */
	private int rowCount = 0;
	private String iconItem;

	public ComboBoxUIConfiguration() {
	}

	@Override
	public String getUIFactoryKey() {
		return "ComboBoxUIConfiguration";
	}

	/**
	 * Gets the number of rows in an associated drop-down list.
	 * @return the rowCount property value.
	 */
	public int getRowCount() {
		return rowCount;
	}

	/**
	 * Sets the number of rows in an associated drop-down list.
	 * @param num The new value.
	 */
	public void setRowCount(int num) {
		this.rowCount = num;
	}

	/**
	 * Gets the path to the icon file for the ComboBox items.
	 * @return the iconItem property value.
	 */
	public String getIconItem() {
		return iconItem;
	}

	public void setIconItem(String iconItem) {
		this.iconItem = iconItem;
	}

	@Override
	public String getDefinitionElementName() {
		return "ComboBoxUIConfiguration";
	}

	@Override
	protected void writeDefinition(Element element, PromptsWritingContext writingContext)
			throws BackingStoreException {
		super.writeDefinition(element, writingContext);

		XmlUtil.setIntAttr(element, "rowCount", rowCount, 0);
		// The field is named iconItem, but the XML attribute is "icon". Keep the attribute name
		// when renaming the field, or existing definitions stop loading it.
		XmlUtil.setAttr(element, "icon", iconItem);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		setRowCount(provider.consumeIntAttr("rowCount", 0));
		setIconItem(provider.consumeAttr("icon"));
	}
}
