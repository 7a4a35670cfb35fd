/*
 * Supplies display attributes for a log or list document without lexing: color() and
 * interactiveDelete do nothing, so the attribute map alone decides how each line kind is drawn.
 * That map is fetched from a CodeEditorAttributeManager by the document's language ID, or built
 * and stored there the first time, and holds colours for the LogElements and ListElements codes
 * plus one font. EnableDocumentColoring swaps between that coloured map and an all-black one, and
 * the document's own log-list coloring switch can stop the stored map from being refreshed.
 */
package com.ralnoro.editor.language;

import com.ralnoro.editor.AttributeMap;
import com.ralnoro.editor.CodeEditorAttributeManager;
import com.ralnoro.editor.CodeEditorDocument;
import com.ralnoro.editor.CodeEditorSchemeManager;
import com.ralnoro.editor.LineTokenInfo;
import com.ralnoro.editor.LogListDocument;
import com.ralnoro.editor.SasColor;

import java.awt.Font;

import javax.swing.text.Element;

public class LogListLanguageParser extends DefaultLanguageParser {
    
	/**
	 * Holds what the last EnableDocumentColoring call chose; the constructor starts it at true.
	 */
	private boolean mColoringEnabled;
	CodeEditorAttributeManager  attrManager;

	public LogListLanguageParser(CodeEditorDocument doc) {
		super(doc);
		// The manager must exist before updateElementAttributeMap runs below, because that method
		// reads maps from it.
		attrManager = new CodeEditorAttributeManager(doc.getDefaults());
		updateElementAttributeMap();
		mColoringEnabled = true;
	}
	
	public void cleanup(){
		super.cleanup();
	}
    
	/*
	 * Create the color map for this Language
	 */
	protected AttributeMap getColorAttributeMap(){
		final int nElements = 6;
		AttributeMap attrMap = new AttributeMap(nElements);
		
		// Create mapping of Element -> (foregound, background, bold, italic)
		attrMap.addElementAttributes(LogElements.DISP_LLNOTE,
                                       SasColor.blue,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLWARN,
                                       SasColor.darkGreen,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLERROR,
                                       SasColor.red,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLSOURCE,
                                       SasColor.black,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLMEMO,
                                       SasColor.black,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLTITLE,
                                       SasColor.blue,SasColor.white,false,false);


        attrMap.addElementAttributes(ListElements.DISP_LLDATA,
                SasColor.black,SasColor.white,false,false);
        attrMap.addElementAttributes(ListElements.DISP_LLHEADER,
                SasColor.blue,SasColor.white,false,false);
        attrMap.addElementAttributes(ListElements.DISP_LLBYLINE,
                SasColor.black,SasColor.white,false,false);
        attrMap.addElementAttributes(ListElements.DISP_LLFOOTNOTE,
                SasColor.teal,SasColor.white,false,false);


		// Both colour maps use the same font lookup; when the manager returns none, the predefined
		// scheme font is used instead.
		Font f = attrManager.getFont(5);
        if(f == null){
        	f = CodeEditorSchemeManager.PREDEFINED_FONT;
        }
        attrMap.addFontAttributes(f);
        
		return attrMap;
	}
	
	public void updateElementAttributeMap() {
		int langID =  m_Doc.getLanguage().getID();
		// The cast requires the document to be a LogListDocument; when its log-list coloring is
		// off, the current m_AttrMap is kept unchanged.
		if (!((LogListDocument)m_Doc).isLogListColoringEnabled())
		{
			return;
		}
		m_AttrMap = attrManager.getAttributeMap(langID);
        // A null lookup means no map is stored for this language yet, so the default coloured map
        // is built and registered with overwrite set to true, and later calls find it.
        if(m_AttrMap == null){
        	//Create attribute map for the first time
        	m_AttrMap = getColorAttributeMap();
        	//,true indicates that current library values are to be overwritten by this library.
        	attrManager.setAttributeMap(m_AttrMap, langID, true);
        }
	}
	

    // override existing functionality if no coloring is required
    public void color() {}
   	/**
   	 * Empty override, so none of the inherited handling for a deletion runs for this parser.
   	 */
   	public void interactiveDelete(int nStartOffset, int nLength){}

   	public LineTokenInfo createLineTokenInfoObject(Element elem) {
        return new SasLineTokenInfo(elem);
    }

	public boolean IsDocumentColoringEnabled()
    {
    	return mColoringEnabled;
    }

	public void EnableDocumentColoring(boolean bEnable)
    {
	     // Repeating the current setting returns at once, so no map is rebuilt or reinstalled.
	     if(bEnable == mColoringEnabled)
	       return;
	 
	     mColoringEnabled = bEnable;

	     if( bEnable == false)
	    	 setElementAttributeMap(getNoColorAttributeMap());
	     else {
		     // Re-enabling refreshes m_AttrMap before installing it; if the document's coloring is
		     // off, the refresh is skipped and the previous map is installed again.
		     updateElementAttributeMap();
		     setElementAttributeMap(m_AttrMap);
	     }
    }
    
    /**
     * Every line kind maps to black on white, neither bold nor italic. This gives plain text while
     * keeping the same keys and font as the coloured map.
     */
    protected AttributeMap getNoColorAttributeMap() {
		final int nElements = 6;
		AttributeMap attrMap = new AttributeMap(nElements);
		
		// Create mapping of Element -> (foregound, background, bold, italic)
		attrMap.addElementAttributes(LogElements.DISP_LLNOTE,
				SasColor.black,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLWARN,
				SasColor.black,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLERROR,
				SasColor.black,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLSOURCE,
				SasColor.black,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLMEMO,
				SasColor.black,SasColor.white,false,false);
		attrMap.addElementAttributes(LogElements.DISP_LLTITLE,
				SasColor.black,SasColor.white,false,false);


		attrMap.addElementAttributes(ListElements.DISP_LLDATA,
                SasColor.black,SasColor.white,false,false);
        attrMap.addElementAttributes(ListElements.DISP_LLHEADER,
                SasColor.black,SasColor.white,false,false);
        attrMap.addElementAttributes(ListElements.DISP_LLBYLINE,
                SasColor.black,SasColor.white,false,false);
        attrMap.addElementAttributes(ListElements.DISP_LLFOOTNOTE,
                SasColor.black,SasColor.white,false,false);

		Font f = attrManager.getFont(5);
        if(f == null){
        	f = CodeEditorSchemeManager.PREDEFINED_FONT;
        }
        attrMap.addFontAttributes(f);
        
		return attrMap;
    }
}
