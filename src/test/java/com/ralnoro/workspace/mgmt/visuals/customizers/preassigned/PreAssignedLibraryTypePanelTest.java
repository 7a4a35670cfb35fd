/*
 * Tests how PreAssignedLibraryTypePanel reads and saves a library's pre-assignment type. It uses a
 * proxy SASLibrary that answers every call with null. With no property sets, the panel's combo box
 * must show Native after moveDataToView. With failOnSave set, an argument-taking getPropertySets
 * call throws MdException, and moveDataToStore must pass it on.
 */
package com.ralnoro.workspace.mgmt.visuals.customizers.preassigned;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JComboBox;

import org.junit.Test;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASLibrary;

public class PreAssignedLibraryTypePanelTest {

	/** A library without property sets; reading them for a save fails when failOnSave is set. */
	static SASLibrary library(final boolean failOnSave) {
		return (SASLibrary) Proxy.newProxyInstance(SASLibrary.class.getClassLoader(), new Class[] {SASLibrary.class},
			new InvocationHandler() {
				public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
					// A proxy call to a method with no parameters gets args null, so only the
					// argument-taking form of getPropertySets throws; a no-argument call still
					// returns null.
					if (failOnSave && m.getName().equals("getPropertySets") && args != null)
						throw new MdException("store failed");
					return null;
				}
			});
	}

	@Test
	public void libraryWithoutPropertySetsShowsNative() throws Exception {
		PreAssignedLibraryTypePanel panel = new PreAssignedLibraryTypePanel(library(false));
		panel.moveDataToView();
		JComboBox combo = null;
		// The last JComboBox among the panel's direct children is kept; a combo inside a nested
		// container would not be found and combo would stay null.
		for (Component c : panel.getComponents())
			if (c instanceof JComboBox)
				combo = (JComboBox) c;
		assertEquals(PreAssignedLibraryTypePanel.E_PreAssignmentTypesEnum.Native, combo.getSelectedItem());
	}

	@Test(expected = MdException.class)
	public void failedSaveIsReportedToTheCaller() throws Exception {
		new PreAssignedLibraryTypePanel(library(true)).moveDataToStore();
	}
}
