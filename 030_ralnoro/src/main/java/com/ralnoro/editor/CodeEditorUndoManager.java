package com.ralnoro.editor;

import java.text.Collator;
import java.util.Locale;

import javax.swing.event.DocumentEvent;
import javax.swing.text.Segment;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

public class CodeEditorUndoManager extends UndoManager
{
	// declarations
	protected UndoableEdit markedUndoEdit = null;
	/**
	 * Collator for the default locale is created per instance.
	 */
	protected Collator coll = Collator.getInstance(Locale.getDefault());

	private boolean m_bIgnoreUpdates;
    private Segment workingSegment;


	// constructor
	public CodeEditorUndoManager()
	{
		m_bIgnoreUpdates = false;
        workingSegment = new Segment();
    }

	// routines
	@Override
    public boolean addEdit(UndoableEdit e)
	{
		// While an undo or redo run is in progress, edits it produces are dropped so they do not
		// land on the undo stack.
		if(!IsIgnoring()) return(super.addEdit(e));
		return(false);
	}

	public boolean IsIgnoring()
	{
		return(m_bIgnoreUpdates);
	}

    public void ClearUndoStack()
	{
		discardAllEdits();
		// After clearing, the mark matches editToBeUndone, so isDocumentModified reports false
		// until a new edit is added.
		MarkUndoStack();
	}

	public void MarkUndoStack()
	{
		markedUndoEdit = editToBeUndone();
	}

    public boolean isDocumentModified()
	{
		// Modified means the top undoable edit differs from the one recorded at the last mark,
		// compared by identity.
		return(markedUndoEdit != editToBeUndone());
	}

	/**
	 * Undoes one run of edits and returns the caret offset to use, or -1 if nothing was undone.
	 */
	public int doUndo()
	{
		int resultOffset = -1;
		int changeLength;
		char UndoChar = ' ';
		boolean previousDeleted;
		boolean previousAddition;
		CodeEditorDocumentEvent justUndone;
		CodeEditorDocumentEvent nextUndone;
		boolean firstTimeThroughLoop = true;

		// ignore new edits while undoing
		m_bIgnoreUpdates = true;

		while(canUndo())
		{
			// get the just undone event
			justUndone = (CodeEditorDocumentEvent) editToBeUndone();
			changeLength = justUndone.getLength();
			previousDeleted = (justUndone.getType() == DocumentEvent.EventType.REMOVE);
			previousAddition = (justUndone.getType() == DocumentEvent.EventType.INSERT);

			// if the just undone was an insertion, we need to get the characters it is going
			// to remove before undoing it, because once it is undone they are gone
			if(previousAddition)
			{
				try
				{
					justUndone.getDocument().getText(justUndone.getOffset(), justUndone.getLength(), workingSegment);
					UndoChar = workingSegment.setIndex(workingSegment.getBeginIndex());
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}

			// do the undo
			undo();

			// in most cases, the offset will be the offset of the delete or insert
			resultOffset = justUndone.getOffset();

			// if the undo was a delete range call, we wish to track the end of the range
			if(previousDeleted) resultOffset += justUndone.getLength();

			// if the document was just returned to it's unmodified state, don't do anything further
			if(!isDocumentModified()) break;

			// if a deletion was undone, the restored text can now be read
			if(previousDeleted)
			{
				try
				{
					justUndone.getDocument().getText(justUndone.getOffset(), justUndone.getLength(), workingSegment);
					UndoChar = workingSegment.setIndex(workingSegment.getBeginIndex());
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}

			// now check the next node in the undo
			nextUndone = (CodeEditorDocumentEvent) editToBeUndone();
			if(nextUndone == null) break;

			// if matching mass replace code
			if(justUndone.getMassReplaceCode() > 0L && justUndone.getMassReplaceCode() == nextUndone.getMassReplaceCode())
			{
				continue;
			}
			// if single and non-matching, exit the loop
			else if(justUndone.getMassReplaceCode() != nextUndone.getMassReplaceCode() ||
					changeLength > 1 ||
					!((previousDeleted && justUndone.getOffset() + 1 == nextUndone.getOffset()) ||
					  (previousAddition && justUndone.getOffset() - 1 == nextUndone.getOffset())))
			{
				break;
			}
			else if (isStoppableCharacter(UndoChar) && !firstTimeThroughLoop)
			{
				redo();
				break;
			}
			firstTimeThroughLoop = false;

			// same single offset and length, check the change type of the next node
			if(justUndone.getType() != nextUndone.getType()) break;
		}

		// set mode back
		m_bIgnoreUpdates = false;
		return(resultOffset);
	}

	/**
	 * Redoes one run of edits and returns the caret offset, or -1 if nothing was redone.
	 */
	public int doRedo()
	{
		int resultOffset = -1;
		int changeLength;
		char RedoChar = ' ';
		boolean previousDeleted;
		boolean previousAddition;
		CodeEditorDocumentEvent justRedone;
		CodeEditorDocumentEvent nextRedone;

		// ignore new edits while redoing
		m_bIgnoreUpdates = true;

		while(canRedo())
		{
			// get the just redone event
			justRedone = (CodeEditorDocumentEvent) editToBeRedone();
			changeLength = justRedone.getLength();
			previousDeleted = (justRedone.getType() == DocumentEvent.EventType.REMOVE);
			previousAddition = (justRedone.getType() == DocumentEvent.EventType.INSERT);

			// if we are about to remove text, we need to grab the text
			// that would be deleted
			if(previousDeleted)
			{
				try
				{
					justRedone.getDocument().getText(justRedone.getOffset(), justRedone.getLength(), workingSegment);
					RedoChar = workingSegment.setIndex(workingSegment.getBeginIndex());
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}

			// do the redo
			redo();

			// in most cases, the offset will be the offset of the delete or insert
			resultOffset = justRedone.getOffset();

			// if the redo was an insertion, we wish to track the end of the range
			if(previousAddition) resultOffset += justRedone.getLength();

			// if the document was just returned to it's unmodified state, don't do anything further
			if(!isDocumentModified()) break;

			// now check the next node in the redo
			nextRedone = (CodeEditorDocumentEvent) editToBeRedone();
			if(nextRedone == null) break;

			// if the just redone was an insertion
			if(previousAddition)
			{
				try
				{
					justRedone.getDocument().getText(justRedone.getOffset(), justRedone.getLength(), workingSegment);
					RedoChar = workingSegment.setIndex(workingSegment.getBeginIndex());
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}

			// if matching mass replace code
			if(justRedone.getMassReplaceCode() > 0L && justRedone.getMassReplaceCode() == nextRedone.getMassReplaceCode())
			{
				continue;
			}
			// or a single
			else if(justRedone.getMassReplaceCode() == nextRedone.getMassReplaceCode() && 
					changeLength <= 1 &&
					Math.abs(justRedone.getOffset() - nextRedone.getOffset()) <= 1 &&
					!isStoppableCharacter(RedoChar) && 
					justRedone.getType() == nextRedone.getType())
			{
				continue;
			}
			break;
		}

		// set mode back
		m_bIgnoreUpdates = false;
		return(resultOffset);
	}

	protected boolean isStoppableCharacter(char c)
	{
		if(c == ' ' || c == '\t' || c == '\n') return(true);
		return(false);
	}
}
