/*
 * Renders a selector container: a hidden remote-script iframe, an optional form wrapper, and a
 * template that holds a selector panel plus OK, Cancel and Help buttons. The constructor installs
 * default style classes, picks the template file, turns off the container's own form, builds the
 * three buttons and labels them for the default locale. The panel is kept as a named component,
 * and the request, response and selector model setters pass their values on to it. write() gives
 * the panel this container's action provider, command id and selector reference, then writes the
 * template. A static block maps this class to a JavaScript include that write() emits first.
 */
package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.BaseCompositeTransformation;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.TemplateSupport;
import com.ralnoro.servlet.tbeans.dataselectors.SelectorContainerKeysInterface;
import com.ralnoro.servlet.tbeans.form.BaseFormElement;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.html.Button;
import com.ralnoro.servlet.tbeans.html.HtmlUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractSelectorContainer
	extends DataSelector
	implements SelectorContainerStyleKeysInterface,
	SelectorContainerKeysInterface
{
	protected SelectorPanel dataSelectorPanel;

	private Object selectorModel = (Object)null;

	protected BaseButton okButton;
	protected BaseButton cancelButton;
	protected BaseButton helpButton;

	protected boolean okButtonVisible;
	protected boolean cancelButtonVisible;
	protected boolean helpButtonVisible;

	public static final String RB_KEY = "AbstractSelectorContainer.";
	public final static String DEFAULT_TEMPLATE_FILE_NAME = "SelectorContainer.html";

	private static final HashMap defaultStyleMap = new HashMap();
	/**
	 * Fills the shared default style map only on first use. The method is synchronized and checks
	 * the size first, so two constructors running at once cannot both fill it. Each instance's
	 * style map is pointed at these entries as its defaults.
	 */
	private static synchronized void setupDefaultStyleMap()
	{
		if (defaultStyleMap.size() == 0) {
			ImmutableStyleInfo sInfo;
			sInfo = new ImmutableStyleInfo("SelectorContainer");
			defaultStyleMap.put("SELECTOR_CONTAINER", sInfo);
			sInfo = new ImmutableStyleInfo("SelectorButtonContainer");
			defaultStyleMap.put("SELECTOR_BUTTON_CONTAINER", sInfo);

			sInfo = new ImmutableStyleInfo("SelectorButtonTable");
			defaultStyleMap.put("SELECTOR_BUTTON_TABLE", sInfo);
			sInfo = new ImmutableStyleInfo("SelectorContainerOKButton");
			defaultStyleMap.put("SELECTOR_CONTAINER_OK_BUTTON", sInfo);
			sInfo = new ImmutableStyleInfo("SelectorContainerCancelButton");
			defaultStyleMap.put("SELECTOR_CONTAINER_CANCEL_BUTTON", sInfo);
			sInfo = new ImmutableStyleInfo("SelectorContainerHelpButton");
			defaultStyleMap.put("SELECTOR_CONTAINER_HELP_BUTTON", sInfo);
		}
	}

	public AbstractSelectorContainer()
	{
		super();
		setupDefaultStyleMap();
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
		setTemplateFileName(DEFAULT_TEMPLATE_FILE_NAME);
		setFormEnabled(false); //do not write the form tags
		okButtonVisible = true;
		cancelButtonVisible = true;
		helpButtonVisible = false;
		// Buttons must exist before labelling, because _setLocaleDependentProperties looks them up
		// by component key and skips any that are missing.
		setComponents();
		_setLocaleDependentProperties(Locale.getDefault());
	}
	/**
	 * Labels are read from the resource bundle under the "AbstractSelectorContainer." prefix. The
	 * null checks let a subclass whose setComponents leaves out a button still run this safely.
	 */
	private void _setLocaleDependentProperties(Locale locale) {
			BaseButton button = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
			if (button != null)
				button.setLabel(RB.getStringResource(RB_KEY, "ok.txt", locale));
			button = (BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
			if (button != null)
				button.setLabel(RB.getStringResource(RB_KEY, "cancel.txt", locale));
			button = (BaseButton)getComponent("SELECTORCONTAINER_HELP_BUTTON");
			if (button != null)
				button.setLabel(RB.getStringResource(RB_KEY, "help.txt", locale));
	}

	/**
	 * Runs the parent's locale handling first, then relabels the three buttons for the given
	 * locale.
	 */
	protected void setLocaleDependentProperties(Locale locale) {
		super.setLocaleDependentProperties(locale);
		_setLocaleDependentProperties(locale);
	}

	protected void setComponents()
	{
		BaseButton button = new Button();
		button.setRequest(getRequest());
		// The OK button submits the form named by getFormObject(). That name is copied into the
		// onclick string when this method runs.
		button.setOnClick(new StringBuffer()
			.append("document.forms['")
			.append(getFormObject().getName())
			.append("'].submit();")
			.toString());
		setComponent("SELECTORCONTAINER_OK_BUTTON", button);

		button = new Button();
		button.setRequest(getRequest());
		button.setOnClick("window.close();");
		setComponent("SELECTORCONTAINER_CANCEL_BUTTON", button);

		button = new Button();
		button.setRequest(getRequest());
		// The Help button is created hidden, unlike OK and Cancel.
		button.setVisible(false);
		setComponent("SELECTORCONTAINER_HELP_BUTTON", button);
	}
	/**
	 * Sets the IDs for the OK, Cancel, and Help buttons.
	 *
	 * @param selectorButtonIdPrefix the button id prefix
	 */
	public void setSelectorButtonIds(String selectorButtonIdPrefix)
	{
		// For the prefix "sel", the ids become "sel_selButtonOk", "sel_selButtonCancel" and
		// "sel_selButtonHelp". Any button that is not present is skipped.
		BaseButton button = (BaseButton)getComponent("SELECTORCONTAINER_OK_BUTTON");
		if (button != null) {
			button.setId(new StringBuffer()
			  .append(selectorButtonIdPrefix)
			  .append("_selButtonOk")
			  .toString());
		}
		button = (BaseButton)getComponent("SELECTORCONTAINER_CANCEL_BUTTON");
		if (button != null) {
			button.setId(new StringBuffer()
			  .append(selectorButtonIdPrefix)
			  .append("_selButtonCancel")
			  .toString());
		}
		button = (BaseButton)getComponent("SELECTORCONTAINER_HELP_BUTTON");
		if (button != null) {
			button.setId(new StringBuffer()
			  .append(selectorButtonIdPrefix)
			  .append("_selButtonHelp")
			  .toString());
		}

	}

	/**
	 * The panel is stored only in the component map under SELECTORCONTAINER_PANEL. Every accessor
	 * reads it from there, not from the dataSelectorPanel field.
	 */
	public void setDataSelectorPanel(SelectorPanel s)
	{
		setComponent("SELECTORCONTAINER_PANEL", s);
	}

	public SelectorPanel getDataSelectorPanel()
	{
		return (SelectorPanel) getComponent("SELECTORCONTAINER_PANEL");
	}

	/**
	 * Sets the request object for the DataSelectorPanel.
	 *
	 * @param req  servlet request
	 */
	public void setRequest(HttpServletRequest req) {
		super.setRequest(req);
		// Requires a panel to be set already, so that the panel renders against the same request
		// as the container.
		getDataSelectorPanel().setRequest(req);
	}

	/**
	 * Sets the response object for the DataSelectorPanel.
	 *
	 * @param res servlet response
	 */
	public void setResponse(HttpServletResponse res) {
		super.setResponse(res);
		getDataSelectorPanel().setResponse(res);
	}

	/**
	 * The model is kept here and also handed to the current panel if there is one. A panel set
	 * afterwards does not get the model from this call.
	 */
	public void setSelectorModel(java.lang.Object obj) {
		selectorModel = obj;
		SelectorPanel sp = getDataSelectorPanel();
		if (sp != null)
			sp.setSelectorModel(obj);
	}

	public java.lang.Object getSelectorModel() {
		return selectorModel;
	}

	public void writeRemoteScriptCommands(PrintWriter out)
			throws IOException
	{
	}

	public void writeRemoteScriptFrame(PrintWriter out)
			throws IOException
	{
		// The iframe is named "<id>_RSIFrame". write() gives the panel the same name as its iframe
		// name, so both refer to this frame.
		HtmlUtil.writeHiddenIFrame(out, new StringBuffer().append(getId())
			.append("_RSIFrame").toString(), getRequest());
	}

	/**
	 * Writes the selector panel contents.
	 * @param out the print writer to use
	 * @throws IOException if any IO problems occur
	 */
	public void write(PrintWriter out)
			throws IOException
	{
		// A hidden container writes nothing but still releases its resources.
		if (!isVisible()) {
			cleanUpResources();
			return;
		}

		// Emits the includes registered for this class by the static block, using the cached Class
		// object.
		JavaScriptIncludeHandler.writeIncludes(out,
			abstractSelectorContainerClass == null ? (abstractSelectorContainerClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer")) : abstractSelectorContainerClass,
			getRequest());

		// The panel is reconfigured on every write, so it picks up the container's current action
		// provider and command id.
		SelectorPanel sp = getDataSelectorPanel();
		sp.setActionProvider(getActionProvider());
		sp.setCommandId(getCommandId());
		sp.setFormEnabled(true); //always write the form for the data panel
		sp.setSelector(this);

		// The dictionary is created if it is absent. For the id "sel", the button row id becomes
		// "sel_ButtonRow".
		HashMap d = getTemplateDictionary();
		if (d == null) {
			d = new HashMap(2);
			setTemplateDictionary(d);
		}
		d.put("SELECTORCONTAINER_BUTTON_ROW_ID", new StringBuffer()
			.append(getId()).append("_ButtonRow").toString());

		writeRemoteScriptFrame(out);

		Form f = getFormObject();

		// The header and footer wrap the template only when the form is enabled. The constructor
		// disables it, so by default only the panel's own form is written.
		if (isFormEnabled())
			f.writeHeader(out);

		sp.setIframeName(new StringBuffer()
			.append(getId()).append("_RSIFrame").toString());
		TemplateSupport.writeTemplate(this, null, out);

		if (isFormEnabled())
			f.writeFooter(out);

		// Resources are released after output on the visible path as well.
		cleanUpResources();
	}

	/**
	 * Gives the named form element the next tab index only if it exists, is visible and has an
	 * empty tab index, and returns the index to use next. For example, starting at 3 with an
	 * unassigned element, it sets "3" and returns 4; otherwise it returns 3 unchanged. This lets
	 * callers chain the calls.
	 */
	protected int initializeBaseFormElementTabIndex(int tabIndex, BaseCompositeTransformation child, String id) {
		int nextTabIndex = tabIndex;
		BaseFormElement element = (BaseFormElement)child.getComponent(id);
		if (element != null && element.isVisible() && element.getTabIndex().equalsIgnoreCase("")) {
			element.setTabIndex(Integer.toString(nextTabIndex));
			nextTabIndex++;
		}

		return nextTabIndex;
	}

	/**
	 * Same as above for buttons, where a tab index of zero or less counts as unassigned.
	 */
	protected int initializeBaseButtonTabIndex(int tabIndex, BaseCompositeTransformation child, String id) {
		int nextTabIndex = tabIndex;
		BaseButton button = (BaseButton)child.getComponent(id);
		if (button != null && button.isVisible() && button.getTabIndex() <= 0) {
			button.setTabIndex(nextTabIndex);
			nextTabIndex++;
		}

		return nextTabIndex;
	}

	static Class abstractSelectorContainerClass;
	/**
	 * Loads a class by name and rethrows a missing class as NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnf) {
			throw new NoClassDefFoundError(cnf.getMessage());
		}
	}

	static {
		// Runs at class load time and registers sas_modalSelector.js as this class's include, so
		// write() can emit it.
		JavaScriptIncludeHandler.addMapping(abstractSelectorContainerClass == null ? (abstractSelectorContainerClass = classForName("com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer")) : abstractSelectorContainerClass, "sas_modalSelector.js");
	}
}
