package com.ralnoro.services.security.login;

import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.SecurityPackageCredential;
import com.ralnoro.services.connection.TrustedPeerCredential;

import java.io.IOException;
import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;

/**
 * This class extends <code>SasLoginModule</code> to customize the behaviour when processing the
 * <code>idpropagation</code> property.
 * 
 * @see SasLoginModule
 */
public class OMILoginModule 
    extends SasLoginModule
{

    /**
     * Name of property corresponding to the Identity Propagation technique.
     */
    public static final String PROPERTYNAME_ID_PROPAGATION = "idpropagation";

    /**
     * Name of property corresponding to the list of security packages in the order of preference.
     */
    public static final String PROPERTYNAME_SSPI_SECURITY_PACKAGE_LIST = "sspisecuritypackagelist";

    /**
     * Name of property corresponding to the SPN.
     */
    public static final String PROPERTYNAME_SSPI_SPN = "sspispn";

    /**
     * Normalized property value corresponding to Identity Propagation using SSPI.
     */
    public static final String PROPERTYVALUE_ID_PROPAGATION_SSPI = "sspi";

    /**
     * Normalized property value corresponding to Identity Propagation using a trusted connection.
     */
    public static final String PROPERTYVALUE_ID_PROPAGATION_TRUSTED_PEER = "trustedpeer";

    /**
     * Normalized property value corresponding to no Identity Propagation.
     */
    public static final String PROPERTYVALUE_ID_PROPAGATION_NONE = "none";

    private String _idPropagation;

    /**
     * Initializes the base module, then reads and normalizes the
     * <code>idpropagation</code> option.
     * 
     * @param subject
     *            the <code>Subject</code> to authenticate.
     * @param callbackHandler
     *            a <code>CallbackHandler</code> for communicating with the end user
     *            (prompting for usernames and passwords, for example).
     * @param options
     *            options specified in the login <code>Configuration</code> for
     *            this particular <code>LoginModule</code>.
     * @see SasLoginModule
     */
    public void initialize(Subject subject, 
                           CallbackHandler callbackHandler,
            Map sharedState, 
            Map options) 
    {
        super.initialize(subject, 
                         callbackHandler,
                sharedState, 
                options);

        // A value that normalizeIDPropagation rejects makes initialize throw
        // IllegalArgumentException.
        String idp = (String) options.get("idpropagation");
        _idPropagation = normalizeIDPropagation(idp);
    }

    /**
     * Returns whether this configuration is an ID propagation style one.
     * 
     * @param options Configuration options to be checked.
     * @return {@code true} if an actual ID propagation mode is configured;
     *          {@code false} otherwise.
     */
    public static boolean isIDPropagation(Map options)
    {
        // Unlike initialize, an unrecognized value here gives false instead of an exception.
        String idp = (String) options.get("idpropagation");
        String normIDP = null;
        try
        {
            normIDP = normalizeIDPropagation(idp);
        }
        catch (IllegalArgumentException e)
        {
            // Unrecognized value: not ID propagation
        }
        boolean result = normIDP != null;
        return result;
    }

    /**
     * For ID propagation, invoke the options callback and set the matching credential. Otherwise,
     * use the base setup and require a non-empty password.
     * 
     * @exception LoginException if this <code>LoginModule</code> is unable to
     *  perform the authentication.
     * @return whether the authentication parameters were set up
     */
    protected boolean setupAuthParams()
        throws LoginException
    {
        // With ID propagation set, the handler has to confirm the same mode through an
        // OptionsCallback; if it does not, the normal username and password setup is used.
        boolean result = (_idPropagation == null)? false: // Non-ID-propagation flows
            invokeLoginCallback(); // ID propagation flows

        if (result)
        {
            Credential cred = null;
            // Any mode other than sspi gets a trusted peer credential.
            if (_idPropagation.equals(PROPERTYVALUE_ID_PROPAGATION_SSPI))
            {
                cred = SecurityPackageCredential.getInstance();
                isSSPI = true;
            }
            else
            {
                cred = TrustedPeerCredential.getInstance();
            }
            setCredential(cred);
        }
        else
        {
            result = super.setupAuthParams();
            // The normal path rejects a null or all-blank password before any connection is made.
            if (result &&
                ((_password == null) || (_password.trim().length() == 0)))
            {
                if (_debug)
                {
                    doDebugOutput(getRBString("SASLoginModule.nullpass.msg.txt"));
                }
                throw new LoginException(getRBString("SASLoginModule.nullpass.msg.txt"));
            }
        }
        return result;
    }

    private boolean invokeLoginCallback()
    {
        OptionsCallback optionsCallback = new OptionsCallback(PROPERTYNAME_ID_PROPAGATION);
        Callback[] callbackArr = { optionsCallback };
        try
        {
            _callbackHandler.handle(callbackArr);
            String val = (String) optionsCallback.getValue();
            String idPropagation = normalizeIDPropagation(val);
            // A handler that returns nothing or a different mode falls back to the normal path
            // instead of failing.
            if ((idPropagation == null) ||
                !idPropagation.equals(_idPropagation))
            {
                return false;
            }
            _domain = _defaultDomain; // ID propagation flows use the default domain.
            return true;
        }
        catch (IOException ioex)
        {
            return false;
        }
        catch (UnsupportedCallbackException ucex)
        {
            return false;
        }
        catch (IllegalArgumentException iae)
        {
            return false;
        }
    }

}
