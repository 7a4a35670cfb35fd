/*
 * Groups the audit events raised when a job execution starts. Each event is built from a source
 * and an AuditInfo, which are passed unchanged to AuditInfoEvent. Four nested subclasses split
 * manual and scheduled runs into a pre-start event and a start event, and each nested constructor
 * accepts only a DepotFile as source.
 */
package com.ralnoro.svcs.job.client.event;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;

public abstract class JobExecuteEvent extends AuditInfoEvent<Identifiable> {
	private static final long serialVersionUID = 363737549493311114L;

	/**
	 * The base constructor takes any Identifiable, so the narrowing to DepotFile happens only in
	 * the nested constructors. Because the class is abstract, only a nested subclass can be
	 * instantiated.
	 */
	public JobExecuteEvent(Identifiable source, AuditInfo auditInfon) {
		super(source, auditInfon);
	}

	public static class JobExecuteStartPreEvent extends JobExecuteEvent {
		private static final long serialVersionUID = 2366636225365656969L;

		public JobExecuteStartPreEvent(DepotFile source, AuditInfo auditInfon) {
			super(source, auditInfon);
		}
	}

	public static class JobExecuteStartEvent extends JobExecuteEvent {
		private static final long serialVersionUID = 2366636225365656969L;

		public JobExecuteStartEvent(DepotFile source, AuditInfo auditInfon) {
			super(source, auditInfon);
		}
	}

	public static class JobScheduledExecuteStartPreEvent extends JobExecuteEvent {
		private static final long serialVersionUID = 2366636225365656969L;

		public JobScheduledExecuteStartPreEvent(DepotFile source, AuditInfo auditInfon) {
			super(source, auditInfon);
		}
	}

	public static class JobScheduledExecuteStartEvent extends JobExecuteEvent {
		private static final long serialVersionUID = 2366636225365656969L;

		public JobScheduledExecuteStartEvent(DepotFile source, AuditInfo auditInfon) {
			super(source, auditInfon);
		}
	}
}
