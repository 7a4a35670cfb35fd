package com.ralnoro.workspace;

import com.ralnoro.visuals.util.XMLMenuBar;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * <b>Purpose:</b>
 * Support functionality for the "Windows" menu. The menu is constructed
 * so that it dynamically displays a list of all open internal windows
 * in the montage.
 *
 */

public class WsWindowMenuManager implements MenuListener {
  private static WAdminResource bundle = WAdminResource.getBundle( com.ralnoro.workspace.WsWindowMenuManager.class );

  /*
   * ---------------------
   * CONSTANT DECLARATIONS
   */

  protected static final String SEPARATOR_NAME = "RemoveMe";

  /*
   * ---------------------
   * MEMBER DECLARATIONS
   */

  private JMenu m_mnuWindow;

  /*
   * ----------------------
   * CONSTRUCTOR DEFINITION
   */

  public WsWindowMenuManager() {
    XMLMenuBar menuBar = WorkspaceMenuSupport.getWorkspaceMenuSupport().getMenuBar();
    ArrayList alMenus;

    // Only the first menu with id "window" gets the listener; with none found, m_mnuWindow stays
    // null and nothing is attached.
    alMenus = menuBar.getMenusById("window");
    if ((null != alMenus) && (0 < alMenus.size())) {
      m_mnuWindow = (JMenu)alMenus.get(0);
      m_mnuWindow.addMenuListener(this);
    }
  }

  public WsWindowMenuManager( JMenu mnuWindow ) {
    m_mnuWindow = mnuWindow;
    m_mnuWindow.addMenuListener( this );
  }

  public void menuCanceled( MenuEvent e) { }

  /*
   * -------------------------
   * PUBLIC METHOD DECLARATION
   */

  public void
  menuSelected( MenuEvent e ) {
    int iFrame;
    int nFrames;
    JMenu menu;
    JCheckBoxMenuItem item;
    JInternalFrame[] aFrames;
    JSeparator sep;
    boolean bAtLeastOne;

    // Entries are rebuilt on each open and removed on close, so the list always matches the frames
    // open at that moment.
    menu = (JMenu)e.getSource();

    // Get a list of the all frames in this montage.
    // Add a separator if there are any frames.
    // Add a list item defined by cWindowAction for each frame.

    aFrames = Workspace.getWorkspace().getDesktopWindowHandle().getAllFrames();
    // The separator is named SEPARATOR_NAME so menuDeselected can find and remove only the
    // separators added here, leaving any fixed ones in place.
    if (aFrames.length > 0) {
      sep = new JSeparator();
      sep.setName( SEPARATOR_NAME );
      menu.add( sep );
    }					

    // Add the window items for all windows as long as
    // we don't go over the max length.

    nFrames = Math.min( aFrames.length, 9 );
    for (iFrame = 0; iFrame < nFrames; iFrame++) {
      // Items are numbered from 1, so the first frame shows as "1 title" and gets mnemonic 1; the
      // cap of 9 keeps every mnemonic a single digit.
      item = new JCheckBoxMenuItem(new cWindowAction(iFrame + 1, aFrames[iFrame]));
      item.setSelected( aFrames[iFrame].isSelected() );
      menu.add( item );
    }

    // If there are any windows which didn't make
    // the list, add a "more..." item.

    if (aFrames.length > 9) {
      // A second tagged separator sets the "more" entry apart; with 10 or more frames the menu
      // gains two tagged separators, nine window items and one "more" item.
      sep = new JSeparator();
      sep.setName( SEPARATOR_NAME );
      menu.add( sep );
      menu.add( new JMenuItem( new cMoreWindowsAction() ) );
    }

    // Base the enable of this menu on whether or not there are any
    // windows in this montage.

    bAtLeastOne = aFrames.length > 0;

    // With no workspace menu object, the same enable state goes to the shared application actions
    // instead.
    WorkspaceMenuSupport wms = Workspace.getWorkspace().getMenuObject();
    if (wms != null) {
      wms.setItemsState( "cascade", bAtLeastOne );
      wms.setItemsState( "tileh", bAtLeastOne  );
      wms.setItemsState( "tilev", bAtLeastOne  );

      wms.setItemsState( "closeall", bAtLeastOne );
    }
    else {
      setActionEnabled( "Common:Collapse", bAtLeastOne );
      setActionEnabled( "Common:Arrange", bAtLeastOne );

      setActionEnabled( "Common:CloseAll", bAtLeastOne );
    }
  }

