package com.ralnoro.servlet.tbeans.dualselector.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.dualselector.BaseDualSelector;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * HTML dual selector that lets the user move items from a source list
 * to a target list.
 * <P>
 * Subclasses supply the JavaScript for moving, reordering and submitting
 * the items. The names and ids of the sub-components are derived from the
 * selector's id.
 */
@SuppressWarnings("unchecked")
public abstract class DualSelector extends BaseDualSelector implements FormViewInterface, DualSelectorStyleKeysInterface {
	private String postSourceTrigger;
	private String preSourceTrigger;
	private String postTargetTrigger;
	private String preTargetTrigger;
	private String postUpTrigger;
	private String preUpTrigger;
	private String postDownTrigger;
	private String preDownTrigger;
	private HashMap additionalParameters;
	private boolean formEnabled;
	private boolean initialized;

	private Form formObject;
	
	/**
	 * This should be set by the subclass to 
	 * "DUALLIST" or "DUALTREE" as appropriate.
	 */
	protected String type = "DUALLIST";

	public final static String RB_KEY = "DualSelector.";
	private static final HashMap defaultStyleMap = new HashMap();

	private static final ImmutableStyleInfo DualSelectorContainerStyle = 
		new ImmutableStyleInfo("dualSelectorContainer");
	private static final ImmutableStyleInfo DualSelectorSourceContainerStyle = 
		new ImmutableStyleInfo("dualSelectorSourceContainer");
	private static final ImmutableStyleInfo DualSelectorTargetContainerStyle = 
		new ImmutableStyleInfo("dualSelectorTargetContainer");
	private static final ImmutableStyleInfo DualSelectorSourceStyle = 
		new ImmutableStyleInfo("dualSelectorSource");
	private static final ImmutableStyleInfo DualSelectorTargetStyle = 
		new ImmutableStyleInfo("dualSelectorTarget");
	private static final ImmutableStyleInfo DualSelectorSourceLabelStyle = 
		new ImmutableStyleInfo("dualSelectorSourceLabel");
	private static final ImmutableStyleInfo DualSelectorTargetLabelStyle = 
		new ImmutableStyleInfo("dualSelectorTargetLabel");
	private static final ImmutableStyleInfo DualSelectorButtonStyle = 
		new ImmutableStyleInfo("button dualSelectorButton");

	/*
	 * Fills the shared map of default styles once.
	 */
	private static synchronized void setupDefaultStyleMap() {
		// The check runs under the class lock, so the shared map is filled by the first
		// constructor only; every later instance reuses the same entries.
		if (defaultStyleMap.size() == 0) {
			defaultStyleMap.put("DUALSELECTOR_CONTAINER", 
							DualSelectorContainerStyle);
			defaultStyleMap.put("DUALSELECTOR_SOURCE_CONTAINER", 
							DualSelectorSourceContainerStyle);
			defaultStyleMap.put("DUALSELECTOR_TARGET_CONTAINER", 
							DualSelectorTargetContainerStyle);
			defaultStyleMap.put("DUALSELECTOR_SOURCE_LISTBOX", 
							DualSelectorSourceStyle);
			defaultStyleMap.put("DUALSELECTOR_TARGET_LISTBOX", 
							DualSelectorTargetStyle);
			defaultStyleMap.put("DUALSELECTOR_SOURCE_LABEL_AREA", 
							DualSelectorSourceLabelStyle);
			defaultStyleMap.put("DUALSELECTOR_TARGET_LABEL_AREA", 
							DualSelectorTargetLabelStyle);
			defaultStyleMap.put("DUALSELECTOR_BUTTON", 
								DualSelectorButtonStyle);
		}
	}

