package com.ralnoro.servlet.tbeans.form.html;

import java.util.HashMap;

/**
 * A transformation that renders itself inside an HTML form. The form is
 * created on demand from the request ({@link #getDefaultFormObject()}) unless
 * one was set; the additional parameters are written as hidden fields of it.
 */
public interface FormViewInterface {

    /** Returns the form this view renders into, creating the default one on first use. */
    Form getFormObject();

    /** Sets the form this view renders into. */
    void setFormObject(Form formObject);

    /** Builds the form used when none was set. */
    Form getDefaultFormObject();

    /** Returns the extra name/value pairs written as hidden fields, or null. */
    HashMap getAdditionalParameters();

    /**
     * Replaces the whole set of extra name/value pairs written as hidden fields.
     */
    void setAdditionalParameters(HashMap parameters);

    /** Adds one extra name/value pair written as a hidden field. */
    void setAdditionalParameter(String name, String value);

    /** Whether this view writes its own form element around its content. */
    boolean isFormEnabled();

    /**
     * With false the view writes no form element around its content, so it relies on one written
     * around it.
     */
    void setFormEnabled(boolean formEnabled);
}
