/*
 * Manages the FTP shortcuts held in a user's SAS session and carries out file work on FTP servers
 * through a SAS workspace. Every public method takes the session uuid and looks up the RestSession
 * through SessionManager, so the cached shortcut list on that session is the state all methods
 * share. Shortcut paths of the form "name/folder/file" go through parseFtpRefStr, which finds the
 * named shortcut and yields its host, port, credentials and full folder. Those values feed either
 * generated FILENAME FTP programs run by executeSASCode, or filerefs assigned through the
 * workspace file service and then streamed in 4096-byte chunks. A new shortcut is cached only
 * after testFTPConnection has run a listing program and loaded its folder content without errors.
 */
package com.ralnoro.ep.sascoder.service;

import com.ralnoro.ep.sascoder.rest.representations.FTPReference;
import com.ralnoro.ep.sascoder.rest.representations.File;
import com.ralnoro.ep.sascoder.rest.representations.FileReferenceObject;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.WorkspaceObject;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.FileUtilities;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.omg.CORBA.StringHolder;

/**
 * Holds no per-request state of its own: shortcuts, workspaces and locale all come from the
 * session found by uuid, so one instance can serve every request.
 */
public class FTPReferenceService { 

	/**
	 * Matches any name containing at least one listed punctuation character, so "a#b" or "x/y"
	 * match while "report.txt", "my file" or "a-b_c" do not (period, space, hyphen and underscore
	 * are not listed). A match makes the callers throw the localized GenericFtpInvalidCharacters
	 * message before any SAS code or fileref is built.
	 */
	public final String FTP_NAME_PATTERN =".*(\\{|\\}|\\[|\\]|\\,|\\;|\\:|\"|'|\\\\|\\/|\\+|\\<|\\>|\\?|\\@|\\#|\\$|\\%|\\*|\\^|\\&|\\(|\\)|\\=|\\!|\\|).*";
	 
  // Try and connect to FTP server
  public FTPReference testFTPConnection(String uuid, String ftpRefName, String ftpRefType ,HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
    // Get validated parameters
    String ftpUserName = nativeRequest.getParameter("user"); 
    // The password goes into the PASS= option exactly as received, with quotes doubled; the key is
    // only stored on the reference object and never appears in the generated program.
    String ftpEncodedPassword = nativeRequest.getParameter("password");
    String ftpEncodedKey = nativeRequest.getParameter("key");
    String ftpServerURL = nativeRequest.getParameter("host");
    String ftpServerPath = nativeRequest.getParameter("path");

		// --- Test FTP Connection ---
    // Build FTP reference object
    FTPReference ftpRefObj = new FTPReference(ftpRefName, ftpRefType, ftpServerURL, ftpServerPath, ftpUserName, ftpEncodedPassword, ftpEncodedKey);
    // The CD path is read back from the constructed object rather than taken from the raw "path"
    // parameter, so whatever FTPReference keeps as its path is what the test uses.
    String ftpFilePath = ftpRefObj.getFtpRefPath();
    // getServerHostParts splits "host:port", so "srv:2121" gives host "srv" and port "2121", while
    // "srv" alone gives port "21".
    String ftpServerHost = getServerHostParts(ftpServerURL).get(0);
    String ftpServerPort = getServerHostParts(ftpServerURL).get(1);
    // Generate SAS Code to execute
    String sasCode = "ODS LISTING;\n";
    sasCode += "FILENAME _FTPREF_ FTP '' LIST ";
    // sasQuote doubles single quotes so each value stays inside its literal, and sasPort throws
    // NumberFormatException for a non-numeric port before anything is sent to SAS.
    sasCode += "USER = '"+ sasQuote(ftpUserName) +"' PASS = '"+ sasQuote(ftpEncodedPassword) +"'";
    sasCode += " HOST = '"+ sasQuote(ftpServerHost) +"' PORT = "+ sasPort(ftpServerPort) +" CD = '"+ ftpFilePath.replaceAll("'","''") +"'";
    sasCode += ";\n";
    sasCode += "data _null_;\n";
    sasCode += "length file_info $1024;\n";
    sasCode += "infile _ftpref_ DLM='|';\n";
    sasCode += "input file_info;\n";
    // The first listing line containing '<DIR>' writes an ERROR line to the log and stops the
    // step, so a listing in that format ends the test with an error.
    sasCode += "x=index(file_info,'<DIR>');\n";
    sasCode += "if (x>0) then put 'ERROR: Only unix style FTP servers are supported.';\n"; 
    sasCode += "if (x>0) then stop;\n"; 
    sasCode += "run;";
    // Clearing _FTPREF_ leaves the name free for the later programs in this class that assign the
    // same fileref.
    sasCode += "FILENAME _FTPREF_ CLEAR;\n";
    
    // Set-up to execute SAS code in workspace
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    IWorkspace ws = session.connect();

    // Execute SAS code
    ArrayList<String>listMessages = new ArrayList<String>();
    ArrayList<String>logLines = new ArrayList<String>();
    // listMessages and logLines are filled as out-parameters; the returned list holds the errors,
    // and only the last one goes into the Exception header.
    ArrayList<String>errors = executeSASCode(sasCode, uuid, ws, listMessages, logLines);
    // With a null response, errors do not stop the method: it goes on to the directory lookup and
    // the listing load.
    if (errors.size() > 0 && response != null) {
      // return results, set errors and return HTTP status 404
      response.setHeader("Exception", errors.get(errors.size()-1));
      response.setStatus(404);
      return ftpRefObj;
    }
    
    // check if pwd was returned for a *nix Sas Server
    String refPath = ftpRefObj.getFtpRefPath();
    // When no CD path was given, the server's starting directory is taken from the first log line
    // containing "Pathname=": it is cut after the first double quote, then at the next quote and
    // at the first comma. For example 'Pathname="/home/u1", x' yields "/home/u1". A line with no
    // double quote is kept whole before the comma cut.
    if (refPath.length()==0 && logLines.size() > 0) {
      for (int lidx=0; lidx<logLines.size(); lidx++) {
        String curLine = logLines.get(lidx);
        if (curLine.indexOf("Pathname=") > -1) {
          String pwd = "";
          int qidx = curLine.indexOf("\"");
          pwd = curLine.substring(qidx+1);
          qidx = pwd.indexOf("\"");
          if (qidx > -1) {
            pwd = pwd.substring(0,qidx);
          }
          qidx = pwd.indexOf(",");
          if (qidx > -1) {
            pwd = pwd.substring(0,qidx);
          }
          // Once set, the reference carries a real directory, so the cached shortcut and later
          // parseFtpRefStr calls build folders from it instead of an empty path.
          ftpRefObj.setFtpRefPath(pwd); //set refpath to present working directory
          break;
        }
        
      }
    }
    
    // --- Load list of files in FTP folder ---
    try {
      // Listing failures are recorded on the returned object instead of thrown, so they only
      // change the status to 404 while the object is still returned with its errors.
      ftpRefObj = loadFtpRefContent(uuid, ftpRefObj);
      if ((ftpRefObj.getConnectionErrors() != null) && (ftpRefObj.getConnectionErrors().size() > 0)) {
        response.setStatus(404);
      }
    } catch(Exception e) {
      // An exception during the listing is reported as the Exception header with status 404, and
      // the partly filled reference is returned.
      response.setHeader("Exception", e.getMessage());
      response.setStatus(404);
      return ftpRefObj;
    }
    return ftpRefObj;
  }
  