  public void
  menuDeselected( MenuEvent e ) {
    int iItem;
    JMenu menu;
    JMenuItem item;
    Action action;
    Component[] aItems;
    String sName;

    menu = (JMenu)e.getSource();
    aItems = menu.getMenuComponents();
    // Removing while walking the array is sound because aItems is a snapshot taken before the
    // loop, so indexes never shift under it.
    for (iItem = 0; iItem < aItems.length; iItem++) {
      if (aItems[iItem] instanceof JMenuItem) {
        item = (JMenuItem)aItems[iItem];
        action = item.getAction();
        if (action instanceof cWindowAction) {
          menu.remove( item );
        }
        else if (action instanceof cMoreWindowsAction) {
          menu.remove( item );
        }
      }
      else if (aItems[iItem] instanceof JSeparator) {
        sName = aItems[iItem].getName();
        // An untagged separator has a null name, which is checked first; only separators tagged in
        // menuSelected are removed.
        if (sName != null && sName.equals( SEPARATOR_NAME )) {
          menu.remove( aItems[iItem] );
        }
      }
    }
  }

  private void
  setActionEnabled( String sActionKey, boolean bEnabled ) {
    Action act;

    // An unknown action key is skipped quietly, leaving other actions untouched.
    act = WsAbstractApplicationActionsManager.getInstance().getAction( sActionKey );
    if (act != null) {
      act.setEnabled( bEnabled );
    }
  }

  /*
   * ----------------------------
   * INNER CLASS DEFINITION - cWindowAction
   */

  protected class cWindowAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    protected JInternalFrame m_frm;

    public cWindowAction( int iFrame, JInternalFrame frm ) {
      String sName;
      Integer mnem;
      Icon icon;

      m_frm = frm;

      sName = new StringBuffer().append( Integer.toString( iFrame ) ).append( " " ).append( m_frm.getTitle() ).toString();
      // 0x30 is the character '0', so frame numbers 1 to 9 become the key codes for the digit keys
      // 1 to 9.
      mnem = new Integer( iFrame + 0x30 );
      icon = m_frm.getFrameIcon();

      putValue( Action.NAME, sName );
      putValue( Action.MNEMONIC_KEY, mnem );
      putValue( Action.SMALL_ICON, icon );
    }

    public void actionPerformed( ActionEvent e ) {
      Workspace.getWorkspace().getDesktopWindowHandle().activateFrame( m_frm );
    }
  }

  /*
   * ---------------------------------
   * INNER CLASS DEFINITION - cMoreWindowsAction
   */

  protected class cMoreWindowsAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    
    public cMoreWindowsAction() {
      String sName;
      Integer mnem;
      ImageIcon icon;

      sName = bundle.getString( "WindowMenuManager.MoreWindows.txt" );
      // Only the first character of the resource string is used as the mnemonic; an empty string
      // would throw here.
      mnem = new Integer( bundle.getString( "WindowMenuManager.MoreWindows.mnem" ).charAt( 0 ) );
      icon = bundle.getImageIcon( "Common.EmptyIcon.image" );

      putValue( Action.NAME, sName );
      putValue( Action.MNEMONIC_KEY, mnem );
      putValue( Action.SMALL_ICON, icon );
    }

    public void actionPerformed( ActionEvent e ) {
      JDialog dlg = new WsWindowsDialog();
      dlg.setVisible( true );
    }
  }
}
