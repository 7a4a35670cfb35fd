package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.BaseHidden;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Hidden.java
 * Servlet class which represents a hidden input field.
 *
 *
 */
public class Hidden extends BaseHidden {

    public Hidden() {
        super();
        this.setName("HIDDEN");
    }

    public Hidden(String name, String value) {
        this.setName(name);
        this.setText(value);
    }

        /**
	* Used by subclasses for writing output to the page.
	*
        * @param out   Output Stream to write to. 
	*/
    public void write(PrintWriter out) throws IOException {
        String prolog = this.getTagProlog();
		if (prolog != null) {
			out.write(prolog);
		}

		out.print("<input type=\"hidden\" NAME=\"" + this.getName() + "\"");

		// Render Value attribute if needed
		String value = this.getText();
		char from[] = {'\"'}; // The sequence to replace
        String to[] = {"&quot;"}; // The sequence to replace with 
		// A null or empty value writes no value attribute at all. Only the double quote is
		// replaced, so a value of a"b is written as value="a&quot;b", which keeps the attribute
		// from ending early.
		if ((value != null) && (value.length() > 0)) {
			value = Strings.replace(value, from, to);
			out.print(" value=\""+value+"\"");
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
