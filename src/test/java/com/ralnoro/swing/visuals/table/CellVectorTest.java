/*
 * Checks that resizing three 10-pixel columns to 32 pixels hands out the 2 extra pixels one at a
 * time and moves the position of every later column.
 */
package com.ralnoro.swing.visuals.table;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ralnoro.collection.OrderedCollection;

public class CellVectorTest {

	@Test
	public void resizeByOnesShiftsEveryLaterVector() {
		TableView table = new TableView();
		OrderedCollection columns = new OrderedCollection();
		for (int i = 0; i < 3; i++) {
			// Each column gets index i + 1, preferred size 10 and position 10 * i, that is 0, 10
			// and 20.
			Column column = new Column(table, i + 1);
			column.setPreferredSize(10);
			column.setPosition(10 * i);
			columns.add(column);
		}
		// 2 pixels over three equal columns go one each to the first two
		assertEquals(32, CellVector.resize(columns, 32, false));
		// The first two columns grow to 11 each, so the third now starts at 11 + 11 = 22.
		assertEquals(22, ((CellVector) columns.get(2)).getPosition());
	}
}
