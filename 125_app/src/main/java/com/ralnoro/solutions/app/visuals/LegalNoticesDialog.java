package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.util.SASLegalNotices;
import com.ralnoro.swing.visuals.util.LayoutConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Dialog with legal notices for the current application.
 * 
 */
public class LegalNoticesDialog extends JDialog implements LayoutConstants {

	private static final Dimension TEXT_PANE_PREF_SIZE = new Dimension(350, 175);
	private String _copyrightFirstYear;
	private String _copyrightLastYear;
	private String _thirdPartyInfo;

	/**
	 * Creates the dialog for a single copyright year.
	 * 
	 * @param aboutBox
	 *            The aboutBox.
	 * @param copyrightYear
	 *            Copyright year.
	 * @param thirdPartyInfo
	 *            The thirdPartyInfo text.
	 */
	public LegalNoticesDialog(JDialog aboutBox, String copyrightYear, String thirdPartyInfo) {
		// A single year is passed as the first year with a null last year, so both constructors
		// share one setup path.
		this(aboutBox, copyrightYear, null, thirdPartyInfo);
	}

	/**
	 * Create the dialog using: {@link SASLegalNotices} for multi year information.
	 */
	public LegalNoticesDialog(JDialog aboutBox, String copyrightFirstYear, String copyrightLastYear,
			String thirdPartyInfo) {
		// The true flag makes the dialog modal, blocking input to the about box until this dialog
		// closes.
		super(aboutBox, true);
		// The title inserts the about box's own title into a localized format pattern, so aboutBox
		// must not be null.
		setTitle(MessageFormat.format(RB.getString("LegalNotices.Title.fmt.txt"), aboutBox.getTitle()));
		_copyrightFirstYear = copyrightFirstYear;
		_copyrightLastYear = copyrightLastYear;
		_thirdPartyInfo = thirdPartyInfo;
		// The three fields must be assigned before this call, because createGUI reads them to
		// build the text panes.
		createGUI();
		// Make the content window a set size
		((JPanel) getContentPane()).setPreferredSize(new Dimension(350, 350));
	}

	private void createGUI() {
		JPanel contentPane = new JPanel();
		contentPane.setLayout(new BorderLayout(10, 10));
		contentPane.setBorder(TAB_BORDER);
		Box box = new Box(BoxLayout.Y_AXIS);
		contentPane.add(box, BorderLayout.CENTER);

		String copyright = SASLegalNotices.getLegalStatement(_copyrightFirstYear, _copyrightLastYear, null, false);
		JPanel panel = createTextPanePanel(copyright, TEXT_PANE_PREF_SIZE,
				RB.getString("LegalNotices.Copyright.BorderTitle.txt"));
		box.add(panel);
		if (_thirdPartyInfo != null) {
			panel = createTextPanePanel(_thirdPartyInfo, TEXT_PANE_PREF_SIZE,
					RB.getString("LegalNotices.Acknowledgements.BorderTitle.txt"));
			box.add(panel);
		}

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		JButton okButton = new JButton(new JDialogOKAction(this));
		buttonPanel.add(okButton);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		setContentPane(contentPane);
		// Making OK the default button lets the Enter key trigger it from anywhere in the dialog.
		getRootPane().setDefaultButton(okButton);

		// Setup and run GUI commands that must be on the AWT thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				okButton.requestFocusInWindow();
			}
		});
	}

	private JPanel createTitledPanel(String title) {
		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(new EtchedBorder(), title));
		return panel;
	}

	private JPanel createTextPanePanel(String text, Dimension prefSize, String borderTitle) {
		JPanel titledPanel = createTitledPanel(borderTitle);
		titledPanel.setLayout(new BorderLayout());
		final JScrollPane scrollPane = new JScrollPane(createTextPane(text, new Dimension(350, 175)));
		scrollPane.setBorder(TAB_BORDER);
		titledPanel.add(scrollPane, BorderLayout.CENTER);
		// Queued so the scroll reset runs after the new text and layout settle, leaving the pane
		// showing the start of the text.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				scrollPane.getVerticalScrollBar().setValue(0);
			}
		});
		return titledPanel;
	}

	private JTextPane createTextPane(String text, Dimension prefSize) {
		JTextPane textArea = new JTextPane();
		// Not focusable, so tab traversal skips the text and keyboard focus stays on the OK
		// button.
		textArea.setFocusable(false);
		// A null background makes the pane use its parent's background color.
		textArea.setBackground(null);
		// text should be centered
		SimpleAttributeSet attrs = new SimpleAttributeSet(textArea.getParagraphAttributes());
		StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_CENTER);
		textArea.setParagraphAttributes(attrs, false);
		// A null text leaves the pane empty.
		if (text != null) {
			textArea.setText(text);
		}
		return textArea;
	}

	/**
	 * Alternative layout that shows all legal text in a single text pane.
	 */
	private void createGUI2() {
		JPanel contentPane = new JPanel();
		contentPane.setLayout(new BorderLayout(10, 10));
		contentPane.setBorder(TAB_BORDER);

		JTextPane textArea = new JTextPane();
		textArea.setFocusable(false);
		textArea.setBackground(null);
		textArea.setPreferredSize(new Dimension(350, 200));

		// text should be centered
		SimpleAttributeSet attrs = new SimpleAttributeSet(textArea.getParagraphAttributes());
		StyleConstants.setAlignment(attrs, StyleConstants.ALIGN_CENTER);
		textArea.setParagraphAttributes(attrs, false);

		// The vertical scroll bar is always shown and the horizontal one never, so long lines wrap
		// instead of scrolling sideways.
		final JScrollPane scrollPane = new JScrollPane(textArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		contentPane.add(scrollPane, BorderLayout.CENTER);

		String legalText = SASConstants.getLegalStatement(_copyrightFirstYear, _copyrightLastYear, _thirdPartyInfo);
		textArea.setText(legalText);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		JButton okButton = new JButton(new JDialogOKAction(this));
		buttonPanel.add(okButton);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		setContentPane(contentPane);
		getRootPane().setDefaultButton(okButton);

		// Setup and run GUI commands that must be on the AWT thread.
		SwingUtilities.invokeLater(new Runnable() {
			// One queued task both resets the scroll position and focuses OK, so each runs after
			// the dialog is built.
			public void run() {
				scrollPane.getVerticalScrollBar().setValue(0);
				okButton.requestFocusInWindow();
			}
		});
	}

}
