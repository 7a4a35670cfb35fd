/*
 * Appends an event broker summary for a service component as three bordered HTML tables: the
 * default event, thread and event resource limits, and connections. Each setting row looks up a
 * named property through getProperty and shows its default value. The connections table also lists
 * the property sets that feed the component's first initialization process, giving each set's name
 * and role. Any RemoteException, including those from getProperty's lookups, leaves the method as
 * an MdException.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class SummarizerEventBrokerService implements SummarizerInterface {

	/**
	 * Two-cell row pattern: argument 0 fills the right-aligned label cell and argument 1 fills the
	 * left-aligned value cell.
	 */
	private final static String HTML_TR_TD = "<TR><TD ALIGN=\"RIGHT\" VALIGN=\"TOP\">{0}</TD><TD ALIGN=\"LEFT\" VALIGN=\"TOP\">{1}</TD></TR>";

	private SummarizerEventBrokerService() {
	}

	@Override
	public final void summarize(StringBuffer sb, Root root)
			throws MdException {
		// A null buffer, or a root of another type, gives no output.
		if (sb != null && root != null && root instanceof ServiceComponent) {
			ServiceComponent sc = (ServiceComponent) root;
			SummarizerEventBrokerService.summarizeEventBrokerService(sb, sc);
		}
	}

	public static final void summarizeEventBrokerService(StringBuffer data,
			ServiceComponent serviceComp) throws MdException {
		try {
			if (serviceComp != null && data != null) {
				// add heading
				data.append(RB.getStringResource("SummarizerEventBrokerService.defaults.txt"));
				// read Event Broker settings
				// table header
				data.append("<TABLE BORDER=\"1\">");
				// add default value
				data.append(Message
						.format(HTML_TR_TD,
								RB.getStringResource("SummarizerEventBrokerService.defaultEvent.txt"),
								getProperty(serviceComp, "DEFAULT_EVENT")));
				// table footer
				data.append("</TABLE>");
				// sub-heading of properties to be shown next
				data.append(RB.getStringResource("SummarizerEventBrokerService.resources.txt"));
				// table header
				data.append("<TABLE BORDER=\"1\">");
				// add eventThread property
				data.append(Message
						.format(HTML_TR_TD,
								RB.getStringResource("SummarizerEventBrokerService.eventThreads.txt"),
								getProperty(serviceComp, "EVENTMGR_THREADS")));
				// add maxEvent property
				data.append(Message
						.format(HTML_TR_TD,
								RB.getStringResource("SummarizerEventBrokerService.maxEvents.txt"),
								getProperty(serviceComp,
										"EVENTMGR_MAX_EVENTS")));
				// add maxThreads property
				data.append(Message
						.format(HTML_TR_TD,
								RB.getStringResource("SummarizerEventBrokerService.maxThreads.txt"),
								getProperty(serviceComp,
										"THREADPOOL_MAX_THREADS")));
				// add minSpareThreads property
				data.append(Message
						.format(HTML_TR_TD,
								RB.getStringResource("SummarizerEventBrokerService.minSpareThreads.txt"),
								getProperty(serviceComp,
										"THREADPOOL_MIN_SPARE_THREADS")));
				// add maxSpareThreads property
				data.append(Message
						.format(HTML_TR_TD,
								RB.getStringResource("SummarizerEventBrokerService.maxSpareThreads.txt"),
								getProperty(serviceComp,
										"THREADPOOL_MAX_SPARE_THREADS")));
				// table footer
				data.append("</TABLE>");
				// sub-heading of properties to be shown next
				data.append(RB.getStringResource("SummarizerEventBrokerService.connections.txt"));
				// table header
				data.append("<TABLE BORDER=\"1\">");
				// add adminPort property
				data.append(Message.format(HTML_TR_TD, RB.getStringResource("SummarizerEventBrokerService.adminPort.txt"), getProperty(serviceComp, "ADMIN_PORT")));

				// find transform information
				List init = serviceComp.getInitProcesses();
				// A null or empty init process list leaves the connections table with only the
				// admin port row.
				if (init != null) {
					if (init.size() != 0) {
						// Only the first init process is read, as a Transformation. Sources that
						// are PropertySet become name-and-role rows, and other source types are
						// skipped.
						Transformation t = (Transformation) init.get(0);
						Iterator inputs = t.getTransformationSources().iterator();
						while (inputs.hasNext()) {
							Object next = inputs.next();
							if (next instanceof PropertySet) {
								PropertySet set = (PropertySet) next;
								data.append(Message.format(HTML_TR_TD, set
										.getName(), set.getSetRole()));
							}
						}
					}
				}
				// table footer
				data.append("</TABLE>");
			}
		} catch (RemoteException ex) {
			throw new MdException(ex);
		}
	}

	/**
	 * Scans the component's properties in order, stops at the first whose property name equals
	 * propName, and returns its default value; if none matches, the result is an empty string. For
	 * example, with properties ADMIN_PORT then DEFAULT_EVENT, asking for DEFAULT_EVENT reads two
	 * entries and returns the second's default value.
	 */
	private static String getProperty(ServiceComponent sc, String propName)
			throws MdException {
		String result = "";
		try {
			String currentPropName = "";
			Iterator iter = sc.getProperties().iterator();
			Property prop = null;
			// The condition tests the name read in the previous pass, so iteration stops right
			// after the match and prop still refers to it.
			while (iter.hasNext() && !currentPropName.equals(propName)) {
				prop = (Property) iter.next();
				currentPropName = prop.getPropertyName();
			}
			// After the loop, currentPropName is either the match or the last name read, so this
			// check separates found from not found. An empty property list leaves it as the empty
			// string.
			if (currentPropName.equals(propName)) {
				result = prop.getDefaultValue();
			}
		} catch (RemoteException ex) {
			throw new MdException(ex);
		}
		return result;
	}
}
