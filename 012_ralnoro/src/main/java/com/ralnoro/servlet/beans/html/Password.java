package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BasePassword;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Password.java
 * Servlet class which represents an HTML password input field.
 *
 */
public class Password extends BasePassword {

    /**
     * Constructs a new Password object
     */
    public Password() {
        super();
        // Default field name when none is given.
        this.setName("PASSWORD");
    }

    /**
     * Constructs a new Password object
     */
    public Password(String name) {
        this.setName(name);
    }

    /**
     * Constructs a new Password object
     */
    public Password(String name, String text) {
        this.setName(name);
        this.setText(text);
    }

    /**
     * Constructs a new Password object
     */
    public Password(String name, String text, int size) {
        this.setName(name);
        this.setText(text);
        this.setSize(size);
    }

    /**
     * Constructs a new Password object
     */
    public Password(String name, String text, int size, int maxLength) {
        this.setName(name);
        this.setText(text);
        this.setSize(size);
        this.setMaximumLength(maxLength);
    }

    /**
     * Used by subclasses for writing output to the page.
     * @param out   Stream to write to
     *
     */
    public void write(PrintWriter out) throws IOException {
        String prolog = this.getTagProlog();
        if (prolog != null) {
            out.write(prolog);
        }

        out.print("<input type=\"password\" name=\"" + this.getName() + "\"");

        // Render Value Attribute if needed
        String value = this.getText();
        char from[] = {'\"'}; // The sequence to replace
        String to[] = {"&quot;"}; // The sequence to replace with 
        // A null or empty text writes no value attribute. Only double quotes are escaped, so a"b
        // becomes a&quot;b.
        if ((value != null) && (value.length() > 0)) {
            value = Strings.replace(value, from, to);
            out.print(" value=\"" + value + "\"");
        }

        // Render Maximum length if present
        if (this.getMaximumLength() > 0) {
            out.print(" maxlength=\"" + this.getMaximumLength() + "\"");
        }

        // Render Size if present
        if (this.getSize() > 0) {
            out.print(" size=\"" + this.getSize() + "\"");
        }

        // Render data attributes
        super.write(out);

        // Render ending
        out.println(" />");

        // Render epilog if needed
        String epilog = this.getTagEpilog();
        if (epilog != null) {
            out.write(epilog);
        }
    }
}
