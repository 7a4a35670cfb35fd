package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.NavigationBarV2Interface;
import com.ralnoro.servlet.beans.mddbtable.BaseMDTable;
import com.ralnoro.servlet.beans.mddbtable.html.MDTable;
import com.ralnoro.taglib.servlet.beans.NavigationBarTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Navigation bar that is either the bar attached to an enclosing MDTable tag or a standalone
 * instance.
 */
public class MDNavigationBarTag extends NavigationBarTag {

    protected MDTable MDTable;
    protected NavigationBarV2Interface MDNavigationBar;
    private Tag parent;
    // Resource bundle attributes
    private static final String RB_KEY = "MDNavigationBarTag.";

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        this.MDTable = null;
        this.MDNavigationBar = null;
        this.parent = null;
    }

    public int doStartTag() throws JspException {
        if (getWrappedClassName() == null) {
            // The parent is checked only when no class name was given; with an explicit class
            // name, parent stays null and the bar is built standalone.
            this.parent = getParent();
            if (this.parent == null || this.parent instanceof MDTableTag) {
                setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + getRenderType() + ".MDNavigationBar");
            } else {
                throw new IllegalStateException(RB.getStringResource(RB_KEY, "checkParent.txt", getLocale()));
            }
        }
        return super.doStartTag();
    }

    /**
     * This method is called by BaseTag to create an object to render.
     *
     * @return The object to render.
     * @exception JspException
     * @see com.ralnoro.taglib.BaseTag
     */
    public Object newInstance() throws JspException {
        // A non-null parent here is always an MDTableTag, because doStartTag rejects any other
        // parent.
        if (this.parent != null) {
            // If we are within an MDTable tag get the navigation bar that is attached to the table
            this.MDTable = (MDTable) ((MDTableTag) this.parent).getWrappedObject();
            return this.MDTable.getNavigationBar();
        } else {
            // If we are not within an MDTable tag create a new navigation bar.
            try {
                Class classObj = Class.forName(getWrappedClassName());
                try {
                    return classObj.newInstance();
                } catch (Exception e) {
                    throw new JspException("Unable to create instance: " + e.getClass().getName() + " : " + e.getMessage());
                }
            }

            catch (ClassNotFoundException cnfe) {
                throw new JspException("Unable to load class: " + getWrappedClassName() + " : " + cnfe.getMessage());
            }
        }

    }

    protected void checkModelType(ModelInterface modelInstance) {
        if (!(modelInstance instanceof MDTable)) {
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "checkModelInstanceType.txt", getLocale()));
        }
    }

    public int doEndTag() throws JspException {
        // Initialize the model only if following is true:
        // 1. The model attribute was changed.
        // 2. The id attribute has been set and the applyAttributes flag is enabled.
        if (getModelChanged() || ((getId() != null) && getApplyAttributes())) {
            String tagModel = getModel();
            // Only care if tag has a model
            if (tagModel != null && tagModel.length() > 0) {
                ModelInterface mdl = (ModelInterface) searchContext(tagModel);
                validate(mdl, tagModel);
                // Clear it from any previous state
                ((BaseMDTable) mdl).initialize();
            }
        }
        // Inside an MDTable the table writes the bar itself, so only a standalone bar is written
        // here.
        if (this.parent == null && getRender())
            try {
                if (this.MDNavigationBar == null)
                    this.MDNavigationBar = (NavigationBarV2Interface) getWrappedObject();

                this.MDNavigationBar.write(pageContext.getOut());
            }
            catch (Exception e) {
                throw new JspException(e.toString());
            }

        return Tag.EVAL_PAGE;
    }

}
