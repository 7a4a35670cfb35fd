/*
 * A serializable bean describing one data set, filled through its no-argument constructor and
 * setters. The creation and modification dates are kept as strings, so whatever format they were
 * set in passes through unchanged. The column descriptions are a list of ColumnInformation that
 * stays null until set.
 */
package com.ralnoro.svcs.dataview.client;

import java.io.Serializable;
import java.util.List;

/**
 * A data set: its reference (library.member), label, number of rows, dates, encoding and columns.
 */
public class DataFileInformation implements Serializable {
	private static final long serialVersionUID = 1L;

	private String libMemberReference;
	private String label;
	/**
	 * A long, so row counts beyond the int range fit; it reads 0 both when never set and when set
	 * for an empty data set.
	 */
	private long rowCount;
	private String dateCreated;
	private String dateModified;
	private String encoding;
	/**
	 * The setter stores the given list reference, not a copy, so later changes to that list show
	 * through this object.
	 */
	private List<ColumnInformation> columnInformation;

	public DataFileInformation() {
	}

	public String getLibMemberReference() {
		return libMemberReference;
	}

	public void setLibMemberReference(String libMemberReference) {
		this.libMemberReference = libMemberReference;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public long getRowCount() {
		return rowCount;
	}

	public void setRowCount(long rowCount) {
		this.rowCount = rowCount;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	public List<ColumnInformation> getColumnInformation() {
		return columnInformation;
	}

	public void setColumnInformation(List<ColumnInformation> columnInformation) {
		this.columnInformation = columnInformation;
	}

	@Override
	public String toString() {
		// Leaves out the column list, so the text stays one short line however many columns there
		// are.
		return "DataFileInformation[" + "libMemberReference=" + libMemberReference + ", " + "label=" + label + ", " + "rowCount=" + rowCount + ", " + "dateCreated=" + dateCreated + ", " + "dateModified=" + dateModified + ", " + "encoding=" + encoding + "]";
	}
}