  /**
   * Load list of file and folders in FTP reference object. No need for an exception handler here; the
   * calling operation is responsible for checking errors in the ftp object.
   */
  private FTPReference loadFtpRefContent(String uuid, FTPReference ftpRefObj) throws Exception{
    // The session does the actual listing and fills the children of the given reference.
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    return session.loadFtpRefContent(uuid, ftpRefObj);
  }
  
  /**
   * Execute SAS code on a SAS session
   */
  private ArrayList<String> executeSASCode(String sasCode, String uuid, IWorkspace ws, ArrayList<String>listMessages, 
                                           ArrayList<String>logLines) throws Exception {
    // Both overloads re-resolve the session from uuid and hand the workspace, SAS code and
    // out-lists to it.
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    return session.executeSASCode(sasCode, uuid, ws, listMessages,logLines);
  }

  /**
   * Execute SAS code on a SAS session
   */
  private ArrayList<String> executeSASCode(String sasCode, String uuid, IWorkspace ws, ArrayList<String>listMessages) throws Exception {
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    // This overload passes null for the log lines, for callers that only need the returned error
    // list.
    return session.executeSASCode(sasCode, uuid, ws, listMessages,null);
  }

  /**
   * Given a reference name, get the FTP reference (unencrypted)
   */
  public FTPReference getFtpReference(String uuid, String ftpConnectionName) throws Exception {
    // Scans the cached shortcuts in order and returns the first whose name matches ignoring case,
    // after decoding either name if it starts with "{SAS001}" through SasPasswordString. It
    // returns null when none match; parseFtpRefStr turns that null into a localized "shortcut
    // doesn't exist" exception.
    ArrayList<FTPReference> ftpShortcuts = getFtpShortcuts(uuid);
    for(int i=0; i<ftpShortcuts.size(); i++) {
      FTPReference ftpRef = ftpShortcuts.get(i); 
      String ftpRefName = ftpRef.getFtpRefName();
      if (ftpRefName.startsWith("{SAS001}")) {
        // FTP ref name comes from a session, it's still encrypted into {SAS001}
        ftpRefName = SasPasswordString.decode(ftpRefName);
      }
      // ftpConnectionName is reassigned here, so the decoded value is what later iterations
      // compare.
      if (ftpConnectionName.startsWith("{SAS001}")) {
        // FTP name passed in may be encrypted into {SAS001}
        ftpConnectionName = SasPasswordString.decode(ftpConnectionName);
      }
      if (ftpRefName.equalsIgnoreCase(ftpConnectionName)) {
        return ftpRef;
      }
    }
    return null;
  }
  
  /**
   * Given a path prefix (host and path of an saved ftpRef), return the full ftpRef, included the saved encrypted password
   */
  public FTPReference findFtpReference(String uuid, String aHost, String aPath) throws Exception {
    // The host is compared with getFtpHostName, which holds the whole server URL as given, so a
    // shortcut saved with "srv:2121" only matches aHost "srv:2121", not "srv". The first match is
    // returned, or null if none.
    ArrayList<FTPReference> ftpShortcuts = getFtpShortcuts(uuid);
    for(int i=0; i<ftpShortcuts.size(); i++) {
      FTPReference ftpRef = ftpShortcuts.get(i); 
      if ((ftpRef.getFtpHostName().equalsIgnoreCase(aHost)) && (ftpRef.getFtpRefPath().equalsIgnoreCase(aPath))) {
        return ftpRef;
      }
    }
    return null;
  }
  
