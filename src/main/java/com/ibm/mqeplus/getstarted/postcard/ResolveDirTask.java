/*
 * Serves as a SmartGuide exit that returns the resolved install directory, or the literal text
 * "null" when none resolves.
 */
package com.ibm.mqeplus.getstarted.postcard;

import java.util.Hashtable;

import sguide.SmartGuideExit;
import sguide.XVariableSet;

public class ResolveDirTask implements SmartGuideExit
{
    public String go(XVariableSet vs, Hashtable handlerArgs, String ddaList)
    {
        String resolveddir = PostcardAssistant.resolveDir();
        if (resolveddir == null)
          resolveddir = "null";
        return resolveddir;
    }
}
