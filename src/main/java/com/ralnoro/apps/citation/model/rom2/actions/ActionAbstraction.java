package com.ralnoro.apps.citation.model.rom2.actions;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of a link as an editor gathers them before the model action is built: the kind of
 * link (ANOTHER_REPORT, ANOTHER_SECTION, WEB_SITE), its target, tooltip, window and parameters.
 */
public class ActionAbstraction {

    private String _linkType;

    private String _reportUrl;

    private String _sectionId;

    private String _webUrl;

    private String _tooltip;

    private boolean _useCurrentWindow;

    /**
     * getParameters() hands out this list itself, so callers add and remove parameters on it
     * directly.
     */
    private final List _parameters = new ArrayList();

    public String getLinkType() {
        return _linkType;
    }

    public void setLinkType(String linkType) {
        _linkType = linkType;
    }

    public String getReportUrl() {
        return _reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        _reportUrl = reportUrl;
    }

    public String getSectionId() {
        return _sectionId;
    }

    public void setSectionId(String sectionId) {
        _sectionId = sectionId;
    }

    public String getWebUrl() {
        return _webUrl;
    }

    public void setWebUrl(String webUrl) {
        _webUrl = webUrl;
    }

    public String getTooltip() {
        return _tooltip;
    }

    public void setTooltip(String tooltip) {
        _tooltip = tooltip;
    }

    public boolean isUseCurrentWindow() {
        return _useCurrentWindow;
    }

    /** @param value "true" (any case) to open the link in the current window */
    public void setUseCurrentWindow(String value) {
        // Boolean.valueOf is true only for "true" in any case. Null and every other value give
        // false. Trimming lets " true " count.
        _useCurrentWindow = Boolean.valueOf(value == null ? null : value.trim()).booleanValue();
    }

    /** @return the model parameters ({@code Parameter}) the link passes on */
    public List getParameters() {
        return _parameters;
    }

    public boolean hasParameters() {
        return !_parameters.isEmpty();
    }
}
