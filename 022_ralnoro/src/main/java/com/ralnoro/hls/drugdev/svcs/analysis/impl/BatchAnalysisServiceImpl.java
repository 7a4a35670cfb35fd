/*
 * Wraps AnalysisService delete and state-change calls so that callers get an ActionStatus instead
 * of exceptions. Each outcome, whether success or a caught exception, becomes one entry keyed by
 * an item path, with a message key from AnalysisMessages resolved through the shared
 * MessageSourceAccessor. Only the argument assertions throw, and they do so before any status is
 * built. The analysis service has to be injected before either operation is called.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisDescriptor;
import com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisService;
import com.ralnoro.hls.drugdev.svcs.analysis.client.BatchAnalysisService;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisNotFoundException;
import com.ralnoro.hls.drugdev.svcs.analysis.client.exception.AnalysisStateException;
import com.ralnoro.hls.drugdev.svcs.common.client.Stateable;
import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.impl.ActionStatusHelper;
import com.ralnoro.svcs.content.repository.client.exception.CheckedoutException;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemLockedException;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.validation.client.ValidationException;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

/**
 * Default implementation of the {@link BatchAnalysisService}.
 */
public class BatchAnalysisServiceImpl implements BatchAnalysisService
{
	/**
	 * Used only when a Throwable falls through to the catch-all branch.
	 */
	private static final Log log = LogFactory.getLog(BatchAnalysisServiceImpl.class.getName());
	
	/**
	 * Defaults to the analysis bundle accessor; setMessageSource can replace it, and each call
	 * hands the current value to its ActionStatusHelper.
	 */
	private MessageSourceAccessor messageSource = AnalysisMessages.getAccessor();
	
	private AnalysisService analysisService;

	/**
	 * Sets the {@link AnalysisService} instance to use.
	 * 
	 * @param service The AnalysisService instance to use.
	 */
	@Required
	public void setAnalysisService(AnalysisService service)
	{
		// If this is never set, the service call throws a NullPointerException inside the try
		// block, and that is reported as an unexpected-error entry.
		this.analysisService = service;
	}

