/*
 * Configures a navigation bar editing element bean from JSP attributes. doStartTag defaults the
 * bean class and, when the tag is nested directly in a NavigationBarTag, registers it under the
 * edit-element composite key. applyAttributes then passes each visibility flag and the URL
 * template to the bean. Only flags that were set are copied, so the bean keeps its own defaults
 * for the rest. Errors from the base tag or the bean are rethrown as JspException with the
 * original exception's toString text.
 */
package com.ralnoro.taglib.servlet.tbeans.navigationbar;

import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement;
import com.ralnoro.util.SimpleTemplate;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Tag for the editing element of a navigation bar.
 */
public class NavigationBarEditingElementTag extends BaseNavigationBarElementTag {

    /**
     * Null means the attribute was not given; the is...Visible getters report true in that case,
     * but applyAttributes sends nothing to the bean.
     */
    private Boolean insertVisible;
    private Boolean deleteVisible;
    private Boolean commitVisible;
    private Boolean cancelVisible;
    private Boolean updateVisible;
    /**
     * Raw template text; null or empty leaves the bean's template unchanged.
     */
    private String urlTemplate;

    /**
     * Attribute values are cleared only on a full reset; with reset false they stay as last set.
     */
    protected void initialize(boolean reset) {
        super.initialize(reset);
        if (reset) {
            this.cancelVisible = null;
            this.commitVisible = null;
            this.deleteVisible = null;
            this.insertVisible = null;
            this.updateVisible = null;
            this.urlTemplate = null;
        }
    }

	public void setURLTemplate(String urlTemplate) {
		this.urlTemplate = urlTemplate;
	}
	public String getURLTemplate() {
		return this.urlTemplate;
	}

    // insert visible
    public boolean isInsertVisible() {
        if (insertVisible != null) {
            return insertVisible.booleanValue();
        }
        else {
            return true;
        }
    }
    public void setInsertVisible(boolean visible) {
        // Stores one of the shared Boolean constants, so an explicit false is distinguishable from
        // an unset null.
        this.insertVisible = (visible == true) ? Boolean.TRUE : Boolean.FALSE;
    }

    // delete visible
    public boolean isDeleteVisible() {
        if (deleteVisible != null) {
            return deleteVisible.booleanValue();
        }
        else {
            return true;
        }
    }
    public void setDeleteVisible(boolean visible) {
        this.deleteVisible = (visible == true) ? Boolean.TRUE : Boolean.FALSE;
    }

    // commit visible
    public boolean isCommitVisible() {
        if (commitVisible != null) {
            return commitVisible.booleanValue();
        }
        else {
            return true;
        }
    }
    public void setCommitVisible(boolean visible) {
        this.commitVisible = (visible == true) ? Boolean.TRUE : Boolean.FALSE;
    }

    // cancel visible
    public boolean isCancelVisible() {
        if (cancelVisible != null) {
            return cancelVisible.booleanValue();
        }
        else {
            return true;
        }
    }
    public void setCancelVisible(boolean visible) {
        this.cancelVisible = (visible == true) ? Boolean.TRUE : Boolean.FALSE;
    }

    // update visible
    public boolean isUpdateVisible() {
        if (updateVisible != null) {
            return updateVisible.booleanValue();
        }
        else {
            return true;
        }
    }
    public void setUpdateVisible(boolean visible) {
        this.updateVisible = (visible == true) ? Boolean.TRUE : Boolean.FALSE;
    }

    protected void applyAttributes() throws JspException 
    {
        
        try {
            super.applyAttributes();
            NavigationBarEditingElement e =
                (NavigationBarEditingElement) getWrappedObject();

            if (insertVisible != null) {
                e.setInsertVisible(insertVisible.booleanValue());
            }
            if (deleteVisible != null) {
                e.setDeleteVisible(deleteVisible.booleanValue());
            }
            if (commitVisible != null) {
                e.setCommitVisible(commitVisible.booleanValue());
            }
            if (cancelVisible != null) {
                e.setCancelVisible(cancelVisible.booleanValue());
            }
            if (updateVisible != null) {
                e.setUpdateVisible(updateVisible.booleanValue());
            }		
		
            // The text is wrapped in a SimpleTemplate only when non-empty; e.g. an empty
            // urlTemplate is skipped just like null.
            if (this.urlTemplate != null && this.urlTemplate.length() > 0) {
                e.setURLTemplate(new SimpleTemplate(this.urlTemplate));
            }

        } catch (Exception e) {
            throw new JspException(e.toString());
        }
    }

    /**
	 * Handle the start of this subordinate tag.  If no wrapped className has
	 * been set, this will default to the className used by this class.
     * <p>
	 * @exception JspException if an error occurs
	 */
	public int doStartTag() throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement");
                                
            // If the parent is a navigation bar tag,
            // set the composite component key.
            
            Tag parent = getParent();

            // The composite key is set only when the class name was defaulted here, so a tag given
            // an explicit class name gets no key even inside a navigation bar.
            if (parent != null && (parent instanceof NavigationBarTag))
                setCompositeComponentKey("NAVIGATIONBAR_EDIT_ELEMENT");
        }

        try {
            return super.doStartTag();
        } catch (Exception e) {
            throw new JspException(e.toString());
        }           
    }
}
