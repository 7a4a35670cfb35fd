/*
 * Appends a summary of a deployed component's service types to a StringBuffer. It writes a
 * resource heading, then an HTML unordered list of interface names, or a resource text when there
 * are none. summarize accepts any Root but acts only on a DeployedComponent, and leaves the work
 * to the static summarizeServiceTypes. That method turns a RemoteException from the remote calls
 * into MdException.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Iterator;

public class SummarizerServiceTypes implements SummarizerInterface {

	// Special Constructors
	private SummarizerServiceTypes() {
	}

	// SummarizerInterface implementation
	public final void summarize(StringBuffer sb, Root root) throws MdException {
		if (sb != null && root != null && root instanceof DeployedComponent)
			summarizeServiceTypes(sb, (DeployedComponent) root);
	}

	// Special Methods
	public static final void summarizeServiceTypes(StringBuffer sb,
			DeployedComponent deployedComponent) throws MdException {
		try {
			String msg = null;
			if (deployedComponent != null && sb != null) {
				msg = RB
						.getStringResource("SummarizerServiceTypes.serviceTypes.txt");
				sb.append(msg);
				Iterator iter = deployedComponent.getServiceTypes(false)
						.iterator();
				// The check is made before the list is opened, so an empty collection yields the
				// "no service types" text rather than an empty list.
				if (iter.hasNext()) {
					Object obj = null;
					ServiceType serviceType = null;
					String interfaceName = null;
					sb.append("<UL>");
					while (iter.hasNext()) {
						obj = iter.next();
						// Elements that are not ServiceType, and service types with a null
						// interface name, produce no output. If every element is skipped, the UL
						// tags are still written with nothing between them.
						if (obj instanceof ServiceType) {
							serviceType = (ServiceType) obj;
							// - <LI> interfaceName </LI>
							interfaceName = serviceType.getInterfaceName();
							if (interfaceName != null) {
								msg = Message.format("<LI>{0}</LI>", interfaceName);
								sb.append(msg);
							}
						}
					}
					sb.append("</UL>");
				} else {
					msg = RB
							.getStringResource("SummarizerServiceTypes.noServiceTypesDefined.fmt.txt");
					sb.append(msg);
				}
			}
		} catch (RemoteException re) {
			throw new MdException(re);
		}
	}
}
