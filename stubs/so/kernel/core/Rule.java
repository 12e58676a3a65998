// Stand-in for the desktop framework's rule.
package so.kernel.core;

public abstract class Rule {
    protected abstract void apply(KernelEvent e);
}
