/*
 * Shows one wizard page offering three radio buttons, Foundation, Project and Custom, each with a
 * read-only description, and records which repository type the user picked. The constructor loads
 * the existing repositories through the OMI connection in _initialize, which sets each option's
 * starting state. _layoutWidgets then places those widgets, so it must run second. validateData
 * checks the chosen type against the cached repository list and the connected user's permissions,
 * and sets the wizard condition to "NEXT" or "PROJECT". onNext then writes the choice into the
 * parent wizard's data under the key "Type".
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.mgmt.RepositoryUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
* This panel determines the type of repository to create.
* If a Foundation repository already exists a Project or Custom
* repository must be chosen.  When no repositories exist, the only valid
* choice is Foundation.
*/
public class RepositoryTypeView extends WsDescriptionWizardTab
{
	private static final long serialVersionUID = 1L;
	protected JRadioButton m_foundationOption;
    protected JRadioButton m_projectOption;
    protected JRadioButton m_customOption;
    protected WATextArea m_foundationText;
    protected WATextArea m_projectText;
    protected WATextArea m_customText;

    /**
     * Connection used once, in _initialize, to list the repositories.
     */
    protected IOMI m_omiConnection;
    /**
     * Filled once at construction and never refreshed; it stays null when the repository lookup
     * throws, and validateData reads this same snapshot.
     */
    protected Repository[] reposArray;

    /**
     * Shared by all instances to look up every label, description and message text on this page.
     */
    protected final static WAdminResource bundle = new WAdminResource(RepositoryTypeView.class);

    /**
     * The description passed to the superclass is resolved from the bundle before any widget
     * exists. _initialize must come before _layoutWidgets because the layout adds the option and
     * text fields that _initialize creates.
     */
    public RepositoryTypeView(IOMI omiConnection)
    {
        super(bundle.getString("NewReposWizard.TypeTab.Description.txt"));
        m_omiConnection=omiConnection;
        _initialize();
        _layoutWidgets();
    }

