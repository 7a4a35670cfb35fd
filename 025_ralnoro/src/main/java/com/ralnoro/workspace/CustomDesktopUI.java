package com.ralnoro.workspace;

import com.sun.java.swing.plaf.windows.WindowsDesktopPaneUI;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;
import javax.swing.plaf.ComponentUI;

/**
 * Desktop UI that adds keyboard cycling through internal frames, reaching iconified frames through
 * their desktop icons.
 */
public class CustomDesktopUI extends WindowsDesktopPaneUI
{
   
   private static final String SELECT_NEXT_FRAME =
      "selectNextFrame";
   private static final String SELECT_PREVIOUS_FRAME =
      "selectPreviousFrame";
   private List m_lFramesCache;
   
   /**
    * Each desktop gets its own UI instance, so each desktop keeps its own frame cache.
    */
   public static ComponentUI createUI(JComponent desktop)
   {
      return new CustomDesktopUI();
   }
   
   protected void installKeyboardActions()
   {
      // Runs first, so the bindings below replace any that the base UI registered for the same
      // keys.
      super.installKeyboardActions();
      
      ActionMap mapAction = desktop.getActionMap();
      mapAction.put(SELECT_NEXT_FRAME, new NextFrameAction());
      mapAction.put(SELECT_PREVIOUS_FRAME, new PreviousFrameAction());
      
      // These bindings fire while focus is anywhere inside the desktop, not only on the pane
      // itself.
      InputMap mapInput = desktop.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      // Alt+F6 moves forward. The three bindings after it all move backward.
      mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, KeyEvent.ALT_MASK), SELECT_NEXT_FRAME);
      mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, KeyEvent.SHIFT_MASK | KeyEvent.ALT_MASK), SELECT_PREVIOUS_FRAME);
      mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK), SELECT_PREVIOUS_FRAME);
      mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK), SELECT_PREVIOUS_FRAME);
   }
   
   private class NextFrameAction  extends AbstractAction
   {
	   private static final long serialVersionUID = 1L;

	   public void actionPerformed(ActionEvent ev)
      {
         selectFrame(true);
      }
   }
   
   private class PreviousFrameAction  extends AbstractAction
   {
	   private static final long serialVersionUID = 1L;

	   public void actionPerformed(ActionEvent ev)
      {
         selectFrame(false);
      }
   }

   private void selectFrame(boolean bNext)
   {
      verifyFramesCache();
      
      // There are no frames on the desktop, bail out.
      //
      if(m_lFramesCache.size() == 0)
      {
         return;
      }

      // The currently active frame in the desktop.
      //
      int iFrame = 0;
      // With no selected frame, iFrame stays 0. "Next" then lands on entry 1 and "previous" on the
      // last entry.
      JInternalFrame frmSelected = desktop.getSelectedFrame();
      
      if(frmSelected != null)
      {
         iFrame = m_lFramesCache.indexOf(frmSelected);
      }
      
      // If currently the selected frame is iconified and not the desktopIcon
      // then we can find the correspoding entry of the icon in the list and
      // based on whether the next or previous frame is requested, we can 
      // calculate the right frame from the list and move to it.
      //
      if(iFrame == -1)
      {
         // When the selected frame is not in the cache itself, its desktop icon may be. The cycle
         // then continues from the icon's position.
         iFrame = m_lFramesCache.indexOf(frmSelected.getDesktopIcon());
         
         // If the desktop icon cannot be found either, we can bail out.
         //
         if(iFrame == -1)
         {
            return;
         }
      }
      
      if(bNext)
      {
         // Wraps past the end: with 3 entries, index 2 goes to 0.
         iFrame = (iFrame + 1) % m_lFramesCache.size();
      }
      else
      {
         iFrame--;
         
         // Wraps before the start: with 3 entries, index 0 goes to 2.
         if(iFrame < 0)
         {
            iFrame = (m_lFramesCache.size() - 1);
         }
      }
      
      // Calculate the frame by including the JDesktopIcons.
      //
      JComponent cmp = (JComponent) m_lFramesCache.get(iFrame);
      JInternalFrame frm = null;

      if(cmp instanceof JInternalFrame)
      {
         frm = (JInternalFrame) cmp;
      }
      else if(cmp instanceof JInternalFrame.JDesktopIcon)
      {
         // Picking an icon selects the frame it belongs to.
         frm = ((JInternalFrame.JDesktopIcon) cmp).getInternalFrame();
      }
      else
      {
         return;
      }
      
      // Activate the new found frame.
      //
      try
      {
         // If a listener vetoes, this throws, activateFrame is skipped and the keystroke has no
         // effect.
         frm.setSelected(true);
         desktop.getDesktopManager().activateFrame(frm);
      }
      catch(PropertyVetoException pve)
      {
      }
   }   

   // A copy of all the frames in the desktop is maintained and
   // it is verified before each frame switch. This is used to keep track of
   // all the frames in the desktop. This is used to calculate
   // the frame to be activated based on the previous frame user
   // selected.
   //
   private void verifyFramesCache()
   {
      if(m_lFramesCache == null)
      {
         m_lFramesCache = new ArrayList();
      }
      
      // "bAFrameHasClosed" is a boolean used as a short hand for an
      // expensive comparison between java Frames in the memory list
      // and javaFrames in the desktop component list.
      //
      boolean bAFrameHasClosed = false;
      JInternalFrame frm = null;

      // The first closed frame found is enough to force a rebuild, so the scan stops there.
      for(int iFrame = 0; iFrame < m_lFramesCache.size(); iFrame++)
      {
         JComponent cmp = (JComponent) m_lFramesCache.get(iFrame);
         
         if(cmp instanceof JInternalFrame)
         {
            frm = (JInternalFrame) cmp;
         }
         else if(cmp instanceof JInternalFrame.JDesktopIcon)
         {
            frm = ((JInternalFrame.JDesktopIcon) cmp).getInternalFrame();
         }
         else
         {
            continue;
         }
         
         // Check if the frame is still available in the desktop->isClosed method will determine
         // if the frame is still available in the desktop.
         //
         if(frm.isClosed() == true)
         {
            bAFrameHasClosed = true;
            break;
         }
      }

      // The cache is kept while no frame has closed and the count still matches. The cycle order
      // therefore stays as captured, even after activation changes the stacking order.
      if(bAFrameHasClosed == true || desktop.getAllFrames().length != m_lFramesCache.size())
      {
         m_lFramesCache.clear();
         
         // Rebuilt from the highest layer down, keeping only frames and desktop icons.
         for(int iLevel = desktop.highestLayer(); iLevel >= desktop.lowestLayer(); iLevel--)
         {
            Component[] aComponents = desktop.getComponentsInLayer(iLevel);
            
            for(int iComponent = 0; iComponent < aComponents.length; iComponent++)
            {
               if(aComponents[iComponent] instanceof JInternalFrame ||
                  aComponents[iComponent] instanceof JInternalFrame.JDesktopIcon)
               {
                  m_lFramesCache.add(aComponents[iComponent]);
               }
            }
         }
      }
   }
}
