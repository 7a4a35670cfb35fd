package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.servlet.beans.ListboxInterface;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;

/**
 * The Listbox tag is used as a single or multiple select option
 * list tag.  The listbox model is a collection.
 * <p>
 * Strings nested in the tag body are added to the listbox model.
 * If no model is available, an OrderedCollection is created to hold them.
 * If the model is not an OrderedCollectionInterface, nesting Strings in the
 * body results in an exception.
 */

public class ListboxTag extends BaseTransformationBodyTag
{
   private static final String RB_KEY = "ListboxTag.";

   private ListboxInterface listbox;
   private String model;
   private String descriptionmodel;
   private String selectedindexes;
   private String selectedItems;

   /**
    * Boxed so that null means unset; getSize throws NullPointerException if size was never set.
    */
   private Integer size;
   private Boolean multiple;
   /**
    * Body strings are collected per use and are added to the model in doEndTag.
    */
   private Enumeration bodyStrings;

   /**
    * Holds the context model between applyAttributes and doEndTag; it is installed on the listbox
    * only at end tag.
    */
   private ModelInterface mdl;

   protected void initialize (boolean includeAttributes)
   {
      super.initialize (includeAttributes);
      if (includeAttributes)
      {
        model = null;
        descriptionmodel = null;
        selectedindexes = null;
        selectedItems = null;

        size = null;
        multiple = null;
      }

      bodyStrings = null;

      mdl = null;
      listbox = null;
   }

   public void setModel (String model) { this.model = model; }
   /**
    * The name of the Model associated with this listbox.
    * @return Returns the model name
    */
   public String getModel() { return (model); }

   public void setDescriptionModel (String descriptionmodel) { this.descriptionmodel = descriptionmodel; }
   /**
    * The name of the DescriptionModel used for the display values of the entries.
    * @return Returns the description model name
    */
   public String getDescriptionModel() { return (descriptionmodel); }

   /**
    * Updates the multiSelect attribute
    * @param multiple list box
    */
   public void setMultipleSelections(boolean multiple) { this.multiple = new Boolean (multiple); }
   /**
    * Returns if this is a multiSelect list box
    * @return boolean multiSelection
    */
   public boolean getMultipleSelections() 
   {
       if (this.multiple != null) {
           return this.multiple.booleanValue();
       }
       return false;
   }

   /**
    * Updates the size attribute
    * @param size int
    */
   public void setSize (int size) { this.size = new Integer (size); }
   /**
    * Returns the size attribute
    * @return int size
    */
   public int getSize() { return (size.intValue()); }
   /**
    * Sets the selected indexes on the listbox as a space separated
    * list of indexes.
    * @param selectedindexes The index mappings to selected items
    */
   public void setSelectedIndexes (String selectedindexes) { this.selectedindexes = selectedindexes; }
   /**
    * Returns the selected indexes (complements setSelectedIndexes)
    * @return Returns the selectedindexes
    */
   public String getSelectedIndexes() { return selectedindexes; }

   /**
    * Sets the selected Items on the Listbox as a comma delimited list.
    * @param selectedItems The delimited list of values
    */
   public void setSelectedItems (String selectedItems) { this.selectedItems = selectedItems; }
   /**
    * Returns the delimited list of selected items
    * @return Returns the selectedItems
    */
   public String getSelectedItems() { return selectedItems; }

   public int doStartTag() throws JspException
   {
      if (getWrappedClassName() == null)
         setWrappedClassName ("com.ralnoro.servlet.beans." + getRenderType() + ".Listbox");

      return (super.doStartTag());
   }

   /**
    * Every exception, including a failed lookup or validation, is reported as a JspException.
    */
   protected void applyAttributes() throws JspException
   {
      try
      {
         super.applyAttributes();
         listbox = (ListboxInterface)getWrappedObject();

         if (model != null && model.length() > 0)
         {
   			 // Only looked up here; setModelInterface waits until doEndTag so that body strings
   			 // can be added to the model first.
   			 mdl = (ModelInterface)searchContext (getModel());
			 validate (mdl,getModel());
         }

         if (descriptionmodel != null && descriptionmodel.length() > 0)
         {
   			 StaticOrderedCollectionInterface dmdl = (StaticOrderedCollectionInterface)searchContext (getDescriptionModel());
			 validate (dmdl,descriptionmodel);
              listbox.setDescriptionModel(dmdl);
         }

           if (multiple != null)
               listbox.setMultipleSelections(getMultipleSelections());
           if (size != null)
                listbox.setSize(getSize());
      }
      catch (Exception ex)
      {
         throw new JspException (ex.toString());
      }
   }

   public int doEndTag() throws JspException
   {
      try
      {
         if (getApplyAttributes())
         {
            // listbox is set by applyAttributes; this covers the case where that path did not
            // assign it, for example when it threw early.
            if (listbox == null)
              listbox = (ListboxInterface)getWrappedObject();

      	    if ((bodyStrings = getBodyStrings()) != null && bodyStrings.hasMoreElements())
      	    {
            	// Without a named model, falls back to the model the listbox already has.
            	if (mdl == null)
               	  mdl = listbox.getModelInterface();
				if (mdl != null)
				{
            	   // Body strings can only be appended to an ordered collection; any other model
            	   // type raises an error.
            	   if (mdl instanceof OrderedCollectionInterface && mdl instanceof ModelInterface)
               	   {
                     	OrderedCollectionInterface ocmdl = (OrderedCollectionInterface)mdl;
						ocmdl.addItems (bodyStrings);
						listbox.setModelInterface ((ModelInterface)ocmdl);
               	   }
               	   else
                     throw new Exception (RB.getStringResource (RB_KEY, "noModelUpdate.txt"));
				}
				else
            	{
		    		// With no model at all, a fresh OrderedCollection is created to hold the body
		    		// strings.
		    		OrderedCollection finalmdl = (OrderedCollection)Class.forName ("com.ralnoro.collection.OrderedCollection").newInstance();

		    		finalmdl.addItems (bodyStrings);
             		listbox.setModelInterface (finalmdl);
            	}
      	    }
            else if (mdl != null)
               listbox.setModelInterface (mdl);

            if (getApplyAttributes())
            {
               if (selectedindexes != null && selectedindexes.length() > 0)
               {
                    // Indexes are separated by spaces, e.g. " 0 2 5" gives {0, 2, 5}; a
                    // non-numeric token throws NumberFormatException, which is reported as a
                    // JspException.
                    StringTokenizer tk = new StringTokenizer (selectedindexes.trim()," ",false);
                    int count = tk.countTokens();
                    int[] indexes = new int[count];
                    for (int i = 0; i < count; ++i)
                         indexes[i] = Integer.parseInt (tk.nextToken());
                    listbox.setSelectedIndexes (indexes);
               }

               if (selectedItems != null && selectedItems.length() > 0)
               {
                 // Items are separated by commas, e.g. "a,b" selects a and b.
                 StringCollection items = new StringCollection (selectedItems,',');
                 listbox.setSelectedItems(items);
               }
            }
         }

         super.doEndTag();
         return (EVAL_PAGE);
      }
      catch (Exception ex)
      {
         throw new JspException (ex.toString());
      }
   }
}
