package com.ralnoro.editor.language;

import com.ralnoro.editor.AttributeMap;
import com.ralnoro.editor.ICodeDocument;
import com.ralnoro.editor.LineTokenInfo;

import java.awt.Color;
import java.io.StreamTokenizer;

import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

///////////////////////////////
//
// The default language parser
//
///////////////////////////////
public class DefaultLanguageParser implements ILanguageParser {
	
	// Shared attribute map across all elements
	protected AttributeMap m_AttrMap = null;
	
	// The code document that we're using
	protected ICodeDocument m_Doc;
	
	///////////////
	// Constructor
	///////////////
	public DefaultLanguageParser(ICodeDocument doc) {
		m_Doc = doc;
	}

	////////////////////////
	// cleanup 
	////////////////////////
	@Override
	public void cleanup() {
		//
		// Releases any resources held by the parser.
		// The default parser holds none.
		//
	}

	/////////////////////////////////////
	// EnableDocumentColoring
	//
	// Enable or disable the document colorization state (no-op here)
	//
	// Implements ILanguageParser::EnableDocumentColoring
	/////////////////////////////////////
	@Override
	public void EnableDocumentColoring(boolean bEnable) {
	}
	
	//////////////////////////////////////
	// IsDocumentColoringEnabled
	//
	// Return the state of the document coloring
	//
	// Implements ILanguageParser::IsDocumentColoringEnabled
	/////////////////////////////////////////////
	@Override
	public boolean IsDocumentColoringEnabled() {
		return true;
	}
	
	//
	// Default color routine
	// goes through each token and picks a color for it
	// 
	@Override
	public void color() {
		// Colors to choose from
		Color c[] = {
				Color.red, Color.green, Color.blue
			};
		
		// set the current index of our color array	
		int colorIndex = -1;
			
		SpecialStringReader sr = null;
		int tokType = -4;
		
		try { 
			// If the text cannot be read, sr stays null and the tokenizer below is built on a null
			// reader.
			sr = new SpecialStringReader(m_Doc.getText(0, m_Doc.getLength())); 
		} catch (Exception ex) { ex.printStackTrace(); }
		
		StreamTokenizer tokenizer = new StreamTokenizer(sr);
		
		// Turn on C++ style comments.
		tokenizer.slashSlashComments(true);

		// Starting tokType at -4 keeps it away from TT_EOF so the loop runs at least once.
		while(tokType != StreamTokenizer.TT_EOF) {
			// Get current offset
			int tokOffset = sr.getCurrentOffset();
				
			// get the next token
			try { tokType = tokenizer.nextToken(); } catch (Exception ex) { ex.printStackTrace(); }
		
			// Calculate the length
			int tokLength = sr.getCurrentOffset() - tokOffset;
		
			// Pick the color from the token length
			colorIndex = (tokLength % 3);
			
			// The attribute set is built but never stored in the document, so this pass leaves the
			// text as it is.
			SimpleAttributeSet attributes = new SimpleAttributeSet();
			
			// Add the color for this token
			StyleConstants.setForeground(attributes, c[colorIndex]);
		}
	}
	
	///////////////////
	// Color
	///////////////////
	@Override
	public void color(int nStartOffset, int nLength) {
		// The default parser always recolors the whole document, whatever range is given.
		color();
	}

	///////////////////
	// InteractiveInsert
	///////////////////
	@Override
	public void interactiveInsert(int nStartOffset, int nLength) {
		// Inserts trigger a full recolor, just like color(int, int).
		color();
	}
	
	////////////////////
	// InteractiveDelete
	////////////////////
	@Override
	public void interactiveDelete(int nStartOffset, int nLength) {
		// Deletes trigger a full recolor too.
		color();
	}
	
	///////////////////
	// isCommentType
	///////////////////
	@Override
	public boolean isCommentType(Element e) {
		return false;
	}
	
	///////////////////
	// isCommentType
	///////////////////
	@Override
	public boolean isCommentType(int offset) {
		return false;
	}
	
	///////////////////
	// isCharacterLiteralType
	///////////////////
	@Override
	public boolean isCharacterLiteralType(Element e) {
		return false;
	}

	///////////////////
	// isCharacterLiteralType
	///////////////////
	@Override
	public boolean isCharacterLiteralType(int offset) {
		return false;
	}
	
	
	///////////////////
	// isCodeType
	///////////////////
	@Override
	public boolean isCodeType(Element e) {
		// Without a language, every offset and element counts as code and nothing counts as a
		// comment, literal or reserved word.
		return true;
	}
	
	///////////////////
	// isCodeType
	///////////////////
	@Override
	public boolean isCodeType(int offset) {
		return true;
	}
	
	///////////////////
	// isReservedWordType
	///////////////////
	@Override
	public boolean isReservedWordType(Element e) {
		return false;
	}
	
	///////////////////
	// isReservedWordType
	///////////////////
	@Override
	public boolean isReservedWordType(int offset) {
		return false;
	}
	
	///////////////////
	// isLineCommentType
	///////////////////
	@Override
	public boolean isLineCommentType(Element e) {
		return false;
	}

	///////////////////
	// isLineCommentType
	///////////////////
	@Override
	public boolean isLineCommentType(int offset) {
		return false;
	}
	
	

	///////////////////
	// intersectsComment
	///////////////////
	@Override
	public boolean intersectsComment(int nStartOffset, int nLength) {
		return false;
	}

	///////////////////
	// intersectsCharacterLiteral
	///////////////////
	@Override
	public boolean intersectsCharacterLiteral(int nStartOffset, int nLength) {
		return false;
	}
	
	///////////////////
	// intersectsCode
	///////////////////
	@Override
	public boolean intersectsCode(int nStartOffset, int nLength) {
		// This returns false even though isCodeType says every offset is code.
		return false;
	}

	///////////////////
	// updateKeywords
	///////////////////
	@Override
	public void updateKeywords() {
	}
	
	//////////////////////////////
	// createLineTokenInfoObject
	//////////////////////////////
	@Override
	public LineTokenInfo createLineTokenInfoObject(Element elem) {
		// The type -1 marks a line that has no token type of its own.
		return new LineTokenInfo(elem, (short) -1);
	}
	
	
	/////////////////////////
	// getElementAttributeMap 
	/////////////////////////
	@Override
	public AttributeMap getElementAttributeMap() {
		// Returns null until setElementAttributeMap has been called.
		return m_AttrMap;

	}

	/////////////////////////
	// setElementAttributeMap 
	/////////////////////////
	@Override
	public void setElementAttributeMap(AttributeMap map) {
		m_AttrMap = map;
	}
	
	/////////////////////////////
	// updateElementAttributeMap 
	/////////////////////////////
	@Override
	public void updateElementAttributeMap() {
	
	}
	
	///////////////////////////
	// updateFoldInfo
	///////////////////////////
	@Override
	public void updateFoldInfo(ViewFoldInfo foldInfo, int startOffset, int endOffset) {
		// The default has no folding extensions, so this is a no-op
	}
}
