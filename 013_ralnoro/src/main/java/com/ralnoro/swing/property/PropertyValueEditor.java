package com.ralnoro.swing.property;

import com.ralnoro.beans.Util;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The PropertyValueEditor class provides the cell editor and renderer
 * for the generalized property editor. Maps of PropertyEditorHost
 * components are maintained for each property displayed in the
 * generalized property editor table, one for editing and one for rendering.
 *
 * @see         com.ralnoro.swing.property.PropertyEditorHost
 * @see         com.ralnoro.swing.property.PropertyTableModel
 */
public class PropertyValueEditor extends AbstractCellEditor implements ActionListener, TableCellEditor, TableCellRenderer, PropertyChangeListener {

  /**
 * The beans whose properties are shown.
 */
protected List  beanList;
  /**
 * The editor hosts, keyed by property name.
 */
protected Map   propEditorMap;
  /**
 * The renderer hosts, keyed by property name.
 */
protected Map   propRendererMap;
  /**
 * Names of properties whose renderers need their value refreshed.
 */
protected Set   updateSet;
  /**
 * The editor host currently in use.
 */
protected PropertyEditorHost editorHost;
  /**
 * Whether renderers always show their controls.
 */
protected boolean showControls;
  /**
 * The border used for the focused cell.
 */
protected Border focusBorder;
  /**
 * The border used for selected cells.
 */
protected Border selectedBorder;
  /**
 * The border used for unselected cells.
 */
protected Border defaultBorder;
  /**
 * The default border when none is set.
 */
protected static Border emptyBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);
  /**
 * Inner padding combined with the focus and selected borders.
 */
protected static Border fillBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);
  /**
 * Guards against re-entrant value updates.
 */
protected boolean valueChanging;
  /**
 * The row currently being edited.
 */
protected int editingRow;
  /**
 * The table model of the table being edited.
 */
protected PropertyTableModel tableModel;
  /**
   * Constructor for the PropertyValueEditor class.
   *
   */
  public PropertyValueEditor() {
    propEditorMap = new HashMap();
    propRendererMap = new HashMap();
    updateSet = new HashSet();
  }
  
  protected boolean forceReadOnly = false;
  
  public void setForceReadOnly(boolean fro) {
    forceReadOnly = fro;
  }
  
  public boolean isForceReadOnly() {
    return forceReadOnly;
  }

  /**
   * Returns the renderer host for the property in the given row,
   * creating it on first use.
   *
   * @return The tableCellRendererComponent value
   */
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    PropertyTableModel model = (PropertyTableModel)table.getModel();
    PropertyDescriptor propDesc = model.getPropertyDescriptor(row);
    String propName = propDesc.getName();
    // Renderer hosts are cached per property name, so the same component is returned for every
    // paint of that row until refresh() clears the map.
    PropertyEditorHost rendererComp = (PropertyEditorHost)propRendererMap.get(propName);
    if(rendererComp == null) {
      rendererComp = new PropertyEditorHost();
      if(isForceReadOnly()) rendererComp.setForceReadOnly(true);
      rendererComp.setAlwaysShowControls(showControls);
      Object[] beans = model.getObjects();
      // Only the first bean supplies the shown value; other beans in a multiple selection are not
      // read here.
      rendererComp.setProperty(beans[0], propDesc);
      propRendererMap.put(propName, rendererComp);
    }
    else if(updateSet.contains(propName)) {
      updateSet.remove(propName);
      if(isForceReadOnly()) rendererComp.setForceReadOnly(true);
      rendererComp.updateValue(false);
    }
    if(isSelected) {
      if(hasFocus) {
        rendererComp.setBorder(getFocusBorder());
      }
      else {
        rendererComp.setBorder(getSelectedBorder());
      }
      rendererComp.setForeground(table.getSelectionForeground());
      rendererComp.setBackground(table.getSelectionBackground());
    }
    else {
      rendererComp.setBorder(getDefaultBorder());
      rendererComp.setForeground(table.getForeground());
      rendererComp.setBackground(table.getBackground());
    }
    return rendererComp;
  }
  
  /**
   * Returns the editor host for the property in the given row, or null
   * if the property has no property editor.
   *
   * @return The tableCellEditorComponent value
   */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    PropertyTableModel model = (PropertyTableModel)table.getModel();
    // The model and row are remembered so that propertyChange can later write the edited value
    // back with setValueAt.
    tableModel = model;
    editingRow = row;
    PropertyDescriptor propDesc = model.getPropertyDescriptor(row);
    String propName = propDesc.getName();
    // containsKey rather than a null check, because a null entry is stored for properties without
    // a property editor, so the lookup is not repeated and the cell stays uneditable.
    if(propEditorMap.containsKey(propName)) {
      editorHost = (PropertyEditorHost)propEditorMap.get(propName);
      if(editorHost != null) {
        // A reused editor host is reloaded from the bean before editing starts, since the bean may
        // have changed since the last edit.
        editorHost.updateValue(true);
      }
    }
    else {
      editorHost = new PropertyEditorHost();
      if(isForceReadOnly()) editorHost.setForceReadOnly(true);
      Object[] objects = model.getObjects();
      editorHost.setProperty(objects[0], propDesc);
      PropertyEditor propEditor = editorHost.getPropertyEditor();
      if(propEditor != null) {
        // Listeners are attached only once, when the host is created; a cached host keeps them.
        editorHost.addActionListener(this);
        editorHost.addPropertyChangeListener(this);
      }
      else {
        // A null editor host is returned to the table when no property editor exists for the
        // property.
        editorHost = null;
      }
      propEditorMap.put(propName, editorHost);
    }
    if(editorHost != null) {
      if(isSelected) {
        editorHost.setBorder(getSelectedBorder());
      }
      else {
        editorHost.setBorder(getDefaultBorder());
      }
      // The editor always takes the table's normal colours, even for a selected row, unlike the
      // renderer.
      editorHost.setForeground(table.getForeground());
      editorHost.setBackground(table.getBackground());
      editorHost.startEditing();
    }
    return editorHost;
  }
  
  /**
   * Gets the cellEditorValue attribute of the PropertyValueEditor object
   *
   * @return The cellEditorValue value
   */
  public Object getCellEditorValue() {
    Object obj = null;
    if(editorHost != null) {
      PropertyEditor propEditor = editorHost.getPropertyEditor();
      if(propEditor != null) {
        obj = propEditor.getValue();
      }
    }
    return obj;
  }
