/*
 * Final wizard page that, on save, writes imported metadata into the repository chosen earlier in
 * the wizard. doDataExchange reads the repository, group and mode flags from the wizard data. In
 * change-analysis mode it first copies a remote source file to a local temporary file and then
 * asks the plugin for the converted XML, each step inside a progress request. It then runs the
 * write through cDoThreadedWrite, which reports back through the shared m_bSuccess and lMessage
 * fields. After a successful write it offers the combined import logs and disposes the object
 * store, and a finally block removes the temporary copy.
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

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

import org.omg.CORBA.StringHolder;

public class MetaImporterWizardFinishTab2 extends WizardFinishTab2
{
    private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(MetaImporterWizardFinishTab2.class);
    
    /**
     * Importer that supplies the group and the write XML; the one-argument description constructor
     * leaves it null, so setPlugin must be called before a save reaches the plugin.
     */
    protected MetadataImporterInterface m_plugin;
    /**
     * Either XML text to apply, or the marker "MIRImport", which makes the write push the wizard's
     * object store instead of applying XML.
     */
    protected String m_inXML;
    protected String m_reposID;
    /**
     * Written by cDoThreadedWrite.run and read by doDataExchange once request.execute returns;
     * lMessage holds the MdException text when the write fails.
     */
    protected boolean m_bSuccess=false;
    protected String lMessage;
    /**
     * Absolute path of the temporary local copy made by transferRemoteFile; removeLocalFile
     * deletes it.
     */
    private String m_localFileName;

    public MetaImporterWizardFinishTab2(MetadataImporterInterface plugin)
    {
        super();
        m_plugin = plugin;
    }
    public MetaImporterWizardFinishTab2(String description,MetadataImporterInterface plugin)
    {
        super(description);
        m_plugin = plugin;
    }
    public MetaImporterWizardFinishTab2(String description)
    {
        super(description);
    }

    public void setPlugin(MetadataImporterInterface plugin)
    {
        m_plugin = plugin;
    }
    
    protected void initialize()
    {
    	setHelpProduct("import");
        setHelpTopic("importwiz_6");
        super.initialize();    	
    }

    /**
     * With bSaveToModel true, this either returns true after a successful write (or in comparison
     * mode) or throws MdException; with false, it defers to the base class.
     */
    public boolean doDataExchange(boolean bSaveToModel)
        throws MdException, RemoteException
    {
        WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
        if(bSaveToModel)
        {
        	try
        	{
        		CMetadata repository = (CMetadata)wizard.getWizardData("REPOSITORY");
        		// Kept for executeThreadedWrite, which applies the XML to this repository ID.
        		m_reposID = repository.getFQID();

        		Tree tree = (Tree)wizard.getWizardData("GROUP");
        		// The write group is optional and is passed to the plugin only when the wizard
        		// stored one.
        		if (tree != null)
        			m_plugin.setWriteGroup(tree);

        		Boolean changeAnalysis = (Boolean)wizard.getWizardData("ChangeAnalysis");
        		if (changeAnalysis != null && changeAnalysis.booleanValue())
        		{
        			Boolean comparisonMode = (Boolean)wizard.getWizardData("ComparisonMode");
        			// Comparison mode returns before anything is written; the finally block still
        			// runs removeLocalFile.
        			if (comparisonMode != null && comparisonMode.booleanValue())
        			{
        				// Comparison mode: nothing is written here
        				return true;
        			}
            		
        			// Transfer a remote file if need be
                    OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(), 
                    		bundle.getString("MetadataImporter.ChangeAnalysis.RemoteFile.ProgressIndicator.Message.txt"), 
                    		bundle.getString("MetadataImporter.ChangeAnalysis.RemoteFile.ProgressIndicator.Title.txt"));
                    request.setDelayBeforeProgressCancelDialog(500);
                    request.setProgressShownOnStatusBar(false);
                    RemoteFileRunnable remoteFileRunnable = new RemoteFileRunnable();
                    request.execute(remoteFileRunnable);
                    // transferRemoteFile has already shown its own message in most failure cases,
                    // so this throw carries no user text.
                    if (!remoteFileRunnable.isOK())
                    	throw new MdException("Undisplayable");
        			
            		// Get the converted XML from the plugin
        			request = new OpRequestUI(Workspace.getWorkspace(), 
                    		bundle.getString("MetadataImporter.ChangeAnalysis.ModelConversion.ProgressIndicator.Message.txt"), 
                    		bundle.getString("MetadataImporter.ChangeAnalysis.ModelConversion.ProgressIndicator.Title.txt"));
                    request.setDelayBeforeProgressCancelDialog(500);
                    request.setProgressShownOnStatusBar(false);
                    ConversionRunnable conversionRunnable = new ConversionRunnable();
                    request.execute(conversionRunnable);
                    // Conversion runs after the transfer, so "m_CWMFilePath" in the wizard data
                    // already points at the local copy when the plugin is asked for XML.
                    m_inXML = conversionRunnable.getXML();
        		}
        		else
        			m_inXML = m_plugin.getWriteXML();

        		// A null result from either the conversion or the direct plugin call aborts the
        		// save.
        		if (null == m_inXML)
        			throw new MdException("Undisplayable");

                String message = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
                String title = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
                String cancelText = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");
                OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(), message, title, cancelText);
                request.setDelayBeforeProgressCancelDialog(500);
                request.setProgressShownOnStatusBar(false);

                // The runnable records its outcome in m_bSuccess and lMessage, which the next
                // lines check.
                request.execute(DoThreadedWrite(wizard));
                if (!m_bSuccess)
                {
                    MessageUtil.displayMessage(bundle.getString("Common.ErrorWritingMetadata.txt") + "\n" + lMessage, 
                    		bundle.getString("Common.Error.txt"), 0);
                    throw new MdException("Undisplayable");
                }

				// The log prompt appears only after a successful write.
				showLogDialog(); 

                MdObjectStore store = (MdObjectStore)wizard.getWizardData("OBJECTSTORE");
                if(null != store)
                {
                    // The store is disposed and the factory's detail map dumped only when the
                    // wizard holds a store.
                    store.dispose();
                    Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
                    store = null;
                }
        	}
        	finally
        	{
        		// Deletes the temporary copy whether the save succeeded, returned early or threw.
        		removeLocalFile();
        	}
           	return true;
        }

        super.doDataExchange(bSaveToModel);
        return true;
    }
    
	/**
	 * Returns true when no file server is named or it is the local one; otherwise copies the file
	 * and returns true, or shows the error and returns false.
	 */
	public boolean transferRemoteFile()
	{
		// We need to transfer a file from a remote-machine, if need be.
		WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
		wizard.getWizardData("OBJECTSTORE");
		String fileName = (String)wizard.getWizardData("m_CWMFilePath");

		String fileServerFQID = (String)wizard.getWizardData("FileServerFQID");
		if (fileServerFQID != null && !fileServerFQID.equalsIgnoreCase(WsAppServerPanel.Local))
		{
			// Create a temporary file here
			int suffixPosition = fileName.lastIndexOf('.');
			String suffix = "";
			// The suffix keeps the extension: "model.xml" has its dot at 5 of 9 characters, giving
			// ".xml"; "model." (dot last) and ".xml" (dot at 0) both give "".
			if (suffixPosition > 0 && suffixPosition < (fileName.length()-1))
				suffix = fileName.substring(suffixPosition);
			try
			{
				File localFile = File.createTempFile("MIm", suffix);
				m_localFileName = localFile.getAbsolutePath();
				// A second cleanup path if removeLocalFile is never reached.
				localFile.deleteOnExit();
				
				WsAppServer appServer = WsAppServer.createAppServer(fileServerFQID);
				// A null server returns false without any message, leaving the empty temporary
				// file for removeLocalFile.
				if (null == appServer)
					return false;
				if (!appServer.isOpen())
					appServer.open();
				String encoding = "";
				String options="";
				if (!encoding.equals(""))
					options = "encoding=" + encoding;
				IWorkspace workspace = appServer.getWorkspace();
				IFileService fileService = workspace.FileService();
				// Binds the fileref "TempRef" to the server-side path so it can be read as a
				// binary stream.
				IFileref fileRef = fileService.AssignFileref("TempRef", "DISK", fileName, options, new StringHolder());
				IBinaryStream binaryStream = fileRef.OpenBinaryStream(StreamOpenMode.StreamOpenModeForReading);
				OctetSeqHolder binaryData = new OctetSeqHolder();
				DataOutputStream out = new DataOutputStream(new FileOutputStream(localFile));
				try
				{
					// Requests 1024 bytes per call and stops at the first empty result; for
					// example, a 2500-byte file is expected to arrive as 1024, 1024 and 452 bytes
					// before an empty read.
					binaryStream.Read(1024, binaryData);
					while (binaryData.value.length > 0)
					{
						out.write(binaryData.value);
						binaryStream.Read(1024, binaryData);
					}
				}
				finally
				{
					// Closes the local file, the server stream and the server connection even when
					// a read throws; an error while closing the server stream is ignored.
					out.flush();
					out.close();
					try
					{
						binaryStream.Close();					
					}
					catch (GenericError ge)
					{
						// Swallow
					}
	                appServer.close();
				}
                // Keeps the original remote path under "ImportFile" and points "m_CWMFilePath" at
                // the local copy.
                wizard.replaceWizardData("ImportFile", fileName);
                wizard.replaceWizardData("m_CWMFilePath", localFile.getAbsolutePath());
				return true;
			}
			catch (IOException e)
			{
    			MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
    			return false;
			}			
			catch (GenericError ge)
			{
				MessageUtil.displayMessage(ge.getLocalizedMessage(), 0);
				return false;
			}
			catch (WsAppServerFailException e)
			{
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
				return false;
			}
		}
		return true;
	}

	public void removeLocalFile()
	{
		// Does nothing when no temporary file was created.
		if (m_localFileName != null && m_localFileName.length() > 0)
		{
			File localFile = new File(m_localFileName);
			if (localFile.exists())
				localFile.delete();
		}
	}

	protected Runnable DoThreadedWrite(WAWizardDialog wizard)
	{
		return new cDoThreadedWrite(wizard);
	}

	// In order to run executeThreadedWrite separately
	protected  class cDoThreadedWrite implements Runnable {
		WAWizardDialog m_wizard;
		protected cDoThreadedWrite(WAWizardDialog wizard)
		{
			m_wizard = wizard;
		}
		/**
		 * Success is set only when executeThreadedWrite returns normally; a RemoteException goes
		 * to the workspace handler and leaves m_bSuccess unchanged.
		 */
		public void run() {
			try
			{
				executeThreadedWrite();
				m_bSuccess = true;				
			}
			catch (MdException e)
			{
				lMessage = e.getLocalizedMessage();
				m_bSuccess = false;
			}
			catch (java.rmi.RemoteException re)
			{
            	Workspace.handleRemoteException(re);
			}
		}
		public void executeThreadedWrite() throws MdException, java.rmi.RemoteException
		{
            if (m_inXML.equals("MIRImport"))
            {	
            	// The marker path expects the wizard to hold an object store, and uses it without
            	// a null check.
            	MdObjectStore store = (MdObjectStore)m_wizard.getWizardData("OBJECTSTORE");
            	List newObjs = store.getNewObjects();
            	// Objects are pushed only when the store holds at least one new object.
            	if (newObjs.size() > 0)
            		store.updatedMetadataAll();
            }	
            else
            	Workspace.getMdFactory().getOMIUtil().ApplyXML(m_inXML, m_reposID);
		}
	}

    /**
     * Runs transferRemoteFile inside a progress request; isOK stays false until a run returns
     * true.
     */
    protected class RemoteFileRunnable implements Runnable
    {
        private boolean m_ok = false;
        public boolean isOK()
        {
            return m_ok;
        }
        public void run()
        {
    		m_ok = transferRemoteFile();
        }
    }
	
	/**
	 * Calls the plugin inside a progress request; getXML returns null until run has completed.
	 */
	protected class ConversionRunnable implements Runnable {
		private String m_xml;
		public String getXML() {
			return m_xml;
		}
		public void run() {
            m_xml = m_plugin.getWriteXML();
		}
	}	
	// Gets/presents the log dialog
	public void showLogDialog()
	{
		WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
		// Either log array may be absent; both are merged into one list.
		String[] MILog = (String []) (String[]) wizard.getWizardData("MILog");
		String[] SASLog = (String []) (String[]) wizard.getWizardData("SASImportLog");

		int nMsgs = 0;
		if (null != MILog)
			nMsgs = MILog.length;
		if (null != SASLog)
			nMsgs += SASLog.length;
		
		// Neither a prompt nor a dialog appears when both logs are missing or empty.
		if (nMsgs > 0)
		{				
			String[] msgs = new String[nMsgs];
			
			int sLen = 0;
			if (null != MILog) {
				sLen = MILog.length;
				// MI lines come first, then SAS lines; for example, 3 MI and 2 SAS lines give 5
				// entries, with the SAS lines at indexes 3 and 4.
				System.arraycopy(MILog, 0, msgs, 0, sLen);
			}
			if (null != SASLog) {
				System.arraycopy(SASLog, 0, msgs, sLen, SASLog.length);
			}
			
			// Build the LogListHolder with one severity per line
			Integer[] severity = new Integer[msgs.length];
			for (int i = 0; i < severity.length; i++)
				severity[i] = new Integer(0);
			LogListHolder log = new LogListHolder(msgs, severity);				

			// Ask whether the log should be shown
			int answer = MessageUtil.displayMessage(bundle.getString("MetadataImporter.SASLog.dialog.txt"),1,0);
			// Only answer 0 opens the log dialog; any other answer skips it.
			if (answer == 0) 
			{
				SASLogDialog dlg = new SASLogDialog(Workspace.getWorkspace(), bundle.getString("MetadataImporter.SASLog.title.txt"), true, log);
				dlg.show();
			}							
		}
	}
}
