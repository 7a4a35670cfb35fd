package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * TipOfDay Dialog
 */
public class WsTipOfDayDialog extends WAStandardDialog
{
    /**
     * The dialog is kept as one static instance; asking for it again while it is open moves to the
     * next tip instead of opening a second dialog.
     */
    private static final long serialVersionUID = 1L;
	public static final String ShowProperty = "TipOfDayDialog.show";
   protected static final String TipProperty = "TipOfDayDialog.tip";
   private static WsTipOfDayDialog s_dlgTipOfDay;
   
   protected JButton m_btnNextTip;
   
   /**
    * The class is looked up once and cached in tipOfDayDialogClass, and this bundle supplies the
    * dialog's own labels, separate from the tips bundle.
    */
   private static WAdminResource 
      m_bundle = WAdminResource.getBundle(WsTipOfDayDialog.tipOfDayDialogClass == null ? 
    		 (tipOfDayDialogClass = loadClass("com.ralnoro.workspace.WsTipOfDayDialog")) : WsTipOfDayDialog.tipOfDayDialogClass);
   /**
    * setTipsBundle or the public constructor has to set this before the panel is built, because
    * cMainPanel reads it without checking for null.
    */
   private static WAdminResource s_bundleTips;
   
   public static void setTipsBundle(WAdminResource bundleTips)
   {
      s_bundleTips = bundleTips;
   }
   
   public static void showTipOfDayDialog(boolean bIgnoreSetting)
   {
      // If the dialog is already showing, show the next tip as requested.
      if (s_dlgTipOfDay != null)
         s_dlgTipOfDay.showNextTip();
      else
      {
         if (!bIgnoreSetting)
         {
            WorkspaceFile appDefs =
               Workspace.getWorkspace().getAppDefaultsFile();
            // The show setting defaults to true, so tips appear until the user turns them off.
            if (!appDefs.getPropertyBoolean(ShowProperty, true))
               return;
         }
         
         // Otherwise show the dialog
         s_dlgTipOfDay = new WsTipOfDayDialog();
         // doShow checks the setting a second time; passing the same flag keeps the two checks
         // consistent.
         s_dlgTipOfDay.doShow(bIgnoreSetting);
      }
   }

   /**
    * Contructs the dialog
    */
   private WsTipOfDayDialog()
   {
      super(Workspace.getWorkspace(),
            m_bundle.getString("WsTipOfDayDialog.Title.txt"));    
      setResizable(true);
   }

   /**
    * Constructor
    * 
    * @param      frmOwner
    */
   public WsTipOfDayDialog(JFrame frmOwner, WAdminResource bundleTips)
   {
      // frmOwner is not used; the workspace is always the owner. This constructor also replaces
      // the shared tips bundle.
      super(Workspace.getWorkspace(),
            m_bundle.getString("WsTipOfDayDialog.Title.txt"));    
      s_bundleTips = bundleTips;    
      setResizable(true);
   }

   /**
    * Shows the Tip of Day dialog
    */
   public void doShow(boolean bIgnoreSetting)
   {
      if (!bIgnoreSetting)
      {
         WorkspaceFile appDefs =
            Workspace.getWorkspace().getAppDefaultsFile();
         if (!appDefs.getPropertyBoolean(ShowProperty, true))
            return;
      }
      
      // Swing components must be shown on the event dispatch thread, so calls from other threads
      // are handed off to it.
      if (SwingUtilities.isEventDispatchThread())
         show();
      else
      {
         SwingUtilities.invokeLater
         (
            new Runnable()
            {
               public void run()
               {
                  show();
               }
            }           
         );
      }
   }

   /**
    * Initializes the window
    */
   protected void initialize()
   {
      super.initialize();      

      // For the button panel   
      m_btnNextTip = new JButton(m_bundle.getString("WsTipOfDayDialog.NextTip.txt"));
      // The first character of the mnemonic resource is used, so that resource must not be empty.
      m_btnNextTip.setMnemonic(m_bundle.getString("WsTipOfDayDialog.NextTip.mnem").charAt(0));
      m_btnNextTip.addActionListener(this);
      
      setMainPanel(new cMainPanel());
   }
   
   /**
    * Update the buttons panel
    */
   protected void updateButtonsPanel()
   {
      m_pnlButtons.removeAll();
      m_pnlButtons.setLayout(new WsButtonsLayout());
      m_pnlButtons.add(m_btnNextTip);
      m_pnlButtons.add(m_btnOk);
      
      ((WARootPane) getRootPane()).setRealDefaultButton(m_btnOk);
   }
   
   /**
    * Processes the action events for all the buttons and checkboxes in the dialog.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == m_btnNextTip)
         showNextTip();
      else
         super.actionPerformed(e);
   }
   
   /**
    * Shows the next tip of day.
    */
   public void showNextTip()
   {
      try
      {
         // Passing false loads the next tip from the model into the fields and advances the stored
         // tip index.
         m_pnlMain.doDataExchange(false);
      }
      catch(MdException ex) { ex.printStackTrace(); }
      catch(RemoteException re)
      { Workspace.handleRemoteException(re); }
   }
   
