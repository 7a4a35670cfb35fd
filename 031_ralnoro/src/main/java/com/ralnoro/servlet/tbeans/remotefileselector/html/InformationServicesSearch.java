/*
 * Sets up a remote file search against Information Services. Each constructor passes a search
 * model to the superclass; the model is built from a repository or a user context, or is supplied
 * directly. initialize then fills in default transforms and localized labels for whichever of the
 * two arrays was passed as null. After the model is configured, a details column model is built
 * that leaves out the drillable and description columns. Each constructor shown here, except the
 * no-argument one, goes through initialize, which assigns a generated id with the issrch prefix;
 * the no-argument constructor sets that id itself.
 */
package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.swing.models.remotefileselector.RemoteFileDrillableToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataNameToStringTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFilePathToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFileSearchModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModel;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesAuthorToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesDescriptionToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesKeywordsToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModTimeToDateTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesSearchModel;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import javax.swing.table.TableModel;

/**
 * An implementation of <code>BaseRemoteFileSearch</code> that searches
 * the Information Services for file objects.
 *
 * @see com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesSearchModel
 *
 */

public class InformationServicesSearch
        extends RemoteFileSearch
{
  /**
   * Prefix combined with a per-column suffix when labels are looked up in the resource bundle.
   */
  public static final String RB_KEY = ("InformationServicesSearch.");

  public InformationServicesSearch()
  {
    this.setId(Util.getName("issrch"));
  }

  public InformationServicesSearch(RepositoryInterface repository)
  {
    // Null transforms and labels make initialize apply both defaults.
    this(repository, null, null);
  }

  public InformationServicesSearch(RepositoryInterface repository,
                                   TransformInterface[] transforms,
                                   String[] columnLabels)
  {
    super(new InformationServicesSearchModel(repository),
          transforms, columnLabels);
    // Runs after the superclass has received the model, so the defaults are applied to the model
    // that getModel returns.
    initialize(transforms, columnLabels);
  }

  public InformationServicesSearch(RemoteFileSearchModelInterface model,
                                   TransformInterface[] transforms,
                                   String[] columnLabels)
  {
    super(model, transforms, columnLabels);
    initialize(transforms, columnLabels);
  }

  public InformationServicesSearch(UserContextInterface user,
                                   TransformInterface[] transforms,
                                   String[] columnLabels)
  {
    super(new InformationServicesSearchModel(user),
          transforms, columnLabels);
    initialize(transforms, columnLabels);
  }

  private void initialize(TransformInterface[] transforms, String[] columnLabels)
  {
    // The shared model field is refreshed from getModel. A null model skips the defaults and the
    // column model, but the id is still assigned.
    model = this.getModel();
    if (model != null)
    {
      // Only a null array is replaced by its default; an array the caller supplied is not touched
      // here.
      if (transforms == null)
      {
        model.setTransforms(getTransforms());
      }
      if (columnLabels == null)
      {
        model.setColumnNames(getColumnLabels());
      }
      // Built after the transforms and labels are set, because it reads both back from the model.
      _createDetailsComponentDefaultColumnModel(model);
    }
    this.setId(Util.getName("issrch"));
  }

  /**setRepository sets the repository that will be managed by the underlying
   * model.
   * If models are not initialized, they are created with default values.
   * @param repository the repository to be managed.
   *
   */
  public void setRepository(RepositoryInterface repository)
  {
    // With no model yet, a server model with an empty start path is created around a new search
    // model for the repository. It is given the defaults and installed, and its column model is
    // derived from it.
    model = this.getModel();
    if (model == null)
    {
      model = new RemoteFileServerModel("",
                                        new InformationServicesSearchModel(repository));
      model.setTransforms(getTransforms());
      model.setColumnNames(getColumnLabels());
      this.setModel(model);
      _createDetailsComponentDefaultColumnModel(model);
    }
    else
    {
      // Otherwise the repository goes to the existing inner model, which must be an
      // InformationServicesSearchModel for the cast to succeed.
      RemoteFileSearchModelInterface m = (RemoteFileSearchModelInterface) model.getModel();
      if (m == null)
      {
        m = new InformationServicesSearchModel(repository);
      }
      ((InformationServicesSearchModel) m).setRepository(repository);
    }
  }

  /** getRepository returns the repository managed be the underlying model, or
   *  NULL.
   */
  public RepositoryInterface getRepository()
  {
    RepositoryInterface repository = null;

    // Returns null when there is no model. The inner model is cast to
    // InformationServicesSearchModel, so a model of any other kind raises a ClassCastException.
    model = this.getModel();
    if (model != null)
    {
      repository = ((InformationServicesSearchModel) model.getModel()).getRepository();
    }
    return repository;
  }

  private void _createDetailsComponentDefaultColumnModel(RemoteFileServerModelInterface model)
  {

    TableColumnModel columnModel = new DefaultTableColumnModel();
    TableColumn column;

    TransformInterface[] transforms = model.getTransforms();
    // Adds a TableColumn for each model index unless the column is named drillable or its
    // transform is a description or drillable transform. With the seven defaults, indexes 0 to 4
    // are kept and 5 and 6 are skipped. The transforms array is read at each column index, so it
    // needs an entry for every model column.
    for (int index = 0; index < ((TableModel) model).getColumnCount(); index++)
    {
      if (("drillable".equals(((TableModel) model).getColumnName(index)))
              || (transforms[index] instanceof InformationServicesDescriptionToObjectTransform)
              || (transforms[index] instanceof RemoteFileDrillableToObjectTransform))
      {
        continue;
      }
      column = new TableColumn(index);
      columnModel.addColumn(column);
    }

    setDefaultDetailsViewColumnModel(columnModel);
  }

  private TransformInterface[] getTransforms()
  {
    // Index-aligned with getColumnLabels: the transform and the label at the same index describe
    // one column, and both are read by index when columns are built.
    return new TransformInterface[]{
                     RemoteFileMetadataNameToStringTransform.defaultInstance,
                             InformationServicesAuthorToObjectTransform.defaultInstance,
                             InformationServicesModTimeToDateTransform.defaultInstance,
                             RemoteFilePathToObjectTransform.defaultInstance,
                             InformationServicesKeywordsToObjectTransform.defaultInstance,
                             InformationServicesDescriptionToObjectTransform.defaultInstance,
                             RemoteFileDrillableToObjectTransform.defaultInstance
    };
  }

  private String[] getColumnLabels()
  {
    // The last label is the literal drillable, not a resource, because the column model matches
    // this exact name to hide that column.
    return new String[]{
                       RB.getStringResource(RB_KEY, "nameColumn.txt", this.getLocale()),
                               RB.getStringResource(RB_KEY, "authorColumn.txt", this.getLocale()),
                               RB.getStringResource(RB_KEY, "modifiedDateColumn.txt", this.getLocale()),
                               RB.getStringResource(RB_KEY, "pathColumn.txt", this.getLocale()),
                               RB.getStringResource(RB_KEY, "keywordsColumn.txt", this.getLocale()),
                               RB.getStringResource(RB_KEY, "descriptionColumn.txt", this.getLocale()),
                                "drillable"
    };
  }

}
