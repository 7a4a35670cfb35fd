/*
 * Tests annotation elements and point mapping against a fake annotation area made with a dynamic
 * proxy. The proxy answers only size, font render context and document, and returns null for every
 * other call, so each test reaches only code that can do with that. The cases are setters on
 * elements made without a document node, marker resizing by style, tail alignment that passes over
 * groups, adding text with no toolbar, and turning a screen point into data values.
 */
package com.ralnoro.graphics.sganno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.font.FontRenderContext;
import java.awt.geom.Point2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class AnnotateTest {

    /** A 400 by 200 annotation area of the given kind over an empty document. */
    private static Object graph(Class kind) throws Exception {
        // One empty DOM document is created per proxy, so every getDocument call on that proxy
        // returns the same document.
        final Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        // The proxy implements only the interface passed in, so callers cast it to that interface.
        return Proxy.newProxyInstance(AnnotateTest.class.getClassLoader(),
                new Class[] { kind }, new InvocationHandler() {
                    // Every other method gets null. For a method with a primitive return type, the
                    // proxy turns that null into a NullPointerException.
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        String n = m.getName();
                        // A 400 by 200 area is the size that setPointKeepsTheNewScreenPosition
                        // divides screen coordinates by.
                        if (n.equals("getAnnotationSize")) return new Dimension(400, 200);
                        // A context with no transform and with antialiasing and fractional metrics
                        // off, enough for measuring text.
                        if (n.equals("getFontRenderContext")) return new FontRenderContext(null, false, false);
                        if (n.equals("getDocument")) return doc;
                        return null;
                    }
                });
    }

    @Test
    public void lineWithoutNodeTakesParents() throws Exception {
        BaseAnnotatable g = (BaseAnnotatable) graph(BaseAnnotatable.class);
        // The last two arguments are null. The test expects the parent setters to work on a line
        // built this way.
        LineElement line = new LineElement(new Annotate(g), g, new Point(10, 10), null, null);
        line.setParent(null);
        line.setSecondaryParent(null);
        // A null parent passed in comes back as null, and neither setter throws.
        assertEquals(null, line.getParent());
    }

    @Test
    public void markerWithoutNodeTakesSymbol() throws Exception {
        BaseAnnotatable g = (BaseAnnotatable) graph(BaseAnnotatable.class);
        MarkerElement marker = new MarkerElement(new Annotate(g), g, new Point(10, 10), null, null, null);
        // The getter must return whatever symbol index the setter stored.
        marker.setMarkerSymbol(3);
        assertEquals(3, marker.getMarkerSymbol());
    }

    @Test
    public void markerStyleResizesTheMarker() throws Exception {
        BaseAnnotatable g = (BaseAnnotatable) graph(BaseAnnotatable.class);
        MarkerElement marker = new MarkerElement(new Annotate(g), g, new Point(50, 50), null, null, null);
        AMarkerStyle big = new AMarkerStyle(null);
        // Marker size 20 becomes the marker's size, and its width becomes 28, which is 8 more than
        // the size.
        big.setMarkerSize(20);
        marker.setMarkerStyle(big);
        assertEquals(20, marker.getMarkerSize());
        assertEquals(28, marker.width, 0);
        marker.setMarkerStyle(null);
        // Setting the style to null resizes the marker back to its default width of 15.
        assertEquals(15, marker.width, 0);
    }

    @Test
    public void alignTailsSkipsGroups() throws Exception {
        BaseAnnotatable g = (BaseAnnotatable) graph(BaseAnnotatable.class);
        Annotate an = new Annotate(g);
        AnnotateList list = new AnnotateList();
        // This first line's tail, its secondary point, is at (50, 60).
        list.add(new LineElement(an, g, new Point(10, 10), new Point(50, 60), null, null));
        // A group has no tail, so alignTails must pass over it instead of failing.
        list.add(new Group(an, "g1"));
        LineElement other = new LineElement(an, g, new Point(20, 20), new Point(90, 30), null, null);
        list.add(other);
        // With index 0 the first line is the reference, so the tail of other, which starts at y
        // 30, moves to y 60.
        list.alignTails(0);
        assertEquals(60, other.getSecondaryPoint().getY(), 0);
    }

    @Test
    public void textIsPlacedWithoutToolbar() throws Exception {
        Annotate an = new Annotate((BaseAnnotatable) graph(BaseAnnotatable.class));
        // The container is a bare JPanel with no toolbar in it.
        an.setContainer(new JPanel());
        final List added = new ArrayList();
        // Collects the new value of every "add" property change, which is how the test sees which
        // element was placed.
        an.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                if ("add".equals(e.getPropertyName())) added.add(e.getNewValue());
            }
        });
        // The test checks only that exactly one TextElement was announced.
        an.addText("Q3", new Point(5, 5), true);
        assertEquals(1, added.size());
        assertTrue(added.get(0) instanceof TextElement);
    }

    @Test
    public void setPointKeepsTheNewScreenPosition() throws Exception {
        // The point starts at data (10, 20).
        AnnotatePoint p = new AnnotatePoint(new Point2D.Double(10, 20));
        p.setPoint((Annotatable) graph(Annotatable.class), null, new Point2D.Double(200, 100));
        assertEquals(new Point2D.Double(200, 100), p.screen);
        // Screen x 200 on the 400-wide area gives 200 / 400 = 0.5 as the first data value, and the
        // screen point is kept as given.
        assertEquals(0.5, ((Double) p.data[0]).doubleValue(), 0);
    }
}
