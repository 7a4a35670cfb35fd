package com.ralnoro.taglib.servlet.tbeans.dualselector;

import com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.ListModel;

/**
 * Tag handler class for the DualListSelector tag.
 */
public class DualListSelectorTag extends BaseTransformationBodyTag
{

	public static final String RB_KEY = "DualListSelectorTag.";

	private DualListSelector dualselector;
	private ListModel modelObject;
	private ListModel descriptionModelObject;
	private ListModel targetModelObject;
	private ListModel targetDescriptionModelObject;

	private String model;
	private String descriptionmodel;
	private String targetModel;
	private String targetdescriptionmodel;	

	private Integer size;
	private Integer targetMaximumCount;
	
	private Boolean multiple;
	private Boolean targetButtonsVisible;
	private Boolean transferAllButtonVisible;
	private Boolean submitButtonVisible;
	private Boolean writeForm;
	private Boolean staticSourceAllowed;
	private Boolean sourceAlphabetized;
	private Boolean targetAlphabetized;
	private Boolean targetDuplicateAllowed;
	
	private String sourceLabel;
	private String targetLabel;
	private String submitButtonLabel;
	
	private String rightArrowImage;
	private String leftArrowImage;
	private String doubleRightArrowImage;
	private String doubleLeftArrowImage;
	private String upArrowImage;
	private String downArrowImage;
	
	private String formName;
	private String formMethod;
	private String formAction;
	private String formTarget;
	
	private String styleClassPrefix;
	
	private String postSourceTrigger;
	private String preSourceTrigger;
	private String postTargetTrigger;
	private String preTargetTrigger;
	private String postDownTrigger;
	private String preDownTrigger;
	private String postUpTrigger;
	private String preUpTrigger;
	

	private Enumeration bodyStrings;

	private ListModel mdl;
	private ListModel mdl2;
	private ListModel dmdl;
	private ListModel dmdl2;

	/**
	 * Initialize the DualListSelector tag.
	 *
	 * @param reset   true to initialize the tag and reset all properties.
	 */

	protected void initialize( boolean reset ) {
		// A reset clears every attribute the page can set. The resolved models, the cached model
		// objects and the bean reference are cleared on every call, reset or not. A pooled handler
		// therefore never renders with a bean or model from a previous use.
		super.initialize( reset );
		if (reset) {
			this.model = null;			
			this.descriptionmodel = null;
			this.targetModel = null;
			this.targetdescriptionmodel = null;
			this.size = null;
			this.targetMaximumCount = null;
			this.multiple = null;
			this.targetButtonsVisible = null;
			this.transferAllButtonVisible = null;
			this.submitButtonVisible = null;
			this.writeForm = null;
			this.staticSourceAllowed = null;
			this.sourceAlphabetized = null;
			this.targetAlphabetized = null;
			this.targetDuplicateAllowed = null;
			this.sourceLabel = null;
			this.targetLabel = null;
			this.submitButtonLabel = null;
			this.rightArrowImage = null;
			this.leftArrowImage = null;
			this.doubleRightArrowImage = null;
			this.doubleLeftArrowImage = null;
			this.upArrowImage = null;
			this.downArrowImage = null;
			this.formName = null;
			this.formMethod = null;
			this.formAction = null;
			this.formTarget = null;
			this.styleClassPrefix = null;
			this.postSourceTrigger = null;
			this.preSourceTrigger = null;
			this.postTargetTrigger = null;
			this.preTargetTrigger = null;
			this.postDownTrigger = null;
			this.preDownTrigger = null;
			this.postUpTrigger = null;
			this.preUpTrigger = null;
		}		

		// These fields only hold values derived while the tag runs. They are rebuilt by
		// applyAttributes, so they are cleared regardless of reset.
		this.bodyStrings = null;
		this.mdl = null;			
		this.mdl2 = null;
		this.dmdl = null;
		this.dmdl2 = null;

		this.dualselector = null;
		this.modelObject = null;
		this.descriptionModelObject = null;
		this.targetModelObject = null;
		this.targetDescriptionModelObject = null;
		
	}

	/**
	 * Sets the model that contains list of data.
	 *
	 * @param model   the values model
	 */
	public void setModel( String model ) {
		this.model = model;
	}
	
	/**
	 * Returns the model.
	 *
	 * @return   the values model
	 */
	public String getModel() {
		return this.model;
	}
	
	public void setTargetModel( String targetModel ) {
		this.targetModel = targetModel;
	}
	
