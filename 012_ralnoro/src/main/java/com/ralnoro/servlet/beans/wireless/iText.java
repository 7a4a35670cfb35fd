package com.ralnoro.servlet.beans.wireless;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * iText provides a simple way to place text on the page.
 */
public class iText extends BaseIPage implements iTextInterface 
{
	
   /** The text being displayed */
   private String textData = "";
    
   /** The text alignment */
   private int align = 512;

   /**
    * This constructor allows the option of creating the iText bean without the request
    * and response objects. This allows you to use the iText outside the
    * jsp environment.
    */
   public iText()
   {
      super();
      this.setName("iText");
   }

   /**
    * This constructor allows the option of creating the iText bean without the request
    * and response objects. This allows you to use the iText outside the
    * jsp environment.
    */
   public iText(String text)
   {
      super();
      this.setName("iText");
      this.setText(text);
   }
      
   /**
    * iText Constructor
    * @param req The HttpServletRequest object for this JSP
    * @param res The HttpServletResponse object for this JSP
    */
   public iText(HttpServletRequest req, HttpServletResponse res)
   {
      this("iText",req,res);
   }


   /**
    * iText Constructor
    * @param name The unique name for this component
    * @param req The HttpServletRequest object for this JSP
    * @param res The HttpServletResponse object for this JSP
    */
   public iText(String name, HttpServletRequest req, HttpServletResponse res)
   {
      super();
      this.setRequest(req);
      this.setResponse(res);
      this.setName(name);
   }
        
   /**
    * Sets the alignment used for displaying this text. A value of 256
    * causes the text to be centered, a value of 2 causes the text to be
    * right justified. Unknown values are replaced by 512.
    * @param value The value to set the alignment to
    */
   public void setAlignment(int value)
   {
      align = value;
      // The first assignment is overwritten by the switch. Only 1, 2, 256 and 512 are kept, and
      // any other value falls back to 512.
      switch (value)
      {
         case 1:
            this.align = value;
            break;
         case 2:
            this.align = value;
            break;
         
         case 256:
            this.align = value;
            break;
         
         case 512:
            this.align = value;
            break;
         
         default: 
            align = 512;
            break;
      }
   }

    /**
     * Returns the alignment used for displaying this text.
     */
   public int getAlignment()
   {
      return align;
   }   

   /**
    * Delegate method used to write the text to the document
    * @param out (PrintWriter) The PrintWriter to write the content to
    */
   public void writeBase(PrintWriter out) throws IOException
   {
        
      // The text is escaped into a local copy, so the stored text stays as set and each write
      // escapes it once.
      String text = this.getText();
      if (text != null)
         text = resolveSpecialCharacters(text);

      // This local copy shadows the field. Only 256 (center) and 2 (right) change the output, and
      // 1 and 512 both render with no alignment.
      int align = this.getAlignment();

      if (getBrowserType() == 1 || getBrowserType() == 2)
      {
         out.write("<card");
         if (getName() != null)
         {
            out.write(" id=\"");
            out.write(getName());
            out.write("\"");
         }
         if (getTitle() != null)
         {
            out.write(" title=\"");
            out.write(getTitle());
            out.write("\"");
         }
         out.write(">\n");
         out.write("<do type=\"prev\">\n<prev/>\n</do>\n");
         if (align == 256)
         {
            out.write("<p align=\"center\">\n");
         } else if (align == 2)
         {
            out.write("<p align=\"right\">\n");
         } else out.write("<p>\n");
         
         // resolveNewLine runs on the text without a null check, so a null text reaches it
         // unchanged.
         out.write(resolveNewLine(text,"\n"));
         out.write("\n</p>\n</card>\n");
      } else if (getBrowserType() == 3)
      {
         out.write("<display");
         if (getName() != null)
         {
            out.write(" name=\"");
            out.write(getName());
            out.write("\"");
         }
         if (getTitle() != null)
         {
            out.write(" title=\"");
            out.write(getTitle());
            out.write("\"");
         }
         out.write(">\n");
         if (align == 256)
         {
            out.write("<center>");
         } else if (align == 2)
         {
            // For browser type 3, the alignment tag is opened here but never closed before the
            // closing display tag.
            out.write("<right>");
         }
         out.write(resolveNewLine(text,"\n"));
         out.write("\n</display>\n");
      } else 
      {
         // For browser type 4, a paragraph is written only when the text is aligned. Unaligned
         // text is written bare.
         if (align == 256)
         {
            out.write("<p align=\"center\">\n");
         } else if (align == 2)
         {
            out.write("<p align=\"right\">\n");
         } 
         out.write(resolveNewLine(text, "\n"));
         if (align == 256 || align == 2)
            out.write("</p>\n");
      }

   }

   /**
    * Sets the text to be placed in the page
    * @param value The value to set
    */
   public void setText(String value)
   {
      this.textData = value;
   }   

   /**
    * Returns the text being placed in the page
    */
   public String getText()
   {
      return textData;
   }

}
