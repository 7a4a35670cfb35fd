/*
 * Builds a modal Swing dialog that edits a Gantt chart's background image fill, its logo image and
 * logo position, and the alpha of the axis wall fill color. Each control change goes through one
 * of three inner listeners, which write the new setting into the chart's graph model at once
 * rather than on OK. The updateChart flag keeps those listeners silent while controls are filled
 * by code. Each time the dialog is shown, initControls calls saveChart to snapshot the chart;
 * Cancel puts that snapshot back through restoreChart, while OK only hides the dialog. Browse
 * buttons open a file chooser over an HttpFileSystemView and build an ImageIcon from the URL of
 * the chosen file.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.util.componentsui.HttpFile;
import com.ralnoro.graphics.util.componentsui.HttpFileAccessException;
import com.ralnoro.graphics.util.componentsui.HttpFileSystemView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

/** 
  This class will create a dialog for the background image on a GanttChart
*/
public class BackgroundLogoDialog extends JDialog {
    /**
     * Prefix passed as the first argument to every string resource lookup in this class, paired
     * with keys such as "OK.txt".
     */
    public final static String RB_KEY = "BackgroundLogoDialog.";

    //dialog componenets
    JButton cancelBtn, okBtn;
    JCheckBox showBackgroundCbx;
    JTextField backgroundImageTxt;
    JButton backgroundBrowseBtn;
    JComboBox backgroundPositionCombo;
    JCheckBox visibleCbx;          //the "Chart Visible Through" checkbox
    JLabel backgroundImageLbl;
    JLabel backgroundPositionLbl;

    JCheckBox showLogoCbx;
    JTextField logoImageTxt;
    JButton logoBrowseBtn;
    JComboBox logoPositionCombo;
    JLabel logoImageLbl;
    JLabel logoPositionLbl;

    // members used for setting up the dialog
    String imagePath= null;
    /**
     * Unchecking Chart Visible Through writes this value back as the wall color's alpha. It is
     * captured when the box is checked, and it is reset to 255 when the captured alpha was already
     * 0, so unchecking never leaves the wall fully transparent.
     */
    int alpha=255; // default alpha when "Chart Visible Through" checkbox is unchecked (enabled)
    ImageIcon backgroundImageIcon = null;
    ImageIcon logoImageIcon = null;

    /**
     * Working background fill that the listeners change and push back into the model. saveChart
     * sets it to the model's fill, or to a new FillStyle when the model has none, so it is not
     * null once initControls has run.
     */
    FillStyle fillStyle = null;
    /**
     * Stays false during construction and inside initControls. Selecting combo items from code
     * fires action events, and this flag keeps those events from writing to the chart.
     */
    boolean updateChart = false; //Controls if we should apply changes right away to the GanttChart

    // common to setup and methods
    GanttChart ganttChart;
    JFileChooser fileChooser;
    /**
     * Fill type written back when Show Background is unchecked; saveChart derives it from the fill
     * type found when the dialog opens.
     */
    int defaultFillType; 

    // used to capture and restore original colors in case of CANCEL
    FillStyle savedFillStyle = null;
    ImageIcon savedLogo = null;
    int savedLogoJustification;
    /**
     * Stays null when the model had no wall fill, so restoreChart sets null back instead of
     * creating a fill.
     */
    FillStyle savedWallFill = null;

    /**
     * A single layout instance is shared: initBackgroundPanel and initLogoPanel register their
     * constraints on it, so the panel built in initBackgroundLogoPanel must use this same object.
     */
    GridBagLayout gridBagLayout = new GridBagLayout();

    /**
     * Creates an initializes a dialog for GanttChart configuration
     * @param parent the parent frame
     * @param newModel the GanttChart to be configured
     */
    public BackgroundLogoDialog(Frame parent, GanttChart newModel) {
        // Passes a null path, so Browse derives its root from the current image's description
        // instead of from a configured path.
        this(parent,newModel, null);
    }

    /**
     * Creates an initializes a dialog for GanttChart configuration
     * @param parent the parent dialog
     * @param newModel the GanttChart to be configured
     */
    public BackgroundLogoDialog(Dialog parent, GanttChart newModel) {
        this(parent,newModel, null);
    }

    /**
     * @param parent the parent frame
     * @param newModel the object to be configured
     * @param aPath the path to load initial images in file dialog
     */
    public BackgroundLogoDialog(Frame parent, GanttChart newModel, 
                                String aPath) {
        super(parent);
        // Builds the controls, loads them from the chart and packs the dialog. A non-null aPath
        // becomes imagePath, which then sets the root and home directory of every Browse chooser.
        createDialog(newModel,aPath);
    }

