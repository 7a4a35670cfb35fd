package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseListBox;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

/**
 *  Works with
 *  <b>com.ralnoro.taglib.servlet.tbeans.form.*</b>
 *  tag classes.  ListBoxTag wraps a render type specific list box.<br/>
 *
 * @see BaseFormElementBodyTag
 * @see BaseListBox
 */
public class ListBoxTag 
	extends BaseFormElementBodyTag
{

	/**
	 * Prefix joined with a file name such as "modelWarning.txt" to form the full resource key
	 * looked up through RB.
	 */
	private final static String RB_KEY = "ListBoxTag.";


	// local variables
	private BaseListBox listbox;
	// model set attributes
	private javax.swing.ListModel modelObject;
	private javax.swing.ListModel descriptionModelObject;

	// attributes
	private javax.swing.ListModel mdl;
	private javax.swing.ListModel descmdl;
	private javax.swing.ListModel selItemsMdl;
	private String model;
	private String descriptionmodel;
	private String selectedindexes;
	private String selectedItems;
	private String selectedItemsModel;
	private Integer size;
	private Boolean multiple;
	private Enumeration bodyStrings;
	private Boolean enabled;

	/**
	 * On the first call every attribute is cleared; on later calls only the per-tag working state
	 * (wrapped list box, resolved models, body strings) is reset, so attribute values set earlier
	 * are kept.
	 */
	protected void initialize(boolean firstTime) {
		super.initialize(firstTime);
		if (firstTime) {
			modelObject = null;
			descriptionModelObject = null;

			model = null;
			selectedItemsModel = null;
			selItemsMdl=null;
			descriptionmodel = null;
			selectedindexes = null;
			selectedItems = null;

			size = null;
			multiple = null;
			enabled=null;
		}
		listbox = null;
		mdl = null;
		descmdl = null;
		bodyStrings = null; 
	}

	/** 
	 * Set the name of the Viewbean model used for selecting items.
	 * 
	 * @param model Viewbean attribute model
	 */
	public void setModel(String model) { this.model = model; }

	/** 
	 * Return the Viewbean model.
	 * 
	 * @return the Viewbean model.
	 */
	public String getModel() { return model; }

	/** 
	 * Set the name of the Viewbean model used for setting descriptions.
	 * 
	 * @param descriptionmodel Viewbean attribute descriptionmodel
	 */
	public void setDescriptionModel(String descriptionmodel) { this.descriptionmodel = descriptionmodel; }

	/** 
	 * Return the Viewbean modelDescription attribute.
	 * 
	 * @return the Viewbean modelDescription attribute
	 */
	public String getDescriptionModel() { return descriptionmodel; }

	/** 
	 * Set list box to allow multiple selections.
	 * 
	 * @param multipleSelections  Set multipleSelections allowed to
	 * <code>true</code> or <code>false</code>.
	 *
	 */
	public void setMultipleSelections(boolean multipleSelections) {
		// Stored as a Boolean so that null means the attribute was never set and applyAttributes
		// leaves the list box default alone.
		multiple = new Boolean(multipleSelections);
	}

	/** 
	 * Get the multipleSelections state for this list box.
	 * 
	 * @return true if multiple non-contiguous selections are allowed. 
	 */
	public boolean getMultipleSelections() {
		if (multiple != null) {
			return multiple.booleanValue();
		}
		return false;
	}

	/** 
	 * Set list box size in terms of number of items to view.
	 * 
	 * @param size  visible items in list
	 */
	public void setSize(int size) {
		this.size = new Integer(size);
	}

	/** 
	 * Get the size attribute of this list box.
	 * 
	 * @return the visible size in terms of number of items visible.
	 */
	public int getSize() {
		// Throws NullPointerException when size was never set; applyAttributes only calls this
		// after checking size is not null.
		return size.intValue();
  	}


	/** 
	 * Set indexes for initial item selections.
	 * 
	 * @param selectedindexes the list of indexes to select initially. 
	 */
	public void setSelectedIndexes(String selectedindexes) {
		this.selectedindexes = selectedindexes;
	}

	/** 
	 * Get the selected indexes for this list box.
	 * 
	 * @return the list of selected indexes for this list box. 
	 */
	public String getSelectedIndexes() {
		return selectedindexes;
	}

	/** 
	 * Set items for initial item selections.
	 * 
	 * @param selectedItems the comma separated list of items to select initially. 
	 */
	public void setSelectedItems(String selectedItems) {
		this.selectedItems = selectedItems;
	}

	/** 
	 * Get the selected items for this list box.
	 * 
	 * @return the list of selected items for this list box. 
	 */
	public String getSelectedItems() {
		return selectedItems;
	}

	/** 
	 * Set items for initial item selections.  Use Viewbean model.
	 * 
	 * @param selectedItemsModel the name of the Viewbean model.
	 */
	public void setSelectedItemsModel(String selectedItemsModel) {
		this.selectedItemsModel = selectedItemsModel;
	}

	/** 
	 * Get the name of the Viewbean model holding the selected items.
	 * 
	 * @return the name of the selected items model for this list box. 
	 */
	public String getSelectedItemsModel() {
		return selectedItemsModel;
	}
  	/** 
	 * Enable or disable this listbox.
	 * 
	 * @param enabled true to enable this listbox, 
	 *               false to disable this listbox. 
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = (enabled?Boolean.TRUE:Boolean.FALSE);
	}
	/** 
	 * Get the enabled flag.
	 * 
	 * @return the state of the enabled flag.
	 */
	public boolean getEnabled() {
		if (enabled!=null) {
			return enabled.booleanValue();
		}
		// An unset enabled flag reads as enabled.
		return true;
	}
	public int doStartTag() 
		throws JspException 
	{
		// The wrapped class is chosen by render type unless one was already given, e.g. render
		// type "html" yields com.ralnoro.servlet.tbeans.form.html.ListBox.
		if (super.getWrappedClassName()==null)
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.form."+
							getRenderType()+".ListBox");
		}
		return super.doStartTag();
	}

	protected void applyAttributes() 
		throws JspException 
	{
		try {
			super.applyAttributes();
			// The wrapped object must be a BaseListBox; any failure here or below, including a
			// failed model lookup or validation, is reported as a JspException.
			listbox = (BaseListBox)getWrappedObject();
			mdl = this.modelObject;
			descmdl = this.descriptionModelObject;

			// check for model objects
			if (mdl== null && this.model!=null && this.model.length()>0) {
				// get model object from ViewContext
				mdl = (ListModel) searchContext(getModel());

				// validate the model found
				validate(mdl, getModel());
			}

			// model description handling
			if (descmdl == null && this.descriptionmodel!=null && this.descriptionmodel.length()>0) {
				// get model object from ViewContext
				descmdl = (ListModel) searchContext(getDescriptionModel());

				// validate the model found
				validate(descmdl, this.descriptionmodel);
			}

			// configure list box
			if (multiple != null) {
				// Only attributes that were actually set are pushed to the list box, so
				// wrapped-object defaults survive otherwise.
				listbox.setMultipleSelections(getMultipleSelections());
			}
			if (size != null) {
				listbox.setSize(getSize());
  			}
  			if (enabled != null) {
  				listbox.setEnabled(enabled.booleanValue());
			}

		} catch (Exception e) {
			throw new JspException(e.toString());
		}
	}

 	/**
 	 * Order matters: the item model is settled and filled from the body first, then the
 	 * description model, then selections, since selections refer to items already in the model.
 	 */
 	public int doEndTag() 
		throws JspException 
	{
		try {
	    	if (getApplyAttributes()) {
		
				// ok here we have the default list model object
				if (mdl == null) {
					// With no model attribute, the list box's own model is reused so body strings
					// append to it rather than replace it.
					if (listbox.getModel() != null) {
						mdl = listbox.getModel();
					}
					else {
						// since model is null, use EMPTY DefaultListMode
						mdl = new DefaultListModel();
						
					}
				}
				if (descmdl == null) {
					if (listbox.getDescriptionModel() != null) {
						descmdl = listbox.getDescriptionModel();
					}
					else {
						// since model is null, use EMPTY DefaultListMode
						descmdl = new DefaultListModel();
						
					}
				}

				// get the enumeration of string elements
				// as a list of strings in the body
				bodyStrings = this.getBodyStrings();
	 	
				// Body strings can only be appended to a mutable model; a read-only ListModel with
				// body content is rejected.
				if (bodyStrings != null && bodyStrings.hasMoreElements()) {
					// listbox model is defined using model attribute
					if (mdl instanceof DefaultListModel) {
						// add the strings using the default model
						while(bodyStrings.hasMoreElements()) {
							((DefaultListModel) mdl).addElement(
								bodyStrings.nextElement());
						}
		    		}
		    		// the model is a combo box model so add string elements to it
		    		else if (mdl instanceof MutableComboBoxModel) {
							// add the strings using the default model
						while(bodyStrings.hasMoreElements()) {
							((MutableComboBoxModel) mdl).addElement(
								bodyStrings.nextElement());
						}
		    		}
		    		// we don't have a model to apply to the listbox, so our hands are tied
		    		else {
						// Any exception is rewrapped as a JspException in the catch below, so only
						// its text reaches the page.
						throw new IllegalArgumentException(RB.getStringResource(
							RB_KEY, "modelWarning.txt", getLocale()));
		    		}
				}

				// set the model to the listbox
				listbox.setModel(mdl);

				// check if the description model is empty
				if (descmdl.getSize() <= 0) {
					// An empty description model falls back to the item model, so each item is
					// described by itself.
					descmdl = mdl;
				}

				// set the description model to the listbox
				listbox.setDescriptionModel(descmdl);

				// check for inital selected indexes
				if (selectedindexes != null && selectedindexes.length()>0) {

					// Indexes are space separated, e.g. "0 2 5" gives {0, 2, 5}; a non-numeric
					// token throws NumberFormatException, which becomes a JspException.
					StringTokenizer st = new StringTokenizer(selectedindexes.trim()," ",false);
					int len = st.countTokens();
					int[] selIndexes = new int[len];
					for (int i=0;i<len;i++) {
						selIndexes[i] = Integer.parseInt(st.nextToken());
					}
					listbox.setSelectedIndexes(selIndexes);
				}

				// check for inital selected items
				if (selectedItemsModel != null && selectedItemsModel.length()>0) {
					// get model object from ViewContext
					selItemsMdl = (ListModel) searchContext(getSelectedItemsModel());

					// validate the model found
					validate(selItemsMdl, getSelectedItemsModel());
					// set selected items model to the listbox
					listbox.setSelectedItems(selItemsMdl);

				} else if (selectedItems != null && selectedItems.length()>0) {

					// A named selected-items model takes precedence over the comma separated
					// selectedItems string.
					selItemsMdl = (DefaultListModel)Class.forName("javax.swing.DefaultListModel").newInstance();
					java.util.StringTokenizer st =
						new java.util.StringTokenizer(selectedItems, ",");
					// seed the loop with first token
					String token = st.nextToken();
					((DefaultListModel)selItemsMdl).addElement(token);

					// Commas are delimiters only, so "a,,b" yields two items, "a" and "b", and
					// surrounding spaces are kept in each item.
					while (st.hasMoreTokens()) {
						token = st.nextToken();

						((DefaultListModel)selItemsMdl).addElement(token);
					}
					// set selected items model to the listbox
					listbox.setSelectedItems(selItemsMdl);

				}

			}
			// pass processing to base classt
			super.doEndTag();

			// The page always continues after this tag.
			return EVAL_PAGE;

   		} catch (Exception e) {
	 		throw new JspException(e.toString());
   		}
	}



}
