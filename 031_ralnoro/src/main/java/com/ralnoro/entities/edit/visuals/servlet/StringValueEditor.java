package com.ralnoro.entities.edit.visuals.servlet;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.entities.edit.visuals.LabelTextInterface;
import com.ralnoro.entities.edit.visuals.ObjectDataMethodInterface;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsTextEntryEditor;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidationInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * <b><a target="_top" href="../../../../com/ralnoro/entities/edit/visuals/servlet/package-summary.html">com.ralnoro.entities.edit.visuals.servlet</a>
 * </b>
 * <p>
 * 
 * This is a GUI for dealing with single line text values of an attribute.
 * 
 * 
 */
public class StringValueEditor 
    extends CellContentsTextEntryEditor 
    implements AttributeValueEditorInterface, LabelTextInterface, ObjectDataMethodInterface {

  protected String labelText;

  /**
   * Same as the multi-line editor, except that only the label for the current locale is read. A
   * RemoteException leaves the label and validator unchanged.
   */
  public void setEditInfo(RemoteEntityInterface entity, String attribute) {
    try {
      AttributeDescriptorInterface desc = entity.getAttributeGroup().getAttributeDescriptor(attribute, true);
      desc.getDefault();
      if (desc != null) {
        // use the label for the current locale
        labelText = desc.getLabel(getLocale());

        // add validation for the specific attribute
        List validations = desc.getValidators("Servlet");
        // Only the first validator is applied. A null or empty list keeps the current one.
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
   * Stays null until setEditInfo finds a descriptor.
   */
  public String getLabelText() {
    return labelText;
  }

  /**
   * Only the first element is used. An empty array throws ArrayIndexOutOfBoundsException.
   */
  public void setObjectDataMethod(String[] values) {
    setText(values[0]);
  }

}
