/*
 * Renders a group of editors as hidden HTML blocks inside a one-cell table, after the base
 * transformation's own output. The editor map must be given through setEditorMap before write;
 * with no map only the base output appears. Each map key becomes both the block's element id stem
 * and the editor's name, so client script can show a block by key.
 */
package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.TransformationInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

public class PropertyEditorContainer extends BaseTransformation {

    private Map editorMap;
    
    public PropertyEditorContainer() {
        super();
    }
    
    public void write(PrintWriter out) throws IOException {
        super.write(out);
        
        // Without a map even the table markup is skipped, so callers get only the base output.
        if (editorMap == null) return;
            
        out.println("<table border=\"0\" align=\"left\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n");
            
        out.println("<tr valign=\"top\">\n");
        out.println("<td valign=\"top\">\n");
            
        // Blocks come out in the map's key-set order; a key that is not a String throws
        // ClassCastException here.
        for (Iterator it = editorMap.keySet().iterator(); it.hasNext();) {
            String editorId = (String)it.next();
            Object editor = editorMap.get(editorId);
            // Key "color" yields id "color_DIV_"; every block starts hidden, and values that are
            // not TransformationInterface still leave an empty div.
            out.println("<div id=\""+editorId+"_DIV_"+"\" style=\"display:none\">\n");
            if (editor instanceof TransformationInterface) {
                System.out.println("PropertyEditorContainer.write: editorId = " + editorId);
                ((TransformationInterface)editor).setName(editorId);
                ((TransformationInterface)editor).write(out);
            }
            out.println("</div>\n");
        }
        out.println("</td>\n");      
        out.println("</tr>\n");
        out.println("</table>\n");
    }

    /**
     * The reference is kept as is, so entries changed before write are what gets rendered.
     */
    public void setEditorMap(Map editorMap) {
        this.editorMap = editorMap;
    }


}
