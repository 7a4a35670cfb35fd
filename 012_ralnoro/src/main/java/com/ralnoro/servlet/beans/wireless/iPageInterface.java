package com.ralnoro.servlet.beans.wireless;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * Interface representing the common methods available to all wireless
 * devices
 */
public interface iPageInterface
{

   /**
    * Returns the browser type.
    */
   public int getBrowserType();


   /**
    * Sets the Title
    * @param title The title
    */
   public void setTitle(String title);

   /**
    * Returns the Title
    */
   public String getTitle();

   /**
    * Method used to resolve new line information in order to
    * correctly write content out to the document.
    * @param info The information to replace new lines in
    * @param newLine  The newLine characters to search for
    * @return the transformed string
    */
   public String resolveNewLine(String info, String newLine);

   /**
    * Delegate method used to write the model
    * @param out (Writer) The Writer to write the content to
    * @throws IOException if writing to the writer throws an IOException
    */
   public void writeBase(Writer out) throws IOException;

   /**
    * Delegate method used to write the model
    * @param out (PrintWriter) The PrintWriter to write the content to
    * @throws IOException if writing to the print writer throws an IOException
    */
   public void writeBase(PrintWriter out) throws IOException;

   /**
    * Delegate method used to write the model
    * @param out (OutputStream) The OutputStream to write the content to
    * @throws IOException if writing to the outputstream throws an IOException
    */
   public void writeBase(OutputStream out) throws IOException;

   /**
    * Delegate method used to write the header
    * @param out (Writer) The Writer to write the content to
    * @throws IOException if writing to the writer throws an IOException
    */
   public void writeHeader(Writer out) throws IOException;

   /**
    * Delegate method used to write the header
    * @param out (PrintWriter) The PrintWriter to write the content to
    * @throws IOException if writing to the printwriter throws an IOException
    */
   public void writeHeader(PrintWriter out) throws IOException;

   /**
    * Delegate method used to write the header
    * @param out (OutputStream) The OutputStream to write the content to
    * @throws IOException if writing to the OutputStream throws an IOException
    */
   public void writeHeader(OutputStream out) throws IOException;

   /**
    * Delegate method used to write the footer
    * @param out (Writer) The Writer to write the content to
    * @throws IOException if writing to the writer throws an IOException
    */
   public void writeFooter(Writer out) throws IOException;

   /**
    * Delegate method used to write the footer
    * @param out (PrintWriter) The PrintWriter to write the content to
    * @throws IOException if writing to the printwriter throws an IOException
    */
   public void writeFooter(PrintWriter out) throws IOException;

   /**
    * Delegate method used to write the footer
    * @param out (OutputStream) The OutputStream to write the content to
    * @throws IOException if writing to the OutputStream throws an IOException
    */
   public void writeFooter(OutputStream out) throws IOException;

   /**
    * Utility method used to resolve special characters and replace them with their
    * entity equivalents  */
    public String resolveSpecialCharacters(String input, char searchChar);
    
   /**
    * Utility method used to resolve special characters and replace them with their
    * entity equivalents.
    * @param input The string to search/replace
    */
   public String resolveSpecialCharacters(String input);

}
