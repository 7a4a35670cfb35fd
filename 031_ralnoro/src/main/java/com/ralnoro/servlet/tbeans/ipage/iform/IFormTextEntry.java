/*
 * Renders a text field for an interactive form, with the markup chosen by browser type. For type
 * 3, writeHeader opens an entry element carrying the escaped value as its default plus the format
 * attribute, and writeFooter closes it. For type 4, writeBase wraps the name and value in a
 * TextEntry control and passes it to the parent IForm as a table row. For types 1 and 2, writeBase
 * writes an input tag with the value and format attributes, then a closing paragraph tag.
 */
package com.ralnoro.servlet.tbeans.ipage.iform;

import com.ralnoro.servlet.tbeans.form.html.TextEntry;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/** Wraps a text box control in an interactive form of this class. */
public class IFormTextEntry extends BaseIFormElement {
  /**
   * The constructors default this to an empty string; null and empty both leave the format
   * attribute out.
   */
  private String format;
  private String value;

  public IFormTextEntry() {
    this (Util.getName("IFormTextEntry"));
  }

  public IFormTextEntry(String name) {
    this (name, "");
  }

  public IFormTextEntry(String name, String prompt) {
    this(name, prompt, "");
  }

  public IFormTextEntry(String name, String prompt, String format) {
    setName(name);
    setPrompt(prompt);
    setFormat(format);
  }

  /**
   * Sets the optional format for the data text.  This specifies the format for
   * matting of characters that can be used for editing.
   *
   * @param format The format to apply.  If <code>null</code> is supplied no
   *     format is used.
   */
  public void setFormat(String format) {
    this.format = format;
  }

  public String getFormat() {
    return format;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void writeHeader(PrintWriter out) throws IOException {
    if (getBrowserType() == 3) {
      out.write("<entry");

      String format = getFormat();

      // An empty value writes no default attribute, the same as null.
      if (value != null && value.length() > 0) {
        out.write(" default=\"");
        out.write(BaseUtil.replaceSpecialCharacters(value, getBrowserType()));
        out.write("\"");
      }

      if (format != null && format.length() > 0) {
        out.write(" format=\"");
        // Unlike the value, the format is not passed through replaceSpecialCharacters, so it is
        // written exactly as set.
        out.write(format);
        out.write("\"");
      }
    }

    super.writeHeader(out);
  }

  public void writeBase(PrintWriter out) throws IOException {
    super.writeBase(out);

    if (getBrowserType() == 4) {
      IForm iform = getParentIForm();
      if (iform != null) {
        // The format is not handed to the TextEntry, so it has no effect for type 4.
        TextEntry txt = new TextEntry(getName(), getValue());
        txt.setRequest(getRequest());
        txt.setResponse(getResponse());
        txt.setLocale(getLocale());

        // Without a parent IForm nothing is rendered for type 4.
        iform.setHTMLTableRow(getPrompt(), txt , getOptionLabel(), getOptionURL());
      }
    } else if (getBrowserType() == 1 ||
               getBrowserType() == 2) {
      out.write("<input");
      out.write(" name=\"");
      out.write(getName());
      out.write("\"");

      if (value != null && value.length() > 0) {
        out.write(" value=\"");
        out.write(BaseUtil.replaceSpecialCharacters(value, getBrowserType()));
        out.write("\"");
      }

      String format = getFormat();
      if (format != null && format.length() > 0) {
        out.write(" format=\"");
        out.write(format);
        out.write("\"");
      }

      out.write("/>");
      out.write("\n</p>\n");
    }
  }

  public void writeFooter(PrintWriter out) throws IOException {
    // Type 3 closes the entry opened in writeHeader; other types use the inherited footer.
    if (getBrowserType() == 3)
      out.write("</entry>\n");
    else
      super.writeFooter(out);
  }
}
