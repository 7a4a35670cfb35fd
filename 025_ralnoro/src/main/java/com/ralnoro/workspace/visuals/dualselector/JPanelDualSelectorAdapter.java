/*
 * Adapts a JPanel that also implements SelectorPanel to the DualSelectorInterface by forwarding
 * each call (counts, selection, item lists, adding, removing and membership) to that same object
 * seen as a SelectorPanel. The constructor rejects any other panel, so every later call can rely
 * on m_panel being set.
 */
package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.swing.visuals.dualselector.DualSelectorInterface;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

// This class adapts a JPanel to the DualSelectorInterface. 
public class JPanelDualSelectorAdapter implements DualSelectorInterface {
/*
 * Constructors.
 */
  public JPanelDualSelectorAdapter(JPanel panel, JComponent parent) {
    // A null panel also fails this instanceof test, so it is rejected with the same exception.
    if (!(panel instanceof SelectorPanel)) {
      throw new IllegalArgumentException("The JPanel must implement the SelectorPanel interface.");
    }
    // Assign the panel to the convenience variable and save a reference to the DualSelector.
    m_component = (JPanel)panel;
    m_panel = (SelectorPanel)m_component;
    parentSelector = parent;
  }

  public JComponent getComponent() {
    return m_component;
  }

  /**
   * The panel itself is also the container, since no scroll pane is added around it.
   */
  public JComponent getContainerComponent() {
    return m_component;
  }

  public void clearSelections() {
    m_panel.clearSelection();
  }

  public int getCount() {
    return m_panel.getItemCount();
  }

  public int getSelectedCount() {
    return m_panel.getSelectedItemsCount();
  }

  public int getLastSelectedIndex() {
    return m_panel.getLastSelectedIndex();
  }

  public void setSelectedIndex(int index) {
    m_panel.setSelectedIndex(index);
  }

  public List getSelectedItems() {
    return m_panel.getSelectedItems();
  }

  public List getAllItems() {
    return m_panel.getAllItems();
  }

  public List getAllMoveableItems() {
    return m_panel.getAllMoveableItems();
  }

  public void addItems(List newItems) {
    m_panel.addItems(newItems);
  }

  public void removeItems(List removeItems) {
    m_panel.removeItems(removeItems);
  }

  public boolean isInAdapter(Object item) {
    return m_panel.containsItem(item);
  }

/*
 * Variables.
 */

  // A convenience variable to store the JPanel.
  protected JPanel m_component;
  /**
   * Holds the same object as m_component, so a subclass replacing one should replace both.
   */
  protected SelectorPanel m_panel;
  protected JComponent parentSelector;
}
