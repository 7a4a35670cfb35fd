/*
 * Gives typed access to a node's display settings, each stored under a string key in the inherited
 * PropertyBag. Every property has four methods: a getter that casts the stored value, a setter, an
 * is...Set test built on containsKey, and an unset that removes the key. This lets a style leave a
 * setting absent and tell that apart from a stored value. Object setters other than the error
 * handler go through nonNullSet. Booleans are stored as the shared Boolean constants and ints as
 * Integer objects.
 */
package com.ralnoro.visuals;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.table.FontStyle;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;

import java.awt.Color;
import java.awt.Dimension;

public class NodeStyle extends PropertyBag {

    /**
     * Fixed so that serialized styles keep the same stream identifier when the class is
     * recompiled.
     */
    static final long serialVersionUID = 2375851926158285322L;

    /**
     * Bag keys, one per property; code that reads or writes the bag directly must use these same
     * strings to reach the values the typed methods handle.
     */
    public static final String BACKGROUND_COLOR=   "backgroundColor";          
    public static final String SELECTED_BACKGROUND_COLOR=   "selectedBackgroundColor";  
    public static final String FOREGROUND_COLOR=   "foregroundColor";          
    public static final String SELECTED_FOREGROUND_COLOR= "selectedForegroundColor";            
    public static final String EXPANDED_TEXT_DISPLAYED= "expandedTextDisplayed";            
    public static final String SELECTABLE =   "selectable";       
    public static final String TEXT_GAP =     "textGap";   
    public static final String TEXT_PAD =     "textPad";  
    public static final String IMAGE_VISIBLE= "imageVisible";  
    public static final String IMAGE_SIZE =   "imageSize";
    public static final String DEFAULT_ICON = "defaultIcon"; 
    public static final String SELECTED_ICON= "selectedIcon"; 
    public static final String EXPANDED_ICON= "expandedIcon";  
    public static final String EXPANDED_SELECTED_ICON= "expandedSelectedIcon"; 
    public static final String FONT_STYLE  =  "fontStyle"; 
    public static final String ERROR_HANDLER= "errorHandler"; 
    public static final String VISIBLE=  "visible";   
    public static final String EDITABLE=  "editable"; 
    public static final String LEAF_NODE_VERIFICATION_ENABLED=  "leafNodeVerificationEnabled";
    public static final String DRAG_EXPAND_ENABLED=  "dragExpandEnabled";  

    /**
     * Throws NullPointerException before touching the bag, so these setters never store null and
     * unset is the way to clear a setting.
     */
    private void nonNullSet(String propertyID, Object newValue){
        if(newValue==null)throw new NullPointerException();
        set(propertyID,newValue);
    }

    /**
     * Returns whatever get yields for the key, cast to Color; a non-Color stored under this key by
     * other means fails here with ClassCastException.
     */
    public Color getBackgroundColor() {
        return (Color)get(BACKGROUND_COLOR);
    }

    public void setBackgroundColor( Color newValue ) {
        nonNullSet(BACKGROUND_COLOR, newValue);
    }

    /**
     * Presence test only: it separates an absent background from a set one, which the getter alone
     * cannot do if absent keys read as null.
     */
    public boolean isBackgroundColorSet() {
        return containsKey(BACKGROUND_COLOR);
    }

    public void unsetBackgroundColor(){
        remove(BACKGROUND_COLOR);
    }

    public Color getSelectedBackgroundColor() {
        return (Color)get(SELECTED_BACKGROUND_COLOR);
    }

    public void setSelectedBackgroundColor( Color newValue ) {
        nonNullSet(SELECTED_BACKGROUND_COLOR, newValue);
    }

    /**
     * Same presence check as the other is...Set methods, for the selected background key.
     */
    public boolean isSelectedBackgroundColor() {
        return containsKey(SELECTED_BACKGROUND_COLOR);
    }

    public void unsetSelectedBackgroundColor(){
        remove(SELECTED_BACKGROUND_COLOR);
    }

    public Color getForegroundColor() {
        return (Color)get(FOREGROUND_COLOR);
    }

    public void setForegroundColor( Color newValue ) {
        nonNullSet(FOREGROUND_COLOR, newValue);
    }

    public boolean isForegroundColorSet() {
        return containsKey(FOREGROUND_COLOR);
    }

    public void unsetForegroundColor(){
        remove(FOREGROUND_COLOR);
    }

    public Color getSelectedForegroundColor() {
        return (Color)get(SELECTED_FOREGROUND_COLOR);
    }

    public void setSelectedForegroundColor( Color newValue ) {
        nonNullSet(SELECTED_FOREGROUND_COLOR, newValue);
    }

