// Stand-in for the desktop framework's repeated data set whose rows hold their number in keys.RNK.
package so.kernel.core;

public class KNumberedSubDataSet extends SubDataSet {
    protected DataSet newRow(int n) {
        DataSet row = new DataSet();
        row.de("keys.RNK").setValue(n);
        return row;
    }
}
