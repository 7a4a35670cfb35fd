/*
 * Builds and manages a tree of prompt group models that mirrors a tree of prompted items, and runs
 * validation, commit, capture, reset and clear requests over that tree. initialize() gathers the
 * resolved prompts of every item in the delegate's tree, wraps them in a prompt context with the
 * session manager and prompted resource state, builds one group model per item, and then locks the
 * context. Every other operation starts from getPromptGroup(), which creates an empty group when
 * initialize() has not built one. close() releases the group tree, the context and the resolved
 * prompts, then nulls every field.
 */
package com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen;

import com.ralnoro.apps.citation.model.prompts.PromptException;
import com.ralnoro.apps.citation.model.prompts.sas.PromptedItemInterface;
import com.ralnoro.apps.citation.model.prompts.sas.ResolvedPromptInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.view.beans.reportmanagement.PromptActionMessages;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptComponentModelInterface;
import com.ralnoro.prompts.components.webapp.visuals.model.PromptGroupPanelModelInterface;
import com.ralnoro.util.ListFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Default instance implementation for low-level prompt people.
 */
public class DefaultPromptedSessionItem implements PromptedSessionItemInterface {

	private Object _userObject = null;
	private PromptedItemInterface _delegatePromptedItem;
	private GroupModelFactoryInterface _groupModelFactory;
	private SessionScopeManager _sessionManager;
	/**
	 * Root of the group tree; set by initialize(), or lazily replaced by an empty group in
	 * getPromptGroup() while it is null.
	 */
	private WRSGroupPanelModelInterface _groupPanelModel = null;
	private WRSPromptContext _promptContext = null;
	/**
	 * Owned by this item: each element is closed and the collection cleared by
	 * _destroyResolvedPrompts() before a new collection replaces it and again on close().
	 */
	private Collection _resolvedPrompts = null;
	/**
	 * Passed into the prompt context when initialize() runs, so it must be set before initialize()
	 * for the context to see it.
	 */
	private PromptedResourceState _promptedResourceState = null;
	/**
	 * Produces and records the labels given to each group model as the tree is built.
	 */
	private KeyManagerInterface _groupLabelManager;

	/**
	 * Constructor, which initializes this item to be dependent upon
	 * the target <i>delegatePromptedItemInterface</i>.
	 * 
	 * @param delegatePromptedItem The delegate prompted item.
	 * @param sessionManager The session scope manager.
	 */
	public DefaultPromptedSessionItem(PromptedItemInterface delegatePromptedItem, SessionScopeManager sessionManager) {
		_delegatePromptedItem = delegatePromptedItem;
		_sessionManager = sessionManager;
		// Both collaborators are set here because _buildGroupsRecursively uses the factory and
		// label manager with no null check.
		setGroupLabelManager(new KeyManager());
		setGroupModelFactory(new DefaultGroupModelFactory(this));
	}

	SessionScopeManager getSessionManager() {
		return _sessionManager;
	}

	PromptedResourceState getPromptedResourceState() {
		return _promptedResourceState;
	}

	public void setPromptedResourceState(PromptedResourceState state) {
		_promptedResourceState = state;
	}

	protected KeyManagerInterface getGroupLabelManager() {
		return _groupLabelManager;
	}

	protected void setGroupLabelManager(KeyManagerInterface groupLabelManager) {
		_groupLabelManager = groupLabelManager;
	}

	public Object getUserObject() {
		return _userObject;
	}

	protected void setUserObject(Object userObject) {
		_userObject = userObject;
	}

	/**
	 * Requires that the delegate item is not null. The new prompts are extracted before the old
	 * ones are destroyed, and the context is created only after _resolvedPrompts holds the new
	 * collection. Locking comes last, after the group tree exists; if group building throws, the
	 * context stays unlocked and _groupPanelModel keeps its previous value.
	 */
	public void initialize() throws Exception{
		PromptedItemInterface delegatePromptedItem = getDelegatePromptedItem();
		Collection resolvedPrompts = _extractResolvedPrompts(delegatePromptedItem);
		_destroyResolvedPrompts();
		_resolvedPrompts = resolvedPrompts;
		_promptContext = new WRSPromptContext(getSessionManager(), getPromptedResourceState(), _resolvedPrompts);
		_groupPanelModel = _buildGroupsRecursively(delegatePromptedItem);
		_promptContext.lock();
	}

