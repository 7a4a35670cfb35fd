package com.ralnoro.expressions.visuals;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.tree.TreeModel;

/**
 * The base GUI frame for functions (hopefully) used in the Panel component
 * which is used to display the ExpressionBuilder. This class serves as a encapsulator
 * which allows external commands to get to the Expression builder. The frame
 * also provides OK/Cancel buttons.
 *
 */

public class ExpressionBuilderFrame extends javax.swing.JFrame implements WindowListener, ExpressionBuilderInterface {
    public static final String RB_KEY = "ExpressionBuilderFrame.";
    protected transient boolean m_bStatusOK = false;
    protected transient ExpressionBuilderInterface m_ExpressionBuilder;
    transient ExpressionBuilderPanel JPanel_ExpressionBuilderPanel;
    transient JButton JButton_OK;
    transient JButton JButton_Cancel;
    String[] __args;
    protected int defaultTabsShown;

    public ExpressionBuilderFrame(String title) {
        this(title, 0);
    }

    public ExpressionBuilderFrame(String title, String[] args) {
        this(title, 0);
        this.__args = args;
    }

    public ExpressionBuilderFrame(String title, int defaultTabsShown) {
        super(title);
        this.defaultTabsShown = defaultTabsShown;
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The look-and-feel is set before init() so the components created there pick it up; a
        // failure only prints a trace and the default look stays.
        init();
    }

    /**
     * Initialization of the frame.
     * Note that this method only creates the components and then starts a thread
     * that schedules the rest of the work (connections, postInit, addComponents)
     * on the event dispatch thread, enabling and repainting the frame when done.
     */

    public void init() {
        addWindowListener(this);
        // The frame stays disabled until the deferred work below has wired the buttons, so no
        // clicks arrive before the listeners exist.
        setEnabled(false);
        createComponents();
        repaint(0);
        Thread loading;
        // The thread does nothing but post to the event queue, so connections, postInit and
        // addComponents always run on the event dispatch thread, after the constructor has
        // returned.
        loading = new Thread(new Runnable() {
            public void run() {
                EventQueue.invokeLater(new Runnable() {
                    public void run() {
                        initConnections();
                        postInit();
                        addComponents();
                        // Re-enabled only after every deferred step has run; an exception in an
                        // override of postInit or addComponents leaves the frame disabled.
                        setEnabled(true);
                        repaint();
                    }
                });
            }
        });
        loading.start();
    }

    /**
     * Method called from within init() after the body is ready
     * (after createComponents()/initConnections() but before
     * addComponents())
     * to update initial component settings (menus, etc.)
     */

    public void postInit() {

    }


    /**
     * Initial UI components are set at the end of the init() routine.
     * Override this method if the frame needs to
     * make any updates to the UI component settings.
     */

    public void addComponents() {

    }

    /**
     * Method called when the Frame has been closed, for subclasses to do any cleanup work.
     */

    public void destroy() {

    }

