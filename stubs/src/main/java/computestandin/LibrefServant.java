/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): a libref of a workspace (ILibref), a folder whose CSV files are its tables.
 */
package computestandin;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IDataSetHelper;
import com.ralnoro.iom.SAS.ILibrefPOA;
import com.ralnoro.iom.SAS.InvalidPassword;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoLock;
import com.ralnoro.iom.SAS.NoReplace;
import com.ralnoro.iom.SAS.ILibrefPackage.InvalidName;
import com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
import com.ralnoro.iom.SAS.ILibrefPackage.OpenMember;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.net.util.DateConverter;

/** Its tables are the CSV files of its folder whose names are member names, in capitals. */
public class LibrefServant extends ILibrefPOA
{
    private final DataServiceServant data;
    private final String libref;
    private final File folder;

    LibrefServant(DataServiceServant data, String libref, File folder)
    {
        this.data = data;
        this.libref = libref;
        this.folder = folder;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("libref " + libref + " " + request.operation());
        super.invoke(request);
    }

    public String Name()
    {
        return libref;
    }

    /**
     * One level: the engine CSV, no engine attributes, the library attribute 0 (made by the user),
     * the folder's path, and the information property "Physical Name" with it.
     */
    public void LevelInfo(boolean[] fieldInclusionMask, StringSeqHolder engineName, VariableArray2dOfLongHolder engineAttrs,
        LongSeqHolder libraryAttrs, StringSeqHolder physicalName, VariableArray2dOfStringHolder infoPropertyNames,
        VariableArray2dOfStringHolder infoPropertyValues) throws GenericError, LNameNoAssign
    {
        // Every libref reports the engine CSV and a single level here; the real compute server
        // reports the engine the library was assigned with and one entry per concatenated level.
        engineName.value = new String[] { "CSV" };
        engineAttrs.value = new int[][] { {} };
        libraryAttrs.value = new int[] { 0 };
        physicalName.value = new String[] { folder.getPath() };
        infoPropertyNames.value = new String[][] { { "Physical Name" } };
        infoPropertyValues.value = new String[][] { { folder.getPath() } };
    }

    public void ListDataSets(StringSeqHolder names) throws GenericError
    {
        List<String> members = new ArrayList<String>();
        File[] files = folder.listFiles();
        for (File f : files == null ? new File[0] : files)
        {
            if (Table.memberName(f) != null)
            {
                members.add(Table.memberName(f));
            }
        }
        Collections.sort(members);
        names.value = members.toArray(new String[members.size()]);
    }

    /** The CSV file of a member, or null. */
    private File member(String name)
    {
        File[] files = folder.listFiles();
        for (File f : files == null ? new File[0] : files)
        {
            if (Table.memberName(f) != null && name != null && Table.memberName(f).equalsIgnoreCase(name.trim()))
            {
                return f;
            }
        }
        return null;
    }

    /** Opens a table for reading; a member that isn't there is refused (NoMember). */
    public IDataSet OpenDataSet(int flags, String name, String options, String[] passwords, StringHolder label, StringHolder type,
        DateTimeHolder dateCreated, DateTimeHolder dateModified, IntHolder recordLength, StringHolder compressionRoutine,
        IntHolder bookmarkLength, IntHolder logicalRecordCount, IntHolder physicalRecordCount, IntHolder attributes)
        throws GenericError, InvalidPassword, NoMember
    {
        // The flags, options and passwords are ignored and InvalidPassword is never thrown,
        // whereas the real server applies the open flags, data set options and member passwords.
        File file = member(name);
        if (file == null)
        {
            throw new NoMember("The table " + libref + "." + name + " does not exist.");
        }
        Table table;
        try
        {
            table = Table.read(file);
        }
        catch (IOException e)
        {
            throw new GenericError("The table " + libref + "." + name + " can't be read: " + e.getMessage());
        }
        label.value = "";
        type.value = "DATA";
        // The creation date is taken from the file's time of change, so both dates are equal,
        // unlike the real server.
        dateCreated.value = DateConverter.javaToCorbaGMT(new Date(file.lastModified()));
        dateModified.value = dateCreated.value;
        int length = 0;
        for (int l : table.lengths)
        {
            length += l;
        }
        recordLength.value = length;
        compressionRoutine.value = "NO";
        bookmarkLength.value = DataSetServant.BOOKMARK_LENGTH;
        logicalRecordCount.value = table.rows.size();
        physicalRecordCount.value = table.rows.size();
        attributes.value = 0;
        return IDataSetHelper.narrow(ComputeServer.activate(data.workspace.orb, new DataSetServant(table)));
    }

    /** Deletes the table (its CSV file); a member that isn't there is refused (NoMember). */
    public void DeleteMember(String name, String type, String password)
        throws GenericError, InvalidPassword, NoMember, NoLock, OpenMember, InvalidName
    {
        // The type and password are ignored here; the real server deletes only a member of the
        // given type and checks its password.
        File file = member(name);
        if (file == null)
        {
            throw new NoMember("The table " + libref + "." + name + " does not exist.");
        }
        if (!file.delete())
        {
            throw new GenericError("The table " + libref + "." + name + " can't be deleted.");
        }
        data.memberDeleted(libref, Table.memberName(file));
    }

    public IDataService Parent()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Parent is not served by this compute server.");
    }

    /**
     * The real ILibref answers Levels, IsReadOnly and IsTemp from the library; this stub raises
     * NO_IMPLEMENT for each.
     */
    public int Levels()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Levels is not served by this compute server.");
    }

    public boolean IsReadOnly()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("IsReadOnly is not served by this compute server.");
    }

    public boolean IsTemp()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("IsTemp is not served by this compute server.");
    }

    public IDataSet CreateDataSet(int flags, String name, String options, String label, String[] passwords, String[] columnNames,
        int[] columnTypes, int[] columnLengths, String[] formatNames, short[] formatWidths, short[] formatDecimals,
        String[] informatNames, short[] informatWidths, short[] informatDecimals, IntHolder bookmarkLength) throws GenericError, NoReplace
    {
        throw new GenericError("CreateDataSet is not served by this compute server.");
    }

    public void RenameMember(String oldName, String newName, String type, String password) throws GenericError
    {
        throw new GenericError("RenameMember is not served by this compute server.");
    }
}
