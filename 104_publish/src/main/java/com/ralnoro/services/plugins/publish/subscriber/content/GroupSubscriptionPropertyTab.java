package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.plugins.publish.MetadataNameComparator;
import com.ralnoro.services.plugins.publish.subscriber.Group;
import com.ralnoro.services.plugins.publish.subscriber.Subscriber;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberQueryWorker;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.apache.logging.log4j.LogManager;

/**
 * The GroupSubscriptionPropertyTab class presents the container and members
 * within a dual list selector, which enables subscribers and groups to be
 * associated with the group being edited by this wizard.
 */
public class GroupSubscriptionPropertyTab extends WsDescriptionWizardTab implements InternalDataValidationInterface {
	
	private static final long serialVersionUID = 3689917287990046772L;

	/**
	 * The dimension of the dual list selector
	 */
	private static final int DIMENSION_WIDTH = 300, DIMENSION_HEIGHT = 150;
	
	/**
	 * The estimated number of members of this group.
	 */
	private static final int NUM_MEMBERS = 50;
	
	/**
	 * The group for which members can be registered.
	 */
	private final GroupInterface _group;
	/**
	 * The folder containing the group for which members can be registered.
	 */
	private final FolderInterface _groupFolder;
	
	/**
	 * The dual list selector which allows the management of associations with
	 * subscribers and groups; the subscribers and groups which are candidates
	 * for membership appear in the "available" or source list; those which are
	 * members appear in target list.
	 */
	private final DualListSelector _dualListSelector = new DualListSelector();
	/**
	 * The source data model used by the dual list selector by which the
	 * available, potential members for this group appear.
	 */
	private final DefaultListModel _sourceListModel = new DefaultListModel();
	/**
	 * The target data model used by the dual list selector by which the actual,
	 * assigned members for this group appear.
	 */
	private final DefaultListModel _targetListModel = new DefaultListModel();
	
	/**
	 * The original membership set for this group.
	 */
	private final Set _origMembers = new HashSet(NUM_MEMBERS);
	
	/**
	 * This boolean indicates whether the view has been populated.
	 */
	private boolean _viewPopulated;
	
	/**
	 * Constructor.
	 * @param group the group for which members can be registered.
	 * @param groupFolder the metadata folder containing the groups used by the
	 * 		application.  When the source list is populated the group is
	 * 		excluded from this list of candidate members.
	 * @param viewType the view type.
	 * @throws IllegalArgumentException is thrown if the group is null.
	 */
	public GroupSubscriptionPropertyTab(final GroupInterface group, final FolderInterface groupFolder, final int viewType) throws IllegalArgumentException {
		super(RB.getStringResource("GroupSubscriptionPropertyTab.WizardTitle.txt"));
		// The null check runs after the superclass constructor, so the title lookup happens even
		// when construction then fails; every later method relies on _group being non-null.
		if (group == null) {
			throw new IllegalArgumentException();
		}
		
		_group = group;
		// _groupFolder is not checked; moveDataToView dereferences it, so a null folder surfaces
		// there as a NullPointerException rather than here.
		_groupFolder = groupFolder;
		
		setHelpProduct(HelpKeys.get("p.publish.help"));
		setHelpTopic(HelpKeys.get("t.group_content_subscription.help"));
				
		// initialize must run before layoutWidgets so the selector already has its models,
		// renderer and size when it is added to the panel.
		initialize();
		layoutWidgets();
	}