/**
 * Stops editing and marks the edited property's renderer for refresh.
 *
 * @return   the result of the superclass stopCellEditing
 */
public boolean stopCellEditing() {
    // editorHost is not reset to null here, so getCellEditorValue and later property changes still
    // refer to the last edited host.
    if(editorHost != null) {
      editorHost.stopEditing();
      PropertyDescriptor propDesc = editorHost.getPropertyDescriptor();
      // Marks the renderer for this property so the next paint shows the committed value.
      updateSet.add(propDesc.getName());
    }
    return super.stopCellEditing();
  }
/**
 * Gets the objects attribute of the PropertyValueEditor object
 *
 * @return   The objects value
 */
public Object[] getObjects() {
    return beanList.toArray();
  }
/**
 * Sets the objects attribute of the PropertyValueEditor object
 *
 * @param objs  The new objects objs
 */
public void setObjects(Object[] objs) {
    // The listener was added to the first bean only, so only that bean is unregistered.
    if((beanList != null) && (!beanList.isEmpty())) {
      Util.removePropertyChangeListener(beanList.get(0), this);
    }
    // refresh() runs before beanList is replaced, so any open edit is stopped while the old beans
    // are still current.
    refresh();
    if(objs == null) {
      beanList = new ArrayList();
    }
    else {
      // Arrays.asList is backed by the caller's array; later changes to objs show through
      // beanList.
      beanList = Arrays.asList(objs);
    }
    if((objs != null) && (beanList != null) && (!beanList.isEmpty())) {
      Util.addPropertyChangeListener(beanList.get(0), this);
    }
  }
/**
 * Stops editing and discards all cached editor and renderer hosts.
 *
 */
public void refresh() {
    // Editing is stopped first so the active value is committed before the hosts are discarded.
    stopCellEditing();
    Iterator editorHostIterator = propEditorMap.values().iterator();
    while(editorHostIterator.hasNext()) {
      PropertyEditorHost propEditorHost = (PropertyEditorHost)editorHostIterator.next();
      if(propEditorHost != null) {
        // Only the action listener is removed; the property change listener stays attached to the
        // discarded hosts.
        propEditorHost.removeActionListener(this);
      }
    }
    // Modified marks are global to ValueAttribute, so this clears them for every editor, not just
    // this one.
    ValueAttribute.resetModifiedPropertySet();
    propEditorMap.clear();
    propRendererMap.clear();
    updateSet.clear();
  }
/**
 * Gets the defaultBorder attribute of the PropertyValueEditor object
 *
 * @return   The defaultBorder value
 */
