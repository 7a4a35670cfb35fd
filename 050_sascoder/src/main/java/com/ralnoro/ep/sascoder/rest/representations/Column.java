/*
 * Holds one column's metadata: name, a numeric-or-character type code, length, format, informat
 * and label, plus an optional list of extended attributes and an info string. A Column is filled
 * either through its setters or by copying a paas Column, whose type string is mapped to the int
 * code. getType turns that code back into a display word, so callers see "Numeric" or "Char" and
 * never the number.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import java.util.ArrayList;

public class Column {

	private String name;
	/**
	 * Because an int field defaults to 0, a Column whose type is never set reports "Numeric".
	 */
	private int type; // (0=NUM, 1=CHAR)
	private int length;
	private String format;
	private String informat;
	private String label;

        private ArrayList<String> extendedColumnAttr;
        private String extendedAttrInfo;
        public String getExtendedAttrInfo() {  return extendedAttrInfo; }
        public void setExtendedAttrInfo(String extendedAttrInfo) { this.extendedAttrInfo = extendedAttrInfo; }

	public Column() {

	}

        public Column(com.ralnoro.ep.sascoder.rest.representations.paas.Column paasCol) {
            
            
            this.name = paasCol.getName();
            
            this.length = paasCol.getLength();
            this.format = paasCol.getFormat();
            this.informat = paasCol.getInformat();
            
            this.label = paasCol.getLabel();
            
            // The match ignores case, so "NUM" and "Char" both map. Any other type string leaves
            // type at its default 0, which getType then reports as "Numeric".
            if (paasCol.getType().equalsIgnoreCase("num")) {
                type = 0;
            }
            else if (paasCol.getType().equalsIgnoreCase("char")) {
                type = 1;
            }
            
	}
        
       public ArrayList<String> getExtendedColumnAttr() {
	 return extendedColumnAttr;
       }

       public void setExtendedColumnAttr(ArrayList<String> extendedColumnAttr) {
           this.extendedColumnAttr = extendedColumnAttr;
       }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns a display word, not the stored code. For example, setType(1) makes this return
	 * "Char", and any code other than 0 or 1 gives an empty string.
	 */
	public String getType() {

            if (type == 0) {
                return "Numeric";
            }
            else if (type == 1) {
                return "Char";
            }
            else {
                return "";
            }

	}

	public void setType(int type) {
		this.type = type;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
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

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

}
