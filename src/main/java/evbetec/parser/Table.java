/*
 * Groups rewrite rules under an optional id and reports which of them match a word at a given
 * position. getApplyableRules filters the rules in insertion order, and getApplyableRuleRandomly
 * draws one of the matches uniformly.
 */
package evbetec.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

public class Table {
    String id;
    ArrayList rules = new ArrayList();

    public Table(String id) {
        this.id = id;
    }

    public void appendRule(Rule rule) {
        rules.add(rule);
    }

    public List getApplyableRules(WordConstant word, int position) {
        List applyableRules = new LinkedList();
        for (int i = 0; i < rules.size(); ++i) {
            if (((Rule)rules.get(i)).isApplyable(word, position)) {
                applyableRules.add(rules.get(i));
            }
        }
        return applyableRules;
    }

    public Rule getApplyableRuleRandomly(WordConstant word, int position, Random random) {
        List applyableRules = getApplyableRules(word, position);
        // Returns null when no rule matches; the derivation methods then copy the symbol
        // unchanged.
        if (applyableRules.size() > 0) {
            return (Rule)applyableRules.get(random.nextInt(applyableRules.size()));
        } else {
            return null;
        }
    }

    public String toString() {
        // A null id prints as an unnamed "table =" header.
        String result = "\ttable" + (id != null ? (" " + id + " =\n") : " =\n");
        result += "\t(\n";
        for (Iterator i = rules.iterator(); i.hasNext(); ) {
            result += "\t\t" + i.next().toString() + "\n";
        }
        result += "\t)";
        return result;
    }
}
