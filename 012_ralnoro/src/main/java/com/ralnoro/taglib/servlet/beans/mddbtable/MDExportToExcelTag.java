/*
 * Configures an export-to-Excel selector on top of the selector base tag. doStartTag picks the
 * wrapped bean class from the render type when none was given. applyAttributes then copies the
 * optional form name onto the wrapped object after the inherited attributes are applied. The tag
 * never evaluates its body.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.html.MDExportToExcel;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class MDExportToExcelTag extends BaseMDSelectorTag {
    
    private MDExportToExcel selector;
    private String formName;
    
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        
        // The form name is a tag attribute, so only a full reset clears it; the selector field is
        // cleared on every reset.
        if(includeAttributes) {
            this.formName = null;
        }
        selector = null;
    }    

    public void setFormAction(String formAction) {
        super.setFormAction(formAction);
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
    
    public String getFormName() {        
        return this.formName;
    }    
    
    public int doStartTag() throws JspException {
        if (getWrappedClassName() == null) {
            setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + getRenderType() + ".MDExportToExcel");
        }
        super.doStartTag();
        
        return Tag.SKIP_BODY;
    }    
    
    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        
        MDExportToExcel selector = (MDExportToExcel) getWrappedObject();
        
        if (this.formName != null)
            selector.setFormName(this.formName);
    }

}
