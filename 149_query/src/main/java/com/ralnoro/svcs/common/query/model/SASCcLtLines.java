/*
 * Holds the output lines of a run as three parallel arrays, where index i of each array describes
 * the same line. Growth goes through expand, which resizes all three arrays together with
 * Arrays.copyOf. append first expands to exactly start plus the number of new lines, then copies
 * each entry with set and ORs together the error flags set returns. size reports the length of the
 * lines array only, so callers must keep the three arrays the same length.
 */
package com.ralnoro.svcs.common.query.model;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControl;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;

import java.util.Arrays;

/**
 * Output lines of a SAS execution held in three parallel arrays:
 * the lines, their carriage controls and their line types.
 *
 * @see #getCarriageControls()
 * @see #getLineTypes()
 * @see #getLines()
 */
public class SASCcLtLines{
	/**
	 * Empty arrays rather than null, so an instance built with no arguments has size 0 and
	 * formatting it reads no line.
	 */
	private String[] lines = new String[0];
	private CarriageControl[] carriageControls = new CarriageControl[0];
	private LineType[] lineTypes = new LineType[0];

	public SASCcLtLines(){}
	
	/**
	 * Stores the caller's array references directly, so later changes to those arrays show through
	 * this object.
	 */
	public SASCcLtLines(String[] lines, CarriageControl[] carriageControls, LineType[] lineTypes){
		this.lines = lines;
		this.carriageControls = carriageControls;
		this.lineTypes = lineTypes;
	}
	
	
	public String[] getLines() {
		return lines;
	}
	public CarriageControl[] getCarriageControls() {
		return carriageControls;
	}
	public LineType[] getLineTypes() {
		return lineTypes;
	}
	public int size(){
		return lines.length;
	}
	/**
	 * Returns the old length. Arrays.copyOf pads with nulls when newLength is larger, drops
	 * trailing entries when it is smaller, and throws on a negative length.
	 */
	public int expand(int newLength){
		int start = lines.length;
		lines = Arrays.copyOf(lines, newLength);
		carriageControls = Arrays.copyOf(carriageControls, newLength);
		lineTypes = Arrays.copyOf(lineTypes, newLength);
		return start;
	}
	/**
	 * Returns true only when the copied line type is the error type per SASCcLtLineUtils.isError.
	 */
	public boolean set(
			int destIndex, 
			CarriageControl[] newCarriageControls, 
			LineType[] newLineTypes, 
			String[] newLines, 
			int sourceIndex){
		boolean error = false;
		lines[destIndex] = newLines[sourceIndex];
		carriageControls[destIndex] = newCarriageControls[sourceIndex];
		lineTypes[destIndex] = newLineTypes[sourceIndex];
		if(SASCcLtLineUtils.isError(newLineTypes[sourceIndex])){
			error = true;
		}
		return error;
	}
	public boolean append(
			int start, 
			String heartbeatTag, 
			CarriageControl[] newCarriageControls, 
			LineType[] newLineTypes, 
			String[] newLines){
		boolean error = false;
		// For example, size 3, start 3 and two new lines give expand(5) and writes to indices 3
		// and 4; a start below size drops the entries after start+length.
		expand(start+newLines.length);
		for(int offset = 0; offset<newLines.length; offset++){
			error|= set(start + offset, newCarriageControls, newLineTypes, newLines, offset);
		}
		return error;
	}
	
}
