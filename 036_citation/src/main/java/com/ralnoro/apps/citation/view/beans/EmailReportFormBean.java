/*
 * Holds the state of the email report page for one open report: the section label and identifier
 * pairs, the selected section, URLs, and a prompt processor that exists only when the report is
 * prompted and not saved as batch. initialize rebuilds this state from an OpenReport and first
 * releases what was held for the previous report. close releases the prompt processor and, only
 * when setCloseReportOnEmailExit was set, also closes the report. It runs once per initialize, and
 * removing the bean from the session triggers it.
 */
package com.ralnoro.apps.citation.view.beans;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessor;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptProcessorFactory;
import com.ralnoro.collection.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.struts.action.ActionForm;

/**
 * Form bean backing the email report page.
 */
public final class EmailReportFormBean extends ActionForm implements HttpSessionBindingListener
{
    /**
     * Each entry is a Pair of section label and section identifier, in report section order;
     * getSections returns this list itself, not a copy.
     */
    private List         _reportSections  = new ArrayList(); // Label, section identifier
    private String      _selectedSection;  
    private boolean     _multipleSections = false;
    private CitationUrl _reportCitationUrl;
    private String      _mailToUrl;
    private String      _copyReportUrl;
    private PromptProcessor _promptProcessor = null;
    private boolean         _promptForReportLink = false;
    
    // Whether the report should be closed by the bean when the bean is unbound from the session.
    //
    private boolean             _closeReportOnEmailExit = false;
    private SessionScopeManager _sessionScopeManager     = null;
    private OpenReport        _report                   = null;
    /**
     * Makes close run only once; initialize sets it back to false when it takes over a report.
     */
    private Boolean _isClosed = false;

    public boolean isCloseReportOnEmailExit()
    {
        return _closeReportOnEmailExit;
    }
    
    public void setCloseReportOnEmailExit(boolean closeReportOnExit)
    {
        _closeReportOnEmailExit = closeReportOnExit;
    }
    
    public void setSelectedSection( String section)
    {
        _selectedSection = section;
    }

    public String getSelectedSection()
    {
        return _selectedSection;
    }

    public boolean getHasMultipleSections()
    {
        return _multipleSections;
    }

    public void setHasMultipleSections(boolean multipleSections) 
    {
        _multipleSections= multipleSections;
    }

    public boolean getHasPrompts()
    {
        // A processor exists only if initialize found the report prompted and not saved as batch,
        // and it also needs a displayable prompt.
        return (_promptProcessor != null && _promptProcessor.hasDisplayablePrompt());        
    }

    public String getMailToUrl()
    {
        return _mailToUrl;
    }

    public void setMailToUrl(String toUrl)
    {
        this._mailToUrl = toUrl;
    }
    
    public CitationUrl getReportCitationUrl() {
        return _reportCitationUrl;
    }

    public void setReportCitationUrl(CitationUrl url) {
        this._reportCitationUrl = url;
    }

    public String getCopyReportUrl()
    {
        return _copyReportUrl;
    }

    public void setCopyReportUrl(String copyUrl)
    {
            this._copyReportUrl = copyUrl;
    }


    public PromptProcessor getPromptProcessor()
    {
        return _promptProcessor;
    }
    
    public List getSections(){
    
        return _reportSections;
    }
        /**
        *
   * @param report OpenReport for the current report
   * @param sessionScopeManager 
         */    
        public void initialize(OpenReport report, SessionScopeManager sessionScopeManager)    {
                // reset replaces the section list and clears selection, section flag and mail-to
                // URL, but keeps report, prompt processor and closed flag for the hand-over below.
                reset();
                setReportCitationUrl(report.getUrl());

            int sectionCount = report.getSectionCount();
            String[] sectionLabels = report.getSectionLabels();
            String[] sectionIdentifiers    = report.getSectionIdentifiers();
            // getCurrentSection is used as an index into the identifiers, so with two sections and
            // current section 1 the second identifier is selected; with zero sections the
            // selection is null.
            String selectionSectionId = (sectionCount > 0) ? sectionIdentifiers[report.getCurrentSection()] : null;
            setSelectedSection(selectionSectionId);
            _reportSections.clear();
            for (int i=0; i < sectionCount; i++) {
                String optionsLabel = sectionLabels[i];
                    _reportSections.add(new Pair (optionsLabel, sectionIdentifiers[i]));
            }
            // A single section gives false, which presumably hides the section choice.
            setHasMultipleSections(sectionCount > 1);
            PromptProcessor promptProcessor = null;
            // Any failure while building a processor is swallowed, so the page then reports no
            // prompts instead of failing.
            try
            {
                if (!report.isSavedAsBatch() && report.isPrompted())
                {
                    promptProcessor = PromptProcessorFactory.newPromptProcessor(report, sessionScopeManager);
                }
            }
            catch(Exception exc)
            {
                promptProcessor = null;
            }
            // If the bean is not yet closed, a different report triggers a full close, which may
            // close the old report when flagged. The same report only loses its old prompt
            // processor, so it stays open.
            if (!_isClosed)
            {
                if (_report != report)
                {
                    close();
                }
                else if (_promptProcessor != null)
                {
                    _promptProcessor.close();
                }
            }
            // Set back to false so close runs again for the new report and its processor.
            _isClosed = false;
            _promptProcessor = promptProcessor;
            _report          = report;
            _sessionScopeManager = sessionScopeManager;
        }
    private Log _getLog()
    {
        // Before initialize sets the session manager, the log comes from the session-less source.
        return _sessionScopeManager == null 
               ? SessionScopeManager.getLogWOSession(EmailReportFormBean.class) 
               : _sessionScopeManager.getLog(this);
    }
        
        public void reset() {
                // A new list is assigned instead of clearing the old one, so a list returned
                // earlier by getSections keeps its entries.
                _reportSections = new ArrayList();
                _selectedSection = null;
                _multipleSections = false;
                _mailToUrl = null;
        }

    /**
     * @return the promptForReportLink
     */
    public boolean promptForReportLink()
    {
        return _promptForReportLink;
    }
    /**
     * @param promptForReportLink the promptForReportLink to set
     */
    public void setPromptForReportLink(boolean promptForReportLink)
    {
        _promptForReportLink = promptForReportLink;
    }
    
    public void valueBound(HttpSessionBindingEvent event)
    {
        
    }
    
    void close()
    {
        if (_isClosed)
        {
            return;
        }
        // Set before any release step, so a repeated call or a failure partway through never runs
        // the release twice.
        _isClosed = true;
        if (getPromptProcessor() != null)
        {
            getPromptProcessor().close();
        }
        
        // The report is closed only if it was flagged to be closed on exit of the email page.
        //
        try
        {
            if (_report != null && isCloseReportOnEmailExit())
            {
                if (_sessionScopeManager != null)
                {
                    // An extra report is removed from the open report manager before it is closed.
                    OpenReportManager reportManager = OpenReportManager.getOpenReportManager(_sessionScopeManager);
                    if (reportManager.isExtraReport(_report))
                    {
                        reportManager.closeExtraReport(_report);
                    }
                }
                // Checking isClosed keeps an already closed report from being closed a second
                // time.
                if (!_report.isClosed())
                {
                    _report.close();
                }
            }
        }
        catch(Exception exc)
        {
            // Errors while closing are logged at level 30000 and not rethrown, so session
            // unbinding goes on.
            _getLog().log(30000, exc);
        } 
    }
    
    public void valueUnbound(HttpSessionBindingEvent event)
    {
        // Removing the bean from the session, or the session ending, releases the processor and,
        // if flagged, the report.
        close();
    }
}
