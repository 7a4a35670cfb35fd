/*
 * Connects repository files to the signing workflow: it finds the signable files for an
 * identifiable object, serves the content of a file being signed, and after signing increments a
 * signature counter attribute and sends a sign event. A file is signable only when it is not
 * checked out and its state, if it has one, allows metadata writes. getSignableObjects filters on
 * that rule, and getStream checks it again when the content is read. Every per-object method
 * reloads the file through the signable object's identifier, which toSignableObject takes from the
 * converted depot file, so that identifier must resolve through the repository service.
 * signatureStart does nothing, so the counter and the event come only from signatureComplete.
 */
package com.ralnoro.svcs.content.repository.impl;

import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.content.depot.client.DepotFile;
import com.ralnoro.svcs.content.depot.impl.DepotServiceImpl;
import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFile;
import com.ralnoro.svcs.content.repository.client.RepositoryItemState;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.server.RepositoryAdministrationService;
import com.ralnoro.svcs.content.repository.server.RepositoryFileService;
import com.ralnoro.svcs.content.repository.server.RepositoryItemStateManager;
import com.ralnoro.svcs.content.repository.server.event.RepositoryFileEvent;
import com.ralnoro.svcs.event.server.EventSender;
import com.ralnoro.svcs.event.server.TransactionalEvent;
import com.ralnoro.svcs.security.signature.client.SignableObject;
import com.ralnoro.svcs.security.signature.client.Signature;
import com.ralnoro.svcs.security.signature.client.SignatureParameters;
import com.ralnoro.svcs.security.signature.client.exception.SigningCheckedOutItemException;
import com.ralnoro.svcs.security.signature.client.exception.SigningIllegalStateException;
import com.ralnoro.svcs.security.signature.server.SigningProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * {@link SigningProvider} that works with repository content.
 */
public class RepositorySigningProvider implements SigningProvider {

    private static final Log log = LogFactory.getLog(RepositorySigningProvider.class);

    /**
     * The counter is stored under this attribute name unless setSigningAttributeName replaces it.
     */
    public static final String DEFAULT_SIGNING_ATTRIBUTE_NAME = "signatures";

    private String signingAttributeName = DEFAULT_SIGNING_ATTRIBUTE_NAME;

    private RepositoryService repositoryService;

    private RepositoryFileService repositoryFileService;

    private RepositoryItemStateManager repositoryItemStateManager;

    private RepositoryAdministrationService repositoryAdministrationService;

    private EventSender eventSender;

    // find a signable
    private RepositoryFile doLoadRepositoryFile(SignableObject so)
        throws RepositoryItemNotFoundException {
        // A missing identifier throws RepositoryItemNotFoundException, which each caller maps to
        // its own exception type.
        RepositoryNode rn = repositoryService.getByIdentifier(so.getIdentifier());
        // Containers are rejected here, and a null node also fails the instanceof test.
        if (!(rn instanceof RepositoryFile)) {
            throw new IllegalStateException("Signable object reference is not a signable type " + rn);
        }
        RepositoryFile rf = (RepositoryFile)rn;
        return rf;
    }

    private SignableObject toSignableObject(RepositoryFile rf) {
        SignableObject so = new SignableObject();
        // The depot view of the file becomes the signable's source and supplies its identity,
        // path, name and type.
        DepotFile df = DepotServiceImpl.toDepotFile(null, rf);
        so.setIdentifier(df.getIdentifier());
        so.setPath(df.getPath());
        so.setName(df.getName());
        so.setObjectType(df.getObjectType());
        so.setSource(df);
        // Unversioned files get a null version name.
        so.setVersion(df.isVersioned() ? df.getVersion().getName() : null);
        // The signature count is copied only when the attribute and its value exist, and the value
        // is read as a Long.
        Attribute a = df.getAttribute(signingAttributeName);
        if (a != null && a.getValue() != null) {
            so.setSignatures((Long)a.getValue());
        }
        return so;
    }

    // collect signables below a repository container
    private void doVisitRecursively(RepositoryContainer parent, List<SignableObject> sos) {
        // A container that cannot be found is logged and skipped, so the walk goes on and adds
        // nothing for that branch.
        List<RepositoryNode> children = null;
        try {
            children = repositoryService.getChildren(parent.getPath());
        } catch (RepositoryItemNotFoundException e) {
            log.error("Object does not exist therefore will not be visited", e);
        }
        if (children != null) {
            for (RepositoryNode child : children) {
                // Only files are filtered for signability; every child that is not a file is
                // treated as a container and descended into.
                if (child instanceof RepositoryFile) {
                    RepositoryFile rf = (RepositoryFile)child;
                    if (doIsSignable(rf)) {
                        sos.add(toSignableObject(rf));
                    }
                } else {
                    doVisitRecursively((RepositoryContainer)child, sos);
                }
            }
        }
    }

