/*
 * Lets the user edit, in place, the four titles and two footnotes of a Graph inside a modal
 * dialog. Each combo box item pairs a label with one of the graph's own NoteModel objects, so the
 * listeners write typed text, visibility and font choices straight into the chart. Each time the
 * dialog is built or shown, saveChart copies all six notes into backup fields. Cancel applies
 * those copies back; OK only hides the dialog, which keeps the edits. The updateChart flag
 * silences every listener while initControls loads model values into the controls, so loading the
 * controls is never written back to the graph.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.NoteModel;
import com.ralnoro.graphics.util.componentsui.FontButton;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Dialog for editing the titles and footnotes of a graph.
 */
public class TitlesDialog extends JDialog {
	/**
	 * Passed as the first argument of every string lookup in this dialog, together with a ".txt"
	 * key.
	 */
	public final static String RB_KEY = "TitlesDialog."; //$NON-NLS-1$
	JButton cancelBtn, okBtn, applyBtn;

	// Title controls.
	JComboBox titleCombo;
	JCheckBox showTitleCbx;
	JTextField titleTxt;
	/**
	 * The title controls always show the note that is currently selected in titleCombo, and the
	 * footnote controls below follow footnoteCombo in the same way.
	 */
	FontButton titleFontBtn;

	// Footnote controls.
	JComboBox footnoteCombo;
	JCheckBox showFootnoteCbx;
	JTextField footnoteTxt;
	FontButton footnoteFontBtn;

	// Backup.
	NoteModel savedTitle1;
	NoteModel savedTitle2;
	NoteModel savedTitle3;
	NoteModel savedTitle4;
	NoteModel savedFootnote1;
	NoteModel savedFootnote2;

	/**
	 * While false, every listener returns at once. It stays false through construction and is
	 * cleared again inside initControls.
	 */
	boolean updateChart = false;

	/**
	 * The same GridBagLayout instance is set on both the title panel and the footnote panel.
	 * Constraints are stored per component, so each options panel registers its own.
	 */
	GridBagLayout gridBagLayout = new GridBagLayout();
	Graph graph;



	/**
	 * Both constructors differ only in the parent window type and share their setup through
	 * createDialog.
	 */
	public TitlesDialog(java.awt.Frame newparent, Graph newGraph) {
		super(newparent);
		createDialog(newGraph);
	}

	public TitlesDialog(java.awt.Dialog newparent, Graph newGraph) {
		super(newparent);
		createDialog(newGraph);
	}

