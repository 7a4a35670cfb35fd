package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseTable;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
Allows you to manually add a custom Row to the table.  The table is
the wrapped object of the enclosing Table tag, in which this tag must be
nested.  The rowIndex attribute of the CustomRowTag determines where
in the table you want to place the row.  The insertBefore attribute of the
CustomRowTag determines whether you insert the row before the row
specified by rowIndex or after it.  The body of the tag
is a string of HTML that is inserted into the table.
*/

public class CustomRowTag extends BaseBodyTag
{
   private static final String RB_KEY = "CustomRowTag.";
   /**
    * -1 means no row index was given; doEndTag then calls the one-argument setCustomRow instead of
    * the positional overload.
    */
   private int rowIndex = -1;
   /**
    * Kept as a Boolean so that null means not set, which getInsertBefore reports as true.
    */
   private Boolean insertBefore;
   private BaseTable table;

   /**
    * A false argument clears only per-use state (the table), so the attributes set on this tag
    * survive for the next use of the instance.
    */
   protected void initialize (boolean includeAttributes)
   {
      super.initialize (includeAttributes);

      if (includeAttributes)
      {
         rowIndex = -1;
         insertBefore = null;
      }

      table = null;
   }

   /**
    * Specifies the rowIndex where the block should be inserted
    * (-1 = unspecified)
    * @param rowindex The rowIndex
    */
   public void setRowIndex (int rowindex) { rowIndex = rowindex; }
   /**
    * Returns the rowIndex where the block should be inserted
    * (-1 = unspecified)
    * @return Returns the rowIndex
    */
   public int getRowIndex() { return rowIndex; }

   /**
    * Should the block be inserted before or after the identified row
    * @param insertbefore Inserts the row before the rowIndex
    */
   public void setInsertBefore (boolean insertbefore)
   {
      insertBefore = new Boolean (insertbefore);
   }
   /**
    * Is the block inserted before or after the row (default is before)
    * @return boolean insertbefore value
    */
   public boolean getInsertBefore()
   {
      if (insertBefore != null)
         return (insertBefore.booleanValue());
      else
         return (true);
   }

   public int doStartTag() throws JspException
   {
      // The row can only be added to a table owned by a directly enclosing TableTag; any other
      // parent fails before the body is evaluated.
      if (!(getParent() instanceof TableTag))
         throw new IllegalStateException (RB.getStringResource (RB_KEY, "nestedWarning.txt", getLocale()));

      table = (BaseTable) ((TableTag)getParent()).getWrappedObject();

      // The body is buffered so that doEndTag can read it as a string and pass it to the table.
      return (EVAL_BODY_BUFFERED);
   }

   public int doEndTag() throws JspException
   {
      // A null body content means the tag had no body; with no HTML to insert, this is rejected as
      // an error.
      if (getBodyContent() != null)
      {
         try
         {
            if (rowIndex == -1)
               table.setCustomRow (getBodyContent().getString());
            else
               table.setCustomRow (getBodyContent().getString(), getRowIndex(), getInsertBefore());
         }
         catch (Exception ex)
         {
            // Only the exception's text is kept in the JspException; the original stack trace is
            // not chained.
            throw new JspException (ex.toString());
         }
      }
      else
         throw new IllegalStateException (RB.getStringResource (RB_KEY, "customRowWarning.txt", getLocale()));

      // Drops the table reference but keeps the attributes, matching the includeAttributes=false
      // path of initialize.
      initialize (false);
      return (EVAL_PAGE);
   }
}
