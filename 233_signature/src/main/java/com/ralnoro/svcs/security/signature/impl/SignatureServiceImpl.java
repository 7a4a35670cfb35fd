package com.ralnoro.svcs.security.signature.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.config.client.ConfigurationService;
import com.ralnoro.svcs.config.client.Setting;
import com.ralnoro.svcs.security.authentication.client.ClientSecurityContext;
import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.authentication.server.InternalAuthenticationService;
import com.ralnoro.svcs.security.authorization.server.AccessDecisionManager;
import com.ralnoro.svcs.security.signature.client.SignableObject;
import com.ralnoro.svcs.security.signature.client.Signature;
import com.ralnoro.svcs.security.signature.client.SignatureParameters;
import com.ralnoro.svcs.security.signature.client.SignaturePrivileges;
import com.ralnoro.svcs.security.signature.client.SignatureService;
import com.ralnoro.svcs.security.signature.client.exception.SigningValidationException;
import com.ralnoro.svcs.security.signature.impl.dao.SignatureDao;
import com.ralnoro.svcs.security.signature.server.SigningProvider;
import com.ralnoro.svcs.validation.server.ValidationUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.springframework.security.crypto.codec.Base64;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * Default implementation of a signature service.  This service relies on injected
 * instances of signing providers in order to handle the process of signing.
 *
 */
public class SignatureServiceImpl implements SignatureService, InitializingBean {

    private static final Log log = LogFactory.getLog(SignatureServiceImpl.class);

    private SignatureDao signatureDao;
    private InternalAuthenticationService internalAuthenticationService;
    private AccessDecisionManager accessDecisionManager;
    private final MessageSource messages = new SignatureMessages();
    private ConfigurationService configurationService;
    private List<String> signatureReasons;
    private List<String> signatureRoles;
    private List<SigningProvider> signingProviders;
    /**
     * Chunk size for reading content into the digest. With 0, the first read returns 0 and the
     * loop ends without digesting any content. A negative value throws NegativeArraySizeException.
     */
    private int bufferSize = 1024;
    /**
     * Must be a MessageDigest algorithm name. An unknown name fails only when signing, with
     * IllegalStateException. The name is also written as a prefix into every stored signature.
     */
    private String algorithm = "MD5";

    /**
     * Providers are tried in list order and the first whose supports returns true wins, so order
     * matters when several match. A null list or no match throws ConfigurationException.
     */
    private SigningProvider doLookupSigningProvider(Identifiable i) {
        if (signingProviders != null) {
            // see if we can find a provider that supports the signable object
            for (SigningProvider sp : signingProviders) {
                if (sp.supports(i)) {
                    return sp;
                }
            }
        }

        // this is a configuration issue
        throw new ConfigurationException("Signing provider not found for object of type " + i.getObjectType());
    }

    /**
     * Validates the signature configuration parameters.
     *
     * @param sp the signature parameters
     * @throws SigningValidationException
     */
    private void doValidate(SignatureParameters sp) {
        Assert.notNull(sp, "Signature parameters are required");
        Assert.hasText(sp.getUserId(), "Signature user ID is required");
        Assert.hasText(sp.getPassword(), "Signature password is required");
        Assert.hasText(sp.getRole(), "Signature role is required");
        Assert.hasText(sp.getReason(), "Signature reason is required");

        // validate whether the reason is valid
        if (!getSignatureReasons().contains(sp.getReason())) {
            throw new SigningValidationException("Signature reason is not valid: " + sp.getReason());
        }

        // validate whether the role is valid
        if (!getSignatureRoles().contains(sp.getRole())) {
            throw new SigningValidationException("Signature role is not valid: " + sp.getRole());
        }

        ValidationUtils.validateMultiLineString("comment", sp.getComment(), 0, 256, false);
    }

    /**
     * Wrapper to the actual signature call.  Requires a valid signable object that has
     * a signing provider supporting the type.
     *
     * @param so the signable object
     * @param sp the signature parameters
     * @return the Signature created
     * @throws IOException if the content of the object cannot be read
     * @throws ObjectNotFoundException if the object cannot be found
     */
    private Signature doSigning(SignableObject so, SignatureParameters sp) throws ObjectNotFoundException,
            IOException {
        Assert.notNull(so, "Signable object is required");
        Assert.hasText(so.getObjectType(), "Signable object type is required");
        Assert.hasText(so.getIdentifier(), "Signable object identifier is required for signature" +
                so);

        // The privilege check runs before provider lookup and before any content is opened, so a
        // denied caller never reads the stream.
        accessDecisionManager.checkPrivilege(so, SignaturePrivileges.PRIVILEGE_SIGN_FILE, messages);

        SigningProvider provider = doLookupSigningProvider(so);

        return doSigning(so, sp, provider);
    }

