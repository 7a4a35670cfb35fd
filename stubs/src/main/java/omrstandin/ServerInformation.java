/*
 * Stands in for the server information interface of the metadata server (outside code that no
 * package registry serves), as far as the program's login module (SasLoginModule) reads it after a
 * login: the category "Information" with the host the server is known by and its port.
 */
package omrstandin;

import org.omg.CORBA.Any;

import com.ralnoro.iom.SASIOMCommon.IFilteredList;
import com.ralnoro.iom.SASIOMCommon.IFilteredListHelper;
import com.ralnoro.iom.SASIOMCommon.IFilteredListPOA;
import com.ralnoro.iom.SASIOMCommon.IServerInformationPOA;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.orb.ORBBase;

/** The one category served, "Information", as a list of the server's attributes. */
class ServerInformation extends IServerInformationPOA
{
    private final ORBBase orb;
    private final MetadataServer server;

    ServerInformation(ORBBase orb, MetadataServer server)
    {
        this.orb = orb;
        this.server = server;
    }

    public String[] ListCategories()
    {
        return new String[] { "Information" };
    }

    public IFilteredList UseCategory(String category, String filter) throws GenericError
    {
        if (!"Information".equals(category))
        {
            throw new GenericError("The category " + category + " is not served by this metadata server.");
        }
        Attributes list = new Attributes();
        list.filter = filter;
        return IFilteredListHelper.narrow(orb.getRootPOA().activateTransientObject(list));
    }

    /**
     * IsAdministrator always throws in this stub. The server itself answers whether the connected
     * user is an administrator.
     */
    public boolean IsAdministrator() throws GenericError
    {
        throw Security.notServed("IsAdministrator");
    }

    /**
     * Server.HostKnownBy (the host the server listens on) and IOM.ServerPort; the value column is
     * the only one kept. Another attribute does not exist, as the client expects of a server that
     * lacks it.
     */
    private final class Attributes extends IFilteredListPOA
    {
        private String filter;

        public String Filter()
        {
            return filter;
        }

        public void Filter(String filter)
        {
            this.filter = filter;
        }

        public void Close()
        {
        }

        public void GetAttribute(String name, String columns, AnySeqHolder attr) throws GenericError
        {
            if (!"value".equalsIgnoreCase(columns))
            {
                throw new GenericError("The column " + columns + " is not served by this metadata server.");
            }
            Any value = _orb().create_any();
            if (name.equals("Server.HostKnownBy"))
            {
                value.insert_string(server.getHost());
            }
            else if (name.equals("IOM.ServerPort"))
            {
                value.insert_long(server.getPort());
            }
            else
            {
                throw new org.omg.CORBA.OBJECT_NOT_EXIST(name);
            }
            attr.value = new Any[] { value };
        }

        public void GetAttributes(String columns, AnySeqHolder attrs) throws GenericError
        {
            throw Security.notServed("GetAttributes");
        }

        public void SetValue(String name, Any newValue) throws GenericError
        {
            throw Security.notServed("SetValue");
        }
    }
}
