/*
 * Runs the last page of a metadata import wizard, which either shows a finish summary or, when
 * leaving the page, writes the imported metadata. On save, it reads the repository, group,
 * analysis flags and object store from the wizard's shared data. It may copy a file on a remote
 * server to a local temporary file, then gets the plugin's write XML and runs the write through an
 * OpRequestUI. The runnables report back only through the m_bRemoteFileOk, m_bSuccess and lMessage
 * fields, which doDataExchange reads after each execute call returns. The local copy is deleted in
 * a finally block on every save path, including failures.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.plugins.MetadataImporterInterface;

import java.awt.Cursor;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JOptionPane;

import org.omg.CORBA.StringHolder;

public class MetaImporterWizardFinishTab extends WizardFinishTab
{
  private static final long serialVersionUID = 1L;
  /**
   * Localized strings for progress messages, errors and log prompts, loaded once for the class and
   * shared by all instances.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(MetaImporterWizardFinishTab.class);

      protected MetadataImporterInterface m_plugin = null;
      /**
       * Holds the XML returned by the plugin, or the marker value "MIRImport", which makes the
       * write update the object store instead of applying XML.
       */
      protected String m_inXML = null;
      /**
       * Fully qualified ID of the target repository; it is passed to ApplyXML along with m_inXML.
       */
      protected String m_reposID = null;
      /**
       * Set by cDoThreadedWrite and read after the write request returns; lMessage carries the
       * localized error text when it is false.
       */
      protected boolean m_bSuccess = false;
      protected String lMessage = null;
      /**
       * Path of the temporary copy made by transferRemoteFile2 so removeLocalFile can delete it;
       * transferRemoteFile does not set it.
       */
      private String m_localFileName;
      /**
       * Result of RemoteFileRunnable; doDataExchange resets it to false before each transfer.
       */
      private boolean m_bRemoteFileOk = false;

      public MetaImporterWizardFinishTab(MetadataImporterInterface plugin)
      {
            m_plugin = plugin;
      }

      public MetaImporterWizardFinishTab(String strDescription, MetadataImporterInterface plugin)
      {
            super(strDescription);
            m_plugin = plugin;
      }

      /**
       * Leaves m_plugin null, so setPlugin must be called before doDataExchange, which calls
       * methods on the plugin in both branches.
       */
      public MetaImporterWizardFinishTab(String strDescription)
      {
    	  super(strDescription);
      }

      public void setPlugin(MetadataImporterInterface plugin)
      {
            m_plugin = plugin;
      }

      protected void _initialize()
      {
			// The help product and topic are set before the superclass initializes, so the values
			// are already in place when it runs.
			setHelpProduct("import");
			setHelpTopic("importwiz_6");

    	  super._initialize();
      }

      /**
       * With bSaveToModel true this performs the import and throws MdException("Undisplayable") on
       * any failure. With false it fills the page's summary text. Both paths return true when they
       * complete.
       */
      public boolean doDataExchange( boolean bSaveToModel ) throws MdException, RemoteException
      {
            WAWizardDialog myParent = (WAWizardDialog)getTopLevelAncestor();

            if ( bSaveToModel )
            {
                  try
                  {
                        //get the repository info
                        CMetadata repository = (CMetadata)myParent.getWizardData("REPOSITORY");

                        // The wizard must hold a "REPOSITORY" entry; a missing one makes this call
                        // throw before anything is written.
                        m_reposID = repository.getFQID();

                        // get the group, if any
                        Tree treeObject = (Tree)myParent.getWizardData("GROUP");
                        // With no group chosen, the plugin's write group is left as it was.
                        if ( treeObject != null )
                              m_plugin.setWriteGroup(treeObject);

                        Boolean changeAnalysis = (Boolean)myParent.getWizardData("ChangeAnalysis");
                        // A missing or false "ChangeAnalysis" flag skips both the comparison check
                        // and the remote copy.
                        if (changeAnalysis != null && changeAnalysis.booleanValue())
                        {
                            // In comparison mode the method returns early and writes nothing, but
                            // the finally block still removes any local copy.
                            Boolean comparisonMode = (Boolean)myParent.getWizardData("ComparisonMode");
                            // If in comparison mode user has already been presented the results.
                            if (comparisonMode != null && comparisonMode.booleanValue())
                                  return true;

                            OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
                                    bundle.getString("MetadataImporter.ChangeAnalysis.RemoteFile.ProgressIndicator.Message.txt"),
                                    bundle.getString("MetadataImporter.ChangeAnalysis.RemoteFile.ProgressIndicator.Title.txt"));
                            // Wait a bit before telling user what is going on.
                            request.setDelayBeforeProgressCancelDialog(500);
                            request.setProgressShownOnStatusBar(false);
                            // Resetting first means a transfer that never sets the flag counts as
                            // a failure, not as the result of an earlier run.
                            m_bRemoteFileOk = false;
                            request.execute(new RemoteFileRunnable());
                            if (!m_bRemoteFileOk)
                                  throw new MdException("Undisplayable");
                        }

                        // The XML is read after the remote copy, because that copy repoints
                        // "m_CWMFilePath" at the local file.
                        m_inXML = m_plugin.getWriteXML();

                        if ( m_inXML == null )
                              throw new MdException("Undisplayable");

                        String messageText = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
                        String title = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
                        String cancelText = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");

                        OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),
                            messageText,
                            title,
                            cancelText);

                        // Unlike the transfer's 500 ms delay, a delay of 0 is set here, so the
                        // progress dialog for the write is not held back.
                        request.setDelayBeforeProgressCancelDialog(0);
                        request.setProgressShownOnStatusBar(false);

                        request.execute(DoThreadedWrite(myParent));

                        // m_bSuccess is left false when the write throws MdException, and on the
                        // first run it is still false after a RemoteException. In both cases the
                        // error dialog shows lMessage, which may be null.
                        if ( m_bSuccess != true )
                        {
                              MessageUtil.displayMessage(bundle.getString("Common.ErrorWritingMetadata.txt") + "\n" + lMessage,
                                                         bundle.getString("Common.Error.txt"),
                                                         JOptionPane.ERROR_MESSAGE);
                              throw new MdException("Undisplayable");
                        }

                        // Offer to show the import log messages
                        showLogDialog();

                        // dispose of the object store
                        MdObjectStore store = (MdObjectStore)myParent.getWizardData("OBJECTSTORE");

                        // The store is disposed only after a successful write, and the factory's
                        // detail map is dumped right after it.
                        if (store != null)
                        {
                            store.dispose();
                            Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
                            store = null;
                        }
                  }
                  finally
                  {
                	  // Runs on the early return, on success and on every thrown exception, so the
                	  // temporary copy never outlives the save step.
                	  removeLocalFile();
                  }

                  return true;
            }
            else
            {

                  // Shows the wait cursor while runFinish and the text build run, then clears it
                  // with null.
                  myParent.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
                  myParent.runFinish();

                  String initString = (String)myParent.getWizardData("FINISHINFO");
                  // Text supplied by the plugin is appended after the wizard's "FINISHINFO" text
                  // when it is not null.
                  String pluginString = m_plugin.getFinishString();
                  if ( pluginString != null )
                        initString += pluginString;

                  initDocument(initString);
                  // Moves the caret to the start so the summary opens scrolled to the top.
                  m_textPane.setCaretPosition(0);
                  myParent.setCursor( null );

                  return true;
            }
      }
      
      /**
       * Copies the import file from a remote file server to a local temporary
       * file if necessary, and points the wizard at the local copy.
       * @return <code>true</code> if no transfer was needed or the file was transferred
       * without error, <code>false</code> otherwise.
       */
      public boolean transferRemoteFile() {
          boolean success = true;
          WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
          wizard.getWizardData("OBJECTSTORE");
          //This file path is needed to extract the file's extension
          String fileName = (String) wizard.getWizardData("m_CWMFilePath");
          //The server holding the file
          String fileServerFQID = (String) wizard.getWizardData("FileServerFQID");
          // A null server ID or the local server's ID needs no transfer, so the method returns
          // true untouched. Otherwise "m_CWMFilePath" must be non-null.
          if (fileServerFQID != null && ! fileServerFQID.equalsIgnoreCase(WsAppServerPanel.Local)) {
              // The suffix keeps the original extension: "/data/model.xml" gives ".xml". Both
              // "model." (dot is the last character) and ".profile" (dot at index 0) give "".
              int dotIndex = fileName.lastIndexOf('.');
              String extension = "";
              if (dotIndex > 0 && dotIndex < fileName.length() -1) {
                  extension = fileName.substring(dotIndex);
              }
              try {
                  File tmp = File.createTempFile("MIm", extension);
                  // The temporary file is also marked for deletion when the JVM exits.
                  tmp.deleteOnExit();
                  WsAppServer appServer = WsAppServer.createAppServer(fileServerFQID);
                  if (appServer != null){
                      try {
                          String encoding = "";
                          if (!encoding.equals("")) {
                              //Pass the encoding as a file service option
                              encoding = "encoding=" + encoding;
                          }
                          // The whole file is read as one string and written through a
                          // PrintStream, which encodes it with the platform default charset.
                          String fileContents = appServer.readFile(fileName, encoding);
                          PrintStream out = new PrintStream(new FileOutputStream(tmp));
                          out.print(fileContents);
                          out.flush();
                          out.close();
    
                          //Close the app server.
                          appServer.close();
                          //Point the wizard at the local copy
                          wizard.replaceWizardData("ImportFile", fileName);
                          // "ImportFile" keeps the remote path, while "m_CWMFilePath" now names
                          // the local copy, so later steps read the local file.
                          wizard.replaceWizardData("m_CWMFilePath", tmp.getAbsolutePath());
                      } catch (IOException e){
                          MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                          success = false;
                      } catch (GenericError e) {
                          MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                          success = false;
                      }
                  } else {
                      // A null app server fails the transfer without showing a message.
                      success = false;
                  }
              } catch (IOException e) {
                  MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                  success =  false;
              } catch (WsAppServerFailException e) {
                  MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                  success =  false;
              }
          }
          return success;
      }
      
      /**
       * Copies the import file from a remote file server to a local temporary
       * file if necessary, reading it as a binary stream through the file service,
       * and points the wizard at the local copy.
       * @return <code>true</code> if no transfer was needed or the file was transferred
       * without error, <code>false</code> otherwise.
       */
      public boolean transferRemoteFile2() {
          boolean success = true;
          WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
          wizard.getWizardData("OBJECTSTORE");
          //This file path is needed to extract the file's extension
          String fileName = (String) wizard.getWizardData("m_CWMFilePath");
          //The server holding the file
          String fileServerFQID = (String) wizard.getWizardData("FileServerFQID");
          if (fileServerFQID != null && ! fileServerFQID.equalsIgnoreCase(WsAppServerPanel.Local)) {
              int dotIndex = fileName.lastIndexOf('.');
              String extension = "";
              if (dotIndex > 0 && dotIndex < fileName.length() -1) {
                  extension = fileName.substring(dotIndex);
              }
              try {
                  File tmp = File.createTempFile("MIm", extension);
                  // The path is recorded right after creation, so removeLocalFile can delete the
                  // file even if the copy later fails.
                  m_localFileName = tmp.getAbsolutePath();
                  tmp.deleteOnExit();
                  WsAppServer appServer = WsAppServer.createAppServer(fileServerFQID);
                  if (appServer != null) {
                      // A connection that is not open is opened before its workspace is requested.
                      if (!appServer.isOpen()) {
                          appServer.open();
                      }
                      String encoding = "";
                      if (!encoding.equals("")) {
                          //Pass the encoding as a file service option
                          encoding = "encoding=" + encoding;
                      }
                      IWorkspace iWorkspace = appServer.getWorkspace();
                      IFileService  fileService = iWorkspace.FileService ();
                      StringHolder fileAttributes = new StringHolder ();
                      // Assigns a DISK fileref named "TempRef" to the remote path, which the
                      // binary stream is then opened from.
                      IFileref fromFile = fileService.AssignFileref("TempRef",
                              "DISK",
                              fileName,
                              encoding,
                              fileAttributes);
                      try {
                          IBinaryStream inputStream = fromFile.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
                          OctetSeqHolder octetSeq = new OctetSeqHolder();
                          DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp));
                          try {
                              // Each call asks for 1024 bytes, and a read that returns an empty
                              // sequence ends the loop. A first read that returns nothing leaves
                              // the local file empty.
                              inputStream.Read(1024, octetSeq);
                              while (octetSeq.value.length > 0) {
                                  out.write(octetSeq.value);
                                  inputStream.Read(1024, octetSeq);
                              }
                          } finally {
                              
                              // The finally block flushes and closes the local file, closes the
                              // remote stream and closes the app server even when a read or write
                              // throws.
                              out.flush();
                              out.close();
                              try {
                                  inputStream.Close();
                              } catch (GenericError e) {
                                  // a failure to close the stream is ignored
                              }
                              //Close the app server.
                              appServer.close();
                          }
                          //Point the wizard at the local copy
                          wizard.replaceWizardData("ImportFile", fileName);
                          // Same repointing as in transferRemoteFile: the original path goes to
                          // "ImportFile" and the local copy to "m_CWMFilePath".
                          wizard.replaceWizardData("m_CWMFilePath", tmp.getAbsolutePath());
                      } catch (IOException e){
                          MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                          success = false;
                      } catch (GenericError e) {
                          MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                          success = false;
                      }
                  } else {
                      // As in transferRemoteFile, a null app server fails silently.
                      success = false;
                  }
              } catch (IOException e) {
                  MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                  success =  false;
              } catch (GenericError e) {
                  MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                  success =  false;
              } catch (WsAppServerFailException e) {
                  MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
                  success =  false;
              }
          }
          return success;
      }
      
      public void removeLocalFile() {
          // Does nothing when no binary transfer has run. An existing file is deleted, and the
          // result of delete is not checked.
          if (m_localFileName != null && m_localFileName.length() > 0) {
              File localFile = new File (m_localFileName);
              if (localFile.exists()) {
                  localFile.delete();
              }
          }
      }

      /**
       * Subclasses can override this factory to supply a different write runnable, which
       * doDataExchange then executes.
       */
      protected Runnable DoThreadedWrite(WAWizardDialog myParent)
      {
            return new cDoThreadedWrite(myParent);
      }

      /**
       * Runs the binary transfer and records its boolean result, so a failed copy stops the
       * metadata write.
       */
      protected class RemoteFileRunnable implements Runnable {
          /**
           * Stores the transfer result in the outer field, because a Runnable cannot return a
           * value to the caller of execute.
           */
          public void run() {
              m_bRemoteFileOk = transferRemoteFile2();
          }
      }

      /**
       * Performs the metadata write for the request and reports the outcome in the outer
       * m_bSuccess and lMessage fields.
       */
      protected class cDoThreadedWrite implements Runnable
      {
            WAWizardDialog mParent;

            protected cDoThreadedWrite( WAWizardDialog myParent)
            {
                  mParent = myParent;
            }

            public void run()
            {
                // Success is recorded only after executeThreadedWrite returns normally. A
                // RemoteException goes to the workspace handler and leaves m_bSuccess as it was.
                try {
                  executeThreadedWrite();
                  m_bSuccess = true;
                } catch (MdException mde) {
                  lMessage = mde.getLocalizedMessage();
                  m_bSuccess = false;
                } catch (RemoteException re) {
                  Workspace.handleRemoteException(re);
                }
            }

            public void executeThreadedWrite() throws MdException, RemoteException
            {
                  // Uses equals on m_inXML, which doDataExchange has already checked is not null.
                  if (m_inXML.equals("MIRImport")) {
                      // The wizard must hold an "OBJECTSTORE" entry on this path, or getNewObjects
                      // is called on null.
                      MdObjectStore store = (MdObjectStore)mParent.getWizardData("OBJECTSTORE");
                      List newObjs = store.getNewObjects();
                      // Objects are written only when there is at least one new object; with
                      // zero, nothing is updated.
                      if (newObjs.size() > 0) {
                         store.updatedMetadataAll();
                      }
                  } else {
                      // For any other XML, the XML is applied to the repository named by
                      // m_reposID.
                      Workspace.getMdFactory().getOMIUtil().ApplyXML(m_inXML, m_reposID);
                  }
            }
      }

      /**
       * Combines the metadata importer log and the SAS import log and, if there
       * are any lines, offers to show them to the user.
       */
      public void showLogDialog() {
          WAWizardDialog wizard = (WAWizardDialog) getTopLevelAncestor();
          // Either log may be absent; each null array counts as zero lines.
          String[] miLog = (String[])(String[]) wizard.getWizardData("MILog");
          String[] sasLog = (String[])(String[]) wizard.getWizardData("SASImportLog");
          int length = 0;
          if (miLog != null) {
              length = miLog.length;
          }
          if (sasLog != null) {
              length += sasLog.length;
          }
          // With 3 importer lines and 2 SAS lines, length is 5: indexes 0 to 2 get the importer
          // log and the SAS lines start at offset 3. With no lines at all, no prompt is shown.
          if (length > 0) {
              String[] strings = new String[length];
              int offset = 0;
              if (miLog != null) {
                  offset = miLog.length;
                  System.arraycopy(miLog, 0, strings, 0, offset);
              }
              if (sasLog != null) {
                  System.arraycopy(sasLog, 0, strings, offset, sasLog.length);
              }
              // Each line gets type 0, so the holder receives one entry in types for each log
              // line.
              Integer[] types = new Integer[strings.length];
              for (int i = 0; i < types.length; i++) {
                  types[i] = new Integer(0);
              }
              LogListHolder logListHolder = new LogListHolder(strings, types);
              String message = bundle.getString("MetadataImporter.SASLog.dialog.txt");
              int choice = MessageUtil.displayMessage(message, 1, 0);
              // The log dialog opens only when the user answers yes. It is modal, so show returns
              // after the dialog is closed.
              if (choice == JOptionPane.YES_OPTION) {
                  String title = bundle.getString("MetadataImporter.SASLog.title.txt");
                  SASLogDialog log = new SASLogDialog(Workspace.getWorkspace(), title, true, logListHolder);
                  log.show();
              }
          }
      }
}
