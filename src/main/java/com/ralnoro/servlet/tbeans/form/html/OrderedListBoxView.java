/*
 * Renders a list box whose items the client-side list lets the user reorder. Each write first
 * writes the script includes registered in the static block. It then sets the list constructor and
 * type that the client script reads, before ListBoxView's write produces the markup.
 */
package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * A list box whose items the user can move up and down; the client list keeps the order and
 * sends the items back in it.
 */
public class OrderedListBoxView extends ListBoxView {

    private static final String NAME_PREFIX = "OrderedListBoxView";

    static {
        // Runs once, when the class loads, so the mapping exists before any write asks for this
        // class's includes.
        JavaScriptIncludeHandler.addMapping(OrderedListBoxView.class, "sas_OrderedListBoxView.js", new Object[] {ListBoxView.class} );
    }

    public OrderedListBoxView() {
        this( Util.getName(NAME_PREFIX), new DefaultListModel() );
    }

    public OrderedListBoxView(ListModel dataModel) {
        this( Util.getName(NAME_PREFIX), dataModel );
    }

    public OrderedListBoxView(String name, ListModel dataModel) {
        setName(name);
        setId(name);
        setModel(dataModel);
    }

    public void write(PrintWriter writer) throws IOException {
        // A hidden view writes nothing but still releases its resources.
        if (!isVisible()) {
            cleanUpResources();
            return;
        }
        JavaScriptIncludeHandler.writeIncludes( writer, OrderedListBoxView.class, getRequest() );
        setListConstructorName("sas_OrderedListBoxView_NodeList");
        setType("OrderedListBoxView");
        super.write(writer);
    }
}
