package com.klg.jclass.page;

import com.klg.jclass.page.render.MacroRender;
import com.klg.jclass.page.render.TableMarker;
import com.klg.jclass.util.JCListenerList;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;

/**
 * Command class for flowing content to the document. Provides formatting and style
 * control for text, images, and tables. Manages automatic page and frame creation
 * and lifecycle events.
 */
public class JCFlow {

    // working variables
    protected JCDocument document;
    /**
     * The page being filled. It is null only until the constructor's first startPage, which is why
     * endPage returns early on that first call.
     */
    protected JCPage currentPage;
    /**
     * The frame receiving content, taken from flowFrameList by startFrame. It becomes null when
     * the page has no flow frames left, and a new page is then started before flowing goes on.
     */
    protected JCFrame currentFrame;
    /**
     * Added to only by updatePageNumbers. Each new page is named currentPageNumber+1, so the name
     * is fixed before that page's own count is applied.
     */
    protected int currentPageNumber;
    protected int currentSectionNumber;
    protected JCTextStyle currentTextStyle;
    protected JCDrawStyle currentDrawStyle;
    /**
     * Flow frames of the current page, used in list order. nextFrameIndex is the cursor into it,
     * and the page is used up when the index equals the list size.
     */
    protected List flowFrameList;
    protected int nextFrameIndex;
    /**
     * A float list owned by the flow. It is swapped into the frame's flow info only while a table
     * is printed.
     */
    protected Vector floatList = new Vector();
    /**
     * Document and section page counters. The two totals stay -1 while unknown; newSection sets
     * the section total briefly, and endFlow fixes both totals.
     */
    protected int documentPageCount = 0;
    protected int sectionPageCount = 0;
    protected int documentTotalPages = -1;
    protected int sectionTotalPages = -1;

    /**
     * Null until a listener is added. JCListenerList.add and remove return the list to keep, so
     * the result must always be stored back.
     */
    protected JCListenerList flowListeners = null;
    protected int flowStatus;
    protected boolean sectionComplete = false;
    /**
     * Pages counted by deferCountingNewPage but not yet added to the counters. endPage or
     * updatePageNumbers adds them and resets this to zero.
     */
    protected int deferredPageCount = 0;


    // flow overall status

    public static final int FLOW_INIT = 0;
    public static final int FLOW_ACTIVE = 1;
    public static final int FLOW_COMPLETE = 2;


    public JCFlow(JCDocument _document) {
        this(_document,null,null);
    }

    public JCFlow(JCDocument _document, JCFlowListener _listener) {
        this(_document,_listener,null);
    }

    public JCFlow(JCDocument _document, List _templateList) {
        this(_document,null,_templateList);
    }

    /**
     * Any given template list replaces the document's templates first, so the default template is
     * built only when the resulting list is empty. Styles are set before the first page because
     * startFrame copies currentTextStyle into each new frame's flow info.
     */
    public JCFlow(JCDocument _document, JCFlowListener _listener, List _templateList) {
        currentPageNumber = 0;
        currentSectionNumber = 1;
        documentPageCount = 0;
        documentTotalPages = -1;
        sectionPageCount = 0;
        sectionTotalPages = -1;
        document = _document;
        flowStatus = FLOW_INIT;
        if (_templateList != null)
            _document.setTemplates(_templateList);
        if (document.getTemplates().size() == 0)
            createDefaultTemplate(document);
        // The first page is built from this template. endPage does nothing yet because currentPage
        // is still null.
        JCPage page = document.findFirstTemplate();
        currentTextStyle = JCTextStyle.stringToStyle("default text");
        currentDrawStyle = JCDrawStyle.stringToStyle("default line");
        if (_listener != null) {
            flowListeners = JCListenerList.add(flowListeners,_listener);
        }
        document.setFlow(this);
        startPage(page);
        // startFrame fails when the page has no flow frames. Further pages are then made from the
        // current page's flow page template until one supplies a frame.
        while(!startFrame())
            startPage();
        flowStatus = FLOW_ACTIVE;
    }


    // info

    public boolean isFlowComplete() {
        return (flowStatus == FLOW_COMPLETE);
    }

    public boolean isFlowActive() {
        return (flowStatus == FLOW_ACTIVE);
    }

    public boolean isSectionComplete() {
        return sectionComplete;
    }

