/*
 * Lets the user pick a data set by choosing a library in one list box and a data set in the other,
 * with both boxes backed by remote list objects. createRemoteObjects makes and registers the two
 * lists. initialize builds the grid and, if the lists are ready, binds them and preselects the
 * starting library and data set. Each later library choice disables the dialog under a wait cursor
 * and reloads the data set list on its own thread. close saves the chosen data set for getDataSet.
 */
package com.ralnoro.sasserver;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.util.ChangeCursorCommand;
import com.ralnoro.awt.util.Util;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.librarylist.LibraryListInterface;
import com.ralnoro.sasserver.sasfilelist.DataSetListInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;

public class DataSetSelectorDialog extends RemoteObjectSelectorDialog {
  static final String RB_KEY = "DataSetSelectorDialog.";
  protected LibraryListInterface libraryList;
  protected DataSetListInterface dataSetList;
  protected ListBox libraryListBox;
  protected ListBox dataSetListBox;

/**
 * The labels and list boxes are created here, after super.initialize, so they exist even when the
 * model hookup below is skipped.
 */
public void initialize() {
	super.initialize();
    Panel panel = getMainPanel();
    AutoSizingGridLayout layout = new AutoSizingGridLayout(2,2);
	layout.setVgap(5);
    layout.setHgap(5);
	layout.setUseColumnRemainder(true);
    layout.setUseRowRemainder(true);
    panel.setLayout(layout);
    panel.setInsets(new Insets(10,10,10,10));
	Label libraryListBoxLabel = new Label(RB.getStringResource(RB_KEY,"libraryListBoxLabel.txt")); 
	panel.add(libraryListBoxLabel);
	Label dataSetListBoxLabel = new Label(RB.getStringResource(RB_KEY,"dataSetListBoxLabel.txt")); 
	panel.add(dataSetListBoxLabel);
	libraryListBox = new ListBox();
	panel.add(libraryListBox);
	dataSetListBox = new ListBox();
	panel.add(dataSetListBox);
	// The models are bound only if super.initialize left the dialog neither cancelled nor failed
	// and dataSetList exists.
	if (!wasCancelled() && !wasExceptionThrown() && dataSetList != null) {
		libraryListBox.setModelInterface(libraryList);
		dataSetListBox.setModelInterface(dataSetList);
		// For SASHELP.CLASS the dot is at index 7, which gives library SASHELP. No dot (-1) or a
		// leading dot (0) skips this step.
		int dotpos = dataSet.indexOf('.');
		if (dotpos > 0) {
			String libraryName = dataSet.substring(0,dotpos).toUpperCase();
			// If setLibrary rejects the name with IllegalArgumentException, it is called again
			// with an empty string, so initialize carries on instead of failing.
			try {
				dataSetList.setLibrary(libraryName);
			}
			catch (IllegalArgumentException e) {
				dataSetList.setLibrary("");
			}
		}
		libraryListBox.addLink("selectedItem",dataSetList,"library");
		dataSetListBox.setSelectedItem(dataSet);
		// The listener is added after the link and the selection, so propertyChange reacts only to
		// later library choices.
		libraryListBox.addPropertyChangeListener(this);
	}
}


protected String dataSet;

/**
 * Constructor for DataSetSelectorDialog.
 */
public DataSetSelectorDialog(Frame parent, Connection connection, Rocf rocf, String dataSet) {	
	this(parent,parent,connection,rocf,dataSet);
}

/**
 * Constructor for DataSetSelectorDialog.
 */
public DataSetSelectorDialog(Frame parent, Component owner, Connection connection, Rocf rocf, String dataSet) {	
	this(parent,owner,connection,true,rocf,dataSet);
}

/**
 * Constructor for DataSetSelectorDialog.
 */
public DataSetSelectorDialog(Frame parent, Component owner, Connection connection, boolean cloneConnection, Rocf rocf, String dataSet) {	
	super(parent,owner,connection,cloneConnection,rocf, RB.getStringResource(RB_KEY,"DialogTitle.txt")); 
	// A null dataSet throws NullPointerException here. The upper-cased name is what
	// setSelectedItem looks for, and what getDataSet returns until close runs.
	this.dataSet = dataSet.toUpperCase();
}

public String getDataSet() {
	return dataSet;
}

/**
 * Reloads the data set list in the background when another library is selected.
 */
public void propertyChange(PropertyChangeEvent evt) {
	super.propertyChange(evt);
	if (evt.getSource() == libraryListBox && evt.getPropertyName().equals("selectedItem")) {
		// The controls are disabled and the wait cursor applied before the thread starts. The same
		// cmd goes to the worker so it can undo the cursor once the reload ends.
		ChangeCursorCommand cmd = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		com.ralnoro.awt.util.Util.setEnabledOnContainer(this, false);
		com.ralnoro.awt.util.Util.apply(this, cmd);
		LibraryRun run = new LibraryRun((Container)this,dataSetList,libraryListBox,cmd);
		(new Thread(run)).start();
	}
}

class LibraryRun implements Runnable {
	DataSetListInterface dataSetList;
	ListBox libraryListBox;
	Container container;
	ChangeCursorCommand cmd;
	LibraryRun(Container cont, DataSetListInterface dsList, ListBox listBox, ChangeCursorCommand command) {
		container = cont;
		dataSetList = dsList;
		libraryListBox = listBox;
		cmd = command;
	}
	public void run() {
		// The container is re-enabled and the wait cursor removed even if setLibrary throws on
		// this thread.
		try {
			dataSetList.setLibrary(libraryListBox.getSelectedItem());
		}
		finally {
			com.ralnoro.awt.util.Util.setEnabledOnContainer(container, true);
			cmd.undoAll();
		}
	}
}

protected void close() {
	// The selection is read before super.close so that getDataSet returns the chosen item.
	dataSet = dataSetListBox.getSelectedItem(); 
	super.close();
}

/**
 * Create the remote library and data set list objects
 */
protected void createRemoteObjects() throws Exception {
	super.createRemoteObjects();
	// super.createRemoteObjects runs first. Each list is built from its interface class, loaded by
	// name, and is registered only if it is a RemoteBaseClient.
	libraryList = (LibraryListInterface)rocf.newInstance(GlobalInfoTable._loadClass("com.ralnoro.sasserver.librarylist.LibraryListInterface"),connection);
	if (libraryList instanceof RemoteBaseClient) registerRemoteBaseClient((RemoteBaseClient)libraryList);
	dataSetList = (DataSetListInterface)rocf.newInstance(GlobalInfoTable._loadClass("com.ralnoro.sasserver.sasfilelist.DataSetListInterface"),connection);
	if (dataSetList instanceof RemoteBaseClient) registerRemoteBaseClient((RemoteBaseClient)dataSetList);
}

/**
 * Get rid of the remote library and data set list objects
 */
protected void disposeRemoteObjects() {
	// Clearing both fields makes initialize's dataSetList check skip the model hookup if it runs
	// after disposal.
	libraryList = null;
	dataSetList = null;
	super.disposeRemoteObjects();
}

}
