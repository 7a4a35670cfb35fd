package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.MutableComboBoxModel;

/**
 * JSP tag that wraps a choice box bean; attributes are stored here and copied onto the bean in
 * applyAttributes and doEndTag.
 */
public class ChoiceBoxTag extends BaseFormElementBodyTag 
{
	// the resource bundle key
	private static final String RB_KEY = "ChoiceBoxTag.";


	// the current ChoiceBox logical object
	private BaseChoiceBox choicebox;
	private ComboBoxModel modelObject;
	private ComboBoxModel descriptionModelObject;
	private ComboBoxModel mdl;
	private ComboBoxModel descmdl;
	private String  model;
	private String  descriptionmodel;
	private String  selecteditem;
	private Enumeration bodyStrings;
	private Integer selectedindex;
	private Boolean enabled;

	
	protected void initialize(boolean fullReset)
	{
		// call the super class
		super.initialize(fullReset);
		
		// A full reset clears the tag attributes; the per-use state below is always cleared so a
		// reused tag instance starts with no model or bean.
		if (fullReset)
		{
			modelObject = null;
			descriptionModelObject = null;
			model = null;
			descriptionmodel = null;
			selecteditem = null;
			selectedindex = null;
			enabled = null;
		}
		
		choicebox = null;
		mdl = null;
		descmdl = null;
		bodyStrings = null;
	}
	
	public void setModel(String model) { this.model = model; }
	
	public String getModel() { return(model); }
	
	public void setDescriptionModel(String descriptionmodel) { this.descriptionmodel = descriptionmodel; }
	
	public String getDescriptionModel()	{ return(this.descriptionmodel); }
	
	public void setSelectedItem(String selecteditem) { this.selecteditem = selecteditem; }
	
	public String getSelectedItem()	{ return(this.selecteditem); }
	
	public void setSelectedIndex(int index)
	{
		selectedindex = new Integer(index);
	}
	
	/**
	 * Throws NullPointerException if no selected index was set; callers check selectedindex first.
	 */
	public int getSelectedIndex()
	{
		return(selectedindex.intValue());
	}
	
	public void setEnabled(boolean enabled) 
	{ 
		this.enabled = enabled?Boolean.TRUE:Boolean.FALSE; 
	}
	
	/**
	 * An unset enabled attribute reads as true, but only an explicit value is pushed to the bean.
	 */
	public boolean getEnabled() 
	{ 
		return (enabled!=null)?enabled.booleanValue():true; 
	}

	public int doStartTag() throws JspException
	{
		// see if we need to add a wrapped class name
		if (getWrappedClassName() == null)
		{
			// set the wrapped object class name
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.ChoiceBox");
		}
		
		// call super class
		return super.doStartTag();
	}

	/**
	 * Resolves the model and description model by name from the page context when no model object
	 * was given; an empty name is treated as absent.
	 */
	protected void applyAttributes() throws JspException 
	{
		try
		{
			// call super class
			super.applyAttributes();
		
			// get the wrapped object
			choicebox = (BaseChoiceBox) getWrappedObject();
			
			// grab model program object
			mdl = modelObject;
			
			// grab description model program object
			descmdl = descriptionModelObject;
			
			// set model object if we have model
			if (mdl == null && model != null && model.length() > 0)
			{
				// grab model
				mdl = (ComboBoxModel) searchContext(getModel());
				
				// validate it
				validate(mdl,getModel());
			}
			
			// Same lookup for the description model; it stays null here if no name was given, and
			// doEndTag supplies a default.
			if (descmdl == null && descriptionmodel != null && descriptionmodel.length() > 0)
			{
				// grab model
				descmdl  = (ComboBoxModel) searchContext(getDescriptionModel());
				
				// validate it
				validate(descmdl,descriptionmodel);
			}

			// Any exception in this method, such as a failed lookup or cast, is reported as a
			// JspException.
			if (enabled != null) choicebox.setEnabled(enabled.booleanValue());
		}
		catch (Exception exce) { throw new JspException(exce.toString()); }
	}
	
	/**
	 * Builds the final models: the bean's own models or empty defaults, plus any body strings
	 * appended to the item model. An empty description model is replaced by the item model, so
	 * both show the same entries. Selected index is applied before selected item, so a selected
	 * item wins when both are given. Any failure is rethrown as a JspException carrying only the
	 * message text.
	 */
	public int doEndTag() throws JspException
	{
		try
		{
			// When attributes are not applied, the bean is passed to the superclass untouched.
			if (getApplyAttributes())
			{
				// default the model and descriptionmodel if appropriate...
				if (mdl == null)
				{
					// grab embedded model if we have one
					if (choicebox.getModel() != null)
					{
						// grab
						mdl = choicebox.getModel();
					}
					else
					{
						// we must construct a simple model
						mdl = new DefaultComboBoxModel();
					}
				}
				
				// Default the description model the same way as the item model.
				if (descmdl == null)
				{
					// grab embedded model if we have one
					if (choicebox.getDescriptionModel() != null)
					{
						// grab
						descmdl = choicebox.getDescriptionModel();
					}
					else
					{
						// we must construct a simple model
						descmdl = new DefaultComboBoxModel();
					}
				}
				
				// grab strings from body (if any)
				bodyStrings = getBodyStrings();
				
				// walk through and set
				if (bodyStrings != null && bodyStrings.hasMoreElements())
				{
					// do it
					if (mdl instanceof DefaultListModel)
					{
						// cast
						DefaultListModel lstmdl = (DefaultListModel) mdl;
						
						// walk through
						while (bodyStrings.hasMoreElements())
						{
							// add
							lstmdl.addElement(bodyStrings.nextElement());
						}
					}
					else if (mdl instanceof MutableComboBoxModel)
					{
						// cast
						MutableComboBoxModel lstmdl = (MutableComboBoxModel) mdl;
						
						// walk through
						while (bodyStrings.hasMoreElements())
						{
							// add
							lstmdl.addElement(bodyStrings.nextElement());
						}
					}
					else
					{
						// error
						throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"modelWarning.txt",getLocale()));
					}
				}
				
				// set into the bean
				choicebox.setModel(mdl);
				
				// default
				if (descmdl.getSize() <= 0) descmdl = mdl;
				
				// set into the bean
				choicebox.setDescriptionModel(descmdl);
				
				// assign here if needed...
				if (selectedindex != null) choicebox.setSelectedIndex(getSelectedIndex());
				
				// assign here if needed...
				if (getSelectedItem() != null) choicebox.setSelectedItem(getSelectedItem());
			}
			
			// call the super class
			super.doEndTag();
			
			// all done
			return EVAL_PAGE;
		}
		catch (Exception exce) 
		{
			// error
			throw new JspException(exce.toString()); 
		}
	}
}