    private boolean doIsSignable(RepositoryFile rf) {
        // Checked-out files are rejected before the state lookup is made.
        if (rf.isCheckedOut()) {
            return false;
        }
        return doIsStateSignable(rf);
    }

    private boolean doIsStateSignable(RepositoryNode rn) {
        // A node without a state attribute counts as signable; otherwise the named state must
        // allow metadata writes.
        String state = rn.getAttributeAsString("state");
        if (state != null) {
            RepositoryItemState ris = repositoryItemStateManager.getRepositoryItemState(state);
            if (!ris.isMetadataWriteable()) {
                return false;
            }
        }
        return true;
    }

    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    @Required
    public void setRepositoryFileService(RepositoryFileService repositoryFileService) {
        this.repositoryFileService = repositoryFileService;
    }

    @Required
    public void setRepositoryAdministrationService(
        RepositoryAdministrationService repositoryAdministrationService) {
        this.repositoryAdministrationService = repositoryAdministrationService;
    }

    @Required
    public void setRepositoryItemStateManager(RepositoryItemStateManager repositoryItemStateManager) {
        this.repositoryItemStateManager = repositoryItemStateManager;
    }

    @Required
    public void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * Set the name of the signing attribute that will be set on the repository object when signed.
     * 
     * @param signingAttributeName
     *            Signing attribute name, configurable so that it caller can set. Defaults to
     *            {@link RepositorySigningProvider#DEFAULT_SIGNING_ATTRIBUTE_NAME} if not set.
     */
    public void setSigningAttributeName(String signingAttributeName) {
        this.signingAttributeName = signingAttributeName;
    }

    /**
     * Accepts any Referenceable, the same type getSignableObjects requires.
     */
    public boolean supports(Identifiable i) {
        return (i instanceof Referenceable);
    }

    public void signatureStart(SignableObject so, SignatureParameters sp) {
    }

    public InputStream getStream(SignableObject so) throws ObjectNotFoundException, IOException {
        Assert.notNull(so, "Signable object is required");
        try {
            // return the file to sign
            RepositoryFile rf = doLoadRepositoryFile(so);
            // Checked-out status and state are tested again at stream time, each with its own
            // exception, because the file may have changed since it was listed.
            if (rf.isCheckedOut()) {
                throw new SigningCheckedOutItemException(
                    "File is checked out and cannot be signed " + so.getPath());
            }
            if (!doIsStateSignable(rf)) {
                throw new SigningIllegalStateException("File state does not allow signing " + so.getPath());
            }
            return repositoryFileService.getStream(rf.getPath());
        } catch (RepositoryItemNotFoundException e) {
            throw new ObjectNotFoundException(e.getMessage());
        }
    }

    public void signatureComplete(SignableObject so, Signature sig) {
        Assert.notNull(so, "Signable object is required");
        try {
            // update signing attribute
            RepositoryFile rf = doLoadRepositoryFile(so);
            Attribute a = rf.getAttribute(signingAttributeName);
            // The counter starts at 1 when no value exists; a stored value of 2 becomes 3.
            long count = 1;
            if (a != null && a.getValue() != null) {
                count = ((Long)a.getValue()) + 1;
            }
            // The counter is written as a system attribute on the file's path.
            repositoryAdministrationService.updateSystemAttribute(rf.getPath(),
                new Attribute(signingAttributeName, count));

            // The sign event and its post event are wrapped together in one transactional event.
            eventSender.send(new TransactionalEvent(new RepositoryFileEvent.RepositoryFileSignEvent(rf,
                sig), new RepositoryFileEvent.RepositoryFileSignPostEvent(rf, sig)));
        } catch (RepositoryItemNotFoundException e) {
            // A file that vanished before completion becomes a signing state error with the
            // original as cause.
            throw new SigningIllegalStateException("Signing attribute could not be updated", e);
        }
    }

    /**
     * A file yields at most one signable; a container is state-checked first and then searched
     * depth-first for signable files.
     */
    public List<SignableObject> getSignableObjects(Identifiable i) {
        if (!(i instanceof Referenceable)) {
            throw new IllegalArgumentException("Provider method only support signables of type "
                + Referenceable.class.getName());
        }
        List<SignableObject> ret = new ArrayList<>();
        try {
            RepositoryNode rn = repositoryService.getByIdentifier(i.getIdentifier());
            if (rn instanceof RepositoryFile) {
                RepositoryFile rf = (RepositoryFile)rn;
                if (doIsSignable(rf)) {
                    ret.add(toSignableObject(rf));
                }
            } else if (doIsStateSignable(rn)) {
                doVisitRecursively((RepositoryContainer)rn, ret);
            }
        } catch (RepositoryItemNotFoundException e) {
            // A lookup failure is logged and an empty or partial list is returned instead of an
            // exception.
            log.error("Error looking up signable objects - continuing", e);
        }
        return ret;
    }

}
