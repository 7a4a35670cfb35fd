/*
 * Checks that AdvancedPreAssignedLibraryTypePanel selects its check box for a library whose
 * getIsPreassigned returns 1. Every other library call, including the one for property sets,
 * returns null.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.preassigned;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JCheckBox;

import org.junit.Test;

import com.ralnoro.metadata.remote.SASLibrary;

public class AdvancedPreAssignedLibraryTypePanelTest {

	/** A pre-assigned library without a property-set list shows as pre-assigned. */
	@Test
	public void libraryWithoutPropertySetsShowsItsPreAssignment() throws Exception {
		SASLibrary library = (SASLibrary) Proxy.newProxyInstance(SASLibrary.class.getClassLoader(),
			new Class[] {SASLibrary.class}, new InvocationHandler() {
				public Object invoke(Object proxy, Method m, Object[] args) {
					return m.getName().equals("getIsPreassigned") ? Integer.valueOf(1) : null;
				}
			});
		AdvancedPreAssignedLibraryTypePanel panel = new AdvancedPreAssignedLibraryTypePanel(library);
		panel.moveDataToView();
		JCheckBox box = null;
		// Keeps the last JCheckBox among the panel's direct children; if there is none, box stays
		// null and the assertion throws NullPointerException.
		for (Component c : panel.getComponents())
			if (c instanceof JCheckBox)
				box = (JCheckBox) c;
		assertTrue(box.isSelected());
	}
}
