/*
 * Key listener for the tree table that acts only while the selected column is the tree column. It
 * turns Ctrl+Left and Ctrl+Right, on the main keys or the keypad, into the plain key's action from
 * the tree's focused input and action maps, and runs that action on the tree. The same column is
 * then selected again. The event is left unconsumed, so the table's own bindings for the key still
 * run.
 */
package com.ralnoro.solutions.app.visuals;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

class JTreeTableKeyHandler extends KeyAdapter 
{
  private JTreeTable  _treeTable;
  private HashMap     _map;

  public JTreeTableKeyHandler(JTreeTable treeTable)
  {
    _treeTable = treeTable;
    _map = new HashMap();

    // Maps each Ctrl arrow stroke to the same arrow with no modifiers.
    _map.put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_LEFT, KeyEvent.CTRL_MASK), KeyStroke.getKeyStroke(KeyEvent.VK_KP_LEFT, 0));
    _map.put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.CTRL_MASK), KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0));
    _map.put(KeyStroke.getKeyStroke(KeyEvent.VK_KP_RIGHT, KeyEvent.CTRL_MASK), KeyStroke.getKeyStroke(KeyEvent.VK_KP_RIGHT, 0));
    _map.put(KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.CTRL_MASK), KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0));
  }

  public void keyPressed(KeyEvent event)
  {
    // Only handle the key when the tree column is selected.
    int selColumn = _treeTable.getSelectedColumn();

    if (selColumn != -1 && _treeTable.getColumnClass(selColumn) == TreeTableModel.class)
    {
      // Forward CTRL+LEFT/RIGHT to the tree as plain LEFT/RIGHT.
      KeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(event);
      Set set   = _map.keySet();

      if (set.contains(keyStroke))
      {
        keyStroke = (KeyStroke)_map.get(keyStroke);

        InputMap inputMap = _treeTable.getTree().getInputMap();
        ActionMap actionMap = _treeTable.getTree().getActionMap();

        Object actionMapKey = inputMap.get(keyStroke);

        // A plain arrow with no binding in the tree's map, or with no matching action, fires
        // nothing.
        if (actionMapKey != null)
        {
          Action action = actionMap.get(actionMapKey);

          if (action != null)
          {
            // Fire the action.
            SwingUtilities.notifyAction(action,
                                        keyStroke,
                                        event,
                                        _treeTable.getTree(),
                                        0);

          }
        }
      }

      // Keep the tree column selected.
      _treeTable.setColumnSelectionInterval(selColumn, selColumn);
    }

    // KeyAdapter's keyPressed is empty, so this call has no effect.
    super.keyPressed(event);
  }
}
