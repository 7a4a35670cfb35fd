/*
 * Renders a single-choice list by preparing its items and settings and then handing the actual
 * list output to ListBoxView. Before the inherited write, every JavaScriptNode item is switched to
 * the radio-box render, select and deselect script functions, single selection is forced, and the
 * list constructor and type are set. After the list, one script block may declare up to three
 * variables named after the list: the description array, the pre-select function and the
 * post-select function. The static block registers this class's script file with the include
 * handler, with ListBoxView passed alongside it, so that write can emit the includes first.
 */
package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * A list of items each with a radio button, so at most one item is selected. Items of the model
 * that are JavaScriptNodes are rendered, selected and deselected with the radio box list
 * functions. A description model holds one description per item, in the order of the model; the
 * descriptions are written after the list as a script array named after the list.
 */
public class RadioBoxList extends ListBoxView {

    /**
     * Prefix passed to Util.getName by the constructors that are given no name.
     */
    private static final String NAME_PREFIX = "RadioBoxList";

    /**
     * Matched to the item model by index; nothing here checks that the two models have the same
     * size.
     */
    private ListModel descriptionModel;
    private String preSelectNodeFunctionName;
    private String postSelectNodeFunctionName;

    static {
        JavaScriptIncludeHandler.addMapping(RadioBoxList.class, "sas_RadioBoxList.js", new Object[] {ListBoxView.class} );
    }

    public RadioBoxList() {
        this( Util.getName(NAME_PREFIX), new DefaultListModel() );
    }

    public RadioBoxList(ListModel dataModel) {
        this( Util.getName(NAME_PREFIX), dataModel );
    }

    /**
     * The name is used both as name and as id, and it also prefixes the script variables that
     * write declares after the list.
     */
    public RadioBoxList(String name, ListModel dataModel) {
        setName(name);
        setId(name);
        setModel(dataModel);
    }

    public ListModel getDescriptionModel() {
        return descriptionModel;
    }

    public void setDescriptionModel(ListModel descriptionModel) {
        this.descriptionModel = descriptionModel;
    }

    /** Name of a client function called before an item is selected, or null. */
    public String getPreSelectNodeFunctionName() {
        return preSelectNodeFunctionName;
    }

    public void setPreSelectNodeFunctionName(String name) {
        this.preSelectNodeFunctionName = name;
    }

    /** Name of a client function called after an item is selected, or null. */
    public String getPostSelectNodeFunctionName() {
        return postSelectNodeFunctionName;
    }

    public void setPostSelectNodeFunctionName(String name) {
        this.postSelectNodeFunctionName = name;
    }

    public void write(PrintWriter writer) throws IOException {
        // An invisible list releases its resources and writes nothing at all, not even the script
        // includes.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        JavaScriptIncludeHandler.writeIncludes( writer, RadioBoxList.class, getRequest() );

        ListModel model = getModel();
        // A null model counts as empty, so no items are changed.
        int size = model == null ? 0 : model.getSize();
        for (int i = 0; i < size; i++) {
            // Items that are not JavaScriptNodes keep whatever functions they already have.
            if (model.getElementAt(i) instanceof JavaScriptNode) {
                JavaScriptNode node = (JavaScriptNode)model.getElementAt(i);
                node.setRenderNodeFunctionName("sas_Node_radioBoxListRenderer");
                node.setDeselectNodeFunctionName("sas_Node_radioBoxDeselect");
                node.setSelectNodeFunctionName("sas_Node_radioBoxSelect");
            }
        }
        // one choice only
        setMultipleSelections(false);
        setListConstructorName("sas_RadioBoxList_NodeList");
        setType("RadioBoxList");

        // the descriptions are taken now: super.write may release the models
        String descriptions = descriptionsArray(getDescriptionModel());
        String name = getName();
        super.write(writer);
        String pre = getPreSelectNodeFunctionName();
        String post = getPostSelectNodeFunctionName();
        // The block is written only if at least one of the three values is set. pre and post are
        // written unquoted, so they must be script expressions such as function names; for
        // example, a list named "colors" with post "onPick" gets var colors_postSelect = onPick;.
        if (descriptions != null || pre != null || post != null) {
            writer.println("<script type=\"text/javascript\">");
            if (descriptions != null)
                writer.println("var " + name + "_descriptions = " + descriptions + ";");
            if (pre != null)
                writer.println("var " + name + "_preSelect = " + pre + ";");
            if (post != null)
                writer.println("var " + name + "_postSelect = " + post + ";");
            writer.println("</script>");
        }
    }

    /** The descriptions as a script array of strings, or null when there are none. */
    static String descriptionsArray(ListModel descriptions) {
        // A null or empty model gives null, so write declares no descriptions variable.
        if (descriptions == null || descriptions.getSize() == 0)
            return null;
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < descriptions.getSize(); i++) {
            if (i > 0)
                sb.append(",");
            Object o = descriptions.getElementAt(i);
            // Nodes contribute their text and other elements contribute String.valueOf. A null
            // text is caught by the loop guard below and gives an empty string.
            String text = o instanceof JavaScriptNode ? ((JavaScriptNode)o).getText() : String.valueOf(o);
            sb.append('"');
            for (int c = 0; text != null && c < text.length(); c++) {
                char ch = text.charAt(c);
                // A quote or a backslash gets a backslash before it and is then appended by the
                // final else; for example, a"b becomes "a\"b".
                if (ch == '"' || ch == '\\')
                    sb.append('\\');
                // '<' is written as \x3C so that a description containing "</script>" cannot end
                // the enclosing script element. Raw line breaks are not allowed inside a script
                // string literal, so they are written as escapes.
                if (ch == '<')
                    sb.append("\\x3C");
                else if (ch == '\n')
                    sb.append("\\n");
                else if (ch == '\r')
                    sb.append("\\r");
                else
                    sb.append(ch);
            }
            sb.append('"');
        }
        return sb.append("]").toString();
    }
}