public Border getDefaultBorder() {
    if(defaultBorder == null) {
      defaultBorder = emptyBorder;
    }
    return defaultBorder;
  }
/**
 * Sets the defaultBorder attribute of the PropertyValueEditor object
 *
 * @param border  The new defaultBorder border
 */
public void setDefaultBorder(Border border) {
    defaultBorder = border;
  }
/**
 * Gets the focusBorder attribute of the PropertyValueEditor object
 *
 * @return   The focusBorder value
 */
public Border getFocusBorder() {
    if(focusBorder == null) {
      // The focus border wraps the look-and-feel focus highlight around a 1-pixel pad, so with the
      // 1-pixel highlight the content inset matches the 2-pixel empty default border.
      Border focusExtBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
      focusBorder = BorderFactory.createCompoundBorder(focusExtBorder, fillBorder);
    }
    return focusBorder;
  }
/**
 * Sets the focusBorder attribute of the PropertyValueEditor object
 *
 * @param border  The new focusBorder border
 */
public void setFocusBorder(Border border) {
    focusBorder = border;
  }
/**
 * Gets the selectedBorder attribute of the PropertyValueEditor object
 *
 * @return   The selectedBorder value
 */
public Border getSelectedBorder() {
    if(selectedBorder == null) {
      // Built lazily so the UIManager colour is read once, on first use, after the look and feel
      // is set.
      Border selectedExtBorder = BorderFactory.createLineBorder(UIManager.getColor("Table.selectionBackground"), 1);
      selectedBorder = BorderFactory.createCompoundBorder(selectedExtBorder, fillBorder);
    }
    return selectedBorder;
  }
/**
 * Sets the selectedBorder attribute of the PropertyValueEditor object
 *
 * @param border  The new selectedBorder border
 */
public void setSelectedBorder(Border border) {
    selectedBorder = border;
  }
/**
 * Gets the showControls attribute of the PropertyValueEditor object
 *
 * @return   The showControls value
 */
public boolean getShowControls() {
    return showControls;
  }
/**
 * Sets the showControls attribute of the PropertyValueEditor object
 *
 * @param show  The new showControls show
 */
public void setShowControls(boolean show) {
    showControls = show;
  }
  /**
   * Stops editing when the editor host fires an action.
   *
   * @param evt the action event
   */
  public void actionPerformed(ActionEvent evt) {
    stopCellEditing();
  }
  /**
   * Keeps renderers and the active editor in sync with the bean, and
   * pushes values edited in the editor host into the table model.
   *
   * @param evt the property change event
   */
  public void propertyChange(PropertyChangeEvent evt) {
    Object eSource = evt.getSource();
    String propName = evt.getPropertyName();
    // Changes from the first bean refresh renderers, while changes from the editor host are
    // written back to the model; the two branches are exclusive.
    if((beanList != null) && (!beanList.isEmpty()) && (eSource == beanList.get(0))) {
      if((propName != null) && (propRendererMap.containsKey(propName))) {
        updateSet.add(propName);
        if(editorHost != null) {
          PropertyDescriptor editorHostPropDesc = editorHost.getPropertyDescriptor();
          if(propName.equals(editorHostPropDesc.getName())) {
            try {
              // valueChanging is set around setPropertyValue so the propertyValue event it fires
              // is not written back into the model by the other branch.
              PropertyDescriptorAttribute valueAttribute = tableModel.getPropertyDescriptorAttribute("value");
              Object value = valueAttribute.getAttribute(beanList.toArray(), editorHostPropDesc);
              valueChanging = true;
              editorHost.setPropertyValue(value);
            }
            finally {
              valueChanging = false;
            }
          }
        }
      }
      else {
        // A null or unknown property name may mean several properties changed, so every renderer
        // is marked for refresh.
        updateSet.addAll(propRendererMap.keySet());
      }
    }
    else if((eSource == editorHost) && (propName != null) && (propName.equals("propertyValue")) && (!valueChanging)) {
      try {
        valueChanging = true;
        PropertyDescriptor editorHostPropDesc = editorHost.getPropertyDescriptor();
        // Marking the property modified makes setAttribute write a non-primitive value even when
        // it is the same object as the current one.
        ValueAttribute.addModifiedProperty(editorHostPropDesc.getName());
        int column = tableModel.getColumnIndex("value");
        tableModel.setValueAt(editorHost.getPropertyValue(), editingRow, column);
      }
      finally {
        valueChanging = false;
      }
    }
  }
}