	/**
	 * Constructs a new, empty dualSelector with a generated id.
	 */
	public DualSelector() {
		// A generated id is used when the caller supplies none.
		this(Util.getName("dsel"));
	}
	/**
	 * Constructs a new, empty dualSelector with the given id.
	 */
	public DualSelector(String id) {
		// The defaults below are set through the normal setters, so any overrides a subclass makes
		// to them also apply during construction.
		super();
		setId(id);
		setTargetButtonsVisible(true);
		setTransferAllButtonVisible(true);
		setSubmitButtonVisible(true);
		setFormEnabled(true);
		
		setStyleClassPrefix("");
		setStaticSourceAllowed(false);
		setSourceAlphabetized(false);
		setTargetAlphabetized(false);
		setTargetDuplicateAllowed(false);
		// A value of -1 means no maximum. writeSelector emits its extra hidden fields only when
		// the value is above -1.
		setTargetMaximumCount(-1);
		setSize(12);
		setupDefaultStyleMap();
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
		setComponent("DUALSELECTOR", this);
		setComponent("DUALSELECTOR_SOURCE", getSourceComponent());
		setComponent("DUALSELECTOR_TARGET", getTargetComponent());
		setComponent("DUALSELECTOR_SOURCE_LABEL", getSourceLabel());
		setComponent("DUALSELECTOR_TARGET_LABEL", getTargetLabel());
		// The same entries are copied into each button's own style map with putAll, so later
		// changes to one button's map do not affect the others.
		Map buttonStyleMap = new HashMap();
		buttonStyleMap.put("BUTTON_STYLE",DualSelectorButtonStyle);

		BaseButton rightButton = getMoveRightButton();
		// Only buttons that implement ComplexStyleInterface receive the style. The cast assumes
		// such a button is a Button.
		if (rightButton instanceof ComplexStyleInterface) {
			((Button)rightButton).getStyleMap().putAll(buttonStyleMap);
		}
		BaseButton rightAllButton = getMoveAllRightButton();
		if (rightAllButton instanceof ComplexStyleInterface) {
			((Button)rightAllButton).getStyleMap().putAll(buttonStyleMap);
		}
		BaseButton leftButton = getMoveLeftButton();
		if (leftButton instanceof ComplexStyleInterface) {
			((Button)leftButton).getStyleMap().putAll(buttonStyleMap);
		}
		BaseButton leftAllButton = getMoveAllLeftButton();
		if (leftAllButton instanceof ComplexStyleInterface) {
			((Button)leftAllButton).getStyleMap().putAll(buttonStyleMap);
		}
		BaseButton upButton = getMoveUpButton();
		if (upButton instanceof ComplexStyleInterface) {
			((Button)upButton).getStyleMap().putAll(buttonStyleMap);
		}
		BaseButton downButton = getMoveDownButton();
		if (downButton instanceof ComplexStyleInterface) {
			((Button)downButton).getStyleMap().putAll(buttonStyleMap);
		}
		BaseButton submitButton = getSubmitButton();
		setComponent("DUALSELECTOR_RIGHT_BUTTON", rightButton);
		setComponent("DUALSELECTOR_LEFT_BUTTON", leftButton);
		setComponent("DUALSELECTOR_RIGHT_ALL_BUTTON", rightAllButton);
		setComponent("DUALSELECTOR_LEFT_ALL_BUTTON", leftAllButton);
		setComponent("DUALSELECTOR_UP_BUTTON", upButton);
		setComponent("DUALSELECTOR_DOWN_BUTTON", downButton);
		setComponent("DUALSELECTOR_SUBMIT_BUTTON", submitButton);
		((Button)getSubmitButton()).setButtonType(3);
		// The flag stays false so that defaults are reapplied on each write until
		// initializeSelector is called.
		initialized = false;
	}
	
	/**
	 * Must return the name of function, including parameters
	 * that will cause the DualSelector to remove selected items 
	 * from the target.
	 * 
	 * @return	the target to source JavaScript
	 */
	protected abstract String getRemoveFromTarget();
	/**
	 * Must return the name of function, including parameters
	 * that will cause the DualSelector to remove all items 
	 * from the target.
	 * 
	 * @return	the target to source JavaScript
	 */
	protected abstract String getRemoveAllFromTarget();
	/**
	 * Must return the name of function, including parameters
	 * that will cause the DualSelector to move selected items 
	 * to the target.
	 * 
	 * @return	the source to target JavaScript
	 */
	protected abstract String getMoveToTarget();
	/**
	 * Must return the name of function, including parameters
	 * that will cause the DualSelector to move selected items 
	 * up in the dualSelector.
	 * 
	 * @return	the move up JavaScript
	 */
	protected abstract String getMoveItemsUp();
	/**
	 * Must return the name of function, including parameters
	 * that will cause the DualSelector to move selected items down in the dualSelector.
	 * 
	 * @return	the move down JavaScript
	 */
	protected abstract String getMoveItemsDown();
	/**
	 * Must return the name of function, including parameters
	 * that will cause the DualSelector to move all items in the source to the target.
	 * 
	 * @return	the source to target JavaScript
	 */
	protected abstract String getMoveAllToTarget();
	/**
	 * Must return the name of the JavaScript function, including parameters
	 * that will cause a submit to be fired for a submission of
	 * the dualSelector in the current form.
	 * 
	 * @return	the submit JavaScript
	 */
	protected abstract String getSubmitAction();
	
