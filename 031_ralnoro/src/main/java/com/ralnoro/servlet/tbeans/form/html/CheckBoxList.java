package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * The CheckBoxList class is a general list box with checkboxes.
 * Items of the model that are JavaScriptNodes are rendered, selected and deselected
 * with the checkbox list functions.
 */
public class CheckBoxList extends ListBoxView {
    
    private static final String NAME_PREFIX = "CheckBoxList";  //value that starts the name
    private boolean labelSelectionEnabled;  //whether a click on an item's label checks it

    static {
        //setup JavaScriptIncludeHandler mapping for JavaScriptNode auto include
        JavaScriptIncludeHandler.addMapping(CheckBoxList.class, "sas_CheckBoxList.js", new Object[] {ListBoxView.class} );
    }//static block

    
    /**
     * Default constructor; Util.getName builds a generated name from NAME_PREFIX and an empty
     * DefaultListModel is used, so write works with zero items.
     */
    public CheckBoxList() {
        //contructs a List
        this( Util.getName(NAME_PREFIX), new DefaultListModel() );
    }//constructor


    public CheckBoxList(ListModel dataModel) {
        //contructs a List
        this( Util.getName(NAME_PREFIX), dataModel );
    }//constructor

    /**
     * The name is used as both the form name and the element id, so the rendered control can be
     * found by either.
     */
    public CheckBoxList(String name, ListModel dataModel) {
        //contructs a List
        setName(name);
        setId(name);
        setModel(dataModel);
    }//constructor

    /** Whether a click on an item's label checks or unchecks the item, as a click on its box does. */
    public void setLabelSelectionEnabled(boolean enabled) {
        labelSelectionEnabled = enabled;
    }

    public boolean isLabelSelectionEnabled() {
        return labelSelectionEnabled;
    }

    /**
     * Rewrites the client-side function names on every JavaScriptNode in the model before
     * delegating, so the nodes are changed in place and stay changed after this call.
     */
    public void write(PrintWriter writer) throws IOException {
        //writes the checkbox list to the response data stream
        
        if (!isVisible()) {
            //clear any resources
            cleanUpResources();
            return;
        }//if
        
        //auto include JavaScript library
        JavaScriptIncludeHandler.writeIncludes( writer, CheckBoxList.class, getRequest() );


        //change the render, select, and deselect function names to the checkbox editor functions
        ListModel model = getModel();
        int size = model.getSize();
        if (size > 0) {
            // Elements that are not JavaScriptNodes are left as they are and keep whatever
            // rendering ListBoxView gives them.
            for(int counter = 0; counter <= (size-1); counter++) {
                //see if we are a JavaScriptNode
                if ( model.getElementAt(counter) instanceof JavaScriptNode ) {
                    //get model value as JavaScriptNode
                    JavaScriptNode node = (JavaScriptNode)model.getElementAt(counter);
                    
                    //if the data Object is an Instance of JavaScriptNode.
                    // set the constructor function props in the ListBoxView to the function that
                    // will create a CheckBoxList editor client side
                    node.setRenderNodeFunctionName("sas_Node_checkBoxListRenderer");
                    node.setDeselectNodeFunctionName("sas_Node_checkBoxDeselect");
                    node.setSelectNodeFunctionName("sas_Node_checkBoxSelect");
                }//if
            }//for
        }//if
        
        
        // Set on every write, so it overrides any list constructor name set earlier on this bean.
        setListConstructorName("sas_CheckBoxList_NodeList");

        //set the type to allow external parties to query the type of the list
        setType("CheckBoxList");
        
        //now write using the super
        super.write(writer);

        //let a click on an item's label check the item, as a click on its box does
        if (labelSelectionEnabled) {
            writer.println("<script language=\"JavaScript\">" + getName() + ".labelSelectionEnabled=true;</script>");
        }
    }//write
    
    
}//class CheckBoxList
