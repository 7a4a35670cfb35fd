/*
 * Final wizard page that lists the names stored under wizard data "XMLNameList" when loaded, and
 * on save sends each XML string stored under "XMLList" to the metadata server through the OMI
 * utility. The cursor shows a wait state while the requests run, and each failed request gets its
 * own message dialog. The constructor must build the widgets before laying them out, because the
 * layout adds the fields that _initialize creates. The title, the summary pane and a filler panel
 * are stacked in one GridBagLayout column.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class PrototypeFinishView extends WAPropertyTab {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Read-only, word-wrapped title text that takes the panel's background and has no border, so
	 * it reads like a label.
	 */
	protected WATextArea m_titleText;
    protected WATextArea m_summaryText;
    protected JScrollPane m_summaryPane;
    
    /**
     * Resource bundle for this class's tab name and title text.
     */
    private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeFinishView.class);

    public PrototypeFinishView() {
        // Must run before _layoutWidgets; otherwise the layout would add null components.
        _initialize();
        _layoutWidgets();
    }


    /**
     * populates the components or retrieves values from the components
     * @param bSaveToModel indicates whether the data in the components is loaded (false) or stored (true)
     */
    public boolean doDataExchange(boolean bSaveToModel) {
        // True means the user finished the wizard, so the requests are sent; false means the page
        // is being shown and only the summary is filled.
        if (bSaveToModel) {
            ((WAStandardDialog)getTopLevelAncestor()).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            onCompletion();
            ((WAStandardDialog)getTopLevelAncestor()).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
        else {
            // load
            WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
            // Cleared first so that showing the page again does not append the names a second
            // time.
            m_summaryText.setText("");
            // The list's elements are cast to String, one per line.
            List l = (List)parent.getWizardData("XMLNameList");
            for (int x = 0; x < l.size(); x++) {
                String strName = (String)l.get(x);
                // For example, a list of "A" and "B" yields the text "A\nB\n".
                m_summaryText.append(strName + "\n");
            }

        }

        return false;
    }

    public boolean validateData() {
        // This page never blocks finishing.
        return true;
    }

    /**
     * Sends each collected XML request to the metadata server
     */
    public void onCompletion() {
        // The parent dialog's wizard data is the shared store the earlier pages filled.
        WAWizardDialog parent = (WAWizardDialog)getTopLevelAncestor();
        List xmlList = (List)parent.getWizardData("XMLList");
        // Requests are sent one at a time, in list order. A failure only shows a dialog, and the
        // loop goes on with the next XML string.
        for (int x = 0; x < xmlList.size(); x++) {
            String strXML = (String)xmlList.get(x);
        	try
        	{
                Workspace.getMdFactory().getOMIUtil().DoRequest(strXML);	        		        		
        	}
        	catch (Exception exc) {
        		// The message may be null. The MdException branch appends it as it is.
        		String strMessage = exc.getMessage();
                // MdException shows a prototype message; any other exception shows its own message.
                if (exc instanceof MdException) {
            		// catch specific exception case if prototype does not contain correct options
            		MessageUtil.displayMessage("Your prototype is not correctly or completely defined! \n" + //$NON-NLS-1$
                            strMessage, 0);
                }
                else {
                    // Non-metadata failures fall back to exc.toString() when there is no message,
                    // so the dialog still names the exception.
                    MessageUtil.displayMessage("The prototype request could not be sent! \n" + //$NON-NLS-1$
                            (strMessage != null ? strMessage : exc.toString()), 0);
                }

        	}
        }
    }

    /**
     * Called when Next button is pressed
     */
    public void onNext() {
    }
    
    /**
     * Called when Back button is pressed
     */
    public void onBack() {
    }
    

    /**
     * Initializes variables used in the gui should be done first
     */
    protected void _initialize() {
        // The tab name comes from the bundle.
        setName(bundle.getString("PrototypeFinishView.TabName.txt")); //$NON-NLS-1$
        m_titleText = new WATextArea(bundle.getString("PrototypeFinishView.WizardTitle.txt")); //$NON-NLS-1$
        m_titleText.setEditable(false);
        m_titleText.setLineWrap(true);
        m_titleText.setWrapStyleWord(true);
        m_titleText.setBorder(null);
        m_titleText.setBackground(getBackground());

        // The summary area is filled in doDataExchange and is not editable.
        m_summaryText = new WATextArea();
        m_summaryText.setEditable(false);
        m_summaryText.setBackground(getBackground());

        // create the scroll pane for our listitems
        m_summaryPane = new JScrollPane(
        		m_summaryText,
                ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_summaryPane.setBorder(BorderFactory.createLoweredBevelBorder());
        // The preferred size is 315x200 and the minimum is 315x190, which keeps the pane from
        // collapsing when GridBagLayout runs short of room.
        m_summaryPane.setPreferredSize(new Dimension(315, 200));
       	m_summaryPane.setMinimumSize(new Dimension(315, 190));
    }

    /**
     * Does the layout of all the components created, should be done after creating widgets
     */
    protected void _layoutWidgets() {
        GridBagLayout gridBagLayout = new GridBagLayout();
        GridBagConstraints g = null;
        int y = 0;
        setLayout(gridBagLayout);

        g = new GridBagConstraints();
        // Row 0 holds the title, left-aligned, spanning the full width and stretched horizontally,
        // with 12-pixel insets on the top and sides.
        g.gridx = 0; g.gridy = y; g.weightx = 1; g.anchor = GridBagConstraints.WEST; g.gridwidth = GridBagConstraints.REMAINDER;
        g.fill = GridBagConstraints.HORIZONTAL;  g.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_titleText, g);
        add(m_titleText);
        y++;

        g = new GridBagConstraints();
        // Row 1 holds the summary pane. It has no weighty, so it keeps its preferred height.
        g.gridx = 0; g.gridy = y; g.weightx = 1; g.gridwidth = GridBagConstraints.REMAINDER;
        g.fill = GridBagConstraints.HORIZONTAL;  g.insets = new Insets(12, 12, 0, 12);
        gridBagLayout.setConstraints(m_summaryPane, g);
        add(m_summaryPane);
        y++;

        // The filler is the only row with weighty 1, so all extra height goes to it and the rows
        // above stay packed at the top.
        JPanel eaterPanel = new JPanel(); // something to eat extra space
        g = new GridBagConstraints();
        g.gridx = 0; g.gridy = y;  g.weightx = 1; g.weighty = 1;  g.fill = GridBagConstraints.BOTH;
        g.gridwidth = GridBagConstraints.REMAINDER; g.gridheight = GridBagConstraints.REMAINDER; g.insets = new Insets(12, 12, 12, 12);
        gridBagLayout.setConstraints(eaterPanel,g);
        add(eaterPanel);
    }

}
