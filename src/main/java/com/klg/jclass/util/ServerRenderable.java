package com.klg.jclass.util;

import java.awt.Graphics;

/**
 * A component that can draw itself while not showing on a screen (on a server, or
 * into a printed page): it is handed the Graphics to use before it lays itself out,
 * and then painted on it.
 */
public interface ServerRenderable {

    /** The Graphics the component uses for measuring (fonts) while off screen. */
    public void setGraphics(Graphics g);

    /** Paints the component, with its children, on g. */
    public void serverPaint(Graphics g);
}
