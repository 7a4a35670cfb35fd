/*
 * Contract for fetching a theme by name, listing all, and updating one.
 */
package com.ralnoro.svcs.themes.client;

import java.util.List;

public interface ThemeService {

	
	public Theme getTheme(String themeName);
	public List<Theme> getAll();
	public void updateTheme(Theme theme);
}
