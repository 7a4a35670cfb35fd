package com.ralnoro.editor;

/**
 * A LongLineListener receives events from the LogListDocument when the longest line in all
 * of the data managed by the LogListDocument changes.
 **/
public interface LongLineListener
{
   /**
    * Fired when a new line is added by the LogListDocument's api.
    * @param iLineNumber the line number added
    */
   public void lineAdded(int iLineNumber);

   /**
    * Fired when a large number of lines have been removed from the document.
    * This happens during certain operations and for performance reasons the
    * longest line in the newly remaining data is not automatically calculated.
    */
   public void linesRemoved();
}
