package com.ralnoro.beans;

import com.ralnoro.ComponentException;
import com.ralnoro.RunningObjectTable;
import com.ralnoro.swing.visuals.SwingCustomizerDialog;
import com.ralnoro.text.Message;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;

/**
 * The SwingCustomizerUtil class contains static method customize() which will create
 * a SwingCustomizerDialog displaying the customizer appropriate for the passed in
 * java object.
 **/
public class SwingCustomizerUtil extends BaseCustomizerUtil {
    /**
     * this will create a SwingCustomizerDialog displaying the customizer appropriate
     * for specified bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @param useSuperclass whether to search for superclasses if direct
     *    customizer can't be found; this parameter is ignored if customizer
     *    is non-null
     * @return the new dialog or null
     */
    public static SwingCustomizerDialog getCustomizerDialog(Object bean,
                                                       Component customizer,
                                                       Frame frame,
                                                       boolean useSuperclass) {
        // Make sure we can get a customizer from the bean
        boolean customizerPassedIn = true;
        // A caller-supplied customizer skips the lookup and the null-bean check, so useSuperclass
        // is ignored then.
        if (customizer == null) {
            if (bean == null) {
                throw new ComponentException(RB.getStringResource("CustomizerUtil.getCustomizerDialog.ex.txt"));
            }
            customizerPassedIn = false;
            customizer = BaseCustomizerUtil.getCustomizer(bean, useSuperclass);
            if (customizer == null) {
                return null;
            }
        }


        String title = null;
        if (bean != null) {
            Class beanClass = bean.getClass();
            title = beanClass.getName();
            String format = RB.getStringResource("CustomizerUtil.getCustomizerDialog.nonArrayTitle.txt");
            // Check for an array of objects
            if (bean instanceof Object[]) { 
                // Removes the "[L" prefix and ";" suffix of an object-array class name, e.g.
                // "[Ljava.lang.String;" becomes "java.lang.String".
                title = beanClass.getName();
                //Strip off leading [L and trailing ;
                title = title.substring(2);
                title = title.substring(0, title.length()-1);
                format = RB.getStringResource("CustomizerUtil.getCustomizerDialog.arrayTitle.txt");
            }
            title = Message.format(format, title);
        } else {
            // No bean: title the dialog after the customizer's class
            title = customizer.getClass().getName();
        }
        String beanName = RunningObjectTable.lookupComponentName(bean);
        if (beanName != null) {
            title = title + " - " + beanName;
        }
        
        // create the SwingCustomizerDialog
        SwingCustomizerDialog theDialog = new SwingCustomizerDialog(customizer, bean, title, frame);


        if (!customizerPassedIn) {
            // Unlike the AWT version, Window customizers are bound to the bean as well.
            if (customizer instanceof java.beans.Customizer) {
               ((java.beans.Customizer)customizer).setObject(bean);
            }
        }

        // set the size of the dialog to fit the panel plus a border
        theDialog.pack();
        Dimension size = theDialog.getPreferredSize();
        // Adds a 30-pixel margin per axis over the packed preferred size.
        size.width  += 30;
        size.height += 30;

        theDialog.setSize(size);
        theDialog.invalidate();
        theDialog.validate();
        return theDialog;
    }

    /**
     * this will create a SwingCustomizerDialog displaying the customizer appropriate
     * for specified bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @return the new dialog or null
     */
    public static SwingCustomizerDialog getCustomizerDialog(Object bean, Component customizer, Frame frame) {
        return getCustomizerDialog(bean, customizer, frame, false);
    }
    
    
    /**
     * this will create and show a SwingCustomizerDialog displaying the customizer appropriate
     * for the bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @param modal whether the dialog should be modal or not
     */
    public static SwingCustomizerDialog customize(Object bean, Component customizer, Frame frame, boolean modal) {

        SwingCustomizerDialog theDialog = getCustomizerDialog(bean, customizer, frame);
        if (theDialog != null) {
            theDialog.setModal(modal);
            theDialog.setVisible(true);
        }
        return theDialog;
    }
    
    /**
     * this will create and show a SwingCustomizerDialog displaying the customizer appropriate
     * for the bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @param modal whether the dialog should be modal or not
     */
    public static SwingCustomizerDialog customize(Object bean, Frame frame, boolean modal) {


        // The customizer is bound here because the call below passes it in, which skips binding
        // inside getCustomizerDialog.
        Component customizer = BaseCustomizerUtil.getCustomizer(bean);
        if (customizer != null) {
            if (customizer instanceof java.beans.Customizer) {
               ((java.beans.Customizer)customizer).setObject(bean);
            }
            return customize(bean, customizer, frame, modal);
        }
        
        return null;
    }

    /**
     * this will create and show a modal SwingCustomizerDialog displaying the customizer appropriate
     * for the bean, with no parent frame.
     * @param bean the object we wish to customize
     */
    public static SwingCustomizerDialog customize(Object bean) {
        // No parent frame, modal.
        return customize(bean, null, true);
    }
    
    
}
