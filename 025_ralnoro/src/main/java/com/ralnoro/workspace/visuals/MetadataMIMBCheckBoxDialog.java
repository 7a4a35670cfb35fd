/*
 * Shows a modal warning with two bundle messages and a checkbox that lets the user suppress later
 * showings. doShow reads the MIMB.ShowWarning boolean from the workspace application defaults
 * file, defaulting to true, unless told to ignore it. It then builds a fresh cMainPanel and shows
 * the dialog on the Swing event dispatch thread. When the panel exchanges data to the model, the
 * checkbox state is written back inverted to the same property, so a ticked box makes later
 * doShow(false) calls return without showing anything.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WARootPane;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsButtonsLayout;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class MetadataMIMBCheckBoxDialog extends WAStandardDialog
{
  private static final long serialVersionUID = 1L;
  /**
   * Key read by doShow and written by cMainPanel.doDataExchange; true, or no stored value, means
   * the warning is shown.
   */
  public final static String ShowProperty = "MIMB.ShowWarning";
  protected JButton m_btnOK;

  public MetadataMIMBCheckBoxDialog( JFrame frmOwner )
  {
    super( Workspace.getWorkspace(), m_bundle.getString( "MetadataCommon.NoClassDef.Title.txt" ), true );
    setResizable( true );
  }

  public void doShow( boolean bIgnoreSetting )
  {
    // Passing true forces the dialog to appear even after the user has ticked the disable box.
    if ( !bIgnoreSetting )
    {
      WorkspaceFile AppDefs = Workspace.getWorkspace().getAppDefaultsFile();
      boolean bShow = AppDefs.getPropertyBoolean( ShowProperty, true );
      if ( false == bShow )
      {
        return;
      }
    }
    // A new panel on every call, so the checkbox starts unticked each time the dialog opens.
    setMainPanel( new cMainPanel() );
    // show() on a modal dialog blocks, so it runs directly when already on the event thread;
    // otherwise it is queued, and doShow returns before the dialog appears.
    if ( SwingUtilities.isEventDispatchThread() )
    {
      MetadataMIMBCheckBoxDialog.this.show();
    }
    else
    {
      SwingUtilities.invokeLater( new Runnable()
      {
        public void run()
        {
          MetadataMIMBCheckBoxDialog.this.show();
        }
      } );
    }
  }

  private static WAdminResource m_bundle = new WAdminResource( MetadataMIMBCheckBoxDialog.class );

  protected void initialize()
  {
    super.initialize();
  }

  /**
   * Replaces the base button bar with only the OK button and makes it the root pane's default
   * button, so Enter activates it. Key listeners are detached before the buttons are cleared and
   * reattached after the new one is added.
   */
  protected void updateButtonsPanel() {
    removeKeyListeners(m_pnlButtons, m_KeyHandler);
    m_pnlButtons.removeAll();
    m_pnlButtons.setLayout(new WsButtonsLayout());
    m_pnlButtons.add(m_btnOk);
    ((WARootPane)getRootPane()).setRealDefaultButton(m_btnOk);
    addKeyListeners(m_pnlButtons, m_KeyHandler);
  }

  public void actionPerformed( ActionEvent e )
  {
    super.actionPerformed( e );
  }

  protected class cMainPanel extends WAPanel
  {
    private static final long serialVersionUID = 1L;
    protected JCheckBox m_ckbDisable;
    protected WATextArea m_txtMsg1;
    protected WATextArea m_txtMsg2;

    public cMainPanel()
    {
      super();
      initialize();
      layoutWidgets();
    }

    protected void initialize()
    {
      m_ckbDisable = new JCheckBox( m_bundle.getString( "MetadataWarningDialog.Disable.txt" ) );
      m_txtMsg1 = new WATextArea( 4, 56 );
      m_txtMsg2 = new WATextArea( 5, 56 );
      m_ckbDisable.setMnemonic( m_bundle.getString( "MetadataWarningDialog.CheckBox.mnem" ).charAt( 0 ) );
      m_txtMsg1.setBehavior( 1 );
      m_txtMsg1.setLineWrap( true );
      m_txtMsg1.setWrapStyleWord( true );
      m_txtMsg1.setBorder( BorderFactory.createEmptyBorder( 3, 3, 3, 3 ) );
      m_txtMsg2.setBehavior( 1 );
      m_txtMsg2.setLineWrap( true );
      m_txtMsg2.setWrapStyleWord( true );
      m_txtMsg2.setBorder( BorderFactory.createEmptyBorder( 3, 3, 3, 3 ) );
    }

    protected void layoutWidgets()
    {
      // Text areas sit in rows 1 and 2, share the vertical weight and fill both ways; the checkbox
      // sits in row 5 at its natural size, aligned left.
      setLayout( new GridBagLayout() );
      add( m_txtMsg1, new GridBagConstraints( 1, 1, 1, 1, 0.5, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets( 5, 5, 0, 0 ), 0, 0 ) );
      add( m_txtMsg2, new GridBagConstraints( 1, 2, 1, 1, 0.5, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets( 5, 5, 0, 0 ), 0, 0 ) );
      add( m_ckbDisable, new GridBagConstraints( 1, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 5, 5, 0, 0 ), 0, 0 ) );
    }

    public boolean validateData()
    {
      return true;
    }

    public boolean doDataExchange( boolean bExchangeToModel ) throws MdException, RemoteException
    {
      WorkspaceFile AppDefs = Workspace.getWorkspace().getAppDefaultsFile();
      if ( bExchangeToModel )
      {
        // Inverted: a ticked "disable" box stores false, which doShow later reads as "do not
        // show".
        AppDefs.setPropertyBoolean( ShowProperty, !m_ckbDisable.isSelected() );
      }
      else
      {
        // Loading the view fills both text areas from the bundle and disables the help button.
        String sMsg1 = m_bundle.getString( "MetadataCommon.MINotFound.txt" );
        String sMsg2 = m_bundle.getString( "MetadataCommon.MINotFound2.txt" );
        m_txtMsg1.setText( sMsg1 );
        m_txtMsg2.setText( sMsg2 );
        m_btnHelp.setEnabled( false );
      }
      return true;
    }
  }
}
