package com.ralnoro.servlet.tbeans.ipage.iform;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.tbeans.ipage.BaseIPage;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableCellRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.swing.table.DefaultTableModel;

/**
 * <code>IForm</code> class is a container of form elements. <p>
 * Normal use is composed of creating the object, setting its attributes and adding the intended form elements as follows:
 *
 * <UL>
 * <LI>Create the object.</LI>
 * <LI>Optionally set the object's attributes.</LI>
 * <LI>Add interactive elements by using the {@link #add}  method</LI>
 * <LI>Render the interactive container and elements, using the {@link #write} method.</LI>
 * </UL>
 *
 * For example:
 * <br><code>IForm f = new IForm();</code>
 * <br><code>f.addOption("Options", "/opts.jsp");</code>
 * <br><code>IFormText inp = new IFormText("Name");</code>
 * <br><code>inp.setPrompt("Please enter your name.");</code>
 * <br><code>inp.addOption("Options", "/opts.jsp");</code>
 * <br><code>f.add(inp);</code>
 * <br><code>f.write(out);</code>
 */
public class IForm extends BaseIPage {

	/**
	 * The trailing dot lets RB build keys such as "IForm.submit.txt" by plain concatenation.
	 */
	public static final String RB_KEY = "IForm.";

	/**
	 * The default method attribute.
	 *
	 * @see #getMethod
	 */
	public static final String DEFAULT_METHOD = "post";

	/**
	 * The method ("Post" or "Get") for the container. Corresponds to the method attribute for the form.
	 *
	 * @see #setMethod
	 * @see #getMethod
	 */
	private String method;

	/**
	 * The URL to go when the "accept" softkey is pressed, or to perform the HTTP submit (for HTML browsers).
	 *
	 * @see #setAction
	 * @see #getAction
	 */
	private String action;

	/**
	 * The label of the softkey in WML browsers, that represents the action in the Form.
	 *
	 * @see #setActionLabel
	 * @see #getActionLabel
	 */
	private String actionLabel;

	/**
	 * Collection of elements included within the container.
	 *
	 * @see #add
	 */
	private Vector elements;

      	/**
	 * Collection of hidden elements included within the container.
	 *
	 * @see #add
	 */
	private Vector hiddenElements;

	/**
	 * Table model used to lay out the elements for HTML browsers.
	 */
	private DefaultTableModel tableModel;

	/**
	 * Builds an empty <code>IForm</code> instance, and automatically generates a unique name for the instance.
	 */
	public IForm() {
		this(Util.getName("IForm"), null, null);
	}

	/**
	 * Builds an empty <code>IForm</code> instance from an <code>HttpServletRequest</code> and an <code>HttpServletResponse</code>,
	 * , and automatically generates a unique name for the instance.
	 *
	 * @param request request associated with the element.
	 * @param response response associated with the element.
	 */
	public IForm(HttpServletRequest request, HttpServletResponse response) {
		this(Util.getName("IForm"), request, response);
	}

	/**
	 * Builds an empty <code>IForm</code> instance from an <code>HttpServletRequest</code> and an <code>HttpServletResponse</code>.
	 *
	 * @param name name of the instance.
	 * @param request request associated with the element.
	 * @param response response associated with the element.
	 */
	public IForm(String name, HttpServletRequest request, HttpServletResponse response) {
		// Both collections exist before any other setter runs. add() relies on them, and so does
		// rendering an empty form.
		elements = new Vector();
        	hiddenElements = new Vector();
		setName(name);
		setAction("");
		setMethod(DEFAULT_METHOD);
		if (request != null)
			setRequest(request);
		if (response != null)
			setResponse(response);
		// The table model is created only while rendering for browser type 4. Until then
		// setHTMLTableRow does nothing.
		tableModel = null;
	}

