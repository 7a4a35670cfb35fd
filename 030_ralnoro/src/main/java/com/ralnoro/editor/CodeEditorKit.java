/*
 * Supplies a Swing editor kit for the code editor: it picks the document class, creates and caches
 * the views that render it, and contributes a set of named text actions. createDefaultDocument
 * reads the public DocumentLanguage field, so that field must be set before Swing asks the kit for
 * a new document. create builds one view per element, chooses the view class from the document's
 * class, and reuses it on later calls. getActions merges the static action table over the base
 * kit's actions. Each action finds its target pane from the event and delegates the real editing
 * to CodeEditorPane or CodeEditorDocument.
 */
package com.ralnoro.editor;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

public class CodeEditorKit extends DefaultEditorKit implements ViewFactory{

	/**
	 * Adds nothing to the superclass copy and returns it as it is.
	 */
	public Object clone(){
		Object o = super.clone();
		
		return o;
	}
	
	/**
	 * Log and list languages get a LogListDocument that is given the language itself; every other
	 * value, null included, gets a plain CodeEditorDocument. The result therefore depends on
	 * DocumentLanguage at the moment of the call, not when the kit was built.
	 */
	public Document createDefaultDocument(){
		if (DocumentLanguage == CodeLanguage.LOG || DocumentLanguage == CodeLanguage.LIST)
			return new LogListDocument(DocumentLanguage);
		else
			return new CodeEditorDocument();
	}
	

	/**
	 * Returning the kit itself makes Swing call create below for each element it needs to render.
	 */
	public ViewFactory getViewFactory(){
		return this;
	}

    /**
     * Creates a view for an element.
     *
     * @param elem  the element
     * @return the view
     */
    public View create(Element elem) {
    	
    	// Views are cached per element in viewHash, so asking again for the same element returns
    	// the same view object rather than a new one.
    	CodeEditorView view = (CodeEditorView)viewHash.get(elem);
    	if ( view == null ) {
			Object docObject = elem.getDocument();
			// The view class follows the element's document class, not DocumentLanguage; a
			// LogListView must be a CodeEditorView subtype for this assignment to compile.
			if (docObject instanceof LogListDocument)
				view = new LogListView(elem);
			else
				view = new CodeEditorView(elem);
    		// Storing the new view here is what makes the lookup above hit on later calls for this
    		// element.
    		viewHash.put(elem, view);
    	}
    	return view;
    }	

    /**
     * Maps each Element to the CodeEditorView built for it; only create reads or fills it, and it
     * belongs to this kit instance.
     */
    Hashtable viewHash = new Hashtable();
    /**
     * Read only by createDefaultDocument; null, like any value other than LOG or LIST, yields a
     * CodeEditorDocument.
     */
    public CodeLanguage DocumentLanguage = null;
    
    /**
     * These strings are the Action names that key bindings and action maps look up; each action
     * class below passes its constant to TextAction so its name matches.
     */
    public final static String clearAllAction = "clear-all";
    public final static String colorOnAction = "enable-coloring";
    public final static String colorOffAction = "disable-coloring";
    public final static String undoAction = "undo";
    public final static String redoAction = "redo";
    public final static String dlgFindAction = "find-dialog";
    public final static String gotoLineAction = "goto-line";
    public final static String dumpAction = "dump-debug-info";
    public final static String matchAction = "match-braces";
    public final static String matchDoEndAction = "match-do-end";
    public final static String delLineAction = "delete-line";
    public final static String delEndLineAction = "delete-to-end";
    public final static String delBegLineAction = "delete-to-beginning";
    public final static String blockIndentAction = "block-indent";
    public final static String blockUnIndentAction = "block-unindent";
    public final static String blockCommentAction = "block-comment";
    public final static String blockUnCommentAction = "block-uncomment";
    public final static String findNextAction = "find-next";
    public final static String findPreviousAction = "find-previous";
    public final static String toggleReadOnlyAction = "toggle read-only";
    public final static String lowerCaseAction = "make lower-case";
    public final static String upperCaseAction = "make upper-case";
    public final static String collapseBlockAction = "collapse-block";
    public final static String expandBlockAction = "expand-block";
    public final static String unselectAction = "unselect";
    public final static String pageUpSelectAction = "selection-page-up";
    public final static String pageDownSelectAction = "selection-page-down";
    public final static String toggleExpandBlockAction = "toggle-collapse-expand";
    public final static String collapseAllAction = "collapse-all";
    public final static String expandAllAction = "expand-all";
    public final static String goToNextWordAction = "goto-next-word";
    public final static String goToPreviousWordAction = "goto-previous-word";
    public final static String selectNextWordAction = "select-next-word";
    public final static String deleteNextWordAction = "delete-next-word";
    public final static String deletePreviousWordAction = "delete-previous-word";
    public final static String selectPreviousWordAction = "select-previous-word";
    public final static String printAction = "print";
    public final static String helpAction = "help";


