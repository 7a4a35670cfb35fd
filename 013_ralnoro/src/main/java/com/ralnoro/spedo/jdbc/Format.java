/*
 * Holds a format's ID, width and precision as plain int fields behind the IFormat accessors; each
 * setter stores its argument unchecked and nothing is derived.
 */
package com.ralnoro.spedo.jdbc;

import com.ralnoro.spedo.IFormat;
import com.ralnoro.spedo.SpedoException;

public class Format implements IFormat {

    /**
     * The three fields read 0 until set, since the constructor assigns nothing, and same-package
     * code can change them directly.
     */
    int formatID;
    int formatWidth;
    int formatPrecision;

    public Format() {
    }

	public int getFormatID() throws SpedoException{
		return formatID;
	}

	public void setFormatID(int formatID) throws SpedoException{
		this.formatID = formatID;
	}

	public int getFormatWidth() throws SpedoException{
		return formatWidth;
	}

	public void setFormatWidth(int formatWidth) throws SpedoException{
		this.formatWidth = formatWidth;
	}

	public int getFormatPrecision() throws SpedoException{
		return formatPrecision;
	}

	public void setFormatPrecision(int formatPrecision) throws SpedoException{
		this.formatPrecision = formatPrecision;
	}
};
