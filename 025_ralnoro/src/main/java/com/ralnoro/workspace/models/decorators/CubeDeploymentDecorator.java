/*
 * Marks a job as deployed with a south-east badge when the server reports at least one JFJobs
 * association for it. The template also requests TransformationSources and a ClassifierMap type,
 * but only JFJobs is read.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

public class CubeDeploymentDecorator extends AbstractDecoratorElement
{
  private static final WAdminResource bundle = WAdminResource.getBundle(CubeDeploymentDecorator.class);

  /**
   * Gets the icon for the Deployment state of the specified object
   */
  public boolean decorateIcon(DecoratableIcon icon, SimpleObject obj)
    throws ServiceException, java.rmi.RemoteException
  {
    Filter f = new Filter();
    f.setOMRTemplate(
      "<Templates>"+
      "<Job><JFJobs/><TransformationSources/></Job>"+
      "<ClassifierMap PublicType=\"\"/>"+
      "</Templates>");
    f.setOMRFlags(-2147483644);

    // The key is the ID plus "/" plus the metadata type, the same form the other decorators pass
    // to browseFetch.
    String key = obj.getID()+"/"+obj.getMetadataType();
    BrowseMetadataInterface meta = m_server.browseFetch(key, f);
    // look for JFJobs association; if one exists, the job is deployed
    boolean bDeployed = false;
    java.util.List lJFJobs = (java.util.List)meta.get("JFJobs");
    // A missing list and an empty list both mean not deployed; the contents of each job entry are
    // not inspected.
    if (lJFJobs != null && ! lJFJobs.isEmpty())
    {
      // Launchable job.
      bDeployed = true;
    }
    if (bDeployed)
    {
      icon.setSEDecoration(bundle.getIcon("Decorator.CubeJobDeployed.image"));
    }
    return bDeployed;
  }
}