	/**
	 * This runs before every write until initializeSelector sets the flag. Onclick handlers are
	 * reassigned on each call. Images and labels are filled only when both are still null, so
	 * values a caller set are never overwritten. Visibility is only ever switched off here, never
	 * back on.
	 */
	protected void setSelectorDefaults() {
		if (!initialized) {
			BaseButton rightButton = getMoveRightButton();
			
			rightButton.setOnClick(getMoveToTarget());
			if (rightButton.getImage() == null 
										&&
				rightButton.getLabel() == null	){
				// The default image is the image location plus a file name; a location of
				// "/images/" gives "/images/right_04b.gif".
				rightButton.setImage(getImageLocation() + "right_04b.gif");
			}
			BaseButton rightAllButton = getMoveAllRightButton();
			rightAllButton.setOnClick(getMoveAllToTarget());
			if (rightAllButton.getImage() == null 
										&&
				rightAllButton.getLabel() == null	){
				rightAllButton.setImage(getImageLocation() + "double_right_04b.gif");
			}
			BaseButton leftButton = getMoveLeftButton();
			leftButton.setOnClick(getRemoveFromTarget());
			if (leftButton.getImage() == null 
										&&
				leftButton.getLabel() == null	){
				leftButton.setImage(getImageLocation() + "left_04b.gif");
			}
			BaseButton leftAllButton = getMoveAllLeftButton();
			leftAllButton.setOnClick(getRemoveAllFromTarget());
			if (leftAllButton.getImage() == null 
										&&
				leftAllButton.getLabel() == null	){
				leftAllButton.setImage(getImageLocation() + "double_left_04b.gif");
			}
			BaseButton upButton = getMoveUpButton();
			upButton.setOnClick(getMoveItemsUp());
			if (upButton.getImage() == null 
										&&
				upButton.getLabel() == null	){
				upButton.setImage(getImageLocation() + "up_04b.gif");
			}
			BaseButton downButton = getMoveDownButton();
			downButton.setOnClick(getMoveItemsDown());
			if (downButton.getImage() == null 
										&&
				downButton.getLabel() == null	){
				downButton.setImage(getImageLocation() + "down_04b.gif");
			}
			
			BaseLabel sourceLabel = getSourceLabel();
			if (sourceLabel.getText() == null) {
				// The text comes from the resource bundle under the "DualSelector." prefix with
				// "source.txt", in the selector's locale. It is used only when no text was set.
				sourceLabel.setText(RB.getStringResource(
					RB_KEY,
					"source.txt",
					getLocale()
					)
				);
			}
			
			BaseLabel targetLabel = getTargetLabel();
			if (targetLabel.getText() == null) {
				targetLabel.setText(RB.getStringResource(
					RB_KEY,
					"target.txt",
					getLocale()
					)
				);
			}
			BaseButton submitButton = getSubmitButton();
			// A submit button that already has an image keeps it and gets no default label.
			if (submitButton.getLabel() == null &&
					submitButton.getImage() == null ) {
				submitButton.setLabel(RB.getStringResource(
					RB_KEY,
					"submit.txt",
					getLocale()
					)
				);
			}
			submitButton.setOnClick(getSubmitAction());
			// Hiding happens here only. Turning the visibility flag back on after a write does not
			// make the button visible again.
			if (!isSubmitButtonVisible()) {
				getSubmitButton().setVisible(false);
			}
			if (!isTargetButtonsVisible()) {
				getMoveUpButton().setVisible(false);
				getMoveDownButton().setVisible(false);
			}
			if (!isTransferAllButtonVisible()) {
				getMoveAllRightButton().setVisible(false);
				getMoveAllLeftButton().setVisible(false);
			}
			
		}
	}
	/**
	 * Sub-component names are derived from the id. For id "ds1", the source is named and
	 * identified "ds1_source" and the target "ds1", so the target's values are submitted under the
	 * selector's own name. The labels' for attributes point at those same ids.
	 */
	protected void setDefaultComponentNames() {
		String name = getId();
		
		TransformationInterface sourceTrans = getComponent("DUALSELECTOR_SOURCE");
		sourceTrans.setName(name + "_source");
		((BaseTransformation)getComponent("DUALSELECTOR_SOURCE")).setId(name + "_source");
		sourceTrans = getComponent("DUALSELECTOR_TARGET");
		sourceTrans.setName(name);
		((BaseTransformation)getComponent("DUALSELECTOR_TARGET")).setId(name);
		((Label)getComponent("DUALSELECTOR_SOURCE_LABEL")).setFor(name + "_source");
		getComponent("DUALSELECTOR_SOURCE_LABEL").setName(name + "_sourceLabel");
		((Label)getComponent("DUALSELECTOR_TARGET_LABEL")).setFor(name);
		getComponent("DUALSELECTOR_TARGET_LABEL").setName(name + "_targetLabel");
		
		getComponent("DUALSELECTOR_RIGHT_BUTTON").setName(name + "_rightButton");
		getComponent("DUALSELECTOR_RIGHT_ALL_BUTTON").setName(name + "_rightAllButton");
		getComponent("DUALSELECTOR_LEFT_BUTTON").setName(name + "_leftButton");
		getComponent("DUALSELECTOR_LEFT_ALL_BUTTON").setName(name + "_leftAllButton");
		getComponent("DUALSELECTOR_UP_BUTTON").setName(name + "_upButton");
		getComponent("DUALSELECTOR_DOWN_BUTTON").setName(name + "_downButton");
		getComponent("DUALSELECTOR_SUBMIT_BUTTON").setName(name + "_submitButton");
		
	}
	/**
	 * Method to write out the appropriate 
	 * form headers for a DualSelector.
	 * Writes out the getFormObject().   
	 * The FormObject may be explicitly set by the consumer, 
	 * but this is Typically not necessary.
	 * 
	 * @param out the stream to write to
	 */
	public void writeFormHeader(Writer out) throws IOException { 
		// The wrapper is flushed but not closed, so the caller's stream stays open.
		PrintWriter pw = new PrintWriter(out);
		writeFormHeader(pw);
		pw.flush();
	}
	/**
	 * Method to write out the appropriate 
	 * form headers for a DualSelector.
	 * Writes out the getFormObject().   
	 * The FormObject may be explicitly set by the consumer, 
	 * but this is Typically not necessary.
	 * 
	 * @param out the stream to write to
	 */
	public void writeFormHeader(OutputStream out) throws IOException { 
		PrintWriter pw = new PrintWriter(out);
		writeFormHeader(pw);
		pw.flush();
	} 
	/**
	 * Method to write out the appropriate form footer for the dualSelector.
	 * Writes out the getFormObject().   
	 * 
	 * @param out the stream to write to
	 */
	public void writeFormFooter(Writer out) throws IOException { 
		PrintWriter pw = new PrintWriter(out);
		writeFormFooter(pw);
		pw.flush();
	}
	/**
	 * Method to write out the appropriate form footer for the dualSelector.
	 * Writes out the getFormObject().   
	 * 
	 * @param out the stream to write to
	 */
	public void writeFormFooter(OutputStream out) throws IOException { 
		PrintWriter pw = new PrintWriter(out);
		writeFormFooter(pw);
		pw.flush();
	} 
	public void writeFormHeader(PrintWriter writer) throws IOException {
		getFormObject().writeHeader(writer);
	}
	public void writeFormFooter(PrintWriter writer) throws IOException {
		getFormObject().writeFooter(writer);
	}

