/*
 * Maps a remote workspace server's file system onto REST representations. Listing works through
 * IFileService.ListFiles, which fills parallel holder arrays (names, type names, categories,
 * sizes, modification times) that are read by the same index i. getAll turns those arrays into
 * Folder and File objects with self links. Every public operation looks up the RestSession by uuid
 * through SessionManager and connects to get an IWorkspace, so the session must already be
 * registered. Create methods write through an assigned fileref, deassign it, then re-list the
 * parent with findFile to return metadata; getObjects and getAll call each other when children are
 * requested.
 */
package com.ralnoro.ep.sascoder.service;

import com.ralnoro.ep.sascoder.rest.representations.File;
import com.ralnoro.ep.sascoder.rest.representations.Folder;
import com.ralnoro.ep.sascoder.rest.representations.Link;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.WorkspaceObject;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.SASUtils;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.net.util.DateConverter;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.omg.CORBA.StringHolder;

public class WorkspaceService {
		
	SasWorkspaceService sasWorkspaceService;

	/**
	 * Builds one representation per entry from holders already filled by a ListFiles call; every
	 * array must be index-aligned with namesHldr, and enginesHldr is not read. Any exception is
	 * printed and null is returned instead of a partial list.
	 */
	public Vector<WorkspaceObject> getAll(String url, String pathSpecified, String uuid,StringHolder listedpathHldr,
			StringSeqHolder namesHldr,	StringSeqHolder typeNamesHldr, TypeCategorySeqHolder typeCategoriesHldr,
			LongSeqHolder sizesHldr, DateTimeSeqHolder modtimesHldr, StringSeqHolder enginesHldr, boolean getChildren){
		
		try {

			Vector<WorkspaceObject> all = new Vector<WorkspaceObject>();

			RestSession session = SessionManager.getSessionManager().getSession(uuid);

			for (int i = 0; i < namesHldr.value.length; i ++){

				// A GMT calendar makes corbaToJava read the server timestamp in GMT, so
				// getTimeInMillis gives epoch milliseconds whatever the JVM's default zone is.
				Calendar gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
				DateConverter.corbaToJava(modtimesHldr.value[i],gmttime);
				long d = gmttime.getTimeInMillis();
				Integer fileSize = sizesHldr.value[i];
				TypeCategory typeCat = typeCategoriesHldr.value[i];

				// Strips the user directory to get a relative path. Example: listed "/home/u",
				// name "a.sas", user directory "/home/u" gives "/home/u/a.sas", and
				// substring(len+1) gives "a.sas".
				String path = listedpathHldr.value + "/" + namesHldr.value[i];
				if (path.startsWith(session.getUserDirectory())){
					path = path.substring(session.getUserDirectory().length()+1);				
				}

				// Example: url ".../sessions/abc/workspace/x", pathSpecified "x", name "f" gives
				// href ".../abc/workspace/x/f" and URI "/sasexec/sessions/abc/workspace/x/f". With
				// an empty pathSpecified the URI already ends in "/", so no second slash is added.
				String myUrl = getBaseUrl(url, uuid);		
				String myUri	= "/sasexec/sessions/" + uuid + "/workspace/" + pathSpecified;
				if (pathSpecified.length()>0){
					myUrl = myUrl + pathSpecified + "/" + namesHldr.value[i];				
				} else {
					myUrl = myUrl + namesHldr.value[i];					
				}
				if (pathSpecified.length()>0 || !myUri.endsWith("/"))
					myUri = myUri + "/";
				myUri = myUri + namesHldr.value[i];

				// Create metadata
				if (typeCat.value() == 0){
					Folder f = new Folder();
					f.setPath(path);
					f.setName(namesHldr.value[i]);
					f.setModifiedDate(d);
					Link link = new Link("self", myUri, "GET", myUrl);
					f.setLink(link);
					// Recurses through getObjects with includeChildren true, so the whole subtree
					// is listed. A failing child listing is printed, and the folder is kept
					// without children.
					if (getChildren){
						try{
							Vector<WorkspaceObject> children = getObjects(url, uuid, path, true,"");
							f.setChildren(children);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					all.add(f);
				} else { // Create file metadata
					File f = new File();
					f.setPath(path);
					f.setName(namesHldr.value[i]);
					f.setModifiedDate(d);
					f.setSize(fileSize.toString());
					f.setContentType(typeNamesHldr.value[i]);
					Link link = new Link("self", myUri, "GET", myUrl);
					f.setLink(link);
					all.add(f);
				}
			}
		
		return all;
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Cuts the url at the first "/uuid/workspace" and re-appends it with a trailing slash. If that
	 * segment is absent, idx is -1 and substring throws.
	 */
	public String getBaseUrl(String url, String uuid){
		int idx = url.indexOf("/" + uuid + "/workspace");
		url = url.substring(0,idx) + "/" + uuid + "/workspace/";
		return url;
	}
	
	/**
	 * Works out which directory to list. "/u/dir/a.sas" lists "/u/dir". A path with no slash, such
	 * as "MY.PDS(MEM)", lists "MY.PDS" and looks for member "MEM". A path with neither slash nor
	 * parenthesis lists "".
	 */
	public File findFile(String url, String uuid, String path) throws Exception{



		int idx = path.lastIndexOf("/");
		String parentPath = "";
		String memberName = "";
		if (idx == -1){			
			int lastParen = path.lastIndexOf('(');
			if (lastParen>-1){
				parentPath = path.substring(0,lastParen);
				int lastRightParen = path.lastIndexOf(')');
				if (lastRightParen>-1){
					memberName = path.substring(lastParen + 1, lastRightParen);
				}
			}
		} else {
			parentPath = path.substring(0,idx);
		}
		
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();	
		IFileService fileService = sasWs.FileService();		
		RestSession session = SessionManager.getSessionManager().getSession(uuid);
		ListFilesMode fileMode = ListFilesMode.ListFilesModePath;
		boolean[] fieldInclusionMask = new boolean[0];
		StringHolder listedpathHldr = new StringHolder();
		StringSeqHolder namesHldr = new StringSeqHolder();
		StringSeqHolder typeNamesHldr = new StringSeqHolder();
		TypeCategorySeqHolder typeCategoriesHldr = new TypeCategorySeqHolder();
		LongSeqHolder sizesHldr = new LongSeqHolder();
		DateTimeSeqHolder modtimesHldr = new DateTimeSeqHolder();
		StringSeqHolder enginesHldr = new StringSeqHolder();
		
		fileService.ListFiles(parentPath, fileMode, fieldInclusionMask,listedpathHldr, 
				namesHldr,typeNamesHldr,typeCategoriesHldr, sizesHldr, 
				modtimesHldr,enginesHldr);
			
		// The name to match is the member, or else the path minus the user directory with its
		// leading slash kept ("/home/u/a.sas" becomes "/a.sas"). The first file entry whose full
		// listed path ends with it wins. Folders are skipped, and null means no file matched.
		String myName = path;	
		if (memberName.length()>0){
			myName = memberName;
		} else if (path.startsWith(session.getUserDirectory() + "/")){
				myName = path.substring(session.getUserDirectory().length());
		}
		for (int i = 0; i < namesHldr.value.length; i ++){
			String thispath = listedpathHldr.value + "/" + namesHldr.value[i];
			if (thispath.endsWith(myName)){
				TypeCategory typeCat = typeCategoriesHldr.value[i];
				Calendar gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
				DateConverter.corbaToJava(modtimesHldr.value[i],gmttime);
				long d = gmttime.getTimeInMillis();
				if (typeCat.value() != 0){
					File f = new File();
					f.setPath(path);
					f.setName(namesHldr.value[i]);
					f.setModifiedDate(d);
					f.setSize(new Integer(sizesHldr.value[i]).toString());
					f.setContentType(typeNamesHldr.value[i]);
					// For a member, the link goes back to the full dataset path, because myName
					// held only the member name.
					if (memberName.length()>0){
						myName = path;
					}
					// No separator is inserted here, so the leading slash comes from myName when
					// it was derived from the user directory.
					Link link = new Link("self", "/sasexec/sessions/" + uuid + "/workspace" + myName, "GET", url);
					f.setLink(link);
					return f;
				}
			}
		}

		return null;
	}
	
	/**
	 * Returns the folder or file for path, or a placeholder WorkspaceObject whose name marks a
	 * host-specific case. The os string is built from software entries 2 to 4 of GetInfo.
	 * ParentOfPath mode lists the parent, so path itself shows up among the entries.
	 */
	public WorkspaceObject getObjectFromPath(String url, String uuid, String path) throws Exception{
		
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();	
		IHostSystem hs = sasWs.Utilities().HostSystem();

		StringSeqHolder software = new StringSeqHolder();
		VariableArray2dOfStringHolder hardware = new VariableArray2dOfStringHolder();
		hs.GetInfo(software,hardware);			
		String os = software.value[2] + " " + software.value[3] + " " + software.value[4];
		
		IFileService fileService = sasWs.FileService();		
		RestSession session = SessionManager.getSessionManager().getSession(uuid);
		ListFilesMode fileMode = ListFilesMode.ListFilesModeParentOfPath;
		if (path.length() == 0){
			fileMode = ListFilesMode.ListFilesModeUser;
		}
		boolean[] fieldInclusionMask = new boolean[0];
		StringHolder listedpathHldr = new StringHolder();
		StringSeqHolder namesHldr = new StringSeqHolder();
		StringSeqHolder typeNamesHldr = new StringSeqHolder();
		TypeCategorySeqHolder typeCategoriesHldr = new TypeCategorySeqHolder();
		LongSeqHolder sizesHldr = new LongSeqHolder();
		DateTimeSeqHolder modtimesHldr = new DateTimeSeqHolder();
		StringSeqHolder enginesHldr = new StringSeqHolder();
		
		// A relative path (empty, not starting with a letter, and without slash or backslash) is
		// listed under the user directory. On hosts whose os string contains "DNT" or "WIN", a
		// placeholder is returned instead, without any listing.
		if ((path.length() == 0 || !Character.isLetter(path.charAt(0))) && !path.startsWith("/") && 
				!path.startsWith("\\") && !path.contains("\\")){					
			
			if (os.contains("DNT") || os.contains("WIN")){					

				WorkspaceObject obj = new WorkspaceObject();
				obj.setName("DNTFileObject");
				return obj;

			}
			fileService.ListFiles(session.getUserDirectory() + "/" + path, fileMode, fieldInclusionMask,listedpathHldr, 
				namesHldr,typeNamesHldr,typeCategoriesHldr, sizesHldr, 
				modtimesHldr,enginesHldr);
			
		}else {
			StringHolder assignedNameHldr = new StringHolder();
			// Assigning a fileref to path lets its status be checked on z/OS; the name given is
			// eight blanks.
			IFileref fileRef = fileService.AssignFileref("        ", "DISK", path, "", assignedNameHldr);	
			IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow(fileRef); 					
			// On z/OS, status value 6 raises an exception carrying the server's status message.
			// Otherwise a path with "/" is listed, and a dataset name is classified without
			// listing.
			if (os.indexOf("z/OS") > -1){
				String msg = fileInfo.StatusMessage();
				int val = fileInfo.StatusValue();						
				if (val == 6){
					Exception e = new Exception(msg);
					throw e;
				}else{
					if (path.indexOf('/') > -1){ // if it is a dataset, it doesn't have this in it
						fileService.ListFiles(path, fileMode, fieldInclusionMask,listedpathHldr, 
							namesHldr,typeNamesHldr,typeCategoriesHldr, sizesHldr, 
							modtimesHldr,enginesHldr);
					}else{						
						// could be Member or Flat File, handle specially 
						int rightParenIndex = path.indexOf(')');
						int leftParenIndex = path.indexOf('(');
						// A member needs ")" as the last character, preceded by "(", with 1 to 7
						// characters between them. "A.B(MEM)" has "(" at 3 and ")" at 7, a
						// difference of 4, so it is a member. "A.B()" has a difference of 1, so it
						// is a flat dataset.
						if (rightParenIndex == (path.length() - 1) && 
								(leftParenIndex > -1) && leftParenIndex < rightParenIndex &&
									(rightParenIndex - leftParenIndex) > 1 && 
										(rightParenIndex - leftParenIndex) < 9){
									
							WorkspaceObject obj = new WorkspaceObject();
							obj.setName("MVSPartitionedDatasetMember");
							return obj;
						}
						else
						{
							WorkspaceObject obj = new WorkspaceObject();
							obj.setName("MVSFlatDataset");
							return obj;
						}
					}
				}		
			} else {
				fileService.ListFiles(path, fileMode, fieldInclusionMask,listedpathHldr, 
					namesHldr,typeNamesHldr,typeCategoriesHldr, sizesHldr, 
					modtimesHldr,enginesHldr);
			}
		} 
		
		// Each entry is tried in two forms, with and without a "/" between directory and name,
		// with backslashes turned into slashes. "C:\dir" plus "x" becomes "C:/dir/x". When the
		// form without a separator matches, it is used as the folder path.
		for (int i = 0; i < namesHldr.value.length; i ++){

			String thispath = listedpathHldr.value + "/" + namesHldr.value[i];
			thispath = thispath.replace('\\','/'); // could be in Windows mode, replace back slash
			String thissinglepath = listedpathHldr.value + namesHldr.value[i]; // z/OS case
			thissinglepath = thissinglepath.replace('\\','/'); // could be in Windows mode
			if (thispath.endsWith(path) || thissinglepath.endsWith(path)){
				if (thissinglepath.endsWith(path)){				
					thispath = thissinglepath;
				}
				TypeCategory typeCat = typeCategoriesHldr.value[i];
				Calendar gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
				DateConverter.corbaToJava(modtimesHldr.value[i],gmttime);
				long d = gmttime.getTimeInMillis();
				
				if (typeCat.value() == 0){
					Link link = null;
					Folder folder = new Folder();					
					folder.setPath(thispath);
					folder.setName(namesHldr.value[i]);
					// Backslash paths keep the raw path as the link target instead of a
					// session-relative URI.
					if (path.contains("\\")){
						link = new Link("self", path, "GET", url);
					} else {
						link = new Link("self", "/sasexec/sessions/" + uuid + "/workspace/" + path, "GET", url);						
					}
					folder.setLink(link);
					folder.setModifiedDate(d);					
					return folder;
				}
				else {
					File f = new File();
					f.setPath(path);
					f.setName(namesHldr.value[i]);
					f.setModifiedDate(d);
					f.setSize(new Integer(sizesHldr.value[i]).toString());
					f.setContentType(typeNamesHldr.value[i]);
					// For files, the href appends the entry name to the incoming url.
					Link link = new Link("self", "/sasexec/sessions/" + uuid + "/workspace/" + path, "GET",
								url + "/" + namesHldr.value[i]);
					f.setLink(link);					
					return f;
				}
			}
		}

		return null;
	}
	
	/**
	 * Returns file info for path, or null when it cannot be used as a folder shortcut. The path is
	 * assigned as given when it looks absolute (starts with a letter, "/" or "\", or contains
	 * "\"), and otherwise under the user directory. An empty path makes charAt(0) throw.
	 */
	public IFileInfo_1_1 checkObjectFromPath(String url, String uuid, String path) throws Exception{
		RestSession session = SessionManager.getSessionManager().getSession(uuid);
		IWorkspace sasWs = session.connect();
		IHostSystem hs = sasWs.Utilities().HostSystem();

		StringSeqHolder software = new StringSeqHolder();
		VariableArray2dOfStringHolder hardware = new VariableArray2dOfStringHolder();
		hs.GetInfo(software, hardware);
		String os = software.value[2] + " " + software.value[3] + " " + software.value[4];

		IFileService fileService = sasWs.FileService();

		IFileInfo_1_1 fileInfo;
		StringHolder assignedNameHldr = new StringHolder();
		IFileref fileRef = null; 
		fileInfo = IFileInfo_1_1Helper.narrow(fileRef);
		if ((Character.isLetter(path.charAt(0))) || (path.startsWith("/")) || 
				path.startsWith("\\") || path.contains("\\")){
			fileRef = fileService.AssignFileref("        ", "DISK", path, "", assignedNameHldr);
		}
		else{
			fileRef = fileService.AssignFileref("        ", "DISK", session.getUserDirectory() + "/" + path, "", assignedNameHldr);
		}
		fileInfo = IFileInfo_1_1Helper.narrow(fileRef);
		// The listing is a validation. A z/OS flat dataset is rejected, and other paths are listed
		// with "folderShortcut" so that getObjects skips path completion. Only the message
		// "Undetermined I/O failure." turns into null; every other failure propagates.
		try {
			if (isMVSFlatFile(session, path))
				throw new Exception("You cannot create a folder shortcut for a non-partitioned z/OS dataset.");
			else
				getObjects(url, uuid, path, false, "folderShortcut");
		} catch (Exception e) {
			if (e.getMessage().equals("Undetermined I/O failure."))
				return null;
			else
				throw e;
		}
		// A status value of 6 on the assigned fileref also yields null.
		if (fileInfo.StatusValue() == 6) {
			return null;
		}
		return fileInfo;
	}
	
	/**
	 * Non-z/OS hosts (tested case-insensitively on getSasOS) always give false. On z/OS, path is a
	 * flat dataset when the listing returns exactly one entry whose name equals path ignoring case
	 * and whose category is not a directory.
	 */
	public boolean isMVSFlatFile(RestSession session, String path) throws Exception{
		String os = session.getSasOS();		
		if (os.toUpperCase().indexOf("Z/OS") > -1){
			IWorkspace sasWs = session.connect();	
			IFileService fileService = sasWs.FileService();
			ListFilesMode fileMode = ListFilesMode.ListFilesModePath;
			if (path.length() == 0){
				fileMode = ListFilesMode.ListFilesModeUser;
			}
			boolean[] fieldInclusionMask = new boolean[0];
			StringHolder listedpathHldr = new StringHolder();
			StringSeqHolder namesHldr = new StringSeqHolder();
			StringSeqHolder typeNamesHldr = new StringSeqHolder();
			TypeCategorySeqHolder typeCategoriesHldr = new TypeCategorySeqHolder();
			LongSeqHolder sizesHldr = new LongSeqHolder();
			DateTimeSeqHolder modtimesHldr = new DateTimeSeqHolder();
			StringSeqHolder enginesHldr = new StringSeqHolder();			
			try{
				fileService.ListFiles(path, fileMode, fieldInclusionMask,listedpathHldr, 
					namesHldr,typeNamesHldr,typeCategoriesHldr, sizesHldr, 
					modtimesHldr,enginesHldr);				
				if (namesHldr.value.length == 1 && namesHldr.value[0].equalsIgnoreCase(path) && 
						typeCategoriesHldr.value[0] != TypeCategory.TypeCategoryDirectory)
					return true;
				else
					return false;
			} catch (Exception e) {
				throw e;
			}
		}
		return false;
	}
	
	/**
	 * A url ending in "/workspace" or "/workspace/" lists path as given. Any other url completes
	 * the path under the user directory, unless objectType contains "folderShortcut". An empty
	 * path switches to user mode. The result comes from getAll and is null if building failed.
	 */
	public Vector<WorkspaceObject> getObjects(String url, String uuid, String path, boolean includeChildren, String objectType) throws Exception{

		RestSession session = SessionManager.getSessionManager().getSession(uuid);
		IWorkspace sasWs = session.connect();		
		IFileService fileService = sasWs.FileService();

		Vector<WorkspaceObject> all = new Vector<WorkspaceObject>();

		ListFilesMode fileMode = ListFilesMode.ListFilesModePath;
		if (path.length() == 0){
			fileMode = ListFilesMode.ListFilesModeUser;
		}

		boolean[] fieldInclusionMask = new boolean[0];
		StringHolder listedpathHldr = new StringHolder();
		StringSeqHolder namesHldr = new StringSeqHolder();
		StringSeqHolder typeNamesHldr = new StringSeqHolder();
		TypeCategorySeqHolder typeCategoriesHldr = new TypeCategorySeqHolder();
		LongSeqHolder sizesHldr = new LongSeqHolder();
		DateTimeSeqHolder modtimesHldr = new DateTimeSeqHolder();
		StringSeqHolder enginesHldr = new StringSeqHolder();

		if (url.toLowerCase().endsWith("/workspace/") || url.toLowerCase().endsWith("/workspace")){
			fileService.ListFiles(path, fileMode, fieldInclusionMask,listedpathHldr, 
					namesHldr,typeNamesHldr,typeCategoriesHldr, sizesHldr, 
					modtimesHldr,enginesHldr);
		} else {
			if (objectType == null || objectType.indexOf("folderShortcut")<= -1)
				path = getCompletePath(session, path);
			fileService.ListFiles(path, fileMode, fieldInclusionMask,listedpathHldr, 
					namesHldr,typeNamesHldr,typeCategoriesHldr, sizesHldr, 
					modtimesHldr,enginesHldr);				
		}
		all = getAll(url, path, uuid,listedpathHldr,namesHldr,typeNamesHldr,typeCategoriesHldr,
				sizesHldr,modtimesHldr,enginesHldr,includeChildren);
		
		return all;
	}
	
	/**
	 * Examples with user directory "/home/u": "/home/u/x" is returned unchanged; "C:/x" is
	 * unchanged because ":" is at index 1 and "/" at index 2; "dir/a" becomes "/home/u/dir/a".
	 */
	public String getCompletePath(RestSession session, String path){

		//check if it is already complete
		if (path.startsWith(session.getUserDirectory())){
			return path;
		}
		// already starts with a drive prefix such as C:/
		if (path.indexOf(":")== 1 && path.indexOf("/") == 2){
			return path;
		}
		return session.getUserDirectory() + "/" + path;
	}

	/**
	 * Copies the stream to path in chunks of up to 32767 bytes. Arrays.copyOf trims each chunk to
	 * bcount, so a short final read writes only its real bytes. This method closes contents. The
	 * fileref is deassigned before findFile re-lists the parent to return the new file.
	 */
	public File createFile(String url, String uuid, String path, String contentType, InputStream contents)
			throws Exception{

		IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();	
		IFileService fileService = sasWs.FileService();

		StringHolder assName = new StringHolder();

		IFileref fileref = fileService.AssignFileref("", "DISK", path, "", assName);
		fileService.UseFileref(fileref.FilerefName());

		IBinaryStream fileStream = fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);

		byte[] b = new byte[32767];
		int bcount = contents.read(b);
		while (bcount != -1){			
			byte[] wb = Arrays.copyOf(b, bcount);
			fileStream.Write(wb);
			bcount = contents.read(b);
		}

		fileStream.Close();
		contents.close();

		fileService.DeassignFileref(fileref.FilerefName());		
		
		File f = findFile(url, uuid, path);
		
		return f;
	}
	
	/**
	 * A path with no "/" or "~" but with both parentheses is a member, so the extension test uses
	 * the dataset part: "USER.SRC.SAS(PROG)" tests "user.src.sas" and counts as text. Encoding
	 * defaults to UTF-8.
	 */
	public File createFile(String url, String uuid, String path, String contentType, String contents, String encoding)
			throws Exception{

		RestSession wsSession = SessionManager.getSessionManager().getSession(uuid);
		
		String os = wsSession.getSasOS();
		
		try {
	
			String datasetName = path;
			
			//check for member on z/OS
			if (path.indexOf('/') == -1 && path.indexOf('~')==-1 && (path.indexOf('(') > -1) && 
			        (path.indexOf(')') > -1)){      //must be member name
			      datasetName = path.substring(0,path.indexOf('('));
			}

			if (encoding == null){
				encoding = "UTF-8";
			}

			boolean text = false;
			String lowerPath = datasetName.toLowerCase();
			if (lowerPath.endsWith(".txt") || lowerPath.endsWith(".sas")
					|| lowerPath.endsWith(".log") || lowerPath.endsWith(".csv") 
					|| lowerPath.endsWith(".source") ){
				text = true;
			}
			// On z/OS, the extensions from SASUtils.getMVSTextExtensions also count as text.
			if (os.toUpperCase().indexOf("Z/OS") > -1 && !text){
				Vector v = SASUtils.getMVSTextExtensions(uuid);

				for (int i = 0; i < v.size(); i ++){
					if (lowerPath.endsWith(v.get(i).toString())){
						text = true;					
					}
				}
			}
			// Paths containing the studio data directory are always written as binary, even with a
			// text extension.
			if(lowerPath.indexOf(wsSession.getStudioDataDirectory()) > -1){
				text = false;
			}			

			// Only z/OS text goes through the line-oriented text stream. Everything else is
			// encoded with the given encoding and written as binary in 1024-byte chunks.
			if (os.toUpperCase().indexOf("Z/OS") > -1 && text){ //Create MVS File
				return createMVSFile(wsSession, url, uuid, path, contentType, contents);
			} else {
				IWorkspace sasWs = wsSession.connect();	
				// A ".source" path uses the reserved connection and a CATALOG fileref, and returns
				// null without a lookup.
				if (lowerPath.endsWith(".source"))
					sasWs = wsSession.connectReservedEx();

				IFileService fileService = sasWs.FileService();

				StringHolder assName = new StringHolder();
				
				IFileref fileref = null;
				if (path.endsWith(".source"))
					fileref = fileService.AssignFileref("        ", "CATALOG", path, "", assName);
				else
					fileref = fileService.AssignFileref("        ", "DISK", path, "", assName);
				fileService.UseFileref(fileref.FilerefName());

				IBinaryStream fileStream = fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);

				ByteArrayInputStream bis = new ByteArrayInputStream(contents.getBytes(encoding));

				byte[] b = new byte[1024]; 
				int bcount = bis.read(b);
				while (bcount != -1){			
					byte[] wb = Arrays.copyOf(b, bcount);
					fileStream.Write(wb);
					bcount = bis.read(b);
				}

				fileStream.Close();
				bis.close();

				fileService.DeassignFileref(fileref.FilerefName());	
				if (path.endsWith(".source"))
					return null;
				File f = findFile(url, uuid, path);
				
				return f;
			}

		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Writes contents as text through writeMVSFile. A ".source" path uses the reserved connection
	 * and a CATALOG fileref and returns null; any other path is re-listed through findFile.
	 */
	public File createMVSFile(RestSession wsSession, String url, String uuid, String path, String contentType, String contents)
			throws Exception{

		IWorkspace sasWs = null;
		boolean reserved = false;
		try{
			sasWs = wsSession.connect();
			if (path.endsWith(".source")){
				sasWs = wsSession.connectReservedEx();
				reserved = true;
			}
			IFileService fileService = sasWs.FileService();

			StringHolder assName = new StringHolder();

			IFileref fileref = null;
			if (path.endsWith(".source"))
				fileref = fileService.AssignFileref("        ", "CATALOG", path, "", assName);
			else 
				fileref = fileService.AssignFileref("        ", "DISK", path, "", assName);			
			
			writeMVSFile(fileService, fileref, contents);	

			if (path.endsWith(".source"))
				return null;			
		} catch (Exception e){
			throw e;
		}
		
		File f = findFile(url, uuid, path);
		
		return f;
	}
	
	/**
	 * Encodes to UTF-8 bytes, which writeMVSFileContents decodes back to characters with the same
	 * charset.
	 */
	public static void writeMVSFile(IFileService fileService, IFileref fileref, String contents)
			throws Exception{	
		ByteArrayInputStream bis = new ByteArrayInputStream(contents.getBytes("UTF-8"));
		
		writeMVSFileContents(fileService, fileref, bis);
		
	}
	
	/**
	 * Calls UseFileref itself, writes the characters to a text stream, then closes the stream and
	 * the input and deassigns the fileref, so each fileref serves one write.
	 */
	public static void writeMVSFileContents(IFileService fileService, IFileref fileref, InputStream bis)
			throws Exception{
		fileService.UseFileref(fileref.FilerefName());
		
		ITextStream fileStream = fileref.OpenTextStream(StreamOpenMode.StreamOpenModeForWriting, 0);

		// The buffer size comes from available(): 0 or unknown gives 4096, and anything over 16384
		// is capped. A 100-byte array stream gives a 100-char buffer; a 50000-byte one gives
		// 16384.
		int length = bis.available();
		if (length <= 0){
			length = 4096;
		} else if (length > 16384){
			length = 16384;	
		} 

		InputStreamReader reader = new InputStreamReader(bis, "UTF-8");
		char[] b = new char[length];
		int bcount = reader.read(b);
		while (bcount != -1){			
			String str = new String(b, 0, bcount);
			fileStream.Write(str);
			bcount = reader.read(b);
		}

		fileStream.Close();
		bis.close();
		
		fileService.DeassignFileref(fileref.FilerefName());		
	}
	
	/**
	 * An empty parent means the user directory with a trailing slash. The name returned by
	 * MakeDirectory is resolved through getObjectFromPath, which can also return a host
	 * placeholder or null.
	 */
	public WorkspaceObject createFolder(String url, String uuid, String parent, String name) throws Exception{
		String createdName = null;
		
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();	
		RestSession session = SessionManager.getSessionManager().getSession(uuid);
		IFileService fileService = sasWs.FileService();

		if (parent.length() == 0){
			parent = session.getUserDirectory() + "/";
		}

		createdName = fileService.MakeDirectory(parent, name);
		
		WorkspaceObject f = getObjectFromPath(url, uuid, createdName);
		
		return f;
	}

	public void delete(String uuid, String path) throws Exception{
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();
		IFileService fileService = sasWs.FileService();
		fileService.DeleteFile(path);		
	}

	/**
	 * Only the source parent defaults to the user directory; newParent is passed as given.
	 * FullName joins each name and parent on the server before RenameFile.
	 */
	public void moveFolder(String url, String uuid, String parent, String name, String newParent, String newName) throws Exception{
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();	
		RestSession session = SessionManager.getSessionManager().getSession(uuid);
		IFileService fileService = sasWs.FileService();

		if (parent.length() == 0){
			parent = session.getUserDirectory() + "/";
		}

		String fullps = fileService.FullName(name, parent);
		String fullpd = fileService.FullName(newName, newParent);

		fileService.RenameFile(fullps, fullpd);		
	}
	
	/**
	 * Finds the last "/uuid/workspace/" case-insensitively and resolves the remainder under the
	 * user directory. With user directory "/home/u", ".../abc/workspace/dir/x" gives
	 * "/home/u/dir/x". A remainder that already starts with the user directory is returned as is,
	 * and an empty remainder gives "". A missing segment gives ""; an exception is printed and
	 * gives ".".
	 */
	public String getRootPath(String uuid, String uri){
		try {
			RestSession session = SessionManager.getSessionManager().getSession(uuid);
			String path = session.getUserDirectory();

			String ws = "/" + uuid + "/workspace/";
			ws = ws.toLowerCase();
			int idx = uri.toLowerCase().lastIndexOf(ws);

			if (idx == -1){
				return "";
			}

			String pathPart = uri.substring(idx + ws.length());

			if (pathPart.length()>0 && !pathPart.startsWith(path)){
				path = path + "/" + pathPart;
			} else {
				path = pathPart;
			}

			return path;
		} catch (Exception e){
			e.printStackTrace();
		}

		return ".";		
	}
	
	public SasWorkspaceService getSasWorkspaceService() {
		return sasWorkspaceService;
	}

	public void setSasWorkspaceService(SasWorkspaceService sasWorkspaceService) {
		this.sasWorkspaceService = sasWorkspaceService;
	}
}