	protected WRSPromptContext getPromptContext() {
		return _promptContext;
	}

	private Collection _extractResolvedPrompts( PromptedItemInterface promptedItem ) {
		Collection accummulator = ListFactory.newList();
		_extractResolvedPrompts(promptedItem, accummulator);
		return accummulator;
	}

	/**
	 * Walks the item tree depth first, adding a parent's prompts before descending into its
	 * children in list order. For example, item P with children C1 and C2 contributes P's prompts,
	 * then C1's whole subtree, then C2's. Items with an empty or null prompt collection add
	 * nothing, and an empty child list ends that branch.
	 */
	private void _extractResolvedPrompts( PromptedItemInterface promptedItem, Collection accummulator ) {
		Collection piPrompts = promptedItem.extractResolvedPrompts();
		if (!CommonUtils.isEmpty(piPrompts)) {
			CommonUtils.addNonDuplicates(piPrompts, accummulator);
		}
		Collection childPis = promptedItem.getChildPromptedItems();
		if (CommonUtils.isEmpty(childPis)) {
			return;
		}
		for (Iterator childItor = childPis.iterator(); childItor.hasNext();) {
			PromptedItemInterface childPi = (PromptedItemInterface)childItor.next();
			_extractResolvedPrompts(childPi, accummulator);
		}
	}

	/**
	 * Falls back to a fresh DefaultGroupModelFactory when the factory has been nulled, which
	 * close() does, so getPromptGroup() still returns a group after close().
	 */
	private WRSGroupPanelModelInterface _newEmptyGroup() {
		GroupModelFactoryInterface factory = getGroupModelFactory();
		if (factory == null) {
			factory = new DefaultGroupModelFactory(this);
		}
		return factory.newGroup();
	}

	/**
	 * Creates one group per item in preorder: the item's label is derived and registered before
	 * any child is visited, so a parent's label is always registered ahead of its descendants'
	 * labels. Each child subtree is completed and attached to its parent in the order of
	 * getChildPromptedItems().
	 */
	private WRSGroupPanelModelInterface _buildGroupsRecursively(PromptedItemInterface promptedItem) throws Exception {
		WRSGroupPanelModelInterface groupModel = getGroupModelFactory().createGroupModel(promptedItem);
		KeyManagerInterface labelMgr = getGroupLabelManager();
		String rootGroupLabel = labelMgr.newKeyCandidate(promptedItem);
		labelMgr.registerKey(rootGroupLabel);
		groupModel.setLabel(rootGroupLabel);
		List childPis = promptedItem.getChildPromptedItems();
		if (CommonUtils.isEmpty(childPis)) {
			return groupModel;
		}
		for (Iterator childPiItor = childPis.iterator(); childPiItor.hasNext();) {
			PromptedItemInterface childPi = (PromptedItemInterface)childPiItor.next();
			WRSGroupPanelModelInterface childPiGroup = _buildGroupsRecursively(childPi);
			groupModel.addSubGroupModel(childPiGroup);
		}
		return groupModel;
	}

	private PromptedItemInterface getDelegatePromptedItem() {
		return _delegatePromptedItem;
	}

	protected void setGroupModelFactory( GroupModelFactoryInterface groupModelFactory ) {
		_groupModelFactory = groupModelFactory;
	}

