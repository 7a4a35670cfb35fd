/*
 * Reads and writes a two-element range value as two related-object lists, "Min" and "Max", each
 * holding one persisted value. On read, consumeRelatedObjects takes the first entry of each list
 * and stores the two inner values in the array from createValueHolder, min at index 0 and max at
 * index 1. On write, writeDefinition writes the base definition first, then converts each end with
 * ValueUtil.getPersistableValue and writes it under its own list name. Subclasses supply the
 * element name and the typed array.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Common base for range value persisters (IntegerRangeValue, DoubleRangeValue,
 * etc.), which share consumeRelatedObjects and writeDefinition.
 */
public abstract class BaseRangePersistedValue extends BasePersistedValue {

	/**
	 * Returns the array the read range is stored in; it needs a length of at least two, because
	 * indexes 0 and 1 are filled.
	 */
	protected abstract Object[] createValueHolder();

	@SuppressWarnings("unchecked")
	public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
			throws SAXException {
		super.consumeRelatedObjects(roHolder);

		BasePersistedValue min = null;
		BasePersistedValue max = null;
        List list = roHolder.consumeObjects("Min");
        if (!list.isEmpty()) {
            getLogger().debug("consumeRelObjects, Min BaseRangePersistedValue ");
            // Only the first entry is used; any further entries in the list are ignored.
            min = (BasePersistedValue)list.get(0);
        }
        
        list = roHolder.consumeObjects("Max");
        if (!list.isEmpty()) {
            getLogger().debug("consumeRelObjects, Max BaseRangePersistedValue ");
            max = (BasePersistedValue)list.get(0);
        }
      
        // If either end is missing, setValue is not called here, so a half range is never stored.
        if (min != null && max != null) {
            Object[] valueHolder = createValueHolder();
            valueHolder[0] = min.getValue();
            valueHolder[1] = max.getValue();
            setValue(valueHolder);
    		getLogger().debug("consumeRelatedObjects(), value was set to:", valueHolder[0] + " - " + valueHolder[1]);
        }
        
	}

	@SuppressWarnings("unchecked")
	protected void writeDefinition(Element element,
                                   PromptsWritingContext writingContext)
            throws BackingStoreException {
        
        // With no value, nothing beyond the log message is written, not even the base definition.
        if (null != getValue()) {
            super.writeDefinition(element, writingContext);
            Object[] rangeValues = (Object[])getValue();
            List valueObjects = new ArrayList();
            valueObjects.add(ValueUtil.getPersistableValue(rangeValues[0]));
            writeRelatedObjects(valueObjects, element, writingContext, "Min");
            valueObjects = new ArrayList();
            valueObjects.add(ValueUtil.getPersistableValue(rangeValues[1]));
            writeRelatedObjects(valueObjects, element, writingContext, "Max");
        } else {
            getLogger().debug("No value to write");
        }
        
	}

}
