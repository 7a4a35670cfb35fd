package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.StyleInterface;
import com.ralnoro.servlet.tbeans.form.BaseTextArea;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Represents a multi-line, editable text area or field. This component maps to
 * an &lt;textarea ...&gt; tag.
 */
public class TextArea extends BaseTextArea implements StyleInterface {

   /**
    * Constructs a TextArea with a unique name and empty text.
    *
    * @see #setName
    * @see #setText
    */
   public TextArea()
   {
      this(Util.getName("TextArea"));
   }

   /**
    * Constructs a TextArea associated with the specified name and empty text.
    *
    */
   public TextArea(String name)
   {
      // The name is also used as the element id, so both attributes carry the same value unless
      // setId is called later.
      setName(name);
      setId(name);
   }

   /**
    * Constructs a TextArea associated with the specified name and text.
    *
    */
   public TextArea(String name, String text)
   {
      setName(name);
      setId(name);
      setText(text);
   }

   /**
    * Constructs a TextArea associated with the specified name, text and row
    * size.
    *
    */
   public TextArea(String name, String text, int rows)
   {
      setName(name);
      setId(name);
      setText(text);
      setRows(rows);
   }

   /**
    * Constructs a TextArea associated with the specified name, text, row and
    * column sizes.
    *
    */
   public TextArea(String name, String text, int rows, int cols)
   {
      setName(name);
      setId(name);
      setText(text);
      setRows(rows);
      setColumns(cols);
   }

   /**
    * Writes this component to the specified response writer.
    *
    * @param out The output client document writer.
    */
   public void write(PrintWriter out) throws IOException
   {
      // An invisible text area writes nothing, including the prolog and epilog, but still releases
      // its resources.
      if(!isVisible()){
         cleanUpResources();
         return;
      }

      String tagProlog = getTagProlog();
      if (tagProlog != null)
         out.write(tagProlog);
      out.print("<textarea id=\"");
      out.print(getId());
      out.print("\" name=\"");
      out.print(getName());
      out.print("\"");
      
      // Non-positive sizes omit the attribute so the browser default applies.
      if (getColumns() > 0)
         out.print(" cols=\"" + getColumns() + "\"");
      if (getRows() > 0)
         out.print(" rows=\"" + getRows() + "\"");
      out.print(" wrap=\"" + getWrap() + "\"");

      // Base class attributes are written while the start tag is still open, before the closing
      // bracket.
      super.write(out);
      
      if (isReadOnly())
         out.print(" readOnly=\"READONLY\"");
      if (!isEnabled())
         out.print(" disabled=\"DISABLED\"");
         
      out.println(">");

      String allText = getText();
      char[] specialChars = new char[] {'&', '<', '>', '"'};
      // replace markup characters and quotes with entities
      String[] replacement = new String[] {"&amp;", "&lt;", "&gt;", "&quot;"};
      // Text is escaped so markup in the content cannot end the textarea element early; null text
      // leaves the area empty. The line break after the open tag is ignored by browsers.
      if (allText != null) {
         allText = Strings.replace(allText, specialChars, replacement);
         out.println(allText);
      }

      out.println("</textarea>");

      String tagEpilog = getTagEpilog();
      if (tagEpilog != null)
         out.write(tagEpilog);
      cleanUpResources();
   }
}
