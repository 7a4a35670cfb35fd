/*
 * Signs a list of objects for one signer and reports each object's outcome as an entry in a single
 * action status rather than throwing. signAll checks its arguments, authenticates the signer once
 * and records the signer's id in the thread-local SignatureContext. It then hands each object to
 * the injected SignatureService and turns each kind of failure into a message key from
 * SignatureMessages. A finally block clears the context, so no signer id outlives the call on this
 * thread.
 */
package com.ralnoro.svcs.security.signature.impl;

import com.ralnoro.svcs.common.client.ActionStatus;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.impl.FileActionStatusHelper;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.server.InternalAuthenticationService;
import com.ralnoro.svcs.security.authorization.client.exception.PermissionRequiredAccessDeniedException;
import com.ralnoro.svcs.security.authorization.client.exception.PrivilegeRequiredAccessDeniedException;
import com.ralnoro.svcs.security.signature.client.BatchSignatureService;
import com.ralnoro.svcs.security.signature.client.SignableObject;
import com.ralnoro.svcs.security.signature.client.SignatureParameters;
import com.ralnoro.svcs.security.signature.client.SignatureService;
import com.ralnoro.svcs.security.signature.client.exception.SigningCheckedOutItemException;
import com.ralnoro.svcs.security.signature.client.exception.SigningIllegalStateException;

import java.io.IOException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;
import org.springframework.util.Assert;

/**
 * Default implementation of the batch signature service.
 *
 */
public class BatchSignatureServiceImpl implements BatchSignatureService
{

    private static final Log log = LogFactory.getLog(BatchSignatureServiceImpl.class);

    /**
     * Defaults to the bundled signature messages, so the service works without setMessageSource;
     * the accessor resolves the keys passed to the status helper.
     */
    private MessageSourceAccessor messageSource = SignatureMessages.getAccessor();

    private InternalAuthenticationService internalAuthenticationService;
    private SignatureService signatureService;

    @Required
    public void setSignatureService(SignatureService signatureService) {
        this.signatureService = signatureService;
    }

    @Required
    public void setInternalAuthenticationService(
            InternalAuthenticationService internalAuthenticationService) {
        this.internalAuthenticationService = internalAuthenticationService;
    }

    /**
     * Optional; replaces the default bundle with any injected source, wrapped in an accessor.
     */
    public void setMessageSource(MessageSource messageSource) {
        this.messageSource = new MessageSourceAccessor(messageSource);
    }

    /* (non-Javadoc)
     * @see BatchSignatureService#signAll(List, SignatureParameters)
     */
    public ActionStatus signAll(List<SignableObject> sos, SignatureParameters sp) {
        // These checks run before the try block, so a bad argument throws IllegalArgumentException
        // before authentication or any change to SignatureContext.
        Assert.notEmpty(sos, "Signable objects are required");
        Assert.notNull(sp, "Signature parameters are required");
        Assert.hasText(sp.getUserId(), "Signature user ID is required");
        Assert.hasText(sp.getPassword(), "Signature password is required");

        // Set once and never reset: after a failed login every object in the list gets the
        // authentication-failed entry, so the status still holds one entry per object.
        boolean authenticationFailed = false;

        try {
            // first lets authenticate the signer
            try {
                internalAuthenticationService.authenticate(sp.getUserId(),
                        sp.getPassword(), false);
                // Reached only after a successful authenticate. setSignatureId throws
                // IllegalStateException if this thread already holds an id; that exception is not
                // caught here and leaves signAll after the finally clears the context.
                SignatureContext.setSignatureId(sp.getUserId());
            } catch (AuthenticationException e) {
                // don't throw the exception because we additionally must populate the status object
                authenticationFailed = true;
            }

            // Each entry pairs an object's path with a message key and its arguments, all under
            // the status named by SignatureMessages.SIGN.
            FileActionStatusHelper fash = new FileActionStatusHelper(messageSource,
                    new ActionStatus(SignatureMessages.SIGN));

            // now lets go through each signable object and sign it
            for (SignableObject so : sos) {
                if (!authenticationFailed) {
                    // sign the item we currently have
                    try {
                        // Each object is signed on its own, so a failure only marks that object
                        // and the loop moves on to the next one.
                        signatureService.sign(so, sp);
                        fash.addActionStatusEntry(so.getPath(), SignatureMessages.SIGN_INFO_OK, new Object[0]);
                    } catch (ObjectNotFoundException e) {
                        fash.addActionStatusEntry(so.getPath(), SignatureMessages.SIGN_ERROR_FILE_MISSING, new Object[0]);
                    } catch (IOException e) {
                        fash.addActionStatusEntry(so.getPath(), SignatureMessages.SIGN_ERROR_IO_ERROR, new Object[0]);
                    } catch (PermissionRequiredAccessDeniedException e) {
                        fash.addActionStatusEntry(so.getPath(), SignatureMessages.SIGN_ERROR_ACCESS_DENIED_PERMISSION, new Object[0]);
                    } catch (PrivilegeRequiredAccessDeniedException e) {
                        fash.addActionStatusEntry(so.getPath(), SignatureMessages.SIGN_ERROR_ACCESS_DENIED_PRIVILEGE, new Object[0]);
                    } catch (SigningCheckedOutItemException e) {
                        fash.addActionStatusEntry(so.getPath(), SignatureMessages.SIGN_ERROR_ITEM_CHECKED_OUT, new Object[0]);
                    } catch (SigningIllegalStateException e) {
                        fash.addActionStatusEntry(so.getPath(), SignatureMessages.SIGN_ERROR_ITEM_STATE, new Object[0]);
                    } catch (Throwable t) {
                        // Catches everything else, Errors included. The throwable's message
                        // becomes the only argument of the unexpected-error entry, so an exception
                        // with message "disk full" puts that text in the entry.
                        log.error("An unexpected error occurred signing item", t);
                        // pump a more detailed message out to the UI
                        fash.addActionStatusEntry(so.getPath(),
                                SignatureMessages.SIGN_ERROR_UNEXPECTED_ERROR, // return an unknown error
                                new Object[]{t.getMessage()}); // append a more detailed message
                    }
                } else {
                    fash.addActionStatusEntry(so.getPath(), SignatureMessages.SIGN_ERROR_AUTHENTICATION_FAILED, new Object[0]);
                }
            }

            // The finally below runs after this value is computed, so the context is cleared on
            // success as well as on failure.
            return fash.endAndGetActionStatus();
        } finally {
            // always make sure to clear the signature context - we're done here
            SignatureContext.clearContext();
        }
    }

}
