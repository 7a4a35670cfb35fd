/*
 * Adapts the remote file selector to browse Information Services, from a repository or a user
 * context, and builds a matching search. Construction and setRepository install default transforms
 * and localized labels where none are supplied. They then derive a details column model that hides
 * the drillable and description columns. The defaultColumnLabels flag records that the labels came
 * from the defaults, so a later locale change can reload them before column headers are refreshed.
 * getDefaultSearch copies the current columns into an InformationServicesSearch, inserts a path
 * column, and passes on the selector's filter values.
 */
package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.servlet.tbeans.remotefileselector.BaseRemoteFileSearch;
import com.ralnoro.servlet.tbeans.tableview.DefaultTableColumnModel;
import com.ralnoro.servlet.tbeans.tableview.TableColumn;
import com.ralnoro.servlet.tbeans.tableview.TableColumnModel;
import com.ralnoro.swing.models.remotefileselector.RemoteFileDrillableToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataNameToStringTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFilePathToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModel;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesAuthorToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesDescriptionToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesKeywordsToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModTimeToDateTransform;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModel;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModel2;
import com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesSearchModel2;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.table.TableModel;

/**
 * A remote file selector that uses the Information Services to enumerate files.
 *
 * @see com.ralnoro.swing.models.remotefileselector.informationservices.InformationServicesModel
 *
 */
public class InformationServicesSelector extends RemoteFileSelector
{
  /**
   * Set only by the user-context constructor; when it is present, getDefaultSearch builds the
   * search from this user instead of from the repository.
   */
  private UserContextInterface user;

  /**
   * True once the model's labels were set from getColumnLabels. Only then does
   * setLocaleDependentProperties replace them for a new locale, so labels a caller supplied are
   * kept.
   */
  private boolean defaultColumnLabels;

  public static final String RB_KEY = ("InformationServicesSelector.");

  public InformationServicesSelector()
  {
    super();
    this.setId(Util.getName("iss"));
  }

  /** InformationServicesSelector - constructs an instantance with the
   * specified repository.
   *
   * @param repository The repository to use.
   *
   * @see RepositoryInterface
   */
  public InformationServicesSelector(RepositoryInterface repository)
  {
    // An empty start path and null arrays and map let initialize apply the defaults.
    this(repository, "", null, null, null);
  }

  public InformationServicesSelector(RepositoryInterface repository,
                                     String startPath,
                                     TransformInterface[] transforms,
                                     String[] columnLabels,
                                     Map fileTypes)
  {
    super(new InformationServicesModel(repository), startPath, transforms, columnLabels, fileTypes);
    initialize(transforms, columnLabels);
  }

  public InformationServicesSelector(UserContextInterface user,
                                     String startPath,
                                     TransformInterface[] transforms,
                                     String[] columnLabels,
                                     Map fileTypes)
  {
    super(new InformationServicesModel(user),
          startPath, transforms, columnLabels, fileTypes);
    // Stored for getDefaultSearch; the repository constructor leaves it null.
    this.user = user;
    initialize(transforms, columnLabels);

  }

  private void initialize(TransformInterface[] transforms, String[] columnLabels)
  {
    this.setId(Util.getName("iss"));
    model = this.getModel();
    // A null model skips the defaults, the flag and the column model.
    if (model != null)
    {
      if (transforms == null)
      {
        model.setTransforms(this.getTransforms());
      }
      if (columnLabels == null)
      {
        model.setColumnNames(this.getColumnLabels(this.getLocale()));
        // The flag is raised only when the default labels are used.
        defaultColumnLabels = true;
      }
      _createDetailsComponentDefaultColumnModel(model);
    }
  }

