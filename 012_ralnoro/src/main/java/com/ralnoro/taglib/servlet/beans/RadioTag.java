package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.beans.RadioV2Interface;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;

/**
 * This tag is a thin wrapper for the object represented by RadioV2Interface. <p>
 *
 * The orientation attribute sets the horizontal value that is applied to
 * the radio's horizontal alignment.
 *
 **/
public class RadioTag extends BaseTransformationBodyTag {
	
	//no need to translate this string. 
	private final static String RB_KEY = "RadioTag."; //$NON-NLS-1$
	
	// instance fields

	protected RadioV2Interface radio;
	/**
	 * Fields holding attributes are reset only on a full initialize; radio, mdl, bodyStrings and
	 * orderedCollection are per-use state and are cleared on every initialize.
	 */
	protected String model;
	protected String descriptionmodel;
	protected String horizontal;
	protected String selecteditem;
	protected boolean horizontalvalue;
	private    Boolean displaybuttontext;
	private    Integer selectedindex;
	protected OrderedCollection orderedCollection;
	protected Enumeration bodyStrings;
	protected ModelInterface mdl;
	protected String orientation;


	// initialize tag instance

	protected void initialize( boolean includeAttributes ) {
		super.initialize( includeAttributes );
		if( includeAttributes ) {
			model = null;
			descriptionmodel = null;
			selecteditem = null;
			horizontalvalue = false;
			displaybuttontext = null;
			selectedindex = null;
			orientation = null;
		}
		radio = null;
		mdl = null;
		bodyStrings = null;
		orderedCollection = null;
	}


	// set get tag attributes, used when there is something to convert to the correct type

	/**
	 * Set the model attribute. <p>
	 *
	 * If this property is specified it is expected to name a context object
	 * that implements ModelInterface.  Model items from the tag body
	 * are appended to this object. 
	 *
	 **/

	public void setModel( String model ) { this.model = model; }
	public String getModel() { return model; }

	/**
	 * Set the descriptionmodel attribute. <p>
	 *
	 * This object is used to provide modeled description items in the Radio.
	 * This object is assumed to be a context instance that implements
	 * StaticOrderedCollectionInterface.
	 *
	 **/

	public void setDescriptionModel( String descriptionmodel) { this.descriptionmodel = descriptionmodel; }
	public String getDescriptionModel() { return descriptionmodel; }

	/**
	 * Set the selecteditem attribute.
	 *
	 **/

	public void setSelectedItem( String selecteditem) { this.selecteditem = selecteditem; }
	public String getSelectedItem() { return selecteditem; }

	/**
	 * Set the selectedindex attribute.
	 *
	 **/

	public void setSelectedIndex( int si) { this.selectedindex = new Integer(si); }
	/**
	 * Throws NullPointerException when selectedindex was never set; callers check the field for
	 * null first.
	 */
	public int getSelectedIndex() { return selectedindex.intValue(); }
	
    /**
     * Set the orientation attribute.
     *
     **/

	public void setOrientation( String orientation) {
	    this.orientation = orientation;
	    // Any value other than "horizontal", in any letter case, leaves horizontalvalue false; a
	    // null orientation throws NullPointerException here.
	    if (orientation.equalsIgnoreCase("horizontal")) //$NON-NLS-1$
	        horizontalvalue = true;
	    else
	        horizontalvalue = false;
	}
	public String getOrientation() { return orientation; }
	

    /**
     * Get whether the orientation is horizontal.
     *
     **/

	public boolean isHorizontal() { return horizontalvalue; }
	
	/**
	 * Set the displaybuttontext attribute. <p>
	 *
	 * The value of this attribute is passed directly to
	 * RadioV2Interface.setDisplayButtonText.  It defaults to true.
	 *
	 **/

	public void setDisplayButtonText( boolean displaybuttontext ) { this.displaybuttontext = new Boolean( displaybuttontext); }
	/**
	 * Defaults to true when the attribute was not given.
	 */
	public boolean isDisplayButtonText() { return( displaybuttontext != null) ? displaybuttontext.booleanValue(): true; }


