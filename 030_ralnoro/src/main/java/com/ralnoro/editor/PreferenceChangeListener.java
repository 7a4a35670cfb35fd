package com.ralnoro.editor;

import java.util.EventListener;

/**
 * Receives one notification for a group of preference updates, not one per setting.
 */
public interface PreferenceChangeListener extends EventListener
{
	//group all updates together
	public void preferenceChangeUpdate();
}
