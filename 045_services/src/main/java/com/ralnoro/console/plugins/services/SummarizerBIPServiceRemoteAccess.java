/*
 * Appends a remote-access section for a service component: a heading, then a one-row table stating
 * whether remote access is enabled. The public static method writes the frame and the private
 * helper writes the row. A RemoteException from the metadata call is rethrown wrapped in
 * MdException.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;

import java.rmi.RemoteException;

public class SummarizerBIPServiceRemoteAccess implements SummarizerInterface {

	private SummarizerBIPServiceRemoteAccess() {
	}

	@Override
	public final void summarize(StringBuffer sb, Root root)
			throws MdException {
		// A null buffer, or a root that is not a ServiceComponent, is ignored without output.
		if (sb != null && root != null && root instanceof ServiceComponent) {
			ServiceComponent cs = (ServiceComponent) root;
			SummarizerBIPServiceRemoteAccess.summarizeBIPServiceRemoteAccess(sb, cs);
		}
	}

	public static final void summarizeBIPServiceRemoteAccess(StringBuffer sb,
			ServiceComponent sc) throws MdException {
		if (sc != null && sb != null) {
			// add header
			sb.append(RB.getStringResource("SummarizerBIPServiceRemoteAccess.remoteAccess.txt"));
			// start table
			sb.append("<TABLE>");
			// does this service allow remote access?
			summarizeRemoteAccess(sb, sc);
			// end table
			sb.append("</TABLE>");
		}
	}

	private final static void summarizeRemoteAccess(StringBuffer sb,
			ServiceComponent sc) throws MdException {
		if (sb != null && sc != null) {
			try {
				// start row
				sb.append("<TR><TD ALIGN=\"LEFT\" VALIGN=\"TOP\">");
				// Only the value 1 counts as enabled; 0 or any other value shows the disabled
				// text.
				if (sc.getIsRemotelyAccessible() == 1) {
					sb.append(RB.getStringResource("SummarizerBIPServiceRemoteAccess.remoteAccessEnabled.txt"));
				} else {
					sb.append(RB.getStringResource("SummarizerBIPServiceRemoteAccess.remoteAccessDisabled.txt"));
				}
				// end row
				sb.append("</TD></TR>");
			} catch (RemoteException e) {
				throw new MdException(e);
			}
		}
	}
}
