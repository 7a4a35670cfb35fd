package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.CheckBoxList;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;
import javax.swing.MutableComboBoxModel;

public class CheckBoxListTag extends BaseFormElementBodyTag
{
   /**
    * This prefix is combined with the resource keys looked up through RB for localized messages.
    */
   private static final String RB_KEY = "CheckBoxListTag.";

   private CheckBoxList checkBoxList;

   /**
    * This model field is cleared only on a full reset. Nothing shown assigns it, so mdl starts
    * from it only when it is set elsewhere.
    */
   private ListModel modelObject;
   private ListModel descriptionModelObject;

   /**
    * These working models are rebuilt for each tag use. initialize clears them whether or not
    * reset is true.
    */
   private ListModel mdl;
   private ListModel descmdl;

   private ListModel    selModel;
   private ListModel    selItemsMdl;

   private String model;
   private String descriptionmodel;
   private String selectedindexes;
   private String selectedItems;
   private String selectedItemsModel;
   private Integer size;
   private Boolean multiple;
   private Enumeration bodyStrings;

   /**
    * @param reset     boolean  true  - reset all private variables to null.
    *                           false - reset private variables used for one-time initialization.
    */
   protected void initialize( boolean reset )
   {
      super.initialize( reset );
      if ( reset )
      {
         modelObject = null;
         descriptionModelObject = null;
         model = null;
         descriptionmodel = null;
         selectedindexes = null;
         selectedItems = null;
         selItemsMdl = null;
         selectedItemsModel = null;
         size = null;
         multiple = null;
         selModel = null;
      }
      // These fields are cleared on every call, even when reset is false, so no state from one use
      // reaches the next.
      checkBoxList = null;
      mdl = null;
      descmdl = null;
      bodyStrings = null;
   }

   public void setModel(String model)
   {
      this.model = model;
   }

   public String getModel()
   {
      return this.model;
   }

   public void setDescriptionModel(String descriptionmodel)
   {
      this.descriptionmodel = descriptionmodel;
   }

   public String getDescriptionModel()
   {
      return this.descriptionmodel;
   }

   /**
    * Specifies whether or not multiple simultaneous selections are allowed.
    */
   public void setMultipleSelections( boolean multipleSelections )
   {
      // A null field means never set, which lets applyAttributes skip the bean's setter.
      this.multiple = new Boolean( multipleSelections );
   }
   public boolean getMultipleSelections()
   {
      if ( this.multiple != null )
         return this.multiple.booleanValue();
      return false;
   }

   /**
    * Specifies the number of rows to display.
    */
   public void setSize( int size )
   {
      this.size = new Integer( size );
   }
   public int getSize()
   {
      // This throws a NullPointerException if size was never set, and applyAttributes calls it
      // only after checking for null.
      return this.size.intValue();
   }

   /**
    * Specifies the indexes of the selected items.
    */
   public void setSelectedIndexes( String selectedindexes )
   {
      this.selectedindexes = selectedindexes;
   }
   public String getSelectedIndexes()
   {
      return this.selectedindexes;
   }

   /**
    * Specifies the items that will be selected if present in the list.
    */
   public void setSelectedItems( String selectedItems )
   {
      this.selectedItems = selectedItems;
   }
   public String getSelectedItems()
   {
      return this.selectedItems;
   }

   /**
    * Specifies the ListModel containing items that will be selected if present in the list.
    */
   public void setSelectedItemsModel( String selectedItemsModel )
   {
      this.selectedItemsModel = selectedItemsModel;
   }
   public String getSelectedItemsModel()
   {
      return this.selectedItemsModel;
   }

   /**
    * Process the start tag.
    */
   public int doStartTag() throws JspException
   {
      // If servlet class name has not been set, do so.
      if ( getWrappedClassName() == null )
         setWrappedClassName( "com.ralnoro.servlet.tbeans.form." + getRenderType() +
                              ".CheckBoxList" );

      // The superclass creates the bean from the class name set above. For example, a render type
      // of "html" gives com.ralnoro.servlet.tbeans.form.html.CheckBoxList.
      return super.doStartTag();
   }

