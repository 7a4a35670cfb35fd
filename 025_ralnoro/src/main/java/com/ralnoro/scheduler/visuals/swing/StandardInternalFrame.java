package com.ralnoro.scheduler.visuals.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class StandardInternalFrame extends JInternalFrame implements ActionListener {

	private static final long serialVersionUID = 1L;
	/**
	 * The bundle is looked up by this class's package plus ".PropertyBundle", so it moves with the
	 * package if the class is relocated.
	 */
	static final private ResourceBundle m_bundle = ResourceBundle.getBundle(StandardInternalFrame.class.getName().
        substring(0, StandardInternalFrame.class.getName().lastIndexOf('.')) + ".PropertyBundle", Locale.getDefault());

	protected final static String DATA_CHANGED_PROPERTY = "DataChanged";
	public final static String DataChangedPromptProperty = "PromptAboutDataChanged";

	protected String m_sRealTitle;
	protected String m_sHelpTopic;
	protected String m_sHelpProduct;
	protected boolean m_bInitialized = false;

	protected int m_eReturnValue;
	protected boolean m_bDataChanged;

	protected JPanel m_pnlButtons;
	protected JButton m_btnHelp;
	protected JButton m_btnOk;
	protected JButton m_btnApply;
	protected JButton m_btnCancel;

	protected StandardPanel m_pnlMain;

	protected PropertyChangeListener m_lsnrDataChanged = new cDataChangedListener();
	protected PropertyChangeListener m_lsnrPanelDataChanged = new cPanelDataChangedListener();

	public StandardInternalFrame(final String sTitle) {
		this(sTitle, null);
	}

	public StandardInternalFrame(final String sTitle, final StandardPanel pnlMain) {
        super(sTitle, true, true, true, true);	// resizable, closable, maximizable, iconifiable
		// This listener turns the Apply button on and off from the frame's own DataChanged flag.
		addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrDataChanged);

		setBackground(SystemColor.control);
		// This setTitle override only records m_sRealTitle and does not pass the value to the
		// superclass.
		setTitle(sTitle);
		if (pnlMain != null) {
			setMainPanel(pnlMain);
		}
	}

	/**
	* Return the button the user selected to exit the dialog.
	*/
	public int getReturnValue() {

		return m_eReturnValue;
	}

	/**
	* Replace the main panel in the content pane.
	*/
	public void setMainPanel(final StandardPanel pnlMain) {
		// Detach the old panel's listener before swapping, so a replaced panel can no longer set
		// this frame's changed flag.
		if (m_pnlMain != null) {
			m_pnlMain.removePropertyChangeListener("DataChanged", m_lsnrPanelDataChanged);
			getContentPane().remove(m_pnlMain);
			// This expects the border that createMainPanelBorder put on the panel to still be a
			// CompoundBorder, and hands the panel back its own border.
			restoreMainPanelBorder();
		}
		m_pnlMain = pnlMain;
		if (m_pnlMain != null) {
			getContentPane().add(m_pnlMain, java.awt.BorderLayout.CENTER);
			m_pnlMain.addPropertyChangeListener("DataChanged", m_lsnrPanelDataChanged);
			createMainPanelBorder();
		}
	}

	/**
	* Return a reference to this dialog's main panel.
	*/
	public StandardPanel getMainPanel() {

		return m_pnlMain;
	}

	/**
	* Set the dialog's title.
	*/
	public void setTitle(final String sTitle) {

		m_sRealTitle = sTitle;
	}
	/**
	* Set the help topic.
	*/
	public void setHelpTopic(final String sHelpTopic) {

		m_sHelpTopic = sHelpTopic;
	}
	public String getHelpTopic() {
		return m_sHelpTopic;
	}
	/**
	* Set the help product.
	*/
	public void setHelpProduct(final String sHelpProduct) {


        m_sHelpProduct = sHelpProduct;
	}
	public String getHelpProduct() {
		return m_sHelpProduct;
	}

	/**
	* Called when the main panel reports that the data has changed.
	*/
	public void setDataChanged(final boolean bDataChanged) {
		// The event fires only on a real transition, so repeated calls with the same value notify
		// no one.
		if (m_bDataChanged != bDataChanged) {
			boolean bOld = m_bDataChanged;
			m_bDataChanged = bDataChanged;
			firePropertyChange(DATA_CHANGED_PROPERTY, bOld, bDataChanged);
		}
	}

	/**
	* Is the data in this dialog changed?
	*/
	public boolean isDataChanged() {
		return m_bDataChanged;
	}

	public Component getDefaultFocusComponent() {
        return this;
	}

	public void pack() {
		// Buttons and layout are built once, on the first pack; later packs only resize.
		if (!m_bInitialized) {
			initialize();
			layoutWidgets();
			m_bInitialized = true;
		}
		super.pack();
	}

	/**
	* Perform pre and post-show processing.
	*/
	public void show() {
		// pack must run first so the buttons exist before onShow loads data that may change the
		// flag.
		pack();
		onShow();
		super.show();
        JRootPane root = getRootPane();
        // The default button is set again after showing so the root pane applies it to the frame
        // that is now visible.
        root.setDefaultButton(root.getDefaultButton());
        getDefaultFocusComponent().requestFocus();
	}

    /**
     * Bring the frame to the front of the z-order and
     * re-apply the root pane's default button.
     */
	public void moveToFront() {
		super.moveToFront();
        JRootPane root = getRootPane();
        root.setDefaultButton(root.getDefaultButton());
    }

	protected void createMainPanelBorder() {
		final Border brdrOuter = BorderFactory.createEmptyBorder(7, 7, 7, 7);
		// The inner border may be null; restoreMainPanelBorder then puts null back.
		final Border brdrInner =  m_pnlMain.getBorder();

		m_pnlMain.setBorder(BorderFactory.createCompoundBorder(brdrOuter, brdrInner));
	}

	protected void restoreMainPanelBorder() {
		final CompoundBorder brdrCompound = (CompoundBorder)m_pnlMain.getBorder();

		m_pnlMain.setBorder(brdrCompound.getInsideBorder());
	}

    public void close() {
        // Listeners on "closed" are told before the frame is disposed.
        firePropertyChange("closed", Boolean.FALSE, Boolean.TRUE);
		dispose();
    }

    /**
     * Handle button actions.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();

        // OK and Cancel close the frame only when their handler returns true; Apply and Help never
        // close it.
        if ( src == m_btnOk ) {
            if (onOK())
                close();
        } else if ( src == m_btnCancel ) {
            if (onCancel())
                close();
        } else if ( src == m_btnApply ) {
            onApply();
        } else if ( src == m_btnHelp ) {
            onHelp();
        }
    }

	protected void onShow() {
		if (m_pnlMain != null) {
			m_pnlMain.moveDataToView();	// Display this dialog's data.
		}
	}

	protected boolean onOK() {
		// The panel's canClose is checked before validating or moving any data.
		if ((m_pnlMain != null) && !m_pnlMain.canClose()) {
			return false;
		}

		// Without a main panel this condition is false, so OK never succeeds in that case.
		if (validateData() &&			// Validate our panels.
		    (m_pnlMain != null) && m_pnlMain.moveViewToData()) {	// Move view data into parallel data.
			m_eReturnValue = 1;
			m_pnlMain.onParentOK();		// Notify main panel.
			return true;								// Parallel data is complete and valid, so
                                // subclass should clean up now.
		}
		return false;									// Remain in control.
	}

	protected boolean onCancel() {
		if ((m_pnlMain != null) && !m_pnlMain.canClose()) {
			return false;
		}

		// The user is only prompted when there are unapplied changes; with none, Cancel proceeds
		// at once.
		if (isDataChanged()) {
			// Prompt the user to save changes.
			JCheckBox ckbShow = new JCheckBox(m_bundle.getString("Common.ContinueShowingPrompt.txt"), true);
			ckbShow.setMnemonic(m_bundle.getString("Common.ContinueShowingPrompt.mnem").charAt(0));
			String sMessage = m_bundle.getString("Common.SaveChangesToData.txt");
			Object[] oaMessage = {sMessage, " ", ckbShow};
			int iAnswer = JOptionPane.showConfirmDialog(this, oaMessage, getTitle(), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

			switch (iAnswer) {
				case JOptionPane.YES_OPTION:
					// Choosing Yes runs the full OK path, so a cancel can end with the OK return
					// value, or fail and keep the frame open.
					return onOK();
				case JOptionPane.NO_OPTION:
                    break;
				case JOptionPane.CANCEL_OPTION:
				// Dismissing the prompt counts as Cancel and keeps the frame open.
				case JOptionPane.CLOSED_OPTION:
					return false;
			}
		}

		m_eReturnValue = JOptionPane.CANCEL_OPTION;
		if (m_pnlMain != null) {
			m_pnlMain.onParentCancel();
		}
		return true;
    }

	protected boolean onApply() {
		if (validateData()) {
			if (m_pnlMain != null) {
				m_pnlMain.moveViewToData();	// Move view data into parallel data.
				m_pnlMain.setDataChanged(false);	// So the next edit fires the panel's DataChanged again.
			}
			// Clearing the flag fires DataChanged, which disables Apply through
			// cDataChangedListener.
			setDataChanged(false);			// Data is now consistent with view.
			if (m_pnlMain != null) {
				m_pnlMain.onParentApply();// Notify main panel.
			}
			return true;
		}
		return false;
	}

	protected void onHelp() {
	}

	public void refresh() {

		if (m_pnlMain != null) {
			setDataChanged(false);
		}
	}

	protected boolean validateData() {
		if (m_pnlMain != null) {
			return m_pnlMain.validateData();
		}
		return true;
	}

	protected JRootPane createRootPane() {
		return new JRootPane();
	}

	protected void initialize() {
		addVetoableChangeListener(new VetoableChangeListener() {
            public void vetoableChange(PropertyChangeEvent e)
                throws PropertyVetoException {
                String sProperty = e.getPropertyName();

                // A user close of the frame goes through onCancel; when onCancel returns false,
                // the veto keeps the frame open.
                if (sProperty.equals("closed")) {
                    boolean bOld = ((Boolean)e.getOldValue()).booleanValue();
                    boolean bNew = ((Boolean)e.getNewValue()).booleanValue();
                    if (!bOld && bNew) {
                        if (! onCancel()) {
                            throw new PropertyVetoException("close cancelled", e);
                        }
                    }
                }
            }
        });
		//Create swing constituent objects.
		m_pnlButtons = new JPanel();

		m_btnOk = new JButton(m_bundle.getString("Common.OK.txt"));
		m_btnCancel = new JButton(m_bundle.getString("Common.Cancel.txt"));
		m_btnApply = new JButton(m_bundle.getString("Common.Apply.txt"));
		m_btnHelp = new JButton(m_bundle.getString("Common.Help.txt"));

		// Set component names.
		m_btnOk.setName("OK");
		m_btnCancel.setName("Cancel");
		m_btnApply.setName("Apply");
		m_btnHelp.setName("Help");

		//Localize.
		m_btnApply.setMnemonic(m_bundle.getString("Common.Apply.mnem").charAt(0));
		m_btnHelp.setMnemonic(m_bundle.getString("Common.Help.mnem").charAt(0));

		//Register listeners.
		m_btnOk.addActionListener(this);
		m_btnCancel.addActionListener(this);
		m_btnHelp.addActionListener(this);
		m_btnApply.addActionListener(this);

		// Give the buttons default states.
		m_btnApply.setEnabled(false);

	}

	protected void layoutWidgets() {

		//Add the panels to the frame.
		m_pnlButtons.setBorder(BorderFactory.createEmptyBorder(3, 7, 7, 7));
		Container paneContents = getContentPane();
		if (m_pnlMain != null) {
			paneContents.add(m_pnlMain, BorderLayout.CENTER);
		}
		// Add a panel wrapper to the buttons panel so we can justify the
		// buttons panel when the frame is resized.
		updateButtonsPanel();
		// The right-aligned FlowLayout keeps the buttons at preferred size at the right edge when
		// the frame widens.
		JPanel pnlRightAligned = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		pnlRightAligned.add(m_pnlButtons);
		paneContents.add(pnlRightAligned, BorderLayout.SOUTH);
    }

	protected void updateButtonsPanel() {
		m_pnlButtons.removeAll();
		// One row of four equal cells with 5-pixel gaps, so all buttons share the widest button's
		// width.
		m_pnlButtons.setLayout(new GridLayout(1, 4, 5, 0));
		m_pnlButtons.add(m_btnOk);
		m_pnlButtons.add(m_btnCancel);
		m_pnlButtons.add(m_btnApply);
		m_pnlButtons.add(m_btnHelp);
		// Enter triggers OK once the buttons are laid out.
		getRootPane().setDefaultButton(m_btnOk);
	}

	/**
	* Called when the main panel reports that its state has changed.
	*/
	protected class cPanelDataChangedListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent e) {
			// The frame's flag follows the panel's flag in both directions, true and false.
			setDataChanged(((Boolean)e.getNewValue()).booleanValue());
		}
	}

	/**
	* This dialog's data-changed listener.
	*/
	protected class cDataChangedListener implements PropertyChangeListener {
		public void propertyChange(PropertyChangeEvent e) {
			boolean bEnable = ((Boolean)e.getNewValue()).booleanValue();

			// DataChanged can fire before initialize creates the buttons, so the button may still
			// be null.
			if (m_btnApply != null) {
				m_btnApply.setEnabled(bEnable);
			}
		}
	}


	public void dispose() {
		super.dispose();
	}
	/***
	 * Hook for concrete frames to update their
	 * workspace ui components (double-click action, menubar, etc).
	 */
	public void updateWorkspaceUIComponents() {
	}
}
