package com.ralnoro.tools.maint.mit;

import com.ralnoro.tools.maint.mit.view.CustMsgBox;
import com.ralnoro.tools.maint.mit.view.SSNResource;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Utils {

	protected static Logger log = Logger.getLogger(Utils.class);

	/**
	 * Take two strings and add them together separated by the system file separator
	 * and return the new file path
	 *
	 * @param path1
	 * @param path2
	 * @return String
	 */
	public static String joinPath(String path1, String path2) {

		String sPath = "";
		String sTemp1 = path1;
		String sTemp2 = path2;

		// strip all of the trailing separators in the first path
		while (sTemp1.endsWith(File.separator)) {
			sTemp1 = sTemp1.substring(0, sTemp1.length() - 1);
		}

		// strip all of the leading separators in the second path
		while (sTemp2.startsWith(File.separator)) {
			sTemp2 = sTemp2.substring(1, sTemp2.length());
		}

		// add them together with a single separator
		sPath = sTemp1 + File.separator + sTemp2;

		return sPath;
	}

	/**
	 * Removes the specified file if there is one to remove. If the file cannot
	 * be removed successfully, a true/false boolean value is returned to
	 * indicate whether a failure had occurred.
	 *
	 * @param destination
	 *            The file to be removed.
	 * @return A true/false boolean value to indicate whether the file was
	 *         removed.
	 */
	public static boolean removeFile(File destination) {
		boolean isSuccess = true;
		int retries = 1;

		if (destination != null && destination.exists()) {
			isSuccess = destination.delete();
			// Makes up to three more attempts after the first, each after a garbage collection and
			// a three second pause, so a failing delete can block for about nine seconds.
			while (!isSuccess && retries < 4) {
				System.gc();

				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
				}

				SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd G hh:mm:ss");
		        Date now = new Date();
		        String dateString = formatter.format(now);
				log.info(dateString + "removing " + destination + " failed, so retrying after garbage collection and waiting three seconds.  " + retries + " retries");
				isSuccess = destination.delete();
				retries += 1;
			}
		}
		return isSuccess;
	}

	public static boolean moveFile(File source, File destination) {
		boolean isSuccess = removeFile(destination);
		int retries = 1;

		// The source is renamed only once the destination is gone, since renameTo may fail when
		// the target exists.
		if (!isSuccess) return isSuccess;

		retries = 1;
		isSuccess = source.renameTo(destination);
		while (!isSuccess && retries < 4) {
			System.gc();

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {

			}

			SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd G hh:mm:ss");
	        Date now = new Date();
	        String dateString = formatter.format(now);
			log.info(dateString + "moving " + source + " to " + destination + " failed, so retrying after garbage collection and waiting three seconds.  " + retries + " retries");
			isSuccess = source.renameTo(destination);
			retries += 1;
		}
		return isSuccess;
	}

	/**
	 * Returns the value of a specified attribute value in the XML Document query. Only value from the first
	 * element is returned.
	 *
	 * @param document
	 *            The XML document to query.
	 * @param attributeName : The name of the attribute to be searched for.
	 * @param xpathExpression : XPath expression of element containing sought attribute or attribute to be searched for.
	 * @return Attribute value of the provided attribute name.
	 * @throws XPathExpressionException
	 */
	public static String attributeValueForXPath(Document document, String attributeName, String xpathExpression) throws XPathExpressionException {

			XPath xpath = XPathFactory.newInstance().newXPath();

			Object result = xpath.evaluate(xpathExpression, document, XPathConstants.NODESET);
			NodeList nodes = (NodeList) result;
			// Only the first matching node is read, and it must be an Element; an expression that
			// matches nothing leaves item(0) null, and the call then throws a
			// NullPointerException.
			return ( (Element) nodes.item(0) ).getAttribute(attributeName);
	}


	/**
	 * Return a new copy of the original String with all occurrences of the string to be found replaced
	 * with the string to replace it.
	 *
	 * @param origString : The original string.
	 * @param find : The string to find.
	 * @param replace : The string to replace.
	 * @return The new String represented by the newly inserted replaced string.
	 */
	public static String stringReplaceAll(
	        String origString, String find, String replace ) {
	        	if (replace == null) {
      		  		throw new NullPointerException();
      	  		}
	        	    // An empty find string would match at index 0 forever, so it returns the
	        	    // original unchanged; each recursion works only on the text after the last
	        	    // match, so a replace that contains find is not rescanned.
	        	    if( 0 < find.length() && origString.indexOf( find ) >= 0 ) {
	        	      int      findIndex = origString.indexOf( find );
	        	      return origString.substring( 0, findIndex )
	        	          + replace
	        	          + stringReplaceAll(
	        	              origString.substring( findIndex + find.length() ), find, replace );
	        	    }
	        	    return origString;
	    }

	/**
	 * Get the md5sum of the provided file.
	 * @param file : The file from which md5sum is to be computed.
	 * @return md5sum of the provided file.
	 */
	public static String getMd5sum(File file) {
		FileInputStream fis = null;

		try {
			fis = new FileInputStream(file);
		} catch (Exception e) {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e1)
				{ }
		}
		// When the file cannot be opened, fis is still null here and the null stream is handed on;
		// the stream overload then throws InstallException instead of returning a checksum.
		return getMd5sum(fis);
	}

	/**
	 * Get the md5sum of the provided file.
	 * @param fileName : The name of the file from which md5sum is to be computed.
	 * @return md5sum of the provided file.
	 */
	public static String getMd5sum(String fileName) {
		 FileInputStream fis = null;

		 try {
			 fis = new FileInputStream(fileName);
		 } catch (Exception e) {
			 try {
				 if (fis != null) {
					 fis.close();
				 }
			 } catch (IOException e1)
			 	{ }
		 }
		 return getMd5sum(fis);
	}

	/**
	 * Reads the stream to its end, closes it and returns its md5sum as a hex string.
	 *
	 * @param iStream : The stream from which md5sum is to be computed.
	 * @return md5sum of the stream contents.
	 */
	public static String getMd5sum(InputStream iStream) {
		MessageDigest digester = null;
		try {
			digester = MessageDigest.getInstance("MD5"); //$NON-NLS-1$
			DigestInputStream dis = new DigestInputStream(iStream, digester);
			byte[] bytes = new byte[8192];

			int count;
			// The bound on count never stops the loop, since read into an 8192 byte buffer returns
			// at most 8192; the loop only drains the stream so every byte passes through the
			// digester.
			for (count = dis.read(bytes); count != -1 && count <= 8192; count = dis.read(bytes)) {
			}

			dis.close();
			iStream.close();
		} catch (Exception e) {
			throw new InstallException(3, null, new SSNResource(Utils.class).messageString("Utils.ChecksumError"), "Error calculating checksum", e);
		}

		// This is reached only when the try block finished, because the catch always throws;
		// digester is therefore never null here.
		return md5sumToString(digester);
	}

	/**
	 * Converts the digest of the given digester to a lower case hex string.
	 *
	 * @param digester
	 * @return The digest as a hex string.
	 */
	public static String md5sumToString(MessageDigest digester) {
		byte[] chk = digester.digest();
		String hexvalue = "";

		for (int i = 0; i < chk.length; ++i) {
			int bytevalue;
			if (chk[i] >= 0) {
				bytevalue = chk[i];
			} else {
				// Bytes are signed in Java, so a negative value is shifted into 0..255 before
				// formatting, e.g. -1 becomes 255 and prints as "ff".
				bytevalue = 256 + chk[i];
			}

			String hexvaluestring = Integer.toHexString(bytevalue);
			// Values below 16 print as one hex digit and are padded so every byte gives exactly
			// two characters; an MD5 digest of 16 bytes yields 32 characters.
			if (hexvaluestring.length() == 1) {
				hexvaluestring = "0" + hexvaluestring; //$NON-NLS-1$
			}

			hexvalue = hexvalue + hexvaluestring;
		}

		return hexvalue;
	}

	/**
	 * Take two strings and add them together separated by the system file separator
	 * and return the new file path.
	 *
	 * @param path1
	 * @param path2
	 * @param path3
	 * @return String containing combination of paths as a String instance.
	 */
	public static String joinPath(String path1, String path2, String path3)
	{
		return(joinPath(joinPath(path1, path2), path3));
	}

	/** Converts an OS path to a file path URL.
	 *
	 * @param path The path.
	 * @return The converted path.
	 */
	public static String pathToURL(String path)
	{
		String osName = System.getProperty("os.name");
		String prefix = "";
		if (osName.startsWith("Windows"))
		{
			if (path.startsWith("\\\\"))
				prefix = "file:////";
			else
				prefix = "file:///";
		}
		else
		{
			prefix = "file://";
		}
		return(prefix + path);
	}

	/** Returns the current user domain.
	 *
	 * @return The user's domain name.
	 */
	public static String getUserDomain() {
		String domain = "";

		if (isWindows()) {
			try {
				// Loaded by reflection so the class still loads where NTSystem is absent; on
				// failure the domain stays empty.
				Class<?> c = Class.forName("com.sun.security.auth.module.NTSystem");
				Method m = c.getMethod("getDomain", (Class[])null);
				domain = (String) m.invoke(c.newInstance(), (Object[])null);
			} catch (Exception e) {
				log.error("Error retrieving domain name: " + e.getMessage());
			}

		}

		return domain;
	}

	/** Checks whether the current file system path can be written to.
	 *
	 * @param path
	 * @return True if file system path can be written to; false otherwise.
	 */
	public static boolean canWriteToPath(File path)
	{
		boolean valid = false;
		File newPath = null;

		// Records the topmost directory that does not yet exist, so that everything the mkdirs
		// below creates can be removed again afterwards, leaving the file system as it was.
		if (!path.exists())  // Allow for multi-level paths
		{
			newPath = path;
			File parent = path.getParentFile();
			while (parent != null  &&  !parent.exists())
			{
				newPath = parent;
				parent = parent.getParentFile();
			}
		}

		if (path.isDirectory()  ||  path.mkdirs())   //  Attempt to create if it doesn't already exist
		{
			try
			{
				/*  Provides support for concurrent test attempts with unique names and handles unlikely scenario of a name collision.  */
				int count = 0;
				String newName = "temp" + Integer.toString(count);
				File newFile = new File(path, newName + ".tmp");
				// Probes temp0.tmp, temp1.tmp and so on up to temp999 for a free prefix;
				// createTempFile then appends its own unique part, so the check only lowers the
				// chance of a collision.
				for (int i = 0; i < 999  &&  newFile.exists(); i++)
				{
					count++;
					newName = "temp" + Integer.toString(count);
					newFile = new File(path, newName + ".tmp");
				}

				File temp = File.createTempFile(newName, null, path);
				temp.delete();

				valid = true;
			}
			catch (IOException ex)
			{
			}
		}

		// Runs whether or not the write test succeeded, so directories created only for the test
		// never remain.
		if (newPath != null)
			Utils.deleteFolder(newPath);

		return(valid);
	}

	/** Checks whether the current file system path can be written to.
	 *
	 * @param path
	 * @return True if file system path can be written to; false otherwise.
	 */
	public static boolean canWriteToPath(String path)
	{
		return(canWriteToPath(new File(path)));
	}

	public static boolean deleteFolder(File folder) {
		return deleteFolder(folder, false);
	}

	/** Deletes a folder and all of its contents.
	 *
	 * @param folder
	 * @return True if folder and contents were deleted successfully; otherwise returns False.
	 */
	public static boolean deleteFolder(File folder, boolean deleteOnExit)
	{
		boolean bValid = true;

		File[] files = folder.listFiles();
		if (files != null)
		{
			for (int i=0; i<files.length; i++)
            {
				try
				{
					if (files[i].isDirectory())
                    {
                        // A failure inside a subfolder is logged there but does not change bValid
                        // for this call; only an exception or the final delete of this folder
                        // does.
                        deleteFolder(files[i], deleteOnExit);
                    }
                    else
                    {
						log.info("deleting " + files[i].getAbsolutePath());
						if (deleteOnExit) {
							files[i].deleteOnExit();
						} else {
							if (!files[i].delete()) {
								log.info("Error deleting file (" + files[i] + ")");
							}
						}
                    }
				}
				catch (Exception ex)
				{
					bValid = false;
					log.info("Error deleting file (" + files[i] + ")");
				}
            }
		}
		if (deleteOnExit) {
			if (!MITController.silent) {
				JEditorPane content = new JEditorPane("text/html",
				    "deleting " + folder + " on exit");
				content.setEditable(false);
				content.setPreferredSize(new Dimension(600, 200));
				CustMsgBox.showMessageDialog(null, new JScrollPane(content), "TEST",
				        JOptionPane.INFORMATION_MESSAGE);
			}
			// Registered after the contents, and deleteOnExit runs in reverse order of
			// registration, so files go before their folder at JVM exit.
			folder.deleteOnExit();
		} else {
			// The folder delete overwrites bValid, so an earlier exception is not reported if the
			// empty folder still gets removed.
			bValid = folder.delete();
			if (!bValid) {
				log.info("Error deleting folder (" + folder + ")");
			}
		}

		return(bValid);
	}

	public static boolean isWindows() {
		String osName = System.getProperty("os.name");
		return osName.startsWith("Windows");
	}

	/** Return the two letter language code corresponding to a locale.
	 *
	 * @param locale
	 */
	public static String localeTwoLangCode(java.util.Locale locale) {
		String language = locale.getLanguage();
        String reigion = locale.getCountry();
        String twoLangCode = null;
        // Chinese needs the region to pick a code: CN gives "zh", TW gives "zt", any other region
        // falls back to "en".
        if (language.equalsIgnoreCase("zh")) {
            if (reigion.equalsIgnoreCase("CN")) {
                twoLangCode = "zh";
            } else if (reigion.equalsIgnoreCase("TW")) {
                twoLangCode = "zt";
            } else {
                twoLangCode = "en";
            }
        } else {
            twoLangCode = language.toLowerCase(java.util.Locale.ENGLISH);
        }
        return(twoLangCode);
	}

	/**
	 * Converts a VMS style path (disk:[dir.sub]file) to a Unix style path.
	 *
	 * @param inpath : VMS path to be converted.
	 * @return The converted Unix path, or null if the directory part is not closed.
	 */
	public static String VMSToUnixPath(String inpath)
	{
		String retpath = null;
		int rbracket;

		if (inpath.indexOf(":") == -1 && inpath.indexOf("[") == -1) {
			// filename is not in expected VMS style, just return as is
			return(inpath);
		}

		int idx = inpath.indexOf(':');
		if (idx == inpath.length() - 1)  // just a disk
		{
			// A path ending in its only colon is treated as a bare disk, e.g. "DKA0:" gives
			// "/DKA0".
			retpath = "/" + inpath.substring(0, inpath.length() - 1);
			return(retpath);
		}
		else if (idx == -1)
		{
			idx = inpath.indexOf('[');
			if (idx == -1) { // just return as is
				return(inpath);
			}
		}
		else
		{
			retpath = "/" + inpath.substring(0, idx);
			// Skips the colon so the bracket after it is the character dropped by substring below,
			// e.g. "DKA0:[A.B]F.TXT" gives "/DKA0/A/B/F.TXT".
			idx += 1;
		}

		rbracket = inpath.indexOf(']');
		if (rbracket == -1) {
			return(null);
		}
		String dirspec = inpath.substring(idx + 1, rbracket);
		if (dirspec.contains("^")) {
			// An escaped dot "^." inside a directory name is kept apart from the dot separators by
			// reducing it to "^", which becomes a literal dot after splitting.
			dirspec = dirspec.replace("^.", "^");
		}
		String sepstr = "\\.";
		if (retpath == null) {
			retpath = dirspec.replaceAll(sepstr, "/");
		} else {
			retpath += "/" + dirspec.replaceAll(sepstr, "/");
		}
		if (retpath.contains("^")) {
			retpath = retpath.replace('^', '.');
		}

		if (rbracket < inpath.length() - 1) {
			retpath += "/" + inpath.substring(rbracket+1, inpath.length());
		}
		return(retpath);
	}

	/**
	 * Converts a Unix style file path to its VMS equivalent.
	 *
	 * @param unixPath : Unix path to be converted to VMS path.
	 * @return The converted VMS path, or the input unchanged if it is not absolute.
	 */
	public static String UnixToVMSPath(String unixPath)
	{
		String vmsPath = "";
		String disk;
		String path = "";
		String filename;
		int pathend;
		int diskend;

		if (unixPath.startsWith("/"))   //see this is a unixpath
		{
			// Expects at least two slashes; a path like "/file" yields diskend -1 and substring
			// throws.
			diskend = unixPath.indexOf('/', 1);
			disk = unixPath.substring(1, diskend) + ":[";   //disk
			pathend = unixPath.lastIndexOf('/');
			// A file directly under the disk maps to the VMS top directory 000000, e.g.
			// "/dka0/f.txt" gives "dka0:[000000]f.txt".
			if (diskend == pathend)  //means top level
				path = "000000]";
			else
			{
				path = unixPath.substring(diskend + 1, pathend) + "]";  //path
				// Dots in directory names are escaped before slashes become dots, so the two kinds
				// of dot stay distinguishable.
				path = Utils.stringReplaceAll(path, ".", "^.");  //escape '.'
				path = path.replace('/', '.');
			}
			filename = unixPath.substring(pathend + 1, unixPath.length());
			vmsPath = disk + path + filename;
			// Runs of dots are collapsed; "..." first becomes "." and any remaining ".." is
			// removed.
			vmsPath = vmsPath.replaceAll("\\.\\.\\.", ".");
			vmsPath = vmsPath.replaceAll("\\.\\.", "");
		}
		else
		{
			vmsPath = unixPath;
		}

		return vmsPath;
	}

	/**
	 * Converts a directory-centric Unix path to its corresponding VMS directory equivalent.
	 *
	 * @param unixPath : Unix path to be converted to VMS path.
	 * @return The converted VMS path.
	 */
	public static String UnixToVMSPathDir(String unixPath)
	{
       if ( ! unixPath.startsWith("/"))
            return unixPath;

       String path = "";
       String fullPath = null;

       int diskend = unixPath.indexOf('/', 1);
       String disk = unixPath.substring(1, diskend) + ":[";

       int pathend = unixPath.endsWith("/") ? unixPath.length() - 1 : unixPath.length();
       // Equal when the only slash after the disk is a trailing one, so the path names the top
       // directory.
       if (diskend == pathend) {
          path = "000000]";
       } else {
          path = unixPath.substring(diskend + 1, pathend) + "]";
          path = Utils.stringReplaceAll(path, ".", "^.");  //escape '.'
          path = path.replace('/', '.');
       }

       fullPath = disk + path;

       return fullPath;

	}

	public static String GetJarVersion(String file)
	{
		String version = null;

		File setupFile = new File(file);

		if (setupFile.isFile())
		{
			JarFile jf = null;
			try
			{
				jf = new JarFile(setupFile);

				Manifest mf = jf.getManifest();
				// A jar without a manifest or this attribute raises an exception here, which is
				// logged and leaves the result null.
				version = mf.getMainAttributes().getValue("Implementation-Version").trim();
			}
			catch (Exception e)
			{
				log.info("Error checking manifest for jar: " + setupFile.toString());
			}
			finally
			{
				if (jf != null)
				{
					try
					{
						jf.close();
					}
					catch (IOException e)
					{
					}
				}
			}
		}

		return(version);
	}

}
