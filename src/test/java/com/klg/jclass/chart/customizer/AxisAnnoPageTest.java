package com.klg.jclass.chart.customizer;

import static org.junit.Assert.assertEquals;

import com.klg.jclass.chart.JCAxis;

import org.junit.Test;

public class AxisAnnoPageTest {

    static {
        // the page reports the refused method in a message box; without a screen it goes to standard error
        System.setProperty("java.awt.headless", "true");
    }

    @Test
    public void refusedMethodFallsBackToValues() {
        AxisAnnoPage page = new AxisAnnoPage();
        page.init();
        JCAxis axis = new JCAxis();
        page.setObject(axis);
        // Component 1 is the annotation method editor.
        JEnumEditor methods = (JEnumEditor)page.getComponent(1);

        // Method 2 is accepted and reaches the axis.
        page.propertyChanged(methods, new Integer(2));
        assertEquals(2, axis.getAnnotationMethod());

        // Method 7 is refused; both the axis and the editor fall back to 0.
        page.propertyChanged(methods, new Integer(7));
        assertEquals(0, axis.getAnnotationMethod());
        assertEquals(new Integer(0), methods.getValue());
    }
}
