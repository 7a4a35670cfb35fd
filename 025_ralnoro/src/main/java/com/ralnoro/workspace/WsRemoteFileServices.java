/*
 * Reads and writes text files on a remote application server, checks that a remote file can be
 * opened for reading, and lets the user pick a remote file in a dialog. Most operations build a
 * WsAppServer from a server context, open it, take the file service from its workspace and hand
 * the work to IOMWorkspaceUtil or the selector panel. A failed connection
 * (WsAppServerFailException) is shown to the user through MessageUtil. It then becomes null or
 * false, or a GenericError in fileExists. GenericError and AppServerException from reading or
 * writing are wrapped in MdException.
 */
package com.ralnoro.workspace;

import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.swing.visuals.remotefileselector.IFileServiceSelectorPanel;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

import org.omg.CORBA.StringHolder;

public class WsRemoteFileServices implements RemoteFileServices {

	/**
	 * Used only for the connection-failed message in promptForFilename.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WsRemoteFileServices.class);

	/**
	 * Returns the whole remote file as a string, or null when the server cannot be opened, after
	 * the message has been shown.
	 */
	public String readFile(ServerContext oServer, Directory oDirectory, File oFile) throws MdException, RemoteException {
		WsAppServer iAppServer = WsAppServer.createAppServer(oServer);

		try {
			iAppServer.open();

			IWorkspace iworkspace = iAppServer.getWorkspace();

			// The server context's name is passed to IOMWorkspaceUtil as the host name.
			String hostname = oServer.getName();
			String dirName = oDirectory.getDirectoryName();
			String fileName = oFile.getFileName();

			IFileService rio = iworkspace.FileService();
			return IOMWorkspaceUtil.readFromRemoteFile(rio, fileName, dirName, hostname).toString();
		} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
			throw new MdException(ex);
		} catch (AppServerException ex) {
			throw new MdException(ex);
		} catch (WsAppServerFailException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
			return null;
		} finally {
			// Disposal runs after a successful read, after a wrapped exception and after the
			// failure message alike.
			iAppServer.dispose();
		}
	}

	/**
	 * Returns whatever saveToRemoteFile reports, or false when the server cannot be opened.
	 */
	public boolean writeFile(String sData, ServerContext oServer, Directory oDirectory, File oFile) throws MdException, RemoteException {
		
		WsAppServer iAppServer = WsAppServer.createAppServer(oServer);

		try {
			iAppServer.open();

			IWorkspace iworkspace = iAppServer.getWorkspace();

			String hostname = oServer.getName();
			String dirName = oDirectory.getDirectoryName();
			String fileName = oFile.getFileName();

			IFileService rio = iworkspace.FileService();
			return IOMWorkspaceUtil.saveToRemoteFile(rio, fileName, dirName, sData, hostname);

		} catch (com.ralnoro.iom.SASIOMDefs.GenericError ex) {
			throw new MdException(ex);
		} catch (AppServerException ex) {
			throw new MdException(ex);
		} catch (WsAppServerFailException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
			return false;
		} finally {
			iAppServer.dispose();
		}
	}

	/**
	 * Returns the first ServerContext among the components that use this logical server, or null
	 * when the list is empty or holds none.
	 */
	protected ServerContext findServerContext(LogicalServer oServer) throws MdException, RemoteException {
		AssociationList lComponents = oServer.getUsedByComponents();
		for (int i = 0; i < lComponents.size(); i++) {
			Object cmp = lComponents.get(i);
			if (cmp instanceof ServerContext) return (ServerContext) cmp;

		}
		return null;
	}
	
	/**
	 * Returns normally only when the file can be opened for reading; a failed assign or open
	 * leaves as GenericError. The caller's appServer is opened here but not disposed.
	 */
	public static void fileExists(String filename, WsAppServer appServer) throws com.ralnoro.iom.SASIOMDefs.GenericError

	{
		
		IFileService fs = null;
		IFileref fileRef = null;
		ITextStream textStream = null;
		// The same fixed fileref name is used on every call and released in finally, so calls do
		// not pile up assignments.
		String tempFileName = "TempRef";
		boolean fileRefAssigned = false;
		boolean textStreamOpened = false;

		try {
			// A failed open is shown and then reported as GenericError, so no workspace call runs
			// on the unopened server.
			try {
				appServer.open();
			} catch (WsAppServerFailException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
				throw new GenericError();
			}

			IWorkspace iWorkspace = appServer.getWorkspace();

			fs = iWorkspace.FileService();
			//assign a fileref
			fileRef = fs.AssignFileref(tempFileName, "DISK", filename, "", new StringHolder());
			// Each flag is set only after its call returns, so finally undoes only the steps that
			// succeeded.
			fileRefAssigned = true;
			
			//try to open the file, i.e. check if it exists
			textStream = fileRef.OpenTextStream(StreamOpenMode.StreamOpenModeForReading, 0);
			textStreamOpened = true;
		}
		finally {
			try {
				if (textStream != null && textStreamOpened) {
					textStream.Close();
				}
				if (fileRef != null && fileRefAssigned){
					// fs is set whenever fileRef is, because the fileref is assigned through fs.
					fs.DeassignFileref(tempFileName); //we do not need this file reference any more;
				}
			}
			catch (GenericError e) {
				// Cleanup errors are only displayed, so they never hide the outcome of the open.
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
			}
		}		

	}
	
	public static String promptForFilename(String title, String filename, HashMap fileTypes, AppServer appServer) throws com.ralnoro.iom.SASIOMDefs.GenericError {
		
		// This temporary server only checks the connection and whether file browsing is enabled;
		// it is disposed before the dialog, which uses the connection from
		// appServer.makeConnection instead.
		WsAppServer wsAppServer = WsAppServer.createAppServer(appServer.getServerContext());
		try {
			wsAppServer.open();
			if (!wsAppServer.isFileBrowseEnabled()) {
				return null;
			}
		} catch (WsAppServerFailException e) {
			MessageUtil.displayMessage(bundle.getString("WsAppServer.Error.ConnectionFailed.txt"), 0);
			return null;
		} finally {
			wsAppServer.dispose();
		}
		
		IWorkspace iWorkspace = appServer.makeConnection(); //Open the workspace connection
		//Now get a file service
		IFileService iFileService = iWorkspace.FileService();

		//Set up directory and filename holders
		StringHolder fileNameHolder = new StringHolder();
		StringHolder directoryNameHolder = new StringHolder();

		//If the prefilled filename isnt blank then
		//split it into directory and filename
		if (filename != null && filename.length() > 0) {
			// With a blank or null name the directory holder stays null, so the dialog starts from
			// an empty directory.
			iFileService.SplitName(filename, fileNameHolder, directoryNameHolder);
		}

		//Set the directory
		String directory = (directoryNameHolder.value != null) ? directoryNameHolder.value : "";

		//Create the selector panel using the file types passed, the default directory
		//and the IWorkspace
		IFileServiceSelectorPanel pnlSelector = new IFileServiceSelectorPanel(directory, iWorkspace, fileTypes, false);

		//bring up the panel
		List lFiles = IFileServiceSelectorPanel.showDialog(Workspace.getWorkspace(), title, true, 2, directory, iWorkspace, false, false, pnlSelector);

		// Only the first selected file is returned; a cancelled or empty selection gives null.
		if (lFiles != null && lFiles.size() > 0) {
			return (String) lFiles.get(0);
		}
		return null;
	}
}
