/*
 * Interface with no members; D_asyint and VP_Itm both implement it.
 */
package un.asyint;

public interface C_asyint {
}