	public String getTargetModel() {
		return this.targetModel;
	}

	/**
	 * Sets the description model that contains the description for the data in
	 * the associated model.
	 *
	 * @param descriptionmodel   the description model
	 */
	public void setDescriptionModel( String descriptionmodel ) {
		this.descriptionmodel = descriptionmodel;
	}
	public String getDescriptionModel() {
		return this.descriptionmodel;
	}
	

	
	/**
	 * Sets the target description model that contains the description for the data in
	 * the associated target model.
	 *
	 * @param targetdescriptionmodel   the target description model
	 */
	public void setTargetDescriptionModel( String targetdescriptionmodel ) {
		this.targetdescriptionmodel = targetdescriptionmodel;
	}
	public String getTargetDescriptionModel() {
		return this.targetdescriptionmodel;
	}
	
	/**
	 * Determine if multiple values are allowed to be selected for the
	 * DualListSelector component.
	 *
	 * @param multipleSelections   true to allow multiple selections, false to allow only one
	 *           selection
	 */
	public void setMultipleSelections( boolean multipleSelections ) {
		// The flag is stored as a Boolean so that an attribute left unset (null) can be told apart
		// from an explicit false.
		this.multiple = new Boolean( multipleSelections );
	}
	/**
	 * Returns false when the attribute was never set. applyAttributes checks the field itself, so
	 * this false is never pushed to the bean.
	 */
	public boolean getMultipleSelections() {
		if (this.multiple != null) {
			return this.multiple.booleanValue();
		}
		return false;
	}
	
	/**
	 * Determine if the target button area of the
	 * DualListSelector component will be shown.
	 *
	 * @param targetButtonsVisible   true to enable the target button area, false to disable.
	 */
	public void setTargetButtonsVisible( boolean targetButtonsVisible ) {
		this.targetButtonsVisible = new Boolean( targetButtonsVisible );
	}
	public boolean isTargetButtonsVisible() {
		if (this.targetButtonsVisible != null) {
			return this.targetButtonsVisible.booleanValue();
		}
		return false;
	}
	
	/**
	 * Determine if the transfer all button will be shown.
	 *
	 * @param transferAllButtonVisible   true to enable the transfer all button, false to disable.
	 */
	public void setTransferAllButtonVisible( boolean transferAllButtonVisible ) {
		this.transferAllButtonVisible = new Boolean( transferAllButtonVisible );
	}
	public boolean isTransferAllButtonVisible() {
		if (this.transferAllButtonVisible != null) {
			return this.transferAllButtonVisible.booleanValue();
		}
		return false;
	}

	/**
	 * Determine if the submit button will be shown.
	 *
	 * @param submitButtonVisible   true to enable the submit button, false to disable.
	 */
	public void setSubmitButtonVisible( boolean submitButtonVisible ) {
		this.submitButtonVisible = new Boolean( submitButtonVisible );
	}
	public boolean isSubmitButtonVisible() {
		if (this.submitButtonVisible != null) {
			return this.submitButtonVisible.booleanValue();
		}
		return false;
	}

	/**
	 * Determine if the surrounding form tags will be shown.
	 *
	 * @param writeForm   true to enable the form elements, false to disable.
	 */
	public void setWriteForm( boolean writeForm ) {
		this.writeForm = new Boolean( writeForm );
	}
	public boolean getWriteForm() {
		if (this.writeForm != null) {
			return this.writeForm.booleanValue();
		}
		return false;
	}

	/**
	 * Determine if a static source is allowed.
	 *
	 * @param staticSourceAllowed   true to allow a static source.
	 */
	public void setStaticSource( boolean staticSourceAllowed ) {
		this.staticSourceAllowed = new Boolean( staticSourceAllowed );
	}
	public boolean isStaticSourceAllowed() {
		if (this.staticSourceAllowed != null) {
			return this.staticSourceAllowed.booleanValue();
		}
		return false;
	}

	/**
	 * Determine if source values are alphabetized.
	 *
	 * @param sourceAlphabetized   true to allow source values to be alphabetized.
	 */
	public void setSourceAlphabetized( boolean sourceAlphabetized ) {
		this.sourceAlphabetized = new Boolean( sourceAlphabetized );
	}
	public boolean isSourceAlphabetized() {
		if (this.sourceAlphabetized != null) {
			return this.sourceAlphabetized.booleanValue();
		}
		return false;
	}

