package com.ralnoro.taglib.servlet.tbeans.databean;

import java.lang.reflect.Method;

/**
 * JSP tag that configures a wrapped DataBeanForm from string attributes and renders each contained
 * form field, filling it from the current row of the form's data bean.
 */
public class DataBeanFormTag extends com.ralnoro.taglib.servlet.tbeans.form.FormTag implements com.ralnoro.lang.ObjectDataInterface
{
   private static final String NAVBAR_TOP = "TOP";
   private static final String NAVBAR_BOTTOM = "BOTTOM";
   private static final String NAVBAR_ALL = "ALL";

   private String navigationBar;

   private String model;

   private String actionProvider;

   private String navigationBarOrientation;

   private Boolean navigationBarVisible;

   private Boolean promptOnDelete;

   /**
    * Attribute fields are cleared only when includeAttributes is true, so a reset without
    * attributes keeps the values the page set.
    */
   protected void initialize(boolean includeAttributes)
   {
      super.initialize(includeAttributes);
      if (includeAttributes)
      {
         actionProvider = null;
         model = null;
         navigationBar = null;
         navigationBarOrientation = null;
         navigationBarVisible = null;
         promptOnDelete = null;
      }
   }

   /**
    * Sets the value for the wrapped DataBeanForm object navigationbarorientation attribute.
    * @see com.ralnoro.servlet.tbeans.databean.html.DataBeanForm#setNavigationBarOrientation(int)
    */
   public void setNavigationBarOrientation(String value)
   {
      navigationBarOrientation = value;
   }
   
   /**
    * 
    * @return Returns the navigationBarOrientation.
    */
   public String getNavigationBarOrientation()
   {
      return navigationBarOrientation;
   }
   
   /**
    * Sets the value for the wrapped DataBeanForm object navigationbar attribute.
    * @see com.ralnoro.servlet.tbeans.databean.html.DataBeanForm#setNavigationBar(com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar)
    */
   public void setNavigationBar(String value)
   {
      navigationBar = value;
   }
   
   /**
    * 
    * @return Returns the navigationBar.
    */
   public String getNavigationBar()
   {
      return navigationBar;
   }
   
   /**
    * Sets the value for the wrapped DataBeanForm object model attribute.
    * @see com.ralnoro.servlet.tbeans.databean.html.DataBeanForm#setModel(com.ralnoro.storage.BaseDataBean)
    */
   public void setModel(String value)
   {
      model = value;
   }
   
   /**
    * 
    * @return Returns the model.
    */
   public String getModel()
   {
      return model;
   }
   
   /**
    * Sets the value for the wrapped DataBeanForm object navigationbarvisible attribute.
    * @see com.ralnoro.servlet.tbeans.databean.html.DataBeanForm#setNavigationBarVisible(boolean)
    */
   public void setNavigationBarVisible(boolean value)
   {
      navigationBarVisible = value ? Boolean.TRUE : Boolean.FALSE;
   }
   

   /**
    * 
    * @return Returns the navigationBarVisible value
    */
   public boolean isNavigationBarVisible()
   {
      // An unset attribute reads as false here, yet applyAttributes leaves the wrapped object's
      // own setting untouched in that case.
      return navigationBarVisible != null ? navigationBarVisible.booleanValue() : false;
   }
   
   /**
    * 
    * @return  Returns the promptOnDelete option. By default, it is set to true.
    */
   public boolean isPromptOnDelete()
   {
      // Defaults to true when never set; as with the other Boolean attributes, null means "do not
      // push to the wrapped object".
      return promptOnDelete != null ? promptOnDelete.booleanValue() : true;
   }

   /**
    * Sets the value for the wrapped DataBeanForm object promptondelete attribute.
    * @see com.ralnoro.servlet.tbeans.databean.html.DataBeanForm#setPromptOnDelete(boolean)
    */
   public void setPromptOnDelete(boolean value)
   {
      promptOnDelete = value ? Boolean.TRUE : Boolean.FALSE;
   }

   public String getActionProvider()
   {
      return actionProvider;
   }

