package com.klg.jclass.page.pcl;

/**
 * Per-character PCL metrics, in the typeface's design units.
 */
public class CharacterPCL {
    protected int index;
    
    protected short MSLIndex; //MSL number of the character in the
			      // symbol set

    protected short horizontalEscapement; //Metric units per character
    protected short verticalEscapement;

    protected short leftExtent;	 //Refers to the minimum x value for the
			       //character
    protected short  rightExtent;

    // These values are relative to the baseline

    protected short characterAscent;	//Distance between the baseline and 
				       //the topmost point of the character
    
    protected short characterDescent; //Distance from the baseline to the
				       // bottom of the character.



    public CharacterPCL() {
    }

    public short getHorizontalEscapement() {
	return horizontalEscapement;
    }
    public int getIndex() {
	return index;
    }
    public short getLeftExtent() {
	return leftExtent;
    }
    public short getRightExtent() {
	return rightExtent;
    }
}
