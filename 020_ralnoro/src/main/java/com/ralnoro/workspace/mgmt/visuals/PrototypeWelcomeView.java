package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * The PrototypeWelcomeView displays some text.
 */
public class PrototypeWelcomeView extends WsDescriptionWizardTab
{
    private static final long serialVersionUID = 1L;

    // widgets
    protected Server m_server;
    protected WATextArea m_welcomeText;

    private static final WAdminResource bundle = WAdminResource.getBundle(PrototypeWelcomeView.class);

    /**
     * Wizard page that gives a brief welcome.
     * The constructor sets up the initial page of the wizard, and lays out the widgets.
     */
    public PrototypeWelcomeView()
    {
       super(bundle.getString("PrototypeWelcomeView.TabName.txt"));
       _initialize();
       _layoutWidgets();

    } //end constructor

   /**
     * This method handles user's 'next'. The welcome page has nothing to do.
     */
    @Override
    public void onNext()
    {

    } //end onNext

    /**
     * This method handles data exchange. The welcome page has nothing to do.
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        // The welcome page has no model, so nothing is exchanged in either direction.
        return false;
    } //end doDataExchange

     /**
     * This method validates data exchange into the UI. The welcome page has nothing to do.
     */
    @Override
    public boolean validateData()
    {
        // Always valid, so the user can always move past the welcome page.
        return true;
    }//end validate data

    /**
     * Local utility that initializes widgets.
     */
    protected void _initialize()
    {
        setName(bundle.getString("PrototypeWelcomeView.TabName.txt"));
        m_welcomeText = new WATextArea(bundle.getString("PrototypeWelcomeView.WizardTitle.txt"));
        m_welcomeText.setColumns(30);
        // The meaning of behavior value 1 is defined by WATextArea.
        m_welcomeText.setBehavior(1);
        m_welcomeText.setAutosize(true);

    }//end _initialize

    /**
     * Local utility that lays out the widgets.
     */
    protected void _layoutWidgets()
    {

        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);

        GridBagConstraints gbConstraints;
        int gridy = 0;

        //text box
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = gridy;
        gbConstraints.weightx = 1.0;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(m_welcomeText,gbConstraints);
        add(m_welcomeText);
        gridy++;

        //eater panel, eats left over space
        JPanel eaterPanel = new JPanel();
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridx = 0;
        gbConstraints.gridy = gridy;
        gbConstraints.weightx = 1.0;
        gbConstraints.weighty = 1.0;
        // This panel absorbs the extra vertical space so the welcome text stays at the top instead
        // of being centered.
        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.gridheight = GridBagConstraints.REMAINDER;
        gridBagLayout.setConstraints(eaterPanel,gbConstraints);
        add(eaterPanel);
    } //end _layoutWidgets

} //end PrototypeWelcomeView class
