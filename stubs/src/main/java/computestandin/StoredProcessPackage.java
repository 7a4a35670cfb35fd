/*
 * Stands in for a result package of the compute server (the server is outside code that no package
 * registry serves): what a stored process run by the workspace's stored process service published,
 * its page as one entry.
 */
package computestandin;

import com.ralnoro.iom.SAS.IResultPackage_1_2POA;
import com.ralnoro.iom.SAS.PackageType;
import com.ralnoro.iom.SAS.PackageTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

/**
 * The package of a run: the run's page, an HTML entry, and the parameters as its name/value pairs.
 * A program that was not found published nothing: the package does not exist.
 */
final class StoredProcessPackage extends IResultPackage_1_2POA
{
    private final StoredProcessProgram program;
    private boolean closed;

    StoredProcessPackage(StoredProcessProgram program)
    {
        this.program = program;
    }

    public boolean PackageExists()
    {
        return program.exists();
    }

    public String Description()
    {
        return "Results of the stored process " + program.getProgram();
    }

    /** The program sets no abstract. */
    public String Abstract()
    {
        return "";
    }

    /** The one entry: the page (an HTML set) naming the program and its parameters. */
    public synchronized void ListEntries(String filter, PackageTypeSeqHolder types, StringSeqHolder descriptions,
        LongSeqHolder numSupplementalEntries) throws GenericError
    {
        check();
        types.value = new PackageType[] { PackageType.PackageTypeHTMLSet };
        descriptions.value = new String[] { "Page of the stored process " + program.getProgram() + ", "
            + program.getParameters().size() + " parameters" };
        numSupplementalEntries.value = new int[] { 0 };
    }

    public synchronized void GetNameValuePairs(VariableArray2dOfStringHolder nameValuePairs) throws GenericError
    {
        check();
        nameValuePairs.value = program.getParameters().toArray(new String[0][]);
    }

    public synchronized void Close() throws GenericError
    {
        if (closed)
        {
            throw new GenericError("The result package is closed.");
        }
        closed = true;
    }

    private void check() throws GenericError
    {
        if (closed)
        {
            throw new GenericError("The result package is closed.");
        }
        if (!program.exists())
        {
            throw new GenericError("No published package exists to retrieve.");
        }
    }

    public org.omg.CORBA.Object Container()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("Container is not served by this compute server.");
    }

    public String TransportInformation()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("TransportInformation is not served by this compute server.");
    }

    public long CreationDateTime()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("CreationDateTime is not served by this compute server.");
    }

    public long ExpirationDateTime()
    {
        throw new org.omg.CORBA.NO_IMPLEMENT("ExpirationDateTime is not served by this compute server.");
    }

    /**
     * ListEntries names one entry, but this stub never gives it out; the real package serves the
     * entries it lists.
     */
    public org.omg.CORBA.Object GetEntry(int index) throws GenericError
    {
        throw new GenericError("GetEntry is not served by this compute server.");
    }
}