  /**
   * Test FTP connection and cache it in the session if successful.
   */
  public FTPReference createFTPReference(String uuid, String ftpRefName, String ftpRefType, HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception {
    // The test also loads the folder listing, so a cached shortcut has always been reachable at
    // least once.
    FTPReference ftpRefObj = testFTPConnection(uuid, ftpRefName, ftpRefType ,nativeRequest, response);

		// If the connection test failed, return the reference as is
    if (response != null && response.getStatus() == 404) { 
      return ftpRefObj; 
    }
    
    // If response has connection errors, return ftp ref obj containing the errors
    if (ftpRefObj.getConnectionErrors().size() == 0) {
			// If no errors, Add New FTP reference and sort the list of ftpRefs
      ArrayList<FTPReference> ftpShortcuts = getFtpShortcuts(uuid);
      ftpShortcuts.add(ftpRefObj);
      
      RestSession session = SessionManager.getSessionManager().getSession(uuid);
      // Sorting uses a comparator from FTPReference built for the session locale, and the sorted
      // list is stored back on the session.
      Comparator<FTPReference> ftpRefComp = FTPReference.getComparator(session.lookupLocale());
      Collections.sort(ftpShortcuts, ftpRefComp);
      
			// Cache the list.
      setFtpShortcuts(uuid, ftpShortcuts);
    }

    return ftpRefObj;
  }
  
  /**
   * For a give ftp path, lookup the content and add objects to the input ftpRef.
   */
  public FTPReference listFtpFolder(String uuid, FTPReference ftpRef, String ftpPath) throws Exception {
    // Builds a temporary reference for a subfolder, in one of two path styles. If the shortcut
    // path contains "~" or "/", ftpPath is appended after a slash and the name gets "_" plus
    // ftpPath with slashes turned to underscores: "/data" with "a/b" gives path "/data/a/b" and
    // name suffix "_a_b". If the path is wrapped in single quotes, ftpPath is inserted before the
    // closing quote, so "'USER.'" with "DATA" gives "'USER.DATA'".
    String ftpServerURL = ftpRef.getFtpHostName();
    String remoteFolderPath = ftpRef.getFtpRefPath();
    String pathWithUnderscores = "";
    if (StringUtils.isNotBlank(ftpPath) && StringUtils.isNotBlank(remoteFolderPath)) {
      if ((remoteFolderPath.indexOf("~") > -1) || (remoteFolderPath.indexOf("/") > -1)) {
        remoteFolderPath += "/";
        remoteFolderPath += ftpPath;
        pathWithUnderscores = "_" + ftpPath.replaceAll("/", "_");
      } else {
        // Any other path, or a blank ftpPath or shortcut path, keeps the shortcut's own folder and
        // adds no name suffix.
        int remoteFolderPathLen = remoteFolderPath.length();
        if (remoteFolderPath.startsWith("'") && remoteFolderPath.endsWith("'")) {
          remoteFolderPath = remoteFolderPath.substring(0,remoteFolderPathLen-1) + ftpPath + "'";
          pathWithUnderscores = "_" + remoteFolderPath;
        }
      }
    }
    // Credentials are copied from the shortcut, and the new object is neither cached nor added to
    // the shortcut list.
    FTPReference ftpRefObj = new FTPReference(ftpRef.getFtpRefName()+pathWithUnderscores, ftpRef.getFtpRefType(), ftpServerURL, remoteFolderPath, 
                                              ftpRef.getFtpUserName(), ftpRef.getFtpUserPassword(), ftpRef.getFtpUserKey());
    ftpRefObj = this.loadFtpRefContent(uuid, ftpRefObj);
    return ftpRefObj;
  }
  
  /**
   * Return ftp folder contents
   */
  public ArrayList<WorkspaceObject> getFolderContent(String uuid, String ftpFolderPath) throws Exception {
    // "ref/sub/dir" is split at the first slash into shortcut name "ref" and path "sub/dir". The
    // path is URL-decoded once, and one extra leading slash (as in "ref//x") is dropped. With no
    // slash, the whole string is the shortcut name and its own folder is listed.
    String path = "";
    String ftpRefName = ftpFolderPath;
    int pathIdx = ftpFolderPath.indexOf("/");
    if (pathIdx != -1) {
      path = ftpFolderPath.substring(pathIdx+1);
      if (path.indexOf("/") == 0) {
        path = path.substring(1);
      }
      path = URLDecoder.decode(path,"UTF-8");
      ftpRefName = ftpFolderPath.substring(0, pathIdx); 
    }
    
    FTPReference ftpRefObj = getFtpReference(uuid, ftpRefName);
    ftpRefObj = listFtpFolder(uuid, ftpRefObj, path);
    
    // Each listed child becomes a WorkspaceObject carrying its name, modified date and directory
    // flag.
    ArrayList<FTPReference> refChildren = ftpRefObj.getFTPRefChildren();
    ArrayList<WorkspaceObject> all = new ArrayList<WorkspaceObject>();
    for (int i=0; i<refChildren.size(); i++) {
      FTPReference childRef = refChildren.get(i);
      WorkspaceObject wsObj = new WorkspaceObject();
      wsObj.setName(childRef.getFtpRefName());
      wsObj.setModifiedDate(childRef.getModifiedDate());
      // The child path is built from the undecoded input path, so deleteFtpFolder can pass it
      // straight back to getFolderContent and parseFtpRefStr.
      wsObj.setPath(ftpFolderPath+"/"+childRef.getFtpRefName());  //parent path + "/" + child name
      wsObj.setIsDirectory(childRef.getIsDirectory());
      all.add(wsObj);
    }
    return all;
  }
  
  /**
   * Streams the content of an FTP file (given by fileref or FTP shortcut path in the request URL) to the response.
   * @param uuid
   * @param nativeRequest
   * @param response
   * @param dl
   * @param operation
   */
	public void returnFileStream(String uuid, 
                               HttpServletRequest nativeRequest, 
                               HttpServletResponse response, 
                               boolean dl, String operation) throws Exception {
		try {
			// The header is set first, so it is present on success and on the error responses
			// below.
			response.setHeader("Access-Control-Allow-Origin", "*");
		  RestSession session = SessionManager.getSessionManager().getSession(uuid);
      String url = nativeRequest.getRequestURL().toString(); 
      IWorkspace rWS=null;
      IFileref fileRef=null;
			IFileService fileService=null; 
      String fileRefName=null;
      int urlHeadIdx=-1;
      // Only the ftprefs branch assigns a fileref here and must release it; an ftpfilerefs URL
      // names a fileref that already exists and stays assigned.
      boolean deassignFileref = false; //depends if using ref_coa vs filedef
			String ftpRefDir = "";

			// Create file references depending on URI
      if (url.contains("ftpfilerefs")) {      
        rWS = session.connectReservedEx();
        fileService = rWS.FileService();
        // Everything after "/ftpfilerefs/<operation>/" is the fileref name, so
        // ".../ftpfilerefs/get/MYREF" uses "MYREF".
        urlHeadIdx = url.indexOf("/ftpfilerefs/"+operation+"/");
        int ftpFileRefIfx = urlHeadIdx + new String("/ftpfilerefs/"+operation+"/").length();
        fileRefName = url.substring(ftpFileRefIfx);
        fileRef = fileService.UseFileref(fileRefName);
      } else if (url.contains("ftprefs")) {
        IWorkspace ws = session.connect();
        fileService = ws.FileService();
        urlHeadIdx = url.indexOf("/ftprefs/"+operation+"/"); //get, download
        int ftpRefIfx = urlHeadIdx + new String("/ftprefs/"+operation+"/").length();
        // The rest of the URL is a shortcut path like "name/folder/file", parsed here and again
        // inside createCorbaFileReference.
        String ftpRefStr = url.substring(ftpRefIfx);
    		HashMap ftpReferenceDefinitionHash = parseFtpRefStr(uuid, ftpRefStr);
    		// get directory
    		ftpRefDir = (String) ftpReferenceDefinitionHash.get("ftpRefDir");
        // create Corba fileref
        fileRef = createCorbaFileReference(uuid, ftpRefStr);
        fileRefName = fileRef.FilerefName();
        deassignFileref = true;
      } else {
        throw new Exception("Invalid URI");
      }

      IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow(null);
      // The fileref is narrowed to the file-info interface to read key/value properties;
      // "Pathname" is matched ignoring case. A failure only prints the stack trace and leaves
      // pathname empty, which selects the binary path below.
      fileInfo = IFileInfo_1_1Helper.narrow(fileRef);
  		String pathname = "";
  	  StringSeqHolder keys = new StringSeqHolder();
      StringSeqHolder vals = new StringSeqHolder();
      try {
    		fileInfo.GetInfoProperties(keys, vals);
    		for (int j = 0; j < keys.value.length; j++) {
          if (keys.value[j].equalsIgnoreCase("Pathname"))
            pathname = vals.value[j];
        }
      } catch (Exception e){
        e.printStackTrace();
      }
      
      // A "ct" request parameter overrides the content type; otherwise viewing gets text/plain and
      // downloading gets force-download headers.
      String ct = (String) nativeRequest.getParameter("ct");
	    if (ct != null) {
	      response.setContentType(ct);
	    } else if (!dl) {
	      response.setContentType("text/plain");
	    } else {
	      // this will force downloading to the client
	      response.setContentType("application/force-download");
	      response.setHeader("Content-Transfer-Encoding", "binary");
	      response.setHeader("Accept-Ranges", "bytes");
	    }

	    // try to deal with MVS datasets...
	    boolean hasUnixChar = (pathname.length()==0 || pathname.indexOf("/") > -1 || pathname.indexOf("\\") > -1 ? true : false);
	    if (!hasUnixChar) {
	      // doMVSRead closes its own stream and deassigns when asked, so this method returns right
	      // after it.
	      doMVSRead(fileService, response, fileRefName, deassignFileref);
	      return;
	    }
	    
	    // WIN or UNIX ... read file using SAS binary stream
      OutputStream outStream = response.getOutputStream();
      OctetSeqHolder data = null;
      IBinaryStream sasStream = null;
      try{
          // The fileref is fetched again by name from the file service before the binary stream is
          // opened.
          fileRef = fileService.UseFileref(fileRefName);
          sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
          data = new OctetSeqHolder();
          // Each Read asks for up to 4096 bytes, and the loop ends when the holder comes back null
          // or empty.
          sasStream.Read(4096, data);
          while (data.value != null && data.value.length != 0) {
              outStream.write(data.value);
              sasStream.Read(4096, data);
          }
      } catch (Exception e){
      	throw e;
      } finally {
      	// The stream is always closed, but the fileref is released only if it was assigned above.
      	// Because the catch returns inside finally, a close or deassign failure replaces any
      	// exception from the read with its own header and 404.
      	try {
      		if (sasStream != null) 
      			sasStream.Close();
      		if (deassignFileref)
      		  fileService.DeassignFileref(fileRef.FilerefName());
        } catch (Exception e2){
  	      response.setHeader("Exception", SASUtils.encodeException(e2));
  	      response.setStatus(404);
  	      return;
        }
      } // finally
		} catch (Exception e) {
      // Any failure outside the read block, such as an unknown shortcut, invalid characters or
      // "Invalid URI", becomes an encoded Exception header with status 404.
      response.setHeader("Exception", SASUtils.encodeException(e));
      response.setStatus(404);
      return;
		}
	}
	
  /**
   * The public overload always deassigns, so it is meant for filerefs its caller assigned and no
   * longer needs.
   */
  public void doMVSRead(IFileService fileService, HttpServletResponse response, String fileRefName) throws Exception {
    doMVSRead(fileService, response, fileRefName, true);
  }

  /**
   * Reads LRECL and RECFM from the file properties, then streams the records as text in batches of
   * 1000 lines, writing each line with '\n' appended and encoded in the platform default charset.
   */
  private void doMVSRead(IFileService fileService, HttpServletResponse response, String fileRefName, boolean deassignFileref) throws Exception {
    ITextStream fileStream = null;
    IFileref fileRef = null;
    try {
      fileRef = fileService.UseFileref(fileRefName);
      //get content metadata attributes
      IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow(null);
      fileInfo = IFileInfo_1_1Helper.narrow(fileRef);
      StringSeqHolder keys = new StringSeqHolder();
      StringSeqHolder vals = new StringSeqHolder();
      fileInfo.GetInfoProperties(keys, vals);
      String lrecl = "";
      String recfm = "";
      for (int j = 0; j < keys.value.length; j++) {
        if (keys.value[j].equalsIgnoreCase("LRECL"))
          lrecl = vals.value[j];
        else if (keys.value[j].equalsIgnoreCase("RECFM"))
          recfm = vals.value[j];
      }
      
      // common use case with F(FB) datasets that haven't been temporary converted to UNIX
      //   stream the dataset
      fileStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, 0);
      LongSeqHolder mark = new LongSeqHolder();
      StringSeqHolder lines = new StringSeqHolder();
      OutputStream outStream = response.getOutputStream();
      boolean done = false;
      int readLines = 1000; //read 1000 lines at a time
      String line = "";
      int keepLength = 0;
      // if fixed fb, remove any trailing blanks
      if (lrecl.length() > 0 && recfm.length() > 0 && recfm.equalsIgnoreCase("FB")) {
        // For RECFM FB with an LRECL, each line is cut to its first LRECL minus 8 characters, so
        // LRECL 80 keeps 72; a non-numeric LRECL throws NumberFormatException.
        keepLength = (new Integer(lrecl)).intValue() - 8;
      }
      // A batch of fewer than 1000 lines ends the loop. A file of exactly 2000 lines therefore
      // takes a third call that returns none.
      while (!done) {
        fileStream.ReadLines(readLines, mark, lines);
        if (lines.value.length < readLines)
          done = true;
        for (int i = 0; i < lines.value.length; i++) {
          if (keepLength > 0)
            line = lines.value[i].substring(0, keepLength) + '\n';
          else 
            line = lines.value[i] + '\n';   
          outStream.write(line.getBytes());
        } //for
      } // while (!done
    } catch (Exception e){
      throw e;
    } finally {
      // Same cleanup rule as returnFileStream: the returns in this catch replace a read failure
      // with the cleanup failure's header and 404.
      try {
        if (fileStream != null)
          fileStream.Close();
        if (deassignFileref)
          fileService.DeassignFileref(fileRef.FilerefName());
      } catch (Exception e2){
        response.setHeader("Exception", SASUtils.encodeException(e2));
        response.setStatus(404);
        return;
      }
    } // finally
  }
	
	
	public File createFtpFile(String uuid, HttpServletResponse response, String path, InputStream is, String encoding) throws Exception {
    //check for invalid characters in ftp server file or folder
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    // Writes the request body to an FTP file through a newly assigned fileref; the method returns
    // null whether or not the write succeeds.
    ResourceBundle bundle = NLSUtils.getResourceBundle(null,session.lookupLocale());

    // Parsing also throws when the shortcut named in the path doesn't exist; only the last path
    // segment, the file name, is checked against FTP_NAME_PATTERN.
    HashMap parsed = parseFtpRefStr(uuid, path);
    String ftpFileName = (String) parsed.get("ftpFileName");
	  boolean matches = ftpFileName.matches(FTP_NAME_PATTERN);
      if (matches)
        throw new Exception(bundle.getString("GenericFtpInvalidCharacters.txt"));
		
    IWorkspace ws = session.connect();
		IFileService fileService = ws.FileService();

		IBinaryStream sasStream = null;

    // The fileref is assigned by createCorbaFileReference, so it is always deassigned in the
    // finally block below.
    IFileref fileRef = createCorbaFileReference(uuid, path);
		try {
			fileRef = fileService.UseFileref(fileRef.FilerefName());
			sasStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
      // encoding==null is for import file (any encoding), otherwise for text or html file encoding 
      if (encoding == null) {
        byte[] buffer = new byte[4096];
        // Bytes are copied unchanged in chunks of up to 4096; a short read is trimmed with
        // Arrays.copyOf so Write gets only the bytes actually read.
        int count = is.read(buffer, 0, 4096);
        while (count != -1) {
          if (count < 4096){
            buffer = Arrays.copyOf(buffer, count);
          }
          sasStream.Write(buffer);
          count = is.read(buffer);
        }
      } else {
        // The whole body is read into memory as UTF-8 text and re-encoded in the requested
        // encoding, then written in 4096-byte pieces, so 10000 bytes go out as 4096, 4096 and
        // 1808.
        String contents = FileUtilities.getStreamString(is, "UTF-8");
        ByteArrayInputStream bis = new ByteArrayInputStream(contents.getBytes(encoding));
        byte[] b = new byte[4096];
        int bcount = bis.read(b);
        while( bcount != -1 ){
          byte[] wb = Arrays.copyOf(b, bcount);
          sasStream.Write(wb);
          bcount = bis.read(b);
        }
      }
		} catch (Exception e){
			throw e;
		} finally {
			// A close or deassign failure sets the Exception header and 404 and returns null,
			// which also replaces any exception thrown while writing.
			try {
				if (sasStream != null)
					sasStream.Close();
        fileService.DeassignFileref(fileRef.FilerefName());
			} catch (Exception e2){
        response.setHeader("Exception", SASUtils.encodeException(e2));
        response.setStatus(404);
        return null;
			}
		} // finally
    return null;
  }	
  
