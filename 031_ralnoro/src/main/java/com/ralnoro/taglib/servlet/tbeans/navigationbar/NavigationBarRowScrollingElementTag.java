package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Tag for the row scrolling element of a navigation bar.
 */
public class NavigationBarRowScrollingElementTag extends NavigationBarScrollingElementTag {

	/**
	 * Handle the start of this subordinate tag.  If no wrapped className has
	 * been set, this will default to the className used by this class.
     * <p>
	 * @exception JspException if an error occurs
	 */
	public int doStartTag() throws JspException
	{
        // The composite key is set only when the class name is defaulted here.
        if (getWrappedClassName() == null) {
            setWrappedClassName
                ("com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarRowScrollingElement");
                
            // If the parent is a navigation bar tag,
            // set the composite component key.
            
            Tag parent = getParent();

            // The key tells a NavigationBarTag parent that this element fills its row scrolling
            // slot.
            if (parent != null && (parent instanceof NavigationBarTag))
                setCompositeComponentKey
                    ("NAVIGATIONBAR_ROW_ELEMENT");
        }

        // Failures from the superclass start are rewrapped as a JspException holding the cause's
        // toString.
        try {
            return super.doStartTag();
        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

}
