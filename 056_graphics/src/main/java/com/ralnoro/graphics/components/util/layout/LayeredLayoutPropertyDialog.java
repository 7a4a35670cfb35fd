/*
 * A modal dialog that edits a LayeredLayoutStrategy in place. The constructor builds the controls,
 * then copies the strategy's settings into the widgets and into a set of snapshot fields. Each
 * change goes to the strategy as soon as it happens: combo boxes and Enter in a text field through
 * actionPerformed, leaving a text field through focusLost, and the radio buttons through
 * itemStateChanged. OK only disposes, so those live changes stay. Cancel writes the snapshot back
 * before disposing. The flow direction also switches the spacing labels and the layer-size title
 * between row and column wording.
 */
package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.components.pfd.RB;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * One instance is the ActionListener, ItemListener and FocusListener for all of its own controls,
 * and each handler picks its branch by comparing the event source by identity.
 */
public class LayeredLayoutPropertyDialog extends JDialog 
	implements ActionListener, ItemListener, FocusListener {

    /**
     * Passed with every text key, such as "ok.txt", to RB.getStringResource.
     */
    public final static String RB_KEY = "LayeredLayoutPropertyDialog.";

    /**
     * The strategy being edited; every handler writes to it directly, so changes take effect
     * before the dialog closes.
     */
    LayeredLayoutStrategy layout;

    /**
     * Item order matters: indexes 0 to 3 correspond to "Right", "Left", "Down" and "Up" in both
     * setDefaultValues and actionPerformed.
     */
    JComboBox direction;
	
    JLabel betweenLayerSpacingLabel;

    JTextField betweenLayerSpacing;

    JLabel withinLayerSpacingLabel;

    JTextField withinLayerSpacing;

    /**
     * Kept as a field so the title of the layer-size box can switch between column and row wording
     * when the direction changes.
     */
    TitledBorder layerSizeTitle;

    /**
     * While selected, the layer size is -1 and the columns field is disabled.
     */
    JRadioButton automatic;

    JRadioButton custom;

    /**
     * Holds the custom layer size; its text is read only when Enter is pressed in it or it loses
     * focus.
     */
    JTextField columns;
		
    JComboBox cycle;
		
    JComboBox layering;
		
    JComboBox initializing;
	
    JTextField iteration;

    JButton resetButton, okButton, cancelButton;
	
    /**
     * This and the following current fields are the snapshot taken by setDefaultValues when the
     * dialog is built; restore() writes them back on Cancel.
     */
    String currentDirection;

    int currentBetweenLayerSpace;

    int currentWithinLayerSpace;

    /**
     * -1 stands for the automatic layer size, and any other value for a custom one.
     */
    int currentLayerSize;

    String currentCycle;
	
    String currentInitializing;
	
    String currentLayering;

    int currentIteration;


    /**
     * Repainted after layerSizeTitle changes, because setting a border's title does not repaint
     * the panel that draws the border.
     */
    JPanel nodeSpacePanel;

    public LayeredLayoutPropertyDialog(Frame aFrame,
             String title, LayeredLayoutStrategy layout) {
	// Passing true makes the dialog modal, so showing it blocks the caller until the dialog is
	// hidden or disposed.
	super(aFrame, true);
        
        setTitle(title);

        setResizable(false);
        this.layout = layout;
        JPanel contentPane = new JPanel();
        contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));

        JPanel directionPanel = new JPanel();
        directionPanel.setLayout(new BoxLayout(directionPanel, BoxLayout.X_AXIS));
        JLabel directionLabel = new JLabel(
            RB.getStringResource(RB_KEY, "flowDirectionLabel.txt"));
        // Each row label gets a fixed width of 200, so the controls in all sections start at the
        // same horizontal offset.
        directionLabel.setPreferredSize(new Dimension(200, 
            directionLabel.getPreferredSize().height));
        String[] directions = {RB.getStringResource(RB_KEY,
                 "flowDirectionLeftRight.txt"),
        RB.getStringResource(RB_KEY,
                "flowDirectionRightLeft.txt"),
        RB.getStringResource(RB_KEY,
                "flowDirectionTopBottom.txt"),
        RB.getStringResource(RB_KEY,
                "flowDirectionBottomTop.txt")};
        direction = new JComboBox(directions);
        direction.addActionListener(this);
        directionPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        directionPanel.add(directionLabel, BorderLayout.WEST);
        directionPanel.add(direction, BorderLayout.CENTER);
        contentPane.add(directionPanel);
        contentPane.add(Box.createRigidArea(new Dimension(0, 5)));

        JPanel grid = new JPanel();
        grid.setBorder(new TitledBorder(new EtchedBorder(), RB.getStringResource(
            RB_KEY, "nodeSpacing.txt")));
        grid.setLayout(new BoxLayout(grid, BoxLayout.Y_AXIS));
        JPanel betweenLayerSpacingPanel = new JPanel();
        betweenLayerSpacingPanel.setLayout(
            new BoxLayout(betweenLayerSpacingPanel, BoxLayout.X_AXIS));
        betweenLayerSpacingLabel = new JLabel(
            RB.getStringResource(RB_KEY, "columnSpacing.txt"));
        betweenLayerSpacingLabel.setPreferredSize(new Dimension(200,
            betweenLayerSpacingLabel.getPreferredSize().height));
        betweenLayerSpacing = new JTextField();
        betweenLayerSpacing.addActionListener(this);
        betweenLayerSpacing.addFocusListener(this);
        betweenLayerSpacingPanel.add(betweenLayerSpacingLabel);
        betweenLayerSpacingPanel.add(betweenLayerSpacing);
        betweenLayerSpacingPanel.add(Box.createRigidArea(new Dimension(120, 0)));
        grid.add(betweenLayerSpacingPanel);
        grid.add(Box.createRigidArea(new Dimension(0, 5)));

        JPanel withinLayerSpacingPanel = new JPanel();
        withinLayerSpacingPanel.setLayout(
            new BoxLayout(withinLayerSpacingPanel, BoxLayout.X_AXIS));
        withinLayerSpacingLabel = new JLabel(
            RB.getStringResource(RB_KEY, "rowSpacing.txt"));
        withinLayerSpacingLabel.setPreferredSize(new Dimension(200,
            withinLayerSpacingLabel.getPreferredSize().height));
        withinLayerSpacing = new JTextField();
        withinLayerSpacing.addActionListener(this);
        withinLayerSpacing.addFocusListener(this);
        withinLayerSpacingPanel.add(withinLayerSpacingLabel);
        withinLayerSpacingPanel.add(withinLayerSpacing);
        withinLayerSpacingPanel.add(Box.createRigidArea(new Dimension(120, 0)));
        grid.add(withinLayerSpacingPanel);
        grid.add(Box.createRigidArea(new Dimension(0, 5)));
        contentPane.add(grid);
        contentPane.add(Box.createRigidArea(new Dimension(0, 5)));

        nodeSpacePanel = new JPanel();
        layerSizeTitle = new TitledBorder(new EtchedBorder(), 
                RB.getStringResource(RB_KEY, "maxNodesColumn.txt"));
        nodeSpacePanel.setBorder(layerSizeTitle);
        nodeSpacePanel.setLayout(new BoxLayout(nodeSpacePanel, BoxLayout.Y_AXIS));

        JPanel columnsPanel = new JPanel();
        columnsPanel.setLayout(new BoxLayout(columnsPanel, BoxLayout.X_AXIS));
        // The group makes Automatic and Custom mutually exclusive. Automatic starts selected and
        // the columns field starts disabled; setDefaultValues changes both if the strategy already
        // has a custom layer size.
        ButtonGroup bg = new ButtonGroup();
        automatic = new JRadioButton(
                RB.getStringResource(RB_KEY, "maxNodesAutomatic.txt"), true);
        automatic.addItemListener(this);
        bg.add(automatic);
        custom = new JRadioButton(
                RB.getStringResource(RB_KEY, "maxNodesCustom.txt"), false);
        custom.addItemListener(this);
        bg.add(custom);
        columns = new JTextField();
        columns.setEnabled(false);
        columns.addActionListener(this);
        columns.addFocusListener(this);
        columnsPanel.add(Box.createRigidArea(new Dimension(5, 0)));
        columnsPanel.add(automatic);
        columnsPanel.add(Box.createRigidArea(new Dimension(112, 0)));
        columnsPanel.add(custom);
        columnsPanel.add(Box.createRigidArea(new Dimension(50, 0)));
        columnsPanel.add(columns);
        nodeSpacePanel.add(columnsPanel);
        nodeSpacePanel.add(Box.createRigidArea(new Dimension(0, 5)));
        contentPane.add(nodeSpacePanel);
        contentPane.add(Box.createRigidArea(new Dimension(0, 5)));

        JPanel advanced = new JPanel();
        advanced.setBorder(new TitledBorder(new EtchedBorder(), RB.getStringResource(
            RB_KEY, "advancedOptions.txt")));
        advanced.setLayout(new BoxLayout(advanced, BoxLayout.Y_AXIS));
        JPanel cyclePanel = new JPanel();
        cyclePanel.setLayout(new BoxLayout(cyclePanel, BoxLayout.X_AXIS));
        JLabel cycleLabel = new JLabel(RB.getStringResource(RB_KEY, "cycleLabel.txt"));
        cycleLabel.setPreferredSize(new Dimension(200, 
            cycleLabel.getPreferredSize().height));
        String[] cycles = {RB.getStringResource(RB_KEY, "cycleGreedy.txt"),
            RB.getStringResource(RB_KEY, "cycleDFS.txt")};
        cycle = new JComboBox(cycles);
        cycle.addActionListener(this);
        cyclePanel.add(cycleLabel, BorderLayout.WEST);
        cyclePanel.add(cycle, BorderLayout.CENTER);
        advanced.add(cyclePanel);
        advanced.add(Box.createRigidArea(new Dimension(0, 5)));

        JPanel initializingPanel = new JPanel();
        initializingPanel.setLayout(new BoxLayout(initializingPanel, BoxLayout.X_AXIS));
        JLabel initializingLabel = new JLabel(
            RB.getStringResource(RB_KEY, "initializationLabel.txt"));
        initializingLabel.setPreferredSize(new Dimension(200, 
            initializingLabel.getPreferredSize().height));
        String[] initializings = {RB.getStringResource(RB_KEY, "initializeOptimal.txt"),
            RB.getStringResource(RB_KEY, "initializeDFSOutward.txt"),
            RB.getStringResource(RB_KEY, "initializeDFSInward.txt")};
        initializing = new JComboBox(initializings);
        initializing.addActionListener(this);
        initializingPanel.add(initializingLabel, BorderLayout.WEST);
        initializingPanel.add(initializing, BorderLayout.CENTER);
        advanced.add(initializingPanel);
        advanced.add(Box.createRigidArea(new Dimension(0, 5)));

        JPanel layeringPanel = new JPanel();
        layeringPanel.setLayout(new BoxLayout(layeringPanel, BoxLayout.X_AXIS));
        JLabel layeringLabel = new JLabel(RB.getStringResource(RB_KEY, "layeringLabel.txt"));
        layeringLabel.setPreferredSize(new Dimension(200, 
            layeringLabel.getPreferredSize().height));
        String[] layerings = {RB.getStringResource(RB_KEY, "layeringLongestSink.txt"),
            RB.getStringResource(RB_KEY, "layeringLongestSource.txt"),
            RB.getStringResource(RB_KEY, "layeringOptimalLength.txt")};
        layering = new JComboBox(layerings);
        layering.addActionListener(this);
        layeringPanel.add(layeringLabel, BorderLayout.WEST);
        layeringPanel.add(layering, BorderLayout.CENTER);
        advanced.add(layeringPanel);
        advanced.add(Box.createRigidArea(new Dimension(0, 5)));

        JPanel iterationPanel = new JPanel();
        iterationPanel.setLayout(new BoxLayout(iterationPanel, BoxLayout.X_AXIS));
        JLabel iterationLabel = new JLabel(RB.getStringResource(RB_KEY, "iterationLabel.txt"));
        iterationLabel.setPreferredSize(new Dimension(200, 
            iterationLabel.getPreferredSize().height));
        iteration = new JTextField();
        iteration.addActionListener(this);
        iteration.addFocusListener(this);
        iterationPanel.add(iterationLabel);
        iterationPanel.add(iteration);
        iterationPanel.add(Box.createRigidArea(new Dimension(120, 0)));
        advanced.add(iterationPanel);
        advanced.add(Box.createRigidArea(new Dimension(0, 5)));
        contentPane.add(advanced);
        contentPane.add(Box.createRigidArea(new Dimension(0, 5)));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        resetButton = new JButton(RB.getStringResource(RB_KEY, "defaults.txt"));
        resetButton.addActionListener(this);
        okButton = new JButton(RB.getStringResource(RB_KEY, "ok.txt"));
        okButton.addActionListener(this);
        cancelButton = new JButton(RB.getStringResource(RB_KEY, "cancel.txt"));
        cancelButton.addActionListener(this);
        // OK and Cancel take the Defaults button's preferred size so all three buttons match, and
        // the glue added below pushes OK and Cancel to the right edge.
        okButton.setPreferredSize(resetButton.getPreferredSize());
        cancelButton.setPreferredSize(resetButton.getPreferredSize());
        buttonPanel.add(Box.createRigidArea(new Dimension(2, 0)));
        buttonPanel.add(resetButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createRigidArea(new Dimension(32, 0)));
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createRigidArea(new Dimension(2, 0)));
        contentPane.add(buttonPanel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPane);
        // Must run last because it fills widgets that must already exist. The listeners are
        // already attached, so each combo selection it makes also fires actionPerformed and writes
        // that selection back to the strategy.
        setDefaultValues();
    }
    
    /**
     * Reads every setting from the strategy into the snapshot fields first, then shows those
     * values in the widgets.
     */
    private void setDefaultValues() {
        currentDirection = layout.getFlowDirection();
        currentBetweenLayerSpace = layout.getBetweenLayerSpace();
        currentWithinLayerSpace = layout.getWithinLayerSpace();
        currentLayerSize = layout.getLayerSize();
        currentCycle = layout.getCycleRemovalAlgorithm();
        currentInitializing = layout.getInitializationAlgorithm();
        currentLayering = layout.getLayeringOption();
        currentIteration = layout.getMaxIterations();
        if (currentDirection.equals("Right")) {
            direction.setSelectedIndex(0);
            betweenLayerSpacingLabel.setText(RB.getStringResource(RB_KEY, "columnSpacing.txt"));
            withinLayerSpacingLabel.setText(RB.getStringResource(RB_KEY, "rowSpacing.txt"));
            layerSizeTitle.setTitle(RB.getStringResource(RB_KEY, "maxNodesColumn.txt"));
        } else if (currentDirection.equals("Left")) {
            direction.setSelectedIndex(1);
            betweenLayerSpacingLabel.setText(RB.getStringResource(RB_KEY, "columnSpacing.txt"));
            withinLayerSpacingLabel.setText(RB.getStringResource(RB_KEY, "rowSpacing.txt"));
            layerSizeTitle.setTitle(RB.getStringResource(RB_KEY, "maxNodesColumn.txt"));
        } else if (currentDirection.equals("Down")) {
            direction.setSelectedIndex(2);
            betweenLayerSpacingLabel.setText(RB.getStringResource(RB_KEY, "rowSpacing.txt"));
            withinLayerSpacingLabel.setText(RB.getStringResource(RB_KEY, "columnSpacing.txt"));
            layerSizeTitle.setTitle(RB.getStringResource(RB_KEY, "maxNodesRow.txt"));
        } else {
            direction.setSelectedIndex(3);
            betweenLayerSpacingLabel.setText(RB.getStringResource(RB_KEY, "rowSpacing.txt"));
            withinLayerSpacingLabel.setText(RB.getStringResource(RB_KEY, "columnSpacing.txt"));
            layerSizeTitle.setTitle(RB.getStringResource(RB_KEY, "maxNodesRow.txt"));
        }
        betweenLayerSpacing.setText(String.valueOf(currentBetweenLayerSpace));
        withinLayerSpacing.setText(String.valueOf(currentWithinLayerSpace));
        // If a value is not one of the combo's items, setSelectedItem leaves the current selection
        // unchanged.
        cycle.setSelectedItem(currentCycle);
        layering.setSelectedItem(currentLayering);
        initializing.setSelectedItem(currentInitializing);
        iteration.setText(String.valueOf(currentIteration));
        // With -1 (automatic), the columns field is disabled but still shows 5 as a starting value
        // in case the user switches to Custom.
        if (currentLayerSize == -1) {
            automatic.setSelected(true);
            columns.setEnabled(false);
            columns.setText("5");
        } else {
            custom.setSelected(true);
            columns.setEnabled(true);
            columns.setText(String.valueOf(currentLayerSize));
        }
    }
    
    /**
     * Restores fixed defaults both on screen and in the strategy: direction Right, spacings 20 and
     * 40, and the automatic layer size -1. The cycle, initialization, layering and iteration
     * settings are left as they are. Selecting index 0 fires actionPerformed, which also relabels
     * the fields for a horizontal flow.
     */
    private void reset() {
        direction.setSelectedIndex(0);
        betweenLayerSpacing.setText("20");
        withinLayerSpacing.setText("40");
        columns.setText("5");
        layout.setFlowDirection("Right");
        layout.setBetweenLayerSpace(20);
        layout.setWithinLayerSpace(40);
        layout.setLayerSize(-1);
    }

    /**
     * Writes the snapshot from setDefaultValues back to the strategy, undoing every live change
     * made while the dialog was open. The widgets are not refreshed, because the only caller
     * disposes the dialog right after.
     */
    private void restore() {
        layout.setFlowDirection(currentDirection);
        layout.setBetweenLayerSpace(currentBetweenLayerSpace);
        layout.setWithinLayerSpace(currentWithinLayerSpace);
        layout.setLayerSize(currentLayerSize);
        layout.setCycleRemovalAlgorithm(currentCycle);
        layout.setInitializationAlgorithm(currentInitializing);
        layout.setLayeringOption(currentLayering);
        layout.setMaxIterations(currentIteration);
    }

    /**
     * Applies the change from whichever control fired the event straight to the strategy. Text
     * fields reach this method when Enter is pressed in them.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == cycle) {
            layout.setCycleRemovalAlgorithm((String)cycle.getSelectedItem());
        } else if (source == layering) {
            layout.setLayeringOption((String)layering.getSelectedItem());
        } else if (source == initializing) {
            layout.setInitializationAlgorithm((String)initializing.getSelectedItem());
        } else if (source == iteration) {
            // Integer.valueOf throws NumberFormatException for empty or non-numeric text. In that
            // case the exception leaves the handler and the strategy keeps its previous value; the
            // same holds for the other numeric fields.
            layout.setMaxIterations(Integer.valueOf(
                iteration.getText()).intValue());
        } else if (source == betweenLayerSpacing) {
            layout.setBetweenLayerSpace(Integer.valueOf(
                betweenLayerSpacing.getText()).intValue());
        } else if (source == withinLayerSpacing) {
            layout.setWithinLayerSpace(Integer.valueOf(
                withinLayerSpacing.getText()).intValue());
        } else if (source == direction) {
            // For example, index 2 sets "Down", gives the between-layer field the rowSpacing text
            // and the within-layer field the columnSpacing text, and gives the layer-size box the
            // maxNodesRow title.
            int index = direction.getSelectedIndex();
            if (index == 0) {
                layout.setFlowDirection("Right");
                betweenLayerSpacingLabel.setText(RB.getStringResource(
                        RB_KEY, "columnSpacing.txt"));
                withinLayerSpacingLabel.setText(RB.getStringResource(
                        RB_KEY, "rowSpacing.txt"));
                layerSizeTitle.setTitle(RB.getStringResource(
                        RB_KEY, "maxNodesColumn.txt"));
            } else if (index == 1) {
                layout.setFlowDirection("Left");
                betweenLayerSpacingLabel.setText(RB.getStringResource(
                        RB_KEY, "columnSpacing.txt"));
                withinLayerSpacingLabel.setText(RB.getStringResource(
                        RB_KEY, "rowSpacing.txt"));
                layerSizeTitle.setTitle(RB.getStringResource(
                        RB_KEY, "maxNodesColumn.txt"));
            } else if (index == 2) {
                layout.setFlowDirection("Down");
                betweenLayerSpacingLabel.setText(RB.getStringResource(
                        RB_KEY, "rowSpacing.txt"));
                withinLayerSpacingLabel.setText(RB.getStringResource(
                        RB_KEY, "columnSpacing.txt"));
                layerSizeTitle.setTitle(RB.getStringResource(
                        RB_KEY, "maxNodesRow.txt"));
            }  else {
                layout.setFlowDirection("Up");
                betweenLayerSpacingLabel.setText(RB.getStringResource(
                        RB_KEY, "rowSpacing.txt"));
                withinLayerSpacingLabel.setText(RB.getStringResource(
                        RB_KEY, "columnSpacing.txt"));
                layerSizeTitle.setTitle(RB.getStringResource(
                        RB_KEY, "maxNodesRow.txt"));
            }
            nodeSpacePanel.repaint();
        } else if (source == columns) {
            layout.setLayerSize(Integer.valueOf(
                columns.getText()).intValue());
        } else if (source == resetButton) {
            reset();
        } else if (source == okButton) {
            // Nothing is applied here; OK simply keeps the values already written to the strategy.
            dispose();
        } else if (source == cancelButton) {
            // Restore runs before dispose, so the strategy already holds its snapshot again when
            // the modal call returns.
            restore();
            dispose();
        }
    }

    /**
     * Automatic acts only when it becomes selected and writes -1 at once. Custom reacts to both
     * selection and deselection. When Automatic is chosen, the button group deselects Custom
     * first, so the later Automatic event leaves the field disabled.
     */
    public void itemStateChanged(ItemEvent e) {
        Object item = e.getItem();
        if (item == automatic && e.getStateChange() == ItemEvent.SELECTED) {
            layout.setLayerSize(-1);
            columns.setEnabled(false);
        } else if (item == custom) {
            // Choosing Custom writes no size yet. The strategy gets one only when the columns
            // field fires Enter or loses focus, and until then it keeps its earlier value, such as
            // -1.
            columns.setEnabled(true);
        }
    }

    public void focusGained(FocusEvent e) {

    }

    /**
     * Commits a typed value when the user tabs or clicks away without pressing Enter. It mirrors
     * the numeric text-field branches of actionPerformed and fails the same way on non-numeric
     * text.
     */
    public void focusLost(FocusEvent e) {
        Object source = e.getSource();
        if (source == iteration) {
            layout.setMaxIterations(Integer.valueOf(
                iteration.getText()).intValue());
        } else if (source == betweenLayerSpacing) {
            layout.setBetweenLayerSpace(Integer.valueOf(
                betweenLayerSpacing.getText()).intValue());
        } else if (source == withinLayerSpacing) {
            layout.setWithinLayerSpace(Integer.valueOf(
                withinLayerSpacing.getText()).intValue());
        } else if (source == columns) {
            layout.setLayerSize(Integer.valueOf(
                columns.getText()).intValue());
        }
    }

}
