package com.ralnoro.swing.visuals.util;

/**
 * Disables each component it is applied to, remembering its former state so that
 * <code>undoAll</code> enables again exactly the components that were enabled.
 */
public class DisableCommand extends ChangeEnabledStateCommand
{
	public DisableCommand() {
		// The state passed on is false, so each component is made disabled.
		super(false);
	}
}
