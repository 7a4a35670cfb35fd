package com.ralnoro.workspace.plugins;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

/**
 * A plug-in of the metadata export wizard: it is listed under its category (a dotted path), adds
 * its own tabs to the wizard after the selection tab, and writes the metadata out when the wizard
 * finishes.
 */
public interface MetadataExporterInterface extends PluginInterface
{
    /** @return the dotted path of tree nodes the plug-in is listed under */
    public String getCategory();

    /** @return the text shown when the user asks for information about the named entry */
    public String getInformation(String sName);

    /** Tells the plug-in whether to show its own repository selection tab. */
    public void setUseRepositoryPanel(boolean bUse);

    /** @return the name of the first tab the plug-in adds to the wizard */
    public String getInitialTabName();

    /** Adds the plug-in's tabs and transitions to the wizard. */
    public void initializeWizard(WAWizardDialog wizard, WATransitionWizardModel model);

    /** Gives the plug-in the connection to the metadata server. */
    public void setCMRHandle(IOMI omi);

    /** @return text appended to the wizard's finish summary, or null */
    public String getFinishString();

    /**
     * Exports the metadata; fails with a message "WriteXMLError" when the file could not be
     * written, "NoExportedXML" when there was nothing to export.
     */
    public void exportMetadata() throws Exception;
}
