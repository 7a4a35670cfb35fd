/*
 * Turns analysis events into audit records. getRegisteredEventClasseNames lists the seven event
 * classes it accepts, and audit always returns the event's own AuditInfo first. For create,
 * restore and logical delete it adds two more records linking the analysis and its parent project.
 * Create and restore add an "associated" record on the analysis and an analysisAdded record on the
 * project. Logical delete adds "disassociated" and analysisRemoved records instead, and every
 * other event yields its own AuditInfo alone.
 */
package com.ralnoro.hls.drugdev.svcs.analysis.impl;

import com.ralnoro.hls.drugdev.svcs.analysis.client.Analysis;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisCreateEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisDeleteEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisLogicalDeleteEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisRenameEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisRestoreEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisStateChangedEvent;
import com.ralnoro.hls.drugdev.svcs.analysis.server.event.AnalysisEvent.AnalysisUpdateEvent;
import com.ralnoro.hls.drugdev.svcs.project.client.ProjectDescriptor;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.security.audit.server.AuditUtils;
import com.ralnoro.svcs.security.audit.server.EventAuditor;
import com.ralnoro.svcs.type.server.TypeHelper;

import java.util.Arrays;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class AnalysisEventAuditor implements EventAuditor
{
	private static final String ACTION_ANALYSIS_ADDED = "analysisAdded";
	private static final String ACTION_ANALYSIS_REMOVED = "analysisRemoved";
	
	private TypeHelper typeHelper;
	
	@Required
	public void setTypeHelper(TypeHelper typeHelper)
	{
		this.typeHelper = typeHelper;
	}

	public List<String> getRegisteredEventClasseNames()
	{
		// Arrays.asList gives a fixed-size list, so callers cannot add to it.
		return Arrays.asList(new String[]{
				AnalysisCreateEvent.class.getName(),
				AnalysisUpdateEvent.class.getName(),	
				AnalysisLogicalDeleteEvent.class.getName(),
				AnalysisDeleteEvent.class.getName(),	
				AnalysisRestoreEvent.class.getName(),
				AnalysisRenameEvent.class.getName(),				
				AnalysisStateChangedEvent.class.getName()
		});
	}

	/**
	 * Branches are tested in order. An event of none of the three special types must still be an
	 * AnalysisEvent, or the cast in the final branch throws ClassCastException.
	 */
	public List<AuditInfo> audit(Event<?> event)
	{
		if(event instanceof AnalysisCreateEvent) {
			AnalysisCreateEvent e = (AnalysisCreateEvent)event;
			ProjectDescriptor parent = e.getParent();
			// The record made on the analysis carries the parent project as its detail.
			AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(),"associated");
			// typeHelper must be set through the required setter before audit runs, or this call
			// throws NullPointerException.
			AuditUtils.addAuditDetail(associated, parent.getObjectType(), parent.getIdentifier(), typeHelper.getTypeDisplayName(parent.getObjectType()), null, parent.getName());
			// The second record is made against the parent project itself, with the analysis as
			// its detail.
			AuditInfo added = AuditUtils.generateAuditInfo(parent, ACTION_ANALYSIS_ADDED);
			AuditUtils.addAuditDetail(added, ((Analysis)e.getSource()).getObjectType(), ((Analysis)e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((Analysis)e.getSource()).getObjectType()), null, ((Analysis)e.getSource()).getName());
			return Arrays.asList(new AuditInfo[]{e.getAuditInfo(),associated,added});
		} else if(event instanceof AnalysisLogicalDeleteEvent) {
			AnalysisLogicalDeleteEvent e = (AnalysisLogicalDeleteEvent)event;
			ProjectDescriptor parent = e.getParent();		
			AuditInfo disassociated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(),"disassociated");
			// For logical delete the name goes in the argument before the last and null goes last,
			// the reverse of the create and restore calls.
			AuditUtils.addAuditDetail(disassociated, parent.getObjectType(), parent.getIdentifier(), typeHelper.getTypeDisplayName(parent.getObjectType()), parent.getName(), null);
			AuditInfo removed = AuditUtils.generateAuditInfo(parent, ACTION_ANALYSIS_REMOVED);
			AuditUtils.addAuditDetail(removed, ((Analysis)e.getSource()).getObjectType(), ((Analysis)e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((Analysis)e.getSource()).getObjectType()), ((Analysis)e.getSource()).getName(), null);
			return Arrays.asList(new AuditInfo[]{e.getAuditInfo(),disassociated,removed});
		} else if(event instanceof AnalysisRestoreEvent){
			AnalysisRestoreEvent e = (AnalysisRestoreEvent)event;
			ProjectDescriptor parent = e.getParent();
			AuditInfo associated = AuditUtils.generateAuditInfo((Identifiable)e.getSource(),"associated");
			AuditUtils.addAuditDetail(associated, parent.getObjectType(), parent.getIdentifier(), typeHelper.getTypeDisplayName(parent.getObjectType()), null, parent.getName());
			AuditInfo added = AuditUtils.generateAuditInfo(parent, ACTION_ANALYSIS_ADDED);
			AuditUtils.addAuditDetail(added, ((Analysis)e.getSource()).getObjectType(), ((Analysis)e.getSource()).getIdentifier(), typeHelper.getTypeDisplayName(((Analysis)e.getSource()).getObjectType()), null, ((Analysis)e.getSource()).getName());
			return Arrays.asList(new AuditInfo[]{e.getAuditInfo(),associated,added});
		} else {
			AnalysisEvent e = (AnalysisEvent)event;
			return Arrays.asList(new AuditInfo[]{e.getAuditInfo()});
		}
	}

}
