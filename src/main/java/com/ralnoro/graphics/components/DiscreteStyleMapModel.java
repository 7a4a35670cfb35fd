/*
 * Maps data values, held as strings in insertion order, to a DiscreteStyle that carries a fill, a
 * marker and a line. Each put finds or creates the value's DiscreteStyle through style and then
 * sets one of its three parts. clone copies deeply so that the copy can be edited without touching
 * this model.
 */
package com.ralnoro.graphics.components;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The styles given to data elements of particular values.
 */
public class DiscreteStyleMapModel extends BeanSupport {


    private Map<String, DiscreteStyle> styles = new LinkedHashMap<String, DiscreteStyle>();

    /** The data values that have a style of their own. */
    public Set<String> keySet() {
        return styles.keySet();
    }

    /** The style of a data value, or null. */
    public DiscreteStyle get(Object value) {
        // The key is an Object, so a value that is not a String finds nothing and gives null.
        return styles.get(value);
    }

    /** Gives the data elements of value this fill. */
    public void put(String value, FillStyle fill) {
        style(value).setFillStyle(fill);
    }

    public void put(String value, MarkerStyle marker) {
        style(value).setMarkerStyle(marker);
    }

    public void put(String value, StrokeLineStyle line) {
        style(value).setLineStyle(line);
    }

    private DiscreteStyle style(String value) {
        DiscreteStyle s = styles.get(value);
        if (s == null) {
            s = new DiscreteStyle();
            styles.put(value, s);
        }
        // The event has null as old value and the data value as new value, and it fires before the
        // caller sets the style part. Listeners therefore learn which value changed, but not yet
        // its new style.
        firePropertyChange("styles", null, value);
        return s;
    }

    public Object clone() {
        DiscreteStyleMapModel m = (DiscreteStyleMapModel) super.clone();
        // A fresh map is filled with cloned styles, so the clone shares neither the map nor any
        // DiscreteStyle with this model.
        m.styles = new LinkedHashMap<String, DiscreteStyle>();
        for (Map.Entry<String, DiscreteStyle> e : styles.entrySet())
            m.styles.put(e.getKey(), (DiscreteStyle) e.getValue().clone());
        return m;
    }
}
