/*
 * Renders the DAV "version-tree" REPORT as a UTF-8 multistatus XML string. process writes into an
 * in-memory buffer through XmlOutputStreamWriter: an XML header, an opening multistatus element,
 * one response per entry from VersionableResource.getVersionInfos, then the closing tag. Each
 * response holds the version href and a propstat with name, creator, modification and creation
 * dates, size and a fixed 200 OK status. A resource that is not versionable yields an empty
 * multistatus.
 */
package com.ralnoro.svcs.content.webdav.impl.http;

import com.dalririx.http.DateUtils;
import com.dalririx.http.Resource;
import com.dalririx.http.exceptions.BadRequestException;
import com.dalririx.http.exceptions.ConflictException;
import com.dalririx.http.exceptions.NotAuthorizedException;
import com.ettrema.http.report.Report;
import com.ralnoro.svcs.utils.XmlUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

public class VersionTreeReport implements Report {
	private static final Log log = LogFactory.getLog(VersionTreeReport.class);
	private static final String REPORT_NAME = "version-tree";
	
	/**
	 * {@inheritDoc}
	 */
	public String getName() {
		return REPORT_NAME;
	}

	/**
	 * {@inheritDoc}
	 */
	public String process(String host, String path, Resource r, Document doc)
			throws BadRequestException, ConflictException,
			NotAuthorizedException {
		log.debug("version-tree process: " + path);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			XmlOutputStreamWriter w = new XmlOutputStreamWriter(out);
			w.writeXMLHeader();
			// The namespace declaration travels inside the element-name string, which binds the D
			// prefix to DAV: for every nested element.
			w.open("D", "multistatus xmlns:D=\"DAV:\"");
			w.newLine();
			if (r instanceof VersionableResource) {
				VersionableResource vr = (VersionableResource) r;
				List<VersionInfo> vis = vr.getVersionInfos();
				for(VersionInfo vi : vis) {
					w.open("D", "response");
					w.begin("D", "href").open().writeText(vi.getHref()).close();	
					w.open("D", "propstat");
						w.open("D", "prop");
							// The version name is the encoded resource name followed by the
							// version name in parentheses; for example, resource "a.txt" with
							// version "3" gives "a.txt(3)".
							w.begin("D", "version-name").open().writeText(XmlUtils.encode(r.getName())+"("+vi.getName()+")").close();
							w.begin("D", "creator-displayname").open().writeText(vi.getCreatedByDisplayName()).close();
							w.begin("D", "getlastmodified").open().writeText(DateUtils.formatForWebDavModifiedDate(vi.getCreatedDate())).close();
							w.begin("D", "creationdate").open().writeText(DateUtils.formatDate(vi.getCreatedDate())).close();
							w.begin("D", "getcontentlength").open().writeText(Long.toString(vi.getSize())).close();
						w.close("D", "prop");
						w.begin("D", "status").open().writeText("HTTP/1.1 200 OK").close();
					w.close("D", "propstat");
					w.close("D", "response");
				}
			}
			w.close("D", "multistatus");
			// The writer is flushed before the buffer is read so that all written text is in out.
			w.flush();
			try {
				return out.toString("UTF-8");
			} catch (UnsupportedEncodingException e) {
				log.error("Error caught", e);
				// Returns null when the UTF-8 encoding is reported unsupported.
				return null;
			}
		} finally {
			IOUtils.closeQuietly(out);
		}
	}
}
