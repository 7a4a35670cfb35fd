package com.ralnoro.swing.visuals.itemlistmanager;

import com.ralnoro.models.itemlistmanager.ItemListManagerViewerInterface;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * A panel that shows a list of items (the component given by {@link #getListComponent()}) with
 * rows of buttons around it to add, delete and move the items.
 * <p>
 * Buttons are placed at one of four locations: {@link #BOTTOM} (a row below the list),
 * {@link #RIGHT} (a column to its right), {@link #TOP} and {@link #LEFT}. The predefined buttons
 * are named by the ids of {@link ItemListManagerViewerInterface}; other buttons are any
 * component. By default, Add, Delete, Move Up and Move Down stand in the right column.
 * <p>
 * Subclasses do the work of the buttons ({@link #addItem()}, {@link #deleteSelectedItems()},
 * {@link #moveSelectedItems(boolean)}) and enable them for the current selection
 * ({@link #setSensitivities()}).
 */
public abstract class AbstractItemListManagerPanel extends JPanel implements ItemListManagerViewerInterface
{
  private static final long serialVersionUID = 1L;

  /** The row of buttons below the list. */
  public static final int BOTTOM = 0;
  /** The column of buttons right of the list. */
  public static final int RIGHT = 1;
  /** The row of buttons above the list. */
  public static final int TOP = 2;
  /** The column of buttons left of the list. */
  public static final int LEFT = 3;

  /**
   * Indexed by the location constants: BOTTOM 0 is SOUTH, RIGHT 1 is EAST, TOP 2 is NORTH, LEFT 3
   * is WEST. Reordering either side breaks the match.
   */
  private static final String[] PLACES = { BorderLayout.SOUTH, BorderLayout.EAST, BorderLayout.NORTH, BorderLayout.WEST };

  protected JButton addButton;
  protected JButton deleteButton;
  protected JButton moveUpButton;
  protected JButton moveDownButton;

  /**
   * One button panel per location, null until the first button is placed there.
   */
  private final JPanel[] buttonPanels = new JPanel[4];

  protected AbstractItemListManagerPanel()
  {
    // Five pixel gaps between the list and the button panels.
    super(new BorderLayout(5, 5));
    // Each button does its work and then refreshes all button states for the new selection.
    addButton = new JButton(new AbstractAction("Add")
    {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent e)
      {
        addItem();
        setSensitivities();
      }
    });
    deleteButton = new JButton(new AbstractAction("Delete")
    {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent e)
      {
        deleteSelectedItems();
        setSensitivities();
      }
    });
    moveUpButton = new JButton(new AbstractAction("Move Up")
    {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent e)
      {
        moveSelectedItems(true);
        setSensitivities();
      }
    });
    moveDownButton = new JButton(new AbstractAction("Move Down")
    {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent e)
      {
        moveSelectedItems(false);
        setSensitivities();
      }
    });
    addButton.setName("addButton");
    deleteButton.setName("deleteButton");
    moveUpButton.setName("moveUpButton");
    moveDownButton.setName("moveDownButton");
  }

  /** Places the list component and the default buttons; subclasses call it once the list exists. */
  protected void layoutPanel()
  {
    add(getListComponent(), BorderLayout.CENTER);
    addButton(BUTTON_ADD, RIGHT, -1);
    addButton(BUTTON_DELETE, RIGHT, -1);
    addButton(BUTTON_MOVE_UP, RIGHT, -1);
    addButton(BUTTON_MOVE_DOWN, RIGHT, -1);
    // Nothing is selected yet. setSensitivities is not called here, because subclasses that
    // override it are not constructed yet.
    deleteButton.setEnabled(false);
    moveUpButton.setEnabled(false);
    moveDownButton.setEnabled(false);
  }

  /** @return the component that shows the items */
  protected abstract JComponent getListComponent();

  /** Sets the renderer of a cell of the list; -1 for the row (or column) means every one. */
  public abstract void setCellRenderer(int row, int column, TableCellRenderer renderer);

  /** Sets the editor of a cell of the list; -1 for the row (or column) means every one. */
  public abstract void setCellEditor(int row, int column, TableCellEditor editor);

  /** Adds a new item. */
  protected abstract void addItem();

  /** Deletes the selected items. */
  protected abstract void deleteSelectedItems();

  /** Moves the selected items one place up (or down). */
  protected abstract void moveSelectedItems(boolean up);

  /**
   * Enables the buttons for the current selection. It is called when the selection changes and
   * after each button's work, never while the panel is being constructed.
   */
  protected abstract void setSensitivities();

  public Action getAddAction()
  {
    return addButton.getAction();
  }

  public Action getDeleteAction()
  {
    return deleteButton.getAction();
  }

  public Action getMoveUpAction()
  {
    return moveUpButton.getAction();
  }

  public Action getMoveDownAction()
  {
    return moveDownButton.getAction();
  }

  /**
   * @param button a predefined button id, or any other object
   * @param location the location the button is meant for (not used to find it)
   * @return the predefined button of the id, or the object itself if it is no predefined id
   */
  public Object getPredefinedButton(Object button, int location)
  {
    if (BUTTON_ADD.equals(button))
      return addButton;
    if (BUTTON_DELETE.equals(button))
      return deleteButton;
    if (BUTTON_MOVE_UP.equals(button))
      return moveUpButton;
    if (BUTTON_MOVE_DOWN.equals(button))
      return moveDownButton;
    return button;
  }

  /**
   * Places a button. A predefined button is first taken from where it stood.
   *
   * @param button a predefined button id, BUTTON_EXPANDING_SPACER, or a component
   * @param location BOTTOM, RIGHT, TOP or LEFT
   * @param index the position in that row or column, or -1 for the end
   */
  public void addButton(Object button, int location, int index)
  {
    // Only 0 to 3 are valid. The check runs before getButtonPanel indexes the arrays with it.
    if (location < 0 || location >= buttonPanels.length)
      throw new IllegalArgumentException("Invalid button location: " + location);
    JPanel panel = getButtonPanel(location);
    Component component;
    // A new glue component on every call, stretching along the row or column.
    if (BUTTON_EXPANDING_SPACER.equals(button))
      component = isRow(location) ? Box.createHorizontalGlue() : Box.createVerticalGlue();
    else
    {
      Object resolved = getPredefinedButton(button, location);
      if (!(resolved instanceof Component))
        throw new IllegalArgumentException("Invalid button: " + button);
      component = (Component)resolved;
      // Taking the button from where it stood lets a predefined button move between locations.
      Container parent = component.getParent();
      if (parent != null)
        parent.remove(component);
      // A BoxLayout column aligns by alignmentX, so left alignment lines the buttons up on the
      // left edge.
      if (!isRow(location) && component instanceof JComponent)
        ((JComponent)component).setAlignmentX(Component.LEFT_ALIGNMENT);
    }
    // Buttons stand at even positions, each followed by its gap, so index n is position 2n.
    // Example: index 1 in [A, gap, B] gives [A, gap, C, gap, B].
    if (index >= 0 && panel.getComponentCount() > 0)
    {
      int at = Math.min(index * 2, panel.getComponentCount());
      panel.add(component, at);
      panel.add(isRow(location) ? Box.createHorizontalStrut(5) : Box.createVerticalStrut(5), at + 1);
    }
    else
    {
      // A gap goes in only between buttons, never before the first.
      if (panel.getComponentCount() > 0)
        panel.add(isRow(location) ? Box.createHorizontalStrut(5) : Box.createVerticalStrut(5));
      panel.add(component);
    }
    revalidate();
    repaint();
  }

  /** Takes a button (a predefined id or a component) out of its row or column. */
  public void removeButton(Object button)
  {
    // The location is not used to find a predefined button, so -1 is passed.
    Object resolved = getPredefinedButton(button, -1);
    if (resolved instanceof Component)
    {
      Component component = (Component)resolved;
      for (int i = 0; i < buttonPanels.length; i++)
      {
        // Removed only if it stands in one of this panel's own button panels.
        if (buttonPanels[i] != null && component.getParent() == buttonPanels[i])
        {
          removeWithGap(buttonPanels[i], component);
          revalidate();
          repaint();
        }
      }
    }
  }

  /** Empties a row or column of buttons. */
  public void removeAllButtons(int location)
  {
    if (location >= 0 && location < buttonPanels.length && buttonPanels[location] != null)
    {
      // Everything in it goes, spacers and gaps too. The empty panel stays in its place and is
      // reused by later addButton calls.
      buttonPanels[location].removeAll();
      revalidate();
      repaint();
    }
  }

  /**
   * Adds an action listener to a predefined button (by id) or to a button.
   * @throws IllegalArgumentException if the component is neither
   */
  public void addActionListener(Object component, ActionListener listener)
  {
    Object resolved = getPredefinedButton(component, -1);
    // Ids of non-buttons and components that are not buttons are refused.
    if (!(resolved instanceof AbstractButton))
      throw new IllegalArgumentException("Invalid component specified for an action listener.");
    ((AbstractButton)resolved).addActionListener(listener);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    getListComponent().setEnabled(enabled);
    // Enabling leaves the button states to setSensitivities; disabling turns off the list and all
    // four buttons.
    if (enabled)
      setSensitivities();
    else
    {
      addButton.setEnabled(false);
      deleteButton.setEnabled(false);
      moveUpButton.setEnabled(false);
      moveDownButton.setEnabled(false);
    }
  }

  private static boolean isRow(int location)
  {
    return location == BOTTOM || location == TOP;
  }

  private JPanel getButtonPanel(int location)
  {
    // Created on first use and added to the BorderLayout region of its location.
    if (buttonPanels[location] == null)
    {
      JPanel panel = new JPanel();
      // Transparent, so the panel's own background shows behind the buttons.
      panel.setOpaque(false);
      panel.setLayout(new BoxLayout(panel, isRow(location) ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
      buttonPanels[location] = panel;
      add(panel, PLACES[location]);
    }
    return buttonPanels[location];
  }

  private static void removeWithGap(JPanel panel, Component component)
  {
    int at = -1;
    // With no break, the last match wins.
    for (int i = 0; i < panel.getComponentCount(); i++)
      if (panel.getComponent(i) == component)
        at = i;
    if (at < 0)
      return;
    panel.remove(at);
    // A neighbouring Box.Filler goes too only when its maximum size is below Short.MAX_VALUE both
    // ways. The one after is tried before the one before.
    if (at < panel.getComponentCount() && panel.getComponent(at) instanceof Box.Filler && ((Box.Filler)panel.getComponent(at)).getMaximumSize().width < Short.MAX_VALUE && ((Box.Filler)panel.getComponent(at)).getMaximumSize().height < Short.MAX_VALUE)
      panel.remove(at);
    else if (at > 0 && panel.getComponent(at - 1) instanceof Box.Filler && ((Box.Filler)panel.getComponent(at - 1)).getMaximumSize().width < Short.MAX_VALUE && ((Box.Filler)panel.getComponent(at - 1)).getMaximumSize().height < Short.MAX_VALUE)
      panel.remove(at - 1);
  }
}