    /**
     * Signs the object using the given signing provider and stores the signature.
     *
     * @param so the signable object
     * @param sp the signature parameters
     * @param provider the signing provider
     * @return the Signature created
     * @throws IOException if the content of the object cannot be read
     * @throws ObjectNotFoundException if the object cannot be found
     */
    private Signature doSigning(SignableObject so, SignatureParameters sp, SigningProvider provider) throws ObjectNotFoundException,
            IOException {
        Assert.notNull(so, "Signable object is required");
        Assert.hasText(so.getIdentifier(), "Signable object identifier is required for signature" +
                so);

        // signatureStart runs before the content is read. signatureComplete runs only after the
        // record is created, so it is skipped if digesting or storing throws.
        provider.signatureStart(so, sp);

        // doDigest closes the stream.
        String digest = doDigest(provider.getStream(so), algorithm, sp);

        Signature sig = new Signature();
        sig.setComment(sp.getComment());
        // Each signature gets a fresh random UUID, so signing the same object twice creates two
        // records.
        sig.setIdentifier(UUID.randomUUID().toString());
        sig.setReason(sp.getReason());
        sig.setRole(sp.getRole());
        sig.setTimestamp(new Date());
        sig.setObjectIdentifier(so.getIdentifier());
        // The version is stored so that getSignatures can match signatures to one specific
        // version.
        sig.setObjectVersion(so.getVersion());
        sig.setUserId(sp.getUserId());
        // The digest covers the signer fields as well as the content. The same content signed with
        // a different user, role, reason or comment gives a different value.
        sig.setSignature(digest);

        signatureDao.create(sig);

        provider.signatureComplete(so, sig);

        return sig;
    }

    /**
     * Computes the digest of the signing payload and the stream content.
     *
     * @param in an input stream
     * @param algorithm the algorithm to use
     * @param sp the signature parameters
     * @return the encoded string
     * @throws IOException an I/O exception
     */
    private String doDigest(InputStream in, String algorithm, SignatureParameters sp) throws IOException {
        MessageDigest md = doGetMessageDigest(algorithm);

        // add signing payload elements to the front of the digest message
        md.update(sp.getUserId().getBytes());
        // The payload order is user ID, role, reason, optional comment, then content. Changing the
        // order or the fields changes every digest, so stored values could no longer be
        // recomputed.
        md.update(sp.getRole().getBytes());
        md.update(sp.getReason().getBytes());
        // A null comment adds no bytes, so a null comment and an empty comment give the same
        // digest.
        if (sp.getComment() != null) {
            md.update(sp.getComment().getBytes());
        }

        // close the stream in case an exception is thrown
        try {
            byte[] bytes = new byte[bufferSize];
            // read returns -1 at end of stream. Any non-positive count ends the loop.
            for (int read = in.read(bytes); read > 0; read = in.read(bytes)) {
                md.update(bytes, 0, read);
            }
            byte[] digest = md.digest();

            // Format is "{" + algorithm + "}" + Base64. For example, MD5 gives 16 bytes, which
            // encode to 24 Base64 characters, so the stored value is 29 characters.
            StringBuffer sb = new StringBuffer("{" + algorithm + "}");
            sb.append(new String(Base64.encode(digest)));
            return sb.toString();
        } finally {
            // Closes the stream whether reading succeeds or fails.
            in.close();
        }
    }

