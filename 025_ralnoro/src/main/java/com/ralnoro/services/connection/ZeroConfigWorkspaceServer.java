package com.ralnoro.services.connection;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.orb.SASURI;

import java.util.HashMap;
import java.util.Map;

/**
 * Zero-configuration workspace server definition creates a temporary
 * non-registered workspace server that starts on-demand. <br>
 * Usage:
 * The following snippet connects to a non-shared workspace server running on
 * localhost:
 * 
 * <pre>
 * ConnectionFactoryConfiguration cfg = new ConnectionFactoryConfiguration();
 * cfg.host = &quot;localhost&quot;;
 * cfg.port = 123;
 * ConnectionFactory cf = new ConnectionFactory(cfg);
 * Connection cx = cf.getConnection(
 * 			new ZeroConfigWorkspaceServer(),null);
 * </pre>
 * 
 * 
 * Restrictions:
 * <ul>
 * <li>There is no port or host assignment!</li>
 * <li>The only registry host allowed is "localhost"</li>
 * <li>Authentication domain cannot be assigned
 * </ul>
 * 
 * 
 * 
 * @see IServer
 * @see BridgeServer
 * @see SharedWorkspaceServer
 * @see com.ralnoro.services.connection.auth.dtc.credential.DTCDefaultCredential
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class ZeroConfigWorkspaceServer extends BridgeServer
{
	/**
	 * <code>serialVersionUID</code>
	 */
	private static final long serialVersionUID = 4945660785628290340L;
	private String			  _sasCommand;

	/**
	 * Constructor that sets all fields to their default values, using
	 * "localhost" as the registry host.
	 * 
	 */
	public ZeroConfigWorkspaceServer()
	{
		// Port 0 and the fixed "localhost" registry host enforce the rule that no port or host can
		// be assigned.
		super("440196d4-90f0-11d0-9f41-00a024bb830c", "localhost", 0); //$NON-NLS-1$ //$NON-NLS-2$
		// This replaces whatever security package the superclass constructor chose, and the
		// package list is cleared afterwards.
		setSecurityPackage("NTLM"); // we override whatever setting IOMServer sets. //$NON-NLS-1$
		setSecurityPackageList(null);
	}

	/**
	 * Constructor that accepts sasCommand
	 */
	public ZeroConfigWorkspaceServer(String sasCommand)
	{
		this();
		this._sasCommand = sasCommand;
	}

	/**
	 * This override clears the port and the domain values and adds a
	 * "zero-config" flag
	 */
	synchronized public SASURI toURI(Credential cr, String cxID)
	{
		SASURI orig = super.toURI(cr, cxID);
		Map origAttr = orig.getAttributes();
		// Copy the attributes so that removing and adding keys never alters the map held by the
		// original URI.
		Map zeroAttr = new HashMap(origAttr);
		// A zero-config server has no fixed port or authentication domain, so these keys are
		// dropped rather than passed along.
		zeroAttr.remove("port"); //$NON-NLS-1$
		zeroAttr.remove("domain"); //$NON-NLS-1$
		zeroAttr.put("zeroconfig", Boolean.TRUE); //$NON-NLS-1$
		// A null command adds no key, so the default start command applies.
		if (_sasCommand != null)
		{
			zeroAttr.put("sascommand", _sasCommand); //$NON-NLS-1$
		}
		// The result is a fresh BRIDGE URI built only from the edited copy; the URI from the
		// superclass is discarded.
		SASURI zeroURI = new SASURI("BRIDGE", zeroAttr); //$NON-NLS-1$
		return zeroURI;
	}

	/**
	 * Associates a non-default command that will be executed when the workspace
	 * server starts
	 * 
	 * @param sasCommand the command to execute, or null for the default
	 */
	public void setSasCommand(String sasCommand)
	{
		_sasCommand = sasCommand;
	}

	/**
	 * Returns the command that will be executed when the workspace server
	 * starts.
	 * 
	 * @return the command, or null if none was set
	 */
	public String getSasCommand()
	{
		return _sasCommand;
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 * 
	 * @param that
	 * @return true if the second object is semantically equal to the first and
	 *         false otherwise.
	 */
	public boolean equals(Object that)
	{
		if (!(super.equals(that)))
		{
			return false;
		}
		// here we know that "that" is a ZeroConfigWorkspaceServer instance
		String thatSasCommand = ((ZeroConfigWorkspaceServer) that).getSasCommand();
		// The cast above relies on super.equals returning true only for another
		// ZeroConfigWorkspaceServer. Two null commands count as equal.
		if (_sasCommand == null ? thatSasCommand != null : !_sasCommand.equals(thatSasCommand))
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns an integer intended to map this object into a hashtable.
	 * 
	 * @return the hash code
	 */
	public int hashCode()
	{
		int hc = super.hashCode();
		// A null command leaves the superclass hash unchanged, which matches equals treating two
		// null commands as equal.
		if (_sasCommand != null)
		{
			hc ^= _sasCommand.hashCode();
		}
		return hc;
	}

}
