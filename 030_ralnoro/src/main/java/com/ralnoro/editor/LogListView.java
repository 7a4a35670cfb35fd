package com.ralnoro.editor;

import java.awt.Font;
import java.awt.Shape;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Element;
import javax.swing.text.ViewFactory;

/**
 * This class extends CodeEditorView to provide log & listing functionality.
 * The implementation fixes up the "longest line" in the view, in a lazy fashion
 * via a Timer. See calculateLongestLine and updateHorizontalScrollbar.
 */
public class LogListView extends CodeEditorView implements LongLineListener
{

   //Daemon timer thread shared by all views
   private static final Timer sSharedLongLineTimer = new Timer(true);

   //Timer used to control updates to horizontal scrollbar code
   private Timer mLongLineTimer;

   //Timer events that apply to the  mLongLineTimer
   private TimerTask  mUpdateScrollbarTask;

   public LogListView(Element elem)
   {
      super(elem);
      ((LogListDocument)getDocument()).addLongLineListener(this);
      // All views share one daemon Timer thread. Scheduled tasks run on that thread, not on the Swing
      // event thread.
      mLongLineTimer = sSharedLongLineTimer;

      mUpdateScrollbarTask = null;
   }

   /**
    * Determines if the horizontal scrollbar requires an update and if so updates it.
    * Called by a timer mechanism using SwingUtilities to handle update of the
    * scrollbar in the Swing event loop.
    */
   private synchronized void updateHorizontalScrollbar()
   {
      //Stop any pending tasks
      if(mUpdateScrollbarTask != null)
         mUpdateScrollbarTask.cancel();

      // Each call cancels the pending task and schedules a new one. A burst of added lines
      // therefore leads to a single recalculation, 400 ms after the last call.
      mUpdateScrollbarTask = new TimerTask()
      {
         public void run()
         {
            //use SwingUtilities to do this in the Event Thread
            SwingUtilities.invokeLater(
                    new Runnable()
                    {
                       public void run()
                       {
                          // The longest line is compared by start offset. Preferred width is
                          // re-requested and the view repainted only when the longest line moves
                          // to a different line.
                          Element oldLongestLine = longLine;
                          calculateLongestLine();
                          if(oldLongestLine.getStartOffset() != longLine.getStartOffset() )
                          {
                             // A null child with width true and height false signals that only the
                             // horizontal extent changed.
                             preferenceChanged(null, true, false);
                             getContainer().repaint();
                          }
                       }
                    }
            );
         }
      };

      //Set a 4 tenths of a second delay before actually doing the calculation
      mLongLineTimer.schedule(mUpdateScrollbarTask, 400);
   }

   protected Element getElement(int index)
   {
       LogListDocument doc = (LogListDocument)getDocument();
       return doc.getElement(index);
   }

   /**
    * This method overrides the corresponding method in CodeEditorView.
    * Rather than calculating the width of all lines to find the longest one this
    * method queries the document for the widest line in its cache.
    */
   protected void calculateLongestLine()
   {
		LogListDocument doc = (LogListDocument) getDocument();

		longLine = doc.getLongestLineInCache(this);

		// If the document's cache has no longest line, the first element is used so longLine is
		// not left null.
		if (longLine == null)
			longLine = doc.getElement(0);
   }


   /**
    * This method overrides the corresponding method in CodeEditorView.
    * If possible, this method checks to see if the passed in line has a cached width and
    * if so, returns that. Otherwise it calls the corresponding super class method which
    * will calculate the width.
    *
    * @param line  can be actual Element object.
    */
   protected int getLineWidth(Element line)
   {
      if( line instanceof VirtualLogElement )
      {
         VirtualLogElement element = (VirtualLogElement)line;
         int i= element.getLineWidth();
         // A negative cached width means no width is cached, so it is measured below.
         if(i >= 0)
            return i;
      }
      //we didn't have a cached value handle it the old-fashioned way
      return super.getLineWidth(line);
   }

   protected void updateMetrics()
   {
       // The font and tab size are captured before the superclass recomputes them. Font is
       // compared by reference, so any new Font object counts as a change and drops the cached
       // widths.
       Font f = baseFont;
       int cachedTabSize = tabSize;
       super.updateMetrics();
       if( baseFont != f || tabSize != cachedTabSize )
       {
          //font has changed, so line widths need to updated
          LogListDocument doc = (LogListDocument)getDocument();
          doc.removeLineWidthCaching();
       }
    }

   /**
    * This method overrides the corresponding method in CodeEditorView.  It is
    * required so that the line number gutter will grow as necessary to
    * handle the wider line numbers as the number of lines grows.
    */
    protected void updateDamage(DocumentEvent changes,
                                        Shape ashape, ViewFactory f)
   {
      // The event details are ignored. Metrics, gutter, preferred size and layout are refreshed in
      // full on every damage update.
      updateMetrics();
      //refresh the line number gutter
      ((CodeEditorPane)getContainer()).getBorderManager().insertUpdate(null);
      preferenceChanged(this, true, true);
      ((CodeEditorPane)getContainer()).getScrollPane().getRowHeader().invalidate();
      getContainer().invalidate();
      getContainer().repaint();
   }

   public void lineAdded(int lineNumber)
   {
      //a line was added so see if the cached longest line needs to be updated
      updateHorizontalScrollbar();
   }

   public void linesRemoved()
   {
      LogListDocument d = (LogListDocument)getDocument();
      // The previous longest line may have been removed. longLine points at the first element
      // until the delayed recalculation replaces it.
      longLine = d.getElement(0);  //the document will scan to find the correct longest line
      updateHorizontalScrollbar();
   }
}
