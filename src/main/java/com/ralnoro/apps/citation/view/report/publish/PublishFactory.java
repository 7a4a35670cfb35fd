/*
 * Builds publishers that hand a saved report's link to a channel. The factory method checks the
 * session and the transport kind, then returns a ReportLinkPublisher. Its setters must run before
 * publish, which reads the channel, name, description and expiration fields. From these and the
 * report's saved file it builds one ResultPackage and sends it through a ChannelTransport bound to
 * the session context. Any failure inside publish surfaces as a PublishException.
 */
package com.ralnoro.apps.citation.view.report.publish;

import com.ralnoro.apps.citation.model.report.WebReportInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationFileInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.publish.ChannelTransport;
import com.ralnoro.services.publish.ReferenceEntry;
import com.ralnoro.services.publish.ResultPackage;

/**
 * Makes the publishers of reports. A report is published to a channel as a package holding a
 * link to the saved report, named and described as asked and kept for the given number of days;
 * the channel's own transport (archive or WebDAV) delivers it.
 */
public final class PublishFactory {

	private PublishFactory() {
	}

	/**
	 * @param transport the kind of channel published to: ChannelInterface.ARCHIVE_TRANSPORT or
	 *            ChannelInterface.WEBDAV_TRANSPORT
	 * @throws PublishException for any other kind, or without a session
	 */
	public static IPublishReport newPublishReportInstance(int transport, SessionScopeManager session) throws PublishException {
		// The session is checked here so the publisher can later take its context and log without
		// further null checks.
		if (session == null)
			throw new PublishException(new IllegalArgumentException("session"), "Publishing needs a session");
		// Both accepted kinds yield the same publisher, and the kind itself is not kept;
		// ChannelTransport is given only the channel set later.
		if (transport != ChannelInterface.ARCHIVE_TRANSPORT && transport != ChannelInterface.WEBDAV_TRANSPORT)
			throw new PublishException(new IllegalArgumentException(String.valueOf(transport)),
					"Reports cannot be published over channel transport " + transport);
		return new ReportLinkPublisher(session);
	}

	private static final class ReportLinkPublisher implements IPublishReport {
		/**
		 * Milliseconds in one day, 86,400,000, held as a long so the expiration product is
		 * computed in long arithmetic.
		 */
		private static final long DAY_MSEC = 24L * 60 * 60 * 1000;

		private final SessionScopeManager _session;
		/**
		 * These fields stay null or zero until their setters run; publish requires only the
		 * channel.
		 */
		private ChannelInterface _channel;
		private String _reportName;
		private String _description;
		/**
		 * Zero or a negative number means the package gets no expiration time.
		 */
		private int _expirationDays;

		ReportLinkPublisher(SessionScopeManager session) {
			_session = session;
		}

		public void setChannel(ChannelInterface channel) {
			_channel = channel;
		}

		public void setReportName(String reportName) {
			_reportName = reportName;
		}

		public void setDescription(String description) {
			_description = description;
		}

		public void setExpiration(int days) {
			_expirationDays = days;
		}

		public void publish(WebReportInterface report) throws PublishException {
			// Checked outside the try, so this message reaches the caller without being rewrapped
			// as a generic failure.
			if (_channel == null)
				throw new PublishException(new IllegalStateException("channel"), "No channel was chosen to publish to");
			try {
				CitationFileInterface file = report.getCitationFileInterface();
				// A report without a saved file has no URL to link to; this exception is caught
				// below and wrapped.
				if (file == null)
					throw new IllegalStateException("The report must be saved before it is published");
				ResultPackage pkg = new ResultPackage();
				// Without an explicit name the package takes the saved file's name without its
				// extension.
				pkg.setName(_reportName != null ? _reportName : file.getCitationUrl().getFileNameWOExtension());
				if (_description != null)
					pkg.setAbstract(_description);
				if (_expirationDays > 0)
					pkg.setExpirationDateTime(System.currentTimeMillis() + _expirationDays * DAY_MSEC);
				// The package holds a single reference entry of type "URL" pointing at the saved
				// report, not the report's content.
				pkg.addEntry(new ReferenceEntry(file.getCitationUrl().toUrlStr(), "URL"));
				ChannelTransport transport = new ChannelTransport(_channel, null, _session.getSessionContext());
				transport.publishResultPackage(pkg, true);
				// Reached only when the transport returned without throwing.
				_session.getLog(this).log(Log.INFO, "Published ", pkg.getName(), " to channel ", _channel.getName());
			} catch (Exception e) {
				// Catches everything thrown above, including the unsaved-report check, so callers
				// only ever see PublishException.
				throw new PublishException(e, "Publishing report " + _reportName + " failed");
			}
		}
	}
}
