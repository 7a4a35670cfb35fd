/*
 * Builds a list box inside an enclosing IFormTag from two ListModels, one of values and one of
 * descriptions. Each model is taken, in order of preference, from modelObject, from a context
 * attribute named by the model or descriptionModel attribute, from the wrapped IFormListBox, or
 * from a new empty DefaultListModel. applyAttributes resolves the first two sources into mdl and
 * descmdl; doEndTag applies the rest, appends the tag's body strings to the value model, sets both
 * models on the element and adds it to the form.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormListBox;

import java.util.Enumeration;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public class IFormListBoxTag extends BaseIFormElementTag
{

   public static final String RB_KEY = "IFormListBoxTag.";
   private String model;
   private String descriptionModel;
   private ListModel modelObject;
   private ListModel descriptionModelObject; 
   /**
    * Working copies for one use of the tag: filled by applyAttributes, completed and consumed by
    * doEndTag, and cleared on every initialize.
    */
   private ListModel mdl;
   private ListModel descmdl; 
   private IFormListBox IFormListBoxElement;

   protected void initialize(boolean reset)
   {
     super.initialize(reset);   	 
     if (reset)
     {
       model = null;
       modelObject = null;
       descriptionModel = null;
       descriptionModelObject = null;
		 }
		 IFormListBoxElement = null;
		 mdl = null;
		 descmdl = null;
   }

   public void setModel(String model)
   {
     this.model = model;
   }

   public String getModel()
   {
     return model;
   }

   public void setDescriptionModel(String descriptionModel)
   {
     this.descriptionModel = descriptionModel;
   }

   public String getDescriptionModel()
   {
     return descriptionModel;
   }

   public int doStartTag() throws JspException
   {
     if(!(getParent() instanceof IFormTag))
     throw new IllegalStateException(RB.getStringResource(RB_KEY,"nestedWarning.txt",getLocale()));
       
     form = (IForm)((IFormTag)getParent()).getWrappedObject();
     
     if(getWrappedClassName()==null)
   	 	{
   	 		setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormListBox");
   	 	}
     return super.doStartTag();
   }


   protected void applyAttributes() throws JspException
   {
     super.applyAttributes();
     mdl = modelObject;
     descmdl = descriptionModelObject;
          
     // A missing or empty name leaves mdl null so doEndTag falls back to the element's own model;
     // a named attribute is looked up with searchContext and checked by validate, and a found
     // value that is not a ListModel makes the cast throw ClassCastException.
     if(mdl == null && model != null && model.length() > 0)
     {
	       mdl = (ListModel)searchContext(model);
	       validate(mdl,model);
	   }
	   
	   if(descmdl == null && descriptionModel != null && descriptionModel.length() > 0)
	   {
	       descmdl = (ListModel)searchContext(descriptionModel);
	       validate(descmdl,descriptionModel);
	   }
   }
   
   public int doEndTag() throws JspException
   {
   	  IFormListBoxElement = (IFormListBox)getWrappedObject();
   	  // Fallback order is the element's existing model, else an empty DefaultListModel, so the
   	  // body strings below always have a model to go into.
   	  if(mdl == null)
   	  {
   	  	if(IFormListBoxElement.getModel() != null)
     		mdl = IFormListBoxElement.getModel();
   	  	else
     		mdl = new DefaultListModel();
     }
	  if(descmdl == null)
	  {
	   	if(IFormListBoxElement.getDescriptionModel() != null)
     		descmdl = IFormListBoxElement.getDescriptionModel();
     	else
     		descmdl = new DefaultListModel();
      }
      
		// Body strings are appended in order after the entries the model already holds, e.g. a
		// model holding a plus body strings b and c ends as a, b, c. Only DefaultListModel and
		// DefaultComboBoxModel can be appended to; any other ListModel makes a non-empty body
		// throw IllegalArgumentException, while an empty body accepts any model.
		Enumeration bodyStrings = getBodyStrings();
		if ((bodyStrings != null) && (bodyStrings.hasMoreElements()))
     {
     	if (mdl instanceof DefaultListModel)
     	{
         while (bodyStrings.hasMoreElements())
           ((DefaultListModel)mdl).addElement(bodyStrings.nextElement());
        }
     	else 
        if (mdl instanceof DefaultComboBoxModel)
        {
           while (bodyStrings.hasMoreElements())
             ((DefaultComboBoxModel)mdl).addElement(bodyStrings.nextElement());
        }
        else 
         throw new IllegalArgumentException(RB.getStringResource(RB_KEY,"modelWarning.txt", getLocale()));
	 }
    // Only the value model receives body strings; the description model is set as resolved above.
    IFormListBoxElement.setModel(mdl); 
    IFormListBoxElement.setDescriptionModel(descmdl);  
    form.add(IFormListBoxElement);
    return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
   }
}
