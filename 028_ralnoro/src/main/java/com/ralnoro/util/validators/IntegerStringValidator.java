/*
 * Accepts only strings that Integer.valueOf can parse, setting a format or not-a-string message
 * otherwise, and trims strings during normalization.
 */
package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

public class IntegerStringValidator
    extends Validator {

  static final long serialVersionUID = -2315546223903595427L;

  public static final String
      RB_KEY = "IntegerStringValidator.",
      invalidFormat = RB_KEY + "InvalidFormat",
      notString = RB_KEY + "NotString";

  protected static final int
      INVALID_FORMAT = 0,
      NOT_STRING = 1;

  public IntegerStringValidator() {
	  
  }

  public boolean validateValue(Object obj, Object value) {
    if (value instanceof String) {
      try {
        // Parsing does not trim, so " 5" fails here, and "2147483648" fails because it exceeds the
        // int range.
        Integer.valueOf( (String) value);
        return true;
      } catch (NumberFormatException e) {
        this.setValidationMessage( (Message) messages.get(INVALID_FORMAT));
        this.setValidationMessageCode(invalidFormat);
      }
    }
    else {
      this.setValidationMessage( (Message) messages.get(NOT_STRING));
      this.setValidationMessageCode(notString);
    }
    return false;
  }

  public Object normalizeValue(Object obj, Object value) {
    // A non-string value throws ClassCastException here, and null throws NullPointerException at
    // trim.
    String val = (String) value;
    val = val.trim();
    return val;
  }

  public void createValidationMessages() {
    super.createValidationMessages();
    // Validator adds nothing, so these land at indexes 0 and 1, matching INVALID_FORMAT and
    // NOT_STRING.
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "InvalidFormat.txt")));
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "NotString.txt")));
  }
}
