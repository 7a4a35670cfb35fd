/*
 * Hosts a property editor for a single table style property and replaces the editor with a
 * specialized one chosen by the property's name. setStyleProperty must be called before
 * setPropertyValue, because the choice is made from that stored name. The names are compared with
 * ==, so a match needs the same String instance, such as an interned literal.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.beans.editors.InheritedBooleanEditor;
import com.ralnoro.beans.editors._SwingCellActiveStatesEditor;
import com.ralnoro.beans.editors._SwingCellStyleOpacityEditor;
import com.ralnoro.beans.editors._SwingCellStyleViewClassEditor;
import com.ralnoro.beans.editors._SwingTableViewHorizontalOrientationEditor;
import com.ralnoro.beans.editors._SwingTableViewVerticalOrientationEditor;
import com.ralnoro.swing.property.PropertyEditorHost;

class CustomizerHost extends PropertyEditorHost {
    
    transient String styleProperty;
    transient String nodeTextProperty;
    
    private static final String RB_KEY  = "CustomizerHost.";

    /**
     * The superclass stores the value first; names matching no branch leave the editor as the
     * superclass set it.
     */
    public void setPropertyValue(Object value, Class expectedType) {
        super.setPropertyValue(value, expectedType);
        
        if (styleProperty == "activationLevel") {
            setPropertyEditor(new _SwingCellActiveStatesEditor());
        }
        else if (styleProperty == "horizontalJustification") {
            setPropertyEditor(new _SwingTableViewHorizontalOrientationEditor());
        }
        else if (styleProperty == "verticalJustification") {
        	setPropertyEditor(new _SwingTableViewVerticalOrientationEditor());
        }
        else if (styleProperty == "opacity") {
            setPropertyEditor(new _SwingCellStyleOpacityEditor());
        }
        else if (
                styleProperty == "activatedOnCurrent" ||
                styleProperty == "wrapped") {
            // The boolean-valued properties activatedOnCurrent, wrapped, alignCells and resizable
            // all get an InheritedBooleanEditor.
            setPropertyEditor(new InheritedBooleanEditor());
        } else if (styleProperty == "viewClass") {
            setPropertyEditor(new _SwingCellStyleViewClassEditor());
        }
        else if (styleProperty == "alignCells") {
            setPropertyEditor(new InheritedBooleanEditor());
        }
        else if (styleProperty == "resizable") {
            setPropertyEditor(new InheritedBooleanEditor());
        }
    }
    
    public void setStyleProperty(String styleProperty) {
        this.styleProperty = styleProperty;
    }
    public void setNodeTextProperty(String nodeTextProperty) {
        this.nodeTextProperty = nodeTextProperty;
    }
    
    /**
     * The title is the node text, a space, and the string found for the RB_KEY prefix and
     * "properties.txt"; if no node text was set, the title begins with "null".
     */
    protected String getCustomizerTitle() {
        return nodeTextProperty + " " + RB.getStringResource(RB_KEY, "properties.txt");
    }
}
