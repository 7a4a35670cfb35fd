package com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html;

import com.ralnoro.expressions.visuals.Operation;
import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.BaseLabel;
import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.html.TextArea;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.Label;
import com.ralnoro.servlet.util.ClientInfo;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.swing.visuals.dataselectors.calculateditems.RB;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.UncheckedException;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This tbean is used to define and edit an expression.
 */
public class BaseExpressionEditor extends BaseCompositeTransformation implements BaseExpressionEditorKeysInterface, BaseExpressionEditorStyleKeysInterface {
	private static final boolean debug = false;

	/**
	 * This is the root name of the resource bundle files used to extract
	 * localized strings.
	 */
	public static final String RB_KEY = "BaseExpressionEditor.";

	/**
	 * This is the name of the default template file used to generate the mark-up
	 * for this tbean.
	 */
	public static final String DEFAULT_TEMPLATE_FILE_NAME = "BaseExpressionEditor.html";

	/**
	 * The path to the image files used by this tbean.
	 */
	protected String imageLocation;

	// Constants used by this object
	protected static final String JAVASCRIPT_FUNCTION_ROOT = "sas_BaseExpressionEditor_";

	protected static final String JAVASCRIPT_PROCESS_BUTTON_FUNCTION = JAVASCRIPT_FUNCTION_ROOT + "processOperatorButtonSelection";

	protected static final String JAVASCRIPT_STORE_CARET_FUNCTION = JAVASCRIPT_FUNCTION_ROOT + "storeCaret(this)";

	protected static final String JAVASCRIPT_PROCESS_PARENTHESES_BUTTON_FUNCTION = JAVASCRIPT_FUNCTION_ROOT + "processParenthesesButtonSelection";

	private static final String JAVASCRIPT_DISABLE_ENTER_KEY_FUNCTION = JAVASCRIPT_FUNCTION_ROOT + "disableEnterKey()";

	protected static final String STYLE_CLASS_ROOT = "BaseExpressionEditor";

	protected static final String CONTAINER_SUFFIX = "Container";

	protected static final String LABEL_SUFFIX = "ExpressionLabel";

	protected static final String AREA_SUFFIX = "ExpressionArea";

	protected static final String BUTTON_ROW_SUFFIX = "OperatorButtonRow";

	protected static final String EXAMPLE_ROW_SUFFIX = "StringDataPatternExampleRow";

	protected static final String CONTAINER_CLASS = STYLE_CLASS_ROOT + CONTAINER_SUFFIX;

	protected static final String LABEL_CLASS = STYLE_CLASS_ROOT + LABEL_SUFFIX;

	protected static final String AREA_CLASS = STYLE_CLASS_ROOT + AREA_SUFFIX;

	protected static final String BUTTON_ROW_CLASS = STYLE_CLASS_ROOT + BUTTON_ROW_SUFFIX;

	protected static final String EXAMPLE_ROW_CLASS = STYLE_CLASS_ROOT + EXAMPLE_ROW_SUFFIX;

	protected static final String EXPRESSION_AREA_NAME_ROOT = "expressionArea";

	// This String is prepended to the expression area name
	protected String actionProviderPrefix;

	// List of operations to be used when creating the available operations
	protected List operatorList;

	// String containing the Javascript variables to be used in conjunction with
	// the expression area
	private String javaScriptVariables;

	private static final HashMap defaultStyleMap = new HashMap();

	static Class baseExpressionEditorClass;

