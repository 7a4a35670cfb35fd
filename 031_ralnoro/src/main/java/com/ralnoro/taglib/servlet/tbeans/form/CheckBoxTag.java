package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.CheckBox;

import javax.servlet.jsp.JspException;

public class CheckBoxTag extends BaseFormElementBodyTag
{
   private static final String RB_KEY = "CheckBoxTag.";

   private java.lang.String value;
   private java.lang.String text;

   private Boolean selected;
   private Boolean enabled;

   /**
    * @param reset     boolean  true  - reset all private variables to null.
    *                           false - leave the private variables unchanged.
    */
   protected void initialize( boolean reset )
   {
      // Clearing the superclass first keeps the reset order consistent with the base element tags.
      super.initialize( reset );
      if ( reset )
      {
         value = null;
         text = null;
         selected = null;
         enabled = null;
      }
   }

   /**
    * Sets the selected attribute of the CheckBox.
    */
   public void setSelected( boolean selected )
   {
      // The Boolean wrapper tells an explicit false apart from an unset value, which is null.
      this.selected = (selected == true ? Boolean.TRUE : Boolean.FALSE);
   }

   /**
    * Sets the text attribute of the CheckBox.
    */
   public void setText( String text )
   {
      this.text = text;
   }

   /**
    * Sets the value attribute of the CheckBox.
    */
   public void setValue( String value )
   {
      this.value = value;
   }

   /**
    * Sets the 'enabled property' for the CheckBox.
    */
   public void setEnabled( boolean enabled )
   {
      this.enabled = (enabled == true ? Boolean.TRUE : Boolean.FALSE);
   }

   /**
    * @return the current value of the 'value property' of the CheckBox.
    */
   public String getValue()
   {
      return this.value;
   }

   /**
    * @return the current value of the 'text property' of the CheckBox.
    */
   public String getText()
   {
      return this.text;
   }

   /**
    * @return the current value of the 'selected property' of the CheckBox.
    *         The return value is true if the CheckBox is currently selected.
    *         The return value is false if the selected property is not set.
    */
   public boolean getSelected()
   {
      if ( this.selected != null )
         return this.selected.booleanValue();
      return false;
   }

   /**
    * @return the current value of the 'enabled property' of the CheckBox.
    *         The return value is true if the component is currently enabled.
    *         The return value is true if the enabled property is not set.
    */
   public boolean getEnabled()
   {
      if ( this.enabled != null )
         return this.enabled.booleanValue();
      // An unset enabled defaults to true, while an unset selected defaults to false.
      return true;
   }

   /**
    * Process the start tag.
    */
   public int doStartTag() throws JspException
   {
      // If servlet class name has not been set, do so.
      if ( getWrappedClassName() == null )
         setWrappedClassName( "com.ralnoro.servlet.tbeans.form.html.CheckBox" );

      return super.doStartTag();
   }

   /**
    * Apply the attributes to the CheckBoxTag.
    */
   protected void applyAttributes() throws JspException
   {
      // The superclass creates the bean and applies the shared form attributes before the
      // CheckBox-specific ones.
      super.applyAttributes();

      // Get the CheckBox instance.
      CheckBox form = (CheckBox) getWrappedObject();

      // Set each CheckBox attribute from JSP tag attribute.
      if ( this.value != null )
         form.setValue( this.value );
      if ( this.text != null )
         form.setText( this.text );

      // Only values that were set explicitly are applied, so an unset field never overrides the
      // bean's own default.
      if ( this.selected != null )
         form.setSelected( this.selected.booleanValue() );
      if ( this.enabled != null )
         form.setEnabled( this.enabled.booleanValue() );
   }
}
