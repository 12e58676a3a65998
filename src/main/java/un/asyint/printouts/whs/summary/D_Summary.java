package un.asyint.printouts.whs.summary;

import so.kernel.core.KernelDocument;

/**
 * TYP (1 for one warehouse, 2 for one company), WHS.COD and CMP.COD are made as the page names them.
 */
public class D_Summary extends KernelDocument implements C_Summary {
}
