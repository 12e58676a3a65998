// Stand-in for the desktop framework's data field.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public class DataField {
    private Object value;
    private final List<Rule> rules = new ArrayList<>();

    public DataField(String name, Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        for (Rule rule : rules) {
            rule.apply(new KernelEvent(KernelEventConstants.VALUE_CHANGED, null, this));
        }
    }

    public int getInt() {
        return value == null || value.toString().isEmpty() ? 0 : Integer.parseInt(value.toString().trim());
    }

    public void addRule(Rule rule) {
        rules.add(rule);
    }
}