    /**
     * Does no exchange in either direction and always reports false, whatever the bSaveToModel
     * flag is.
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        return false;
    }
    @Override
    public boolean validateData()
    {
        if (m_foundationOption.isSelected())
        {
            boolean Fexists=false;
            // Repeats the Foundation scan from _initialize on the cached array, so a second
            // Foundation repository is refused even when the disabled button was somehow selected.
            if (reposArray != null)
            {
                int repcount=reposArray.length;
                for (int i=0; ((i<repcount)&&!Fexists); i++)
                {
                    Repository rep=reposArray[i];
                    String repType= rep.getType();
                    // The type match ignores case, so "Foundation" and "FOUNDATION" both count;
                    // the loop stops at the first match.
                    if (repType.equalsIgnoreCase("FOUNDATION"))
                    {
                        Fexists=true;
                    }
                }
            }
            if (Fexists)
            {

                MessageUtil.displayMessage
                    (bundle.getString("NewReposWizard.TypeTab.MultipleFoundations.txt"),
                                      bundle.getString("NewReposWizard.TypeTab.MultipleFoundations.Title.txt"),
                                      0);
                return false;
            }
            //check if unrestricted is by configfile.
            boolean isUnrestrictedbyFile = true;
            RepositoryUtil.ConnectedIdentityInfo connUserInfo = null;
            // Any exception while reading the connected identity is treated as "permission
            // unknown", and the Foundation choice is refused.
            try
            {
                connUserInfo = new RepositoryUtil.ConnectedIdentityInfo(Workspace.getMdFactory());
            }
            catch (Exception e)
            {
                MessageUtil.displayMessage( bundle.getString("NewReposWizard.TypeTab.UnrestrictedUser.FoundationError.txt"), bundle.getString("NewReposWizard.UnableToDetermineAdminPermission.Error.txt"), 0);
                return false;
            }

            // an unrestricted user whose unrestricted status does not come from the config file is refused
            if (connUserInfo.m_UserClass.indexOf("Unrestricted") != -1 && connUserInfo.m_UnrestrictedSource != null && connUserInfo.m_UnrestrictedSource.indexOf("ConfigFile") == -1)
                isUnrestrictedbyFile = false;

            if (!isUnrestrictedbyFile)
            {
                MessageUtil.displayMessage( bundle.getString("NewReposWizard.TypeTab.UnrestrictedUser.FoundationError.txt"), bundle.getString("NewReposWizard.UserNotAuthorized.Descripton.txt"), 0);
                return false;
            }

            setConditionState("NEXT");

        }else if (m_customOption.isSelected())
        {
            // Custom repositories require the connected user to be authorized on the BIP service;
            // a failed check shows the exception's localized text and keeps the page open.
            try
            {
                boolean isAuthorized = RepositoryUtil.isConnectedUserAuthorizedOnBIPService(Workspace.getMdFactory());
                if(!isAuthorized)
                {
                    MessageUtil.displayMessage(bundle.getString("NewReposWizard.UserNotAuthorized.Error.txt"), bundle.getString("NewReposWizard.UserNotAuthorized.Descripton.txt"), 0);
                    return false;
                }
            }
            catch (Exception e)
            {
                MessageUtil.displayMessage(e.getLocalizedMessage(), 0, -1);
                return false;
            }
            setConditionState("NEXT");
        }
        else if (m_projectOption.isSelected())
        {
            //Project
            setConditionState("PROJECT");
        }
        return true;
    }
    @Override
    public void onNext()
    {
        // Assumes the page is hosted inside a WAWizardDialog; otherwise the cast throws.
        WAWizardDialog parent =
			(WAWizardDialog)getTopLevelAncestor();

        if (m_projectOption.isSelected())
        {
            parent.replaceWizardData("Type","Project");
        } else
        if (m_foundationOption.isSelected()){
            parent.replaceWizardData("Type","Foundation");
        } else
        {
            parent.replaceWizardData("Type","Custom");
        }
    }

    //
    // protected methods
    //


    protected void _initialize()
    {
        // enable/disable components where appropriate here.
        reposArray = null;
        try
        {
            // On failure a message is shown only when the exception has text; otherwise the stack
            // trace is printed, and in both cases reposArray stays null.
            reposArray = Repository.getRepositories(m_omiConnection);
        } catch (Exception e)
        {
            String strMessage=e.getMessage();
            if (strMessage != null)
            {
                MessageUtil.displayMessage(strMessage);
            } else
            {
                e.printStackTrace();
            }

        }
        boolean Fexists=false;
        if (reposArray != null)
        {
            int repcount=reposArray.length;
            for (int i=0; ((i<repcount)&&!Fexists); i++)
            {
                Repository rep=reposArray[i];
                String repType= rep.getType();
                if (repType.equalsIgnoreCase("FOUNDATION"))
                {
                    Fexists=true;
                }
            }
        }
        // The text given to the constructor is set again by MnemonicModel from the same key, which
        // also assigns the keyboard mnemonic.
        m_foundationOption=new JRadioButton(bundle.getString("NewReposWizard.NewReposTypeTab.Foundation.txt"));
        MnemonicModel.setButtonTextAndMnemonic(
    		    m_foundationOption,
    		    bundle.getString("NewReposWizard.NewReposTypeTab.Foundation.txt"));
        m_customOption=new JRadioButton(bundle.getString("NewReposWizard.NewReposTypeTab.Custom.txt"));
        MnemonicModel.setButtonTextAndMnemonic(
        		m_customOption,
        		bundle.getString("NewReposWizard.NewReposTypeTab.Custom.txt"));

        m_projectOption=new JRadioButton(bundle.getString("NewReposWizard.NewReposTypeTab.Project.txt"));
        MnemonicModel.setButtonTextAndMnemonic(
        		m_projectOption,
        		bundle.getString("NewReposWizard.NewReposTypeTab.Project.txt"));
        // Grouping makes the three options mutually exclusive, so exactly one stays selected once
        // the defaults below are applied.
        ButtonGroup buttonGroup=new ButtonGroup();
        buttonGroup.add(m_foundationOption);
        buttonGroup.add(m_customOption);
        buttonGroup.add(m_projectOption);

        m_foundationText=new WATextArea(bundle.getString("NewReposWizard.NewReposTypeTab.FoundationDesc.txt"));
        m_foundationText.setEditable(false);
        m_foundationText.setLineWrap(true);
        m_foundationText.setWrapStyleWord(true);
        m_foundationText.setBorder(null);
        // Matching the panel background and removing the border makes the read-only area look like
        // a plain label.
        m_foundationText.setBackground(this.getBackground());
        m_foundationText.setBehavior(1);
        
        m_projectText=new WATextArea(bundle.getString("NewReposWizard.NewReposTypeTab.ProjectDesc.txt"));
        m_projectText.setEditable(false);
        m_projectText.setLineWrap(true);
        m_projectText.setWrapStyleWord(true);
        m_projectText.setBorder(null);
        m_projectText.setBackground(this.getBackground());
        m_projectText.setBehavior(1);
        
        m_customText=new WATextArea(bundle.getString("NewReposWizard.NewReposTypeTab.CustomDesc.txt"));
        m_customText.setLineWrap(true);
        m_customText.setWrapStyleWord(true);
        m_customText.setBorder(null);
        m_customText.setBackground(this.getBackground());
        m_customText.setBehavior(1);

        // With an existing Foundation repository, Custom becomes the default and Foundation cannot
        // be chosen; otherwise Foundation is the default.
        if(Fexists)
        {
            m_foundationOption.setSelected(false);
            m_foundationOption.setEnabled(false);
            m_foundationText.setEnabled(false);
            m_customOption.setSelected(true);
        }else
        {
            m_foundationOption.setSelected(true);
            m_customOption.setSelected(false);
        }
        m_projectOption.setSelected(false);
        // A null array, from a failed lookup, is handled the same as an empty one, so Foundation
        // is left as the only enabled choice.
        if(reposArray == null || reposArray.length == 0)
        {
            // without existing repositories only Foundation can be chosen
            m_customOption.setEnabled(false);
            m_customText.setEnabled(false);
            m_projectOption.setEnabled(false);
            m_projectText.setEnabled(false);
        }
    }

    protected void _layoutWidgets()
    {
        // Builds a two-column grid with rows 0 to 2. Each option sits top-left in column 0, and
        // its description fills the rest of the row in column 1, where weightx makes it take all
        // spare width.
        GridBagLayout gridBagLayout=new GridBagLayout();
        this.setLayout(gridBagLayout);
        GridBagConstraints gbc;

        gbc=new GridBagConstraints();
        gbc.gridx=0;
        gbc.gridy=0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets=new Insets(5,0,12,0);
        gridBagLayout.setConstraints(m_foundationOption,gbc);
        this.add(m_foundationOption);

        gbc=new GridBagConstraints();
        gbc.gridx=1;
        gbc.gridy=0;
        gbc.weightx=1.0;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets=new Insets(5,0,12,0);
        gridBagLayout.setConstraints(m_foundationText,gbc);
        this.add(m_foundationText);

        gbc=new GridBagConstraints();
        gbc.gridx=0;
        gbc.gridy=1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets=new Insets(10,0,12,0);
        gridBagLayout.setConstraints(m_projectOption,gbc);
        this.add(m_projectOption);

        gbc=new GridBagConstraints();
        gbc.gridx=1;
        gbc.gridy=1;
        gbc.weightx=1.0;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets=new Insets(10,0,12,0);
        gridBagLayout.setConstraints(m_projectText,gbc);
        this.add(m_projectText);

        gbc=new GridBagConstraints();
        gbc.gridx=0;
        gbc.gridy=2;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets=new Insets(10,0,12,0);
        gridBagLayout.setConstraints(m_customOption,gbc);
        this.add(m_customOption);

        gbc=new GridBagConstraints();
        gbc.gridx=1;
        gbc.gridy=2;
        gbc.weightx=1.0;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets=new Insets(10,0,12,0);
        gridBagLayout.setConstraints(m_customText,gbc);
        this.add(m_customText);

        // The empty panel in row 3 takes all spare vertical space through weighty, which keeps the
        // three option rows packed at the top.
        JPanel eaterPanel = new JPanel();
        gbc=new GridBagConstraints();
        gbc.gridx=0;
        gbc.gridy=3;
        gbc.weightx=1.0;
        gbc.weighty=1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
        gbc.gridheight=GridBagConstraints.REMAINDER;
        gbc.insets=new Insets(12, 12,12,12);
        gridBagLayout.setConstraints(eaterPanel,gbc);
        this.add(eaterPanel);

    }

    @Override
    public Component getDefaultFocusComponent()
    {
        if (m_customOption.isSelected())
        {
            return m_customOption;
        }
        else if (m_projectOption.isSelected())
        {
            return m_projectOption;
        }
        return m_foundationOption;
    }
}
