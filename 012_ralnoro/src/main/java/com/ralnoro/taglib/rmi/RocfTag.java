/*
 * A JSP body tag that, through its base class, creates an Rocf object, with com.ralnoro.rmi.Rocf
 * as the default wrapped class. In session scope it also stores a BoundRocf wrapper around that
 * object in the session, once per session. At the end tag it writes any buffered body to the
 * enclosing writer. It then stops the Rocf and removes it from its scope when stop is set, when
 * both ref and id are null, or when the scope is page. A page-scoped tag with no body content is
 * stopped, removed and rejected with an error.
 */
package com.ralnoro.taglib.rmi;

import com.ralnoro.rmi.Rocf;
import com.ralnoro.servlet.util.BoundRocf;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

public class RocfTag extends BaseBodyTag
{
	public static final String RB_KEY = "RocfTag.";
	/**
	 * Appended to the tag id to form the session key; an id of "conn" gives "conn__BOUND".
	 */
	private static final String SESSION_BINDING_NAME = "__BOUND"; 

	/**
	 * When true, the end tag stops the Rocf connection even if it would otherwise stay in its
	 * scope.
	 */
	private boolean stop = false; 

    // ---------------------------------------------------------------
	// Tag Lifecycle
	// ---------------------------------------------------------------
    protected void initialize(boolean includeAttributes)
	{
		super.initialize(includeAttributes);
		if(includeAttributes)
		{
			// Reset properties
			
			stop = false; 
		}
	}

	// ---------------------------------------------------------------
	// Public Properties
	// ---------------------------------------------------------------
   	public void setStop(boolean stop) { this.stop = stop; }
   	public boolean getStop() { return stop; }

	// ---------------------------------------------------------------
	// Public Tag Methods
	// ---------------------------------------------------------------
	public int doStartTag() throws JspException
	{
		if(getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.rmi.Rocf");
		}
		super.doStartTag(); 
		if (getTagScope() == PageContext.SESSION_SCOPE)
		{
			// The wrapper is stored only when the key is absent, so later requests in the same
			// session keep the first wrapper. A null id yields the key "null__BOUND" through
			// string concatenation.
			if (pageContext.getAttribute(getId() + SESSION_BINDING_NAME, PageContext.SESSION_SCOPE) == null)
			pageContext.setAttribute(getId() + SESSION_BINDING_NAME, new BoundRocf((Rocf) getWrappedObject()), 
			PageContext.SESSION_SCOPE);
		}
		return EVAL_BODY_BUFFERED;
	}
	
	public int doEndTag() throws JspException
	{
		try
		{
			if(getBodyContent() != null)
			{
				getBodyContent().writeOut(getBodyContent().getEnclosingWriter());
			}
			else if (getTagScope() == PageContext.PAGE_SCOPE)
			{
				((Rocf) getWrappedObject()).stop();
				removeFromScope();
				// Caught by the handler below and rethrown as a JspException carrying this
				// exception's text.
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "pageScopeError.txt", getLocale()));
			}
			// A page-scoped tag that did have body content reaches this point and is stopped here,
			// so a page-scoped Rocf never outlives the request.
			if (stop || (getRef() == null && getId() == null) || getTagScope() == PageContext.PAGE_SCOPE) 
			{
				System.err.println("----STOPING THE ROCF CONNECTION----");
				((Rocf) getWrappedObject()).stop(); 
				removeFromScope();
			}
			return EVAL_PAGE;
		}
		catch(Exception e)
		{
			// Only the exception's string form is passed on; the original exception is not
			// attached as a cause.
			throw new JspException(e.toString());
		}
	}

	public Object newInstance() throws JspException
	{
		// Supplies the wrapped object, handing this tag to the Rocf constructor.
		return new Rocf(this);
	}
}
