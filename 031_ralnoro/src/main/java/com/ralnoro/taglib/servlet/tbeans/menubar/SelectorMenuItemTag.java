/*
 * Looks up a selector by name in the page context, attaches it to a selector menu item, and hands
 * that item to the enclosing menu. doStartTag captures the parent menu and sets the default
 * wrapped class. applyAttributes resolves and validates the selector, and doEndTag passes the item
 * to the parent menu.
 */
package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuItem;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

public class SelectorMenuItemTag extends BaseTransformationTag {

  private static final String	RB_KEY = "SelectorMenuItemTag.";
   
  private SelectorMenuItem selectorMenuItem;
  private Menu parentMenu;
  private BaseTransformation sel;
  private String activeSelector;
  private String selector;

  protected void initialize(boolean reset) {
    super.initialize(reset);

    if (reset) {
	  activeSelector = null;
      selector = null;
    }

    // Resolved objects are cleared on every initialization, even without reset, so a reused tag
    // instance does not keep the previous selector, item or parent menu.
    this.sel = null;
    this.selectorMenuItem = null;
    this.parentMenu = null;
	}
   
  /**
   * java.lang.String attribute
   *
   *
   * @param activeSelector java.lang.String
   */
	public void setActiveSelector(String activeSelector) {
	  this.activeSelector = activeSelector;
	}
  
	public String getActiveSelector() {
	  return this.activeSelector;
	}
   
 
  /**
   * java.lang.String attribute
   * Name under which the selector is looked up in the context.
   *
   *
   * @param selector java.lang.String
   */
	public void setSelector(String selector) {
	  this.selector = selector;
	}
 
	public String getSelector() {
	  return this.selector;
	}
  
  public int doStartTag() throws JspException {
    try {
      this.parentMenu = (Menu)((MenuTag)getParent()).getWrappedObject();
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }
 
    if (getWrappedClassName() == null) {
    	setWrappedClassName("com.ralnoro.servlet.tbeans.menubar.html.SelectorMenuItem");
    }
    // The superclass return value is ignored, and the body is always skipped.
    super.doStartTag();
    return javax.servlet.jsp.tagext.Tag.SKIP_BODY;
  }

  protected void applyAttributes() throws JspException {
  	super.applyAttributes();
  	this.selectorMenuItem = (SelectorMenuItem)getWrappedObject();
 
  	// A null or empty selector name skips the lookup and leaves sel null, so no selector is set on
  	// the item.
  	if (selector != null && selector.length() > 0) {
  	  this.sel = (BaseTransformation)searchContext(selector);
      validate(sel, selector);
  	}

  	if (sel != null) {
      this.selectorMenuItem.setSelector(sel);
    }
  }

  public int doEndTag() throws JspException {
    if (parentMenu != null) {
    	parentMenu.setSelectorMenuItem(selectorMenuItem);
    }
    return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
  }
}
