/*
 * Appends a summary of a TCP/IP connection to a StringBuffer as a bordered HTML table. The table
 * has three rows: host name, port and application protocol, each with a label taken from a
 * resource. summarize acts only on a TCPIPConnection and hands off to the static
 * summarizeTCPIPConnection, which wraps a RemoteException from the remote getters in MdException.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

public class SummarizerTCPIPConnection implements SummarizerInterface {

	// Constant Values
	private static final String HTML_TR_TD_TD = "<TR><TD ALIGN=\"RIGHT\" VALIGN=\"TOP\">{0}</TD>"
			+ "<TD ALIGN=\"LEFT\" VALIGN=\"TOP\">{1}</TD></TR>";

	// Special Constructors
	private SummarizerTCPIPConnection() {
	}

	// SummarizerInterface implementation
	public final void summarize(StringBuffer sb, Root root) throws MdException {
		if (sb != null && root != null && root instanceof TCPIPConnection)
			summarizeTCPIPConnection(sb, (TCPIPConnection) root);
	}

	public static final void summarizeTCPIPConnection(StringBuffer sb,
			TCPIPConnection tcpipConnection) throws MdException {
		if (tcpipConnection != null && sb != null) {
			String msg = null;
			// A RemoteException partway through leaves the heading and any rows already appended
			// in sb, without the closing table tag.
			try {
				// heading
				sb
						.append(RB
								.getStringResource("SummarizerTCPIPConnection.tcpipConnection.txt"));
				// table
				sb.append("<TABLE BORDER=\"1\">");
				// -rows
				msg = Message.format(HTML_TR_TD_TD, RB
						.getStringResource("SummarizerTCPIPConnection.hostName.txt"),
						tcpipConnection.getHostName());
				sb.append(msg);
				msg = Message.format(HTML_TR_TD_TD, RB
						.getStringResource("SummarizerTCPIPConnection.port.txt"),
						Integer.toString(tcpipConnection.getPort()));
				sb.append(msg);
				msg = Message.format(HTML_TR_TD_TD, RB
						.getStringResource("SummarizerTCPIPConnection.applicationProtocol.txt"),
						tcpipConnection.getApplicationProtocol());
				sb.append(msg);
				// -close table
				sb.append("</TABLE>");
			} catch (RemoteException re) {
				throw new MdException(re);
			}
		}
	}
}
