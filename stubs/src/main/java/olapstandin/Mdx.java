/*
 * Stands in for the query processor of the OLAP server (outside code that no package registry
 * serves): reads an MDX query and computes its axes, slicer and cells from a cube's fact rows.
 */
package olapstandin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import olapstandin.Cube.Dimension;
import olapstandin.Cube.Hierarchy;
import olapstandin.Cube.Level;
import olapstandin.Cube.Member;

/**
 * The forms served:
 * <pre>
 * [WITH MEMBER name AS 'expression' ...]
 * SELECT [NON EMPTY] set [DIMENSION PROPERTIES name, ...] ON COLUMNS | ROWS, ...
 * FROM [cube] [WHERE member | (member, ...) | {tuple, ...}]
 * </pre>
 * Sets: {a, b, ...} (members, tuples and sets, in order, repeats kept), (m1, m2) tuples, a member
 * alone; level.MEMBERS, hierarchy.MEMBERS (every member, parents first), dimension.MEMBERS,
 * .ALLMEMBERS, member.CHILDREN, .SIBLINGS; CrossJoin(s1, s2, ...), Except, DrilldownMember(set,
 * members) (each of the members followed by its children), DrillupMember(set, members) (the
 * descendants of the members left out), Descendants(member, level | distance [, SELF | AFTER |
 * BEFORE | SELF_AND_AFTER | SELF_AND_BEFORE | LEAVES]), Order(set, member | tuple [, ASC | DESC |
 * BASC | BDESC]) (by the values there, within hierarchies or breaking them; by
 * hierarchy.CurrentMember.Name, by the names of the members of that hierarchy), Filter(set, value
 * comparison value) (the tuples for which it holds: =, <>, <, <=, >, >=; a member or tuple as a
 * value is the value there with the tuple's members for the other hierarchies), TopCount,
 * BottomCount(set, count, member | tuple) (the highest or lowest by the value there, highest or
 * lowest first), TopPercent, BottomPercent(set, percent, member | tuple) (the fewest of them, highest
 * or lowest first, whose values add up to at least that percent of all of theirs); members: [unique].[name], .PARENT,
 * .DEFAULTMEMBER, Ancestor(member, distance). A calculated member's expression is a number,
 * a string, a member (the value with it in place of the cell's member of its hierarchy), or
 * + - * / of these. Comments: /* *&#47;, // and --.
 */
final class Mdx
{
    /** A query's result: each axis' tuples, the slicer's, and the cells computed for them. */
    static final class Result
    {
        final Cube cube;
        final String text;
        /** COLUMNS first; the slicer is not among them. */
        final List<List<Member[]>> axes = new ArrayList<List<Member[]>>();
        /** The hierarchies of each axis, in tuple order (also for an empty axis when known). */
        final List<List<Hierarchy>> axisHierarchies = new ArrayList<List<Hierarchy>>();
        /** The property names each axis asked for (DIMENSION PROPERTIES). */
        final List<List<String>> axisProperties = new ArrayList<List<String>>();
        final List<Member[]> slicer = new ArrayList<Member[]>();
        final List<Hierarchy> slicerHierarchies = new ArrayList<Hierarchy>();
        private final Map<Integer, Double> cells = new LinkedHashMap<Integer, Double>();
        private final Map<Integer, Member> cellMeasures = new LinkedHashMap<Integer, Member>();

        Result(Cube cube, String text)
        {
            this.cube = cube;
            this.text = text;
        }

        int cellCount()
        {
            if (axes.isEmpty())
            {
                return 1;
            }
            int n = 1;
            for (List<Member[]> axis : axes)
            {
                n *= axis.size();
            }
            return n;
        }

        /** The tuple of each axis at the cell ordinal (the first axis varies fastest). */
        List<Member[]> coordinates(int ordinal)
        {
            List<Member[]> tuples = new ArrayList<Member[]>();
            for (List<Member[]> axis : axes)
            {
                tuples.add(axis.get(ordinal % axis.size()));
                ordinal /= axis.size();
            }
            return tuples;
        }

        /** The value of the cell, null when it is empty. */
        synchronized Double value(int ordinal)
        {
            if (!cells.containsKey(ordinal))
            {
                List<Member> members = new ArrayList<Member>();
                for (Member[] t : coordinates(ordinal))
                {
                    members.addAll(Arrays.asList(t));
                }
                cellMeasures.put(ordinal, measureOf(members));
                cells.put(ordinal, evaluate(cube, members, slicer));
            }
            return cells.get(ordinal);
        }

        /** The measure the cell's value is of. */
        synchronized Member measure(int ordinal)
        {
            value(ordinal);
            return cellMeasures.get(ordinal);
        }

        private Member measureOf(List<Member> members)
        {
            for (Member m : members)
            {
                if (m.hierarchy() == cube.measuresHierarchy)
                {
                    return m;
                }
            }
            for (Member[] t : slicer)
            {
                for (Member m : t)
                {
                    if (m.hierarchy() == cube.measuresHierarchy)
                    {
                        return m;
                    }
                }
            }
            return cube.defaultMeasure();
        }

        private Double evaluate(Cube cube, List<Member> members, List<Member[]> slicer)
        {
            List<Member[]> slices = new ArrayList<Member[]>();
            for (Member[] t : slicer)
            {
                List<Member> kept = new ArrayList<Member>();
                for (Member m : t)
                {
                    if (m.hierarchy() != cube.measuresHierarchy)
                    {
                        kept.add(m);
                    }
                }
                slices.add(kept.toArray(new Member[kept.size()]));
            }
            return calculate(members, slices, 0);
        }

