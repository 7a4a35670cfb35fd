package com.ralnoro.graphics.util.vtk;

import java.text.ParseException;

/** 
 * The <CODE>StringInformatVariable</CODE> class maintains a group of string
 * values that were created by applying an informat to the associated 
 * <CODE>String</CODE> <CODE>Variable</CODE>.
 *
 * @see Variable
 * @see StringVector
 **/
public class StringInformatVariable extends StringVariable {
    private StringVector values;
    private StringVariable stringVariable;
    private VTKFormat informat;
    private boolean messageFormatWorkaroundOn = false;
    
    /**
     * Creates a new instance of the <CODE>StringInformatVariable</CODE> class.
     **/
    public StringInformatVariable() {
        values = new StringVector();
    }
    
    /**
     * Returns the format to be applied to this <CODE>StringInformatVariable</CODE>.
     * 
     * @return the format to be applied to this <CODE>StringInformatVariable</CODE>
     * @see #setInformat
     **/
    public VTKFormat getInformat() {
        return informat;
    }
    
    /**
     * Sets the format to be applied to this <CODE>StringInformatVariable</CODE>.
     *
     * @param aFormat the text format to be applied to this <CODE>StringInformatVariable</CODE>
     * @see #getInformat
     **/
    public void setInformat(VTKFormat aFormat) {
        informat = aFormat;
    }
    
    public void setMessageFormatWorkaroundOn(boolean trueOrFalse) {
        this.messageFormatWorkaroundOn = trueOrFalse;
    }
    
    public boolean isMessageFormatWorkaroundOn() {
        return this.messageFormatWorkaroundOn;
    }
    
    
    protected int getRawValueCount() {
        return stringVariable.getRawValueCount();
    }
    
    /**
     * Applies the informat to the string variable.
     **/
    public void connectFrom(StringVariable aVariable) {
        stringVariable = aVariable;
        int n = aVariable.getValueCount();
        values.removeAllValues();
        values.setSize(n);
        for(int i=0; i<n; i++) {
            try {
                String s = aVariable.value.getValue(i);
                
                // When the workaround is on, a trailing "+" is appended before parsing.
                if(isMessageFormatWorkaroundOn()) {
                    s = s.concat("+");
                }
                
                // The informat result is treated as an array and only its first element is used.
                Object[] os = (Object[])informat.informat(s);
                Object o = os[0];
                if(o instanceof String) {
                    values.setValueAt((String)o, i);
                }
                else {
                    values.setValueAt(MissingValue.value, i);
                }
            }
            catch (MissingValueException mve) {
                values.setValueAt(MissingValue.value, i);
            }
            catch (ParseException pe) {
                values.setValueAt(MissingValue.value, i);
            }
            
        }
        
        // Runs after the cache is filled so the raw value pipe is set with the final size.
        connectFrom();
    }
    
    protected void connectFrom() {
        setRawValuePipe(values, values.size());
        setName(stringVariable.getName());        
        super.connectFrom();
    }
    
    /**
     * Returns <CODE>true</CODE> if the value at position <I>valueIndex</I> in the
     * <CODE>StringInformatVariable</CODE> is a missing value.
     * 
     * @param valueIndex the index of the value to check for a missing value
     *
     * @return <CODE>true</CODE> if position <I>valueIndex</I> in the 
     * <CODE>StringInformatVariable</CODE> is a missing value; <CODE>false</CODE> otherwise
     **/
    public boolean isMissing(int valueIndex) {
        return values.isMissing(valueIndex);
    }
    
    /**
     * When the source variable changed, the cache is rebuilt from it before reporting the change.
     */
    public boolean isModified() {
        if(stringVariable.isModified()) {
            connectFrom(stringVariable);
            return true;
        }
        else {  
            return super.isModified();
        }
    }
    
    

}
