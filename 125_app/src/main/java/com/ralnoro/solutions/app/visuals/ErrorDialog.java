/*
 * Shows a modal error message beside an icon, with a hidden, scrollable stack trace that a toggle
 * button reveals or hides. init fills the main panel from createMessagePanel, then adds the toggle
 * and a common button. The toggle's text and arrow follow the details panel's visibility, and the
 * dialog is re-packed on each toggle. showError builds, centres and shows the dialog, then hands
 * keyboard focus back to whatever held it before.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.util.CommonButtons;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Modal Error dialog which displays an error message and a button to show an
 * expanded view with the stack trace of the exception. Uses the
 * {@link com.ralnoro.solutions.app.i18n.RB} class to get icons & strings.
 */
public class ErrorDialog extends Dialog
{
	private String _msg;
	private Throwable _error;
	private JButton _detailsButton;
	private JScrollPane _detailsPanel;
	private boolean _showCloseButton;
	private ArrowIcon _arrowIcon;
	private static final String ERROR_ICON = "Message.Error.32";
	/**
	 * Both labels are resolved once, when the class loads.
	 */
	private static final String VIEW_DETAILS_LABEL = RB.getString( "ErrorDialog.viewDetailsLabel.txt" );
	private static final String HIDE_DETAILS_LABEL = RB.getString( "ErrorDialog.hideDetailsLabel.txt" );
	
	public ErrorDialog( Frame owner, String msg, Throwable error )
	{
		this( owner, msg, error, false );
	}
	
	public ErrorDialog( Frame owner, String msg, Throwable error, boolean showCloseButton )
	{
		super( owner, null, true, 4096, 4 );
		_msg = msg;
		_error = error;
		_showCloseButton = showCloseButton;
		init();
	}
	
	private void init()
	{
		JPanel mainPanel = getMainPanel();
		mainPanel.add( createMessagePanel(), BorderLayout.CENTER );
		// expandable details button
		_arrowIcon = new DoubleArrowIcon();
		_arrowIcon.setArrowColor( Color.black );
		_arrowIcon.setArrowStyle( 2 );
		_detailsButton = new JButton();
		_detailsButton.setIcon( _arrowIcon );
		_detailsButton.setHorizontalTextPosition( SwingConstants.LEADING );
		_detailsButton.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent evt )
			{
				toggleDetails();
			}
		} );
		addButton( _detailsButton );
		addButton( CommonButtons.createButton( 1 ) );
		// Must run after createMessagePanel, because it reads the visibility of _detailsPanel,
		// which that method creates.
		updateDetailsButtonText();
	}
	
	private JPanel createMessagePanel()
	{
		JPanel panel = new JPanel( new GridBagLayout() );
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.NORTHWEST;
		// message icon
		DefaultIconMap iconMap = new DefaultIconMap( RB.getResources() );
		JLabel msgLabel = new JLabel( iconMap.getIcon( ERROR_ICON ) );
		gc.insets = new Insets( 0, 0, 0, 15 );
		panel.add( msgLabel, gc );
		// message label
		JTextArea msgArea = new JTextArea( _msg, 4, 50 );
		// Borrows the option-pane font and the panel background so the read-only, word-wrapped
		// area reads like a message rather than an input field.
		msgArea.setFont( new JOptionPane().getFont() );
		msgArea.setBackground( panel.getBackground() );
		msgArea.setEditable( false );
		msgArea.setLineWrap( true );
		msgArea.setWrapStyleWord( true );
		gc.gridx = 1;
		gc.weightx = 1.0;
		gc.insets = new Insets( 2, 0, 0, 0 );
		panel.add( msgArea, gc );
		// error detail panel
		JTextArea detailsArea = new JTextArea( getDetailsString( _error ) );
		detailsArea.setBackground( panel.getBackground() );
		detailsArea.setEditable( false );
		detailsArea.setFont( new Font( "MonoSpaced", Font.PLAIN, 11 ) );
		FontMetrics metrics = detailsArea.getFontMetrics( detailsArea.getFont() );
		// the details panel shows 10 rows of the stack trace
		int height = metrics.getHeight() * 10;
		_detailsPanel = new JScrollPane( detailsArea );
		// A preferred width of 5 stops long trace lines from widening the dialog. The GridBag fill
		// stretches the pane across both columns instead, and the height shows ten lines of the
		// monospaced font.
		_detailsPanel.setPreferredSize( new Dimension( 5, height ) );
		_detailsPanel.setVisible( false );
		gc.gridx = 0;
		gc.gridy = 1;
		gc.gridwidth = 2;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets( 10, 0, 20, 0 );
		panel.add( _detailsPanel, gc );
		return panel;
	}
	
	private boolean isDetailVisible()
	{
		return _detailsPanel.isVisible();
	}
	
	private void updateDetailsButtonText()
	{
		if ( isDetailVisible() )
		{
			_detailsButton.setText( HIDE_DETAILS_LABEL );
			_arrowIcon.setDirection( 1 );
		}
		else
		{
			_detailsButton.setText( VIEW_DETAILS_LABEL );
			_arrowIcon.setDirection( 5 );
		}
	}
	
	private void toggleDetails()
	{
		// pack recomputes the dialog size so it grows to fit the trace, or shrinks back once the
		// trace is hidden.
		_detailsPanel.setVisible( !isDetailVisible() );
		if ( isDetailVisible() )
		{
			_arrowIcon.setDirection( 1 );
		}
		else
		{
			_arrowIcon.setDirection( 5 );
		}
		pack();
		updateDetailsButtonText();
	}
	
	private String getDetailsString( Throwable e )
	{
		// Renders the stack trace exactly as printStackTrace writes it, collected into a string.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter( sw );
		e.printStackTrace( pw );
		pw.flush();
		String rval = sw.toString();
		pw.close();
		return rval;
	}
	
	/**
	 * Static method to display modal error dialog.
	 */
	public final static void showError( Frame owner, String msg, String title, Throwable error, boolean showCloseButton )
	{
		// The focus owner is recorded before the dialog appears. The finally block asks it to take
		// focus back after setVisible returns, even if building or showing the dialog throws.
		Component focusComp = null;
		try
		{
			focusComp = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			ErrorDialog errDialog = new ErrorDialog( owner, msg, error, showCloseButton );
			errDialog.setTitle( title );
			errDialog.pack();
			// A null reference centres the dialog on the screen rather than over owner.
			errDialog.setLocationRelativeTo( null );
			errDialog.setVisible( true );
		}
		finally
		{
			if ( focusComp != null )
			{
				focusComp.requestFocus();
			}
		}
	}
}