    /**
     * Any exception here is printed and swallowed, which can leave the button fields null;
     * initConnections would then fail on them.
     */
    public void createComponents() {
        try {
            this.setBounds(new Rectangle(0, 0, 607, 470));
            JPanel thisContentPane = (JPanel) this.getContentPane();
            thisContentPane.setBounds(new Rectangle(0, 2, 599, 441));
            thisContentPane.setLayout(new GridBagLayout());
            thisContentPane.setName("null.contentPane");
            thisContentPane.setOpaque(false);

            JPanel_ExpressionBuilderPanel = new ExpressionBuilderPanel(defaultTabsShown);
            JPanel_ExpressionBuilderPanel.setBounds(new Rectangle(0, 0, 599, 441));

            // The OK and Cancel buttons live inside the panel's own container rather than on this
            // frame's content pane.
            JComponent panelToHoldOkCancel = JPanel_ExpressionBuilderPanel.getOkCancelContainer();

            m_ExpressionBuilder = JPanel_ExpressionBuilderPanel;
            JButton_OK = new javax.swing.JButton();
            JButton_OK.setName("JButton_OK");
            JButton_OK.setText(RB.getStringResource(RB_KEY,"OkButton.Label.txt"));
            // Column 6 with gridy RELATIVE places OK at the right; Cancel's REMAINDER width (-1)
            // makes it the last cell in that row.
            panelToHoldOkCancel.add(JButton_OK, new GridBagConstraints(6, -1, 1, -1, 0, 0.5
                    , GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));

            JButton_Cancel = new javax.swing.JButton();
            JButton_Cancel.setName("JButton_Cancel");
            JButton_Cancel.setText(RB.getStringResource(RB_KEY,"CancelButton.Label.txt"));
            panelToHoldOkCancel.add(JButton_Cancel, new GridBagConstraints(6, -1, -1, -1, 0, 0.5
                    , GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 2, 0, 0), 0, 0));

            thisContentPane.add(JPanel_ExpressionBuilderPanel, new GridBagConstraints(-1, -1, 0, 0, 1, 1
                    , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

            this.setName("ExpressionBuilderDialog");
            // The title is replaced from the resource bundle here, so the title passed to the
            // constructor is overwritten.
            this.setTitle(RB.getStringResource(RB_KEY,"Title.txt"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initConnections() {
        // One shared listener serves both buttons and tells them apart by event source.
        ActionListenerFrameButtons buttonListener = new ActionListenerFrameButtons(this);
        JButton_OK.addActionListener(buttonListener);
        JButton_Cancel.addActionListener(buttonListener);
        validate();
    }

    /**
     * True only after OK was pressed; closing by window or Cancel leaves it false.
     */
    public boolean getStatus() {
        return m_bStatusOK;
    }

    public void actionOK() {
        m_bStatusOK = true;
        dispose();
    }

    public void actionCancel() {
        m_bStatusOK = false;
        dispose();
    }

    public ExpressionBuilderInterface getExpressionBuilder() {
        return m_ExpressionBuilder;
    }

    public ExpressionBuilderPanel getExpressionBuilderPanel() {
        return JPanel_ExpressionBuilderPanel;
    }

    public void setExpressionText(String value) {
        m_ExpressionBuilder.setExpressionText(value);
    }

    public String getExpressionText() {
        return m_ExpressionBuilder.getExpressionText();
    }

    public void setDataSourceTreeModel(TreeModel value) {
        m_ExpressionBuilder.setDataSourceTreeModel(value);
    }

    public TreeModel getDataSourceTreeModel() {
        return m_ExpressionBuilder.getDataSourceTreeModel();
    }

    public void setFunctionListTreeModel(TreeModel value) {
        m_ExpressionBuilder.setFunctionListTreeModel(value);
    }

    public TreeModel getFunctionListTreeModel() {
        return m_ExpressionBuilder.getFunctionListTreeModel();
    }

    public void setOperationList(OperationListInterface value) {
        m_ExpressionBuilder.setOperationList(value);
    }

    public OperationListInterface getOperationList() {
        return m_ExpressionBuilder.getOperationList();
    }

    public void addCustomTab(Component customTab, String title, String toolTip) {
        m_ExpressionBuilder.addCustomTab(customTab, title, toolTip);
    }
    public void insertExpressionText(String text){
        m_ExpressionBuilder.insertExpressionText(text);
    }
    public void insertExpressionTextChanged(){
        m_ExpressionBuilder.insertExpressionTextChanged();
    }

    public void windowActivated(WindowEvent event) {
    }

    /**
     * windowClosed follows dispose(), so destroy() runs once for OK, Cancel and the close box
     * alike.
     */
    public void windowClosed(WindowEvent event) {
        destroy();
    }

    public void windowClosing(WindowEvent event) {
        dispose();
    }

    public void windowDeactivated(WindowEvent event) {
    }

    public void windowDeiconified(WindowEvent event) {
    }

    public void windowIconified(WindowEvent event) {
    }

    public void windowOpened(WindowEvent event) {
    }

    class ActionListenerFrameButtons implements ActionListener {
        transient ExpressionBuilderFrame container;

        public ActionListenerFrameButtons(ExpressionBuilderFrame container) {
            this.container = container;
        }

        public void actionPerformed(ActionEvent event) {
            try {
                Object source = event.getSource();
                if (source == container.JButton_Cancel) {
                    container.actionCancel();
                    return;
                } else if (source == container.JButton_OK) {
                    container.actionOK();
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Checks if this component is write enabled.
     *
     * @return true if the expression builder frame is read-only; false if it is write enabled
     */
    public boolean isReadOnly() {
        // Before createComponents has built the panel, the frame reports itself as read-only.
        if (JPanel_ExpressionBuilderPanel == null)
            return true;
        return JPanel_ExpressionBuilderPanel.isReadOnly();
    }

    /**
     * Sets or clears the read-only state of this component.
     *
     * @param value Whether this component should be read-only.
     */
    public void setReadOnly(boolean value) {
        // Ignored until the panel exists; the value is not remembered for later.
        if (JPanel_ExpressionBuilderPanel == null)
            return;
        JPanel_ExpressionBuilderPanel.setReadOnly(value);
    }

    /**
     * These accessors have no null guard, unlike the read-only pair, and need the panel to exist.
     */
    public boolean isSingleButtonInsertMode() {
        return JPanel_ExpressionBuilderPanel.isSingleButtonInsertMode();
    }

    public void setSingleButtonInsertMode(boolean enable) {
        JPanel_ExpressionBuilderPanel.setSingleButtonInsertMode(enable);
    }

    public boolean isTabPanelVisible() {
        return JPanel_ExpressionBuilderPanel.isTabPanelVisible();
    }

    public void setTabPanelVisible(boolean showTabPanel) {
        JPanel_ExpressionBuilderPanel.setTabPanelVisible(showTabPanel);
    }
}
