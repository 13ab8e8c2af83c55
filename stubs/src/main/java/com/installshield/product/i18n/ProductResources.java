/*
 * Stand-in for the InstallShield MultiPlatform installer host (com.installshield.*), which no
 * registry serves: only what the project's installer beans use.
 * The product wizard's strings that the beans name.
 */
package com.installshield.product.i18n;

import java.util.ListResourceBundle;

public class ProductResources extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return new Object[][] {
            {"DestinationPanel.description", "Choose the directory to install {0} in."},
            {"DestinationPanel.directoryNotExist", "The directory does not exist. Create it?"},
            {"DestinationPanel.createTheDirectory", "Create the directory"},
            {"notWritable", "The directory {0} cannot be written to."},
            {"SummaryPanel.postInstallDescription", "Installation is complete."},
            {"errorOccured", "An error occurred: "},
        };
    }
}
