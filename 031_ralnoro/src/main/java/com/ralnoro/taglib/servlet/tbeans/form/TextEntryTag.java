/*
 * Configures an HTML TextEntry field from JSP attributes: text, size, maximum length and the
 * enabled and read-only flags. doStartTag defaults the wrapped class to the HTML TextEntry.
 * applyAttributes lets the superclass apply its attributes, then copies each value that was set
 * onto the wrapped object.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.TextEntry;

import javax.servlet.jsp.JspException;

/**
 * The base TextEntry tag
 */
public class TextEntryTag extends BaseFormElementBodyTag 
{
    private String text;
    private String size;
    private String maxlen;
    private Boolean readOnly;
    private Boolean enabled;

    protected void initialize(boolean reset)
    {
        super.initialize(reset);
        // Reset clears every attribute, so a reused tag starts blank.
        if(reset)
        {            
            text = null;     
            size = null;   
            maxlen = null;  
            readOnly = null;            
            enabled =  null;
        }
    }
    
    public void setText(String text)
    {
        this.text = text;
    }

    public void setSize(String size)
    {
        this.size = size;
    }

    public void setMaximumLength(String maxlen)
    {
        this.maxlen = maxlen;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled ? Boolean.TRUE : Boolean.FALSE;
    }
    
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly ? Boolean.TRUE : Boolean.FALSE;
    }

    
    /**
     * An unset value reads as true, but applyAttributes sends no value to the field in that case;
     * getEnabled below works the same way.
     */
    public boolean getReadOnly()
    {
        if (readOnly != null)
        {
            return readOnly.booleanValue();
        }
        else
        {
            return true;
        }
    }
    
    public boolean getEnabled()
    {
        if (enabled != null) 
        {
            return enabled.booleanValue();   
        }
        else
        {
            return true;  
        }
    }
    
    
    public String getText()
    {
        return text;
    }

    public String getSize()
    {
        return size;
    }

    public String getMaximumLength()
    {
        return maxlen;
    }
    
    public int doStartTag() throws JspException
    {
        if(getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.TextEntry");
        }
        return super.doStartTag();
    }
    
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();
        TextEntry obj = (TextEntry)getWrappedObject();        

        if(text != null)
        {
            obj.setText(text);
        }
        // Only null is skipped, so an empty or non-numeric size string makes parseInt throw
        // NumberFormatException; a value of 20 sets a size of 20. Maximum length below follows the
        // same rule.
        if(size != null)
        {
            obj.setSize(Integer.parseInt(size));
        }
        if(maxlen != null)
        {
            obj.setMaximumLength(Integer.parseInt(maxlen));
        }
        // The flags are sent only when explicitly set, so the field keeps its own defaults
        // otherwise.
        if (enabled != null)
        {
            obj.setEnabled(this.enabled.booleanValue());
        }
        if (readOnly != null)
        {
            obj.setReadOnly(this.readOnly.booleanValue());
        }        
    }

}
