/*
 * Builds a frame around an ExpressionBuilderPanel, adds OK and Cancel buttons to the panel's
 * button container, and forwards the ExpressionBuilderInterface calls to that panel. Construction
 * sets the system look and feel and builds the components synchronously with the frame disabled.
 * It then queues listener wiring, the postInit and addComponents hooks and re-enabling on the
 * event dispatch thread. OK or Cancel records the outcome and disposes the frame. Closing leads to
 * destroy, which disposes the panel, and getStatus reports whether OK was chosen.
 */
package com.ralnoro.expressions.visuals;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.tree.TreeModel;

public class ExpressionBuilderFrame extends JFrame implements WindowListener, ExpressionBuilderInterface {
	public static final String RB_KEY = "ExpressionBuilderFrame.";

	/**
	 * True only after OK; Cancel resets it and closing the window leaves it unchanged, so it stays
	 * false unless OK was pressed.
	 */
	protected transient boolean m_bStatusOK = false;
	/**
	 * Holds the same panel object as JPanel_ExpressionBuilderPanel, seen through the interface.
	 */
	protected transient ExpressionBuilderInterface m_ExpressionBuilder;

	transient ExpressionBuilderPanel JPanel_ExpressionBuilderPanel;
	transient JButton JButton_OK;
	transient JButton JButton_Cancel;

	String[] __args;
	protected int defaultTabsShown;

	/**
	 * Constructor with a title
	 */
	public ExpressionBuilderFrame(String title) {
		this(title, 0);
	}

	public ExpressionBuilderFrame(String title, String[] args) {
		this(title, 0);
		// Stored only after the chained constructor has run init, so __args is still null during
		// createComponents.
		this.__args = args;
	}

