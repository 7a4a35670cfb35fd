package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.servlet.tbeans.BaseButton;
import com.ralnoro.servlet.tbeans.dataselectors.BaseDataSelector;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.util.BaseUtil;

import java.util.HashMap;

/**
 * Base class for HTML data selectors that may write a form.
 */
public abstract class DataSelector extends BaseDataSelector
	implements  FormViewInterface
{
	protected BaseButton okButton;
	protected BaseButton cancelButton;

	protected boolean okButtonVisible = true;
	protected boolean cancelButtonVisible = true;
	private Form formObject;
	private boolean formEnabled;

	private HashMap additionalParameters;


	/**
     * Constructor Method.
     */
    public DataSelector() {
        // Selectors write a form by default, and subclasses may turn this off. The selector type
        // is set to 4.
        super();
        setFormEnabled(true);
		setSelectorType(4);
    }

	/**
	 * setFormObject - sets the form object used for write
	 *
	 * @param form the form object
	 */
	public void setFormObject(Form form) {
		formObject = form;
	}

	/**
	 * getFormObject - returns the form object for write,
	 * creating the default form object if none is set
	 * @return Form
	 */
	public Form getFormObject() {
		// The default form is created on first use and then kept.
		return formObject == null ? (formObject = getDefaultFormObject()) : formObject;
	}

	/**
	 * getDefaultFormObject
	 * @return form object
	 */
	public Form getDefaultFormObject() {

		return BaseUtil.getDefaultFormObject(this, getRequest(), getResponse());
	}

	public HashMap getAdditionalParameters() {
		return additionalParameters;
	}

	public void setAdditionalParameters(HashMap map) {
		additionalParameters = map;
	}

	/**
	 * The map is created on first use. A repeated name replaces the earlier value.
	 */
	public void setAdditionalParameter(String parameterName, String parameterValue) {
		if (additionalParameters == null) {
			additionalParameters = new HashMap();
		}
		additionalParameters.put(parameterName, parameterValue);
	}

	public void setFormEnabled(boolean formEnabled) {
		this.formEnabled = formEnabled;
	}

	public boolean isFormEnabled() {
		return formEnabled;
	}

}