    /**
     * @param parent the parent dialog
     * @param newModel the object to be configured
     * @param aPath the path to load initial images in file dialog
     */
    public BackgroundLogoDialog(Dialog parent, GanttChart newModel,
                                String aPath) {
        super(parent);
        createDialog(newModel,aPath);
    }

    /**
     * Override setVisible.  Call initControls before we show the dialog.
     * @param visible set the dialog viewable status
     */
    public void setVisible(boolean visible) {
        // Showing the dialog re-reads and re-snapshots the chart, so Cancel reverts only the
        // changes made during this showing. Hiding skips this step.
        if (visible)
            initControls();
        super.setVisible(visible);
    }

    /**
     * Saves original GanttChart settings
     */
    protected void saveChart() {
        // BACKGROUND
        fillStyle = ganttChart.getGraphModel().getBackgroundFillStyle();

        // We need to create a fill style if there is no current one set
        //  so that we know how to restore it later.
        if (fillStyle == null)
            fillStyle = new FillStyle();
        // The snapshot is a separate FillStyle object that receives fillStyle's settings through
        // apply, so the listeners' later setter calls act on a different object.
        savedFillStyle = new FillStyle();
        savedFillStyle.apply(fillStyle);

        // image fill types fall back to the plain background fill type
        defaultFillType = fillStyle.getFillType();
        // When the current type is one of the three values that initControls treats as a shown
        // background image, 20000 is stored instead; any other type, such as 20001, is kept
        // unchanged.
        if (defaultFillType == 20002 ||                  
            defaultFillType == 20003 ||                   
            defaultFillType == 20004) {  
            defaultFillType = 20000;
        }

        // LOGO
        savedLogo = ganttChart.getGraphModel().getLogo();
        // Saves the logo and its justification even when the logo is null, so Cancel can also
        // remove a logo that was added during this showing.
        savedLogoJustification = ganttChart.getGraphModel().getLogoJustification();

        // Chart Background Fill
        FillStyle wallFill = ganttChart.getGraphModel().getAxisWallModel().getWallFillStyle();
        // A null wall fill stays null here, so restoring never introduces a wall fill that was not
        // there before.
        if (wallFill == null) {
            savedWallFill = null;
        }
        else {
            savedWallFill = new FillStyle();
            savedWallFill.apply(wallFill);
        }
    }

    /**
     * Restore original GanttChart settings
     */
    protected void restoreChart() {
        // BACKGROUND
        ganttChart.getGraphModel().setBackgroundFillStyle(savedFillStyle);

        // LOGO
        ganttChart.getGraphModel().setLogo(savedLogo);
        // Writes back the objects captured by the last saveChart, so it depends on saveChart
        // having run first. createDialog ensures this by calling initControls before the dialog is
        // used.
        ganttChart.getGraphModel().setLogoJustification(savedLogoJustification);

        // Chart Background Fill
        ganttChart.getGraphModel().getAxisWallModel().setWallFillStyle(savedWallFill);
    }

    /**
     * The order matters here. The panels must exist before initControls reads and sets their
     * fields, and updateChart keeps its false default until after initControls and pack, so
     * building the dialog never writes to the chart.
     */
    private void createDialog(GanttChart newModel, String aPath) {
        setResizable(false);
        setModal(true);
        ganttChart = newModel;
        setTitle(RB.getStringResource(RB_KEY,"BackgroundAndLogo.txt"));
        imagePath = aPath;

        // Init and layout the dialog.
        getContentPane().setLayout(new BorderLayout(10, 10));
        // Added without a constraint, this panel takes the BorderLayout center, and the button
        // panel goes below it.
        initBackgroundLogoPanel();
        JPanel buttonPanel = getButtonPanel();

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        // Certain checks rely on controls already being defined.
        initControls();

        // Packing after initControls lets the text fields take a preferred width that fits the
        // file names already loaded into them.
        pack();

        // We can update the charts now.
        updateChart=true;
    }

