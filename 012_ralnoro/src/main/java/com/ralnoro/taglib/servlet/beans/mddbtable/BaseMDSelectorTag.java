package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.collection.AssociationList;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.servlet.beans.mddbtable.BaseMDSelector;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * Abstract base class for all multidimensional table selectors.
 *
 * The default wrapped object is a BaseMDSelector.
 *
 */
public abstract class BaseMDSelectorTag extends BaseTransformationTag
{
   /**
    * Null fields mean "not set"; applyAttributes passes on only the attributes that were given.
    */
   private String formAction, additionalFormParameters, model,
                  defaultButtonAction,styleClassPrefix;
   private Boolean buttonsVisible;

   protected void initialize( boolean includeAttributes )
   {
      super.initialize( includeAttributes );

      if (includeAttributes)
      {
         model                  = defaultButtonAction = styleClassPrefix = null;
         formAction = additionalFormParameters = null;
         buttonsVisible         = null;
      }
   }

/**
 * Sets the action of the selector's <code>&lt;FORM&gt;</code> tag.
 *
 * @param formAction the name of the form action.
 */
   public void setFormAction(String formAction)
   {
     this.formAction = formAction;
   }

   public String getFormAction()
   {
      return formAction;
   }

 /**
  * The id of an association list containing name/value pairs.
  *
  * @param value The id of an AssociationList.
  * @see AssociationList
  */
   public void setAdditionalFormParameters(String value)
   {
       additionalFormParameters = value;
   }

   public String getAdditionalFormParameters()
   {
      return additionalFormParameters;
   }


 /**
  * This is the ID of the model (declared somewhere via
  * <code>&lt;MultidimensionalTable.../&gt;</code>).
  *
  * @param model  The ID of a MultidimensionalTable model instance.
  */
  public void setModel(String model)
  {
     this.model = model;
  }

  public String getModel()
  {
     return model;
  }

/** 
 * Sets whether the selector buttons are displayed.
 *
 * @param buttonsVisible boolean value for whether the buttons should be displayed.
 */
   public void setButtonsVisible(boolean buttonsVisible)
   {
      this.buttonsVisible = buttonsVisible ? Boolean.TRUE : Boolean.FALSE;
   }

   /**
    * An unset flag reads as false, but the selector keeps its own default in that case.
    */
   public boolean isButtonsVisible()
   {
      if (buttonsVisible != null)
	      return buttonsVisible.booleanValue();
      return false;
   }


/** 
 * Sets the default button action.
 *
 * @param defaultButtonAction The default button action.
 */
   public void setDefaultButtonAction(String defaultButtonAction)
   {
      this.defaultButtonAction = defaultButtonAction;
   }

   public String getDefaultButtonAction()
   {
      return defaultButtonAction;
   }


/** 
 * Sets the prefix of the style sheet classes used by the selector.
 *
 * @param styleClassPrefix A base name for every class to be used by the JSP.
 */
   public void setStyleClassPrefix(String styleClassPrefix)
   {
      this.styleClassPrefix = styleClassPrefix;
   }

   public String getStyleClassPrefix()
   {
      return styleClassPrefix;
   }

   /**
    * BaseMDSelector is the default wrapped class, used only when the page names none; the tag
    * never evaluates its body.
    */
   public int doStartTag() throws JspException
   {
      if (getWrappedClassName() == null)
         setWrappedClassName("com.ralnoro.servlet.beans.mddbtable.BaseMDSelector");

      super.doStartTag();
      return SKIP_BODY;
   }


   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();
      BaseMDSelector selector = (BaseMDSelector) getWrappedObject();

      // The model and additionalFormParameters ids are looked up in the page context and
      // validated; an empty id counts as unset.
      if ( model != null && model.length() > 0) {
		  //  get the actual object using the id if that is used
    	  MultidimensionalTableV3Interface mdl = (MultidimensionalTableV3Interface)searchContext(model);
		  validate(mdl, model);
		  selector.setModel( mdl );		  
      }
      
      if ( additionalFormParameters != null && additionalFormParameters.length() > 0) {
          //  get the actual object using the id if that is used
    	  AssociationList list = (AssociationList)searchContext(additionalFormParameters);
          validate(list, additionalFormParameters);
          selector.setAdditionalFormParameters( list );          
      }

      if (formAction != null)
         selector.setFormAction(formAction);

      if (buttonsVisible != null)
  	     selector.setButtonsVisible(buttonsVisible.booleanValue());

      if (defaultButtonAction != null)
         selector.setDefaultButtonAction(defaultButtonAction);

      if (styleClassPrefix != null)
         selector.setStyleClassPrefix(styleClassPrefix);

   }
}
