package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.servlet.beans.BaseCheckbox;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
  * A <code>CheckboxTag</code> is a wrapper for the underlying
  * Checkbox bean
 */ 
public class CheckboxTag extends BaseTransformationTag {
	/**
	  * The value of this checkbox, 
	  * maps to the underlying object's value property
	 */
	private String value;

	/**
	  * The text label that will be associated with this checkbox, 
	  * maps to the underlying object's label property
	 */
	private String text;

	/**
	  * The name of a model that represents this checkbox's overall state, 
	  * maps to the underlying object's model property
	 */
	private String model;

	/**
	  * True if this checkbox should be checked, 
	  * maps to the underlying object's selected property
	 */
	private Boolean selected;

	/**
	  * Clear this tag's class attributes
	  * @param includeAttributes Indicates if attributes should be reset or not
	 */
	protected void initialize(boolean includeAttributes) {
		// Attributes are cleared only when includeAttributes is true, so a reused tag keeps its
		// previous values otherwise.
		super.initialize(includeAttributes);
		if (includeAttributes) {
			value = null;
			text = null;
			model = null;
			selected = null;
		}
	} // initialize
	
	/**
	  * Sets this checkbox's selected state
	  * @param selected True if this checkbox is selected
	 */
	public void setSelected(boolean selected) {
		// Kept boxed so null marks an unset attribute that applyAttributes leaves alone.
		this.selected = selected ? (Boolean.TRUE) : (Boolean.FALSE);
	}

	/**
	  * Sets this checkbox's text
	  * @param text The label text
	 */
	public void setText(String text) {
		this.text = text;
	}
	
	
	/**
	  * Sets this checkbox's value
	  * @param value The checkbox's unique value
	 */
	public void setValue(String value) {
		this.value = value;
	}
	
	
	/**
	  * Gets the value for this checkbox
	  * @return The checkbox value
	 */
	public String getValue() {
		return value;
	} // getValue
	
	
	/**
	  * Gets the text for this checkbox
	  * @return The text for this checkbox
	 */
	public String getText() {
		return text;
	} // getText
	
	/**
	  * Gets the selected state for this checkbox
	  * @return True if this checkbox is selected
	 */
	public boolean getSelected() {
		// Reports false when unset, although the wrapped checkbox keeps its own selected state in
		// that case.
		if (selected != null)
			return selected.booleanValue();
		else
			return false;
	} // getSelected
	
	/**
	  * Gets the name of the model for this component
	  * @return The name of the model
	 */
	public String getModel() {
		return model;
	} // getModel
	
	/**
	  * Sets the name of the model for this component
	  * @param model The name of the model in the current context
	 */
	public void setModel(String model) {
		this.model = model;
	} // setModel
	
	
	/**
	  * Sets the default wrapped class name
	 */
	public int doStartTag () throws JspException {
		// only override the wrapped class if one is not explicitly set
                
		if (getWrappedClassName() == null)
        setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".Checkbox");

		// The body is always skipped no matter what the superclass returns.
		super.doStartTag();
		return SKIP_BODY;
	} // doStartTag
	
	
	/**
	  * This method applies any changes to properties nested within
	  * this tag to this tag's underlying JavaBean instance.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		// The cast assumes the wrapped class, default or explicit, extends BaseCheckbox.
		BaseCheckbox checkbox = (BaseCheckbox)getWrappedObject();
		
		if (value != null) {
			checkbox.setValue(value);
		}
		
		if (text != null) {
			checkbox.setLabel(text);
		}
		
		if (selected != null) {
			checkbox.setSelected(selected.booleanValue());
		}
		
		// An empty model name is treated like an absent one; a non-empty name must resolve in the
		// page context or validate rejects it.
		if (model != null && model.length() > 0) {
			ModelInterface mdl = (ModelInterface)searchContext(model);
			validate(mdl,model);
			checkbox.setModelInterface(mdl);
		}
	}
	
}
