/*
 * Final page of a metadata export wizard. doDataExchange(false) runs the wizard's finish step and
 * shows a summary built from the wizard's "FINISHINFO" data plus the plugin's finish string.
 * doDataExchange(true) runs the plugin export in a cDoThreadedExport through OpRequestUI and
 * offers the export logs. It then reports a failure or disposes the wizard's object store.
 * m_bSuccess and lMessage carry the outcome from the runnable to the finish code, and m_plugin
 * must be set before either branch runs.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.plugins.MetadataExporterInterface;

import java.awt.Cursor;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;

public class MetaExporterWizardFinishTab extends WizardFinishTab
{

	public MetaExporterWizardFinishTab(String strDescription, MetadataExporterInterface plugin)
	{
		super(strDescription);
		m_plugin= plugin;
	}

	public MetaExporterWizardFinishTab(MetadataExporterInterface plugin)
	{
		super();
		m_plugin= plugin;
	}

	
	/**
	 * This constructor leaves m_plugin null, so setPlugin must be called before doDataExchange.
	 */
	public MetaExporterWizardFinishTab(String strDescription)
	{
		super(strDescription);
	}

	
	public void setPlugin(MetadataExporterInterface p){
		m_plugin=p;
	}
	
	protected void _initialize()
	{
		// The help settings are made before the superclass initializes.
		setHelpProduct("export");
		setHelpTopic("exportwiz_4");
        super._initialize();
	}

	/**
	 * This enters when the Finish button is Pushed.
	 */
	public boolean doDataExchange(boolean bSaveToModel)
		throws MdException, RemoteException
	{
		// Requires the tab to be hosted inside a WAWizardDialog.
		WAWizardDialog myParent= (WAWizardDialog) this.getTopLevelAncestor();

		if (!bSaveToModel)
		{
			/* Push Finish and Preview Button */
			myParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// runFinish comes first because it is expected to produce the FINISHINFO data read
			// next.
			myParent.runFinish();
			String initString= (String) myParent.getWizardData("FINISHINFO");
			
			String pluginString = m_plugin.getFinishString();

			if ( pluginString!= null)
			{
				initString= initString + pluginString;
			} 

			this.initDocument(initString);
			// Moving the caret to 0 shows the top of the summary.
			m_textPane.setCaretPosition(0);
			// Setting the cursor to null restores the parent's inherited cursor after the wait
			// cursor.
			myParent.setCursor(null);
		}
		else
		{
			/* Push Finish Button Only */
			CMetadata repository= (CMetadata) myParent.getWizardData("REPOSITORY");
			m_reposID= repository.getFQID();

			String message= bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
			String title= bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
			String cancel= bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");

			OpRequestUI exportRequest= new OpRequestUI(Workspace.getWorkspace(), message, title, cancel);
			// A delay of 0 means no waiting before the progress or cancel dialog; the status bar
			// does not show progress.
			exportRequest.setDelayBeforeProgressCancelDialog(0);
			exportRequest.setProgressShownOnStatusBar(false);
			// The m_bSuccess and lMessage values checked below are the ones written by
			// cDoThreadedExport.run.
			exportRequest.execute(DoThreadedExport(myParent));
			
			// adding log dialog to give log details to the user.
			showLogDialog();

			if (!m_bSuccess)
			{
				// lMessage stays null for a WriteXMLError failure, so only the exception below
				// signals that case.
				if (lMessage != null)
				{
					JOptionPane.showMessageDialog(myParent, (bundle.getString("Common.ErrorWritingMetadata.txt")) + "\n" + lMessage, (bundle.getString("Common.Error.txt")), JOptionPane.ERROR_MESSAGE);
				}
                
				// The message "Undisplayable" accompanies the failure exception.
				throw new MdException("Undisplayable");
			}

			// The store is disposed, and the factory detail map dumped, only after a successful
			// export.
			MdObjectStore store= (MdObjectStore) myParent.getWizardData("OBJECTSTORE");
			if (store != null)
			{
				store.dispose();
				Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
				store= null;
			}
		}
		return true;
	}
	
	protected Runnable DoThreadedExport(WAWizardDialog myParent)
	{
		return (new cDoThreadedExport(myParent));
	}

	protected class cDoThreadedExport implements Runnable
	{
		WAWizardDialog mParent;

		protected cDoThreadedExport(WAWizardDialog myParent)
		{
			mParent= myParent;
		}

		/**
		 * Runs the metadata export through the plugin and records the outcome.
		 */
		public void run()
		{
			try {
				m_plugin.exportMetadata();
				// Success is recorded only when exportMetadata returns normally.
				m_bSuccess= true;
			}
			catch (Exception e) {
				Workspace.getDefaultLogger().error("",e);
				// The exception message is matched without regard to case. WriteXMLError sets no
				// lMessage, while NoExportedXML uses a bundle text.
				if ("WriteXMLError".equalsIgnoreCase(e.getMessage()))
				{
					m_bSuccess= false;
				}
				else if ("NoExportedXML".equalsIgnoreCase(e.getMessage()))
				{
					lMessage= bundle.getString("MetadataCommon.NoSchema.Export.txt");
					m_bSuccess= false;
				}
				else
				{
					lMessage= e.getLocalizedMessage();
					m_bSuccess= false;
				}
	
			}
		}
	}
	
	/**
	 * Displays the SASLogDialog window with possible warnings or additional messages related to export/merge process.
	 */
	public void showLogDialog() 
	{
		WAWizardDialog wizard = (WAWizardDialog) this.getTopLevelAncestor();
		// Either array may be missing from the wizard data, and each null is skipped below.
		String[] sasExportLog	= (String[])(String[]) wizard.getWizardData("SASExportLog");
		String[] miExportLog	= (String[])(String[]) wizard.getWizardData("MILog");
		
		int numLines = 0;
		if (sasExportLog!= null)
			numLines = sasExportLog.length;
		if (miExportLog != null)
			numLines += miExportLog.length;
		if (numLines > 0) {
			String[] lines = new String[numLines];
			// SAS lines come first and MI lines follow at offset start. With 3 SAS and 2 MI lines,
			// lines[0..2] hold the SAS lines and lines[3..4] the MI lines.
			int start=0;
			if(sasExportLog != null){
				start = sasExportLog.length;
				System.arraycopy(sasExportLog, 0, lines, 0, start);
			}
			if(miExportLog != null)
				System.arraycopy(miExportLog, 0, lines, start, miExportLog.length);

			// Every entry is given type 0.
			Integer[] types = new Integer[lines.length];
			for (int i = 0; i < types.length; i++) {
				types[i] = new Integer(0);
			}
			LogListHolder log = new LogListHolder(lines, types);

			// The user is asked first; only a Yes answer opens the modal log dialog.
			int choice = MessageUtil.displayMessage(bundle.getString("MetadataExporter.SASLog.dialog.txt"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.YES_NO_OPTION);
			if (choice == JOptionPane.YES_OPTION) {
				SASLogDialog dlg = new SASLogDialog(Workspace.getWorkspace(), bundle.getString("MetadataExporter.SASLog.title.txt"), true, log);
				dlg.show();
			}
		}
	}
	

	protected MetadataExporterInterface m_plugin;
	protected String m_reposID;
	protected String m_queryXML;
	/**
	 * Written by cDoThreadedExport.run and checked after the export request.
	 */
	protected boolean m_bSuccess= false;
	/**
	 * Error text for the failure dialog; null means no dialog is shown.
	 */
	protected String lMessage;

	/**
	 * Loaded at class initialization, with the Class object resolved by name and cached in
	 * metaExporterWizardFinishTabClass.
	 */
	private static WAdminResource bundle= WAdminResource.getBundle(MetaExporterWizardFinishTab.metaExporterWizardFinishTabClass == null ? (MetaExporterWizardFinishTab.metaExporterWizardFinishTabClass = classForName("com.ralnoro.workspace.visuals.MetaExporterWizardFinishTab")) : MetaExporterWizardFinishTab.metaExporterWizardFinishTabClass);
	static Class metaExporterWizardFinishTabClass;

	
	/**
	 * Converts ClassNotFoundException to NoClassDefFoundError and passes any Throwable through
	 * rethrow unchanged.
	 */
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			}
			catch (java.lang.ClassNotFoundException e1) {
				throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e1);
			}
		}
		catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Type erasure makes the cast a no-op, so t propagates without wrapping.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	 }
}