  /**setRepository sets the repository that will be managed by the underlying
   * model.
   * If models are not initialized, they are created with default values.
   * @param repository the repository to be managed.
   *
   */
  public void setRepository(RepositoryInterface repository)
  {
    model = this.getModel();
    if (model == null)
    {
      // With no model, the new service model resolves the start path from the selector's current
      // path. A server model is then built around it with the default transforms and labels.
      RemoteFileServiceModelInterface m = new InformationServicesModel(repository);
      String startPath = m.getDirectoryPath(this.getPath());
      model = new RemoteFileServerModel(startPath, m);
      model.setTransforms(this.getTransforms());
      model.setColumnNames(this.getColumnLabels(this.getLocale()));
      defaultColumnLabels = true;
      this.setModel(model);
      this._createDetailsComponentDefaultColumnModel(model);
    }
    else
    {
      // Otherwise the existing server model is kept. If it has no inner model, one is created and
      // installed, and the current path is set again now that an inner model exists. An existing
      // inner model receives the repository and must be an InformationServicesModel for the cast
      // to succeed.
      RemoteFileServiceModelInterface im = model.getModel();
      if (im == null)
      {
        im = new InformationServicesModel(repository);
        model.setModel(im);
        this.setPath(this.getPath());
      }
      else
      {
        ((InformationServicesModel) im).setRepository(repository);
      }
    }
  }

  /** getRepository returns the repository managed be the underlying model, or
   *  NULL.
   */
  public RepositoryInterface getRepository()
  {
    // Returns the repository of either supported inner model kind, and null when there is no model
    // or the inner model is of another kind.
    model = this.getModel();
    if (model != null)
    {
      if (model.getModel() instanceof InformationServicesModel)
      {
      return ((InformationServicesModel) model.getModel()).getRepository();
      }
      else if (model.getModel() instanceof InformationServicesModel2)
      {
        return ((InformationServicesModel2)model.getModel()).getRepository();
      }
    }
    return null;
  }

  /** Provide a default value of [*] for the filterValues property.
  */
  protected List getDefaultFilterValues()
  {
    List result = new ArrayList();
    result.add("*");
    return result;
  }

  protected BaseRemoteFileSearch getDefaultSearch()
  {
    // Requires an installed model, whose transforms and column names are read directly. The column
    // names must be at least as many as the transforms.
    this.model = getModel();
    TransformInterface[] oldTransforms = model.getTransforms();
    String[] oldColumns = model.getColumnNames();
    List newTransformsTemp = new ArrayList();
    List newColumnsTemp = new ArrayList();
    // Copies transforms and labels in pairs and inserts a path transform and its localized label
    // just before the keywords column. With the six defaults this gives name, author, modified
    // date, path, keywords, description and drillable, which is the order of the search's own
    // defaults.
    for (int i=0; i < oldTransforms.length; i++)
    {
      if (oldTransforms[i] instanceof InformationServicesKeywordsToObjectTransform)
      {
        newTransformsTemp.add(RemoteFilePathToObjectTransform.defaultInstance);
        newTransformsTemp.add(oldTransforms[i]);
        newColumnsTemp.add(RB.getStringResource(RB_KEY, "path.txt", this.getLocale()));
        newColumnsTemp.add(oldColumns[i]);
      }
      else
      {
        newTransformsTemp.add(oldTransforms[i]);
        newColumnsTemp.add(oldColumns[i]);
      }
    }
    // When no path transform was inserted above or present already, one is appended at the end
    // together with its label.
    if (!newTransformsTemp.contains(RemoteFilePathToObjectTransform.defaultInstance))
    {
      newTransformsTemp.add(RemoteFilePathToObjectTransform.defaultInstance);
      newColumnsTemp.add(RB.getStringResource(RB_KEY, "path.txt", this.getLocale()));
    }
    // The arrays are sized exactly, so toArray fills them instead of allocating new ones.
    TransformInterface[] newTransforms = new TransformInterface[newTransformsTemp.size()];
    String[] newColumns = new String[newColumnsTemp.size()];
    BaseRemoteFileSearch search;
    // A stored user context takes precedence. Otherwise the kind of inner model decides between an
    // InformationServicesSearchModel2 over the repository and the repository constructor.
    if (this.getUser() != null)
    {
      search = new InformationServicesSearch(this.getUser(),
                                             (TransformInterface[])newTransformsTemp.toArray(newTransforms),
                                             (String[])newColumnsTemp.toArray(newColumns));
    }
    else if (this.getModel().getModel() instanceof InformationServicesModel2)
    {
      search = new InformationServicesSearch(new InformationServicesSearchModel2(this.getRepository()),
                                             (TransformInterface[])newTransformsTemp.toArray(newTransforms),
                                             (String[])newColumnsTemp.toArray(newColumns));
    }
    else
    {
      search = new InformationServicesSearch(this.getRepository(),
                                             (TransformInterface[])newTransformsTemp.toArray(newTransforms),
                                             (String[])newColumnsTemp.toArray(newColumns));
    }
    RemoteFileServerModelInterface newModel = search.getModel();
    // The selector's filter values are handed to the new search's inner model.
    if (newModel != null)
    {
      newModel.getModel().setFilterValues(model.getModel().getFilterValues());
    }
    return search;
  }

