package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.DataTipModel;

import javax.servlet.jsp.JspException;

/**
 * The BaseDataTipModelTag class is the base class for tags that create a 
 * {@link com.ralnoro.graphics.components.DataTipModel DataTipModel}
 * and set its properties from the tag attributes. 
 * 
 * <p>
 * For more information on how to set attributes and how attributes are converted to
 * object properties, see {@link com.ralnoro.taglib.BaseBodyTag BaseBodyTag}.
 * </p>
 * 
 * @see com.ralnoro.graphics.components.DataTipModel
 * 
 * @sasdoc tag="baseDataTipModeld"
 * @sasdoc.shortDescription Base class for tags that create a DataTipModel object.
 * @sasdoc.type               abstract
 *                            singletonElement="false"   
 * @sasdoc.runtimeExpressions true
 */
public class BaseDataTipModelTag 
     extends BaseTextStyleTag 
{
    private DataTipModel underlyingObject;
    /**
     * Null means the attribute was not given, and the DataTipModel keeps its own visibility.
     */
    private Boolean visible;

    /**
     * Returns true if the dataTip is visible; false otherwise.
     * 
     * @return The visible dataTip.
     * 
     * @sasdoc attribute="visible"
     * @sasdoc.shortDescription Sets Whether the dataTip is visible or not.
     * @sasdoc.type             java.lang.Boolean
     */
    public Boolean isVisible()
    {
        return this.visible;
    }
    
    /**
     * Sets whether the dataTip is visible or not.
     * 
     * @param visible visible The visible dataTip.
     * 
     * @sasdoc attribute="visible"
     * @sasdoc.shortDescription Sets Whether the dataTip is visible or not.
     * @sasdoc.type             java.lang.Boolean
     */
    public void setVisible(Boolean visible)
    {
        this.visible = visible;
    }

    /**
	 * Sets this tag's wrapped object's properties to the attribute values. 
	 * 
	 * @exception JspException
	 *                when the superclass fails to apply its attributes.
	 */
    protected void applyAttributes()
        throws JspException
    {
        // The text-style attributes are applied by the superclass before visibility is set.
        super.applyAttributes();
        
        // This cast fails if a wrapped class name is given that is not a DataTipModel.
        this.underlyingObject = (DataTipModel) getWrappedObject();
        
        if(this.visible != null)
        {
            this.underlyingObject.setVisible(this.visible.booleanValue());
        }
    }

	/**
     * Sets the default wrapped class name if none was given and
	 * asks for the body to be buffered.
	 * 
	 */
    public int doStartTag() throws JspException
    {
        if(getWrappedClassName() == null){
            setWrappedClassName("com.ralnoro.graphics.components.DataTipModel");
        }
        super.doStartTag();
        return EVAL_BODY_BUFFERED;
    }
}
