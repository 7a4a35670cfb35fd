package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.WorkspaceOMAView;

/**
 * This class is the view class of the TextStore Process Node Plug-In. It is
 * responsible for creating and supplying the tabbed panel of property tabs to
 * the Metadata Console.
 * 
 */
public class TextStoreView extends WorkspaceOMAView {
	// Instance Members
	protected int _viewType = 1;

	// Special Constructors

	/**
	 * Create an instance of this viewer. The view can be specified to either a
	 * details/properties viewing of the node or to a viewer designed to create a
	 * new node.
	 * 
	 */
	public TextStoreView() {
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
	public TextStoreView(int viewType) {
		this();
		_viewType = viewType;
	}

	/**
	 * Return the WAPropertyTabGroup object used by the Metadata Console to
	 * contain the tabs. The tabs added are those of the General and
	 * ProcessMessageDetails property tabs.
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

		// A tab constructor that rejects the metadata with IllegalArgumentException shows an
		// error, and the group is returned with only the tabs added before it.
		try {
			CMetadata metadata = m_metadata;

			// General tab (prefixed at position 0)
			// ++++++++++++++++++++++++++++++++++++
			// validator
			ValidateProcessMessage validator = new ValidateProcessMessage();
			GeneralPropertyView gpv = new GeneralPropertyView((Root) metadata,
					_viewType, NodeProcess.getIcon(48, false), validator);
			// View type 0 means a new node, which gets its own help product; every other value
			// uses the general services help.
			if (_viewType == 0)
				gpv.setHelpProduct(HelpKeys.get("p.newmessagenode.help"));
			else
				gpv.setHelpProduct(HelpKeys.get("p.services.help"));
			gpv.setHelpTopic(HelpKeys.get("t.msgnodename.help"));
			// add
			tabs.addTab(RB
					.getStringResource("GeneralPropertyView.defaultTabLabel.txt"),
					gpv);

			// TextStore Message tab
			// +++++++++++++++++++
			tabs.addTab(RB.getStringResource("TextStoreView.tabName.txt"),
					new ProcessMessageDetailsPropertyTab(metadata, _viewType));
		} catch (IllegalArgumentException iae) {
			String msg = iae.getLocalizedMessage();
			MessageUtil.displayMessage(msg, 0);
		}
		return tabs;
	}
}