	/**
	 * Initializes this object.
	 */
	public void initialize() {
		/*
		 * Name and description
		 */
		setName(RB.getStringResource("GroupSubscriptionPropertyTab.tab.name.txt"));
		
		/*
		 * The dual list selector
		 */
		_dualListSelector.setSourceLabel(RB.getStringResource("GroupSubscriptionPropertyTab.source.label.txt"));
		_dualListSelector.setTargetLabel(RB.getStringResource("GroupSubscriptionPropertyTab.target.label.txt"));
		_dualListSelector.getSourceComponent().setToolTipText(RB.getStringResource("GroupSubscriptionPropertyTab.tooltipAvailable.txt"));
		_dualListSelector.getTargetComponent().setToolTipText(RB.getStringResource("GroupSubscriptionPropertyTab.tooltipAssigned.txt"));

		// Both models are final fields, so the selector keeps the same list instances that
		// moveDataToView fills and moveDataToStore reads.
		_dualListSelector.setModel(_sourceListModel);
		_dualListSelector.setTargetModel(_targetListModel);
		
		/*
		 * Associate cell renderers with both lists.
		 */
		final MemberCellRenderer renderer = new MemberCellRenderer();
		// One renderer instance serves both lists; it keeps no per-cell state, so sharing it is
		// sound.
		_dualListSelector.setSourceCellRenderer(renderer);
		_dualListSelector.setTargetCellRenderer(renderer);

		/*
		 * Set the preferred and minimum size of the dual list selector
		 */
		final Dimension d = new Dimension(DIMENSION_WIDTH, DIMENSION_HEIGHT);
		// Preferred and minimum size are equal, so the selector will not shrink below 300 by 150
		// when the dialog is made smaller.
		_dualListSelector.setPreferredSize(d);
		_dualListSelector.setMinimumSize(d);
		
		return;
	}
	
