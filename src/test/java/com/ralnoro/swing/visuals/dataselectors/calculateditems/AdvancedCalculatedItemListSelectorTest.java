/*
 * Drives the calculated item list selector against a small in-memory list: a name and expression
 * enable Add, Add stores the item and hands the editor a new one, selecting a row loads it into
 * the editor, Update writes changes back only on click, and Delete empties the list. Item and
 * Items implement the two model interfaces with just enough behaviour, and the selector moves the
 * cursor in Items while its add, update and remove calls land in a plain list the tests read.
 * Further tests check that the editor keeps updated values and that a null model empties the list
 * control.
 */
package com.ralnoro.swing.visuals.dataselectors.calculateditems;

import static org.junit.Assert.*;

import com.ralnoro.dataselectors.calculateditems.CalculatedItemInterface;
import com.ralnoro.dataselectors.calculateditems.CalculatedItemListInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AdvancedCalculatedItemListSelectorTest {

    /** An item is well formed when it has a name and an expression. */
    static class Item implements CalculatedItemInterface {
        /**
         * All three are null on a new Item, so a fresh item fails validate until both label and
         * expression are filled in.
         */
        String label, description, expression;
        /**
         * The expression type starts at 2 and is only passed through the setter and getter;
         * validate never looks at it.
         */
        int type = 2;
        public String getLabel() { return label; }
        public void setLabel(String s) { label = s; }
        /**
         * The label serves as the id, so two items with the same label report the same id.
         */
        public String getId() { return label; }
        public String getDescription() { return description; }
        public void setDescription(String s) { description = s; }
        public String getExpression() { return expression; }
        public void setExpression(String s) { expression = s; }
        public int getExpressionType() { return type; }
        public void setExpressionType(int t) { type = t; }
        /**
         * The quiet flag is ignored; an item passes only with a non-empty label and a non-empty
         * expression, and the first test expects Add to stay disabled until both are present.
         */
        public boolean validate(boolean quiet) {
            return label != null && label.length() > 0 && expression != null && expression.length() > 0;
        }
        public boolean validateCalculation() { return validate(true); }
        public String getLastInvalidCalculatedItemMessage() { return null; }
        public Exception getLastInvalidExpressionException() { return null; }
        public int getMaxOutputObservations() { return 0; }
        public void setMaxOutputObservations(int n) { }
        public boolean getLevelHasMembers() { return false; }
        public Map getMeasureNameMap() { return null; }
        public String[] getLevelNames(boolean unique) { return new String[0]; }
        /**
         * Gives text such as Margin = Sales - Cost, or null = null for an empty item.
         */
        public String toString() { return label + " = " + expression; }
    }

    static class Items implements CalculatedItemListInterface {
        /**
         * The plain list behind the model; the tests seed it and read it directly.
         */
        List items = new ArrayList();
        /**
         * Index of the selected item, -1 when none; removing all items or the selected one resets
         * it to -1.
         */
        int cursor = -1;
        public String getName() { return null; }
        public void setName(String n) { }
        public String getDescription() { return null; }
        public void setDescription(String d) { }
        public List getCalculatedItemList() { return items; }
        public boolean commitChanges() { return true; }
        public void removeAllCalculatedItems() { items.clear(); cursor = -1; }
        /**
         * Only items that pass validate are stored; because of the short-circuit, an item without
         * an expression is never added and false comes back.
         */
        public boolean addCalculatedItem(CalculatedItemInterface c) { return c.validate(true) && items.add(c); }
        public boolean canRemoveAllCalculatedItems() { return true; }
        public CalculatedItemInterface newCalculatedItem() { return new Item(); }
        /**
         * Copies only label and expression into a new Item; description and expression type keep
         * their defaults.
         */
        public CalculatedItemInterface newCalculatedItem(CalculatedItemInterface b) {
            Item i = new Item();
            i.label = b.getLabel();
            i.expression = b.getExpression();
            return i;
        }
        public void clearSelectionCursor() { cursor = -1; }
        /**
         * Selected means a non-negative cursor; the cursor is not checked against the list size
         * here.
         */
        public boolean isCalculatedItemSelected() { return cursor >= 0; }
        public int getSelectionCount() { return items.size(); }
        public int getSelectionCursor() { return cursor; }
        public void setSelectionCursor(int c) { cursor = c; }
        /**
         * Null when nothing is selected; otherwise the entry at the cursor, which has to be within
         * the list.
         */
        public CalculatedItemInterface getSelectedCalculatedItem() {
            return cursor < 0 ? null : (CalculatedItemInterface) items.get(cursor);
        }
        /**
         * Needs a cursor set by a prior selection, since it replaces the list entry at that index
         * in place.
         */
        public void updateSelectedCalculatedItem(CalculatedItemInterface c) { items.set(cursor, c); }
        /**
         * Removes the selected entry and clears the cursor, so nothing is selected afterwards.
         */
        public void removeSelectedCalculatedItem() { items.remove(cursor); cursor = -1; }
        public int getMaxOutputObservations() { return 0; }
        public void setMaxOutputObservations(int n) { }
        public boolean getLevelHasMembers() { return false; }
        public Map getMeasureNameMap() { return null; }
        public String[] getLevelNames(boolean unique) { return new String[0]; }
    }

    @Test
    public void typedItemIsAddedThenEditedAndDeleted() {
        Items list = new Items();
        AdvancedCalculatedItemListSelector selector = new AdvancedCalculatedItemListSelector();
        selector.setModel(list);
        // The embedded item editor is reached through the selector's field so the test can type
        // into its name and expression fields.
        AdvancedCalculatedItemSelector editor = selector._advancedCalculatedItemSelector;

        editor._nameField.setText("Margin");
        assertFalse("no expression yet", selector._buttonAddItem.isEnabled());
        // Filling the expression is what makes the item valid, so Add becomes enabled at this
        // point.
        editor._expressionPanel.setExpressionText("Sales - Cost");
        assertTrue(selector._buttonAddItem.isEnabled());
        // After this click the list holds one item with the typed expression, and the editor has
        // moved on to a new, empty item.
        selector._buttonAddItem.doClick();

        assertEquals(1, list.items.size());
        assertEquals("Sales - Cost", ((Item) list.items.get(0)).expression);
        assertNotSame("editor moves on to a new item", list.items.get(0), editor.getModel());
        assertEquals("", editor._nameField.getText());

        // Selecting row 0 loads the stored item into the editor, which then shows the name Margin.
        selector._listControl.setSelectedIndex(0);
        assertEquals("Margin", editor._nameField.getText());
        // Typing alone leaves the stored label untouched; only the Update click writes Gross
        // margin into the list.
        editor._nameField.setText("Gross margin");
        assertEquals("Margin", ((Item) list.items.get(0)).label);
        selector._buttonUpdateItem.doClick();
        assertEquals("Gross margin", ((Item) list.items.get(0)).label);

        // Delete acts on the selected row, so row 0 is selected before the click.
        selector._listControl.setSelectedIndex(0);
        selector._buttonDeleteItem.doClick();
        assertTrue(list.items.isEmpty());
        // With the list empty there is nothing left for Delete All, so its button is disabled.
        assertFalse(selector._buttonDeleteAllItems.isEnabled());
    }

    /** After Update the editor still shows the values just stored. */
    @Test
    public void editorKeepsUpdatedValues() {
        Items list = new Items();
        Item item = new Item();
        item.label = "Margin";
        item.expression = "Sales - Cost";
        // The item goes straight into the list before setModel, so the selector has to show items
        // that already exist.
        list.items.add(item);
        AdvancedCalculatedItemListSelector selector = new AdvancedCalculatedItemListSelector();
        selector.setModel(list);
        AdvancedCalculatedItemSelector editor = selector._advancedCalculatedItemSelector;
        selector._listControl.setSelectedIndex(0);
        editor._nameField.setText("Gross margin");
        selector._buttonUpdateItem.doClick();
        // Unlike after Add, the name field is not cleared after Update and still shows the stored
        // name.
        assertEquals("Gross margin", editor._nameField.getText());
    }

    /** A null model clears the component. */
    @Test
    public void nullModelClearsTheList() {
        Items list = new Items();
        // An empty Item is put in directly, bypassing the validation in addCalculatedItem, so the
        // list has one row before the model is replaced by null.
        list.items.add(new Item());
        AdvancedCalculatedItemListSelector selector = new AdvancedCalculatedItemListSelector();
        selector.setModel(list);
        selector.setModel(null);
        assertEquals(0, selector._listControl.getModel().getSize());
    }
}
