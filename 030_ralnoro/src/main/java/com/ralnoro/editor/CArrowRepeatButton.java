package com.ralnoro.editor;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * This derived version of BasicArrowButton is simply altered so that an ActionPerformed
 * event is fired periodically as long as the mouse is held down.
 *
 */
class CArrowRepeatButton
	extends BasicArrowButton
	implements MouseListener, Runnable
{
	protected boolean m_bIsDown;
	protected Thread m_thrd;
	protected boolean m_bPleaseStop;
	protected int m_nPeriod;

	/**
	 * Constructs a new CArrowRepeatButton with the default period of 100ms.
	 *
	 *
	 * @param dir An integer representing the direction of the CArrowRepeatButton
	 */
	public CArrowRepeatButton( int dir )
	{
		// 100 ms per repeat; the first repeat comes after five periods.
		this( dir, 100 );
	}

	/**
	 * Constructs a new CArrowRepeatButton with the specified period in ms.
	 *
	 *
	 * @param dir An integer representing the direction of the CArrowRepeatButton
	 * @param period An integer representing the number of ms per repeat.
	 */
	public CArrowRepeatButton( int dir, int period )
	{
		super( dir );
		m_nPeriod = period;
		m_bIsDown = false;
		// No thread runs until addNotify starts one daemon thread, so a button that is never
		// shown leaves no thread behind.
		m_bPleaseStop = true;
		addMouseListener( this );
	}

	/**
	 * Loop code for repetitive thread.
	 *
	 */
	public void run()
	{
		try
		{
			while( !m_bPleaseStop && m_thrd == Thread.currentThread() )
			{
				// Sleeps on this monitor until mousePressed calls notify.
				if( !m_bIsDown )
				{
					synchronized( this )
					{
						if( !m_bIsDown && !m_bPleaseStop && m_thrd == Thread.currentThread() )
							wait();
					}
				}

				if( m_bIsDown )
				{
					//Delay five periods before firing.
					Thread.sleep( m_nPeriod * 5 );
					while( m_bIsDown )
					{
						Thread.sleep( m_nPeriod );
						// Handed from the repeat thread to the Swing event thread, so listeners
						// run on the event thread; 1001 is ActionEvent.ACTION_PERFORMED.
						SwingUtilities.invokeLater( new Runnable()
						{
							public void run()
							{
								fireActionPerformed( new ActionEvent( CArrowRepeatButton.this, 1001, getActionCommand() ) );
							}
						} );
					}
				}
			}
		}
		catch( InterruptedException ex )
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Stub implementation required for abstract MouseListener interface.
	 *
	 *
	 * @param e a MouseEvent
	 */
	public void mouseClicked( MouseEvent e )
	{
	}

	/**
	 * Stub implementation required for abstract MouseListener interface.
	 *
	 *
	 * @param e a MouseEvent
	 */
	public void mouseEntered( MouseEvent e )
	{
	}

	/**
	 * Stub implementation required for abstract MouseListener interface.
	 *
	 *
	 * @param e a MouseEvent
	 */
	public void mouseExited( MouseEvent e )
	{
	}

	/**
	 * Fires repetitive mouse events when mouse is left pressed over button.
	 *
	 *
	 * @param e a MouseEvent
	 */
	public synchronized void mousePressed( MouseEvent e )
	{
		// notify needs this monitor, which the synchronized method holds.
		m_bIsDown = true;
		notify();
	}

	/**
	 * Cancels repetitive mouse events when mouse is released.
	 *
	 *
	 * @param e a MouseEvent
	 */
	public synchronized void mouseReleased( MouseEvent e )
	{
		m_bIsDown = false;
	}

	/**
	 * Restarts the repeat thread when the button is shown again.
	 *
	 */
	public void addNotify()
	{
		super.addNotify();
		synchronized( this )
		{
			if( m_bPleaseStop )
			{
				m_bPleaseStop = false;
				m_thrd = new Thread( this );
				m_thrd.setDaemon( true );
				m_thrd.setName( "ButtonRepeatThread" );
				m_thrd.start();
			}
		}
	}

	/**
	 * Stops the repeat thread when the button is removed from its hierarchy.
	 *
	 */
	public void removeNotify()
	{
		super.removeNotify();
		synchronized( this )
		{
			m_bPleaseStop = true;
			m_bIsDown = false;
			notify();
		}
	}

	/**
	 * Signals the repeat thread to stop.
	 *
	 */
	protected void finalize()
	{
		m_bPleaseStop = true;
		// notify here needs the monitor; finalize is not synchronized, so this call throws
		// IllegalMonitorStateException.
		notify();
	}
}