	/**
	 * Applies the selector defaults, then writes the prolog, the form header
	 * when the form is enabled, the additional parameters and the template.
	 *
	 * @param writer the print writer to write to
	 */
	protected void writeSelectorHeader(PrintWriter writer) throws IOException {
		// Defaults are applied before the template is written, so the onclick handlers and labels
		// are present in the output.
		setSelectorDefaults();
		String prolog = getTagProlog();
		if (prolog != null) {
			writer.write(prolog);
		}
		// The form header is written only when the form is enabled. writeSelectorFooter checks the
		// same flag to close it, so both must be used together.
		if (isFormEnabled()) {
			getFormObject().writeHeader(writer);
		}
		// Additional parameters come after the form header, so they fall inside the form when it
		// is enabled.
		BaseUtil.writeAdditionalParameters(getAdditionalParameters(), writer);
		writeTemplate(this, null, writer);
		
	}

	protected void writeSelectorFooter(PrintWriter writer) throws IOException {
		
		if (isFormEnabled()) {
			getFormObject().writeFooter(writer);
		}
		String epilog = getTagEpilog();
		if (epilog != null) {
			writer.write(epilog);
		}
	}

	/**
	 * Set the Javascript to be fired after the source listbox is acted upon.
	 * 
	 * @param postSourceTrigger the JavaScript function to fire.
	 */
	public void setPostSourceTrigger(String postSourceTrigger) {
		this.postSourceTrigger = postSourceTrigger;
	}
	/**
	 * Get the Javascript to be fired after the source listbox is acted upon.
	 * 
	 * @return the JavaScript trigger
	 */
	public String getPostSourceTrigger() {
		return postSourceTrigger;
	}
	/**
	 * Set the Javascript to be fired before the source listbox is acted upon.
	 * 
	 * @param preSourceTrigger the JavaScript function to fire.
	 */
	public void setPreSourceTrigger(String preSourceTrigger) {
		this.preSourceTrigger = preSourceTrigger;
	}
	/**
	 * Get the Javascript to be fired before the source listbox is acted upon.
	 * 
	 * @return the JavaScript trigger
	 */
	public String getPreSourceTrigger() {
		return preSourceTrigger;
	}