	/**
	 * Determine if target values are alphabetized.
	 *
	 * @param targetAlphabetized   true to allow target values to be alphabetized.
	 */
	public void setTargetAlphabetized( boolean targetAlphabetized ) {
		this.targetAlphabetized = new Boolean( targetAlphabetized );
	}
	public boolean isTargetAlphabetized() {
		if (this.targetAlphabetized != null) {
			return this.targetAlphabetized.booleanValue();
		}
		return false;
	}

	/**
	 * Determine if duplicate target values are allowed.
	 *
	 * @param targetDuplicateAllowed   true to allow duplicate target values.
	 */
	public void setTargetDuplicateAllowed( boolean targetDuplicateAllowed ) {
		this.targetDuplicateAllowed = new Boolean( targetDuplicateAllowed );
	}
	public boolean isTargetDuplicateAllowed() {
		if (this.targetDuplicateAllowed != null) {
			return this.targetDuplicateAllowed.booleanValue();
		}
		return false;
	}

	/**
	 * Sets the display size of component control. The size specifies the number
	 * of rows to be displayed at once.
	 *
	 * @param size   the number of values to display at one time
	 */
	public void setSize( int size ) {
		// The size is stored boxed so that applyAttributes pushes it only when the page set it.
		this.size = new Integer( size );
	}
	/**
	 * Returns the component size setting. The size specifies the number
	 * of rows to be displayed at once.
	 *
	 * @return   the number of values to display at one time.
	 */
	public int getSize() {
		return this.size;
	}

	/**
	 * Sets the maximum number of values that can be selected.
	 *
	 * @param   targetMaximumCount   the max number of values that can be selected
	 */
	public void setTargetMaximumCount( int targetMaximumCount ) {
		// The count is stored boxed so that the bean's own limit stays in place unless the page
		// gives one.
		this.targetMaximumCount = new Integer( targetMaximumCount );
	}
	/**
	 * Returns the maximum number of values that can be selected.
	 *
	 * @return   the max number of values that can be selected
	 */
	public int getTargetMaximumCount() {
		return this.targetMaximumCount;
	}
	
	/**
	 * Sets the label for the source list.
	 *
	 * @param   sourceLabel   the source list label.
	 */
	public void setSourceLabel( String sourceLabel ) {
		this.sourceLabel = sourceLabel;
	}
	
	/**
	 * Returns the label for the source list.
	 *
	 * @return   the source list label.
	 */
	public String getSourceLabel() {
		return this.sourceLabel;
	}
	
	/**
	 * Sets the label for the target list.
	 *
	 * @param   targetLabel   the target list label.
	 */
	public void setTargetLabel( String targetLabel ) {
		this.targetLabel = targetLabel;
	}
	
	/**
	 * Returns the label for the target list.
	 *
	 * @return   the target list label.
	 */
	public String getTargetLabel() {
		return this.targetLabel;
	}
	
	/**
	 * Sets the label for the submit button.
	 *
	 * @param   submitButtonLabel   the button label.
	 */
	public void setSubmitButtonLabel( String submitButtonLabel ) {
		this.submitButtonLabel = submitButtonLabel;
	}
	
	/**
	 * Returns the label for the submit button.
	 *
	 * @return   the button label.
	 */
	public String getSubmitButtonLabel() {
		return this.submitButtonLabel;
	}
	
	/**
	 * Sets images used on buttons
	 */
	public void setRightArrowImage( String rightArrowImage ) {
		this.rightArrowImage = rightArrowImage;
	}
	
	public String getRightArrowImage() {
		return this.rightArrowImage;
	}
	
	public void setDoubleRightArrowImage( String doubleRightArrowImage ) {
		this.doubleRightArrowImage = doubleRightArrowImage;
	}
	
	public String getDoubleRightArrowImage() {
		return this.doubleRightArrowImage;
	}
	
	public void setLeftArrowImage( String leftArrowImage ) {
		this.leftArrowImage = leftArrowImage;
	}
	
	public String getLeftArrowImage() {
		return this.leftArrowImage;
	}
	
	public void setDoubleLeftArrowImage( String doubleLeftArrowImage ) {
		this.doubleLeftArrowImage = doubleLeftArrowImage;
	}
	
	public String getDoubleLeftArrowImage() {
		return this.doubleLeftArrowImage;
	}
	
	public void setUpArrowImage( String upArrowImage ) {
		this.upArrowImage = upArrowImage;
	}
	
	public String getUpArrowImage() {
		return this.upArrowImage;
	}
	
