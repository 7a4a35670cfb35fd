package com.ralnoro.servlet.tbeans.ipage;

import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <code>IText</code> class represents text used in interactive mobile content.
 * It is rendered differently according to client. Specifically, for WML browser (used in WAP enabled cell phones) it renders as a <i>card</i>.
 * For Palm Web Library (used in Palm Pilot handheld devices) it renders as a <i>Display</i> Web Clipping object.
 * Otherwise it renders and plain HTML page.
 * Normal {@link com.ralnoro.servlet.tbeans.ipage.IText} usage is composed of creating the object, setting its attributes (the text string, and optionally the align, acceptURL, and
 * acceptLabel attributes), and calling its {@link #write} method to render the text in the client.
 *
 * <P>For example:
 * <br><code>IText i = new IText();</code>
 * <br><code>i.setText("Welcome to the mobile site.");</code>
 * <br><code>i.write(out);</code>
 * @see com.ralnoro.servlet.tbeans.ipage.BaseIPage
 */
public class IText extends BaseIPage {

	/**
	 * Text to be rendered in the interactive mobile content.
	 * @see #setText
	 * @see #getText
	 */
	private String textData;

	/**
	 * The align attribute. Can take one of the following values:
	 * <ul><li>0 - align center</li>
	 * <li>2 - align left (default)</li>
	 * <li>4 - align right</li></ul>
	 * @see #setAlignment
	 * @see #getAlignment
	 */
	private int align = 2;

	/**
	 * The URL to go when the "accept" softkey is selected.
	 * @see #setAcceptURL
	 * @see #getAcceptURL
	 */
	private String acceptURL;

	/**
	 * The accept softkey label.
	 * @see #setAcceptLabel
	 * @see #getAcceptLabel
	 */
	private String acceptLabel;

	/**
	 * Builds an empty <code>IText</code> instance, and automatically generates a unique name for the instance.
	 */
	public IText() {
		// Passes null request and response, so the constructor below skips both setters and the
		// text starts as "".
		this(Util.getName("IText"), null, null);
	}
	
	/**
	 * Builds an <code>IText</code> instance with the given text, and automatically generates a unique name for the instance.
	 * @param text text to be rendered in the object.
	 */
	public IText(String text) {
		// The text is set after delegation because the delegated constructor always resets the
		// text to "".
		this(Util.getName("IText"), null, null);
		setText(text);
	}

	/**
	 * Builds a empty <code>IText</code> instance from an <code>HttpServletRequest</code> and an <code>HttpServletResponse</code>,
	 * and automatically generates a unique name for the instance.
	 * @param    request request associated with the instance.
	 * @param    response response associated with the instance.
	 */
	public IText(HttpServletRequest request, HttpServletResponse response) {
		this(Util.getName("IText"), request, response);
	}

	/**
	 * Builds an empty <code>IText</code> instance from an <code>HttpServletRequest</code> and an <code>HttpServletResponse</code>.
	 * @param name name of the instance.
	 * @param    request request associated with the instance.
	 * @param    response response associated with the instance.
	 */
	public IText(String name, HttpServletRequest request, HttpServletResponse response) {
		// The text starts as "" rather than null, so rendering an unset instance writes an empty
		// paragraph or card body.
		textData = "";
		if (request != null)
			setRequest(request);
		if (response != null)
			setResponse(response);
		setName(name);
	}

	/**
	 * Set the {@link #align} attribute to the given value.
	 * @param align the align attribute to set. Can be 0, 2, or 4.
	 */
	public void setAlignment(int align) {
		// Any value other than 0, 2 or 4 becomes 2, so setAlignment(1) or setAlignment(-5) leaves
		// the text left aligned.
		switch (align) {
			case 0 : // Align to the center
			case 2 : // Align to the left
			case 4 : // Align to the right
				this.align = align;
				break;
			default :
				this.align = 2; // Align to the left as default
				break;
		}
	}

	/**
	 * Get the {@link #align} attribute.
	 * @return the align attribute.
	 */
	public int getAlignment() {
		return align;
	}

	/**
	 * Set the {@link #acceptURL} attribute.
	 * @param acceptURL URL string to navigate to when the accept softkey is selected.
	 */
	public void setAcceptURL(String acceptURL) {
		this.acceptURL = acceptURL;
	}

	/**
	 * Set the {@link #acceptLabel} attribute.
	 * @param acceptLabel accept soft key label.
	 */
	public void setAcceptLabel(String acceptLabel) {
		this.acceptLabel = acceptLabel;
	}

	/**
	 * Get the {@link #acceptURL} attribute.
	 * @return the acceptURL attribute.
	 */
	public String getAcceptURL() {
		return acceptURL;
	}

	/**
	 * Get the {@link #acceptLabel} attribute.
	 * @return the acceptLabel attribute.
	 */
	public String getAcceptLabel() {
		return acceptLabel;
	}

	/**
	 * Render the instance.<p>
	 * <code>IText</code> renders as follows:
	 * <ul><li> for WML browsers, it renders as a <i>card</i> WML object.</li>
	 * <li> for HTML browsers, it renders as a <i>paragraph</i> element.</li>
	 * <li> for Palm Web Library browsers, it renders as a <i>Display</i> web clipping object.</li></ul>
	 * @param out where the instance is rendered.
	 * @see com.ralnoro.servlet.tbeans.ipage.BaseIPage#write
	 */
	public void writeBase(PrintWriter out) throws IOException {
	    super.writeBase(out);
		int bt = getBrowserType();
		// The converted text is stored back through setText. After rendering, getText returns the
		// converted form rather than the text that was given.
		if (getText() != null)
		setText(BaseUtil.replaceSpecialCharacters(getText(), bt));
		// This local copy shadows the field of the same name for the rest of the method.
		int align = getAlignment();

		// Card based browsers (WML, HDML)
		if (bt == 1 || bt == 2) {
			out.write("<card");
			if (getName() != null) {
				out.write(" id=\"");
				out.write(getName());
				out.write("\"");
			}
			if (getTitle() != null) {
				out.write(" title=\"");
				out.write(getTitle());
				out.write("\"");
			}
			out.write(">\n");
			// The accept softkey is written only when the URL is non-empty. A label without a URL
			// writes nothing.
			if (acceptURL != null && acceptURL.length() > 0) {
				out.write("<do type=\"accept\"");
				if (acceptLabel != null && acceptLabel.length() > 0) {
					out.write(" label=\"");
					out.write(acceptLabel);
					out.write("\"");
				}
				out.write(">\n");
				out.write("<go href=\"");
				out.write(acceptURL);
				out.write("\"/>\n</do>\n");
			}
			// The centered title paragraph is written only for browser type 1. Type 2 shows the
			// title only through the card attribute.
			if (bt == 1 && getTitle() != null) {
				out.write("<p align=\"center\">\n");
				out.write(getTitle());
				out.write("</p>\n");
			}
			
           // Center and right alignment are always explicit. An explicit left alignment is written
           // only after the type 1 title paragraph, and otherwise the paragraph carries no align
           // attribute.
           if(align == 0)
              out.write("<p align=\"center\">\n");
           else if (align == 4) 
              out.write("<p align=\"right\">\n");     
           else if (bt == 1 && getTitle() != null) 
              out.write("<p align=\"left\">\n");
           else out.write("<p>\n");
           
			out.write(resolveNewLine(getText(), "\n"));
			out.write("\n</p>\n</card>\n");
		} else if (bt == 3) {
			// Palm Web Library browsers
			out.write("<display");
			if (getName() != null) {
				out.write(" name=\"");
				out.write(getName());
				out.write("\"");
			}
			if (getTitle() != null) {
				out.write(" title=\"");
				out.write(getTitle());
				out.write("\"");
			}
			out.write(">\n");
			if (acceptURL != null && acceptURL.length() > 0) {
				out.write("<action type=\"accept\" task=\"go\"");
				if (acceptLabel != null && acceptLabel.length() > 0) {
					out.write(" label=\"");
					out.write(acceptLabel);
					out.write("\"");
				}
				out.write(" dest=\"");
				out.write(acceptURL);
				out.write("\">");
			}
			// With a title, the title is centered and the text follows a wrap tag. Without a
			// title, left alignment writes no tag at all.
			if (getTitle() != null) {
				out.write("<center>");
				out.write(getTitle());
				out.write("\n");
				if (align == 0)
					out.write("<wrap><center>");
				else if (align == 4)
					out.write("<wrap><right>");
				else
					out.write("<wrap>");
			} else {
				if (align == 0)
					out.write("<center>");
				else if (align == 4)
					out.write("<right>");
			}

			out.write(resolveNewLine(getText(), "\n"));
			out.write("\n</display>\n");
		} else {
			// Every browser type other than 1, 2 and 3 falls through to plain HTML.
			if (align == 0)
				out.write("<p align=\"center\">\n");
			else if (align == 4)
				out.write("<p align=\"right\">\n");
			else
				out.write("<p>\n");
				
			out.write(resolveNewLine(getText(), "\n"));
			out.write("\n</p>\n");
			// Records whether an accept link was written, so the option link gets a separating
			// space only when it follows one.
			boolean acceptDisplayed = false;
			if (acceptURL != null && acceptURL.length() > 0) {
				acceptDisplayed = true;
				out.write("<a href=\"");
				out.write(acceptURL);
				out.write("\">");
				// When the label is empty, the URL itself is used as the link text.
				if (acceptLabel != null && acceptLabel.length() > 0) {
					out.write(acceptLabel);
				} else {
					out.write(acceptURL);
				}
				out.write("</a>\n");
			}			
			// The option link is written only when both its label and URL are non-empty.
			if (getOptionLabel() != null && getOptionLabel().length() > 0) {
				if (getOptionURL() != null && getOptionURL().length() > 0) {
					if (acceptDisplayed)
						out.write("&nbsp;"); // Draw a space between in the middle
					out.write("<a href=\"" + getOptionURL() + 
									"\">" + getOptionLabel() + "</a>");
				}
			}
		}
	}

	/**
	 * Set the text to instantiate the object.
	 * @param text The text to set.
	 */
	public void setText(String text) {
		this.textData = text;
	}

	/**
	 * Get the text.
	 * @return The text.
	 */
	public String getText() {
		return textData;
	}

}
