package com.ralnoro.servlet.beans.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.beans.BaseListbox;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * Listbox.java
 * Servlet class which represents an HTML listbox.
 *
 *
 */
public class Listbox extends BaseListbox {

    /**
     * Constructs a new Listbox object
     */
    public Listbox() {
        super();

        this.setName("Listbox");
    }

    public Listbox(String name, ModelInterface model) {
        this.setName(name);
        this.setModelInterface(model);
    }

    /**
     * Used by subclasses for writing output to the page.
     * @param out   Stream to write to
     *
     */
    public void write(PrintWriter out) throws IOException {
        ModelInterface mi = this.getModelInterface();
        // With no model a fixed placeholder select is written, and the prolog, epilog and data
        // attributes are skipped.
        if (mi == null) {
            out.println("<select name=\"nomodel\" size=\"3\">&nbsp;</select>");
            return;
        }
        // The model must be an ordered collection; any other type fails this cast.
        StaticOrderedCollectionInterface model = (StaticOrderedCollectionInterface) mi;

        // Render prolog, if needed
        String prolog = this.getTagProlog();
        if (prolog != null) {
            out.write(prolog);
        }

        out.print("<select name=\"" + this.getName() + "\"");

        if (this.getSize() > 0) {
            out.print(" size=\"" + this.getSize() + "\"");
        }

        if (this.getMultipleSelections()) {
            out.print(" multiple=\"multiple\"");
        }

        // Write out all data attribute properties
        super.write(out);

        // Write out ending
        out.println(">");

        Enumeration enumer = model.getItems(0, -1);
        Enumeration enum2; // Used for descriptive model
        // Values come from the model and labels from the description model, or from the same model
        // when none is set. The two are paired by position.
        StaticOrderedCollectionInterface model2 = this.getDescriptionModel();
        if (model2 == null) {
            model2 = model;
        }
        enum2 = model2.getItems(0, -1);

        char[] from = {'&', '<', '>', '\"'}; // The sequence to replace
        String[] to = {"&amp;", "&lt;", "&gt;", "&quot;"}; // The sequence to replace with

        String s;
        String desc;
        boolean b;
        int i = 0;
        while (enumer.hasMoreElements()) {
            s = "" + enumer.nextElement();
            // When the description model runs out of items, the option label is left empty.
            try {
                desc = "" + enum2.nextElement();
            }
            catch (Exception ex) {
                desc = "";
            }

            out.print("<option ");

            // An option is selected if either its position or its raw value is selected.
            b = this.isSelected(i);
            if (!b) {
                b = this.isSelected(s);
            }
            if (b) {
                out.print("selected=\"selected\" ");
            }

            // Escaping comes after the selection check, so isSelected sees the unescaped value.
            s = Strings.replace(s, from, to);
            desc = Strings.replace(desc, from, to);

            out.println("value=\"" + s + "\">" + desc + "</option>");

            i++;
        }
        out.println("</select>");

        // Render epilog, if needed
        String epilog = this.getTagEpilog();
        if (epilog != null) {
            out.write(epilog);
        }
    }
}
