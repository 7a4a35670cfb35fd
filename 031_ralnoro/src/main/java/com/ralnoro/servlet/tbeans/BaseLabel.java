package com.ralnoro.servlet.tbeans;

import com.ralnoro.actionprovider.HttpActionProvider;

import javax.servlet.http.HttpServletResponse;

/**
 * This abstraction contains the bare basics of a text label having type of
 * text or image.
 */
public abstract class BaseLabel extends BaseActionTransformation implements StyleInterface,URLInterface 
{
	private StyleInfo componentStyle;
	private String text;
	private String url;
	private String nullTextString;
	/*
	 * This is a flag used internally and should be irrelevant to the user.  This is used to determine whether to encode or not.
	 */
	protected boolean encode;
	private boolean encodeText;
	private String target;
	private String styleClassPrefix;
	private String labelFor;
	private String title;

	private HttpActionProvider actionProvider;

	/**
	 * Constructs a <code>BaseLabel</code> object.
	 */
	public BaseLabel()
	{
		super();
		// Binds the object data property to "text", so data binding fills the label text.
		setObjectDataProperty("text");
		// Style setters write into this StyleInfo. If setStyleInfo replaces it with null, setStyle
		// and getStyle will fail.
		componentStyle=new StyleInfo();
		// Text encoding is on by default, while URL encoding stays off until setEncodedURL is
		// called.
		encodeText = true;
	}


	/**
	 * This is the mutator for the string to sent when the text field is null.
	 *
	 * @param aNullTextString the string to sent when the text field is null.
	 */
	public void setNullTextString(String aNullTextString)
	{
		this.nullTextString = aNullTextString;
	}

	/**
	 * This method is the accessor of the string to sent when the text field is null..
	 *
	 * @return the string to sent when the text field is null..
	 */
	public String getNullTextString()
	{
		return nullTextString;
	}

	/**
	 * This method is the mutator of the text that this bean uses.
	 *
	 * @param aText the text to use for this link.
	 */
	public void setText(String aText)
	{
		this.text = aText;
	}

	/**
	 * This method is the accessor of the text that this bean uses.
	 *
	 * @return the text to use for this link.
	 */
	public String getText()
	{
		return this.text;
	}

	/**
	 * This is the mutator for the url of the label.
	 *
	 * @param aURL the url to set.
	 */
	public void setURL(String aURL)
	{
		this.url = aURL;
	}

	/**
	 * This is the accessor for the url of the label.
	 *
	 * @return the url of the link.
	 */
	public String getURL()
	{
		return this.url;
	}

	public void setEncodeText(boolean flag)
	{
		this.encodeText = flag;
	}
	
	public boolean isEncodeText()
	{
		return this.encodeText;
	}

	/**
	 * This is the mutator for the isEncode.
	 *
	 * @param aFlag whether to encode the url.
	 * @param aResponse the response to use.
	 */
	public void setEncodedURL(boolean aFlag, HttpServletResponse aResponse)
	{
		this.encode = aFlag;
		// Turning URL encoding on also replaces the response used for encoding.
		setResponse(aResponse);
	}

	/**
	 * This is the accessor for the isEncoded.
	 *
	 * @return the flag value of the isEncoded attribute.
	 */
	public boolean isEncodedURL()
	{
		return this.encode;
	}

	/**
	 * This is the accessor for the target attribute of the text label.
	 *
	 * @return String the value of the attribute that specifies the location in the frames that content should be loaded into when the link is clicked.
	 */
	public String getTarget()
	{
		return this.target;
	}

	/**
	 * This is the mutator for the target attribute of the text label.
	 *
	 * @param aTarget the location in the frames that content should be loaded into when the link is clicked.
	 */
	public void setTarget(String aTarget)
	{
		this.target = aTarget;
	}
  
  /**
   * This is the mutator for the styleClassPrefix.
   * @param aStyleClassPrefix
   */
  public void setStyleClassPrefix(String aStyleClassPrefix)
  {
    this.styleClassPrefix=aStyleClassPrefix;
  }
  
  /**
   * This is the accessor for the styleClassPrefix.
   * @return  java.lang.String
   */
  public String getStyleClassPrefix()
  {
    return this.styleClassPrefix;
  }	

	public StyleInfo getStyleInfo()
	{
		return this.componentStyle;
	}

  public void setStyleInfo(StyleInfo theStyle)
  {
    this.componentStyle = theStyle;
  }

  /**
   * This is the mutator for the style attribute. This is used to be worked into a classid
   * for a span tag that will enclose the label.
   * @param aStyle the String to go into the style attribute
   */
  public void setStyle(String aStyle)
  {
    componentStyle.setStyle(aStyle);
  }

  /**
   * This is the mutator for the style classid.
   * @param aClassId the String to go into the style classid attribute
   */
  public void setStyleClass(String aClassId)
  {
    componentStyle.setClassid(aClassId);
  }
  
  /**
   * This is the accessor for the style attribute of the span tag to enclose a label.
   * @return String the String corresponding to the style attribute of the CSS style.
   */
  public String getStyle()
  {
    return(componentStyle.getStyle());
  }

  /**
   * This is the accessor for the classid of the label.
   * @return  String the style classid of this label
   */
  public String getStyleClass()
  {
    return(componentStyle.getClassid());
  }

	/**
	 * This is the mutator for the control ID that the label serves. This will be used
	 * for the control ID that this label will refer so that a visual representation can
	 * be designed and the control can still be a individual form element.  This
	 * attribute corresponds to the 'label for attribute'.
	 *
	 * @param aLabelFor the String,String label ID that this label
	 * relates to.
	 */
	public void setFor(String aLabelFor)
	{
		this.labelFor = aLabelFor;
	}

	/**
	 * This is the accessor for the control ID that the label serves. This will be used
	 * for the control ID that this label will refer so that a visual representation can
	 * be designed and the control can still be a individual form element. This
	 * attribute corresponds to the 'label for attribute'.
	 * @return  String the id of the label
	 */
	public String getFor()
	{
		return this.labelFor;
	}

  /**
   * This is the mutator for the title.
   * @param aTitleString the String to be rendered for this component.
   */
	public void setTitle(String aTitleString)
	{
		this.title = aTitleString;
	}

  /**
   * This is the accessor for the title.
   * @return  String
   */
  public String getTitle()
	{
    return this.title;
	}


	/**
	 * This is the accessor for the name of the event handler to call when an
	 * action is performed on the component
	 * that receives the underlying action provider.
	 *
	 * @return String the default action
	 * event handling name to use when calling an action method
	 * on the component that receives the action provider.
	 */
	public String getActionSupportType()
	{
		String theType = super.getActionSupportType();

		if(theType != null)
		{
			return theType;
		}

		// Default to custom action support
		theType = "CUSTOM_SUPPORT";
		// When no type is set, "CUSTOM_SUPPORT" is stored, so later calls return it without going
		// through this default again.
		setActionSupportType(theType);

		return theType;
	}

	/**
	 * This is the accessor for the actionProvider
	 */
	public HttpActionProvider getActionProvider()
	{
		// Returns null until viewer support exists. This class keeps no action provider of its
		// own; the actionProvider field is never read.
		if(viewerSupport == null) return null;

		return getViewerSupport().getActionProvider();
	}
}
