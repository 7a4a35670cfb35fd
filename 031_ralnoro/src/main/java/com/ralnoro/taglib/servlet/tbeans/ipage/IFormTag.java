/*
 * Builds an IForm from method, action and action label attributes and is the parent that the form
 * element tags require. It may stand at the top level or directly inside an IMenuTag; any other
 * parent is rejected in doStartTag. At the top level doEndTag is the superclass's; inside a menu
 * the form is instead appended to the menu's parallel description and URL lists, with the IForm
 * object itself stored in the URL list.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.IMenu;
import com.ralnoro.servlet.tbeans.ipage.iform.IForm;

import java.util.Vector;

import javax.servlet.jsp.JspException;

public class IFormTag extends BaseIPageTag
{
    private static final String RB_KEY = "IFormTag."; 	
   private String method;
   private String action;
   private String actionLabel;
   private IForm form;
   /**
    * Non-null only when the direct parent is an IMenuTag, and doEndTag uses that to choose between
    * the top-level and the menu path.
    */
   private IMenu parentIMenu;
 
    protected void initialize(boolean reset)
    {
     	super.initialize(reset);
      if (reset)
      {
      	method = null;
      	action = null;
      	actionLabel = null;
	  }
	  
      parentIMenu = null; 
      form = null; 
    }

    public void setMethod(String method)
    {
      this.method = method;
    }

    public String getMethod()
    {
      return method;
    }

    public void setAction(String action)
    {
      this.action = action;
    }

    public String getAction()
    {
      return action;
    }

    public void setActionLabel(String actionLabel)
    {
      this.actionLabel = actionLabel;
    }

    public String getActionLabel()
    {
      return actionLabel;
    }
 
     public int doStartTag() throws JspException
   {
     if(getParent() instanceof IMenuTag)
       {
       	   parentIMenu = (IMenu)((IMenuTag)getParent()).getWrappedObject();
       }
       else
       {
       	   // A null parent means a top-level form and passes; only a parent that is neither null
       	   // nor an IMenuTag throws.
       	   if (getParent()!= null)
           	  throw new IllegalStateException(RB.getStringResource(RB_KEY,"nestedWarning.txt",getLocale()));
     }
     
     if(getWrappedClassName()==null)
   	 	{
   	 		setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IForm");
   	 	}
     return super.doStartTag();
   }

  
    protected void applyAttributes() throws JspException
    {
   	    super.applyAttributes();
   	    form = (IForm)getWrappedObject();
    	if(method != null)
	    {
	      form.setMethod(method);
    	}
    	if(action != null)
    	{
  	      form.setAction(action);
        }
    	if(actionLabel != null)
    	{
  	      form.setActionLabel(actionLabel);
        }
    }
    
    public int doEndTag() throws JspException
    {
    	// Without a menu parent the superclass finishes the tag as for any other page.
    	if (parentIMenu==null)
    	  return super.doEndTag();
		 	// When getApplyAttributes is false nothing is added to the menu, yet the tag still
		 	// returns EVAL_PAGE.
		 	if (getApplyAttributes())
      {
	 	  Vector bodyDescriptions = ((IMenuTag)getParent()).getBodyDescriptions();
        Vector bodyURLs = ((IMenuTag)getParent()).getBodyURLs();
	 	  // The menu entry is labeled by the title when it is non-empty, else by the form name;
	 	  // e.g. an empty title with name orders gives the entry orders.
	 	  if ((form.getTitle() != null) && (form.getTitle().length() > 0))
          bodyDescriptions.add(form.getTitle());
        else
          bodyDescriptions.add(form.getName());
		     // One description and one entry are added together, so the two menu lists keep the
		     // same length and index i in one matches index i in the other.
		     bodyURLs.add(form);
      }
         return  javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
    }
}
