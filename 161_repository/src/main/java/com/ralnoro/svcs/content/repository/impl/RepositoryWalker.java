package com.ralnoro.svcs.content.repository.impl;

import com.ralnoro.svcs.content.repository.client.RepositoryContainer;
import com.ralnoro.svcs.content.repository.client.RepositoryFilter;
import com.ralnoro.svcs.content.repository.client.RepositoryNode;
import com.ralnoro.svcs.content.repository.client.RepositoryService;
import com.ralnoro.svcs.content.repository.client.exception.RepositoryItemNotFoundException;
import com.ralnoro.svcs.content.repository.server.RepositoryVisitor;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Walks the repository.
 */
public class RepositoryWalker {

    private static final Log log = LogFactory.getLog(RepositoryWalker.class);

    private final RepositoryService repositoryService;
    private final RepositoryVisitor repositoryVisitor;
    private final RepositoryFilter repositoryFilter;
    private final int depthLimit;

    /**
     * Constructor.
     *
     * @param repositoryService Repository service.
     * @param repositoryVisitor Repository visitor.
     * @param repositoryFilter  Filter deciding which nodes are visited.
     * @param depthLimit        Maximum depth of containers to expand, negative for no limit.
     */
    public RepositoryWalker(RepositoryService repositoryService, RepositoryVisitor repositoryVisitor,
            RepositoryFilter repositoryFilter, int depthLimit) {
        this.repositoryService = repositoryService;
        this.repositoryVisitor = repositoryVisitor;
        this.repositoryFilter = repositoryFilter;
        this.depthLimit = depthLimit;
    }

    /**
     * The filter only decides whether the visitor sees a node; filtered containers are still
     * expanded.
     */
    private void visit(RepositoryNode node) {
        if (repositoryFilter.accept(node)) {
            repositoryVisitor.visit(node);
        }
    }

    /**
     * depth is the parent's depth, with the root at 1. With depthLimit 2, containers at depth 2
     * are expanded and their child containers at depth 3 are only visited, not opened.
     */
    private void visitRecursively(RepositoryContainer parent, boolean visit, int depth) {
        // visit parent?
        if (visit) {
            visit(parent);
        }

        // depth of the children
        int currentDepth = depth + 1;

        // traverse children
        List<RepositoryNode> children = null;
        try {
            children = repositoryService.getChildren(parent.getPath());
        } catch (RepositoryItemNotFoundException e) {
            // Missing children are logged and skipped so the walk continues.
            log.error("Object does not exist therefore will not be visited", e);
        }
        if (children != null) {
            for (RepositoryNode child : children) {
                // A negative limit means no limit; containers beyond the limit are treated like
                // leaves.
                if (child instanceof RepositoryContainer && (this.depthLimit < 0 || currentDepth <= this.depthLimit)) {
                    visitRecursively((RepositoryContainer)child, true, currentDepth);
                } else {
                    visit(child);
                }
            }
        }
    }

    /**
     * Visit an object recursively using pre-order traversal.
     *
     * @param path      Path to the container of content or object.
     * @param visitRoot Include the root object.
     * @throws RepositoryItemNotFoundException When the path is not found.
     */
    public void visit(String path, boolean visitRoot) throws RepositoryItemNotFoundException {
        // A missing root path throws, while missing children below it are only logged.
        RepositoryNode node = repositoryService.getByPath(path);
        if (node instanceof RepositoryContainer) {
            visitRecursively((RepositoryContainer)node, visitRoot, 1);
        } else if (visitRoot) {
            visit(node);
        }
    }
}
