package com.ralnoro.visuals.image;

import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;
import java.io.Serializable;
import java.util.Vector;

/**
 * Simple class to allow multiple filters to be cascaded through an
 * ImageFilter.
 *
 * Remember to set the consumer of this method to the first filter pipeline
 */
public class CascadeFilter extends ImageFilter implements Serializable {

	/**
	 * Filters in the order added; the last one added ends up closest to the consumer.
	 */
	protected Vector filterBank;

	static final long serialVersionUID = 500038893798878797L;

	public CascadeFilter() {
		super();
		filterBank = new Vector();
	}

	/**
	 * Adds a new filter to the bank (last one takes precedence over ones
	 * already in the bank).
	 *
	 * @param f The ImageFilter to add to the bank
	 */
	public void add(ImageFilter f) {

		// Adding the cascade to itself would recurse endlessly in getFilterInstance.
		if(this != f)
			filterBank.addElement(f);
	}

	/**
	 * Removes specified filter from the bank.
	 *
	 * @param f The ImageFilter to remove from the bank
	 */
	public void remove(ImageFilter f) {
		filterBank.removeElement(f);
	}

	/**
	 * Reimplemented to provide a filter instance for each filter in the bank.
	 *
	 * NOTE: Must set the consumer to the head of the pipeline.
	 *
	 * @param ic The consumer that wishing to get an instance.
	 */
	public ImageFilter getFilterInstance(ImageConsumer ic) {
		ImageConsumer nextConsumer = ic;

		// An empty bank gets a pass-through filter so a valid instance is always returned; this
		// also stores it in the bank.
		if(filterBank.size() == 0)
			filterBank.addElement(new ImageFilter());

		// Built from the end backward so each filter feeds the next, and the first filter added
		// receives the data.
		for(int i = (filterBank.size() - 1); i >= 0; i--)
			nextConsumer = ((ImageFilter)filterBank.elementAt(i)).getFilterInstance(nextConsumer);

		consumer = nextConsumer;
		return (ImageFilter)consumer;
	}
}  // End of class
