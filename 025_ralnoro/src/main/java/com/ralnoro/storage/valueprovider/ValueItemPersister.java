/*
 * Maps a ValueItem to and from an XML definition element. The label goes in a plain attribute,
 * while the label object, the value and each named attribute are stored as related objects under
 * the keys "LabelObject", "Value" and "Attributes". Reading fills the held item through
 * consumeAttributes and consumeRelatedObjects, and writeDefinition reads it back out. Both sides
 * call the superclass first and use the same keys, so renaming a key on one side needs the same
 * change on the other.
 */
package com.ralnoro.storage.valueprovider;

import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.prompts.util.AttributeValue;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class ValueItemPersister extends AbstractPersistence {

	/**
	 * The item that reading fills and writing reads. The no-argument constructor starts it as an
	 * empty ValueItem, so consuming can run without a prior setValueItem call.
	 */
	private ValueItem valueItem;

	public ValueItemPersister() {
		valueItem = new ValueItem();
	}

	public ValueItemPersister(ValueItem valueItem) {
		this.valueItem = valueItem;
	}

	public ValueItem getValueItem() {
		return valueItem;
	}

	public void setValueItem(ValueItem valueItem) {
		this.valueItem = valueItem;
	}

	@Override
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);

		// Label
		final String label = provider.consumeAttr("label"); //$NON-NLS-1$
		getValueItem().setLabel(label);
	}

	@Override
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
			throws SAXException {
		super.consumeRelatedObjects(roHolder);

		// Label object
		List labelList = roHolder.consumeObjects("LabelObject"); //$NON-NLS-1$
		// Only element 0 is used, matching the one-element list that writeDefinition writes. A
		// missing or empty list leaves the label object as it was.
		if (labelList != null && labelList.size() > 0) {
			BasePersistedValue persistedValue = (BasePersistedValue) labelList
					.get(0);
			getValueItem().setLabelObject(persistedValue.getValue());
		}
		// Value
		List valueList = roHolder.consumeObjects("Value"); //$NON-NLS-1$
		if (valueList != null && valueList.size() > 0) {
			BasePersistedValue persistedValue = (BasePersistedValue) valueList
					.get(0);
			getValueItem().setValue(persistedValue.getValue());
		}
		// Attributes
		List attributeList = roHolder.consumeObjects("Attributes"); //$NON-NLS-1$
		if (attributeList != null && attributeList.size() > 0) {
			Iterator iter = attributeList.iterator();
			while (iter.hasNext()) {
				// Each entry must be an AttributeValue or the cast throws ClassCastException;
				// entries are applied to the item in list order.
				AttributeValue attributeValue = (AttributeValue) iter.next();
				getValueItem().setAttribute(attributeValue.getName(),
						attributeValue.getValue());
			}
		}
	}

	@Override
	public String getDefinitionElementName() {
		return "ValueItemPersister"; //$NON-NLS-1$
	}

	@Override
	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext) throws BackingStoreException {
		super.writeDefinition(element, writingContext);

		// Label
		XmlUtil.setAttr(element, "label", getValueItem().getLabel()); //$NON-NLS-1$
		
		// LabelObject
		ArrayList labelList = new ArrayList(1); // single value
		// A one-element list is written even when the label object is null, holding whatever
		// getPersistableValue returns for it, so the reader always finds an element 0.
		labelList.add(ValueUtil.getPersistableValue(getValueItem().getLabelObject()));
		writeRelatedObjects(labelList, element, writingContext, "LabelObject"); //$NON-NLS-1$
		
		// Value
		ArrayList valueList = new ArrayList(1); // single value
		valueList.add(ValueUtil.getPersistableValue(getValueItem().getValue()));
		writeRelatedObjects(valueList, element, writingContext, "Value"); //$NON-NLS-1$
		
		// Attributes
		Collection atts = getValueItem().getAttributesNames();
		// With no attribute names, no "Attributes" objects are written, and reading such a
		// definition leaves the item's attributes untouched.
		if (atts != null && atts.isEmpty() == false) {
			ArrayList attList = new ArrayList(atts.size());
			Iterator iter = atts.iterator();
			while (iter.hasNext()) {
				String attribute = (String) iter.next();
				attList.add(new AttributeValue(attribute, getValueItem()
						.getAttribute(attribute)));
			}
			writeRelatedObjects(attList, element, writingContext, "Attributes"); //$NON-NLS-1$
		}
	}

}