	/**
	 * Render the instance.<p>
	 * <code>IForm</code> renders as follows:
	 * <ul><li>For WML browsers, it renders as a card that accepts user input.</li>
	 * <li>For HTML browsers, it renders as a table that accepts user input.</li>
	 * <li>For Palm Web Library browsers, it renders as an <i>Input</i> web clipping object.</li></ul>
	 * @param out where the element is rendered
	 * @see com.ralnoro.servlet.tbeans.ipage.BaseIPage#write
	 */
	public void writeBase(PrintWriter out) throws IOException {
	    super.writeBase(out);
		// Only visible elements count here, so a form holding nothing but hidden elements renders
		// nothing at all.
		if (elements.size() > 0) {
			Enumeration e = elements.elements();
			BaseIFormElement nextInputElement = null;
			// If HTML generation open the <form> element
			Form form = null;
			// For HTML, the form header is opened first. A fresh three-column model is built on
			// each render, matching the label, transformation and option-link cells added by
			// setHTMLTableRow.
			if (getBrowserType() == 4) {
				form = new Form(getName());
				form.setMethod(getMethod());
				form.setAction(getAction());
				form.setRequest(getRequest());
				form.setResponse(getResponse());
				form.setLocale(getLocale());
				form.writeHeader(out);
				tableModel = new DefaultTableModel();
				tableModel.setColumnCount(3);
			}			
			// This is a one-element lookahead. Each element is written only after its successor
			// has been read, so it can point its accept softkey at that successor. The loop goes
			// on while either the enumeration or the held element remains.
			while (e.hasMoreElements() || nextInputElement != null) {
				BaseIFormElement inputElement;
				if (nextInputElement == null) {
					inputElement = (BaseIFormElement) e.nextElement();
				} else {
					inputElement = nextInputElement;
				}
				// Add the options to the soft menu
				String inputTitle = inputElement.getTitle();
				String optionURL = inputElement.getOptionURL();
				String optionLabel = inputElement.getOptionLabel();
				// If the element's title is empty, inherit it from this instance
				if (inputTitle == null || inputTitle.length() == 0)
					inputElement.setTitle(getTitle());
				// If no options are defined in the element, inherit the form's options
				if (optionLabel == null && optionURL == null 
						&& getOptionLabel() != null && getOptionURL() != null &&
						getBrowserType() != 4) {
					inputElement.addOption(getOptionLabel(), getOptionURL());
				}
				inputElement.setBrowserType(getBrowserType());
				// If this is a WML element then add a hidden field to keep track of all the elements
				if (getBrowserType() == 1 || 
					getBrowserType() == 2 ||
					getBrowserType() == 3) {
					// Replacement is turned off so the value stays "$" followed by the name. add()
					// puts the field in hiddenElements, not elements, so the enumeration in
					// progress is unaffected. Each render adds another such field for every
					// element.
					IFormHidden hidden = new IFormHidden(inputElement.getName(), "$" + inputElement.getName(), false);
					hidden.setRequest(getRequest());
					hidden.setResponse(getResponse());
					hidden.setLocale(getLocale());
					add(hidden);
				}
				if (e.hasMoreElements()) {
					nextInputElement = (BaseIFormElement) e.nextElement();
					// If this is a WML element then forward the accept action to
					// the next element
					if (getBrowserType() == 1 ||
						getBrowserType() == 2 ||
						getBrowserType() == 3) {
						// This chains the cards. For elements a, b and c, a accepts to "#b", b to
						// "#c", and c to the form's action.
						inputElement.setAcceptURL("#" + nextInputElement.getName());
					}
					// Elements other than the last use the existing flag, which is false unless it
					// was set earlier.
					inputElement.write(out);
				} else {
					// The last element sends the accept softkey to the form's action.
					String lastElementActionURL = getAction();
					// The enumeration is already exhausted here, so clearing the lookahead ends
					// the loop after this pass.
					nextInputElement = null; // This exits the while loop
					// Treat differently when in WML or HTML environment
					if (getBrowserType() == 1 ||
						getBrowserType() == 2 ||
						getBrowserType() == 3) {
						// The action is for the WML 'go' or PTML 'action' elements, the form's action
						inputElement.setAcceptURL(lastElementActionURL);
						if (getActionLabel() != null && getActionLabel().length() > 0) {
							inputElement.setAcceptLabel(getActionLabel());
						} else {
							// The label is cleared so that an element's own accept label never
							// appears on the final submitting card.
							inputElement.setAcceptLabel(null);
						}
					}
					// Only the last element writes the hidden elements. This includes the tracking
					// fields added in this loop, so all of them are posted with the final submit.
					inputElement.write(out, true);
				}
			}
			if (getBrowserType() == 4) {
				// Render the table and close the form resource.
				TableView tv = new TableView();
				tv.setFormEnabled(false);
				tv.setAllActionsVisible(false);
				tv.setRequest(getRequest());
				tv.setResponse(getResponse());
				tv.setLocale(getLocale());
				// Set table cell renderers
				// Prompt right alignment
				DefaultTableCellRenderer dtcr = new DefaultTableCellRenderer();
				dtcr.setHorizontalAlignment(4);
				dtcr.setVerticalAlignment(1);
				TableCellContentsRenderer tccr = dtcr.getTableCellContentsRenderer();
				// Text encoding is turned off because the cells hold markup, such as "&nbsp;" and
				// the option anchors built in setHTMLTableRow.
				if (tccr instanceof Label) {
					((Label) tccr).setEncodeText(false);
				}
				tv.setCellRenderer(-1, 1, dtcr);
				// HTML Element, with not right alignment
				dtcr = new DefaultTableCellRenderer();
				dtcr.setVerticalAlignment(1);
				tccr = dtcr.getTableCellContentsRenderer();
				if (tccr instanceof Label) {
					((Label) tccr).setEncodeText(false);
				}
				tv.setCellRenderer(-1, 3, dtcr);
				// Default renderer for the remaining cells
				dtcr = new DefaultTableCellRenderer();
				tccr = dtcr.getTableCellContentsRenderer();
				if (tccr instanceof Label) {
					((Label) tccr).setEncodeText(false);
				}				
				tv.setCellRenderer(-1, -1, dtcr);
				// Hide all the headings
				tv.setColumnHeaderVisible(false);
				tv.setRowHeaderVisible(false);

				tv.setModel(tableModel);
				// Set a cell spacing of three
				tv.setCellSpacing(3);

				tv.write(out);
				
                // Write the hidden elements
				writeHiddenElements(out);
                
				// Generate the accept and option labels, the soft keys then.
				out.write("<br><p>");
				// When no action label is set, the submit button text comes from the resource
				// "IForm.submit.txt" in the form's locale.
				if (getActionLabel() != null && getActionLabel().length() > 0) {
					out.write("<input type=\"submit\" value=\"" + getActionLabel() + "\">\n");
				} else {
					out.write("<input type=\"submit\" value=\"");
					out.write(RB.getStringResource(RB_KEY, "submit.txt", getLocale()));
					out.write("\">\n");
				}
				out.write("</p>");
				if (getOptionLabel() != null && getOptionLabel().length() > 0) {
					if (getOptionURL() != null && getOptionURL().length() > 0) {
						out.write("<a href=\"" + getOptionURL() + 
										"\">" + getOptionLabel() + "</a>");
					}
				}				
				// The form is always non-null here, since this branch runs only for browser type
				// 4.
				if (form != null)
					form.writeFooter(out);
			}
		}
	}