	/**
	 * Sets the message source accessor used to get messages by locale.
	 * 
	 * @param messageSource The message source accessor to use.
	 */
	public void setMessageSource(MessageSourceAccessor messageSource)
	{
		this.messageSource = messageSource;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.hls.drugdev.svcs.analysis.client.BatchAnalysisService#deleteAnalyses(java.util.List)
	 */
	@SuppressWarnings("unchecked")
	public ActionStatus deleteAnalyses(List<? extends AnalysisDescriptor> ads)
	{
		// A null or empty list throws IllegalArgumentException here, so the caller gets no status
		// at all.
		Assert.notEmpty(ads, "Analysis descriptors are required");
		
		ActionStatusHelper ash = new ActionStatusHelper(this.messageSource, 
			new ActionStatus(AnalysisMessages.DELETE));
		
		for (AnalysisDescriptor ad : ads)
		{
			// The path is read before the call so that every failure entry is keyed by the
			// descriptor that failed.
			String path = ad.getPath();
			
			try
			{
				// One delete can return several paths, and each gets its own OK entry. For
				// example, with two descriptors where the first returns three paths, the status
				// gets three OK entries plus one entry for the second descriptor. A failure on one
				// descriptor does not stop the loop.
				List<String> paths = this.analysisService.deleteAnalysis(ad);
				
				for (String p : paths)
					ash.addActionStatusEntry(p, AnalysisMessages.DELETE_OK, new Object[0]);
			}
			catch(AnalysisNotFoundException e)
			{
				ash.addActionStatusEntry(path, AnalysisMessages.DELETE_ERROR_ITEM_MISSING, new Object[0]);
			}
			catch(CheckedoutException e)
			{
				ash.addActionStatusEntry(path, AnalysisMessages.DELETE_ERROR_ITEM_CHECKEDOUT, new Object[0]);
			}
			catch(RepositoryItemLockedException e)
			{
				ash.addActionStatusEntry(path, AnalysisMessages.DELETE_ERROR_ITEM_LOCKED, new Object[0]);
			}
			catch(PermissionRequiredAccessDeniedException e)
			{
				ash.addActionStatusEntry(path, AnalysisMessages.DELETE_ERROR_ACCESS_DENIED_PERMISSION, new Object[0]);
			}
			catch(PrivilegeRequiredAccessDeniedException e)
			{
				ash.addActionStatusEntry(path, AnalysisMessages.DELETE_ERROR_ACCESS_DENIED_PRIVILEGE, new Object[0]);
			}
			catch(Throwable t)
			{
				// This branch also catches Errors and runtime exceptions; the stack trace goes to
				// the log and the exception message, possibly null, becomes the single message
				// argument.
				log.error("An unexpected error occurred deleting analysis", t);
				
				ash.addActionStatusEntry(path, AnalysisMessages.DELETE_ERROR_UNEXPECTED_ERROR, 
					new Object[]{t.getMessage()});
			}
		}	
		
		// Closes the helper and returns the status holding every entry added above.
		return ash.endAndGetActionStatus(); 
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.hls.drugdev.svcs.analysis.client.BatchAnalysisService#setAnalysisState(com.ralnoro.hls.drugdev.svcs.analysis.client.AnalysisDescriptor, com.ralnoro.hls.drugdev.svcs.common.client.Stateable.State, java.lang.String, boolean)
	 */
	@SuppressWarnings("unchecked")
	public ActionStatus setAnalysisState(AnalysisDescriptor ad, Stateable.State s, String c,
			boolean includeProject)
	{
		// Both checks throw IllegalArgumentException; the comment c may be null and is passed
		// through unchecked.
		Assert.notNull(ad, "Analysis descriptor is required");
		Assert.notNull(s, "Analysis state is required");
		
		ActionStatusHelper ash = new ActionStatusHelper(this.messageSource, 
			new ActionStatus(AnalysisMessages.SET_STATE));
		
		String path = ad.getPath();
		
		try
		{
			// The returned value, if any, is ignored; only whether the call throws decides the
			// entry.
			this.analysisService.setAnalysisState(ad, s, c, includeProject);			
			
			// This entry is added only when the call returns normally.
			ash.addActionStatusEntry(path, AnalysisMessages.SET_STATE_OK, new Object[0]);
		}
		catch (AnalysisNotFoundException e)
		{
			ash.addActionStatusEntry(path, AnalysisMessages.SET_STATE_ERROR_ITEM_MISSING, new Object[0]);
		}
		catch(AnalysisStateException e)
		{
			ash.addActionStatusEntry(path, AnalysisMessages.SET_STATE_ERROR_ILLEGAL_STATE, new Object[0]);
		}
		catch(CheckedoutException e)
		{
			ash.addActionStatusEntry(path, AnalysisMessages.SET_STATE_ERROR_ITEM_CHECKEDOUT, new Object[0]);
		}
		catch(ValidationException e)
		{
			// The validation message is passed as the argument so the resolved text can include
			// it.
			ash.addActionStatusEntry(path, AnalysisMessages.SET_STATE_ERROR_VALIDATION,
				new Object[]{e.getMessage()});
		}
		catch(PermissionRequiredAccessDeniedException e)
		{
			ash.addActionStatusEntry(path, AnalysisMessages.SET_STATE_ERROR_ACCESS_DENIED_PERMISSION, new Object[0]);
		}
		catch(PrivilegeRequiredAccessDeniedException e)
		{
			ash.addActionStatusEntry(path, AnalysisMessages.SET_STATE_ERROR_ACCESS_DENIED_PRIVILEGE, new Object[0]);
		}
		catch(Throwable t)
		{
			log.error("An unexpected error occurred deleting analysis", t);
			
			ash.addActionStatusEntry(path, AnalysisMessages.SET_STATE_ERROR_UNEXPECTED_ERROR, 
				new Object[]{t.getMessage()});
		}
		
		// Returns a status that normally holds a single entry for the descriptor's path.
		return ash.endAndGetActionStatus();
	}
}
