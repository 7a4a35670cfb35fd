package com.ralnoro.swing;

/**
 * Constants shared by the Swing visuals, inherited by the classes implementing it. Its only
 * implementer, com.ralnoro.swing.visuals.util.Util, reads none, so it declares none.
 */
public interface Constants {
}
