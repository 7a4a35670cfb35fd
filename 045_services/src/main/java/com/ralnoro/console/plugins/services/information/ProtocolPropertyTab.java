/*
 * Shows the repository protocols held in a shared RepositoryFactories object as a property tab: an
 * embedded ProtocolPanel plus a column of New, Edit and Delete buttons driven by inner action
 * classes. The constructor rejects a null model, builds the panel and actions in initialize, then
 * lays them out, so the model must be set before either runs. A selection listener and setEditable
 * keep Edit and Delete enabled only when the tab is editable, a repository is selected and its
 * protocol is not reserved. Data exchange goes to the panel, and moving data to the view first
 * fills the panel's store once. Deleting a protocol gathers every dependent definition it would
 * remove and asks for confirmation before changing the model.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.ConsumedResourceInterface;
import com.ralnoro.services.information.FactoryType;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.services.information.SmartDef;
import com.ralnoro.services.smc.util.AbstractAction;
import com.ralnoro.services.smc.util.ComponentResizer;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

final class ProtocolPropertyTab extends WAPropertyTab
{
	private static final long serialVersionUID = 4121132550069956657L;
	/**
	 * Panel mode 2 is the embedded list view. It stays null if initialize catches an
	 * IllegalArgumentException before creating it, which is why layoutWidgets checks it.
	 */
	ProtocolPanel _protocolPanel;
	/**
	 * Edit and Delete stay null if initialize fails early, so every enable update checks them for
	 * null first.
	 */
	AbstractAction _editAction;
	AbstractAction _deleteAction;
	private AbstractAction _newAction;
	/**
	 * Shared model that all three actions read and change. The constructor guarantees it is
	 * non-null.
	 */
	transient RepositoryFactories _repositoryFactories;

	/**
	 * The field must be assigned before initialize, because initialize passes it to the new
	 * ProtocolPanel and the listener reads it.
	 */
	ProtocolPropertyTab( RepositoryFactories repositoryFactories ) 
	{
	   	if( repositoryFactories == null ) {
	   		throw new IllegalArgumentException();
	   	}
	   	_repositoryFactories = repositoryFactories;
    	initialize();
    	layoutWidgets();
	}

	/**
	 * Recomputes button state from the model's current repository, not from the panel's selection.
	 * Example: editable with a reserved protocol selected leaves New enabled and Edit and Delete
	 * disabled; with no repository at all, only New is enabled.
	 */
	public void setEditable( boolean isEditable )
	{
		super.setEditable( isEditable );
		
		// Ensure the buttons are only enable when appropriate.
		RepositoryProtocol repository = _repositoryFactories.getRepository();
		boolean isReservedProtocol = repository == null ? false : 
			RepositoryFactories.isReservedProtocol( repository.getProtocol() );
		if( _deleteAction != null ) {
			_deleteAction.setEnabled( isEditable && repository != null && !isReservedProtocol );
		}
		if( _editAction != null ) {
			// Gives the same result as the Delete condition above, written as a ternary.
			_editAction.setEnabled( isEditable && repository != null ? 
				!isReservedProtocol : false );
		}
		if( _newAction != null ) {
			_newAction.setEnabled( isEditable ); 
		}
	}

	/**
	 * Any IllegalArgumentException thrown while reading resources or building the panel or actions
	 * is shown as an error dialog. Members not yet created then stay null.
	 */
	protected void initialize() 
	{
		setHelpProduct( HelpKeys.get( "p.newservice.help" ) );
		setHelpTopic( HelpKeys.get( "t.protocols.help" ) );
		try {

			setName( RB.getStringResource( "ServiceInitializationDataView.repositoriesBorderTitle.txt" ) );
			_protocolPanel = new ProtocolPanel( 2, _repositoryFactories );
			
			// To allow correct Delete and Edit button state management.
			_protocolPanel.addRepositoryItemListener( new ItemListener() {
				public void itemStateChanged( ItemEvent itemEvent )
				{
					// Only SELECTED events change state. Deselection is ignored, since the next
					// selection recomputes both buttons.
					if( ItemEvent.SELECTED == itemEvent.getStateChange() ) {
						boolean isRepositorySelected = _protocolPanel.isRepositorySelected();
						String protocol = _protocolPanel.getRepositoryProtocol( true );
						boolean isReservedProtocol = RepositoryFactories.isReservedProtocol( protocol );
						if( _deleteAction != null ) {
							boolean isEnabled = isEditable() && isRepositorySelected && !isReservedProtocol;
							_deleteAction.setEnabled( isEnabled );
						}						
						if( _editAction != null ) {
							boolean isEnabled = isEditable() && isRepositorySelected && !isReservedProtocol;
							_editAction.setEnabled( isEnabled );
						}
					}
				}
			} );

			// The resource label can carry a mnemonic marker. If none is found the index is -1 and
			// the mnemonic stays 0. The action receives the label with the marker removed.
			String labelWithMnemonic = RB.getStringResource( "ServiceInitializationDataView.delete.txt" );
			int mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
			int mnemonic = 0; //just to provide a default value
			if( mnemonicIndex > -1 ){
				mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
			}
			_deleteAction = new DeleteProtocolAction(
				Util.getLabelWithoutMnemonic(labelWithMnemonic),
				mnemonic,
				RB.getStringResource( "ServiceInitializationDataView.tooltipProtocolDelete.txt" ) );
			_deleteAction.setEnabled( false ); // disabled until a protocol is selected

			labelWithMnemonic = RB.getStringResource( "ServiceInitializationDataView.edit.txt" );
			mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
			mnemonic = 0; //just to provide a default value
			if( mnemonicIndex > -1 ){
				mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
			}
			_editAction = new EditProtocolAction(
				Util.getLabelWithoutMnemonic(labelWithMnemonic),
				mnemonic,
				RB.getStringResource( "ServiceInitializationDataView.tooltipProtocolEdit.txt" ) );
			_editAction.setEnabled( false ); // disabled until a protocol is selected

			labelWithMnemonic = RB.getStringResource( "ServiceInitializationDataView.new.txt" );
			mnemonicIndex = Util.getDisplayedMnemonicIndex( labelWithMnemonic );
			mnemonic = 0; //just to provide a default value
			if( mnemonicIndex > -1 ){
				mnemonic = Util.getDisplayedMnemonic( labelWithMnemonic );
			}
			// New is left enabled because it needs no selection.
			_newAction = new NewProtocolAction(
				Util.getLabelWithoutMnemonic(labelWithMnemonic),
				mnemonic,
				RB.getStringResource( "ServiceInitializationDataView.tooltipProtocolNew.txt" ) );

		} catch( IllegalArgumentException e ) {
			MessageUtil.displayMessage( e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE );
		}
	}

	/**
	 * The protocol panel takes RELATIVE width with both weights 1, so it absorbs all extra space.
	 * The button panel ends the row with REMAINDER, no fill and weightx 0, so it keeps its
	 * preferred width. The panel has no right inset because the button panel adds 5 pixels on each
	 * side.
	 */
	public void layoutWidgets()
	{
		setLayout( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets( 5, 5, 5, 0 );
		if( null != _protocolPanel ) {
			add( _protocolPanel, gbc );
		}
		Component[] repositoriesButtons = new Component[] {
			new JButton( _newAction ),
	       	new JButton( _editAction ),
			new JButton( _deleteAction ) };
		JPanel repositoriesBtnPnl = getButtonPanel( repositoriesButtons );
		gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.insets = new Insets( 5, 5, 5, 5 );
		if( null != repositoriesBtnPnl ) {
			add( repositoriesBtnPnl, gbc );
		}
	}

	/**
	 * Stacks the buttons in a one-column GridLayout with 5-pixel gaps, so every button gets the
	 * same size. Example: three buttons give a 3 by 1 grid. Placing the grid at NORTH of a
	 * BorderLayout keeps the buttons at their preferred height at the top. Null entries are
	 * skipped, but the grid is still sized for the full array length.
	 */
	private static JPanel getButtonPanel( final Component[] BUTTONS )
	{
		JPanel panel = new JPanel( new BorderLayout() );
		int numButtons = BUTTONS.length;
		JPanel gridPanel = new JPanel( new GridLayout( numButtons, 1, 5, 5 ) );
		Component component = null;
		for( int i = 0; i < numButtons; i++ ) {
			component = BUTTONS[i];
			if( component != null ) {
				gridPanel.add( component );
			}
		}
		panel.add( gridPanel, BorderLayout.NORTH );
		return panel;
	}

	/**
	 * Always returns true. The direction flag picks saving to the store or loading into the view.
	 */
	public boolean doDataExchange( boolean isSaveToModel )
	{
		boolean isOK = true;
		if( isSaveToModel ) {
			moveDataToStore();
		} else {
			moveDataToView();
		}
		return isOK;
	}

	/**
	 * The flag makes the panel's populateStore run only once for this tab, even though each
	 * moveDataToView calls this.
	 */
	public void populateStore()
	{
		if( !isStorePopulated() ) {
			_protocolPanel.populateStore();
			setStorePopulated( true );
		}
	}

	/**
	 * Populates the store before the view so the panel has data to show on its first load.
	 */
	public void moveDataToView()
	{
		populateStore();
		_protocolPanel.moveDataToView();
	}

	public void moveDataToStore()
	{
		_protocolPanel.moveDataToStore();
	}

	/**
	 * Navigating forward or back both save the panel's current values to the store.
	 */
	public void onNext()
	{
		moveDataToStore();
	}

	public void onBack()
	{
		moveDataToStore();
	}

	/**
	 * Always reports valid; this tab performs no checks.
	 */
	public boolean validateData()
	{
		boolean isValid = true;
		return isValid;
	}

	/**
	 * Opens a modal dialog with a mode-0 ProtocolPanel on a fresh RepositoryProtocol. The cast
	 * requires the tab's top-level ancestor to be a Dialog.
	 */
	private class NewProtocolAction extends AbstractAction
	{
		private static final long serialVersionUID = 3257562889132257849L;

		private NewProtocolAction( final String NAME, int mnemonic, String NEW_PROTOCOL_TOOL_TIP )
		{
			super( NAME, mnemonic, NEW_PROTOCOL_TOOL_TIP );
		}

		public final void actionPerformed( ActionEvent actionEvent )
		{
			try {
				RepositoryProtocol repositoryProtocol = new RepositoryProtocol();
				ProtocolPanel repositoryPanel = new ProtocolPanel( 0, _repositoryFactories );
				repositoryPanel.setRepository( repositoryProtocol );
				WAStandardDialog dlg = new WAStandardDialog(
					(Dialog) ProtocolPropertyTab.this.getTopLevelAncestor(),
					RB.getStringResource( "ServiceInitializationDataView.titleCreateRepository.txt" ),
					true,
					repositoryPanel );
				dlg.setResizable( true );
				dlg.addComponentListener( new ComponentResizer( dlg ) );
				dlg.show();
				// Any return value other than CANCEL_OPTION counts as acceptance. The new protocol
				// is then added to the init object and the factories list, made current, flagged
				// as changed, and the view is reloaded.
				if( dlg.getReturnValue() != JOptionPane.CANCEL_OPTION ) {
					_repositoryFactories.getInitObject().addRepository( repositoryProtocol, false );
					_repositoryFactories.addRepository( repositoryProtocol );
					_repositoryFactories.setRepository( repositoryProtocol );
					setDataChanged( true );
					ProtocolPropertyTab.this.moveDataToView();
				}
			} catch( IllegalArgumentException e ) {
				String msg = RB.getStringResource( "NewProtocolAction.create.ex.txt" );
				Workspace.getLogger( ProtocolPropertyTab.class.getName() ).error( msg, e );
				MessageUtil.displayMessage( msg, JOptionPane.ERROR_MESSAGE );
			}
		}
	}
	
	/**
	 * Edits the repository currently selected in the combo box model, using a mode-1 panel in a
	 * modal dialog. On acceptance it only reloads the view and flags the change; unlike New,
	 * nothing is added to the model.
	 */
	private class EditProtocolAction extends AbstractAction
	{
		private static final long serialVersionUID = 3257004341402350386L;

		private EditProtocolAction( final String NAME, int mnemonic, String EDIT_PROTOCOL_TOOL_TIP )
		{
			super( NAME, mnemonic, EDIT_PROTOCOL_TOOL_TIP );
		}

		public final void actionPerformed( ActionEvent actionEvent )
		{
			try {
				RepositoryProtocol repository = 
					(RepositoryProtocol)_repositoryFactories.getRepositoryComboBoxModel().getSelectedItem();
				ProtocolPanel editProtocolPanel = new ProtocolPanel( 1, _repositoryFactories );
				editProtocolPanel.setRepository( repository );
				WAStandardDialog dlg = new WAStandardDialog(
					(Dialog) ProtocolPropertyTab.this.getTopLevelAncestor(),
					RB.getStringResource( "ServiceInitializationDataView.titleEditRepository.txt" ),
					true,
					editProtocolPanel );
				dlg.setResizable( true );
				dlg.addComponentListener( new ComponentResizer( dlg ) );
				dlg.show();
				if( dlg.getReturnValue() != JOptionPane.CANCEL_OPTION ) {
					ProtocolPropertyTab.this.moveDataToView();
					setDataChanged( true );
				}
			} catch( IllegalArgumentException e ) {
				String msg = RB.getStringResource( "EditProtocolAction.create.ex.txt" );
				Workspace.getLogger( ProtocolPropertyTab.class.getName() ).error( msg, e );
				MessageUtil.displayMessage( msg, JOptionPane.ERROR_MESSAGE );
			}
		}
	}

	/**
	 * Removes the selected protocol together with the definitions that depend only on it, after
	 * asking the user to confirm.
	 */
	private class DeleteProtocolAction extends AbstractAction
	{
		private static final long serialVersionUID = 3617854157839677489L;

		private DeleteProtocolAction( final String NAME, int mnemonic, String DELETE_PROTOCOL_TOOL_TIP )
		{
			super( NAME, mnemonic, DELETE_PROTOCOL_TOOL_TIP );
		}

		public final void actionPerformed( ActionEvent actionEvent )
		{
			RepositoryProtocol repository = 
				(RepositoryProtocol) _repositoryFactories.getRepositoryComboBoxModel().getSelectedItem();
			// With no selection the action does nothing.
			if( repository != null ) {
				String repositoryProtocol = repository.getProtocol();
				// Reserved protocols are refused with a warning here too, even though setEditable
				// and the listener normally keep the button disabled for them.
				if( RepositoryFactories.isReservedProtocol( repositoryProtocol ) ) {
					MessageUtil.displayMessage(
						Message.format(
							RB.getResources(), 
							"ServiceInitializationDataView.notAllowedToDeleteReservedProtocol.fmt.txt",
							repositoryProtocol ),
						JOptionPane.WARNING_MESSAGE );
				} else {
					InformationServiceInitObject serviceConfig = _repositoryFactories.getInitObject();

					// Gathers candidate dependents from the init object. The two loops below then
					// prune the smart defs and factory types, because those can also reference
					// actions of other protocols.
					Set deletedRepositoryDefs = serviceConfig.getReposDefsForProtocol( repositoryProtocol );
					Set deletedFactoryActions = serviceConfig.getFactoryActionsForProtocol( repositoryProtocol );
					Set deletedFactoryTypes = serviceConfig.getFactoryTypesForProtocol( repositoryProtocol );
					Set deletedSmartActions = serviceConfig.getSmartActionsForProtocol( repositoryProtocol );
					Set deletedSmartDefs = serviceConfig.getSmartDefsForProtocol( repositoryProtocol );

					// SmartDefs can have actions from multiple protocols, so if any action refs a 
					// protocol that still exists after the delete, remove the smart def from the set.
					Iterator iterSmartDef = deletedSmartDefs.iterator();
					// getActions returns a map whose values are lists of actions. The labeled
					// break leaves both inner loops as soon as one action is found outside the
					// deleted set. Example: a smart def with actions a1 (deleted) and b1 (kept) is
					// dropped from the set, so it survives the delete.
					while( iterSmartDef.hasNext() ) {
						SmartDef smartDef = (SmartDef) iterSmartDef.next();
						Iterator iterActions = smartDef.getActions().values().iterator();
						actionLists:
						while( iterActions.hasNext() ) {
							Iterator iterAction = ((List) iterActions.next() ).iterator();
							while( iterAction.hasNext() ) {
								if( !deletedSmartActions.contains( iterAction.next() ) ) {
									iterSmartDef.remove();
									break actionLists;
								}
							}
						}
					}
					
					// FactoryTypes can have actions from multiple protocols, so if any action refs a 
					// protocol that still exists after the delete, remove the factory type from the set.
					Iterator iterFactoryType = deletedFactoryTypes.iterator();
					while( iterFactoryType.hasNext() ) {
						FactoryType factoryType = (FactoryType) iterFactoryType.next();
						Iterator iterAction = factoryType.getFactoryActionSet().iterator();
						while( iterAction.hasNext() ) {
							if( !deletedFactoryActions.contains( iterAction.next() ) ) {
								iterFactoryType.remove();
								// One surviving action is enough to keep the factory type, so the
								// scan stops there.
								break;
							}
						}
					}
					
					// Counts items after pruning. Example: 1 repository def, 2 factory actions and
					// nothing else gives 3, so the list dialog is shown.
					int numDeletes =
						deletedRepositoryDefs.size() 
						+ deletedFactoryTypes.size()
						+ deletedFactoryActions.size()
						+ deletedSmartDefs.size()
						+ deletedSmartActions.size();

					boolean isValid = false;
					// If nothing depends on the protocol, a simple confirmation is shown.
					// YES_OPTION and OK_OPTION share the value 0, so pressing OK confirms even
					// with OK_CANCEL_OPTION buttons.
					if( numDeletes == 0 ) {
						isValid = JOptionPane.YES_OPTION ==  
							MessageUtil.displayMessage(
								Message.format(
									RB.getResources(),
									"ServiceInitializationDataView.confirmDeleteRepository.fmt.txt",
									repositoryProtocol ),
									RB.getStringResource( "Confirm.delete.window.title" ),
									JOptionPane.OK_CANCEL_OPTION,
									JOptionPane.WARNING_MESSAGE );
					} else {
						// Every element of the five sets is cast to ConsumedResourceInterface to
						// get its display text. The combined list is then sorted with a collator,
						// giving locale-aware order.
						List otherDeletedItems = new ArrayList( numDeletes  );
						Iterator iterRepositoryDef = deletedRepositoryDefs.iterator();
						while( iterRepositoryDef.hasNext() ) {
							ConsumedResourceInterface resourceInterface = 
								(ConsumedResourceInterface) iterRepositoryDef.next();
							otherDeletedItems.add( resourceInterface.getLocalizedResourceTypeAndValue() );
						}
						Iterator iterOtherFactoryType = deletedFactoryTypes.iterator();
						while( iterOtherFactoryType.hasNext() ) {
							ConsumedResourceInterface resourceInterface = 
								(ConsumedResourceInterface) iterOtherFactoryType.next();
							otherDeletedItems.add( resourceInterface.getLocalizedResourceTypeAndValue() );
						}
						Iterator iterOtherFactoryAction = deletedFactoryActions.iterator();
						while( iterOtherFactoryAction.hasNext() ) {
							ConsumedResourceInterface resourceInterface = 
								(ConsumedResourceInterface) iterOtherFactoryAction.next();
							otherDeletedItems.add( resourceInterface.getLocalizedResourceTypeAndValue() );
						}
						Iterator iterOtherSmartAction = deletedSmartActions.iterator();
						while( iterOtherSmartAction.hasNext() ) {
							ConsumedResourceInterface resourceInterface = 
								(ConsumedResourceInterface) iterOtherSmartAction.next();
							otherDeletedItems.add( resourceInterface.getLocalizedResourceTypeAndValue() );
						}
						Iterator iterOtherSmartDef = deletedSmartDefs.iterator();
						while( iterOtherSmartDef.hasNext() ) {
							ConsumedResourceInterface resourceInterface = 
								(ConsumedResourceInterface) iterOtherSmartDef.next();
							otherDeletedItems.add( resourceInterface.getLocalizedResourceTypeAndValue() );
						}
						Collections.sort( otherDeletedItems, SASCollatorFactory.createCollator() );

						isValid = JOptionPane.YES_OPTION ==  
							MessageUtil.displayListMessage(
								Message.format(
									RB.getResources(),
									"ServiceInitializationDataView.confirmMessageRepositoryDeletion.fmt.txt",
									repositoryProtocol ),
								otherDeletedItems,
								RB.getStringResource( "Confirm.delete.window.title" ),
								JOptionPane.OK_CANCEL_OPTION,
								JOptionPane.WARNING_MESSAGE );
					}
					if( isValid ) {
						try {
							// After removal, the first remaining repository becomes current in
							// both the panel and the model. If none remain, the current selection
							// is left unchanged.
							_repositoryFactories.removeProtocol( repositoryProtocol );
							List repositoryProtocols = _repositoryFactories.getRepositories();
							if( repositoryProtocols.size() > 0 ) {
								RepositoryProtocol newRepositoryProtocol = 
									(RepositoryProtocol) _repositoryFactories.getRepositories().get( 0 );
								_protocolPanel.setRepository( newRepositoryProtocol );
								_repositoryFactories.setRepository( newRepositoryProtocol );
							}
							setDataChanged( true );
							// Reloading the view keeps the list in line with the model. A
							// ServiceException from the removal is logged and shown with the
							// protocol name, and the later steps are skipped.
							ProtocolPropertyTab.this.moveDataToView();
						} catch( ServiceException e ) {
							String msg = Message.format(
								RB.getResources(),
								"Delete.repositoryProtocol.ex.fmt.txt",
								repositoryProtocol );
							Workspace.getLogger( ProtocolPropertyTab.class.getName() ).error( msg, e );
							MessageUtil.displayMessage( msg, JOptionPane.ERROR_MESSAGE );
						}

					}
				}
			}
		}
	}
}