   /**
    * Apply the attributes to the CheckBoxListTag.
    */
   protected void applyAttributes() throws JspException
   {
    try
    {
      // Every exception in this method, including a failed cast or a failed validate, is
      // passed on as a JspException, so the tag does not go on with mdl and descmdl still null.
      super.applyAttributes();
      // Get the CheckBoxList instance.
      checkBoxList = (CheckBoxList) getWrappedObject();
      mdl = this.modelObject;
      descmdl = this.descriptionModelObject;

      if ( mdl == null && this.model != null && this.model.length() > 0 ){
          // The model is looked up by name only when no model object was supplied and the name is
          // not empty.
          mdl = (ListModel) searchContext( getModel() );
          validate( mdl, getModel() );
      }

      if ( descmdl == null && this.descriptionmodel != null && this.descriptionmodel.length() > 0 ){
          descmdl = (ListModel) searchContext( getDescriptionModel() );
          validate( descmdl, this.descriptionmodel );
      }

      // Only values that were set explicitly are pushed to the bean, so its defaults stay
      // otherwise.
      if ( this.multiple != null )
         checkBoxList.setMultipleSelections( getMultipleSelections() );

      if ( this.size != null )
         checkBoxList.setSize( getSize() );
       }
    catch( JspException e ){ throw e; }
    catch( Exception e ){ throw new JspException( e.toString() ); }
   }



   public int doEndTag() throws JspException
   {
    try
    {
    // When attributes are not applied, all model and selection handling is skipped and only the
    // superclass end processing runs.
    if ( getApplyAttributes() )
    {
      if ( mdl == null ){
          // If no model was found, the bean's existing model is used. Failing that, an empty
          // DefaultListModel is used.
          if ( checkBoxList.getModel() != null )
              mdl = checkBoxList.getModel( );
          else
              mdl = new DefaultListModel();
      }
      if ( descmdl == null ){
          if ( checkBoxList.getDescriptionModel() != null )
              descmdl = checkBoxList.getDescriptionModel( );
          else
              descmdl = new DefaultListModel();
      }

      // Parse the bodyStrings given within the tag body,
      // add them to the ListModel instance, mdl.
      bodyStrings = super.getBodyStrings();
      if ( bodyStrings != null && bodyStrings.hasMoreElements() ){
         // Body strings can only be appended to a mutable model. Any other model type makes this
         // throw, and the exception becomes a JspException.
         if ( mdl instanceof DefaultListModel ){
            while ( bodyStrings.hasMoreElements() ){
               ((DefaultListModel) mdl).addElement( bodyStrings.nextElement() );
            }
         } else if ( mdl instanceof MutableComboBoxModel ){
            while ( bodyStrings.hasMoreElements() ){
               ((MutableComboBoxModel) mdl).addElement( bodyStrings.nextElement() );
            }
         } else {
            throw new IllegalArgumentException(
                        RB.getStringResource( RB_KEY, "modelWarning.txt", getLocale() ) );
         }
      }
      checkBoxList.setModel( mdl );

      // An empty description model falls back to the item model, so each description defaults to
      // its item.
      if ( descmdl.getSize() <= 0 ){
          descmdl = mdl;
      }
      checkBoxList.setDescriptionModel( descmdl );

      if ( (this.selectedindexes != null) && (this.selectedindexes.length() > 0) ){
         // Indexes are separated by spaces. For example, "0 2" selects the first and third items.
         // A token that is not a number throws NumberFormatException, which is turned into a
         // JspException.
         StringTokenizer st = new StringTokenizer( this.selectedindexes.trim(), " ", false );
         int i = st.countTokens();
         int indexes[] = new int[i];
         for ( int j = 0; j < i; j++ ){
            int index = Integer.parseInt( st.nextToken() );
            indexes[j] = index;
         }
         checkBoxList.setSelectedIndexes( indexes );
      }

      // A named selected-items model takes precedence over the comma-separated selectedItems
      // string.
      if ( (this.selectedItemsModel != null) && (this.selectedItemsModel.length() > 0) ){
         selItemsMdl = (ListModel) searchContext( getSelectedItemsModel() );
         validate( selItemsMdl, getSelectedItemsModel() );
         checkBoxList.setSelectedItems( selItemsMdl );
      } else if ( (this.selectedItems != null) && (this.selectedItems.length() > 0) ){
         selItemsMdl = (DefaultListModel) Class.forName( "javax.swing.DefaultListModel" ).newInstance();
         // "a,b" yields the items a and b. A string made only of commas has no tokens, so
         // nextToken throws.
         StringTokenizer items = new StringTokenizer( selectedItems, "," );
         String item = items.nextToken();
         ((DefaultListModel) selItemsMdl).addElement( item );
         while( items.hasMoreTokens() ){
            String nextItem = items.nextToken();
            ((DefaultListModel) selItemsMdl).addElement( nextItem );
         }
         checkBoxList.setSelectedItems( selItemsMdl );
      }
    }
    // The superclass end tag runs only after the bean's models and selections have been set.
    super.doEndTag();
    return EVAL_PAGE;
    }
    catch( Exception e ){
      // Only the exception text is kept. The original exception is not attached as the cause.
      throw new JspException( e.toString() );
    }
   }
}
