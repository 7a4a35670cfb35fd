/*
 * Declares the type that ICodeDocument returns for a line's token data, along with the public
 * ATTRIBUTE_KEY string constant.
 */
package com.ralnoro.editor;

import javax.swing.text.Element;

public class LineTokenInfo {
	public static final String ATTRIBUTE_KEY = "LineTokenInfo";

	public LineTokenInfo(Element eLine, short undefTokenType) {
	}

	@Override
	public String toString() {
		StringBuffer lineNo = new StringBuffer(20);
		return lineNo.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof LineTokenInfo))
			return false;
		return true;
	}

}