   /**
    * Overrides the method to call super and clear the static reference.
    */
   public void dispose()
   {
      super.dispose();
      // Clearing the static reference lets the next showTipOfDayDialog call build a new dialog
      // instead of reusing this disposed one.
      s_dlgTipOfDay = null;
   }
   
   /**
    * Panel for Tip of Day Dialog
    */
   protected class cMainPanel extends WAPanel
   {
	  private static final long serialVersionUID = 1L;
      protected JLabel m_lblImage;
      protected JCheckBox m_ckbDisable;
      protected WATextArea m_txtTip;
      protected JLabel m_lblTitle;
      
      /**
       * Constructor
       */
      public cMainPanel()
      {
         initialize();
         layoutWidgets();
      }
   
      /**
       * Initialize the components
       */
      protected void initialize()
      {
         // The image
         m_lblImage = new JLabel(
               s_bundleTips.getImageIcon("TipOfDayDialog.image"));
         m_lblTitle = new JLabel();
         m_ckbDisable = new JCheckBox(
               m_bundle.getString("WsTipOfDayDialog.DisableTips.txt"));
         m_txtTip = new WATextArea(10, 40);

         // Properties
         m_ckbDisable.setMnemonic(m_bundle.getString("WsTipOfDayDialog.DisableTips.mnem").charAt(0));
         // The meaning of behavior 1 is defined by WATextArea.
         m_txtTip.setBehavior(1);
         m_txtTip.setLineWrap(true);
         m_txtTip.setWrapStyleWord(true);
         m_txtTip.setBorder(BorderFactory.createEmptyBorder(3,3,3,3));

         // Adjust the font of the tip title
         Font fntLabel = m_lblTitle.getFont();
         // For example, a 12-point label font gives an 18-point plain title.
         Font fntTitle = fntLabel.deriveFont(Font.PLAIN, (float) (fntLabel.getSize() * 1.5));
         m_lblTitle.setFont(fntTitle);
      }

      /**
       * Lays out the widgets
       */
      protected void layoutWidgets()
      {
         setLayout(new GridBagLayout());
         // The image spans two rows beside the title and the tip text; the checkbox sits alone in
         // the third row.
         add(m_lblImage, new GridBagConstraints(1, 1, 1, 2, 0.5, 1,
                  GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0,0,0,5), 0, 0));
         add(m_lblTitle, new GridBagConstraints(2, 1, 1, 1, 0.5, 0,
                  GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0,5,0,0), 0, 0));
         add(m_txtTip, new GridBagConstraints(2, 2, 1, 1, 0.5, 1,
                  GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5,5,0,0), 0, 0));
         add(m_ckbDisable, new GridBagConstraints(2, 3, 1, 1, 0, 0,
                  GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 0, 0));
      }

      /**
       * Validates the data; there is nothing to validate.
       * 
       * @return           always true
       */
      public boolean validateData()
      {
         return true;
      }

      /**
       * Gets the tip text and puts it into the text area
       * 
       * @param bExchangeToModel  true to exchange data from fields 
       *    to the model, false to exchange data from the model to fields
       * @return                  true if successful, otherwise false
       *                          if there is an error
       * @exception MdException
       */
      public boolean doDataExchange(boolean bExchangeToModel)
         throws MdException, RemoteException
      {
         WorkspaceFile appDefs =
            Workspace.getWorkspace().getAppDefaultsFile();

         if (bExchangeToModel)
         {
            appDefs.setPropertyBoolean(WsTipOfDayDialog.ShowProperty,
                  !m_ckbDisable.isSelected());
         }
         else // Exchange to the fields
         {
            int iTip = appDefs.getPropertyInt(TipProperty, 1);
            // The raw lookup returns null for a missing key, and that marks the end of the
            // numbered tips and sends the count back to tip 1.
            String sTip = s_bundleTips.getRawString(
                        "TipOfDayDialog.Tip" + iTip + ".txt");
            if (sTip == null)
            {
               iTip = 1; // Reset and try again
               // After the reset, tip 1 is read with getString, so tip 1 and its title must exist.
               sTip = s_bundleTips.getString(
                           "TipOfDayDialog.Tip" + iTip + ".txt");
            }
            String sTitle = s_bundleTips.getString(
               "TipOfDayDialog.Title" + iTip + ".txt");
            
            // Increment the tip
            appDefs.setPropertyInt(TipProperty, iTip + 1);

            m_txtTip.setText(sTip);
            m_lblTitle.setText(sTitle);
         }
         
         return true;
      }
   }

	static Class tipOfDayDialogClass;
	
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException e)
		{
			// A missing class is treated as a fatal linkage error, and the cause is kept for
			// diagnosis.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
