/*
 * Appends an attribute table for a deployed component, with one label-and-value row per
 * descriptive attribute, followed by the component's service types from SummarizerServiceTypes.
 * Every row is built from the shared row template, with a resource-bundle label in slot 0 and the
 * attribute value in slot 1. IllegalArgumentException and RemoteException are shown to the user
 * rather than thrown, while MdException passes to the caller.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;

public class SummarizerDeployedComponent implements SummarizerInterface {

	// HTML template for each table row showing an attribute and its value
	private final static String HTML_TABLE_ROW = "<TR><TD ALIGN=\"RIGHT\" VALIGN=\"TOP\">{0}</TD><TD ALIGN=\"LEFT\" VALIGN=\"TOP\">{1}</TD></TR>";

	private SummarizerDeployedComponent() {
		// not to be instantiable
	}

	@Override
	public final void summarize(StringBuffer sb, Root root)
			throws MdException {
		// A root that is not a DeployedComponent, or a null buffer, produces no output.
		if (sb != null && root != null && root instanceof DeployedComponent) {
			DeployedComponent dc = (DeployedComponent) root;
			SummarizerDeployedComponent.summarizeDeployedComponent(sb, dc);
		}
	}

	public static final void summarizeDeployedComponent(StringBuffer sb,
			DeployedComponent dc) throws MdException {
		// Holds the caught exception so the finally block can report it once; it stays null on
		// success.
		Exception ex = null;
		try {
			if (dc != null && sb != null) {
				// add summary heading
				sb.append(RB.getStringResource("SummarizerDeployedComponent.attributes.txt"));
				// start table
				sb.append("<TABLE BORDER=\"1\">");
				// add class identifier row
				sb.append(Message
						.format(HTML_TABLE_ROW,
								RB.getStringResource("SummarizerDeployedComponent.classIdentifier.txt"),
								dc.getClassIdentifier()));
				// add major version row
				sb.append(Message
						.format(HTML_TABLE_ROW,
								RB.getStringResource("SummarizerDeployedComponent.major.txt"),
								String.valueOf(dc.getMajor())));
				// add minor version row
				sb.append(Message
						.format(HTML_TABLE_ROW,
								RB.getStringResource("SummarizerDeployedComponent.minor.txt"),
								String.valueOf(dc.getMinor())));
				// add platform row
				sb.append(Message
						.format(HTML_TABLE_ROW,
								RB.getStringResource("SummarizerDeployedComponent.platform.txt"),
								dc.getPlatform()));
				// add product name row
				sb.append(Message
						.format(HTML_TABLE_ROW,
								RB.getStringResource("SummarizerDeployedComponent.productName.txt"),
								dc.getProductName()));
				// add software version row
				sb.append(Message
						.format(HTML_TABLE_ROW,
								RB.getStringResource("SummarizerDeployedComponent.softwareVersion.txt"),
								dc.getSoftwareVersion()));
				// add vendor row
				sb.append(Message
						.format(HTML_TABLE_ROW,
								RB.getStringResource("SummarizerDeployedComponent.vendor.txt"),
								dc.getVendor()));
				// add vendor identifier row
				sb.append(Message
						.format(HTML_TABLE_ROW,
								RB.getStringResource("SummarizerDeployedComponent.vendorIdentifier.txt"),
								dc.getVendorIdentifier()));
				// end table
				sb.append("</TABLE>");
				// add service types
				SummarizerServiceTypes.summarizeServiceTypes(sb, dc);
			}
		} catch (IllegalArgumentException e) {
			// Rows appended before a failure remain in the buffer; the exception is only recorded
			// here.
			ex = e;
		} catch (RemoteException e) {
			ex = e;
		} finally {
			// Because the failure is reported here, the method returns normally, and the caller
			// cannot tell that the table may be incomplete.
			if (ex != null) {
				MessageUtil.displayMessage(ex.getLocalizedMessage(),
						0);
			}
		}
	}
}
