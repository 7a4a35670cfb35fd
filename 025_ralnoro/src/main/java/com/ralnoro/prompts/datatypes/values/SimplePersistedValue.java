/*
 * Base for values stored as a single "value" attribute. Each subclass names a data type, and the
 * two conversion methods route through it: coerceValueFromPersistedString when reading,
 * getPersistanceString when writing. Subclasses can override both converters instead, as
 * SpecialValue does.
 */
package com.ralnoro.prompts.datatypes.values;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

public abstract class SimplePersistedValue extends BasePersistedValue
{
		
	abstract protected DataTypeInterface getDataType();
	

  protected String getValueAsString(Object value) {
    return this.getDataType().getPersistanceString(value);
  }

	protected Object coerceValueFromString(String attrValue) {
		return getDataType().coerceValueFromPersistedString(attrValue);
	}
			
	
	public void consumeAttributes(AttributesProvider provider) {
		super.consumeAttributes(provider);
		// The attribute is read after the base class has consumed its own attributes.
		String strValue = provider.consumeAttr("value");
		super.setValue(coerceValueFromString(strValue));
		getLogger().debug("consumeAttributes(), value was set to:", strValue);
	}

	protected void writeDefinition(Element element, PromptsWritingContext writingContext)
			throws BackingStoreException {
    // A null value writes nothing, so the "value" attribute is absent and the base definition is
    // skipped.
    if(null != this.getValue()) {
      getLogger().debug("Writing value for : ", getValue().toString());
		  super.writeDefinition(element, writingContext);
		  String valueStr = getValueAsString(getValue());
			XmlUtil.setAttr(element, "value", valueStr);
    } else {
      getLogger().debug("No value to write");
    }		
	}


}
