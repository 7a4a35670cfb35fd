package com.ralnoro.servlet.beans.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.models.StringValueInterface;
import com.ralnoro.servlet.beans.BaseCheckbox;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

/**
* A checkbox bean that can take its value and
* label from its model.
*/

public class Checkbox extends BaseCheckbox {

	/**
	* Create an empty Checkbox.
	*/
	public Checkbox() {

		/* set the name */
		setName("CHECKBOX");
	}


	/**
	* Create a Checkbox.
	* 
	* @param	name A name to assign this Checkbox.
	*/
	public Checkbox(String name) {

		/* set the name */
		setName(name);
	}

	/**
	* Create a checkbox with a label.
	* 
	* @param	name A name to assign this Checkbox.
	* @param	label A label.
	*/
	public Checkbox(String name, String label) {

		/* set the name */
		setName(name);

		/* set the label */
		setLabel(label);
	}


    /**
    * Create a Checkbox with a label and selected state.
    * 
    * @param   name A name to assign this Checkbox.
    * @param   label A label.
    * @param   selected The selected state.
    */
    public Checkbox(String name, String label, boolean selected) {

        /* set the name */
        setName(name);

        /* set the label */
        setLabel(label);

        /* set the selected state */
        setSelected(selected);
    }


	/**
	* Create a checkbox.
	* 
	* @param	name A name to assign this Checkbox.
	* @param	label A label.
	* @param	selected The selected state.
	* @param	value An associated value.
	*/
	public Checkbox(String name, String label, boolean selected, String value) {

		/* set the name */
		setName(name);

		/* set the label */
		setLabel(label);

		/* set the selected state */
		setSelected(selected);

		/* set the value */
		setValue(value);
	}


    /**
    * Write this Checkbox out to a PrintWriter.
    * 
    * @param   out The output target writer.
    */
    public void write(PrintWriter out)
        throws IOException {

        /* obtain containing model */
        ModelInterface mi = this.getModelInterface();
        // The model is used only as a fallback source for value and label, so any other model type
        // is ignored rather than rejected.
        StringValueInterface model = null;
        if (mi instanceof StringValueInterface) { model = (StringValueInterface)mi; }

        /* include any text before the tag */
        String prolog = this.getTagProlog();
        if (prolog != null) { out.write(prolog); }

        /* start tag */
        out.print("<input type=\"checkbox\" name=\"" + getName() + "\"");

        /* add tag-specific stuff */
        String value = this.getValue();
        char[] quote1 = {'"'}; 
        String[] quote2 = {"&quot;"};
        // An explicit non-empty value wins; an empty string suppresses the value attribute and
        // also blocks the model fallback, which runs only when the value is null.
        if ((value != null) && (value.length() > 0)) { 
            // Only double quotes are escaped here, since the value sits inside a double-quoted
            // attribute; ampersands and angle brackets pass through unchanged.
            value = Strings.replace(value, quote1, quote2); 
            out.print(" value=\"" + value + "\""); }
        else if ((value == null) && (model != null)) {
            value = model.getValue();
            if ((value != null) && (value.length() > 0)) { 
                value = Strings.replace(value, quote1, quote2); 
                out.print(" value=\"" + value + "\""); }
        }
        // Written before super.write so the checked attribute stays inside the open input tag.
        if (getSelected()) { out.print(" checked=\"checked\""); }
        
        /* add defaults */ 
        super.write(out);

        /* end tag */
        out.print(">");

        /* add label. */
        String label = this.getLabel();
        // Same rule as the value: an empty label prints nothing and does not fall back to the
        // model text.
        if ((label != null) && (label.length() > 0)) { 
            label = encodeText(label); 
            out.print(label); }
        else if ((label == null) && (model != null)) {
            label = model.getText();
            if ((label != null) && (label.length() > 0)) { 
                label = encodeText(label); 
                out.print(label); }
        }

        /* end checkbox and label */
        out.println("</input>");

        /* include any text after the tag */
        String epilog = this.getTagEpilog();
        if (epilog != null) { out.write(epilog); }
    }

    /**
     * Escapes the four characters that would break HTML text or attributes, e.g. a<b & "c" becomes
     * a&lt;b &amp; &quot;c&quot;. A null argument throws NullPointerException.
     */
    private static String encodeText(String s) {
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