    public int getSectionTotalPages() {
        return sectionTotalPages;
    }

    public int getSectionPageNumber() {
        return sectionPageCount;
    }

    public int getDocumentTotalPages() {
        return documentTotalPages;
    }

    public int getCurrentPageNumber() {
        return currentPageNumber;
    }

    /**
     * Also re-stamps the current page and recomputes its layout status, so the page reflects the
     * new number. The next page started will be named _value+1.
     */
    public void setCurrentPageNumber(int _value) {
        currentPageNumber = _value;
        if (currentPage != null) {
            currentPage.setPageNumber(_value);
            currentPage.updateLayoutStatus(this,currentPage);
        }
    }

    public int getCurrentSectionNumber() {
        return currentSectionNumber;
    }

    /**
     * Only the page being filled is refreshed. Pages already laid out keep the status they were
     * given.
     */
    public void setCurrentSectionNumber(int _number) {
        currentSectionNumber = _number;
        if (currentPage != null) {
            currentPage.updateLayoutStatus(this,currentPage);
        }
    }

    public JCPage getCurrentPage() {
        return currentPage;
    }

    public JCFrame getCurrentFrame() {
        return currentFrame;
    }

    public JCTextStyle getCurrentTextStyle() {
        return currentTextStyle;
    }

    public void setCurrentTextStyle(JCTextStyle _textStyle) {
        currentTextStyle = _textStyle;
    }

    public JCDrawStyle getCurrentDrawStyle() {
        return currentDrawStyle;
    }

    public void setCurrentDrawStyle(JCDrawStyle _drawStyle) {
        currentDrawStyle = _drawStyle;
    }

    public List getTemplates() {
    	return document.getTemplates();
    }


    // content

