package com.ralnoro.framework.webapp.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The error, warning and information messages an action reports to the user on the page it
 * leads to. Each severity keeps its messages in the order they were added, under an optional
 * title.
 */
public class Messages implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The lists are never replaced. The getters return these live lists, so adding to a returned
     * list adds messages.
     */
    private final List<String> errors = new ArrayList<String>();
    private final List<String> warnings = new ArrayList<String>();
    private final List<String> infos = new ArrayList<String>();
    /**
     * Titles stay null until set.
     */
    private String errorTitle;
    private String warningTitle;
    private String infoTitle;

    public void addError(String message) {
        // Null and duplicate messages are kept as given, in order.
        errors.add(message);
    }

    public void addWarning(String message) {
        warnings.add(message);
    }

    public void addInfo(String message) {
        infos.add(message);
    }

    /** The number of warnings added so far; actions stop when it is above zero. */
    public int getWarningCount() {
        // Only warnings are counted here; errors and infos are not.
        return warnings.size();
    }

    public void setErrorTitle(String title) {
        errorTitle = title;
    }

    public void setWarningTitle(String title) {
        warningTitle = title;
    }

    public void setInfoTitle(String title) {
        infoTitle = title;
    }

    /** The messages and titles, for the page that shows them. */
    public List<String> getErrors() {
        return errors;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public List<String> getInfos() {
        return infos;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getWarningTitle() {
        return warningTitle;
    }

    public String getInfoTitle() {
        return infoTitle;
    }
}
