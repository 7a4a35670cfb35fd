/*
 * Configures a BaseTextArea from JSP attributes. Setters keep the text, wrap, row and column
 * counts and the enabled and read-only flags. doStartTag defaults the wrapped class to the HTML
 * text area. applyAttributes lets the superclass apply its own attributes first, then copies only
 * the values that were set onto the wrapped object.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseTextArea;

import javax.servlet.jsp.JspException;

/**
 * The base TextArea tag
 */
public class TextAreaTag extends BaseFormElementBodyTag 
{

    private String rows;
    private String columns;
    private String wrap;
    private String text;  
    /**
     * Boxed so that null means not set; applyAttributes then leaves the text area's own setting
     * alone.
     */
    private Boolean readOnly;
    private Boolean enabled;
    
    protected void initialize(boolean reset)
    {
        super.initialize(reset);
        // Reset clears every attribute, so a reused tag starts blank.
        if(reset)
        {
            text = null;
            wrap = null;
            columns = null;
            rows = null;
            readOnly = null;
            enabled =  null;
        }
    }
    
    
    public void setText(String text)
    {
        this.text = text;
    }
    
    public void setRows(String rows)
    {
        this.rows = rows;
    }
    
    public void setColumns(String columns)
    {
        this.columns = columns;
    }
    
    public void setWrap(String wrap)
    {
        this.wrap = wrap;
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
     * An unset value reads as true here, while applyAttributes sends nothing to the text area for
     * that case; getEnabled below behaves the same way.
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

    public String getRows()
    {
        return rows;
    }

    public String getColumns()
    {
        return columns;
    }
    
    public String getWrap()
    {
        return wrap;
    }
    
    public int doStartTag() throws JspException
    {
        if(getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.TextArea");
        }
        return super.doStartTag();
    }
    
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();
        BaseTextArea obj = (BaseTextArea)getWrappedObject();        

        if(text != null)
        {
            obj.setText(text);
        }
        if(wrap != null)
        {
            obj.setWrap(wrap);
        }
        // Empty strings are skipped. A non-numeric value such as 5x makes parseInt throw
        // NumberFormatException, which propagates out of this method; 40 sets 40 rows.
        if(rows != null && rows.length() > 0)
        {
            obj.setRows(Integer.parseInt(rows));
        }
        if(columns != null && columns.length() > 0)
        {
            obj.setColumns(Integer.parseInt(columns));            
        }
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
