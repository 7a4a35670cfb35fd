package com.ralnoro.workspace;

import com.sun.java.swing.plaf.windows.WindowsDesktopManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;
import javax.swing.DefaultDesktopManager;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.UIManager;

public class CustomDesktop extends JDesktopPane
{
	private static final long serialVersionUID = 1L;
	
	protected static final int m_cascadeXoffset = 20;
	protected static final int m_cascadeYoffset = 20;
	/**
	 * The next cascade position is static, so it is shared by every desktop instance.
	 */
	protected static int m_nextFrameX = 0;
	protected static int m_nextFrameY = 0;
	
	public CustomDesktop()
	{
		// set up a sunken easel effect
		setBorder(BorderFactory.createLoweredBevelBorder());
		if(getDesktopManager() instanceof WindowsDesktopManager)
			setDesktopManager(new cWindowsDesktopManager());
	}
	
	public String getUIClassID()
	{
		String sUIClassID = "CustomDesktopUI";
		// Registers the UI class name the first time it is needed, so the look and feel can
		// resolve "CustomDesktopUI".
		if(!UIManager.getDefaults().containsKey(sUIClassID))
		{
			UIManager.put(sUIClassID, (customDesktopUIClass != null ? customDesktopUIClass : (customDesktopUIClass = loadClass("com.ralnoro.workspace.CustomDesktopUI"))).getName());
		}
		return sUIClassID;
	}
	static Class customDesktopUIClass;
	
	public void activateFrame(JInternalFrame frm)
	{
		try
		{
			if(frm.isIcon())
				frm.setIcon(false);
			else
				frm.setSelected(true);
		}
		catch(PropertyVetoException e){}
	}
	
	public int getCascadeXOffset()
	{
		return m_cascadeXoffset;
	}
	
	public int getCascadeYOffset()
	{
		return m_cascadeYoffset;
	}
	
	public void addCascaded(Component component)
	{
		add(component);
		Dimension szComponent = component.getSize();
		Dimension szDesktop = getSize();
		// Goes back to the top-left corner when the next position would push the component past
		// the right or bottom edge.
		if((m_nextFrameX + szComponent.width > szDesktop.width) || (m_nextFrameY + szComponent.height > szDesktop.height))
		{
			m_nextFrameX = 0;
			m_nextFrameY = 0;
		}
		component.setLocation(m_nextFrameX, m_nextFrameY);
		m_nextFrameX += m_cascadeXoffset;
		m_nextFrameY += m_cascadeYoffset;
	}
	
	public void tileHorizontal()
	{
		// count only non-iconized frames
		int nFrames = countFrames();
		if(nFrames == 0)
			return; // nothing to do
		
		// determine # rows, columns and special bottom row
		int nCols = (int)Math.sqrt(nFrames);
		int nRows = nFrames / nCols;
		int nShortRows = nRows - nFrames % nCols;
		
		int cxFrame = getWidth() / nCols;
		int cyFrame = getHeight() / nRows;
		
		int rFrame = 0;
		int cFrame = 0;
		
		// get all the frames
		JInternalFrame[] aFrames = getAllFrames();
		// The count is reset to all frames, including icons, because iconized frames are skipped
		// inside the loop.
		nFrames = aFrames.length;
		
		// iterate & reshape
		for(int iFrame = 0; iFrame < nFrames; ++iFrame)
		{
			if(!aFrames[iFrame].isIcon())
			{
				try
				{
					// unmaximize and reshape
					aFrames[iFrame].setMaximum(false);
					aFrames[iFrame].reshape(cFrame * cxFrame, rFrame * cyFrame, cxFrame, cyFrame);
					
					// increment column.  if last, reset and increment row
					if (++cFrame == nCols)
					{
						cFrame = 0;
						
						// after the short rows, switch to one more column
						if (++rFrame == nShortRows)
						{
							++nCols;
							cxFrame = getWidth() / nCols;
						}
					}
				}
				catch(PropertyVetoException ex)
				{
					// do nothing
				}
			}
		}
	}
	
	public void arrangeAll()
	{
		// simple implementation
		tileVertical();
	}

