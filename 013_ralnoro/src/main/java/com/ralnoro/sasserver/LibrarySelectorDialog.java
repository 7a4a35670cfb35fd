/*
 * Lets the user pick one library from a remote library list shown in a single list box. The list
 * proxy is created in createRemoteObjects and serves directly as the list box model. The library
 * passed in is preselected, and close stores the current selection so that getLibrary returns the
 * choice afterwards.
 */
package com.ralnoro.sasserver;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.awt.Label;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.Panel;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.sasserver.librarylist.LibraryListInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;

public class LibrarySelectorDialog extends RemoteObjectSelectorDialog{
  public  final static String RB_KEY                 = "LibrarySelectorDialog.";

  protected LibraryListInterface libraryList;
  protected ListBox              listbox;
  /**
   * Holds the initial library until close, then the selected one.
   */
  protected String               library;

  public LibrarySelectorDialog(Frame parent,
                               Connection connection, Rocf rocf, String library){
    this(parent, parent, connection, rocf, library);
  }

  public LibrarySelectorDialog(Frame parent,
                               Component owner,
                               Connection connection,
                               Rocf rocf,
                               String library){

    this(parent, owner, connection, true, rocf, library);
  }

  public LibrarySelectorDialog(Frame parent,
                               Component owner,
                               Connection connection,
                               boolean cloneConnection,
                               Rocf rocf,
                               String library){
    super(parent,
          owner,
          connection,
          cloneConnection,
          rocf,
          RB.getStringResource(RB_KEY,
                               "DialogTitle.txt"));
    this.library = library;
  }

  public String getLibrary(){
    return library;
  }

  public void initialize(){
    super.initialize();
    Panel panel = getMainPanel();
    // One column and two rows: the label sits above the list box.
    AutoSizingGridLayout layout = new AutoSizingGridLayout(2, 1);
    layout.setVgap(5);
    layout.setUseColumnRemainder(true);
    layout.setUseRowRemainder(true);
    panel.setLayout(layout);
    panel.setInsets(new Insets(10, 10, 10, 10));

    Label librariesListBoxlabel =
    new Label(RB.getStringResource(RB_KEY, "libraryListBoxLabel.txt"));
    panel.add(librariesListBoxlabel);

    listbox = new ListBox();
    panel.add(listbox);

    // When setup was cancelled, failed or produced no proxy, the list box stays empty.
    if(!(wasCancelled() || wasExceptionThrown() || libraryList==null)){
      listbox.setModelInterface(libraryList);
      listbox.setSelectedItem(library);
    }
  }
  protected void close(){
    // Read before super.close(), so that getLibrary reports the selection made in this dialog.
    library = listbox.getSelectedItem();
    super.close();
  }
  /**
   * Builds the library list proxy on the dialog's connection, and registers it with the base class
   * when it is a RemoteBaseClient.
   */
  protected void createRemoteObjects() throws Exception{
    super.createRemoteObjects();
    libraryList = (LibraryListInterface)rocf.newInstance(
        GlobalInfoTable._loadClass("com.ralnoro.sasserver.librarylist.LibraryListInterface"),
                                                         connection);
    if(libraryList instanceof RemoteBaseClient)
      registerRemoteBaseClient((RemoteBaseClient)libraryList);
  }
  protected void disposeRemoteObjects(){
    // Drops the proxy before the base class disposes its remote objects.
    libraryList = null;
    super.disposeRemoteObjects();
  }
}
