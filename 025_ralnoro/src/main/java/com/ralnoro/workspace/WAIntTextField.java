package com.ralnoro.workspace;

import java.awt.Font;
import java.awt.FontMetrics;
import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 Text field for whole numbers. Only valid numbers can be entered.
*/
public class WAIntTextField extends WATextField
{
   private static final long serialVersionUID = 1L;

   private static WAdminResource bundle = WAdminResource.getBundle(com.ralnoro.workspace.WAIntTextField.class);

   /**
    * Document that keeps only digits, plus one leading locale minus sign when negatives are
    * allowed.
    */
   protected static class IntDocument extends WsLimitedPlainDocument
   {
      private static final long serialVersionUID = 1L;

      private static final char NEGATIVE_SIGN = new DecimalFormatSymbols().getMinusSign();
      private boolean m_bAllowNegative;

      public void setAllowNegatives(boolean bAllowNegative) { m_bAllowNegative = bAllowNegative; }
      public boolean getAllowNegatives() { return m_bAllowNegative; }

      public void insertString(int iText, String sText, AttributeSet attributes) throws BadLocationException
      {
         // Null or empty inserts are dropped before any message is shown or cleared.
         if (sText == null || sText.length() == 0) return;
         // If allowing negatives, they can only enter the '-' as the first character.
         if (m_bAllowNegative && getText(0, getLength()).indexOf(NEGATIVE_SIGN) == -1
                  && sText.indexOf(NEGATIVE_SIGN) == 0 && iText == 0)
         {
            // Make sure that it starts at the '0' location.
            super.insertString(0, String.valueOf(NEGATIVE_SIGN), attributes);
            // Recursing with the rest of the text now that the document holds a minus sign sends
            // it through the later branches, so it must be all digits and the index-0 check cannot
            // fire because the insert is at 1.
            insertString(1, sText.substring(1), attributes);
         }
         else if (getText(0, getLength()).indexOf(NEGATIVE_SIGN) >= 0 && iText == 0)
         {
            // If the minus sign is the first character, then the insert cannot
            // go at the beginning of the sequence.
            if (s_msgDisplayer != null)
            {
               // The insert is refused as a whole; nothing is inserted and the text is unchanged.
               s_msgDisplayer.displayMessage(bundle.getString("Common.InsertBeforeNegativeSignErrorMessage.txt"));
               m_bMessage = true;
            }
            return;
         }
         else
         {  // Make sure that all characters are digits.
            // Non-digits are dropped and the digits kept, so pasting "1a2" inserts "12" and also
            // shows the error message.
            char[] caSource = sText.toCharArray();
            char[] caResult = new char[caSource.length];
            boolean bError = false;

            int iResult = 0;
            for (int iSource = 0; iSource < caSource.length; iSource++)
            {
               if (Character.isDigit(caSource[iSource]))
               {
                  caResult[iResult++] = caSource[iSource];
               }
               else
               {
                  bError = true;
               }
            }
            if (bError)
            {
               if (s_msgDisplayer != null)
               {
                  String sMessage = bundle.getString("Common.NumericCharactersOnlyErrorMessage.txt");
                  s_msgDisplayer.displayMessage(sMessage);
                  m_bMessage = true;
               }
            }
            else
            {
               // Clears a message this document showed earlier, once a clean insert follows it.
               if (m_bMessage)
               {
                  s_msgDisplayer.displayMessage("");
                  m_bMessage = false;
               }
            }
            // When every character was rejected the inserted string is empty.
            super.insertString(iText, new String(caResult, 0, iResult), attributes);
         }
      }

   }

   public class IllegalIntegerException extends Exception
   {
      private static final long serialVersionUID = 1L;

      public IllegalIntegerException(String sMessage)
      {
         super(sMessage);
      }
   }

   // Text field column width
   private int columnWidth = 0;

   /**
      Constructs a WAIntTextField object.
    */
   public WAIntTextField()
   {
      this(false);
   }

   /**
      Constructs a WAIntTextField object.
      @param bAllowNegatives true if the user is allowed to enter negative values.

    */
   public WAIntTextField(boolean bAllowNegatives)
   {
      super();
      ((IntDocument)getDocument()).setAllowNegatives(bAllowNegatives);
      setHorizontalAlignment(RIGHT);
   }

   /**
      Sets the AllowNegatives flag.
    */
   public void setAllowNegatives(boolean bAllowNegatives)
   {
      ((IntDocument)getDocument()).setAllowNegatives(bAllowNegatives);
   }

   /**
      Gets the AllowNegatives flag.
      @return true if negative values may be entered
    */
   public boolean getAllowNegatives()
   {
      return ((IntDocument)getDocument()).getAllowNegatives();
   }


   /**
      Retrieves the value in the text field, converted to an int value.
      @return int value of the text field.
   */
   public int getValue() throws NumberFormatException
   {
      // Returns -1 when the text does not parse, so -1 typed by the user cannot be told apart from
      // empty or overflowing text.
      int iValue = -1;
      try
      {
         iValue = Integer.parseInt(getText());
      }
      catch (NumberFormatException nfe)
      {
         Workspace.getLogger("com.ralnoro.workspace.components").error("Error in WAIntTextField");
      }
      return iValue;
   }

   /**
      Retrieves the value in the text field, converted to an int value.  This
      version of the getValue method throws an IllegalIntegerException, if
      the text value cannot be distinguished as a valid int value.
      @return integer value of the field.
   */
   public int getValue2() throws IllegalIntegerException
   {
      try
      {
         // Text beyond the int range, such as "9999999999", passes the digit filter but fails
         // here.
         int iValue = Integer.parseInt(getText());
         return iValue;
      }
      catch (NumberFormatException nfe)
      {
         String sMessage;
         if (((IntDocument)getDocument()).getAllowNegatives())
            sMessage = bundle.formatString("WAIntTextField.IllegalIntegerException.Negative.fmt", getText());
         else
            sMessage = bundle.formatString("WAIntTextField.IllegalIntegerException.NoNegative.fmt", getText());
         throw new IllegalIntegerException(sMessage);
      }
   }

   /**
      Sets the value of the text field.
      @param iValue int value to display in the component.
   */
   public void setValue(int iValue)
   {

         setText(Integer.toString(iValue));
   }


   /**
      Overrides JTextField.createDefaultModel to create
      a IntDocument as a default model.
    */
   protected Document createDefaultModel()
   {
      // Every field gets an IntDocument here; the casts in this class would fail if setDocument
      // installed a different model type.
      return new IntDocument();
   }

   /**
    * Returns the width of a digit in the current font
    * @return The width of a digit
   */
   public int getColumnWidth()
   {
      // Zero means not yet measured; setFont resets it so the next call measures the new font.
      if (columnWidth == 0)
      {
         FontMetrics metrics = getFontMetrics(getFont());
         columnWidth = metrics.charWidth('0');
      }
      return columnWidth;
   }

   /**
    * Overrides JTextField.setFont to reset
    * columnWidth which is used in calculating the preferred size
    * of this component.
    * @param f  the desired <code>Font</code> for this component
   */
   public void setFont(Font f)
   {
      super.setFont(f);
      columnWidth = 0;
   }

}
