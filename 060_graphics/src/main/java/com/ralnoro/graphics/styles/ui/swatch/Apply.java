/*
 * Lets an editor report pending changes, commit them and notify a listener.
 */
package com.ralnoro.graphics.styles.ui.swatch;

import javax.swing.event.ChangeListener;

public interface Apply {
	public boolean isModified();
	
	public void apply();

	public void setChangeListener(ChangeListener stateListener);
}
