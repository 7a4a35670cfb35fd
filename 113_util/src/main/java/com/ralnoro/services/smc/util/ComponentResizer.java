package com.ralnoro.services.smc.util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * The <code>com.ralnoro.services.smc.util.ComponentResizer</code>
 * class used to resize a Component.
 *
 */
public class ComponentResizer extends ComponentAdapter {

    /*
     * Constants that define the extra bits added to the preferred size needed
     * for this component to display properly given that it already accounts for
     * the required size of its subcomponents.
     */
    private static final int EXTRA_WIDTH = 50;
    private static final int EXTRA_HEIGHT = 60;

    /*
     * The values of these fields are used to set minimum preferred size of
     * the component. They get values assigned to them in the constructor,
     * based on the 'preferredSize' of _component.
     */
    private final int _width;
    private final int _height;

    /*
     * Reference to the component to resize.
     */
    private final Component _component;

    /**
     * Creates a <code>ComponentResizer</code> instance.
     * @param component the component to resize
     * @throws IllegalArgumentException if component is null
     */
    public ComponentResizer(Component component)
        throws IllegalArgumentException {
        super();

        if (component == null) {
            throw new IllegalArgumentException();
        }
        _component = component;
        final Dimension dimension = component.getPreferredSize();
        // The floor is fixed once from the preferred size at construction; for a 300x200 preferred
        // size it becomes 350x260, and later changes to the preferred size are ignored.
        _width = dimension.width + EXTRA_WIDTH;
        _height = dimension.height + EXTRA_HEIGHT;
    }

    /*
     * If the size of the component is smaller than the minimum required size,
     * called the Resizer.
     *
     * @see
     * java.awt.event.ComponentAdapter#componentResized(java.awt.event.ComponentEvent
     * )
     */
    public final void componentResized(ComponentEvent componentEvent) {
        final Dimension dimensionActual = _component.getSize();
        int width  = dimensionActual.width;
        int height = dimensionActual.height;

        // Only grows the component: each dimension is raised to its floor, and one already large
        // enough is kept. For 400x100 against a 350x260 floor the result is 400x260.
        if ((dimensionActual.width < _width) ||
            (dimensionActual.height < _height)) {
            width = (dimensionActual.width < _width) ?
                _width : dimensionActual.width;
            height = (dimensionActual.height < _height) ?
                _height : dimensionActual.height;
            final Runnable runnable = new Resizer(_component, width, height);
            // The resize is queued instead of applied at once, so setSize is not called from
            // inside the resize notification.
            EventQueue.invokeLater(runnable);
        }
    }

   /*
    * Inner class used to resize the component in the event dispatch thread.
    */
    private static class Resizer implements Runnable {
        private int _width2;
        private int _height2;
        private Component _component2;

       /**
        * Creates a new instance of ComponentResizer.Resizer.
        * @param component - the component to resize
        * @param width - resize to width
        * @param height - resize to height
        * @throws IllegalArgumentException if component is null,
        * or width or height is negative
        */
        private Resizer(Component component, int width, int height)
            throws IllegalArgumentException {
            super();
            setComponent(component);
            setWidth(width);
            setHeight(height);
        }

       /**
        * Sets the component.
        * @param c set to this component
        * @throws IllegalArgumentException if component is null
        */
        private final void setComponent(Component c)
            throws IllegalArgumentException {
            if (c == null) {
                throw new IllegalArgumentException();
            }
            _component2 = c;
        }

       /**
        * Sets the width.
        * @param w set to this width
        * @throws IllegalArgumentException if width is negative
        */
        private final void setWidth(int w)
            throws IllegalArgumentException {
            if (w < 0) {
                throw new IllegalArgumentException();
            }
            _width2 = w;
        }

       /**
        * Sets the height.
        * @param h set to this height
        * @throws IllegalArgumentException if height is negative
        */
        private final void setHeight(int h)
            throws IllegalArgumentException {
            if (h < 0) {
                throw new IllegalArgumentException();
            }
            _height2 = h;
        }

       /*
        * Resizes the component.
        * (non-Javadoc)
        * @see java.lang.Runnable#run()
        */
        public void run() {
            // A zero width or height is skipped here, even though the setters accept zero.
            if (_component2 != null && _width2 > 0 && _height2 > 0) {
                _component2.setSize(_width2, _height2);
            }
        }
    }
}
