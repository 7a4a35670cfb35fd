/*
 * A numeric spinner panel. A right-aligned text field holds the value, and two repeating arrow
 * buttons step it up or down by a fixed delta within min and max. A button press reads the field's
 * current text rather than m_nCurrVal, steps and clamps that number, then calls setValue. setValue
 * updates the stored value, rewrites the field and notifies the single listener. Losing focus runs
 * checkBounds, which clamps typed text or replaces unparsable text with the initial value.
 */
package com.ralnoro.editor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class CSpinButton extends JPanel
   implements ActionListener, FocusListener
{
   public interface ValueChangedListener
   {
      /**
       * Called by setValue with the previous stored value and the value just set.
       */
      public void valueChanged(int oldVal, int newVal);
   }

   ////////////////////////////////////////////////////////////////////////////
   // Member Data
   ////////////////////////////////////////////////////////////////////////////
   protected ValueChangedListener mListener = null;
   protected JTextField m_data;
   protected CArrowRepeatButton m_inc;
   protected CArrowRepeatButton m_dec;
   /**
    * m_nPeriod goes to both arrow buttons; m_nInitial is the fallback when the field's text cannot
    * be parsed.
    */
   protected int m_nMin, m_nMax, m_nInitial, m_nDelta, m_nPeriod;
   protected int m_nCurrVal;

   ////////////////////////////////////////////////////////////////////////////
   // Constructor
   ////////////////////////////////////////////////////////////////////////////
   public CSpinButton(int nMin, int nMax, int nInitial, int nDelta, int nPeriod)
   {
      m_inc = new CArrowRepeatButton(SwingConstants.NORTH, nPeriod);
      m_dec = new CArrowRepeatButton(SwingConstants.SOUTH, nPeriod);
      m_data = new JTextField("" + nInitial);
      m_data.setHorizontalAlignment(SwingConstants.RIGHT);
      m_data.addFocusListener(this);

      m_dec.addActionListener(this);
      m_inc.addActionListener(this);

      m_nMin = nMin;
      m_nMax = nMax;
      m_nDelta = nDelta;
      m_nInitial = nInitial;
      m_nCurrVal = nInitial;
      m_nPeriod = nPeriod;

      // Lay out UI
      setLayout(new GridBagLayout());
      // The field spans both rows and takes all extra width; the arrows stack in column 1,
      // splitting vertical space 0.5 each, with 10 pixels of extra width.
      add(m_data, new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0,
         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
         new Insets(0, 0, 0, 0), 0, 0));
      add(m_inc,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.5,
         GridBagConstraints.SOUTHEAST, GridBagConstraints.BOTH,
         new Insets(0, 0, 0, 0), 10, 0));
      add(m_dec,  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.5,
         GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH,
         new Insets(0, 0, 0, 0), 10, 0));
   }

   /**
    * Applies no bounds check, and notifies the listener even when the new value equals the old
    * one.
    */
   public synchronized void setValue(int newVal)
   {
      int oldVal = m_nCurrVal;
      m_nCurrVal = newVal;
      m_data.setText("" + m_nCurrVal);

      if (mListener != null)
         mListener.valueChanged(oldVal, m_nCurrVal);
   }

   public synchronized int getValue() { return m_nCurrVal; }

   //////////////////////////////////////////////////////////////////////////////////
   // ActionListener Implementation
   //////////////////////////////////////////////////////////////////////////////////
   public synchronized void actionPerformed(ActionEvent ev)
   {
      // Any source other than the up arrow is treated as a decrement.
      boolean bIncrement = ev.getSource() == m_inc;
      int currValue, origValue;
      try
      {
         // Unparsable text makes the click do nothing until focus loss resets it.
         currValue = Integer.parseInt(m_data.getText());
         origValue = currValue;
      }
      catch (NumberFormatException ex ) { return; }

      // A step that would overshoot is skipped, not shortened: with max 10, delta 3 and value 9,
      // increment leaves 9.
      if (bIncrement && currValue + m_nDelta <= m_nMax)
         currValue += m_nDelta;
      else if (!bIncrement && currValue - m_nDelta >= m_nMin)
         currValue -= m_nDelta;

      // Clamping still pulls an out-of-range typed value back in: text 15 with max 10 gives 10
      // even though the step was skipped.
      currValue = Math.max(Math.min(m_nMax, currValue), m_nMin);
      if( origValue != currValue )
      {
         setValue(currValue);
      }
   }

   public JTextField getDataEntryField() { return m_data; }

   ////////////////////////////////////////////////////////////////////////////
   // Enabled state
   ////////////////////////////////////////////////////////////////////////////
   public void setEnabled(boolean bEnable)
   {
      m_data.setEnabled(bEnable);
      m_inc.setEnabled(bEnable);
      m_dec.setEnabled(bEnable);
   }

   public boolean isEnabled() { return m_data.isEnabled(); }

   //////////////////////////////////////////////////////////////////////////////////
   // Focus Listener
   //////////////////////////////////////////////////////////////////////////////////
   public void focusGained(FocusEvent e) { }

   public void focusLost(FocusEvent e) { checkBounds();  }

   /**
    * Always calls setValue, so the listener fires even when nothing changed; for example, "abc"
    * becomes the initial value, clamped to min and max.
    */
   public void checkBounds()
   {
      int nEditValue;
      try
      {
         nEditValue = Integer.parseInt(m_data.getText());
      }
      catch (NumberFormatException ex) { nEditValue = m_nInitial; }

      int nLegalValue = Math.min(m_nMax, Math.max(m_nMin, nEditValue));
      setValue(nLegalValue);
   }


   public void addValueChangedListener(ValueChangedListener listener)
   {
      // Replaces any earlier listener, because only one is held.
      mListener = listener;
   }}