  private UserContextInterface getUser()
  {
    return this.user;
  }

  private TransformInterface[] getTransforms()
  {

    return new TransformInterface[]{
                                     RemoteFileMetadataNameToStringTransform.defaultInstance,
                                     InformationServicesAuthorToObjectTransform.defaultInstance,
                                     InformationServicesModTimeToDateTransform.defaultInstance,
                                     InformationServicesKeywordsToObjectTransform.defaultInstance,
                                     InformationServicesDescriptionToObjectTransform.defaultInstance,
                                     RemoteFileDrillableToObjectTransform.defaultInstance
                                   };
  }

  /**
   * Same order as getTransforms. The literal drillable label is the name the column model matches
   * to hide that column.
   */
  private String[] getColumnLabels(Locale locale)
  {
    return new String[]{
                       RB.getStringResource(RB_KEY, "nameColumn.txt", locale),
                        RB.getStringResource(RB_KEY, "authorColumn.txt", locale),
                       RB.getStringResource(RB_KEY, "modifiedDateColumn.txt", locale),
                       RB.getStringResource(RB_KEY, "keywordsColumn.txt", locale),
                       RB.getStringResource(RB_KEY, "descriptionColumn.txt", locale),
                       "drillable"
                       };
  }

  private void _createDetailsComponentDefaultColumnModel(RemoteFileServerModelInterface model)
  {

    // With the six defaults, columns 0 to 3 become table columns, and description at 4 and
    // drillable at 5 are left out. The transforms array is read at each column index, so it needs
    // an entry for every model column.
    TableColumnModel columnModel = new DefaultTableColumnModel();
    TableColumn column;

    TransformInterface[] transforms = model.getTransforms();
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

  protected void setLocaleDependentProperties(Locale locale) 
  {
    super.setLocaleDependentProperties(locale);

    // The show-description control text is reloaded for the new locale from the RemoteFileToolBar.
    // resource prefix.
    this.getToolBar().getShowDescriptionComponent().setText(RB.getStringResource("RemoteFileToolBar.","showDescription.txt",locale));

    // Headers are taken from the model's column name at each column's model index; default
    // labels are first refreshed for the new locale.
    TableColumnModel columnModel = getDefaultDetailsViewColumnModel();
    model = this.getModel();

    if(columnModel != null && model != null){
      if (defaultColumnLabels)
      {
        // Default labels are reloaded in the new locale before the headers are read; without this,
        // the headers would keep the previous language.
        model.setColumnNames(this.getColumnLabels(locale));
      }

      Enumeration e = columnModel.getColumns();
      while(e.hasMoreElements()){
        TableColumn column =(TableColumn)e.nextElement();
        // A header is looked up at the column's model index, so hidden columns do not shift the
        // mapping. For example, the keywords column at model index 3 keeps its own label.
        column.setHeaderValue(((TableModel) model).getColumnName(column.getModelIndex()));
      }
    }

  }

}