    public void print(String _string) {
        // A full frame throws EndOfFrameException. The pending line and floats it carries move on
        // to the next flow frame, which may be on a new page.
        try {
            currentFrame.print(currentTextStyle, _string);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void print(TextMacro _macro) {
        // The macro is evaluated against the current page before it is measured. If it overflows,
        // it is evaluated again after nextFlowFrame, against the page it actually landed on.
        _macro.evaluate(this, currentPage);
        Graphics2D g = (Graphics2D)document.getPrinterGraphics();
        MacroRender macro = new MacroRender(g,_macro,currentTextStyle);
        try {
	        currentFrame.print(currentTextStyle,macro);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
            macro.evaluateMacro(this,currentPage);
        }
    }

    public void print(JCPageTable _ptable) {
        JCFlowInfo info = currentFrame.getFlowInfo();
        // A partly filled text line is broken first, so the table starts on a line of its own.
        if (info.currentLine.size()!=0)
            currentFrame.doLineBreak(info.currentTextStyle,false);
        TableMarker markerTable = new TableMarker(_ptable,currentTextStyle);
        currentFrame.getRenderList().add(markerTable);
        int endRow = _ptable.getRowCount();
        int endColumn = _ptable.getColumnCount();
        int startRow = 0;
        int startColumn = 0;
        // The frame's float list is swapped for the flow's own list while the table prints, and
        // restored afterwards.
        Vector saveFloatList = info.floatList;
        info.floatList = floatList;
        this.print(_ptable,startRow,startColumn,endRow,endColumn);
        // Info is fetched again because printing the table may have moved to a different frame,
        // and that frame's float list is the one restored.
        info = currentFrame.getFlowInfo();
        info.floatList = saveFloatList;
    }

    protected void print(JCPageTable _ptable,
                         int _startRow,int _startColumn,
                         int _endRow, int _endColumn) {
        print(_ptable,_startRow,_startColumn,_endRow,_endColumn,false);
    }

    /**
     * Prints the block of rows and columns from _r,_c up to the end bounds, resuming in later
     * frames after each overflow. When _endRow is 0, only the column test limits the loop.
     */
    protected void print(JCPageTable _ptable,
                         int _r,int _c, int _endRow, int _endColumn,
                         boolean inTable) {
        boolean done = false;
        while((!done) && (_r < _endRow || _endRow == 0) && (_c < _endColumn)) {
            try {
                // In overflow mode 4, a new column is begun before each later column band that
                // starts at row 0. This does not happen on a continuation, where inTable is true.
                if (_ptable.getOverflowMode()==4)
                    if (!inTable && _c > 0 && _r==0) {
                        newColumn();
                    }
                currentFrame.print(_ptable,_r,_c,_endRow-1,_endColumn-1);
                done = true;
            }
            catch(EndOfFrameException ex) {
                JCPageTable tab = ex.getTable();
                nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
                inTable = true;
                // An overflow inside this table resumes at the row and column the exception
                // reports. An overflow reporting a different table ends this loop by moving both
                // indices to their end bounds.
                if (_ptable == tab) {
                    _r = ex.getTableStartRow();
                    _c = ex.getTableStartColumn();
                    int s = ex.getTableEndColumn();
                    // When the exception reports a last column s inside the range, the band up to
                    // s is printed to the end recursively, then printing resumes at row 0 of
                    // column s+1. Example: 10 rows, 6 columns, resume at row 4 and column 0, s=2:
                    // the recursive call prints rows 4 to 9 of columns 0 to 2, then the loop
                    // carries on with _r=0 and _c=3.
                    if (_r < _endRow && s != -1 && s < _endColumn) {
                        print(_ptable,_r,_c,_endRow,s+1,true);
                        inTable = false;
                        _r = 0;
                        _c = s+1;
                    }
                }
                else {
                    _r = _endRow;
                    _c = _endColumn;
                }
            }
        }
    }

    public void tab() {
        currentFrame.tab(currentTextStyle);
    }

    public void floatImage(Image _image) {
		currentFrame.floatImage(_image);
    }

    public void floatImage(Image _image, int _align) {
		currentFrame.floatImage(_image,_align);
    }

    public void floatImage(Image _image, JCUnit.Dimension _size) {
		currentFrame.floatImage(_image,_size);
    }

    public void floatImage(Image _image, int _align,
    						JCUnit.Dimension _size) {
		currentFrame.floatImage(_image,_align,_size);
    }

    public void floatIcon(Icon _icon) {
		currentFrame.floatIcon(_icon);
    }

    public void floatIcon(Icon _icon, int _align) {
		currentFrame.floatIcon(_icon,_align);
    }

    public void floatIcon(Icon _icon, JCUnit.Dimension _size) {
		currentFrame.floatIcon(_icon,_size);
    }

    public void floatIcon(Icon _icon, int _align,
    						JCUnit.Dimension _size) {
		currentFrame.floatIcon(_icon,_align,_size);
    }

    public void floatComponent(Component _component) {
		currentFrame.floatComponent(_component);
    }

    public void floatComponent(Component _component, int _align) {
		currentFrame.floatComponent(_component,_align);
    }

    public void floatComponent(Component _component, JCUnit.Dimension _size) {
		currentFrame.floatComponent(_component,_size);
    }

    public void floatComponent(Component _component, int _align,
    						JCUnit.Dimension _size) {
		currentFrame.floatComponent(_component,_align,_size);
    }

    public void floatEPS(EPSImage _eps) {
		currentFrame.floatEPS(_eps);
    }

    public void floatEPS(EPSImage _eps, int _align) {
		currentFrame.floatEPS(_eps,_align);
    }

    public void floatEPS(EPSImage _eps,
    						JCUnit.Dimension _size) {
		currentFrame.floatEPS(_eps,_size);
    }

    public void floatEPS(EPSImage _eps,
    						int _align,
    						JCUnit.Dimension _size) {
		currentFrame.floatEPS(_eps,_align,_size);
    }

    public void embedImage(Image _image) {
        try {
            currentFrame.embedImage(currentTextStyle,_image);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedImage(Image _image, int _align) {
        try {
            currentFrame.embedImage(currentTextStyle,_image,_align);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedImage(Image _image, JCUnit.Dimension _size) {
        try {
            currentFrame.embedImage(currentTextStyle,_image,_size);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedImage(Image _image, int _align,
    						JCUnit.Dimension _size) {
        try {
            currentFrame.embedImage(currentTextStyle,_image,_align,_size);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedIcon(Icon _icon) {
        try {
            currentFrame.embedIcon(currentTextStyle,_icon);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedIcon(Icon _icon, int _align) {
        try {
            currentFrame.embedIcon(currentTextStyle,_icon,_align);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedIcon(Icon _icon, JCUnit.Dimension _size) {
        try {
            currentFrame.embedIcon(currentTextStyle,_icon,_size);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedIcon(Icon _icon, int _align,
    						JCUnit.Dimension _size) {
        try {
            currentFrame.embedIcon(currentTextStyle,_icon,_align,_size);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedComponent(Component _component) {
        try {
            currentFrame.embedComponent(currentTextStyle,_component);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedComponent(Component _component, int _align) {
        try {
            currentFrame.embedComponent(currentTextStyle,_component,_align);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedComponent(Component _component, JCUnit.Dimension _size) {
        try {
            currentFrame.embedComponent(currentTextStyle,_component,_size);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedComponent(Component _component, int _align,
    						JCUnit.Dimension _size) {
        try {
            currentFrame.embedComponent(currentTextStyle,_component,_align,_size);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedEPS(EPSImage _eps) {
        try {
            currentFrame.embedEPS(currentTextStyle,_eps);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedEPS(EPSImage _eps, int _align) {
        try {
            currentFrame.embedEPS(currentTextStyle,_eps,_align);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedEPS(EPSImage _eps, JCUnit.Dimension _size) {
        try {
            currentFrame.embedEPS(currentTextStyle,_eps,_size);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    public void embedEPS(EPSImage _eps, int _align,
    						JCUnit.Dimension _size) {
        try {
            currentFrame.embedEPS(currentTextStyle,_eps,_align,_size);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    /**
     * Unlike print, the rule is retried in each new frame until a frame accepts it without
     * throwing.
     */
    public void hRule(double _pc) {
        boolean done = false;
        while(!done) {
            try {
                currentFrame.hRule(currentTextStyle,currentDrawStyle,_pc);
                done = true;
            }
            catch(EndOfFrameException ex) {
                nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
            }
        }
    }

    public void hRule(JCUnit.Measure _size) {
        boolean done = false;
        while(!done) {
            try {
                currentFrame.hRule(currentTextStyle,currentDrawStyle,_size);
                done = true;
            }
            catch(EndOfFrameException ex) {
                nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
            }
        }
    }

    public void newLine() {
        currentFrame.newLine(currentTextStyle);
    }

    public void newParagraph() {
        currentFrame.newParagraph(currentTextStyle);
    }

    /**
     * Moving past the frame's last column overflows into the next flow frame.
     */
    public void newColumn() {
        try {
            currentFrame.newColumn(currentTextStyle);
        }
        catch(EndOfFrameException ex) {
            nextFlowFrame(ex.getCurrentLine(),ex.isFirstLine(),ex.getFloatList());
        }
    }

    /**
     * The line break is forced, and newColumn is called once per remaining column. For example, 3
     * columns with current column 1 gives columns=2 and one call. The frame is then left, carrying
     * its first-line flag and floats.
     */
    public void newFrame() {
        currentFrame.doLineBreak(currentTextStyle,true);
        // finish columns and advance to next frame
        int columns = currentFrame.getColumnCount() - currentFrame.getCurrentColumn();
        for(int i=1;i<columns;i++)
            newColumn();

        JCFlowInfo info = currentFrame.getFlowInfo();
        advanceFrame(info.firstLine,info.floatList);
    }

    public void newPage() {
        // endSection only closes the current frame. The page itself is ended inside startPage,
        // which passes the next template to the pageEnd listeners.
        endSection();
        newFlowedPage(currentPage.getFlowPageTemplate());
    }

    /**
     * The finished section's page count is kept as its total and the count restarts at zero. The
     * next page comes from the section template.
     */
    public void newSection() {
        endSection();
        currentSectionNumber++;
        sectionTotalPages = sectionPageCount;
        sectionPageCount = 0;
        newFlowedPage(currentPage.getFlowSectionTemplate());
        // While sectionComplete is true and sectionTotalPages is known, the previous section's
        // pages have their layout status recomputed. Example: documentPageCount 7 and
        // sectionTotalPages 3 visit list indexes 3 to 5, stopping before the last counted page at
        // index 6.
        sectionComplete = true;
        List page_list = document.getPages();
        for (int i=documentPageCount - sectionTotalPages - 1;i<documentPageCount-1;i++) {
            JCPage p = (JCPage)page_list.get(i);
            p.updateLayoutStatus(this,p);
        }
        // Reset, so pages of the new section again see an unknown total until the section ends.
        sectionTotalPages = -1;
        sectionComplete = false;
    }

    /**
     * Finishes the line, the columns and any leftover floats as endSection does, then ends the
     * last page with no next template. After that the totals are fixed and every page's layout
     * status is recomputed, so content that needs the final counts can resolve.
     */
    public void endFlow() {
        // finish current line
        newLine();

        // finish columns and advance to next frame
        int columns = currentFrame.getColumnCount() - currentFrame.getCurrentColumn();
        for(int i=1;i<columns;i++)
            newColumn();

        // flow remaining floats into following frames
        JCFlowInfo info = currentFrame.getFlowInfo();
        // The loop runs while the frame still holds unplaced floats. Each step advances a frame,
        // and a page if needed, and steps through all columns of the new frame: count-1 calls
        // starting from its first column.
        while (info.getFloatList().size() > 0) {
            advanceFrame(info.firstLine,info.floatList);
            for(int i=1;i<currentFrame.getColumnCount();i++)
                newColumn();
            info = currentFrame.getFlowInfo();
        }

        // end final page/frame
        endFrame();
        endPage(null);
        // The total is set before sectionComplete and the status change, so the updateLayoutStatus
        // calls below see final values.
        sectionTotalPages = sectionPageCount;
        sectionComplete = true;
        flowStatus = FLOW_COMPLETE;
        documentTotalPages = documentPageCount;
        List page_list = document.getPages();
        for (Iterator it = page_list.iterator();it.hasNext();) {
            JCPage p = (JCPage)it.next();
            p.updateLayoutStatus(this,p);
        }
    }

    public void addFlowListener(JCFlowListener _listener) {
        flowListeners = JCListenerList.add(flowListeners,_listener);
    }

    public void removeFlowListener(JCFlowListener _listener) {
        flowListeners = JCListenerList.remove(flowListeners,_listener);
    }

    /**
     * Closes the frame but not the page, and leaves no floats behind. Frames are added after the
     * current one, across pages if needed, until the float list is empty.
     */
    private void endSection() {
        // finish current line
        newLine();

        // finish columns and advance to next frame
        int columns = currentFrame.getColumnCount() - currentFrame.getCurrentColumn();
        for(int i=1;i<columns;i++)
            newColumn();

        // flow remaining floats into following frames
        JCFlowInfo info = currentFrame.getFlowInfo();
        while (info.getFloatList().size() > 0) {
            advanceFrame(info.firstLine,info.floatList);
            for(int i=1;i<currentFrame.getColumnCount();i++)
                newColumn();
            info = currentFrame.getFlowInfo();
        }

        // end final frame
        endFrame();
    }

    /**
     * Starts a page from the given template, then keeps starting pages from the flow page template
     * until one has a flow frame.
     */
    private void newFlowedPage(JCPage _pageTemplate) {
        startPage(_pageTemplate);
        while(!startFrame())
            startPage();
    }

    /**
     * The carried line may not fit the next frame either. setCurrentLine then throws again, and
     * the new overflow line, flag and floats are carried on in another turn of the loop. A null
     * line means only floats are carried, so one advance is enough.
     */
    private void nextFlowFrame(List _line, boolean _firstLine, List _floatList) {
        // carry the overflowing line and floats into the next frame
        boolean done = false;
        boolean isFirst = _firstLine;
        List l = _line;
        List fl = _floatList;
        while(!done) {
            // end current frame and start the next one
            advanceFrame(isFirst,fl);
            // put old line in new frame
            if (l == null)
                done = true;
            else {
                try {
                    currentFrame.setCurrentLine(l);
                    done = true;
                }
                catch(EndOfFrameException ex) {
                    isFirst = ex.isFirstLine();
                    fl = ex.getFloatList();
                    l = ex.getCurrentLine();
                }
            }
        }
    }

    /**
     * Ends the current frame and starts the next one with fresh flow info, opening new pages as
     * needed. Nothing is carried over.
     */
    private void advanceFrame() {
        // end current frame and advance to next frame
        endFrame();
        while(!startFrame()) {
            // end current frame and advance to next page
            startPage();
        }
    }

    /**
     * Like advanceFrame(), but each frame start gets the first-line flag and floats. These are
     * passed again to every frame tried, including those on freshly started pages.
     */
    private void advanceFrame(boolean _firstLine,List _floatList) {
        // end current frame and advance to next frame
        endFrame();
        while(!startFrame(_firstLine,_floatList))
            startPage();
    }

    /**
     * Looks at the next flow frame without using it up, and returns null past the last one.
     * endFrame uses it to tell listeners which frame follows, which is null at a page's end.
     */
    private JCFrame nextFrame() {
        if (nextFrameIndex == flowFrameList.size())
            return null;
        return (JCFrame)flowFrameList.get(nextFrameIndex);
    }

    private void incrementFrame() {
        nextFrameIndex++;
    }

    /**
     * The text style is copied in before initialiseInfo. frameBegin listeners run before the
     * carried floats are added to the frame. The frame is used up as soon as it is found, so a
     * failed start never leaves the index behind.
     */
    private boolean startFrame(boolean _firstLine,List _floatList) {
        currentFrame = nextFrame();
        if (currentFrame == null)
            return false;
        incrementFrame();
        JCFlowInfo info = currentFrame.getFlowInfo();
        info.currentTextStyle = currentTextStyle;
        currentFrame.initialiseInfo(_firstLine);
        JCFlowEvent e = new JCFlowEvent(this,4,currentFrame);
        Enumeration en = JCListenerList.elements(flowListeners);
        while (en.hasMoreElements())
            ((JCFlowListener)en.nextElement()).frameBegin(e);
        currentFrame.addFloats(_floatList);
        return true;
    }

    /**
     * Same as the other startFrame, but the flow info is initialised without a first-line flag and
     * no floats are added.
     */
    private boolean startFrame() {
        currentFrame = nextFrame();
        if (currentFrame == null)
            return false;
        incrementFrame();
        JCFlowInfo info = currentFrame.getFlowInfo();
        info.currentTextStyle = currentTextStyle;
        currentFrame.initialiseInfo();
        JCFlowEvent e = new JCFlowEvent(this,4,currentFrame);
        Enumeration en = JCListenerList.elements(flowListeners);
        while (en.hasMoreElements())
            ((JCFlowListener)en.nextElement()).frameBegin(e);
        return true;
    }

    /**
     * frameEnd listeners see the frame, and the one after it, before complete() is called.
     */
    private void endFrame() {
        JCFlowEvent e = new JCFlowEvent(this,5,currentFrame,nextFrame());
        Enumeration en = JCListenerList.elements(flowListeners);
        while (en.hasMoreElements())
            ((JCFlowListener)en.nextElement()).frameEnd(e);
        currentFrame.complete();
    }

    /**
     * Sends a frameComplete event, built around currentFrame, to each registered listener.
     */
    protected void fireFrameCompleted(JCFrame _frame) {
        JCFlowEvent e = new JCFlowEvent(this,6,currentFrame);
        Enumeration en = JCListenerList.elements(flowListeners);
        while (en.hasMoreElements())
            ((JCFlowListener)en.nextElement()).frameComplete(e);
    }

    /**
     * The old page is ended first, with the new template as the next page, then the new page is
     * named, added and given its layout status. nextFrameIndex is reset so frames are used from
     * the first. The flow frame list is read again after pageBegin listeners run, so changes they
     * make to the page's flow frames are used.
     */
    private void startPage(JCPage _pageTemplate) {
        endPage(_pageTemplate);
        currentPage = new JCPage(Integer.toString(currentPageNumber+1),document,_pageTemplate);
        document.addPage(currentPage,true,true);
        currentPage.updateLayoutStatus(this,currentPage);
        flowFrameList = currentPage.getFlowFrameList();
        nextFrameIndex = 0;
        JCFlowEvent e = new JCFlowEvent(this,1,currentPage);
        Enumeration en = JCListenerList.elements(flowListeners);
        while (en.hasMoreElements())
            ((JCFlowListener)en.nextElement()).pageBegin(e);
        flowFrameList = currentPage.getFlowFrameList();
    }

    /**
     * Same as startPage(JCPage), using the current page's flow page template. currentPage must
     * therefore be non-null.
     */
    private void startPage() {
    	JCPage _pageTemplate = currentPage.getFlowPageTemplate();
        endPage(_pageTemplate);
        currentPage = new JCPage(Integer.toString(currentPageNumber+1),document,_pageTemplate);
        document.addPage(currentPage,true,true);
        currentPage.updateLayoutStatus(this,currentPage);
        flowFrameList = currentPage.getFlowFrameList();
        nextFrameIndex = 0;
        JCFlowEvent e = new JCFlowEvent(this,1,currentPage);
        Enumeration en = JCListenerList.elements(flowListeners);
        while (en.hasMoreElements())
            ((JCFlowListener)en.nextElement()).pageBegin(e);
        flowFrameList = currentPage.getFlowFrameList();
    }

    /**
     * Adds n to all three counters, where n is 1 for a non-null template plus the deferred pages.
     * Example: 2 deferred pages, a template and documentPageCount 4 give n=3, the counters rise by
     * 3, and the template is stamped 7.
     */
    protected void updatePageNumbers(JCPage _pageTemplate) {
        int n = 0;
        if (_pageTemplate != null)
            n++;
        n+=deferredPageCount;
        deferredPageCount = 0;
        currentPageNumber+=n;
        sectionPageCount+=n;
        documentPageCount+=n;
        if (_pageTemplate != null)
            _pageTemplate.setPageNumber(documentPageCount);
    }

    /**
     * The template is stamped with the number it will get once the deferred counts are applied.
     * Example: documentPageCount 4 and this first deferral give 5.
     */
    protected void deferCountingNewPage(JCPage _pageTemplate) {
        deferredPageCount++;
        if (_pageTemplate != null)
            _pageTemplate.setPageNumber(documentPageCount+deferredPageCount);
    }

    /**
     * Completes every frame on the page, not only the flow frames, before pageEnd listeners run.
     * _pageTemplate is the next page's template, or null when the flow ends.
     */
    private void endPage(JCPage _pageTemplate) {
        if (currentPage == null)
            return;
        List frameList = currentPage.getFrameList();
        for(Iterator it=frameList.iterator();it.hasNext();)
            ((JCFrame)it.next()).complete();

        JCFlowEvent ep = new JCFlowEvent(this,2,currentPage,_pageTemplate);
        Enumeration en = JCListenerList.elements(flowListeners);
        while (en.hasMoreElements())
            ((JCFlowListener)en.nextElement()).pageEnd(ep);
        currentPage.calcLayoutStatus();

        // Only a page whose computed layout status is 4 gets pageComplete and is handed to
        // document.checkOutputPage.
        if (currentPage.getLayoutStatus() == 4) {
            JCFlowEvent e = new JCFlowEvent(this,3,currentPage);
            Enumeration comp = JCListenerList.elements(flowListeners);
            while (comp.hasMoreElements())
                ((JCFlowListener)comp.nextElement()).pageComplete(e);
            document.checkOutputPage(currentPage);
        }

        // apply any deferred page counts
        if (deferredPageCount > 0)
            updatePageNumbers(null);
    }

    /**
     * Builds an 8.5 by 11 inch page that is its own flow page and section template. It has a
     * header, a footer and a body frame, each 7.5 inches wide, with the body running from 1.0 to
     * 10.0 inches down.
     */
    private void createDefaultTemplate(JCDocument _document) {

        // Page level
        JCPage template_page = new JCPage("default",_document);
        template_page.setPageType(1);
        _document.getTemplates().add(template_page);
        template_page.setSize(new JCUnit.Dimension(JCUnit.INCHES,8.5,11.0));
        template_page.setFlowPageTemplate(template_page);
        template_page.setFlowSectionTemplate(template_page);

        List frameList = template_page.getFrameList();

        JCFrame frame_header = new JCFrame("header",_document);
        frame_header.setLocation(new JCUnit.Point(JCUnit.INCHES,0.5,0.5));
        frame_header.setSize(new JCUnit.Dimension(JCUnit.INCHES,7.5,0.25));
        frameList.add(frame_header);
        JCFrame frame_footer = new JCFrame("footer",_document);
        frame_footer.setLocation(new JCUnit.Point(JCUnit.INCHES,0.5,10.25));
        frame_footer.setSize(new JCUnit.Dimension(JCUnit.INCHES,7.5,0.25));
        frameList.add(frame_footer);
        JCFrame frame_body = new JCFrame("body",_document);
        frame_body.setLocation(new JCUnit.Point(JCUnit.INCHES,0.5,1.0));
        frame_body.setSize(new JCUnit.Dimension(JCUnit.INCHES,7.5,9.0));
        frameList.add(frame_body);

        // Only the body is a flow frame, so flowed content never goes into the header or footer.
        template_page.getFlowFrameList().add(frame_body);

    }

}
