/*
 * Tracks variable declarations and assignments while an expression tree is walked, and links each
 * variable reference to the element nodes that declared or assigned it. A stack of scope frames
 * mirrors the statements and branches being visited: callers push a frame on entering a statement
 * or branch and pop it on leaving, and popping merges the frame's assignments into the enclosing
 * frame. handle decides for each element node whether it declares, assigns or reads a variable,
 * based on the node's kind, its destination type and the innermost statement type. Reads add the
 * recorded nodes as referenced elements, searching frames from innermost outward until a complete
 * match is found.
 */
package MITI.expression.analyzer.decoration;

import MITI.expression.analyzer.engine.MIRParserOptions;
import MITI.expression.analyzer.parser.MIRParserHelper;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROperation;
import MITI.sdk.MIROperationNode;
import MITI.sdk.MIRStatementNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class MIRVariables {
	private MIRParserOptions options = null;
	/**
	 * Frame 0 is the root frame built by the constructor with no statement; declarations fall back
	 * to it and declareGlobal writes to it directly.
	 */
	private Stack<Variables> stack = new Stack<Variables>();

	public MIRVariables(MIRParserOptions options) {
		this.options = options;
		this.stack.add(new Variables(null));
	}

	public MIRParserOptions getOptions() {
		return this.options;
	}

	public void pushStatement(MIRStatementNode stmt) {
		this.stack.add(new Variables(stmt));
	}

	/**
	 * Removes the innermost frame and merges its assignments into the frame now on top; when only
	 * the root frame remains it is removed without merging, and handle then needs a frame because
	 * Stack.lastElement throws on an empty stack.
	 */
	public void popStatement() {
		int last = this.stack.size() - 1;
		if (last >= 0) {
			Variables vars = this.stack.remove(last);
			if (last >= 1) {
				this.stack.lastElement().addAll(vars);
			}
		}
	}

	/**
	 * The statement's frame must be on top when this is called so the branch count lands on it;
	 * each branch gets its own unnamed frame, which popBranch merges back into the statement
	 * frame.
	 */
	public void pushBranch(boolean hasDefault) {
		if (!this.stack.isEmpty()) {
			Variables vars = this.stack.lastElement();
			// count the branches of a multi-branch statement and remember whether one is a default
			if (vars.getStatementType() == 19) {
				vars.branchCount++;
				vars.hasDefault |= hasDefault;
			}
		}
		this.stack.add(new Variables(null));
	}

	public void popBranch() {
		this.popStatement();
	}

	/**
	 * Declares the element twice in the current declaration frame, both times as declared and
	 * non-alias: under its own name and prefixed by parent, e.g. x with parent P is found as both
	 * x and P.x.
	 */
	public void declareArgument(MIRElementNode element, String parent) {
		declare(element, false);
		String[] name = getVariableName(element);
		String[] name2 = new String[name.length + 1];
		name2[0] = parent;
		System.arraycopy(name, 0, name2, 1, name.length);
		declare(element, name2);
	}

	/**
	 * Returns true when the element is declared as a non-alias or assigned, false when it is
	 * declared as an alias, and otherwise whether a read resolved to a complete non-alias
	 * variable; every case that neither declares nor assigns falls through to that read.
	 */
	public boolean handle(MIRElementNode element) {
		int kind = element.getKind();
		short type = element.getDestinationElementType();
		int stmt = this.stack.lastElement().getStatementType();

		if (kind == 0 || type == 24)
		{
			declare(element, false);
			return true;
		} else if (kind == 2) {

			// In statement types 8, 3 or 1 this declares an alias unless a compatible variable
			// already exists, though type 1 always redeclares; in type 15 it is tried as an
			// assignment.
			if (type == 75) {
				if (stmt == 8 || stmt == 3
						|| stmt == 1) {
					if (stmt == 1 || this.get(element) == null) {
						declare(element, true);
						return false;
					}
				} else if (stmt == 15 && this.set(element)) {
					return true;
				}
			} else if (type == 0 || type == 77) {
				if (stmt == 0 || stmt == 1
						|| stmt == 15) {
					if (this.options.supportSetVarDecl() && stmt == 15) {
						this.declare(element, false);
						return true;
					}

					// Only a child of an element-type-115 parent named = or := is an assignment
					// target; if no declared variable is found it falls through to a read.
					MIRObject parent = element.getParent();
					if (parent.getElementType() == 115
							&& (parent.getName().equals("=") || parent.getName().equals(":="))) //$NON-NLS-1$ //$NON-NLS-2$
					{
						if (this.set(element)) {
							return true;
						}
					} else if (this.options.getLangType() == 4) {
						if (stmt == 1) {
							declare(element, true);
							return false;
						}
					}
				}
			}
		} else if (kind == 3) {
			if (type == 75
					&& !element.getName().isEmpty() //
					&& (stmt == 8 || stmt == 3
							|| stmt == 1) //
					&& this.get(element) == null) {
				this.declare(element, true);
				return false;
			}
		}

		Variable var = this.use(element);
		return var != null && !var.alias;
	}

	public MIRElementNode get(MIRObject obj) {
		Variable var = get(obj, false);
		if (var != null) {
			return var.nodes.get(0);
		}

		return null;
	}

	/**
	 * The lookup type is the node's destination type, a name part's source type, 23 for operation
	 * nodes, or else the element type; with declare true only declared entries match.
	 */
	private Variable get(MIRObject obj, boolean declare) {
		short type;
		if (obj instanceof MIRElementNode) {
			type = ((MIRElementNode) obj).getDestinationElementType();
		} else if (obj instanceof MIRElementNamePart) {
			type = ((MIRElementNamePart) obj).getSourceElementType();
		} else if (obj instanceof MIROperationNode) {
			type = 23;
		} else {
			type = obj.getElementType();
		}

		return get(getVariableName(obj), type, declare);
	}

	private Variable get(String[] name, short type, boolean declare) {
		// Searching from the innermost frame outward lets inner entries shadow outer ones.
		for (int i = this.stack.size() - 1; i >= 0; i--) {
			Variable result = this.stack.get(i).get(name, type, declare);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	private void declare(MIRElementNode element, boolean alias) {
		Variables variables = this.getHash();
		if (variables != null) {
			Variable variable = variables.add(element, true);
			variable.alias = alias;
		}
	}

	private void declare(MIRElementNode element, String[] name) {
		Variables variables = this.getHash();
		if (variables != null) {
			Variable variable = variables.add(element, name);
			variable.alias = false;
		}
	}

	/**
	 * Returns false only when the stack is empty.
	 */
	public boolean declareGlobal(MIRElementNode element) {
		if (!this.stack.isEmpty()) {
			Variables variables = this.stack.get(0);
			Variable variable = variables.add(element, true);
			variable.alias = false;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Skips frames of statement type 12, of type 7 when block scope is unsupported, and of type 15
	 * when set-variable declarations are supported, so declarations inside them land in the
	 * enclosing frame. The loop stops above index 0, so the root frame is the fallback.
	 */
	private Variables getHash() {
		Variables result = null;
		int i = this.stack.size() - 1;
		for (; i > 0; i--) {
			Variables variables = this.stack.get(i);
			if (variables.getStatementType() == 12 //
					|| (!this.options.supportVariableBlockScope() && variables.getStatementType() == 7) //
					|| (this.options.supportSetVarDecl() && variables.getStatementType() == 15)) {
				continue;
			}

			break;
		}

		result = this.stack.get(i);
		return result;
	}

	/**
	 * Succeeds only when a declared non-alias variable is visible; the assignment is recorded as
	 * an undeclared entry in the frame below the top, not in the current statement's frame.
	 */
	private boolean set(MIRElementNode element) {
		Variables parent = null;

		int i = this.stack.size() - 2;
		if (i >= 0) {
			parent = this.stack.get(i);
		}

		if (parent != null) {
			Variable source = this.get(element, true);
			if (source != null && !source.alias) {
				Variable variable = parent.add(element, false);
				if (variable.type == 0) {
					variable.type = source.type;
				}

				// For a type-24 source declared by a kind 2 or 3 node, the assigned name's last
				// part references every node of the source.
				if (source.type == 24 //
						&& (source.kind == 2 || source.kind == 3)) {
					for (MIRElementNode node : source.nodes) {
						MIRElementNamePart name = MIRDecorUtil.getLastPart(element);
						if (!name.containsReferencedElement(node)) {
							name.addReferencedElement(node);
						}
					}
				}

				return true;
			}
		}

		return false;
	}

	public boolean use(MIROperationNode operation) {
		// Every frame with a matching name adds references; the search ends at the first complete
		// match, so an incomplete assignment also picks up values visible further out.
		for (int i = this.stack.size() - 1; i >= 0; i--) {
			if (this.stack.get(i).set(operation)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Incomplete matches still contribute references before the search continues outward; null
	 * means no frame held a complete match.
	 */
	private Variable use(MIRElementNode element) {
		for (int i = this.stack.size() - 1; i >= 0; i--) {
			Variable var = this.stack.get(i).set(element);
			if (var == null) {
				continue;
			}

			if (var.complete) {
				return var;
			}
		}
		return null;
	}

	/**
	 * Builds the name from the name parts in position order, e.g. parts a, b, c give {a, b, c};
	 * other objects yield a single-segment name.
	 */
	private static String[] getVariableName(MIRObject element) {
		if (element == null) {
			return null;
		}

		List<MIRElementNamePart> list = null;
		if (element instanceof MIRElementNode) {
			list = ((MIRElementNode) element).getElementNamePartByPosition();
		} else if (element instanceof MIROperation) {
			list = ((MIROperationNode) element).getElementNamePartByPosition();
		} else {
			return new String[] { element.getName() };
		}

		String[] name = new String[list.size()];
		for (int i = 0, len = list.size(); i < len; i++) {
			name[i] = list.get(i).getName();
		}

		return name;
	}

	/**
	 * One scope frame: its statement (null for the root and branch frames), the branch count and
	 * default flag used by type-19 statements, and the entries keyed by name.
	 */
	private class Variables {
		private MIRStatementNode stmt = null;
		private int branchCount = 0;
		private boolean hasDefault = false;
		private HashMap<VariableName, Variable> vars = new HashMap<VariableName, Variable>();

		Variables(MIRStatementNode stmt) {
			this.stmt = stmt;
		}

		int getStatementType() {
			if (this.stmt != null) {
				return this.stmt.getStatementType();
			}
			return -1;
		}

		/**
		 * Frames of statement type 6, 21 or 32 take every non-alias entry, declared or not,
		 * replacing equal names; other frames take only undeclared entries, so declarations go out
		 * of scope.
		 */
		void addAll(Variables src) {
			if (this.getStatementType() == 6
					|| this.getStatementType() == 21
					|| this.getStatementType() == 32) {
				for (Variable var : src.vars.values()) {
					if (var.alias) {
						continue;
					}

					this.vars.put(var, var);
				}
				return;
			}

			for (Variable var : src.vars.values()) {
				if (var.isDeclared()) {
					continue;
				}

				Variable variable = this.vars.get(var);
				// Stays complete only with a default branch and one node per branch; e.g. 3
				// branches with a default and 3 nodes stay complete, 2 nodes of 3 do not.
				if (src.getStatementType() == 19) {
					var.complete &= src.hasDefault && var.nodes.size() == src.branchCount;
				}

				if (variable == null) {
					this.vars.put(var, var);
				} else {
					// A complete assignment replaces the outer values while an incomplete one is
					// appended to them; inside a type-19 frame nodes always accumulate so the
					// per-branch count can be checked.
					if (var.isComplete() && this.getStatementType() != 19) {
						variable.nodes.clear();
					}
					variable.add(var);
				}
			}
		}

		Variable get(String[] name, short type, boolean declare) {
			VariableName vn = new VariableName(name);
			Variable variable = this.vars.get(vn);
			if (variable != null && variable.checkCompatible(type)) {
				if (!declare || variable.isDeclared()) {
					return variable;
				}
			}
			return null;
		}

		/**
		 * The boolean becomes the new entry's declare flag. An undeclared entry replacing a
		 * declared one inherits its declare flag, type and alias flag, so the variable stays
		 * declared in its frame.
		 */
		Variable add(MIRElementNode element, boolean alias) {
			Variable variable = new Variable(element, alias);
			if (!alias) {
				Variable srcVar = this.vars.get(variable);
				if (srcVar != null && srcVar.declare) {
					variable.declare = srcVar.declare;
					variable.type = srcVar.type;
					variable.alias = srcVar.alias;
				}
			}
			this.vars.put(variable, variable);
			return variable;
		}

		Variable add(MIRElementNode element, String[] name) {
			Variable variable = new Variable(element, name);
			this.vars.put(variable, variable);
			return variable;
		}

		/**
		 * Links the element's last name part to each value of the match, using a value's query
		 * node instead when it has one. For a kind 2 element, kind 1 values and all values of an
		 * alias are skipped, a 0 destination type is filled from the last linked value, and the
		 * element is recorded here as an assignment.
		 */
		Variable set(MIRElementNode element) {
			String[] name = getVariableName(element);
			Variable srcVar = this.get(name, element.getDestinationElementType(), false);
			if (srcVar != null) {
				MIRElementNamePart part = MIRDecorUtil.getLastPart(element);
				short type = element.getDestinationElementType();

				for (MIRElementNode node : srcVar.getValues()) {
					if (element.getKind() == 2
							&& (node.getKind() == 1 || srcVar.alias != false)) {
						continue;
					}

					if (node.getQueryNode() != null) {
						if (!part.containsReferencedElement(node.getQueryNode())) {
							part.addReferencedElement(node.getQueryNode());
						}
					} else if (!part.containsReferencedElement(node)) {
						part.addReferencedElement(node);
						type = node.getDestinationElementType();
					}
				}

				if (element.getKind() == 2) {
					if (element.getDestinationElementType() == 0) {
						MIRParserHelper.SET_ELEMENT_NODE_TYPE(element, type);
					}

					this.add(element, false);
				}

				return srcVar;
			} else {
				// a.b.c.d , a.b.c is table down cast, to find a.b, a, and mapping referenced
				// element
				while (name.length > 1) {
					// Drops trailing segments until a prefix matches, e.g. a.b.c.d tries a.b.c,
					// then a.b, then a; a match on a.b links the part at position 1 to that
					// entry's first value and returns the entry.
					name = Arrays.copyOf(name, name.length - 1);
					Variable parentVar = this.get(name, (short) 0, false);
					if (parentVar != null) {

						MIRElementNode node = parentVar.getValues().get(0);
						if (node != null) {
							MIRElementNamePart part = (MIRElementNamePart) element.getElementNamePartByPosition()
									.get(name.length - 1);
							if (!part.containsReferencedElement(node)) {
								part.addReferencedElement(node);
							}
							return parentVar;
						}
					}
				}
			}
			return null;
		}

		/**
		 * Same linking for an operation node, without the kind filter; returns whether the match
		 * is complete, or false when none exists.
		 */
		boolean set(MIROperationNode oper) {
			String[] name = getVariableName(oper);
			Variable srcVar = this.get(name, (short) 0, false);
			if (srcVar != null) {

				for (MIRElementNode node : srcVar.getValues()) {
					if (node.getQueryNode() != null) {
						if (!oper.containsReferencedElement(node.getQueryNode())) {
							oper.addReferencedElement(node.getQueryNode());
						}
					} else if (!oper.containsReferencedElement(node)) {
						oper.addReferencedElement(node);
					}
				}
				return srcVar.complete;
			}

			return false;
		}
	}

	private class VariableName {
		private String[] name;

		VariableName(String[] name) {
			this.name = name;
		}

		/**
		 * Hashes upper-cased segments, so names that compareNames treats as equal must also be
		 * equal ignoring case, or HashMap lookups miss.
		 */
		public int hashCode() {
			final int prime = 31;

			int hash = 1;
			for (String s : this.name) {
				hash = prime * hash + s.toUpperCase().hashCode();
			}
			return hash;
		}

		public boolean equals(Object obj) {
			if (!(obj instanceof VariableName)) {
				return false;
			}

			VariableName name = (VariableName) obj;
			if (this.name.length != name.name.length) {
				return false;
			}

			for (int i = 0; i < this.name.length && i < name.name.length; i++) {
				if (!MIRVariables.this.options.compareNames(this.name[i], false, name.name[i], false)) {
					return false;
				}
			}

			return true;
		}
	}

	/**
	 * A name and the nodes supplying its value; complete turns false when merged with an
	 * incomplete entry or after a type-19 statement lacking a default or a branch.
	 */
	private class Variable extends VariableName {
		private short type;
		private short kind;
		private boolean declare, alias, complete;
		private ArrayList<MIRElementNode> nodes = new ArrayList<MIRElementNode>();

		Variable(MIRElementNode element, boolean declare) {
			super(getVariableName(element));
			// A destination type of 0 is stored as 77.
			this.type = (element.getDestinationElementType() != 0) ? element
					.getDestinationElementType() : (short) 77;
			this.kind = (short) element.getKind();
			this.declare = declare;
			this.complete = true;
			this.nodes.add(element);
		}

		Variable(MIRElementNode element, String[] name) {
			super(name);
			this.type = element.getDestinationElementType();
			this.kind = (short) element.getKind();
			this.declare = true;
			this.complete = true;
			this.nodes.add(element);
		}

		/**
		 * The merged entry stays complete only if both were.
		 */
		public void add(Variable var) {
			this.complete &= var.complete;
			this.nodes.addAll(var.nodes);
		}

		public boolean isDeclared() {
			return this.declare;
		}

		public boolean isComplete() {
			return this.complete;
		}

		/**
		 * A query type of 0 matches anything; entries of type 23 also match 75, and type 24
		 * entries match 75 and 77.
		 */
		public boolean checkCompatible(short type) {
			return type == 0 || this.type == type
					|| (this.type == 23 && type == 75)
					|| (this.type == 24 //
							&& (type == 75 || type == 77));
		}

		public ArrayList<MIRElementNode> getValues() {
			return this.nodes;
		}
	}
}
