/*
 * Holds the state of an email-a-report form kept in the HTTP session: the report's sections as
 * label/identifier pairs, the chosen section, the mailto link and an optional prompt processor.
 * initialize() loads a report and releases what was held for any earlier one. close() releases the
 * prompt processor and, when the close-on-exit flag is set, the report itself; the servlet
 * container reaches it through valueUnbound when the bean leaves the session. constructMailToURL
 * is a static helper that builds a mailto link whose body is an encoded link that opens the report
 * in the viewer.
 */
package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.controller.action.report.OpenReportTransactionAssembler;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessorFactory;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.AppServerInfo;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.OpenReportRequest;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.ReportParameters;
import com.ralnoro.collection.Pair;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for emailing a report.
 */
public final class EmailReportFormBean extends ActionForm implements HttpSessionBindingListener
{
	/**
	 * The value comes from the named property, with 1800 passed as the default; being static
	 * final, it is fixed once the class loads.
	 */
	public static final int MAX_MAILTO_URL_LENGTH = PropertyHelper.getPropertyAsInt("wrs.email.report.max.url.length", 1800); // max number of safe browser URL characters
	
    /**
     * Holds Pair(label, identifier) entries in section order; initialize() rebuilds it and reset()
     * swaps in a new empty list.
     */
    private List _reportSections = new ArrayList();

    private String _selectedSection;

    private boolean _multipleSections = false;
    
    private CitationUrl _reportCitationUrl;
    private String _mailToUrl;
    private String _copyReportUrl;
    private PromptProcessor _promptProcessor = null;
    private boolean _promptForReportLink = false;
    private boolean _closeReportOnEmailExit = false;
    private SessionScopeManager _sessionScopeManager = null;
    private OpenReport _report = null;
    /**
     * Keeps close() from running twice; initialize() sets it back to false after taking on a
     * report, so a later close works again.
     */
    private boolean _isClosed = false;
    
    public boolean isCloseReportOnEmailExit() {
		return _closeReportOnEmailExit;
	}

	public void setCloseReportOnEmailExit(boolean closeReportOnExit) {
		_closeReportOnEmailExit = closeReportOnExit;
	}

    /**
     * Sets the currently selected section to be emailed.
     * @param section The selected section.
     */
    public void setSelectedSection(String section)
    {
        _selectedSection = section;
    }

    /**
     * Returns the currently selected section to be emailed.
     */
    public String getSelectedSection()
    {
        return _selectedSection;
    }

    /**
     * Determines whether there are multiple sections in the report.
     */
    public boolean getHasMultipleSections()
    {
        return _multipleSections;
    }

    /**
     * Sets whether there are multiple sections in the report.
     * @param multipleSections whether there are multiple sections.
     */
    public void setHasMultipleSections(boolean multipleSections)
    {
        _multipleSections = multipleSections;
    }
    
    public boolean getHasPrompts() {
    	// True only when a processor exists and reports a displayable prompt; unprompted or
    	// batch-saved reports, or a failed factory call, give false.
    	return _promptProcessor != null && _promptProcessor.hasDisplayablePrompt();
    }

    /**
     * Returns the mailto URL.
     * @return The mailto URL.
     */
    public String getMailToUrl()
    {
        return _mailToUrl;
    }

    /**
     * Sets the mailto URL.
     * @param toUrl The new mailto URL.
     */
    public void setMailToUrl(String toUrl)
    {
        _mailToUrl = toUrl;
    }
    
    public CitationUrl getReportCitationUrl() {
        return _reportCitationUrl;
    }

    public void setReportCitationUrl(CitationUrl url) {
    	_reportCitationUrl = url;
    }
    
    public String getCopyReportUrl() {
        return _copyReportUrl;
    }
    
    public void setCopyReportUrl(String copyUrl) {
    	_copyReportUrl = copyUrl;
    }
    
    public PromptProcessor getPromptProcessor() {
    	return _promptProcessor;
    }

    /**
     * Returns the list of report sections to be emailed.
     */
    public List getSections()
    {
        return _reportSections;
    }
    
