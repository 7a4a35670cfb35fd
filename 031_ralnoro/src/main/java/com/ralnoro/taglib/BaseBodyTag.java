package com.ralnoro.taglib;

import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.text.Message;

import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TryCatchFinally;

/**
 * BaseBodyTag is the body tag counterpart of the BaseTag class.  It includes
 * capabilities specific to tags that process their bodies.
 * 
 * A tag which is a subclass of BaseBodyTag can access the current contents 
 * of its body with the "getBodyStrings" method.  This method will return
 * an enumeration of body content with one item per token.  Body tokens
 * are determined as all tokens produced from the string returned by 
 * "getBodyContent" minus the following characters: "\n\r\f" (Newline, 
 * carriage-return, form feed).  
 *      
 *  @see BaseTag       
 */
public class BaseBodyTag extends BodyTagSupport implements TryCatchFinally
{

	/**
	 * Set the key under which the wrapped object is held by the parent
	 * composite.
	 */	
	protected void setCompositeComponentKey(String key){
		compositeComponentKey = key;
	}
	
	
	/**
	 * The string denotting the prefix for all keys in the BaseTags resource
	 * bundle.
	 */
	public static final String RB_KEY = "BaseTag.";

	/**
	 * The delimitter string for determining the tokens within the body tag's
	 * body content that are returned by getBodyStrings.
	 * 
	 * <BR>DELIMITERS = "\n\r\f"
	 *  
	 */
	public static final String DELIMITERS = "\n\r\f";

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
	 * Set whether a new instance is created if one does not yet exist.
	 * 
	 * @param instantiate
	 *            <bl>
	 *            <li>true - a new instance will be created if one does not
	 *            already exist
	 *            <li>false - the instance <b>must</b> exist beforehand, else
	 *            an exception will be thrown.
	 *            </bl>
	 * 
	 */
	public void setInstantiate(boolean instantiate) {
		this.instantiate = instantiate;
	}

