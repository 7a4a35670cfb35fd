/*
 * Exports a WebDAV repository as a zip file holding each non-collection resource's content plus
 * one XML index named WFSDump.xml. dumpContentToZip normalises the URL and collects a property map
 * per resource through ResourceFinder with an accept-all filter. It then has dump write one
 * resource element per path to a temporary XML file while streaming each file's bytes into a
 * numbered zip entry, and appends the finished XML as the last entry. The static writer, counter
 * and number format are set up by dumpContentToZip and read by dump, so dump must only run after
 * that setup. dumpResource writes the same property and permission elements, without content, into
 * WFSDump.xml in a given directory.
 */
package com.ralnoro.services.webdav;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.webdav.lib.Property;
import org.w3c.dom.Element;

public class WebDAVDump {


	/**
	 * Writer for the XML index, opened by dumpContentToZip and written by dump and
	 * dumpPermissions; dumpResource uses its own local writer instead.
	 */
	private static BufferedWriter out = null;
	/**
	 * Source of content entry names; it is static and never reset here, so a second dump in the
	 * same JVM continues the numbering.
	 */
	private static int fileNum = 0;
	private static String dirName = null;
	private static int dumped = 0;
	
	/**
	 * Values already wrapped in these markers are passed through unescaped by XMLESCAPE.
	 */
	private static final String CDATA_START = "<![CDATA[";
	private static final String CDATA_END = "]]>";
	
	private static DAVResource davResource = null;
	private static String fName = null;
	private static String url = null;
	private static String user = null;
	private static String pwd = null;
	
	private static boolean silent = false;
	
	
	/**
	 * Dump the contents of the supplied WebDAV repository to the supplied Zip file
	 * @param zipFile
	 * @param url The webDAV URL
	 * @param user The user name to connect.
	 * @param password The password for the user.
	 * @throws IOException
	 * @throws DAVException
	 */
	public static void dumpContentToZip(final File zipFile, String url, final String user, final String password) throws IOException, DAVException {
		
		File xmlFile = null;
		ZipOutputStream zos = null;
		// The pattern gives a literal X followed by a seven-digit zero-padded counter, so fileNum
		// 42 becomes "X0000042".
		fnfmt = new DecimalFormat("X0000000");
		df = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss.SSS ", Locale.US);
		df.setTimeZone(TimeZone.getDefault());
		davResource = new DAVResource(url, user, password);
		FileInputStream fis = null;
		
		try {
			zos = new ZipOutputStream(new FileOutputStream(zipFile));

			try {
				URL theURL = new URL(url);
				url = (new StringBuffer(theURL.getProtocol())).append("://").append(theURL.getHost()).append(":")
						.append((theURL.getPort() == -1) ? theURL.getDefaultPort() : theURL.getPort()).append(theURL.getPath()).toString();
			} catch (MalformedURLException mue) {
				mue.printStackTrace();
			}
			// The index goes to a temporary file first because content entries are written to the
			// zip during the dump, and the XML entry can only be added after them.
			xmlFile = File.createTempFile("Pub", ".xml");
			xmlFile.deleteOnExit();
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(xmlFile),"UTF-8"));

			out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			out.newLine();

			out.write((new StringBuffer()).append("<resources server=\"").append(url).append("\">").toString());
			out.newLine();

			List results = new ArrayList();
			System.out.println("Fetch list of resources - start");
			// Each element added to results is a map from a resource path to that resource's
			// property map.
			ResourceFinder.getResources(davResource, packageFilter, results, false);
			System.out.println("Fetch list of resources - end");

			ConnectionInfo c = new ConnectionInfo(url, user, password);
			// A new resource built from the normalised URL is used for all content and ACL
			// requests in dump.
			davResource = new DAVResource(c, null);

			dump(davResource, results, zos);

			out.write("</resources>");
			out.newLine();
			out.close();

