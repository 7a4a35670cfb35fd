/*
 * Renders an HTML section listing the components that use a service component: a resource heading,
 * then either a bulleted list or a no-dependencies message. The instance method only checks its
 * arguments and type, then delegates to the static method, which callers can also invoke directly.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;

public class SummarizerBIPServiceDependencies implements SummarizerInterface {

	private SummarizerBIPServiceDependencies() {
	}

	@Override
	public final void summarize(StringBuffer sb, Root root)
			throws MdException, RemoteException {
		// A null buffer, or a root that is not a ServiceComponent, leaves the buffer untouched.
		if (sb != null && root != null && root instanceof ServiceComponent) {
			ServiceComponent sc = (ServiceComponent) root;
			SummarizerBIPServiceDependencies.summarizeServiceDependencies(sb,
					sc);
		}
	}

	public static final void summarizeServiceDependencies(StringBuffer sb,
			ServiceComponent sc) throws MdException, RemoteException {
		String out = null;
		if (sc != null && sb != null) {
			// add a heading for this section
			out = RB.getStringResource("SummarizerBIPServiceDependencies.serviceDependencies.txt");
			sb.append(out);
			// summarize service dependencies using a nested list
			Iterator iter = sc.getUsingComponents().iterator();
			Object o = null;
			DeployedComponent dc = null;
			String row = null;
			// An empty collection gets the no-dependencies text instead of an empty list.
			if (iter.hasNext()) {
				sb.append("<UL>");
				while (iter.hasNext()) {
					o = null;
					o = iter.next();
					// Entries that are not DeployedComponent are skipped, so a collection holding
					// none of them still yields an empty UL pair.
					if (o instanceof DeployedComponent) {
						dc = null;
						dc = (DeployedComponent) o;
						row = null;
						// The resource pattern receives the FQID as argument 0 and the name as
						// argument 1, and the result is then wrapped in an LI element.
						row = Message
								.format(RB.getResources(),
										"SummarizerBIPServiceDependencies.serviceDependencies.item.fmt.txt",
										dc.getFQID(),
										dc.getName());
						out = null;
						out = Message.format("<LI>{0}</LI>", row);
						sb.append(out);
					}
				}
				sb.append("</UL>");
			} else {
				// echo that there were no dependencies
				out = null;
				out = RB.getStringResource("SummarizerBIPServiceDependencies.noServiceDependencies.txt");
				sb.append(out);
			}
		}
	}
}
