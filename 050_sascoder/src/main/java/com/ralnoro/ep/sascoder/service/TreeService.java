/*
 * Builds and edits a file-browser tree for a SAS workspace session. getObjectFromPath and
 * exploreFromPath turn a requested path into a TreeObject holding one level of children. Those
 * children come from the session's IFileService listing, from stored folder shortcuts, or from FTP
 * shortcuts through FTPReferenceService. Paths pass between client and server with "/" encoded as
 * "~ps~", and may carry a "folderShortcuts" or "ftpShortcuts" prefix that each method strips
 * before using the rest as a server path. The create, delete and move methods complete relative
 * paths with getCompletePath and send FTP paths to the FTP service. The ftpReferenceService field
 * is assigned only inside getObjectFromPath, so every method that uses it relies on that call
 * having already run on the same instance.
 */
package com.ralnoro.ep.sascoder.service;

import com.ralnoro.ep.sascoder.rest.representations.FTPReference;
import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.rest.representations.TreeObject;
import com.ralnoro.ep.sascoder.rest.representations.WorkspaceObject;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.ep.sascoder.utilities.NLSUtils;
import com.ralnoro.ep.sascoder.web.SessionController;
import com.ralnoro.ep.sascoder.webdms.service.sas.SasWorkspaceService;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileInfo_1_1;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.net.util.DateConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.omg.CORBA.StringHolder;
import org.springframework.context.ApplicationContext;

public class TreeService {
	static Logger _logger = Logger.getLogger(TreeService.class.getClass());
	