	protected GroupModelFactoryInterface getGroupModelFactory() {
		return _groupModelFactory;
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#hasUnanswerablePrompt()
	 */
	public boolean hasUnanswerablePrompt() {
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			// The null check only matters if the factory returns null, since getPromptGroup()
			// otherwise always supplies a group.
			return PromptComponentUtil.hasUnanswerableParameter(rootGroup);
		}
		return false;
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#validateNonEmptyBufferedValues(com.ralnoro.apps.citation.view.beans.reportmanagement.PromptActionMessages)
	 */
	public PromptActionMessages validateNonEmptyBufferedValues( PromptActionMessages validationMessages ) {
		// A null message holder is replaced by a new one, so callers always get a non-null result
		// to inspect.
		if (validationMessages == null) {
			validationMessages = new PromptActionMessages();
		}
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			BufferedResponseValidator validator = new BufferedResponseValidator(validationMessages);
			// Empty values are skipped here; validateBufferedValues differs only in passing true,
			// so it also reports empty responses.
			validator.setValidateEmptyValues(false);
			// The validator is closed only after the walk has visited the whole tree; an exception
			// thrown during the walk leaves it unclosed.
			PromptComponentUtil.walk(rootGroup, validator);
			validator.close();
		}
		return validationMessages;
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#validateBufferedValues(com.ralnoro.apps.citation.view.beans.reportmanagement.PromptActionMessages)
	 */
	public PromptActionMessages validateBufferedValues( PromptActionMessages validationMessages ) {
		if (validationMessages == null) {
			validationMessages = new PromptActionMessages();
		}
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			BufferedResponseValidator validator = new BufferedResponseValidator(validationMessages);
			validator.setValidateEmptyValues(true);
			PromptComponentUtil.walk(rootGroup, validator);
			validator.close();
		}
		return validationMessages;
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#commitBufferedValues()
	 */
	public void commitBufferedValues() throws PromptException{
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			// Commitment is delegated over the whole root group, so nothing is committed when
			// initialize() has not built a tree beyond the empty root.
			ResponseCommitmentHelper.commitResponses(rootGroup);
		}
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#capturePersistentValues()
	 */
	public void capturePersistentValues() {
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			_capturePersistentValuesRecursively(rootGroup);
		}
	}

	/**
	 * Captures values in preorder: every prompt in the group first, then each subgroup
	 * recursively. Each prompt model is cast to the WRS interface, so a model of another type
	 * fails with a ClassCastException.
	 */
	private void _capturePersistentValuesRecursively( WRSGroupPanelModelInterface group ) {
		List groupPrompts = group.getPromptComponentModels();
		if (!CommonUtils.isEmpty(groupPrompts)) {
			for (Iterator gpItor = groupPrompts.iterator(); gpItor.hasNext();) {
				WRSPromptComponentModelInterface promptModel = (WRSPromptComponentModelInterface)gpItor.next();
				promptModel.capturePersistentValues();
			}
		}
		List subGroups = group.getSubGroupModels();
		if (!CommonUtils.isEmpty(subGroups)) {
			for (Iterator sgItor = subGroups.iterator(); sgItor.hasNext();) {
				WRSGroupPanelModelInterface subGroupModel = (WRSGroupPanelModelInterface)sgItor.next();
				_capturePersistentValuesRecursively(subGroupModel);
			}
		}
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#resetDefaultValues()
	 */
	public void resetDefaultValues() throws PromptException{
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			_resetDefaultValues(rootGroup, true);
		}
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#clearPromptValues()
	 */
	public void clearPromptValues() throws PromptException{
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			_clearPromptValues(rootGroup, true);
		}
	}

	/**
	 * PromptException and runtime exceptions pass through unchanged; any other checked exception
	 * is wrapped in a PromptException with code 12. Because nested calls already rethrow their
	 * PromptException as is, a checked failure deep in the tree is wrapped only once. A failure
	 * stops the walk, so prompts visited earlier stay reset and later ones do not.
	 */
	private void _resetDefaultValues( PromptGroupPanelModelInterface group, boolean recursive ) throws PromptException {
		try {
			List groupPrompts = group.getPromptComponentModels();
			if (!CommonUtils.isEmpty(groupPrompts)) {
				for (Iterator gpItor = groupPrompts.iterator(); gpItor.hasNext();) {
					PromptComponentModelInterface promptModel = (PromptComponentModelInterface)gpItor.next();
					promptModel.resetToDefaultValues();
				}
			}
			if (recursive) {
				List subGroups = group.getSubGroupModels();
				if (!CommonUtils.isEmpty(subGroups)) {
					for (Iterator sgItor = subGroups.iterator(); sgItor.hasNext();) {
						PromptGroupPanelModelInterface subGroupModel = (PromptGroupPanelModelInterface)sgItor.next();
						_resetDefaultValues(subGroupModel, true);
					}
				}
			}
		} catch ( PromptException pe ) {
			throw pe;
		} catch ( RuntimeException re ) {
			throw re;
		} catch ( Exception e ) {
			throw new PromptException(12, e);
		}
	}