  /**
   * Delete a file or folder
   */
  public FTPReference deleteFtpFile(String uuid, String completePath, boolean isDirectory) throws Exception {

    //check for invalid characters in ftp server file or folder
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    // Deletes one remote file or folder with a two-step program: issue the delete command, then
    // check that the name is gone.
    ResourceBundle bundle = NLSUtils.getResourceBundle(null,session.lookupLocale());
    
    HashMap parsed = parseFtpRefStr(uuid, completePath);
    String ftpFileName = (String) parsed.get("ftpFileName");
	  boolean matches = ftpFileName.matches(FTP_NAME_PATTERN);
      if (matches)
        throw new Exception(bundle.getString("GenericFtpInvalidCharacters.txt"));
    
    // RMD removes a directory and DELE a file; the command is sent through the RCMD option of the
    // first fileref.
    String deleteCommand = (isDirectory?"RMD ":"DELE ");
    
    // Generate SAS Code to execute
    String sasCode = "FILENAME _FTPREF_ FTP '"+ ((String) parsed.get("ftpFileName")).replaceAll("'","''") +"'"; 
    sasCode += " HOST='"+ sasQuote(parsed.get("ftpServerHost")) +"'"+ " PORT="+ sasPort(parsed.get("ftpServerPort")); 
    sasCode += " USER='"+ sasQuote(parsed.get("ftpUserName")) +"'"+ " PASS="+ "'"+ sasQuote(parsed.get("ftpEncodedPassword")) +"'";
    sasCode += " CD='"+ ((String) parsed.get("ftpFileFolder")).replaceAll("'","''") +"'"; 
    sasCode += " RCMD="+"'"+ deleteCommand + ((String) parsed.get("ftpFileName")).replaceAll("'","''") +"'"; 
    sasCode += ";\n";
    sasCode += "DATA _NULL_;\n";
    sasCode += "IF FILEREF('_FTPREF_');\n";
    sasCode += "RUN;\n";
    sasCode += "FILENAME _FTPREF_ FTP '"+ ((String) parsed.get("ftpFileName")).replaceAll("'","''") +"'";
    sasCode += " HOST='"+ sasQuote(parsed.get("ftpServerHost")) +"'"+ " PORT="+ sasPort(parsed.get("ftpServerPort")); 
    sasCode += " USER='"+ sasQuote(parsed.get("ftpUserName")) +"'"+ " PASS="+ "'"+ sasQuote(parsed.get("ftpEncodedPassword")) +"'";
    sasCode += " CD='"+ ((String) parsed.get("ftpFileFolder")).replaceAll("'","''") +"';";
    sasCode += "DATA _NULL_;\n";
    sasCode += "RC=FEXIST('_FTPREF_');\n";
    sasCode += "IF (RC=1) THEN PUT 'ERROR: Delete operation failed.';\n";
    sasCode += "RUN;\n";
    sasCode += "FILENAME _FTPREF_ CLEAR;\n";
    
    // Set-up to execute SAS code in workspace
    IWorkspace ws = session.connect();

    // Execute SAS code
    ArrayList<String>listMessages = new ArrayList<String>();
    // The error list is stored on the object returned by getFtpReference, so it replaces that
    // shortcut's connection errors, and the same object is returned to the caller.
    ArrayList<String>errors = executeSASCode(sasCode, uuid, ws, listMessages);
    ((FTPReference) parsed.get("ftpRefObj")).setConnectionErrors(errors);
    return (FTPReference) parsed.get("ftpRefObj");
  }
  
