package com.ralnoro.prompts.simplesqlmodel;

import com.ralnoro.storage.simplesqlmodel.BaseValueOperand;
import com.ralnoro.storage.simplesqlmodel.SpecialValueOperand;
import com.ralnoro.storage.simplesqlmodel.ValueOperandInterface;

import java.util.Locale;
import java.util.Map;

/**
 * A value operand that contains an arbitrary object value.
 *
 */
public class ObjectValueOperand extends BaseValueOperand {

	/* (non-Javadoc)
	 * @see com.ralnoro.util.xmlpersist.XMLPersistenceInterface#getDefinitionElementName()
	 */
	@Override
    public String getDefinitionElementName() {
        return "ObjectValue";
    }

	public ObjectValueOperand() {
	}

	public ObjectValueOperand(Object value) {
		// The value is stored as given, with no type check, so any object can be held.
		setValue(value);
	}

    /* (non-Javadoc)
     * @see com.ralnoro.storage.simplesqlmodel.OperandInterface#getOperandAsString(Map)
     */
    @Override
    public String getOperandAsString(Map context) {
    	// Throws NullPointerException when no value has been set.
    	return getValue().toString();
    }

	@Override
    public int compareTo(ValueOperandInterface o, Locale locale) {
        if (getValue() == null && o.getValue() == null)
            return 0;
        if (getValue() == null)
            return -1;
        if (o.getValue() == null)
            return 1;
        // Nulls sort before any non-null value and two nulls are equal; otherwise values compare
        // by their string forms, so ordering is lexical, not numeric. A SpecialValueOperand gives its
        // operand string; any other operand type gives the string form of its value.
        String other = (o instanceof SpecialValueOperand) ? ((SpecialValueOperand) o).getOperandAsString(null) : o.getValue().toString();
        return (getOperandAsString(null).compareTo(other));

    }

}
