/*
 * Client-side wrapper that forwards license, site and product queries to a SystemCheck remote
 * object. Each public method fetches that object through getEJB, makes one call on it, and sorts
 * failures: RemoteException and ServerException pass through unchanged, and other exceptions are
 * wrapped in ClientException. Inside getEJB, a ClassCastException becomes ServerException. The
 * home and remote interface classes are loaded by name on first use and kept in static fields that
 * all instances share.
 */
package com.ralnoro.solutions.security.client;

import com.ralnoro.solutions.BaseDelegate;
import com.ralnoro.solutions.security.ServerException;
import com.ralnoro.solutions.security.dto.ProductDTO;
import com.ralnoro.solutions.security.dto.SiteDTO;
import com.ralnoro.solutions.security.ejbs.interfaces.SystemCheck;

import java.rmi.RemoteException;

public class SystemCheckDelegate extends BaseDelegate
{
    /**
     * Both class fields start null and are filled by the conditional expressions in getEJB, after
     * which every instance reuses them.
     */
    static Class systemCheckClass;
    static Class systemCheckHomeClass;

    private SystemCheck getEJB() throws ClientException, ServerException, RemoteException
    {
        try
        {
            // Each conditional loads its class only while the cached field is null. A missing
            // class surfaces as NoClassDefFoundError from classForName, which is an Error and so
            // escapes the catch blocks below.
            Object object = getEJBObject(systemCheckHomeClass == null ?
                systemCheckHomeClass = classForName("com.ralnoro.solutions.security.ejbs.interfaces.SystemCheckHome") :
                systemCheckHomeClass,
                systemCheckClass == null ?
                systemCheckClass = classForName("com.ralnoro.solutions.security.ejbs.interfaces.SystemCheck") :
                systemCheckClass
                );
            return (SystemCheck)object;
        }
        catch (RemoteException re)
        {
            throw re;
        }
        catch (ClassCastException cce)
        {
            // A ClassCastException, such as from the cast when the lookup returns something that
            // is not a SystemCheck, is reported as a server-side failure.
            throw new ServerException(cce);
        }
        catch (Exception ex)
        {
            throw new ClientException(ex);
        }
    }

    public boolean check(String license) throws RemoteException, ClientException, ServerException
    {
        SystemCheck systemCheckEJB = null;

        try
        {
            // getEJB runs on every call, so each request repeats the lookup step instead of
            // holding a reference.
            systemCheckEJB = getEJB();
            return systemCheckEJB.check(license);
        }
        catch (RemoteException re)
        {
            throw re;
        }
        catch (ServerException se)
        {
            throw se;
        }
        catch (Exception ex)
        {
            throw new ClientException(ex);
        }
    }

    public SiteDTO getSiteInformation() throws RemoteException, ClientException, ServerException
    {
        SystemCheck systemCheckEJB = null;

        try
        {
            systemCheckEJB = getEJB();
            return systemCheckEJB.getSiteInformation();
        }
        catch (RemoteException re)
        {
            throw re;
        }
        catch (ServerException se)
        {
            throw se;
        }
        catch (Exception ex)
        {
            throw new ClientException(ex);
        }
    }

    public ProductDTO getProductInformation(String license)
        throws RemoteException, ClientException, ServerException
    {
        SystemCheck systemCheckEJB = null;

        try
        {
            systemCheckEJB = getEJB();
            return systemCheckEJB.getProductInformation(license);
        }
        catch (RemoteException re)
        {
            throw re;
        }
        catch (ServerException se)
        {
            throw se;
        }
        catch (Exception ex)
        {
            throw new ClientException(ex);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only its
     * message, so callers need no checked-exception handling.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
