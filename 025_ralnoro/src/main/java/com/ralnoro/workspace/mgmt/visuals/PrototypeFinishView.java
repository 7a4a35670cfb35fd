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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 Wizard finish view for 'Define custom prototype' wizard.
 Used for showing the final summary of actions that can be 
 performed as a final step in the wizard
 */
public class PrototypeFinishView extends WAPropertyTab
{
   private static final long serialVersionUID = 1L;
    /** Text area to display introductory sentence(s) */
    protected WATextArea m_titleText;

    /** Text area to display summary text */
    protected WATextArea m_summaryText;

    /** Scroll pane for the summary */
    protected JScrollPane m_summaryPane;

    /** The resource bundle for this class */
    private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeFinishView.class);


    /** Public constructor  */
    public PrototypeFinishView()
    {
        _initialize();
        _layoutWidgets();
    }

    /**
     Method automatically invoked by the parent dialog to exchange data
     between the UI and the data model. Should be overridden by derived
     classes if they add their own data.
     @param bSaveToModel Value indicating direction of the data transfer.
     True implies transfer UI to model. False implies transfer model to UI (instantiate widgets),
     @return Flag indicating whether or not to block activation
     */
    public boolean doDataExchange (boolean bSaveToModel)
    {
        // Saving runs every metadata request under a wait cursor. If onCompletion throws, the
        // default cursor is never restored.
        if (bSaveToModel == true)
        {
            WAStandardDialog parent = (WAStandardDialog) getTopLevelAncestor ();
            parent.setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
            onCompletion();
            parent.setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
        }
        else
        {
            WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor ();
            m_summaryText.setText ("");

            // This reads the names that PrototypeCustomView.validateData published. If the page is
            // shown without that key present, list is null and size() throws.
            List list = (List )parent.getWizardData ("XMLNameList");

            for (int i = 0 ; i < list.size () ; i++)
            {
                String strName = (String)list.get(i);
               
                m_summaryText.append(strName + "\n");
            }
        }
        return (false);
    }

/**
 Method automatically invoked by the parent dialog when the 'Next'
 button is pressed. This is the typical place to perform any validation
 of the data on the current tab. If data validation is successful,
 this method should return true. If the data validation fails, this
 method should return false, after posting any appropriate error message.
 UI controls capable of changing focus should not be used in this method.
 The derived class should override this method.
     @return flag indicating if the current data is valid
 */
    public boolean validateData ()
    {
        return (true);
    }

    public void onCompletion ()
    {
        WAWizardDialog parent = (WAWizardDialog) getTopLevelAncestor ();

        // Each prepared XML string is sent as its own request. A failure on one is reported and
        // does not stop the rest, so the earlier ones stay applied.
        List xmlList = (List )parent.getWizardData ("XMLList");

        for (int i = 0 ; i < xmlList.size () ; i++)
        {
            String strXML = (String)xmlList.get(i);
            
            try
            {      
                Workspace.getMdFactory ().getOMIUtil ().DoRequest (strXML);
            }
            catch (Exception exc)
            {
                String strMessage = exc.getMessage ();
                
                // An MdException is shown as a definition error. Every other exception is shown
                // as a general failure of the request.
                if (exc instanceof MdException)
                    MessageUtil.displayMessage ("Your prototype is not correctly or completely defined! \n" + strMessage, 
                                                JOptionPane.ERROR_MESSAGE);
                else
                    MessageUtil.displayMessage ("Your prototype could not be applied! \n" + exc.toString (),
                                                JOptionPane.ERROR_MESSAGE);
            }
        }
    }

/**
 Method automatically invoked by the parent dialog when the user presses the
 'Next' button. This is the typical place to perform tab specific initialization
 for the next tab in sequence. For example, if there are dependencies on what
 is displayed on the 'Next' tab based on what the user selected on the current
 tab, this method should do any appropriate initialization. When this functionality
 is required, thetab class should override this method.
 */
    public void onNext ()
    {
    }

/**
 Method automatically invoked by the parent dialog when the user presses the
 'Back' button. This is the typical place to back out any functionality

 performed in the onNext () method. When this functionality is required,

 the tab class should override this method.

 */
    public void onBack ()
    {
    }

//
//    Private helper methods
//

/**
 * Initializes the dialog fields.
 */
    protected void _initialize()
    {
        setName (bundle.getString("PrototypeFinishView.TabName.txt"));

        // Intro text
        m_titleText = new WATextArea(bundle.getString("PrototypeFinishView.WizardTitle.txt"));

        m_titleText.setEditable (false);
        m_titleText.setLineWrap (true);
        m_titleText.setWrapStyleWord (true);
        m_titleText.setBorder (null);
        // The title area takes on the tab's background and loses its border, so it reads as plain
        // label text rather than as an input field.
        m_titleText.setBackground (getBackground ());

        // Summary text area
        m_summaryText = new WATextArea();

        m_summaryText.setEditable (false);
        m_summaryText.setBackground (getBackground ());

        m_summaryPane = new JScrollPane (m_summaryText, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        m_summaryPane.setBorder (BorderFactory.createLoweredBevelBorder ());
        m_summaryPane.setPreferredSize (new Dimension (315, 200));
        // The minimum height sits just below the preferred height, which stops the layout from
        // collapsing the summary pane when space is short.
        m_summaryPane.setMinimumSize (new Dimension (315, 190));
    }

/**
 * Lays out the tab.
 */
    protected void _layoutWidgets()
    {
        // Layout the dialog
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        // Establish where we are in the grid
        int gridy = 0;

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets (12, 12, 0, 12);
        gridBagLayout.setConstraints (m_titleText, gbc);
        add (m_titleText);
        gridy++;
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets (12, 12, 0, 12);
        gridBagLayout.setConstraints (m_summaryPane, gbc);
        add (m_summaryPane);
        gridy++;

        // Eater panel to that any extra space is distributed to the summary text area
        JPanel eaterPanel = new JPanel();
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets (12, 12, 12, 12);
        gridBagLayout.setConstraints (eaterPanel, gbc);
        add (eaterPanel);
    }
}