	public void setDownArrowImage( String downArrowImage ) {
		this.downArrowImage = downArrowImage;
	}
	
	public String getDownArrowImage() {
		return this.downArrowImage;
	}
	
	/**
	 * Form related methods
	 */
	public void setFormName( String formName ) {
		this.formName = formName;
	}
	
	public String getFormName() {
		if (this.formName == null) {
			// The form name is derived from the tag name on first read and then kept. For example,
			// a tag named "sel" gets the form name "sel_FORM". Once derived, it does not follow
			// later changes to the name until initialize(true) clears it.
			this.formName = new StringBuffer().append( getName() ).append( "_FORM" ).toString();
		}
		return this.formName;
	}
	
	public void setFormMethod( String formMethod ) {
		this.formMethod = formMethod;
	}
	
	public String getFormMethod() {
		return this.formMethod;
	}
	
	public void setFormAction( String formAction ) {
		this.formAction = formAction;
	}
	
	public String getFormAction() {
		return this.formAction;
	}
	
	public void setFormTarget( String formTarget ) {
		this.formTarget = formTarget;
	}
	
	public String getFormTarget() {
		return this.formTarget;
	}
	
	public void setStyleClassPrefix( String styleClassPrefix ) {
		this.styleClassPrefix = styleClassPrefix;
	}
	
	public String getStyleClassPrefix() {
		return this.styleClassPrefix;
	}
	
	
	public void setPostSourceTrigger( String postSourceTrigger ) {
		this.postSourceTrigger = postSourceTrigger;
	}
	
	public String getPostSourceTrigger() {
		return this.postSourceTrigger;
	}
	
	public void setPreSourceTrigger( String preSourceTrigger ) {
		this.preSourceTrigger = preSourceTrigger;
	}
	
	public String getPreSourceTrigger() {
		return this.preSourceTrigger;
	}
	

	public String getPostTargetTrigger() {
		return this.postTargetTrigger;
	}
	public void setPostTargetTrigger( String postTargetTrigger ) {
		this.postTargetTrigger = postTargetTrigger;
	}
	public String getPreTargetTrigger() {
		return this.preTargetTrigger;
	}
	public void setPreTargetTrigger( String preTargetTrigger ) {
		this.preTargetTrigger = preTargetTrigger;
	}
	
	public String getPostUpTrigger() {
		return this.postUpTrigger;
	}
	public void setPostUpTrigger( String postUpTrigger ) {
		this.postUpTrigger = postUpTrigger;
	}
	public String getPreUpTrigger() {
		return this.preUpTrigger;
	}
	public void setPreUpTrigger( String preUpTrigger ) {
		this.preUpTrigger = preUpTrigger;
	}
	
	public String getPostDownTrigger() {
		return this.postDownTrigger;
	}
	public void setPostDownTrigger( String postDownTrigger ) {
		this.postDownTrigger = postDownTrigger;
	}
	public String getPreDownTrigger() {
		return this.preDownTrigger;
	}
	public void setPreDownTrigger( String preDownTrigger ) {
		this.preDownTrigger = preDownTrigger;
	}
	
