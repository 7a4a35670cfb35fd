package com.ralnoro.apps.citation.view.beans.reportbuilder;

import com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html.ExceptionHighlightingSelector;

import org.apache.struts.action.ActionForm;

/**
 * Form bean of the exception highlighting dialog; it keeps the selector the dialog works with
 * between the requests of the dialog.
 */
public class BuilderExceptionHighlightingDialogFormBean extends ActionForm
{
    /**
     * Transient, so the selector is not serialized; after the form is restored it is null and
     * toString prints selector=null.
     */
    private transient ExceptionHighlightingSelector _selector;

    public ExceptionHighlightingSelector getSelector()
    {
        return _selector;
    }

    public void setSelector(ExceptionHighlightingSelector selector)
    {
        _selector = selector;
    }

    /** Names the selector by its id: the selector's own toString writes its page. */
    public String toString()
    {
        return getClass().getName() + "[selector=" + (_selector == null ? null : _selector.getId()) + "]";
    }
}