    /**
     * The four names from here down are also given to actions in the table below; "delete-next"
     * and "delete-previous" are the same names the base kit uses for its own character-delete
     * actions.
     */
    public final static String nullAction = "null-action";
    public final static String noOpAction = "noOp-action";
    public final static String deleteNextCharAction = "delete-next";
    public final static String deletePrevCharAction = "delete-previous";

    /**
     * augmentList lets an action in the second list replace one with the same name in the first,
     * so the two delete-char actions below take the place of the base kit's versions.
     */
    public Action[] getActions() {
		return TextAction.augmentList(super.getActions(), defaultActions);
	}
	
    /**
     * Static, so every kit instance hands out the same action objects; each action keeps no pane
     * state and locates its target through getTextComponent on every event.
     */
    private static final Action[] defaultActions = {
		new ClearAllAction(),
		new EnableColoringAction(colorOnAction, true),
		new EnableColoringAction(colorOffAction, false),
		new UndoAction(),
		new RedoAction(),
		new DlgFindAction(),
		new GoToLineAction(),
		new DumpAction(),
		new MatchAction(),
		new MatchDoEndAction(),
		new DelLineAction(),
		new DelEndLineAction(),
		new DelBegLineAction(),
		new BlockIndentAction(),
		new BlockUnIndentAction(),
		new BlockCommentAction(),
		new BlockUnCommentAction(),
		new FindNextAction(),
		new FindPreviousAction(),
		new ToggleReadOnlyAction(),
		new LowerCaseAction(),
		new UpperCaseAction(),
		new CollapseBlockAction(),
		new ExpandBlockAction(),
		new ToggleExpandBlockAction(),
		new CollapseAllAction(),
		new ExpandAllAction(),
		new GoToNextWordAction(),
		new GoToPreviousWordAction(),
		new SelectNextWordAction(),
		new SelectPreviousWordAction(),
		new PrintAction(),
		new HelpAction(),
		new NullAction(),
		new NoOpAction(),
		new DeleteNextWordAction(),
		new DeletePreviousWordAction(),
		new DeleteNextCharAction(),
		new DeletePrevCharAction()
    };

    /**
     * Empties the whole document through doClearAll on the focused pane.
     */
    public static class ClearAllAction extends TextAction {
        public ClearAllAction() {
            super(clearAllAction);
        }

        public void actionPerformed(ActionEvent e) {
			// getTextComponent returns the event's source text component or the last focused one;
			// the cast assumes that component is a CodeEditorPane.
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				// Moving the caret to 0 first puts it at the only offset still valid once the text
				// is gone.
				target.setCaretPosition(0);
				// The call runs between setting the document's mass-replace code to the current
				// clock value and resetting it to 0, the same bracket the other multi-edit actions
				// below use.
				target.getCodeEditorDocument().doClearAll();
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }


    /**
     * One class serves both the enable and disable actions; the flag given at construction decides
     * which way it switches coloring.
     */
    public static class EnableColoringAction extends TextAction {
		/**
		 * Fixed per instance: true for the "enable-coloring" action and false for
		 * "disable-coloring".
		 */
		private boolean m_bEnabled = false;		
        public EnableColoringAction(String name, boolean bEnable) {
            super(name);
            m_bEnabled = bEnable;
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				 target.EnableDocumentColoring(m_bEnabled); 
			}
		}
    }

