// Stand-in for the desktop framework's message lookup.
package so.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class IntlObj {
    private static Locale locale = Locale.getDefault();

    public static void setLocale(Locale aLocale) {
        locale = aLocale;
    }

    public static String createMessage(String domain, String key) {
        try {
            return ResourceBundle.getBundle(domain + ".messages", locale).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }
}