	/**
	 * Get the Javascript to be fired after the target listbox selection takes place.
	 * 
	 * @return the JavaScript trigger
	 */
	public String getPostTargetTrigger() {
		return postTargetTrigger;
	}

	/**
	 * Set the Javascript to be fired after the target listbox selection
	 * takes place.
	 * 
	 * @param postTargetTrigger the JavaScript function to fire.
	 */
	public void setPostTargetTrigger(String postTargetTrigger) {
		this.postTargetTrigger = postTargetTrigger;
	}

	/**
	 * Get the Javascript to be fired before the target listbox selection takes
	 * place.
	 * 
	 * @return the JavaScript trigger
	 */
	public String getPreTargetTrigger() {
		return preTargetTrigger;
	}

	/**
	 * Set the Javascript to be fired before the target listbox selection takes
	 * place.
	 * 
	 * @param preTargetTrigger the JavaScript function to fire.
	 */
	public void setPreTargetTrigger(String preTargetTrigger) {
		this.preTargetTrigger = preTargetTrigger;
	}

	/**
	 * Get the Javascript to be fired after the selected target listbox items
	 * are moved up in the list.
	 * 
	 * @return the JavaScript trigger
	 */
	public String getPostUpTrigger() {
		return postUpTrigger;
	}

	/**
	 * Set the Javascript to be fired after the selected target listbox items
	 * are moved up in the list.
	 * 
	 * @param postUpTrigger the JavaScript function to fire.
	 */
	public void setPostUpTrigger(String postUpTrigger) {
		this.postUpTrigger = postUpTrigger;
	}

	/**
	 * Get the Javascript to be fired before the selected target listbox items
	 * are moved up in the list.
	 * 
	 * @return the JavaScript trigger
	 */
	public String getPreUpTrigger() {
		return preUpTrigger;
	}

	/**
	 * Set the Javascript to be fired before the selected target listbox items
	 * are moved up in the list.
	 * 
	 * @param preUpTrigger the JavaScript function to fire.
	 */
	public void setPreUpTrigger(String preUpTrigger) {
		this.preUpTrigger = preUpTrigger;
	}

	/**
	 * Get the Javascript to be fired after the selected target listbox items
	 * are moved down in the list.
	 * 
	 * @return the JavaScript trigger
	 */
	public String getPostDownTrigger() {
		return postDownTrigger;
	}

	/**
	 * Set the Javascript to be fired after the selected target listbox items
	 * are moved down in the list.
	 * 
	 * @param postDownTrigger the JavaScript function to fire.
	 */
	public void setPostDownTrigger(String postDownTrigger) {
		this.postDownTrigger = postDownTrigger;
	}

	/**
	 * Get the Javascript to be fired before the selected target listbox items
	 * are moved down in the list.
	 * 
	 * @return the JavaScript trigger
	 */
	public String getPreDownTrigger() {
		return preDownTrigger;
	}

	/**
	 * Set the Javascript to be fired before the selected target listbox items
	 * are moved down in the list.
	 * 
	 * @param preDownTrigger the JavaScript function to fire.
	 */
	public void setPreDownTrigger(String preDownTrigger) {
		this.preDownTrigger = preDownTrigger;
	}

	public void setFormObject(Form object) {
		formObject = object;
	}

	public Form getFormObject() {
		// The form is created on the first call and then cached, so the request URI is read only
		// once.
		if (formObject == null) {
			formObject = getDefaultFormObject();
		}
		return formObject;
	}

	/**
	 * The action is the request URI, passed through encodeURL when a response is present. It stays
	 * an empty string when there is no request.
	 */
	public Form getDefaultFormObject(){
		Form result = new Form(getId() + "_Form");
		
		String action="";
		HttpServletRequest request = getRequest();
		if (request != null) {
			action = request.getRequestURI();
		}
		HttpServletResponse response = getResponse();
		if (response != null) {
			action = response.encodeURL(action);
		}
		result.setAction(action);
		return result;
	}

