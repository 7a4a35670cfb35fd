/*
 * Edits the annotation settings of a JCAxis through four editors: an annotation method combo, a
 * rotation combo, a rotation angle field and a font editor. init must run before setObject,
 * because setObject writes into the editors that init creates. setObject copies the axis values
 * into the editors and enables or disables the rotation controls according to the axis type. The
 * page listens to every editor, and propertyChanged writes each edit back to the axis and then
 * calls the no-argument setObject. main shows the page on its own, bound to a new JCAxis.
 */
package com.klg.jclass.chart.customizer;

import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCChartEnumMappings;
import com.klg.jclass.chart.JCCustomizerPage;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class AxisAnnoPage extends JPropertyPage //NO_UCD
{
    // Layout variables
    private JEnumEditor aMethodCombo = null;
    private JEnumEditor aRotCombo = null;
    private JFontEditor annoFontCombo = null;
    private JDoubleEditor aRotAngleField = null;

    /**
     * Stays null until setObject receives a JCAxis; propertyChanged ignores all edits until then.
     */
    private JCAxis target;

    public void init() {
        super.init();

        setToolTipText(getPageTitle());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        setLayout(gridbag);

        setBorder(BorderFactory.createEmptyBorder(3,3,3,3));

        // One constraints object serves every editor; REMAINDER ends the row after each editor, so
        // each label and its editor share a row, while the labels get the layout's default
        // constraints.
        gridBagConstraints.anchor =  GridBagConstraints.WEST;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        gridBagConstraints.weightx = 1.0;

        /******************** Annotation method ********************/
        add(new JLabel("" +
                       JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key234") +
                       ":"));
        // The editor maps the localized strings to the int values at the same index, and its value
        // is an Integer.
        aMethodCombo = new JEnumEditor(JCChartEnumMappings.annotationMethod_i18n_strings,
                                       JCChartEnumMappings.annotationMethod_values);
        aMethodCombo.addPropertyChangeListener(this);
        gridbag.setConstraints(aMethodCombo, gridBagConstraints);
        add(aMethodCombo);

        /******************** Annotation rotation ********************/
        add(new JLabel("" +
                       JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key235") +
                       ":"));
        aRotCombo = new JEnumEditor(JCChartEnumMappings.annRotation_i18n_strings,
                                    JCChartEnumMappings.annRotation_values);
        aRotCombo.addPropertyChangeListener(this);
        gridbag.setConstraints(aRotCombo, gridBagConstraints);
        add(aRotCombo);

        /******************** Annotation rotation angle ********************/
        add(new JLabel("" +
                       JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key63") +
                       ":"));
        aRotAngleField = new JDoubleEditor(8);
        aRotAngleField.addPropertyChangeListener(this);
        gridbag.setConstraints(aRotAngleField, gridBagConstraints);
        add(aRotAngleField);

        /******************** Annotation text font ********************/
        add(new JLabel("" +
                       JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key237") +
                       ":"));
        annoFontCombo = new JFontEditor();
        annoFontCombo.addPropertyChangeListener(this);
        gridbag.setConstraints(annoFontCombo, gridBagConstraints);
        add(annoFontCombo);
    }

    /**
     * Get the current associated JCAxis
     */
    public Object getObject() {
        return target;
    }


    /**
     * Set the current JCAxis
     */
    public void setObject(Object target) {
        // Any argument that is not a JCAxis is ignored, and the page keeps its previous target.
        if(target instanceof JCAxis) {
            this.target = (JCAxis)target;

            int method = this.target.getAnnotationMethod();
            aMethodCombo.setValue(new Integer(method));

            int rot = this.target.getAnnotationRotation();
            aRotCombo.setValue(new Integer(rot));
            // Since && binds tighter than ||, rotation is enabled for an axis that is neither
            // polar nor radar, and also for any vertical axis, even a polar or radar one.
            aRotCombo.setEnabled(!this.target.isPolar() && !this.target.isRadar() || this.target.isVertical());

            // The angle is read in the chart area's current angle unit and passed through
            // precCorrect before it is shown; propertyChanged writes it back in that same unit.
            double rotAngle = com.klg.jclass.chart.JCChartUtil.precCorrect(10, this.target.getAnnotationRotationAngle(this.target.getChartArea().getAngleUnit()));
            Object o = aRotAngleField.getValue();
            // The field is updated only when it is empty or holds a different Double, so an
            // unchanged angle is not set again.
            if((o == null) || (((Double)o).doubleValue() != rotAngle)) {
                aRotAngleField.setValue(new Double(rotAngle));
            }
            // Unlike the rotation combo, the angle field stays disabled for polar and radar axes
            // even when the axis is vertical.
            aRotAngleField.setEnabled(!this.target.isPolar() && !this.target.isRadar());

            annoFontCombo.setValue(this.target.getFont());
        }
    }

    /*************************************************************************
     * Callback for listening to the editors.
     *************************************************************************/
    public void propertyChanged(Object source, Object newValue) {
        if (target == null) return;
        if (source == annoFontCombo) {
            target.setFont((Font)newValue);
        } else if (source == aMethodCombo) {
            // If the axis rejects the chosen method, an error dialog shows the exception and the
            // method is set to 0.
            try {
                target.setAnnotationMethod(((Integer)newValue).intValue());
            } catch (Exception e) {
                JCCustomizerPage.showError(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key124") +
                          ": \n" + e);
                target.setAnnotationMethod(0);
            }
        } else if (source == aRotCombo) {
            target.setAnnotationRotation(((Integer)newValue).intValue());
        } else if (source == aRotAngleField) {
            target.setAnnotationRotationAngle(target.getChartArea().getAngleUnit(), ((Double)newValue).doubleValue());
        }
        // Refreshes the editors from the axis, so each edit is followed by a full resync.
        setObject();
    }

    public static void main(String[] args) {
        JFrame f;
        try {
            Class cl = null;
            // The frame is created by reflection; if that fails for any reason, a plain JFrame is
            // used instead.
            cl = Class.forName("com.klg.jclass.chart.customizer.JCustomizerCustomFrame");
            f = (JFrame)cl.newInstance();
        } catch (Exception e) { System.out.println(e); f = new JFrame();}
        f.setTitle(getPageTitle());
        AxisAnnoPage ap = new AxisAnnoPage();
        ap.setBackground(Color.lightGray);
        ap.init();
        ap.setObject(new JCAxis());
        f.getContentPane().add(ap);
        f.pack();
        Dimension d = ap.getPreferredSize();
        // The window is sized to the page's preferred size plus 200 pixels of width and 100 of
        // height.
        f.setSize(d.width + 200,d.height + 100);
        f.show();
    }

    /**
     * Get the title of this panel.
     */
    public static String getPageTitle() {
        return(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key238"));
    }

    /**
     * Get the name of this page.
     */
    public static String getPageName() {
        return("AxisAnnoPage");
    }
}
