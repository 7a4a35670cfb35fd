package com.ralnoro.graphics.util.componentsui;

import com.sun.java.swing.plaf.motif.MotifComboBoxUI;
import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * This Swing JComboBox shows a date in its field and pops up
 * a calendar for choosing a specific date.
 * 
 */
public class CalendarComboBox extends JComboBox
{
	/**
	 * 
	 * U T I L I T I E S 
	 * 
	 */ 
	
	/** The key used to access the resource bundle. */
	public static final String RB_KEY = "CalendarComboBox.";
	
	/**
	 * The format used to show the date. 
	 */
	protected SimpleDateFormat dateFormat = 
		new SimpleDateFormat();
	
	/**
	 * The calendar popup dialog.
	 */
	CalendarPopup calPopup;
	
	/**
	 * A Date instance.
	 */
	Date date = new Date();
	

    /** 
     * Create a new comboobox.
     */		
	public CalendarComboBox()
	{
		// the default editor is used, which itself is not editable
		super(); 
		// install the UI again now that dateFormat and date are initialized
		setUI(getUI());
	}

	/**
	 * Set the date format.
	 * 
	 * @param format the new date format to use.
	 */ 	
	public void setDateFormat(SimpleDateFormat format)
	{
		// Used only by popups created afterwards; an existing popup keeps the format it was built
		// with.
		dateFormat = format;
	}

    /** 
     * Overriden to so that only 1 selectable item 
     * can be present, and that is the items set by
     * this method call.
     * 
     * @param item the selectable item in the comboBox.
     */ 
	public void setSelectedItem(Object item)
	{
		// clean out all previous selectable items
			removeAllItems();
		
		// add the selected item	
		addItem(item);
		
		// set it to be the field content
		super.setSelectedItem(item);
	}
	
	/** 
     * Return the date currently in the field of this 
     * combobox.
     * 
     * @return the date currently in the field of this combobox.
     */
	public Date getDate()
	{
		// if there is a calendar popup, return its date,
		// otherwise the saved date
		if (calPopup != null)
			return calPopup.getDate();
		else
			return date;
	}

    /**
     * Set the date in the field of this combobox.
     * 
     * @param newDate the date in the field of this combobox.
     */
	public void setDate(Date newDate)
	{
		// tell the calendar
		if (calPopup != null)
			calPopup.setDate(newDate);
		
		// save it
		this.date = newDate;
	}

	/*
     * This method determines what type of
     * UI to use. The big justification for creating
     * this instance is to not let the user
     * edit the textfield of the combo box. And here is
     * where you specify this popup behavior.
     */
	public void updateUI()
	{
		// Wraps the look-and-feel's own combo UI so the popup is the calendar instead of a list.
		// Other look-and-feels keep their default popup.
		ComboBoxUI ui = (ComboBoxUI) UIManager.getUI(this);

		if (ui instanceof MetalComboBoxUI)
		{
			// The subclass is built and installed by setUI, which calls createPopup during
			// installation.
			ui = new MetalCalendarComboBoxUI();
			((MetalCalendarComboBoxUI)ui).createPopup();
		}
		else if (ui instanceof MotifComboBoxUI)
		{
			ui = new MotifCalendarComboBoxUI();
			((MotifCalendarComboBoxUI)ui).createPopup();
		}
		else if (ui instanceof WindowsComboBoxUI)
		{
			ui = new WindowsCalendarComboBoxUI();
			((WindowsCalendarComboBoxUI)ui).createPopup();
		}

		// Runs from the JComboBox constructor, before the field initializers here, so dateFormat
		// and date can still be null when the popup is first created.
		setUI(ui);
	}

	/**
     * This class instance is pretty much all 
     * to stop the user from editing the text
     * field of the combo box. Every ready made	
     * look and feel must be accounted for here.
     */
	class MetalCalendarComboBoxUI extends MetalComboBoxUI
	{
		protected ComboPopup createPopup()
		{
			// Each UI installation replaces calPopup, so getDate and setDate always use the latest
			// popup.
			calPopup = new CalendarPopup
				(comboBox, dateFormat);
			// Guards against the constructor-time call, when date has not been initialized yet.
			if (date != null)
				calPopup.setDate(date);
			return calPopup;
		}
	}
	
	/**
     * This class instance is pretty much all 
     * to stop the user from editing the text
     * field of the combo box. Every ready made	
     * look and feel must be accounted for here.
     */
	class WindowsCalendarComboBoxUI extends WindowsComboBoxUI 
	{
		protected ComboPopup createPopup()
		{
			calPopup = new CalendarPopup
				(comboBox, dateFormat);
			if (date != null)
				calPopup.setDate(date);
			return calPopup;
		}
	}
	
	/**
     * This class instance is pretty much all 
     * to stop the user from editing the text
     * field of the combo box. Every ready made	
     * look and feel must be accounted for here.
     */
	class MotifCalendarComboBoxUI extends MotifComboBoxUI
	{
		protected ComboPopup createPopup()
		{
			calPopup = new CalendarPopup
				(comboBox, dateFormat);
			if (date != null)
				calPopup.setDate(date);
			return calPopup;
		}
	}
}