	/**
	 * Lays out the widgets of this tab.
	 */
	protected void layoutWidgets() {
		final JPanel panel = new JPanel (new GridBagLayout());
		int gridy = 0;
		
		final WAPanel subPanel = new WAPanel();
		subPanel.setLayout(new GridBagLayout());
		subPanel.setBorder(
				new TitledBorder(
						BorderFactory.createEtchedBorder(),
						RB.getStringResource("GroupSubscriptionPropertyTab.members.border.label.txt")));
		subPanel.add(
				_dualListSelector,
				new GridBagConstraints (0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		/*
		 * Layout the panel containing the dual selector
		 */
		panel.add(
				subPanel,
				new GridBagConstraints (0, gridy, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		setLayout(new BorderLayout());
		add(panel, BorderLayout.CENTER);
	}

	/**
	 * Sets whether the editing of this panel is supported.
	 * @param isEditable the editable value.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		_dualListSelector.setEnabled(isEditable);
		return;
	}
	
	public boolean validateData() {
		return validateDataInternal(true);
	}
	
	public boolean validateDataInternal(boolean isWarningNotificationEnabled) {
		boolean bValid = true;
		String msg = "";
		// bValid is never set to false, so this always returns true and no message is shown.
		if (!bValid && isWarningNotificationEnabled) {
			MessageUtil.displayMessage(msg, 2);
		}
		return bValid;
	}
	
	public boolean doDataExchange(boolean bSaveToModel) throws MdException {		
		if (bSaveToModel) {
			// Move data to the store
			moveDataToStore();
		}
		else {
			// Move data to the display
			moveDataToView();
		}

		return true;
	}
	
	/**
	 * (Re)populates the store.
	 */
	public void populateStore() {
		// Nothing is loaded here; the flag only marks the store as populated so later calls do
		// nothing.
		if (!isStorePopulated()) {
			// do nothing until the data needs to be moved to this object.
			setStorePopulated(true);
		}
		
		return;
	}
	
	public void moveDataToStore() throws MdException {
		// Unchanged data skips the remote calls entirely; the flag is set only by the target model
		// listener added in moveDataToView.
		if (!hasDataChanged()) {
			return;
		}
		
		try {
			Object o = null;
			// Every current member is removed first and the target list is then added back in
			// full, so membership ends up exactly equal to the target list, including its order.
			for (Iterator iter = _group.members().iterator(); iter.hasNext(); ) {
				o = iter.next();
				if (o instanceof MetadataInterface) {
					_group.removeMember((MetadataInterface)o);
				}
			}
			
			// Only MetadataInterface entries are added; anything else in the target model is
			// silently skipped.
			for (Enumeration enumeration = _targetListModel.elements(); enumeration.hasMoreElements(); ) {
				o = enumeration.nextElement();
				if (o instanceof MetadataInterface) {
					_group.addMember((MetadataInterface)o);
				}
			}
		}
		catch (ServiceException e) {
			// Remote and service failures are both wrapped as MdException; the changed flag stays
			// true, so a later transition retries the whole replace.
			throw new MdException(e);
		}
		catch (RemoteException e) {
			throw new MdException(e);
		}
		
		// Cleared only after every remove and add succeeded.
		setDataChanged(false);

		return;
	}
	
	public void moveDataToView() throws MdException {
		populateStore();
		// The lists are built once per tab instance; later calls return at once, so edits in the
		// lists survive switching between tabs.
		if (!_viewPopulated) {
			_sourceListModel.removeAllElements();
			_targetListModel.removeAllElements();
			
			// The ancestor can be null before the tab is shown, in which case no wait cursor is
			// set and none is restored.
			final Component ancestor = getTopLevelAncestor();
			Cursor cursor = null;
			Exception exception = null;
			try {
				if (ancestor != null) {
					cursor = ancestor.getCursor();
					ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				
				/*
				 * Obtain the group's members first, then query for all other subscriber
				 * and group objects.
				 */
				
				// sort the list of members
				final List membersList = _group.members();
				final MetadataNameComparator comparator = new MetadataNameComparator();
				// The members list returned by the group is sorted in place, so it must be
				// mutable.
				Collections.sort(membersList, comparator);
				
				// iterate over this list and separate subscribers and groups into separate lists
				final int numMembers = membersList.size();
				// Groups are listed before subscribers in the target list, each part in name
				// order, because the two loops below add them in that order.
				List groupList = new ArrayList(numMembers);
				List subscriberList = new ArrayList(numMembers);
				GroupInterface group = null;
				ContentSubscriberInterface subscriber = null;
				for (Iterator memIter = membersList.iterator(); memIter.hasNext(); ) {
					final Object o = memIter.next();
					if (o instanceof GroupInterface) {
						group = (GroupInterface)o;
						groupList.add(group);
					}
					else if (o instanceof ContentSubscriberInterface) {
						subscriber = (ContentSubscriberInterface)o;
						subscriberList.add(subscriber);
					}
				}
				
				// populate the target list with the members of either list
				Object o = null;
				for (Iterator groupIter = groupList.iterator(); groupIter.hasNext(); ) {
					o = groupIter.next();
					// _origMembers is only filled here and never read in this class.
					_origMembers.add(o);
					_targetListModel.addElement(o);
				}
				for (Iterator subscriberIter = subscriberList.iterator(); subscriberIter.hasNext(); ) {
					o = subscriberIter.next();
					_origMembers.add(o);
					_targetListModel.addElement(o);
				}

				// populate the source list with all other groups and subscribers
				
				/*
				 * Obtain all group objects that are not the container group nor are
				 * members of this group.
				 */
				List queryResults = _groupFolder.getItemsByType("SubscriberGroup.Content");
				Collections.sort(queryResults, comparator);
				boolean bAlreadyMember;
				for (Iterator resultsIter = queryResults.iterator(); resultsIter.hasNext(); ) {
					o = resultsIter.next();
					if (o instanceof GroupInterface) {
						group = (GroupInterface)o;
						// don't include either the container or a member group
						if (!group.getReposId().equals(_group.getReposId())) {
							bAlreadyMember = false;
							// This is a linear scan per result, so the cost grows with results
							// times members; fine for small groups of about NUM_MEMBERS.
							for (Iterator groupIter = groupList.iterator(); groupIter.hasNext(); ) {
								final GroupInterface member = (GroupInterface)groupIter.next();
								if (group.getReposId().equals(member.getReposId())) {
									bAlreadyMember = true;
									break;
								}
							}
							if (!bAlreadyMember) {
								_sourceListModel.addElement(group);
							}
						}
					}
				}
				// The same list is reused as the output of the subscriber query, so it must be
				// empty before the worker fills it.
				queryResults.clear();
				
				/*
				 * Query for all content subscribers in the group folder.
				 */
				final FilterInterface filter = Subscriber.getFilterForSubscriberType(0, false);
				SubscriberQueryWorker worker = new SubscriberQueryWorker(
						CorePlatformServices.getInformationService(),
						_group.getRepository(), _groupFolder, queryResults, filter);
				// run is called directly, so the query executes on the calling thread and blocks
				// until it finishes.
				worker.run();
				/*
				 * Obtain all subscribers that are not members of this group.
				 */
				Collections.sort(queryResults, comparator);
				for (Iterator resultsIter = queryResults.iterator(); resultsIter.hasNext(); ) {
					o = resultsIter.next();
					if (o instanceof ContentSubscriberInterface) {
						subscriber = (ContentSubscriberInterface)o;
						bAlreadyMember = false;
						for (Iterator subscriberIter = subscriberList.iterator(); subscriberIter.hasNext(); ) {
							final ContentSubscriberInterface member = (ContentSubscriberInterface)subscriberIter.next();
							if (subscriber.getReposId().equals(member.getReposId())) {
								bAlreadyMember = true;
								break;
							}
						}
						if (!bAlreadyMember) {
							_sourceListModel.addElement(subscriber);
						}
					}
				}
			}
			catch (IllegalArgumentException e) {
				exception = e;
			}
			catch (ServiceException e) {
				exception = e;
			}
			catch (RemoteException e) {
				exception = e;
			}
			finally {
				// Restoring depends on cursor, which is set only when ancestor was non-null, so
				// ancestor cannot be null here.
				if (cursor != null) {
					ancestor.setCursor(cursor);
				}
				if (exception != null) {
					LogManager.getLogger(GroupSubscriptionPropertyTab.class).error(
							exception.getLocalizedMessage(), exception);
					// The error is logged and then rethrown; the listener is not added and
					// _viewPopulated stays false, so the next call retries from empty lists.
					throw new MdException(exception);
				}
			}

			// Add listener to the model.
			_targetListModel.addListDataListener(
					new ListDataListener () {
						public void intervalAdded(ListDataEvent e) {
							// Member added
							GroupSubscriptionPropertyTab.this.setDataChanged(true);
							return;
						}
						public void intervalRemoved(ListDataEvent e) {
							// Member removed
							GroupSubscriptionPropertyTab.this.setDataChanged(true);
							return;
						}
						public void contentsChanged(ListDataEvent e) {
							// Members changed
							GroupSubscriptionPropertyTab.this.setDataChanged(true);
							return;
						}
					});
			
			_viewPopulated = true;
		}
		
		return;
	}
	
	public void onNext() {
		onTransition();
		return;
	}

	public void onBack() {
		onTransition();
		return;
	}
	
	/**
	 * When transitioning to/from this panel the data should be moved from
	 * this panel to the model.
	 */
	private void onTransition() {
		// Back and Next both save; a save failure is shown to the user but does not stop the page
		// change.
		try {
			moveDataToStore();
		}
		catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
		
		return;
	}
	
	/**
	 * The class MemberCellRenderer is used to render both subscribers and
	 * groups in the dual list.
	 */
	private final static class MemberCellRenderer extends DefaultListCellRenderer {
		
		private static final long serialVersionUID = 3256728368362894902L;

		public Component getListCellRendererComponent(JList jList, Object object,
				int index, boolean isSelected, boolean cellHasFocus) {
			
			String name = null;
			Icon icon = null;
			try {
				// Subscribers are checked first, so an object implementing both interfaces is
				// drawn as a subscriber.
				if (object instanceof SubscriberInterface) {
					final SubscriberInterface si = (SubscriberInterface)object;
					name = si.getName();
					icon = Subscriber.getIcon (16, false);
				}
				else if (object instanceof GroupInterface) {
					final GroupInterface gi = (GroupInterface)object;
					name = gi.getName();
					icon = Group.getIcon(16, false);
				}
			}
			catch (RemoteException e) {
				// A remote failure leaves name null, so the cell is rendered blank after the
				// message is shown.
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
			}
			catch (IllegalArgumentException e) {
				// Don't display an icon.
				icon = null;
			}
			// The name, not the object, is passed to the superclass so the label shows the name
			// text instead of toString.
			Component component = super.getListCellRendererComponent(jList, name, index, isSelected, cellHasFocus);
			if (icon != null) {
				((JLabel)component).setIcon(icon);
			}
			return component;
		}
		
	}	// /class MemberCellRenderer

}	// /class GroupSubscriptionPropertyTab
