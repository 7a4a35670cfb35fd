package com.ralnoro.console.plugins.services.deployment.ioc;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.deployment.Configuration;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.io.File;
import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**

 * Abstract deployment property tab used by the deployment file wizard.                       	<br>

 */
class AbstractPropertyTab extends WsDescriptionWizardTab {
  private static final long serialVersionUID = 7766330304872599862L;
  private final Configuration _configuration;

/**
 * Constructor for AbstractPropertyTab						       					     		<br>
 *										       							        <br>
 * @param configuration the Configuration	   	  						                        <br>
 * @param szPrompt the prompt							       			                        <br>
 *										       							        <br>
 * @exception         IllegalArgumentException iff the specified configuration is null.		<br>
 */
  AbstractPropertyTab(Configuration configuration, String szPrompt) {
    super(szPrompt);
    // A null configuration is rejected up front, so getConfiguration never returns null.
    if (configuration == null)
      throw new IllegalArgumentException(RB.getStringResource("IllegalArgument.specifyConfiguration.ex.txt"));
    _configuration = configuration;
    // Every tab shares the same help product; subclasses set only their own help topic.
    setHelpProduct(HelpKeys.get("p.services.help"));
  }

/**
 * Get the Configuration						       					 						<br>
 *										       							        <br>
 * @return the configuration									    							<br>
 */
  protected final Configuration getConfiguration() {
    return _configuration;
  }

/**
 * Move the view's data to the store when going to the next tab									<br>
 */
  public void onNext() {
    onTransition();
  }

/**
 * Move the view's data to the store when going to the previous tab								<br>
 */
  public void onBack() {
    onTransition();
  }

  /**
   * Going forward and going back both save the view into the configuration, so nothing typed is
   * lost when the user steps back.
   */
  private final void onTransition(){
    Exception exception = null;

    try {
      moveDataToStore();
    } catch (MdException ex) {
      exception = ex;
    } catch (RemoteException ex) {
      exception = ex;
    } finally {
      // A failed save is only logged, so the wizard still changes tab even when the store was not
      // updated.
      if (exception != null)
        Logger.getLogger(AbstractPropertyTab.class).error(RB.getStringResource("AbstractPropertyTab.moveDataToStore.ex.log"), exception);
    }
  }

/**
 * Get the file represented by the specified association.										<br>
 *  		        												  					     		<br>
 * @param   szAssociation the specified association                         					<br>
 *  		        												  					     		<br>
 * @return  the file, or null if none is set or it does not exist		                        <br>
 */
  protected File getDefaultFile(String szAssociation) {
    File file = null;
    // With no application defaults file, or no entry for the association, the result is null.
    WorkspaceFile appDefaultsFile = Workspace.getWorkspace().getAppDefaultsFile();
    if (appDefaultsFile != null) {
      String szPath = appDefaultsFile.getPropertyString(szAssociation);
      if (szPath != null) {
        file = new File(szPath);
        // A remembered path that no longer exists on disk is treated as if it were not set.
        if (!file.exists())
          file = null;
      }
    }
    return file;
  }

/**
 * Set the default file for the specified association.											<br>
 *  		        												  					     		<br>
 * @param szAssociation the specified association                         					<br>
 * @param file the file                         										        <br>
 *                                                                  							<br>
 */
  protected final void setDefaultFile(String szAssociation, File file) {
    // A null file or association is ignored, so nothing is written.
    if (file == null || szAssociation == null)
      return;
    WorkspaceFile appDefaultsFile = Workspace.getWorkspace().getAppDefaultsFile();
    if (appDefaultsFile != null) {
      String szPath = file.getAbsolutePath();
      appDefaultsFile.setPropertyString(szAssociation, szPath);
      // The path is saved right away, so it is remembered even if the wizard is cancelled later.
      appDefaultsFile.saveExisting();
    }
  }
}
