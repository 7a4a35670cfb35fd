/*
 * A JavaScript tree node that adds an editor object id and an instruction text to the parameters
 * passed to its client-side constructor. The constructor fixes that constructor name, and
 * getNodeConstructorParameters extends the superclass map with the two values.
 */
package com.ralnoro.servlet.tbeans.dataselectors.propertyeditor.html;

import com.ralnoro.servlet.tbeans.models.JavaScriptNode;

import java.util.Map;

/**
 * A PropertyNode is a JavaScript tree node that carries an editor object id
 * and an instruction text.
 *<br><br>
 */
public class PropertyNode extends JavaScriptNode {
    String  editorObjectID = null;
    String  instructionText = null;
    Map params = null;

    /**
     * Creates a PropertyNode.
     */
    public PropertyNode() {
        super();
        setNodeConstructorName("sas_PropertyNode");
        // Instruction text starts as an empty string while the editor id stays null, so an unset
        // id is sent as null.
        instructionText="";
    }

    public void setEditorObjectID(String editorObjectID) {
        this.editorObjectID = editorObjectID;
    }
    
    public String getEditorObjectID() {
        return editorObjectID;
    }
    
    public String getInstructionText() {
          return instructionText;
    }
    public void setInstructionText(String instructionText) {
          this.instructionText = instructionText;
    }

    public Map getNodeConstructorParameters() {
    	// Map keys are unique, so repeated calls overwrite these two entries rather than adding
    	// more.
    	this.params = super.getNodeConstructorParameters();
        this.params.put("editorObjectID",getEditorObjectID()); 
    	this.params.put("instructionText",getInstructionText());  
    	return params; 
    }
  
  
    
}
