package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.MetadataGeneralDetails;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JFrame;

import org.apache.logging.log4j.LogManager;

/**
 * A wizard that can be used to manually transition through a set of property
 * tabs.
 */
final class FolderWizard extends WAWizardDialog
{
  /**
   * The serial version UID
   */
  private static final long serialVersionUID = 3257569516283573557L;
  
  /**
   * This tab name is both the key of the completion tab and the target of the single NEXT
   * transition below; the two uses must stay equal.
   */
  private static final String TAB_NAME_COMPLETION  = "Completion";
  private static final String NEXT           = "NEXT";

  private static final String DEFAULT_TITLE  =
      RB.getStringResource("FolderWizard.title.txt");
  private FolderInterface _folder;

  /**
   * Creates a <code>FolderWizard</code> with the default title.
   * 
   * @param owner The top level frame which this wizard belongs to.
   * @param folder The folder used in this wizard. Cannot be <code>null</code>.
   * @throws IllegalArgumentException Thrown if the passed folder is
   *             <code>null</code>.
   */
  FolderWizard(JFrame owner, FolderInterface folder)
          throws IllegalArgumentException
  {
      this(owner, folder, DEFAULT_TITLE);
  }

  /**
   * Creates a <code>FolderWizard</code>.
   * 
   * @param owner The window from which the dialog is displayed. May be
   *            <code>null</code>.
   * @param folder The folder used in this wizard. Cannot be <code>null</code>.
   * @param title The title for the wizard.
   * @throws IllegalArgumentException Thrown if the passed folder is
   *             <code>null</code>.
   */
  FolderWizard(JFrame owner, FolderInterface folder,
          String title)
          throws IllegalArgumentException
  {
    super(owner, title, true);
    // The folder is checked before the model and tabs are built, so a null folder fails before any
    // tab is created.
    setFolder(folder);

    // Create the wizard model
    WATransitionWizardModel model = new WATransitionWizardModel();

    // Set the wizard model
    setWizardModel(model);

    Icon icon = Folder.getIcon(48,false);
    String strImageName = Folder.getIconName();
    // A null title falls back to the default, so the dialog and the tabs never show a null title.
    String strTitle = title == null ? DEFAULT_TITLE : title;
 
    // Add the tabs
    addWizardTabs(model, strTitle, strImageName, icon);
  }

  /**
   * Overrides method <code>setPreferredSize</code> in superclass to set
   * preferred size for panel of tabs, instead of dialog as a whole.
   * 
   * @see java.awt.Component#setPreferredSize(Dimension)
   */
  @Override
  public void setPreferredSize(Dimension dimension)
  {
      // Sizes only the tab panel; the dialog keeps its own layout around it.
      getMainPanel().setPreferredSize(dimension);
  }

  /**
   * Sets the folder for the wizard.
   * 
   * @param folder The folder for the wizard. Cannot be <code>null</code>.
   * @throws IllegalArgumentException Thrown if the passed folder is
   *             <code>null</code>.
   */
  private void setFolder(FolderInterface folder)
        throws IllegalArgumentException
  {
      if (folder == null)
          throw new IllegalArgumentException(
              RB.getStringResource("FolderWizard.invalidFolder.ex.txt"));

      // Set the folder
      _folder = folder;
  }
  
  /**
   * Adds the wizard tabs to the wizard.
   * 
   * @param model The wizard transition model.
   * @param title The title to display.
   * @param imageFileName The name of the image to display in the wizard.
   * @param icon An icon to display in the wizard.
   * <br><b>Exceptions:</b>
   * java.lang.IllegalArgumentException
   * <br>thrown if the tabs cannot be created.
   */
  private void addWizardTabs(
                             WATransitionWizardModel model,
                             String title,
                             String imageFileName,
                             Icon icon) throws java.lang.IllegalArgumentException
  {
      try
      {
          setTitle(title);
  
          MetadataGeneralDetails nameDescription = new MetadataGeneralDetails(_folder);

          WAPropertyTab propertyTab =
              new GeneralPropertyView(nameDescription, 0, icon, new Folder());

          propertyTab.setHelpProduct(HelpKeys.get("p.publish.help"));
          propertyTab.setHelpTopic(HelpKeys.get("t.general_folder_wizard.help"));
          
          // The General tab is the starting point of the model
          addTab(title, GeneralPropertyView.class.getName(), propertyTab, imageFileName, icon);
  
          // The completion tab's name must match TAB_NAME_COMPLETION so the transition from the
          // General tab can find it.
          addTab(title, TAB_NAME_COMPLETION, new FolderSummaryPropertyTab(_folder),
                  imageFileName, icon);
  
          // Create the transitions for the model section
          String transitions[][] =
          {
            {
                    GeneralPropertyView.class.getName(), NEXT,
                    TAB_NAME_COMPLETION
            }
          };
          model.addTransitions(transitions);
      }
      catch (IllegalArgumentException e)
      {
          // Log the error and exception string from the exception
          LogManager.getLogger(FolderWizard.class).error(
              RB.getStringResource("FolderWizard.create.ex.txt"),
              e);
          // The exception is logged and then thrown again, so construction still fails for the
          // caller.
          throw e;
      }
  }
}