   public void setActionProvider(String value)
   {
      actionProvider = value;
   }

   protected void applyAttributes()
      throws javax.servlet.jsp.JspException
   {
      try
      {
         super.applyAttributes();
         com.ralnoro.servlet.tbeans.databean.html.DataBeanForm wrappedObject = 
            (com.ralnoro.servlet.tbeans.databean.html.DataBeanForm) getWrappedObject();

         // Matching is case-insensitive; any value other than TOP, BOTTOM or ALL is ignored
         // without error and the wrapped form keeps its orientation.
         if (navigationBarOrientation != null)
         {
            /*
             * Set the navbar orientation
             */
            if (navigationBarOrientation.equalsIgnoreCase(NAVBAR_TOP))
            {
               wrappedObject.setNavigationBarOrientation(1);
            }
            else if (navigationBarOrientation.equalsIgnoreCase(NAVBAR_BOTTOM))
            {
               wrappedObject.setNavigationBarOrientation(3);
            }
            else if (navigationBarOrientation.equalsIgnoreCase(NAVBAR_ALL))
            {
               wrappedObject.setNavigationBarOrientation(8);
            }
         }

         // Named objects are looked up in the page context and passed to validate before being
         // set; an empty name skips the lookup entirely.
         if (navigationBar != null && navigationBar.length() > 0)
         {
            com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar obj = (com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationBar) searchContext(navigationBar);
            validate(obj, navigationBar);
            wrappedObject.setNavigationBar(obj);
         }

         if (model != null && model.length() > 0)
         {
            com.ralnoro.storage.BaseDataBean obj = (com.ralnoro.storage.BaseDataBean) searchContext(model);
            validate(obj, model);
            wrappedObject.setModel(obj);
         }

         if (navigationBarVisible != null)
         {
            wrappedObject.setNavigationBarVisible(navigationBarVisible.booleanValue());
         }
         if (promptOnDelete != null)
         {
            wrappedObject.setPromptOnDelete(promptOnDelete.booleanValue());
         }

         if (actionProvider != null && actionProvider.length() > 0)
         {
            com.ralnoro.actionprovider.HttpActionProvider obj = (com.ralnoro.actionprovider.HttpActionProvider) searchContext(actionProvider);
            validate(obj, actionProvider);
            wrappedObject.setActionProvider(obj);
         }

      }
      catch (Exception e)
      {
         e.printStackTrace();
         throw new javax.servlet.jsp.JspException(e.toString());
      }
   }
   /**
    * Starts building the data bean form
    */
   public int doStartTag()
   	throws javax.servlet.jsp.JspException
   {
   	// Defaults the wrapped class only when the page did not name one, so a subclass of
   	// DataBeanForm can still be chosen.
   	if (getWrappedClassName() == null)
   	{
   		setWrappedClassName("com.ralnoro.servlet.tbeans.databean.html.DataBeanForm");
   	}
  		
  	return super.doStartTag();
  
   }
   /**
    * Set object data and writes out the databean form.
    * @param formElementTag the tag of the contained form field
    */
   public void setObjectData(Object formElementTag) 
   {
   	if (formElementTag instanceof com.ralnoro.taglib.BaseTag || formElementTag instanceof com.ralnoro.taglib.BaseBodyTag)
		{
			/*
			 * Get the contained object's wrapped object.   This is our actual tbean
			 */
			try 
			{
				Object obj = formElementTag instanceof com.ralnoro.taglib.BaseTag ? ((com.ralnoro.taglib.BaseTag)formElementTag).getWrappedObject() : ((com.ralnoro.taglib.BaseBodyTag)formElementTag).getWrappedObject();
				if (obj instanceof com.ralnoro.servlet.tbeans.RenderableInterface)
				{
					/*
					 * Set the data from the directional cursor (if there is a current row)
					 * into the field widget
					 */
					com.ralnoro.servlet.tbeans.RenderableInterface tbean = (com.ralnoro.servlet.tbeans.RenderableInterface)obj;
					/*
					 * Save the name of the form field.
					 */
					String property = tbean.getName();
					/*
					 * Get the data bean from the data bean form
                  */
					com.ralnoro.servlet.tbeans.databean.html.DataBeanForm dataBeanForm = (com.ralnoro.servlet.tbeans.databean.html.DataBeanForm)getWrappedObject();
					com.ralnoro.storage.BaseDataBean dataBean = dataBeanForm.getModel();
					/*
					 * Strip this data bean form out of the formfield name.
					 */
					if (property.startsWith(dataBeanForm.getName()))
					{
						// Removes the form-name prefix plus one separator character, e.g.
						// "form1_city" with form name "form1" gives "city". The prefix test uses
						// the wrapped form's name but the length uses this tag's name.
						property = property.substring(getName().length() + 1);
					}
					/*
					 * Check to see if the property is valid for this object.
					 */
					java.beans.BeanInfo beanInfo = com.ralnoro.beans.Introspector.getBeanInfo(dataBean.getClass());	
					java.beans.PropertyDescriptor propDesc = com.ralnoro.beans.Introspector.getPropertyDescriptor(property, beanInfo);	
					// The stripped name must be a bean property of the model's class, otherwise
					// the field is rejected.
					if (propDesc == null) 
					{
						throw new javax.servlet.jsp.JspException("Invalid databean property name: " + property);
					}
					/*
					 * Check to see if the directional cursor is valid
					 */
					if (dataBean.isCursorValid())
					{
						/*
						 * Check the data bean to see if there is a value for this property.
						 */
						Object currentValue = com.ralnoro.beans.Util.getPropertyValue(dataBean,property);
						// A null value leaves the field's own data as it was instead of clearing
						// it.
						if (currentValue != null)
						{
							tbean.setObjectData(currentValue);
						}
					}
					/*
					 * Set the field name to "[DataBeanFormName]_[property]
					 */
					tbean.setName(((com.ralnoro.servlet.tbeans.databean.html.DataBeanForm)getWrappedObject()).getName() + "_" + property);
               /*
                * If the field widget is a FormElementModificationEventInterface, put
                * 'sas_TableView_OnModification(...);' in front of its modification event string.
                * Only do this if the resultset concurrency is updatable.
                */
               if (tbean instanceof com.ralnoro.servlet.tbeans.form.FormElementModificationEventInterface
                     && dataBean.getResultSetConcurrency() == java.sql.ResultSet.CONCUR_UPDATABLE)
               {
                  com.ralnoro.servlet.tbeans.form.FormElementModificationEventInterface fe = 
                     (com.ralnoro.servlet.tbeans.form.FormElementModificationEventInterface) tbean;
                  String onModString = "sas_TableView_OnModification('" + dataBeanForm.getName() + "', this, '"
                        + dataBeanForm.getActionProvider().getParameterPrefix() + "changedCells');";
                  String modEventName = fe.getModificationEventName();
                  // Builds bean accessor names by capitalizing the event name, e.g. "onChange"
                  // gives getOnChange and setOnChange, both looked up by reflection.
                  String tempModEventName = modEventName.substring(0, 1).toUpperCase() + modEventName.substring(1);
                  String getMethodName = "get" + tempModEventName;
                  String setMethodName = "set" + tempModEventName;
                  
                  Class c = fe.getClass();
                  Method getMethod = c.getMethod(getMethodName, null);
                  // The tracking call is prepended to the existing handler; a null handler is
                  // concatenated as the text "null".
                  String modificationValue = onModString + (String) getMethod.invoke(fe, null);
                  
                  Method setMethod = c.getMethod(setMethodName, new Class[] { String.class });
                  setMethod.invoke(fe, new Object[] { modificationValue });
               }
					/*
					 * Write out the fields
					 */
					tbean.write(pageContext.getOut());
				}
			}
			catch(Exception e) 
			{
				// setObjectData declares no checked exceptions, so every failure here, including
				// the invalid-property JspException, surfaces as an IllegalStateException with
				// only the message.
				throw new IllegalStateException(e.getMessage());
			}
		}
		
   }
   /**
    * This tag supplies no object data of its own.
    */
   public Object getObjectData() 
   {
		return null;
  	}
}
