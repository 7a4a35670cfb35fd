/*
 * Wraps a stored burst definition and adapts it to the citation model. Nearly every property call
 * goes straight to the wrapped definition through getImpl(). A few calls convert values on the
 * way: a report file becomes a metadata entity key, a CitationUrl becomes a PathUrl, and the
 * definition's burst set becomes a cached wrapper. The session is used to look up files by key and
 * to get the log. Exceptions from repository operations are converted into BurstException by
 * BurstUtils.processException, each tagged with the method's label.
 */
package com.ralnoro.apps.citation.model.bursting;

import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.report.output.management.bursting.metadata.BurstDefinitionInterface;
import com.ralnoro.report.output.management.bursting.metadata.BurstSetInterface;
import com.ralnoro.report.output.management.metadata.MessageTemplate;
import com.ralnoro.report.output.management.metadata.MessageTemplateInterface;
import com.ralnoro.services.information.metadata.PathUrl;

/**
 * Default implementation for {@link com.ralnoro.apps.citation.model.bursting.WRSBurstDefInterface}
 */
class WRSBurstDef implements WRSBurstDefInterface {
	
	/**
	 * The wrapped definition holds all the persisted state, so setters here change it directly and
	 * update() saves it.
	 */
	private BurstDefinitionInterface _impl;
	/**
	 * A wrapper for the definition's burst set, created on first use by getBurstSet or replaced by
	 * setBurstSet; it stays null while the definition has no burst set.
	 */
	private WRSBurstSetInterface _burstSet;
	private SessionScopeManager _session;

	WRSBurstDef(BurstDefinitionInterface impl,
			SessionScopeManager session) {
		// Both are needed because later methods use them without null checks.
		if((impl == null) || (session == null)) throw new IllegalArgumentException("Null parameter not allowed");
		_impl = impl;
		_session = session;
	}

	/**
	 * Resolves the stored report key into a file through the session. A null key returns null
	 * without a lookup, and any lookup failure becomes a BurstException.
	 */
	public CitationFileInterface getReport() throws BurstException {
		try{
			String reportEntityKey = getReportEntityKey();
			CitationFileInterface rval;
			if(reportEntityKey == null){
				rval = null;
			}
			else{
				rval = BurstUtils.getFileFromKey(_session, reportEntityKey);
			}
			return rval;
		}
		catch(Exception e){
			throw BurstUtils.processException(e, "getReport()");
		}
	}
	public void setReport(CitationFileInterface report) throws BurstException {
		try{
			// A null report clears the stored report key instead of failing.
			if(report == null){
				String nullKey = null;
				setReportEntityKey(nullKey);
			}
			else{
				setReportEntityKey(report.getMetadataEntityKey());
			}
		}
		catch(Exception e){
			throw BurstUtils.processException(e, "setReport()");
		}
	}
	
	public CitationUrl getUrl() throws BurstException {
		try {
			// Builds the URL from the definition's path URL and converts a repository failure into
			// a BurstException.
			CitationUrl rval = new CitationUrl(getImpl().getPathUrl());
			return rval;
		} catch (CitationRepositoryException e) {
			throw BurstUtils.processException(e, "getUrl()");
		}
	}

	public void setUrl(CitationUrl url) {
		// A null url is stored as a null path URL.
		PathUrl pathUrlToSet = url == null ? null : url.toPathUrl();
		getImpl().setPathUrl(pathUrlToSet);
	}
	
	public String getEntityKey() {
		return getImpl().getMedatadataEntityKey();
	}
	
	/**
	 * If the lookup fails, the error is logged at 20000 and null is returned. Because the cache
	 * stays null, the lookup is tried again on the next call.
	 */
	public WRSBurstSetInterface getBurstSet(){
		if(_burstSet == null){
			try {
				BurstSetInterface burstSetImpl = getImpl().getBurstSet();
				if(burstSetImpl != null){
					_burstSet = WRSBurstSet.createWRSBurstSet(_session, burstSetImpl);
				}
			} catch (BurstException e) {
				getLog().log(20000, "Unexpected, assuming no burst set", e);
			} catch (RuntimeException e) {
				getLog().log(20000, "Unexpected, assuming no burst set", e);
			}
		}
		return _burstSet;
	}