	public void tileVertical()
	{
		// count only non-iconized frames
		int nFrames =  countFrames ();
		if (nFrames == 0)
			return; // nothing to do
		
		// determine # rows, columns and special last column
		int nRows = (int)Math.sqrt(nFrames);
		int nCols = nFrames / nRows;
		int nShortCols = nCols - nFrames % nRows;
		
		int cxFrame = getWidth() / nCols;
		int cyFrame = getHeight() / nRows;
		
		int rFrame = 0;
		int cFrame = 0;
		
		// get all the frames
		JInternalFrame[] aFrames = getAllFrames();
		
		// iterate & reshape
		for (int iFrame = 0; iFrame < aFrames.length; ++iFrame)
		{
			if (!aFrames[iFrame].isIcon())
			{
				try
				{
					// unmaximize and reshape
					aFrames[iFrame].setMaximum(false);
					aFrames[iFrame].reshape(cFrame * cxFrame, rFrame * cyFrame, cxFrame, cyFrame);
					
					// increment row.  if last, reset and increment column
					if (++rFrame == nRows)
					{
						rFrame = 0;
						
						// after the short columns, switch to one more row
						if (++cFrame == nShortCols)
						{
							++nRows;
							cyFrame = getHeight() / nRows;
						}
					}
				}
				catch(PropertyVetoException e){}
			}
		}
	}
	
	// closes the current selected frame
	public void closeSelectedFrame()
	{
		JInternalFrame frame = getSelectedFrame();
		if(frame == null)
			return;
		try{frame.setClosed(true);}
		catch(PropertyVetoException ex){}
	}

	// closes all frames in the desktop
	public void closeAll() throws PropertyVetoException
	{
		// this should only happen once the window is visible
		if(getTopLevelAncestor() == null)
			return;
		
		JFrame frmMain = Workspace.getWorkspace();
		frmMain.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try
		{
			// repaint the main window first
			Graphics g = frmMain.getGraphics();
			try
			{
				frmMain.paint(g);
			}
			finally
			{
				g.dispose();
			}
			
			// remove all frames
			g = getGraphics();
			try
			{
				JInternalFrame[] frames = getAllFrames();
				for (int index = 0; index < frames.length; index++)
				{
					// The first frame is not repainted before it closes; each later frame is
					// painted before it closes.
					if (index != 0)
						frames[index].paint(g);
					frames[index].setClosed(true);
				}
			}
			finally
			{
				g.dispose();
			}
		}
		finally
		{
			frmMain.setCursor(Cursor.getDefaultCursor());
		}
	}
	
	public void restoreAll()
	{
		// restores all currently iconized frames
		JInternalFrame[] frames = getAllFrames();
		for(int index = 0; index < frames.length; index++)
		{
			if (frames[index].isIcon())
			{
				try{frames[index].setIcon(false);}
				catch(PropertyVetoException ex){}
			}
		}
	}
	
	public void minimizeAll()
	{
		// iconizes all non-iconized frames
		JInternalFrame[] frames = getAllFrames();
		for (int index = 0; index < frames.length; index++)
		{
			if (!frames[index].isIcon())
			{
				try
				{
					frames[index].setIcon(true);
				}
				catch(PropertyVetoException ex)
				{
					Workspace.getDefaultLogger().debug("restoration vetoed!");
				}
			}
		}
	}
	
	public void cascade()
	{
		// determine initial size & position
		JInternalFrame[] frames = getAllFrames();
		Dimension dimDesktop = getSize();
		// Each frame is made one third of the desktop height smaller in both dimensions, rounded
		// up. With a height of 600 that is 200, so frames on an 800 by 600 desktop are 600 by 400.
		int Space = (dimDesktop.height + 2) / 3;
		int cxFrame = dimDesktop.width - Space;
		int cyFrame = dimDesktop.height - Space;
		int xFrame = 0, yFrame = 0;
		
		// cascade each frame
		for (int iFrame = frames.length - 1; iFrame >= 0; --iFrame)
		{
			if (!frames[iFrame].isIcon())
			{
				// move frame
				frames[iFrame].setBounds(xFrame, yFrame, cxFrame, cyFrame);
				xFrame += m_cascadeXoffset;
				yFrame += m_cascadeYoffset;
				
				// wrap if necessary
				if ((xFrame + cxFrame >= dimDesktop.width) || (yFrame + cyFrame >= dimDesktop.height))
					xFrame = yFrame = 0;
			}
		}
			
		// select top frame
		if (frames.length >= 1)
			getDesktopManager().activateFrame(frames[0]);
		
		// and store for next non-maximized frame added to workspace
		m_nextFrameX = xFrame;
		m_nextFrameY = yFrame;
	}
	
