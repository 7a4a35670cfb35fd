package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * A value persister class for Collection based types (ex: ListOfValuesValue's
 * SelectionList) which subclasses BasePersistedValue and coerces using the
 * value's partialDataType field.
 */
public class CollectionValue extends BasePersistedValue {

	/**
	 * Must be set before any string conversion, or getValueAsString and coerseValueFromString fail
	 * on a null data type.
	 */
	private DataTypeInterface partialDataType;

    public DataTypeInterface getPartialDataType() {
		return partialDataType;
	}

	/**
	 * Sets the data type (ex: StringType, etc) used to convert each value
	 * to and from its persisted string form.
	 */
	public void setPartialDataType(DataTypeInterface partialDataType) {
		this.partialDataType = partialDataType;
	}

	/**
	 * Uses the PartialDataType to get the persisted string of the value.
	 */
	protected String getValueAsString(Object value) {
		return getPartialDataType().getPersistanceString(value);
	}

	/**
	 * Coerces the raw value so it will be consistent with the data type.
	 */
	protected Object coerseValueFromString(String text) {
		return getPartialDataType().coerceValueFromPersistedString(text);
	}

    /**
     * The data type text is ignored; every collection reads back with StringType as its data type.
     */
    protected DataTypeInterface coerseDataTypeFromString(String dataTypeAsText) {
        // Return the default instance, which should be safe to use on
        // datatypes which do not have an obvious preference.  
        return StringType.DEFAULT_INSTANCE;
    }

	/**
	 * Returns the non-qualified local name of the XML element which represents
	 * this value.
	 */
	public String getDefinitionElementName() {
		return "Collection";
	}

	/**
	 * Rebuilds the collection from the "Values" related objects list.
	 */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder) throws SAXException {
		super.consumeRelatedObjects(roHolder);

        // Stick the collection item values in the collection. 
        List list = roHolder.consumeObjects("Values");
        // A null or empty "Values" list leaves the value unset instead of making an empty
        // collection.
        if (list != null && !list.isEmpty()) {
            List outputCollection = new ArrayList(list.size());
            int n = list.size();
            for (int i = 0; i < n; ++i) {
                // Every entry must be a BasePersistedValue or this cast fails; items are kept in
                // persisted order.
                BasePersistedValue value = (BasePersistedValue)list
                        .get(i);
                outputCollection.add(value.getValue());
            }
            setValue(outputCollection);
        }
	}

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        
        if (null != getValue()) {
            super.writeDefinition(element, writingContext);
            // The value must be a List; items are converted one by one so each is persisted with
            // its own type.
            List items = (List)getValue();
            List valueObjects = new ArrayList(items.size());
            int n = items.size();
            for (int i = 0; i < n; ++i) {
                Object itemValue = ValueUtil.getPersistableValue(items.get(i));
                valueObjects.add(itemValue);
            }
            writeRelatedObjects(valueObjects, element, writingContext, "Values");
        } else {
            getLogger().debug("No value to write");
        }
        
	}
}
