// Stand-in for the desktop framework's data set.
package so.kernel.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataSet {
    protected final Map<String, Object> children = new LinkedHashMap<>();

    public DataSet ds(String name) {
        return (DataSet) children.computeIfAbsent(name, n -> new DataSet());
    }

    public DataField de(String path) {
        int dot = path.indexOf('.');
        if (dot >= 0) {
            return ds(path.substring(0, dot)).de(path.substring(dot + 1));
        }
        return (DataField) children.computeIfAbsent(path, n -> new DataField(n, null));
    }

    public void add(String name, DataSet set) {
        children.put(name, set);
    }
}
