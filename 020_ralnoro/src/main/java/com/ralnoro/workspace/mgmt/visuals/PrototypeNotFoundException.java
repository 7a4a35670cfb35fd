/*
 * Checked exception with no-argument and message constructors only; it adds no fields.
 */
package com.ralnoro.workspace.mgmt.visuals;

public class PrototypeNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public PrototypeNotFoundException() {}
	
	public PrototypeNotFoundException(String strMessage) {
		super(strMessage);
	}
}
