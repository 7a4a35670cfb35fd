/*
 * Keeps a set of tree lines. Each added line is joined into a line it touches, and each removed
 * span is cut out of the line that contains it.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.collection.OrderedCollection;

class TreeLines{
	/**
	 * Created on the first add; until then count returns 0 and remove does nothing.
	 */
	OrderedCollection _lines;

	public void add(TreeLine line){
		if(line == null){
			throw new IllegalArgumentException("can't add null line");
		}//if
		if(_lines == null){
			_lines = new OrderedCollection();
		}//if
		// Example: with (0,0)-(0,4) and (0,10)-(0,14) stored, adding (0,5)-(0,9) grows the first
		// line to (0,0)-(0,9). The second merge then grows the other line to (0,0)-(0,14), so the
		// first is removed.
		TreeLine mergedLine = merge(line);
		if(mergedLine != null){
			line = merge(mergedLine);
			if(line != null){
				_lines.remove(mergedLine);
			}//if
		} else{
			_lines.add(line);
		}//if
	}//add

	/**
	 * Extends the first connecting line in place and returns it, skipping compareLine itself;
	 * returns null when no line connects.
	 */
	private TreeLine merge(TreeLine compareLine){
		int cnt = _lines.count();
		for(int i = 0; i < cnt; i++){
			TreeLine line = getLine(i);
			if(line != compareLine && line.doesLineConnect(compareLine)){
				line.merge(compareLine);
				return line;
			}//if
		}//for
		return null;
	}//merge

	public TreeLine getLine(int i){
		return (TreeLine)_lines.get(i);
	}//getLine

	public void remove(TreeLine compareLine){
		if(compareLine == null || _lines == null || _lines.count() == 0){
			return;
		}//if
		int cnt = _lines.count();
		for(int i = 0; i < cnt; i++){
			TreeLine line = getLine(i);
			// Only the first containing line is cut, and its leftover pieces are appended at the
			// end.
			if(line.contains(compareLine)){
				_lines.remove(line);
				TreeLine[] lines = line.split(compareLine);
				if(lines[0] != null){
					_lines.add(lines[0]);
				}//if
				if(lines[1] != null){
					_lines.add(lines[1]);
				}//if
				return;
			}//if
		}//for
	}//remove

	public void removeAll(){
		if(_lines != null){
			_lines.removeAll();
		}//if
	}//removeAll

	public int count(){
		if(_lines != null){
			return _lines.count();
		}//if
		return 0;
	}//count

	public String toString(){
		String ret = "";
		if(_lines == null || _lines.count() == 0){
			ret = "empty";
		} else{
			int cnt = _lines.count();
			for(int i = 0; i < cnt; i++){
				ret += getLine(i) + "\n";
			}//for
		}//if
		return ret;
	}//toString
}//TreeLines
