package com.ralnoro.visuals;

import com.ralnoro.awt.Canvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyEditor;

/**
 * The area a {@link PropertyEditorHost} shows a paintable property value in: the property
 * editor paints its current value over the whole area, which has a fixed size.
 */
class PropertyEditorPaintArea extends Canvas
{
    private final PropertyEditor editor;
    private final Dimension size;

    PropertyEditorPaintArea(PropertyEditor editor, int width, int height)
    {
        this.editor = editor;
        this.size = new Dimension(width, height);
    }

    public Dimension getPreferredSize()
    {
        // A copy, so callers cannot change the fixed size.
        return new Dimension(size);
    }

    public Dimension getMinimumSize()
    {
        return new Dimension(size);
    }

    public void paint(Graphics g)
    {
        // A null or unpaintable editor leaves the area blank.
        if (editor == null || !editor.isPaintable())
            return;
        // Paints over the actual size, which can differ from the preferred one when the layout
        // stretches the area.
        Dimension current = getSize();
        // The foreground is the color the editor starts painting with.
        g.setColor(getForeground());
        editor.paintValue(g, new Rectangle(0, 0, current.width, current.height));
    }
}
