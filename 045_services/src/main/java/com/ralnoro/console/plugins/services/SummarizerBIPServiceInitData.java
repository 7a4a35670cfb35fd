/*
 * Appends an initialization-data section for a service component as one bordered two-column HTML
 * table. The entry method writes the heading and table tags and fills the rows in a fixed order:
 * factory class, initialization data view, then one row per stored configuration. Remote failures
 * in the factory, view and property loop are rethrown wrapped in MdException. Failures while
 * reading a single configuration are shown to the user, and the remaining rows still render.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Iterator;

public class SummarizerBIPServiceInitData implements SummarizerInterface {

	private SummarizerBIPServiceInitData() {
	}

	@Override
	public final void summarize(StringBuffer sb, Root root)
			throws MdException {
		// A null buffer, or a root that is not a ServiceComponent, produces no output.
		if (sb != null && root != null && root instanceof ServiceComponent) {
			ServiceComponent sc = (ServiceComponent) root;
			SummarizerBIPServiceInitData.summarizeBIPServiceInitData(sb, sc);
		}
	}

	public static final void summarizeBIPServiceInitData(StringBuffer sb,
			ServiceComponent sc) throws MdException {
		if (sc != null && sb != null) {
			// start section
			sb.append(RB.getStringResource("SummarizerBIPServiceInitData.initializationData.txt"));
			// start table
			sb.append("<TABLE BORDER=\"1\">");
			// show service factory
			summarizeServiceFactory(sb, sc);
			// show service initialization data view
			summarizeServiceInitDataView(sb, sc);
			// show service initialization data
			summarizeServiceInitData(sb, sc);
			// end table
			sb.append("</TABLE>");
		}
	}

	private final static void summarizeServiceFactory(StringBuffer sb,
			ServiceComponent sc) throws MdException {
		String out = null;
		String attrLabel = null;
		String attrValue = null;
		if (sb != null && sc != null) {
			try {
				attrValue = sc.getFactoryClassName();
				// A missing factory class still produces a row, with an empty value cell.
				if (attrValue == null) {
					attrValue = "";
				}
				attrLabel = RB.getStringResource("SummarizerBIPServiceInitData.factory.txt");
				out = Message
						.format("<TR><TD ALIGN=\"RIGHT\" VALIGN=\"TOP\">{0}</TD><TD ALIGN=\"LEFT\" VALIGN=\"TOP\">{1}</TD></TR>",
								attrLabel,
								attrValue);
				sb.append(out);
			} catch (RemoteException e) {
				throw new MdException(e);
			}
		}
	}

	private final static void summarizeServiceInitData(StringBuffer sb,
			ServiceComponent sc) throws MdException {
		if (sb != null && sc != null) {
			try {
				Property prop = null;
				Iterator iter = sc.getProperties().iterator();
				// Only the first INIT_DATA property is labelled as the base configuration; the
				// flag flips after it, so later ones are labelled by their own name. For example,
				// three INIT_DATA properties give rows labelled base configuration, then the
				// second property's name, then the third's.
				boolean isAppConfig = false;
				String label = null;
				while (iter.hasNext()) {
					prop = (Property) iter.next();
					if ("INIT_DATA".equals(prop.getPropertyName())) {
						// show this configuration
						if (isAppConfig) {
							label = prop.getName();
						} else {
							label = RB.getStringResource("SummarizerBIPServiceInitData.baseConfig.txt");
						}
						summarizeServiceConfiguration(sb, prop, label);
						isAppConfig = true;
					}
				}
			} catch (RemoteException e) {
				throw new MdException(e);
			}
		}
	}

	private final static void summarizeServiceConfiguration(StringBuffer sb,
			Property prop, String label) {
		if (sb != null && prop != null) {
			try {
				Text t = prop.getStoredConfiguration();
				// Only TextStore configurations are shown. Any other Text kind, null text, or text
				// that becomes empty after XML cleaning adds no row.
				if (t instanceof TextStore) {
					String xmlConfig = ((TextStore) t).getStoredText();
						if (xmlConfig != null) {
							xmlConfig = Workspace.getMdFactory().getOMIUtil().cleanStringForXML(xmlConfig);
							if (xmlConfig.length() > 0) {
								String attrLabel = label;
								String out = Message.format("<TR><TD ALIGN=\"RIGHT\" VALIGN=\"TOP\">{0}</TD><TD ALIGN=\"LEFT\" VALIGN=\"TOP\">{1}</TD></TR>",
										attrLabel,
										xmlConfig);
								sb.append(out);
							}
						}
				}
			} catch (MdException ex) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(),
						0);
			} catch (RemoteException e) {
				MessageUtil.displayRemoteExceptionMessage(e);
			}
		}
	}

	private final static void summarizeServiceInitDataView(StringBuffer sb,
			ServiceComponent sc) throws MdException {
		String out = null;
		String attrLabel = null;
		String attrValue = null;
		if (sb != null && sc != null) {
			try {
				Property prop = Service.getProperty(
						"ServiceInitializationDataView", sc);
				// Without a ServiceInitializationDataView property the row is still written, with
				// an empty value; otherwise the property's default value is shown.
				if (prop == null) {
					attrValue = "";
				} else {
					attrValue = prop.getDefaultValue();
				}
				attrLabel = RB.getStringResource("SummarizerBIPServiceInitData.view.txt");
				out = Message
						.format("<TR><TD ALIGN=\"RIGHT\" VALIGN=\"TOP\">{0}</TD><TD ALIGN=\"LEFT\" VALIGN=\"TOP\">{1}</TD></TR>",
								attrLabel,
								attrValue);
				sb.append(out);
			} catch (RemoteException e) {
				throw new MdException(e);
			}
		}
	}
}