	/**
	 * Select which stored shortcut list is read and how each entry's fields are read. They are
	 * compared case-insensitively, and loadFolderShortcuts falls back to the workspace list for
	 * any other value.
	 */
	private static final String LOCATION_WORKSPACE = "workspaceShortcut";
	private static final String LOCATION_FTP = "ftpShortcut";
	/**
	 * Prefixes on tree ids and paths that mark a node as inside an FTP shortcut or a workspace
	 * folder shortcut. The FTP prefix is followed by a separator, so code strips its length plus
	 * one. The folder prefix is joined straight to the encoded path, e.g.
	 * "folderShortcuts~ps~home~ps~u" loses the prefix and decodes to "/home/u".
	 */
	private static final String FTP_SHORTCUTS = "ftpShortcuts";
	private static final String FOLDER_SHORTCUTS = "folderShortcuts";
	/**
	 * Both services are looked up from the application context on every getObjectFromPath call,
	 * which replaces whatever value the setter stored earlier.
	 */
	private SasWorkspaceService sasWorkspaceService;
	private FTPReferenceService ftpReferenceService;

	
	/**
	 * Resolves one tree node and loads its direct children. The special ids "_root_", "~",
	 * "_folderShortcutsRoot_" and "_ftpShortcutsRoot_", and the two shortcut prefixes, each pick a
	 * different branch. For "_root_" the result is a synthetic host node that wraps the home
	 * directory, the shortcuts root and, depending on server OS and settings, Desktop, Documents,
	 * drives or the Unix root. onlyDirectories must be non-null because it is unboxed when
	 * children are filtered.
	 */
	public TreeObject getObjectFromPath (String sessionId, String path, Boolean onlyDirectories) throws Exception {

		TreeObject treeItem = new TreeObject();
		
		// Decoded once here. The "~ps~" markers are plain text, so they survive decoding and are
		// translated further down.
		path = URLDecoder.decode(path, "UTF-8");

		boolean root = false;
		TreeObject parentItem = null;
		ResourceBundle bundle = null;
		boolean isWorkspaceFolderShortcut = false;
		boolean isFtpFolderShortcut = false;
		
		// These service fields are used later by the other public methods, so this lookup has to
		// come before them.
		ApplicationContext ctxt =SessionController.getApplicationContext();
		ftpReferenceService = (FTPReferenceService) ctxt.getBean("ftpReferenceService");
		this.sasWorkspaceService = (SasWorkspaceService) ctxt.getBean("sasWorkspaceService");
		
		try {
			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			bundle = NLSUtils.getResourceBundle(null, session.lookupLocale());
			IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
                       
			IFileService fileService = sasWs.FileService();
			
			// "_root_" is replaced by the user directory, and root makes the method return
			// parentItem, named after the workspace server host, with the home node inside it.
			if(path.equalsIgnoreCase("_root_")){
				path = session.getUserDirectory();
				root = true;			
			}

			if(root){
				parentItem = new TreeObject();
				parentItem.setName(session.getWorkSpaceServerHost());
				parentItem.setId("_root_");
				parentItem.setUri("_root_");
				parentItem.setUriParent("");
				parentItem.setEditable(false);
				parentItem.setIsDirectory(Boolean.TRUE);

			}
			
			// Translates the encoded form, e.g. "~ps~home~ps~u~ps~src" becomes "/home/u/src". uri
			// is the same path with any backslashes turned into forward slashes.
			String completePath = path.replaceAll("~ps~","/");
			String unixPath = completePath;
			String uri = unixPath.replace("\\","/");
			// A bare "~" means the user directory. All four path variables are reset to it, so
			// none of the prefix handling below applies.
			if(completePath.equalsIgnoreCase("~"))
            {
            	completePath = session.getUserDirectory();
				path = session.getUserDirectory();
				unixPath = path;
				uri = path;
            }
            
            //Checking if the item is Folder shortcut
            else if(completePath.startsWith(FOLDER_SHORTCUTS))
            {
            	// The prefix is removed from both the slash form and the encoded form.
            	// getCompletePath is skipped, so the path stored in the shortcut is used exactly
            	// as given.
            	isWorkspaceFolderShortcut = true;
            	completePath = completePath.replaceFirst(FOLDER_SHORTCUTS, "");
            	path = path.replaceFirst(FOLDER_SHORTCUTS, "");
            	uri = completePath;
            }
            //Checking if the item is FTP shortcut
            else if(completePath.startsWith(FTP_SHORTCUTS))
            {
            	// The prefix and the slash after it are removed, e.g. "ftpShortcuts/myftp/dir"
            	// becomes "myftp/dir". path keeps its prefix because getFtpReference matches
            	// against the full encoded id.
            	isFtpFolderShortcut = true;
            	completePath = completePath.replaceFirst(FTP_SHORTCUTS+"/", "");
            	uri = completePath;
            }
			//Checking if the item is Folder Shortcut Root or FTP Shortcut Root
            else
            {
	           // Both virtual shortcut roots return early and never list the node through the file
	           // service. The shortcuts root lists workspace folder shortcuts first, then FTP
	           // shortcut connections marked with the FTP account icon.
	           if(completePath.equals("_folderShortcutsRoot_"))
	           {
	            	TreeObject returnFolderShortcutRoot = new TreeObject();
					returnFolderShortcutRoot.setName(bundle.getString("Shortcuts.txt"));
					returnFolderShortcutRoot.setId("_folderShortcutsRoot_");
					returnFolderShortcutRoot.setUri("_folderShortcutsRoot_");
					returnFolderShortcutRoot.setType("folderShortcutRoot");
					returnFolderShortcutRoot.setIsDirectory(Boolean.TRUE);
					ArrayList<TreeObject> retChildren = new ArrayList<TreeObject>();
					retChildren = loadFolderShortcutRoot(sessionId,LOCATION_WORKSPACE);
					returnFolderShortcutRoot.setChildren(retChildren);
					returnFolderShortcutRoot.setHaveChildren(Boolean.TRUE);
					
					retChildren = loadFolderShortcutRoot(sessionId,LOCATION_FTP);
					for(int i=0;i<retChildren.size();i++)
					{
						retChildren.get(i).setIcon("sasFTPAccountIcon");
						returnFolderShortcutRoot.getChildren().add(retChildren.get(i));
					}
					// The FTP service's shortcut loading is triggered before the combined root is
					// returned.
					ftpReferenceService.loadFtpShortcuts(sessionId);
					return returnFolderShortcutRoot;
	           }
		       else if(completePath.equals("_ftpShortcutsRoot_"))
		       {
		            	TreeObject returnFtpShortcutRoot = new TreeObject();
						returnFtpShortcutRoot.setName(bundle.getString("FTPShortcuts.txt"));
						returnFtpShortcutRoot.setId("_ftpShortcutsRoot_");
						returnFtpShortcutRoot.setUri("_ftpShortcutsRoot_");
						returnFtpShortcutRoot.setType("ftpShortcutRoot");
						returnFtpShortcutRoot.setIsDirectory(Boolean.TRUE);
						ArrayList<TreeObject> retChildren = new ArrayList<TreeObject>();
						retChildren = loadFolderShortcutRoot(sessionId,LOCATION_FTP);
						returnFtpShortcutRoot.setChildren(retChildren);
						returnFtpShortcutRoot.setHaveChildren(Boolean.TRUE);
						return returnFtpShortcutRoot;
		           }
	            
	            // Every remaining path is made absolute against the user directory unless it
	            // already has a drive letter, a "//" prefix or the user directory prefix.
	            completePath = getCompletePath(session, completePath);
            }

			String physicalName = null;
			String objectName = null;
			int uriIdx = 0;
			Long modTime = Long.valueOf(0);
			Double objectSize = 0.0;
			StringHolder assignedNameHldr = null;
			IFileref fileRef = null;
			IFileInfo_1_1 fileInfo = null;
			String uriParent = null;
			
			// setting info of FTP shortcut
			if(isFtpFolderShortcut)
			{
				// FTP nodes get no server file info. The name is the last "/" segment, modTime and
				// objectSize stay 0, and uriParent stays null.
				int slashIdx = completePath.lastIndexOf("/");
				objectName = slashIdx == -1 ? completePath : completePath.substring(slashIdx+1);
				treeItem.setName(objectName);
				treeItem.setId(path);
				treeItem.setUri(uri);
				
			}	
			else
			{
				// setting info of workspace item
				assignedNameHldr = new StringHolder();
				// A temporary fileref is assigned only to read the physical name, modification
				// time and size. All three are read before the DeassignFileref call further down.
				fileRef = fileService.AssignFileref("        ", "DISK", completePath, "", assignedNameHldr);
				fileInfo = IFileInfo_1_1Helper.narrow (fileRef);
				physicalName = fileInfo.PhysicalName();
				if(physicalName.indexOf("\\") >-1){
	            	physicalName = physicalName.replace("\\","/");
	            }
	            // "//" is the id the Unix root node uses, built further down as "~ps~~ps~". It
	            // keeps "//" as both its physical name and its display name.
	            if(completePath.equalsIgnoreCase("//")){
	            	physicalName = "//";
	            	objectName = "//";
	            }
	            else if (!physicalName.equalsIgnoreCase("/"))
	            	objectName = (physicalName.split("/"))[(fileInfo.PhysicalName().split("/")).length-1];
	            modTime = fileInfo.ModifiedTime();
	            objectSize = fileInfo.Filesize();
	
	            treeItem.setName(objectName);
	            // The id is rebuilt from the physical name the server resolved, not from the
	            // requested text. Folder shortcut ids get the prefix back so that expanding them
	            // again stays in shortcut mode.
	            path = physicalName.replaceAll("/","~ps~");
	            if(isWorkspaceFolderShortcut)
	            	treeItem.setId(FOLDER_SHORTCUTS+path);
	            else
	            	treeItem.setId(path);
	            treeItem.setUri(physicalName);
	            // The parent uri is everything before the last occurrence of the name, trailing
	            // slash included, e.g. "/home/u/src" gives "/home/u/".
	            uriIdx = physicalName.lastIndexOf(objectName);
	            
	            uriParent = physicalName.substring(0, uriIdx);
	            fileService.DeassignFileref(fileRef.FilerefName());
			}
            
            
            // A uri that starts with "MVS:" marks the node as a partitioned dataset.
            int indexOfMVS = uri.indexOf("MVS:");
            if( indexOfMVS == 0){
            	treeItem.setIsPDS(true);
            }
            
            treeItem.setUriParent(uriParent);
            treeItem.setIsDirectory(Boolean.TRUE);
            // The CORBA time is converted into a GMT calendar and stored as epoch milliseconds.
            // FTP nodes keep modTime 0.
            Calendar gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            DateConverter.corbaToJava(modTime, gmttime);               
            long d = gmttime.getTimeInMillis();
            treeItem.setModifiedDate(d);
            // objectSize is a Double, so 1024 bytes is shown as "1024.0 bytes".
            treeItem.setSize("" + objectSize+ " bytes");
			
			ArrayList<TreeObject> children = new ArrayList<TreeObject>();
			// A workspace shortcut is listed only if checkPath confirms it exists, otherwise it
			// has no children. For FTP, the relative path drops "ftpShortcuts~ps~<name>" and the
			// next separator, e.g. "ftpShortcuts~ps~myftp~ps~a~ps~b" gives "a/b", and the
			// connection node itself gives "". Plain nodes pass uri as the children's uriParent.
			if(isWorkspaceFolderShortcut)
			{
				if(checkPath(sessionId, completePath, (LOCATION_WORKSPACE)))
					children = loadWorkspaceChildren(sessionId,completePath,FOLDER_SHORTCUTS+path,uri,uriParent,onlyDirectories,true);	
			}
			else if(isFtpFolderShortcut)
			{
				// getFtpReference returns null when no stored FTP shortcut matches this id, and
				// then the node keeps an empty child list.
				FTPReference ftpRef = getFtpReference(sessionId, path);
				if(ftpRef != null)
				{
					String ftpShortcutName = ftpRef.getFtpRefName();
					String ftpConnectionPath =  FTP_SHORTCUTS + "~ps~" + ftpShortcutName;
					String relativePath = path.substring(ftpConnectionPath.length());
					if(relativePath.startsWith("~ps~"))
						relativePath = relativePath.replaceFirst("~ps~", "");
					if(StringUtils.isNotBlank(relativePath))
						relativePath = relativePath.replaceAll("~ps~","/");
					
					children = loadFtpChildren(sessionId, ftpRef, relativePath, uri, uriParent, onlyDirectories);
				}
			}
			else
				children = loadWorkspaceChildren(sessionId,completePath,path,uri,uri,onlyDirectories,false);
			// haveChildren is set only for a non-empty list. For an empty list the flag is left as
			// the TreeObject default.
			if (children.size() > 0)                      
            	treeItem.setHaveChildren(Boolean.TRUE);

            Comparator<TreeObject> treeObjComp = null;
        	// Only the exact locale "en_US" uses TreeObject's natural ordering. Every other locale
        	// sorts with the comparator built for that locale.
        	if("en_US".equals(session.lookupLocale().toString())) {
            	Collections.sort(children);
            } else {
            	treeObjComp = TreeObject.getComparator(session.lookupLocale());
            	Collections.sort(children, treeObjComp);
            }
            
            treeItem.setChildren(children);	
			
		    // The shortcuts root goes first, at index 0, and the home node second. A failure here
		    // is only printed, and parentItem is still returned.
		    if(root){
				try{
				ArrayList<TreeObject> parentChildren = new ArrayList<TreeObject>();
				TreeObject folderShortcutRoot = getFolderShortcutsRoot(sessionId,false,LOCATION_WORKSPACE);
				parentChildren.add(0, folderShortcutRoot);
				parentChildren.add(treeItem);
				parentItem.setChildren(parentChildren);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			// The local branch runs when the OS string contains "DNT", or contains "WIN" while the
			// mode is "single" and showLocalDrives is "true". The Unix root branch below runs only
			// for other OSes, when the mode is not "wip" and the Unix root flag is on.
			if( session.getSasOS().indexOf("DNT") > -1  ||  (session.getSasOS().indexOf("WIN") > -1 
					&& sasWorkspaceService.getSasMode().equalsIgnoreCase("single") 
					&& sasWorkspaceService.getShowLocalDrives().equalsIgnoreCase("true")))
			{
				// The Desktop and Documents entries are added only for a root request. SAS 9.4 or
				// later on a non-"DNT" host uses the FOLDERID tokens, and other hosts use the
				// CSIDL tokens. Each token is resolved through its own fileref, which is
				// deassigned after use.
				if(root){
					try{
						TreeObject treeChildItem = new TreeObject();

						// getting file references for the Desktop and Documents folders
						String desktop = "?CSIDL_DESKTOPDIRECTORY\\";
						String documents = "?CSIDL_PERSONAL\\.";
						if((session.getSasVersion() >= 9.4)&&(session.getSasOS().indexOf("DNT") == -1)){
							desktop = "?FOLDERID_Desktop\\";
							documents = "?FOLDERID_Documents\\";

						}
						DateConverter.corbaToJava(modTime, gmttime);               
						d = gmttime.getTimeInMillis();

						assignedNameHldr = new StringHolder();
						fileRef = fileService.AssignFileref("        ", "DISK", desktop, "", assignedNameHldr);
						fileInfo = IFileInfo_1_1Helper.narrow (fileRef);
						gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
						DateConverter.corbaToJava(fileInfo.ModifiedTime(), gmttime);               
						d = gmttime.getTimeInMillis();

						treeChildItem = new TreeObject();
						treeChildItem.setName(bundle.getString("Desktop.txt"));
						// path is reused here. After this block it holds the encoded Documents
						// path, and that value decides the listing mode chosen below.
						path = fileInfo.PhysicalName();
						path = path.replace('\\', '/');
						path = path.replaceAll("/","~ps~");
						treeChildItem.setId(path);
						treeChildItem.setUri(fileInfo.PhysicalName().replace('\\', '/'));
						treeChildItem.setModifiedDate(d);
						treeChildItem.setSize("N/A");
						treeChildItem.setRoot(Boolean.TRUE);
						treeChildItem.setIsDirectory(Boolean.TRUE);
						treeChildItem.setHaveChildren(Boolean.TRUE);
						treeChildItem.setEditable(false);
						treeChildItem.setIcon("sasUserWorkspaceIcon");

						parentItem.getChildren().add(treeChildItem);

						fileService.DeassignFileref(fileRef.FilerefName());

						assignedNameHldr = new StringHolder();
						fileRef = fileService.AssignFileref("        ", "DISK", documents, "", assignedNameHldr);
						fileInfo = IFileInfo_1_1Helper.narrow (fileRef);
						DateConverter.corbaToJava(fileInfo.ModifiedTime(), gmttime);               
						d = gmttime.getTimeInMillis();

						treeChildItem = new TreeObject();
						treeChildItem.setName(bundle.getString("Documents.txt"));
						path = fileInfo.PhysicalName();
						path = path.replace('\\', '/');
						path = path.replaceAll("/","~ps~");
						treeChildItem.setId(path);
						treeChildItem.setRoot(Boolean.TRUE);
						treeChildItem.setUri(fileInfo.PhysicalName().replace('\\', '/'));
						treeChildItem.setModifiedDate(d);
						treeChildItem.setSize("N/A");
						treeChildItem.setEditable(false);
						treeChildItem.setIcon("sasDocumentsIcon");
						treeChildItem.setIsDirectory(Boolean.TRUE);
						treeChildItem.setHaveChildren(Boolean.TRUE);

						parentItem.getChildren().add(treeChildItem);

						fileService.DeassignFileref(fileRef.FilerefName());
					}
					catch(Exception we)
					{    
						we.printStackTrace();   
					}
				}

				try
				{					
					// The user listing mode is picked only when path is empty. Otherwise the
					// parent of "C:\\" is listed, which is where the drive entries come from.
					ListFilesMode fileMode = ListFilesMode.ListFilesModeParentOfPath;

					if(path.length()==0)
						fileMode = ListFilesMode.ListFilesModeUser;

					boolean[] fieldInclusionMask = new boolean[0];
					StringHolder listedPath = new StringHolder();
					StringSeqHolder names = new StringSeqHolder();
					StringSeqHolder typeNames = new StringSeqHolder();
					TypeCategorySeqHolder typeCategories = new TypeCategorySeqHolder();
					LongSeqHolder sizes = new LongSeqHolder();
					DateTimeSeqHolder modtimes = new DateTimeSeqHolder();
					StringSeqHolder engines = new StringSeqHolder();

					completePath = "C:\\";

					fileService.ListFiles(completePath,fileMode,fieldInclusionMask,listedPath,names,typeNames,typeCategories,sizes,modtimes,engines);

					int namesLength = names.value.length;
					String nameVal;
					int typeCatValue;
					TreeObject treeChildItem = new TreeObject();

					// Type category 0 is treated as a directory. Each entry's failure is dropped
					// silently so the remaining entries are still added. The modified date is the
					// current time plus the local zone offset.
					for (int i=0;i<namesLength;i++){
						nameVal = names.value[i];
						typeCatValue = typeCategories.value[i].value();
						try{
							treeChildItem = new TreeObject();
							treeChildItem.setName(nameVal);
							treeChildItem.setId(nameVal.replace("\\","/"));
							treeChildItem.setUri(nameVal.replace('\\', '/'));
							treeChildItem.setSize("N/A");
							treeChildItem.setRoot(Boolean.TRUE);
							treeChildItem.setEditable(false);
							treeChildItem.setIcon("sasDriveIcon");
							treeChildItem.setModifiedDate(System.currentTimeMillis()+TimeZone.getDefault().getOffset(System.currentTimeMillis()));

							if(typeCatValue == 0){
								treeChildItem.setHaveChildren(Boolean.TRUE);
								treeChildItem.setIsDirectory(Boolean.TRUE);
								treeChildItem.setChildren(null); // lazy load
							}
							else
							{

								treeChildItem.setIsDirectory(Boolean.FALSE);
								treeChildItem.setHaveChildren(Boolean.FALSE);
								treeChildItem.setChildren(null);
							}

							parentItem.getChildren().add(treeChildItem);
						}
						catch(Exception bf)
						{
						}

					}

				}
				catch(Exception we)
				{    
					we.printStackTrace();   
				}
			}
			else if( session.getSasOS().indexOf("DNT") == -1  &&  session.getSasOS().indexOf("WIN") == -1 
					&& !sasWorkspaceService.getSasMode().equalsIgnoreCase("wip") 
					&& sasWorkspaceService.isShowUnixRoot())
			{
				try{
					// The host's DNS name is lowercased, e.g. "Server1" becomes "server1 (/)". Id
					// and uri are "~ps~~ps~", which decodes back to "//" and reaches the special
					// case above when expanded. Any failure leaves the node out without a message.
					String host = sasWs.Utilities().HostSystem().DNSName();

					TreeObject treeChildItem = new TreeObject();						
					treeChildItem.setName(host.toLowerCase() + " (/)");
					path = "//";
					path = path.replaceAll("/","~ps~");
					treeChildItem.setId(path);
					treeChildItem.setRoot(Boolean.TRUE);
					treeChildItem.setUri(path);
					treeChildItem.setModifiedDate(System.currentTimeMillis());
					treeChildItem.setSize("N/A");
					treeChildItem.setEditable(false);
					treeChildItem.setIsDirectory(Boolean.TRUE);
					treeChildItem.setIcon("sasServerIcon");
					treeChildItem.setHaveChildren(Boolean.TRUE);

					parentItem.getChildren().add(treeChildItem);
				}
				catch(Exception we)
				{    
				}
			}
		 }
		catch(Exception e){
			// path may already have been overwritten by the steps above, so the logged value is
			// not always the requested one. The exception is rethrown unchanged.
			_logger.error("Failed to load tree node for path " + path, e);
			throw e;
			
		}
		
		// For a root request the home node is returned only as a child of the synthetic parent.
		if(root){
			return parentItem;
		}
		return treeItem;
	}

	/**
	 * Each stored FTP entry is split on "~ps~" into name, type, host, path, user, password and
	 * key, and the last two are URL-decoded. The id matches a connection when it equals
	 * "ftpShortcuts~ps~<name>" ignoring case, or starts with that text plus a separator. The first
	 * match wins, and null is returned when nothing matches.
	 */
	public static FTPReference getFtpReference(String sessionId, String path) throws Exception
	{
		FTPReference ftpRef = null;
		String[] allFolderShortcuts = loadFolderShortcuts(sessionId,LOCATION_FTP);
		for(int i=0;i<allFolderShortcuts.length;i++)
		{
			String ftpShortcut = allFolderShortcuts[i];
			String[] parts = ftpShortcut.split("~ps~");
			String ftpShortcutName = parts[0];
			String ftpConnectionPath =  FTP_SHORTCUTS + "~ps~" + ftpShortcutName;
			
			boolean isFtpConnectionNode = path.equalsIgnoreCase(ftpConnectionPath);
			boolean isFtpFileNode = path.startsWith(ftpConnectionPath+"~ps~");
			if(isFtpConnectionNode || isFtpFileNode)
			{ //this is ftp shortcut
				String ftpShortcutType =parts[1];
				String ftpShortcutHost = parts[2];
				String ftpShortcutPath = parts[3];
				String ftpShortcutUser = parts[4];
				String ftpShortcutPwd =URLDecoder.decode(parts[5], "UTF-8");
				String ftpShortcutKey =URLDecoder.decode(parts[6], "UTF-8");
				
				ftpRef = new FTPReference(ftpShortcutName, ftpShortcutType, ftpShortcutHost, ftpShortcutPath, ftpShortcutUser, ftpShortcutPwd, ftpShortcutKey);
				return ftpRef;
			}
		}
		return ftpRef;
	}
	
	/**
	 * Builds the shortcuts root node for either location. Entries that fail checkPath are left
	 * out. isFolderShortcut is passed to loadWorkspaceChildren and decides whether children are
	 * typed as shortcut items. haveChildren is always true, even when the list is empty or
	 * unreadable.
	 */
	private TreeObject getFolderShortcutsRoot(String sessionId,boolean isFolderShortcut, String foldersLocation) throws Exception
	{
		RestSession session = SessionManager.getSessionManager().getSession(sessionId);
		ResourceBundle bundle = NLSUtils.getResourceBundle(null, session.lookupLocale());
		
		boolean workspaceFolderLocation = foldersLocation.equalsIgnoreCase(LOCATION_WORKSPACE);
		boolean ftpFolderLocation = foldersLocation.equalsIgnoreCase(LOCATION_FTP);
		
		TreeObject folderShortcutRoot = new TreeObject();
		if(workspaceFolderLocation){
			folderShortcutRoot.setName(bundle.getString("Shortcuts.txt"));
			folderShortcutRoot.setId("_folderShortcutsRoot_");
			folderShortcutRoot.setUri("_folderShortcutsRoot_");
			folderShortcutRoot.setType("folderShortcutRoot");
		}else if(ftpFolderLocation){
			folderShortcutRoot.setName(bundle.getString("FTPShortcuts.txt"));	
			folderShortcutRoot.setId("_ftpShortcutsRoot_");
			folderShortcutRoot.setUri("_ftpShortcutsRoot_");
			folderShortcutRoot.setType("ftpShortcutRoot");
		}
		folderShortcutRoot.setIsDirectory(Boolean.TRUE);

		String[] allFolderShortcuts = loadFolderShortcuts(sessionId,foldersLocation);
		if(foldersLocation.equalsIgnoreCase(LOCATION_FTP)){
			ftpReferenceService.loadFtpShortcuts(sessionId);
		}
		if(allFolderShortcuts!=null && allFolderShortcuts.length>0)	{
			String fsName = "";
			String fsPath = "";
			ArrayList<TreeObject> fsChildren = new ArrayList<TreeObject>();
			ArrayList<TreeObject> favChildren = new ArrayList<TreeObject>();
			TreeObject fsTreeItem = new TreeObject();
			for(String fsEntry:allFolderShortcuts)	{
				if(!fsEntry.equals("")){
				fsChildren = new ArrayList<TreeObject>();
				// Workspace entries are "name~ps~path". For FTP entries index 2 is the host field,
				// which checkPath does not examine because FTP locations always pass.
				fsName = fsEntry.split("~ps~")[0];
				if(workspaceFolderLocation)
					fsPath = fsEntry.split("~ps~")[1];
				else if(ftpFolderLocation)
					fsPath =fsEntry.split("~ps~")[2];
				
				if(checkPath(sessionId, fsPath, foldersLocation)){
					
					if(workspaceFolderLocation)
					{
						// Each workspace shortcut is listed eagerly, one ListFiles call per
						// shortcut, and its children are sorted below using the same locale rule
						// as getObjectFromPath.
						fsChildren = loadWorkspaceChildren(sessionId, fsPath, FOLDER_SHORTCUTS+fsPath.replaceAll("/","~ps~"), fsPath, "_root_", false,isFolderShortcut);
						fsTreeItem = new TreeObject();
						fsTreeItem.setName(fsName);						
						fsTreeItem.setId(FOLDER_SHORTCUTS+fsPath.replaceAll("/","~ps~"));
						fsTreeItem.setUri(fsPath);
						
						int indexOfMVS = fsPath.indexOf("MVS:");
						if( indexOfMVS == 0)
		                	fsTreeItem.setIsPDS(true);
		                fsTreeItem.setUriParent("_root_");
						fsTreeItem.setType("folderShortcutDir");
					}
					else if(ftpFolderLocation){
						fsChildren = new ArrayList<TreeObject>();
						fsTreeItem = new TreeObject();
						fsTreeItem.setName(fsName);						
						fsTreeItem.setId(FTP_SHORTCUTS + "~ps~" + fsName);
						fsTreeItem.setUri(fsName);
						fsTreeItem.setUriParent("_root_");
						// FTP connections are left with an empty child list, so haveChildren is
						// not set for them and their contents are loaded only when expanded.
						fsTreeItem.setType("ftpShortcutConn");
					}
					fsTreeItem.setIsDirectory(Boolean.TRUE);
					if (fsChildren.size() > 0)                      
						fsTreeItem.setHaveChildren(Boolean.TRUE);
	
					if("en_US".equals(session.lookupLocale().toString())) {
						Collections.sort(fsChildren);
		             } else {
		            	 Comparator<TreeObject> treeObjComp = TreeObject.getComparator(session.lookupLocale());
		       			Collections.sort(fsChildren, treeObjComp);
		             }
	            
					fsTreeItem.setChildren(fsChildren);
					favChildren.add(fsTreeItem);
				}
			   }
			}
			
			folderShortcutRoot.setChildren(favChildren);
		}
		folderShortcutRoot.setHaveChildren(Boolean.TRUE);
		return folderShortcutRoot;
	}

	/**
	 * Lists completePath one level deep and builds each child's id as path + "~ps~" + name, so
	 * path must be the encoded id of the parent. Directories are always returned, and files only
	 * when onlyDirectories is false. A failure on one entry is printed and that entry is skipped.
	 */
	private ArrayList<TreeObject> loadWorkspaceChildren(String sessionId,String completePath, String path, String uri, String uriParent, Boolean onlyDirectories,Boolean isWorkspaceFolderShortcut) throws Exception
	{
		RestSession session = SessionManager.getSessionManager().getSession(sessionId);
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
	    IFileService fileService = sasWs.FileService();
	    ListFilesMode childrenfileMode = ListFilesMode.ListFilesModePath;
		boolean[] childrenFieldInclusionMask = new boolean[0];
		StringHolder childrenListedPath = new StringHolder();
		StringSeqHolder childrenNames = new StringSeqHolder();
		StringSeqHolder childrenTypeNames = new StringSeqHolder();
		TypeCategorySeqHolder childrenTypeCategories = new TypeCategorySeqHolder();
		LongSeqHolder childrenSizes = new LongSeqHolder();
		DateTimeSeqHolder childrenModtimes = new DateTimeSeqHolder();
		StringSeqHolder childrenEngines = new StringSeqHolder();
		fileService.ListFiles(completePath,childrenfileMode,childrenFieldInclusionMask,childrenListedPath,childrenNames,childrenTypeNames,childrenTypeCategories,childrenSizes,childrenModtimes,childrenEngines);
		TreeObject treeChildItem = new TreeObject();
		ArrayList<TreeObject> children = new ArrayList<TreeObject>();
		int childrenLength = childrenNames.value.length;
		String childNameVal;
		String childName;
		
		String SasOS = session.getSasOS();
        String userDirectory = session.getUserDirectory();

		for(int j=0; j < childrenLength; j++){
			childNameVal = childrenNames.value[j];
			childName = childNameVal.toLowerCase();
			try{

				// Names starting with "." are hidden on every OS.
				if (childNameVal.startsWith("."))
					continue;

				else if 
				((SasOS.indexOf("WIN") > -1 || SasOS.indexOf("DNT") > -1 ) 
						&& completePath.startsWith(userDirectory) 
						&& ( childName.startsWith("my music") || 
								childName.startsWith("my pictures")||
								childName.startsWith("my videos")  ||
								childName.startsWith("ntuser.") ||
								childName.startsWith("appdata") ||
								childName.startsWith("pictures") ||
								childName.startsWith("music") ||
								childName.startsWith("saved games") ||
								childName.startsWith("links") ||
								childName.startsWith("searches") ||
								childName.startsWith("tracing") ||
								childName.startsWith("video") ||
								childName.startsWith("contacts") ||
								childName.startsWith("favorites") ||
								childName.startsWith("recent") ||
								childName.startsWith("sendto") ||
								childName.startsWith("printhood") ||								
								childName.startsWith("application data") ||
								childName.endsWith(".ini") ||
								childName.startsWith("local settings") ||
								childName.startsWith("templates") ||
								childName.startsWith("nethood") ||
								childName.startsWith("start menu") ||
								childName.startsWith("cookies") ||
								childName.startsWith("downloads") ||
								childName.startsWith("my documents")
								)) 
					continue;

				treeChildItem = new TreeObject();
				treeChildItem.setName(childNameVal);
				treeChildItem.setId(path + "~ps~" + childNameVal);
				
				// On z/OS with an empty uriParent, children are treated as members, e.g. uri
				// "MVS:USER.SRC" and child "MEM1" give "MVS:USER.SRC(MEM1)".
				if(SasOS.indexOf("z/OS") > -1 && uriParent.length()==0)
				{
					treeChildItem.setUri(uri + "(" + childNameVal + ")");
					treeChildItem.setIsPartitionedDatasetMember(true);
				}
				else
				{
					treeChildItem.setUri(uri + "/" + childNameVal);}				
					// Despite the indentation, this line is outside the else block, so every child
					// gets the uriParent.
					treeChildItem.setUriParent(uriParent);				
				
				// A child whose built uri equals the listed path is marked non-editable.
				if( completePath.equalsIgnoreCase(uri + "/" + childNameVal))
					treeChildItem.setEditable(false);
				Calendar gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
				DateConverter.corbaToJava(childrenModtimes.value[j], gmttime);     
		
				long d = gmttime.getTimeInMillis();
				treeChildItem.setModifiedDate(d);
				treeChildItem.setSize("" + childrenSizes.value[j]+ " bytes");
				if(isWorkspaceFolderShortcut)					
					treeChildItem.setType("folderShortcutItem");

				// Category 0 is treated as a directory. Null children with haveChildren true mark
				// a folder whose contents have not been loaded yet.
				if(childrenTypeCategories.value[j].value() == 0){
					treeChildItem.setHaveChildren(Boolean.TRUE);
					treeChildItem.setIsDirectory(Boolean.TRUE);

					treeChildItem.setChildren(null); // lazy load
					children.add(treeChildItem);
				}
				else
				{
					treeChildItem.setIsDirectory(Boolean.FALSE);
					treeChildItem.setHaveChildren(Boolean.FALSE);
					treeChildItem.setChildren(null);
					if(!onlyDirectories){
						children.add(treeChildItem);
					}
				}
			}
			catch(Exception bf){
				bf.printStackTrace();
			}
		}
		return children;
	}

	/**
	 * Lists one FTP folder through the FTP service. A null result, or a result with null children,
	 * gives an empty list.
	 */
	private ArrayList<TreeObject> loadFtpChildren(String uuid, FTPReference ftpRef, String path, String uri, String uriParent, Boolean onlyDirectories) throws Exception
	{
		ArrayList<TreeObject> treeChildren= new ArrayList<TreeObject>();
		FTPReference ftpRefObj = ftpReferenceService.listFtpFolder(uuid, ftpRef, path);
		if(ftpRefObj == null || ftpRefObj.getFTPRefChildren() == null)
		{
			//no children
		}else{
			for(int i=0;i<ftpRefObj.getFTPRefChildren().size();i++)
			{
				FTPReference ftpRefChild = (FTPReference) ftpRefObj.getFTPRefChildren().get(i);
				if(onlyDirectories && !ftpRefChild.getIsDirectory())
					continue;
				
				TreeObject treeChildObj = new TreeObject();
				treeChildObj.setName(ftpRefChild.getFtpRefName());
				String pathInFtp = ftpRefObj.getFtpRefPath().replaceAll("/","~ps~");
				// Ids are rebuilt in encoded form, e.g. connection "myftp", path "a/b" and child
				// "c.sas" give "ftpShortcuts~ps~myftp~ps~a~ps~b~ps~c.sas". A blank path adds no
				// middle part.
				String treeChildId = FTP_SHORTCUTS +"~ps~" + ftpRef.getFtpRefName() + "~ps~";
				if(StringUtils.isNotBlank(path))
					treeChildId += path.replaceAll("/","~ps~") +"~ps~"; 
				treeChildId += ftpRefChild.getFtpRefName();
				treeChildObj.setId(treeChildId);
				
				// The dsorg is read from the listed folder, not from the child, so every child in
				// one listing gets the same member flag.
				String dsorg = ftpRefObj.getDsorg();
				if(dsorg!=null && dsorg.equals("PO"))
					treeChildObj.setIsPartitionedDatasetMember(true);
				else
					treeChildObj.setIsPartitionedDatasetMember(false);
				
				treeChildObj.setUri(uri + "/" + ftpRefChild.getFtpRefName());
				treeChildObj.setUriParent(uriParent);
				
				if(ftpRefChild.getIsDirectory()){
					treeChildObj.setIsDirectory(true);
					treeChildObj.setType("ftpShortcutDir");
				}else{
					treeChildObj.setIsDirectory(false);
					treeChildObj.setType("ftpShortcutItem");
				}
				treeChildObj.setModifiedDate(ftpRefChild.getModifiedDate());
				treeChildObj.setOriginalModifiedDateString(ftpRefChild.getOriginalModifiedDateString());
				// The size is a plain number string, with none of the " bytes" suffix that
				// workspace nodes use.
				treeChildObj.setSize(Long.toString(ftpRefChild.getFileSize()));
				treeChildren.add(treeChildObj);
			}
		}
		return treeChildren;
	}
	
	/**
	 * This method loads the stored shortcut entries for the given location.
	 * @param sessionId
	 * @param foldersLocation
	 * @return the entries, or null if they cannot be parsed
	 * @throws Exception 
	 */
	private static String[] loadFolderShortcuts(String sessionId, String foldersLocation) throws Exception
	{
	    // The file name is chosen by location, and any unknown location reads the workspace list.
	    String shortcutListFile = "";

		if(foldersLocation.equalsIgnoreCase(LOCATION_WORKSPACE))
    		   shortcutListFile = "SWE.folderShortcuts.key";
		else if(foldersLocation.equalsIgnoreCase(LOCATION_FTP))
		   shortcutListFile = "SWE.ftpShortcuts.key";
		else shortcutListFile = "SWE.folderShortcuts.key";
		
		RestSession session = SessionManager.getSessionManager().getSession(sessionId);
		// The list lives under the session's studio data directory in "preferences", and the
		// workspace session reads it through its own file service.
		String path = session.getStudioDataDirectory() + "/preferences/" + shortcutListFile;
		
        IFileService fileService = session.connect().FileService();
        StringHolder assName = new StringHolder();
        IBinaryStream sasStream = null;
        OctetSeqHolder data = null;
        IFileref fileref = null;

        ByteArrayOutputStream bInput = new  ByteArrayOutputStream(); 
        try
        {
            fileref = fileService.AssignFileref("", "DISK", path, "", assName);
            fileService.UseFileref( fileref.FilerefName() );
            sasStream = fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
            data = new OctetSeqHolder(); 
                        
            // read the shortcut list file
            sasStream.Read(4096, data);

            while(data.value != null && data.value.length != 0)
            {         
            	bInput.write(data.value,0,data.value.length);
            	sasStream.Read(4096, data);
            } 
        }
        catch (Exception e)
        {
        } 
        finally
        {
            // The stream is closed and the fileref deassigned even when the read fails.
            if(sasStream != null) sasStream.Close();
            if(fileref != null) fileService.DeassignFileref(fileref.FilerefName());
        }
                    
            // The bytes are parsed as a JSON list and each element becomes its toString(). Any
            // parse failure returns null, which callers treat as having no shortcuts.
            String originalString = bInput.toString("UTF-8");
            String[] allEntries = null;
            try
            {
                    Object rawObjects = null;
                    ObjectMapper mapper = new ObjectMapper();
                    rawObjects = mapper.readValue(originalString.getBytes("UTF-8"), List.class);
                    List l = (List)rawObjects;
                    allEntries = new String[l.size()];
                    for (int i=0; i<l.size(); i++)
                    {
                            allEntries[i] = l.get(i).toString();
                    }
            }
            catch(Exception e){return null;}
            
		return allEntries;
	}
	
	/**
	 * Builds the child list that the virtual shortcut roots return. It differs from
	 * getFolderShortcutsRoot in two ways: workspace shortcut children are always typed as shortcut
	 * items, and no partitioned dataset flag is set.
	 */
	private ArrayList<TreeObject> loadFolderShortcutRoot(String sessionId,String foldersLocation) throws Exception
	{
		boolean workspaceFolderLocation = foldersLocation.equalsIgnoreCase(LOCATION_WORKSPACE);
		boolean ftpFolderLocation = foldersLocation.equalsIgnoreCase(LOCATION_FTP);
		
		ArrayList<TreeObject> favChildren = new ArrayList<TreeObject>();
		String[] allFolderShortcuts = loadFolderShortcuts(sessionId,foldersLocation);
		if(allFolderShortcuts!=null && allFolderShortcuts.length>0)	{
			String fsName = "";
			String fsPath = "";
			ArrayList<TreeObject> fsChildren = new ArrayList<TreeObject>();
			TreeObject fsTreeItem = new TreeObject();
			for(String fsEntry:allFolderShortcuts)	{
				if(!fsEntry.equals("")){
				fsChildren = new ArrayList<TreeObject>();
				fsName = fsEntry.split("~ps~")[0];
				
				if(workspaceFolderLocation)
					fsPath = fsEntry.split("~ps~")[1];
				else if(ftpFolderLocation)
					fsPath =fsEntry.split("~ps~")[2];
				
				if(checkPath(sessionId, fsPath, foldersLocation)){					
					
					if(workspaceFolderLocation)
					{
						fsChildren = loadWorkspaceChildren(sessionId, fsPath, FOLDER_SHORTCUTS+fsPath.replaceAll("/","~ps~"), fsPath, "_root_", false,true);
						fsTreeItem = new TreeObject();
						fsTreeItem.setName(fsName);						
						fsTreeItem.setId(FOLDER_SHORTCUTS+fsPath.replaceAll("/","~ps~"));
						fsTreeItem.setUri(fsPath);
						fsTreeItem.setUriParent("_root_");
						fsTreeItem.setType("folderShortcutDir");
					}
					else if(ftpFolderLocation){
						fsChildren = new ArrayList<TreeObject>();
						fsTreeItem = new TreeObject();
						fsTreeItem.setName(fsName);						
						fsTreeItem.setId(FTP_SHORTCUTS + "~ps~" + fsName);
						fsTreeItem.setUri(fsName);
						fsTreeItem.setUriParent("_root_");
						fsTreeItem.setType("ftpShortcutConn");
					}
					fsTreeItem.setIsDirectory(Boolean.TRUE);
					if (fsChildren.size() > 0)                      
						fsTreeItem.setHaveChildren(Boolean.TRUE);
					RestSession session = SessionManager.getSessionManager().getSession(sessionId);
					if("en_US".equals(session.lookupLocale().toString())) {
						Collections.sort(fsChildren);
		             } else {
		        			Collections.sort(fsChildren, TreeObject.getComparator(session.lookupLocale()));
		             }
	            
					fsTreeItem.setChildren(fsChildren);
					favChildren.add(fsTreeItem);
				}
			   }
			}
		}
		return favChildren;

	}
	
	/**
	 * This method checks whether a workspace shortcut path exists.
	 * Relative paths are resolved against the user directory.
	 * @param uuid
	 * @param path
	 * @param foldersLocation
	 * @return false if the path does not exist or cannot be checked
	 * @throws Exception 
	 */
	private Boolean checkPath(String uuid, String path, String foldersLocation) throws Exception
	{
		 // For workspace shortcuts, a path starting with a letter, "/" or "\\", or containing
		 // "\\", is checked as given. Any other path is joined to the user directory, so "~x"
		 // becomes userDir + "/~x" while "projects" is checked as written. FTP paths always pass.
		 // Any exception or Throwable, including an empty path failing at charAt(0), returns
		 // false.
		 Boolean isPresent = false;
		 try{
		 try
		  {
			 if(foldersLocation.equalsIgnoreCase(LOCATION_WORKSPACE))
			 {
				 
			 	IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();
			 	IFileService fileService = sasWs.FileService();
			 	RestSession session = SessionManager.getSessionManager().getSession(uuid);
				StringHolder assignedNameHldr = new StringHolder();
				IFileref fileRef = null;
				IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow(fileRef);
				if(Character.isLetter(path.charAt(0)) || path.startsWith("/") || path.startsWith("\\") || path.contains("\\"))
				{
					 fileRef = fileService.AssignFileref("        ", "DISK", path, "", assignedNameHldr);
					 fileInfo = IFileInfo_1_1Helper.narrow (fileRef); 
					
				}else{
					
					fileRef = fileService.AssignFileref("        ", "DISK", session.getUserDirectory()+"/"+path, "", assignedNameHldr);
					fileInfo = IFileInfo_1_1Helper.narrow (fileRef);
				}
				
				if(fileInfo.StatusValue()==6){ //StatusValue() 6 used for not existing
					isPresent = false;
				}else{
					isPresent = true;
				}
				fileService.DeassignFileref(fileRef.FilerefName());
			 }else{
				 isPresent = true;// FTP paths are not checked
			 }
		 
		  }
		   catch(Exception e)
		  {
			  e.printStackTrace();
		  }
		 }catch(Throwable e)
		 {
			
		 }
		  
		  return isPresent;
	  }
	/**
	 * Returns the raw workspace shortcut entries whose paths fail checkPath. The list is empty
	 * when there are none or when the shortcut file cannot be parsed.
	 */
	public ArrayList<String> getinvalidFolderShortcuts(String sessionId) throws Exception
	{
		String foldersLocation = LOCATION_WORKSPACE;
		String[] allFolderShortcuts = loadFolderShortcuts(sessionId,foldersLocation);
		ArrayList<String> invalidFolderShortcuts = new ArrayList<String>();
		if(allFolderShortcuts!=null && allFolderShortcuts.length>0)	{
			String fsPath = "";
			
			for(String fsEntry:allFolderShortcuts)	{
				if(!fsEntry.equals("")){
					fsPath = fsEntry.split("~ps~")[1];
				
					if(!checkPath(sessionId, fsPath, foldersLocation)){
						invalidFolderShortcuts.add(fsEntry);
					}
				}
			}
		}
		return invalidFolderShortcuts;
	}
     
	
	/**
	 * The item to create is the last entry in treeObject's children. Its uri is URL-decoded twice,
	 * so "%2520" becomes "%20" and then a space. Paths inside shortcuts or FTP are used as they
	 * are, and all other paths are completed against the user directory.
	 */
	public void createObject (String sessionId, TreeObject treeObject,HttpServletRequest nativeRequest, HttpServletResponse response) throws Exception  {
		TreeObject addTreeObject=(TreeObject)treeObject.getChildren().get(treeObject.getChildren().size()-1);
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
		RestSession session = SessionManager.getSessionManager().getSession(sessionId);
		IFileService fileService = sasWs.FileService();
		boolean isFtpLocation = treeObject.getId().startsWith(FTP_SHORTCUTS);
		String contents = "/* Enter your code here */";
		String path = "";
		path = addTreeObject.getUri();
		path = URLDecoder.decode(path, "UTF-8");
		path=URLDecoder.decode(path, "UTF-8");
		
		if(treeObject.getType().equals("folderShortcutDir") || treeObject.getType().equals("folderShortcutItem") || isFtpLocation){
			//nothing
		}else{
			path = getCompletePath(session, path);
		}
		
		
		if(addTreeObject.getIsDirectory()){	
			String parentPath = path;
			// The parent is the path minus "/" and the name, e.g. "/home/u/new" with name "new"
			// gives "/home/u". This assumes the uri ends with exactly that name.
			parentPath = parentPath.substring(0,parentPath.length()-(addTreeObject.getName().length()+1));
			if(isFtpLocation){
				ftpReferenceService.makeDirectory(sessionId,parentPath,addTreeObject.getName(), response);
			}else{
				fileService.MakeDirectory(parentPath, addTreeObject.getName());
			}			
			treeObject.setHaveChildren(Boolean.TRUE);	
		}
		else{
			 // create file reference to server file that should be written
            StringHolder assName = new StringHolder();
            IFileref fileref = fileService.AssignFileref( "", "DISK", path, "", assName );
 
            //make file ready to write.
            fileService.UseFileref( fileref.FilerefName() );
            IBinaryStream fileStream = fileref.OpenBinaryStream(StreamOpenMode.StreamOpenModeForWriting);
        		
            // The new file gets the placeholder text, written through a binary stream in 1024-byte
            // chunks, and the text's bytes use the platform default charset.
            ByteArrayInputStream bis = new ByteArrayInputStream(contents.getBytes());            
            byte[] b = new byte[1024];
            int len;
            while ((len = bis.read(b)) != -1) {
                fileStream.Write(Arrays.copyOf(b, len));
            }
	        fileStream.Close();
	        bis.close();
            
			fileService.DeassignFileref(fileref.FilerefName());
			treeObject.setHaveChildren(Boolean.TRUE);
		}
	}
	
	/**
	 * Translates "~ps~" to "/", then URL-decodes twice. The folder shortcut prefix is stripped,
	 * and any other path is completed against the user directory before DeleteFile.
	 */
	public void deleteObject(String sessionId, String path) throws Exception
    {

		IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
        IFileService fileService = sasWs.FileService();
        RestSession session = SessionManager.getSessionManager().getSession(sessionId);
        String completePath = path.replaceAll("~ps~","/");
        completePath = URLDecoder.decode(completePath, "UTF-8");
        completePath = URLDecoder.decode(completePath, "UTF-8");
                 
        if(completePath.startsWith(FOLDER_SHORTCUTS)){
        	completePath = completePath.replaceFirst(FOLDER_SHORTCUTS, "");
		}else{
			completePath = getCompletePath(session, completePath);
		}

        fileService.DeleteFile(completePath);

    }

	/**
	 * All "~ps~" markers are translated in each argument. Inside the workspace, source and target
	 * full names come from the server's FullName. An FTP path is only joined with "/". When either
	 * side is FTP the move is a copy followed by a delete of the source. Otherwise it is a single
	 * RenameFile.
	 */
	public void moveObject(String sessionId, String oldParentPath, String newParentPath, String name, String newName, Boolean isDirectory) throws Exception{
			
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
		IFileService fileService = sasWs.FileService();
		RestSession session = SessionManager.getSessionManager().getSession(sessionId);

		oldParentPath = oldParentPath.replace("~ps~","/");
		newParentPath = newParentPath.replace("~ps~","/");
		name = name.replace("~ps~", "/");
	    newName = newName.replace("~ps~", "/");
        
	    String fullps = oldParentPath + "/" + name;
	    if(!oldParentPath.startsWith(FTP_SHORTCUTS)){
	    	
	    	if(oldParentPath.startsWith(FOLDER_SHORTCUTS)){			
	    		oldParentPath = oldParentPath.replaceFirst(FOLDER_SHORTCUTS, "");
			}else{
				oldParentPath = getCompletePath(session, oldParentPath);
			}
			// An empty source parent means the user directory.
			if(oldParentPath.length()==0)
				oldParentPath = session.getUserDirectory()+"/";
			fullps = fileService.FullName(name, oldParentPath);
	    }
		fullps = URLDecoder.decode(fullps, "UTF-8");		    
		
		String fullpd =  newParentPath + "/" + newName;
		if(!newParentPath.startsWith(FTP_SHORTCUTS)){
	        if(newParentPath.startsWith(FOLDER_SHORTCUTS)){	        	
	        	newParentPath = newParentPath.replaceFirst(FOLDER_SHORTCUTS, "");
			}else{
				newParentPath = getCompletePath(session, newParentPath);
			}        
	        fullpd = fileService.FullName(newName,newParentPath);
		}
        fullpd = URLDecoder.decode(fullpd, "UTF-8");
        
        if(oldParentPath.startsWith(FTP_SHORTCUTS) 
        		|| newParentPath.startsWith(FTP_SHORTCUTS)){//is remote location(s)
        	if(isDirectory){
    			copyRemoteFolder(sessionId,oldParentPath,newParentPath,name,newName);			
    		}else{
    			copyFileStreamToStream(sessionId,oldParentPath,newParentPath,name,newName);
    		}
        	if(oldParentPath.startsWith(FTP_SHORTCUTS)){     
        		String oldFilePath = oldParentPath+"/"+name;
    			// The prefix and its slash are removed, e.g. "ftpShortcuts/myftp/a" becomes
    			// "myftp/a", before the FTP delete.
    			oldFilePath = oldFilePath.substring(new String(FTP_SHORTCUTS).length()+1);
    			if(isDirectory){
    				ftpReferenceService.deleteFtpFolder(sessionId,oldFilePath);
    			}else{
    				ftpReferenceService.deleteFtpFile(sessionId,oldFilePath, false);
    			}
        	}else{
        		if(isDirectory){
        			deleteWorkspaceFolder(sessionId,oldParentPath,name);
        		}else{
        			fileService.DeleteFile(oldParentPath+"/"+name);
        		}
        		
        	}
        }else{//is workspace location        	        
        	
            fileService.RenameFile(fullps,fullpd);
            
        }        

     }
	
	/**
	 * The target folder is created first, then the contents are copied recursively. Below the top
	 * level, names are kept unchanged.
	 */
	private void copyRemoteFolder(String uuid, String oldParentPath,String newParentPath,String name,String newName) throws Exception{
		String oldFolderPath = oldParentPath+"/"+name;
		String newFolderPath = newParentPath+"/"+newName;
		createRemoteFolder(uuid,newParentPath,newName);
		ArrayList<WorkspaceObject> oldFolderChildren = getRemoteFolderContent(uuid, oldFolderPath);
		for(int i=0;i<oldFolderChildren.size();i++){
			WorkspaceObject remoteFile = oldFolderChildren.get(i);
			if(remoteFile.getIsDirectory()){
				copyRemoteFolder(uuid,oldFolderPath,newFolderPath,remoteFile.getName(),remoteFile.getName());
			}else{
				copyFileStreamToStream(uuid,oldFolderPath,newFolderPath,remoteFile.getName(),remoteFile.getName());
			}
		}
	}
	
	/**
	 * Depth-first: files and subfolders are deleted first, and the folder itself is deleted last.
	 */
	private void deleteWorkspaceFolder(String uuid, String parentPath, String folderName) throws Exception{
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();
		IFileService fileService = sasWs.FileService();
		String folderPath = parentPath+"/"+folderName;
		ArrayList<WorkspaceObject> folderChildren = getRemoteFolderContent(uuid, folderPath);
		for(int i=0;i<folderChildren.size();i++){
			WorkspaceObject remoteFile = folderChildren.get(i);
			if(remoteFile.getIsDirectory()){
				deleteWorkspaceFolder(uuid,folderPath,remoteFile.getName());
			}else{
				fileService.DeleteFile(folderPath+"/"+remoteFile.getName());
			}
		}
		fileService.DeleteFile(parentPath+"/"+folderName);
	}
        
	/**
	 * FTP parents are listed through the FTP service, using the path after "ftpShortcuts/".
	 * Workspace parents are listed with ListFiles. Only name, modified time, full path and the
	 * directory flag are filled in.
	 */
	private ArrayList<WorkspaceObject> getRemoteFolderContent(String uuid, String parentPath) throws Exception{
		ArrayList<WorkspaceObject> list = null;
		if(parentPath.startsWith(FTP_SHORTCUTS)){
			String ftpParentFolder = parentPath.substring(new String(FTP_SHORTCUTS).length()+1);
			list = ftpReferenceService.getFolderContent(uuid, ftpParentFolder);
		}else{
			StringHolder listedPath = new StringHolder();
			StringSeqHolder names = new StringSeqHolder();
			StringSeqHolder typeNames = new StringSeqHolder();
			TypeCategorySeqHolder typeCats = new TypeCategorySeqHolder();
			LongSeqHolder sizes = new LongSeqHolder();
			DateTimeSeqHolder modtimes = new DateTimeSeqHolder();
			StringSeqHolder engines = new StringSeqHolder();

			IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();
			IFileService fileService = sasWs.FileService();
			fileService.ListFiles(parentPath, ListFilesMode.ListFilesModePath, new boolean[0], listedPath, names, typeNames, typeCats, sizes, modtimes, engines);
			list = new ArrayList<WorkspaceObject>();

			for(int i=0;i<names.value.length;i++){
				WorkspaceObject wsObj = new WorkspaceObject();
				wsObj.setName(names.value[i]);
				wsObj.setModifiedDate(modtimes.value[i]);
				String fullPath = fileService.FullName(names.value[i], parentPath);
				wsObj.setPath(fullPath);
				// Here a directory is recognised by the TypeCategoryDirectory constant, whereas
				// the tree-building methods compare the raw value to 0.
				wsObj.setIsDirectory(typeCats.value[i]==TypeCategory.TypeCategoryDirectory?true:false);
				list.add(wsObj);
			}
		}
		return list;
	}
	
	/**
	 * FTP folders are created with a null response object, since this runs as part of a move and
	 * not as a request of its own.
	 */
	void createRemoteFolder(String uuid, String parentPath, String folderName) throws Exception{
		if(parentPath.startsWith(FTP_SHORTCUTS)){
			String ftpParentFolder = parentPath.substring(new String(FTP_SHORTCUTS).length()+1);
			ftpReferenceService.makeDirectory(uuid,ftpParentFolder,folderName,null);
		}else{
			IWorkspace sasWs = SessionManager.getSessionManager().getSession(uuid).connect();
			IFileService fileService = sasWs.FileService();
			fileService.MakeDirectory(parentPath, folderName);
		}
	}
	
	/**
	 * The source is opened for reading before the target is opened for writing, and data is copied
	 * in 4096-byte reads until an empty or null read. Output is closed before input. Both filerefs
	 * are then deassigned through the session's file service.
	 */
	private void copyFileStreamToStream(String sessionId, String oldParentPath,String newParentPath,String oldName,String newName) throws Exception{		
		Object[] in = getFileStreamAndRef(sessionId, oldParentPath+"/"+oldName,StreamOpenMode.StreamOpenModeForReading);
		Object[] out = getFileStreamAndRef(sessionId, newParentPath+"/"+newName,StreamOpenMode.StreamOpenModeForWriting);
		if(in!=null && out!=null){
			IBinaryStream inStream = (IBinaryStream)in[0];
			IFileref inRef = (IFileref)in[1];
			IBinaryStream outStream = (IBinaryStream)out[0];
			IFileref outRef = (IFileref)out[1];
			OctetSeqHolder b = new OctetSeqHolder();          
	        inStream.Read(4096, b);
           
			while (b.value!=null && b.value.length!=0) {
				outStream.Write(b.value);
				inStream.Read(4096, b);				
			}
			outStream.Close();
			inStream.Close();
			
			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			IFileService fileService = session.connect().FileService();
			if(inRef!=null)
				fileService.DeassignFileref(inRef.FilerefName());
			if(outRef!=null)
				fileService.DeassignFileref(outRef.FilerefName());
		}else{
			throw new Exception("Invalid file path");
		}
	}
	
	/**
	 * Returns a two-element array of stream and fileref, and the caller must close the stream and
	 * deassign the fileref. FTP paths drop the prefix and its slash and get a fileref from the FTP
	 * service. Workspace paths drop the folder prefix, with no separator, and assign a DISK
	 * fileref.
	 */
	private Object[] getFileStreamAndRef(String sessionId, String filePath, StreamOpenMode streamOpenMode) throws Exception{
		Object[] res = new Object[2];
		IBinaryStream fileStream = null;					
		IFileref fileRef = null;
		if(filePath.startsWith(FTP_SHORTCUTS)){
			filePath = filePath.substring(new String(FTP_SHORTCUTS).length()+1);
			fileRef = ftpReferenceService.createCorbaFileReference(sessionId, filePath);
			fileStream = fileRef.OpenBinaryStream(streamOpenMode);
		}else{
			if(filePath.startsWith(FOLDER_SHORTCUTS)){			
				filePath = filePath.substring(new String(FOLDER_SHORTCUTS).length());
			}
			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			IFileService fileService = session.connect().FileService();
			StringHolder assignedName = new StringHolder();
	        fileRef = fileService.AssignFileref( "", "DISK", filePath, "", assignedName );
	        fileService.UseFileref( fileRef.FilerefName() );
	        fileStream = fileRef.OpenBinaryStream(streamOpenMode);
		}
		res[0] = fileStream;
		res[1] = fileRef;
		return res;
	}
	
	/**
	 * Routes a delete the same way getFileStreamAndRef routes opening a file: to the FTP service
	 * for FTP paths, otherwise to DeleteFile after any folder prefix is stripped.
	 */
	private void deleteRemoteFile(String sessionId, String filePath) throws Exception{
		if(filePath.startsWith(FTP_SHORTCUTS)){
			filePath = filePath.substring(new String(FTP_SHORTCUTS).length()+1);
			ftpReferenceService.deleteFtpFile(sessionId, filePath, false);
		}else{
			if(filePath.startsWith(FOLDER_SHORTCUTS)){			
				filePath = filePath.substring(new String(FOLDER_SHORTCUTS).length());
			}
			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			IFileService fileService = session.connect().FileService();
			fileService.DeleteFile(filePath);
		}
	}
	
	/**
	 * "AllDrives" returns a synthetic "Local Files" node made from the entries listed for "C:\\".
	 * Any other path is resolved through a fileref and listed one level deep. Here children get id
	 * + "~ps~" + name using the caller's id, and dot files are not hidden.
	 */
	public TreeObject exploreFromPath (String sessionId, String path, Boolean onlyDirectories, String id) throws Exception {
	
		TreeObject treeItem = new TreeObject();
		
		path = URLDecoder.decode(path, "UTF-8");

		try {
			RestSession session = SessionManager.getSessionManager().getSession(sessionId);
			IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
                       
			IFileService fileService = sasWs.FileService();

			ListFilesMode fileMode = ListFilesMode.ListFilesModeParentOfPath;
	
			if(path.length()==0)
				fileMode = ListFilesMode.ListFilesModeUser;
			
			boolean[] fieldInclusionMask = new boolean[0];
			StringHolder listedPath = new StringHolder();
			StringSeqHolder names = new StringSeqHolder();
			StringSeqHolder typeNames = new StringSeqHolder();
			TypeCategorySeqHolder typeCategories = new TypeCategorySeqHolder();
			LongSeqHolder sizes = new LongSeqHolder();
			DateTimeSeqHolder modtimes = new DateTimeSeqHolder();
			StringSeqHolder engines = new StringSeqHolder();

			ListFilesMode childrenfileMode = ListFilesMode.ListFilesModePath;
			boolean[] childrenFieldInclusionMask = new boolean[0];
			StringHolder childrenListedPath = new StringHolder();
			StringSeqHolder childrenNames = new StringSeqHolder();
			StringSeqHolder childrenTypeNames = new StringSeqHolder();
			TypeCategorySeqHolder childrenTypeCategories = new TypeCategorySeqHolder();
			LongSeqHolder childrenSizes = new LongSeqHolder();
			DateTimeSeqHolder childrenModtimes = new DateTimeSeqHolder();
			StringSeqHolder childrenEngines = new StringSeqHolder();
			ArrayList<TreeObject> children = new ArrayList<TreeObject>();
			if(path.equals("AllDrives")){
			
				String completePath;
				completePath = "C:\\";
				fileService.ListFiles(completePath,fileMode,fieldInclusionMask,listedPath,names,typeNames,typeCategories,sizes,modtimes,engines);
            
				treeItem.setName("Local Files");
				treeItem.setId("AllDrives");
				treeItem.setUri("AllDrives");
				treeItem.setRoot(Boolean.TRUE);
				treeItem.setIsDirectory(Boolean.TRUE);

				int namesLength = names.value.length;
				String nameVal;
				int typeCatValue;
				TreeObject treeChildItem = new TreeObject();

				for (int i=0;i<namesLength;i++){
					nameVal = names.value[i];
					typeCatValue = typeCategories.value[i].value();
	    				
					try{
	                 
						treeChildItem = new TreeObject();
						treeChildItem.setName(nameVal);
						// Backslashes in drive ids are replaced with "drive", e.g. "D:\\" becomes
						// id "D:drive" and uri "D:/".
						treeChildItem.setId(nameVal.replace("\\","drive"));
						treeChildItem.setUri(nameVal.replace('\\', '/'));
						treeChildItem.setRoot(Boolean.TRUE);

						if(typeCatValue == 0){
							treeChildItem.setHaveChildren(Boolean.TRUE);
							treeChildItem.setIsDirectory(Boolean.TRUE);
	        
							treeChildItem.setChildren(null); // lazy load
							children.add(treeChildItem);
						}
						else
						{
							treeChildItem.setIsDirectory(Boolean.FALSE);
							treeChildItem.setHaveChildren(Boolean.FALSE);
							treeChildItem.setChildren(null);
							children.add(treeChildItem);
						}

						if (children.size() > 0)                      
	        				treeItem.setHaveChildren(Boolean.TRUE);
						treeItem.setChildren(children);
	        
					}
					catch(Exception bf)
					{
						bf.printStackTrace();
					}
				}

				if("en_US".equals(session.lookupLocale().toString())) {
					Collections.sort(children);
				} else {
					Collections.sort(children, TreeObject.getComparator(session.lookupLocale()));
				}
				
				try
				{
					// The home token is the parent of the desktop token. Each of the three nodes
					// is inserted at index 0, so the final order is My Documents, Desktop, My
					// Folders, then the sorted entries.
					String home = "?CSIDL_DESKTOPDIRECTORY\\..";
					String desktop = "?CSIDL_DESKTOPDIRECTORY\\";
					String documents = "?CSIDL_PERSONAL\\.";
		  
					if((session.getSasVersion() >= 9.4)&&(session.getSasOS().indexOf("DNT") == -1)){
						desktop = "?FOLDERID_Desktop\\";
						home = "?FOLDERID_Desktop\\..";
						documents = "?FOLDERID_Documents\\";
					}

					StringHolder assignedNameHldr = new StringHolder();
					IFileref fileRef = fileService.AssignFileref("        ", "DISK", home, "", assignedNameHldr);
					IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow (fileRef);
					Calendar gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
					DateConverter.corbaToJava(fileInfo.ModifiedTime(), gmttime);                
					long d = gmttime.getTimeInMillis();

					treeChildItem = new TreeObject();
					treeChildItem.setName("My Folders");
					path = fileInfo.PhysicalName();
					path = path.replace('\\', '/');
					path = path.replaceAll("/","~ps~");
					treeChildItem.setId(path);
					treeChildItem.setUri(fileInfo.PhysicalName().replace('\\', '/'));
					treeChildItem.setModifiedDate(d);
					treeChildItem.setSize("N/A");
					treeChildItem.setRoot(Boolean.TRUE);
					treeChildItem.setIsDirectory(Boolean.TRUE);
					treeChildItem.setHaveChildren(Boolean.TRUE);
					treeItem.getChildren().add(0, treeChildItem);
		  
					fileService.DeassignFileref(fileRef.FilerefName());

					assignedNameHldr = new StringHolder();
					fileRef = fileService.AssignFileref("        ", "DISK", desktop, "", assignedNameHldr);
					fileInfo = IFileInfo_1_1Helper.narrow (fileRef);
					gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
					DateConverter.corbaToJava(fileInfo.ModifiedTime(), gmttime);               
					d = gmttime.getTimeInMillis();

					treeChildItem = new TreeObject();
					treeChildItem.setName("Desktop");
					path = fileInfo.PhysicalName();
					path = path.replace('\\', '/');
					path = path.replaceAll("/","~ps~");
					treeChildItem.setId(path);
					treeChildItem.setUri(fileInfo.PhysicalName().replace('\\', '/'));
					treeChildItem.setModifiedDate(d);
					treeChildItem.setSize("N/A");
					treeChildItem.setRoot(Boolean.TRUE);
					treeChildItem.setIsDirectory(Boolean.TRUE);
					treeChildItem.setHaveChildren(Boolean.TRUE);
					treeItem.getChildren().add(0, treeChildItem);
		  
					fileService.DeassignFileref(fileRef.FilerefName());

					assignedNameHldr = new StringHolder();
					fileRef = fileService.AssignFileref("        ", "DISK", documents, "", assignedNameHldr);
					fileInfo = IFileInfo_1_1Helper.narrow (fileRef);
					DateConverter.corbaToJava(fileInfo.ModifiedTime(), gmttime);               
					d = gmttime.getTimeInMillis();

					treeChildItem = new TreeObject();
					treeChildItem.setName("My Documents");
					path = fileInfo.PhysicalName();
					path = path.replace('\\', '/');
					path = path.replaceAll("/","~ps~");
					treeChildItem.setId(path);
					treeChildItem.setRoot(Boolean.TRUE);
					treeChildItem.setUri(fileInfo.PhysicalName().replace('\\', '/'));
					treeChildItem.setModifiedDate(d);
					treeChildItem.setSize("N/A");
					treeChildItem.setIsDirectory(Boolean.TRUE);
					treeChildItem.setHaveChildren(Boolean.TRUE);
					treeItem.getChildren().add(0, treeChildItem);

					fileService.DeassignFileref(fileRef.FilerefName());

				}
				catch(Exception we)
				{        
					we.printStackTrace();
				}
                return (treeItem);
			}

			String completePath = path;
			String uri = completePath.replace("\\","/");            
			StringHolder assignedNameHldr = new StringHolder();
			IFileref fileRef = fileService.AssignFileref("        ", "DISK", completePath, "", assignedNameHldr);
			IFileInfo_1_1 fileInfo = IFileInfo_1_1Helper.narrow (fileRef);
			String physicalName = fileInfo.PhysicalName();
			if(physicalName.indexOf("\\") >-1){
				physicalName = physicalName.replace("\\","/");
			}
			String objectName="/";
			if (!physicalName.equalsIgnoreCase("/")){
				objectName = (physicalName.split("/"))[(fileInfo.PhysicalName().split("/")).length-1];
			}
			Long modTime = fileInfo.ModifiedTime();
			Double objectSize = fileInfo.Filesize();
			fileService.DeassignFileref(fileRef.FilerefName());
			int uriIdx = 0;
            treeItem.setName(objectName);
            path = physicalName.replaceAll("/","~ps~");
            treeItem.setId(path);
            treeItem.setUri(physicalName);
            uriIdx = physicalName.lastIndexOf(objectName);
            
            String uriParent = physicalName.substring(0, uriIdx);
            treeItem.setUriParent(uriParent);
            treeItem.setIsDirectory(Boolean.TRUE);
            Calendar gmttime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            DateConverter.corbaToJava(modTime, gmttime);               
            long d = gmttime.getTimeInMillis();
            treeItem.setModifiedDate(d);
            treeItem.setSize("" + objectSize+ " bytes");
            
						
			fileService.ListFiles(completePath,childrenfileMode,childrenFieldInclusionMask,childrenListedPath,childrenNames,childrenTypeNames,childrenTypeCategories,childrenSizes,childrenModtimes,childrenEngines);
			TreeObject treeChildItem = new TreeObject();
			children = new ArrayList<TreeObject>();
			for(int j=0; j<childrenNames.value.length; j++){
				try{
					treeChildItem = new TreeObject();
					treeChildItem.setName(childrenNames.value[j]);
					treeChildItem.setId(id+"~ps~"+childrenNames.value[j]);
					treeChildItem.setUri(uri + "/" + childrenNames.value[j]);
					// The GMT calendar from the parent node is reused for each child and reset by
					// every conversion.
					DateConverter.corbaToJava(childrenModtimes.value[j], gmttime);               
					d = gmttime.getTimeInMillis();
					treeChildItem.setModifiedDate(d);
					treeChildItem.setSize("" + childrenSizes.value[j]+ " bytes");

					if(childrenTypeCategories.value[j].value() == 0){
						treeChildItem.setIsDirectory(Boolean.TRUE);
						treeChildItem.setHaveChildren(Boolean.TRUE);
						children.add(treeChildItem);
					}
					else
					{
						treeChildItem.setIsDirectory(Boolean.FALSE);
						treeChildItem.setHaveChildren(Boolean.FALSE);
						treeChildItem.setChildren(null);
						if(!onlyDirectories){
							children.add(treeChildItem);
						}
					}
				}
				catch(Exception bf)
				{
					bf.printStackTrace();
				}
			}
			
            if (children.size() > 0)                      
            	treeItem.setHaveChildren(Boolean.TRUE);

            if("en_US".equals(session.lookupLocale().toString())) {
				Collections.sort(children);
            } else {
            	Collections.sort(children, TreeObject.getComparator(session.lookupLocale()));
            }
            
            treeItem.setChildren(children);
		}
		catch(Exception e){
			// The message is printed, then the exception is rethrown to the caller.
			System.out.println(e.getMessage ());
			e.printStackTrace();
			throw e;
		}
		
		return treeItem;
	}

	/**
	 * A path with a drive letter is kept, and a bare "C:" becomes "C:\\". Paths starting with "//"
	 * or with the user directory are kept. Anything else is joined to the user directory, e.g.
	 * "/home/u" and "src/a.sas" give "/home/u/src/a.sas".
	 */
	public String getCompletePath(RestSession session, String path)
	{
		if(path.length()>=2 && path.charAt(1) == ':')
		{
			if(path.length()==2)
				path += "\\";
			return path;
		}
		
		if(path.startsWith("//"))
			return path;
		
		if(path.startsWith(session.getUserDirectory()))
			return path;

		return session.getUserDirectory() + "/" + path;
	}
	
	/**
	 * Always creates a directory, with the parent computed as in createObject. The path is not
	 * decoded or completed, and failures are printed but never rethrown.
	 */
	public void createExplorerObject (String sessionId, TreeObject treeObject) throws Exception  {
		TreeObject addTreeObject=(TreeObject)treeObject.getChildren().get(treeObject.getChildren().size()-1);
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
    	IFileService fileService = sasWs.FileService();
		String path = "";
		path = addTreeObject.getUri();
		try{
			String parentPath = path;
		    parentPath = parentPath.substring(0,parentPath.length()-(addTreeObject.getName().length()+1));
			fileService.MakeDirectory(parentPath, addTreeObject.getName());
			treeObject.setHaveChildren(Boolean.TRUE);
		}
		catch(Exception e){
			System.out.println(e.getMessage ());
			e.printStackTrace();
		}
	}
	
	/**
	 * Only "~ps~" translation and one URL decode are applied. Prefixes are not handled and the
	 * path is not completed. Failures are printed and not rethrown.
	 */
	public void deleteExplorerObject(String sessionId, String path) throws Exception  {
        IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
        IFileService fileService = sasWs.FileService();	
        String completePath = path.replaceAll("~ps~","/");        	
        try{
            completePath = URLDecoder.decode(completePath, "UTF-8");
            fileService.DeleteFile(completePath);
		}
		catch(Exception e){
			System.out.println(e.getMessage ());
			e.printStackTrace();
		}
	}
	
	/**
	 * Renames using server FullName on both sides. Only an empty source parent falls back to the
	 * user directory, and the target parent is used as given.
	 */
	public void moveExplorerObject(String sessionId, String oldParentPath, String newParentPath, String name, String newName) throws Exception{
		IWorkspace sasWs = SessionManager.getSessionManager().getSession(sessionId).connect();
    	IFileService fileService = sasWs.FileService();	
		RestSession session = SessionManager.getSessionManager().getSession(sessionId);
        
        oldParentPath = oldParentPath.replace("~ps~","/");
        newParentPath = newParentPath.replace("~ps~","/");
        name = name.replace("~ps~", "/");
        newName = newName.replace("~ps~", "/");
        if(oldParentPath.length()==0)
        	oldParentPath = session.getUserDirectory()+"/";
        String fullps = fileService.FullName(name, oldParentPath);        
        String fullpd =  fileService.FullName(newName,newParentPath);
        fileService.RenameFile(fullps, fullpd);
    }

	public SasWorkspaceService getSasWorkspaceService() {
		return sasWorkspaceService;
	}

	public void setSasWorkspaceService(SasWorkspaceService sasWorkspaceService) {
		this.sasWorkspaceService = sasWorkspaceService;
	}
}
