package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.LabelTextInterface;
import com.ralnoro.entities.edit.visuals.ObjectDataMethodInterface;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextAreaEditor;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidationInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;

/**
 * <b><a target="_top" href="../../../../com/ralnoro/entities/edit/visuals/servlet/package-summary.html">com.ralnoro.entities.edit.visuals.servlet</a>
 * </b>
 * <p>
 * 
 * This is a GUI for dealing with multi-line text values of an attribute.
 * 
 * 
 */
public class MultiLineTextValueEditor
  extends CellContentsTextAreaEditor 
  implements AttributeValueEditorInterface, LabelTextInterface, ObjectDataMethodInterface {

	protected String labelText;

    /**
     * Takes the label and the first "Servlet" validator from the attribute's descriptor. A
     * RemoteException is ignored, leaving both as they were.
     */
    public void setEditInfo(RemoteEntityInterface entity, String attribute) {
      try {
	    AttributeDescriptorInterface desc = entity.getAttributeGroup().getAttributeDescriptor(attribute, true);
	    desc.getDefault();
        if (desc != null) {
          // first retrieve the label for the default locale
          labelText = desc.getLabel(Locale.getDefault());
          // then replace it with the label for the current locale
          labelText = desc.getLabel(getLocale());

          // add validation for the specific attribute
      	  List validations = desc.getValidators("Servlet");
    	  // Only the first validator in the list is used. A null or empty list leaves the current
    	  // validator in place.
    	  if (validations != null && validations.size() > 0) {
	        // use this validation for the client side
    	  	super.setValidator((JavaScriptValidationInterface)validations.get(0));
    	  }
        }
      } catch (RemoteException re) {}
	}

    public Object getEditGUI() {
    	return this;
    }

    public Object getRendererGUI() {
    	return new DefaultTableCellRenderer();
    }

	/**
	 * Stays null until setEditInfo finds a descriptor for the attribute.
	 */
	public String getLabelText() {
		return labelText;
	}
	
	/**
	 * Only the first element is shown and the rest of the array is ignored. An empty array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setObjectDataMethod(String[] values) {
        setText(values[0]);
	}

}