	/**
	 * Same traversal and exception mapping as _resetDefaultValues, but each prompt model is cast
	 * to the WRS interface, so a model of another type raises a ClassCastException that passes
	 * through unwrapped.
	 */
	private void _clearPromptValues( PromptGroupPanelModelInterface group, boolean recursive ) throws PromptException {
		try {
			List groupPrompts = group.getPromptComponentModels();
			if (!CommonUtils.isEmpty(groupPrompts)) {
				for (Iterator gpItor = groupPrompts.iterator(); gpItor.hasNext();) {
					WRSPromptComponentModelInterface promptModel = (WRSPromptComponentModelInterface)gpItor.next();
					promptModel.clearPromptValues();
				}
			}
			if (recursive) {
				List subGroups = group.getSubGroupModels();
				if (!CommonUtils.isEmpty(subGroups)) {
					for (Iterator sgItor = subGroups.iterator(); sgItor.hasNext();) {
						PromptGroupPanelModelInterface subGroupModel = (PromptGroupPanelModelInterface)sgItor.next();
						_clearPromptValues(subGroupModel, true);
					}
				}
			}
		} catch ( PromptException pe ) {
			throw pe;
		} catch ( RuntimeException re ) {
			throw re;
		} catch ( Exception e ) {
			throw new PromptException(12, e);
		}
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#filterContentsForDisplay()
	 */
	public void filterContentsForDisplay() {
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			rootGroup.filterContents();
		}
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#getPromptGroup()
	 */
	public WRSGroupPanelModelInterface getPromptGroup() {
		// Lazy creation means callers never see null here unless the factory's newGroup() returns
		// null.
		if (_groupPanelModel == null) {
			_groupPanelModel = _newEmptyGroup();
		}
		return _groupPanelModel;
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#hasDisplayablePrompt()
	 */
	public boolean hasDisplayablePrompt() {
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup == null) {
			return false;
		}
		return PromptComponentUtil.hasVisibleParameter(rootGroup, true);
	}

	/**
	 * @see com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface#close()
	 */
	public synchronized void close() {
		WRSGroupPanelModelInterface rootGroup = getPromptGroup();
		if (rootGroup != null) {
			rootGroup.close();
		}
		if (_promptContext != null) {
			_promptContext.close();
		}
		_destroyResolvedPrompts();
		_delegatePromptedItem = null;
		_groupLabelManager = null;
		_groupModelFactory = null;
		_groupPanelModel = null;
		_promptContext = null;
		_promptedResourceState = null;
		_sessionManager = null;
		_userObject = null;
	}

	/**
	 * A failing close() on one prompt is logged without a session and the loop continues, so every
	 * remaining prompt still gets closed. A null collection is a no-op, and the field is nulled in
	 * both cases.
	 */
	private void _destroyResolvedPrompts() {
		if (_resolvedPrompts != null) {
			for (Iterator rpItor = _resolvedPrompts.iterator(); rpItor.hasNext();) {
				ResolvedPromptInterface resolvedPrompt = (ResolvedPromptInterface)rpItor.next();
				try {
					resolvedPrompt.close();
				} catch ( Exception e ) {
					SessionScopeManager.getLogWOSession(this).log(30000, e);
				}
			}
			_resolvedPrompts.clear();
		}
		_resolvedPrompts = null;
	}
}