	public HashMap getAdditionalParameters() {
		return additionalParameters;
	}

	public void setAdditionalParameters(HashMap parameters) {
		this.additionalParameters = parameters;
	}

	/**
	 * Adds a single additional parameter, creating the map if needed.
	 *
	 * @param name name of the parameter
	 * @param value value of the parameter
	 * @see #getAdditionalParameters
	 * @see #setAdditionalParameters
	 */
	public void setAdditionalParameter(String name, String value) {
		// The map is created on first use; a repeated name replaces the earlier value.
		if (additionalParameters == null) {
			additionalParameters = new HashMap();
		}
		additionalParameters.put(name, value);
	}

	public boolean isFormEnabled() {
		return formEnabled;
	}

	public void setFormEnabled(boolean formEnabled) {
		this.formEnabled = formEnabled;
	}

	/**
	 * The new button copies the request, response and locale as they are at the time of the call;
	 * later changes to the selector do not reach it.
	 */
	protected BaseButton getDefaultButton() {
		Button result = new Button();
		result.setRequest(getRequest());
		result.setResponse(getResponse());
		result.setLocale(getLocale());
		return result;
	}

	protected BaseLabel getDefaultLabel() {
		Label result = new Label();
		result.setRequest(getRequest());
		result.setResponse(getResponse());
		result.setLocale(getLocale());
		return result;
	}

	public void writeSelector(PrintWriter writer) throws IOException {
		setSelectorDefaults();
		int maxT = getTargetMaximumCount();
		// For name "ds1" this writes hidden fields named "ds1_list1_srcselected" and
		// "ds1_list1_numsrcselected", both with empty values.
		if (maxT > -1) {
			String name = this.getName();
			writer.println("<input type=\"hidden\" name=\"" + name + "_list1_srcselected\" value=\"\">");
			writer.println("<input type=\"hidden\" name=\"" + name + "_list1_numsrcselected\" value=\"\">");
		}
		// Unlike getDefaultTemplate, this layout always includes the transfer-all and up/down rows
		// and never the submit button.
		writeTemplate(this, getDefaultSelectorTemplate(), writer);
	}

	public void writeSelector(Writer writer) throws IOException {

		PrintWriter pw = new PrintWriter(writer);
		writeSelector(pw);
		pw.flush();
	}

	public void writeSelector(OutputStream out) throws IOException {
		PrintWriter pw = new PrintWriter(out);
		writeSelector(pw);
		pw.flush();
	}
	public void writeButton(PrintWriter writer) throws IOException {
		setSelectorDefaults();
		writeTemplate(this, getDefaultButtonTemplate(), writer);
	}
	
	public void writeButton(Writer writer) throws IOException {
		PrintWriter pw = new PrintWriter(writer);
		writeButton(pw);
		pw.flush();
	}

	public void writeButton(OutputStream out) throws IOException {
		PrintWriter pw = new PrintWriter(out);
		writeButton(pw);
		pw.flush();
	}
	
	public void writeMoveUpDownButtons(PrintWriter writer) throws IOException {
		setSelectorDefaults();
		writeTemplate(this, getDefaultMoveUpDownButtonTemplate(), writer);
	}
	public void writeMoveButtons(PrintWriter writer) throws IOException {
		setSelectorDefaults();
		writeTemplate(this, getDefaultMoveButtonTemplate(), writer);
	}
	protected String getDefaultMoveButtonTemplate() {
		StringBuffer result = new StringBuffer();
		
		result.append("%DUALSELECTOR_RIGHT_BUTTON %DUALSELECTOR_LEFT_BUTTON <br><br>%DUALSELECTOR_RIGHT_ALL_BUTTON %DUALSELECTOR_LEFT_ALL_BUTTON");
		return result.toString();
	}
	
	protected String getDefaultMoveUpDownButtonTemplate() {
		StringBuffer result = new StringBuffer();
		
		result.append("<table><tr>");
		result.append("  <td>%DUALSELECTOR_UP_BUTTON</td><td>%DUALSELECTOR_DOWN_BUTTON</td>");
		result.append("</tr></table>\n");
		return result.toString();
	}
	
