// Stand-in for the desktop framework's repeated data set: its rows are "1", "2", ...
package so.kernel.core;

public class SubDataSet extends DataSet {
    public DataSet ds(String name) {
        for (int n = size() + 1; n <= Integer.parseInt(name); n++) {
            add(String.valueOf(n), newRow(n));
        }
        return super.ds(name);
    }

    protected DataSet newRow(int n) {
        return new DataSet();
    }

    public int size() {
        return children.size();
    }
}
