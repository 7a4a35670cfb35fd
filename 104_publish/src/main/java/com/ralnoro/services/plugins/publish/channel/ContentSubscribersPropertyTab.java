/*
 * Lets the user assign content subscribers and subscriber groups to a channel through a dual list
 * selector, and writes the changes back to the channel. On the first load, doDataExchange(false)
 * fills the target list with the channel's current groups and content subscribers and the source
 * list with the remaining entries from the subscribers folder, each wrapped in a MemberTracker.
 * List data listeners, attached only after that fill, mark entries moved between the lists as
 * associated or disassociated and refresh the changed flag. Saving through doDataExchange(true),
 * onNext or onBack sends each pending association or disassociation to the channel and resets that
 * tracker.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.InternalDataValidationInterface;
import com.ralnoro.services.plugins.publish.MemberTracker;
import com.ralnoro.services.plugins.publish.MetadataNameComparator;
import com.ralnoro.services.plugins.publish.subscriber.Group;
import com.ralnoro.services.plugins.publish.subscriber.Subscriber;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberAndGroupQueryWorker;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;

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

/**
 * The content subscribers property tab.
 *
 */
public class ContentSubscribersPropertyTab extends WAPropertyTab
                                          implements InternalDataValidationInterface {

	private static final long serialVersionUID = 3257846580244592693L;

    /**
     * Initial capacity of the list that the query worker fills with available subscribers and
     * groups.
     */
    private static final int NUM_SUBSCRIBERS = 50;
    
	/**
	 * Fixed preferred and minimum size of the selector, so its wide source side does not set the
	 * tab's width.
	 */
	private static final int DUAL_SELECTOR_WIDTH = 300;
	private static final int DUAL_SELECTOR_HEIGHT = 150;

	/**
	 * Channel whose subscriber and group associations are read in moveDataToView and changed in
	 * moveDataToStore.
	 */
	private final transient ChannelInterface _channel;
	private final RepositoryInterface _repository;
	
	/**
	 * A value of 0 selects one help product; any other value selects the other.
	 */
	private int _viewType = 1;
	
    private final DualListSelector _dualListSelector = new DualListSelector();
    /**
     * Source holds unassigned entries and target holds assigned ones; after loading, both hold
     * MemberTracker wrappers around repository metadata.
     */
    final DefaultListModel _sourceListModel = new DefaultListModel();
    final DefaultListModel _targetListModel = new DefaultListModel();
    /**
     * Groups and content subscribers assigned to the channel when the view was loaded; their
     * repository ids are used to keep them out of the source list.
     */
    private final Set _origSubscribers = new HashSet(5);
	/**
	 * Set once the lists are filled and the listeners attached, so later calls to moveDataToView
	 * do not reload or attach the listeners twice.
	 */
	private boolean _viewPopulated;
	
	private transient DirectoryHierarchy _directoryHierarchy;
	
	
	

	/**
	 * Instantiates a ContentSubscribersPropertyTab object.
	 * @param channel The channel for those content subscribers that are to be associated.
	 * @param repository The <code>RepositoryInterface</code> object for the repository of the channel.
	 * @param directoryHierarchy The directory hierarchy assist.
	 * @param viewType The view type for this page.
	 * @throws IllegalArgumentException if the directory hierarchy is not specified or not valid.
	 */
	public ContentSubscribersPropertyTab(ChannelInterface channel, RepositoryInterface repository, DirectoryHierarchy directoryHierarchy, int viewType)
	throws IllegalArgumentException {
		super();
		// Validated before any other field is set, so a null or invalid hierarchy fails
		// construction with an IllegalArgumentException.
		setDirectoryHierarchy(directoryHierarchy);
		_channel = channel;
		_repository = repository;
		_viewType = viewType;
		
		if (_viewType == 0) {
			setHelpProduct(HelpKeys.get("p.xxx.help"));
		}
		else {
			setHelpProduct(HelpKeys.get("p.yyy.help"));
		}
		super.setHelpTopic(HelpKeys.get("t.xxx.help"));
		
		// initialize configures the selector before layoutWidgets places it in the panel.
		initialize();
		layoutWidgets();
	}

    /**
     * @see WAPropertyTab#setEditable(boolean)
     */
    public void setEditable(final boolean isEditable) {
        super.setEditable(isEditable);
        // Keeps the selector's enabled state in step with the tab's editable state.
        if (_dualListSelector != null) {
        	_dualListSelector.setEnabled(isEditable);
        }
    }
    
	private final void setDirectoryHierarchy(DirectoryHierarchy directoryHierarchy) throws IllegalArgumentException {
		// Both a null hierarchy and one that reports itself invalid are rejected, with no message.
		if (directoryHierarchy == null || !directoryHierarchy.isValidDirectoryHierarchy()) {
			throw new IllegalArgumentException();
		}
		_directoryHierarchy = directoryHierarchy;
	}

	/**
	 * The default method of initializing the form.
	 */
	public void initialize() {
		this.setName(RB.getStringResource("ContentSubscribersPropertyTab.tab.name.txt"));

        _dualListSelector.setSourceLabel(RB.getStringResource("ContentSubscribersPropertyTab.source.label.txt"));
        _dualListSelector.setTargetLabel(RB.getStringResource("ContentSubscribersPropertyTab.target.label.txt"));
        
        _dualListSelector.getSourceComponent().setToolTipText(RB.getStringResource("ContentSubscribersPropertyTab.tooltipAvailable.txt"));
        _dualListSelector.getTargetComponent().setToolTipText(RB.getStringResource("ContentSubscribersPropertyTab.tooltipAssigned.txt"));
                
        // The selector moves entries between these two models, which fires the listeners that
        // moveDataToView attaches later.
        _dualListSelector.setModel(_sourceListModel);
        _dualListSelector.setTargetModel(_targetListModel);
        
        // One renderer instance is shared by both lists, since it keeps no state between cells.
        final SubscriberCellRenderer renderer = new SubscriberCellRenderer();
        _dualListSelector.setSourceCellRenderer(renderer);
        _dualListSelector.setTargetCellRenderer(renderer);
        
        // Constrain the height and width of the DualSelector, to prevent the tab from growing "this big".
        // In this case, we don't want the widest component (the left hand side) to determine the dialog's width.
        final Dimension d = new Dimension(ContentSubscribersPropertyTab.DUAL_SELECTOR_WIDTH, ContentSubscribersPropertyTab.DUAL_SELECTOR_HEIGHT);            
        _dualListSelector.setPreferredSize(d);
        _dualListSelector.setMinimumSize(d);
	}

	/**
	 * Layout the widgets.
	 */    
	protected void layoutWidgets() {
		final JPanel panel = new JPanel(new GridBagLayout());

		final JPanel subscribersPanel = new JPanel(new GridBagLayout());
		subscribersPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), RB.getStringResource("ContentSubscribersPropertyTab.subscribers.border.label.txt")));
		// Weights of 1.0 with BOTH fill let the selector take all the space of the titled panel,
		// which in turn fills the tab.
		subscribersPanel.add(_dualListSelector, new GridBagConstraints(0, 0, 1, 1, 
                                                                      1.0, 1.0, GridBagConstraints.NORTHWEST, 
                                                                      GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		
	    panel.add(subscribersPanel,  new GridBagConstraints(0, 0, 1, 1, 
                                                            1.0, 1.0, GridBagConstraints.NORTHWEST, 
                                                            GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

	    this.setLayout(new BorderLayout());
	    this.add(panel, BorderLayout.CENTER);
	}

	/**
	 * @see InternalDataValidationInterface#validateData()
	 */
	public boolean validateData() {
        // Always true, because validateDataInternal accepts every state regardless of the warning
        // flag.
        return this.validateDataInternal(true);
	}

	/**
	 * @see InternalDataValidationInterface#validateDataInternal(boolean)
	 */
	public boolean validateDataInternal(boolean isWarningNotificationEnabled) {
	    return true;
	}

	/**
	 * @see WAPropertyPane#doDataExchange(boolean)
	 */ 
    public boolean doDataExchange(boolean bSaveToModel) throws MdException {
    	// true saves pending list changes to the channel; false loads the store flag and then
    	// fills the view once.
    	if (bSaveToModel) { 
    		moveDataToStore();
    	} else {   		
    		populateStore();
    		moveDataToView();
    	}
    	return true;
    }

    public void populateStore() {
        // Only sets the flag; this tab keeps no separate store, since the list models hold the
        // data.
        if (!isStorePopulated()) {
        	setStorePopulated(true);
        }
    }

    
	/**
	 * @see InternalDataValidationInterface#moveDataToStore()
	 */
	public void moveDataToStore() throws MdException {
		
		// hasDataChanged recomputes the flag from the trackers, so when no tracker has a pending
		// change no channel call is made.
		if (hasDataChanged()) {
			
			// Each caught exception is rethrown as an MdException from the finally block; channel
			// calls that succeeded before the failure are not undone here.
			Exception ex = null;
			
			try {
			
				Object o = null;
				MemberTracker memberTracker = null;
				MetadataInterface metadata = null;
				
				// For all targets added, ask the target to associate group/cs
				Enumeration targetEnumeration = _targetListModel.elements();
		        while (targetEnumeration.hasMoreElements()) {
		        	o = targetEnumeration.nextElement();
		        	// Skips anything that is not a tracker, so a foreign object in the list cannot
		        	// break the save.
		        	if (!(o instanceof MemberTracker)) {
		        		continue;
		        	}
		            memberTracker = (MemberTracker)o;
		            if (memberTracker.isNewAssociation()) {
		            	metadata = memberTracker.getMetadata();
		            	// Groups and content subscribers use separate channel calls; a tracker
		            	// holding any other metadata type is left unchanged.
		            	if (metadata instanceof GroupInterface) {
		            		_channel.addSubscriberGroup((GroupInterface)metadata);
		            		// Reset happens only after the channel call returns, so a tracker
		            		// whose call throws is not reset.
		            		memberTracker.reset();
                        } else if (metadata instanceof ContentSubscriberInterface) {
		            		_channel.addContentSubscriber((ContentSubscriberInterface)metadata);
		            		memberTracker.reset();
		            	}
		            }
		        }
		        
			
		        // For all sources removed, ask the target to disassociate group/cs
				Enumeration sourceEnumeration = _sourceListModel.elements();
		        // Entries in the source list that report a new disassociation get removed from the
		        // channel.
		        while (sourceEnumeration.hasMoreElements()) {
		        	o = sourceEnumeration.nextElement();
		        	if (!(o instanceof MemberTracker)) {
		        		continue;
		        	}
		        	memberTracker = (MemberTracker)o;
		            if (memberTracker.isNewDisassociation()) {
		            	metadata = memberTracker.getMetadata();
		            	if (metadata instanceof GroupInterface) {
		            		_channel.removeSubscriberGroup((GroupInterface)metadata);
		            		memberTracker.reset();
                        } else if (metadata instanceof ContentSubscriberInterface) {
		            		_channel.removeContentSubscriber((ContentSubscriberInterface)metadata);
		            		memberTracker.reset();
		            	}
		            }
		        }
		        
			} catch (java.rmi.RemoteException e) {
				ex = e;
			}
			catch (ServiceException e) {
				ex = e;
			}
			catch (IllegalArgumentException e) {
				ex = e;
			}
			finally {
				if (ex != null) {
					throw new MdException(ex);
				}			
			}
		}
	}

	
	/**
	 * @see InternalDataValidationInterface#moveDataToView()
	 */
	public void moveDataToView() throws MdException {
		// Runs only on the first load, because the listeners below must be attached exactly once.
		if (!_viewPopulated) {
			
			// Fill the target list with the assigned subscribers and groups and the
			// source list with the remaining available ones.
			_sourceListModel.removeAllElements();
			_targetListModel.removeAllElements();
			
		    final List availableList = new ArrayList(NUM_SUBSCRIBERS);
			final MetadataNameComparator comparator = new MetadataNameComparator();
			
			// The wait cursor is shown on the top-level window during the remote queries; there is
			// none while the tab is not yet in a window, and the cursor change is skipped.
			final Component ancestor = this.getTopLevelAncestor();
			Cursor cursor = null;
			Exception exception = null;
			
			try {

				if (ancestor != null) {
					cursor = ancestor.getCursor();
					ancestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				}
				
				final List selectedList = _channel.subscriberList(1);
				Collections.sort(selectedList, comparator);
				
				final List selectedGroupList = _channel.subscriberGroupsList(1);
				Collections.sort(selectedGroupList, comparator);

                // Groups are added before content subscribers, so the target list shows all groups
                // first and then all subscribers, each sorted by the name comparator.
                if (selectedGroupList != null) {
                    final Iterator iter = selectedGroupList.iterator();
                    Object o = null;
                    while (iter.hasNext()) {
                        o = iter.next();
                        if (o instanceof GroupInterface) {
                            _targetListModel.addElement(new MemberTracker((MetadataInterface)o));
                            // Originals are recorded, so the available list built below can leave
                            // out entries already assigned.
                            _origSubscribers.add(o);
                        }
                    }
                } 

				if (selectedList != null) {
					final Iterator iter = selectedList.iterator();
					Object o = null;
					while (iter.hasNext()) {
                        o = iter.next();
                        if (o instanceof ContentSubscriberInterface) {
                            _targetListModel.addElement(new MemberTracker((MetadataInterface)o));
                            _origSubscribers.add(o);
                        }
					}                           
				} 
			   
			    final FilterInterface filter = Subscriber.getFilterForSubscriberType(0, false); 
			    final FolderInterface folder = _directoryHierarchy.getFolderPackageSubscribers();
			    
			    // run() is called directly, so the query finishes on this thread and availableList
			    // is full before the loop below reads it.
			    final SubscriberAndGroupQueryWorker worker = new SubscriberAndGroupQueryWorker(_repository, folder, filter, null, availableList);
			    worker.run();
			    
			    final Iterator iter = availableList.iterator();
		    	Object o = null;
		    	while (iter.hasNext()) {
		    		o = iter.next();
	                // Only content subscribers and groups can be offered; other query results are
	                // dropped.
	                if (!(o instanceof ContentSubscriberInterface) && !(o instanceof GroupInterface)) {
	                	continue;
	                }
		    		final MetadataInterface availSubscriber = (MetadataInterface)o;
		    		// Matching is by repository id rather than object identity, so the two
		    		// separately fetched objects compare as equal. For example, an available entry
		    		// with the same id as an assigned group is not added to the source list.
		    		final String availId = availSubscriber.getReposId();
		    		boolean bSelected = false;
		    		// Linear scan of the originals for each available entry, which costs available
		    		// times assigned comparisons.
		    		final Iterator selIter = _origSubscribers.iterator();
		    		while (selIter.hasNext()) {
		    			o = selIter.next();
                        if (!(o instanceof ContentSubscriberInterface) && !(o instanceof GroupInterface)) {
                        	continue;
                        }
		    			final MetadataInterface selSubscriber = (MetadataInterface)o;
                        final String selId = selSubscriber.getReposId();
		    			if (availId.equals(selId)) {
		    				bSelected = true;
		    				break;
		    			}
		    		}
		    		if (!bSelected && (availSubscriber instanceof ContentSubscriberInterface ||
		    				           availSubscriber instanceof GroupInterface)) {
		    			_sourceListModel.addElement(new MemberTracker(availSubscriber));
		    		}
		    	}
				
			} catch (ServiceException e) {
				exception = e;
			} catch (RemoteException e) {
				exception = e;
            } catch (IllegalArgumentException e) {
			    exception = e;
			} finally {
			    	
			    // Replace cursor.
			    if (ancestor != null && cursor != null) {
			        ancestor.setCursor(cursor);
			    }

			    if (exception != null) {
			        throw new MdException(exception);
			    }
			}
			
	        // Listeners are added after the initial fill, so loading itself marks nothing as
	        // changed.
	        _sourceListModel.addListDataListener(new ListDataListener() {
	            // An entry arriving in the source list has been taken off the target, so each one
	            // in the added range is marked disassociated.
	            public void intervalAdded(ListDataEvent e) {
	                final int index0 = e.getIndex0();
	                final int index1 = e.getIndex1();
	                Object o = null;
	                for (int index = index0; index <= index1; index++) {
	                    o = _sourceListModel.get(index);
	                    if (o instanceof MemberTracker) {
	                        ((MemberTracker)o).disassociate();
	                    }
	                }
	                // Passing false checks removals first, the likelier change after a move into
	                // the source list.
	                checkForChanges(false);
	            }
	            // Removals are ignored, because each move also shows up as an addition to the
	            // other list, where the tracker is updated.
	            public void intervalRemoved(ListDataEvent e) { 
	                // nothing.
	            }
	            public void contentsChanged(ListDataEvent e) {
		        	checkForChanges(false);
	            }
	        });

	        _targetListModel.addListDataListener(new ListDataListener() {
	            // An entry arriving in the target list is marked associated, so moveDataToStore
	            // will add it to the channel.
	            public void intervalAdded(ListDataEvent e) {
	                final int index0 = e.getIndex0();
	                final int index1 = e.getIndex1();
	                Object o = null;
	                for (int index = index0; index <= index1; index++) {
	                    o = _targetListModel.get(index);
	                    if (o instanceof MemberTracker) {
	                        ((MemberTracker)o).associate();
	                    }
	                }
		        	checkForChanges(true);
	            }
	            public void intervalRemoved(ListDataEvent e) { 
	                // nothing.
	            }
	            
	            public void contentsChanged(ListDataEvent e) {
		        	checkForChanges(true);
	            }
	        });

	        // Set only after a load with no errors; if the load throws, this line is not reached,
	        // the flag stays false, and the next call reloads.
	        _viewPopulated = true;
		}
	}

	/**
	 * @see WAPropertyTab#onNext()
	 */
	public void onNext() {
		onTransition();
	}    
	
	/**
	 * @see WAPropertyTab#onBack()
	 */
	public void onBack() {
		onTransition();
	}    	   
	    
	/**
	 * The error is shown as a message instead of passed on, so onNext and onBack never throw
	 * MdException.
	 */
	private void onTransition() {
		try {
			moveDataToStore();
		}
		catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
		}
	}	    
	
	/**
	 * @see WAPropertyTab#hasDataChanged()
	 */
	public final boolean hasDataChanged() {
		// This also updates the tab's changed flag, because checkForChanges calls setDataChanged.
		return checkForChanges(true);
	}    	    
	
    /**
     * The order only chooses which scan runs first; the result is the OR of both and stops at the
     * first true. For example, with one new assignment and no removals, true gives true after the
     * target scan alone.
     */
    final boolean checkForChanges(final boolean isCheckingAdditionsFirst) {
        boolean hasChanged = false; 

        if (isCheckingAdditionsFirst) {
         	hasChanged = hasSubscriberBeenAdded();
			if (!hasChanged) {
				hasChanged = hasSubscriberBeenRemoved();
			}
        } else {
        	hasChanged = hasSubscriberBeenRemoved();
			if (!hasChanged) {
				hasChanged = hasSubscriberBeenAdded();
			}
        }
       
    	// The flag is stored every time, so it drops back to false when every move has been
    	// undone.
    	setDataChanged(hasChanged);
    	return hasChanged;
	}    
    
	
	
	/**
	 * True when any entry in the target list reports a new association, stopping at the first one
	 * found.
	 */
	private final boolean hasSubscriberBeenAdded() {
		boolean hasChanged = false;
        final Enumeration enumeration = _targetListModel.elements();
        while (enumeration.hasMoreElements()) {
        	try {
        		if (((MemberTracker)enumeration.nextElement()).isNewAssociation()) {
        			hasChanged = true;
        			break;    			
        		}
            } catch (ClassCastException e) {
            	// continue checking.
            }
        }   
        return hasChanged;
	}
	
	
	/**
	 * Same scan as hasSubscriberBeenAdded, over the source list, looking for a new disassociation.
	 */
	public final boolean hasSubscriberBeenRemoved() {
		boolean hasChanged = false;
        final Enumeration enumeration = _sourceListModel.elements();
        while (enumeration.hasMoreElements()) {
        	try {
        		if (((MemberTracker)enumeration.nextElement()).isNewDisassociation()) {
        			hasChanged = true;
        			break;    			
        		}
            } catch (ClassCastException e) {
            	// continue checking.
            }
        }   
        return hasChanged;
	}
	
	
	
	/**
	 * Shows each entry as its metadata name with a 16-pixel subscriber or group icon.
	 */
	private static final class SubscriberCellRenderer extends DefaultListCellRenderer {

		private static final long serialVersionUID = 3258407348304558129L;

		public Component getListCellRendererComponent(JList jList, Object object, int index, boolean isSelected, boolean cellHasFocus) {
	        String name = null;
	        Icon icon = null;
            try {
	            // Entries that are not trackers get no metadata and so render with a blank name
	            // and no icon.
	            final MetadataInterface metadataObj = (object instanceof MemberTracker) ? ((MemberTracker)object).getMetadata() : null;
				if (metadataObj instanceof SubscriberInterface) {
					name = metadataObj.getName();
					icon = Subscriber.getIcon(16, false);
				}
				else if (metadataObj instanceof GroupInterface) {
					name = metadataObj.getName();
					icon = Group.getIcon(16, false);					
				}
			} catch (RemoteException e) {
				MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
			}
	        // The name string, not the tracker, is passed to the superclass, so the label shows
	        // the name instead of the tracker's toString text.
	        final Component component = super.getListCellRendererComponent(jList, name, index, isSelected, cellHasFocus);
	        // The icon is set only when the superclass returns a JLabel, which
	        // DefaultListCellRenderer does by being one.
	        if (icon != null && component instanceof JLabel) {
	        	((JLabel)component).setIcon(icon);
	        }
	        return component;
	    }
	}
}
