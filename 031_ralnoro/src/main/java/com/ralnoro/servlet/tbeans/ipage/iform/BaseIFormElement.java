package com.ralnoro.servlet.tbeans.ipage.iform;

import com.ralnoro.servlet.tbeans.ipage.BaseIPage;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * <code>BaseIFormElement</code> is the base abstract class to define form elements in interactive mobile content.<p>
 * Elements need to be created and attached to an <code>IForm</code> instance, using it's {@link com.ralnoro.servlet.tbeans.ipage.iform.IForm#add} method.<p>
 * This class provides general methods for <code>IFormXxx</code> elements to set their attributes and write themselves in the client.
 * @see com.ralnoro.servlet.tbeans.ipage.iform.IForm
 */
public abstract class BaseIFormElement extends BaseIPage {
	
	/**
	 * The element's container.
	 * @see #setParentIForm
	 * @see #getParentIForm
	 */
	private IForm parentForm;

	/**
	 * Element's prompt text.
	 * @see #setPrompt
	 * @see #getPrompt
	 */
	private String prompt;

	/**
	 * The element's short prompt text, used only by WML browsers.
	 * @see #setShortPrompt
	 * @see #getShortPrompt
	 */
	private String shortPrompt; 
	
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
	 * Whether the name/value pairs of hidden elements in the container will be written.
	 * @see #write
	 */
	private boolean writeHiddenElements;

	/**
	 * Set the the <code>IForm</code> this element belongs to.
	 * @param parentForm the parent form.
	 */
	public void setParentIForm(IForm parentForm) {
		// IForm.add calls this for every element, so the parent is the form the element was last
		// added to.
		this.parentForm = parentForm;
	}

	/**
	 * Return the element's parent form.
	 * @return the parent form.
	 */
	public IForm getParentIForm() {
		return parentForm;
	}

	/**
	 * Set the {@link #prompt} attribute to the given string.
	 * @param prompt instance prompt.
	 */
	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	/**
	 * Get the {@link #prompt} attribute.
	 * @return the {@link #prompt} attribute.
	 */
	public String getPrompt() {
		return prompt;
	}

	/**
	 * Set the {@link #shortPrompt} attribute to the given string.
	 * @param shortPrompt instance short prompt.
	 */
	public void setShortPrompt(String shortPrompt) {
		this.shortPrompt = shortPrompt;
	}

