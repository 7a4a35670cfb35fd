package com.ralnoro.util.validators;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.ArrayList;

/** Default Validator implementation. 
  *
  * This class is intended to be overridden. Override validateValue to check the format
  * of a single value, and normalizeValue to reformat the value before it is passed on.
  * By default every value is valid and is returned unchanged.
  */
public class Validator
	implements ValidationInterface, Serializable {

	static final long serialVersionUID = -4261985670813057521L;

  public static final String
      RB_KEY = "Validator.";

  protected String message = null;
  protected Message msgObject = null;
  protected ArrayList messages = new ArrayList();

	public static ExtendedBeanInfo getExtendedBeanInfo() {
	  String[][][] attrs = {
	      {{"Name", "validationMessage"}, {"Hidden", "true"}},
	      {{"Name", "validationMessageCode"}, {"Hidden", "true"}}
	  };
	 
	  ExtendedBeanInfo i = new ExtendedBeanInfo();
	  i.defaultInputPropertyName = "value";
	  i.defaultOutputPropertyName = "value";
	  i.shortDescription = RB.getStringResource(RB_KEY, "DoubleConstrained.txt");
	  i.propertyMetadata = attrs;
	 	return i;
	}

  /**
   * Subclass createValidationMessages runs here, before the subclass field initializers, so
   * overrides must not rely on their own instance fields.
   */
  public Validator() {
    createValidationMessages();
  }

  public boolean validateValue (Object obj, Object value) {
    return true;
  }

  public Object normalizeValue (Object obj, Object value) {
    return value;
  }

	/**
	 * The code is held in the field named message, and the Message object in msgObject.
	 */
	public String getValidationMessageCode() { return message; }
	public Message getValidationMessage() { return msgObject; }
  public void setValidationMessage(Message msg) { msgObject =msg; }
  public void setValidationMessageCode(String code) { message =code; }

	public void createValidationMessages() {}

	/**
	 * A null string becomes an empty message, so a missing resource text still yields a usable
	 * Message.
	 */
	public Message newValidationMessage(String s) { 
	  if (s == null) s = "";
	  return new Message(s); // Create new instance of message, not necessarily from the static RB.
	}
}
