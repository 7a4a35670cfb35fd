package com.ralnoro.servlet.beans.wireless;

import com.ralnoro.collection.StaticOrderedCollectionInterface;

/**
 * iMenu provides an interface to a collection of menu options.
 */
public interface iMenuInterface extends iPageInterface
{

   /**
    * Sets the text to display above the menu items
    * @param value The value to set the text to
    */
   public void setPreMenuText(String value);

   /**
    * Sets the text to display below the urls in a menu
    * @param value The value of the post menu text
    */
   public void setPostMenuText(String value);

   /**
    * Returns the text to display before displaying urls
    */
   public String getPreMenuText();               
   
   /**
    * Returns the text to display after displaying urls
    */
   public String getPostMenuText();


   /**
    * Sets the URL values that correspond to the text values being displayed
    * in the menu
    * @param values A StaticOrderedCollectionInterface instance representing
    * the URL values
    */
   public void setURLModel(StaticOrderedCollectionInterface values);

   /**
    * Returns the URL values object
    */
   public StaticOrderedCollectionInterface getURLModel();


   /** The int used to set the index of the first menu item in the model.
    * This index is used to determine the menu items to display if the number of
    * menu items exceeds the maxItemsDisplayed int. Otherwise, the menu items
    * between the <b>startIndex</b> and <b>endIndex</b> int are displayed.
    * This int has a default value of 0.
    */
   public void setStartIndex(int value);

   /**
    * Returns the index of the first menu item in the model.
    */
   public int getStartIndex();


   /** The int used to set the index of the last menu item in the model.
    * This index is used to determine the menu items to display if the number of
    * menu items exceeds the maxItemsDisplayed int. Otherwise, the menu items
    * between the <b>startIndex</b> and <b>endIndex</b> int are displayed.
    * This int has a default value of -1.
    */
   public void setEndIndex(int value);

   /**
    * Returns the index of the last menu item in the model.
    */
   public int getEndIndex();


   /**
    * Sets the URL to move to to view items that are not displayed
    * @param value The URL to move to
    */
   public void setMoreURL(String value);

   /**
    * Returns the URL to move to to view items that are not displayed
    */
   public String getMoreURL();


   /**
    * Sets the maximum number of items in a menu. If the number of items
    * exceed this value, more options are added to the menu and the menu
    * items are broken into more menus.
    * @param value The maximum number of items
    */
   public void setMaxItemsDisplayed(int value);

   /**
    * Returns the maximum number of items in a menu. Menu will be 
    * automatically broken up if the number of options exceeds this
    * number
    */
   public int getMaxItemsDisplayed();



   /**
    * Sets the URL format pattern used to build the menu item URLs.
    * @param format Pattern to set for replacing the data element of the URL.
    */
   public void setURLFormat(String format);

   /**
    * Returns the URLFormat pattern used to build the menu item URLs.
    */
   public String getURLFormat();


}