  public void deleteFtpFolder(String uuid, String pathToFolder) throws Exception {
    
    //check for invalid characters in ftp server file or folder
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    // Deletes depth-first: list the folder, recurse into subfolders, delete files, then remove the
    // folder itself. The first failed delete throws and stops the rest, and anything already
    // deleted stays deleted.
    ResourceBundle bundle = NLSUtils.getResourceBundle(null,session.lookupLocale());

    HashMap parsed = parseFtpRefStr(uuid, pathToFolder);
    String ftpFileName = (String) parsed.get("ftpFileName");
      boolean matches = ftpFileName.matches(FTP_NAME_PATTERN);
      if (matches)
        throw new Exception(bundle.getString("GenericFtpInvalidCharacters.txt"));
    ArrayList<WorkspaceObject> folderChildren = getFolderContent(uuid, pathToFolder);
    
    // delete all folder children (files and folders)
    for (int i=0; i<folderChildren.size(); i++) {
      WorkspaceObject  folderChild = folderChildren.get(i);
      // Child paths are the parent path plus "/" plus the child name, matching the paths
      // getFolderContent builds.
      String folderChildPath = pathToFolder + "/" + folderChild.getName();
      if (folderChild.getIsDirectory()) {
        deleteFtpFolder(uuid, folderChildPath);
      } else {
        checkDeleteErrors(deleteFtpFile(uuid, folderChildPath, false));
      }
    }
    // delete the folder
    checkDeleteErrors(deleteFtpFile(uuid, pathToFolder, true));
  }

