/*
 * Lets the user pick a catalog by choosing a library in one list box and a catalog in the other,
 * with both boxes backed by remote list objects. The constructor upper-cases the starting name and
 * builds the grid. createRemoteObjects makes and registers the two lists, and initialize binds
 * them to the boxes and preselects the library and catalog. Each later library choice disables the
 * dialog under a wait cursor and reloads the catalog list on its own thread. close stores the
 * chosen catalog for getCatalog.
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
import com.ralnoro.sasserver.sasfilelist.CatalogListInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;

public class CatalogSelectorDialog extends RemoteObjectSelectorDialog {
  static final String RB_KEY = "CatalogSelectorDialog.";
  protected LibraryListInterface libraryList;
  protected CatalogListInterface catalogList;
  protected ListBox libraryListBox;
  protected ListBox catalogListBox;

/**
 * Adds the two labels and then the two list boxes to a two-by-two grid; the add order decides
 * which cell each one lands in.
 */
public void createComponents() {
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
	Label catalogListBoxLabel = new Label(RB.getStringResource(RB_KEY,"catalogListBoxLabel.txt")); 
	panel.add(catalogListBoxLabel);
	libraryListBox = new ListBox();
	panel.add(libraryListBox);
	catalogListBox = new ListBox();
	panel.add(catalogListBox);
}




protected String catalog;

/**
 * Constructor for CatalogSelectorDialog.
 */
public CatalogSelectorDialog(Frame parent, Connection connection, Rocf rocf, String catalog) {	
	this(parent,parent,connection,rocf,catalog);
}

/**
 * Constructor for CatalogSelectorDialog.
 */
public CatalogSelectorDialog(Frame parent, Component owner, Connection connection, Rocf rocf, String catalog) {	
	this(parent,owner,connection,true,rocf,catalog);
}

/**
 * Constructor for CatalogSelectorDialog.
 */
public CatalogSelectorDialog(Frame parent, Component owner, Connection connection, boolean cloneConnection, Rocf rocf, String catalog) {	
	super(parent,owner,connection,cloneConnection,rocf, RB.getStringResource(RB_KEY,"DialogTitle.txt")); 
	// A null catalog throws NullPointerException here. The upper-cased name is what
	// setSelectedItem looks for, and what getCatalog returns if close never runs.
	this.catalog = catalog.toUpperCase();
	createComponents();
}

public void initialize() {
	super.initialize();
	// The models are hooked up only if super.initialize left the dialog neither cancelled nor
	// failed and both remote lists exist.
	if (!wasCancelled() && !wasExceptionThrown() && catalogList != null && libraryList != null) {
		libraryListBox.setModelInterface(libraryList);
		catalogListBox.setModelInterface(catalogList);
		// For SASHELP.MYCAT the dot is at index 7, so the catalog list is set to library SASHELP.
		// With no dot (-1) or a leading dot (0), no library is set here.
		int dotpos = catalog.indexOf('.');
		if (dotpos > 0) {
			String libraryName = catalog.substring(0,dotpos).toUpperCase();
				catalogList.setLibrary(libraryName);
		}
		libraryListBox.addLink("selectedItem",catalogList,"library");
		catalogListBox.setSelectedItem(catalog);
		// The listener is added last, so propertyChange reacts only to library choices made after
		// setup.
		libraryListBox.addPropertyChangeListener(this);
	}
}

/**
 * Reloads the catalog list in the background when another library is selected.
 */
public void propertyChange(PropertyChangeEvent evt) {
	super.propertyChange(evt);
	if (evt.getSource() == libraryListBox && evt.getPropertyName().equals("selectedItem")) {
		// The controls are disabled and the wait cursor applied before the thread starts. The same
		// cmd goes to the worker so it can undo the cursor when the reload ends.
		ChangeCursorCommand cmd = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		com.ralnoro.awt.util.Util.setEnabledOnContainer(this, false);
		com.ralnoro.awt.util.Util.apply(this, cmd);
		CatalogRun run = new CatalogRun((Container)this,catalogList,libraryListBox,cmd);
		(new Thread(run)).start();
	}
}

class CatalogRun implements Runnable {
	CatalogListInterface catalogList;
	ListBox libraryListBox;
	Container container;
	ChangeCursorCommand cmd;
	CatalogRun(Container cont, CatalogListInterface cList, ListBox listBox, ChangeCursorCommand command) {
		container = cont;
		catalogList = cList;
		libraryListBox = listBox;
		cmd = command;
	}
	public void run() {
		// Runs on a separate thread, so the remote reload does not block the event thread; if
		// setLibrary throws, the dialog is still re-enabled.
		try {
			catalogList.setLibrary(libraryListBox.getSelectedItem());
		} finally {
			com.ralnoro.awt.util.Util.setEnabledOnContainer(container, true);
			cmd.undoAll();
		}
	}
}

public String getCatalog() {
	return catalog;
}

protected void close() {
	// The selection is read before super.close so that getCatalog returns it. cancel leaves
	// catalog untouched, so it keeps the constructor's upper-cased name.
	catalog = catalogListBox.getSelectedItem(); 
	super.close();
}

protected void cancel() {
	super.cancel();
}

/**
 * Create the remote library and catalog list objects
 */
protected void createRemoteObjects() throws Exception {
	super.createRemoteObjects();
	// super.createRemoteObjects runs first. Each list is built from its interface class, loaded by
	// name, and is registered only if it is a RemoteBaseClient.
	libraryList = (LibraryListInterface)rocf.newInstance(GlobalInfoTable._loadClass("com.ralnoro.sasserver.librarylist.LibraryListInterface"),connection);
	if (libraryList instanceof RemoteBaseClient) registerRemoteBaseClient((RemoteBaseClient)libraryList);
	catalogList = (CatalogListInterface)rocf.newInstance(GlobalInfoTable._loadClass("com.ralnoro.sasserver.sasfilelist.CatalogListInterface"),connection);
	if (catalogList instanceof RemoteBaseClient) registerRemoteBaseClient((RemoteBaseClient)catalogList);
}

/**
 * Get rid of the remote library and catalog list objects
 */
protected void disposeRemoteObjects() {
	// Clearing both fields makes initialize's null check skip the model hookup if it runs after
	// disposal.
	libraryList = null;
	catalogList = null;
	super.disposeRemoteObjects();
}

}
