package com.ralnoro.apps.citation.controller.action;

import com.ralnoro.apps.citation.util.Log;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Base class of the actions behind a dialog. One action serves the whole life of its dialog: the
 * request parameter {@link #DIALOG_COMMAND_PARAM}, which the program's own pages and remote scripts
 * send, says which step is asked for, with "Dialog" after it: "openDialog" (or none) opens the
 * dialog, "applyDialog" applies the edits and keeps it open, "closeDialog" (or "okDialog") applies
 * and closes it, "cancelDialog" closes it unchanged. The request parameter
 * {@link #INDEX_PARAM} (a number, default 0) tells open and close which item the dialog is for.
 */
public abstract class CitationDialogAction extends CitationAction {

    public static final String DIALOG_COMMAND_PARAM = "dialogCommand";
    public static final String INDEX_PARAM = "index";

    public static final String OPEN = "open";
    public static final String APPLY = "apply";
    public static final String CLOSE = "close";
    public static final String OK = "ok";
    public static final String CANCEL = "cancel";

    public ActionForward doPerform(ActionMapping mapping, ActionForm form, ActionErrors inOutputErrors, Log log,
            HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        String step = request.getParameter(DIALOG_COMMAND_PARAM);
        if (step != null) {
            // The $ anchors the match, so only a trailing "Dialog" is cut: "applyDialog" gives
            // "apply". The match is case sensitive: "applydialog" stays whole, matches no step
            // below and opens the dialog.
            step = step.replaceFirst("Dialog$", "");
        }
        // The index is read for every step, though only open and close receive it.
        int index = getIndex(request);
        if (APPLY.equalsIgnoreCase(step)) {
            return applyDialog(mapping, form, inOutputErrors, log, request, response);
        }
        if (CLOSE.equalsIgnoreCase(step) || OK.equalsIgnoreCase(step)) {
            return closeDialog(mapping, form, inOutputErrors, log, request, response, index);
        }
        if (CANCEL.equalsIgnoreCase(step)) {
            return cancelDialog(mapping, form, inOutputErrors, log, request, response);
        }
        // A missing step, "open" and any unknown step all open the dialog.
        return openDialog(mapping, form, inOutputErrors, log, request, response, index);
    }

    /** @return the {@link #INDEX_PARAM} request parameter, or 0 when it is missing or not a number */
    protected static int getIndex(HttpServletRequest request) {
        String value = request.getParameter(INDEX_PARAM);
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding blanks are allowed: " 3 " gives 3. Negative numbers pass through, so
            // "-1" gives -1. A number beyond int range, such as "99999999999", fails to parse and
            // gives 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Sets up the dialog's form and returns the forward showing the dialog. */
    public abstract ActionForward openDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
            HttpServletRequest request, HttpServletResponse response, int index) throws IOException, ServletException;

    /**
     * Applies the dialog's edits and keeps the dialog open. By default a dialog without an apply
     * step shows itself again.
     */
    public ActionForward applyDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
            HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        return mapping.getInputForward();
    }

    /** Applies the dialog's edits and closes it; the result code goes to {@link #RESULT_CODE_KEY}. */
    public abstract ActionForward closeDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
            HttpServletRequest request, HttpServletResponse response, int index) throws IOException, ServletException;

    /** Closes the dialog leaving everything unchanged. */
    public ActionForward cancelDialog(ActionMapping mapping, ActionForm form, ActionErrors errors, Log logger,
            HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // A cancel reports success, because leaving everything unchanged is not a failure.
        request.setAttribute(RESULT_CODE_KEY, RC_SUCCESS);
        return mapping.getInputForward();
    }
}