    /**
     * Steps the document's undo manager back one edit and moves the caret to where that edit took
     * place.
     */
    public static class UndoAction extends TextAction {
        public UndoAction() {
            super(undoAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				// A read-only pane ignores undo entirely, so the document cannot change through
				// this path.
				if (target.isReadOnly() == false) {
					int resultOffset = target.getCodeEditorDocument().getUndoManager().doUndo();
       			   	// doUndo reports the offset to show; a negative result, for example -1, leaves
       			   	// the caret where it was.
       			   	if (resultOffset >= 0) { 
       			   		target.setCaretPosition(resultOffset);      			   		
       			   	}	
				}
			}
        }
    }

    /**
     * Mirror of UndoAction using doRedo, with the same read-only check and the same rule that a
     * negative offset leaves the caret in place.
     */
    public static class RedoAction extends TextAction {
        public RedoAction() {
            super(redoAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				if (target.isReadOnly() == false) {
					int resultOffset = target.getCodeEditorDocument().getUndoManager().doRedo();
       			   	if (resultOffset >= 0) { 
       			   		target.setCaretPosition(resultOffset);      			   		
       			   	}	
				}
			}
        }
    }
    
    /**
     * Asks the document to print its element tree; the text itself is left unchanged.
     */
    public static class DumpAction extends TextAction {
        public DumpAction() {
            super(dumpAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				CodeEditorDocument doc = (CodeEditorDocument)target.getDocument();
				doc.DumpElementHierarchy();
			}
        }
    }

    /**
     * Opens the pane's find dialog.
     */
    public static class DlgFindAction extends TextAction {
        public DlgFindAction() {
            super(dlgFindAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				target.dlgFind();
			}
        }
    }
    
    /**
     * Opens the pane's go-to-line dialog.
     */
    public static class GoToLineAction extends TextAction {
        public GoToLineAction() {
            super(gotoLineAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				target.dlgGoToLine();
			}
        }
    }

    /**
     * Hands brace matching to the pane, which works from its own caret.
     */
    public static class MatchAction extends TextAction {
        public MatchAction() {
            super(matchAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				target.MatchBraces();
			}			
       }
    }
    
    /**
     * Hands do/end matching to the pane, the keyword counterpart of MatchAction.
     */
    public static class MatchDoEndAction extends TextAction {
        public MatchDoEndAction() {
            super(matchDoEndAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				target.MatchDoEnd();
			}
       }
    }

