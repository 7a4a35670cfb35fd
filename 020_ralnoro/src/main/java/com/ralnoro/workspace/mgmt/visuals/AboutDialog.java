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

public class AboutDialog extends JDialog implements ActionListener {
  private static final long serialVersionUID = 1L;

  /**
   * Source of all text and the icon shown; it is read only during _initialize, so later changes to
   * it do not reach the dialog.
   */
  protected AboutInterface m_info;
  /**
   * Shown on the second line of the name label, under the formal name.
   */
  protected String m_className;

  protected JLabel nameLabel;
  protected JLabel versionLabel;
  protected WATextArea copyrightTextArea;
  protected JLabel iconLabel;
  protected WATextArea descriptionTextArea;
  protected WATextArea infoTextArea;
  protected JScrollPane infoScrollPane;
  protected JList infoList;

  protected WAPanel mainPanel;

  /**
   * A single String entry is shown as wrapped text; with any other contents, the String entries
   * become list rows and other types are skipped.
   */
  protected Vector additionalInfo;

  protected JButton okBtn;

  private static final WAdminResource bundle = WAdminResource.getBundle(
      AboutDialog.class);

  public AboutDialog (Frame frame, AboutInterface info, String name,
                      String className) {
    // Passing true makes the dialog modal over the given frame.
    super (frame, true);

    this.setTitle(bundle.formatString("AboutDialog.Title.fmt.txt", name));
    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    m_info = info;
    m_className = className;

    // Initialization must come before layout, because _layoutWidgets reads the widgets and the
    // scroll pane visibility that _initialize sets.
    _initialize();
    _layoutWidgets();

    this.setResizable(false);
    // The extra 50 pixels of height are given only when there is additional information to show:
    // 500x350 with it, 500x300 without.
    if (infoScrollPane.isVisible())
    {
      this.setSize(new Dimension(500, 350));
    }
    else
    {
      this.setSize(new Dimension(500, 300));
    }

    // Called after setSize, once the dialog has its final dimensions.
    WorkspaceUtil.center(this);
  }

  protected void _initialize() {
    mainPanel = new WAPanel();
    mainPanel.setPreferredSize(new Dimension(250,325));
    mainPanel.setMinimumSize(new Dimension(250,325));


    iconLabel = new JLabel();
    iconLabel.setIcon(m_info.getImage());
    iconLabel.setMaximumSize(new Dimension(32,32));

    // The HTML markup lets one label show the formal name and the class name on two lines.
    nameLabel = new JLabel("<html>" + m_info.getFormalName() + "<br>" +
                           m_className + "</html>");
    versionLabel = new JLabel(
        bundle.formatString("AboutDialog.Version.fmt.txt", m_info.getVersion()));
    copyrightTextArea =
        new WATextArea(
          bundle.formatString("AboutDialog.Copyright.fmt.txt", m_info.getCopyright()));
    copyrightTextArea.setBehavior(1);
    copyrightTextArea.setLineWrap(true);
    copyrightTextArea.setWrapStyleWord(true);
    // Reusing the label font keeps the text areas' font the same as the labels' font rather than
    // the text-area default.
    copyrightTextArea.setFont(nameLabel.getFont());

    descriptionTextArea = new WATextArea(m_info.getDescription());
    descriptionTextArea.setBehavior(1);
    descriptionTextArea.setLineWrap(true);
    descriptionTextArea.setWrapStyleWord(true);
    descriptionTextArea.setFont(nameLabel.getFont());

    // The OK text is shown without its mnemonic marker.
    okBtn = new JButton(MnemonicModel.getLabelWithoutMnemonic(
        bundle.getString("Common.OK.txt")));
    okBtn.setPreferredSize(new Dimension(120,30));
    okBtn.setMinimumSize(new Dimension(120,30));
    okBtn.addActionListener(this);

    infoScrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                     JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    infoScrollPane.setPreferredSize(new Dimension(75,100));
    infoScrollPane.setMinimumSize(new Dimension(75,100));
    infoScrollPane.getViewport().setBackground(Color.white);
    infoScrollPane.setBorder(BorderFactory.createEtchedBorder());

    additionalInfo = m_info.getAdditionalInfo();

    // A null or empty vector hides the scroll pane, which also selects the shorter dialog size and
    // swaps in a blank filler during layout.
    if (additionalInfo != null && additionalInfo.size() > 0) {
      Object tempObj = additionalInfo.get(0);

      // Exactly one String entry is shown as read-only wrapped text, and the caret is moved to 0
      // so the view starts scrolled to the top.
      if (additionalInfo.size() == 1 && tempObj instanceof String) {
        infoTextArea = new WATextArea((String)tempObj);

        infoTextArea.setEditable(false);
        infoTextArea.setLineWrap(true);
        infoTextArea.setWrapStyleWord(true);
        infoTextArea.setCaretPosition(0);
        infoScrollPane.getViewport().add(infoTextArea);
      }
      else {
        infoList = new JList();
        DefaultListModel listModel = new DefaultListModel();

        // Non-String entries are skipped, and the model is attached once at least one String has
        // been added; if no entry is a String, no view is put in the pane.
        for (int i=0; i < additionalInfo.size(); i++) {
          tempObj = additionalInfo.get(i);

          if (tempObj instanceof String) {
            listModel.addElement(tempObj);
          }
          if (listModel.getSize() > 0){
            infoList.setModel(listModel);
            infoScrollPane.getViewport().add(infoList);
          }
        }

      }
    }
    else {
      infoScrollPane.setVisible(false);
    }
  }

