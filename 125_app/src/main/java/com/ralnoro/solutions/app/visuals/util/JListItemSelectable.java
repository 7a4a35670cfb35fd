package com.ralnoro.solutions.app.visuals.util;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Subclass of ItemSelectible where the underlying object is a JList. 
 * The selected items are the selected instances of items in the JList.
 *
 */

public class JListItemSelectable extends AbstractItemSelectable implements ListSelectionListener
{
  /** The current selected index. */
  protected int _curSel;

  /** The list to watch for selections on. */
  protected JList _list = null;

  /**
   * Determine if there were any values selected the last time anything
   * changed.
   */
  protected boolean _hadSelections;

  /** Construct an ItemSelectable from a JList. */
  public JListItemSelectable(JList table)
  {
    super();

    _list = table;
    _list.getSelectionModel().addListSelectionListener(this);
    // -1 means nothing has been seen yet, so the first real selection always differs.
    _curSel = -1;
  }

  /** @return an array of the selected objects */
  public Object[] getSelectedObjects()
  {
    return _list.getSelectedValues();
  }

  // 
  // ListSelectionListener interface methods.
  //

  public void valueChanged(ListSelectionEvent event)
  {
    // Events are ignored while a drag is in progress; only the final state fires.
    if (event.getValueIsAdjusting())
    {
      return;
    }
    
    //  
    // This is a non-multiple-selection list.
    //
    int index = _list.getSelectionModel().getAnchorSelectionIndex();

    boolean containsSelections = (_list.getSelectedValues().length > 0);
    
    //  
    // This is a single-selection list only, so only fire if the index
    // has changed.
    //
    if ( (index != _curSel) || (containsSelections != _hadSelections))
    {
      _curSel = index;
      _hadSelections = containsSelections;
      if (containsSelections)
      {
        fireItemsSelected();
      }
      else
      {
        // Deselection is reported as a null item with selected set to false.
        fireItemStateChange((Object) null, false);
      }
    }
  }
}
