/*
 * Builds a modal about box for one tab from the values an AboutInterface supplies, plus the tab's
 * class name. The constructor stores those inputs, then _initialize creates every widget and
 * decides whether the extra-information scroll pane is shown, and _layoutWidgets places the
 * widgets in a grid bag on mainPanel and wires the Escape key. That order is required because the
 * layout reads the widget fields that _initialize fills. The scroll pane's visibility is the
 * shared state that picks both the layout of the fourth row and the dialog height. Either the OK
 * button or Escape ends the dialog by disposing it.
 */
package com.ralnoro.workspace.mgmt.visuals;

import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WorkspaceUtil;
import com.ralnoro.workspace.mgmt.MnemonicModel;
import com.ralnoro.workspace.plugins.AboutInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;

/**
 * AboutDialog is a common about box for all tabs.
 * The implementation of the tab must provide an AboutInterface implementation
 * with the information that needs to be displayed.
 *
 * @see AboutInterface
 */
public class AboutDialog extends JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs the about dialog.
	 *
	 * @param parent  parent frame.
	 * @param info  information about the tab.
	 * @param name  name of the tab.
	 * @param className  name of the class that implements the tab.
	 */
	public AboutDialog(Frame parent, AboutInterface info, String name, String className)
	{
		// Passing true makes the dialog modal, so showing it blocks the caller until it is
		// disposed.
		super(parent, true);
		setTitle(bundle.formatString("AboutDialog.Title.fmt.txt", name));
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		m_info = info;
		m_className = className;
		// The widgets must exist before _layoutWidgets runs, or its calls would hit null fields.
		_initialize();
		_layoutWidgets();
		setResizable(false);
		// The pane is hidden only when the additional info is null or empty, so the height is 350
		// with an information area and 300 without.
		if (infoScrollPane.isVisible())
			setSize(new Dimension(500, 350));
		else
			setSize(new Dimension(500, 300));
		// Centering comes after setSize so that it uses the final dimensions.
		WorkspaceUtil.center(this);
	}

	/**
	 * Initializes the widgets in the dialog.
	 */
	protected void _initialize()
	{
		// setup panel
		mainPanel = new WAPanel();
		mainPanel.setPreferredSize(new Dimension(250, 325));
		mainPanel.setMinimumSize(new Dimension(250, 325));

		// icon
		iconLabel = new JLabel();
		iconLabel.setIcon(m_info.getImage());
		iconLabel.setMaximumSize(new Dimension(32, 32));

		// The HTML break puts the formal name and the class name on two lines of one label.
		nameLabel = new JLabel("<html>" + m_info.getFormalName() + "<br>" + m_className + "</html>");
		versionLabel = new JLabel(bundle.formatString("AboutDialog.Version.fmt.txt", m_info.getVersion()));
		copyrightTextArea = new WATextArea(bundle.formatString("AboutDialog.Copyright.fmt.txt", m_info.getCopyright()));
		copyrightTextArea.setBehavior(1);
		copyrightTextArea.setLineWrap(true);
		copyrightTextArea.setWrapStyleWord(true);
		// Copying the label's font makes the wrapped text areas match the labels.
		copyrightTextArea.setFont(nameLabel.getFont());
		descriptionTextArea = new WATextArea(m_info.getDescription());
		descriptionTextArea.setBehavior(1);
		descriptionTextArea.setLineWrap(true);
		descriptionTextArea.setWrapStyleWord(true);
		descriptionTextArea.setFont(nameLabel.getFont());

		okBtn = new JButton(MnemonicModel.getLabelWithoutMnemonic(bundle.getString("Common.OK.txt")));
		okBtn.setPreferredSize(new Dimension(100, 25));
		okBtn.addActionListener(this);

		infoScrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		infoScrollPane.setPreferredSize(new Dimension(75, 100));
		infoScrollPane.setMinimumSize(new Dimension(75, 100));
		infoScrollPane.getViewport().setBackground(Color.white);
		infoScrollPane.setBorder(BorderFactory.createEtchedBorder());
		additionalInfo = m_info.getAdditionalInfo();
		// Returning early here leaves both infoTextArea and infoList null and shows no scroll
		// pane.
		if (additionalInfo == null || additionalInfo.size() <= 0)
		{
			infoScrollPane.setVisible(false);
			return;
		}

		// determine whether to show a text area or a list
		Object tempObj = additionalInfo.get(0);

		// show a text area
		if (additionalInfo.size() == 1 && tempObj instanceof String)
		{
			// create text area
			infoTextArea = new WATextArea((String)tempObj);
			// A text area is used only when the vector holds exactly one element and it is a
			// String, for example a vector holding only "notes".
			infoTextArea.setEditable(false);
			infoTextArea.setLineWrap(true);
			infoTextArea.setWrapStyleWord(true);
			// Putting the caret at 0 makes the viewport open scrolled to the top of the text.
			infoTextArea.setCaretPosition(0);
			infoScrollPane.getViewport().add(infoTextArea);
		}

		// show a list
		else
		{
			infoList = new JList();

			// setup list model
			// only supports Strings for now
			DefaultListModel listModel = new DefaultListModel();

			// Elements that are not Strings are skipped. A vector holding only one Integer reaches
			// this loop, adds nothing, and leaves the pane visible but empty.
			for (int i = 0; i < additionalInfo.size(); i++)
			{
				tempObj = additionalInfo.get(i);
				if (tempObj instanceof String)
					listModel.addElement(tempObj);
				if (listModel.getSize() > 0)
				{
					infoList.setModel(listModel);
					infoScrollPane.getViewport().add(infoList);
				}
			}
		}
	}

	/**
	 * Sets up the layout for the widgets in the dialog.
	 */
	protected void _layoutWidgets()
	{
		// Column 0 holds the icon and columns 1 and 2 hold rows 0 to 4 of text. The separator sits
		// in row 7 and the OK button in row 8; the empty rows 5 and 6 take no height.
		GridBagLayout gbl = new GridBagLayout();
		mainPanel.setLayout(gbl);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = 1;
		gbc.insets = new Insets(12, 12, 6, 12);
		gbl.setConstraints(iconLabel, gbc);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// A horizontal weight of 1 makes the text column absorb any extra width.
		gbc.weightx = 1;
		gbc.insets = new Insets(12, 0, 6, 12);
		gbl.setConstraints(nameLabel, gbc);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12, 0, 0, 12);
		gbl.setConstraints(versionLabel, gbc);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 2;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 0, 12, 12);
		gbl.setConstraints(copyrightTextArea, gbc);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 0, 12, 12);
		gbl.setConstraints(descriptionTextArea, gbc);

		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 4;
		gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		// This cell is the only one with vertical weight, so it takes all spare height and keeps
		// the text rows at the top and the separator and button at the bottom.
		gbc.weighty = 1;
		gbc.insets = new Insets(0, 0, 12, 12);
		if (infoScrollPane.isVisible())
		{
			gbl.setConstraints(infoScrollPane, gbc);
			mainPanel.add(infoScrollPane);
		}
		else
		{
			// The blank panel fills the weighted cell when there is no information, so the rest of
			// the layout stays the same.
			JPanel blankPanel = new JPanel();
			gbl.setConstraints(blankPanel, gbc);
			mainPanel.add(blankPanel);
		}

		JSeparator hsep = new JSeparator(JSeparator.HORIZONTAL);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 7;
		gbc.gridwidth = 3;
		gbc.anchor = GridBagConstraints.SOUTH;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, 12, 0, 12);
		gbl.setConstraints(hsep, gbc);

		gbc = new GridBagConstraints();
		gbc.gridx = 2;
		gbc.gridy = 8;
		gbc.gridwidth = 2;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(6, 0, 6, 12);
		gbl.setConstraints(okBtn, gbc);

		mainPanel.add(iconLabel);
		mainPanel.add(nameLabel);
		mainPanel.add(versionLabel);
		mainPanel.add(copyrightTextArea);
		mainPanel.add(descriptionTextArea);
		mainPanel.add(hsep);
		mainPanel.add(okBtn);

		setContentPane(mainPanel);

		// This must run after every widget is added, because components added later would not get
		// the Escape handler.
		KeyAdapter keyKA = new EscapeKeyListener(this);
		addKeyListenersToAll(this, keyKA);
	}

	/**
	 * Walks the component tree depth first and adds the handler to each descendant, because key
	 * events go to the focused component rather than to the dialog.
	 */
	private static void addKeyListenersToAll(Container container, KeyAdapter keyHandler)
	{
		Component[] components = container.getComponents();
		/*
		 * we're guaranteed that we won't have null elements
		 * in the array returned by getComponents().
		 */
		for (int index = 0; index < components.length; index++)
		{
			components[index].addKeyListener(keyHandler);
			// Most Swing components are Containers, so nested children such as the scroll pane's
			// viewport and its list are reached as well.
			if (components[index] instanceof Container)
				addKeyListenersToAll((Container)components[index], keyHandler);
		}
	}

	/**
	 * Allows listening for actions on widgets within the about dialog.
	 *
	 * @param e contains information about the action that occurred.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		// Only the OK button is handled here; the Escape listener closes the dialog through its
		// own path.
		if (source == okBtn)
			dispose();
	}

	/**
	 * Listener is responsible for how Esc is caught.
	 */
	class EscapeKeyListener extends KeyAdapter
	{
		JDialog m_me;

		public EscapeKeyListener(final JDialog me)
		{
			m_me = me;
		}

		public void keyPressed(KeyEvent event)
		{
			// Other keys are ignored, and Escape disposes the dialog from whichever component has
			// focus.
			if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
			{
				// do whatever an escape should do
				m_me.dispose();
			}
		}
	}

	protected AboutInterface m_info;
	protected String m_className;
	protected JLabel nameLabel;
	protected JLabel versionLabel;
	protected WATextArea copyrightTextArea;
	protected JLabel iconLabel;
	protected WATextArea descriptionTextArea;
	/**
	 * Set only when the additional info is a single String.
	 */
	protected WATextArea infoTextArea;
	protected JScrollPane infoScrollPane;
	/**
	 * Set only when the list branch runs.
	 */
	protected JList infoList;
	protected WAPanel mainPanel;
	/**
	 * Holds the raw vector from getAdditionalInfo, which may be null.
	 */
	protected Vector additionalInfo;
	protected JButton okBtn;
	private static final WAdminResource bundle = WAdminResource.getBundle(AboutDialog.class);
}
