package com.ralnoro.servlet.beans.html;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.servlet.beans.BaseChoicebox;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
* A choicebox bean that takes its items
* from its model.
*/

public class Choicebox extends BaseChoicebox {

    /**
    * Create an empty Choicebox.
    */
    public Choicebox() {

        /* set the name */
        setName("Choicebox");
    }


    /**
    * Create a Choicebox with a supplied name and model.
    * 
    * @param   name A name to assign this Choicebox.
    * @param   model A StaticOrderedCollectionInterface that provides items in the Choicebox.
    */
    public Choicebox(String name, ModelInterface model) {

        /* set the name */
        setName(name);

        /* set ModelInterface */
        setModelInterface(model);
    }


    /**
    * Write this Choicebox out to a PrintWriter.
    * 
    * @param   out The output target writer.
    */
    public void write(PrintWriter out)
        throws IOException {

        /* check model */
        ModelInterface mi = this.getModelInterface();
        // Without a model a placeholder select is written and the prolog, epilog and default
        // attributes are all skipped.
        if (mi == null) {
            out.println("<select name=\"nomodel\" size=\"1\">&nbsp;</select>");
            return; }
        // Any non-null model must be a StaticOrderedCollectionInterface, otherwise this cast
        // throws ClassCastException.
        StaticOrderedCollectionInterface model = (StaticOrderedCollectionInterface)mi;

        /* include any text before the tag */
        String prolog = this.getTagProlog();
        if (prolog != null) { out.write(prolog); }

        /* start tag */
        out.print("<select name=\"" + this.getName() + "\" size=\"1\"");

        /* add default stuff */
        super.write(out);

        /* add ending to tag */
        out.println(">");

        /* output the choicebox items. */
        Enumeration enumer = model.getItems(0, -1);
        StaticOrderedCollectionInterface descModel = this.getDescriptionModel();
        // Without a description model the item values double as their visible text.
        if (descModel == null) { descModel = model; }
        // Descriptions are paired with items by position, so the two collections should be in the
        // same order.
        Enumeration descEnumer = descModel.getItems(0, -1);
        char[] quote1 = {'"'}; 
        String[] quote2 = {"&quot;"};
        for (int i = 0; enumer.hasMoreElements(); i++) {
            String s = "" + enumer.nextElement();
            String desc = "";
            // If the description list is shorter, the exception is swallowed and the remaining
            // options get empty text; extra descriptions are never read.
            try { desc = "" + descEnumer.nextElement(); }
            catch(Exception ex) { }
            out.print("<option ");
            boolean selected = isSelected(i);
            // An item is selected if either its position or its string value is selected.
            if (selected == false) { selected = isSelected(s); }
            if (selected) { out.print("selected=\"selected\" "); }
            s = Strings.replace(s, quote1, quote2);
            // Values get only quote escaping while the visible text gets full HTML escaping,
            // matching the attribute versus body context.
            desc = encodeText(desc);
            out.println("value=\"" + s + "\">" + desc + "</option>");
        }

        /* end choicebox */
        out.println("</select>");

        /* include any text after the tag */
        String epilog = this.getTagEpilog();
        if (epilog != null) { out.write(epilog); }
    }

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
