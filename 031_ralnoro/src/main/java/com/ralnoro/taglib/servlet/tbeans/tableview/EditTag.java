/*
 * Configures the edit controller that belongs to the enclosing TableView, not a freshly built one.
 * When no wrapped class name is given, doStartTag wraps the parent table's controller.
 * applyAttributes then pushes only the attributes the JSP actually set, and doEndTag reads the tag
 * body as the list of editable column names before the base end-tag handling.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.HttpEditController;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.taglib.BaseBodyTag;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.jsp.JspException;

/**
 * @sas-method				wrappedClassName = com.ralnoro.servlet.tbeans.tableview.HttpEditController
 * @sas-constructor			implicit=true
 */
public class EditTag extends BaseBodyTag {
	/**
	 * Each attribute is a nullable wrapper so that null means "not set in the JSP".
	 * applyAttributes uses this to leave the controller's own value untouched.
	 */
	private Boolean             enabled;
    private Boolean             singleRowEditing;
    private String              insertMode;
    private Boolean             editRowVisible;
    private Boolean             editColumnVisible;
	
	
	protected void initialize(boolean heavyweight) {
		super.initialize(heavyweight);
		
		// Only a heavyweight reset clears the attributes, so a lighter reinitialisation keeps
		// values from earlier use of this tag instance.
		if (heavyweight) {
        	enabled = null;
            singleRowEditing = null;
            insertMode = null;
            editRowVisible = null;
            editColumnVisible = null;
		}
	}
	

	/***
	 * Enable/disable editing
	 */
	public void setEnabled(boolean val) {
		enabled = val? Boolean.TRUE : Boolean.FALSE;
	}
	/**
	 * The getter reports false when the attribute is unset, but that default is only reported and
	 * never pushed to the controller.
	 */
	public boolean isEnabled() {
		if (enabled != null) {
			return enabled.booleanValue();
		}
		else {
			return false;
		}
	}
    
    
    /***
     * Control editing per row
     */
    public void setSingleRowEditing(boolean val) {
        singleRowEditing = val? Boolean.TRUE : Boolean.FALSE;
    }
    /**
     * An unset attribute reads as true here, yet applyAttributes skips it, so the controller keeps
     * whatever value it already had.
     */
    public boolean isSingleRowEditing() {
        if (singleRowEditing != null) {
            return singleRowEditing.booleanValue();
        }
        else {
            return true;
        }
    }
    
    
    /***
     * What type insert support is desired.
     *
     * EXTEND selects the extending insert mode; any other value selects the other mode.
     */
    public void setInsertMode(String val) {
        insertMode = val;
    }
    /**
     * Returns the raw string as given, or null when unset; it is mapped to a number only in
     * applyAttributes.
     */
    public String getInsertMode() {
        return insertMode;
    }
    
    
    /**
     * Whether to show the row that defines behavior for "number of edit rows" and "editable columns".
     */
    public void setEditRowVisible(boolean val) {
        this.editRowVisible = val? Boolean.TRUE : Boolean.FALSE;
    }
    /**
     * Defaults to true when unset, reported only and not applied to the controller.
     */
    public boolean isEditRowVisible() {
        if (this.editRowVisible != null) {
            return this.editRowVisible.booleanValue();
        }
        else {
            return true;
        }
    }
    
    
    /**
     * Whether to show the column that contains checkbox/warning image (if applicable).
     */
    public void setEditColumnVisible(boolean val) {
        this.editColumnVisible = val? Boolean.TRUE : Boolean.FALSE;
    }
    /**
     * Defaults to true when unset, reported only and not applied to the controller.
     */
    public boolean isEditColumnVisible() {
        if (this.editColumnVisible != null) {
            return this.editColumnVisible.booleanValue();
        }
        else {
            return true;
        }
    }
	

	/**
	 * Attributes are applied only after the base class has applied its own. Any failure, including
	 * a cast failure, is rethrown as a JspException that carries only the exception's toString
	 * text.
	 */
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();
			
			// Apply the attributes to the wrapped object.
			//
			HttpEditController ec = (HttpEditController)getWrappedObject();
			if (enabled != null) {
				ec.setEditEnabled(this.enabled.booleanValue());				
			}
            if (singleRowEditing != null) {
                ec.setSingleRowEditingEnabled(this.singleRowEditing.booleanValue());
            }
            if (editRowVisible != null) {
                ec.setEditRowVisible(this.editRowVisible.booleanValue());
            }
            if (editColumnVisible != null) {
                ec.setEditColumnVisible(this.editColumnVisible.booleanValue());
            }
            if (insertMode != null) {
                // The comparison is exact and case-sensitive. For example, "EXTEND" sets 2, while
                // "extend" or any other non-null value sets 1.
                if (insertMode.equals("EXTEND")) {
                    ec.setInsertMode(2);
                }
                else {
                    ec.setInsertMode(1);
                }
            }
		}
		catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
	public int doStartTag() throws JspException {
		// The parent table's controller is wrapped only when no class name was supplied. An
		// explicit wrappedClassName skips this whole block.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.tableview.HttpEditController");
			// Wrap the edit controller that belongs to the parent TableView.
			//
			TableViewTag tableViewTag = (TableViewTag)getParent();
			// The direct parent must be a TableViewTag, or this cast throws before the try block.
			// That exception is therefore not wrapped as a JspException.
			TableView tv = (TableView)tableViewTag.getWrappedObject();
            
            setWrappedObject(tv.getEditController());
		}
		try {
			return super.doStartTag();
		}
		catch (Exception ex) {
			throw new JspException(ex.toString());
		}
	}
    /**
     * The editableColumns "attribute" is a bit different from other attributes
     */
    public int doEndTag() throws JspException {
        // Gather the body strings, editableColumns, into the HttpEditController
        //
        ArrayList editableColumns = new ArrayList();
		Enumeration bodyStrings = getBodyStrings();
		// The null check covers a tag with no collected body strings. In that case the list simply
		// stays empty.
		while(bodyStrings != null && bodyStrings.hasMoreElements()) {
			editableColumns.add(bodyStrings.nextElement());
		}
        
        
        // An empty body leaves the controller's existing editable columns as they were, rather
        // than clearing them to an empty array.
        if (editableColumns.size() > 0) {
            HttpEditController ec = (HttpEditController)getWrappedObject();
            ec.setEditableColumns((String[])editableColumns.toArray(new String[0]));
        }
        
        return super.doEndTag();
    }
}