  /**
   * Turns the last recorded connection error into an exception; a null result or an empty error
   * list passes silently.
   */
  private void checkDeleteErrors(FTPReference result) throws Exception {
    if (result != null && result.getConnectionErrors() != null && result.getConnectionErrors().size() > 0)
      throw new Exception(String.valueOf(result.getConnectionErrors().get(result.getConnectionErrors().size()-1)));
  }
  
  public void makeDirectory(String uuid, String parentPath, String dirName, HttpServletResponse response) throws Exception {
    //check for invalid characters in ftp server file or folder
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    ResourceBundle bundle = NLSUtils.getResourceBundle(null,session.lookupLocale());

    // The new directory name is checked before the parent path is parsed, so an invalid name fails
    // even for an unknown shortcut.
    boolean matches = dirName.matches(FTP_NAME_PATTERN);
      if (matches)
        throw new Exception(bundle.getString("GenericFtpInvalidCharacters.txt"));
    HashMap parsed = parseFtpRefStr(uuid, parentPath);
    
    // CD= is folder, then file segment, then the new name, each followed by a slash: shortcut dir
    // "/data" with parentPath "ref/a/b" gives ftpFileFolder "/data/a" and ftpFileName "b", so CD
    // is "/data/a/b/new". For parentPath "ref" alone it is "/data/new".
    String sasCode = "FILENAME _FTPREF_ FTP '"+ dirName.replaceAll("'","''") +"'"; 
    sasCode += " HOST='"+ sasQuote(parsed.get("ftpServerHost")) +"'"+ " PORT="+ sasPort(parsed.get("ftpServerPort")); 
    sasCode += " USER='"+ sasQuote(parsed.get("ftpUserName")) +"'"+ " PASS="+ "'"+ sasQuote(parsed.get("ftpEncodedPassword")) +"'";
    sasCode += " CD='"; 
    if (!StringUtils.isEmpty((String) parsed.get("ftpFileFolder")))
      sasCode += ((String) parsed.get("ftpFileFolder")).replaceAll("'","''") +"/"; 
    if (!StringUtils.isEmpty((String) parsed.get("ftpFileName")))
      sasCode += ((String) parsed.get("ftpFileName")).replaceAll("'","''") +"/"; 
    sasCode += dirName.replaceAll("'","''") +"'"+ " NEW;\n"; 
    sasCode += "DATA _NULL_;\n";
    sasCode += "IF FILEREF('_FTPREF_');\n";
    sasCode += "RUN;\n";
    // The second fileref lists the same path, and FEXIST returning 0 writes an ERROR line, which
    // is how a failed creation shows up in the returned errors.
    sasCode += "FILENAME _FTPREF_ FTP '' LIST ";
    sasCode += " HOST='"+ sasQuote(parsed.get("ftpServerHost")) +"'"+ " PORT="+ sasPort(parsed.get("ftpServerPort")); 
    sasCode += " USER='"+ sasQuote(parsed.get("ftpUserName")) +"'"+ " PASS="+ "'"+ sasQuote(parsed.get("ftpEncodedPassword")) +"'";
    sasCode += " CD='"; 
    if (!StringUtils.isEmpty((String) parsed.get("ftpFileFolder")))
      sasCode += ((String) parsed.get("ftpFileFolder")).replaceAll("'","''") +"/"; 
    if (!StringUtils.isEmpty((String) parsed.get("ftpFileName")))
      sasCode += ((String) parsed.get("ftpFileName")).replaceAll("'","''") +"/"; 
    sasCode += dirName.replaceAll("'","''") +"'"+";\n";
    sasCode += "DATA _NULL_;\n";
    sasCode += "RC=FEXIST('_FTPREF_');\n";
    sasCode += "IF (RC=0) THEN PUT 'ERROR: New folder operation failed.';\n";
    sasCode += "RUN;\n";
    sasCode += "FILENAME _FTPREF_ CLEAR;\n";
    
    // Set-up to execute SAS code in workspace
    IWorkspace ws = session.connect();

    // Execute SAS code
    ArrayList<String>listMessages = new ArrayList<String>();
    ArrayList<String>errors = executeSASCode(sasCode, uuid, ws, listMessages);
    // Only the 404 status and header signal failure; the method returns normally and with a null
    // response reports nothing.
    if (errors.size() > 0 && response != null) {
      // return results, set errors and return HTTP status 404
      response.setHeader("Exception", "Failed to create folder '"+ dirName +"'");
      response.setStatus(404);
    }
  }	
  
  /**
   * Return the contents of a file, passed in either as filespec or a fileref.
   * @param uuid
   * @param filePath An ftp file specification
   * @param fileRefName A fileref that points to an ftp file
   * @return The file contents for text files as a string
   * @throws Exception
   */
  public String getFtpFileContent(String uuid, String filePath, String fileRefName) throws Exception {
	    // Reads a whole FTP file into memory and decodes it as UTF-8, whatever the file's own
	    // encoding.
	    RestSession session = SessionManager.getSessionManager().getSession(uuid);
	    IWorkspace ws = session.connect();
      IFileService fileService = ws.FileService();
      IFileref ftpFileRef = null;
      // A given fileref name takes precedence over filePath and is only looked up, never released;
      // a fileref built from filePath is deassigned in finally.
      if (fileRefName != null) {
        //if a corba fileref, then it should be already instantiated for use
        ftpFileRef = fileService.UseFileref(fileRefName); 
      } else if (filePath != null) {
        ftpFileRef = createCorbaFileReference(uuid, filePath);
      }else {
        throw new Exception("FTP file not specified");
      }
      
      String contentString = null;
      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      OctetSeqHolder data = null;
      IBinaryStream sasStream = null;
      try {
        sasStream = ftpFileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
        data = new OctetSeqHolder();
        sasStream.Read(4096, data);
        while (data.value != null && data.value.length != 0) {
          outStream.write(data.value);
          sasStream.Read(4096, data);
        }
        contentString = outStream.toString("UTF-8");
      } catch (Exception e){
          throw e;
      } finally {
        try {
          if (sasStream != null) 
            sasStream.Close();
          if (fileRefName == null)
            fileService.DeassignFileref(ftpFileRef.FilerefName());
        } catch (Exception e2){
          // Cleanup failures are only printed, so content already read is still returned.
          e2.printStackTrace();
        }
      }
      return contentString;
  }

  
  /**
   * Caches the created ReferenceObject in the session
   */
  public FileReferenceObject createSASFileReference(String uuid, IWorkspace ws, HttpServletRequest aRequest, HttpServletResponse response, String fileRefName, String ftpFilePath) throws Exception {
    // Parsing first makes sure the shortcut exists, and the same parse result is used to hold the
    // errors from running the FILENAME statement.
    HashMap parsed = parseFtpRefStr(uuid, ftpFilePath);
    String sasCode = sasCodeToCreateFtpFileref(uuid, fileRefName, ftpFilePath, null);
    ArrayList<String>listMessages = new ArrayList<String>();
    ArrayList<String>errors = executeSASCode(sasCode, uuid, ws, listMessages);
    
    ((FTPReference)parsed.get("ftpRefObj")).setConnectionErrors(errors);
    // Any error leaves nothing cached and answers 500 with a null result.
    if (errors.size() > 0) {
      response.setHeader("Exception", "Failed to create file shortcut "+ fileRefName);
      response.setStatus(500); //500 -> server error, 404 -> file not found
      return null;
    }
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    // The session builds the fileref object from the generated SAS code text and keeps it in its
    // FTP fileref list.
    FileReferenceObject fileRefObj = session.initFtpFilerefFromFilename(sasCode);
    session.addFtpFileRef(fileRefObj);
    return fileRefObj;
  }

