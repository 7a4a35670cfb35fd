package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WorkspaceOMAView;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsAppServer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * View hosting a code editor together with its log and output tabs.
 */

public class WsEditorOMAView extends WorkspaceOMAView
{
private static WAdminResource bundle = WAdminResource.getBundle(WsEditorOMAView.class);

private static final String SHOW_CODE_KEY = "com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowEditor";
private static final String SHOW_LOG_KEY = "com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowLog";
private static final String SHOW_OUTPUT_KEY = "com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowOutput";

private static int g_nEditorInstances = 0;

protected boolean		m_bEditorPresent;
protected boolean		m_bLogPresent;
protected boolean		m_bOutputPresent;
protected boolean		m_bListeningForDefaultAppServerChanges;

protected String m_sHostname;
protected String m_sFileName;
protected String m_sStatus;
private String m_sOldAppServerStatus;
protected WsEditorPropertyTab m_tabEditor;
protected WsLogPropertyTab m_tabLog;
protected WsLogPropertyTab m_tabOutput;
protected PropertyChangeListener m_lsnrAppDefaults;

public WsEditorOMAView()
{
	super();
	WorkspaceFile fileAppDefaults = ((Workspace) Workspace.getWorkspace()).getAppDefaultsFile();

	// The editor tab is always present initially
	m_bEditorPresent = true;
	// The flags are read from the application defaults before any tab exists. The tab subclasses'
	// defaults apply when the key is absent.
	m_bLogPresent = fileAppDefaults.getPropertyBoolean("com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowLog", isLogShownByDefault());
	m_bOutputPresent = fileAppDefaults.getPropertyBoolean("com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowOutput", isOutputShownByDefault());
	m_sHostname = Workspace.getAppServerName();
	m_lsnrAppDefaults = createAppDefaultsListener();
	m_bListeningForDefaultAppServerChanges = true;

	// The listener is registered on both the app defaults file and the workspace file. dispose
	// must remove it from both, or the view stays reachable through them.
	fileAppDefaults.addPropertyChangeListener(m_lsnrAppDefaults);
	((Workspace) Workspace.getWorkspace()).getWorkspaceFile().addPropertyChangeListener(m_lsnrAppDefaults);
}

public WAPropertyTabGroup createView()
{
	// createTabs must run before createTabGroup, which reads the tab fields. All tab setters also
	// need this to have run, and need a property frame.
	super.createView();
	createTabs();
	return createTabGroup();
}

public void dispose()
{
	WorkspaceFile fileAppDefaults = ((Workspace) Workspace.getWorkspace()).getAppDefaultsFile();
	fileAppDefaults.removePropertyChangeListener(m_lsnrAppDefaults);
	((Workspace) Workspace.getWorkspace()).getWorkspaceFile().removePropertyChangeListener(m_lsnrAppDefaults);
	// The field is cleared after removal, so the listener cannot be removed twice by reference.
	m_lsnrAppDefaults = null;

	// Only tabs that are hidden at this point get saveSettingsAndCleanUp here. Tabs still in the
	// group are not touched by this method.
	if (!m_bEditorPresent)
		m_tabEditor.saveSettingsAndCleanUp();
	if (!m_bLogPresent)
		m_tabLog.saveSettingsAndCleanUp();
	if (!m_bOutputPresent)
		m_tabOutput.saveSettingsAndCleanUp();

	m_tabEditor = null;
	m_tabLog = null;
	m_tabOutput = null;

	super.dispose();
}

protected String getFrameTitle()
{
	String title = bundle.formatString("WsEditorOMAView.Frame.title.fmt", m_sHostname, m_sFileName);
	// The status suffix is appended only when non-empty, giving a title like the formatted name
	// followed by ": " and the status.
	if (m_sStatus != null && m_sStatus.length() > 0)
		title = title + ": " + m_sStatus;

	return title;
}

protected Icon getFrameIcon()
{
	return WsAbstractIconFactory.getInstance().getIconForAction("Common:CodeEditor");
}

protected String createEditorFileName()
{
	// The counter is static, so it is shared by all editors in this process and is never
	// decreased. The first editor gets the plain untitled name, and later ones get the formatted
	// name with their count; for example, the third editor created is numbered 3.
	g_nEditorInstances++;
	if (g_nEditorInstances == 1)
		return bundle.getString("Common.Untitled.txt");
	else
		return bundle.formatString("Common.Untitled.fmt", new Integer(g_nEditorInstances));
}

/**
 * Create the PAM tabs.
 */
protected void createTabs()
{
	// Create the editor tab
	m_tabEditor = createEditorPropertyTab();

	// Create the log tab
	m_tabLog = createLogPropertyTab();

	// Create the output tab
	m_tabOutput = createOutputPropertyTab();

	// Give the editor tab its log and output tabs
	m_tabEditor.setLogTab(m_tabLog);
	// Both tabs are always created and linked to the editor, even when their presence flags keep
	// them out of the group. This is why they can be added later without being rebuilt.
	m_tabEditor.setOutputTab(m_tabOutput);
}

/**
 * Create a group of tabs for the PAM.
 * @returns	A group of WAPropertyTabs
 */
protected WAPropertyTabGroup createTabGroup()
{
	WAPropertyTabGroup tabs = new WAPropertyTabGroup();

	if (m_bEditorPresent)
		tabs.addTab(m_tabEditor.getName(), m_tabEditor);

	if (m_bLogPresent)
		tabs.addTab(m_tabLog.getName(), m_tabLog);

	if (m_bOutputPresent)
		tabs.addTab(m_tabOutput.getName(), m_tabOutput);

	return tabs;
}

/**
 * Create the Editor tab.
 * @returns	A WAPropertyTab
 */
protected WsEditorPropertyTab createEditorPropertyTab()
{
	WsEditorPropertyTab tab = new WsEditorPropertyTab();
	m_sFileName = createEditorFileName();
	tab.setTemporaryFileName(m_sFileName);
	// This listener keeps the frame title in step when the editor reports a new file name.
	tab.addPropertyChangeListener("FileNameProperty", createFileNameChangeListener());
	tab.setOwningView(this);
	return tab;
}

/**
 * Create the log tab.
 * @returns	A WAPropertyTab
 */
protected WsLogPropertyTab createLogPropertyTab()
{
	WsLogPropertyTab tab = new WsLogPropertyTab(1);
	tab.setName(bundle.getString("WsEditorOMAView.LogTab.title.txt"));
	tab.setOwningView(this);
	return tab;
}

/**
 * Create the output tab.
 * @returns	A WAPropertyTab
 */
protected WsLogPropertyTab createOutputPropertyTab()
{
	WsLogPropertyTab tab = new WsLogPropertyTab(2);
	tab.setName(bundle.getString("WsEditorOMAView.OutputTab.title.txt"));
	tab.setOwningView(this);
	return tab;
}

/**
 * Show the Editor tab in this PAM.
 * If it is not present it will be shown now.
 */
public void showEditorTab()
{
	setEditorTabPresent(true);
	getPropertyFrame().showTab(m_tabEditor);
}

/**
 * Set whether the editor tab is to be present in the PAM.
 * If it is not present then it will be hidden.
 * If it is present then it will be shown.
 */
public void setEditorTabPresent(boolean bPresent)
{
	// The frame is touched only when the state actually changes, so repeated calls with the same
	// value add or remove nothing.
	if (bPresent != m_bEditorPresent)
	{
		m_bEditorPresent = bPresent;
		if (m_bEditorPresent)
			getPropertyFrame().addTab(m_tabEditor.getName(), m_tabEditor);
		else
			getPropertyFrame().removeTab(m_tabEditor);
	}
}

/**
 * Check whether the editor tab is present in this PAM.
 */
public boolean isEditorTabPresent()
{
	return m_bEditorPresent;
}

/**
 * Show the log tab in this PAM.
 * If it is not present it will be shown now.
 */
public void showLogTab()
{
	setLogTabPresent(true);
	getPropertyFrame().showTab(m_tabLog);
}

/**
 * Set whether the log tab is to be present in the PAM.
 * If it is not present then it will be hidden.
 * If it is present then it will be shown.
 */
public void setLogTabPresent(boolean bPresent)
{
	// The frame is touched only when the state changes, so a tab is never added twice.
	if (bPresent != m_bLogPresent)
	{
		m_bLogPresent = bPresent;
		if (m_bLogPresent)
			getPropertyFrame().addTab(m_tabLog.getName(), m_tabLog);
		else
			getPropertyFrame().removeTab(m_tabLog);
	}
}

/**
 * Check whether the log tab is present in this PAM.
 */
public boolean isLogTabPresent()
{
	return m_bLogPresent;
}

/**
 * Show the output tab in this PAM.
 * If it is not present it will be shown now.
 */
public void showOutputTab()
{
	setOutputTabPresent(true);
	getPropertyFrame().showTab(m_tabOutput);
}

/**
 * Set whether the output tab is to be present in the PAM.
 * If it is not present then it will be hidden.
 * If it is present then it will be shown.
 */
public void setOutputTabPresent(boolean bPresent)
{
	// The frame is touched only when the state changes, so a tab is never added twice.
	if (bPresent != m_bOutputPresent)
	{
		m_bOutputPresent = bPresent;
		if (m_bOutputPresent)
			getPropertyFrame().addTab(m_tabOutput.getName(), m_tabOutput);
		else
			getPropertyFrame().removeTab(m_tabOutput);
	}
}

/**
 * Check whether the output tab is present in this PAM.
 */
public boolean isOutputTabPresent()
{
	return m_bOutputPresent;
}

/**
 * Return the editor tab.
 */
public WsEditorPropertyTab getEditorTab()
{
	return m_tabEditor;
}

protected void setLastAppServerStatus(String lastStatus)
{
	m_sOldAppServerStatus = lastStatus;
}

public String getLastAppServerStatus()
{
	return m_sOldAppServerStatus;
}
/**
 * Return the prefix for getting/storing the default elements.
 */
protected String getDefaultsPrefix()
{
	// Subclasses share this prefix logic, but each gets its own runtime class name.
	return this.getClass().getName();
}

/**
 * Return whether the editor tab is shown by default.
 */
public boolean isEditorShownByDefault()
{
	return true;
}

/**
 * Return whether the log tab is shown by default.
 */
protected boolean isLogShownByDefault()
{
	return true;
}

/**
 * Return whether the output tab is shown by default.
 */
protected boolean isOutputShownByDefault()
{
	return true;
}

public void setListenForDefaultAppServerChanges(boolean bListen)
{
	m_bListeningForDefaultAppServerChanges = bListen;
}

/**
 * Return whether we are listening for defaultAppServer changes and updating accordingly.
 * @return boolean	true if we should accept changes, false if we should ignore changes
 * @see AppServerPanel#DefaultServerId
 */
public boolean isListeningForDefaultAppServerChanges()
{
	return m_bListeningForDefaultAppServerChanges;
}

public void updateTitleWithDefaultAppServerChanges() throws MdException, RemoteException
{
	String sHostname = WsAppServer.getDefaultAppServerName();

	// Same rule as the listener: a null name or the placeholder id changes nothing. An empty name
	// clears the status but leaves the frame title alone.
	if (sHostname != null && !sHostname.equals(AppServerPanel.DefaultServerId))
	{
		m_sHostname = sHostname;

		// The previous status is kept before it is cleared, so getLastAppServerStatus returns what
		// was shown before this change.
		setLastAppServerStatus(m_sStatus);
		m_sStatus = "";

		if (sHostname.length() > 0)
		{
			String title = getFrameTitle();
			getFrame().setTitle(title);
		}
	}
}

public void updateTitleWithStatusChanges(String sNewStatus, String sFileName, String sHostName)
{
	// The old status is saved before being overwritten. All three fields are updated, so later
	// getFrameTitle calls stay consistent with this title.
	setLastAppServerStatus(m_sStatus);
	m_sStatus = sNewStatus;
	m_sHostname = sHostName;
	m_sFileName = sFileName;
	String title = bundle.formatString("WsEditorOMAView.Frame.title.fmt", sHostName, sFileName);
	if (null != m_sStatus&& m_sStatus.length() > 0)
		title += ": " + m_sStatus;
	getFrame().setTitle(title);
}

public void updateTitleWithStatusChanges(String sNewStatus, String sHostName)
{
	setLastAppServerStatus(m_sStatus);
	m_sStatus = sNewStatus;
	m_sHostname = sHostName;
	// This overload passes an empty string in place of the file name and leaves m_sFileName
	// unchanged.
	String title = bundle.formatString("WsEditorOMAView.Frame.title.fmt", sHostName, "");
	if (null != m_sStatus && m_sStatus.length() > 0)
		title += ": " + m_sStatus;
	getFrame().setTitle(title);
}

protected PropertyChangeListener createAppDefaultsListener()
{
	return new cAppDefaultsListener();
}
protected PropertyChangeListener createFileNameChangeListener()
{
	return new cFileNameChangeListener();
}

// Updates the tabs and the title when application defaults or the default server change
protected class cAppDefaultsListener implements PropertyChangeListener
{
	public void propertyChange(PropertyChangeEvent e)
	{
		// Every event puts the editor tab back, so no defaults change can leave the view without
		// its editor.
		setEditorTabPresent(true);

		if (e.getPropertyName().equals("com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowLog"))
			setLogTabPresent(((Boolean) e.getNewValue()).booleanValue());

		if (e.getPropertyName().equals("com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowOutput"))
			setOutputTabPresent(((Boolean) e.getNewValue()).booleanValue());

		// Log and output keys are handled even when server tracking is off. Only the default
		// server change is gated by the flag.
		if (m_bListeningForDefaultAppServerChanges && e.getPropertyName().equals(AppServerPanel.DefaultServerId))
		{
			try
			{
				String sHostname = WsAppServer.getDefaultAppServerName();
				// A null name, or the DefaultServerId placeholder itself, leaves the hostname and
				// status as they were.
				if (sHostname != null && !sHostname.equals(AppServerPanel.DefaultServerId))
				{
					m_sHostname = sHostname;
					setLastAppServerStatus(m_sStatus);
					m_sStatus = "";

					// The title is refreshed only when the event's new value is non-empty. The
					// hostname and status are still updated either way.
					String newName = (String) e.getNewValue();
					if (newName.length() > 0)
					{
						String title = getFrameTitle();
						getFrame().setTitle(title);
					}
				}
			} catch (MdException me) {
				MessageUtil.displayMetadataExceptionMessage(me, "Accessing");
			} catch(RemoteException re) {
				Workspace.handleRemoteException(re);
			}
		}
	}
}

protected class cFileNameChangeListener implements PropertyChangeListener
{
	public void propertyChange(PropertyChangeEvent e)
	{
		if (e.getPropertyName().equals("FileNameProperty"))
		{
			// The cached name is updated before the title is rebuilt, because getFrameTitle reads
			// the field.
			m_sFileName = (String)e.getNewValue();
			getFrame().setTitle(getFrameTitle());
		}
	}
}

}
