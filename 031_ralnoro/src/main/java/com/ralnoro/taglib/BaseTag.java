package com.ralnoro.taglib;

import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.text.Message;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

/**
 * Base tag handler for tags that do not process their bodies. The class provides functionality to find
 * wrapped objects and to manage the page context scope.
 * <p>
 * The BaseTag handler can search for a specified object, called the <i>wrapped object</i>, retrieve the object from the
 * servlet context, insert the object into the servlet context, and associate it with an identifier or name. The identifier
 * or name provides a mechanism for accessing the object from the servlet context.
 * <p>
 * Tag handlers that process a body use the BaseBodyTag class, which offers the same functionality.
 */
public class BaseTag
	extends TagSupport
	implements TryCatchFinally
{
	/** The superstring denoting the prefix for all keys in the BaseTags resource bundle. */
	public static final String RB_KEY = "BaseTag.";
	
	/** A constant representing the page context. */
	public static final String PAGE = "page";
	/** A constant representing the request context. */
	public static final String REQUEST = "request";
	/** A constant representing the session context. */
	public static final String SESSION = "session";
	/** A constant representing the application context. */
	public static final String APPLICATION = "application";
	
	private String ref;
	private String scope;
	private String wrappedClassName;
	private boolean instantiate = true;
	private boolean applyAttributes = true;
	private int tagScope = PageContext.PAGE_SCOPE;
	private Object wrappedObject;
	private Locale locale;

	private String compositeComponentKey;
	
	/**
	 * Sets the key under which the wrapped object is held by the parent composite.
	 */
	protected void setCompositeComponentKey(String key)
	{
		compositeComponentKey = key;
	}
	
	/**
	 * Sets whether a new instance is created if one does not already exist.
	 * The default value is true.
	 * @param instance true to create a new instance when none exists.
     */	
	public void setInstantiate(boolean instance)
	{
		this.instantiate = instance;
	}
	
	/**
	 * Sets the locale for the tag.
	 */
	public void setLocale(Locale locale)
	{
		this.locale = locale;
	}
	
	/**
	 * Sets whether the tag attributes are applied to the wrapped object.
	 * The default value is true.
	 * @param flag true to apply the attributes.
     */	
	protected void setApplyAttributes(boolean flag)
	{
		this.applyAttributes = flag;
	}
	
	/**
	 * Sets the reference to a wrapped object through the page context.
	 * The <b>id</b> attribute setter, <i>setId(s)</i> is in the superclass.
	 * @param s The key to the object in the page context scope.
	 * @return void
     */
   public void setRef(String s)
   {
		this.ref = s;			
	}
	
	/**
	 * Sets the location of the wrapped object. The parameter can be one of the following
	 * values:
	 * <UL>
	 * <LI>page</LI>
	 * <LI>request</LI>
	 * <LI>session</LI>
	 * <LI>application</LI>
	 * </UL>
     */
	public void setScope(String scope)
	{
		this.scope = scope;
		// The string form is converted at set time, so an unknown name throws
		// IllegalArgumentException here and tagScope is left unchanged.
		tagScope = convertScope(getLocale(), scope);
	}

	/**
	 * Converts the String representation of scope to and integer value.
	 * @param scope The String representation of a scope.
	 */
	public static int convertScope(Locale locale, String scope)
	{
		// Matching ignores case, so "Session" and "SESSION" both give SESSION_SCOPE; a null scope
		// matches nothing and throws.
		if (PAGE.equalsIgnoreCase(scope))
			return PageContext.PAGE_SCOPE;
		else if (REQUEST.equalsIgnoreCase(scope))  
			return PageContext.REQUEST_SCOPE;
		else if (SESSION.equalsIgnoreCase(scope)) 
			return PageContext.SESSION_SCOPE;
		else if (APPLICATION.equalsIgnoreCase(scope)) 
			return PageContext.APPLICATION_SCOPE;
		else  
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "scopeError.txt", locale));
	}
	
	/**
	 * Establishes the scope that should be searched for the bean object.
	 * This method should be used by subclasses to set a static scope for a particular type of BaseTag
	 * subclass.
	 * @param scope An integer indicating the scope to search.
	 * @return void
	 * @see setScope
	 */
	public final void setTagScope(int scope)
	{
		this.tagScope = scope;
	}
	
	/**
	 * Returns the key under which the wrapped object is held by the parent composite.
	 */
	protected String getCompositeComponentKey()
	{
		return compositeComponentKey;
	}
	
	/**
	 * Returns the value of the <i>instantiate</i>.
	 */
	public boolean getInstantiate()
	{
		return this.instantiate;
	}
		
	/** Returns the tag locale. */
   public Locale getLocale()
   {
		if( locale == null )
      {
			final HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
			// Without a request, or when the servlet API has no getLocale, the JVM default locale
			// is used.
			if (req == null || getLocaleNotExist())
            return Locale.getDefault();
			else
				return req.getLocale();
		}

      return locale;
	}


	/**
	 * See if this servlet version supports the <i>getLocale</i> method.
	 */
	private static boolean getLocaleNotExist()
   {
		try {
			// getMethod throws NoSuchMethodException instead of returning null, so the catch is
			// the branch that actually reports absence.
			if (HttpServletRequest.class.getMethod("getLocale",null) == null)
				return true;
			else
				return false;
		}
      catch (Exception e)
      {
			return true;
		}
	}
			
	/**
	 * Returns the value of the <i>applyAttributes</i> variable.
	 */		
	protected final boolean getApplyAttributes()
	{
		return this.applyAttributes;
	}

	/**
	 * Returns the page context of this tag.
	 * @return The page context for the current environment
	 */
	protected PageContext getPageContext() {
		return this.pageContext;
	}

	/**
	 * Returns the key of the referenced wrapped object.
     */   
	public String getRef() {
		return ref;
	}
	
	/**
	 * Returns a String corresponding to the custom tag scope.
	 * Possible values are the following strings: page, request, session, and application.
     */
	public String getScope()
	{
		return scope;
	}
	
	/**
	 * Returns the tag scope that is used to find the bean Object associated
	 * with the current BaseTag instance.
	 */
	public final int getTagScope()
	{
		return this.tagScope;
	}
	
	/**
	 * Deinstantiates all variables and resets to the default values at the end of the tag handler.
	 *
	 * @param flag true - Resets all variables to the default values
	 *			   false - Resets only the variables <i>WrappedClassName</i>, <i>applyAttributes</i>,
	 *					<i>wrappedObject</i>, and <i>locale</i> to the default values
	 */
	protected void initialize(boolean flag){
	
		if (flag){
			this.ref = null;
			this.scope = null;
			this.instantiate = true;
			this.tagScope = PageContext.PAGE_SCOPE;
		}

		this.wrappedClassName = null;
		this.applyAttributes = true;
		wrappedObject = null;
		locale = null;
	}
	
	/**
	 * Loads the wrapped instance based on the current value of the ref
	 * attribute.
	 * <br />
	 * If an instance is not found, the wrappedObject field is not affected by this method.
	 */
	public void loadBeanInstance()
	{
		// ref is used only when no id is set; when both are given, the id lookup wins.
		if (ref != null && getId() == null)
		{
			this.setWrappedObject(pageContext.getAttribute(ref, tagScope));
			
			String key = getCompositeComponentKey();
			if (wrappedObject != null && key!=null)
				BaseUtil.setComponentOnParentComposite(wrappedObject, key,(BaseBodyTag)getParent());
		}
		else if (getId() != null)
		{
			//check to see if we are using an existing object

			this.setWrappedObject(pageContext.getAttribute(getId(), tagScope));

			// An object already present under the id is reused and its attributes are not
			// reapplied.
			if (wrappedObject != null)
			{
				//found the object, so we won't apply attributes
				this.setApplyAttributes(false);
				
				String key = getCompositeComponentKey();
				if (key!=null)
					BaseUtil.setComponentOnParentComposite(wrappedObject, key,(BaseBodyTag)getParent());
			}
		}
	}

	/**
	 * Removes the bean from the specified scope. If a bean is not provided,
	 * then the method call is a no-op.
	 */
	public void removeFromScope()
	{
		// remove the composite only if it's the one that this page put into the scope
		if (getId() != null)
		{
			pageContext.removeAttribute(getId(), tagScope);
		}
		else if ( ref != null )
			pageContext.removeAttribute(ref, tagScope);
	}
	

	/**
	 * Searches in the context for a particular object.
	 * @param key The key to the object
	 * @return The object that you are trying to find. Returns null if key is not found.
	 */
	public Object searchContext(String key)
	{
		Object object = null;
		if (key == null) return null;
		
		int scope = tagScope;
		// Scope constants rise from page (1) to application (4); the search starts at tagScope and
		// stops at the first non-null hit, so narrower scopes than tagScope are never searched.
		while ((scope <= PageContext.APPLICATION_SCOPE) && (object == null) )
		{
			object = this.pageContext.getAttribute(key, scope);	
			scope++;
		}
		return object;
	}
	
	/**
	 * A convenience method that sets the object (returned by <i>getWrappedObject</i>)
	 * with the current id (returned by <i>getId</i>) within the page context or a specified scope.
	 * If the <i>id</i> is null, or if an object is found in the page context at the given scope for the
	 * current id, then this method does not do anything.
	 * @return void
	 */
	public void setVariableWithinScope()
	{
		// Only sets the attribute when nothing is stored yet under the id, so an earlier value is
		// kept.
		if (this.id != null && pageContext.getAttribute(getId(), tagScope) == null)
			pageContext.setAttribute(getId(), this.wrappedObject, tagScope);
	}

	/**
	 * Validates the object's properties.
	 *
     * @throws IllegalArgumentException if the object is null.
     */
	public void validate(Object obj, String name) throws IllegalArgumentException
	{
		if (obj == null)
		{
			String message = RB.getStringResource(BaseTag.RB_KEY, "validateError.txt", getLocale());
			throw new IllegalArgumentException(Message.format(message, name));
		}
	}

	/**
	 * Applies the tag attributes to the wrapped object.
     */
	protected void applyAttributes() throws JspException
	{
		//implemented in subclasses
	}
	
	/**
	 * Sets the name of the class wrapped by this instance of BaseTag.
	 */
	public void setWrappedClassName(String name)
	{
		this.wrappedClassName = name;
	}
	
	/**
	 * Sets the wrapped object.
	 */
	public void setWrappedObject(Object obj)
	{
		this.wrappedObject = obj;
	}
	
	/**
	 * Returns the name of the class wrapped by this instance of BaseTag.
	 */	
	public String getWrappedClassName()
	{
		return this.wrappedClassName;
	}
	
	/**
	 * Returns the object wrapped by this instance of BaseTag.
	 * This method is just a call to <i>getWrappedObject(getInstantiate)</i>.
	 */	
	public Object getWrappedObject() throws JspException
	{	
		return getWrappedObject(instantiate);
	}
	
	/**
	 * Returns the object wrapped by this instance of BaseTag.
	 * If the Boolean parameter is true, then a new object instance will be instantiated if
	 * one does not already exist. If the Boolean parameter is false, no new instance is
	 * created and the result may be null.
	 */	
	public Object getWrappedObject(boolean inst) throws JspException
	{
		//if we don't have a wrapped object, try to create one.
		if ( wrappedObject == null && inst)	
			setWrappedObject(newInstance());
		return wrappedObject;
	}
	
	/**
	 * Instantiates a new object instance. However,
	 * if <b>compositeComponentKey<b> has been set, then this method delegates the object 
	 * creation to the parent composite.
	 * @throws JspException if the class name is not recognized, or if the instance could
	 *	not be created.
	 */
	public Object newInstance() throws JspException
	{
		//if a parent tag has been specified, then delegate the instantiation to him
		String compositeKey = getCompositeComponentKey();
		if (compositeKey!=null)
		{
			// The parent is cast to BaseBodyTag; a composite key here requires nesting inside a
			// body tag.
			Object obj = BaseUtil.getComponentFromParentComposite(compositeKey,(BaseBodyTag)getParent());
			if (obj==null){
				String message = RB.getStringResource(BaseTag.RB_KEY, "compositeError.txt", getLocale());
				throw new JspException(Message.format(message, getParent().getClass().getName()));
			}
			else
				return obj;
		}
		else {
		
			try {			
	
				Class newWrappedClass = Class.forName(wrappedClassName);

				try {
					// Requires an accessible no-argument constructor; any failure becomes an
					// instanceError JspException.
					return newWrappedClass.newInstance();
				}
				catch (Exception e)
				{                // not able to create the object
					String message = RB.getStringResource(BaseTag.RB_KEY, "instanceError.txt", getLocale());
					throw new JspException(Message.format(message, wrappedClassName));
				}
			}
			catch (ClassNotFoundException e) 
			{   // can't find the specified class
				String message = RB.getStringResource(BaseTag.RB_KEY, "classLoadError.txt", getLocale());
				throw new JspException(Message.format(message, wrappedClassName));
			}
		}
	}
	
	/**
	 * This method should be called by sub-classes prior to actually rendering this tag,
	 * because the default functionality of this method finds existing wrapped objects
	 * in the scope that is set for this tag, among other things.
	 * @return SKIP_BODY
	 */	
	public int doStartTag() throws JspException
	{
		this.loadBeanInstance();
	
		// A ref that resolves to nothing is an error only without an id.
		if ( id == null && ref != null && wrappedObject == null)
		{
			throw new JspException(RB.getStringResource(BaseTag.RB_KEY, "noRefError.txt", getLocale()));	
		}
		
		//if there's a class name specified then we try to get the object
		//from the context and set it
		if ( wrappedClassName != null )
		{			
               //get the wrappedObject and create a new instance if necessary
			final Object o = getWrappedObject(getInstantiate());
	
			if ( o == null )
			{
				// instantiate false means the object had to exist already under the id.
				if (!instantiate)
					throw new JspException(RB.getStringResource(BaseTag.RB_KEY, "idNotFoundError.txt", getLocale()));
				else
					throw new JspException(RB.getStringResource(BaseTag.RB_KEY, "wrappedObjectError.txt", getLocale()));

			}		
			else
			{
				if (getApplyAttributes())
					this.applyAttributes();
					
				this.setVariableWithinScope();
			}
		
		}

		// This tag never evaluates its body, whatever applyAttributes says.
		return SKIP_BODY;        
	}
	
	/**
	 * A catch for exceptions thrown while evaluating tags, resources, and actions.
	 */
	public void doCatch(Throwable t) throws Throwable
	{
		throw t;
	}
	
	/**
	 * Finally block for performing any resource clean-up after exception handling.
	 * Subclasses that override <i>doFinally()</i> should ensure that the overriding
	 * method resets all state to default values.
	 */
	public void doFinally()
	{
		// Per-use state is cleared even after an exception; ref, scope, instantiate and tagScope
		// survive for tag reuse.
		initialize(false);
	}

	/**
	 * Releases the tag and resets all variables to their default values.
	 */
	public void release()
	{
		super.release();
		
		initialize(true);
	}
}
