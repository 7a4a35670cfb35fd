package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class represents the wizard tab for viewing and editing a transformation
 * org server properties.
 */
public class TransformPropertyView
    extends WsDescriptionWizardTab
{
    private static final long serialVersionUID = 1L;

    /** The server object for an org server which references this tab. */
    protected Server m_server;

    /** The transformation associated with this tab. */
    protected Transformation m_transformation;

    /** The associated transformation prototype object. */
    protected Prototype m_transformationPrototype;

    /** The type of server. */
    protected int m_type;

    /** The view used to display the properties. */
    protected JPanel m_view;

    /** Localized resource bundle. */
    protected static final WAdminResource bundle =
        new WAdminResource(TransformPropertyView.class);

    /**
     * Constructor which performs creation and layout of widgets.
     * 
     * @param type
     *            The type of org server.
     * @param server
     *            The associated server object.
     */
    public TransformPropertyView(Server server, int type)
    {
        super(bundle.getString("TransformPropertyView.WizardTitle.txt"));

        m_server = server;
        m_type = type;

        _initialize();
        _layoutWidgets(false);
    }

    /**
     * Overrides the super method which is used for data exchange.
     * 
     * @param bSaveToModel
     *            True to read back from widgets and save model data.
     * 
     * @return Always false.
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        if (bSaveToModel)
        {
            // Type 1 saves inner view properties only when the view is a property view; a plain
            // panel shown when no properties exist has nothing to save.
            if (m_type == 1)
            {
                if (m_view instanceof PropertiesPropertyView)
                {
                    _setViewProperties();
                }
            }
        }
        else
        {
            getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Type 0 takes its transformation and prototype from wizard data set by earlier pages.
            if (m_type == 0)
            {
                WAWizardDialog parent =
                    (WAWizardDialog) getTopLevelAncestor();
                m_transformation = (Transformation)parent.getWizardData("Transformation");
                m_transformationPrototype =
                    (Prototype) parent.getWizardData("TransformationPrototype");
            }

            if (m_type == 1)
            {
                try
                {
                    List initProcessesList =
                        m_server.getDeployedComponent().getInitProcesses();

                    for (int ipIndex = 0; ipIndex < initProcessesList.size(); ipIndex++)
                    {
                        Transformation transform = (Transformation)initProcessesList.get(ipIndex);
                        // When several init processes match either role, the last match in the
                        // list wins.
                        if (transform.getTransformRole().equals("Load Balancing") || 
                        		transform.getTransformRole().equals("Initialization"))
                        {
                            m_transformation = transform;
                        }
                    }

                    // If no init process matches, m_transformation keeps its previous value, which
                    // may still be null.
                    m_transformationPrototype =
                        m_server.getTransformationPrototype(m_transformation,
                            getTopLevelAncestor());
                }
                catch (MdException exc)
                {
                    MessageUtil.displayMetadataExceptionMessage(exc,
                        "Accessing");
                }
                catch (RemoteException re) 
                { 
                    Workspace.getDefaultLogger().error("", re); 
                }
            }

            // Remove any existing view components and recreate them.
            removeAll();
            // The layout is rebuilt after loading so the inner view matches the newly read
            // prototype; true shows the no-properties message if none is found.
            _layoutWidgets(true);
            revalidate();

            // Loads values into the new inner view only after it exists.
            if (m_view instanceof PropertiesPropertyView)
            {
                ((PropertiesPropertyView) m_view).doDataExchange(false);
            }

            // The cursor is reset only on the load path; an unchecked exception before this leaves
            // the wait cursor showing.
            getTopLevelAncestor().setCursor(
                Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }

        return false;
    }

    /**
     * Overrides the super method which is used prior to wizard page exit.
     * 
     * @return True if valid data and page exit should continue.
     */
    @Override
    public boolean validateData()
    {
        // Allow the inner view to validate.
        if (m_view instanceof PropertiesPropertyView)
        {
            return ((PropertiesPropertyView) m_view).validateData();
        }

        return true;
    }

    /** Sets the metadata properties behind the inner view. */
    protected void _setViewProperties()
    {
        try
        {
            ((PropertiesPropertyView) m_view).setViewProperties();
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc,
                "Accessing");
        }
        catch (RemoteException re) 
        { 
            Workspace.getDefaultLogger().error("", re); 
        }
    }

    /**
     * Overrides the super method which is used before the wizard next button and
     * moving to the next page.
     */
    @Override
    public void onNext()
    {
        WAWizardDialog parent =
            (WAWizardDialog) getTopLevelAncestor();

        // Allow inner view a chance to exit.
        if (m_view instanceof PropertiesPropertyView)
        {
            ((PropertiesPropertyView) m_view).onNext();
        }

        try {
            List initProcessesList = (List) m_server.getDeployedComponent().getInitProcesses();
            // The transformation is added to the component's init processes only when it is
            // not already there.
            if (m_transformation != null)
            {
                if (!initProcessesList.contains(m_transformation))
                {
                    initProcessesList.add(m_transformation);
                }

                m_transformation.setUsingPrototype((Prototype) parent.getWizardData("TransformationPrototype"));
            }
        }
        catch (MdException exc)
        {
            MessageUtil.displayMetadataExceptionMessage(exc,
                "Accessing");
        }
        catch (RemoteException re) 
        { 
            Workspace.getDefaultLogger().error("", re); 
        }
        setConditionState("NEXT");
        // Wizard data is updated even when the metadata calls above failed.
        parent.replaceWizardData("Transformation", m_transformation);
    }

    /**
     * Overrides the super method allowing an associated view page a chance to
     * exit on back button.
     */
    @Override
    public void onBack()
    {
        if (m_view instanceof PropertiesPropertyView)
        {
            ((PropertiesPropertyView) m_view).onBack();
        }
    }

    /**
     * Overrides the super method allowing an associated view page to create a
     * finish string.
     * 
     * @return The string portion for this view used on the final wizard finish
     *         page.
     */
    @Override
    public String createFinishString()
    {
        String strFinish = "";

        // Allow inner view a chance to create its string.
        if (m_view instanceof PropertiesPropertyView)
        {
            strFinish +=
                ((PropertiesPropertyView) m_view).createFinishString();
        }

        return strFinish;
    }

    /**
     * Overrides the super class method.  Allows an associated view a
     * chance to specify its default component.
     * 
     * @return The default component from the associated view or null if no
     *         contained view or the view does not define one.
     */
    @Override
    public Component getDefaultFocusComponent()
    {
        Component comp = null;

        if (m_view instanceof PropertiesPropertyView)
        {
            comp = ((PropertiesPropertyView) m_view).getDefaultFocusComponent();
        }

        return comp;
    }

    /** May be called to notify the view to save any settings and clean up. */
    @Override
    public void saveSettingsAndCleanUp()
    {
        if (m_view instanceof PropertiesPropertyView)
        {
            ((PropertiesPropertyView) m_view).saveSettingsAndCleanUp();
        }
    }

    /** Initializes the widgets in the tab. */
    protected void _initialize()
    {
        setName(bundle.getString("ServerPropertyView.TabName.txt"));
    }

    /** Lay out the widgets on the tab. */
    protected void _layoutWidgets(boolean bShowErrorMessage)
    {
        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        int gridy = 0;

        PropertyGroup group = null;

        try
        {
            // Without a prototype the group stays null and the placeholder panel is shown instead.
            if (m_transformationPrototype != null)
            {
                group = m_transformationPrototype.getPrimaryPropertyGroup();
            }
        }
        catch (MdException exc)
        {
            exc.printStackTrace();
        }
        catch (RemoteException re) 
        { 
            Workspace.getDefaultLogger().error("", re); 
        }

        if (group != null)
        {
            // Create the inner property view.
            Hashtable propertiesTable = null;
            // Only type 0 passes wizard properties; type 1 passes null to the inner view.
            if (m_type == 0)
            {
                WAWizardDialog parent =
                    (WAWizardDialog) getTopLevelAncestor();
                propertiesTable =
                    (Hashtable) parent.getWizardData("Properties");
            }

            m_view =
                new PropertiesPropertyView(m_transformation, group, m_type,
                    propertiesTable, m_transformationPrototype);

            try
            {
                List extensionList = group.getExtensions();
                for (int extIndex = 0; extIndex < extensionList.size(); extIndex++)
                {
                    Extension extension = (Extension) extensionList.get(extIndex);

                    // Names are matched ignoring case; if an extension appears more than once, the
                    // last value sets the help.
                    if (extension.getName().equalsIgnoreCase("HelpSet"))
                    {
                        String strHelpSet = extension.getValue();
                        setHelpProduct(strHelpSet);
                    }
                    if (extension.getName().equalsIgnoreCase("HelpTopicSimple"))
                    {
                        String strHelpTopic = extension.getValue();
                        setHelpTopic(strHelpTopic);
                    }
                }
            }
            catch (MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc,
                    "Accessing");
            }
            catch (RemoteException re) 
            { 
                Workspace.getDefaultLogger().error("", re); 
            }

            ((PropertiesPropertyView) m_view).setMinimumViewHeight(250);
        }
        else
        {
            // There are no properties to show; a message is displayed only
            // when requested.
            m_view = new JPanel();
            // A fixed preferred size keeps the tab from collapsing when the panel is empty.
            m_view.setPreferredSize(new Dimension(475, 300));

            if (bShowErrorMessage)
                m_view.add(new JLabel(
                    bundle.getString("Common.UnableToShowProperties.txt")));
        }

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = gridy;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        // Top inset of 12 and right inset of 12 with no left inset around the inner view.
        gbc.insets = new Insets(12, 0, 0, 12);
        gridBagLayout.setConstraints(m_view, gbc);
        add(m_view);
    }
}
