package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.servlet.beans.wireless.iMenu;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;

/**
 * The tag handler for a wireless menu.
 */
public class iMenuTag
	extends BaseTransformationBodyTag
{
	/**
	 * Created in applyAttributes from the wrapped object; doEndTag dereferences it, so
	 * applyAttributes must run before the end tag.
	 */
	private iMenu menu;
	private String title;
	private String preMenuText;
	private String postMenuText;
	private String URLFormat;
	private String moreURL;
	private Integer startIndex;
	private Integer endIndex;
	private Integer maxItemsDisplayed;
	private String model;
	private String URLModel;
	private Enumeration bodyString;
	private OrderedCollection bodyURLs;
	private OrderedCollection bodyDescriptions;
	private ModelInterface mdl;
	private OrderedCollectionInterface urlmdl;

	/**
	 * Attribute fields are cleared only when includeAttributes is true; the per-use state (models,
	 * menu, body collections) is always cleared so nothing carries over between uses of this
	 * handler.
	 */
	protected void initialize(boolean includeAttributes) 
	{
		super.initialize(includeAttributes);
		if (includeAttributes)
		{
			title = null;
			preMenuText = null;
			postMenuText = null;
			URLFormat = null;
			moreURL = null;
			startIndex = null;
			endIndex = null;
			maxItemsDisplayed = null;
			model = null;
			URLModel = null;
		}
		mdl = null;
		urlmdl = null;
		menu = null;
		bodyString = null;
		bodyURLs = null;
		bodyDescriptions = null;
	}
	
	/**
	* Sets the title attribute.
	*/
	public void setTitle(String title)
	{
		this.title = title;
	}
	
	/**
	* Returns the title attribute.
	*/
	public String getTitle()
	{
		return title;
	}
	
	/**
	* Sets the PreMenuText attribute.
	*/
	public void setPreMenuText(String preMenuText)
	{
		this.preMenuText = preMenuText;
	}
	
	/**
	* Returns the pre menu text attribute.
	*/
	public String getPreMenuText()
	{
		return preMenuText;
	}
	
	/**
	* sets the post menu text
	*/
	public void setPostMenuText(String postMenuText)
	{
		this.postMenuText = postMenuText;
	}
	
	/**
	* Returns the post menu text
	*/
	public String getPostMenuText()
	{
		return postMenuText;
	}
	
	/**
	* sets the URL format
	*/
	public void setURLFormat(String URLFormat)
	{
		this.URLFormat = URLFormat;
	}
	
	/**
	* returns the URL format
	*/
	public String getURLFormat()
	{
		return URLFormat;
	}
	
	/**
	* sets the start index
	*/
	public void setStartIndex(int startIndex)
	{
		this.startIndex = new Integer (startIndex);
	}
	
	/**
	* returns the start index
	*/
	public int getStartIndex() 
	{
		// Throws NullPointerException if the start index attribute was never set; the same holds
		// for getEndIndex and getMaxItemsDisplayed.
		return startIndex.intValue();
	}
	
	/**
	* sets the end index
	*/
	public void setEndIndex(int endIndex)
	{
		this.endIndex = new Integer(endIndex);
	}
	
	/**
	* returns the end index
	*/
	public int getEndIndex() 
	{
		return endIndex.intValue();
	}
	
	
	/**
	* sets the max. items to be displayed
	*/
	public void setMaxItemsDisplayed(int maxItemsDisplayed)
	{
		this.maxItemsDisplayed = new Integer(maxItemsDisplayed);
	}
	
	/**
	* returns the max. items displayed
	*/
	public int getMaxItemsDisplayed() 
	{
		return maxItemsDisplayed.intValue();
	}
	
	
	/**
	* sets the model
	*/
	public void setModel(String model)
	{
		this.model = model;
	}
	
	/**
	* returns the model
	*/
	public String getModel() 
	{	
		return model;
	}
	
	/**
	* sets the URL model
	*/
	public void setURLModel(String URLModel)
	{
		this.URLModel = URLModel;
	}
	
		
	/**
	* returns the URL model
	*/
	public String getURLModel() 
	{
		return URLModel;
	}
	
	/**
	* sets the more URL 
	*/
	public void setMoreURL(String moreURL) 
	{
		this.moreURL = moreURL;
	}
	
	/**
	* returns the more URL 
	*/
	public String getmoreURL() 
	{
		return moreURL ;
	}
	
	/** 
	 * Returns the accumulated URLs for the entries.
	 */
	public OrderedCollection getBodyURLs()
	{
		return bodyURLs;
	}
	
	/** 
	 * Returns the accumulated descriptions for the entries.
	 */
	public OrderedCollection getBodyDescriptions()
	{
		return bodyDescriptions;
	}
	
	/**
	* <p> the start tag handler method for the menu object
	* <p> </p>
	* @return an integer giving instruction to the JSP engine
	*/
	public int doStartTag() throws JspException
	{
		if(getWrappedClassName()  == null)
           	setWrappedClassName("com.ralnoro.servlet.beans.wireless.iMenu");
		return super.doStartTag();
	}
	
	protected void applyAttributes() throws JspException {

		super.applyAttributes();
		menu = (iMenu) getWrappedObject();
		
		// Fresh collections on each apply, so entries gathered from one body are never added to
		// the next menu.
		bodyURLs = new OrderedCollection();
		bodyDescriptions = new OrderedCollection();
		
		if(title != null)
			menu.setTitle(title);
			
		if(preMenuText != null)
			menu.setPreMenuText(preMenuText);
			
		if(postMenuText != null)
			menu.setPostMenuText(postMenuText);
		
		if(URLFormat != null)
			menu.setURLFormat(URLFormat); 
							
		if(moreURL!= null)
			menu.setMoreURL(moreURL); 
			
		if(startIndex != null)
			menu.setStartIndex(startIndex.intValue()); 
		
		if(endIndex != null)
			menu.setEndIndex(endIndex.intValue()); 	
			
		if(maxItemsDisplayed != null)
			menu.setMaxItemsDisplayed(maxItemsDisplayed.intValue()); 
		
		// An empty model name is treated like an absent one and no context lookup is made.
		if( model != null && model.length() > 0)
        {
            mdl = (ModelInterface)searchContext( model);
            validate( mdl, model);
        }
		
      	if( URLModel != null && URLModel.length() > 0)
        {
            urlmdl = (OrderedCollectionInterface)searchContext( URLModel);
            validate( urlmdl, URLModel);
        }
						
	} 
	
	/**
	* <p> the end tag handler
	* <p> </p>
	* @return an integer value that must be EVAL_PAGE
	*/
	 public int doEndTag() throws JspException 
	{
		try
		{				
			// Defaults used when neither model is named; each is replaced below depending on which
			// attribute is set.
			OrderedCollection finalmdl = new OrderedCollection();
			OrderedCollection finalurlmdl = new OrderedCollection();
			
			if(model != null)
			{
				// A named model that is not an OrderedCollectionInterface is ignored and the empty
				// default is kept.
				if(mdl instanceof OrderedCollectionInterface)
					finalmdl = (OrderedCollection)mdl;
			}
			else
				finalmdl = (OrderedCollection)Class.forName("com.ralnoro.collection.OrderedCollection").newInstance();
			
			// When a URL model is named, the looked-up object is used as the target, so body URLs
			// are appended to that context object itself.
			if(urlmdl != null)
				finalurlmdl = (OrderedCollection)urlmdl;
			else
				finalurlmdl = (OrderedCollection)Class.forName("com.ralnoro.collection.OrderedCollection").newInstance();
			
			// Body entries are appended after any model contents, so a model with 3 items plus 2
			// body descriptions gives the menu 5 items in that order.
			if (bodyURLs.count() > 0) 
			{
				finalurlmdl.addItems(bodyURLs.getItems());
			}
			
			if (bodyDescriptions.count() > 0) 
			{
				finalmdl.addItems(bodyDescriptions.getItems());
			}
						
			menu.setModelInterface(finalmdl);

			// The URL model is set only when it holds at least one entry; otherwise the menu keeps
			// its own URL model.
			if(finalurlmdl.count() > 0)
				menu.setURLModel( finalurlmdl);
				
		} 
		catch (Exception e) {	throw new JspException(e.toString());}

		if( getRender())
    	{
    		try
       		{  
        		menu.write(pageContext.getOut());
   			}	
        	catch (Exception e)
           	{ throw new JspException(e.toString());}
    	}
    		
    	// EVAL_PAGE lets the rest of the page run after the menu is written.
    	return EVAL_PAGE;
	}
}
