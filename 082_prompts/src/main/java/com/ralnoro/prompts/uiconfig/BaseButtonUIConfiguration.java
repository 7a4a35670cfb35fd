/*
 * Settings shared by button-style prompt UIs: label placement, rows and columns. Subclasses
 * inherit writeDefinition and consumeAttributes, which handle these three attributes after the
 * base style name and styles.
 */
package com.ralnoro.prompts.uiconfig;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public abstract class BaseButtonUIConfiguration extends BaseUIConfiguration {
	private String labelPlacement = null;
	/**
	 * The unset value is -1. The initializer, the write default and the read default all use -1,
	 * so change them together.
	 */
	private int rows = -1;
	/**
	 * Defaults to 1, following the same three-place rule as rows.
	 */
	private int columns = 1;

	public String getLabelPlacement() {
		return labelPlacement;
	}

	public void setLabelPlacement(String labelPlacement) {
		this.labelPlacement = labelPlacement;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public int getColumns() {
		return columns;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

	@Override
	protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);

		// There is no default argument here, so labelPlacement may be null on both write and read.
		XmlUtil.setAttr(element, "labelPlacement", labelPlacement);
		XmlUtil.setIntAttr(element, "rows", rows, -1);
		XmlUtil.setIntAttr(element, "columns", columns, 1);
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		setLabelPlacement(provider.consumeAttr("labelPlacement"));
		setRows(provider.consumeIntAttr("rows", -1));
		setColumns(provider.consumeIntAttr("columns", 1));
	}
}