	public void refresh()
	{
		// get the selected frame			
		JInternalFrame frame = getSelectedFrame();
		if(frame != null && frame instanceof WAStandardInternalFrame)
		{
			// refresh it!
			((WAStandardInternalFrame)frame).refresh();
		}
	}
	
	public void refreshAll()
	{
		// refresh every standard frame, last to first
		JInternalFrame[] aFrames = getAllFrames();
		for(int iFrame = aFrames.length - 1; iFrame >= 0; --iFrame)
		{
			if(aFrames[iFrame] instanceof WAStandardInternalFrame)
				((WAStandardInternalFrame)aFrames[iFrame]).refresh();
		}
	}
	
	protected int countFrames()
	{
		// counts only non-iconized frames
		int nNormal = 0;
		JInternalFrame[] aFrames = getAllFrames();
		for(int iFrame = 0; iFrame < aFrames.length; ++iFrame)
		{
			if(!aFrames[iFrame].isIcon())
				++nNormal;
		}
		return nNormal;
	}

	public void checkFrameSize(JInternalFrame frame)
	{
		// Keeps the frame at least one cascade offset smaller than the desktop in each direction.
		int cxFrame = Math.min(frame.getWidth(), getWidth() - getCascadeXOffset());
		int cyFrame = Math.min(frame.getHeight(), getHeight() - getCascadeYOffset());
		frame.setSize(cxFrame, cyFrame);
	}
	
	static Class loadClass(String className)
	{
		Class ret = null;
		try
		{
			ret = Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
		return ret;
	}
	
	/**
	 * This manager carries the maximized state over to the newly activated frame, the way Windows
	 * MDI windows behave.
	 */
	protected static class cWindowsDesktopManager extends DefaultDesktopManager
	{
		private static final long serialVersionUID = 1L;
		
		protected JInternalFrame m_frmCurrent;
		protected boolean m_bMaximize;
		public void activateFrame(JInternalFrame frm)
		{
			try
			{
				super.activateFrame(frm);
				
				// if there is no current frame, use previous maximize setting
				if(m_frmCurrent == null)
				{
					frm.setMaximum(m_bMaximize);
					m_bMaximize = false;
				}
				// otherwise, transfer maximization state if necessary
				else if (frm != m_frmCurrent)
				{
					// copy maximization state to incoming frame (ignore option dialogs)
					if(m_frmCurrent.isMaximum() && frm.getClientProperty("JInternalFrame.frameType") != "optionDialog")
					{
						m_frmCurrent.setMaximum(false);
						frm.setMaximum(true);
					}
					
					// clear the current frame select
					if(m_frmCurrent.isSelected())
						m_frmCurrent.setSelected(false);
				}
				
				// finally, mark this frame as current
				if(!frm.isSelected())
					frm.setSelected(true);
				m_frmCurrent = frm;
			}
			catch(PropertyVetoException e){}
		}
		
		public void closeFrame(JInternalFrame frm)
		{
			// remember maximized state
			m_bMaximize = frm.isMaximum();
			
			// maximize another frame if maximized and not already selected
			if(m_bMaximize && !frm.isSelected())
			{
				JDesktopPane desk = frm.getDesktopPane();
				// Only the first other internal frame is tried; a veto also ends the search.
				for(int iCmp = 0; iCmp < desk.getComponentCount(); ++iCmp)
				{
					Component cmp = desk.getComponent(iCmp);
					if((cmp != frm) && (cmp instanceof JInternalFrame))
					{
						try
						{
							((JInternalFrame)cmp).setMaximum(true);
							break;
						}
						catch(PropertyVetoException ex)
						{
							break;
						}
					}
				}
			}
			
			// now close frame normally
			super.closeFrame(frm);
			// Clears the current frame only when the closed frame was the current one, so the next
			// activation falls into the no-current-frame branch.
			if(frm == m_frmCurrent)
				m_frmCurrent = null;
		}
	}
}
