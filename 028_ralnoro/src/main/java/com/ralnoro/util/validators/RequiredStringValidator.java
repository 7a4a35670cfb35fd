/*
 * Rejects null values and values whose text form is empty or only whitespace, and accepts any
 * other string. Non-blank values of other types are rejected with a separate message.
 */
package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

/**
 * All strings are valid unless they are null, empty or consist only of whitespace.
 */
public class RequiredStringValidator
	extends Validator {

	static final long serialVersionUID = -2315546223903595427L;

	public static final String
		RB_KEY = "RequiredStringValidator.",
		invalidLength = RB_KEY + "InvalidFormat",
		notString = RB_KEY + "NotString";

	protected static final int
		INVALID_LENGTH = 0,
		NOT_STRING = 1;

	public RequiredStringValidator() {
	}

	public RequiredStringValidator(String message) {
		// The superclass constructor has already filled messages, so index 0 exists and this text
		// replaces the resource text. A null message becomes empty text.
		messages.set(INVALID_LENGTH, newValidationMessage(message));
	}

	public boolean validateValue(Object obj, Object value) {
		// This uses toString before the type check, so a non-string such as Integer 0 passes this
		// step and is then rejected as not a string.
		if(value==null || value.toString().trim().length() == 0) {
			this.setValidationMessage((Message) messages.get(INVALID_LENGTH));
			this.setValidationMessageCode(invalidLength);
			return false;
		}
		if (value instanceof String) {
			if(value.toString().length() == 0) {
				this.setValidationMessage((Message) messages.get(INVALID_LENGTH));
				this.setValidationMessageCode(invalidLength);
				return false;
			}
			return true;
		}
		else {
			this.setValidationMessage((Message) messages.get(NOT_STRING));
			this.setValidationMessageCode(notString);
			return false;
		}
	}

	public void createValidationMessages() {
		super.createValidationMessages();
		messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "InvalidFormat.txt")));
		messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "NotString.txt")));
	}
}
