package com.ralnoro.graphics.sg.elements;

import com.ralnoro.graphics.sg.interfaces.MarkerInterface;

import java.awt.Color;

/**
 * Concrete implementation of Marker Interface
 * 
 */
public class SGMarker implements MarkerInterface {

	int symbol;
	int size;
	Color color;
	/**
	 * Weight starts at 0 (NORMAL), and neither constructor nor setMarkerStyle copies it.
	 */
	int weight = 0;

	/**
	 * Create a concrete marker symbol style.
	 * @param symbol specifies the symbol of the marker
	 * @param size specifies the size of the marekr
	 * @param color specifies the color of the marker
	 */
	public SGMarker(int symbol, int size, Color color) {
		super();
		// The values are stored unchecked against the PretyNames index range.
		this.symbol = symbol;
		this.size = size;
		this.color = color;
	}

	/**
	 * Create concrete marker symbol style with another marker symbol.
	 * @param marker specifies the marker symbol to copy
	 */
	public SGMarker(MarkerInterface marker) {
		super();
		// The copy constructor takes symbol, size and color only; weight stays 0 whatever the
		// source marker holds.
		this.symbol = marker.getMarkerSymbol();
		this.size = marker.getMarkerSize();
		this.color = marker.getMarkerColor();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.MarkerInterface#setMarkerSymbol(int)
	 */
	public void setMarkerSymbol(int markerSymbol) {
		symbol = markerSymbol;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.MarkerInterface#setMarkerSize(int)
	 */
	public void setMarkerSize(int size) {
		this.size = size;

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.MarkerInterface#getMarkerSize()
	 */
	public int getMarkerSize() {
		return size;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.MarkerInterface#getMarkerColor()
	 */
	public Color getMarkerColor() {
		return color;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.MarkerInterface#setMarkerColor(java.awt.Color)
	 */
	public void setMarkerColor(Color color) {
		this.color = color;

	}

	/**
	 * Does nothing; the color string is ignored.
	 */
	public void setMarkerColor(String colorString) {
	}

	/**
	 * Copy color, size and symbol from the specified marker style.
	 * @param marker specifies the marker style to copy
	 */
	public void setMarkerStyle(MarkerInterface marker) {
		// Weight is not copied here either, so a style copied from a BOLD marker keeps this
		// marker's current weight.
		this.color = marker.getMarkerColor();
		this.size = marker.getMarkerSize();
		this.symbol = marker.getMarkerSymbol();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.graphics.sg.interfaces.MarkerInterface#getMarkerSymbol()
	 */
	public int getMarkerSymbol() {
		return symbol;
	}

	
	public void setMarkerWeight(int markerWeight){
		// Stores the value unchecked against NORMAL, SEMI_BOLD and BOLD.
		weight = markerWeight;
	}
	public int getMarkerWeight(){
		
		return weight;
	}
}
