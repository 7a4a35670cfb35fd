/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): the file service of a workspace (IFileService): its filerefs and the files and folders
 * of the server, which are those of the data folder (see WorkspaceServant.file).
 */
package computestandin;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;

import com.ralnoro.iom.SAS.IFileServicePOA;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IFilerefHelper;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.net.util.DateConverter;

/** A fileref names a file or folder (device DISK, the default); other devices are refused. */
public class FileServiceServant extends IFileServicePOA
{
    private final WorkspaceServant workspace;

    FileServiceServant(WorkspaceServant workspace)
    {
        this.workspace = workspace;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("file service " + request.operation());
        super.invoke(request);
    }

    /** Assigns the fileref (a name of the server's making when blank) to the file the path names. */
    public IFileref AssignFileref(String name, String device, String physicalName, String options, StringHolder assignedName)
        throws GenericError
    {
        // The options argument is ignored in this stub, while the real compute server applies
        // assignment options such as a record length or an encoding to the fileref.
        String fileref = name == null ? "" : name.trim().toUpperCase(Locale.ENGLISH);
        if (fileref.length() > 0 && !WorkspaceServant.isName(fileref, 8))
        {
            throw new GenericError(name + " is not a valid fileref.");
        }
        if (device != null && device.trim().length() > 0 && !device.trim().equalsIgnoreCase("DISK"))
        {
            throw new GenericError("The device " + device + " is not served by this compute server; DISK is.");
        }
        File file = workspace.file(physicalName);
        synchronized (workspace)
        {
            if (fileref.length() == 0)
            {
                fileref = workspace.newFilerefName();
            }
            workspace.filerefs.put(fileref, file);
        }
        assignedName.value = fileref;
        return fileref(fileref, file);
    }

    private IFileref fileref(String name, File file)
    {
        return IFilerefHelper.narrow(ComputeServer.activate(workspace.orb, new FilerefServant(workspace, name, file)));
    }

    public IFileref UseFileref(String name) throws GenericError
    {
        String fileref = name == null ? "" : name.trim().toUpperCase(Locale.ENGLISH);
        File file;
        synchronized (workspace)
        {
            file = workspace.filerefs.get(fileref);
        }
        if (file == null)
        {
            throw new GenericError("The fileref " + name + " is not assigned.");
        }
        return fileref(fileref, file);
    }

    public void DeassignFileref(String name) throws GenericError
    {
        synchronized (workspace)
        {
            if (workspace.filerefs.remove(name == null ? "" : name.trim().toUpperCase(Locale.ENGLISH)) == null)
            {
                throw new GenericError("The fileref " + name + " is not assigned.");
            }
        }
    }

    /** The filerefs: name, context (all regular), path, access method (DISK). */
    public void ListFilerefs(boolean[] fieldInclusionMask, StringSeqHolder names, AssignmentContextSeqHolder assignmentContexts,
        StringSeqHolder paths, StringSeqHolder accessMethods) throws GenericError, InvalidFieldMask
    {
        // This stub ignores fieldInclusionMask and never throws InvalidFieldMask, filling every
        // field, whereas the real service fills only the fields the mask selects.
        synchronized (workspace)
        {
            int n = workspace.filerefs.size();
            names.value = new String[n];
            assignmentContexts.value = new AssignmentContext[n];
            paths.value = new String[n];
            accessMethods.value = new String[n];
            int i = 0;
            for (Map.Entry<String, File> f : workspace.filerefs.entrySet())
            {
                names.value[i] = f.getKey();
                assignmentContexts.value[i] = AssignmentContext.AssignmentContextRegular;
                paths.value[i] = f.getValue().getPath();
                accessMethods.value[i++] = "DISK";
            }
        }
    }

