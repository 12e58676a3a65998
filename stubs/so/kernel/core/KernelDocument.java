// Stand-in for the desktop framework's document: its data, its rules and its code tables.
package so.kernel.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

public class KernelDocument extends DataSet {
    private final List<Object[]> rules = new ArrayList<>();

    public void addRule(Rule rule, int eventType) {
        rules.add(new Object[] {rule, eventType});
    }

    public void fire(KernelEvent event) {
        for (Object[] rule : new ArrayList<>(rules)) {
            if ((Integer) rule[1] == event.type) {
                ((Rule) rule[0]).apply(event);
            }
        }
    }

    public Hashtable<Object, Object> htI18n(String table, int column) {
        Properties codes = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/" + table + ".properties")) {
            codes.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return codes;
    }
}
