/*
 * Binds a JSP radio-group tag to a BaseRadio object. The setters store attribute values, and
 * doStartTag picks the wrapped class from the render type when none was given. applyAttributes
 * copies layout and label settings onto the radio and resolves the item and description list
 * models by name. doEndTag fills the item model from the tag body and hands both models and the
 * selection to the radio. doEndTag reads the radio and the resolved models from fields that only
 * applyAttributes assigns, so it depends on that method having run.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseRadio;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;
import javax.swing.SwingConstants;

/**
 * The base Radio tag
 */
public class RadioTag extends BaseFormElementBodyTag 
{       
    /**
     * Prefix passed to RB.getStringResource, together with the message file name, when the body
     * strings cannot be added to the model.
     */
    private static final String RB_KEY = "RadioTag.";

    protected BaseRadio radio;
    /**
     * Model objects are checked before any name lookup in applyAttributes; when one is non-null,
     * its model name attribute is not looked up.
     */
    private ListModel modelObject;
    private ListModel descriptionModelObject;
    /**
     * Models resolved for the current use. applyAttributes fills them, and doEndTag falls back to
     * the radio's own model or a new empty one when they are still null.
     */
    private ListModel mdl;
    private ListModel descmdl;
    protected   String model;
    protected   String descriptionmodel;
    protected String selecteditem;
    /**
     * Derived from the orientation attribute; it is true only when that attribute equals
     * horizontal, ignoring case.
     */
    protected boolean horizontalvalue;
    /**
     * Boxed so that null means not set, which lets the getter default to true.
     */
    private Boolean labelVisible;
    private Integer selectedindex;
    private Integer labelOrientationValue;
    protected Enumeration bodyStrings;
    protected   String orientation;
    protected   String labelOrientation;
        
    protected void initialize(boolean reset)
    {
        // Attribute values are cleared only on reset. The radio, the resolved models and the body
        // strings below are cleared on every call, so a reused tag never carries them into its
        // next use.
        super.initialize(reset);
        if(reset)
        {
            modelObject = null;
            descriptionModelObject = null;       
            model = null;
            descriptionmodel = null;
            selecteditem = null;
            horizontalvalue = false;
            labelVisible =  null;
            selectedindex = null;
            orientation = null;
            labelOrientation = null;
            labelOrientationValue = null;
        }
        radio = null;
        mdl=null;      
        descmdl=null; 
        bodyStrings=null; 
    }
    
    public void setModel(String model)
    {
        this.model = model;
    }
    public String getModel()
    {
        return model;
    }
    public void setDescriptionModel(String descriptionmodel)
    {
        this.descriptionmodel = descriptionmodel;
    }
    public String getDescriptionModel()
    {
        return  descriptionmodel;
    }
    public void setSelectedItem(String selecteditem)
    {
        this.selecteditem = selecteditem;
    }
    public String getSelectedItem()
    {
        return selecteditem;
    }

    public void setSelectedIndex(int index)
    {
        this.selectedindex = new Integer(index);
    }
    public int getSelectedIndex()
    {
        // Requires a prior setSelectedIndex call; until then selectedindex is null and unboxing it
        // throws NullPointerException.
        return selectedindex.intValue();
    }
    public void setOrientation(String orientation)
    {
        this.orientation = orientation;    
        // Any other value, such as vertical or a typo, sets horizontalvalue to false.
        if (orientation.equalsIgnoreCase("horizontal"))
        {
            horizontalvalue = true;
        }
        else 
        {
            horizontalvalue = false;
        }
    }
    
    public String getOrientation()
    {
        return orientation;
    }
    
    public void setLabelOrientation(String labelOrientation)
    {
        this.labelOrientation = labelOrientation;
        // An unrecognised value leaves labelOrientationValue as it was, so applyAttributes skips
        // setLabelOrientation unless an earlier call set it.
        if(this.labelOrientation.equalsIgnoreCase("top"))
        {
            labelOrientationValue = new Integer(SwingConstants.TOP);
        }
        else if(this.labelOrientation.equalsIgnoreCase("bottom"))
        {
            labelOrientationValue = new Integer(SwingConstants.BOTTOM);            
        }
        else if(this.labelOrientation.equalsIgnoreCase("left"))
        {
            labelOrientationValue = new Integer(SwingConstants.LEFT);            
        }
        else if(this.labelOrientation.equalsIgnoreCase("right"))
        {
            labelOrientationValue = new Integer(SwingConstants.RIGHT);            
        }
    }
    public String getLabelOrientation()
    {
        return labelOrientation;
    }
    public boolean isHorizontal()
    {
        return horizontalvalue;
    }
    
