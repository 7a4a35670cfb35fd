package com.ralnoro.servlet.beans.wireless;

/**
 * iText provides a simple way to place text on the page.
 */
public interface iTextInterface extends iPageInterface 
{
	
   /**
    * Sets the text to be placed in the page
    * @param value The value to set
    */
   public void setText(String value);

   /**
    * Returns the text being placed in the page
    */
   public String getText();


   /**
    * Sets the alignment used for displaying this text.
    * @param value The value to set the alignment to
    */
   public void setAlignment(int value);

   /**
    * Returns the alignment used for displaying this text.
    */
   public int getAlignment();

}