	/**
	 * Begin processing the dualselector tag.
	 *
	 * @return   the status.
	 * @exception   JspException if the tag cannot be started
	 */
	public int doStartTag() throws JspException {
		// The bean class name is filled in only when the page did not already set one. That lets a
		// tag use a subclass of DualListSelector while this handler still casts the wrapped object
		// to DualListSelector in applyAttributes.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.tbeans.dualselector.html.DualListSelector");
		}
		return super.doStartTag();
	}

	/**
	 * Apply the attributes of this tag to the underlying DualListSelector bean.
	 */
	protected void applyAttributes() throws JspException {
		try {
			super.applyAttributes();
			// Every step below works on this bean, so the cast must succeed. The class name set in
			// doStartTag keeps the default case a DualListSelector.
			this.dualselector = (DualListSelector)getWrappedObject();

			// The value model is looked up by name once and then cached in modelObject. Later
			// calls on the same handler reuse the cached object without searching the context
			// again. initialize() clears the cache, so a reused handler looks the name up afresh.
			// When no name is given, mdl stays null and the bean keeps its own model.
			if (this.modelObject == null) {
				if (this.model != null && this.model.length() > 0) {
					// searchContext finds the object by the given name. It is cast to ListModel
					// here and then checked by validate before it is used.
					this.mdl = (ListModel)searchContext( getModel() );

					// Validate the bean - should be listmodel
					validate( this.mdl, getModel() );
					this.modelObject = this.mdl;
				}
			} else {
				this.mdl = this.modelObject;
			}				

			// When no description model is named, the value model also serves as its description
			// model. The same list then supplies both the values and the text shown.
			if (this.descriptionModelObject == null) {
				if (this.descriptionmodel != null && this.descriptionmodel.length() > 0) {
					this.dmdl = (ListModel)searchContext( getDescriptionModel() );
					validate( this.dmdl, getDescriptionModel() );
					this.descriptionModelObject = this.dmdl;
				} else {
					// This fallback may assign null when no value model was found. The null check
					// below then skips setDescriptionModel.
					this.dmdl = this.mdl;
				}
			} else {
				this.dmdl = this.descriptionModelObject;
			}
			

			// The target model is resolved the same way as the source model. It is cached in
			// targetModelObject after the first successful lookup.
			if (this.targetModelObject == null) {
				if (this.targetModel != null && this.targetModel.length() > 0) {
					this.mdl2 = (ListModel)searchContext( getTargetModel() );

					// Validate the bean - should be listmodel
					validate( this.mdl2, getTargetModel() );
					this.targetModelObject = this.mdl2;
				}
			} else {
				this.mdl2 = this.targetModelObject;
			}				

			if (this.targetDescriptionModelObject == null) {
				if (this.targetdescriptionmodel != null && this.targetdescriptionmodel.length() > 0) {
					this.dmdl2 = (ListModel)searchContext( getTargetDescriptionModel() );
					validate( this.dmdl2, getTargetDescriptionModel() );
					this.targetDescriptionModelObject = this.dmdl2;
				} else {
					// The target list falls back to its own values as descriptions, just as the
					// source list does above.
					this.dmdl2 = this.mdl2;
				}
			} else {
				this.dmdl2 = this.targetDescriptionModelObject;
			}
			
			// The models are pushed only when they resolved to a non-null object. Any model
			// already on the bean is therefore not cleared.
			if (this.mdl != null) {
				this.dualselector.setModel( this.mdl );
			}
			if (this.dmdl != null) {
				this.dualselector.setDescriptionModel( this.dmdl );
			}
			
			if (this.mdl2 != null) {
				this.dualselector.setTargetModel( this.mdl2 );
			}
			if (this.dmdl2 != null) {
				this.dualselector.setTargetDescriptionModel( this.dmdl2 );
			}
			
			
			// Each Boolean or Integer attribute is null until the page sets it. A null attribute
			// is never pushed, so the bean's own default survives instead of being forced to false
			// or zero.
			if (this.multiple != null) {
				this.dualselector.setMultipleSelections( getMultipleSelections() );
			}
			
			if (this.targetButtonsVisible != null) {
				this.dualselector.setTargetButtonsVisible( isTargetButtonsVisible() );
			}
			
			if (this.transferAllButtonVisible != null) {
				this.dualselector.setTransferAllButtonVisible( isTransferAllButtonVisible() );
			}
			
			if (this.submitButtonVisible != null) {
				this.dualselector.setSubmitButtonVisible( isSubmitButtonVisible() );
			}
			
			if (this.writeForm != null) {
				this.dualselector.setFormEnabled( getWriteForm() );
			}
			
			if (this.staticSourceAllowed != null) {
				this.dualselector.setStaticSourceAllowed( isStaticSourceAllowed() );
			}
			
			if (this.sourceAlphabetized != null) {
				this.dualselector.setSourceAlphabetized( isSourceAlphabetized() );
			}
			
			if (this.targetAlphabetized != null) {
				this.dualselector.setTargetAlphabetized( isTargetAlphabetized() );
			}
			
			if (this.targetDuplicateAllowed != null) {
				this.dualselector.setTargetDuplicateAllowed( isTargetDuplicateAllowed() );
			}
			
			// The labels and buttons are fetched from the bean by fixed component keys and cast to
			// Label or Button. A text or image attribute is applied only when the page supplied
			// it.
			if (this.sourceLabel != null) {
				((Label)this.dualselector.getComponent("DUALSELECTOR_SOURCE_LABEL")).setText( sourceLabel );
			}
			
			if (this.targetLabel != null) {
				((Label)this.dualselector.getComponent("DUALSELECTOR_TARGET_LABEL")).setText( targetLabel );
			}
			
			if (this.submitButtonLabel != null) {
				((Button)this.dualselector.getComponent("DUALSELECTOR_SUBMIT_BUTTON")).setLabel( submitButtonLabel );
			}
			
			if (this.leftArrowImage != null) {
				((Button)this.dualselector.getComponent("DUALSELECTOR_LEFT_BUTTON")).setImage( leftArrowImage );
			}

			if (this.rightArrowImage != null) {
				((Button)this.dualselector.getComponent("DUALSELECTOR_RIGHT_BUTTON")).setImage( rightArrowImage );
			}

			if (this.doubleLeftArrowImage != null) {
				((Button)this.dualselector.getComponent("DUALSELECTOR_LEFT_ALL_BUTTON")).setImage( doubleLeftArrowImage );
			}

			if (this.doubleRightArrowImage != null) {
				((Button)this.dualselector.getComponent("DUALSELECTOR_RIGHT_ALL_BUTTON")).setImage( doubleRightArrowImage );
			}

			if (this.upArrowImage != null) {
				((Button)this.dualselector.getComponent("DUALSELECTOR_UP_BUTTON")).setImage( upArrowImage );
			}

			if (this.downArrowImage != null) {
				((Button)this.dualselector.getComponent("DUALSELECTOR_DOWN_BUTTON")).setImage( downArrowImage );
			}

			// The prefix is passed as given. The bean decides how the style class names are built
			// from it.
			if (this.styleClassPrefix != null) {
				this.dualselector.setStyleClassPrefix( this.styleClassPrefix );
			}

			if (this.size != null) {
				this.dualselector.setSize( getSize() );
			}
			
			if (this.targetMaximumCount != null) {
				this.dualselector.setTargetMaximumCount( getTargetMaximumCount() );
			}
			
			// Each trigger string is forwarded unchanged, and only when it was set.
			if (this.postTargetTrigger != null) {
				this.dualselector.setPostTargetTrigger( getPostTargetTrigger() );
			}
			
			if (this.preTargetTrigger != null) {
				this.dualselector.setPreTargetTrigger( getPreTargetTrigger() );
			}
			
			if (postSourceTrigger != null) {
				this.dualselector.setPostSourceTrigger( getPostSourceTrigger() );
			}
			
			if (preSourceTrigger != null) {
				this.dualselector.setPreSourceTrigger( getPreSourceTrigger() );
			}
			
			if (this.postUpTrigger != null) {
				this.dualselector.setPostUpTrigger( getPostUpTrigger() );
			}
			
			if (this.postDownTrigger != null) {
				this.dualselector.setPostDownTrigger( getPostDownTrigger() );
			}

			if (this.preUpTrigger != null) {
				this.dualselector.setPreUpTrigger( getPreUpTrigger() );
			}
			
			if (this.preDownTrigger != null) {
				this.dualselector.setPreDownTrigger( getPreDownTrigger() );
			}
		
		}
		catch (Exception e) {
			throw new JspException( e.toString() );
		}
	}

	/**
	 * Complete the processing of the dualselector tag.
	 */
	public int doEndTag() throws JspException {

		// When getApplyAttributes() is true, the resolved models are set on the bean again before
		// the superclass ends the tag. The bean then holds them when the tag completes, whatever
		// happened during the body.
		try {
			if (getApplyAttributes()) {
				if (this.mdl != null) {
					this.dualselector.setModel( this.mdl );
				}

				if (this.mdl2 != null) {
					this.dualselector.setTargetModel( this.mdl2 );
				}
				if (this.dmdl != null) {
					this.dualselector.setDescriptionModel( this.dmdl );
				}

				if (this.dmdl2 != null) {
					this.dualselector.setTargetDescriptionModel( this.dmdl2 );
				}
			}

			// The superclass return value is not used; this tag always continues with the rest of
			// the page. Any exception is rethrown as a JspException that carries only its
			// toString() text.
			super.doEndTag();
			return EVAL_PAGE;
		} catch (Exception e) {
			throw new JspException( e.toString() );
		}
	}


	/**
	 * Get a default Component of type button.
	 *
	 * @param   name the button name.
	 * @param   label the button label.
	 * @return   the button component
	 */
	private Button getDefaultButton( String name, String label ) {
		return new Button( name, label );
	}

	/**
	 * Get a default Component of type label.
	 *
	 * @param   text   the label text
	 * @return   the label component.
	 */
	private Label getDefaultLabel( String text ) {
		return new Label( text );
	}

}