    public void setDisplayButtonText(boolean visible)
    {
        setLabelVisible(visible);
    }
    public boolean isDisplayButtonText()
    {
        return isLabelVisible();
    }
    public void setLabelVisible(boolean visible)
    {
        this.labelVisible = visible ? Boolean.TRUE : Boolean.FALSE;
    }
    public boolean isLabelVisible()
    {
        if (labelVisible != null)
        {
            return labelVisible.booleanValue();
        }
        // Unset means visible, and applyAttributes always passes this value to the radio.
        return true;
    }
    
    public int doStartTag() throws JspException
    {
        if(getWrappedClassName() == null)
        {
            // For example, a render type of html gives com.ralnoro.servlet.tbeans.form.html.Radio.
            setWrappedClassName("com.ralnoro.servlet.tbeans.form." + getRenderType() + ".Radio");
        }
        return super.doStartTag();
    }
    protected void applyAttributes() throws JspException
    {
        try
        {
            super.applyAttributes();
            // Read after the superclass call. If the wrapped class is not a BaseRadio, the cast
            // throws ClassCastException, which is reported as a JspException.
            radio = (BaseRadio)getWrappedObject();
            
            mdl = this.modelObject;
            descmdl = this.descriptionModelObject;
            
            // A name is looked up only when no model object was supplied and the name is
            // non-empty.
            if (mdl == null && model != null && model.length() > 0)
            {
                mdl = (ListModel)searchContext(getModel());
                validate(mdl, getModel());
            }
            
            if (descmdl == null && descriptionmodel != null && 
                descriptionmodel.length() > 0)
            {
                descmdl = (ListModel)searchContext(getDescriptionModel());
                validate(descmdl, descriptionmodel);
            }
            
            // Only a true value is pushed, so a non-horizontal orientation leaves the radio's own
            // alignment untouched.
            if (horizontalvalue)
            {            
                radio.setHorizontalAlignment(isHorizontal());
            }
            
            if(labelOrientationValue != null)
            {
                radio.setLabelOrientation(labelOrientationValue.intValue());
            }
            
            radio.setLabelVisible(isLabelVisible());
        }
        catch(Exception e)
        {
            // Every failure, including ClassCastException from the casts, becomes a JspException
            // that carries only the exception's toString text.
            throw new JspException(e.toString());
        }
    }
    public int doEndTag() throws JspException
    {
        try
        {
            // All model wiring below is skipped when getApplyAttributes is false, but
            // super.doEndTag still runs.
            if (getApplyAttributes())
            {
                // The fallback order is the model from applyAttributes, then the radio's existing
                // model, then a new empty DefaultListModel.
                if(mdl == null)
                {   
                    if(radio.getModel() != null)
                    {
                        mdl = radio.getModel();
                    }
                    else
                    {
                        mdl = new DefaultListModel();
                    }
                }
                if(descmdl == null)
                {
                    if(radio.getDescriptionModel() != null)
                    {
                        descmdl = radio.getDescriptionModel();       
                    }
                    else
                    {
                        descmdl = new DefaultListModel();
                    }
                }

                bodyStrings = getBodyStrings();
                
                // Body strings are appended to whichever model was chosen, so a model taken from
                // the context or the radio gains these entries in place. For example, body items a
                // and b with no model attribute give a new DefaultListModel holding a, b.
                if (bodyStrings != null && bodyStrings.hasMoreElements())
                {
                    if (mdl instanceof DefaultListModel)
                    {
                        while (bodyStrings.hasMoreElements())
                        {
                            ((DefaultListModel)mdl).addElement(bodyStrings.nextElement());
                        }
                    }
                    else if (mdl instanceof MutableComboBoxModel)
                    {
                        while (bodyStrings.hasMoreElements())
                        {
                            ((MutableComboBoxModel)mdl).addElement(bodyStrings.nextElement());
                        }
                    }
                    else 
                    {
                        // Any other ListModel type cannot be appended to; the localized message
                        // becomes a JspException through the catch below.
                        throw new IllegalArgumentException(RB.getStringResource(RB_KEY ,"modelWarning.txt", getLocale()));
                    }
                }
    
                radio.setModel(mdl);
                
                // An empty description model is replaced by the item model, so each button shows
                // its value as its label. In the a, b example, descmdl becomes that same list.
                if (descmdl.getSize() <= 0)
                {
                    descmdl = mdl;
                }
                radio.setDescriptionModel(descmdl);
                // The index is applied before the item, so when both are given the item is set
                // last.
                if(selectedindex!= null)
                {
                    radio.setSelectedIndex(getSelectedIndex());
                }
                if(getSelectedItem() !=null)
                {
                    radio.setSelectedItem(getSelectedItem());
                }
            }
    
            super.doEndTag();
            // The superclass result is discarded, and the rest of the page is always evaluated.
            return EVAL_PAGE;
        }
        catch(Exception e)
        {
            throw new JspException(e.toString());
        }
    }
}
