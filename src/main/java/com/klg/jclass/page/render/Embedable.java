package com.klg.jclass.page.render;

/**
 * A render that can sit inside a line of text, like a character: it says how it
 * lines up with the text around it.
 */
public interface Embedable {

    /** How the render lines up with the text of its line (see ImageRender). */
    public int getVerticalAlignment();
}
