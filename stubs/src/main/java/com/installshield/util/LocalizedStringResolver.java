/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * A string of a resource bundle, its {0}, {1}... replaced by the arguments.
 */
package com.installshield.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class LocalizedStringResolver
{
    public static String resolve(String bundle, String key)
    {
        return resolve(bundle, key, new String[0]);
    }

    public static String resolve(String bundle, String key, String[] args)
    {
        return MessageFormat.format(ResourceBundle.getBundle(bundle).getString(key), (Object[]) args);
    }
}