	static {
		// The class is resolved by name the first time it is needed and cached in
		// baseExpressionEditorClass. This registers sas_BaseExpressionEditor.js so that write()
		// can emit the include for it.
		JavaScriptIncludeHandler.addMapping(baseExpressionEditorClass == null ? (baseExpressionEditorClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html.BaseExpressionEditor")) : baseExpressionEditorClass,
				"sas_BaseExpressionEditor.js");
	}

	/**
	 * Runs only on the first call, while the shared map is still empty, so the style map passed to
	 * any later instance is ignored. The method is synchronized so that two instances built at the
	 * same time cannot both fill the map.
	 */
	private static synchronized void setupDefaultStyleMap(Map stmap) {
		if (defaultStyleMap.size() == 0) {
			if (stmap != null) {
				// The caller's entries must be copied in before the lines below, because they read
				// the COMMON_SELECTOR_* entries from this map. If any of those keys is absent, the
				// cast and getClassid() calls below fail with a NullPointerException.
				defaultStyleMap.putAll(stmap);
			}

			// Container class
			defaultStyleMap.put(BASEEXPRESSIONEDITOR_CONTAINER_CLASS, new StyleInfo(CONTAINER_CLASS));

			// Label class
			defaultStyleMap.put(BASEEXPRESSIONEDITOR_EXPRESSION_LABEL_CLASS, new StyleInfo(((StyleInfo) defaultStyleMap.get(COMMON_SELECTOR_LABEL_CLASS)).getClassid() + " " + LABEL_CLASS));

			// Each derived class is two space-separated CSS class names, the common one followed
			// by this tbean's own. For example, if the common text area class were "X", this entry
			// would be "X BaseExpressionEditorExpressionArea".
			defaultStyleMap.put(BASEEXPRESSIONEDITOR_EXPRESSION_AREA_CLASS, new StyleInfo(((StyleInfo) defaultStyleMap.get(COMMON_SELECTOR_TEXT_AREA_CLASS)).getClassid() + " " + AREA_CLASS));

			// Button row
			defaultStyleMap.put(BASEEXPRESSIONEDITOR_OPERATOR_BUTTON_ROW_CLASS, new StyleInfo(BUTTON_ROW_CLASS));

			// StringDataPattern row
			defaultStyleMap.put(BASEEXPRESSIONEDITOR_STRING_DATA_PATTERN_EXAMPLE_ROW_CLASS,
					new StyleInfo(((StyleInfo) defaultStyleMap.get(COMMON_SELECTOR_TEXT_CLASS)).getClassid() + " " + EXAMPLE_ROW_CLASS));

			// The help text and the Netscape help text both reuse the common text class unchanged,
			// with no editor-specific class appended.
			defaultStyleMap.put(BASEEXPRESSIONEDITOR_HELP_TEXT_CLASS, new StyleInfo(((StyleInfo) defaultStyleMap.get(COMMON_SELECTOR_TEXT_CLASS)).getClassid()));

			// Set up a netscape-specific help text
			defaultStyleMap.put(BASEEXPRESSIONEDITOR_NETSCAPE_HELP_TEXT_CLASS, new StyleInfo(((StyleInfo) defaultStyleMap.get(COMMON_SELECTOR_TEXT_CLASS)).getClassid()));
		}
	}

	/**
	 * Creates a new BaseExpressionEditor using the specified style map and
	 * operator list.
	 */
	public BaseExpressionEditor(Map stmap, List opList) {
		super();
		// The id is set before createComponents(), because every child id is built from getId()
		// plus a suffix.
		this.setId(Util.getName("bee"));

		// Set up the default style map
		BaseExpressionEditor.setupDefaultStyleMap(stmap);

		((MapWithDefaults) this.getStyleMap()).setDefaultMap(defaultStyleMap);
		// The operator list must be set before createComponents() and
		// _setLocaleDependentProperties(), because both iterate over it. A null list fails there.
		this.setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		this.setOperatorList(opList);
		createComponents();
		// Called directly rather than through the overridable setLocaleDependentProperties, so a
		// subclass override is not run while the object is still being constructed.
		_setLocaleDependentProperties(this.getLocale());
	}

	/**
	 * Creates a new BaseExpressionEditor using the specified style map,
	 * operator list, and image directory.
	 */
	public BaseExpressionEditor(Map stmap, List opList, String imageDir) {
		super();
		this.setId(Util.getName("bee"));
		// The image location is set before any rendering, since image URLs are built by plain
		// concatenation with it. Left null, they would begin with "null".
		this.setImageLocation(imageDir);

		// Set up the default style map
		BaseExpressionEditor.setupDefaultStyleMap(stmap);

		((MapWithDefaults) this.getStyleMap()).setDefaultMap(defaultStyleMap);
		this.setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		this.setOperatorList(opList);
		createComponents();
		_setLocaleDependentProperties(this.getLocale());
	}

	/**
	 * Sets the appropriate locale-dependent properties for the constituent
	 * tbeans.
	 */
	protected void setLocaleDependentProperties(Locale loc) {
		_setLocaleDependentProperties(loc);
	}

	/**
	 * Sets the appropriate locale-dependent properties for the constituent
	 * tbeans.
	 */
	private void _setLocaleDependentProperties(Locale loc) {
		// labels
		BaseLabel label;
		label = (BaseLabel) this.getComponent(BASEEXPRESSIONEDITOR_EXPRESSION_LABEL);
		label.setText(RB.getStringResource(RB_KEY, "expressionLabel.txt", loc));

		// validate button
		BaseButton button = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_VALIDATE_BUTTON);
		button.setLabel(RB.getStringResource(RB_KEY, "validateButton.txt", loc));
		button.setAlternateText(RB.getStringResource(RB_KEY, "validateButton.toolTip.txt", loc));

		// string data pattern example
		((BaseLabel) getComponent(BASEEXPRESSIONEDITOR_STRING_DATA_PATTERN_EXAMPLE)).setText(RB.getStringResource(RB_KEY, "stringDataPatternExampleTbean.txt", loc));

		// help text
		((BaseLabel) getComponent(BASEEXPRESSIONEDITOR_HELP_TEXT)).setText(RB.getStringResource(RB_KEY, "helpTextLabel.txt", loc));

		// Netscape-specific help text
		((BaseLabel) getComponent(BASEEXPRESSIONEDITOR_NETSCAPE_HELP_TEXT)).setText(RB.getStringResource(RB_KEY, "netscapeHelpTextLabel.txt", loc));

		// Set the Javascript variables used by the expression area and the
		// operator buttons
		initializeJavaScriptVariables(loc);

		// Set the tool tip on each of the operator word buttons
		Iterator it = operatorList.iterator();
		while (it.hasNext()) {
			Operation op = (Operation) it.next();
			// Operations are matched by exact name. An operation with any other name gets no tool
			// tip here and no button key.
			if (op.getName().equals("addButton")) {
				button = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_ADD_BUTTON);
				button.setAlternateText(op.getToolTip());
			} else if (op.getName().equals("subtractButton")) {
				button = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_SUBTRACT_BUTTON);
				button.setAlternateText(op.getToolTip());
			} else if (op.getName().equals("multiplyButton")) {
				button = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_MULTIPLY_BUTTON);
				button.setAlternateText(op.getToolTip());
			} else if (op.getName().equals("divideButton")) {
				button = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_DIVIDE_BUTTON);
				button.setAlternateText(op.getToolTip());
			} else if (op.getName().equals("parenthesizeButton")) {
				button = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_PARENTHESIZE_BUTTON);
				button.setAlternateText(op.getToolTip());
			}
		}
	}

	/**
	 * Assembles all of the component objects for this transformation.
	 */
	protected void createComponents() {
		// Create each of the constituent components
		createLabel();
		createValidateButton();
		createExpressionArea();
		createOperatorButtons();
		createStringDataPatternExampleLabel();
		createHelpTextLabel();
		createNetscapeHelpTextLabel();
	}

	/**
	 * Calls all initialization methods for the transformations.
	 */
	protected void initializeComponents() {
		// initialize constituent components
		initializeValidateButton();
		initializeExpressionArea();
		initializeOperatorButtons();
		initializeNetscapeHelpTextLabel();
	}

	/**
	 * Writes the mark-up for this tbean.
	 */
	public void write(PrintWriter out) throws IOException {
		// do not render anything if the visible property is set to false
		if (!isVisible()) {
			// Resources are released even when nothing is rendered.
			cleanUpResources();
			return;
		}

		// Handle the associated Javascripts.
		JavaScriptIncludeHandler.writeIncludes(out, baseExpressionEditorClass == null ? (baseExpressionEditorClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html.BaseExpressionEditor")) : baseExpressionEditorClass, getRequest());

		// Components must be initialized before applyTemplate, which renders them with the onclick
		// handlers, names and images set here.
		initializeComponents();

		// output the Javascript variables being used in the expression manager
		out.println(getJavaScriptVariables());

		out.println(applyTemplate(this));

		// release resources
		cleanUpResources();
	}

	/**
	 * Gets the list of operations used by this tbean.
	 */
	public List getOperatorList() {
		return operatorList;
	}

	/**
	 * Sets the list of operations for use by this tbean.
	 */
	public void setOperatorList(List opList) {
		this.operatorList = opList;
	}

	/**
	 * Gets the text used as the prefix to the name of a standard tbean.
	 */
	public String getActionProviderPrefix() {
		return actionProviderPrefix;
	}

	/**
	 * Sets the text used as the prefix to the name of a standard tbean.
	 */
	public void setActionProviderPrefix(String pref) {
		this.actionProviderPrefix = pref;
	}

	/**
	 * Gets the Javascript variables used in conjunction with the expression
	 * area.
	 */
	protected String getJavaScriptVariables() {
		return javaScriptVariables;
	}

	/**
	 * Internal method called to construct the Javascript variables holding the
	 * label texts and the symbol for each operator button type.
	 */
	private void initializeJavaScriptVariables(Locale loc) {
		StringBuffer js = new StringBuffer();

		js.append("<SCRIPT language=\"javascript\">\n");

		// store the text to be changed for the label
		js.append("var expressionLabelText = \"");
		// The label and the pattern texts are inserted inside a double-quoted JavaScript string
		// without escaping.
		js.append(RB.getStringResource(RB_KEY, "expressionLabel.txt", loc));
		js.append("\";\n");

		// store the text to be changed for the string data pattern example
		// label
		js.append("var stringDataPatternLabelText = \"");
		js.append(RB.getStringResource(RB_KEY, "stringDataPatternLabel.txt", loc));
		js.append("\";\n");

		// store the text used for each operator button
		js.append("var operatorButtonList = new Array();\n");

		Iterator it = operatorList.iterator();
		while (it.hasNext()) {
			Operation op = (Operation) it.next();
			js.append("operatorButtonList[\"");
			// Each operator symbol is keyed by its button key, so the script can find it from the
			// key passed by the onclick handler. Symbols are inserted verbatim inside double
			// quotes.
			js.append(getButtonType(op));
			js.append("\"] = \"");
			js.append(op.getSymbol());
			js.append("\";\n");
		}

		js.append("</SCRIPT>");
		this.javaScriptVariables = js.toString();
	}

	/**
	 * Creates the label above the expression area.
	 */
	protected void createLabel() {
		Label label = new Label();
		label.setId(getId() + "_expressionLabel");
		label.setStyleClass(((StyleInfo) defaultStyleMap.get(BASEEXPRESSIONEDITOR_EXPRESSION_LABEL_CLASS)).getClassid());

		setComponent(BASEEXPRESSIONEDITOR_EXPRESSION_LABEL, label);
	}

	/**
	 * Creates the button to activate expression validation.
	 */
	protected void createValidateButton() {
		Button validateButton = new Button();
		validateButton.setId(this.getId() + "_" + "validateButton");

		// The validate button is created hidden, and its image is assigned only at write time.
		validateButton.setButtonType(3);
		validateButton.setWidthPercentage(100);
		validateButton.setImagePosition(512);
		validateButton.setVisible(false);

		setComponent(BASEEXPRESSIONEDITOR_VALIDATE_BUTTON, validateButton);
	}

	/**
	 * Sets the appropriate properties for the image used in the validate button.
	 */
	protected void initializeValidateButton() {
		BaseButton button = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_VALIDATE_BUTTON);
		button.setImage(getImageLocation() + "blank.gif", 15, 13);
	}

	/**
	 * Creates the text area for defining the expression.
	 */
	protected void createExpressionArea() {
		TextArea expressionArea = new TextArea();
		expressionArea.setStyleClass(((StyleInfo) defaultStyleMap.get(BASEEXPRESSIONEDITOR_EXPRESSION_AREA_CLASS)).getClassid());

		setComponent(BASEEXPRESSIONEDITOR_EXPRESSION_AREA, expressionArea);
	}

	/**
	 * Sets the appropriate properties for the expression area.
	 */
	protected void initializeExpressionArea() {
		BaseFormElement textArea = (BaseFormElement) this.getComponent(BASEEXPRESSIONEDITOR_EXPRESSION_AREA);
		// The form field name is the action provider prefix followed by "expressionArea". A null
		// prefix yields "nullexpressionArea".
		textArea.setName(getActionProviderPrefix() + EXPRESSION_AREA_NAME_ROOT);
		textArea.setId(this.getId() + "_" + EXPRESSION_AREA_NAME_ROOT);

		// set up the listeners for the expression area
		textArea.setOnChange(JAVASCRIPT_STORE_CARET_FUNCTION);
		textArea.setOnSelect(JAVASCRIPT_STORE_CARET_FUNCTION);
		textArea.setOnMouseUp(JAVASCRIPT_STORE_CARET_FUNCTION);
		textArea.setOnKeyUp(JAVASCRIPT_STORE_CARET_FUNCTION);

		// disable the enter key
		textArea.setOnKeyPress(JAVASCRIPT_DISABLE_ENTER_KEY_FUNCTION);

		BaseLabel label = (BaseLabel) this.getComponent(BASEEXPRESSIONEDITOR_EXPRESSION_LABEL);
		// sets FOR attribute to connect label to the appropriate form element
		label.setFor(textArea.getId());

		label = (BaseLabel) this.getComponent(BASEEXPRESSIONEDITOR_HELP_TEXT);
		// sets FOR attribute to connect label to the appropriate form element
		label.setFor(textArea.getId());
	}

	/**
	 * Creates buttons from the operator list that exists for this object.
	 */
	protected void createOperatorButtons() {
		// Every operation gets a button, but only the five known names are stored as components. A
		// fresh, unconfigured Button fills any slot whose operation is absent from the list.
		List operatorButtonList = new ArrayList();
		Button addButton = new Button(), subtractButton = new Button();
		Button multiplyButton = new Button(), divideButton = new Button();
		Button parenthesizeButton = new Button();

		Iterator it = operatorList.iterator();
		while (it.hasNext()) {
			Operation op = (Operation) it.next();
			Button button;

			button = new Button();
			button.setId(this.getId() + "_" + op.getName());
			button.setButtonType(3);
			button.setWidthPercentage(100);

			button.setAlternateText(op.getToolTip());

			// attach the buttons to the respective classes on which you can
			// perform operations
			if (op.getName().equals("addButton")) {
				// If the list contains the same name twice, the last button wins.
				addButton = button;
			} else if (op.getName().equals("subtractButton")) {
				subtractButton = button;
			} else if (op.getName().equals("multiplyButton")) {
				multiplyButton = button;
			} else if (op.getName().equals("divideButton")) {
				divideButton = button;
			} else if (op.getName().equals("parenthesizeButton")) {
				parenthesizeButton = button;
			}

			operatorButtonList.add(button);
		}

		// add the Buttons to the Container in this order: add, subtract,
		// multiple, divide, parentheses.
		setComponent(BASEEXPRESSIONEDITOR_ADD_BUTTON, addButton);

		setComponent(BASEEXPRESSIONEDITOR_SUBTRACT_BUTTON, subtractButton);

		setComponent(BASEEXPRESSIONEDITOR_MULTIPLY_BUTTON, multiplyButton);

		setComponent(BASEEXPRESSIONEDITOR_DIVIDE_BUTTON, divideButton);

		setComponent(BASEEXPRESSIONEDITOR_PARENTHESIZE_BUTTON, parenthesizeButton);
	}

	/**
	 * Sets the appropriate properties for the buttons representing available
	 * operations.
	 */
	protected void initializeOperatorButtons() {
		// add each of the operators and a parenthesis button to the list of
		// components for this transformation
		Iterator it = this.operatorList.iterator();

		BaseButton addButton = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_ADD_BUTTON);
		BaseButton subtractButton = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_SUBTRACT_BUTTON);
		BaseButton multiplyButton = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_MULTIPLY_BUTTON);
		BaseButton divideButton = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_DIVIDE_BUTTON);
		BaseButton parenthesizeButton = (BaseButton) this.getComponent(BASEEXPRESSIONEDITOR_PARENTHESIZE_BUTTON);

		// set up the onclick function calls
		addButton.setOnClick(getButtonOnClickFunctionName(BASEEXPRESSIONEDITOR_ADD_BUTTON));
		subtractButton.setOnClick(getButtonOnClickFunctionName(BASEEXPRESSIONEDITOR_SUBTRACT_BUTTON));
		multiplyButton.setOnClick(getButtonOnClickFunctionName(BASEEXPRESSIONEDITOR_MULTIPLY_BUTTON));
		divideButton.setOnClick(getButtonOnClickFunctionName(BASEEXPRESSIONEDITOR_DIVIDE_BUTTON));
		parenthesizeButton.setOnClick(getButtonOnClickFunctionName(BASEEXPRESSIONEDITOR_PARENTHESIZE_BUTTON));

		// The parentheses button is disabled for Netscape browsers, matching the extra help label
		// that is shown there.
		ClientInfo clientInfo = new ClientInfo(getRequest());
		// Disable the Parentheses button for Netscape browsers
		if (clientInfo.isNetscape()) {
			parenthesizeButton.setEnabled(false);
		}

		while (it.hasNext()) {
			Operation op = (Operation) it.next();

			String imageName = getImageName(op);

			if (op.getName().equals("addButton")) {
				// An image is assigned only when neither an image nor a label is already set, so a
				// caller's earlier customization is kept.
				if (addButton.getImage() == null && addButton.getLabel() == null)
					addButton.setImage(getImageLocation() + imageName);

			} else if (op.getName().equals("subtractButton")) {
				if (subtractButton.getImage() == null && subtractButton.getLabel() == null)
					subtractButton.setImage(getImageLocation() + imageName);

			} else if (op.getName().equals("multiplyButton")) {
				if (multiplyButton.getImage() == null && multiplyButton.getLabel() == null)
					multiplyButton.setImage(getImageLocation() + imageName);

			} else if (op.getName().equals("divideButton")) {
				if (divideButton.getImage() == null && divideButton.getLabel() == null)
					divideButton.setImage(getImageLocation() + imageName);

			} else if (op.getName().equals("parenthesizeButton")) {
				if (parenthesizeButton.getImage() == null && parenthesizeButton.getLabel() == null)
					parenthesizeButton.setImage(getImageLocation() + imageName);

			}
		}
	}

	/**
	 * Returns null for unknown operation names. Callers use the result only inside the five
	 * matching branches.
	 */
	private String getImageName(Operation operation) {
		String imageName = null;
		String opName = operation.getName();

		if (opName.equals("addButton")) {
			imageName = "AddBlack.gif";
		} else if (opName.equals("subtractButton")) {
			imageName = "SubtractBlack.gif";
		} else if (opName.equals("multiplyButton")) {
			imageName = "MultiplyBlack.gif";
		} else if (opName.equals("divideButton")) {
			imageName = "DivideBlack.gif";
		} else if (opName.equals("parenthesizeButton")) {
			imageName = "ParenthesesBlack.gif";
		}

		return imageName;
	}

	/**
	 * Creates the label that displays the string data pattern example.
	 */
	protected void createStringDataPatternExampleLabel() {
		Label label = new Label();
		label.setStyleClass(((StyleInfo) defaultStyleMap.get(BASEEXPRESSIONEDITOR_STRING_DATA_PATTERN_EXAMPLE_ROW_CLASS)).getClassid());

		setComponent(BASEEXPRESSIONEDITOR_STRING_DATA_PATTERN_EXAMPLE, label);
	}

	/**
	 * Creates the label displaying help text.
	 */
	protected void createHelpTextLabel() {
		Label label = new Label();
		label.setStyleClass(((StyleInfo) defaultStyleMap.get(BASEEXPRESSIONEDITOR_HELP_TEXT_CLASS)).getClassid());

		setComponent(BASEEXPRESSIONEDITOR_HELP_TEXT, label);
	}

	/**
	 * Creates a netscape-specific label displaying additional help text.
	 */
	private void createNetscapeHelpTextLabel() {
		Label label = new Label();
		label.setStyleClass(((StyleInfo) defaultStyleMap.get(BASEEXPRESSIONEDITOR_NETSCAPE_HELP_TEXT_CLASS)).getClassid());

		// initially set to invisible - this will be set visible if
		// the detected browser is Netscape
		label.setVisible(false);

		setComponent(BASEEXPRESSIONEDITOR_NETSCAPE_HELP_TEXT, label);
	}

	private void initializeNetscapeHelpTextLabel() {
		// The Netscape help label starts hidden and is made visible only for Netscape requests, so
		// other browsers never show it.
		ClientInfo clientInfo = new ClientInfo(getRequest());
		// check for Netscape and display help text
		if (clientInfo.isNetscape()) {
			BaseTransformation transform = null;
			try {
				// Any failure while fetching the component is rethrown unchecked.
				transform = (BaseTransformation) this.getComponent(BASEEXPRESSIONEDITOR_NETSCAPE_HELP_TEXT);
			} catch (Exception e) {
				throw new UncheckedException(e, null);
			}
			transform.setVisible(true);
		}
	}

	/**
	 * Gets the name of the directory containing the image files used by this
	 * tbean.
	 */
	public String getImageLocation() {
		return imageLocation;
	}

	/**
	 * Sets the name of the directory containing the image files used by this
	 * tbean.
	 */
	public void setImageLocation(String imageLoc) {
		this.imageLocation = imageLoc;
	}

	/**
	 * Assembles the appropriate Javascript key word to invoke when an operation
	 * button is clicked.
	 */
	protected String getButtonOnClickFunctionName(String buttonKey) {
		StringBuffer name = new StringBuffer();

		// append Javascript function name
		if (buttonKey.equals(BASEEXPRESSIONEDITOR_PARENTHESIZE_BUTTON))
			name.append(JAVASCRIPT_PROCESS_PARENTHESES_BUTTON_FUNCTION);
		else
			name.append(JAVASCRIPT_PROCESS_BUTTON_FUNCTION);

		// append method call information
		name.append("('");
		name.append(buttonKey);
		name.append("','");
		// The id must already be final when this runs, since it is baked into the handler text.
		name.append(getComponent(buttonKey).getId());
		name.append("')");

		// ensure that return false is also part of this and that the onclick
		// event will not cause the form to be submitted
		name.append("; return false;");

		return name.toString();
	}

	/**
	 * Gets the internal representation for button type.
	 */
	private String getButtonType(Operation op) {
		if (op.getName().equals("addButton"))
			return BASEEXPRESSIONEDITOR_ADD_BUTTON;

		else if (op.getName().equals("subtractButton"))
			return BASEEXPRESSIONEDITOR_SUBTRACT_BUTTON;

		else if (op.getName().equals("multiplyButton"))
			return BASEEXPRESSIONEDITOR_MULTIPLY_BUTTON;

		else if (op.getName().equals("divideButton"))
			return BASEEXPRESSIONEDITOR_DIVIDE_BUTTON;

		else if (op.getName().equals("parenthesizeButton"))
			return BASEEXPRESSIONEDITOR_PARENTHESIZE_BUTTON;

		// Unknown operation names have no button key.
		return null;
	}

	/**
	 * Converts a ClassNotFoundException into NoClassDefFoundError, so a missing class fails as an
	 * error rather than as a checked exception the static initializer could not throw.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
		}
	}
}
