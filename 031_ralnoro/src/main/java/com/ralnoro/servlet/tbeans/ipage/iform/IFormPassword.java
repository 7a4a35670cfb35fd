/*
 * Renders a password field for an interactive form, with the markup chosen by browser type. For
 * type 3, writeHeader opens an entry element with noecho and an optional escaped default, and
 * writeFooter closes it. For type 4, writeBase wraps the name and value in a Password control and
 * passes it to the parent IForm as a table row. For types 1 and 2, writeBase writes an input tag
 * of type password and then a closing paragraph tag.
 */
package com.ralnoro.servlet.tbeans.ipage.iform;

import com.ralnoro.servlet.tbeans.form.html.Password;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/** Wraps a password control in an interactive form of this class. */
public class IFormPassword extends BaseIFormElement {
  /**
   * Kept unescaped; it is escaped only as it is written, and omitted when null or empty.
   */
  private String value;

  public IFormPassword() {
    this (Util.getName("IFormPassword"));
  }

  public IFormPassword(String name) {
    this (name, "");
  }

  public IFormPassword(String name, String prompt) {
    setName(name);
    setPrompt(prompt);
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
      out.write(" noecho=\"true\"");

      if (value != null && value.length() > 0) {
        out.write(" default=\"");
        out.write(BaseUtil.replaceSpecialCharacters(value, getBrowserType()));
        out.write("\"");
      }
    }

    super.writeHeader(out);
  }

  public void writeBase(PrintWriter out) throws IOException {
    super.writeBase(out);

    // For type 4 nothing is written to out here, and without a parent IForm the field is not
    // rendered at all.
    if (getBrowserType() == 4) {
      IForm iform = getParentIForm();
      if (iform != null) {
        Password txt = new Password(getName(), getValue());
        txt.setRequest(getRequest());
        txt.setResponse(getResponse());
        txt.setLocale(getLocale());

        iform.setHTMLTableRow(getPrompt(), txt, getOptionLabel(), getOptionURL());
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

      out.write(" type=\"password\"");
      out.write("/>\n");
      out.write("</p>\n");
    }
  }

  public void writeFooter(PrintWriter out) throws IOException {
    // Type 3 needs its own closing tag to match the entry opened in writeHeader; other types use
    // the inherited footer.
    if (getBrowserType() == 3)
      out.write("</entry>\n");
    else
      super.writeFooter(out);
  }
}
