/*
 * Configures the remote file selector for a file service that is reached through a workspace. The
 * workspace constructors wrap the workspace in an IFileServiceModel and hand it to the superclass,
 * optionally with a start path and a file type map. The default transforms turn each file's
 * metadata into the values of the name, size and engine columns. The default labels come from the
 * resource bundle under the RB_KEY prefix.
 */
package com.ralnoro.servlet.tbeans.remotefileselector.html;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataNameToStringTransform;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceEngineToObjectTransform;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel;
import com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceSizeToIntegerTransform;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IFileServiceSelector extends RemoteFileSelector
{

  public static final String RB_KEY=("IFileServiceSelector.");

  public IFileServiceSelector()
  {
    // Only the no-argument constructor assigns a generated id in this class, using the ifss
    // prefix.
    this.setId(Util.getName("ifss"));
  }

  public IFileServiceSelector(IWorkspace workspace)
  {
    super(new IFileServiceModel(workspace));
  }

  public IFileServiceSelector(IWorkspace workspace, String path)
  {
    super(new IFileServiceModel(workspace), path);
  }

  public IFileServiceSelector(IWorkspace workspace, String path, Map fileTypes)
  {
    // Delegating to the two-argument constructor builds the model first; a null map skips
    // setFileTypes.
    this(workspace, path);
    if (fileTypes != null)
    {
      this.setFileTypes(fileTypes);
    }
  }

  protected TransformInterface[] getDefaultTransforms()
  {
    return new TransformInterface[]{
                                     RemoteFileMetadataNameToStringTransform.defaultInstance,
                                     IFileServiceSizeToIntegerTransform.defaultInstance,
                                     IFileServiceEngineToObjectTransform.defaultInstance,
                                   };
  }

  protected String[] getDefaultColumnLabels()
  {
    // Each label is resolved with the locale current at the time of the call, using the RB_KEY
    // prefix and a per-column suffix.
    return new String[]{
                       RB.getStringResource(RB_KEY, "nameColumn.txt", this.getLocale()),
                       RB.getStringResource(RB_KEY, "sizeColumn.txt", this.getLocale()),
                       RB.getStringResource(RB_KEY, "modifiedDateColumn.txt", this.getLocale()),
                       RB.getStringResource(RB_KEY, "engineColumn.txt", this.getLocale())
                       };
  }

  public void setWorkspace(IWorkspace _workspace)
  {
  }

  /** Provide a default value of [*] for the filterValues property.
  */
  protected List getDefaultFilterValues()
  {
    List result = new ArrayList();
    result.add("*");
    return result;
  }
}
