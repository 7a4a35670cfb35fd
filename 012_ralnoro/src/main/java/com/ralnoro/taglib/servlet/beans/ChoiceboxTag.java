package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.beans.ChoiceboxInterface;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;

/**
  * A <code>ChoiceboxTag</code> is a wrapper for the underlying
  * Choicebox bean
 */ 
public class ChoiceboxTag extends BaseTransformationBodyTag {

	/**
	 * Prefix joined directly to sub keys for resource lookup, as in
	 * "ChoiceboxTag.noModelUpdate.txt".
	 */
	private static final String RB_KEY = "ChoiceboxTag.";

	/**
	  * The wrapped choicebox component
	 */
	private ChoiceboxInterface choicebox;

	/**
	  * The name of the model that represents this component's 
	  * primary model
	 */
	private String model;
    
        /**
	   * The name of the model that represents this component's 
	   * description static model
	  */
	private String descriptionmodel;
    
	/**
	  * The selected item for this component
	 */
	private String selecteditem;

	/**
	  * The list of values that will be added to this model
	 */
	private Enumeration bodyStrings;

	/**
	  * The model's selected index
	 */
	private Integer selectedindex;
        
        /**
	   * The model used by this component
	  */
	private ModelInterface mdl = null;

	/**
	 * Clear this tag's class attributes
	 * @param includeAttributes Indicates if attributes should be reset or not
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			model = null;
			descriptionmodel = null;
			selecteditem = null;
			selectedindex = null;
		}
		// The wrapper, body strings and resolved model are per-use state and are cleared on every
		// initialize, unlike the attributes.
		choicebox = null;
                bodyStrings = null;
                mdl = null;
	} // initialize
	
	/**
	  * Sets this component's Model
	  * @param model The name of the primary model
	 */
	public void setModel(String model) {
		this.model = model;
	}
	
	/**
	  * Gets the name of the model for this component
	  * @return The name of the model
	 */
	public String getModel() {
		return model;
	} // getModel
        
        /**
	   * Sets this component's descriptionModel
	   * @param descriptionmodel The name of the description model
         
	  */
	public void setDescriptionModel(String descriptionmodel) {
		this.descriptionmodel = descriptionmodel;
	}
	
	/**
	  * Gets the name of the description model for this component
	  * @return The name of the description model
	 */
	public String getDescriptionModel() {
		return descriptionmodel;
	} // getDescriptionModel
	
	/**
	  * Sets this component's selected item
	  * @param selecteditem The item to select in the model
         
	  */
	public void setSelectedItem(String selecteditem) {
		this.selecteditem = selecteditem;
	}
	
	/**
	  * Gets the selected item for this component
	  * @return The selected item
	  */
	public String getSelectedItem() {
		return selecteditem;
	}
        
        /**
	   * Sets this component's selected index
	   * @param selectedindex The index to set as the selected item
         
	  */
	public void setSelectedIndex(int selectedindex) {
		this.selectedindex = new Integer(selectedindex);
	}
	
	/**
	  * Gets the selected index for this component
	  * @return The selected index
	  */
	public int getSelectedIndex() {
		return selectedindex.intValue();
	}
	
	/**
	  * Sets the default wrapped class name
	 */
	public int doStartTag () throws JspException {
		// only override the wrapped class if one is not explicitly set
		if (getWrappedClassName() == null)
        setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".Choicebox");

		return super.doStartTag();
	} // doStartTag
	
	
	/**
	  * This method applies any changes to properties nested within
	  * this tag to this tag's underlying JavaBean instance.
	 */
	protected void applyAttributes() throws JspException {
		// Any exception here, including a failed model lookup or validation, is reported as a
		// JspException.
		try {
			super.applyAttributes();
			choicebox = (ChoiceboxInterface)getWrappedObject();
		
			if ((model != null) && (model.length() > 0)) {
				mdl = (ModelInterface)searchContext(model);
				validate(mdl, model);
			}
        
			// The length check uses the field directly; both refer to the same value.
			if ((getDescriptionModel() != null) && (descriptionmodel.length() > 0)) {
				StaticOrderedCollectionInterface dmdl = (StaticOrderedCollectionInterface)searchContext(getDescriptionModel());
				validate(dmdl, getDescriptionModel());
				choicebox.setDescriptionModel(dmdl);
			}
        
		} // try
		catch (Exception e) {
			throw new JspException(e.toString());
		} // catch
	} // applyAttributes
	
	
	/**
	  * Add any body text strings to this component's model
	  ***/
	public int doEndTag() throws JspException {
		// look for body tag strings and update at the end of the tag
		try {
                        // All model work happens at end tag because the body strings exist only
                        // after the body has been evaluated.
                        if (getApplyAttributes()) {

				// applyAttributes may not have run or may have failed before assigning, so the
				// wrapper is fetched again here.
				if (choicebox == null) // only get if not before
					choicebox = (ChoiceboxInterface)getWrappedObject();
				
				// add all of the body items to the model, if there were any
				bodyStrings = getBodyStrings();

				// if we have any body strings, just update the model
				if (bodyStrings != null && bodyStrings.hasMoreElements()) {
					
					// Falls back to the choicebox's current model when no model attribute
					// resolved.
					if (mdl == null) 
						mdl = choicebox.getModelInterface();
					
					if (mdl != null) {
						// Body items can only be appended to an ordered collection; any other
						// model type makes the tag fail.
						if (mdl instanceof OrderedCollectionInterface &&
						mdl instanceof ModelInterface) {
							// cast as well for later setModelInterface() call
							OrderedCollectionInterface ocmdl = (OrderedCollectionInterface)mdl;
							// Body items are appended after any items the model already holds.
							ocmdl.addItems(bodyStrings);
							choicebox.setModelInterface((ModelInterface)ocmdl);
						}
						else {
							throw new Exception(RB.getStringResource(RB_KEY, "noModelUpdate.txt"));
						}
					} // if we had a valid model
					else {
						// no model specified but body string data is provided, 
						// generate an OrderedCollection
						OrderedCollection finalmdl = (OrderedCollection)Class.forName("com.ralnoro.collection.OrderedCollection").newInstance();
						// Without any model, the body strings alone become a new ordered
						// collection.
						finalmdl.addItems(bodyStrings);
						choicebox.setModelInterface((ModelInterface)finalmdl);
					}
				}
				// just set the model if we don't have any data
				else {
					// With no body items, a named model is still installed on the choicebox.
					if (mdl != null)
						choicebox.setModelInterface(mdl);
				}
			} // if we should apply attributes
			
			// Selection is applied after the model is set so the index or item refers to the final
			// contents.
			if (getApplyAttributes()) {
				// apply the selected index and selected item
				if (selectedindex != null) choicebox.setSelectedIndex(getSelectedIndex());
				if (getSelectedItem() != null) choicebox.setSelectedItem(getSelectedItem());
			}
			// The superclass end tag runs last; its return value is ignored and EVAL_PAGE is
			// always returned.
			super.doEndTag();
		} // try
		catch (Exception e) {
			// Wraps failures, including the unsupported-model error, losing the original exception
			// type.
			throw new JspException(e.toString());
		} // catch
		return EVAL_PAGE;
	} // doEndTag
	
} // ChoiceboxTag