    /**
     * Deletes the line holding the caret, passing the caret offset to the pane inside the
     * mass-replace bracket.
     */
    public static class DelLineAction extends TextAction {
        public DelLineAction() {
            super(delLineAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.deleteLine(target.getCaretPosition());
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }

    /**
     * Same bracket as DelLineAction, but the pane deletes from the caret to the end of its line.
     */
    public static class DelEndLineAction extends TextAction {
        public DelEndLineAction() {
            super(delEndLineAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.deleteEndLine(target.getCaretPosition());
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }

    /**
     * Same bracket as DelLineAction, but the pane deletes from the start of the line up to the
     * caret.
     */
    public static class DelBegLineAction extends TextAction {
        public DelBegLineAction() {
            super(delBegLineAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.deleteBegLine(target.getCaretPosition());
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }

    /**
     * doBlockIndent takes an "un" flag: false here indents, while BlockUnIndentAction passes true
     * for the same method.
     */
    public static class BlockIndentAction extends TextAction {
        public BlockIndentAction() {
            super(blockIndentAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.doBlockIndent(false);
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
       }
    }

    public static class BlockUnIndentAction extends TextAction {
        public BlockUnIndentAction() {
            super(blockUnIndentAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.doBlockIndent(true);
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }

    /**
     * doBlockComment follows the same flag rule: false adds comments, true in BlockUnCommentAction
     * removes them.
     */
    public static class BlockCommentAction extends TextAction {
        public BlockCommentAction() {
            super(blockCommentAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.doBlockComment(false);
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }

    public static class BlockUnCommentAction extends TextAction {
        public BlockUnCommentAction() {
            super(blockUnCommentAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);

			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.doBlockComment(true);
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }

    /**
     * Repeats the last search forward; the argument to doRepeatFind is true only when searching
     * backward.
     */
    public static class FindNextAction extends TextAction {
        public FindNextAction() {
            super(findNextAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				// When doRepeatFind returns false the find dialog opens instead, so the key still
				// does something useful.
				if ( ! target.doRepeatFind(false)) { target.dlgFind(); }
			}
        }
    }

    /**
     * Backward twin of FindNextAction, with the same fall-back to the dialog.
     */
    public static class FindPreviousAction extends TextAction {
        public FindPreviousAction() {
            super(findPreviousAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				if ( ! target.doRepeatFind(true)) { target.dlgFind(); }
			}       		
        }
    }
    

    /**
     * Flips the pane's read-only flag, which the undo and redo actions consult before doing
     * anything.
     */
    public static class ToggleReadOnlyAction extends TextAction {
        public ToggleReadOnlyAction() {
            super(toggleReadOnlyAction);
        }
        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				target.setReadOnly( ! target.isReadOnly());
			}
        }
    }
    
    /**
     * doChangeCase(false) makes text lower case and doChangeCase(true), used by UpperCaseAction,
     * upper case; both run inside the mass-replace bracket.
     */
    public static class LowerCaseAction extends TextAction {
        public LowerCaseAction() {
            super(lowerCaseAction);
        }
        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.doChangeCase(false);
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }
    
    public static class UpperCaseAction extends TextAction {
        public UpperCaseAction() {
            super(upperCaseAction);
        }
        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(System.currentTimeMillis());
				target.doChangeCase(true);
				( (CodeEditorDocument)target.getDocument() ).setMassReplaceCode(0);
			}
        }
    }
    
    /**
     * The folding actions from here to ExpandAllAction each call one pane method and touch neither
     * the document nor the mass-replace code.
     */
    public static class CollapseBlockAction extends TextAction {
        public CollapseBlockAction() {
            super(collapseBlockAction);
        }
        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) target.collapseCurrentBlock();
        }
    }

    public static class ExpandBlockAction extends TextAction {
        public ExpandBlockAction() {
            super(expandBlockAction);
        }
        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) target.expandCurrentBlock();        	
        }
    }

    public static class ToggleExpandBlockAction extends TextAction {
        public ToggleExpandBlockAction() {
            super(toggleExpandBlockAction);
        }
        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) target.toggleExpandCurrentBlock();        	
        }
    }

    public static class CollapseAllAction extends TextAction {
        public CollapseAllAction() {
            super(collapseAllAction);
        }
        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) target.collapseAll();
        }
    }