        /**
         * The value at the members: a calculated member's (a non-measure one first) is its
         * expression's at the other members, else the measure's aggregate.
         */
        private Double calculate(List<Member> members, List<Member[]> slices, int nesting)
        {
            Member measure = measureOf(members);
            Member calculated = null;
            List<Member> coordinates = new ArrayList<Member>();
            for (Member m : members)
            {
                if (m.formula != null && m.hierarchy() != cube.measuresHierarchy && calculated == null)
                {
                    calculated = m;
                }
                else if (m.hierarchy() != cube.measuresHierarchy)
                {
                    coordinates.add(m);
                }
            }
            if (calculated == null && measure.formula == null)
            {
                return cube.aggregate(measure, coordinates, slices);
            }
            if (nesting > 20)
            {
                return null;
            }
            if (calculated == null)
            {
                calculated = measure;
            }
            List<Member> rest = new ArrayList<Member>(members);
            rest.remove(calculated);
            Object v = formulaValue((Node) calculated.formula, rest, slices, nesting + 1);
            return v instanceof Double ? (Double) v : null;
        }

        /**
         * The value of a calculated member's expression at the members: a member in it stands for
         * the value at the members with it in place of theirs of its hierarchy.
         */
        private Object formulaValue(Node n, List<Member> coordinates, List<Member[]> slices, int nesting)
        {
            if (n.kind == Node.NUMBER)
            {
                return Double.valueOf(n.text);
            }
            if (n.kind == Node.STRING)
            {
                try
                {
                    return Double.valueOf(n.text.trim());
                }
                catch (NumberFormatException e)
                {
                    return n.text;
                }
            }
            if (n.kind == Node.OPERATOR)
            {
                Object a = formulaValue(n.args.get(0), coordinates, slices, nesting);
                Object b = formulaValue(n.args.get(1), coordinates, slices, nesting);
                if (!(a instanceof Double) || !(b instanceof Double))
                {
                    return null;
                }
                double x = (Double) a;
                double y = (Double) b;
                switch (n.text.charAt(0))
                {
                    case '+':
                        return x + y;
                    case '-':
                        return x - y;
                    case '*':
                        return x * y;
                    default:
                        return y == 0 ? null : Double.valueOf(x / y);
                }
            }
            Object o = n.member;
            if (o instanceof Member)
            {
                Member m = (Member) o;
                List<Member> at = new ArrayList<Member>();
                for (Member c : coordinates)
                {
                    if (c.hierarchy() != m.hierarchy())
                    {
                        at.add(c);
                    }
                }
                at.add(m);
                return calculate(at, slices, nesting);
            }
            // Any other formula node gives an empty cell instead of an error. That covers a
            // function call, a property, or a name bound to a level or hierarchy rather than a
            // member. Standard MDX evaluates functions and properties inside a calculated member's
            // expression.
            return null;
        }
    }

    /** A node of a parsed expression. */
    static final class Node
    {
        static final int NAME = 0;
        static final int CALL = 1;
        static final int BRACES = 2;
        static final int PARENS = 3;
        static final int NUMBER = 4;
        static final int STRING = 5;
        static final int PROPERTY = 6;
        static final int OPERATOR = 7;
        static final int KEYWORD = 8;

        final int kind;
        String text;
        /** A name's parts: each part's text, bracketed or not. */
        final List<String> parts = new ArrayList<String>();
        final List<Boolean> bracketed = new ArrayList<Boolean>();
        final List<Node> args = new ArrayList<Node>();
        /** For a property: what it is applied to. */
        Node target;
        /** For a formula's member reference, resolved once. */
        Object member;

        Node(int kind)
        {
            this.kind = kind;
        }

        String name()
        {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < parts.size(); i++)
            {
                sb.append(i == 0 ? "" : ".").append(bracketed.get(i) ? Cube.bracket(parts.get(i)) : parts.get(i));
            }
            return sb.toString();
        }