	/**
	 * The panels must exist before initControls, because it reads the combos' selected items.
	 * updateChart is switched on last, so loading the initial values triggers no writes.
	 */
	private void createDialog(Graph newModel) {
		setResizable(false);
		setModal(true);
		graph = newModel;

		setTitle(RB.getStringResource(RB_KEY, "TitlesAndFootnotes.txt")); //$NON-NLS-1$
		getContentPane().setLayout(new BorderLayout(10, 10));

		JPanel topPanel = new JPanel(new GridLayout(0, 1, 0, 0));
		initTitlesPanel(topPanel);
		initFootnotesPanel(topPanel);

		JPanel buttonPanel = getButtonPanel();

		getContentPane().add(topPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		// Passing true also takes the first backup, so Cancel works even on the first showing.
		initControls(true);
		updateChart = true;
		pack();
		// pack settles the height, and the width is then fixed at 300 pixels.
		setSize(300, getHeight());
	}



	// Refreshes the controls and backs up the chart each time the dialog is shown.
	public void setVisible(boolean isVisible) {
		if (isVisible) {
			// Reloading picks up changes made to the graph while the dialog was hidden. The fresh
			// backup makes Cancel return to the state at this showing, not the state at
			// construction.
			initControls(true);
		}
		super.setVisible(isVisible);
	}

	protected void initControls() {
		initControls(false);
	}

	/**
	 * Saves the current flag, clears it while the controls are filled, and then puts back the
	 * saved value. For example, a combo switch enters with true and leaves with true, and nothing
	 * is written in between.
	 */
	protected void initControls(boolean saveChart) {
		boolean tempUpdate;

		tempUpdate = updateChart;
		updateChart = false;

		// The cast gives back the graph's own NoteModel for the chosen title, not a copy.
		NoteModel itemNoteModel = ((NoteModelPair) titleCombo.getSelectedItem()).getNoteModel();
		showTitleCbx.setSelected(itemNoteModel.getTextStyle().isVisible());
		titleTxt.setText(itemNoteModel.getText());
		titleFontBtn.setCurrentFont(itemNoteModel.getTextStyle().getFont());
		titleFontBtn.setColor(itemNoteModel.getTextStyle().getColor());

		itemNoteModel = ((NoteModelPair) footnoteCombo.getSelectedItem()).getNoteModel();
		showFootnoteCbx.setSelected(itemNoteModel.getTextStyle().isVisible());
		footnoteTxt.setText(itemNoteModel.getText());
		footnoteFontBtn.setCurrentFont(itemNoteModel.getTextStyle().getFont());
		footnoteFontBtn.setColor(itemNoteModel.getTextStyle().getColor());

		// Combo switches pass false, so the backup still reflects the state at the moment the
		// dialog was shown.
		if (saveChart) {
			saveChart();
		}

		updateChart = tempUpdate;
	}

	/**
	 * topPanel uses a one-column GridLayout, so the title box and the footnote box get rows of
	 * equal height.
	 */
	protected void initTitlesPanel(JPanel topPanel) {
		JPanel panel = new JPanel();
		panel.setLayout(gridBagLayout);
		panel.setBorder(new EmptyBorder(0, 10, 0, 10));
		initTitleOptionsPanel(panel);
		topPanel.add(panel);
	}


	protected void initFootnotesPanel(JPanel topPanel) {
		JPanel panel = new JPanel();
		panel.setLayout(gridBagLayout);
		panel.setBorder(new EmptyBorder(0, 10, 0, 10));
		initFootnoteOptionsPanel(panel);
		topPanel.add(panel);
	}


	/**
	 * The four entries wrap graph.getTitle1() to getTitle4() themselves, so later edits reach the
	 * chart directly. The combo listener is attached after the items are added, so adding the
	 * items triggers nothing.
	 */
	protected void initTitleOptionsPanel(JPanel panel) {
		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new GridLayout(0, 1, 5, 5));

		CompoundBorder border = new CompoundBorder(new EmptyBorder(5, 0, 0, 0), new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), RB.getStringResource(RB_KEY, "Titles.txt")), //$NON-NLS-1$
				new EmptyBorder(5, 5, 5, 5)));

		optionsPanel.setBorder(border);

		titleCombo = new JComboBox();
		titleCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Title1.txt"), graph.getTitle1())); //$NON-NLS-1$
		titleCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Title2.txt"), graph.getTitle2())); //$NON-NLS-1$
		titleCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Title3.txt"), graph.getTitle3())); //$NON-NLS-1$
		titleCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Title4.txt"), graph.getTitle4())); //$NON-NLS-1$
		optionsPanel.add(titleCombo);
		titleCombo.addActionListener(new TitlesDialogComboBoxListener());

		showTitleCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowTitle.txt")); //$NON-NLS-1$
		optionsPanel.add(showTitleCbx);
		showTitleCbx.addActionListener(new TitlesDialogCheckBoxListener());

		titleTxt = new JTextField();
		optionsPanel.add(titleTxt);
		// Text is committed both on Enter here and when the field loses focus, on the next line.
		titleTxt.addActionListener(new TitlesDialogTextListener());
		titleTxt.addFocusListener(new TitlesDialogFocusListener());

		// additional BorderLayout panel keeps the font button at its
		// preferred size on the right edge
		JPanel fontButtonPanel = new JPanel(new BorderLayout(5, 5));
		titleFontBtn = new FontButton();
		fontButtonPanel.add(titleFontBtn, BorderLayout.EAST);
		optionsPanel.add(fontButtonPanel);
		titleFontBtn.addFontListener(new TitlesDialogFontListener());

		// REMAINDER gives the options panel a row to itself. Horizontal fill with weightx 1
		// stretches it to the full width of the padded panel.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 0;

		gridBagLayout.setConstraints(optionsPanel, constraints);
		panel.add(optionsPanel);
	}


	/**
	 * Mirrors initTitleOptionsPanel with two footnote entries and no extra top margin on the
	 * border.
	 */
	protected void initFootnoteOptionsPanel(JPanel panel) {
		JPanel optionsPanel = new JPanel();
		optionsPanel.setLayout(new GridLayout(0, 1, 5, 5));

		CompoundBorder border = new CompoundBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
				RB.getStringResource(RB_KEY, "Footnotes.txt")), //$NON-NLS-1$
				new EmptyBorder(5, 5, 5, 5));

		optionsPanel.setBorder(border);

		footnoteCombo = new JComboBox();
		footnoteCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Footnote1.txt"), graph.getFootnote1())); //$NON-NLS-1$
		footnoteCombo.addItem(new NoteModelPair(RB.getStringResource(RB_KEY, "Footnote2.txt"), graph.getFootnote2())); //$NON-NLS-1$
		optionsPanel.add(footnoteCombo);
		footnoteCombo.addActionListener(new TitlesDialogComboBoxListener());

		showFootnoteCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowFootnote.txt")); //$NON-NLS-1$
		optionsPanel.add(showFootnoteCbx);
		showFootnoteCbx.addActionListener(new TitlesDialogCheckBoxListener());

		footnoteTxt = new JTextField();
		optionsPanel.add(footnoteTxt);
		footnoteTxt.addActionListener(new TitlesDialogTextListener());
		footnoteTxt.addFocusListener(new TitlesDialogFocusListener());

		// additional BorderLayout panel keeps the font button at its
		// preferred size on the right edge
		JPanel fontButtonPanel = new JPanel(new BorderLayout(5, 5));
		footnoteFontBtn = new FontButton();
		fontButtonPanel.add(footnoteFontBtn, BorderLayout.EAST);
		optionsPanel.add(fontButtonPanel);
		footnoteFontBtn.addFontListener(new TitlesDialogFontListener());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 0;

		gridBagLayout.setConstraints(optionsPanel, constraints);
		panel.add(optionsPanel);
	}


	/**
	 * The grid has three equal cells. The blank label takes the first cell, so OK and Cancel sit
	 * in the right two thirds, and both buttons share one listener.
	 */
	private JPanel getButtonPanel() {
		JPanel buttonPanel = new JPanel();
		buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
		GridLayout gridLayout = new GridLayout(1, 3, 5, 5);
		buttonPanel.setLayout(gridLayout);

		JLabel filler = new JLabel();
		cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt")); //$NON-NLS-1$
		okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt")); //$NON-NLS-1$

		buttonPanel.add(filler);
		buttonPanel.add(okBtn);
		buttonPanel.add(cancelBtn);

		TitlesDialogButtonListener listener = new TitlesDialogButtonListener();
		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);

		return buttonPanel;
	}


	/**
	 * Copies the backups into the graph's existing notes rather than swapping objects. This keeps
	 * the references held by the combo items valid.
	 */
	protected void restoreChart() {
		graph.getTitle1().apply(savedTitle1);
		graph.getTitle2().apply(savedTitle2);
		graph.getTitle3().apply(savedTitle3);
		graph.getTitle4().apply(savedTitle4);
		graph.getFootnote1().apply(savedFootnote1);
		graph.getFootnote2().apply(savedFootnote2);
	}


	/**
	 * New objects are created on every call, so a backup is never shared with the graph or with an
	 * earlier backup.
	 */
	protected void saveChart() {
		savedTitle1 = new NoteModel();
		savedTitle2 = new NoteModel();
		savedTitle3 = new NoteModel();
		savedTitle4 = new NoteModel();
		savedFootnote1 = new NoteModel();
		savedFootnote2 = new NoteModel();

		savedTitle1.apply(graph.getTitle1());
		savedTitle2.apply(graph.getTitle2());
		savedTitle3.apply(graph.getTitle3());
		savedTitle4.apply(graph.getTitle4());
		savedFootnote1.apply(graph.getFootnote1());
		savedFootnote2.apply(graph.getFootnote2());
	}


	/**
	 * Writes the field text to whichever title is selected. It is called on Enter and on focus
	 * loss.
	 */
	public void updateTitleText() {
		NoteModel itemNoteModel = ((NoteModelPair) titleCombo.getSelectedItem()).getNoteModel();
		itemNoteModel.setText(titleTxt.getText());

	}

	public void updateFootnoteText() {
		NoteModel itemNoteModel = ((NoteModelPair) footnoteCombo.getSelectedItem()).getNoteModel();
		itemNoteModel.setText(footnoteTxt.getText());
	}



	/**
	 * Cancel restores the backup before hiding. OK only hides, leaving the live edits in the
	 * graph. Hiding goes through the overridden setVisible, which skips initControls when the
	 * argument is false.
	 */
	class TitlesDialogButtonListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			JButton source = (JButton) evt.getSource();

			if (source == cancelBtn) {
				restoreChart();
			}
			if (source == okBtn) {

			}
			setVisible(false);
		}
	}

	/**
	 * Commits the typed text when a text field loses focus, unless updateChart is false.
	 */
	class TitlesDialogFocusListener extends FocusAdapter {
		public void focusLost(FocusEvent evt) {
			if (!updateChart) {
				return;
			}

			Object source = evt.getSource();

			if (source == titleTxt) {
				updateTitleText();
			} else if (source == footnoteTxt) {
				updateFootnoteText();
			}
		}
	}

	class TitlesDialogTextListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateChart) {
				return;
			}

			Object source = evt.getSource();

			if (source == titleTxt) {
				updateTitleText();
			} else if (source == footnoteTxt) {
				updateFootnoteText();
			}
		}
	}

	/**
	 * A new selection reloads the controls from the chosen note through initControls(), which
	 * takes no new backup.
	 */
	class TitlesDialogComboBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateChart) {
				return;
			}

			Object source = evt.getSource();

			if (source == titleCombo || source == footnoteCombo) {
				initControls();
			}
		}
	}

	/**
	 * Besides toggling visibility, this stores the current field text, so text typed but not yet
	 * committed is saved along with the toggle.
	 */
	class TitlesDialogCheckBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateChart) {
				return;
			}

			Object source = evt.getSource();

			if (source == showTitleCbx) {
				NoteModel itemNoteModel = ((NoteModelPair) titleCombo.getSelectedItem()).getNoteModel();
				itemNoteModel.getTextStyle().setVisible(showTitleCbx.isSelected());
				itemNoteModel.setText(titleTxt.getText());
			} else if (source == showFootnoteCbx) {
				NoteModel itemNoteModel = ((NoteModelPair) footnoteCombo.getSelectedItem()).getNoteModel();
				itemNoteModel.getTextStyle().setVisible(showFootnoteCbx.isSelected());
				itemNoteModel.setText(footnoteTxt.getText());
			}
		}
	}

	/**
	 * Copies both the font and the color from the button into the text style of the selected note.
	 */
	class TitlesDialogFontListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!updateChart) {
				return;
			}

			Object source = evt.getSource();

			if (source == titleFontBtn) {
				NoteModel itemNoteModel = ((NoteModelPair) titleCombo.getSelectedItem()).getNoteModel();
				itemNoteModel.getTextStyle().setFont(titleFontBtn.getCurrentFont());
				itemNoteModel.getTextStyle().setColor(titleFontBtn.getColor());
			} else if (source == footnoteFontBtn) {
				NoteModel itemNoteModel = ((NoteModelPair) footnoteCombo.getSelectedItem()).getNoteModel();
				itemNoteModel.getTextStyle().setFont(footnoteFontBtn.getCurrentFont());
				itemNoteModel.getTextStyle().setColor(footnoteFontBtn.getColor());
			}
		}
	}

	/**
	 * This is the combo item type. toString returns the label, so JComboBox shows the label, and
	 * getNoteModel returns the graph's note that the item was built with.
	 */
	class NoteModelPair {
		NoteModel noteModel;
		String name;

		public NoteModelPair(String newName, NoteModel model) {
			noteModel = model;
			name = newName;
		}

		public NoteModel getNoteModel() {
			return noteModel;
		}

		public String getName() {
			return name;
		}

		public String toString() {
			return name;
		}
	}
}
