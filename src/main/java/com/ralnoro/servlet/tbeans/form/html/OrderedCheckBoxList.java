/*
 * Renders a list box whose items are drawn and selected as check boxes. Before ListBoxView's write
 * produces the markup, it writes the script includes registered in the static block. It then gives
 * every JavaScriptNode item the check box render, select and deselect functions, and sets the list
 * constructor and type that the client script uses.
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
 * A check box list whose items the user can also move up and down; the client list keeps the
 * order and sends the checked items back in it.
 */
public class OrderedCheckBoxList extends ListBoxView {

    private static final String NAME_PREFIX = "OrderedCheckBoxList";

    static {
        // Runs once, when the class loads, so the mapping exists before any write asks for this
        // class's includes.
        JavaScriptIncludeHandler.addMapping(OrderedCheckBoxList.class, "sas_OrderedCheckBoxList.js", new Object[] {CheckBoxList.class} );
    }

    public OrderedCheckBoxList() {
        this( Util.getName(NAME_PREFIX), new DefaultListModel() );
    }

    public OrderedCheckBoxList(ListModel dataModel) {
        this( Util.getName(NAME_PREFIX), dataModel );
    }

    /**
     * The one name serves as both the form name and the element id.
     */
    public OrderedCheckBoxList(String name, ListModel dataModel) {
        setName(name);
        setId(name);
        setModel(dataModel);
    }

    public void write(PrintWriter writer) throws IOException {
        // A hidden list writes nothing but still releases its resources.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        JavaScriptIncludeHandler.writeIncludes( writer, OrderedCheckBoxList.class, getRequest() );

        // items are rendered and (de)selected as check boxes
        ListModel model = getModel();
        // A null model counts as empty, so no items are changed.
        int size = model == null ? 0 : model.getSize();
        for (int i = 0; i < size; i++) {
            // Items that are not JavaScriptNode keep their own functions.
            if (model.getElementAt(i) instanceof JavaScriptNode) {
                JavaScriptNode node = (JavaScriptNode)model.getElementAt(i);
                node.setRenderNodeFunctionName("sas_Node_checkBoxListRenderer");
                node.setDeselectNodeFunctionName("sas_Node_checkBoxDeselect");
                node.setSelectNodeFunctionName("sas_Node_checkBoxSelect");
            }
        }
        setListConstructorName("sas_OrderedCheckBoxList_NodeList");
        setType("OrderedCheckBoxList");
        super.write(writer);
    }
}
