package com.ralnoro.graphics.sg.elements;

import com.ralnoro.graphics.sg.interfaces.MarkerInterface;

import java.awt.Color;

/**
 * Encapsulates the notion of a marker within the SG Viewer.
 */
public class SGMarker implements MarkerInterface {
    /**
     * Weight starts at NORMAL (0); neither constructor sets it, so a copy made from another marker
     * keeps weight 0.
     */
    int symbol, size, weight = 0;
    Color color;

    public SGMarker(int symbol, int size, Color color) {
        this.symbol = symbol;
        this.size = size;
        this.color = color;
    }
    
    /**
     * Copies symbol, size and color but not weight, so the copied marker's weight stays 0.
     */
    public SGMarker(MarkerInterface mi) {
        this.symbol = mi.getMarkerSymbol();
        this.size = mi.getMarkerSize();
        this.color = mi.getMarkerColor();
    }

    /**
     * Sets the marker symbol for this marker.
     */
    public void setMarkerSymbol(int symbol) {
        this.symbol = symbol;
    }

    /**
     * Sets the marker size for this marker.
     */
    public void setMarkerSize(int size) {
        this.size = size;
    }

    /**
     * Returns the size of this marker.
     */
    public int getMarkerSize() {
        return this.size;
    }
    
    /**
     * Returns the color of this marker.
     */
    public Color getMarkerColor() {
        return this.color;
    }

    /**
     * Sets the marker color for this marker.
     */
    public void setMarkerColor(Color color) {
        this.color = color;
    }
    
    // Does nothing; the color is only set from a Color.
    public void setMarkerColor(String s){
        
    }
    
    /**
     * Copies color, size and symbol only; the weight already on this marker is kept.
     */
    public void setMarkerStyle(MarkerInterface mi){
        this.color = mi.getMarkerColor();
        this.size = mi.getMarkerSize();
        this.symbol = mi.getMarkerSymbol();
    }

    public int getMarkerSymbol() {
        return symbol;
    }

    public void setMarkerWeight(int weight) {
        this.weight = weight;
    }

    public int getMarkerWeight() {
        return weight;
    }
}
