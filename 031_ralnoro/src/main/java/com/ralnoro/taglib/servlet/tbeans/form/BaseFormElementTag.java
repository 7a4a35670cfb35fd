/*
 * A simple (non-body) JSP tag that stores the HTML access-key, tab-index and event-handler
 * attributes plus a style class prefix, and copies them onto a wrapped BaseFormElement. The
 * setters only store strings, initialize(true) clears them for reuse, and applyAttributes
 * transfers the non-null ones after the superclass has applied its own. Unlike the body-tag
 * variant, it does not look at a parent tag or register the element with any form.
 */
package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * Base TagBean for rendering a FormElement.
 */
public class BaseFormElementTag extends BaseTransformationTag
{
   /**
    * @param reset     boolean  true  - reset all attribute variables to null.
    *                           false - leave the attribute variables unchanged.
    */
   protected void initialize( boolean reset )
   {
      // The superclass reset runs before the local fields are cleared, so inherited and local
      // attribute state are reset in one call.
      super.initialize( reset );
      // A false reset keeps the stored attributes, so a later applyAttributes would apply them
      // again unchanged.
      if ( reset )
      {
         accessKey = null;
         tabIndex = null;
         onBlur = null;
         onChange = null;
         onClick = null;
         onDblClick = null;
         onFocus = null;
         onMouseOut = null;
         onMouseOver = null;
         onMouseDown = null;
         onMouseUp = null;
         onMouseMove = null;
         onKeyDown = null;
         onKeyUp = null;
         onKeyPress = null;
         onSelect = null;
         // Every field copied in applyAttributes is nulled here, which keeps handlers from one use
         // out of the next.
         styleClassPrefix = null;
      }
   }



   /**
    * The container calls these setters before the attributes are applied. Each one only records
    * the string for applyAttributes.
    */
   public void setAccessKey( String accessKey )
   {
      this.accessKey = accessKey;
   }
   public String getAccessKey()
   {
      return accessKey;
   }



   /**
    * The tab index stays a string and is handed to the bean without parsing.
    */
   public void setTabIndex( String tabIndex )
   {
      this.tabIndex = tabIndex;
   }
   public String getTabIndex()
   {
      return tabIndex;
   }



   public void setOnBlur( String onBlur )
   {
      this.onBlur = onBlur;
   }
   public String getOnBlur()
   {
      return onBlur;
   }



   public void setOnChange( String onChange )
   {
      this.onChange = onChange;
   }
   public String getOnChange()
   {
      return onChange;
   }



   public void setOnClick( String onClick )
   {
      this.onClick = onClick;
   }
   public String getOnClick()
   {
      return onClick;
   }



   public void setOnDblClick( String onDblClick )
   {
      this.onDblClick = onDblClick;
   }
   public String getOnDblClick()
   {
      return onDblClick;
   }



   public void setOnFocus( String onFocus )
   {
      this.onFocus = onFocus;
   }
   public String getOnFocus()
   {
      return onFocus;
   }



   public void setOnMouseOut( String onMouseOut )
   {
      this.onMouseOut = onMouseOut;
   }
   public String getOnMouseOut()
   {
      return onMouseOut;
   }



   public void setOnMouseOver( String onMouseOver )
   {
      this.onMouseOver = onMouseOver;
   }
   public String getOnMouseOver()
   {
      return onMouseOver;
   }



   public void setOnMouseDown( String onMouseDown )
   {
      this.onMouseDown = onMouseDown;
   }
   public String getOnMouseDown()
   {
      return onMouseDown;
   }



   public void setOnMouseUp( String onMouseUp )
   {
      this.onMouseUp = onMouseUp;
   }
   public String getOnMouseUp()
   {
      return onMouseUp;
   }



   public void setOnMouseMove( String onMouseMove )
   {
      this.onMouseMove = onMouseMove;
   }
   public String getOnMouseMove()
   {
      return onMouseMove;
   }



   public void setOnKeyDown( String onKeyDown )
   {
      this.onKeyDown = onKeyDown;
   }
   public String getOnKeyDown()
   {
      return onKeyDown;
   }



   public void setOnKeyPress( String onKeyPress )
   {
      this.onKeyPress = onKeyPress;
   }
   public String getOnKeyPress()
   {
      return onKeyPress;
   }



   public void setOnKeyUp( String onKeyUp )
   {
      this.onKeyUp = onKeyUp;
   }
   public String getOnKeyUp()
   {
      return onKeyUp;
   }



   public void setOnSelect( String onSelect )
   {
      this.onSelect = onSelect;
   }
   public String getOnSelect()
   {
      return onSelect;
   }



   public void setStyleClassPrefix( String styleClassPrefix )
   {
      this.styleClassPrefix = styleClassPrefix;
   }
   public String getStyleClassPrefix()
   {
      return styleClassPrefix;
   }



   /**
    * Apply the attributes to the TABean.
    */
   protected void applyAttributes() throws JspException
   {
      // The superclass applies its attributes before the wrapped object is cast. A wrapped object
      // that is not a BaseFormElement makes the cast throw ClassCastException.
      super.applyAttributes();

      // Get the TABean instance.
      BaseFormElement formElement = (BaseFormElement) getWrappedObject();

      // Set each TABean attribute from JSP tag attribute.
      if ( tabIndex != null )
         formElement.setTabIndex( tabIndex );
      // Unset attributes are skipped, so the bean keeps whatever value it already had, rather than
      // being set to null.
      if ( accessKey != null )
         formElement.setAccessKey( accessKey );
      if ( onBlur != null )
         formElement.setOnBlur( onBlur );
      if ( onChange != null )
         formElement.setOnChange( onChange );
      if ( onClick != null )
         formElement.setOnClick( onClick );
      if ( onDblClick != null )
         formElement.setOnDblClick( onDblClick );
      if ( onFocus != null )
         formElement.setOnFocus( onFocus );
      if ( onMouseOut != null )
         formElement.setOnMouseOut( onMouseOut );
      if ( onMouseOver != null )
         formElement.setOnMouseOver( onMouseOver );
      if ( onMouseDown != null )
         formElement.setOnMouseDown( onMouseDown );
      if ( onMouseUp != null )
         formElement.setOnMouseUp( onMouseUp );
      if ( onMouseMove != null )
         formElement.setOnMouseMove( onMouseMove );
      if ( onKeyDown != null )
         formElement.setOnKeyDown( onKeyDown );
      if ( onKeyUp != null )
         formElement.setOnKeyUp( onKeyUp );
      if ( onKeyPress != null )
         formElement.setOnKeyPress( onKeyPress );
      if ( onSelect != null )
         formElement.setOnSelect( onSelect );
      // The style class prefix is applied last. Nothing else happens after it: no parent lookup
      // and no form registration.
      if ( styleClassPrefix != null )
         formElement.setStyleClassPrefix( styleClassPrefix );
   }

   // Tag attribute variables
   public String accessKey;
   /**
    * These fields are public, so a direct assignment bypasses the setter. It is still picked up by
    * the next applyAttributes.
    */
   public String tabIndex;
   public String onBlur;
   public String onChange;
   public String onClick;
   public String onDblClick;
   public String onFocus;
   public String onMouseOut;
   public String onMouseOver;
   public String onMouseDown;
   public String onMouseUp;
   public String onMouseMove;
   public String onKeyDown;
   public String onKeyUp;
   public String onKeyPress;
   public String onSelect;
   public String styleClassPrefix;
}
