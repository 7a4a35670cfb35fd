/*
 * Walks a repository subtree depth-first and hands nodes to a RepositoryVisitor, always offering a
 * container before its children. When the visitor returns false for a container, that container's
 * children are skipped. includeSubFolders decides whether child containers are descended into, and
 * includeFiles decides whether nodes that are not descended into are given to the visitor. The
 * two-argument visit and visitNonTransactional both delegate to the four-argument visit.
 */
package com.ralnoro.svcs.content.repository.impl;

import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.server.RepositoryVisitor;
import com.ralnoro.svcs.content.repository.server.RepositoryVisitorService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * {@link RepositoryVisitorService} using recursion.
 */
public class RepositoryVisitorServiceImpl implements RepositoryVisitorService {

    private static final Log log = LogFactory.getLog(RepositoryVisitorServiceImpl.class);

    private RepositoryService repositoryService;

    // false from visiting a container == stop visiting it
    private void doVisitRecursively(RepositoryContainer rc, RepositoryVisitor v,
        boolean includeSubFolders, boolean includeFiles) {
        // The container itself is offered even when includeFiles is false.
        if (!v.visit(rc)) {
            return;
        }
        List<RepositoryNode> children = null;
        try {
            // A container that has disappeared is logged and skipped, so the rest of the walk
            // continues.
            children = repositoryService.getChildren(rc.getPath());
        } catch (RepositoryItemNotFoundException e) {
            log.error("Object does not exist therefore will not be visited", e);
        }
        if (children != null) {
            for (RepositoryNode child : children) {
                // With includeSubFolders false, a child container falls to the else branch and is
                // visited as a plain node without descent; for /a holding folder /a/b and file
                // /a/f, visit("/a", v, false, true) offers /a, /a/b and /a/f and nothing inside
                // /a/b.
                if ((child instanceof RepositoryContainer) && includeSubFolders) {
                    doVisitRecursively((RepositoryContainer)child, v, includeSubFolders, includeFiles);
                } else if (includeFiles) {
                    // The visitor's return value is ignored for nodes that are not descended into.
                    v.visit(child);
                }
            }
        }
    }

    @Required
    public void setRepositoryService(RepositoryService repositoryService) {
        this.repositoryService = repositoryService;
    }

    @Override
    @Transactional
    public void visit(String p, RepositoryVisitor v) throws RepositoryItemNotFoundException {
        Assert.hasText(p, "Path is required");
        Assert.notNull(v, "Repository visitor is required");

        // Visits everything: sub-folders are descended into and files are included.
        visit(p, v, true, true);
    }

    @Override
    @Transactional
    public void visit(String p, RepositoryVisitor v, boolean includeSubFolders, boolean includeFiles)
        throws RepositoryItemNotFoundException {
        Assert.hasText(p, "Path is required");
        Assert.notNull(v, "Repository visitor is required");

        // A path that does not exist throws RepositoryItemNotFoundException to the caller.
        RepositoryNode rn = repositoryService.getByPath(p);
        if (rn instanceof RepositoryContainer) {
            doVisitRecursively((RepositoryContainer)rn, v, includeSubFolders, includeFiles);
        } else if (includeFiles) {
            v.visit(rn);
        }
    }

    @Override
    public void visitNonTransactional(String p,
                                      RepositoryVisitor v,
                                      boolean includeSubFolders,
                                      boolean includeFiles)
        throws RepositoryItemNotFoundException {

        // Runs the same walk, with the same assertions and flags, as the four-argument visit.
        visit(p, v, includeSubFolders, includeFiles);
    }
}
