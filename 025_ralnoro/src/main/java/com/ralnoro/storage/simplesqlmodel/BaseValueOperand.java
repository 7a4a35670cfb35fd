/*
 * Holds one operand value and carries it through XML persistence. writeDefinition wraps the value
 * with ValueUtil and writes it as the single related object under "Value"; consumeRelatedObjects
 * reads the first object of that list back and stores its value. Subclasses supply the element
 * name and the text form of the operand.
 */
package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.prompts.datatypes.values.BasePersistedValue;
import com.ralnoro.prompts.datatypes.values.ValueUtil;
import com.ralnoro.util.xmlpersist.PersistenceInterface;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Base class for single-valued operand implementations.
 */
public abstract class BaseValueOperand extends AbstractPersistence implements
		OperandInterface, ValueOperandInterface {

	private Object value;

	public BaseValueOperand() {
	}

	public BaseValueOperand(Object value) {
		setValue(value);
	}

	public abstract String getOperandAsString(Map context);

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public abstract String getDefinitionElementName();

	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
			throws SAXException {
		super.consumeRelatedObjects(roHolder);

		List valueList = roHolder.consumeObjects("Value");

		// A missing or empty "Value" list leaves the current value unchanged, and entries after
		// the first are ignored.
		if (valueList != null && valueList.size() > 0) {
			BasePersistedValue valueHolder = (BasePersistedValue) valueList
					.get(0);
			setValue(valueHolder.getValue());
		}
	}

	protected void writeDefinition(Element element,
			PromptsWritingContext writingContext)
			throws BackingStoreException {
		super.writeDefinition(element, writingContext);
		getLogger().debug("Writing definition.");

		PersistenceInterface valueHolder = ValueUtil
				.getPersistableValue(getValue());

		// The list holds exactly one entry, matching the first-only read in consumeRelatedObjects.
		List list = new ArrayList(1);
		list.add(valueHolder);

		writeRelatedObjects(list, element, writingContext,
				"Value");
	}
}
