/*
 * Extends Jackrabbit's Lucene SearchIndex so that indexed nodes carry the current tenant's id and
 * queries are built as TenantQueryImpl. Each document gets a stored TENANT_ID field while it is
 * created. initNewTenant builds a full index for a tenant by walking the repository from its root
 * state inside one logged MultiIndex transaction.
 */
package com.ralnoro.contentserver.core.query.lucene;

import com.ralnoro.framework.commons.holders.TenantHolder;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.jcr.RepositoryException;
import javax.jcr.query.InvalidQueryException;

import org.apache.jackrabbit.core.id.NodeId;
import org.apache.jackrabbit.core.query.ExecutableQuery;
import org.apache.jackrabbit.core.query.lucene.IndexFormatVersion;
import org.apache.jackrabbit.core.query.lucene.MultiIndex;
import org.apache.jackrabbit.core.query.lucene.NamespaceMappings;
import org.apache.jackrabbit.core.query.lucene.QueryImpl;
import org.apache.jackrabbit.core.query.lucene.SearchIndex;
import org.apache.jackrabbit.core.session.SessionContext;
import org.apache.jackrabbit.core.state.NodeState;
import org.apache.jackrabbit.spi.Path;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TenantSearchIndex extends SearchIndex {

	private static final Logger log = LoggerFactory.getLogger(TenantSearchIndex.class);

	protected Document createDocument(NodeState node,
			NamespaceMappings nsMappings, IndexFormatVersion indexFormatVersion)
			throws RepositoryException {

		Document doc = super.createDocument(node, nsMappings, indexFormatVersion);

		// The id is read from TenantHolder at indexing time, not from the node itself; any minus
		// sign is removed, so tenant id -5 is stored as "5".
		String tenant = "" + TenantHolder.get().getId();
		if (tenant.contains("-")) {
			tenant = tenant.replace("-", "");
		}

		// The field is stored and analyzed without norms, so it can be searched and also read back
		// from a hit.
		doc.add(new Field("TENANT_ID", tenant, Field.Store.YES,  Field.Index.ANALYZED_NO_NORMS, Field.TermVector.NO));

		return doc;
	}

	/**
	 * Creates an executable query from a statement in a specific language.
	 *
	 * @param sessionContext
	 *            the session context of the current user.
	 * @param statement
	 *            the actual query statement.
	 * @param language
	 *            the syntax of the query statement.
	 * @return an executable query.
	 * @throws InvalidQueryException
	 *             if the query is malformed.
	 */
	public ExecutableQuery createExecutableQuery(SessionContext sessionContext,
			String statement, String language) throws InvalidQueryException {
		// TenantQueryImpl replaces the default query type, and the document-order setting is
		// copied from this index's configuration.
		QueryImpl query = new TenantQueryImpl(sessionContext, this, getContext().getPropertyTypeRegistry(),
				statement, language, getQueryNodeFactory());
		query.setRespectDocumentOrder(super.isDocumentOrder());

		return query;
	}

	public void initNewTenant() throws IOException {
		Set<NodeId> excludedIDs = new HashSet<NodeId>();
		// The path passed to createIndex is JCR_SYSTEM_PATH when the context names no excluded
		// node, and ROOT_PATH when it does.
		if (super.getContext().getExcludedNodeId() != null) {
			excludedIDs.add(super.getContext().getExcludedNodeId());
		}

		Path rootPath;
		if (excludedIDs.isEmpty()) {
			rootPath = JCR_SYSTEM_PATH;
		} else {
			rootPath = ROOT_PATH;
		}
		try {
			long count = 0;
			// Start and Commit bracket the whole walk as one transaction; createIndex returns the
			// running node count, which starts from 0.
			index.executeAndLog(
					new MultiIndex.Start(-1L));

			NodeState rootState = (NodeState) super.getContext().getItemStateManager().getItemState(super.getContext().getRootId());
			count = index.createIndex(rootState,
					rootPath, super.getContext().getItemStateManager(), count);
			
			index.executeAndLog(new MultiIndex.Commit(index.getTransactionId()));
			log.debug("Created initial index for {} nodes for tenant {}", Long.valueOf(count), TenantHolder.get().getId());
		
			// These steps run only after a successful commit; an exception anywhere earlier skips
			// them.
			index.releaseMultiReader();
			index.scheduleFlushTask();
		} catch (Exception e) {
			String msg = "Error indexing workspace";
			IOException ex = new IOException(msg);
			ex.initCause(e);
			throw ex;
		}			
	}


}
