// Stand-in for the desktop program that loads the documents; a values file stands in for the server.
package so.kernel.client;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Properties;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import so.kernel.core.KernelDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import un.adtcommons.client.visual.KVisualDocument;

public class DesktopMain extends JFrame {
    private static DesktopMain instance;

    private final JDesktopPane desktop = new JDesktopPane();

    private DesktopMain() {
        super("Desktop");
        setContentPane(desktop);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
    }

    public static synchronized DesktopMain sharedInstance() {
        if (instance == null) {
            instance = new DesktopMain();
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        EventQueue.invokeAndWait(() -> {
            try {
                open(args);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static void open(String[] args) throws Exception {
        KernelDocument document = (KernelDocument) Class.forName(args[0]).getConstructor().newInstance();
        if (args.length > 1) {
            Properties values = new Properties();
            try (Reader in = new FileReader(args[1])) {
                values.load(in);
            }
            for (String path : values.stringPropertyNames()) {
                document.de(path).setValue(values.getProperty(path));
            }
        }
        int dot = args[0].lastIndexOf('.');
        String client = args[0].substring(0, dot) + ".client.";
        String name = args[0].substring(dot + 3);
        Object rules = Class.forName(client + "DC_" + name).getConstructor().newInstance();
        KVisualDocument window = (KVisualDocument) Class.forName(client + "VD_" + name).getConstructor().newInstance();
        initRules(rules, document);
        document.fire(new KernelEvent(KernelEventConstants.DOCUMENT_INIT, document, null));
        window.setDocument(document);
        window.initializeForms();
        initRules(rules, document, window);
        sharedInstance().desktop.add(window);
        window.setVisible(true);
        sharedInstance().setVisible(true);
    }

    private static void initRules(Object rules, Object... args) throws Exception {
        for (Method method : rules.getClass().getDeclaredMethods()) {
            if (method.getName().equals("initRules") && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                method.invoke(rules, args);
            }
        }
    }
}