    /**
     * Message digest retrieval.
     *
     * @param algorithm the algorithm
     * @return the message digest
     */
    private MessageDigest doGetMessageDigest(String algorithm) {
        try {
            // getInstance returns a new instance on each call, so signings share no digest state.
            return MessageDigest.getInstance(algorithm);
        }
        catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException("Could not find MessageDigest with algorithm \"" +
                    algorithm + "\"", ex);
        }
    }

    /**
     * Verify credentials using the signature context.
     * If a signature ID is set in the context and it is equal to the current user,
     * authentication is skipped and the signature ID is not reset.
     *
     * @param sp the signature parameters
     * @throws AuthenticationException if there's a problem with authentication
     */
    private void doAuthentication(SignatureParameters sp) throws AuthenticationException {
        Assert.notNull(sp, "Signature parameters are required");
        Assert.hasText(sp.getUserId(), "Signature user ID is required");
        Assert.hasText(sp.getPassword(), "Signature password is required");

        // if we're being called from the batch signature service there
        // is a signature context that will be set with a signature user ID
        // that is present during a batch signing.
        String id = SignatureContext.getSignatureId();
        // Authentication is skipped only when the context already holds an ID equal to the current
        // client user ID. Otherwise the credentials are checked and the signer ID is stored.
        if (id == null || !id.equals(ClientSecurityContext.getCurrentUserId())) {
            internalAuthenticationService.authenticate(sp.getUserId(),
                    sp.getPassword(), false);
            // Throws IllegalStateException if the context already holds any ID.
            SignatureContext.setSignatureId(sp.getUserId());
        }
    }

    @Required
    public void setSignatureDao(SignatureDao signatureDao) {
        this.signatureDao = signatureDao;
    }

    @Required
    public void setAccessDecisionManager(AccessDecisionManager accessDecisionManager) {
        this.accessDecisionManager = accessDecisionManager;
    }

    @Required
    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

    @Required
    public void setInternalAuthenticationService(
            InternalAuthenticationService internalAuthenticationService) {
        this.internalAuthenticationService = internalAuthenticationService;
    }

    public void setSigningProviders(List<SigningProvider> signingProviders) {
        this.signingProviders = signingProviders;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Creates the default signature reasons and roles on first use and loads
     * the configured reasons and roles.
     */
    @Transactional
    public void afterPropertiesSet() {
        log.info("Initializing signature service...");

        // initialize signature configs if this is the first time the system
        // has been booted
        final String reasonsPath = "/security/signature/reasons";
        final String rolesPath = "/security/signature/roles";
        // First use is detected by the reasons path alone. Roles are created only in this same
        // branch, so existing reasons mean no roles are created.
        if (!configurationService.pathExists(reasonsPath)) {
            log.info("Initializing signature service for first time use");

            configurationService.createSetting(reasonsPath,
                    new Setting("Approve", "User approves the document being signed"));
            configurationService.createSetting(reasonsPath,
                    new Setting("Reject", "User rejects the document being signed"));

            configurationService.createSetting(rolesPath,
                    new Setting("Approver", "User is signing as an Approver"));
            configurationService.createSetting(rolesPath,
                    new Setting("Biostatistician", "User is signing as a Biostatistician"));
            configurationService.createSetting(rolesPath,
                    new Setting("Clinical Programmer", "User is signing as a Clinical Programmer"));
            configurationService.createSetting(rolesPath,
                    new Setting("Data Manager", "User is signing as a Data Manager"));
            configurationService.createSetting(rolesPath,
                    new Setting("Publisher", "User is signing as a Publisher"));
            configurationService.createSetting(rolesPath,
                    new Setting("Reviewer", "User is signing as a Reviewer"));
            configurationService.createSetting(rolesPath,
                    new Setting("Statistical Programmer", "User is signing as a Statistical Programmer"));
        }

        // load signature reasons
        List<Setting> reasonsSettings = configurationService.getSettings(reasonsPath);
        List<String> signatureReasons = new ArrayList<String>(reasonsSettings.size());
        for (Setting s : reasonsSettings) {
            signatureReasons.add(s.getName());
        }
        // Only setting names become valid values; descriptions are not used. The lists are
        // unmodifiable snapshots, so later configuration changes are not seen until this method
        // runs again.
        this.signatureReasons = Collections.unmodifiableList(signatureReasons);
        log.info("Signature service reasons for signing: " +
                StringUtils.collectionToCommaDelimitedString(signatureReasons));

        // load signature roles
        List<Setting> rolesSettings = configurationService.getSettings(rolesPath);
        List<String> signatureRoles = new ArrayList<String>(rolesSettings.size());
        for (Setting s : rolesSettings) {
            signatureRoles.add(s.getName());
        }
        this.signatureRoles = Collections.unmodifiableList(signatureRoles);
        log.info("Signature service roles for signing: " +
                StringUtils.collectionToCommaDelimitedString(signatureRoles));
    }

    public List<String> getSignatureReasons() {
        return signatureReasons;
    }

    public List<String> getSignatureRoles() {
        return signatureRoles;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.security.signature.client.SignatureService#sign(com.ralnoro.svcs.security.signature.client.SignableObject, com.ralnoro.svcs.security.signature.client.SignatureParameters)
     */
    @Override
    @Transactional
    public Signature sign(SignableObject so, SignatureParameters sp) throws AuthenticationException,
            ObjectNotFoundException, IOException {
        // sp itself is checked inside doAuthentication.
        Assert.notNull(so, "Signable object is required");

        // The finally block clears the thread's signature context on every exit, including an ID
        // set before this call.
        try {
            // Credentials are checked before validation, so an invalid reason or role is only
            // reported after a successful login.
            doAuthentication(sp);

            doValidate(sp);

            Signature sig = doSigning(so, sp);

            return sig;
        } finally {
            // always make sure to clear the signature context so no stale state is left behind
            SignatureContext.clearContext();
        }
    }

    @Transactional
    public List<Signature> signAll(List<SignableObject> sos, SignatureParameters sp) throws AuthenticationException,
            ObjectNotFoundException, IOException {
        // Items are signed in list order. The first failure stops the loop and propagates, so no
        // partial list is returned.
        Assert.notEmpty(sos, "Signable objects are required");

        try {
            doAuthentication(sp);

            doValidate(sp);

            List<Signature> sigs = new ArrayList<Signature>();
            for (SignableObject so : sos) {
                sigs.add(doSigning(so, sp));
            }

            return sigs;
        } finally {
            // always make sure to clear the signature context so no stale state is left behind
            SignatureContext.clearContext();
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.svcs.security.signature.client.SignatureService#deleteAllSignatures(com.ralnoro.svcs.common.client.Identifiable)
     */
    @Override
    @Transactional
    public void deleteAllSignatures(Identifiable i) {
        Assert.notNull(i, "Identifiable is required");
        Assert.hasText(i.getIdentifier(), "Identifier is required");
        // Deletes by identifier only; the version is not considered.
        signatureDao.delete(i.getIdentifier());
    }

    @Transactional(readOnly = true)
    public List<Signature> getSignatures(Identifiable i) {
        Assert.notNull(i, "Identifiable is required");

        SigningProvider provider = doLookupSigningProvider(i);

        // determine which signable objects the identifiable supports
        List<SignableObject> sos = provider.getSignableObjects(i);

        // gather all signatures for all signable objects identified
        List<Signature> ss = new ArrayList<Signature>();
        for (SignableObject so : sos) {
            // Signatures are matched by both identifier and version, so only those for the
            // versions the provider returns are included.
            ss.addAll(signatureDao.findByIdentifierAndVersion(so.getIdentifier(), so.getVersion()));
        }

        return ss;
    }

    @Transactional(readOnly = true)
    public List<Signature> getAllSignatures(Identifiable i) {
        Assert.notNull(i, "Identifiable is required");

        SigningProvider provider = doLookupSigningProvider(i);

        // determine which signable objects the identifiable supports
        List<SignableObject> sos = provider.getSignableObjects(i);

        // gather the signatures of all versions for all signable objects
        List<Signature> ss = new ArrayList<Signature>();
        for (SignableObject so : sos) {
            // Matched by identifier alone, unlike getSignatures, which also matches on version.
            ss.addAll(signatureDao.findByIdentifier(so.getIdentifier()));
        }

        return ss;
    }

    @Transactional(readOnly = true)
    public SignableObject getSignableObject(Identifiable i) {
        Assert.notNull(i, "Identifiable is required");
        List<SignableObject> sos = getSignableObjects(i);
        // More than one object throws. None returns null.
        if (sos.size() > 1) {
            throw new IllegalStateException("Identifiable resolved to multiple signable objects, " +
                    "please call getSignableObjects() to retrieve the full list.");
        }
        // return null if not found
        return sos.isEmpty() ? null : sos.get(0);
    }

    @Transactional(readOnly = true)
    public List<SignableObject> getSignableObjects(Identifiable i) {
        Assert.notNull(i, "Identifiable is required");
        // Wraps the single identifiable so lookup and de-duplication follow the same path as the
        // batch call.
        List<Identifiable> is = new ArrayList<Identifiable>(1);
        is.add(i);
        return getAllSignableObjects(is);
    }

    @Transactional(readOnly = true)
    public List<SignableObject> getAllSignableObjects(List<Identifiable> is) {
        Assert.notEmpty(is, "Identifiables are required");

        // collect the signable objects of all identifiables without duplicates
        List<SignableObject> ret = new ArrayList<SignableObject>();
        for (Identifiable i : is) {
            SigningProvider provider = doLookupSigningProvider(i);
            for (SignableObject toAdd : provider.getSignableObjects(i)) {
                // De-duplication uses SignableObject.equals and keeps the order of first
                // appearance. contains scans the whole result list, so cost grows with the square
                // of its size.
                if (!ret.contains(toAdd)) {
                    ret.add(toAdd);
                }
            }
        }

        return ret;
    }

}