        public String toString()
        {
            switch (kind)
            {
                case NAME:
                    return name();
                case PROPERTY:
                    return target + "." + text;
                case CALL:
                    return text + args;
                default:
                    return text != null ? text : args.toString();
            }
        }
    }

    /** Thrown for a query this server cannot read or answer; the message says why. */
    static final class MdxException extends Exception
    {
        private static final long serialVersionUID = 1L;

        MdxException(String message)
        {
            super(message);
        }
    }

    private static final String[] PROPERTIES = { "MEMBERS", "ALLMEMBERS", "CHILDREN", "PARENT", "SIBLINGS",
        "DEFAULTMEMBER", "LEVEL", "HIERARCHY", "DIMENSION", "CURRENTMEMBER", "NAME" };

    /**
     * Only COLUMNS and ROWS are read as axis names here, and axisNumber takes no numbered form
     * such as ON 0 or ON AXIS(0). Standard MDX also names PAGES, SECTIONS and CHAPTERS and accepts
     * axis numbers.
     */
    private static final String[] AXES = { "COLUMNS", "ROWS" };

    private final String text;
    private final List<String> tokens = new ArrayList<String>();
    private int position;
    private Cube cube;
    /** The query's result while its axes are computed (its slicer known), for Order's values. */
    private Result result;
    private final Map<String, Member> calculated = new LinkedHashMap<String, Member>();

    private Mdx(String text) throws MdxException
    {
        this.text = text;
        tokenize(text);
    }

    /**
     * Runs the query on the cube the query names among the cubes given (by lower-case name).
     *
     * @throws MdxException if the query cannot be read, names a cube that does not exist, or names
     *         something the cube does not have
     */
    static Result run(String query, Map<String, Cube> cubes) throws MdxException
    {
        return new Mdx(query).query(cubes);
    }

    // ---------------------------------------------------------------- tokens

    private void tokenize(String s) throws MdxException
    {
        int i = 0;
        while (i < s.length())
        {
            char c = s.charAt(i);
            if (Character.isWhitespace(c))
            {
                i++;
            }
            else if (s.startsWith("/*", i))
            {
                int end = s.indexOf("*/", i + 2);
                i = end < 0 ? s.length() : end + 2;
            }
            else if (s.startsWith("//", i) || s.startsWith("--", i))
            {
                int end = s.indexOf('\n', i);
                i = end < 0 ? s.length() : end + 1;
            }
            else if (c == '[')
            {
                StringBuilder sb = new StringBuilder("[");
                int j = i + 1;
                for (; j < s.length(); j++)
                {
                    if (s.charAt(j) == ']')
                    {
                        if (j + 1 < s.length() && s.charAt(j + 1) == ']')
                        {
                            sb.append(']');
                            j++;
                        }
                        else
                        {
                            break;
                        }
                    }
                    else
                    {
                        sb.append(s.charAt(j));
                    }
                }
                if (j >= s.length())
                {
                    throw new MdxException("Syntax error: a name in brackets is not closed at " + i + ".");
                }
                tokens.add(sb.toString());
                i = j + 1;
            }
            else if (c == '\'' || c == '"')
            {
                StringBuilder sb = new StringBuilder("'");
                int j = i + 1;
                for (; j < s.length(); j++)
                {
                    if (s.charAt(j) == c)
                    {
                        if (j + 1 < s.length() && s.charAt(j + 1) == c)
                        {
                            sb.append(c);
                            j++;
                        }
                        else
                        {
                            break;
                        }
                    }
                    else
                    {
                        sb.append(s.charAt(j));
                    }
                }
                if (j >= s.length())
                {
                    throw new MdxException("Syntax error: a string is not closed at " + i + ".");
                }
                tokens.add(sb.toString());
                i = j + 1;
            }
            else if (Character.isDigit(c))
            {
                int j = i;
                while (j < s.length() && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.'))
                {
                    j++;
                }
                tokens.add(s.substring(i, j));
                i = j;
            }
            else if (Character.isLetter(c) || c == '_' || c == '&')
            {
                int j = i;
                while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '_' || s.charAt(j) == '&'))
                {
                    j++;
                }
                tokens.add(s.substring(i, j));
                i = j;
            }
            else if ("{}(),.+-*/:".indexOf(c) >= 0)
            {
                tokens.add(String.valueOf(c));
                i++;
            }
            else if ("<>=".indexOf(c) >= 0)
            {
                boolean two = i + 1 < s.length() && c != '=' && (s.charAt(i + 1) == '=' || c == '<' && s.charAt(i + 1) == '>');
                tokens.add(s.substring(i, two ? i + 2 : i + 1));
                i += two ? 2 : 1;
            }
            else
            {
                throw new MdxException("Syntax error: unexpected character '" + c + "' at " + i + ".");
            }
        }
    }

    private String peek()
    {
        return position < tokens.size() ? tokens.get(position) : null;
    }

    private boolean at(String keyword)
    {
        String t = peek();
        return t != null && t.equalsIgnoreCase(keyword);
    }

    private String next() throws MdxException
    {
        if (position >= tokens.size())
        {
            throw new MdxException("Syntax error: the query ends too early.");
        }
        return tokens.get(position++);
    }

    private void expect(String keyword) throws MdxException
    {
        String t = next();
        if (!t.equalsIgnoreCase(keyword))
        {
            throw new MdxException("Syntax error: " + keyword + " was expected instead of " + t + ".");
        }
    }

    // ---------------------------------------------------------------- the query

    private static final class AxisSpec
    {
        int number;
        boolean nonEmpty;
        Node set;
        List<String> properties = new ArrayList<String>();
    }

    private Result query(Map<String, Cube> cubes) throws MdxException
    {
        List<Object[]> withMembers = new ArrayList<Object[]>();
        if (at("WITH"))
        {
            next();
            // Only WITH MEMBER clauses are read. A WITH SET clause is left unread, so
            // expect("SELECT") then fails with a syntax error, whereas standard MDX also lets WITH
            // define named sets.
            while (at("MEMBER"))
            {
                next();
                Node name = expression();
                expect("AS");
                String definition = next();
                if (!definition.startsWith("'"))
                {
                    throw new MdxException("Syntax error: the definition of " + name + " must be quoted.");
                }
                Mdx inner = new Mdx(definition.substring(1));
                Node value = inner.expression();
                if (inner.peek() != null)
                {
                    throw new MdxException("Syntax error in the definition of " + name + " at " + inner.peek() + ".");
                }
                withMembers.add(new Object[] { name, value });
            }
        }
        expect("SELECT");
        List<AxisSpec> specs = new ArrayList<AxisSpec>();
        if (!at("FROM"))
        {
            while (true)
            {
                AxisSpec spec = new AxisSpec();
                if (at("NON"))
                {
                    next();
                    expect("EMPTY");
                    spec.nonEmpty = true;
                }
                spec.set = expression();
                if (at("DIMENSION") || at("PROPERTIES"))
                {
                    if (at("DIMENSION"))
                    {
                        next();
                    }
                    expect("PROPERTIES");
                    do
                    {
                        spec.properties.add(expression().name());
                    }
                    while (at(",") && next() != null);
                }
                expect("ON");
                spec.number = axisNumber();
                specs.add(spec);
                if (!at(","))
                {
                    break;
                }
                next();
            }
        }
        expect("FROM");
        String cubeName = next();
        if (cubeName.startsWith("["))
        {
            cubeName = cubeName.substring(1);
        }
        cube = cubes.get(cubeName.toLowerCase(Locale.ROOT));
        if (cube == null)
        {
            throw new MdxException("The cube " + cubeName + " does not exist.");
        }
        Node where = null;
        if (at("WHERE"))
        {
            next();
            where = expression();
        }
        if (peek() != null)
        {
            throw new MdxException("Syntax error: unexpected " + peek() + " after the query.");
        }
        for (Object[] m : withMembers)
        {
            defineMember((Node) m[0], (Node) m[1]);
        }

        Result result = new Result(cube, text);
        this.result = result;
        if (where != null)
        {
            result.slicer.addAll(set(where));
            result.slicerHierarchies.addAll(hierarchiesOf(result.slicer));
        }
        Collections.sort(specs, (a, b) -> a.number - b.number);
        for (int i = 0; i < specs.size(); i++)
        {
            AxisSpec spec = specs.get(i);
            if (spec.number != i)
            {
                throw new MdxException("The query has no axis " + i + " but an axis " + spec.number + ".");
            }
            List<Member[]> tuples = set(spec.set);
            result.axes.add(tuples);
            result.axisHierarchies.add(hierarchiesOf(tuples));
            result.axisProperties.add(spec.properties);
        }
        for (int i = 0; i < specs.size(); i++)
        {
            if (specs.get(i).nonEmpty)
            {
                dropEmpty(result, i);
            }
        }
        return result;
    }

    private int axisNumber() throws MdxException
    {
        String t = next();
        for (int i = 0; i < AXES.length; i++)
        {
            if (AXES[i].equalsIgnoreCase(t))
            {
                return i;
            }
        }
        throw new MdxException("Syntax error: " + t + " is not an axis.");
    }

    private void defineMember(Node name, Node formula) throws MdxException
    {
        if (name.kind != Node.NAME || name.parts.size() < 2)
        {
            throw new MdxException("The calculated member " + name + " must be named within a hierarchy.");
        }
        Node parentName = new Node(Node.NAME);
        parentName.parts.addAll(name.parts.subList(0, name.parts.size() - 1));
        parentName.bracketed.addAll(name.bracketed.subList(0, name.bracketed.size() - 1));
        Object parent = resolve(parentName);
        Hierarchy h = parent instanceof Member ? ((Member) parent).hierarchy() : parent instanceof Hierarchy ? (Hierarchy) parent
            : parent instanceof Dimension ? cube.hierarchyOf((Dimension) parent) : null;
        if (h == null)
        {
            throw new MdxException("The calculated member " + name + " is not in a hierarchy of the cube " + cube.name + ".");
        }
        Member m = new Member();
        m.level = parent instanceof Member ? ((Member) parent).level : h.levels.get(0);
        m.parent = parent instanceof Member ? (Member) parent : null;
        m.name = name.parts.get(name.parts.size() - 1);
        m.caption = m.name;
        m.uniqueName = name.name();
        m.type = Cube.MEMBER_FORMULA;
        m.order = h.members.size();
        m.formula = formula;
        bindFormula(formula);
        calculated.put(m.uniqueName.toLowerCase(Locale.ROOT), m);
    }

    private void bindFormula(Node n) throws MdxException
    {
        if (n.kind == Node.NAME)
        {
            n.member = resolve(n);
        }
        for (Node a : n.args)
        {
            bindFormula(a);
        }
    }

    /** Drops the tuples of the axis whose cells are all empty. */
    private static void dropEmpty(Result result, int axis)
    {
        List<Member[]> tuples = result.axes.get(axis);
        boolean[] keep = new boolean[tuples.size()];
        int n = result.cellCount();
        int stride = 1;
        for (int i = 0; i < axis; i++)
        {
            stride *= result.axes.get(i).size();
        }
        for (int c = 0; c < n; c++)
        {
            int t = (c / stride) % tuples.size();
            if (!keep[t] && result.value(c) != null)
            {
                keep[t] = true;
            }
        }
        List<Member[]> kept = new ArrayList<Member[]>();
        for (int t = 0; t < tuples.size(); t++)
        {
            if (keep[t])
            {
                kept.add(tuples.get(t));
            }
        }
        result.axes.set(axis, kept);
        result.cells.clear();
        result.cellMeasures.clear();
    }

    private static List<Hierarchy> hierarchiesOf(List<Member[]> tuples)
    {
        List<Hierarchy> hs = new ArrayList<Hierarchy>();
        if (!tuples.isEmpty())
        {
            for (Member m : tuples.get(0))
            {
                hs.add(m.hierarchy());
            }
        }
        return hs;
    }

    // ---------------------------------------------------------------- expressions

    private Node expression() throws MdxException
    {
        Node left = term();
        while (at("+") || at("-"))
        {
            Node op = new Node(Node.OPERATOR);
            op.text = next();
            op.args.add(left);
            op.args.add(term());
            left = op;
        }
        return left;
    }

    private Node term() throws MdxException
    {
        Node left = postfix();
        while (at("*") || at("/"))
        {
            Node op = new Node(Node.OPERATOR);
            op.text = next();
            op.args.add(left);
            op.args.add(postfix());
            left = op;
        }
        return left;
    }

    private Node postfix() throws MdxException
    {
        Node n = primary();
        while (at("."))
        {
            next();
            String t = next();
            if (!t.startsWith("[") && isProperty(t))
            {
                Node p = new Node(Node.PROPERTY);
                p.text = t.toUpperCase(Locale.ROOT);
                p.target = n;
                n = p;
            }
            else if (n.kind == Node.NAME)
            {
                addPart(n, t);
            }
            else
            {
                throw new MdxException("Syntax error: ." + t + " cannot follow " + n + ".");
            }
        }
        return n;
    }

    private static boolean isProperty(String t)
    {
        for (String p : PROPERTIES)
        {
            if (p.equalsIgnoreCase(t))
            {
                return true;
            }
        }
        return false;
    }

    private static void addPart(Node n, String t)
    {
        if (t.startsWith("["))
        {
            n.parts.add(t.substring(1));
            n.bracketed.add(Boolean.TRUE);
        }
        else
        {
            n.parts.add(t);
            n.bracketed.add(Boolean.FALSE);
        }
    }

    private void arguments(Node call) throws MdxException
    {
        expect("(");
        if (!at(")"))
        {
            do
            {
                call.args.add(comparison());
            }
            while (at(",") && next() != null);
        }
        expect(")");
    }

    /** An expression, or two compared (a function's argument, e.g. Filter's condition). */
    private Node comparison() throws MdxException
    {
        Node left = expression();
        if (at("=") || at("<>") || at("<") || at("<=") || at(">") || at(">="))
        {
            Node op = new Node(Node.OPERATOR);
            op.text = next();
            op.args.add(left);
            op.args.add(expression());
            return op;
        }
        return left;
    }

    private Node primary() throws MdxException
    {
        String t = next();
        if (t.equals("{"))
        {
            Node n = new Node(Node.BRACES);
            if (!at("}"))
            {
                do
                {
                    n.args.add(expression());
                }
                while (at(",") && next() != null);
            }
            expect("}");
            return n;
        }
        if (t.equals("("))
        {
            Node n = new Node(Node.PARENS);
            do
            {
                n.args.add(expression());
            }
            while (at(",") && next() != null);
            expect(")");
            return n.args.size() == 1 ? n.args.get(0) : n;
        }
        if (t.startsWith("'"))
        {
            Node n = new Node(Node.STRING);
            n.text = t.substring(1);
            return n;
        }
        if (Character.isDigit(t.charAt(0)))
        {
            Node n = new Node(Node.NUMBER);
            n.text = t;
            return n;
        }
        if (t.equals("-") && peek() != null && Character.isDigit(peek().charAt(0)))
        {
            Node n = new Node(Node.NUMBER);
            n.text = "-" + next();
            return n;
        }
        if (!t.startsWith("[") && at("("))
        {
            Node call = new Node(Node.CALL);
            call.text = t;
            arguments(call);
            return call;
        }
        if (t.startsWith("[") || Character.isLetter(t.charAt(0)) || t.charAt(0) == '_' || t.charAt(0) == '&')
        {
            if (!t.startsWith("[") && isKeyword(t))
            {
                Node n = new Node(Node.KEYWORD);
                n.text = t.toUpperCase(Locale.ROOT);
                return n;
            }
            Node n = new Node(Node.NAME);
            addPart(n, t);
            return n;
        }
        throw new MdxException("Syntax error: unexpected " + t + ".");
    }

    private static boolean isKeyword(String t)
    {
        return Arrays.asList("SELF", "AFTER", "BEFORE", "SELF_AND_AFTER", "SELF_AND_BEFORE", "SELF_BEFORE_AFTER", "LEAVES",
            "ASC", "DESC", "BASC", "BDESC")
            .contains(t.toUpperCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- evaluation

    /** The dimension, hierarchy, level or member a name stands for. */
    private Object resolve(Node n) throws MdxException
    {
        Object o = calculated.get(n.name().toLowerCase(Locale.ROOT));
        if (o == null)
        {
            o = cube.find(n.name());
        }
        if (o == null && n.parts.size() >= 2)
        {
            // [Dimension].[member] of a dimension whose one hierarchy is not named
            Object d = cube.find(Cube.bracket(n.parts.get(0)));
            if (d instanceof Dimension && ((Dimension) d).hierarchies.size() == 1)
            {
                Hierarchy h = ((Dimension) d).hierarchies.get(0);
                StringBuilder sb = new StringBuilder(h.uniqueName);
                for (int i = 1; i < n.parts.size(); i++)
                {
                    sb.append('.').append(Cube.bracket(n.parts.get(i)));
                }
                o = cube.find(sb.toString());
            }
        }
        if (o == null)
        {
            throw new MdxException("The name " + n.name() + " is not a member, level, hierarchy or dimension of the cube "
                + cube.name + ".");
        }
        return o;
    }

    private Object value(Node n) throws MdxException
    {
        switch (n.kind)
        {
            case Node.NAME:
                return resolve(n);
            case Node.PARENS:
            {
                List<Member> tuple = new ArrayList<Member>();
                for (Node a : n.args)
                {
                    Object v = value(a);
                    if (v instanceof Member)
                    {
                        tuple.add((Member) v);
                    }
                    else if (v instanceof Member[])
                    {
                        tuple.addAll(Arrays.asList((Member[]) v));
                    }
                    else
                    {
                        throw new MdxException("The tuple " + n + " holds " + a + ", which is not a member.");
                    }
                }
                return tuple.toArray(new Member[tuple.size()]);
            }
            case Node.BRACES:
            {
                List<Member[]> tuples = new ArrayList<Member[]>();
                for (Node a : n.args)
                {
                    tuples.addAll(set(a));
                }
                return tuples;
            }
            case Node.NUMBER:
                return Double.valueOf(n.text);
            case Node.STRING:
                return n.text;
            case Node.KEYWORD:
                return n.text;
            case Node.PROPERTY:
                return property(n);
            case Node.CALL:
                return call(n);
            default:
                throw new MdxException("The expression " + n + " has no value here.");
        }
    }

    private Object property(Node n) throws MdxException
    {
        Object t = value(n.target);
        String p = n.text;
        if (t instanceof Dimension)
        {
            if (p.equals("DIMENSION"))
            {
                return t;
            }
            t = cube.hierarchyOf((Dimension) t);
        }
        if (t instanceof Hierarchy)
        {
            Hierarchy h = (Hierarchy) t;
            // ALLMEMBERS returns the same list as MEMBERS. defineMember never adds a WITH MEMBER
            // member to h.members, so calculated members never appear in either list. In standard
            // MDX, AllMembers also returns the calculated members.
            if (p.equals("MEMBERS") || p.equals("ALLMEMBERS"))
            {
                return tuples(h.members);
            }
            if (p.equals("DEFAULTMEMBER"))
            {
                return h.defaultMember();
            }
            if (p.equals("HIERARCHY"))
            {
                return h;
            }
            if (p.equals("DIMENSION"))
            {
                return h.dimension;
            }
        }
        if (t instanceof Level)
        {
            Level l = (Level) t;
            if (p.equals("MEMBERS") || p.equals("ALLMEMBERS"))
            {
                return tuples(l.members);
            }
            if (p.equals("HIERARCHY"))
            {
                return l.hierarchy;
            }
            if (p.equals("DIMENSION"))
            {
                return l.hierarchy.dimension;
            }
        }
        if (t instanceof Member)
        {
            Member m = (Member) t;
            if (p.equals("CHILDREN"))
            {
                return tuples(m.children);
            }
            if (p.equals("PARENT"))
            {
                // Asking for the PARENT of a member with no parent raises an error here. In
                // standard MDX the same expression gives a null member.
                if (m.parent == null)
                {
                    throw new MdxException("The member " + m + " has no parent.");
                }
                return m.parent;
            }
            if (p.equals("SIBLINGS"))
            {
                return tuples(m.parent == null ? Collections.singletonList(m) : m.parent.children);
            }
            if (p.equals("LEVEL"))
            {
                return m.level;
            }
            if (p.equals("HIERARCHY"))
            {
                return m.hierarchy();
            }
            if (p.equals("DIMENSION"))
            {
                return m.hierarchy().dimension;
            }
        }
        // CURRENTMEMBER and NAME parse as properties but are handled only in Order's
        // hierarchy.CurrentMember.Name form, so anywhere else they end in this error. In standard
        // MDX, CurrentMember gives the member of the current context and Name gives a member's
        // name.
        throw new MdxException("The property " + p + " does not apply to " + n.target + ".");
    }

    private Object call(Node n) throws MdxException
    {
        String f = n.text.toUpperCase(Locale.ROOT);
        if (f.equals("CROSSJOIN"))
        {
            List<Member[]> result = null;
            for (Node a : n.args)
            {
                List<Member[]> s = set(a);
                if (result == null)
                {
                    result = s;
                    continue;
                }
                List<Member[]> product = new ArrayList<Member[]>();
                for (Member[] x : result)
                {
                    for (Member[] y : s)
                    {
                        Member[] t = Arrays.copyOf(x, x.length + y.length);
                        System.arraycopy(y, 0, t, x.length, y.length);
                        product.add(t);
                    }
                }
                result = product;
            }
            return result == null ? new ArrayList<Member[]>() : result;
        }
        if (f.equals("EXCEPT"))
        {
            List<Member[]> first = set(argument(n, 0));
            List<Member[]> second = set(argument(n, 1));
            List<Member[]> result = new ArrayList<Member[]>();
            for (Member[] t : first)
            {
                if (!contains(second, t))
                {
                    addDistinct(result, t);
                }
            }
            return result;
        }
        if (f.equals("DRILLDOWNMEMBER"))
        {
            List<Member[]> s = set(argument(n, 0));
            List<Member> members = members(set(argument(n, 1)));
            List<Member[]> result = new ArrayList<Member[]>();
            for (int i = 0; i < s.size(); i++)
            {
                Member[] t = s.get(i);
                result.add(t);
                Member m = t[0];
                boolean drilled = i + 1 < s.size() && s.get(i + 1)[0].parent == m;
                if (t.length == 1 && members.contains(m) && !drilled)
                {
                    result.addAll(tuples(m.children));
                }
            }
            return result;
        }
        if (f.equals("DRILLUPMEMBER"))
        {
            List<Member[]> s = set(argument(n, 0));
            List<Member> members = members(set(argument(n, 1)));
            List<Member[]> result = new ArrayList<Member[]>();
            for (Member[] t : s)
            {
                boolean under = false;
                for (Member m : members)
                {
                    under |= m.isAncestorOf(t[0]);
                }
                if (!under)
                {
                    result.add(t);
                }
            }
            return result;
        }
        if (f.equals("DESCENDANTS"))
        {
            Member m = member(argument(n, 0));
            int depth = m.depth();
            if (n.args.size() > 1)
            {
                Object a = value(n.args.get(1));
                depth = a instanceof Level ? ((Level) a).number : a instanceof Double ? m.depth() + ((Double) a).intValue() : depth;
            }
            String flag = n.args.size() > 2 ? String.valueOf(value(n.args.get(2))).toUpperCase(Locale.ROOT) : "SELF";
            List<Member> found = new ArrayList<Member>();
            descendants(m, depth, flag, found);
            return tuples(found);
        }
        if (f.equals("ANCESTOR"))
        {
            Member m = member(argument(n, 0));
            Object a = value(argument(n, 1));
            // Only a numeric distance is taken as the second argument, and a level there raises
            // this error. Standard MDX's Ancestor also accepts a level expression.
            if (!(a instanceof Double))
            {
                throw new MdxException(n.args.get(1) + " is not a distance.");
            }
            Member p = m;
            for (int i = 0; p != null && i < ((Double) a).intValue(); i++)
            {
                p = p.parent;
            }
            if (p == null)
            {
                throw new MdxException("The member " + m + " has no such ancestor: " + n.args.get(1) + ".");
            }
            return p;
        }
        if (f.equals("ORDER"))
        {
            List<Member[]> ordered = new ArrayList<Member[]>(set(argument(n, 0)));
            String flag = n.args.size() > 2 ? String.valueOf(value(n.args.get(2))) : "ASC";
            Node name = argument(n, 1);
            if (name.kind == Node.PROPERTY && name.text.equals("NAME") && name.target.kind == Node.PROPERTY
                && name.target.text.equals("CURRENTMEMBER"))
            {
                Object h = value(name.target.target);
                Hierarchy named = h instanceof Dimension ? cube.hierarchyOf((Dimension) h) : (Hierarchy) h;
                Collections.sort(ordered, (a, b) -> compareNames(a, b, named, flag.endsWith("DESC") ? -1 : 1, flag.startsWith("B")));
                return ordered;
            }
            List<Member> by = members(set(name));
            Collections.sort(ordered, (a, b) -> compareInOrder(a, b, by, flag.endsWith("DESC") ? -1 : 1, flag.startsWith("B")));
            return ordered;
        }
        if (f.equals("FILTER"))
        {
            Node condition = argument(n, 1);
            // The condition must be a single comparison, and numberAt refuses a string operand. A
            // condition joined by AND, OR or NOT fails with a syntax error when arguments()
            // expects the closing parenthesis. Standard MDX allows logical combinations and string
            // comparisons in Filter.
            if (condition.kind != Node.OPERATOR || "+-*/".contains(condition.text))
            {
                throw new MdxException("The condition of " + n.text + " must compare two values: " + condition + ".");
            }
            List<Member[]> kept = new ArrayList<Member[]>();
            for (Member[] t : set(argument(n, 0)))
            {
                Double x = numberAt(condition.args.get(0), t);
                Double y = numberAt(condition.args.get(1), t);
                int c = x == null || y == null ? 0 : Double.compare(x, y);
                boolean holds = x != null && y != null && (condition.text.equals("=") ? c == 0 : condition.text.equals("<>") ? c != 0
                    : condition.text.equals("<") ? c < 0 : condition.text.equals("<=") ? c <= 0 : condition.text.equals(">") ? c > 0 : c >= 0);
                if (holds)
                {
                    kept.add(t);
                }
            }
            return kept;
        }
        if (f.equals("TOPCOUNT") || f.equals("BOTTOMCOUNT") || f.equals("TOPPERCENT") || f.equals("BOTTOMPERCENT"))
        {
            List<Member[]> ordered = new ArrayList<Member[]>(set(argument(n, 0)));
            Object limit = value(argument(n, 1));
            if (!(limit instanceof Double))
            {
                throw new MdxException(n.args.get(1) + " is not a number.");
            }
            List<Member> by = members(set(argument(n, 2)));
            int sign = f.startsWith("TOP") ? -1 : 1;
            Collections.sort(ordered, (a, b) -> sign * compareValues(orderValue(Arrays.asList(a), by), orderValue(Arrays.asList(b), by)));
            if (f.endsWith("COUNT"))
            {
                return new ArrayList<Member[]>(ordered.subList(0, Math.max(0, Math.min(ordered.size(), ((Double) limit).intValue()))));
            }
            double total = 0;
            for (Member[] t : ordered)
            {
                Double v = orderValue(Arrays.asList(t), by);
                total += v == null ? 0 : v;
            }
            List<Member[]> kept = new ArrayList<Member[]>();
            double sum = 0;
            for (Member[] t : ordered)
            {
                if (sum >= total * (Double) limit / 100 && !kept.isEmpty())
                {
                    break;
                }
                Double v = orderValue(Arrays.asList(t), by);
                sum += v == null ? 0 : v;
                kept.add(t);
            }
            return kept;
        }
        // Only CrossJoin, Except, DrilldownMember, DrillupMember, Descendants, Ancestor, Order,
        // Filter and the TopCount, BottomCount, TopPercent and BottomPercent family are evaluated
        // here. Other standard MDX functions such as Head, Tail, Union, Generate or Sum are
        // refused with this error.
        throw new MdxException("The function " + n.text + " is not served by this OLAP server.");
    }

    /** A number, or the value at a member or tuple with the tuple t's members for the other hierarchies. */
    private Double numberAt(Node n, Member[] t) throws MdxException
    {
        Object v = value(n);
        if (v instanceof Double)
        {
            return (Double) v;
        }
        if (v instanceof Member || v instanceof Member[])
        {
            return orderValue(Arrays.asList(t), members(set(n)));
        }
        throw new MdxException(n + " is not a value.");
    }

    /**
     * Compares two tuples by the value at the members "by" (each in place of the tuple's member
     * of its hierarchy), descending for a sign of -1; within hierarchies (not breaking them)
     * member by member: an ancestor first, else by the values of their ancestors that are
     * siblings, then by the siblings' place.
     */
    private int compareInOrder(Member[] a, Member[] b, List<Member> by, int sign, boolean breaking)
    {
        if (breaking)
        {
            return sign * compareValues(orderValue(Arrays.asList(a), by), orderValue(Arrays.asList(b), by));
        }
        for (int i = 0; i < a.length && i < b.length; i++)
        {
            List<Member> pa = new ArrayList<Member>();
            List<Member> pb = new ArrayList<Member>();
            for (Member m = a[i]; m != null; m = m.parent)
            {
                pa.add(0, m);
            }
            for (Member m = b[i]; m != null; m = m.parent)
            {
                pb.add(0, m);
            }
            int k = 0;
            while (k < pa.size() && k < pb.size() && pa.get(k) == pb.get(k))
            {
                k++;
            }
            if (k == pa.size() || k == pb.size())
            {
                if (pa.size() != pb.size())
                {
                    return pa.size() - pb.size();
                }
                continue;
            }
            List<Member> ta = new ArrayList<Member>(Arrays.asList(a).subList(0, i));
            List<Member> tb = new ArrayList<Member>(Arrays.asList(b).subList(0, i));
            ta.add(pa.get(k));
            tb.add(pb.get(k));
            int c = sign * compareValues(orderValue(ta, by), orderValue(tb, by));
            return c != 0 ? c : pa.get(k).order - pb.get(k).order;
        }
        return 0;
    }

    /**
     * Compares two tuples by the names of their members of a hierarchy, descending for a sign of
     * -1; within the hierarchy (not breaking it) an ancestor first, else by the names of their
     * ancestors that are siblings.
     */
    private static int compareNames(Member[] a, Member[] b, Hierarchy h, int sign, boolean breaking)
    {
        List<Member> pa = new ArrayList<Member>();
        List<Member> pb = new ArrayList<Member>();
        for (Member m : a)
        {
            for (; m != null && m.hierarchy() == h && (pa.isEmpty() || !breaking); m = m.parent)
            {
                pa.add(0, m);
            }
        }
        for (Member m : b)
        {
            for (; m != null && m.hierarchy() == h && (pb.isEmpty() || !breaking); m = m.parent)
            {
                pb.add(0, m);
            }
        }
        int k = 0;
        while (k < pa.size() && k < pb.size() && pa.get(k) == pb.get(k))
        {
            k++;
        }
        if (k == pa.size() || k == pb.size())
        {
            return pa.size() - pb.size();
        }
        return sign * pa.get(k).caption.compareTo(pb.get(k).caption);
    }

    private Double orderValue(List<Member> tuple, List<Member> by)
    {
        List<Member> at = new ArrayList<Member>(by);
        for (Member m : tuple)
        {
            boolean replaced = false;
            for (Member b : by)
            {
                replaced |= b.hierarchy() == m.hierarchy();
            }
            if (!replaced)
            {
                at.add(m);
            }
        }
        return result.evaluate(cube, at, result.slicer);
    }

    /** Empty values first. */
    private static int compareValues(Double x, Double y)
    {
        return x == null ? (y == null ? 0 : -1) : y == null ? 1 : Double.compare(x, y);
    }

    private static Node argument(Node call, int i) throws MdxException
    {
        if (call.args.size() <= i)
        {
            throw new MdxException("The function " + call.text + " needs more arguments.");
        }
        return call.args.get(i);
    }

    private static void descendants(Member m, int depth, String flag, List<Member> found)
    {
        boolean at = m.depth() == depth;
        boolean include = at && flag.contains("SELF") || m.depth() > depth && flag.contains("AFTER")
            || m.depth() < depth && flag.contains("BEFORE") || flag.equals("LEAVES") && m.children.isEmpty() && m.depth() <= depth;
        if (include)
        {
            found.add(m);
        }
        if (m.depth() < depth || flag.contains("AFTER"))
        {
            for (Member c : m.children)
            {
                descendants(c, depth, flag, found);
            }
        }
    }

    private static void addDistinct(List<Member[]> tuples, Member[] t)
    {
        if (!contains(tuples, t))
        {
            tuples.add(t);
        }
    }

    private static boolean contains(List<Member[]> tuples, Member[] t)
    {
        for (Member[] x : tuples)
        {
            if (Arrays.equals(x, t))
            {
                return true;
            }
        }
        return false;
    }

    private static List<Member> members(List<Member[]> tuples)
    {
        List<Member> members = new ArrayList<Member>();
        for (Member[] t : tuples)
        {
            members.addAll(Arrays.asList(t));
        }
        return members;
    }

    private static List<Member[]> tuples(List<Member> members)
    {
        List<Member[]> tuples = new ArrayList<Member[]>();
        for (Member m : members)
        {
            tuples.add(new Member[] { m });
        }
        return tuples;
    }

    private Member member(Node n) throws MdxException
    {
        Object v = value(n);
        if (v instanceof Member)
        {
            return (Member) v;
        }
        if (v instanceof Hierarchy)
        {
            return ((Hierarchy) v).defaultMember();
        }
        throw new MdxException(n + " is not a member.");
    }

    /** The tuples a set expression stands for (a member or a tuple is a set of one). */
    @SuppressWarnings("unchecked")
    private List<Member[]> set(Node n) throws MdxException
    {
        Object v = value(n);
        if (v instanceof List)
        {
            return (List<Member[]>) v;
        }
        if (v instanceof Member)
        {
            return tuples(Collections.singletonList((Member) v));
        }
        if (v instanceof Member[])
        {
            List<Member[]> one = new ArrayList<Member[]>();
            one.add((Member[]) v);
            return one;
        }
        if (v instanceof Level)
        {
            return tuples(((Level) v).members);
        }
        if (v instanceof Hierarchy || v instanceof Dimension)
        {
            Hierarchy h = v instanceof Hierarchy ? (Hierarchy) v : cube.hierarchyOf((Dimension) v);
            return tuples(Collections.singletonList(h.defaultMember()));
        }
        throw new MdxException(n + " is not a set.");
    }
}
