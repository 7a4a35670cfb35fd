package com.ralnoro.iom.orb.brg;

import com.ralnoro.security.sspi.SSPIAuth;
import com.ralnoro.security.sspi.SSPIAuthException;

import java.util.Locale;

import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.UNKNOWN;

/*
 * Communicates with the Security Support Provider through the SSPI
 * binding.
 */
public class SecurityPackageBase
    {

    protected SecurityPackageBase()
	{
	}

    /*
     * Initialize security package.  The host name and port are passed
     * to the SSPI binding.
     */
    protected synchronized void initClient(String securityPackage, String securityPackageLst,
				           String spn, String host, int port)
	{
	// A package can be started only once; calling this again before term() throws
	// IllegalStateException.
	if (_sspiAuth != null)
	    {
	    throw new IllegalStateException();
	    }
	try
	    {
	    _sspiAuth = new SSPIAuth(securityPackage, securityPackageLst, spn, host, port);
	    }
	catch (UnsatisfiedLinkError ule)
	    {
	    String messageIndex = "SecurityPackageBase.000.ex.txt";
	    String message = RB.getStringResource(messageIndex, _locale);
	    INITIALIZE initialize = new INITIALIZE(message);
	    initialize.initCause(ule);
	    throw initialize;
	    }
	// The buffer is sized to the largest token the provider can emit and is reused for every token
	// generated.
	int bufL = _sspiAuth.GetMaxMessageSize();
	_contextBuf = new byte[bufL];
	// Passing null builds the first client token before any server token has been received.
	updateContext(null);
	}

    /*
     * Get the current Token.
     */
    protected synchronized byte [] getContext()
	{
	if (_sspiAuth == null)
	    {
	    throw new IllegalStateException();
	    }
	return _curContext;
	}

    /*
     * Update the context with the given token.  While authentication
     * is not done this method causes calls to the SSPI package.
     */
    protected synchronized void updateContext(byte [] newContext)
	{
	if (_sspiAuth == null)
	    {
	    throw new IllegalStateException();
	    }
	if (!_sspiAuth.AmIDone())
	    {
	    int contextBufL = 0;
	    try
		{
		// The return value is the number of valid bytes in the shared buffer, so only that many
		// bytes are copied.
		contextBufL = _sspiAuth.GenClientContext(newContext, _contextBuf);
		}
	    catch (SSPIAuthException sae)
		{
		String messageIndex = "SecurityPackageBase.001.ex.txt";
		String message = RB.getStringResource(messageIndex, _locale);
		UNKNOWN unknown = new UNKNOWN(message);
		unknown.initCause(sae);
		throw unknown;
		}
	    // use a copy of the buffer
	    _curContext = new byte [contextBufL];
	    System.arraycopy(_contextBuf, 0, _curContext, 0, contextBufL);
	    }
	else
	    {
	    // use a copy of newContext
	    if (newContext != null)
		{
		// After authentication completes, the server token is copied so the caller's array can
		// change without affecting it.
		_curContext = new byte [newContext.length];
		System.arraycopy(newContext, 0, _curContext, 0, newContext.length);
		}
	    else
		{
		_curContext = null;
		}
	    }
	}

    /*
     * Terminate security.
     */
    protected synchronized void term()
	{
	if (_sspiAuth != null)
	    {
	    // The security context is deleted before the credentials are freed, and the fields are
	    // then cleared so initClient can be called again.
	    _sspiAuth.deleteSecurityContext();
	    _sspiAuth.freeCredentialsHandle();
	    _sspiAuth = null;
	    _contextBuf = null;
	    _curContext = null;
	    }
	}

    protected void setContinuationFlag(byte continuationFlag)
	{
	_continuationFlag = continuationFlag;
	}

    protected byte getContinuationFlag()
	{
	return _continuationFlag;
	}

    protected void setLocale(Locale locale)
	{
	_locale = locale;
	}

    protected Locale getLocale()
	{
	return _locale;
	}

    private Locale _locale;

    private byte _continuationFlag;

    // SSPI binding.
    private SSPIAuth _sspiAuth;

    // Buffer sized for the largest authorization message we can emit to the server.
    private byte [] _contextBuf;

    // Current authorization token we are to emit to the server.
    private byte [] _curContext;
    }
