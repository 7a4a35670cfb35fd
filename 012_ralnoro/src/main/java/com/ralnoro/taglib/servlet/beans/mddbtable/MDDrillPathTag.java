package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.mddbtable.BaseMDDrillPath;
import com.ralnoro.servlet.beans.mddbtable.html.MDTable;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Renders a drill path bound to a multidimensional table model, either standalone or as the drill
 * path owned by an enclosing MDTable tag.
 */
public class MDDrillPathTag extends BaseTransformationTag {

    protected BaseMDDrillPath MDDrillPath;
    protected MDTable MDTable;
    private Tag parent;
    // Instance variables
    private String model;
    private MultidimensionalTableV3Interface modelObject;
    // Resource bundle attributes
    static final String RB_KEY = "MDDrillPathTag.";

    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        if (includeAttributes) {
            model = null;
            this.modelObject = null;
        }
        this.MDDrillPath = null;
        this.MDTable = null;
        this.parent = null;
    }

    /**
     * Set model to which we will bind the MDDrillPath object.  This model MUST exist inside the context of the <b>com.ralnoro.taglib.ContextTag</b>.
     * -OR-
     * set it to a MultidimensionalTableV3Interface object.  See <b>setModelObject(MultidimensionalTableV3Interface)</b>.
     *
     * @see com.ralnoro.taglib.ContextTag
     * @see #setModelObject(MultidimensionalTableV3Interface)
     * @param model The id used access the MultidimensionalTableV3Interface instance in the Context object.
     **/
    public void setModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return this.model;
    }

    /**
     * Set model to which we will bind the MDDrillPath object.
     *
     * @see #setModel(String)
     * @param modelObject the MultidimensionalTableV3Interface instance to configure the MDDrillPath
     */
    public void setModelObject(MultidimensionalTableV3Interface modelObject) {
        this.modelObject = modelObject;
    }

    public MultidimensionalTableV3Interface getModelObject() {
        return this.modelObject;
    }

    public int doStartTag() throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + getRenderType() + ".MDDrillPath");
        }

        super.doStartTag();

        return Tag.SKIP_BODY;
    }

    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        this.MDDrillPath = (BaseMDDrillPath) getWrappedObject();

        MultidimensionalTableV3Interface mdl = null;

        // A non-empty model id wins over modelObject; an empty string falls through to
        // modelObject.
        if ((this.model != null) && (this.model.length() > 0)) {
            mdl = ((MultidimensionalTableV3Interface) searchContext(this.model));
            validate(mdl, this.model);
        } else if (this.modelObject != null) {
            mdl = this.modelObject;
        }
        // Make sure the model is of the correct type
        if (!(mdl instanceof MultidimensionalTableV3Interface)) {
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "checkModelInstanceType.txt", getLocale()));
        }
        this.MDDrillPath.setModelInterface(mdl);
    }

    /**
     * This method is called by BaseTag to create an object to render.
     *
     * @return The object to render.
     * @exception JspException
     * @see com.ralnoro.taglib.BaseTag
     */
    public Object newInstance() throws JspException {
        // Any failure, including a parent that is not an MDTableTag, is printed and null is
        // returned rather than thrown.
        Object rv = null;

        try {
            // The parent is remembered so doEndTag writes output only when standalone; inside an
            // MDTable the table renders its own drill path.
            this.parent = getParent();
            if (this.parent == null) {
                rv = Class.forName(getWrappedClassName()).newInstance();
            } else if (this.parent instanceof MDTableTag) {
                this.MDTable = (MDTable) ((MDTableTag) this.parent).getWrappedObject();
                rv = (BaseMDDrillPath) this.MDTable.getMDDrillPath();
            } else {
                throw new IllegalStateException(RB.getStringResource(RB_KEY, "checkParent.txt", getLocale()));
            }
        } // if we fail to instantiate the wrapped object or the parent is not an MDTable tag.

        catch (Exception e) {
            e.printStackTrace(System.err);
        }
        return rv;
    }

    public int doEndTag() throws JspException {
        if ((this.parent == null) && (getRender())) {
            try {
                this.MDDrillPath.write(pageContext.getOut());
            } catch (Exception e) {
                throw new JspException(e.toString());
            }
        }

        return Tag.EVAL_PAGE;
    }
}
