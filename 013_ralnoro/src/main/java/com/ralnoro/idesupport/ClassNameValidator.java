/*
 * Accepts a value only when it is a String that is blank after trimming, or names a class that
 * GlobalInfoTable.loadClass can find. A missing class or a non-String value returns false and
 * records a message looked up by index.
 */
package com.ralnoro.idesupport;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.text.Message;
import com.ralnoro.util.validators.Validator;

/**
 * Validates that a String names a loadable Java class. An empty String is accepted.
 */

public class ClassNameValidator extends Validator
{
	
	// Message codes
	
	protected static final String invalidClass="ClassNameValidator.invalidClass";
	protected static final String onlyString="ClassNameValidator.onlyString";
	
	// Message Ids
	
	protected static final int INVALID_CLASS=0;
	protected static final int ONLY_STRING=1;
	
	
	public boolean validateValue(Object component,Object value)
		{
		if(value instanceof String)
			{
			String valueString=(String)value;
			valueString=valueString.trim();
			
			if(valueString.equals(""))
				{
				//the string is empty
				return true;
				}
			else
				try
				{
				GlobalInfoTable.loadClass((String)value);
				return true;
				}
			catch (ClassNotFoundException cnf)
				{
				// A missing class records the message and its code, then falls through to the
				// shared return false below.
				setValidationMessage((Message)messages.get(INVALID_CLASS));
				setValidationMessageCode(invalidClass);
				}
			}
		else
			{
			setValidationMessage((Message)messages.get(ONLY_STRING));
			setValidationMessageCode(onlyString);
			}	
		return false;
		}
	
	public void createValidationMessages()
		{
		// The order of these adds sets the indexes: this message is INVALID_CLASS (0) and the next
		// is ONLY_STRING (1).
		messages.add(newValidationMessage("Invalid Java class or package name"));
		messages.add(newValidationMessage("ClassNameValidator can only validate Strings"));
		}
}