    // Fills the controls from the chart's current settings.
    protected void initControls() {
        // Rest of controls.  Sets up booleans that enable/disable the rest of controls.
        boolean tempUpdate = updateChart;
        // The flag's value is saved and put back at the end. A call from setVisible therefore
        // leaves the listeners active, while the call from the constructor leaves them off until
        // createDialog enables them.
        updateChart = false;
        // saveChart also sets fillStyle and defaultFillType, which the code below reads.
        saveChart();

        // BACKGROUND IMAGE
        backgroundImageIcon = fillStyle.getImageIcon();
        // Set the name of the image file.
        if (backgroundImageIcon != null)
            backgroundImageTxt.setText(getFileName(backgroundImageIcon.getDescription()));
        else   // no background image set
            backgroundImageTxt.setText("");

        // SHOW BACKGROUND: only the image fill types count as a background image
        int fillType = fillStyle.getFillType();
        // For example, fill type 20003 checks the box and fill type 20000 leaves it unchecked; no
        // other fill type counts as a shown background.
        boolean showBackground = 
           fillType == 20002 ||                  
           fillType == 20003 ||                   
           fillType == 20004;  
        showBackgroundCbx.setSelected(showBackground);

        setBackgroundControlsEnabled(showBackground);

        // CHART VISIBLE THROUGH
        FillStyle wallFillStyle = ganttChart.getGraphModel().getAxisWallModel().getWallFillStyle();
        // A missing wall fill counts as opaque (255). Only an alpha of exactly 0 checks the box.
        int alphaVal = (wallFillStyle != null) ? wallFillStyle.getSolidFillColor().getAlpha() : 255;
        visibleCbx.setSelected ((alphaVal == 0)? true:false); 

        // BACKGROUND IMAGE POSITION
        if (showBackground) {
            // Set the position combo box.
            int backgroundPosition = fillStyle.getImageFill();
            PositionPair pair;

            // Runs only when a background is shown. If no item's ID equals the model's image fill,
            // the combo keeps its earlier selection, which on first build is the first item
            // (Stretch).
            for (int i=0 ; i<backgroundPositionCombo.getItemCount() ; i++) {
                pair = (PositionPair) backgroundPositionCombo.getItemAt(i);
                int id = pair.getID();
                if (id==backgroundPosition)
                   backgroundPositionCombo.setSelectedIndex(i);
            }
        } 
        else {
            // Clears the name when the background is not shown, but backgroundImageIcon still
            // holds any icon, so re-checking the box can bring the image back.
            backgroundImageTxt.setText("");
        }

        // LOGO IMAGE
        logoImageIcon = ganttChart.getGraphModel().getLogo();

        // SHOW LOGO
        boolean showLogo = (logoImageIcon != null);
        // Whether a logo is shown depends only on whether the model has a logo icon. The
        // background, by contrast, depends on the fill type.
        if (showLogo) {
            logoImageTxt.setText(getFileName(logoImageIcon.getDescription()));

            // LOGO IMAGE POSITION
            int logoPosition = ganttChart.getGraphModel().getLogoJustification();
	
            PositionPair pair;
            // Starts from index 0 so that an unmatched justification shows the first entry. For
            // example, justification 6 moves the selection to BottomLeft at index 3.
            logoPositionCombo.setSelectedIndex(0);
            for (int i=0 ; i<logoPositionCombo.getItemCount() ; i++) {
                pair = (PositionPair) logoPositionCombo.getItemAt(i);
                int id = pair.getID();
                if (id==logoPosition)
                   logoPositionCombo.setSelectedIndex(i);
            }
        } 
        else { // Reset controls since there is no logo.
            // With no logo, the position combo keeps whatever it last showed, and the show-logo
            // listener later writes that value as the justification.
            logoImageTxt.setText("");
        }
        showLogoCbx.setSelected(showLogo);
        setLogoControlsEnabled(showLogo);
        updateChart = tempUpdate;
    }

    /**
     * The Chart Visible Through box is enabled and disabled together with the background controls,
     * even though it changes the wall fill rather than the background.
     */
    protected void setBackgroundControlsEnabled(boolean enabled) {
        backgroundBrowseBtn.setEnabled(enabled);
        backgroundPositionCombo.setEnabled(enabled);
        visibleCbx.setEnabled(enabled);
        backgroundImageLbl.setEnabled(enabled);
        backgroundPositionLbl.setEnabled(enabled);
    }

    protected void setLogoControlsEnabled(boolean enabled) {
        logoBrowseBtn.setEnabled(enabled);
        logoPositionCombo.setEnabled(enabled);
        logoImageLbl.setEnabled(enabled);
        logoPositionLbl.setEnabled(enabled);
    }

