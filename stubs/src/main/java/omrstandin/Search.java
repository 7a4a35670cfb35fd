/*
 * Stands in for the metadata server's XMLSELECT search (outside code that no package registry
 * serves): the filter expressions the metadata client sends in the options of GetMetadataObjects,
 * such as "@Name='x'", "SoftwareComponent[@Name='x']" or "*[Trees/*[@Id='y']]".
 */
package omrstandin;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed search: an optional object step (type, or "*" for any, then bracketed conditions), or
 * a bare condition. Conditions compare attributes (=, ?: contains; a trailing ':' ignores case),
 * test associations ("Assoc/Type[...]": some associated object matches), and combine with AND,
 * OR and parentheses. Without match case every comparison ignores case.
 */
final class Search
{
    private interface Condition
    {
        boolean test(MetadataObject o, boolean matchCase);
    }

    private final String text;
    private int pos;
    private final Condition root;

    private Search(String text)
    {
        this.text = text;
        skip();
        Condition c = peek() == '@' || peek() == '(' ? or() : step();
        skip();
        if (pos < text.length())
        {
            throw error("unexpected text");
        }
        root = c;
    }

    /** Parses the search; an IllegalArgumentException names what could not be read. */
    static Search parse(String search)
    {
        return new Search(search.trim());
    }

    boolean matches(MetadataObject o, boolean matchCase)
    {
        return root.test(o, matchCase);
    }

    private Condition step()
    {
        final String type;
        final boolean subtypes;
        if (peek() == '*')
        {
            pos++;
            String name = name();
            type = name.length() == 0 ? null : name;
            subtypes = true;
        }
        else
        {
            type = name();
            subtypes = true;
            if (type.length() == 0)
            {
                throw error("type or * expected");
            }
        }
        final List<Condition> filters = new ArrayList<Condition>();
        skip();
        while (peek() == '[')
        {
            pos++;
            filters.add(or());
            expect(']');
            skip();
        }
        return new Condition()
        {
            public boolean test(MetadataObject o, boolean matchCase)
            {
                if (type != null && !Model.isA(o.getType(), type, subtypes))
                {
                    return false;
                }
                for (Condition f : filters)
                {
                    if (!f.test(o, matchCase))
                    {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    private Condition or()
    {
        final Condition left = and();
        skip();
        if (keyword("OR"))
        {
            final Condition right = or();
            return new Condition()
            {
                public boolean test(MetadataObject o, boolean matchCase)
                {
                    return left.test(o, matchCase) || right.test(o, matchCase);
                }
            };
        }
        return left;
    }

    private Condition and()
    {
        final Condition left = primary();
        skip();
        if (keyword("AND"))
        {
            final Condition right = and();
            return new Condition()
            {
                public boolean test(MetadataObject o, boolean matchCase)
                {
                    return left.test(o, matchCase) && right.test(o, matchCase);
                }
            };
        }
        return left;
    }

    private Condition primary()
    {
        skip();
        if (peek() == '(')
        {
            pos++;
            Condition c = or();
            expect(')');
            return c;
        }
        if (peek() == '@')
        {
            pos++;
            return comparison(name());
        }
        return path();
    }

    /** Assoc/step, possibly continued by /Assoc/step: some object at the end of the path matches. */
    private Condition path()
    {
        final String association = name();
        if (association.length() == 0)
        {
            throw error("condition expected");
        }
        expect('/');
        final Condition step = step();
        final Condition rest = peek() == '/' ? next() : null;
        final Condition target = rest == null ? step : new Condition()
        {
            public boolean test(MetadataObject o, boolean matchCase)
            {
                return step.test(o, matchCase) && rest.test(o, matchCase);
            }
        };
        return new Condition()
        {
            public boolean test(MetadataObject o, boolean matchCase)
            {
                for (MetadataObject a : o.getAssociated(association))
                {
                    if (target.test(a, matchCase))
                    {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    private Condition next()
    {
        pos++;
        return path();
    }

    private Condition comparison(final String attribute)
    {
        skip();
        final char op = peek();
        if (op != '=' && op != '?')
        {
            throw error("= or ? expected");
        }
        pos++;
        final boolean ignoreCase = peek() == ':';
        if (ignoreCase)
        {
            pos++;
        }
        skip();
        char quote = peek();
        if (quote != '\'' && quote != '"')
        {
            throw error("quoted value expected");
        }
        int end = text.indexOf(quote, pos + 1);
        if (end < 0)
        {
            throw error("value not closed");
        }
        final String value = text.substring(pos + 1, end);
        pos = end + 1;
        return new Condition()
        {
            public boolean test(MetadataObject o, boolean matchCase)
            {
                String actual = o.getAttribute(attribute);
                if (actual == null)
                {
                    return false;
                }
                boolean exact = matchCase && !ignoreCase;
                String a = exact ? actual : actual.toLowerCase();
                String v = exact ? value : value.toLowerCase();
                return op == '=' ? a.equals(v) : a.contains(v);
            }
        };
    }

    private boolean keyword(String word)
    {
        int end = pos + word.length();
        if (text.regionMatches(true, pos, word, 0, word.length())
            && (end == text.length() || !Character.isLetterOrDigit(text.charAt(end))))
        {
            pos = end;
            return true;
        }
        return false;
    }

    private String name()
    {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_'))
        {
            pos++;
        }
        return text.substring(start, pos);
    }

    private char peek()
    {
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private void skip()
    {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
        {
            pos++;
        }
    }

    private void expect(char c)
    {
        skip();
        if (peek() != c)
        {
            throw error("'" + c + "' expected");
        }
        pos++;
    }

    private IllegalArgumentException error(String what)
    {
        return new IllegalArgumentException("Search \"" + text + "\": " + what + " at " + (pos + 1));
    }
}
