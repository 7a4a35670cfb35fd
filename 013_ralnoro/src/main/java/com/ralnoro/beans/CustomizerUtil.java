package com.ralnoro.beans;

import com.ralnoro.ComponentException;
import com.ralnoro.RunningObjectTable;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.CloseCancelCustomizerDialog;
import com.ralnoro.visuals.CustomizerDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;

/**
 * The CustomizerUtil class contains static method customize() which will create
 * a CustomizerDialog displaying the customizer appropriate for the passed in
 * java object.
 **/
public class CustomizerUtil extends BaseCustomizerUtil {
    /**
     * this will create a CustomizerDialog displaying the customizer appropriate
     * for specified bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @param useSuperclass whether to search for superclasses if direct
     *    customizer can't be found; this parameter is ignored if customizer
     *    is non-null
     * @return the new dialog or null
     */
    public static CustomizerDialog getCustomizerDialog(Object bean,
                                                       Component customizer,
                                                       Frame frame,
                                                       boolean useSuperclass) {
        // Make sure we can get a customizer from the bean
        boolean customizerPassedIn = true;
        // A caller-supplied customizer skips the lookup, so useSuperclass is ignored and bean may
        // be null.
        if (customizer == null) {
            if (bean == null) {
                throw new ComponentException(RB.getStringResource("CustomizerUtil.getCustomizerDialog.ex.txt"));
            }
            customizerPassedIn = false;
            customizer = BaseCustomizerUtil.getCustomizer(bean, useSuperclass);
            // No customizer was found for the bean, so no dialog is built.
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
                // The name of a one-dimensional object array has the form "[Lpkg.Cls;", e.g.
                // "[Ljava.lang.String;" becomes "java.lang.String"; a nested array keeps a leading
                // '['.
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
        // This runs even when bean is null.
        String beanName = RunningObjectTable.lookupComponentName(bean);
        if (beanName != null) {
            title = title + " - " + beanName;
        }
        
        // create the CustomizerDialog
        CustomizerDialog theDialog = new CustomizerDialog(customizer, bean, title, frame);


        if (!customizerPassedIn) {
            // Only a customizer looked up here is bound to the bean; one passed in is assumed
            // already set up. Window customizers are excluded.
            if (customizer instanceof java.beans.Customizer && !(customizer instanceof Window)) {
               ((java.beans.Customizer)customizer).setObject(bean);
            }
        }

        // set the size of the dialog to fit the panel plus a border
        theDialog.pack();
        Dimension size = theDialog.getPreferredSize();
        // pack sizes the dialog to its preferred size; 30 pixels per axis are then added as a
        // margin.
        size.width  += 30;
        size.height += 30;

        theDialog.setSize(size);
        theDialog.invalidate();
        theDialog.validate();
        return theDialog;
    }
    
 
    /**
     * this will create a CloseCancelCustomizerDialog displaying the customizer appropriate
     * for specified bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @param useSuperclass whether to search for superclasses if direct
     *    customizer can't be found; this parameter is ignored if customizer
     *    is non-null
     * @return the new dialog or null
     */
    public static CloseCancelCustomizerDialog getCloseCancelCustomizerDialog(Object bean,
                                                       Component customizer,
                                                       Frame frame,
                                                       boolean useSuperclass) {
        // Make sure we can get a customizer from the bean
        boolean customizerPassedIn = true;
        // Same flow as getCustomizerDialog; only the dialog class differs.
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
        
        // create the CloseCancelCustomizerDialog
        CloseCancelCustomizerDialog theDialog = new CloseCancelCustomizerDialog(customizer, bean, title, frame);


        if (!customizerPassedIn) {
            if (customizer instanceof java.beans.Customizer && !(customizer instanceof Window)) {
               ((java.beans.Customizer)customizer).setObject(bean);
            }
        }

        // set the size of the dialog to fit the panel plus a border
        theDialog.pack();
        Dimension size = theDialog.getPreferredSize();
        size.width  += 30;
        size.height += 30;

        theDialog.setSize(size);
        theDialog.invalidate();
        theDialog.validate();
        return theDialog;
    }

    /**
     * this will create a CustomizerDialog displaying the customizer appropriate
     * for specified bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @return the new dialog or null
     */
    public static CustomizerDialog getCustomizerDialog(Object bean, Component customizer, Frame frame) {
        // Direct customizer lookup only; superclasses are not searched.
        return getCustomizerDialog(bean, customizer, frame, false);
    }
    
    
    /**
     * this will create and show a CustomizerDialog displaying the customizer appropriate
     * for the bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @param modal whether the dialog should be modal or not
     */
    public static CustomizerDialog customize(Object bean, Component customizer, Frame frame, boolean modal) {

        // Dialog construction passes no modal flag; modality is set just before showing.
        CustomizerDialog theDialog = getCustomizerDialog(bean, customizer, frame);
        if (theDialog != null) {
            theDialog.setModal(modal);
            // With modal true this call blocks until the dialog closes.
            theDialog.setVisible(true);
        }
        return theDialog;
    }
    
    /**
     * this will create and show a CustomizerDialog displaying the customizer appropriate
     * for the bean which has a parent of the passed in frame.
     * @param bean the object we wish to customize
     * @param frame the parent of the dialog
     * @param modal whether the dialog should be modal or not
     */
    public static CustomizerDialog customize(Object bean, Frame frame, boolean modal) {


        // getCustomizerDialog skips its own setObject because the customizer is passed in, so the
        // binding happens here and includes Window customizers.
        Component customizer = BaseCustomizerUtil.getCustomizer(bean);
        if (customizer != null) {
            if (customizer instanceof java.beans.Customizer) {
               ((java.beans.Customizer)customizer).setObject(bean);
            }
            return customize(bean, customizer, frame, modal);
        }
        
        // No customizer is available, so no dialog is created and null is returned.
        return null;
    }

    /**
     * this will create and show a modal CustomizerDialog displaying the customizer appropriate
     * for the bean, with no parent frame.
     * @param bean the object we wish to customize
     */
    public static CustomizerDialog customize(Object bean) {
        // No parent frame, modal.
        return customize(bean, null, true);
    }
    
}
