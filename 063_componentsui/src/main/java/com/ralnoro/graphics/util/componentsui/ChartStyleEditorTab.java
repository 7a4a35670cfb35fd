/*
 * A Swing tab that edits a chart's legend fill, wall fill and wall transparency, and the fills and
 * transparency of its data elements. Data flows two ways: initControls reads the parent dialog's
 * applied styles as a GraphStyle and pushes them into the controls, while the listeners go the
 * other way, taking a fresh GraphStyle from the parent, changing one property and handing it to
 * updateGraphStyle. updateGraphStyle applies the style to the parent's graph and replaces the
 * parent's applied styles with ones rebuilt from that graph, so the next edit starts from the
 * applied result. All three listeners share the chartChanged flag, which is false during
 * construction and while initControls sets the controls. Both transparency sliders run 0 to 100,
 * where 0 means fully opaque (alpha 255) and 100 fully transparent (alpha 0).
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.ColorScheme;
import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ChartStyleEditorTab extends JPanel
{
    /**
     * Resource bundle key for this class
     */ 
    public static final String RB_KEY = "ChartStyleEditorTab."; 

//=========================================================================
// Members
//=========================================================================
    StyleEditorDialog parent;

    /**
     * One layout shared by the three init methods; each registers its own panel's constraints here
     * before adding it, and each uses gridwidth REMAINDER, so the panels stack vertically in the
     * order initialize creates them.
     */
    GridBagLayout gridBagLayout;

    /**
     * Edits the legend background fill; initControls fills it from the GraphStyle, and its changes
     * go through ChartStyleEditorFillListener.
     */
    FillEditorComponent legendFillEditor;

    FillEditorComponent wallFillEditor;

    /**
     * Slider value is transparency in percent, the inverse of the wall colors' alpha.
     */
    JSlider wallTransparencySlider;

    DataElementPanel dataElementsPanel;


    /**
     * Shows the data elements' transparency, read in initControls from the first fill style only;
     * moving it applies one alpha to all data element fill styles.
     */
    JSlider elementsTransparencySlider;

    


//=========================================================================
// Flags
//=========================================================================

    
    /** The listeners only apply user changes while this flag is true.
        It is set once the controls have been created and is cleared
        temporarily while the controls are being set from the applied
        styles, so that those programmatic changes are not written back.
    */

    boolean chartChanged = false;


//=========================================================================
// Helpers
//=========================================================================
    FillTypeDialog fillTypeDialog = null;

//=========================================================================
// Constructor
//=========================================================================
    public ChartStyleEditorTab( StyleEditorDialog newParent)
    {
        gridBagLayout = new GridBagLayout();
        setLayout( gridBagLayout );
        setBorder( new EmptyBorder(10, 10, 10, 10) );

        parent = newParent;
        // Must be fetched before initialize, because the init methods pass it to each
        // FillEditorComponent they create; in initialize it would still be null.
        fillTypeDialog = newParent.getFillTypeDialog();

        initialize();

        // Set only after every control exists, so change events fired while the sliders and
        // editors are being built are ignored.
        chartChanged = true;

    }

    /**
     * Call order fixes the row order on screen: legend fill on top, then the wall panel, then the
     * data elements panel filling the rest.
     */
    protected void initialize()
    {   
        // top panel containing legend fill properties. 
        initTopPanel();
        
        // panel containing wall properties 
        initWallPanel();

        // Panel containing transparency and fill props.
        initDataElementsPanel();

    }

    /**
     * Copies the parent's currently applied styles into every control, for example when the tab is
     * shown or the styles change elsewhere.
     */
    public void initControls()
    {
        // make sure no update sequences occur because
        // we set the controls they listen to as a result of
        // this code.
        boolean tempChartChanged = chartChanged;
        chartChanged = false;

        AppliedStyles appliedStyles = parent.getAppliedStyles();
        GraphStyle graphStyle = appliedStyles.asGraphStyle();
        // Without a graph style there is nothing to show, so the controls keep their previous
        // values.
        if ( graphStyle == null )
            return;

        legendFillEditor.setStyle( graphStyle.getLegendBackgroundFillStyle() );

        // the style editors for the chart walls graphic element
        wallFillEditor.setStyle(graphStyle.getWallFillStyle());
        
        // Only the solid fill color sets the wall slider; if it is null the slider keeps its old
        // position.
        Color wallColor = graphStyle.getWallFillStyle().getSolidFillColor();
        if ( wallColor != null )
        {
            double alpha = wallColor.getAlpha();
            // Converts alpha to percent transparency, truncating toward zero: alpha 255 gives 0,
            // alpha 0 gives 100, and alpha 128 gives 100 - 50.196 = 49.804, shown as 49.
            wallTransparencySlider.setValue((int)(100.0 - (alpha / 255.0) * 100.0));
        }

        dataElementsPanel.setElements(
           graphStyle.getDataElementStyles().getFillStyles() );
        
        // The first data element fill's solid color stands for all of them here; this assumes the
        // array has at least one entry and that its solid color is not null.
        double alphaValue = graphStyle.getDataElementStyles() 
                .getFillStyles()[0].getSolidFillColor().getAlpha();
        elementsTransparencySlider.setValue(
           (int)(100.0 - (alphaValue / 255.0) * 100.0));

        // Restores the saved flag rather than forcing true, so a call made while updates are
        // already suppressed leaves them suppressed.
        chartChanged = tempChartChanged;

    }

 
