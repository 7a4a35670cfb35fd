package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.models.AnnotatedValueInterface;
import com.ralnoro.models.SimpleAnnotatedValue;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.RelatedObjectListsHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/** 
* Defines a DOM-based value persister class for annotated values in Value objects
*/
public class AnnotatedValue extends BasePersistedValue {

    /**
     * Not read or written anywhere in this class.
     */
    private DataTypeInterface partialDataType;

    /**
     * Returns the non-qualified local name of the XML element which represents this
     * value.
     */
    public String getDefinitionElementName() {
	return "AnnotatedValue";
    }

    /**
     * Rebuilds the annotated value from the "Value" and "Annotations"
     * related object lists.
     */
    public void consumeRelatedObjects(RelatedObjectListsHolder roHolder)
            throws SAXException {
	// The superclass consumes its own related objects first, so the "Value" and "Annotations"
	// lists are still present for this method.
	super.consumeRelatedObjects(roHolder);

        // We need a slot to save the main value. EX: The
        // AnnotatedValueInterface's "value" part.
        List valueHolder = roHolder.consumeObjects("Value");
        
        // We need a second slot to save the annotation list. EX: See
        // AnnotatedValueInterface's "annotations" part.
        List annotations = roHolder.consumeObjects("Annotations");

        // A fresh annotated value is built even when both lists are absent, so setValue below
        // always receives a non-null object.
        SimpleAnnotatedValue value = new SimpleAnnotatedValue();

        // Stick the main value in the value slot based on raw
        // object from persisted state.
        if (valueHolder != null && valueHolder.size() > 0) {
            // Only the first entry of "Value" is used, matching the single-element list written by
            // writeDefinition.
            Object valueHolderValue = valueHolder.get(0);
            if (valueHolderValue instanceof BasePersistedValue) {
                // Entries that are not BasePersistedValue instances are skipped, leaving the main
                // value unset rather than failing.
                value.setValue(((BasePersistedValue)valueHolderValue).getValue(), Locale.US);
            }
        }

        // A null "Annotations" list leaves the value with no annotations.
        if (annotations != null) {
            Iterator annotationIterator = annotations.iterator();
            while(annotationIterator.hasNext()) {
                Object annotation = annotationIterator.next();
                if (annotation instanceof BasePersistedValue) {
                    // The annotation key was stored on the persisted value
                    String key = ((BasePersistedValue)annotation).getKey();
                    // The key comes from the persisted value, where writeDefinition stored it;
                    // annotations written without a key come back under that null key.
                    Object annotationValue = ((BasePersistedValue)annotation).getValue();
                    // Annotations are restored in list order, so a repeated key keeps the last
                    // value read.
                    value.setAnnotationValue(key, annotationValue, Locale.US);
                }
            }
        }
        setValue(value);
        
    }

    protected void writeDefinition(Element element,
                                   PromptsWritingContext writingContext)
            throws BackingStoreException {
        
        // Nothing, not even the superclass definition, is written for a null value, so the element
        // carries no "Value" or "Annotations" lists.
        if (null != getValue()) {
            super.writeDefinition(element, writingContext);
            AnnotatedValueInterface value = (AnnotatedValueInterface)getValue();
            
            // Always one entry, even when the main value is null, so reading finds a "Value" slot
            // at index 0.
            List valueObjects = new ArrayList(1);
            Object itemValue = ValueUtil.getPersistableValue(value.getValue());
            valueObjects.add(itemValue);
            writeRelatedObjects(valueObjects, element, writingContext,
                    "Value");

            Collection keys = value.getAnnotationKeys();
            List valueObjects1 = new ArrayList(keys.size());
            Iterator keysIterator = keys.iterator();
            while (keysIterator.hasNext()) {
               String key = (String)keysIterator.next();
               Object itemValue1 = ValueUtil.getPersistableValue(value.getAnnotationValue(key));
               // Only BasePersistedValue results can carry a key; any other annotation is written
               // without one and cannot be matched back to its key when read.
               if (itemValue1 instanceof BasePersistedValue) {
                   // Store the annotation key on the persisted value so it
                   // can be restored when reading.
                   ((BasePersistedValue)itemValue1).setKey(key);
               }
               valueObjects1.add(itemValue1);
            }
            writeRelatedObjects(valueObjects1, element, writingContext,
                    "Annotations");
        } else {
            getLogger().debug("No value to write");
        }
                
    }    


}
