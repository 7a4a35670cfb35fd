package com.ralnoro.servlet.tbeans.ipage.iform;

import com.ralnoro.servlet.tbeans.form.html.Hidden;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * <code>IFormHidden</code> class represents an invisible element in an {@link com.ralnoro.servlet.tbeans.ipage.iform.IForm} container.<p>
 * 
 * Note:
 *		There is no sanity checking of input data
 *
 * @see com.ralnoro.servlet.tbeans.ipage.iform.BaseIFormElement 
 */
public class IFormHidden extends BaseIFormElement {

	/**
	 * The value for the hidden element. Corresponds to the value attribute for the &lt;input type="hidden"&gt;.
	 *
	 * @see #setValue
	 * @see #getValue
	 */
	private String value;
	
	/**
	 * When true, the value is converted with BaseUtil.replaceSpecialCharacters at render time.
	 */
	private boolean resolveSpecialCharacters;

	/**
	* Builds an element with an empty value and a generated unique name.
	*/
	public IFormHidden() {
		// A generated name with an empty value; the two-argument constructor turns replacement on.
		this(Util.getName("IFormHidden"), "");
	}

	/**
	 * Constructor with <i>name</i> and <i>value</i> parameters.
	 * @param name name of the hidden element.
	 * @param value value of the hidden element.
	 */
	public IFormHidden(String name, String value) {
		// Replacement of special characters is on unless it is turned off explicitly.
		this(name, value, true);
	}

	/**
	 * Constructor with <i>name</i> and <i>value</i> parameters.
	 * @param name name of the hidden element.
	 * @param value value of the hidden element.
	 * @param spChar whether special characters in the value are replaced.
	 */
	public IFormHidden(String name, String value, boolean spChar) {
		setName(name);
		setValue(value);
		setResolveSpecialCharacters(spChar);
	}

	/**
	 * Set the {@link #value}.
	 * @param value the value to be set.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Get the {@link #value}.
	 * @return the value attribute.
	 */
	public String getValue() {
		return value;
	}
	
	public void setResolveSpecialCharacters(boolean resolveSpecialChar) {
		this.resolveSpecialCharacters = resolveSpecialChar;
	}
	
	public boolean isResolveSpecialCharacters() {
		return resolveSpecialCharacters;
	}

	/**
	 * Render the header part of the instance. This method is overriden to do nothing.
	 * @param out where the element is rendered.
	 */
	public void writeHeader(PrintWriter out) throws IOException {
		// Do nothing by default
	}

	/**
	 * Render the body part of the instance.
	 * @param out where the element is rendered.
	 */
	public void writeBase(PrintWriter out) throws IOException {
		String name = getName();
		String value = getValue();
		// The conversion applies only to a local copy. The stored value is unchanged, so repeated
		// renders convert the original each time.
		if (isResolveSpecialCharacters() && value != null) {
			value = BaseUtil.replaceSpecialCharacters(value, getBrowserType());
		}		
		// Nothing is written when either the name or the value is null.
		if (name != null && value != null) {
			if (getBrowserType() == 1 || 
					getBrowserType() == 2) {
				out.write("<postfield name=\"");
				out.write(name);
				out.write("\" value=\"");
				out.write(value);
				out.write("\"/>\n");
			} else if (getBrowserType() == 3) {
				// For browser type 3 only a raw name=value pair is written.
				// IForm.writeHiddenElements adds the separators between pairs.
				out.write(name);
				out.write("=");
				out.write(value);
			} else {
				// HTML renderer
				Hidden hiddenElem = new Hidden(name, value);
				hiddenElem.setRequest(getRequest());
				hiddenElem.setResponse(getResponse());
				hiddenElem.setLocale(getLocale());
				hiddenElem.write(out);
			}		
		}
	}

	/**
	 * Render the footer part of the instance. This method is overriden to do nothing.
	 * @param out where the element is rendered.
	 */
	public void writeFooter(PrintWriter out) throws IOException {
		// Do nothing by default
	}
}
