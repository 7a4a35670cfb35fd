package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;

/**
 * A line of a listing (or log): its text, its number from 1, how it is classed and its carriage
 * control.
 */
public class LineItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String line;

	/**
	 * Numbered from 1. A line whose number was never set reads 0.
	 */
	private int lineNumber;

	private LineTypeEnum lineType;

	private CarriageControlEnum carriageControl;

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public int getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public LineTypeEnum getLineType() {
		return lineType;
	}

	public void setLineType(LineTypeEnum lineType) {
		this.lineType = lineType;
	}

	public CarriageControlEnum getCarriageControl() {
		return carriageControl;
	}

	public void setCarriageControl(CarriageControlEnum carriageControl) {
		this.carriageControl = carriageControl;
	}

	@Override
	public String toString() {
		// A null line type or text prints as "null". The carriage control is left out of the
		// string.
		return lineNumber + " " + lineType + " " + line;
	}
}
