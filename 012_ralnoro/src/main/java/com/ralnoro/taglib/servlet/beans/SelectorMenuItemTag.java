/*
 * Builds a selector menu item from the render type's SelectorMenuItem class and adds it to the
 * Menu of an enclosing MenuTag. doStartTag checks the nesting and captures the parent menu.
 * applyAttributes resolves a named selector in the context and sets the selector and active
 * selector on the item. doEndTag adds the item to the menu and clears the per-use references.
 */
package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseTransformation;
import com.ralnoro.servlet.beans.html.Menu;
import com.ralnoro.servlet.beans.html.SelectorMenuItem;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * This tag is a thin wrapper for the object SelectorMenuItem. <p>
 *
 *
 **/
public class SelectorMenuItemTag extends BaseTransformationTag {
	
	//no need to translate this string. 
	private final static String RB_KEY = "SelectorMenuItemTag."; //$NON-NLS-1$
	
	private SelectorMenuItem selectorMenuItem;
	private Menu parentMenu;
	/**
	 * Can be given directly through setSelectorObject or looked up by the selector name in
	 * applyAttributes; a non-empty name replaces any object given directly.
	 */
	private BaseTransformation sel;
	private String activeSelector;
	private String selector;


	// initialize tag instance

	protected void initialize( boolean includeAttributes ) {
		super.initialize( includeAttributes );
		if( includeAttributes ) {
            sel = null;
            activeSelector = null;
            selector = null;
        }
        // These are cleared on every initialize, so a reused handler carries no item or menu from
        // its previous use.
        parentMenu = null;
        selectorMenuItem = null;
	}


	// set get tag attributes

	public void setActiveSelector( String activeSelector) { this.activeSelector = activeSelector; }
	public String getActiveSelector() { return activeSelector; }
	public void setSelector( String selector) { this.selector = selector; }
	public String getSelector() { return selector; }

	public void setSelectorObject( BaseTransformation selectorObject) { this.sel = selectorObject; }
	public BaseTransformation getSelectorObject() { return sel; }


	// tag start and end methods

	public int doStartTag() throws JspException {
		try {
			// The nesting check sits inside the try, so its IllegalStateException reaches the page
			// as a JspException.
			if( ! ( getParent() instanceof MenuTag))
				throw new IllegalStateException( RB.getStringResource(RB_KEY, "nestedWarning.txt",getLocale()));  //$NON-NLS-1$
			// Only the immediate parent counts; the menu is captured before the wrapped item is
			// created.
			parentMenu = ( Menu)( ( MenuTag)getParent()).getWrappedObject();
		} catch( Exception e) {
			throw new JspException( e.toString()); 
		}
		if( getWrappedClassName() == null )
            setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".SelectorMenuItem"); //$NON-NLS-1$ //$NON-NLS-2$
		super.doStartTag();
		return SKIP_BODY;
	}


	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		selectorMenuItem = ( SelectorMenuItem)getWrappedObject();
		// A null or empty selector name skips the lookup and keeps any selector object that was
		// set directly.
		if( selector != null && selector.length() > 0) {
			sel = ( BaseTransformation)searchContext( selector);
			validate( sel, selector);
		}

		if( sel != null) selectorMenuItem.setSelector( sel);

		if( activeSelector != null) selectorMenuItem.setActiveSelector( activeSelector);
	}


	public int doEndTag() throws JspException {

		// The item is added only here, after the start tag has applied the attributes.
		if( parentMenu != null)
			parentMenu.add( selectorMenuItem);

		// Passing false keeps the attribute values but drops the menu and item references.
		initialize( false);
		
		return EVAL_PAGE;
	}


}
