package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.text.Message;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

public class ORBImpl
    extends ORBBase
    {

    public ORBImpl()
	{
	this(null);
	}

    /*
     * Uses the shared SelectionHub when no hub is given.
     */
    public ORBImpl(SelectionHub hub)
	{
	// A null hub falls back to the shared instance, so the no-argument constructor shares one hub
	// with every other default ORB.
	if (hub == null)
	    {
	    hub = SelectionHub.getInstance();
	    }
	this.hub = hub;
	}

    /*
     * Extract daemon properties from command line arguments and
     * construct and start a daemon.
     */
    public static void main(String [] argv)
	{
	ORBImpl orb = new ORBImpl();
	Properties p = stringArrayToProperties(argv);
	// Only the daemonParms argument is used; its value is a single string of name=value pairs,
	// parsed by getDaemon(String).
	String nvPairs = p.getProperty(daemonParmsKey);
	Daemon daemon = orb.getDaemon(nvPairs);
	daemon.start();
	}

    // Factory method.
    // Handles BRIDGE URIs and URIs without protocol; others go to super.
    public org.omg.CORBA.Object uri_to_object(SASURI uri, LoggerFactory loggerFactory)
	{
	if (uri == null)
	    {
	    return null;
	    }
	String protocol = uri.getProtocol();
	// A URI without a protocol is treated as BRIDGE.
	if (protocol == null || "BRIDGE".equals(protocol))
	    {
	    Conversation conversation = new Conversation(this, loggerFactory, hub, uri);
	    // Tracking the conversation lets the ORB release it later with its other resources.
	    trackResource(conversation);
	    ObjectImpl obj = Engine.initClient(conversation);
	    return obj;
	    }
        return super.uri_to_object(uri, loggerFactory);
	}

    /*
     * Convert ObjectImpl to SASURI.  If ObjectImpl does not correspond
     * to our proxy implementation, return super.object_to_uri()
     */
    public SASURI object_to_uri(org.omg.CORBA.Object obj)
	{
	// The cast assumes every object passed in is an ObjectImpl; any other type throws
	// ClassCastException.
	Delegate delegate = ((ObjectImpl) obj)._get_delegate();
	if (!(delegate instanceof DelegateImpl))
	    {
	    return super.object_to_uri(obj);
	    }
	Conversation conversation = ((DelegateImpl) delegate).getConversation();
	SASURI uri = conversation.getURI();
	return uri;
	}

    /*
     * Construct Daemon from Properties.
     */
    public Daemon getDaemon(Properties daemonParms)
	{
	Daemon daemon = new Daemon(this, hub, daemonParms);
	return daemon;
	}

    /*
     * Convert a String containing name value pairs into a Daemon object.
     */
    public Daemon getDaemon(String nvPairs)
	{
	Properties p = nvPairsToProperties(nvPairs);
	Daemon d = getDaemon(p);
	return d;
	}

    /*
     * Convert command line arguments into a Properties object.  Names
     * must be prefixed with one dash.  Values are optional.  If the
     * name is specified without a value the value is an empty string.
     * Null or empty arguments are skipped.  If no hyphen exists the
     * parameter is an error and an INITIALIZE exception is thrown.
     */
    private static Properties stringArrayToProperties(String [] argv)
	{
	Properties p = new Properties();
	if (argv == null)
	    {
	    return p;
	    }
	for (int i = 0; i < argv.length;)
	    {
	    String name = null;
	    String value = null;
	    if (argv[i] == null || argv[i].length() == 0)
		{
		i++;
		continue;
		}
	    // A lone dash or an argument without a leading dash is rejected, so a value may only
	    // follow a name.
	    if (!argv[i].startsWith(dash) || argv[i].length() <= 1)
		{
		String messageIndex = "ORBImpl.002.ex.fmt";
		String messagePattern = RB.getStringResource(messageIndex);
		String message = Message.format(messagePattern, argv[i]);
		throw new INITIALIZE(message);
		}
	    name = argv[i++].substring(1);
	    // The next argument is taken as the value unless it looks like another name, so "-a -b"
	    // gives a and b with empty values.
	    if (i < argv.length && (!argv[i].startsWith(dash) || argv[i].length() <= 1))
		{
		value = argv[i++];
		}
	    if (value == null)
		{
		value = "";
		}
	    p.put(name, value);
	    }
	return p;
	}

    /*
     * Convert string containing one or more whitespace delimited
     * name[=value] pairs into a Properties object.
     */
    private static Properties nvPairsToProperties(String nvPairs)
	{
	Properties p = new Properties();
	if (nvPairs == null)
	    {
	    return p;
	    }
	Matcher nvMatcher = nvPattern.matcher(nvPairs);
	while (nvMatcher.find())
	    {
	    String name = nvMatcher.group(1);
	    String value = nvMatcher.group(2);
	    if (value == null)
		{
		value = "";
		}
	    p.put(name, value);
	    }
	return p;
	}

    /**
     * Group 1 is a name without whitespace or '='; group 2, the value, is optional and stops at
     * whitespace, so values cannot contain spaces.
     */
    private static final Pattern nvPattern = Pattern.compile("\\s*([^\\s=]+)\\s*(?:=\\s*(\\S*))?");

    private static final String dash = "-";

    private static final String daemonParmsKey = "daemonParms";
    public static final String _daemonParmsKey = dash + daemonParmsKey;

    // hub shared with conversations and daemons.
    private SelectionHub hub;
    }
