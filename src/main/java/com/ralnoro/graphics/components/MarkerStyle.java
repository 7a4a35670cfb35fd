/*
 * Holds the drawing settings of a data point marker as keyed BeanSupport properties: each getter
 * reads a key with a fallback value, and each setter stores a boxed value under that same key. The
 * symbol is a position in the shape names of Markers, which are gathered into SYMBOL once, when
 * the class loads. The interpolation and connection order are chosen from the INTERPOLATION and
 * CONNECTION_ORDER sets. apply copies another style's settings over these.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.graphics.util.Markers;
import com.ralnoro.measures.BaseLength;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * How a data point marker is drawn: symbol, size, colour.
 */
public class MarkerStyle extends BeanSupport {

    public Color getColor() {
        return (Color) get("color", Color.black);
    }

    public void setColor(Color color) {
        set("color", color);
    }

    public int getConnectionOrder() {
        return ((Integer) get("connectionOrder", Integer.valueOf(0))).intValue();
    }

    public void setConnectionOrder(int connectionOrder) {
        set("connectionOrder", Integer.valueOf(connectionOrder));
    }

    public int getInterpolation() {
        return ((Integer) get("interpolation", Integer.valueOf(0))).intValue();
    }

    public void setInterpolation(int interpolation) {
        set("interpolation", Integer.valueOf(interpolation));
    }

    /**
     * The size is a BaseLength, so it keeps its unit; the 1 px fallback is a new object built on
     * each call.
     */
    public BaseLength getSize() {
        return (BaseLength) get("size", new BaseLength(1.0, "px"));
    }

    public void setSize(BaseLength size) {
        set("size", size);
    }

    /**
     * The symbol is numbered as symbols() numbers the shapes of Markers, so the fallback 0 names
     * the first shape Markers lists.
     */
    public int getSymbol() {
        return ((Integer) get("symbol", Integer.valueOf(0))).intValue();
    }

    public void setSymbol(int symbol) {
        set("symbol", Integer.valueOf(symbol));
    }

    /**
     * A marker counts as visible until it is set otherwise.
     */
    public boolean isVisible() {
        return ((Boolean) get("visible", Boolean.valueOf(true))).booleanValue();
    }

    public void setVisible(boolean visible) {
        set("visible", Boolean.valueOf(visible));
    }

    /** Takes over the settings of other. */
    public void apply(MarkerStyle other) {
        copyFrom(other);
    }

    /** The marker symbols, named as the markers of the drawing code. */
    public static final ConstantSet SYMBOL = symbols();

    /** How the markers of a series are joined. */
    public static final ConstantSet INTERPOLATION = new ConstantSet(new int[] { 40000, 40001, 40002, 40003, 40004, 40005, 40006, 40007, 40008, 40009 },
            new String[] { "None", "Join", "Step", "StepLeft", "StepRight", "Spline", "Needle", "Linear", "Quadratic", "Cubic" });

    /** The order joined markers are taken in. */
    public static final ConstantSet CONNECTION_ORDER = new ConstantSet(new int[] { 40100, 40101, 40102 },
            new String[] { "Data", "X", "Y" });

    private static ConstantSet symbols() {
        java.util.List<String> names = new java.util.ArrayList<String>();
        // Asks for names at 0, 1, 2 and so on until Markers returns null, so the first missing
        // name ends the list and any name after a gap is never reached.
        for (int i = 0; Markers.getShapeName(i) != null; i++)
            names.add(Markers.getShapeName(i));
        int[] ids = new int[names.size()];
        // Each id is its name's position; with three shape names, the set maps 0, 1 and 2 to them
        // in order, the numbering getSymbol and setSymbol use.
        for (int i = 0; i < ids.length; i++)
            ids[i] = i;
        // The array given to toArray is already the size of the list, so toArray fills it instead
        // of making a new one.
        return new ConstantSet(ids, names.toArray(new String[ids.length]));
    }

    public MarkerStyle() {
    }

    /** A marker of symbol, one of SYMBOL. */
    public MarkerStyle(int symbol) {
        // The symbol is stored as given; nothing here checks that it lies within SYMBOL.
        setSymbol(symbol);
    }
}