  /**
   * Generate the SAS code used to create a fileref.
   */
  public String sasCodeToCreateFtpFileref(String uuid, String fileRefName, String ftpFilePath, String ftpOptions) throws Exception{
    // Produces one FILENAME statement: shortcut "ref" on "srv" with folder "/data", path
    // "ref/a/f.txt" and name MYREF gives "FILENAME MYREF FTP 'f.txt' USER = '...' PASS = '...'
    // HOST = 'srv' PORT = 21 CD = '/data/a';". fileRefName and ftpOptions are inserted as given.
    HashMap parsed = parseFtpRefStr(uuid, ftpFilePath);
    String sasCode = "FILENAME "+ fileRefName +" FTP '"+ ((String) parsed.get("ftpFileName")).replaceAll("'","''") +"' ";
    sasCode += "USER = '"+ sasQuote(parsed.get("ftpUserName")) +"' PASS = '"+ sasQuote(parsed.get("ftpEncodedPassword")) +"'";
    sasCode += " HOST = '"+ sasQuote(parsed.get("ftpServerHost")) +"' PORT = "+ sasPort(parsed.get("ftpServerPort")) +" CD = '"+ ((String) parsed.get("ftpFileFolder")).replaceAll("'","''") +"'";
    if (ftpOptions != null)
      sasCode += " " + ftpOptions;
    sasCode += ";\n";
    return sasCode;
  }
  
  /**
   * Generate the SAS code used to create a temporary file.
   */
  public String sasCodeToCreateTmpFileref(String tmpFilrefOptions){
    // Always uses the fileref name TMP_XPRT, with any options appended after a space.
    String sasCode = "FILENAME TMP_XPRT 'TEMP'";
    if (tmpFilrefOptions != null)
      sasCode += " " + tmpFilrefOptions;
    sasCode += ";\n";
    return sasCode;
  }
  
  /**
   * Parse the given FTP reference string (from query) and return a hash containing the individual components:
   *    ftpRefObj Ftp reference object
   *    ftpConnName  the name given to the FTP Reference Object (with URL decoder 2x)
   *    ftpFileName  the ftp file
   *    ftpFileFolder the folder of the ftp file, prefixed with the reference directory
   *    ftpServerURL Ftp Server URL from the ftp reference object
   *    ftpServerHost Ftp host name (without port)
   *    ftpServerPort Ftp port (defaults to 21 if not found)
   *    ftpUserName  Ftp user name for authentication
   *    ftpEncodedPassword Ftp encoded password for authentication
   *    ftpRefDir    directory of the ftp reference object
   * @param uuid
   * @param ftpRefStr
   * @return the hash with components of the ftp reference
   * @throws Exception
   */
  private HashMap parseFtpRefStr(String uuid, String ftpRefStr) throws Exception {
    // Returns the keys listed above; the connection name is looked up through getFtpReference, and
    // an unknown name throws the localized "doesn't exist" message.
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    ResourceBundle bundle = NLSUtils.getResourceBundle(null,session.lookupLocale());
    HashMap<String, Object> parsed = new HashMap<String, Object>();
    ftpRefStr = URLDecoder.decode(ftpRefStr, "UTF-8");
    // Two decodes turn "%252F" into "/", so a doubly encoded slash also acts as a path separator,
    // and "+" becomes a space. A literal "%" must be encoded twice, or the second pass reads it as
    // an escape and may throw IllegalArgumentException.
    ftpRefStr = URLDecoder.decode(ftpRefStr, "UTF-8");  //decoded a second time
    String ftpRefPath = "";
    parsed.put("ftpConnName", ftpRefStr);
    int ftpPathIdx = ftpRefStr.indexOf("/");
    // "ref/a/f.txt" gives connection "ref" and path "a/f.txt"; with no slash the path is empty.
    if (ftpPathIdx != -1) {
      parsed.put("ftpConnName", ftpRefStr.substring(0, ftpPathIdx));
      ftpRefPath = ftpRefStr.substring(ftpPathIdx+1);
    }
    parsed.put("ftpFileName", ftpRefPath);
    parsed.put("ftpFileFolder", "");
    // The last slash splits file from folder, so "a/f.txt" gives file "f.txt" and folder "a",
    // while "f.txt" alone gives an empty folder and an empty path gives an empty file name.
    int lastSepIdx = ftpRefPath.lastIndexOf("/");
    if (lastSepIdx != -1) {
      parsed.put("ftpFileName", ftpRefPath.substring(lastSepIdx+1)); 
      parsed.put("ftpFileFolder", ftpRefPath.substring(0,lastSepIdx)); //used for Corba Fileref 
    }
      

    String ftpConnName = (String) parsed.get("ftpConnName");
    parsed.put("ftpRefObj", getFtpReference(uuid, ftpConnName));
    FTPReference ftpRefObj = (FTPReference)parsed.get("ftpRefObj");
    if (ftpRefObj == null) {
      String shortcutDoesntExist = bundle.getString("ftp_shortcut.doesnt_exists.txt").replace("{0}",ftpConnName);
      throw new Exception(shortcutDoesntExist);
    }
    
    parsed.put("ftpServerURL", ftpRefObj.getFtpHostName());
    String ftpServerURL = (String) parsed.get("ftpServerURL");
    parsed.put("ftpServerHost", getServerHostParts(ftpServerURL).get(0));
    parsed.put("ftpServerPort", getServerHostParts(ftpServerURL).get(1));
    parsed.put("ftpUserName", ftpRefObj.getFtpUserName());
    parsed.put("ftpEncodedPassword", ftpRefObj.getFtpUserPassword());
    parsed.put("ftpRefDir", ftpRefObj.getFtpRefPath()); //parent dir of file  fileref
    String ftpRefDir = (String) parsed.get("ftpRefDir");
    // A non-blank shortcut directory is prefixed, so "/data" with folder "a" becomes "/data/a"; a
    // blank directory leaves the folder relative to the server's starting point.
    if (StringUtils.isNotBlank(ftpRefDir)) {
      String ftpFileFolder = (String) parsed.get("ftpFileFolder");
      if (StringUtils.isNotBlank(ftpFileFolder)) {
        parsed.put("ftpFileFolder", ftpRefDir + "/" + ftpFileFolder);
      } else {
        parsed.put("ftpFileFolder", ftpRefDir);
      }
    }
    
    return parsed;
  }
  
