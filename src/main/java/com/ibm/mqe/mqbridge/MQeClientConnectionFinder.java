package com.ibm.mqe.mqbridge;

/**
 * Call one of the finder methods to obtain a handle to a MQeClientConnect.
 *  This returns a local instance.
 *
 */

class MQeClientConnectionFinder extends MQeMQQMgrProxyFinder
{
    public static final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5765-E63\n\rCopyright Example Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";
    public static short[] version = {2, 0, 0, 10};
    private static final String sccsid = "mqe_java/source/com/ibm/mqe/mqbridge/MQeClientConnectionFinder.java, MQemqbridge, la200, la200-L030324.1 1.5";

    /**
     * No construction here, use one of the static finder methods.
     */

    public MQeClientConnectionFinder()
    {
    }

    /**
     * It might not be an MQe client connection. As it is ripe for not being there then we need to use
     * the administered object model.
     *
     * @param b A bridge used as search qualifier.
     * @param q A queue manager proxy used as search qualifier.
     * @param cct A client connection used as search qualifier.
     *
     * @return The object or null.
     */

    public static MQeAdministeredObject findAdministeredObject(MQeBridgeName b, MQeMQQMgrName q, String cct)
    {
        // Null here means the bridge or queue manager proxy was not found. The child lookup is
        // then skipped and null returned. Null is also returned when the proxy has no child named
        // cct.
        MQeAdministeredObject mqep = MQeMQQMgrProxyFinder.findAdministeredObject(b, q);
        MQeAdministeredObject mao = null;
        if (mqep != null)
            mao = mqep.findChild(cct);
            return mao;
    }

    /**
     * It must be an MQe client connection and be found.
     *
     * @param b A bridge used as search qualifier.
     * @param q A queue manager proxy used as search qualifier.
     * @param cct A client connection used as search qualifier.
     *
     * @return The client connection or null.
     */

    public static MQeClientConnection find(MQeBridgeName b, MQeMQQMgrName q, String cct)
    {
        MQeAdministeredObject mao = findAdministeredObject(b, q, cct);
        // A null result passes through the cast. A found child of another class makes the cast
        // throw ClassCastException rather than return null.
        return (MQeClientConnection)mao;
    }
}
