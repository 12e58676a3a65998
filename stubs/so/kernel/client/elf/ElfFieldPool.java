// Stand-in for the desktop framework's pool of text fields.
package so.kernel.client.elf;

public class ElfFieldPool {
    public ElfField getElfField() {
        return new ElfField();
    }
}
