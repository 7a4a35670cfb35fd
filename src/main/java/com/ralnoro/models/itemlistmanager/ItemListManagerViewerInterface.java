package com.ralnoro.models.itemlistmanager;

/**
 * The ids of the predefined buttons of an item list manager view (a list of items with buttons to
 * add, delete and move them). The ids are given to the view's addButton, removeButton,
 * getPredefinedButton and addActionListener methods.
 */
public interface ItemListManagerViewerInterface
{
  /** The button that adds an item. */
  Object BUTTON_ADD = "BUTTON_ADD";
  /** The button that deletes the selected items. */
  Object BUTTON_DELETE = "BUTTON_DELETE";
  /** The button that moves the selected items up by one. */
  Object BUTTON_MOVE_UP = "BUTTON_MOVE_UP";
  /** The button that moves the selected items down by one. */
  Object BUTTON_MOVE_DOWN = "BUTTON_MOVE_DOWN";
  /** A space that takes up the free room of a button row, pushing the buttons after it to the end. */
  Object BUTTON_EXPANDING_SPACER = "BUTTON_EXPANDING_SPACER";
}
