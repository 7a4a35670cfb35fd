package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.util.validators.DateStringValidator;
import com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator;
import com.ralnoro.servlet.tbeans.util.validators.IntegerInputValidator;
import com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidationInterface;
import com.ralnoro.servlet.tbeans.util.validators.MaximumLengthValidator;
import com.ralnoro.servlet.tbeans.util.validators.MaximumValueValidator;
import com.ralnoro.servlet.tbeans.util.validators.MinimumValueValidator;
import com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator;
import com.ralnoro.servlet.tbeans.util.validators.RequiredStringValidator;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.Util;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.ValidationInterface;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.List;
import java.util.Vector;

/**
 * A class responsible for <form> tag authoring.
 *    This class should be used in conjunction with
 *    the other form elements to enable easier form
 *    validation.
 * 
 * <p>
 *    OnSubmit validation may be explicitly specified or
 *    automated by adding validators to each element.
 *    See the BaseFormElement class for more information.
 * </p>
 * 
 * <table cellpadding='2' cellspacing='0'>
 *    <thead>
 *       <tr>
 *          <td>Key</td>
 *          <td>XML Attrib</td>
 *          <td>Description</td>
 *          <td>Optional?</td>
 *          <td>Default</td>
 *       </tr>
 *    </thead>
 *    <tbody>
 *       <tr>
 *          <td valign='top'>Form.name</td>
 *          <td valign='top'><i>name</i></td>
 *          <td valign='top'>Individual form identifier</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>A generated name.</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.action</td>
 *          <td valign='top'><i>action</i></td>
 *          <td valign='top'><p>Action that will handle the form submission</p></td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'><p>(No default) Form submits to itself.</p></td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.method</td>
 *          <td valign='top'><i>method</i></td>
 *          <td valign='top'><p>Form submission method</p></td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'><p>POST</p></td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.enctype</td>
 *          <td valign='top'><i>encodetype</i></td>
 *          <td valign='top'>Content type used to encode the form data on submission.</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>application/x-www-form-urlcoded</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.target</td>
 *          <td valign='top'><i>target</i></td>
 *          <td valign='top'>Target frame after submission is complete.</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.validationFunctionName</td>
 *          <td valign='top'><i>validationFunctionName</i></td>
 *          <td valign='top'>Optional name for the function which handles form validation.  If omitted, the default behavior is to attempt validation based on the validators set on each form element.</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>OnSubmit</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onSubmit</td>
 *          <td valign='top'><i>onsubmit</i></td>
 *          <td valign='top'>Function call for validating the form upon
 *          submission.  If left as OnSubmit without a
 *          ValidationFunctionName set, the form name is appended
 *          to the function name.</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>OnSubmit</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onBlur</td>
 *          <td valign='top'><i>onblur</i></td>
 *          <td valign='top'>onblur code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onClick</td>
 *          <td valign='top'><i>onclick</i></td>
 *          <td valign='top'>onclick code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onFocus</td>
 *          <td valign='top'><i>onfocus</i></td>
 *          <td valign='top'>onfocus code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onLoad</td>
 *          <td valign='top'><i>onload</i></td>
 *          <td valign='top'>onload code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onKeyDown</td>
 *          <td valign='top'><i>onkeydown</i></td>
 *          <td valign='top'>onkeydown code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onKeyPress</td>
 *          <td valign='top'><i>onkeypress</i></td>
 *          <td valign='top'>onkeypress code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onKeyUp</td>
 *          <td valign='top'><i>onkeyup</i></td>
 *          <td valign='top'>onkeyup code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onMouseDown</td>
 *          <td valign='top'><i>onmousedown</i></td>
 *          <td valign='top'>onmousedown code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onMouseUp</td>
 *          <td valign='top'><i>onmouseup</i></td>
 *          <td valign='top'>onmouseup code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onMouseOut</td>
 *          <td valign='top'><i>onmouseout</i></td>
 *          <td valign='top'>onmouseout code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onMouseOver</td>
 *          <td valign='top'><i>onmouseover</i></td>
 *          <td valign='top'>onmouseover code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onReset</td>
 *          <td valign='top'><i>onreset</i></td>
 *          <td valign='top'>onreset code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.onUnload</td>
 *          <td valign='top'><i>onunload</i></td>
 *          <td valign='top'>onunload code</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>(No default)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.validationEnabled</td>
 *          <td valign='top'><i>validationEnabled</i></td>
 *          <td valign='top'>Determines whether or not form validation is enabled.</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>false</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.processErrorsFunctionName</td>
 *          <td valign='top'><i>processErrorsFunctionName</i></td>
 *          <td valign='top'>If provided an alternate function name for processing validation errors</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>sas_Form_processErrors(theForm)</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.renderErrorsFunctionName</td>
 *          <td valign='top'><i>renderErrorsFunctionName</i></td>
 *          <td valign='top'>If provided an alternate function name for displaying errors after form validation</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>sas_Form_renderErrorsAlert</td>
 *       </tr>
 *       <tr>
 *          <td valign='top'>Form.clearErrorsFunctionName</td>
 *          <td valign='top'><i>clearErrorsFunctionName</i></td>
 *          <td valign='top'>If provided an alternate function name for clearing errors before form valiation</td>
 *          <td valign='top'>Yes</td>
 *          <td valign='top'>sas_Form_clearErrors(theForm)</td>
 *       </tr>
 *    </tbody>
 * </table>
 * 
 * 
 * <p>
 *    These properties share the Form. prefix in the resource
 *    bundle.
 * </p>
 *
 */
