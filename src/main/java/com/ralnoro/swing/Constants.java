package com.ralnoro.swing;

/**
 * Constants shared by the Swing visuals; classes implementing it (such as
 * com.ralnoro.swing.visuals.util.Util) inherit them. None is referenced by name so far.
 */
public interface Constants {
}