//=========================================================================
// GUI setup
//=========================================================================
    private void initDataElementsPanel()
    {
        // Bottom section: a titled border padded by 5 pixels, with the fill editor in the center
        // and the transparency row at the south.
        JPanel bPanel = new JPanel();
    
        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), 
           RB.getStringResource(RB_KEY, "DataElements.txt"));
        CompoundBorder border = new CompoundBorder(titleBorder, 
           new EmptyBorder(5, 5, 5, 5));
        bPanel.setBorder( border );
        bPanel.setLayout( new BorderLayout( 5, 5 ) );

        JPanel elementsPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        String fillString = RB.getStringResource(RB_KEY, "FillData.txt");
        JLabel fillLbl = new JLabel(fillString);
        elementsPanel.add(fillLbl);
        // Lets the label text sit at the top of its cell next to the taller data element panel.
        fillLbl.setVerticalTextPosition(SwingConstants.TOP);
                
                                        
        dataElementsPanel = new DataElementPanel();
        elementsPanel.add( dataElementsPanel );
        // Added without a constraint, so BorderLayout places it in the center and gives it the
        // spare height.
        bPanel.add( elementsPanel );

       dataElementsPanel.addActionListener(new
           ChartStyleEditorDataElementsListener());                             

        JPanel transparencyPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        String transparencyString = RB.getStringResource(RB_KEY, 
           "TransparencyData.txt");
        JLabel transparencyLbl = 
           new JLabel(Util.getLabelWithoutMnemonic(transparencyString));
        transparencyPanel.add(transparencyLbl);

        GraphUtil.setMnemonic(transparencyLbl, transparencyString);

        elementsTransparencySlider = new JSlider();
        elementsTransparencySlider.setMinimum(0);
        elementsTransparencySlider.setMaximum(100);
        elementsTransparencySlider.setMajorTickSpacing(25);
        elementsTransparencySlider.setMinorTickSpacing(5);
        elementsTransparencySlider.setPaintLabels(false);
        elementsTransparencySlider.setPaintTicks(true);
        transparencyPanel.add(elementsTransparencySlider);

        elementsTransparencySlider.addChangeListener(new 
                ChartStyleEditorSliderListener());  
                
                
        // Tying the label to the slider lets the label's mnemonic move focus to the slider.
        transparencyLbl.setLabelFor(elementsTransparencySlider);              


        bPanel.add(transparencyPanel, BorderLayout.SOUTH);

        GridBagConstraints c = new GridBagConstraints();
        c.anchor = c.NORTH;
        c.gridwidth = c.REMAINDER;
        // As the last row with weighty 1.0, this panel takes all leftover vertical space, anchored
        // to the top.
        c.gridheight = c.REMAINDER;
        c.fill = c.HORIZONTAL;
        c.weightx = 1.0;
        c.weighty = 1.0;
        gridBagLayout.setConstraints( bPanel, c );
        add( bPanel );

    }

    /**
     * Single row holding the legend fill label and its editor, with no titled border unlike the
     * other two sections.
     */
    private void initTopPanel()
    {
        JPanel bPanel = new JPanel();
        bPanel.setBorder( new EmptyBorder(0, 2, 0, 2) );
        bPanel.setLayout( new GridLayout( 1, 2, 5, 5 ) );

        String legendFillString = RB.getStringResource(RB_KEY, 
           "LegendFill.txt");
        JLabel legendFillLbl = new JLabel(Util.getLabelWithoutMnemonic( 
           legendFillString));
        bPanel.add(legendFillLbl);

        GraphUtil.setMnemonic(legendFillLbl, legendFillString);

        legendFillEditor = new FillEditorComponent(fillTypeDialog,
           RB.getStringResource( RB_KEY, "Legend.txt"));
        legendFillLbl.setLabelFor(legendFillEditor);
        bPanel.add( legendFillEditor );

        legendFillEditor.addActionListener( new 
                ChartStyleEditorFillListener() );

        GridBagConstraints c = new GridBagConstraints();
        c.anchor = c.CENTER;
        c.gridwidth = c.REMAINDER;
        c.gridheight = 1;
        c.fill = c.HORIZONTAL;
        c.weightx = 0.0;
        c.weighty = 0.0;
        gridBagLayout.setConstraints( bPanel, c );
        add( bPanel );

    }

    /**
     * Middle section: the wall fill editor at the north and the wall transparency slider in the
     * center.
     */
    private void initWallPanel()
    {
        JPanel bPanel = new JPanel();

        TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), 
           RB.getStringResource(RB_KEY, "Wall.txt"));
        CompoundBorder border = new CompoundBorder(titleBorder, 
           new EmptyBorder(5, 5, 5, 5));
        bPanel.setBorder( border );

        bPanel.setLayout( new BorderLayout( 5, 5 ) );

        JPanel fillPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        String fillString = RB.getStringResource(RB_KEY, "Fill.txt"); 
        
        JLabel fillLbl = new JLabel(Util.getLabelWithoutMnemonic(fillString));
        fillPanel.add(fillLbl);

        GraphUtil.setMnemonic(fillLbl, fillString);

        wallFillEditor = new FillEditorComponent(fillTypeDialog,
           RB.getStringResource( RB_KEY, "Walls.txt"));
        fillLbl.setLabelFor(wallFillEditor);
        fillPanel.add(wallFillEditor);

        wallFillEditor.addActionListener(new ChartStyleEditorFillListener());      

        bPanel.add(fillPanel, BorderLayout.NORTH);

        JPanel transparencyPanel = new JPanel(new GridLayout(0, 2, 5, 5));
       
        String transparencyString = RB.getStringResource(RB_KEY, 
           "Transparency.txt");
        JLabel transparencyLbl = 
           new JLabel(Util.getLabelWithoutMnemonic(transparencyString));
        transparencyPanel.add(transparencyLbl);

        GraphUtil.setMnemonic(transparencyLbl, transparencyString);

        wallTransparencySlider = new JSlider();
        transparencyLbl.setLabelFor(wallTransparencySlider);  
        wallTransparencySlider.setMinimum(0);
        wallTransparencySlider.setMaximum(100);
        wallTransparencySlider.setMajorTickSpacing(25);
        wallTransparencySlider.setMinorTickSpacing(5);
        wallTransparencySlider.setPaintLabels(false);
        wallTransparencySlider.setPaintTicks(true);
        wallTransparencySlider.addChangeListener(new 
           ChartStyleEditorSliderListener());

        transparencyPanel.add(wallTransparencySlider);

        bPanel.add(transparencyPanel);
        

        GridBagConstraints c = new GridBagConstraints();
        c.anchor = c.CENTER;
        c.gridwidth = c.REMAINDER;
        c.gridheight = 1;
        c.fill = c.HORIZONTAL;
        c.weightx = 0.0;
        c.weighty = 0.0;
        gridBagLayout.setConstraints( bPanel, c );
        add( bPanel );

    }

   /** Fill listener updates the component styles when a fill property 
       is modified by the user.
    */
    class ChartStyleEditorFillListener implements ActionListener
    {
        /**
         * Shared by both fill editors; it compares the event source by identity to pick which
         * GraphStyle property to replace.
         */
        public void actionPerformed(ActionEvent evt)
        {
            if ( !chartChanged )
                return;

            AppliedStyles appliedStyles = parent.getAppliedStyles();
            GraphStyle graphStyle = appliedStyles.asGraphStyle();
            Object source = evt.getSource();

            if ( source == wallFillEditor )
            {
               graphStyle.setWallFillStyle(wallFillEditor.getStyle());
            }
           
            else if (source == legendFillEditor)
           {
               graphStyle.setLegendBackgroundFillStyle( 
               legendFillEditor.getStyle());
           }
          
            // Runs even when the source matches neither editor, in which case the unchanged style
            // is simply reapplied.
            updateGraphStyle( graphStyle );
        }
    }
    
      /** Slider listener updates the component styles when a slider
       is modified by the user.
    */
    class ChartStyleEditorSliderListener implements ChangeListener
    {
        /**
         * One class serves both sliders; it converts the slider value back to alpha with the
         * inverse of the mapping in initControls.
         */
        public void stateChanged(ChangeEvent evt)
        {
            if ( !chartChanged )
                return;

            Object source = evt.getSource();
            AppliedStyles appliedStyles = parent.getAppliedStyles();
            GraphStyle graphStyle = appliedStyles.asGraphStyle();

            if ( source == elementsTransparencySlider )
            {
               // Worked example: slider 25 gives (1 - 0.25) * 255 = 191.25, truncated to alpha
               // 191; slider 0 gives 255 and 100 gives 0.
               double alpha = (1.0 - (elementsTransparencySlider.getValue() 
                     / 100.0)) * 255.0;
               graphStyle.getDataElementStyles().applyFillStylesAlpha(
                  (int) alpha );
               // Repaints so the data element swatches show the new alpha.
               dataElementsPanel.repaint();
            }

            else if (  source == wallTransparencySlider )
            {
               // The same alpha is applied to the solid color and to both gradient end colors, so
               // the transparency holds whichever fill type is active.
               float alpha = (float) ((1.0 - 
               (wallTransparencySlider.getValue() / 100.0)) * 255.0);
 
               Color oldColor = graphStyle.getWallFillStyle(). 
                     getSolidFillColor();
               Color newColor = oldColor;
               // Each color keeps its RGB and takes only the new alpha; a null color is written
               // back as null rather than created.
               if (oldColor != null)
               {
                  newColor = new Color(oldColor.getRed(), 
                     oldColor.getGreen(), oldColor.getBlue(), (int)alpha);
               }

               graphStyle.getWallFillStyle().setSolidFillColor(newColor); 
     
               oldColor = graphStyle.getWallFillStyle(). 
                  getGradientFillBeginColor();
               newColor = oldColor;
               if (oldColor != null)
               {
                  newColor = new Color(oldColor.getRed(), 
                     oldColor.getGreen(), oldColor.getBlue(), (int)alpha);
               }

               graphStyle.getWallFillStyle().setGradientFillBeginColor(
                  newColor); 

               oldColor = graphStyle.getWallFillStyle(). 
                  getGradientFillEndColor();
               newColor = oldColor;
               if (oldColor != null)
               {
                  newColor = new Color(oldColor.getRed(), 
                     oldColor.getGreen(), oldColor.getBlue(), (int)alpha);
               }

               graphStyle.getWallFillStyle().setGradientFillEndColor(newColor); 

               // Repaints so the wall fill editor's preview shows the new transparency.
               wallFillEditor.repaint();
                
             }

           updateGraphStyle( graphStyle );
        }
    }

    /** Updates the data elements as the user modifies the data elements
        panel.
     */
     class ChartStyleEditorDataElementsListener implements ActionListener
     {
         /**
          * Carries the user's data element fills into both the data element styles and the color
          * scheme, so the two stay in step.
          */
         public void actionPerformed( ActionEvent evt)
        {
         if (!chartChanged)
            return;

         AppliedStyles appliedStyles = parent.getAppliedStyles();
         GraphStyle graphStyle = appliedStyles.asGraphStyle();
         FillStyle[] fills = dataElementsPanel.getElements();

         // Parallel to fills: index i holds the solid color of fills[i], which may be null.
         Color[] colors = new Color[fills.length];
         
         for (int i = 0; i < fills.length; i++)
         {
            colors[i] = fills[i].getSolidFillColor();
         }

         // update the colors in the color scheme.
         ColorScheme scheme =  graphStyle.asColorScheme();
         scheme.getDataElementColors().setDiscreteFillColors(colors);
         graphStyle.getDataElementStyles().setFillStyles(fills);
         // Applied last so the scheme holding the new discrete colors is what the style ends up
         // with, after the fill styles have been set.
         graphStyle.applyColorScheme(scheme);
        
         updateGraphStyle(graphStyle); 

        }
     }

     /**
      * Public so any caller can push a modified style; all three listeners end here.
      */
     public void updateGraphStyle( GraphStyle graphStyle )
     {
         // apply the style to the graph and refresh the applied styles
         Graph chart = parent.getGraph();
         chart.applyGraphStyle( graphStyle );
         // Rebuilding the applied styles from the graph means each later listener call and
         // initControls read what the graph actually accepted, not the edited copy.
         parent.setAppliedStyles(new AppliedStyles( chart ));
      }


}
