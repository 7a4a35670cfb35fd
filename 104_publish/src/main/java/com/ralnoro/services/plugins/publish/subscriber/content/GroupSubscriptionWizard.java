package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.MetadataGeneralDetails;
import com.ralnoro.services.plugins.publish.subscriber.Group;
import com.ralnoro.services.plugins.publish.subscriber.GroupOwnerPropertyTab;
import com.ralnoro.services.plugins.publish.subscriber.GroupSummaryPropertyTab;
import com.ralnoro.services.plugins.publish.subscriber.ValidateGroup;
import com.ralnoro.workspace.WAWizardDialog;

import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * The GroupSubscriptionWizard is the primary container for the subscription wizard.
 */
public class GroupSubscriptionWizard extends WAWizardDialog {

	private static final long serialVersionUID = 3690192140261208373L;

	/**
	 * The title of this wizard.
	 */
	private static final String TITLE =
		RB.getStringResource("GroupSubscriptionWizard.title.txt");
	
	/**
	 * The console in which this wizard is executing.
	 */
	private final ConsoleInterface _console;
	
	/**
	 * Constructor.
	 * @param parent the parent of this dialog.
	 * @param group the group for which members can be registered.
	 * @param repository the repository in which the group resides.
	 * @param groupFolder the group folder to use when searching for groups and
	 * 		subscribers.
	 * @param console the console in which this wizard is executing.
	 * @throws IllegalArgumentException is thrown if the group argument is null.
	 */
	public GroupSubscriptionWizard(JFrame parent, GroupInterface group, RepositoryInterface repository, FolderInterface groupFolder, final ConsoleInterface console) throws IllegalArgumentException {
		// The dialog is modal, so the constructing thread waits while it is shown.
		super(parent, TITLE, true);
		
		_console = console;
		
		// The icon shared by all tabs of this wizard.
		final String iconName = Group.getWizardIconName();
		final Icon icon = Group.getWizardIcon();
		
		/*
		 * Top-level tab for the group
		 */
		final MetadataGeneralDetails nameDescription = new MetadataGeneralDetails(group);
		// ValidateGroup is given the group folder, so name checks on the general tab run against
		// that folder.
		final GeneralPropertyView generalTab = new GeneralPropertyView(
				nameDescription, 0, icon, new ValidateGroup(groupFolder));
		generalTab.setHelpTopic(HelpKeys.get("t.group_pack_subscribers_general_wiz.help"));
		// Tabs appear in the order they are added: general, members, owner, summary; each is
		// registered by its class name.
		addTab (TITLE, GeneralPropertyView.class.getName(), generalTab, iconName, icon);
		/*
		 * Group subscribers tab
		 */
		final GroupSubscriptionPropertyTab groupSubscribers = new GroupSubscriptionPropertyTab(group, groupFolder, 0);
		groupSubscribers.setHelpTopic(HelpKeys.get("t.group_pack_subscribers_members_wiz.help"));
		addTab(TITLE, GroupSubscriptionPropertyTab.class.getName(), groupSubscribers,
				iconName, icon);
		/*
		 * Owner association
		 */
		final GroupOwnerPropertyTab groupOwner = new GroupOwnerPropertyTab(group, repository, _console, 0);
		groupOwner.setHelpTopic(HelpKeys.get("t.group_pack_subscribers_owner_wiz.help"));
		addTab(TITLE, GroupOwnerPropertyTab.class.getName(), groupOwner,
				iconName, icon);
		/*
		 * Summary tab
		 */
		final GroupSummaryPropertyTab summary = new GroupSummaryPropertyTab(group);
		summary.setHelpTopic(HelpKeys.get("t.group_pack_subscribers_summary_wiz.help"));
		addTab (TITLE, GroupSummaryPropertyTab.class.getName(), summary, iconName, icon);
	}

}
