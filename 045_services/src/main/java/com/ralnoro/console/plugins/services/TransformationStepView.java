package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.WorkspaceOMAView;

/**
 * This class is the view class of the Transformation Step Process Node
 * Plug-In. It is responsible for creating and supplying the tabbed panel of
 * property tabs to the Metadata Console.
 * 
 */

public class TransformationStepView extends WorkspaceOMAView {
	// Instance Members: Configuration
	protected int _viewType = 1;

	// Special Constructors
	/**
	 * Create an instance of this viewer. The view can be specified to either a
	 * details/properties viewing of the node or to a viewer designed to create a
	 * new node.
	 */
	public TransformationStepView() {
		super();
	}

	/**
	 * Create an instance of this viewer. The view can be specified to either a
	 * details/properties viewing of the node or to a viewer designed to create a
	 * new node.
	 * 
	 * @param viewType -
	 *            the type of the view: 0 for a new node, otherwise a
	 *            details view.
	 */
	public TransformationStepView(int viewType) {
		this();
		_viewType = viewType;
	}

	/**
	 * Return the WAPropertyTabGroup object used by the Metadata Console to
	 * contain the tabs. The tabs added are those of the General, Class and
	 * Attributes property tabs.
	 * 
	 * @return WAPropertyTabGroup the property tabs
	 */
	@Override
	public WAPropertyTabGroup createView() {
		// The base createView must run first; m_metadata is read right after and passed to every
		// tab.
		super.createView();

		// prepare to build tab group
		WAPropertyTabGroup tabs = new WAPropertyTabGroup();

		// If a tab constructor throws IllegalArgumentException, its message is shown and only the
		// tabs already added are returned.
		try {
			CMetadata metadata = m_metadata;

			// General tab (prefixed at position 0)
			// ++++++++++++++++++++++++++++++++++++
			// validator
			ValidateProcessNode validator = new ValidateProcessNode();
			GeneralPropertyView gpv = new GeneralPropertyView((Root) metadata,
					_viewType, NodeProcess.getIcon(48, false),
					validator);
			// View type 0 means a new node, with its own help product; other values use the
			// general services help.
			if (_viewType == 0)
				gpv.setHelpProduct(HelpKeys.get("p.newprocessnode.help"));
			else
				gpv.setHelpProduct(HelpKeys.get("p.services.help"));
			gpv.setHelpTopic(HelpKeys.get("t.processnodename.help"));
			// add
			tabs.addTab(RB
					.getStringResource("GeneralPropertyView.defaultTabLabel.txt"),
					gpv);

			// Class tab
			// ++++++++++++
			tabs.addTab(RB
					.getStringResource("TransformationStepView.class.tabName.txt"),
					new ProcessNodeClassPropertyTab(metadata, _viewType));

			// Attributes tab
			// +++++++++++++++++
			tabs.addTab(RB
					.getStringResource("TransformationStepView.attributes.tabName.txt"),
					new ProcessNodeAttributesPropertyTab(metadata, _viewType));
		} catch (IllegalArgumentException iae) {
			String msg = iae.getLocalizedMessage();
			MessageUtil.displayMessage(msg, 0);
		}
		return tabs;
	}
}