    public static class ExpandAllAction extends TextAction {
        public ExpandAllAction() {
            super(expandAllAction);
        }
        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) target.expandAll();
        }
    }

    /**
     * The four word actions share goToWord; goRight picks the direction and isSelected decides
     * whether the selection extends or the caret just moves.
     */
    public static class GoToNextWordAction extends TextAction {
        public GoToNextWordAction() {
            super(goToNextWordAction);
        }

        public void actionPerformed(ActionEvent e) {
        	CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
        	if (target != null) {
        		boolean goRight = true;
        		boolean isSelected = false;
        		target.goToWord(goRight, isSelected);
        	}
        }
    }

    public static class SelectNextWordAction extends TextAction {
        public SelectNextWordAction() {
            super(selectNextWordAction);
        }

        public void actionPerformed(ActionEvent e) {
        	CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
        	if (target != null) {
        		boolean goRight = true;
        		boolean isSelected = true;
        		target.goToWord(goRight, isSelected);
        	}
        }
    }
    
    public static class GoToPreviousWordAction extends TextAction {
        public GoToPreviousWordAction() {
            super(goToPreviousWordAction);
        }

        public void actionPerformed(ActionEvent e) {
        	CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
        	if (target != null) {
        		boolean goRight = false;
        		boolean isSelected = false;
        		target.goToWord(goRight, isSelected);
        	}
        }
    }

    /**
     * Deletes forward to the next word by moving the caret with goToWord and then removing the
     * span the caret crossed.
     */
    public static class DeleteNextWordAction extends TextAction {
        public DeleteNextWordAction() {
            super(deleteNextWordAction);
        }

        public void actionPerformed(ActionEvent e) {
        	CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
        	if (target != null) {
        		boolean goRight = true;
        		boolean isSelected = false;
        		// The caret offset is read before the move because the removal spans from here to
        		// wherever goToWord leaves the caret.
        		int oldLocation = target.getCaretPosition();
        		target.goToWord(goRight, isSelected);
        		int newLocation = target.getCaretPosition();
        		try {
					// For example, a caret at 5 that moves to 12 gives remove(5, 7); a caret that
					// does not move gives a length of 0.
					target.getCodeEditorDocument().remove(oldLocation, newLocation - oldLocation);
				} catch (BadLocationException e1) {
					// A bad range is only printed, and the caret stays wherever goToWord left it.
					e1.printStackTrace();
				}
        	}
        }
    }

    public static class SelectPreviousWordAction extends TextAction {
        public SelectPreviousWordAction() {
            super(selectPreviousWordAction);
        }

        public void actionPerformed(ActionEvent e) {
        	CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
        	if (target != null) {
        		boolean goRight = false;
        		boolean isSelected = true;
        		target.goToWord(goRight, isSelected);
        	}
        }
    }  

    /**
     * Backward twin of DeleteNextWordAction: the caret moves left first, so the new offset is the
     * start of the removed span.
     */
    public static class DeletePreviousWordAction extends TextAction {
        public DeletePreviousWordAction() {
            super(deletePreviousWordAction);
        }

        public void actionPerformed(ActionEvent e) {
        	CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
        	if (target != null) {
        		boolean goRight = false;
        		boolean isSelected = false;
        		int oldLocation = target.getCaretPosition();
        		target.goToWord(goRight, isSelected);
        		int newLocation = target.getCaretPosition();
        		try {
					// For example, a caret at 12 that moves to 5 gives remove(5, 7), the text
					// between the word start and the old caret.
					target.getCodeEditorDocument().remove(newLocation, oldLocation - newLocation);
				} catch (BadLocationException e1) {
					e1.printStackTrace();
				}
        	}
        }
    }  
    
    /**
     * Printing goes through the pane's scroll pane, which must be a CodeEditor for this cast to
     * succeed.
     */
    public static class PrintAction extends TextAction {
        public PrintAction() {
            super(printAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				// printDlg runs on the enclosing CodeEditor rather than on the pane itself.
				CodeEditor editor = (CodeEditor)target.getScrollPane();
				editor.printDlg();
			}
		}
    }
    
    /**
     * Same route as PrintAction, calling showJavaHelp on the enclosing CodeEditor.
     */
    public static class HelpAction extends TextAction {
        public HelpAction() {
            super(helpAction);
        }

        public void actionPerformed(ActionEvent e) {
			CodeEditorPane target = (CodeEditorPane)getTextComponent(e);
			if (target != null) {
				CodeEditor editor = (CodeEditor)target.getScrollPane();
				editor.showJavaHelp();
			}
		}
    }

    /**
     * Empty handler; binding a key to this name makes that key do nothing.
     */
    public static class NoOpAction extends TextAction {
        public NoOpAction() {
            super(noOpAction);
        }

        public void actionPerformed(ActionEvent e) {
        }
    }
    
    /**
     * Empty handler like NoOpAction, registered under its own name.
     */
    public static class NullAction extends TextAction {
        public NullAction() {
            super(nullAction);
        }

        public void actionPerformed(ActionEvent e) {
        }
    }
    
	/**
	 * Deletes the selection, or the character at the caret position,
	 * unless that lies in a read-only region.
	 */
	static class DeleteNextCharAction extends TextAction {
		DeleteNextCharAction() {
			super(deleteNextCharAction);
		}

		public void actionPerformed(ActionEvent e) {
			JTextComponent target = getTextComponent(e);
			boolean beep = true;
			// Nothing is removed from a null or non-editable target, and beep stays true so error
			// feedback follows.
			if ((target != null) && (target.isEditable())) {
				try {
					Document doc = target.getDocument();
					Caret caret = target.getCaret();
					int dot = caret.getDot();
					int mark = caret.getMark();
					
					// The read-only-region check applies only to CodeEditorDocument instances that
					// have an editable region set; other documents skip it.
					if (doc instanceof CodeEditorDocument) {
						if ( ((CodeEditorDocument)doc).getEditableRegion() != null) {
							// The offset checked is the start of the selection or caret.
							// For example, a caret at 10 checks offset 10, the char that a
							// forward delete removes.
							if ( ((CodeEditorDocument)doc).isInReadonlyRegion(Math.min(dot, mark)) ) {
								UIManager.getLookAndFeel().provideErrorFeedback(target);
								return;
							}
						}						
					}
					
					// With a selection, dot and mark differ; for example, dot 9 and mark 4 remove
					// 5 chars starting at 4.
					if (dot != mark) {
						doc.remove(Math.min(dot, mark), Math.abs(dot - mark));
						beep = false;
					} else if (dot < doc.getLength()) {
						int delChars = 1;

						// Two chars are readable only when at least one follows the caret; for
						// example, with length 10 a caret at 9 takes one char, 8 or less can take
						// two.
						if (dot < doc.getLength() - 1) {
							String dotChars = doc.getText(dot, 2);
							char c0 = dotChars.charAt(0);
							char c1 = dotChars.charAt(1);

							// A high surrogate followed by a low surrogate is one supplementary
							// character stored in two chars, so both are removed together and
							// never split.
							if (c0 >= '\uD800' && c0 <= '\uDBFF' && c1 >= '\uDC00'
									&& c1 <= '\uDFFF') {
								delChars = 2;
							}
						}

						doc.remove(dot, delChars);
						beep = false;
					}
				} catch (BadLocationException bl) {
				}
			}
			// Reached with beep still true when the target is missing or not editable, the caret
			// is at the end with no selection, or a BadLocationException was swallowed above.
			if (beep) {
				UIManager.getLookAndFeel().provideErrorFeedback(target);
			}
		}
	}

	/**
	 * Deletes the character of content that precedes the current caret
	 * position.
	 * 
	 * @see DefaultEditorKit#getActions
	 * @see DefaultEditorKit#deletePrevCharAction
	 */
	static class DeletePrevCharAction extends TextAction {
		/**
		 * Unlike the base kit's version it replaces, this one refuses to delete into a read-only
		 * region of a CodeEditorDocument.
		 */
		DeletePrevCharAction() {
			super(deletePrevCharAction);
		}

		public void actionPerformed(ActionEvent e) {
			JTextComponent target = getTextComponent(e);
			boolean beep = true;
			if ((target != null) && (target.isEditable())) {
				try {
					Document doc = target.getDocument();
					Caret caret = target.getCaret();
					int dot = caret.getDot();
					int mark = caret.getMark();
					// With no selection the char to delete sits just before the caret, so the
					// offset checked is shifted by -1; a caret at 10 checks offset 9.
					int readOnlyAdjustment = -1;
					
					if (dot != mark) {
						// With a selection nothing shifts, and the checked offset is the selection
						// start; dot 4 and mark 9 check offset 4.
						readOnlyAdjustment = 0;
					}					
					
					if (doc instanceof CodeEditorDocument) {
						if ( ((CodeEditorDocument)doc).getEditableRegion() != null) {
							// A hit here gives error feedback and returns before anything is
							// removed.
							if ( ((CodeEditorDocument)doc).isInReadonlyRegion(Math.min(dot, mark) + readOnlyAdjustment) ) {
								UIManager.getLookAndFeel().provideErrorFeedback(target);
								return;
							}
						}						
					}
					
					if (dot != mark) {
						doc.remove(Math.min(dot, mark), Math.abs(dot - mark));
						beep = false;
					} else if (dot > 0) {
						int delChars = 1;

						// Looking back for a pair needs two chars before the caret; a caret at 1
						// always removes exactly one char.
						if (dot > 1) {
							String dotChars = doc.getText(dot - 2, 2);
							char c0 = dotChars.charAt(0);
							char c1 = dotChars.charAt(1);

							// A high surrogate followed by a low surrogate is one supplementary
							// character, so both chars are removed together.
							if (c0 >= '\uD800' && c0 <= '\uDBFF' && c1 >= '\uDC00'
									&& c1 <= '\uDFFF') {
								delChars = 2;
							}
						}

						// For example, a caret at 7 with a surrogate pair at 5 and 6 gives
						// remove(5, 2); an ordinary char gives remove(6, 1).
						doc.remove(dot - delChars, delChars);
						beep = false;
					}
				} catch (BadLocationException bl) {
				}
			}
			// Beeps when the target is missing or not editable, when the caret is at 0 with no
			// selection, or when a BadLocationException was swallowed.
			if (beep) {
				UIManager.getLookAndFeel().provideErrorFeedback(target);
			}
		}
	}	
}
