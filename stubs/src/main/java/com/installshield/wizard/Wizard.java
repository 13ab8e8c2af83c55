/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A wizard: its services, its user interface, and the macros of its strings:
 * $P(bean.property) a product bean's property (the product's own without "bean."),
 * $J(name) a Java system property, $L(bundle, key, args...) a localized string.
 */
package com.installshield.wizard;

import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.awt.AWTWizardUI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Wizard
{
    private static final Pattern MACRO = Pattern.compile("\\$([PJL])\\(([^()]*)\\)");
    private WizardServices services;
    private WizardUI ui;

    public Wizard(WizardServices services, WizardUI ui)
    {
        this.services = services;
        this.ui = ui;
    }

    public WizardServices getServices()
    {
        return services;
    }

    public WizardUI getUI()
    {
        return ui;
    }

    public String getInterfaceName()
    {
        return (ui instanceof AWTWizardUI) ? "awt" : "console";
    }

    /** Replaces the macros, innermost first. */
    public String resolveString(String s)
    {
        Matcher m;
        while (s != null && (m = MACRO.matcher(s)).find())
        {
            String[] args = m.group(2).split(",");
            for (int i = 0; i < args.length; i++)
                args[i] = args[i].trim();
            String value;
            if (m.group(1).equals("J"))
                value = System.getProperty(args[0]);
            else if (m.group(1).equals("L"))
            {
                String[] rest = new String[args.length - 2];
                System.arraycopy(args, 2, rest, 0, rest.length);
                value = LocalizedStringResolver.resolve(args[0], args[1], rest);
            }
            else
            {
                int dot = args[0].lastIndexOf('.');
                try
                {
                    value = String.valueOf(((ProductService) services.getService("productService"))
                        .getProductBeanProperty(null, dot < 0 ? null : args[0].substring(0, dot),
                                                args[0].substring(dot + 1)));
                }
                catch (Exception e)
                {
                    value = "";
                }
            }
            s = s.substring(0, m.start()) + value + s.substring(m.end());
        }
        return s;
    }
}
