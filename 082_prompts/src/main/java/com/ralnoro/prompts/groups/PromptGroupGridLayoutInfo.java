/*
 * Records where one object sits in a grid layout (its row span, column span and optional width and
 * height strings) and persists it as a "GridLayoutInfo" element. writeDefinition writes the spans
 * and size as attributes and writes the object, when set, as a related object under
 * "DefinitionsAndSubgroups". consumeAttributes and consumeRelatedObjects read the same names back,
 * and each of the three calls its superclass first.
 */
package com.ralnoro.prompts.groups;

import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PromptGroupGridLayoutInfo extends AbstractPersistence implements PromptGroupLayoutInfoInterface
{
	private Object object;
	private int rowSpan;
	private int colSpan;
	private String width;
	private String height;

	/**
	 * Both spans stay 0 until they are set or until consumeAttributes replaces them.
	 */
	public PromptGroupGridLayoutInfo()
	{
	}

	public PromptGroupGridLayoutInfo(Object prompt, int rowSpan, int colSpan)
	{
		this.object = prompt;
		this.rowSpan = rowSpan;
		this.colSpan = colSpan;
	}

	public Object getObject()
	{
		return object;
	}

	public void setObject(Object object)
	{
		this.object = object;
	}

	public int getRowSpan()
	{
		return rowSpan;
	}

	public void setRowSpan(int rowSpan)
	{
		this.rowSpan = rowSpan;
	}

	public int getColumnSpan()
	{
		return colSpan;
	}

	public void setColumnSpan(int columnSpan)
	{
		this.colSpan = columnSpan;
	}

	public String getWidth()
	{
		return width;
	}

	public void setWidth(String width)
	{
		this.width = width;
	}

	public String getHeight()
	{
		return height;
	}

	public void setHeight(String height)
	{
		this.height = height;
	}

	public String getDefinitionElementName()
	{
		return "GridLayoutInfo";
	}

	@Override
	protected void writeDefinition(Element definition, PromptsWritingContext writingContext) throws BackingStoreException
	{
		super.writeDefinition(definition, writingContext);

		// consumeAttributes also passes a default of 1 to consumeIntAttr, so the writer and the
		// reader agree on a span of 1.
		XmlUtil.setIntAttr(definition, "rowSpan", rowSpan, 1);
		XmlUtil.setIntAttr(definition, "columnSpan", colSpan, 1);

		XmlUtil.setAttr(definition, "width", width);
		XmlUtil.setAttr(definition, "height", height);

		if (object != null)
		{
			getLogger().debug("Writing Object.");

			// writeRelatedObjects takes a list, so the single object is wrapped in a one-element
			// list; consumeRelatedObjects reads back only its first entry.
			List objects = new ArrayList();
			objects.add(object);
			writeRelatedObjects(objects, definition, writingContext, "DefinitionsAndSubgroups");
		}
	}

	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder orHolder) throws SAXException
	{
		super.consumeRelatedObjects(orHolder);

		List objects = orHolder.consumeObjects("DefinitionsAndSubgroups");

		// An empty list leaves object unchanged, and any entries after the first are ignored.
		if (!objects.isEmpty())
			object = objects.get(0);
	}

	@Override
	public void consumeAttributes(AttributesProvider attributesProvider)
	{
		super.consumeAttributes(attributesProvider);

		setRowSpan(attributesProvider.consumeIntAttr("rowSpan", 1));

		setColumnSpan(attributesProvider.consumeIntAttr("columnSpan", 1));

		setWidth(attributesProvider.consumeAttr("width"));
		setHeight(attributesProvider.consumeAttr("height"));
	}
}
