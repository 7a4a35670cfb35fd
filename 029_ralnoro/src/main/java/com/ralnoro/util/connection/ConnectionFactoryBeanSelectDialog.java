package com.ralnoro.util.connection;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SASScope
public class ConnectionFactoryBeanSelectDialog extends JDialog implements
					ActionListener, ListSelectionListener {
	/**
	 * Prefix joined with sub keys by RB, e.g. "ConnectionFactoryBeanSelectDialog.OKButton.txt".
	 */
	public static String RB_KEY = "ConnectionFactoryBeanSelectDialog."; //$NON-NLS-1$

	protected Frame parentFrame;

	/**
	 * Stores the main container for the dialog contents.
	 */
	protected JPanel mainPanel;

	/**
	 * Stores the instructional String to the be presented inside of the main
	 * panel (dialog contents).
	 */
	protected String instructions;

	/**
	 * Stores the text area wrapper for the instructional String to be presented
	 * inside of the main panel (dialog contents).
	 */
	protected JTextArea instructionsTextArea;

	/**
	 * Stores the label presented inside the dialog to describe the source
	 * collection of beans to select from.
	 */
	protected JLabel beansLabel;

	/**
	 * Stores the list of beans that can be selected from the dialog contents.
	 */
	protected JList beansList;

	/**
	 * Stores the scrollPane wrapper for the list of beans presented inside the
	 * dialog contents.
	 */
	protected JScrollPane beansListScrollPane;

	/**
	 * Stores the model for the list of beans presented inside the dialog
	 * contents.
	 */
	protected DefaultListModel beansListModel;

	/**
	 * Stores the separate panel to hold the dialog buttons (Ok button only).
	 */
	protected JPanel dialogButtonsPanel;

	/**
	 * Stores the Ok button for the dialog.
	 */
	protected JButton dialogOKButton;

	/**
	 * Stores the index of the selected bean (0..n), or -1 if nothing is
	 * selected.
	 */
	protected int selection;

	/**
	 * Set when the dialog is closed with the Ok button.
	 */
	private boolean confirmed;

	public ConnectionFactoryBeanSelectDialog(Frame parent, String instructions) {
		super(parent);

		parentFrame = parent;
		this.instructions = instructions;

		setTitle(RB.getStringResource(RB_KEY, "DialogTitle.txt")); //$NON-NLS-1$

		// Builds the components before laying them out and wiring listeners, since the later steps
		// use fields the first one creates.
		setDefaultValues();
	}

	protected void setDefaultValues() {
		createComponents();
		layoutComponents();
		addListeners();

		// Set after the listeners are added; no selection event fires during construction because
		// the list is still empty.
		selection = -1;
	}

	protected void createComponents() {
		mainPanel = new JPanel();

		beansLabel = new JLabel(RB.getStringResource(RB_KEY, "BeansLabel.txt")); //$NON-NLS-1$
		instructionsTextArea = new JTextArea(instructions, 3, 40);
		instructionsTextArea.setLineWrap(true);
		instructionsTextArea.setWrapStyleWord(true);
		instructionsTextArea.setEditable(false);
		instructionsTextArea.setFont(beansLabel.getFont());
		instructionsTextArea.setBackground(beansLabel.getBackground());

		beansList = new JList();
		beansList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The prototype value only fixes the cell width and height used for layout; it is not
		// added to the list.
		beansList.setPrototypeCellValue("ABCDEFGHIJKLMNOP"); //$NON-NLS-1$

		beansListScrollPane = new JScrollPane(beansList);
		beansListModel = new DefaultListModel();
		beansList.setModel(beansListModel);

		dialogButtonsPanel = new JPanel();

		dialogOKButton = new JButton(RB.getStringResource(RB_KEY, "OKButton.txt")); //$NON-NLS-1$
		// Stays disabled until an item is selected, so OK cannot close the dialog while selection
		// is -1.
		dialogOKButton.setEnabled(false);
	}

	protected void layoutComponents() {
		AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 5,
				true, true, true);

		mainPanel.setLayout(layout);
		mainPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(mainPanel);

		dialogButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER));

		dialogButtonsPanel.add(dialogOKButton);

		mainPanel.add(instructionsTextArea);
		mainPanel.add(beansLabel);
		mainPanel.add(beansListScrollPane);
		mainPanel.add(dialogButtonsPanel);
	}

	protected void addListeners() {
		beansList.addListSelectionListener(this);
		dialogOKButton.addActionListener(this);
	}

	public void actionPerformed(ActionEvent evt) {
		Object eSource = evt.getSource();

		if (eSource == dialogOKButton) {
			confirmed = true;
			dispose();
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		Object eSource = e.getSource();

		if (eSource == beansList) {
			selection = beansList.getSelectedIndex();
			// The button is never disabled again, and selection can return to -1 if the selection
			// is cleared; a dialog closed through the window frame also returns -1.
			if (selection != -1)
				dialogOKButton.setEnabled(true);
		}
	}

	public void addString(String s) {
		beansListModel.addElement(s);
	}

	public int showDialog(boolean modal) {
		// Create and display the dialog
		pack();
		setModal(modal);
		setResizable(false);
		setLocationRelativeTo(parentFrame);

		// For modal dialogs this blocks until the user closes the dialog
		confirmed = false;
		show();

		// Only meaningful after the dialog closes when modal; for a non-modal dialog this is -1,
		// since Ok has not been pressed yet.
		return confirmed ? selection : -1;
	}

}