	protected String getDefaultButtonTemplate() {
		StringBuffer result = new StringBuffer();
		
		result.append("%DUALSELECTOR_SUBMIT_BUTTON");
		return result.toString();
	}
	
	
	protected String getDefaultSelectorTemplate() {
		StringBuffer result = new StringBuffer();
		
		result.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"%DUALSELECTOR_CONTAINER\">\n");
		result.append("<tr>\n");
		result.append("  <td class=\"%DUALSELECTOR_SOURCE_LABEL_AREA\">%DUALSELECTOR_SOURCE_LABEL</td>\n");
		result.append("  <td></td>\n");
		result.append("  <td class=\"%DUALSELECTOR_TARGET_LABEL_AREA\">%DUALSELECTOR_TARGET_LABEL</td>\n");
		result.append("</tr>\n");
		result.append("<tr>\n");
		result.append(" <td rowspan=\"3\">\n");
		// The type check ignores case. Only a DUALTREE wraps the component in a div that carries
		// the container style class.
		if (type.equalsIgnoreCase("DUALTREE")) {
			result.append("<table><tr><td><div class=\"%DUALSELECTOR_SOURCE_CONTAINER\">\n");
		}
			result.append("%DUALSELECTOR_SOURCE \n ");
		if (type.equalsIgnoreCase("DUALTREE")) {
			result.append("    </div></td></tr></table>\n");
		}

