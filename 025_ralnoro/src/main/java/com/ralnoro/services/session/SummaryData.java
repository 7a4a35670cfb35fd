/*
 * Holds a fixed snapshot of a session's summary (profile, user context name, emails, login time
 * and two identifiers) as an RMI remote object. The constructor exports it with a port and socket
 * factories looked up per class from SSLRMISocketFactories. Every getter returns the stored field,
 * except getEmailAddresses, which hands back a copy.
 */
package com.ralnoro.services.session;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.user.ProfileInterface;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of summary data.
 */
public class SummaryData extends UnicastRemoteObject implements SummaryDataInterface {
    /**
     * Stores the caller's list reference as given; copying happens only when it is read.
     */
    private final List _emails;
    private final long _loginTime;
    private final ProfileInterface _profile;
    private final String _userContextName;
    private final String _uniqueId;
    private final String _sessionContextId;

    SummaryData(ProfileInterface profile,
                String userContextName,
                List emails,
                long loginTime,
                String uniqueId,
                String sessionContextId) throws RemoteException {
        // Each of the three arguments needs the class object. The first conditional finds
        // summaryDataClass null on first construction, calls classForName and assigns it, and the
        // second and third reuse that value. All three lookups are keyed by the same class, with 0
        // passed as the first port argument.
        super(SSLRMISocketFactories.getInstance().getPortForClass(0, summaryDataClass == null ? (summaryDataClass = classForName("com.ralnoro.services.session.SummaryData")) : summaryDataClass), SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(summaryDataClass == null ? (summaryDataClass = classForName("com.ralnoro.services.session.SummaryData")) : summaryDataClass), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(summaryDataClass == null ? (summaryDataClass = classForName("com.ralnoro.services.session.SummaryData")) : summaryDataClass));
        _profile = profile;
        _userContextName = userContextName;
        _emails = emails;
        _loginTime = loginTime;
        _uniqueId = uniqueId;
        _sessionContextId = sessionContextId;
    }

    public com.ralnoro.services.user.ProfileInterface getProfile() throws java.rmi.RemoteException {
        return _profile;
    }

    public String getUsername() throws java.rmi.RemoteException {
        return _userContextName;
    }

    public List getEmailAddresses() throws java.rmi.RemoteException {
        // Builds a new list on each call, empty when no list was stored, so callers cannot change
        // the stored emails through the result.
        return (_emails == null) ? new ArrayList(0) : new ArrayList(_emails);
    }

    public long getLoginTime() throws RemoteException {
        return _loginTime;
    }

    /**
     * @see com.ralnoro.services.session.SummaryDataInterface#getUniqueId()
     */
    public String getUniqueId() throws java.rmi.RemoteException {
        return _uniqueId;
    }

    /**
     * @see com.ralnoro.services.session.SummaryDataInterface#getSessionContextUniqueId()
     */
    public String getSessionContextUniqueId() throws java.rmi.RemoteException {
        return _sessionContextId;
    }

    // Lazily resolved class object used to look up the RMI port and socket factories.
    static java.lang.Class summaryDataClass;


    static Class classForName(String pClassName) {
          try {
                return java.lang.Class.forName(pClassName);
          } catch (ClassNotFoundException ex) {
                // Converts the checked ClassNotFoundException into an Error with the original kept
                // as its cause, letting the call sit inside the super(...) argument expressions.
                throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
          }
    }
}
