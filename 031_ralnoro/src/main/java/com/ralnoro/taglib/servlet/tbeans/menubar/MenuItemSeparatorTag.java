/*
 * Adds a separator to the menu of the enclosing menu tag: doStartTag captures that menu and skips
 * the body, and doEndTag appends the separator.
 */
package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.servlet.tbeans.menubar.html.Menu;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;

public class MenuItemSeparatorTag extends BaseTag{

  public static final String RB_KEY = "MenuItemSeparatorTag.";

  private Menu parentMenu;

  protected void initialize(boolean reset) {
    super.initialize(reset);

    parentMenu = null;
  }

	public int doStartTag() throws JspException {
		try {
			// Any failure here, such as a parent that is not a MenuTag, is rethrown as a
			// JspException carrying the original exception's text.
			this.parentMenu = (Menu)((MenuTag)getParent()).getWrappedObject();
		}
		catch (Exception e) {
			throw new JspException(e.toString());
		}
	  return javax.servlet.jsp.tagext.Tag.SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		if (parentMenu != null) {
			parentMenu.addSeparator();
		}
	  return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
	}
}
