package com.ralnoro.solutions.app.visuals.wizards;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.Util;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * THis is a convenience page that simply creates a text area to display
 * a summary of the work done in a wizard.  A wizard should call the
 * setSummary method to set the text within the summary area.  By
 * default, this page gets its text from the
 * {@link Wizard#getSummary getSummary} method on the
 * that wizard.
 */
public class SummaryPage extends InfoPage
{
	// ========== INSTANCE VARIABLES ==========
	protected JTextArea summaryArea;
	protected String summary;

	
	// ========== STATIC METHODS ==========
	/**
	 * Returns the task list description for this wizard page.
	 * @return name of the task displayed in the task list.
	 */
	public static String getTask()
	{
		return RB.getString("SummaryPage.Task.txt");
	}

	
    /**
     * Constructor for use when this page should be displayed in the
     * the wizard's task list.  The page title is used for the name as it
     * will appear in the task list.
     * @param wizard  The wizard that this page will be associated with
     */
    public SummaryPage(Wizard wizard)
    {
        this(wizard, RB.getString("Summary.txt"));
    }


	public SummaryPage(Wizard wizard, String pageInfo)
	{
		super(wizard, pageInfo);
	}

	
	/**
	 * Simply sets up a text area to display a summary.
	 */
	protected JComponent createInfoPanel()
	{
		JPanel pagePanel = new JPanel();
		pagePanel.setLayout(new BorderLayout());

		String titleText = RB.getStringResource("SummaryHeader.txt");
		JLabel title = new JLabel(htmlText(boldText(titleText)));
		pagePanel.add(Util.addWhiteBorder(title, 5, 0, 5, 0), BorderLayout.NORTH);

		summaryArea = new JTextArea();
        summaryArea.setEditable(false);
       	// Line wrapping is off, so the word-wrap style below has no effect until wrapping is
       	// turned on.
       	summaryArea.setLineWrap(false);
		summaryArea.setWrapStyleWord (true);
        
        // Use the standard label font instead of the text area default.
        summaryArea.setFont(new JLabel().getFont());	
		
		JComponent comp =
			Util.addWhiteBorder(
				new JScrollPane(Util.addWhiteBorder(summaryArea, 5, 5, 0, 0)),
				0, 0, 15, 15);
		pagePanel.add(comp, BorderLayout.CENTER);
		return pagePanel;
	}

	
	/**
	 * If the caller has set the summary using the
	 * {@link #setSummary setSummary} method, then this returns that summary value.
	 * Otherwise, it simply returns the
	 * {@link Wizard#getSummary wizard.getSummary} value.
	 * @return  The summary text for this wizard.
	 */
	public String getSummary()
	{
		// A null summary means none was set explicitly, so the wizard's summary is used; an empty
		// string counts as set and shows an empty area.
		if(summary == null)
			return getWizard().getSummary();
		else
			return summary;
	}

	
	/**
	 * Allows this page to have its summary text explicitly set.
	 * By default, it uses the summary text returned by it's
	 * associated
	 * {@link #getWizard wizard}.
	 * However, setting the summary allows a Wizard to provide
	 * a summary that may be different from what it displays for
	 * its own summary.
	 * @param summary  The summary text for this page.
	 */
	public void setSummary(String summary)
	{
		this.summary = summary;
		// The text area is only created by createInfoPanel, so calling this before the panel
		// exists throws a NullPointerException.
		summaryArea.setText(summary);
	}

	
	public void showPage(int direction)
	{
		// The text is refreshed on every showing, so pages visited after a summary was built are
		// reflected each time the summary page appears.
		summaryArea.setText(getSummary());
		// Puts the caret at the start so the scroll pane shows the top of the summary rather than
		// its end.
		summaryArea.setCaretPosition(0);
		super.showPage(direction);
	}
	
		
}