    /**
     * Returns the last element of the path; for example, "/img/logo.gif" gives "logo.gif". The
     * descriptions passed here are set by Browse to the chosen file's absolute path.
     */
    protected String getFileName(String fullPath) {
        File file = new File(fullPath);
        if (file != null)
            return file.getName();
        return null;
    }

    /**
     * Layouts the dialog component
     */
    protected void initBackgroundLogoPanel(){

        // Outer container for both group panels. Its padding omits the bottom edge because the
        // button panel below has no top padding.
        JPanel panel = new JPanel();
        panel.setLayout(gridBagLayout);
        panel.setBorder(new EmptyBorder(10, 10, 0, 10));

        initBackgroundPanel(panel);
        initLogoPanel(panel);

        getContentPane().add(panel);
    }

    /*
    *   Init background panel
    */
    protected void initBackgroundPanel(JPanel panel) { //Init background panel
        // Create panel and inner border
        JPanel backgroundPanel = new JPanel(new GridLayout(0, 1, 5, 5));

        // A titled etched frame on the outside with 5-pixel padding inside it.
        CompoundBorder border = new CompoundBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                                              RB.getStringResource(RB_KEY, "Background.txt")),
                                              new EmptyBorder(5, 5, 5, 5));

        backgroundPanel.setBorder(border);

        // SHOW BACKGROUND
        showBackgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY,"ShowBackground.txt"));
        backgroundPanel.add(showBackgroundCbx);
        showBackgroundCbx.addActionListener(
            new BackgroundLogoDialogCheckBoxListener());

        // Background filename
        JPanel imagePanel = new JPanel(new GridLayout(0, 2, 5, 5));
        backgroundImageLbl = new JLabel(RB.getStringResource(RB_KEY,"Image.txt"));
        imagePanel.add(backgroundImageLbl);
        backgroundImageTxt = new JTextField();
        // The field is read-only. Its text changes only through Browse, the checkboxes and
        // initControls.
        backgroundImageTxt.setEditable(false);
        imagePanel.add(backgroundImageTxt);
        backgroundPanel.add(imagePanel);

        // Background browse button
        JPanel browsePanel = new JPanel(new BorderLayout(5, 5));
        // The empty label fills the BorderLayout center, which pushes the Browse button to the
        // right edge at its preferred width.
        browsePanel.add(new JLabel());
        backgroundBrowseBtn = new JButton(RB.getStringResource(RB_KEY,"Browse.txt"));
        browsePanel.add(backgroundBrowseBtn, BorderLayout.EAST);
        backgroundBrowseBtn.addActionListener(
            new BackgroundLogoDialogButtonListener());
        backgroundPanel.add(browsePanel);

        // Position combo
        JPanel positionPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        backgroundPositionLbl = new JLabel(RB.getStringResource(RB_KEY,"Position.txt"));
        positionPanel.add(backgroundPositionLbl);
        backgroundPositionCombo = new JComboBox();
        // Each entry pairs a display label with the ID that the listeners pass to setImageFill.
        // initControls selects an entry by matching the model's image fill against these IDs.
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(
            RB_KEY,"Stretch.txt"), 20200));
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(
            RB_KEY,"Tile.txt"), 20201));
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"Center.txt"), 20203));
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"Bottom.txt"), 20207));
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"BottomLeft.txt"), 20208));
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"BottomRight.txt"), 20209));
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"Top.txt"), 20204));
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"TopLeft.txt"), 20205));
        backgroundPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"TopRight.txt"), 20206));
        positionPanel.add(backgroundPositionCombo);
        backgroundPositionCombo.addActionListener(new BackgroundLogoDialogComboBoxListener());
        backgroundPanel.add(positionPanel);

        // CHART VISIBLE THROUGH
        visibleCbx = new JCheckBox(RB.getStringResource(RB_KEY,"VisibleThroughChart.txt"));
        backgroundPanel.add(visibleCbx);
        visibleCbx.addActionListener(
            new BackgroundLogoDialogCheckBoxListener());
        // REMAINDER ends the row, so the background and logo panels stack vertically, and each
        // stretches both ways to fill its cell.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = GridBagConstraints.REMAINDER; //end row
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        gridBagLayout.setConstraints(backgroundPanel, constraints);
        panel.add(backgroundPanel);
    }

    protected void initLogoPanel(JPanel panel) {
        // Logo panel.  Create panel and border.
        JPanel logoPanel = new JPanel(new GridLayout(0, 1, 5, 5));

        // An extra 5-pixel gap outside the titled frame separates this group from the background
        // group above it.
        CompoundBorder border = new CompoundBorder(
                    new EmptyBorder(5, 0, 0, 0),
                    new CompoundBorder(
                        new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),
                                         RB.getStringResource(RB_KEY,"Logo.txt")),
                                         new EmptyBorder(5, 5, 5, 5)));

        logoPanel.setBorder(border);

        // SHOW LOGO
        showLogoCbx = new JCheckBox(RB.getStringResource(RB_KEY,"ShowLogo.txt"));
        logoPanel.add(showLogoCbx);
        showLogoCbx.addActionListener(
            new BackgroundLogoDialogCheckBoxListener());

        // Logo filename
        JPanel imagePanel = new JPanel(new GridLayout(0, 2, 5, 5));
        logoImageLbl = new JLabel(RB.getStringResource(RB_KEY,"Image.txt"));
        imagePanel.add(logoImageLbl);
        logoImageTxt = new JTextField();
        logoImageTxt.setEditable(false);
        imagePanel.add(logoImageTxt);
        logoPanel.add(imagePanel);

        // Logo browse button
        JPanel browsePanel = new JPanel(new BorderLayout(5, 5));
        browsePanel.add(new JLabel());
        logoBrowseBtn = new JButton(RB.getStringResource(RB_KEY,"Browse.txt"));
        browsePanel.add(logoBrowseBtn, BorderLayout.EAST);
        logoBrowseBtn.addActionListener(new BackgroundLogoDialogButtonListener());
        logoPanel.add(browsePanel);

        // Logo Position combo
        JPanel positionPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        logoPositionLbl = new JLabel(RB.getStringResource(RB_KEY,"Position.txt"));
        positionPanel.add(logoPositionLbl);
        logoPositionCombo = new JComboBox();
        // The IDs are passed to setLogoJustification. This order fixes index 0 (TopRight) as the
        // fallback that initControls selects first.
        logoPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"TopRight.txt"), 2));
        logoPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"TopLeft.txt"), 8));
        logoPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"BottomRight.txt"), 4));
        logoPositionCombo.addItem(new PositionPair(RB.getStringResource(RB_KEY,"BottomLeft.txt"), 6));
        positionPanel.add(logoPositionCombo);
        logoPositionCombo.addActionListener(
            new BackgroundLogoDialogComboBoxListener());
        logoPanel.add(positionPanel);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = GridBagConstraints.REMAINDER; //end row
        constraints.gridheight = 1;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        gridBagLayout.setConstraints(logoPanel,constraints);
        panel.add(logoPanel);
    }


    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        // One row of three equal cells: an empty filler, then OK, then Cancel, so the buttons take
        // up the right two-thirds of the row.
        GridLayout gridLayout = new GridLayout(1, 3, 5, 5);

        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));
        buttonPanel.setLayout(gridLayout);

        JLabel filler = new JLabel();
        cancelBtn = new JButton(RB.getStringResource(RB_KEY,"Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY,"OK.txt"));

        buttonPanel.add(filler);
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);

        // One listener serves both buttons and tells them apart by the event source.
        BackgroundLogoDialogButtonListener listener = 
            new BackgroundLogoDialogButtonListener();

        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }

    //Checkbox listener that applies checkbox changes to the chart
    class BackgroundLogoDialogCheckBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            // Events fired while controls are filled by code are ignored.
            if (!updateChart)
                return; // don't update chart yet

            Object source = evt.getSource();
            if (source == showBackgroundCbx) { // show background checkbox
                boolean showBackground = showBackgroundCbx.isSelected();
                if (showBackground) {
                    if (fillStyle == null)
                        fillStyle = new FillStyle();

                    // When no icon has been loaded yet, checking the box only enables the controls
                    // and pushes fillStyle to the model without changing it.
                    if (backgroundImageIcon != null) {
                        fillStyle.setFillType(20002);
                        fillStyle.setImageIcon(backgroundImageIcon);
                        backgroundImageTxt.setText(getFileName(backgroundImageIcon.getDescription()));

                        // The image fill comes from the position already selected in the combo, so
                        // that setting carries over across toggles.
                        PositionPair pair = (PositionPair) backgroundPositionCombo.getSelectedItem();
                        fillStyle.setImageFill(pair.getID());
                    }
                }
                else {
                    // Need to restore the background to none.
                    backgroundImageTxt.setText("");
                    // Resets fillStyle to the settings captured when the dialog opened, then
                    // forces defaultFillType. For example, if the dialog opened with type 20002,
                    // fillStyle ends up with type 20000.
                    fillStyle.apply(savedFillStyle);
                    fillStyle.setFillType(defaultFillType);
                }
                // Both branches hand the same fillStyle object to the model.
                ganttChart.getGraphModel().setBackgroundFillStyle(fillStyle);
                setBackgroundControlsEnabled(showBackground);
            } // end show background checkbox
            else if (source == showLogoCbx) { // show logo checkbox
                boolean showLogo = showLogoCbx.isSelected();
                if (showLogo) {
                    // Without an icon, the model's logo is left unchanged and only the controls
                    // are enabled.
                    if (logoImageIcon!= null) {
                        ganttChart.getGraphModel().setLogo(logoImageIcon);
                        logoImageTxt.setText(getFileName(logoImageIcon.getDescription()));
                    }
                }
                else {
                    logoImageTxt.setText("");
                    ganttChart.getGraphModel().setLogo(null);
                }

                // The logo justification will have been retained if it was previously set.
                ganttChart.getGraphModel().setLogoJustification(((PositionPair)logoPositionCombo.getSelectedItem()).getID());
                setLogoControlsEnabled(showLogo);
            }  // end show logo checkbox
            else if (source == visibleCbx) {
                if (visibleCbx.isSelected()) {
                    FillStyle wallFill = ganttChart.getGraphModel().getAxisWallModel().getWallFillStyle();
                    Color bgc = wallFill.getSolidFillColor();
                    // Keeps the wall color's RGB and sets only its alpha to 0.
                    Color c = new Color(bgc.getRed(), bgc.getGreen(), bgc.getBlue(), 0);
                    // remember the current alpha so unchecking can restore it
                    int tempAlpha = bgc.getAlpha();
                    // For example, a wall alpha of 128 is remembered as 128 and restored on
                    // uncheck; a wall that is already at 0 is restored to 255 instead.
                    if (tempAlpha != 0)
                        alpha = tempAlpha;
                    else
                        alpha = 255;    // fall back to opaque
                    wallFill.setSolidFillColor(c);
                }
                else {
                    FillStyle wallFill = ganttChart.getGraphModel().getAxisWallModel().getWallFillStyle();
                    Color bgc = wallFill.getSolidFillColor();
                    // Rebuilds the color with the remembered alpha, which is 255 if the box was
                    // never checked during this dialog's lifetime.
                    Color c = new Color(bgc.getRed(), bgc.getGreen(), bgc.getBlue(), alpha);
                    wallFill.setSolidFillColor(c);
                }
            }
        }
    }

    /**
     * Applies a new position right away. The background position is stored on fillStyle whatever
     * its current fill type is.
     */
    class BackgroundLogoDialogComboBoxListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {

            if (!updateChart)
                return; // don't update chart yet

            // Only the two position combos register this listener, so the cast holds.
            JComboBox source = (JComboBox)evt.getSource();
            if (source == backgroundPositionCombo) {
                PositionPair pair = (PositionPair) backgroundPositionCombo.getSelectedItem();

                if (fillStyle == null) {
                    fillStyle = new FillStyle();
                }
                // A position chosen before any image was loaded is kept and takes effect once an
                // image fill type is set.
                fillStyle.setImageFill(pair.getID());

                ganttChart.getGraphModel().setBackgroundFillStyle(fillStyle);
            }
            else if (source == logoPositionCombo) {
                PositionPair pair = (PositionPair)logoPositionCombo.getSelectedItem();
                ganttChart.getGraphModel().setLogoJustification(pair.getID());
            }
        }
    }


    class BackgroundLogoDialogButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {

            if (!updateChart)
                return; // don't update chart yet

            JButton source = (JButton) evt.getSource();
            // The listeners have already applied every change, so OK just hides the dialog; only
            // Cancel writes the snapshot back.
            if (source == cancelBtn || source == okBtn) {
                if (source == cancelBtn) {
                    restoreChart();
                }
                setVisible(false);
            }

            else if ((source == backgroundBrowseBtn) ||
                     (source == logoBrowseBtn)) {
                String filename = null;
                String rootname = null;
                String dirname = null;
                ImageIcon selectedImage = null;

                if (source == backgroundBrowseBtn) {
                    FillStyle fill = ganttChart.getGraphModel().getBackgroundFillStyle();
                    // The current image is used to start the chooser only when the model's
                    // background fill type is 20002; otherwise the chooser opens with no file
                    // selected.
                    if ((fill != null) && (fill.getFillType() == 20002)) {
                        selectedImage = fillStyle.getImageIcon();
                    }
                } else if (source == logoBrowseBtn) {
                    selectedImage = ganttChart.getGraphModel().getLogo();
                }

                if (selectedImage != null) {
                    filename = selectedImage.getDescription();
                }
				
                // Choosing the root: imagePath comes first. Otherwise the root comes from the
                // current image's description. If neither is available, Browse does nothing.
                String msg = null;
                if (imagePath != null) {
                    msg = RB.getStringResource(RB_KEY, "ImagePathParameter.txt");
                    rootname = imagePath;
                } else if (selectedImage != null) {
                    msg = RB.getStringResource(RB_KEY, "RootOfImageFilename.txt");
                    // getRoot returns null when the description does not parse as a URL, and that
                    // also ends the browse.
                    rootname = getRoot(filename);
                }
                if (rootname == null) {
                  return;
                }

                // makeFs shows its own warning and returns null when the root directory is missing
                // or its host is unknown.
                HttpFileSystemView fs = makeFs(rootname, msg);
                if (fs==null) return;

                // Keeps everything up to and including the last '/'; for example, "/img/a.png"
                // gives "/img/".
                if (filename != null) {
                    dirname = filename.substring(0, 
                                filename.lastIndexOf('/') + 1);
                }

                if (dirname == null) dirname = rootname;

                // walk up to the nearest readable directory that is still below the root
                HttpFile dir = (HttpFile) fs.createFileObject(dirname);
                HttpFile missingDir = null;
                // Climbs to parent directories until it finds one that exists, is a directory and
                // can be read. It stops with dir set to null when a parent is null, is the same
                // object, or has a path shorter than the root. For example, if "/a/b/c" is missing
                // and "/a/b" can be read, dir becomes "/a/b" and missingDir becomes "/a/b/c".
                while (dir != null && !(dir.exists() && dir.isDirectory() && dir.canRead())) {
                    missingDir = dir;
                    HttpFile parentDir = (HttpFile) dir.getParentFile();
                    if (parentDir != null && parentDir != dir && parentDir.getAbsolutePath().length() >= rootname.length()) {
                        dir = parentDir;
                        dirname = dir.getAbsolutePath();
                    } else {
                        dir = null;
                    }
                }

                // Warns about the highest missing directory the climb reached before the chooser
                // opens.
                if (missingDir != null) {
                    noSuchDir(missingDir.getAbsolutePath());
                }
	      
                fs.setHomeDirectory(imagePath != null ? imagePath : dirname); // used for Home button on file chooser.
                fileChooser = new JFileChooser(fs);
                // The filter both limits what the chooser lists and is checked again after
                // approval.
                fileChooser.setFileFilter(new ImageFilter());

                if (dir != null) {
                    fileChooser.setCurrentDirectory(dir);
                }

                if (filename != null) {
                    // Preselects and scrolls to the current image so the user starts from the file
                    // now in use.
                    File f = HttpFile.get(fs, null, filename, false);
                    fileChooser.ensureFileIsVisible(f);
                    fileChooser.setSelectedFile(f);
                }

                int returnVal = fileChooser.showOpenDialog(BackgroundLogoDialog.this);

                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File file = fileChooser.getSelectedFile();
                    filename = file.getName();
                    String filedesc = file.getAbsolutePath();

                    URL fileURL = null;
                    // An HttpFile supplies its own URL. Any other file's absolute path is parsed
                    // as a URL, and when that fails the selection is silently dropped.
                    try {
                        if (file instanceof HttpFile)
                            fileURL = ((HttpFile)file).toURL();
                        else
                            fileURL = new URL(file.getAbsolutePath());
                    } catch (MalformedURLException x) { return; }
                    ImageIcon ii = new ImageIcon(fileURL);

                    if (ii != null) {
                        ii.setDescription(filedesc);
                    }

                    // Checked again after approval because the chooser can also return a name the
                    // user typed. Directories also pass this check.
                    ImageFilter filter = new ImageFilter();
                    if (!filter.accept(file)) {
                        return;
                    }

                    if (source == backgroundBrowseBtn) {
                        backgroundImageTxt.setText(filename);
                        backgroundImageIcon = ii;

                        if (fillStyle != null) {
                            fillStyle.setImageIcon(ii);
                            // Loading an image sets fill type 20002 and applies the selected
                            // position. The Show Background checkbox is not changed here.
                            fillStyle.setFillType(20002);
                            PositionPair pair = (PositionPair) backgroundPositionCombo.getSelectedItem();
                            fillStyle.setImageFill(pair.getID());
                        }

                        ganttChart.getGraphModel().setBackgroundFillStyle(fillStyle);
                    } else if (source == logoBrowseBtn) {
                        // Logo position retains the previous value since the user is changing only the logo and using the existing position and visibility.
                        logoImageTxt.setText(filename);
                        // The logo's justification is not touched, so the position currently set
                        // in the model still applies.
                        logoImageIcon = ii;
                        ganttChart.getGraphModel().setLogo(logoImageIcon);
                    }
                }
            }
        }

        /**
         * Inspects the exception's cause, and that cause's own cause, to turn a missing directory
         * or an unknown host into a warning and a null result; any other access failure is
         * rethrown.
         */
        private HttpFileSystemView makeFs(String root, String id) {
          try {
            return new HttpFileSystemView(root);
          } catch (HttpFileAccessException x) {

          	Throwable xc = x.getCause();
          	Throwable xcc = (xc!=null) ? xc.getCause() : null;

          	// in case of FileNotFound return null
          	if (xc instanceof FileNotFoundException) {
            	noSuchDir(root);
            	return null;
          	}

          	// in case of UnknownHost, return null
          	if (xc instanceof UnknownHostException) {
            	noSuchHost(root);
            	return null;
          	}

          	// likewise when the UnknownHost is wrapped in an IOException
          	if (xc instanceof IOException && 
                xcc instanceof UnknownHostException) {
            	noSuchHost(root);
            	return null;
          	}

          	// else rethrow
          	throw x;
          }
        }

        private void noSuchHost(String hostname) {
          noSuch(hostname,
              RB.getStringResource(RB_KEY, "NoSuchHost.txt"));
        }

        private void noSuchDir(String dirname) {
          noSuch(dirname,
              RB.getStringResource(RB_KEY, "NoSuchDir.txt"));
        }

        /**
         * The message serves as the dialog title and is also placed before the name in the body
         * text.
         */
        private void noSuch(String filename, String message) {
          JOptionPane.showMessageDialog(BackgroundLogoDialog.this, 
              message + " : " + filename,
              message, JOptionPane.WARNING_MESSAGE);
        }

        /**
         * Returns null when the name does not parse as a URL. Otherwise it returns the part before
         * the first '/' after the "://" separator (the scheme plus host and port), or the whole
         * string when no such slash exists.
         */
        private String getRoot(String filename) {
          try {
              new URL(filename);
          } catch (MalformedURLException x) { return null; }

          int p1 = filename.indexOf("://");
          // With no "://" at index 1 or later, the whole name is used as the root.
          if (p1 < 1) return filename;

          int p2 = filename.indexOf("/", p1+3);
          if (p2 < 5) return filename;

          return filename.substring(0, p2);
        }
    }

    /**
     * Directories always pass so the user can navigate; files pass only with a jpg, gif or png
     * suffix, compared in lower case.
     */
    class ImageFilter extends FileFilter {

        /** Return true if this file should be shown in the directory pane, 
         * false if it shouldn't.
         */
        public boolean accept(File f) {
            boolean accept = f.isDirectory();
            if (!accept) {
                String suffix = getSuffix(f);
                if (suffix != null) {
                    accept = (suffix.equals("jpg") ||
                        suffix.equals("gif") ||
                        suffix.equals("png"));
                }
            }
            return accept;
        }

        /** The description of this filter. 
         */
        public String getDescription() {
            return (RB.getStringResource(RB_KEY,"ImageFiles.txt"));
        }

        private String getSuffix(File f) {
            String s = f.getPath(),
                    suffix = null;

            // Requires a dot that is neither the first nor the last character; for example,
            // "A.PNG" gives "png" and "name." gives null. The search runs over the whole path, so
            // a dot inside a directory name can produce a suffix that fails the match.
            int i = s.lastIndexOf('.');
            if (i > 0 && i < s.length() - 1) {
                suffix = s.substring(i + 1).toLowerCase();
            }
            return suffix;
        }
    }

    /**
     * This class is used to keep track of valid background and logo settings.
     */
    class PositionPair {
        /**
         * The combos display toString, which is the label, while the listeners read the ID.
         */
        int id;
        String name;

        public PositionPair(String newName, int newID) {
            this.name = newName;
            this.id = newID;
        }

        public int getID() { 
            return id; 
        }

        public String getName() { 
            return name; 
        }

        public String toString() { 
            return name; 
        }
    }

}
