package com.ralnoro.net.brg.orb;

import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.brg.Daemon;
import com.ralnoro.iom.orb.brg.ORBImpl;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.INITIALIZE;

/**
 * The bridge ORB under its connection-properties name. Besides the ORB of
 * com.ralnoro.iom.orb.brg, it turns an object reference into the properties it was opened with
 * (host, port, userName, password, logFile, encryptionPolicy, ...) and opens an object from such
 * properties. Property names are the attribute names of a bridge URI in mixed case; the URI itself
 * compares them in lower case.
 */
public class BrgOrb
    extends ORBImpl
    {

    public BrgOrb()
	{
	super();
	}

    /*
     * Uses the shared SelectionHub when no hub is given.
     */
    public BrgOrb(SelectionHub hub)
	{
	super(hub);
	}

    /*
     * Returns the attributes of the URI the object was opened with, as string properties, or null
     * when the object has no URI.
     */
    public Properties objectToProperties(org.omg.CORBA.Object obj)
	{
	// Objects that were not opened from a URI have no properties to give.
	SASURI uri = object_to_uri(obj);
	if (uri == null)
	    {
	    return null;
	    }
	Properties p = new Properties();
	// Only the names a bridge URI takes, so an alias (user, pass, encr, ...) is not given twice
	// and the properties open the same object again through propertiesToObject.
	Map attrs = uri.getAttributesForScheme(SASURI.schemeBRG);
	for (Iterator itr = attrs.entrySet().iterator(); itr.hasNext(); )
	    {
	    Map.Entry entry = (Map.Entry) itr.next();
	    Object value = entry.getValue();
	    // Attributes without a value are left out, since Properties cannot hold a null value.
	    if (value != null)
		{
		// Attribute names come in lower case. For example, "username" is put as "userName", and a
		// name not in the table keeps its lower-case form.
		p.put(propertyName((String) entry.getKey()), String.valueOf(value));
		}
	    }
	return p;
	}

    /*
     * Opens the object the properties describe, on a bridge URI holding each property as a
     * name=value pair.
     */
    public org.omg.CORBA.Object propertiesToObject(Properties p)
	{
	// The URI has an empty host part, so host=h and port=1 give "<scheme>:///?host=h&port=1". The
	// order of the pairs follows the enumeration of p and is not fixed.
	StringBuffer buf = new StringBuffer(SASURI.schemeBRG);
	buf.append("://");
	buf.append("/");
	char sep = '?';
	for (Enumeration names = p.propertyNames(); names.hasMoreElements(); )
	    {
	    String name = (String) names.nextElement();
	    String value = p.getProperty(name);
	    buf.append(sep).append(SASURI.urlEncode(name)).append('=').append(SASURI.urlEncode(value));
	    sep = '&';
	    }
	return string_to_object(buf.toString());
	}

    /*
     * Called by ORB.init(args, props). Starts one bridge daemon for each name listed in the
     * "serverNames" property (separated by spaces or commas); the daemon of server NAME is set
     * up from the properties NAME.port, NAME.host, NAME.encr, ... with the prefix removed.
     * Only the bridge protocol is served; NAME.protocol defaults to it.
     */
    protected void set_parameters(String[] args, Properties props)
	{
	// The ORB's own parameters are set before any daemon is started from it.
	super.set_parameters(args, props);
	String serverNames = (props == null) ? null : props.getProperty(serverNamesKey);
	if (serverNames == null)
	    {
	    return;
	    }
	// Trimming means leading or trailing blanks give no empty name. For example, " a, b " gives
	// "a" and "b". A leading comma still gives an empty first name, which is skipped below.
	String[] servers = serverNames.trim().split("[\\s,]+");
	for (int i = 0; i < servers.length; i++)
	    {
	    String server = servers[i];
	    if (server.length() == 0)
		{
		continue;
		}
	    String prefix = server + ".";
	    String protocol = props.getProperty(prefix + protocolKey, SASURI.protocolBRG);
	    // The throw stops the loop, so later names get no daemon, while daemons of earlier names
	    // have already been started.
	    if (!SASURI.protocolBRG.equalsIgnoreCase(protocol))
		{
		throw new INITIALIZE("server " + server + ": protocol " + protocol + " is not supported");
		}
	    Properties daemonParms = new Properties();
	    for (Enumeration names = props.propertyNames(); names.hasMoreElements(); )
		{
		String name = (String) names.nextElement();
		// The name must be longer than the prefix, so a bare "NAME." property is ignored.
		if (name.startsWith(prefix) && name.length() > prefix.length())
		    {
		    // Parameter names are lower-cased to match how bridge URI attributes compare. For
		    // example, "srv.Port=5" becomes "port=5".
		    String parm = name.substring(prefix.length()).toLowerCase(Locale.US);
		    // The protocol was checked above and is not passed to the daemon.
		    if (!protocolKey.equals(parm))
			{
			daemonParms.put(parm, props.getProperty(name));
			}
		    }
		}
	    Daemon daemon = getDaemon(daemonParms);
	    daemon.start();
	    }
	}

    /*
     * Mixed-case property name of a URI attribute; an attribute not in the table keeps its name.
     */
    private static String propertyName(String attrName)
	{
	String name = (String) propertyNames.get(attrName);
	return (name == null) ? attrName : name;
	}

    private static final String[] names = {
	"host", "port", "protocol", "major", "minor", "locale", "encr", "debugLevel", "logFile",
	"encryptionAlgorithms", "encryptionContent", "encryptionPolicy", "userName", "password",
	"user", "pass", "classFactory", "clsid", "transcodingPreference", "serverName",
	"interfaceIID", "timeout", "trustedSAS", "iid", "className", "domain", "securityPackage",
	"securityPackageList", "spn", "connectionID", "svid", "noRedirect", "zeroConfig",
	"applicationName", "sasCommand", "tenantID", "proxyList", "ticketAuthentication",
	"authService"
	};

    private static final String serverNamesKey = "serverNames";
    private static final String protocolKey = "protocol";

    // Lower-case URI attribute name to mixed-case property name.
    private static final Map propertyNames = new HashMap();
    /**
     * Static initializers run in textual order, so names must stay declared above this block or it
     * would find names null. The keys are lower case, for example "encryptionpolicy" maps to
     * "encryptionPolicy".
     */
    static
	{
	for (int i = 0; i < names.length; i++)
	    {
	    propertyNames.put(names[i].toLowerCase(Locale.US), names[i]);
	    }
	}
    }
