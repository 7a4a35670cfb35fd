package com.ralnoro.workspace;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;

// An arrow button that generates multiple action events if held down.
class CArrowRepeatButton extends BasicArrowButton implements MouseListener, Runnable
{
	private static final long serialVersionUID = 1L;
	protected boolean m_bIsDown;
	protected Thread m_thrd;
	protected boolean m_bPleaseStop;
	protected int m_nPeriod;
	
	public CArrowRepeatButton(int dir)
	{
		this(dir, 100);
	}
	
	public CArrowRepeatButton(int dir, int period)
	{
		super(dir);
		m_nPeriod = period;
		m_bIsDown = false;
		// No thread runs until addNotify, which starts one daemon thread while the button is
		// displayable, so a button that is never shown leaves no thread behind.
		m_bPleaseStop = true;
		addMouseListener(this);
	}
	
	public void run()
	{
		try
		{
			while(!m_bPleaseStop && m_thrd == Thread.currentThread())
			{
				// Waits only while the button is up; mousePressed sets the flag and calls notify
				// under the same lock to wake this loop.
				if(!m_bIsDown)
					synchronized(this) {if(!m_bIsDown && !m_bPleaseStop && m_thrd == Thread.currentThread()) wait();}
				if(m_bIsDown)
				{
					// After a press, the first repeat comes only after five periods; with the
					// default 100 ms that is 500 ms, then one event every 100 ms.
					Thread.sleep(m_nPeriod*5);
					while(m_bIsDown)
					{
						Thread.sleep(m_nPeriod);
						// Listeners run on the Swing event thread, not on this repeat thread.
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								fireActionPerformed(new ActionEvent(CArrowRepeatButton.this, ActionEvent.ACTION_FIRST, getActionCommand()));
							}
						});
					}
				}
			}
		}
		catch(InterruptedException ex){}
	}
	
	public void mouseClicked(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}
	public synchronized void mousePressed(MouseEvent e)
	{
		m_bIsDown = true;
		notify();
	}
	public synchronized void mouseReleased(MouseEvent e)
	{
		m_bIsDown = false;
	}
	
	// Restarts the repeat thread when the button is shown again.
	public void addNotify()
	{
		super.addNotify();
		synchronized(this)
		{
			if(m_bPleaseStop)
			{
				m_bPleaseStop = false;
				m_thrd = new Thread(this);
				m_thrd.setDaemon(true);
				m_thrd.setName("ButtonRepeatThread");
				m_thrd.start();
			}
		}
	}
	
	// Stops the repeat thread when the button is removed from its hierarchy.
	public void removeNotify()
	{
		super.removeNotify();
		synchronized(this)
		{
			m_bPleaseStop = true;
			m_bIsDown = false;
			notify();
		}
	}
	
	/**
	 * Sets the stop flag and wakes the thread so the run loop can leave its wait.
	 */
	protected void finalize() throws Throwable
	{
		m_bPleaseStop = true;
		notify();
		super.finalize();
	}
}