	/**
	 * Constructor with a title and the tabs the expression builder panel shows by default.
	 */
	public ExpressionBuilderFrame(String title, int defaultTabsShown) {
		super(title);

		this.defaultTabsShown = defaultTabsShown;

		try {
			// Changes the look and feel for the whole application before any component is built; a
			// failure is printed and the current look stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		init();
	}

	public void init() {
		addWindowListener(this);
		// The frame stays disabled until the queued task below finishes wiring.
		setEnabled(false);
		createComponents();

		repaint(0);

		// The extra thread only posts the task, so wiring runs later on the event dispatch thread;
		// until then the buttons have no listeners and the frame takes no input.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						initConnections();

						postInit();

						addComponents();

						setEnabled(true);

						repaint();
					}
				});
			}
		});
		thread.start();

	} // end init

	/**
	 * Empty here; it runs after initConnections and before addComponents in the queued task.
	 */
	public void postInit() {

	}

	public void addComponents() {
	}

	public void destroy() {
		// windowClosed calls this, so it runs after OK, Cancel or closing the window disposes the
		// frame.
		if (JPanel_ExpressionBuilderPanel != null) {
			JPanel_ExpressionBuilderPanel.dispose();
		}
	}

	/**
	 * Create all components
	 */
	public void createComponents() {

		try {
			// Fixed starting bounds of 607 by 470 pixels at the screen origin.
			this.setBounds(new Rectangle(0, 0, 607, 470));

			JPanel thisContentPane = (JPanel) this.getContentPane();
			thisContentPane.setBounds(new Rectangle(0, 2, 599, 441));
			thisContentPane.setLayout(new GridBagLayout());
			thisContentPane.setName("null.contentPane");
			thisContentPane.setOpaque(false);

			JPanel_ExpressionBuilderPanel = new ExpressionBuilderPanel(defaultTabsShown);
			JPanel_ExpressionBuilderPanel.setBounds(new Rectangle(0, 0, 599, 441));

			// The buttons go into this container supplied by the panel, not into the frame's
			// content pane.
			JComponent panelToHoldOkCancel = JPanel_ExpressionBuilderPanel.getOkCancelContainer();

			m_ExpressionBuilder = JPanel_ExpressionBuilderPanel;

			// //////////////////////////////////
			// Ok Cancel
			// //////////////////////////////////

			JButton_OK = new JButton();
			JButton_OK.setName("JButton_OK");
			JButton_OK.setText(RB.getStringResource(RB_KEY, "OkButton.Label.txt"));
			// Here -1 is GridBagConstraints.RELATIVE and 0 is REMAINDER; both buttons sit in
			// column 6 on relative rows, OK one cell wide and Cancel relative in width.
			panelToHoldOkCancel.add(JButton_OK, new GridBagConstraints(6, -1, 1, -1, 0.0, 0.5, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
					new Insets(0, 2, 0, 0), 0, 0));

			JButton_Cancel = new JButton();
			JButton_Cancel.setName("JButton_Cancel");
			JButton_Cancel.setText(RB.getStringResource(RB_KEY, "CancelButton.Label.txt"));
			panelToHoldOkCancel.add(JButton_Cancel, new GridBagConstraints(6, -1, -1, -1, 0.0, 0.5, GridBagConstraints.EAST,
					GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));

			// A RELATIVE position with REMAINDER width and height and full weights lets the panel
			// fill the whole content pane.
			thisContentPane.add(JPanel_ExpressionBuilderPanel, new GridBagConstraints(-1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
					GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

			this.setName("ExpressionBuilderDialog");
			// Replaces the title given to the constructor with the resource text.
			this.setTitle(RB.getStringResource(RB_KEY, "Title.txt"));

		} catch (Exception e) {
			// Any failure above is printed and swallowed, leaving only the fields built so far.
			e.printStackTrace();
		}
	}

	public void initConnections() {
		// Runs on the event dispatch thread from the task queued in init.
		ActionListenerFrameButtons actionListenerFrameButtons1 = new ActionListenerFrameButtons(this);
		JButton_OK.addActionListener(actionListenerFrameButtons1);
		JButton_Cancel.addActionListener(actionListenerFrameButtons1);

		validate();
	}

	public boolean getStatus() {
		return m_bStatusOK;
	}

	public void actionOK() {
		m_bStatusOK = true;
		// dispose fires windowClosed, which in turn calls destroy.
		dispose();
	}

	public void actionCancel() {
		m_bStatusOK = false;
		dispose();
	}

	public ExpressionBuilderInterface getExpressionBuilder() {
		return m_ExpressionBuilder;
	}

	public ExpressionBuilderPanel getExpressionBuilderPanel() {
		return JPanel_ExpressionBuilderPanel;
	}

	///////////////////////////////////////////////////////////////////////
	// ExpressionBuilderInterface Delegates
	///////////////////////////////////////////////////////////////////////

	public void setExpressionText(String value) {
		// Each delegate forwards to m_ExpressionBuilder, so these work only once createComponents
		// has set it.
		m_ExpressionBuilder.setExpressionText(value);
	}

	public String getExpressionText() {
		return m_ExpressionBuilder.getExpressionText();
	}

	public void setDataSourceTreeModel(TreeModel value) {
		m_ExpressionBuilder.setDataSourceTreeModel(value);
	}

	public TreeModel getDataSourceTreeModel() {
		return m_ExpressionBuilder.getDataSourceTreeModel();
	}

	public void setFunctionListTreeModel(TreeModel value) {
		m_ExpressionBuilder.setFunctionListTreeModel(value);
	}

	public TreeModel getFunctionListTreeModel() {
		return m_ExpressionBuilder.getFunctionListTreeModel();
	}

	public void setOperationList(OperationListInterface value) {
		m_ExpressionBuilder.setOperationList(value);
	}

	public OperationListInterface getOperationList() {
		return m_ExpressionBuilder.getOperationList();
	}

	public void addCustomTab(Component customTab, String title, String toolTip) {
		m_ExpressionBuilder.addCustomTab(customTab, title, toolTip);
	}

	public void insertExpressionText(String text) {
		m_ExpressionBuilder.insertExpressionText(text);
	}

	public void insertExpressionTextChanged() {
		m_ExpressionBuilder.insertExpressionTextChanged();
	}

	/////////////////////////////////////////////////////////////
	//
	// WindowListener
	//
	////////////////////////////////////////////////////////////////
	public void windowActivated(WindowEvent event) {
	}

	public void windowClosed(WindowEvent event) {
		destroy();
	}

	public void windowClosing(WindowEvent event) {
		// Closing from the title bar counts as neither OK nor Cancel; dispose then fires
		// windowClosed, which calls destroy.
		dispose();
	}

	public void windowDeactivated(WindowEvent event) {
	}

	public void windowDeiconified(WindowEvent event) {
	}

	public void windowIconified(WindowEvent event) {
	}

	public void windowOpened(WindowEvent event) {
	}

	/////////////////////////////////////////////////////////////
	//
	// ActionListeners
	//
	////////////////////////////////////////////////////////////////

	class ActionListenerFrameButtons implements java.awt.event.ActionListener {
		/**
		 * The frame whose buttons this listener checks against; one instance is attached to both
		 * OK and Cancel.
		 */
		transient ExpressionBuilderFrame container;

		public ActionListenerFrameButtons(ExpressionBuilderFrame container) {
			this.container = container;
		}

		public void actionPerformed(ActionEvent event) {
			try {
				Object source = event.getSource();

				// Compares the source by identity with the frame's buttons; any other source is
				// ignored, and an exception from the action is printed.
				if (source == container.JButton_Cancel) {
					container.actionCancel();
					return;
				} else if (source == container.JButton_OK) {
					container.actionOK();
					return;
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Whether the expression builder is read-only; true when there is no panel.
	 */
	public boolean isReadOnly() {
		if (JPanel_ExpressionBuilderPanel == null) {
			return true;
		}

		return JPanel_ExpressionBuilderPanel.isReadOnly();
	}

	/**
	 * Make the expression builder read-only or editable; ignored when there is no panel.
	 */
	public void setReadOnly(boolean value) {
		if (JPanel_ExpressionBuilderPanel == null) {
			return;
		}

		JPanel_ExpressionBuilderPanel.setReadOnly(value);
	}

	/**
	 * Indicates whether insert operations are performed in one or two steps. If enabled, one button will perform both the insert and the replace.
	 */
	public boolean isSingleButtonInsertMode() {
		return JPanel_ExpressionBuilderPanel.isSingleButtonInsertMode();
	}

	/**
	 * Indicate that insert operations should be combined into a single step. If enabled, one button will perform both the insert and the replace.
	 */
	public void setSingleButtonInsertMode(boolean enable) {
		JPanel_ExpressionBuilderPanel.setSingleButtonInsertMode(enable);
	}

	/**
	 * Get the visibility of the tab panel (for advanced use)
	 */
	public boolean isTabPanelVisible() {
		return JPanel_ExpressionBuilderPanel.isTabPanelVisible();
	}

	/**
	 * Set the visibility of the tab panel (for advanced use)
	 */
	public void setTabPanelVisible(boolean showTabPanel) {
		JPanel_ExpressionBuilderPanel.setTabPanelVisible(showTabPanel);
	}

}