	/** Set the Locale for this Tag */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}


	/**
	 * Set whether the tag attributes are applied to the wrapped object.
	 */
	protected void setApplyAttributes(boolean flag) {
		applyAttributes = flag;
	}

	/**
	 * Set the key of an existing wrapped object in the page context scope.
	 */

	public void setRef(String key) {
		ref = key;
	}

	/**
	 * Set the location where the composite instance is contained. Can be one of
	 * the following values: <BR/>
	 * <UL>
	 * <LI>"application"
	 * <LI>"request"
	 * <LI>"session"
	 * <LI>"page"
	 * </UL>
	 */

	public void setScope(String name) {
		scope = name;
		tagScope = BaseTag.convertScope(getLocale(), scope);
	}

	/**
	 * Hard-code the scope that should be searched for the bean object. This
	 * method should be used by subclasses to set a static scope for a
	 * particular type of BaseTag subclass.
	 * 
	 * @param scope
	 *            the scope to search for the object
	 */
	public final void setTagScope(int scope) {
		tagScope = scope;
	}
	
	protected String getCompositeComponentKey(){
		return compositeComponentKey;
	}
	
	/**
	 * Get whether a new instance is created if one does not yet exist.
	 * 
	 * @return instantiate
	 *            <bl>
	 *            <li>true - a new instance will be created if one does not
	 *            already exist
	 *            <li>false - the instance <b>must</b> exist beforehand, else
	 *            an exception will be thrown.
	 *            </bl>
	 * 
	 */
	public boolean getInstantiate() {
		return instantiate;
	}

	/** Get the locale set for this tag */
	public Locale getLocale() {
		if( locale == null ) {
			HttpServletRequest req = (HttpServletRequest)pageContext.getRequest();
			// The request may be absent outside a servlet call, and older servlet APIs lack
			// getLocale, so both cases fall back to the JVM default locale.
			if( req == null || getLocaleNotExist() ) {
				return Locale.getDefault();
			} else
				return req.getLocale();
		} else
			return locale;
	}

	//
	// See if this servlet version supports the 
	// "getLocale()" method
	//
	private static boolean getLocaleNotExist() {
		try {
			// The reflective lookup runs on every getLocale call that has no explicit locale;
			// getMethod throws rather than returning null, so any failure means the method is
			// treated as missing.
			if( HttpServletRequest.class.getMethod("getLocale",null) == null )
				return true;
			else
				return false;
		} catch( Exception e ) {
			return true;
		}
	}

			

	protected final boolean getApplyAttributes() {
		return applyAttributes;
	}

	/**
	 * Returns the page context of this tag.
	 * 
	 * @return the page context for the current deployment
	 */
	protected PageContext getPageContext() {
		return this.pageContext;
	}

	public String getRef() {
		return ref;
	}

	public String getScope() {
		return scope;
	}

	/**
	 * Get the tag scope that should be used to find the bean Object associated
	 * with the current BaseTag.
	 * 
	 */
	public final int getTagScope() {
		return this.tagScope;
	}

	protected void initialize(boolean removeAll) {
		if (removeAll) {
			ref = null;
			scope = null;
			instantiate = true;
			tagScope = PageContext.PAGE_SCOPE;
		}

		this.wrappedClassName = null;
		this.applyAttributes = true;
		wrappedObject = null;
		locale = null;
	}

	/**
	 * Load the wrapped instance based on the current value of the ref
	 * attribute. <BR>
	 * 
	 * If an instance is not found, then <i>wrappedObject </i> is left
	 * untouched.
	 * 
	 */
	public void loadBeanInstance() {
		// An id takes precedence over ref: ref is only consulted when no id is set, and a ref
		// lookup never turns off attribute application.
		if (ref != null && getId() == null) {
			setWrappedObject(pageContext.getAttribute(ref, tagScope));
			
			String key = getCompositeComponentKey();
			if (wrappedObject != null && key!=null){
				// The parent is cast to BaseBodyTag, so a ref'd tag with a composite key must be
				// nested inside a BaseBodyTag or this throws ClassCastException.
				BaseUtil.setComponentOnParentComposite(wrappedObject, key,(BaseBodyTag)getParent());
			}
		} else if (getId() != null) {
			// Check to see if we are using an existing object

			setWrappedObject(pageContext.getAttribute(getId(), tagScope));

			// An object already stored under the id is reused as is, so attributes are skipped and
			// doStartTag will return SKIP_BODY.
			if (wrappedObject != null) {
				// found the object, so we won't apply attributes
				setApplyAttributes(false);
				
				String key = getCompositeComponentKey();
				if (key!=null){
					BaseUtil.setComponentOnParentComposite(wrappedObject, key,(BaseBodyTag)getParent());
				}

			}
		}
	}

	/**
	 * Remove the bean from the scope that is set. If a bean is not provided
	 * then the method call is a no-op.
	 */
	public void removeFromScope() {
		// remove the composite only if it's this page's that got put into the
		// scope
		if (getId() != null) {
			// Only the id or ref key in tagScope is removed; the wrappedObject field keeps its
			// value until initialize runs.
			pageContext.removeAttribute(getId(), tagScope);
			// at this point we'll let the wrappedObject just sit around
		} else if (ref != null)
			pageContext.removeAttribute(ref, tagScope);
	}

	public Object searchContext(String key) {
		Object object = null;
		if (key == null)
			return null;

		int scope = tagScope;
		// Scope constants rise from page (1) to application (4), so this walks outward from
		// tagScope; a tagScope of SESSION_SCOPE checks session then application and never page or
		// request.
		while ((scope <= PageContext.APPLICATION_SCOPE) && (object == null)) {
			object = this.pageContext.getAttribute(key, scope);
			scope++;
		}
		return object;
	}

	/**
	 * A convenience method that sets the object (given by "getWrappedObject")
	 * with the current id (given by "getId") within the page context or the
	 * given scope. If the id is null or an object is found in the page context
	 * at the given scope for the current id, then this method is a no-op.
	 */
	public void setVariableWithinScope() {
		// An existing attribute under the id is never overwritten, so a value placed earlier in
		// the same scope wins.
		if (id != null && pageContext.getAttribute(getId(), tagScope) == null) {
			pageContext.setAttribute(getId(), wrappedObject, tagScope);
		}
	}

	/**
	 * Validate this objects properties.
	 * 
	 * @throws IllegalArgumentException
	 *             if the object's properties are somehow invalid
	 */
	public void validate(Object obj, String name) throws IllegalArgumentException {
		if (obj == null) {
			String message = RB.getStringResource(RB_KEY, "validateError.txt", getLocale());
			throw new IllegalArgumentException(Message.format(message, name));
		}
	}

	protected void applyAttributes() throws JspException {
	}

	public void setWrappedClassName(String name) {
		wrappedClassName = name;
	}

	public void setWrappedObject(Object componentObject) {
		wrappedObject = componentObject;
	}

	/**
	 * Get the class of the object that this Tag wraps.
	 */

	public String getWrappedClassName() {
		return wrappedClassName;
	}

	/**
	 * Get the object that this Tag wraps.
	 * 
	 * This just calls getWrappedObject(getInstantiate)
	 */

	public Object getWrappedObject() throws JspException {
		return getWrappedObject(instantiate);

	}

	/**
	 * Returns the object that this Tag wraps.
	 * 
	 * @param instantiate
	 *            true - a new object will be instantiated if one does not
	 *            already exist and a wrapped class name is set, false - no
	 *            new object is created, so the result may be null.
	 */
	
	public Object getWrappedObject(boolean instantiate) throws JspException {
		// If there isn't a wrapped object, try to create one.
		if (wrappedObject == null && wrappedClassName != null && instantiate) {
			setWrappedObject(newInstance());
		}
		return wrappedObject;
	}

	/**
	 * Return a new instance of the class given by "wrappedClassName", or if
	 * compositeKey has been set then delegate the object creation to the parent
	 * composite.
	 * 
	 * @throws JspException
	 *             if the class name is not recognized, or the instance could
	 *             not be created.
	 */
	public Object newInstance() throws JspException {

		//if a parent tag has been specified, then delegate the instantiation to him
		String compositeKey = getCompositeComponentKey();
		// With a composite key the parent supplies the object and wrappedClassName is ignored; a
		// null from the parent is an error, not a fallback.
		if (compositeKey!=null){
			Object obj = BaseUtil.getComponentFromParentComposite(compositeKey,(BaseBodyTag)getParent());
			if (obj==null){
				String message = RB.getStringResource(RB_KEY, "compositeError.txt", getLocale());
				throw new JspException(Message.format(message, getParent().getClass().getName()));
			} else {
				return obj;
			}
		} else {
		
			try {			
	
				// Class.forName resolves through this class's loader, and newInstance needs a
				// public no-argument constructor; any failure there is reported as instanceError.
				Class newWrappedClass = Class.forName(wrappedClassName);
				try {
					return newWrappedClass.newInstance();
				} catch (Exception exception) { // not able to create the
												// object
					String message = RB.getStringResource(RB_KEY, "instanceError.txt", getLocale());
					throw new JspException(Message.format(message, wrappedClassName));
				}
			} catch (ClassNotFoundException classNotFound) { // can't find the
																// specified
																// class
				String message = RB.getStringResource(RB_KEY, "classLoadError.txt", getLocale());
				throw new JspException(Message.format(message, wrappedClassName));
			}
		}
	}

	/**
	 * Returns an enumeration of the body content in the current order (first to
	 * last).
	 * 
	 * Body tokens are determined as all tokens produced from the string
	 * returned by "getBodyContent" minus the following characters: "\n\r\f"
	 * (Newline, carriage-return, form feed).
	 * 
	 *  
	 */
	public Enumeration getBodyStrings() {
		if (getBodyContent() == null)
			return null;
		else {
			Vector v = new Vector();
			// Only line breaks and form feeds split tokens; spaces and tabs stay inside an entry,
			// then each entry is trimmed and blank ones dropped. For example "a b\n\n c\n" gives
			// "a b" and "c".
			StringTokenizer tokenizer = new StringTokenizer(getBodyContent().getString(), DELIMITERS, false);
			while (tokenizer.hasMoreTokens()) {
				String s = tokenizer.nextToken().trim();
				if (s.length() > 0) {
					v.addElement(s);
				}
			}
			return v.elements();
		}
	}
	

	/**
	 * This should generally be called by sub-classes prior to actually
	 * rendering this tag, because the default functionality of this method
	 * finds existing wrapped objects in the scope that is set for this tag.
	 * 
	 * @return BodyTag.EVAL_BODY_BUFFERED if the attributes are applied,
	 *         SKIP_BODY otherwise
	 */

	public int doStartTag() throws JspException {

		loadBeanInstance();

		// A ref that finds nothing is fatal only when no id is set, since with an id the object
		// may still be created below.
		if (id == null && ref != null && wrappedObject == null) {
			throw new JspException(RB.getStringResource(RB_KEY, "noRefError.txt", getLocale()));
		}

		// If there's a class name specified then we try to get the object
		// from the context and set it
		if (wrappedClassName != null) {
			//get the wrappedObject and create a new instance if necessary
			Object o = getWrappedObject(getInstantiate());
			if (o == null) {
				// With instantiate false, null means the id was not found; with it true, creation
				// produced nothing.
				if (!instantiate)
					throw new JspException(RB.getStringResource(RB_KEY, "idNotFoundError.txt", getLocale()));
				else
					throw new JspException(RB.getStringResource(RB_KEY, "wrappedObjectError.txt", getLocale()));
			} else {
				if (getApplyAttributes()) {
					applyAttributes();
				}

				setVariableWithinScope();
			}

		}

		// Reused objects found by id switch applyAttributes off, so their body is not evaluated.
		if( applyAttributes )
			return BodyTag.EVAL_BODY_BUFFERED;
		else
			return SKIP_BODY;
	}

	public void doCatch(Throwable t) throws Throwable {
		throw t;
	}

	public void doFinally() {
		// Runs after every tag use, even on exceptions, resetting per-use state while keeping ref,
		// scope, instantiate and tagScope for pooled reuse.
		initialize(false);
	}

	public void release() {
		super.release();

		// release clears everything, including the attribute-backed values kept by doFinally.
		initialize(true);
	}
}
