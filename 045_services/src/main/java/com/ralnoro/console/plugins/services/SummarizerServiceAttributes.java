/*
 * Appends a summary of a metadata object's keywords to a shared StringBuffer. It writes a resource
 * heading, then either a table with one row per keyword (name and description) or a resource text
 * for the empty case. summarize only rejects null arguments and hands off to the static
 * summarizeKeywords, so callers can use either entry point.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;

final class SummarizerServiceAttributes implements SummarizerInterface {

	private SummarizerServiceAttributes() {
	}

	// SummarizerInterface implementation
	public void summarize(StringBuffer sb, Root root) throws MdException,
			RemoteException {
		if (sb != null && root != null)
			summarizeKeywords(sb, root);
	}

	// Special Methods
	public static void summarizeKeywords(StringBuffer sb, Root root)
			throws MdException, RemoteException {
		try {
			if (root != null && sb != null) {
				// heading
				sb
						.append(RB
								.getStringResource("SummarizerServiceAttributes.heading.txt"));
				// keywords
				Root kw = null;
				// Keywords are iterated as raw objects and cast to Root below. An element of any
				// other type raises ClassCastException, which the catch rethrows as MdException.
				Iterator iter = root.getKeywords(false).iterator();
				if (iter.hasNext()) {
					// open table
					sb
							.append(RB
									.getStringResource("SummarizerServiceAttributes.tableOpen.txt"));
					// header
					sb
							.append(RB
									.getStringResource("SummarizerServiceAttributes.tableHeader.txt"));
					// rows
					while (iter.hasNext()) {
						kw = (Root) iter.next();
						// Each row comes from the tableRow.fmt.txt resource pattern, with the
						// keyword name as the first argument and its description as the second.
						sb.append(Message.format(RB.getResources(),
								("SummarizerServiceAttributes".concat(".tableRow.fmt.txt")),
								kw.getName(), kw.getDesc()));
					}
					// close table
					sb
							.append(RB
									.getStringResource("SummarizerServiceAttributes.tableClose.txt"));
				} else { // none
					sb
							.append(RB
									.getStringResource("SummarizerServiceAttributes.none.txt"));
				}
			}
		} catch (ClassCastException cce) {
			throw new MdException(cce);
		}
	}
}