  protected void _layoutWidgets() {
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc;
    // Column 0 holds the icon, and columns 1 and 2 hold text rows 0 to 4; the separator is in row
    // 7 and OK is in row 8, and rows 5 and 6 have no components, so GridBagLayout gives them no
    // height.
    mainPanel.setLayout(gbl);

    gbc = new GridBagConstraints();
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
    gbc.weightx = 1.0;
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


    // Only this row has weighty, so it takes all extra vertical space, growing either the info
    // pane or a blank panel that keeps the separator and button at the bottom.
    gbc = new GridBagConstraints();
    gbc.gridx = 1;
    gbc.gridy = 4;
    gbc.gridwidth = 2;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(0, 0, 12, 12);

    if (infoScrollPane.isVisible()){
      gbl.setConstraints(infoScrollPane, gbc);
      mainPanel.add(infoScrollPane);
    }
    else {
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

    // Anchored east, so OK sits at the right under the last column.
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

    // Registered after setContentPane, so the recursive walk from the dialog reaches every widget,
    // including the text area or list inside the scroll pane's viewport.
    KeyAdapter keyKA = new EscapeKeyListener(this);
    addKeyListenersToAll(this, keyKA);
    }

  /**
   * Adds the specified key listener to the container and all of its
   * subcomponents, recursively.
   */
  private static void addKeyListenersToAll(Container container, KeyAdapter
                                           keyHandler) {
    // Walks the component tree depth-first; components added after this call get no listener.
    Component[] components = container.getComponents();

    for (int index = 0; index < components.length; index++) {
      components[index].addKeyListener(keyHandler);

      if (components[index] instanceof Container) {
        addKeyListenersToAll((Container)components[index], keyHandler);
      }
    }
  }

  /**
   * This class takes action when the Escape key is pressed
   */
  class EscapeKeyListener extends KeyAdapter {
    /**
     * The dialog to dispose; one listener instance is shared by every component it is attached to.
     */
    JDialog m_me;

    public EscapeKeyListener(JDialog me) {
      m_me = me;
    }

    /**
     * Disposes the dialog when Escape is pressed.
     */
    public void keyPressed(KeyEvent event) {
      if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
        m_me.dispose();
      }
    }
  }

  /**
   * Handles action events; closes the dialog when the OK button is pressed.
   *
   * @param e The action event, used to determine its source.
   **/
  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();

    // In the shown code only okBtn registers this dialog as its action listener, and the source
    // check limits closing to that button.
    if (source == okBtn)
    {
       dispose();
    }
  }
}