	/**
	 * Get the {@link #shortPrompt} attribute.
	 * @return the {@link #shortPrompt} attribute.
	 */
	public String getShortPrompt() {
		return shortPrompt;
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
	 * Render the element, optionally writing the hidden elements of the parent form.
	 * @param out where the element is rendered.
	 * @param writeHiddenElements whether the hidden elements of the parent form are written.
	 * @throws java.io.IOException exception thrown when unable to write to stream.
	 */
	public void write(PrintWriter out, boolean writeHiddenElements)
			throws IOException {
		// The flag stays on the instance after this call, so later calls to write(out) also write
		// the hidden elements.
		this.writeHiddenElements = writeHiddenElements;
		this.write(out);
	}

	/** 
	 * Render the element.<p> 
	 * Elements render as follows:
	 * <ul>
	 * 	<li>For WML browsers, elements render as in an <i>input</i> card to accept user input</li>
	 *  <li>For HTML browsers, elements render as a &lt;input&gt; form element</li>
	 *  <li>For Palm web library browsers, elements render as an <i>Input</i> web clipping object</li>
	 *  </ul>
	 * @param out where the element is rendered.
	 */
	public void write(PrintWriter out) throws IOException {
		// The base generation is the same for these elements, depending on the
		// browser type.
		writeHeader(out);
		// Header, body and footer must stay in this order. For card browsers the card opened in
		// writeHeader is closed in writeFooter.
		writeBase(out);
		writeFooter(out);
		cleanUpResources();
	}

	/** 
	 * Render the header part of the instance.
	 * @param out where the header is rendered.
	 * @throws java.io.IOException exception thrown when unable to write to stream.
	 */
	public void writeHeader(PrintWriter out) throws IOException {
		int bt = getBrowserType();
		String title = getTitle();
		
		// For WML or HDML browsers
		if (bt == 1 || bt == 2) {
			out.write("<card");
			out.write(" id=\"");
			out.write(getName());
			out.write("\"");
			// Add the title to the card
			if (title != null) {
				out.write(" title=\"");
				out.write(title);
				out.write("\"");
			}
			out.write(">\n");
		} else if (bt == 3) {
			// This branch writes only attributes and the closing '>' of an opening tag. The tag
			// name itself is not written here.
			out.write(" name=");
			out.write(getName());
			out.write(" key=");
			out.write(getName());
			if (title != null) {
				out.write(" title=\"");
				out.write(title);
				out.write("\"");
			}
			out.write(">\n");					
		}
	}

	/** 
	 * Render the body part of the instance.
	 * @param out where the instance is rendered.
	 * @throws java.io.IOException exception thrown when unable to write to stream.
	 */
	public void writeBase(PrintWriter out) throws IOException {
	    super.writeBase(out);
		String title = getTitle();
		String prompt = getPrompt();
		String acceptLabel = getAcceptLabel();
		String acceptURL = getAcceptURL();
		String optionLabel = getOptionLabel();
		String optionURL = getOptionURL();
		int bt = getBrowserType();
		// For WML or HDML browsers
		if (bt == 1 || bt == 2) {
			// A non-empty short prompt replaces the prompt for card browsers. The same rule is
			// repeated below for browser type 3.
			if (getShortPrompt() != null && getShortPrompt().length() > 0) {
				prompt = getShortPrompt();
			}
			// Add first the "options" softkey
			if (optionLabel != null && optionLabel.length() > 0) {
				out.write("<do type=\"options\" label=\"");
				out.write(optionLabel);
				out.write("\" name=\"");
				out.write(optionLabel);
				out.write("\">\n");
				if (optionURL != null && optionURL.length() > 0) {
					out.write("<go href=\"");
					out.write(optionURL);
					out.write("\"/>\n");
				}
				out.write("</do>\n");
			}
			// Add the "accept" do element
			out.write("<do type=\"accept\"");
			if (acceptLabel != null && acceptLabel.length() > 0) {
				out.write(" label=\"");
				out.write(acceptLabel);
				out.write("\"");
			}
			out.write(">\n");
			out.write("<go href=\"");
			out.write(acceptURL);
			// The method and postfields are written only when hidden elements were requested and a
			// parent form exists. Otherwise the go element carries only the href.
			if (writeHiddenElements) {
				out.write("\" method=\"");
				IForm form = getParentIForm();
				if (form != null) {
					// Generate hidden elements
					out.write(form.getMethod());
					out.write("\">\n");
					form.writeHiddenElements(out);
				} else {
					out.write("\">\n");
				}
			} else {
				out.write("\">\n");
			}
			out.write("</go>\n</do>\n");
			// Add the title to the card
			if (bt == 1 && title != null) {
				out.write("<p align=\"center\">\n");
				out.write(title);
				out.write("</p>\n");
				out.write("<p align=\"left\">\n");
			} else {
				out.write("<p>\n");
			}
			// The paragraph opened above is not closed in this method.
			if (prompt != null && prompt.length() > 0) {
				out.write(resolveNewLine(prompt, "\n"));
			}
		} else if (bt == 3) {
			if (getShortPrompt() != null && getShortPrompt().length() > 0) {
				prompt = getShortPrompt();
			}
			if (optionLabel != null && optionLabel.length() > 0) {
				out.write("<action type=\"soft1\" task=\"go\" label=\"");
				out.write(optionLabel);
				if (optionURL != null && optionURL.length() > 0) {
					out.write("\" dest=\"");
					out.write(optionURL);
				}
				out.write("\">\n");
			}
			// The attributes of this action element are written without quotes.
			out.write("<action type=accept task=go dest=");
			out.write(getAcceptURL());
			if (getAcceptLabel() != null && getAcceptLabel().length() > 0) {
				out.write(" label=");				
				out.write(getAcceptLabel());
			}
			// The postdata value is the parent form's hidden name=value pairs, joined by
			// IForm.writeHiddenElements.
			if (writeHiddenElements) {
				IForm form = getParentIForm();
				if (form != null) {
					out.write(" method=");
					out.write(form.getMethod());
					out.write(" postdata=");
					form.writeHiddenElements(out);
				}
			}
			out.write(">\n");
			if (title != null) {
				out.write("<center>");
				out.write(title);
				out.write("\n");
			}
			if (prompt != null && prompt.length() > 0) {
				if (title != null)
					out.write("<wrap>");
				out.write(resolveNewLine(prompt, "\n"));
			}
		}
	}

	/** 
	 * Render the footer part of the instance.
	 * @param out where the instance is rendered.
	 * @throws java.io.IOException exception thrown when unable to write to stream.
	 */
	public void writeFooter(PrintWriter out) throws IOException {
		int bt = getBrowserType();
		// Only card browsers need a closing tag. Every other type writes nothing here.
		if (bt == 1 || bt == 2) {
			out.write("</card>\n");
		}
	}
}
