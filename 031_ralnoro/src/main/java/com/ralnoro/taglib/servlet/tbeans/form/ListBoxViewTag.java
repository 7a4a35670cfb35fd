package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseListBoxView;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

/**
 *  Works with
 *  <b>com.ralnoro.taglib.servlet.tbeans.form.*</b>
 *  tag classes.  ListBoxViewTag wraps a render type specific list box view.<br/>
 *
 * @see BaseFormElementBodyTag
 * @see BaseListBoxView
 */
public class ListBoxViewTag 
	extends BaseFormElementBodyTag
{

	/**
	 * Prefix joined with a file name such as "modelWarning.txt" to form the full resource key
	 * looked up through RB.
	 */
	private final static String RB_KEY = "ListBoxViewTag.";

	// local variables
	private BaseListBoxView listbox;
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
	private String imageLocation;
	private String selectedItemsModel;
	private Integer size;
	private Boolean multiple;
	private Enumeration bodyStrings;
	private boolean imagesOnly;

	public ListBoxViewTag() {
		// imagesOnly is a primitive, so unlike the other flags it cannot tell "unset" from false,
		// and initialize never resets it.
		imagesOnly =false;
	}

	/**
	 * On the first call every attribute is cleared; on later calls only the per-tag working state
	 * is reset, so attribute values persist across reuse.
	 */
	protected void initialize(boolean firstTime) {
		super.initialize(firstTime);
		if (firstTime) {
			modelObject = null;
			descriptionModelObject = null;
			model = null;
			descriptionmodel = null;
			selectedindexes = null;
			selectedItems = null;
			selItemsMdl=null;
			selectedItemsModel = null;

			size = null;
			multiple = null;
			imageLocation = null;
		}
		listbox = null;
		mdl = null;
		descmdl = null;
		bodyStrings = null; 
	}

	/** 
	 * Set the name of the Viewbean attribute. 
	 * specifying the list of items for this view box.
	 * 
	 * @param model the name of the Viewbean attribute model.
	 */
	public void setModel(String model) { this.model = model; }

	/** 
	 * Get the name of the model for this view box.
	 * 
	 * @return the name of the Viewbean model for this view box.
	 */
	public String getModel() { return model; }

	/** 
	 * Set the name of the Viewbean attribute (modelDescription), 
	 * specifying the list of descriptions for this view box items.
	 * 
	 * @param descriptionmodel the name of the Viewbean attribute modelDescription.
	 */
	public void setDescriptionModel(String descriptionmodel) { this.descriptionmodel = descriptionmodel; }

	/** 
	 * Get the name of the modelDescription for this view box.
	 * 
	 * @return the name of the Viewbean model for descriptions in this view box.
	 */
	public String getDescriptionModel() { return descriptionmodel; }

	/** 
	 * Set list box to allow multiple selections.
	 * 
	 * @param multipleSelections allow multiple
	 * non-contiguous selections if true.  
	 * Set multipleSelections to <code>true</code> to allow
	 * multiple selections and <code>false</code> to allow
	 * Single selections.
	 */
	public void setMultipleSelections(boolean multipleSelections) {
		multiple = new Boolean(multipleSelections);
	}

	/** 
	 * Get the state of MultipleSelections for this list box.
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
	 * Set list box size.
	 * 
	 * @param size the visible size in terms of number of items visible.
	 */
	public void setSize(int size) {
		this.size = new Integer(size);
	}

	/** 
	 * Get the visible number of items.
	 * 
	 * @return the visible items in this box.
	 */
	public int getSize() {
		// Throws NullPointerException when size was never set; applyAttributes checks for null
		// before calling it.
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
	 * @param selectedItems the list of items to select initially. 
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
	 * Set the location for renderering/locating image files. 
	 * @param imageLocation the image location
	 */
	public void setImageLocation(String imageLocation) { 
		this.imageLocation = imageLocation; 
	}

	/** 
	 * Get the location from which to obtain images. 
	 * @return the image location
	 */
	public String getImageLocation() { return imageLocation; }




	/** 
	 * Filter the item list so that only 
     * javax.swing.ImageIcon types are shown.  
     * The default is <b> false </b>.
     * 
	 * @param imagesOnly set option
	 */
	public void setImagesOnly(boolean imagesOnly) {
		this.imagesOnly  = imagesOnly;
	}

	/** 
	 * Get the images only state of this view box.
	 * @return the state of imagesOnly
	 */
	public boolean isImagesOnly() {
		return this.imagesOnly;
	}

	public int doStartTag() 
		throws JspException 
	{
		if (super.getWrappedClassName()==null)
		{
			// The wrapped class is chosen by render type unless one was already given, e.g. render
			// type "html" yields com.ralnoro.servlet.tbeans.form.html.ListBoxView.
			setWrappedClassName("com.ralnoro.servlet.tbeans.form."+
							getRenderType()+".ListBoxView");
		}
		return super.doStartTag();
	}

	protected void applyAttributes() 
		throws JspException 
	{
		try {
			super.applyAttributes();
			// The wrapped object must be a BaseListBoxView; any failure in this method is
			// rethrown as a JspException.
			listbox = (BaseListBoxView)getWrappedObject();

			mdl = this.modelObject;
			descmdl = this.descriptionModelObject;

			// check if the model and description model were set in using their
			// respective attributes
			if (mdl== null && this.model!=null && this.model.length()>0) {
				// get model object from ViewContext
				mdl = (ListModel) searchContext(getModel());

				// validate the model found
				validate(mdl, getModel());
			}
			// A model object already set takes priority over looking the model up by name.
			if (descmdl == null && this.descriptionmodel!=null && this.descriptionmodel.length()>0) {
				// get model object from ViewContext
				descmdl = (ListModel) searchContext(getDescriptionModel());

				// validate the model found
				validate(descmdl, this.descriptionmodel);
			}

			// configure list box
			if (multiple != null) {
				listbox.setMultipleSelections(getMultipleSelections());
			}
			if (size != null) {
				listbox.setSize(getSize());
  			}
  			// Only attributes that were actually set are pushed to the view, so wrapped-object
  			// defaults survive otherwise.
  			if (imageLocation != null) {
  				listbox.setImageLocation(getImageLocation());
  			}
  			// set images only indicator
  			if (isImagesOnly()) {
  				// Only true is pushed; a false value leaves the view's own setting as it is.
  				listbox.setImagesOnly(isImagesOnly());
  			}
		} catch (Exception e) { throw new JspException(e.toString()); }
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
					// With no model attribute, the view's own model is reused so body strings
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

				// Body strings can only be appended to a DefaultListModel or MutableComboBoxModel;
				// any other model with body content is rejected.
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

					// Indexes are space separated, e.g. "1 3" gives {1, 3}; a non-numeric token
					// throws NumberFormatException, which becomes a JspException.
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

					// A named selected-items model takes precedence over this comma separated
					// string; "a,,b" yields items "a" and "b", with spaces kept.
					selItemsMdl = (DefaultListModel)Class.forName("javax.swing.DefaultListModel").newInstance();
					java.util.StringTokenizer st =
						new java.util.StringTokenizer(selectedItems, ",");
					// seed the loop with first token
					String token = st.nextToken();
					((DefaultListModel)selItemsMdl).addElement(token);

					while (st.hasMoreTokens()) {
						token = st.nextToken();

						((DefaultListModel)selItemsMdl).addElement(token);
					}
					// set selected items model to the listbox
					listbox.setSelectedItems(selItemsMdl);

				}
			}

			super.doEndTag();

			return EVAL_PAGE;

		} catch (Exception e) {
			// Every failure reaches the page as a JspException carrying only the exception text.
			throw new JspException(e.toString());
		}
	}



}