    /**
     * Lists a folder: the one the path names (mode Path; a file lists itself), its parent (mode
     * ParentOfPath), or the data folder (modes Root and User). Each entry: name, type name
     * ("Directory" or the file's extension in capitals), category, size, time of change, engine "".
     */
    public void ListFiles(String path, ListFilesMode mode, boolean[] fieldInclusionMask, StringHolder listedPath, StringSeqHolder names,
        StringSeqHolder typeNames, TypeCategorySeqHolder typeCategories, LongSeqHolder sizes, DateTimeSeqHolder modTimes,
        StringSeqHolder engines) throws GenericError, InvalidFieldMask
    {
        // Here too the mask is ignored and every field is filled whatever it selects.
        File folder = mode.value() == ListFilesMode._ListFilesModeRoot || mode.value() == ListFilesMode._ListFilesModeUser
            ? workspace.file("~") : workspace.file(path);
        if (mode.value() == ListFilesMode._ListFilesModeParentOfPath)
        {
            folder = workspace.file(folder.getParent() == null ? folder.getPath() : folder.getParent());
        }
        File[] entries;
        if (folder.isDirectory())
        {
            entries = folder.listFiles();
            Arrays.sort(entries);
            listedPath.value = folder.getPath();
        }
        else if (folder.isFile())
        {
            entries = new File[] { folder };
            listedPath.value = folder.getParent();
        }
        else
        {
            throw new GenericError("The path " + path + " does not exist.");
        }
        int n = entries.length;
        names.value = new String[n];
        typeNames.value = new String[n];
        typeCategories.value = new TypeCategory[n];
        sizes.value = new int[n];
        modTimes.value = new long[n];
        engines.value = new String[n];
        for (int i = 0; i < n; i++)
        {
            File f = entries[i];
            String name = f.getName();
            names.value[i] = name;
            typeNames.value[i] = f.isDirectory() ? "Directory"
                : name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1).toUpperCase(Locale.ENGLISH) : "";
            typeCategories.value[i] = f.isDirectory() ? TypeCategory.TypeCategoryDirectory : TypeCategory.TypeCategoryExtension;
            sizes.value[i] = (int) Math.min(f.length(), Integer.MAX_VALUE);
            modTimes.value[i] = DateConverter.javaToCorbaGMT(new Date(f.lastModified()));
            engines.value[i] = "";
        }
    }

    public String FullName(String name, String path) throws GenericError
    {
        return new File(workspace.file(path), name).getPath();
    }

    public void SplitName(String fullName, StringHolder name, StringHolder path) throws GenericError
    {
        File f = workspace.file(fullName);
        name.value = f.getName();
        path.value = f.getParent();
    }

    /** Makes the folder (and those above it that are missing); one that is there already is kept. */
    public String MakeDirectory(String parentPath, String name) throws GenericError
    {
        File folder = workspace.file(new File(workspace.file(parentPath), name).getPath());
        if (!folder.isDirectory() && !folder.mkdirs())
        {
            throw new GenericError("The folder " + folder.getPath() + " can't be made.");
        }
        return folder.getPath();
    }

    public void RenameFile(String oldName, String newName) throws GenericError
    {
        File from = workspace.file(oldName);
        File to = workspace.file(newName);
        if (!from.exists())
        {
            throw new GenericError("The file " + oldName + " does not exist.");
        }
        if (to.exists() || !from.renameTo(to))
        {
            throw new GenericError("The file " + oldName + " can't be renamed to " + newName + ".");
        }
    }

    /** Deletes a file or an empty folder. */
    public void DeleteFile(String name) throws GenericError
    {
        File f = workspace.file(name);
        if (!f.exists())
        {
            throw new GenericError("The file " + name + " does not exist.");
        }
        if (!f.delete())
        {
            throw new GenericError("The file " + name + " can't be deleted" + (f.isDirectory() ? ": the folder isn't empty." : "."));
        }
    }

    /** The workspace of the file service. */
    public IWorkspace Parent()
    {
        return IWorkspaceHelper.narrow(ComputeServer.activate(workspace.orb, workspace));
    }
}