public class Form extends BaseTransformation {

	static {
		// Register the validation script include for this class
		JavaScriptIncludeHandler.addMapping(com.ralnoro.servlet.tbeans.form.html.Form.class, "sas_Validator.js");
	}

	/**
	 * Default form submission method (POST)
	 */
	public static final String DEFAULT_METHOD = "POST";
	
	/**
	 * Default encoding type (application/x-www-form-urlcoded)
	 */
	public static final String DEFAULT_ENCODE_TYPE = "application/x-www-form-urlcoded";
	
	/**
	 * Default validation function name (OnSubmit)
	 */
	public static final String DEFAULT_VALIDATION_FUNCTION_NAME = "OnSubmit";
	
	private Vector components = new Vector();
	
	private String name;
	private String method;
	private String action;
	private String enctype;
	
	private String validationFunctionName;
	private String onSubmitFunctionCall;
	private String processErrorsFunctionName;
	private String renderErrorsFunctionName;
	private String clearErrorsFunctionName;
	
	private String target;
	
	private String onBlur;
	private String onFocus;
	private String onKeyDown;
	private String onKeyPress;
	private String onKeyUp;
	private String onLoad;
	private String onMouseDown;
	private String onMouseUp;
	private String onReset;
	private String onSubmit;
	private String onUnload;
	private String onClick;
	private String onMouseOut;
	private String onMouseOver;
	
	private Boolean validationEnabled;
	
	/**
	 * The resource bundle prefix (Form.)
	 */
	public static final String RB_KEY = "Form.";

	/**
	 * Constructs an empty Form element with a
	 * generated name. 
	 */
	public Form() {
		// The no-argument form gets a generated name. Rendered script addresses the form as
		// document.<name>, so every form needs one.
		this(Util.getName("form"));
	}
	
	/**
	 * Constructs an empty Form element with the given
	 * name.
	 * @param name the name of the form.
	 */
	public Form(String name) {
		super();
		// Validation starts off. It is enabled by the setter or automatically once any component
		// carries a validator.
		validationEnabled = new Boolean(false);
		setName(name);
		// The id starts equal to the name, so both attributes render the same value unless
		// changed.
		setId(name);
		// Empty strings, not null, mark unset attributes. Rendering skips them by length.
		action = "";
		target = "";
		method = DEFAULT_METHOD;
		enctype = DEFAULT_ENCODE_TYPE;
		validationFunctionName = DEFAULT_VALIDATION_FUNCTION_NAME;
		// onSubmit starts at the default marker. Rendering treats that marker as "derive the name"
		// rather than as a literal function.
		onSubmit = DEFAULT_VALIDATION_FUNCTION_NAME;
		processErrorsFunctionName = "";
		renderErrorsFunctionName = "";
		clearErrorsFunctionName = "";
		onSubmitFunctionCall = "";
		onBlur = "";
		onFocus = "";
		onKeyDown = "";
		onKeyPress = "";
		onKeyUp = "";
		onLoad = "";
		onMouseDown = "";
		onMouseUp = "";
		onReset = "";
		onUnload = "";
		onClick = "";
		onMouseOut = "";
		onMouseOver = "";
	}

	/**
	 * Sets the form name
	 * @param name the form name
	 */
	public void setName(String name) {
		// The change event fires only when the name actually changes, including a change to or
		// from null. The field is assigned afterwards in all cases.
		if((this.name == null && name != null) || (this.name != null && !this.name.equals(name))) {
			firePropertyChange("name", this.name, name);
		}
		this.name = name;
	}

	/**
	 * Gets the form name
	 * @return the name of the form
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the form method
	 * @param method the method to submit with (typically GET or POST)
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * Gets the form submission method
	 * @return the form submission method (GET or POST, typically)
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * Sets the form action
	 * @param action the action for the form
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Gets the form action
	 * @return the action for the form
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Sets the encoding type
	 * @param enctype the encoding type
	 */
	public void setEncodeType(String enctype) {
		this.enctype = enctype;
	}

	/**
	 * Gets the encoding type
	 * @return the encoding type for form submission
	 */
	public String getEncodeType() {
		return enctype;
	}

	/**
	 * Sets the validation function name.  The default is
	 * set to OnSubmit.
	 * @param validationFunctionName the validation function name
	 */
	public void setValidationFunctionName(String validationFunctionName) {
		this.validationFunctionName = validationFunctionName;
	}

	/**
	 * Gets the validation function to be used
	 * @return the validation function name.  The default
	 * is OnSubmit.
	 */
	public String getValidationFunctionName() {
		return validationFunctionName;
	}

	/**
	 * Specifies the function to be called for onSubmit
	 * validation.
	 * @param javascriptCode the onsubmit function to be called
	 */
	public void setOnSubmit(String javascriptCode) {
		this.onSubmit = javascriptCode;
	}

	/**
	 * Gets the onSubmit validation function
	 * @return the onSubmit method call
	 */
	public String getOnSubmit() {
		return onSubmit;
	}

