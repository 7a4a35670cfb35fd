package com.ralnoro.apps.citation.view.tbeans.html.filechooser.toolbar;

import com.ralnoro.apps.citation.view.tbeans.html.filechooser.report.ReportDestinationFolderChooser;
import com.ralnoro.servlet.tbeans.form.BaseChoiceBox;
import com.ralnoro.servlet.tbeans.form.html.CheckBox;
import com.ralnoro.servlet.tbeans.remotefileselector2.RemoteFileSelectorInterface;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.RB;
import com.ralnoro.servlet.tbeans.remotefileselector2.html.RemoteFileToolBar;

import java.io.IOException;
import java.util.Locale;

import javax.swing.DefaultComboBoxModel;

/**
 * The tool bar of the web viewer's repository file chooser: the location label and choice, the
 * up-one-level action and a "show descriptions" check box. The location shown is the folder of
 * the chooser's model.
 */
public class WRSRemoteFileToolbar extends RemoteFileToolBar
{
    private static final long serialVersionUID = 1L;

    private final ReportDestinationFolderChooser _chooser;

    public WRSRemoteFileToolbar(ReportDestinationFolderChooser chooser, Locale locale)
    {
        // No selector is passed; the location shown comes from the chooser's model instead.
        super((RemoteFileSelectorInterface) null, locale);
        _chooser = chooser;
        // The check box's name and id are the same string.
        CheckBox showDescription = new CheckBox(getId() + "_showDescription",
            RB.getStringResource("InformationServicesSelector.", "showDescription.txt", getLocale()), false);
        showDescription.setId(getId() + "_showDescription");
        setComponent("RFS_TOOLBAR_SHOWDESCRIPTION_COMPONENT", showDescription);
    }

    /** Shows the folder of the chooser's model as the one entry of the location choice. */
    @Override
    protected void prepareToWriteToolbar()
    {
        BaseChoiceBox navigator = (BaseChoiceBox) getComponent("RFS_TOOLBAR_LOCATION_CHOICE");
        // A tool bar without a location choice has nothing to fill.
        if (navigator == null)
            return;
        // A new model is built on every write, so the choice holds only the current folder, or
        // nothing when there is no model or location.
        DefaultComboBoxModel locations = new DefaultComboBoxModel();
        String location = _chooser == null || _chooser.getFileChooserModel() == null
            ? null : _chooser.getFileChooserModel().getLocation();
        if (location != null)
            locations.addElement(location);
        navigator.setModel(locations);
        if (locations.getSize() > 0)
        {
            // The first entry is selected only when one exists; an IOException leaves nothing
            // selected.
            try
            {
                navigator.setSelectedIndex(0);
            }
            catch (IOException e)
            {
                // nothing is shown selected
            }
        }
    }
}
