/*
 * Tests ListProperty's list editing and parsing against made-up metadata objects. newList builds a
 * property whose owning type reports a VARCHAR SQL type. Each test then works on the property's
 * list model and list directly. The Remove and Clear buttons get dialogs that always answer
 * CANCEL, so the first test checks that neither action touches the two items. The second test
 * feeds a comma-separated string and checks what the model holds.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.iom;

import static org.junit.Assert.assertEquals;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assume;
import org.junit.Test;

import com.ralnoro.metadata.remote.AttributeProperty;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAStandardDialog;

public class ListPropertyTest {

	/** A Remove or Clear dialog that the user cancels. */
	static class CancelledDialog implements ListPropertyDialog {
		public WAStandardDialog getDialog(Dialog parent, int button) {
			return new WAStandardDialog((Frame) null) {
				// Overriding show to set the return value to CANCEL, instead of opening the
				// dialog, makes every Remove or Clear answer cancel with no user needed.
				public void show() { m_eReturnValue = CANCEL; }
			};
		}
		public Object getValue() { return null; }
		public void Reset() { }
		public void setInitialValue(Object value) { }
	}

	/** A text list property of a made-up object. */
	static ListProperty newList() {
		// VARCHAR is the SQL type the owning type reports, which makes this a text list.
		Map typeValues = new HashMap();
		typeValues.put("getSQLType", Integer.valueOf(Types.VARCHAR));
		Map propValues = new HashMap();
		propValues.put("getOwningType", IOMPropertyTest.meta(PropertyType.class, typeValues));
		// The Root gets an empty map of answers; only the attribute's owning type carries data.
		return new ListProperty((Root) IOMPropertyTest.meta(Root.class, new HashMap()),
				(AttributeProperty) IOMPropertyTest.meta(AttributeProperty.class, propValues), 0);
	}

	@Test
	public void cancellingRemoveOrClearKeepsTheItems() {
		// the dialogs need a display
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		ListProperty prop = newList();
		prop.setButtonDialog(ListProperty.REMOVE_BUTTON, new CancelledDialog());
		prop.setButtonDialog(ListProperty.CLEAR_BUTTON, new CancelledDialog());
		prop.m_listMdl.addElement("a");
		prop.m_listMdl.addElement("b");
		// Both rows are selected, so a Remove that went ahead would empty the list; a size of 2
		// afterwards shows the cancel was honoured.
		prop.m_list.setSelectionInterval(0, 1);

		prop.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Remove"));
		assertEquals(2, prop.m_listMdl.size());
		// Clear runs on the same two items, and cancelling it must likewise leave size 2.
		prop.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Clear"));
		assertEquals(2, prop.m_listMdl.size());
	}

	@Test
	public void savedListReadsBackTheSameItems() {
		ListProperty prop = newList();
		// The items must come back without the blank after each comma: a stored " beta" would
		// print as "[alpha,  beta, gamma]" and fail the check.
		prop.setPropertyValue("alpha, beta, gamma");
		assertEquals("[alpha, beta, gamma]", prop.m_listMdl.toString());
	}
}