	public void setBurstSet(WRSBurstSetInterface burstSet) {
		_burstSet = burstSet;
		// Keeps the cached wrapper and the definition pointing at the same burst set, or both at
		// null.
		BurstSetInterface implToSet = burstSet == null ? null : burstSet.getImpl();
		getImpl().setBurstSet(implToSet);
	}

	public BurstDefinitionInterface getImpl() {
		return _impl;
	}

	public int getFormat() {
		return getImpl().getFormat();
	}

	public void setFormat(int format) {
		getImpl().setFormat(format);
	}

	public int getLevel() {
		return getImpl().getLevel();
	}

	public void setLevel(int level) {
		getImpl().setLevel(level);
	}

	/**
	 * Never returns null: if no template is stored, an empty MessageTemplate is created and passed
	 * to the definition through setMessageTemplate.
	 */
	public MessageTemplateInterface getMessageTemplate() {
		MessageTemplateInterface rval = getImpl().getMessageTemplate();
		if(rval == null){
			rval = new MessageTemplate();
			setMessageTemplate(rval);
		}
		return rval;
	}

	public void setMessageTemplate(MessageTemplateInterface message) {
		getImpl().setMessageTemplate(message);
	}

	public boolean getSendDiagnosticEmail() {
		return getImpl().getSendDiagnosticEmail();
	}

	public void setSendDiagnosticEmail(boolean sendDiagnosticEmail) {
		getImpl().setSendDiagnosticEmail(sendDiagnosticEmail);
	}

	public String getReportEntityKey() {
		return getImpl().getReportMetadataEntityKey();
	}
	public void setReportEntityKey(String reportEntityKey) {
		getImpl().setReportMetadataEntityKey(reportEntityKey);
	}

	public int getSection() {
		return getImpl().getSection();
	}

	public void setSection(int section) {
		getImpl().setSection(section);							
	}

	public boolean getAllSections() {
		return getImpl().getAllSections();
	}

	public void setAllSections(boolean allSections) {
		getImpl().setAllSections(allSections);
	}

	/**
	 * Saves through the definition first and only then, if level 20000 is loggable, looks up the
	 * report and URL for the log line. A failure in that lookup is still reported as a
	 * BurstException labelled "save()".
	 */
	public void update() throws BurstException {
		try{
			getImpl().update();
			Log log = _session.getLog(this);
			if(log.willLog(20000)){
				CitationFileInterface report = getReport();
				CitationUrl reportUrl = report == null ? null : report.getCitationUrl();
				CitationUrl burstUrl = getUrl();
				log.log(20000, "Saved burst definition [", burstUrl, "] for report [", reportUrl, "]");
			}
		}
		catch(Exception e){
			throw BurstUtils.processException(e, "save()");
		}

	}

	public boolean delete() throws BurstException {
		try{
			boolean rval = getImpl().delete();
			return rval;
		}
		catch(Exception e){
			throw BurstUtils.processException(e, "delete()");
		}
	}

	public boolean exists() throws BurstException {
		try{
			boolean rval = getImpl().exists();
			return rval;
		}
		catch(Exception e){
			throw BurstUtils.processException(e, "exists()");
		}
	}

	public void setPromptSetName(String promptSetName) {
		getImpl().setPromptSetName(promptSetName);
	}

	public String getPromptSetName() {
		return getImpl().getPromptSetName();
	}

	/**
	 * Sets format 1 and level 0, makes sure a message template exists by calling
	 * getMessageTemplate for that side effect, sets section 0 and turns off the group break value
	 * in the subject.
	 */
	public void setTrivialDefaults() throws BurstException {
		setFormat(1);
		setLevel(0);
		getMessageTemplate();
		setSection(0);
		setGroupBreakValueInSubject(false);
	}
	
	private Log getLog(){
		return _session.getLog(this);
	}

	public boolean isGroupBreakValueInSubject() {
		return getImpl().getGroupBreakValueInSubject();
	}

	public void setGroupBreakValueInSubject(boolean groupBreakValueInSubject) {
		getImpl().setGroupBreakValueInSubject(groupBreakValueInSubject);
	}

}
