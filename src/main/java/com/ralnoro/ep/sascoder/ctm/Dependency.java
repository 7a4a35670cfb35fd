package com.ralnoro.ep.sascoder.ctm;

import com.ralnoro.ep.sascoder.ctm.meta.CTMOption;

import java.util.ArrayList;
import java.util.List;

/**
 * A condition on option values (e.g. "$name == 'A'") and the targets acted on when it is
 * evaluated; written as a {@code <Dependency>} element of the Dependencies section.
 */
public class Dependency
{
    private final String condition;
    /**
     * Targets are written in the order added. getTargets hands out this same list, so adding
     * through it also changes the output.
     */
    private final List<Target> targets = new ArrayList<Target>();

    public Dependency(String condition)
    {
        this.condition = condition;
    }

    public String getCondition()
    {
        return condition;
    }

    public void addTarget(Target target)
    {
        targets.add(target);
    }

    public List<Target> getTargets()
    {
        return targets;
    }

    public String renderDependency()
    {
        StringBuffer buffer = new StringBuffer();
        // The condition is escaped, so quotes and comparisons such as "<" can stay raw in it.
        buffer.append("<Dependency condition=\"").append(CTMOption.escape(condition)).append("\">\n");
        for (Target target : targets)
        {
            buffer.append(target.renderTarget());
        }
        buffer.append("</Dependency>\n");
        return buffer.toString();
    }
}