    public boolean isSelectedForegroundColorSet() {
        return containsKey(SELECTED_FOREGROUND_COLOR);
    }

    public void unsetSelectedForegroundColor(){
        remove(SELECTED_FOREGROUND_COLOR);
    }

    /**
     * Unboxes the stored Boolean with no default, so call isExpandedTextDisplayedSet first when
     * the value may be absent; if get returns null for a missing key, booleanValue throws
     * NullPointerException.
     */
    public boolean isExpandedTextDisplayed() {
        return ((Boolean)get(EXPANDED_TEXT_DISPLAYED)).booleanValue();
    }

    /**
     * Stores the shared Boolean.TRUE or Boolean.FALSE instance, so every boolean property holds
     * one of those two objects.
     */
    public void setExpandedTextDisplayed( boolean newValue ) {
        set(EXPANDED_TEXT_DISPLAYED, newValue?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isExpandedTextDisplayedSet() {
        return containsKey(EXPANDED_TEXT_DISPLAYED);
    }

    public void unsetExpandedTextDisplayed(){
        remove(EXPANDED_TEXT_DISPLAYED);
    }

    /**
     * Same unboxing rule as isExpandedTextDisplayed: check isSelectableSet first when the key may
     * be missing.
     */
    public boolean isSelectable() {
        return ((Boolean)get(SELECTABLE)).booleanValue();
    }

    public void setSelectable( boolean newValue ) {
        set(SELECTABLE, newValue?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isSelectableSet() {
        return containsKey(SELECTABLE);
    }

    public void unsetSelectable(){
        remove(SELECTABLE);
    }

    /**
     * The cast and intValue run on whatever get returns, so an unset gap is not read as zero;
     * check isTextGapSet first.
     */
    public int getTextGap() {
        Integer v = (Integer)get(TEXT_GAP);
        return v.intValue();
    }

    /**
     * Any int is accepted, negatives included, since nothing here bounds the gap.
     */
    public void setTextGap( int newValue ) {
        set(TEXT_GAP,new Integer(newValue));
    }

    public boolean isTextGapSet() {
        return containsKey(TEXT_GAP);
    }

    public void unsetTextGap(){
        remove(TEXT_GAP);
    }

    /**
     * Same rule as getTextGap: no default for an unset pad.
     */
    public int getTextPad() {
        Integer v = (Integer)get(TEXT_PAD);
        return v.intValue();
    }

    public void setTextPad( int newValue ) {
        set(TEXT_PAD,new Integer(newValue));
    }

    public boolean isTextPadSet() {
        return containsKey(TEXT_PAD);
    }

    public void unsetTextPad(){
        remove(TEXT_PAD);
    }

    /**
     * Unboxes with no default, like the other boolean getters.
     */
    public boolean isImageVisible() {
        return ((Boolean)get(IMAGE_VISIBLE)).booleanValue();
    }

    public void setImageVisible( boolean newValue ) {
        set(IMAGE_VISIBLE, newValue?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isImageVisibleSet() {
        return containsKey(IMAGE_VISIBLE);
    }

    public void unsetImageVisible(){
        remove(IMAGE_VISIBLE);
    }


    /**
     * Returns the stored Dimension cast from the bag; this class itself never stores null under
     * this key, since setImageSize rejects it.
     */
    public Dimension getImageSize() {
        return (Dimension)get(IMAGE_SIZE);
    }

    public void setImageSize( Dimension newValue ) {
        nonNullSet(IMAGE_SIZE, newValue);
    }

    public boolean isImageSizeSet() {
        return containsKey(IMAGE_SIZE);
    }

    public void unsetImageSize(){
        remove(IMAGE_SIZE);
    }

    /**
     * Each of the four icon getters casts to IconInterface; which icon is drawn for a given node
     * state is decided by the caller.
     */
    public IconInterface getDefaultIcon() {
        return (IconInterface)get(DEFAULT_ICON);
    }

    public void setDefaultIcon( IconInterface newValue ) {
        nonNullSet(DEFAULT_ICON, newValue);
    }

    public boolean isDefaultIconSet() {
        return containsKey(DEFAULT_ICON);
    }

    public void unsetDefaultIcon(){
        remove(DEFAULT_ICON);
    }

    public IconInterface getSelectedIcon() {
        return (IconInterface)get(SELECTED_ICON);
    }

    public void setSelectedIcon( IconInterface newValue ) {
        nonNullSet(SELECTED_ICON, newValue);
    }

    public boolean isSelectedIconSet() {
        return containsKey(SELECTED_ICON);
    }

    public void unsetSelectedIcon(){
        remove(SELECTED_ICON);
    }

    public IconInterface getExpandedIcon() {
        return (IconInterface)get(EXPANDED_ICON);
    }

    public void setExpandedIcon( IconInterface newValue ) {
        nonNullSet(EXPANDED_ICON, newValue);
    }

    public boolean isExpandedIconSet() {
        return containsKey(EXPANDED_ICON);
    }

    public void unsetExpandedIcon(){
        remove(EXPANDED_ICON);
    }

    public IconInterface getExpandedSelectedIcon() {
        return (IconInterface)get(EXPANDED_SELECTED_ICON);
    }

    public void setExpandedSelectedIcon( IconInterface newValue ) {
        nonNullSet(EXPANDED_SELECTED_ICON, newValue);
    }

    public boolean isExpandedSelectedIconSet() {
        return containsKey(EXPANDED_SELECTED_ICON);
    }

    public void unsetExpandedSelectedIcon(){
        remove(EXPANDED_SELECTED_ICON);
    }


    /**
     * Returns the stored FontStyle; setFontStyle rejects null, so this class never stores null
     * under this key.
     */
    public FontStyle getFontStyle() {
        return (FontStyle)get(FONT_STYLE);
    }

    public void setFontStyle( FontStyle newValue ) {
        nonNullSet(FONT_STYLE, newValue);
    }

    public boolean isFontStyleSet() {
        return containsKey(FONT_STYLE);
    }

    public void unsetFontStyle(){
        remove(FONT_STYLE);
    }


    /**
     * Unboxes with no default; call isVisibleSet first when visibility may not have been set.
     */
    public boolean isVisible() {
        return ((Boolean)get(VISIBLE)).booleanValue();
    }

    public void setVisible( boolean newValue ) {
        set(VISIBLE, newValue?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isVisibleSet() {
        return containsKey(VISIBLE);
    }

    public void unsetVisible(){
        remove(VISIBLE);
    }


    /**
     * Same unboxing rule: check isEditableSet before reading a possibly absent flag.
     */
    public boolean isEditable() {
        return ((Boolean)get(EDITABLE)).booleanValue();
    }

    public void setEditable( boolean newValue ) {
        set(EDITABLE, newValue?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isEditableSet() {
        return containsKey(EDITABLE);
    }

    public void unsetEditable(){
        remove(EDITABLE);
    }

    /**
     * Unboxes the stored flag; check isLeafNodeVerificationEnabledSet first if it may be absent.
     */
    public boolean isLeafNodeVerificationEnabled() {
        return ((Boolean)get(LEAF_NODE_VERIFICATION_ENABLED)).booleanValue();
    }

    public void setLeafNodeVerificationEnabled( boolean newValue ) {
        set(LEAF_NODE_VERIFICATION_ENABLED, newValue?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isLeafNodeVerificationEnabledSet() {
        return containsKey(LEAF_NODE_VERIFICATION_ENABLED);
    }

    public void unsetLeafNodeVerificationEnabled(){
        remove(LEAF_NODE_VERIFICATION_ENABLED);
    }

    /**
     * Unboxes the stored flag with no default, like the other boolean getters.
     */
    public boolean isDragExpandEnabled() {
        return ((Boolean)get(DRAG_EXPAND_ENABLED)).booleanValue();
    }

    public void setDragExpandEnabled( boolean newValue ) {
        set(DRAG_EXPAND_ENABLED, newValue?Boolean.TRUE:Boolean.FALSE);
    }

    public boolean isDragExpandEnabledSet() {
        return containsKey(DRAG_EXPAND_ENABLED);
    }

    public void unsetDragExpandEnabled(){
        remove(DRAG_EXPAND_ENABLED);
    }

    /**
     * Casts the stored value to ErrorHandlerInterface; unlike the other getters, its setter may
     * have stored null.
     */
    public ErrorHandlerInterface getErrorHander() {
        return (ErrorHandlerInterface)get(ERROR_HANDLER);
    }

    /**
     * Passes newValue straight to set without nonNullSet, so how a null handler is kept is decided
     * by PropertyBag.set.
     */
    public void setErrorHandler( ErrorHandlerInterface newValue ) {
        set(ERROR_HANDLER, newValue);
    }

    public boolean isErrorHandlerSet() {
        return containsKey(ERROR_HANDLER);
    }

    /**
     * Removing the key makes isErrorHandlerSet false again, the same as for every other property.
     */
    public void unsetErrorHandler(){
        remove(ERROR_HANDLER);
    }
}
