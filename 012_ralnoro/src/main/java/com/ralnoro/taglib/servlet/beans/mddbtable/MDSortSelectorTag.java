/*
 * Configures a sort selector bean from a JSP tag. It chooses the bean class from the render type
 * and passes on the showColumns flag.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.html.MDSortSelector;

import javax.servlet.jsp.JspException;

public class MDSortSelectorTag extends BaseMDSelectorTag {

    private Boolean showColumns;

    /**
     * showColumns is cleared only on a recursive reset.
     */
    protected void initialize(boolean recursive) {
    	super.initialize(recursive);
    	if (recursive) {
    		showColumns = null;
    	}
    }
    
    public void setShowColumns(boolean b) {
        showColumns = b ? Boolean.TRUE : Boolean.FALSE;
    }
    
    public boolean isShowColumns() {
		if (showColumns != null)
			return showColumns.booleanValue(); 
		return false;
    }
    
    public int doStartTag() throws JspException {		
		if (this.getWrappedClassName() == null) 
			setWrappedClassName("com.ralnoro.servlet.beans.mddbtable."+ getRenderType() +".MDSortSelector");
	
		super.doStartTag();
        return SKIP_BODY;
	}
    
    protected void applyAttributes() throws JspException {
        	super.applyAttributes();
            MDSortSelector sortselector = (MDSortSelector)this.getWrappedObject();
            
            // Only a true value is forwarded; false and unset both leave the bean's own setting
            // unchanged.
            if (isShowColumns())
                    sortselector.setShowColumns(isShowColumns());
    }
}
