package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

public class DeploymentDecorator extends AbstractDecoratorElement
{
  private static final WAdminResource bundle = WAdminResource.getBundle(DeploymentDecorator.class);

  /**
   * Matched without regard to case; a blank role matches too.
   */
  public static final String DISTUDIO_JFJOBROLE = "SCHEDULER_JOB";

  /**
   * Gets the icon for the Deployment state of the specified object
   */
  public boolean decorateIcon(DecoratableIcon icon, SimpleObject obj)
    throws ServiceException, java.rmi.RemoteException
  {
    Filter f = new Filter();
    f.setOMRTemplate(
      "<Templates>"+
      "<Job><JFJobs></JFJobs><TransformationSources/></Job>"+
      "<JFJob Id=\"\" TransformRole=\"\"></JFJob>"+
      "<ClassifierMap PublicType=\"\"/>"+
      "</Templates>");
    f.setOMRFlags(-2147483644);

    String key = obj.getID()+"/"+obj.getMetadataType();
    BrowseMetadataInterface meta = m_server.browseFetch(key, f);
    // look for JFJobs association; if one exists, the job is deployed
    boolean bDeployed;

    // A scheduled job takes priority; the stored-process check below runs only if this is false.
    bDeployed = decorateForScheduledJob(meta);
    if (bDeployed)
    {
      icon.setSEDecoration(bundle.getIcon("Decorator.Deployed.image"));
      return bDeployed;
    }

    // Nope; this job isn't deployed as a scheduled job.
    // Now look at the sources for a stored process.
    java.util.List lSources = (java.util.List)meta.get("TransformationSources");

    if (lSources != null)
    {
      PROCESS_SOURCES:
      for (int ii = 0; ii < lSources.size(); ii++)
      {
        BrowseMetadataInterface oSource = (BrowseMetadataInterface)lSources.get(ii);
        String sMetaType = oSource.getSmartType();

        if ("StoredProcess".equals(sMetaType))
        {
          // Stored process found!
          bDeployed = true;
          // The first stored process is enough; the remaining sources are not checked.
          break PROCESS_SOURCES;
        }
      }
    }

    if (bDeployed)
    {
      icon.setSEDecoration(bundle.getIcon("Decorator.Deployed.image"));
    }
    return bDeployed;
  }

  /**
   * Return true if any of the job's JFJobs is a DI Studio scheduled job,
   * so that it can be decorated as a deployed job.
   */
  private boolean decorateForScheduledJob(BrowseMetadataInterface oJob)
  {
    boolean bDIStudioJFJob = false;
    String sTransformRole;
    java.util.List alJFJobs;

    // A null list means no JFJobs, so the result is false.
    alJFJobs = (java.util.List)oJob.get("JFJobs");

    if (alJFJobs == null) return bDIStudioJFJob;

    // The loop visits every JFJob even after a match; the result is true if any of them matches.
    for (int ii = 0; ii < alJFJobs.size(); ii++)
    {
      BrowseMetadataInterface oJFJob = (BrowseMetadataInterface)alJFJobs.get(ii);
      boolean bCurJFJob;
      sTransformRole = (String)oJFJob.get("TransformRole");
      bCurJFJob = isDIStudioJFJob(sTransformRole);
      if (bCurJFJob)
        bDIStudioJFJob = true;
    }
    return bDIStudioJFJob;
  }

  /**
   * Given a transform role, return true if it is the DI Studio
   * scheduleable job.
   */
  public static boolean isDIStudioJFJob(String sTransformRole)
  {
    // Throws NullPointerException on a null role. An empty or whitespace-only role counts as the
    // scheduler role.
    if (sTransformRole.trim().length() == 0)
      return true;

    if (sTransformRole.compareToIgnoreCase(DISTUDIO_JFJOBROLE) == 0)
      return true;
    return false;
  }
}
