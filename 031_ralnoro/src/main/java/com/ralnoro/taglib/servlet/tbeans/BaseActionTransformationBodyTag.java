package com.ralnoro.taglib.servlet.tbeans;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.actionprovider.HttpActionProviderInterface;

import javax.servlet.jsp.JspException;

/**
 * A base body tag class that adds support for the <i>actionProvider</i> tag
 * attribute, over and above the attributes supported by
 * <code>BaseTransformationBodyTag</code>.
 */
public abstract class BaseActionTransformationBodyTag
      extends BaseTransformationBodyTag
{
   /**
    * Name of a scripting variable, not the provider itself; it is looked up with searchContext
    * when attributes are applied.
    */
   private String actionProvider;

   /**
    * Get the name of the implied scripting variable that
    * references the HTTP action provider; either the value that
    * was set as the <i>actionProvider</i> tag attribute, or
    * <code>null</code> if the attribute was not set. The implied
    * script variable is expected to reference an
    * <code>HttpActionProvider</code>.
    *
    * @return the script variable name of the HTTP action provider
    */
   public String getActionProvider() {

      return actionProvider;
   }

   /**
    * Set the name of the implied scripting variable that
    * references the HTTP action provider.
    * <br><br>
    * This is normally a Java runtime tag attribute.
    *
    * @param actionProvider a scripting variable name that references
    * an <code>HttpActionProvider</code>
    */
   public void setActionProvider(String actionProvider) {

      this.actionProvider = actionProvider;
   }

   /*
   * Calls initialize(included) via super and then resets the action provider variable.
   * @param included <code>true</code> to reset this tag's attributes
   * @see com.ralnoro.taglib.BaseBodyTag#initialize(boolean)
   */
   protected void initialize(boolean included) {

      super.initialize(included);

      // Cleared only when included is true; otherwise the earlier value stays for the next use of
      // this tag.
      if (included) {

         actionProvider = null;
      }
   }

   /**
    * Override applyAttributes to set the action provider value on the TBean
    *
    *@exception JspException
    */
   protected void applyAttributes() throws JspException {

      // The base output attributes are applied first, then the action provider.
      super.applyAttributes();

      // The wrapped object must implement HttpActionProviderInterface; otherwise this cast fails
      // even when no action provider is set.
      HttpActionProviderInterface wrapped = (HttpActionProviderInterface) getWrappedObject();

      // A null or empty name leaves the wrapped object's action provider unchanged.
      if (actionProvider != null  &&  actionProvider.length() > 0) {

         HttpActionProvider ap = (HttpActionProvider) searchContext(actionProvider);
         // The looked-up object is checked before it is set on the wrapped object.
         validate(ap, actionProvider);
         wrapped.setActionProvider(ap);
      }
   }

}
