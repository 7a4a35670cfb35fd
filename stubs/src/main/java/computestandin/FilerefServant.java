/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): a fileref of a workspace (IFileref, with IFileInfo_1_1 on the same object): a file or
 * folder of the data folder, its information, and text and binary streams over the file.
 */
package computestandin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IBinaryStreamHelper;
import com.ralnoro.iom.SAS.IFileInfo_1_1Helper;
import com.ralnoro.iom.SAS.IFileInfoHelper;
import com.ralnoro.iom.SAS.IFileInfo_1_1POA;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IFilerefPOA;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.ITextStreamHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SAS.IFileInfoPackage.Status;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.net.util.DateConverter;

public class FilerefServant extends IFilerefPOA
{
    private final WorkspaceServant workspace;
    private final String name;
    private final File file;

    /**
     * The information on the file: status 0 (it exists) or 6 (no file), its path, access method
     * DISK, record format V, its size and time of change, as standard properties its path and
     * size, and as info properties the record format and the length of its longest line.
     */
    private final IFileInfo_1_1POA info = new IFileInfo_1_1POA()
    {
        public int StatusValue()
        {
            return file.exists() ? Status._StatusFileExists : Status._StatusNoFile;
        }

        public String StatusMessage()
        {
            return file.exists() ? "" : "Physical file does not exist, " + file.getPath() + ".";
        }

        public String PhysicalName()
        {
            return file.getPath();
        }

        public String AccessMethod()
        {
            return "DISK";
        }

        public String RecordFormat()
        {
            return "V";
        }

        public int DataLength()
        {
            return (int) Math.min(file.length(), Integer.MAX_VALUE);
        }

        public double Filesize()
        {
            return file.length();
        }

        public long ModifiedTime()
        {
            return DateConverter.javaToCorbaGMT(new Date(file.lastModified()));
        }

        public void StatusValueEx(IntHolder status, StringHolder message) throws GenericError
        {
            status.value = StatusValue();
            message.value = StatusMessage();
        }

        public void GetStandardProperties(StringSeqHolder names, StringSeqHolder values) throws GenericError
        {
            names.value = new String[] { "Pathname", "Filesize" };
            values.value = new String[] { file.getPath(), String.valueOf(file.length()) };
        }

        public void GetInfoProperties(StringSeqHolder names, StringSeqHolder values) throws GenericError
        {
            names.value = new String[] { "RECFM", "LRECL" };
            // LRECL here is the length of the longest line read as UTF-8, or 0 for a folder or an
            // unreadable file, whereas the real compute server reports the fileref's logical
            // record length setting rather than measuring the contents.
            values.value = new String[] { "V", String.valueOf(longestLine()) };
        }
    };

    FilerefServant(WorkspaceServant workspace, String name, File file)
    {
        this.workspace = workspace;
        this.name = name;
        this.file = file;
    }

    @Override
    public String[] _all_interfaces(POA poa, byte[] objectID)
    {
        String[] ids = super._all_interfaces(poa, objectID);
        String[] all = Arrays.copyOf(ids, ids.length + 2);
        all[ids.length] = IFileInfo_1_1Helper.id();
        all[ids.length + 1] = IFileInfoHelper.id();
        return all;
    }

    @Override
    public void invoke(ServerRequest request)
    {
        ComputeServer.LOG.fine("fileref " + name + " " + request.operation());
        try
        {
            super.invoke(request);
        }
        catch (org.omg.CORBA.BAD_OPERATION e)
        {
            info._set_delegate(_get_delegate());
            info.invoke(request);
        }
    }

    private int longestLine()
    {
        int longest = 0;
        if (file.isFile())
        {
            try
            {
                BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8);
                try
                {
                    for (String line = in.readLine(); line != null; line = in.readLine())
                    {
                        longest = Math.max(longest, line.length());
                    }
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                // not text: no line length
            }
        }
        return longest;
    }

    public String FilerefName()
    {
        return name;
    }

    public ITextStream OpenTextStream(StreamOpenMode mode, int maxLineLength) throws GenericError
    {
        return ITextStreamHelper.narrow(ComputeServer.activate(workspace.orb, new StreamServant.Text(file, mode, maxLineLength,
            ComputeServer.activate(workspace.orb, this))));
    }

    public IBinaryStream OpenBinaryStream(StreamOpenMode mode) throws GenericError
    {
        return IBinaryStreamHelper.narrow(ComputeServer.activate(workspace.orb, new StreamServant.Binary(file, mode)));
    }

    /** Deletes the file (or empty folder) of the fileref. */
    public void DeleteFile() throws GenericError
    {
        if (!file.exists())
        {
            throw new GenericError("The file " + file.getPath() + " does not exist.");
        }
        if (!file.delete())
        {
            throw new GenericError("The file " + file.getPath() + " can't be deleted.");
        }
    }

    /** The file service of the workspace. */
    public IFileService Parent()
    {
        return workspace.FileService();
    }

    public IFileref AssignMember(String name, String member, String device, String options, StringHolder assignedName) throws GenericError
    {
        // The real compute server assigns and lists the members of a folder fileref; this stub
        // refuses AssignMember and ListMembers for every fileref.
        throw new GenericError("AssignMember is not served by this compute server.");
    }

    public void ListMembers(boolean[] fieldInclusionMask, StringSeqHolder names, LongSeqHolder sizes, StringSeqHolder typeNames,
        DateTimeSeqHolder modTimes) throws GenericError
    {
        throw new GenericError("ListMembers is not served by this compute server.");
    }

    public IBinaryStream OpenTranscodedBinaryStream(StreamOpenMode mode, String streamEncoding, String callerEncoding) throws GenericError
    {
        // The real server opens a stream that transcodes between the two encodings; this stub
        // refuses the call and offers only untranscoded streams.
        throw new GenericError("OpenTranscodedBinaryStream is not served by this compute server.");
    }
}