  /**
   * Creates an object reference (SAS fileref) that can be used for file streaming.
   */
  public IFileref createCorbaFileReference(String uuid, String ftpRefStr) throws Exception {
    // Assigns a fileref through the session workspace's file service with a four-space name and
    // the FTP engine, passing host, port, folder and credentials as the options string. Callers
    // read the name SAS gave it from FilerefName on the result.
    HashMap parsed = parseFtpRefStr(uuid, ftpRefStr);
    if (parsed == null)
      return null;
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    ResourceBundle bundle = NLSUtils.getResourceBundle(null,session.lookupLocale());
	  String ftpFileName = (String) parsed.get("ftpFileName");
	  boolean matches = ftpFileName.matches(FTP_NAME_PATTERN);
      if (matches)
        throw new Exception(bundle.getString("GenericFtpInvalidCharacters.txt"));
	  
    StringHolder assignedNameHldr = new StringHolder();
    IFileService fileService = session.getWorkspace().FileService(); 
    String ftpHostOptions = "HOST='"+ sasQuote(parsed.get("ftpServerHost")) +"'"+ " PORT="+ sasPort(parsed.get("ftpServerPort")) +" CD="+ "'"+ sasQuote(parsed.get("ftpFileFolder")) +"'";
    ftpHostOptions += " USER='"+ sasQuote(parsed.get("ftpUserName")) +"'"+ " PASS="+ "'"+ sasQuote(parsed.get("ftpEncodedPassword")) +"'";
    // ref_coa's use "    " and "FTP" as shown below, not parsed.get("ftpConnName") (filedefref name) 
    IFileref fileRef = fileService.AssignFileref("    ", "FTP", (String) parsed.get("ftpFileName"), ftpHostOptions, assignedNameHldr);
    return fileRef;
  }

  /**
   * Creates an object reference (SAS fileref) that can be used for file streaming,
   * with additional fileref options.
   */
  public IFileref createCorbaFileReference(String uuid, String ftpRefStr, String options) throws Exception {
    // This overload puts the caller's options before the host options and does not check the file
    // name against FTP_NAME_PATTERN.
    HashMap parsed = parseFtpRefStr(uuid, ftpRefStr);
    if (parsed == null)
      return null;
    StringHolder assignedNameHldr = new StringHolder();
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    IFileService fileService = session.getWorkspace().FileService(); 
    String ftpHostOptions = "HOST='"+ sasQuote(parsed.get("ftpServerHost")) +"'"+ " PORT="+ sasPort(parsed.get("ftpServerPort")) +" CD="+ "'"+ sasQuote(parsed.get("ftpFileFolder")) +"'";
    ftpHostOptions += " USER='"+ sasQuote(parsed.get("ftpUserName")) +"'"+ " PASS="+ "'"+ sasQuote(parsed.get("ftpEncodedPassword")) +"'";
    // ref_coa's use "    " and "FTP" as shown below, not parsed.get("ftpConnName") (filedefref name) 
    IFileref fileRef = fileService.AssignFileref("    ", "FTP", (String) parsed.get("ftpFileName"), options +" " + ftpHostOptions, assignedNameHldr);
    return fileRef;  }

  
  /**
   * For a ftp server url, break into server host and port.
   * If there is no server port specified, this method will return 21
   * @param ftpServerURL Ftp server URL
   * @return A list of length 2, first element is ftp server host name, second element is ftp host port
   */
  public static ArrayList<String> getServerHostParts(String ftpServerURL) {
    // Splits on ":" and uses the two parts only when there are exactly two: "srv:2121" gives
    // ["srv","2121"]. "a:b:c" keeps the whole string as host, and "srv:" splits to one part,
    // leaving host "srv:". A missing or blank port becomes "21".
    String ftpServerHost = ftpServerURL;
    String ftpServerPort = null;
    String [] parts = ftpServerURL.split(":");
    if (parts.length == 2) {
      ftpServerHost = parts[0];
      ftpServerPort = parts[1];
    } 
    if (StringUtils.isBlank(ftpServerPort)) {
      ftpServerPort = "21"; //use ftp default port
    }
    ArrayList<String> hostParts = new ArrayList<String>();
    hostParts.add(ftpServerHost);
    hostParts.add(ftpServerPort);
    return hostParts;
  }
  
  /**
   * Escape a value for use inside a single-quoted SAS string literal.
   */
  private static String sasQuote(Object value) {
    // Doubles every single quote, so "O'Brien" becomes "O''Brien"; a null value becomes the text
    // "null".
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Return the given port as a plain decimal number for SAS code.
   */
  private static String sasPort(Object port) {
    // Parsing normalizes the value, so " 2121 " or "02121" becomes "2121", and a non-numeric port
    // throws NumberFormatException before any SAS code is built.
    return String.valueOf(Integer.parseInt(String.valueOf(port).trim()));
  }

  public ArrayList<FTPReference> loadFtpShortcuts(String uuid) throws Exception {
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    // Asks the session to load its shortcut list, while getFtpShortcuts below returns the list the
    // session currently holds.
    return session.loadFtpShortcuts();
  }
  
  private ArrayList<FTPReference> getFtpShortcuts(String uuid) throws Exception {
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    return session.getFtpShortcuts();
  }

  private void setFtpShortcuts(String uuid, ArrayList<FTPReference> shortcuts) throws Exception {
    RestSession session = SessionManager.getSessionManager().getSession(uuid);
    // Stores the given list as the session's shortcut list; createFTPReference calls it after
    // adding and sorting.
    session.setFtpShortcuts(shortcuts);
  }

}
