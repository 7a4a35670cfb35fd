package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseComboBoxView;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.MutableComboBoxModel;

/**
 * JSP tag that wraps a combo box view bean; same model handling as the choice box tag, plus
 * editable, image and row-count options.
 */
public class ComboBoxViewTag extends BaseFormElementBodyTag
{
	// the resource bundle key
	private static final String RB_KEY = "ComboBoxViewTag.";

	// the current ComboBoxView logical object
	private BaseComboBoxView combobox;
	private ComboBoxModel modelObject;
	private ComboBoxModel descriptionModelObject;
	private ComboBoxModel mdl;
	private ComboBoxModel descmdl;
	private String  model;
	private String  descriptionmodel;
	private String  selecteditem;
	private String imageLocation;
	private Enumeration bodyStrings;
	private Integer selectedindex;
	private Integer maxRowCount;
	private boolean editable;
	private boolean imagesOnly = false;
	private boolean renderUsingIFrame;

	
	protected void initialize(boolean fullReset)
	{
		// call the super class
		super.initialize(fullReset);
		
		// A full reset clears the attributes; per-use state is always cleared so a reused instance
		// holds no stale model or bean. The boolean flags are not reset here.
		if (fullReset)
		{
			modelObject = null;
			descriptionModelObject = null;
			model = null;
			descriptionmodel = null;
			selecteditem = null;
			selectedindex = null;
			imageLocation = null;
			maxRowCount = null;
		}
		
		combobox = null;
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
	 * Throws NullPointerException if no selected index was set.
	 */
	public int getSelectedIndex()
	{
		return(selectedindex.intValue());
	}
	
	public void setMaximumRowCount(int count) { this.maxRowCount = new Integer(count); }
	
	/**
	 * Auto-unboxes maxRowCount, so this throws NullPointerException if no row count was set;
	 * doEndTag checks the field first.
	 */
	public int getMaximumRowCount() { return this.maxRowCount; }
	
	public void setEditable(boolean editable) { this.editable = editable; }
	
	public boolean isEditable() { return this.editable; }
	
	public void setImageLocation(String imageLocation) { this.imageLocation = imageLocation; }
	
	public String getImageLocation() { return this.imageLocation; }

    public void setImagesOnly(boolean imagesOnly) { this.imagesOnly = imagesOnly; }

    public boolean isImagesOnly() { return this.imagesOnly; }
	
	public void setRenderUsingIFrame(boolean renderUsingIFrame) { this.renderUsingIFrame = renderUsingIFrame; }
	
	public boolean isRenderUsingIFrame() { return this.renderUsingIFrame; }
	

	public int doStartTag() throws JspException
	{
		// see if we need to add a wrapped class name
		if (getWrappedClassName() == null)
		{
			// set the wrapped object class name
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.ComboBoxView");
		}
		
		// call super class
		return super.doStartTag();
	}

	/**
	 * Resolves named models from the page context when no model object is present; exceptions are
	 * rethrown as a JspException.
	 */
	protected void applyAttributes() throws JspException 
	{
		try
		{
			// call super class
			super.applyAttributes();
		
			// get the wrapped object
			combobox = (BaseComboBoxView) getWrappedObject();
						
			// grab model program object
			mdl = modelObject;
			
			// grab description model program object
			descmdl = descriptionModelObject;

			// set model object if we have model
			if (mdl == null && model != null && model.length() > 0)
			{
				// grab model
				mdl = (ComboBoxModel)searchContext(getModel());
				
				// validate it
				validate(mdl,getModel());
			}
			
			// The description model is looked up only by name; a null result is defaulted in
			// doEndTag.
			if (descmdl == null && descriptionmodel != null && descriptionmodel.length() > 0)
			{
				// grab model
				descmdl  = (ComboBoxModel) searchContext(getDescriptionModel());
				
				// validate it
				validate(descmdl,descriptionmodel);
			}
		}
		catch (Exception exce) { throw new JspException(exce.toString()); }
	}
	
	/**
	 * Defaults the models, appends body strings to the item model, copies the description model
	 * from the item model when it is empty, then applies selection and view options. Boolean
	 * options are pushed only when true, so false leaves the bean's own setting. Failures are
	 * rethrown as a JspException.
	 */
	public int doEndTag() throws JspException
	{
		try
		{
			// Skipped entirely when attributes are not applied; only the superclass end processing
			// runs.
			if (getApplyAttributes())
			{
				// default the model and descriptionmodel if appropriate...
				if (mdl == null)
				{
					// grab embedded model if we have one
					if (combobox.getModel() != null)
					{
						// grab
						mdl = combobox.getModel();
					}
					else
					{
						// we must construct a simple model
						mdl = new DefaultComboBoxModel();
					}
				}
				
				// Use the bean's description model, or an empty one when the bean has none.
				if (descmdl == null)
				{
					// grab embedded model if we have one
					if (combobox.getDescriptionModel() != null)
					{
						// grab
						descmdl = combobox.getDescriptionModel();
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
				combobox.setModel(mdl);
				
				// default
				if (descmdl.getSize() <= 0) descmdl = mdl;
				
				// set into the bean
				combobox.setDescriptionModel(descmdl);
				
				// assign here if needed...
				if (selectedindex != null) combobox.setSelectedIndex(getSelectedIndex());
				
				// assign here if needed...
				if (getSelectedItem() != null) combobox.setSelectedItem(getSelectedItem());

				// set if needed
				if (isEditable()) combobox.setEditable(isEditable());
				
				// set if needed
				if (getImageLocation() != null) combobox.setImageLocation(getImageLocation());

                // set if needed
                if (maxRowCount != null) combobox.setMaximumRowCount(getMaximumRowCount());

                // set if necessary
                if (isImagesOnly()) combobox.setImagesOnly(isImagesOnly());
                
                // set if necessary
                if (isRenderUsingIFrame()) combobox.setRenderUsingIFrame(isRenderUsingIFrame());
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