	/**
	 * Sets the form target
	 * @param target the target
	 */
	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * Gets the form target
	 * @return the target frame for the form submission
	 */
	public String getTarget() {
		return target;
	}

	/**
	 * Determines whether or not to enable form validation
	 * @param enabled boolean value.  true to enable 
	 * javascript validations and/or error handling.
	 */
	public void setValidationEnabled(boolean enabled) {
		// Only the shared Boolean constants are stored, so the field is never null after this
		// call.
		this.validationEnabled = (enabled? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Bean getter method for the validation enabled property.
	 * @return whether or not form validation is enabled
	 */
	public boolean getValidationEnabled() {
		return isValidationEnabled();
	}
	
	/**
	 * Determines whether or not form validation is to be enabled
	 * @return whether or not form validation is to be enabled
	 */
	public boolean isValidationEnabled() {
		// A null field reads as disabled.
		if(validationEnabled != null) {
			return validationEnabled.booleanValue();
		}
		return false;
	}

	/**
	 * Sets the onBlur javascript code
	 * @param onBlur the onBlur javascript code
	 */
	public void setOnBlur(String onBlur) {
		this.onBlur = onBlur;
	}

	/**
	 * Gets the onBlur javascript value
	 * @return the onBlur javascript code
	 */
	public String getOnBlur() {
		return onBlur;
	}

	/**
	 * Sets the onClick javascript code
	 * @param onClick the onClick javascript code
	 */
	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	/**
	 * Gets the onClick javascript code
	 * @return the onClick javascript code
	 */
	public String getOnClick() {
		return onClick;
	}

	/**
	 * Sets the onFocus javascript code
	 * @param onFocus the onFocus javascript code
	 */
	public void setOnFocus(String onFocus) {
		this.onFocus = onFocus;
	}

	/**
	 * Gets the onFocus javascript code
	 * @return the onFocus javascript code
	 */
	public String getOnFocus() {
		return onFocus;
	}

	/**
	 * Sets the onLoad javascript code
	 * @param onLoad the onLoad javascript code
	 */
	public void setOnLoad(String onLoad) {
		this.onLoad = onLoad;
	}

	/**
	 * Gets the onLoad javascript code
	 * @return the onLoad javascript code
	 */
	public String getOnLoad() {
		return onLoad;
	}

	/**
	 * Sets the onKeyDown javascript code
	 * @param onKeyDown the onKeyDown javascript code
	 */
	public void setOnKeyDown(String onKeyDown) {
		this.onKeyDown = onKeyDown;
	}

	/**
	 * Gets the onKeyDown javascript code
	 * @return the onKeyDown javascript code
	 */
	public String getOnKeyDown() {
		return onKeyDown;
	}

	/**
	 * Sets the onKeyPress code
	 * @param onKeyPress the onKeyPress javascript code
	 */
	public void setOnKeyPress(String onKeyPress) {
		this.onKeyPress = onKeyPress;
	}

	/**
	 * Gets the onKeyPress javascript code
	 * @return the onKeyPress code
	 */
	public String getOnKeyPress() {
		return onKeyPress;
	}

	/**
	 * Sets the onKeyUp javascript code
	 * @param onKeyUp the onKeyUp javascript code
	 */
	public void setOnKeyUp(String onKeyUp) {
		this.onKeyUp = onKeyUp;
	}

	/**
	 * Gets the onKeyUp javascript code
	 * @return the onKeyUp javascript code
	 */
	public String getOnKeyUp() {
		return onKeyUp;
	}

	/**
	 * Sets the onMouseDown javascript code
	 * @param onMouseDown the onMouseDown javascript code
	 */
	public void setOnMouseDown(String onMouseDown) {
		this.onMouseDown = onMouseDown;
	}

	/**
	 * Gets the onMouseDown javascript code
	 * @return the onMouseDown code
	 */
	public String getOnMouseDown() {
		return onMouseDown;
	}

	/**
	 * Sets the onMouseUp javascript code
	 * @param onMouseUp the onMouseUp javascript code
	 */
	public void setOnMouseUp(String onMouseUp) {
		this.onMouseUp = onMouseUp;
	}

	/**
	 * Gets the onMouseUp code
	 * @return the onMouseUp javascript code
	 */
	public String getOnMouseUp() {
		return onMouseUp;
	}

	/**
	 * Sets the onMouseOut javascript code
	 * @param onMouseOut the onMouseOut javascript code
	 */
	public void setOnMouseOut(String onMouseOut) {
		this.onMouseOut = onMouseOut;
	}

	/**
	 * Gets the onMouseOut javascript code
	 * @return the onMouseOut javascript code
	 */
	public String getOnMouseOut() {
		return onMouseOut;
	}

	/**
	 * Sets the onMouseOver javascript code
	 * @param onMouseOver the onMouseOver javascript code
	 */
	public void setOnMouseOver(String onMouseOver) {
		this.onMouseOver = onMouseOver;
	}

	/**
	 * Gets the onMouseOver javascript code
	 * @return the onMouseOver javascript code
	 */
	public String getOnMouseOver() {
		return onMouseOver;
	}

	/**
	 * Sets the onReset javascript code
	 * @param onReset the onReset javascript code
	 */
	public void setOnReset(String onReset) {
		this.onReset = onReset;
	}

	/**
	 * Gets the onReset javascript code
	 * @return the onReset code
	 */
	public String getOnReset() {
		return onReset;
	}

	/**
	 * Sets the onUnload javascript code
	 * @param onUnload the onUnload code
	 */
	public void setOnUnload(String onUnload) {
		this.onUnload = onUnload;
	}

	/**
	 * Gets the onUnload javascript code
	 * @return the onUnload javascript code
	 */
	public String getOnUnload() {
		return onUnload;
	}
	
	/**
	 * Adds the transformation to the list used during
	 * form validation.
	 * @param ti the transformation
	 */
	public void addComponent(TransformationInterface ti) {
		// Null and components already present are ignored, so each component is validated at most
		// once per form.
		if(ti != null && !components.contains(ti)) {
			components.add(ti);
		}
	}
	
	/**
	 * Gets all components in the form
	 * @return the list of components
	 */
	public List getComponents() {
		// The live internal Vector is returned, so changes made through it alter the set of
		// validated components.
		return components;
	}
	
	/**
	 * Sets the name of the onSubmit handler call for form
	 * javascript validation.
	 * @param functionName the function name and call 
	 * parameters
	 */
	public void setOnSubmitFunctionCall(String functionName) {
		this.onSubmitFunctionCall = functionName;
	}
	
	/**
	 * Gets the onSubmit javascript function
	 * @return the onSubmit function name
	 */
	public String getOnSubmitFunctionCall() {
		return onSubmitFunctionCall;
	}
	
	/**
	 * Sets the name of the function that processes
	 * validation errors.
	 * @param functionName the function name
	 */
	public void setProcessErrorsFunctionName(String functionName) {
		this.processErrorsFunctionName = functionName;
	}
	
	/**
	 * Gets the process errors function name
	 * @return the process errors function name
	 */
	public String getProcessErrorsFunctionName() {
		return processErrorsFunctionName;
	}
	
	/**
	 * Sets the name of the function that displays errors
	 * after the form has been validated.
	 * @param functionName the function name
	 */
	public void setRenderErrorsFunctionName(String functionName) {
		this.renderErrorsFunctionName = functionName;
	}
	
	/**
	 * Gets the render errors function name
	 * @return the render errors function name
	 */
	public String getRenderErrorsFunctionName() {
		return renderErrorsFunctionName;
	}
	
	/**
	 * Sets the name of the function that clears errors
	 * before the form is validated.
	 * @param functionName the function name
	 */
	public void setClearErrorsFunctionName(String functionName) {
		this.clearErrorsFunctionName = functionName;
	}
	
	/**
	 * Gets the clear errors function name
	 * @return the clear errors function name
	 */
	public String getClearErrorsFunctionName() {
		return clearErrorsFunctionName;
	}
	
	/**
	 * Prints the opening form tag to the supplied writer.
	 * @param out the print writer
	 * @throws IOException if an output error occurs
	 */
	public void write(PrintWriter out) throws IOException {
		if(!isVisible()) {
			// Resources are cleaned up even when nothing is rendered, so an invisible form
			// releases them the same way a rendered one does.
			cleanUpResources();
			return;	
		}
		writeHeader(out);
		// write emits only the opening tag. writeFooter must still be called to close the form and
		// emit validation.
		cleanUpResources();
	}
	
	/**
	 * Prints the opening portion of the form to the 
	 * supplied writer.  Use this function in conjunction
	 * with the writeFooter method to write out specific
	 * portions of the form.
	 * @param out the print writer
	 * @throws IOException if an output error occurs
	 */
	public void writeHeader(PrintWriter out) throws IOException {
		if(!isVisible()) {
			return;
		}
		// The script include is written only when validation was enabled explicitly or by an
		// earlier scan. The scan done by isValidationNecessary on the next line does not affect
		// this check.
		if(isValidationEnabled()) {
			JavaScriptIncludeHandler.writeIncludes(out, com.ralnoro.servlet.tbeans.form.html.Form.class, getRequest());
		}
		// This is evaluated before the tag is written. It may turn validation on as a side effect,
		// which writeFooter later depends on.
		final boolean validationNecessary = isValidationNecessary();
		String prolog = this.getTagProlog();
		// The prolog comes before the form tag. It is skipped when null.
		if(prolog != null) {
			out.write(prolog);
		}
		out.print("<form");
		final String name = getName();
		// Null name or id leaves out the attribute entirely.
		if(name != null) {
			out.print((" name=\"" + name + "\""));
		}
		final String id = getId();
		if(id != null) {
			out.print((" id=\"" + id + "\""));
		}
		final String method = getMethod();
		// The method is written whenever it is not null, even when it is the default POST.
		if(method != null) {
			out.print((" method=\"" + method + "\""));
		}
		final String action = getAction();
		// An empty action is left out, so the form submits to the current page.
		if(action != null && action.length() > 0) {
			out.print((" action=\"" + action + "\""));
		}
		final String encodeType = getEncodeType();
		// The enctype attribute is written only when it differs, ignoring case, from the default.
		// Leaving it out lets the browser apply its own default encoding.
		if(encodeType != null && !encodeType.equalsIgnoreCase(DEFAULT_ENCODE_TYPE)) {
			out.print((" enctype=\"" + encodeType + "\""));
		}
		final String target = getTarget();
		// An empty target is left out, so the response loads into the current frame.
		if(target != null && target.length() > 0) {
			out.print((" target=\"" + target + "\""));
		}
		if(validationNecessary) {
			String onSubmitFunctionName = getOnSubmit();
			if(onSubmitFunctionName != null
					&& onSubmitFunctionName.equalsIgnoreCase(DEFAULT_VALIDATION_FUNCTION_NAME)) {
				// The default match is case-insensitive, so an onSubmit of "onsubmit" also falls
				// through to the validation function name.
				onSubmitFunctionName = getValidationFunctionName();
				if(onSubmitFunctionName != null
						&& onSubmitFunctionName.equalsIgnoreCase(DEFAULT_VALIDATION_FUNCTION_NAME)) {
					// With both the onSubmit value and the validation function name left at the
					// default, the handler name gets the form name appended. A form named "orders"
					// renders onSubmit="return OnSubmit_orders(this)". writeValidations derives
					// the same name for the generated function, so the two rules must change
					// together.
					onSubmitFunctionName = new StringBuffer(onSubmitFunctionName).append("_").append(getName()).toString();
				}
			}
			// The attribute returns the handler's result, so a false return cancels the
			// submission.
			out.print((" onSubmit=\"return " + onSubmitFunctionName + "(this)\""));
			onSubmitFunctionName = new StringBuffer().append(onSubmitFunctionName).append("(")
					.append(getName()).append(")").toString();
			// The stored call uses the form name as its argument. For the form "orders" it becomes
			// "OnSubmit_orders(orders)", which differs from the "(this)" form used in the
			// attribute.
			setOnSubmitFunctionCall(onSubmitFunctionName);
		}
		String BehaviorString = getOnBlur();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onBlur=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnClick();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onClick=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnFocus();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onFocus=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnKeyDown();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onKeyDown=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnKeyPress();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onKeyPress=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnKeyUp();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onKeyUp=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnLoad();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onLoad=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnMouseDown();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onMouseDown=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnMouseUp();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onMouseUp=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnMouseOut();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onMouseOut=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnMouseOver();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onMouseOver=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnReset();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onReset=\"" + BehaviorString + "\""));
		}
		BehaviorString = getOnUnload();
		if(BehaviorString != null && BehaviorString.length() > 0) {
			out.print((" onUnload=\"" + BehaviorString + "\""));
		}
		// The superclass output is written after every attribute and before the closing bracket,
		// so it lands inside the opening tag.
		super.write(out);
		out.println(">");
	}
	
	/**
	 * Determines whether or not form validation is needed.
	 * Enables validation if any component has a validator.
	 * @return true if form validation is necessary
	 */
	protected boolean isValidationNecessary() {
		// This stays false unless some component has a validator. With no components, false is
		// returned.
		boolean inserting = false;
		// This unboxes the Boolean. The constructor always sets it, and setValidationEnabled only
		// assigns TRUE or FALSE, so it is never null here. Once enabled, the component scan is
		// skipped.
		if(this.validationEnabled) {
			return validationEnabled.booleanValue();
		}
		else if(components.size() > 0) {
			JavaScriptValidationInterface sjswi = null;
			for(int x=0; x<components.size(); x++) {
				TransformationInterface ti = (TransformationInterface)components.get(x);
				// Every component is cast to BaseFormElement and its validator to
				// JavaScriptValidationInterface. Adding any other kind of component makes this
				// throw ClassCastException.
				sjswi = (JavaScriptValidationInterface)((BaseFormElement)ti).getValidator();
				if(null != sjswi) {
					inserting = true;
					// Side effect: finding any validator switches validation on permanently.
					// writeHeader's include check has already run by then, but writeValidations in
					// the footer will see it enabled.
					setValidationEnabled(true);
				}
			}
			return inserting;
		}
		else {
			return inserting;
		}
	}
	
	/**
	 * Writes the validation code for the form components
	 * specified.
	 * @param out the print writer
	 * @return true if the form rendered validations
	 * @throws IOException if an output error occurs
	 */
	protected boolean writeValidations(PrintWriter out) throws IOException {
		boolean isValidationEnabled = false;
		boolean writtenMonthElements = false; 
		// Indentation used in the generated script
		String spacer = "   ";
		String spacerX2 = spacer + spacer;
		String spacerX3 = spacerX2 + spacer;
		
		// Script is produced only when validation is enabled and at least one component is
		// registered. Otherwise nothing is written and false is returned.
		if(isValidationEnabled()
				&& components.size() > 0) {
			isValidationEnabled = true;
			// Begin javascript block
			out.println("<script language=\"JavaScript\">");
			
			out.println("<!--");
			
			// onSubmit handler
			out.println(spacer + "// Validate fields before submitting");
			out.println("");
			out.println("");

			// Array for failed fields
			out.println(spacer + "document." + getName() + ".failedValidationElements = new Array();");

			// Error handling method assignment
			String tempFunction = getProcessErrorsFunctionName();
			// A null or empty name falls back to the handler from the included validator script.
			// The same fallback rule applies to render and clear.
			if(tempFunction == null || tempFunction.length() < 1) {
				// Place reference to error handling routine
				tempFunction = "sas_Form_processErrors";
			}
			// Assign error handling method
			out.println(spacer + "document." + getName() + ".processErrors = " + tempFunction + ";");
			
			tempFunction = getRenderErrorsFunctionName();
			if(tempFunction == null || tempFunction.length() < 1) {
				// Place reference to error rendering routine
				tempFunction = "sas_Form_renderErrorsAlert";
			}
			// Assign error rendering method
			out.println(spacer + "document." + getName() + ".renderErrors = " + tempFunction + ";");
			
			tempFunction = getClearErrorsFunctionName();
			if(tempFunction == null || tempFunction.length() < 1) {
				// Place reference to error clearing routine
				tempFunction = "sas_Form_clearErrors";
			}
			// Assign error clearing method
			out.println(spacer + "document." + getName() + ".clearErrors = " + tempFunction + ";");
			
			// Write appropriate arrays and strings based on validators
			for(int x=0; x<components.size(); x++) {
				final ValidationInterface vi = ((BaseFormElement)components.get(x)).getValidator(); 
				if((vi != null) && (vi instanceof CompositeValidator)) {
					List compositeList = ((CompositeValidator)vi).getValidators();
					for(int y=0; y<compositeList.size(); y++) {
						JavaScriptValidationInterface jsvi = (JavaScriptValidationInterface)compositeList.get(y);
						// Writes out date value arrays
						if(jsvi instanceof DateStringValidator && !writtenMonthElements) {
							out.println("var sas_Validator_monthValueArr={"+((DateStringValidator)jsvi).getMonthValueString()+"}");
							out.println("var sas_Validator_shortMonthPat=new RegExp(/" + ((DateStringValidator)jsvi).getShortMonthString() + "/i);");
							out.println("var sas_Validator_fullMonthPat=new RegExp(/" + ((DateStringValidator)jsvi).getFullMonthString() + "/i);");
							writtenMonthElements = true;
						}
					}
				}
				else if((vi != null) && (vi instanceof DateStringValidator)) {
					// This is the same once-per-form guard as the composite branch, applied to a
					// plain date validator.
					if(!writtenMonthElements) {
						out.println("var sas_Validator_monthValueArr={"+((DateStringValidator)vi).getMonthValueString()+"}");
						out.println("var sas_Validator_shortMonthPat=new RegExp(/" + ((DateStringValidator)vi).getShortMonthString() + "/i);");
						out.println("var sas_Validator_fullMonthPat=new RegExp(/" + ((DateStringValidator)vi).getFullMonthString() + "/i);");
						writtenMonthElements = true;
					}
				}
			}
			// The generated function name must follow the same rule writeHeader used.
			String functionName = getOnSubmit();
			// No null check here. The constructor sets both values to the default, so they are
			// null only if a setter stored null.
			if(functionName.equalsIgnoreCase(DEFAULT_VALIDATION_FUNCTION_NAME)) {
				functionName = getValidationFunctionName();
				if(functionName.equalsIgnoreCase(DEFAULT_VALIDATION_FUNCTION_NAME)) {
					// This must produce exactly the name writeHeader puts in the onSubmit
					// attribute. A form named "orders" with both values at the default gets
					// "function OnSubmit_orders(theForm)".
					functionName = new StringBuffer(functionName).append("_").append(getName()).toString();
				}
			}
			out.println("");
			out.println("");
			// The function takes the form as its argument, matching the "(this)" passed in the
			// onSubmit attribute.
			out.println(spacer + "function " + functionName + "(theForm) {");
			// Clear errors
			out.println(spacerX2 + "document." + getName() + ".clearErrors(theForm);");
			for(int x=0; x<components.size(); x++) {
				// Calls already written for this component
				Vector alreadyWrittenStrings = new Vector(); 
				// Reset per component. It holds the most recent call text built for that
				// component.
				String fieldName = "";
				String jsString = "";
				int errorIndex = 0;
				TransformationInterface ti = (TransformationInterface)components.get(x);
				ValidationInterface vi = ((BaseFormElement)ti).getValidator(); 
				if((vi != null) && (vi instanceof CompositeValidator)) {
					List compositeList = ((CompositeValidator)vi).getValidators();
					for(int y=0; y<compositeList.size(); y++) {
						JavaScriptValidationInterface jsvi = (JavaScriptValidationInterface)compositeList.get(y);
						// Writes out appropriate function call
						if(jsvi instanceof RequiredStringValidator
								|| jsvi instanceof NumericInputValidator) {
							// Within a composite, a repeated validator that yields the same call
							// text is written once.
							boolean matchedString = false;
							jsString = jsvi.createValidationFunctionCall(ti);
							for(int z=0; z<alreadyWrittenStrings.size(); z++) {
								String matchCheckString = (String)alreadyWrittenStrings.get(z);
								if(matchCheckString.equals(jsString)) {
									matchedString = true;
								}
							}
							if(!matchedString) {
								out.println(spacerX2 + jsString + ";");
								alreadyWrittenStrings.addElement(jsString);
							}
						}
						// The validator checks are separate ifs, not else-ifs, so one validator
						// that is an instance of several listed types is tested once for each.
						// Deduplication keeps the output to one call per distinct text.
						if(jsvi instanceof MaximumLengthValidator) {
							boolean matchedString = false;
							jsString = jsvi.createValidationFunctionCall(ti);
							for(int z=0; z<alreadyWrittenStrings.size(); z++) {
								String matchCheckString = (String)alreadyWrittenStrings.get(z);
								if(matchCheckString.equals(jsString)) {
									matchedString = true;
								}
							}
							if(!matchedString) {
								out.println(spacerX2 + jsString + ";");
								alreadyWrittenStrings.addElement(jsString);
							}
						}
						if(jsvi instanceof MinimumValueValidator) {
							boolean matchedString = false;
							jsString = jsvi.createValidationFunctionCall(ti);
							for(int z=0; z<alreadyWrittenStrings.size(); z++) {
								String matchCheckString = (String)alreadyWrittenStrings.get(z);
								if(matchCheckString.equals(jsString)) {
									matchedString = true;
								}
							}
							if(!matchedString) {
								out.println(spacerX2 + jsString + ";");
								alreadyWrittenStrings.addElement(jsString);
							}
						}
						if(jsvi instanceof MaximumValueValidator) {
							boolean matchedString = false;
							jsString = jsvi.createValidationFunctionCall(ti);
							for(int z=0; z<alreadyWrittenStrings.size(); z++) {
								String matchCheckString = (String)alreadyWrittenStrings.get(z);
								if(matchCheckString.equals(jsString)) {
									matchedString = true;
								}
							}
							if(!matchedString) {
								out.println(spacerX2 + jsString + ";");
								alreadyWrittenStrings.addElement(jsString);
							}
						}
						if(jsvi instanceof DateStringValidator) {
							boolean matchedString = false;
							jsString = jsvi.createValidationFunctionCall(ti);
							for(int z=0; z<alreadyWrittenStrings.size(); z++) {
								String matchCheckString = (String)alreadyWrittenStrings.get(z);
								if(matchCheckString.equals(jsString)) {
									matchedString = true;
								}
							}
							if(!matchedString) {
								out.println(spacerX2 + jsString + ";");
								alreadyWrittenStrings.addElement(jsString);
							}
						}
						if(jsvi instanceof HexColorStringValidator) {
							boolean matchedString = false;
							jsString = jsvi.createValidationFunctionCall(ti);
							for(int z=0; z<alreadyWrittenStrings.size(); z++) {
								String matchCheckString = (String)alreadyWrittenStrings.get(z);
								if(matchCheckString.equals(jsString)) {
									matchedString = true;
								}
							}
							if(!matchedString) {
								out.println(spacerX2 + jsString + ";");
								alreadyWrittenStrings.addElement(jsString);
							}
						}
						if(jsvi instanceof IntegerInputValidator) {
							boolean matchedString = false;
							jsString = jsvi.createValidationFunctionCall(ti);
							for(int z=0; z<alreadyWrittenStrings.size(); z++) {
								String matchCheckString = (String)alreadyWrittenStrings.get(z);
								if(matchCheckString.equals(jsString)) {
									matchedString = true;
								}
							}
							if(!matchedString) {
								out.println(spacerX2 + jsString + ";");
								alreadyWrittenStrings.addElement(jsString);
							}
						}
					}
				}
				else {
					// Without a composite, a null validator matches none of these instanceof
					// tests, so a component without validation contributes nothing.
					if(vi instanceof NumericInputValidator
							|| vi instanceof RequiredStringValidator) {
						boolean matchedString = false;
						jsString = ((JavaScriptValidationInterface)vi).createValidationFunctionCall(ti);
						for(int y=0; y<alreadyWrittenStrings.size(); y++) {
							String matchCheckString = (String)alreadyWrittenStrings.get(y);
							if(matchCheckString.equals(jsString)) {
								matchedString = true;
							}
						}
						if(!matchedString) {
							out.println(spacerX2 + jsString + ";");
							alreadyWrittenStrings.addElement(jsString);
						}
					}
					if(vi instanceof MaximumLengthValidator) {
						boolean matchedString = false;
						jsString = ((JavaScriptValidationInterface)vi).createValidationFunctionCall(ti);
						for(int y=0; y<alreadyWrittenStrings.size(); y++) {
							String matchCheckString = (String)alreadyWrittenStrings.get(y);
							if(matchCheckString.equals(jsString)) {
								matchedString = true;
							}
						}
						if(!matchedString) {
							out.println(spacerX2 + jsString + ";");
							alreadyWrittenStrings.addElement(jsString);
						}
					}
					if(vi instanceof MinimumValueValidator) {
						boolean matchedString = false;
						jsString = ((JavaScriptValidationInterface)vi).createValidationFunctionCall(ti);
						for(int y=0; y<alreadyWrittenStrings.size(); y++) {
							String matchCheckString = (String)alreadyWrittenStrings.get(y);
							if(matchCheckString.equals(jsString)) {
								matchedString = true;
							}
						}
						if(!matchedString) {
							out.println(spacerX2 + jsString + ";");
							alreadyWrittenStrings.addElement(jsString);
						}
					}
					if(vi instanceof MaximumValueValidator) {
						boolean matchedString = false;
						jsString = ((JavaScriptValidationInterface)vi).createValidationFunctionCall(ti);
						for(int y=0; y<alreadyWrittenStrings.size(); y++) {
							String matchCheckString = (String)alreadyWrittenStrings.get(y);
							if(matchCheckString.equals(jsString)) {
								matchedString = true;
							}
						}
						if(!matchedString) {
							out.println(spacerX2 + jsString + ";");
							alreadyWrittenStrings.addElement(jsString);
						}
					}
					if(vi instanceof DateStringValidator) {
						boolean matchedString = false;
						jsString = ((JavaScriptValidationInterface)vi).createValidationFunctionCall(ti);
						for(int y=0; y<alreadyWrittenStrings.size(); y++) {
							String matchCheckString = (String)alreadyWrittenStrings.get(y);
							if(matchCheckString.equals(jsString)) {
								matchedString = true;
							}
						}
						if(!matchedString) {
							out.println(spacerX2 + jsString + ";");
							alreadyWrittenStrings.addElement(jsString);
						}
					}
					if(vi instanceof HexColorStringValidator) {
						boolean matchedString = false;
						jsString = ((JavaScriptValidationInterface)vi).createValidationFunctionCall(ti);
						for(int y=0; y<alreadyWrittenStrings.size(); y++) {
							String matchCheckString = (String)alreadyWrittenStrings.get(y);
							if(matchCheckString.equals(jsString)) {
								matchedString = true;
							}
						}
						if(!matchedString) {
							out.println(spacerX2 + jsString + ";");
							alreadyWrittenStrings.addElement(jsString);
						}
					}
					if(vi instanceof IntegerInputValidator) {
						boolean matchedString = false;
						jsString = ((JavaScriptValidationInterface)vi).createValidationFunctionCall(ti);
						for(int y=0; y<alreadyWrittenStrings.size(); y++) {
							String matchCheckString = (String)alreadyWrittenStrings.get(y);
							if(matchCheckString.equals(jsString)) {
								matchedString = true;
							}
						}
						if(!matchedString) {
							out.println(spacerX2 + jsString + ";");
							alreadyWrittenStrings.addElement(jsString);
						}
					}
				}
			}
			
			out.println("");
			out.println("");
			
			// Cancel the submission when any element failed validation
			out.println(spacerX2 + "if (document." + getName() + ".failedValidationElements.length > 0) {");
			// On failure the process-errors routine runs and false is returned, which cancels the
			// browser submission.
			out.println(spacerX3 + "document." + getName() + ".processErrors(theForm);");
			out.println(spacerX3 + "return false;");
			out.println(spacerX2 + "}");
			out.println(spacerX2 + "else {");
			out.println(spacerX3 + "return true;");
			out.println(spacerX2 + "}");
			out.println(spacer + "}");
			out.println("");
			out.println("");
	
			// End javascript block
			out.println("// -->");
			// The trailing newline separates the script block from any epilog written next.
			out.println("</script>\n");
			// This repeats the assignment from the start of the block, so the return value is true
			// exactly when the script was written.
			isValidationEnabled = true;
		}
		return isValidationEnabled;
	}
	
	/**
	 * Prints the opening portion of the form to the 
	 * supplied writer.  Use this function in conjunction
	 * with the writeFooter method to write out specific
	 * portions of the form.
	 * @param out the writer
	 * @throws IOException if an output error occurs
	 */
	public void writeHeader(Writer out) throws IOException {
		// This wrapper is not flushed here, so output may stay buffered until the caller's writer
		// is flushed.
		writeHeader(new PrintWriter(out));
	}

	/**
	 * Prints the opening portion of the form to the 
	 * supplied stream.  Use this function in conjunction
	 * with the writeFooter method to write out specific
	 * portions of the form.
	 * @param out the output stream
	 * @throws IOException if an output error occurs
	 */
	public void writeHeader(OutputStream out) throws IOException {
		// The stream wrapper is flushed here, because text buffered in the PrintWriter would
		// otherwise never reach the stream.
		PrintWriter writer = new PrintWriter(out);
		writeHeader(writer);
		writer.flush();
	}

	/**
	 * Prints the closing portion of the form to the 
	 * supplied writer.  Use this function in conjunction
	 * with the writeHeader method to write out specific
	 * portions of the form.
	 * @param out the print writer
	 * @throws IOException if an output error occurs
	 */
	public void writeFooter(PrintWriter out) throws IOException {
		if(!isVisible()) {
			return;
		}
		// Close the form
		out.println("</form>");
		// Write validations
		writeValidations(out);
		// Write the tag epilog if present
		String epilog = this.getTagEpilog();
		// The epilog is written only when present, after both the closing tag and the script.
		if(epilog != null) {
			out.write(epilog);
		}
	}
	/**
	 * Prints the closing portion of the form to the 
	 * supplied writer.  Use this function in conjunction
	 * with the writeHeader method to write out specific
	 * portions of the form.
	 * @param out the writer
	 * @throws IOException if an output error occurs
	 */
	public void writeFooter(Writer out) throws IOException {
		// This wrapper is not flushed either.
		writeFooter(new PrintWriter(out));
	}

	/**
	 * Prints the closing portion of the form to the 
	 * supplied stream.  Use this function in conjunction
	 * with the writeHeader method to write out specific
	 * portions of the form.
	 * @param out the output stream
	 * @throws IOException if an output error occurs
	 */
	public void writeFooter(OutputStream out) throws IOException {
		// The wrapper is flushed for the same reason as in writeHeader(OutputStream).
		PrintWriter writer = new PrintWriter(out);
		writeFooter(writer);
		writer.flush();
	}
}
