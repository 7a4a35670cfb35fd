/*
 * Checks four workspace Swing components in isolation: a decimal text field, a column-move
 * listener, a table's popup menu and an arrow repeat button. Each test builds its component
 * without a window and calls the handler directly.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class WorkspaceComponentsTest {

	@Test
	public void decimalFieldRefusesLettersWithoutMessageDisplayer() {
		WADecimalTextField field = new WADecimalTextField();
		// With no message displayer set, invalid input is refused silently and the field stays
		// empty.
		field.setText("12a");
		assertEquals("", field.getText());
	}

	@Test
	public void columnMoveAfterSelectionClearedIsIgnored() {
		JTable table = new JTable(new DefaultTableModel(new Object[] {"Name", "City", "Age"}, 2));
		WAColumnModelListener listener = new WAColumnModelListener(table);
		table.setColumnSelectionInterval(2, 2);
		// This first move, made while column 2 is selected, gives the listener state; the second
		// comes after the selection is cleared and must not bring a selection back.
		listener.columnMoved(new TableColumnModelEvent(table.getColumnModel(), 0, 0));
		table.clearSelection();
		listener.columnMoved(new TableColumnModelEvent(table.getColumnModel(), 0, 1));
		assertEquals(0, table.getSelectedColumns().length);
	}

	@Test
	public void menuCommandRightOfLastColumnStillRuns() {
		WATable table = new WATable(new DefaultTableModel(new Object[] {"Name", "City"}, 2));
		new JScrollPane(table);
		// An x of 10000 lies right of both columns, where no column is found; the revert command
		// must still run and leave both columns in place.
		table.m_mnuTable.currentPoint = new Point(10000, 5);
		table.m_mnuTable.actionPerformed(new ActionEvent(table, ActionEvent.ACTION_PERFORMED, "revert"));
		assertEquals(2, table.getColumnCount());
	}

	@Test
	public void repeatButtonStartsNoThreadUntilShown() {
		CArrowRepeatButton button = new CArrowRepeatButton(SwingConstants.NORTH);
		// The repeat thread is expected to start only once the button is shown, so constructing
		// the button leaves m_thrd null.
		assertNull(button.m_thrd);
	}
}
