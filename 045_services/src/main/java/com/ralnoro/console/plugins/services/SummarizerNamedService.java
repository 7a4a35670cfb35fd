/*
 * Appends HTML summaries of named services. For each one it writes a binding table with name and
 * type, the named component's name, and a list of its naming services. summarizeNamedService
 * renders one service and rethrows remote failures as MdException. summarizeNamedServices writes a
 * heading, calls it for each named service of a deployed component, and reports errors to the user
 * instead of throwing them.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class SummarizerNamedService implements SummarizerInterface {

	// HTML template for each table row showing an attribute and its value
	private final static String HTML_TR_TD = "<TR><TD ALIGN=\"RIGHT\" VALIGN=\"TOP\">{0}</TD><TD ALIGN=\"LEFT\" VALIGN=\"TOP\">{1}</TD></TR>";

	private SummarizerNamedService() {
		// prevent construction
	}

	@Override
	public final void summarize(StringBuffer sb, Root root)
			throws MdException {
		// A null buffer or root throws IllegalArgumentException here. The root is cast without a
		// type check, so a root that is not a NamedService raises ClassCastException.
		if (sb != null && root != null) {
			com.ralnoro.metadata.remote.NamedService ns = (com.ralnoro.metadata.remote.NamedService) root;
			SummarizerNamedService.summarizeNamedService(sb, ns);
		} else {
			throw new IllegalArgumentException();
		}
	}

	public static final void summarizeNamedService(StringBuffer sb, com.ralnoro.metadata.remote.NamedService ns) throws MdException {
		try {
			String out = null;
			if (ns != null && sb != null) {
				// add binding header
				out = RB.getStringResource("SummarizerNamedService.binding.txt");
				sb.append(out);
				// start templated table
				sb.append("<TABLE>");
				// 1. summarize binding name
				out = null;
				out = Message
						.format(HTML_TR_TD,
								RB.getStringResource("SummarizerNamedService.bindingName.txt"),
								ns.getServiceName());
				sb.append(out);
				// 2. summarize binding type
				out = null;
				out = Message
						.format(HTML_TR_TD,
								RB.getStringResource("SummarizerNamedService.bindingType.txt"),
								ns.getType());
				sb.append(out);
				// end templated table
				sb.append("</TABLE>");
				// summarize named component
				// heading for named component
				out = null;
				out = RB.getStringResource("SummarizerNamedService.namedComponent.txt");
				sb.append(out);
				DeployedComponent namedComp = ns.getNamedComponent();
				out = null;
				// With no named component, the resource text replaces the name, so the heading is
				// always followed by content.
				if (namedComp != null) {
					out = namedComp.getName();
				} else {
					out = RB.getStringResource("SummarizerNamedService.noNamedComponentDefined.fmt.txt");
				}
				sb.append(out);
				// summarize naming services
				// heading for naming services
				out = null;
				out = RB.getStringResource("SummarizerNamedService.namingServices.txt");
				sb.append(out);
				// list of naming services
				Iterator generator = ns.getNamingServices(false).iterator();
				// An empty naming-service list gets the resource message instead of an empty UL.
				if (generator.hasNext()) {
					sb.append("<UL>");
					String name = null;
					while (generator.hasNext()) {
						// namedComp is reused for each naming service. Entries are cast to
						// DeployedComponent, and those with a null name are skipped.
						namedComp = (DeployedComponent) generator.next();
						name = namedComp.getName();
						if (name != null) {
							out = Message.format("<LI>{0}</LI>", name);
							sb.append(out);
						}
					}
					// end list of naming services
					sb.append("</UL>");
				} else {
					// output the fact that there are no naming services defined
					out = RB.getStringResource("SummarizerNamedService.noNamingServicesDefined.fmt.txt");
					sb.append(out);
				}
			}
		}
		catch (RemoteException e) {
			throw new MdException(e);
		}
	}

	public static final void summarizeNamedServices(StringBuffer sb,
			DeployedComponent cs) {
		try {
			if (cs != null && sb != null) {
				// add heading
				sb.append(RB.getStringResource("SummarizerNamedService.namedServices.txt"));
				// find named services for the deployed component
				List nss = cs.getNamedServices();
				// Zero named services yields a one-item list holding the no-named-services text;
				// otherwise each service appends its own headed block, in list order.
				int count = nss.size();
				com.ralnoro.metadata.remote.NamedService ns = null;
				if (count > 0) {
					Iterator iter = nss.iterator();
					while (iter.hasNext()) {
						ns = (com.ralnoro.metadata.remote.NamedService) iter.next();
						summarizeNamedService(sb, ns);
					}
				} else {
					sb.append("<UL><LI>");
					sb.append(RB.getStringResource("SummarizerNamedService.noNamedServices.txt"));
					sb.append("</LI></UL>");
				}
			}
		} catch (MdException ex) {
			MessageUtil.displayMessage(ex.getLocalizedMessage(),
					0);
		} catch (RemoteException ex1) {
			MessageUtil.displayRemoteExceptionMessage(ex1);
		} catch (ClassCastException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(),
					0);
		}
	}
}
