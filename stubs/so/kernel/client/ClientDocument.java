// Stand-in for the desktop framework's base of a document's rules.
package so.kernel.client;

public class ClientDocument {
}
