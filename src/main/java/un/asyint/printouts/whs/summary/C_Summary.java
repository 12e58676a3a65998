/*
 * Interface with no members, implemented by all five summary classes shown.
 */
package un.asyint.printouts.whs.summary;

public interface C_Summary {
}