    public void initialize(OpenReport report, SessionScopeManager sessionScopeManager) {
        // Runs first so sections, selection and mailto URL from an earlier report are dropped; the
        // prompt processor and report are dealt with further down.
        reset();
        setReportCitationUrl(report.getUrl());

        // the number of sections decides whether the report
        // has multiple sections to choose from
        int sectionCount = report.getSectionCount();
        String[] sectionLabels = report.getSectionLabels();
        String[] sectionIdentifiers = report.getSectionIdentifiers();
        // The default is the identifier at the report's current section index, or null when there
        // are no sections; identifiers {"s1","s2","s3"} with current section 1 give "s2".
        String selectionSectionId = (sectionCount > 0) ? sectionIdentifiers[report.getCurrentSection()] : null;
        
        // set the identifier of the current section as the default
        setSelectedSection(selectionSectionId);
        
        _reportSections.clear();
        
        for (int i = 0; i < sectionCount; ++i) {
            String optionsLabel = sectionLabels[i];
            // Label goes first and identifier second; both arrays need at least sectionCount
            // entries or indexing throws ArrayIndexOutOfBoundsException.
            _reportSections.add(new Pair(optionsLabel, sectionIdentifiers[i]));
        }

        // A single section leaves nothing to choose, so only two or more set the flag.
        setHasMultipleSections((sectionCount > 1));
        
        PromptProcessor promptProcessor = null;
        
        try {
        	// Any exception from the factory is swallowed and leaves the processor null, so the
        	// form still works without prompts.
        	if (!report.isSavedAsBatch() && report.isPrompted())
        		promptProcessor = PromptProcessorFactory.newPromptProcessor(report, sessionScopeManager);
        } catch (Exception e) {
        	// ignoring: no prompt processor is available for the report
        	promptProcessor = null;
        }
        
        // For a different report, close() runs against the old fields and may close the old
        // report; for the same report only the old prompt processor is closed, so the report stays
        // open.
        if (!_isClosed) {
            if (_report != report)
                close();
            else if (_promptProcessor != null)
                _promptProcessor.close();
        }
        // Must come after the close above, since close() sets the flag to true.
        _isClosed = false;
        _promptProcessor = promptProcessor;
        _report = report;
        _sessionScopeManager = sessionScopeManager;
    }
    
    private Log _getLog() {
    	// Before initialize() has supplied a session manager, logging goes through the
    	// session-less logger.
    	return _sessionScopeManager == null ? SessionScopeManager.getLogWOSession(EmailReportFormBean.class) : _sessionScopeManager.getLog(this);
    }
    
    /**
     * Resets all fields to their default values.
     */
    public void reset()
    {
        // Only section, selection and mailto state are reset; the flags, prompt processor, report
        // and closed state are left as they are.
        _reportSections = new ArrayList();

        _selectedSection = null;

        _multipleSections = false;

        _mailToUrl = null;
    }
    
	/**
	 * @return Returns the promptForReportLink.
	 */
	public boolean promptForReportLink() {
		return _promptForReportLink;
	}

	/**
	 * @param promptForReportLink The promptForReportLink to set.
	 */
	public void setPromptForReportLink(boolean promptForReportLink) {
		_promptForReportLink = promptForReportLink;
	}

    public static String constructMailToURL(HttpServletRequest request, HttpServletResponse response, CitationUrl reportLocation, String sectionIdentifier, ReportParameters reportParameters) throws IOException {
        // Starts as a mailto with no recipient and an empty body; without app server info, a
        // report location or a non-empty link, this bare prefix is returned.
        String mailToUrl = "MAILTO:?body=";
        AppServerInfo appServerInfo = AppServerInfo.newAppServerInfo();
        if (appServerInfo != null && reportLocation != null) {
        	OpenReportRequest openReportRequest = new OpenReportRequest(appServerInfo, reportLocation, sectionIdentifier, reportParameters);
            String distributableLink = OpenReportTransactionAssembler.createLinkToOpenReportInViewer(openReportRequest, response);
            // UTF-8 URL encoding lets the link sit inside the body parameter; URLEncoder turns
            // spaces into '+'.
            if (distributableLink != null && distributableLink.length() > 0) 
                mailToUrl += URLEncoder.encode(distributableLink, "UTF-8");
        }
        return mailToUrl;
    }

	public void valueBound(HttpSessionBindingEvent event) {
		// do nothing
	}

	void close() {
		// A second call returns at once, so valueUnbound after an explicit close() does nothing
		// more.
		if (_isClosed)
			return;
		
		_isClosed = true;
				
		// The prompt processor is closed whatever the close-on-exit flag says.
		if (getPromptProcessor() != null)
			getPromptProcessor().close();
		
		try {
			// The report is closed only when the close-on-exit flag is set; otherwise it stays
			// open.
			if (_report != null && isCloseReportOnEmailExit()) {
		        if (_sessionScopeManager != null) {
		        	OpenReportManager reportManager = OpenReportManager.getOpenReportManager(_sessionScopeManager);
		        	// A report the session's manager tracks as extra is closed through the manager
		        	// first; it is then closed directly if it is still open.
		        	if (reportManager.isExtraReport(_report))
		        		reportManager.closeExtraReport(_report);
		        }
		        
		        if (!_report.isClosed()) {
		            _report.close();
		        }
			}
		} catch (Exception e) {
			// Errors while closing are logged and not rethrown, so unbinding from the session
			// carries on.
			_getLog().log(30000, e);
		}
	}
	
	public void valueUnbound(HttpSessionBindingEvent event) {
		// The container calls this when the bean is removed from the session or the session ends.
		close();
	}
}
