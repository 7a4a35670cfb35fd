package com.ralnoro.svcs.events.client.messages;

import java.io.Serializable;

/**
 * Holds the variables for use when delivering a notification. The object may be so small as to
 * fit into a String builder or could be a blob object that must be retrieved and transformed into
 * an appropriate representation for a medium device.
 */
public class NotificationVariable implements Serializable{
	/**
	 * Fixed serial id. Keep it when the fields change, so that serialized forms stay compatible.
	 */
	private static final long serialVersionUID = -2106619753660352441L;
	private String name;
	private Object value;
	/**
	 * Meant to hold one of the VAR_TYPE_* constants, but any int is accepted. The default is 0,
	 * which is VAR_TYPE_STRING.
	 */
	private int type;
	/**
	 * Only takes effect while type is VAR_TYPE_STRING. See isHttpParam.
	 */
	private boolean paramFlag;
	private String mimeType;
	
	
	/** Defines where the URL to a page can be appended **/
	public static final String TARGET_URL = "TARGET_URL";
	/** Defines the preferred description for the event found in the content display. **/
	public static final String TARGET_DESC = "TARGET_DESC";
	/** Defines the current username for the preparation of the email notification **/
	public static final String USER_NAME = "USER_NAME";
	/** Defines the current userid for the the email notification preparation **/
	public static final String USER_ID = "USER_ID";
	/** Defines the users preferred email address which to be used when sending the message **/
	public static final String USER_EMAIL = "USER_EMAIL";
  /** Holds the description of the named event **/
	public static final String EVENT = "EVENT";
	/** Holds the name of the UI to be launched to present the rule editor **/
	public static final String SOURCE_EDITOR = "SOURCE_EDITOR";
	/** Holds the description of the source that generates the alert. This is useful to send off to launch a source dialog. **/
	public static final String ALERT_NAME = "ALERT_NAME";

	
	//
	// This allows you to capture/define what type of variable is contained here.
	// This will come into play when sending a message
	//
	/** This type is for text output that will be of a fixed size. **/
	public static final int VAR_TYPE_STRING = 0;
	/**
	 * This type is for output with a specific MIME type. The type should be specified as an attribute
	 * of the variable object. The MIME type should be specified using standard MIME types.
	 */
	public static final int VAR_TYPE_MIME = 1;
	/** This type is used when passing in the definition of an attachment */
	public static final int VAR_TYPE_ATTACHMENT = 2;  
	/** This type represents the ability to handle generic classes that we know of **/
	public static final int VAR_TYPE_OBJECT = 3;
	
	
	/**
	 * Provides a default no-arg constructor
	 */
	public NotificationVariable()
	{
	}

	/**
	 * Provides a simpler means of creating a parameter style of variable
	 * @param pVariableName The name of the variable.
	 * @param pVariableValue The value.
	 */
	public NotificationVariable(String pVariableName, String pVariableValue)
  {
	this.setName(pVariableName);
	this.setValue(pVariableValue);
	// A two-string variable is always a string variable and never an HTTP parameter.
	this.setType(VAR_TYPE_STRING);
	this.setHttpParam(false);
  }
	
	/**
	 * Provides a simpler means of creating a parameter style of variable
	 * @param pVariableName The name of the variable.
	 * @param pVariableValue The value.
	 * @param pVariableType The type, meant to specify various blob or strong type data associated to the variable.
	 */
	public NotificationVariable(String pVariableName, Object pVariableValue, int pVariableType)
	{
		this.setName(pVariableName);
		this.setValue(pVariableValue);
		this.setType(pVariableType);
		this.setHttpParam(false);
	}
	
  /**
   * @return the name
   */
  public String getName()
  {
    return this.name;
  }
  
  /**
   * Identifies whether this variable represents a http parameter to be passed in for the alert.
   * Only string variables can be http parameters.
   * @return true if this variable is a http parameter.
   */
  public boolean isHttpParam()
  {
  	// The flag is ignored for non-string types. For example, type VAR_TYPE_MIME with paramFlag
  	// true still returns false.
  	if (this.type != VAR_TYPE_STRING)
  	{
  		return false;
  	}
  	else
  	{
  	  return this.paramFlag;
  	}
  }
  
  /**
   * @return the value
   */
  public Object getValue()
  {
    return this.value;
  }
  

  /**
   * Retrieves the type of value contained in this variable. 
   * @return The type -- Represented by the integer constants defined for this object.
   */
  public int getType()
  {
  	return this.type;
  }  
  
  /**
   * @param pName the name to set
   */
  public void setName(String pName)
  {
    this.name = pName;
  }
  

  /**
   * Sets the nature of the variable. Allows us to specify if the attribute should be processed 
   * as an HTTP parameter or if it is meant as a variable. When true, the variable must 
   * be a string to be treated as a parameter.
   * @param pAsParameter Defines whether this value is meant as a variable or as a parameter.
   */
  public void setHttpParam(boolean pAsParameter)
  {
  	// Stored as given, even for non-string types. It becomes effective if the type is later set to
  	// VAR_TYPE_STRING.
  	this.paramFlag = pAsParameter;
  }
  
  /**
   * @param pValue the value to set
   */
  public void setValue(Object pValue)
  {
    this.value = pValue;
  }
  

  /**
   * @param pType the type to set
   */
  public void setType(int pType)
  {
  	this.type = pType;
  }
  
  /**
   * Provides a simpler means of settting up an attribute as a parameter.
   * Useful if you are passing a parameter to be used in the generation of a
   * target url associated to the notification. Sets the type of value to 
   * 'string' implicitly.
   * @param pAttr The attribute name for the value.
   * @param pValue The value of the attribute.
   */
  public void setAsParameter(String pAttr, String pValue)
  {
  	this.setName(pAttr);
  	this.setValue(pValue);
  	// The order against setType does not matter, because isHttpParam checks both fields at read
  	// time.
  	this.setHttpParam(true);
  	this.setType(VAR_TYPE_STRING);
  }
  
  /**
   * Sets the mime-type of the attachment if set.
   * @param mimeType The mime-type
   */
  public void setMimeType(String mimeType)
  {
    this.mimeType = mimeType;
  }
  
  /**
   * Gets the mime-type of the attachment if set.
   * @return The mime-type
   */
  public String getMimeType()
  {
    return this.mimeType;
  }
  

	@Override
	public String toString()
	{
		StringBuilder theBuf = new StringBuilder();
		
		theBuf.append("NotificationVariable [name=");
		theBuf.append(name);
		theBuf.append(", value=");
		// Appends value via String.valueOf, so a large object value makes a long log line.
		theBuf.append(value);
		theBuf.append(", type=");
		theBuf.append(type);
		theBuf.append(", paramFlag=");
		theBuf.append(paramFlag);
		theBuf.append(", mimeType=");
		theBuf.append(mimeType);
		theBuf.append("]");
		
		return theBuf.toString();
	}
	
	
}
