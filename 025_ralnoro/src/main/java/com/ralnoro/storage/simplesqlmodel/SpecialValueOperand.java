/*
 * Renders the held value as bare query text with no quoting: null becomes the word null,
 * MissingValues go through MissingValuesToStringTransform, and any other value goes through
 * ObjectToStringTransform.
 */
package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.MissingValues;
import com.ralnoro.util.transforms.MissingValuesToStringTransform;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.util.Map;

public class SpecialValueOperand
	extends BaseValueOperand {

	public SpecialValueOperand( ) {
		super();
	}

	public SpecialValueOperand( Object value ) {
		super();
		setValue( value );
	}

	public String getOperandAsString( Map context ) {
		String retVal = "null";
		
		if(getValue() == null) {
			return retVal;
		}
		
		if(getValue() instanceof MissingValues) {
			// Each transform result is cast to String, so a transform that returns any other type
			// causes a ClassCastException here.
			retVal = (String)(MissingValuesToStringTransform.defaultInstance.transform( getValue() ));
		} else {
			retVal = ( String )(ObjectToStringTransform.defaultInstance.transform( getValue() ));
		}
		return retVal;
	}
	
	//----Persistence Methods----
	/**
	 * @see com.ralnoro.util.xmlpersist.CustomWriteObjectPersistence#getDefinitionElementName()
	 */
	public String getDefinitionElementName() {
		return "SpecialValue";
	}
}
