/*
 * Applies a keyboard mnemonic to a Swing label, radio button, button or check box, taking both the
 * key and its underlined position from a string through the shared Util helpers. Each overload
 * does nothing when Util reports an index below zero.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.swing.visuals.util.Util;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;

public class GraphUtil {


    /**
     * Set Mnemonic. 
     * 
     * JLabel
     * 
     * @param lbl
     * @param string
     */
    public static void setMnemonic(JLabel lbl, String string){
        // Swing checks this index against the component's current text, and
        // setDisplayedMnemonicIndex throws IllegalArgumentException if it lies beyond that text.
        int index = Util.getDisplayedMnemonicIndex(string);
        
        if(  index > -1 ){
            int mnemonic = Util.getDisplayedMnemonic(string);
            // JLabel.setDisplayedMnemonic recomputes the displayed index from the key and text, so
            // the index taken from the string must be set afterwards to take effect.
            lbl.setDisplayedMnemonic(mnemonic);
            lbl.setDisplayedMnemonicIndex(index);    
        }      
    }
       
    /**
     * Set  Mnemonic. JRadioButton
     * 
     * @param radioBtn
     * @param string
     */
    public static void setMnemonic(JRadioButton radioBtn, String string){
        int index = Util.getDisplayedMnemonicIndex(string);
        
        if(  index > -1 ){
            int mnemonic = Util.getDisplayedMnemonic(string);
            // AbstractButton.setMnemonic also recomputes the displayed index from the button text,
            // which is why each button overload applies the string's index second.
            radioBtn.setMnemonic(mnemonic);
            radioBtn.setDisplayedMnemonicIndex(index);    
        }      
    }

    /**
     * Set Mnemonic. JButton
     * 
     * @param button
     * @param string
     */
    public static void setMnemonic(JButton button, String string){
        int index = Util.getDisplayedMnemonicIndex(string);
        
        if(  index > -1 ){
            int mnemonic = Util.getDisplayedMnemonic(string);
            button.setMnemonic(mnemonic);
            button.setDisplayedMnemonicIndex(index);    
        }      
    }
    
    /**
     * Set Mnemonic. JCheckBox
     * 
     * @param checkbox
     * @param string
     */
    public static void setMnemonic(JCheckBox checkbox, String string){
        int index = Util.getDisplayedMnemonicIndex(string);
        
        if(  index > -1 ){
            int mnemonic = Util.getDisplayedMnemonic(string);
            checkbox.setMnemonic(mnemonic);
            checkbox.setDisplayedMnemonicIndex(index);    
        }      
    }
    

}