			// Added last, after every content entry, under a fixed name.
			ZipEntry ze = new ZipEntry("WFSDump.xml");
			zos.putNextEntry(ze);
			fis = new FileInputStream(xmlFile);
			byte[] buf = new byte[4096];
			int len;
			while ((len = fis.read(buf)) > 0) {
				zos.write(buf,0,len);
			}
		} finally {
			// Cleanup runs on success or failure; errors while closing the input or deleting the
			// temp file are ignored, but an error from zos.close propagates.
			if (fis != null) {
				try {
					fis.close();
				} catch(Exception ex) {					
				}
			}
			if (xmlFile != null) {
				try {
					xmlFile.delete();
				} catch(Exception ex) {					
				}
			}
			if (zos != null) {
				try {
					zos.flush();
				} catch(IOException ioe) {					
				}
				zos.close();
			}
		}
	}

	private static void dump(DAVResource davResource,List resources,ZipOutputStream zos) throws DAVException,IOException {
		Iterator i = resources.iterator();
		while (i.hasNext()) {
			Map item = (Map)i.next();
			// Only the first key of each item map is read, so each item is expected to hold
			// exactly one path.
			Object[] keys = (Object[])item.keySet().toArray();
			String path = (String)keys[0];
			davResource.setPath(path);
			Map propMap = (Map)item.get(path);

			// setPath already received the original path; the trailing slash is stripped only for
			// the name attribute and the later permission lookup.
			if (path.endsWith("/")) {
				path = path.substring(0,path.length()-1);
			}

			out.write((new StringBuffer()).append("<resource name=\"").append(XMLESCAPE(path)).append("\">").toString());
			out.newLine();

			// Collections get no content element and consume no counter value.
			if (!isCollection(propMap)) {
				String tempName = fnfmt.format(fileNum);

				// Without a zip stream the content is written to a file in dirName under the same
				// generated name.
				if (zos == null) {
					File file = new File((new StringBuffer()).append(dirName).append(File.separator).append(tempName).toString());
					davResource.setPath(path);
					davResource.getContents(file);
				} else {
					InputStream contentStream = davResource.getContentsInputStream();
					ZipEntry ze = new ZipEntry(tempName);
					zos.putNextEntry(ze);
					byte[] buf = new byte[4096];
					int len;
					while ((len = contentStream.read(buf)) > 0) {
						zos.write(buf,0,len);
					}
					contentStream.close();
				}
				String contentType = (String)propMap.get("{DAV:}getcontenttype");
				if (contentType != null) {
					out.write(new StringBuffer().append("<content mimetype=\"").append(contentType).append("\">").append(tempName).append("</content>").toString());
				} else {
					out.write(new StringBuffer().append("<content>").append(tempName).append("</content>").toString());
				}
				out.newLine();
				// Incremented only after a file is written, so entry names run consecutively
				// across non-collection resources.
				fileNum++;
			}

			Iterator props = propMap.entrySet().iterator();
			int propNum = 0;
			boolean foundCustomProperty = false;
			while (props.hasNext()) {
				Map.Entry propEntry = (Map.Entry)props.next();
				String propName = (String)propEntry.getKey();
				String propValue = (String)propEntry.getValue();
				if (isCustomProperty(propName)) {
					// The properties element is opened on the first custom property only, so
					// resources with none get no empty element.
					if (propNum == 0) {
						foundCustomProperty = true;
						out.write("<properties>");
						out.newLine();
					}
					out.write("<property>");
					// The property name is written as-is; only the value is escaped.
					out.write((new StringBuffer()).append(propName).append("=").append(XMLESCAPE(propValue)).toString());
					out.write("</property>");
					out.newLine();
					propNum++;
				}
			}
			if (foundCustomProperty) {
				out.write("</properties>");
				out.newLine();
			}
			dumpPermissions(davResource,path,out);
			out.write("</resource>");
			out.newLine();
			System.out.println((new StringBuffer()).append("Dumped ").append(path).append(".").toString());
			dumped++;
		}
	}

	private static boolean isCollection(Map propMap) {
		// Compares the resourcetype value as a plain string, so a missing or different value
		// counts as a non-collection.
		return "COLLECTION".equals(propMap.get("{DAV:}resourcetype"));
	}

	private static String XMLESCAPE(String text) {
		if (text == null) {
			return "";
		}
		// A null value yields an empty string; a value fully wrapped in CDATA markers is returned
		// untouched.
		if (text.startsWith(CDATA_START) && text.endsWith(CDATA_END)) {
			return text;
		}
		// Ampersands are replaced first so the entities added next are not escaped again; "a<b&c"
		// becomes "a&lt;b&amp;c". Only &, < and > are replaced.
		text = text.replaceAll("&","&amp;");
		text = text.replaceAll("<","&lt;");
		text = text.replaceAll(">","&gt;");
		return text;
	}
	
	private static boolean isCustomProperty(String propName) {
		// A property is custom when it is outside both the DAV: and JCR namespaces, so
		// "{urn:x}author" counts but "{DAV:}getcontenttype" does not.
		return !propName.startsWith("{DAV:}") && !propName.startsWith("{http://www.jcp.org/jcr/1.0}");
	}

	/**
	 * Accepts every resource and asks for no extra property names.
	 */
	private static ResourceFilter packageFilter = new ResourceFilter() {
		public boolean accept(final Map properties) {
			return true;
		}

		public List getPropertyList() {
			List results = new ArrayList();
			return results;
		}
	};

	private static SimpleDateFormat df;
	private static DecimalFormat fnfmt;
	
	public static void main(String[] argv) {
		// Each flag consumes the following argument; the first unrecognised argument becomes the
		// output file name and ends parsing, so in "-url U -user N out.zip" the name is out.zip.
		for (int i = 0; i < argv.length; i++) {
			if (argv[i].equals("-url")) {
				url = argv[++i];
			} else
			if (argv[i].equals("-user")) {
				user = argv[++i];
			} else {
				if (argv[i].equals("-pwd")) {
					pwd = argv[++i];
				} else {
					if (argv[i].equals("-silent")) {
						silent = true;
					} else {
						fName = argv[i];
						break;
					}					
				}
			}
		}
		if (!silent) {
			System.out.println((new StringBuffer()).append("Dumping from \"").append(url).append("\" for user \"").append(user).append("\" to file \"").append(fName).append("\"").toString());
		}

		try {
			// Any failure is printed rather than reported through an exit status.
			dumpContentToZip(new File(fName),url,user,pwd);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dumps the properties and permissions of the resources found under
	 * the supplied resource to WFSDump.xml in the supplied directory.
	 * 
	 * @param rsc
	 * @param dir
	 * @throws DAVException
	 * @throws IOException
	 */
	public static void dumpResource(DAVResource rsc, File dir) throws DAVException, IOException {

		List results = new ArrayList();
		
		ResourceFilter filter = new ResourceFilter() {
			public boolean accept(final Map properties) {
				return true;
			}
			public List getPropertyList() {
				return new ArrayList();
			}
		};
		
		ResourceFinder.getResources(rsc, filter, results, false);
		
		BufferedWriter out = new BufferedWriter(new FileWriter(new File(dir, "WFSDump.xml")));

		int fileNum = 0;
		for (Iterator iter = results.iterator(); iter.hasNext();) {
			Map map = (Map) iter.next();
			// Unlike dump, every entry of each result map is written, and no content is fetched.
			for (Iterator entryIter = map.entrySet().iterator(); entryIter.hasNext();) {
				Map.Entry entry = (Map.Entry) entryIter.next();
				String path = (String) entry.getKey();
				PropertyMap propMap = (PropertyMap) entry.getValue();

				out.write((new StringBuffer()).append("<resource name=\"").append(XMLESCAPE(path)).append("\">").toString());
				out.newLine();

				Iterator props = propMap.entrySet().iterator();
				int propNum = 0;
				boolean foundCustomProperty = false;
				while (props.hasNext()) {
					Map.Entry propEntry = (Map.Entry)props.next();
					String propName = (String)propEntry.getKey();
					String propValue = (String)propEntry.getValue();
					if (isCustomProperty(propName)) {
						if (propNum == 0) {
							foundCustomProperty = true;
							out.write("<properties>");
							out.newLine();
						}
						out.write("<property>");
						out.write((new StringBuffer()).append(propName).append("=").append(XMLESCAPE(propValue)).toString());
						out.write("</property>");
						out.newLine();
						propNum++;
					}
				}
				if (foundCustomProperty) {
					out.write("</properties>");
					out.newLine();
				}
				// Passes the unstripped path, so collection paths keep their trailing slash here.
				dumpPermissions(rsc,path,out);
				out.write("</resource>");
				out.newLine();
				System.out.println((new StringBuffer()).append("Dumped ").append(path).append(".").toString());
			}
		}
		out.close();
	}



	private static void dumpPermissions(DAVResource rsc, String path, BufferedWriter out) throws IOException, DAVException, RemoteException {
		rsc.setPath(path);
		// Depth is forced to 0 so the ACL request covers only this resource, then restored so
		// later requests on the shared resource keep their depth.
		int savedDepth = rsc.getDepth();
		rsc.setDepth(0);
		Property[] pp = rsc.getProperty(PropertyName.DAV_ACL_PN);
		rsc.setDepth(savedDepth);
		// No ACL property, or an ACL with no entries, produces no permissions element.
		if (pp.length > 0) {
			Element aclElement = pp[0].getElement();
			Acl acl = Acl.extractAclFromResponse(aclElement);
			List aceList = acl.getAceList();
			if (aceList.size() > 0) {
				out.write("<permissions>");
				out.newLine();
				for (int i = 0; i < aceList.size(); i++) {
					Ace ace = (Ace)aceList.get(i);
					out.write((new StringBuffer()).append("<permission principal=\"").append(ace.getPrincipal().getDumpForm()).append("\">").toString());
					Privilege privileges[] = ace.getPrivileges();
					// Each privilege's dump form is followed by a space, giving text such as "read
					// write " inside the permission element.
					for (int j = 0; j < privileges.length; j++) {
						out.write((new StringBuffer()).append(Privilege.getDumpForm(privileges[j])).append(" ").toString());
					}
					out.write("</permission>");
					out.newLine();
				}
				out.write("</permissions>");
				out.newLine();
			}
		}
	}
}