    /**
     * This method writes the hidden input elements for this form. 
     * @param out - PrintWriter. 
     */
    public void writeHiddenElements(PrintWriter out) throws IOException {
        // For browser type 3, pairs are joined with "&amp;" between entries and none after the
        // last. For example, two fields render as a=1&amp;b=2.
        Enumeration  hiddenEnum = hiddenElements.elements();
        while (hiddenEnum.hasMoreElements()) {
            IFormHidden hiddenElement = (IFormHidden) hiddenEnum.nextElement();
            hiddenElement.setBrowserType(getBrowserType());
            hiddenElement.write(out);
			// For PTML browsers the elements needs to be added with '&' char
			if (getBrowserType() == 3 && hiddenEnum.hasMoreElements())
				out.write("&amp;");
        }
    }

	/**
	 * Set the {@link #method} attribute to the given value.
	 * The enumerated values that set the method are:
	 * <ul> <li>post</li> <li>get</li> </ul>
	 * @param meth method to set.
	 */
	public void setMethod(String meth) {
		method = meth;
	}

	/**
	 * Get the {@link #method} attribute.
	 * @return method the method attribute.
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * Set the action attribute.
	 * @param action URL explicitly indicated or taken from the name of the element that follows.
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Get the action attribute.
	 * @return action attribute.
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Set the {@link #actionLabel}.
	 * @param actionLabel label of the softkey that represents the action in the form.
	 */
	public void setActionLabel(String actionLabel) {
		this.actionLabel = actionLabel;
	}

	/**
	 * Get the {@link #actionLabel}.
	 * @return actionLabel.
	 * @see #setActionLabel
	 */
	public String getActionLabel() {
		return actionLabel;
	}	

	/**
	 * Add an element to the container.
	 * @param elem element to be added.
	 * @return the element that was added.
	 */
	public BaseIFormElement add(BaseIFormElement elem) {
		// Every element gets this form as its parent. Hidden elements are kept apart so they never
		// get their own card or table row.
		elem.setParentIForm(this);
		// If it is a hidden field the add it to the hidden fields collection
		if (elem instanceof IFormHidden) {
			hiddenElements.add(elem);
		} else {
			elements.add(elem);
		}
		return elem;
	}

	/**
	 * Add a row to the HTML table model: the label, the transformation and an optional link.
	 */
	void setHTMLTableRow(String label1, BaseTransformation transformation,
				String optionLabel, String optionURL) {
		// This does nothing outside an HTML render. An empty label becomes "&nbsp;" so the
		// transformation keeps the second column. The third cell is added only when both the
		// option label and the URL are non-empty.
		if (tableModel != null) {
			Vector row = new Vector();
			if (label1 != null && label1.length() > 0) {
				row.add(label1);
			} else {
				row.add("&nbsp;");
			}
			row.add(transformation);
			if (optionLabel != null && optionLabel.length() > 0 &&
					optionURL != null && optionURL.length() > 0) {
				row.add("<a href=\"" + optionURL + 
								"\">" + optionLabel + "</a>");
			}
			tableModel.addRow(row);
		}
	}
}
