/*
 * Checks that a sort controller holding a column sort can be written with Java serialization
 * without an exception.
 */
package com.ralnoro.table;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class DataTableSortControllerTest {

	@Test
	public void sortedControllerSerializes() throws Exception {
		DataTableSortController controller = new DataTableSortController();
		// ColumnSort is an inner class created through the controller, so each instance refers
		// back to it and is written along with it.
		controller.sortedVector.addElement(controller.new ColumnSort("NAME"));
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(controller);
	}
}
