/*
 * Declares what a code editor document offers: conversion between character offsets, line numbers
 * and CodeEditorTextPosition values, text reads, per-line and per-token syntax data, syntax
 * coloring updates and a lock pair. Line-oriented queries come in several forms: start, end,
 * length, and previous or next line offsets.
 */
package com.ralnoro.editor;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Segment;

public interface ICodeDocument {

	public abstract CodeEditorDefaults getDefaults();

	public abstract TokenMapInterface getTokenMap();

	public abstract int getLength();

	public abstract int getPrevLineEndOffset(int lineNumber);

	public abstract int getPrevLineStartOffset(int lineNumber);

	public abstract boolean isEmpty();

	/**
	 * Returns the line number containing the given offset.
	 */
	public abstract int getLineNumberFromOffset(int offset);

	public abstract int getCurrentLineStartOffset(int offset);

	/**
	 * @return Whether document coloring is enabled
	 */
	public abstract boolean IsDocumentColoringEnabled();

	public abstract boolean lineTokenInfoExists(int lineNumber);

	/**
	 * The lock request returns a boolean, so callers must handle a refusal rather than assume the
	 * lock was granted before calling ReleaseLock.
	 */
	public abstract boolean RequestLock();

	public abstract void ReleaseLock();

	public abstract boolean onSameLine(int offset1, int offset2);

	/**
	 * The caller supplies the LineOffsets object that receives the line's start and end, so one
	 * instance can be reused across many lines.
	 */
	public abstract boolean getLineOffsets(int lineNumber, LineOffsets ret);

	public abstract int getNextLineStartOffsetFromLine(int lineNumber);

	/**
	 * This overload fills a caller-supplied Segment, while the String-returning getText builds a
	 * new string; both throw BadLocationException for a bad range.
	 */
	public abstract void getText(int offset, int length, Segment txt) throws BadLocationException;

	public abstract int getLineLength(int lineNumber);

	public abstract int getLineCount();

	public int getOffset(CodeEditorTextPosition pos);

	public void getDocumentEnd(CodeEditorTextPosition pos);

	public abstract LineTokenInfo getLineTokenInfo(int lineNumber, boolean isLineCountKnown);

	public LineTokenInfo getLineTokenInfoForLine(int lineNumber, boolean isLineCountKnown);

	public boolean goToNextChar(CodeEditorTextPosition ctp);

	public boolean goToPreviousChar(CodeEditorTextPosition ctp);

	public CodeEditorTextPosition getPositionFromOffset(int offset);

	/**
	 * Given a line number, returns the offset in the document of its beginning.
	 */
	public abstract int getStartOffsetForLine(int lineNumber);

	/**
	 * Given an offset in the document, returns the line number
	 */
	public abstract int getLineForOffset(int offset);

	public int getNextLineStartOffset(int caretPosition);

	public abstract String getText(int offset, int length) throws BadLocationException;

	public abstract TokenInfo getTokenInfo(int tokenStart);

	public abstract void syntaxColorUpdate(int newCaretPosition, int preCaretPosition);

	public abstract Element getDefaultRootElement();

	public CodeLanguage getLanguage();

}
