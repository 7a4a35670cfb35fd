/*
 * A serializable bean holding one column's dictionary description, filled field by field through
 * its no-argument constructor and setters. The descriptive attributes are strings kept as given.
 * The length is a long, and the positional and numeric attributes are ints that stay 0 until set.
 * The accessors for nPos and xType keep the field's lower-case first letter after get and set.
 */
package com.ralnoro.svcs.dataview.client;

import java.io.Serializable;

/**
 * A column of a data set as the server's dictionary describes it: name, type, length, label, format and informat, index use, whether it may be missing, its sort position, number, position in the row, precision and scale, transcoding and extended type.
 */
public class ColumnInformation implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String type;
	private long length;
	private String label;
	private String format;
	private String informat;
	private String indexUsage;
	/**
	 * Held as a string rather than a boolean, so whatever text it is set with is kept unchanged.
	 */
	private String notNull;
	/**
	 * This and the int fields below default to 0 when never set, so a 0 cannot be told apart from
	 * an unset value.
	 */
	private int sortedBy;
	private int varNum;
	private int nPos;
	private int precision;
	private int scale;
	private String transcode;
	private String xType;

	public ColumnInformation() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public long getLength() {
		return length;
	}

	public void setLength(long length) {
		this.length = length;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public String getInformat() {
		return informat;
	}

	public void setInformat(String informat) {
		this.informat = informat;
	}

	public String getIndexUsage() {
		return indexUsage;
	}

	public void setIndexUsage(String indexUsage) {
		this.indexUsage = indexUsage;
	}

	public String getNotNull() {
		return notNull;
	}

	public void setNotNull(String notNull) {
		this.notNull = notNull;
	}

	public int getSortedBy() {
		return sortedBy;
	}

	public void setSortedBy(int sortedBy) {
		this.sortedBy = sortedBy;
	}

	public int getVarNum() {
		return varNum;
	}

	public void setVarNum(int varNum) {
		this.varNum = varNum;
	}

	/**
	 * The accessors are named getnPos and setnPos, after the field, so any code that finds them by
	 * name must use exactly that case.
	 */
	public int getnPos() {
		return nPos;
	}

	public void setnPos(int nPos) {
		this.nPos = nPos;
	}

	public int getPrecision() {
		return precision;
	}

	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	public String getTranscode() {
		return transcode;
	}

	public void setTranscode(String transcode) {
		this.transcode = transcode;
	}

	public String getxType() {
		return xType;
	}

	public void setxType(String xType) {
		this.xType = xType;
	}

	@Override
	public String toString() {
		// Prints only the name, type, length, label, format and informat; the index, position,
		// precision, scale, transcode and xType fields are left out of the text.
		return "ColumnInformation[" + "name=" + name + ", " + "type=" + type + ", " + "length=" + length + ", " + "label=" + label + ", " + "format=" + format + ", " + "informat=" + informat + "]";
	}
}
