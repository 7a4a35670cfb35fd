/*
 * Shows a modal dialog that lists the titles of every internal frame on the workspace desktop and
 * activates the one the user picks. When loading, cMainPanel fills its list from getAllFrames and
 * preselects the first row. When saving, it maps the selected row index back into a fresh
 * getAllFrames array, so both arrays must list the frames in the same order. onOK activates the
 * frame the panel stored, and only when the base class accepts.
 */
package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * <b>Purpose:</b>
 * Allow the user to select the active window from a list of any
 * open windows. The title of each window is shown in the list.
 */

public class WsWindowsDialog extends WAStandardDialog {

  /*
   * ---------------------
   * STATIC DECLARATIONS
   */

  private static final long serialVersionUID = 1L;
  private static WAdminResource bundle = WAdminResource.getBundle( com.ralnoro.workspace.WsWindowsDialog.class );

  /*
   * ----------------------
   * CONSTRUCTOR DEFINITION
   */

  public WsWindowsDialog() {
    // The third argument makes the dialog modal, owned by the workspace window.
    super( Workspace.getWorkspace(), bundle.getString( "WsWindowsDialog.WindowTitle.txt" ), true );

    setMainPanel( new cMainPanel() );
    setLocationRelativeTo( Workspace.getWorkspace() );
  }

  /*
   * --------------------------
   * PUBLIC METHOD OVERRIDES
   */

  public boolean onOK() {
    boolean brc;
    JInternalFrame frm;

    brc = super.onOK();
    // If the base class rejects OK, no frame is activated and false is returned.
    if (brc) {
      frm = ((cMainPanel)getMainPanel()).getSelectedFrame();
      Workspace.getWorkspace().getDesktopWindowHandle().activateFrame( frm );
    }

    return brc;
  }

  /*
   * ---------------------------
   * INNER CLASS DEFINITION
   */

  protected class cMainPanel extends WAPanel {

    private static final long serialVersionUID = 1L;
    protected JLabel m_lblWindows;
    protected JList<String> m_lstWindows;
    protected JScrollPane m_scrWindows;
    protected JInternalFrame m_frmSelected;

    public cMainPanel() {
      super();

      initialize();
      layoutWidgets();
    }

    public JInternalFrame getSelectedFrame() {
      return m_frmSelected;
    }

    public boolean doDataExchange( boolean bSaveToModel ) {
      String[] aTitles;
      JInternalFrame[] aFrames;
      int iFrame;
      int nFrames;
      int iFrameSelected;

      if (bSaveToModel) {
        // The row index doubles as the frame index, e.g. picking the third title gives index 2 and
        // the third desktop frame.
        iFrameSelected = m_lstWindows.getSelectedIndex();
        m_frmSelected = Workspace.getWorkspace().getDesktopWindowHandle().getAllFrames()[iFrameSelected];
      }
      else {
        aFrames = Workspace.getWorkspace().getDesktopWindowHandle().getAllFrames();
        nFrames = aFrames.length;
        // aTitles[i] holds the title of aFrames[i], which keeps the list rows parallel to the
        // frame order.
        aTitles = new String[nFrames];
        for (iFrame = 0; iFrame < nFrames; iFrame++) {
          aTitles[iFrame] = aFrames[iFrame].getTitle();
        }

        m_lstWindows.setListData( aTitles );

        // Default to the first item in the list.
        m_lstWindows.setSelectedIndex( 0 );
      }

      return true;
    }

    public boolean validateData() {
      return true;
    }

    protected void initialize() {
      m_lstWindows = new JList<>();
      // Single selection means getSelectedIndex identifies the only chosen row.
      m_lstWindows.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
      m_scrWindows = new JScrollPane( m_lstWindows );
      m_scrWindows.setPreferredSize( new Dimension( 200, 300 ) );

      m_lblWindows = new JLabel( bundle.getString( "WsWindowsDialog.ListLabel.txt" ) );
      // The mnemonic is the first character of the resource string, and setLabelFor moves focus to
      // the list when it is used.
      m_lblWindows.setDisplayedMnemonic( bundle.getString( "WsWindowsDialog.ListLabel.mnem" ).charAt( 0 ) );
      m_lblWindows.setLabelFor( m_lstWindows );
    }

    protected void layoutWidgets() {

      // Leaves a 5-pixel vertical gap between the label and the list.
      this.setLayout( new BorderLayout( 0, 5 ) );

      this.add( m_lblWindows, BorderLayout.NORTH );
      this.add( m_scrWindows, BorderLayout.CENTER );
    }
  }
}