	// tag start and end methods

	public int doStartTag() throws JspException {
		if( getWrappedClassName() == null )
			setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType()+ ".Radio"); //$NON-NLS-1$ //$NON-NLS-2$
		return super.doStartTag();
	}


	/**
	 * The RadioTag can bind to a model named in the context.
	 * If there are items specified in the body of the tag they are
	 * parsed and added at doEndTag().
	 *
	 **/

	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();

			radio = ( RadioV2Interface)getWrappedObject();

			// An empty model name is treated the same as no model.
			if( model != null && model.length() > 0) {
				mdl = ( ModelInterface)searchContext( getModel());
				validate( mdl, model);
			}

			if( descriptionmodel != null && descriptionmodel.length() > 0) {
				// The named object must implement StaticOrderedCollectionInterface or the cast
				// fails.
				StaticOrderedCollectionInterface dmdl = ( StaticOrderedCollectionInterface)searchContext( getDescriptionModel());
				validate( dmdl, getDescriptionModel());
				radio.setDescriptionModel( dmdl);
			}
			
			// Alignment is pushed only when horizontal, so a vertical orientation leaves the
			// radio's own default in place.
			if (horizontalvalue)
			    radio.setHorizontalAlignment( isHorizontal());

			radio.setDisplayButtonText( isDisplayButtonText());
		} catch( JspException e) {
			throw e;
		} catch( Exception e) {
			throw new JspException( e.toString());
		}
	}



	/**
	 * Items specified in the body of the tag are added to the bound model,
	 * or to a new OrderedCollection when no model is bound.
	 *
	 **/

	public int doEndTag() throws JspException {
		try {
			if (getApplyAttributes()) {
				// applyAttributes may have failed before radio was assigned, so the wrapped object
				// is fetched again.
				if( radio == null)
				    radio = ( RadioV2Interface)getWrappedObject();

				bodyStrings = getBodyStrings();

				/*
				 * all tag body items are the model, add them to either the
				 * currently bound model, or create a new OrderedCollection
				 */
				if( bodyStrings != null && bodyStrings.hasMoreElements()) {
					// if no model was named, fall back to the radio's own model
					if( mdl == null) {
						// With no named model, body items are added to whatever model the radio
						// already holds.
						mdl =  radio.getModelInterface();
					}
					
					// A model that cannot take new items is an error, so body items are never
					// silently dropped.
					if( mdl != null) {
					
						/* if the model is bound, it must be an OrderedCollectionInterface
						 * which can add new objects into itself
						 */
							if( mdl instanceof OrderedCollectionInterface && mdl instanceof ModelInterface) {
							OrderedCollectionInterface ocmdl = ( OrderedCollectionInterface)mdl;
							ocmdl.addItems( bodyStrings);
							radio.setModelInterface( ( ModelInterface)ocmdl);
						} else
							throw new Exception( RB.getStringResource(RB_KEY, "noModelUpdate.txt")); //$NON-NLS-1$
					} else {
						// A fresh OrderedCollection is used only when neither a named model nor a
						// radio model exists.
						OrderedCollection finalmdl = (OrderedCollection)Class.forName("com.ralnoro.collection.OrderedCollection").newInstance(); //$NON-NLS-1$
						finalmdl.addItems( bodyStrings);
						radio.setModelInterface( finalmdl);
					}
					

				} else {
					// With no body items, a named model is still bound to the radio.
					if( mdl != null) radio.setModelInterface( mdl);
				}
				// Selection is applied after the model is set, so the index or item refers to the
				// final set of choices.
				if (getApplyAttributes()) {
				    if (selectedindex != null) 
				        radio.setSelectedIndex( getSelectedIndex());
				    if (getSelectedItem() != null)
				        radio.setSelectedItem( getSelectedItem());
				}
			}
				
			super.doEndTag();
		} catch( Exception e) {
			// Every failure, including the missing-model-update message, reaches the page as a
			// JspException with only the message text.
			throw new JspException( e.toString());
		}
		return EVAL_PAGE;
	}


}