		result.append("  </td>\n");
		result.append("  <td valign=\"bottom\" align=\"center\" nowrap=\"nowrap\">\n");
		result.append("    <table>\n");
		result.append("      <tr><td>%DUALSELECTOR_RIGHT_BUTTON</td></tr>\n");
		result.append("      <tr><td>%DUALSELECTOR_LEFT_BUTTON</td></tr>\n");
		result.append("     </table>\n");
		result.append("   </td>\n");
		result.append("   <td rowspan=\"3\">\n");
		if (type.equalsIgnoreCase("DUALTREE")) {
			result.append("<table><tr><td> <div class=\"%DUALSELECTOR_TARGET_CONTAINER\">\n");
		}
		result.append("     %DUALSELECTOR_TARGET \n");
		if (type.equalsIgnoreCase("DUALTREE")) {
			result.append("      </div></td></tr></table>\n");
		}
		result.append("   </td>\n");
		result.append("</tr>\n");
		result.append("<tr>\n");
		result.append("   <td height=\"10\"></td>\n");
		result.append("</tr>\n");
		result.append("<tr>\n");
		result.append("   <td valign=\"top\" align=\"center\" nowrap=\"nowrap\">\n");
		result.append("      <table>\n");
		result.append("         <tr><td>%DUALSELECTOR_RIGHT_ALL_BUTTON</td></tr>\n");
		result.append("         <tr><td>%DUALSELECTOR_LEFT_ALL_BUTTON</td></tr>\n");
		result.append("      </table>\n");
		result.append("   </td>\n");
		result.append("</tr>\n");
		result.append("<tr>\n");
		result.append(" <td colspan=\"2\"></td>\n");
		result.append(" <td align=\"center\">\n");
		result.append("    <table>\n");
		result.append("       <tr><td>%DUALSELECTOR_UP_BUTTON</td><td>%DUALSELECTOR_DOWN_BUTTON </td></tr>\n");
		result.append("    </table>\n");
		result.append(" </td>\n");
		result.append("</tr>\n");
		result.append("</table>\n");
		return result.toString();
	}
	
	public String getDefaultTemplate() {
		StringBuffer result = new StringBuffer();
		
		result.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"%DUALSELECTOR_CONTAINER\">\n");
		result.append("<tr>\n");
		result.append("<td class=\"%DUALSELECTOR_SOURCE_LABEL_AREA\">%DUALSELECTOR_SOURCE_LABEL</td>\n");
		result.append("  <td></td>\n");
		result.append("  <td class=\"%DUALSELECTOR_TARGET_LABEL_AREA\">%DUALSELECTOR_TARGET_LABEL</td>\n");
		result.append("</tr>\n");
		result.append("<tr>\n");
		result.append(" <td rowspan=\"3\">\n");
		if (type.equalsIgnoreCase("DUALTREE")) {
			result.append(" <table><tr><td>   <div class=\"%DUALSELECTOR_SOURCE_CONTAINER\">\n");
		}
		result.append("      %DUALSELECTOR_SOURCE\n");
		if (type.equalsIgnoreCase("DUALTREE")) {
			result.append("    </div></td></tr></table>\n");
		}
		result.append("  </td>\n");
		// With no transfer-all row below, the single-move buttons are centered vertically instead
		// of sitting at the bottom.
		String align = "bottom";
		if (!isTransferAllButtonVisible()) {
			align="center";
		}
		result.append("  <td valign=\"" + align +"\" align=\"center\" nowrap=\"nowrap\">\n");
		result.append("    <table>\n");
		result.append("      <tr><td>%DUALSELECTOR_RIGHT_BUTTON</td></tr>\n");
		result.append("      <tr><td>%DUALSELECTOR_LEFT_BUTTON</td></tr>\n");
		result.append("     </table>\n");
		result.append("   </td>\n");
		result.append("   <td rowspan=\"3\">\n");
		if (type.equalsIgnoreCase("DUALTREE")) {
			result.append(" <table><tr><td>    <div class=\"%DUALSELECTOR_TARGET_CONTAINER\">\n");
		}
		result.append("       %DUALSELECTOR_TARGET\n");
		if (type.equalsIgnoreCase("DUALTREE")) {
			result.append("      </div></td></tr></table>\n");
		}
		result.append("   </td>\n");
		result.append("</tr>\n");
		// The rows below are added only for visible buttons, so hidden buttons leave no empty
		// table rows.
		if (isTransferAllButtonVisible()) {
			result.append("<tr>\n");
			result.append("   <td height=\"10\"></td>\n");
			result.append("</tr>\n");
			result.append("<tr>\n");
			result.append("   <td valign=\"top\" align=\"center\" nowrap=\"nowrap\">\n");
			result.append("      <table>\n");
			result.append("         <tr><td>%DUALSELECTOR_RIGHT_ALL_BUTTON</td></tr>\n");
			result.append("         <tr><td>%DUALSELECTOR_LEFT_ALL_BUTTON</td></tr>\n");
			result.append("      </table>\n");
			result.append("   </td>\n");
			result.append("</tr>\n");
		}
		if (isTargetButtonsVisible()) {
			result.append("<tr>\n");
			result.append(" <td colspan=\"2\"></td>\n");
			result.append(" <td align=\"center\">\n");
			result.append("    <table>\n");
			result.append("       <tr><td>%DUALSELECTOR_UP_BUTTON</td><td>%DUALSELECTOR_DOWN_BUTTON </td></tr>\n");
			result.append("    </table>\n");
			result.append(" </td>\n");
			result.append("</tr>\n");
		}
		if (isSubmitButtonVisible()) {
			result.append("<tr>\n");
			// The submit cell spans all three columns so the button is centered under the whole
			// selector.
			result.append("  <td colspan=\"3\" align=\"center\">  %DUALSELECTOR_SUBMIT_BUTTON </td>\n");
			result.append("</tr>\n");
		}
		result.append("</table>\n");
		
		return result.toString();
	}
	protected String getSourceComponentName() {
		return getComponent("DUALSELECTOR_SOURCE").getName();
	}
	protected String getTargetComponentName() {
		return getComponent("DUALSELECTOR_TARGET").getName();
	}
	/**
	 * Delegates to setId.
	 */
	public void setName(String name) {
		 // Name and id are kept identical; a name change renames the sub-components exactly as
		 // setId does.
		 setId(name);
	 }
	/**
	 * Sets the id of the dualSelector. The target component, when it is named
	 * after the previous id, and the source component, when its name starts
	 * with the previous id, are renamed after the new id.
	 * @param newId The id for the dualSelector.
	 */
	public void setId(String newId) {
		// The old id is read before super.setId, because both rename checks compare against it.
		// For example, changing "ds1" to "ds2" turns a target named "ds1" into "ds2" and a source
		// named "ds1_source" into "ds2_source".
		String id = getId();
		// The target is renamed only while its name still equals the old id, so a name the caller
		// set explicitly is kept.
		if (id != null &&
			getComponent("DUALSELECTOR_TARGET")
				.getName().equals(id) ) {
			getComponent("DUALSELECTOR_TARGET").setName(newId);
		}
		TransformationInterface table = getComponent("DUALSELECTOR_SOURCE");
		// The source is matched by prefix, so any name beginning with the old id is replaced by
		// the new id plus "_source".
		if (table != null && table.getName().startsWith(id)) {
			table.setName(newId + "_source");
		}
		// The superclass stores the new id only after the components are renamed, so getId still
		// returns the old value during the checks above.
		super.setId(newId);
	}
	/**
	 * Applies the selector defaults and marks the selector as initialized,
	 * so later calls to setSelectorDefaults leave the components unchanged.
	 */
	public void initializeSelector() {
		// The flag is set after the call, so this call still applies the defaults; later calls to
		// setSelectorDefaults do nothing.
		setSelectorDefaults();
		initialized = true;	
	}
	
}
