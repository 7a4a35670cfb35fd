package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;

/**
 * Property tab that lists name bindings for a deployed component.
 */
public class NamedServicesPropertyTab extends NameBindingView {
	private static final long serialVersionUID = 3256436997680609073L;

	/**
	 * lEditMode is accepted but not passed on to the superclass.
	 */
	public NamedServicesPropertyTab(int lEditMode, DeployedComponent dc)
			throws MdException {
		super(dc, RB.getStringResource("NamedServicesPropertyTab.title.txt"),//$NON-NLS-1$
				RB.getStringResource("NamedServicesPropertyTab.labelPrompt.txt"),//$NON-NLS-1$
				RB.getStringResource(
						"NamedServicesPropertyTab.labelList.txt"));//$NON-NLS-1$
		return;
	}

	public boolean validateData() {
		return true;
	}

	/**
	 * Templated method which all NamedBinding subclasses override based on their
	 * own rules for determining whether or not removal of selected bindings is
	 * permitted.
	 * 
	 * @param numSelectedBindingsToRemove
	 *            the live number of selected bindings to remove
	 * @param totalNumBindings
	 *            the total number of bindings that currently exist for the
	 *            owning Named Component; this may change during the edit
	 *            session that may or may not effect this method's behavior
	 * @return true to allow removal of selected bindings; false to suppress
	 *         removal of selected bindings
	 */
	protected final boolean isOKToRemoveNameBinding(
			int numSelectedBindingsToRemove, int totalNumBindings) {
		// Removal is allowed whenever at least one binding is selected, even if that removes every
		// binding. totalNumBindings is ignored.
		return numSelectedBindingsToRemove > 0;
	}
}
