/*
 * Supplies the bridge's trace message catalogue. A static table maps string keys, from "2000" up
 * to "2471", to message templates. Each template already holds its own one-letter prefix,
 * bracketed code and numbered argument slots, so a caller needs only a key and the values to put
 * in those slots. getContents is the only method. On each call it asks the parent resource for its
 * rows, copies them first and this class's rows second into one new array, and returns that array.
 * Neither source array is changed; only the new outer array is built.
 */
package com.ibm.mqeplus.trace;

/**
 * Extends MQeTraceResource and adds to the parent's rows rather than replacing them. Its
 * getContents override still calls the parent's version, so every row the parent returns stays in
 * the result, and this class's rows follow. Because of that order, a key present in both arrays
 * appears twice in the merged array: once at the parent's index and once later. Which copy a
 * lookup sees depends on how the combined array is read, so reusing a parent key here is not a
 * dependable way to change the parent's text. Nothing checks for such clashes at runtime.
 */
public class MQeTraceBridgeResource extends MQeTraceResource {
    /**
     * Three-element short array that is public and static but not final. The whole class shares
     * it, and any code can reassign the field or change its elements. Nothing in this class reads
     * it. MQeTraceBridgeResourceGUI declares a field with the same name and values, but it is a
     * separate array, so changing one leaves the other as it was. The elements are written as
     * hexadecimal int constants. The compiler accepts them in a short array initialiser without a
     * cast because each constant fits in the short range of -32768 to 32767.
     */
    public static short[] version = { 0x01, 0x02, 0x05 } ;

        /**
         * Each row is a two-element array: a String key followed by a String template. The
         * template is a one-letter prefix (e, d, i or w in this table), a colon, the key
         * zero-padded to five digits in brackets, another colon, then text. For example, key
         * "2105" carries "[02105]". In the text, #0, #1 and so on mark argument slots; key 2139
         * uses the most, #0 through #4. A backslash before an apostrophe is just an apostrophe in
         * a Java string. Values joined with + are constant expressions, so each becomes one string
         * at compile time. Keys rise in blocks with gaps between them, such as 2100 to 2149 and
         * 2170 to 2188.
         */
        static final Object[][] contents = {
      {"2000" , "e:[02000]:MQeException had error code #0 and description #1"}
        ,
      {"2001" , "d:[02001]:mqbridge --> #0.#1 #2"}
        ,
      {"2002" , "d:[02002]:mqbridge <-- #0.#1 #2"}
        ,
            {"2100","i:[02100]:MQ XmitQ Listener finishing..."}
        ,
            {"2101","w:[02101]:MQ XmitQ Listener finishing (after exception)..."}
        ,
            {"2102","w:[02102]:MQ XmitQ Listener couldn\'t finalize its state file."}
        ,
            {"2103","w:[02103]:MQ XmitQ Listener did not stop successfully."}
        ,
            {"2104","w:[02104]:MQ XmitQ Listener had already started, stopping it after exception."}
        ,
            {"2105","w:[02105]:MQ XmitQ Listener couldn\'t start."}
        ,
            {"2106","d:[02106]:MQ XmitQ Listener is re-using cached transformer #0."}
        ,
            {"2107","d:[02107]:MQ XmitQ Listener putting non-persistent message to #0 on #1..."}
        ,
            {"2108","d:[02108]:MQ XmitQ Listener is attempting recovery from state #0."}
        ,
            {"2109","d:[02109]:MQ XmitQ Listener is ready to accept the next message..."}
        ,
            {"2110","w:[02110]:MQ XmitQ Listener couldn\'t set resend flag on MQeMQMsgObject."}
        ,
            {"2111","d:[02111]:MQ XmitQ Listener is issuing first put flow to #0 on #1."}
        ,
            {"2112","d:[02112]:Message has unique MQe identifier of #0."}
        ,
            {"2113","d:[02113]:New message yielded on recovery, MQ XmitQ Listener will confirm old one first."}
        ,
            {"2114","d:[02114]:MQ XmitQ Listener is resending the confirm flow for the current message."}
        ,
            {"2115","d:[02115]:MQ XmitQ Listener is confirming message #0 on #1 at #2."}
        ,
            {"2116","w:[02116]:MQe rejected confirm with reason code #0."}
        ,
            {"2117","d:[02117]:MQe rejected confirm, the message was probably confirmed previously."}
        ,
            {"2118","d:[02118]:Rules class was blank, dealing with undelivered MQMessage as per report options..."}
        ,
            {"2119","w:[02119]:#0 is not an MQeRule, dealing with undelivered MQMessage as per report options..."}
        ,
            {"2120","w:[02120]:permit() did not return Integer, dealing with undelivered MQMessage as per report options..."}
        ,
            {"2121","w:[02121]:permit() threw exception, dealing with undelivered MQMessage as per report options..."}
        ,
            {"2122","d:[02122]:MQ XmitQ Listener is sleeping for #0 seconds before retrying..."}
        ,
            {"2123","d:[02123]:permit() returned unhandled Integer, dealing with undelivered MQMessage as per report options..."}
        ,
            {"2124","i:[02124]:MQ XmitQ Listener is attempting to return message to the MQ Dead Letter Queue..."}
        ,
            {"2125","d:[02125]:MQ XmitQ Listener is removing MQXQH structure from the user data..."}
        ,
            {"2126","d:[02126]:MQ XmitQ Listener is removing MQMDE structure from the user data (and thus is also changing the format field)..."}
        ,
            {"2127","d:[02127]:MQ XmitQ Listener is preceding user data with MQDLH structure..."}
        ,
            {"2128","d:[02128]:MQ XmitQ Listener is not adding an MQDLH structure to a Windows-bound message."}
        ,
            {"2129","i:[02129]:MQ XmitQ Listener discarded undelivered message as per MQMessage report options."}
        ,
            {"2130","i:[02130]:MQ XmitQ Listener successfully transferred an MQ Message to MQe."}
        ,
            {"2131","d:[02131]:MQ XmitQ Listener is about to remove a non-persistent message from the MQ XmitQ..."}
        ,
            {"2132","d:[02132]:MQ XmitQ Listener is about to put a non-persistent message to #0 on #1..."}
        ,
            {"2133","d:[02133]:MQ XmitQ Listener is bypassing state logging for non-persistent message..."}
        ,
            {"2134","d:[02134]:MQ XmitQ Listener cannot retry non-persistent messages, handling as per this message\'s report options..."}
        ,
            {"2135","w:[02135]:MQ XmitQ Listener was already stopped."}
        ,
            {"2136","d:[02136]:MQ XmitQ Listener is using its associated transformer: #0"}
        ,
            {"2137","d:[02137]:MQ XmitQ Listener is using the bridge\'s default transformer: #0"}
        ,
            {"2138","e:[02138]:MQ XmitQ Listener could not find a default transformer!"}
        ,
            {"2139","d:[02139]:MQ XmitQ Listener is querying rules class #0. This is failure #1 for this message, the MQe exception code is #2, the target QMgr is \'#3\' and the target queue is \'#4\'."}
        ,
            {"2140","d:[02140]:MQ XmitQ Listener was told by the rules class to perform undelivered message action #0."}
        ,
            {"2141","w:[02141]:MQ XmitQ Listener cannot retry non-persistent messages, handling as per this message\'s report options..."}
        ,
            {"2142","w:[02142]:MQ XmitQ Listener returned undelivered message to the MQ Dead Letter Queue #0 after MQe Exception failure code #1."}
        ,
            {"2143","w:[02143]:MQ XmitQ Listener could not return undelivered message to the MQ Dead Letter Queue #0 after catching #1. Original MQe Exception failure code was #2."}
        ,
            {"2144","w:[02144]:MQ XmitQ Listener could not return undelivered message to the MQ Dead Letter Queue #0, and the bridge was unable to discard it. Original MQe Exception failure code #1."}
        ,
            {"2145","d:[02145]:About to remove non-persistent message from MQ XmitQ..."}
        ,
            {"2146","w:[02146]:MQ XmitQ Listener could not confirm MQe message as it was not found on the MQe Queue."}
        ,
            {"2147","w:[02147]:The MQSeries Queue Manager #0 is no longer available (caught #1). "}
        ,
            {"2148","d:[02148]:The message\'s Origin Queue Manager is already set to #0, so the " + "MQ XmitQ Listener is using different (internal) put routines."}
        ,
            {"2149","d:[02149]:This wait period is longer than the Max Connection Idle Time [#0s] so the MQ XmitQ Listener is is returning the MQ Connection to the pool and closing the Listener Statefile adapter."}
        ,
            {"2170","d:[02170]:MQeListenerState is parsing StateFile config string- classname = #0, parameter string = #1."}
        ,
            {"2171","d:[02171]:MQeListenerState is parsing StateFile config parameter string- foldername = #0, filename = #1."}
        ,
            {"2172","d:[02172]:MQeListenerState is issuing NewAdapter call with parameters: #0 "}
        ,
            {"2173","d:[02173]:MQeListenerState will be using MQeDiskFieldsAdapter type method calls..."}
        ,
            {"2174","d:[02174]:MQeListenerState will be using MQeMQAdapter type method calls..."}
        ,
            {"2175","d:[02175]:MQeListenerState is attempting to open() state file #0."}
        ,
            {"2176","d:[02176]:MQeListenerState has read state from store (state was #0). "}
        ,
            {"2177","d:[02177]:MQeListenerState will create a new state store..."}
        ,
            {"2178","d:[02178]:MQeListenerState progress marker was not available."}
        ,
            {"2179","d:[02179]:MQeListenerState MQ Unique ID information was not available."}
        ,
            {"2180","d:[02180]:MQeListenerState MQe Unique ID information was not available."}
        ,
            {"2181","d:[02181]:MQeListenerState Remote QMgr information was not available."}
        ,
            {"2182","d:[02182]:MQeListenerState Remote Queue information was not available."}
        ,
            {"2183","d:[02183]:MQeListenerState Bridge name information was not available."}
        ,
            {"2184","w:[02184]:MQeListenerState couldn\'t set state."}
        ,
            {"2185","w:[02185]:MQeListenerState couldn\'t set progress marker."}
        ,
            {"2186","d:[02186]:MQeListenerState erased state file, as it is finishing cleanly."}
        ,
            {"2187","w:[02187]:MQeListenerState couldn\'t erase state file #0."}
        ,
            {"2188","d:[02188]:MQeListenerState is finishing in state #0. The listener will attempt recovery at restart."}
        ,
            {"2200","i:[02200]:Listener requires exclusive use of the xmit queue \'#0\' (rc=2042)."}
        ,
            {"2201","i:[02201]:Check to see if another process has a lock on this object. Also, if a listener recently terminated abnormally its lock on the transmission queue may still exist. In this case, reducing the value of the heartbeat interval (HBINT) on the server connection channel definition will cause any old lock to be relinquished sooner, although you should always try to shut the listener down cleanly."}
        ,
            {"2202","d:[02202]:Message arrived."}
        ,
            {"2203","w:[02203]:Couldn\'t determine platform. Assuming Windows-based."}
        ,
            {"2204","d:[02204]:Browsed message was not for this listener."}
        ,
            {"2205","i:[02205]:Attempting to establish MQ connection to #0 using parameters #1..."}
        ,
            {"2206","i:[02206]:Connection established."}
        ,
            {"2207","e:[02207]:Could not access MQ Queue #0 (MQException.reasonCode = #1)"}
        ,
            {"2208","e:[02208]:Could not connect to MQ Queue Manager (MQException.reasonCode = #0)"}
        ,
            {"2209","d:[02209]:Attempting to browse MQMessage with MessageId #0 from the top of the sync queue..."}
        ,
            {"2210","d:[02210]:Attempting to browse the next MQMessage with MessageId #0 from the "+"sync queue..."}
        ,
            {"2211","d:[02211]:IOException caught inside MQeMQConnection. Attempting recovery..."}
        ,
            {"2212","d:[02212]:Caught #0 when reading message from MQ-based sync queue. Attempting recovery..."}
        ,
            {"2213","w:[02213]:Not purging sync queue message as purger rule\'s permit() did not return a Boolean."}
        ,
            {"2214","w:[02214]:Not purging sync queue message as purger rule\'s permit() returned null."}
        ,
            {"2215","w:[02215]:Not purging sync queue message as purger rule\'s permit() threw #0."}
        ,
            {"2216","w:[02216]:MQException #0 thrown when trying to purge sync queue message."}
        ,
            {"2217","d:[02217]:MQMessage was removed between browsing and getting! (Not a problem)"}
        ,
            {"2218","d:[02218]:The state of this MQ connection has changed from #0 to #1."}
        ,
            {"2219","w:[02219]:MQeMQConnection couldn\'t change to the invalid state #0."}
        ,
            {"2220","w:[02220]:Transformer specified MQPMO_SYNCPOINT which is being ignored, as the bridge needs to send the current message outside a unit of work."}
        ,
            {"2221","w:[02221]:Transformer specified MQPMO_NO_SYNCPOINT which is being ignored, as the bridge needs to send the current message inside a unit of work."}
        ,
            {"2222","d:[02222]:MQeMQConnection successfully put a message on #0 with MQPutMessageOptions.options = #1."}
        ,
            {"2240","d:[02240]:MQeConnectionPool allocated pooled connection."}
        ,
            {"2241","d:[02241]:MQeConnectionPool allocated new connection."}
        ,
            {"2242","d:[02242]:MQeConnectionPool is about to reap connections that have been idle for longer than #0 second(s)..."}
        ,
            {"2243","d:[02243]:MQeConnectionPool is about to reap all idle connections..."}
        ,
            {"2244","d:[02244]:MQeConnectionPool had a connection returned; #0 now in use, #1 available."}
        ,
            {"2245","d:[02245]:MQeConnectionPool is not returning this expired connection to the pool."}
        ,
            {"2246","d:[02246]:MQeConnectionPool could not disconnect a connection that is about "+"to be discarded anyway. This is not a problem in itself; it is most likely a symptom of a problem that has already occurred."}
        ,
            {"2247","d:[02247]:MQeConnectionPool was returned a connection that was in state #0."}
        ,
            {"2248","w:[02248]:MQeConnectionPool could not remove an expired connection."}
        ,
            {"2250","w:[02250]:MQeMQAdapter ListenerState store couldn\'t clearMessage()..."}
        ,
            {"2251","d:[02251]:This MQeMQAdapter is being used as a listener state store."}
        ,
            {"2252","d:[02252]:This MQeMQAdapter is being used as a transporter of MQe messages."}
        ,
            {"2253","d:[02253]:MQeMQAdapter is using supplied MQ connection handle."}
        ,
            {"2254","d:[02254]:MQeMQAdapter is about to ask its MQ Connection Pool for a queue manager handle..."}
        ,
            {"2255","d:[02255]:MQeMQAdapter has removed the listener\'s state information- this is okay as we are finishing cleanly."}
        ,
            {"2256","d:[02256]:MQeMQAdapter is not attemping to remove the listener\'s state information, as we are finishing in state #0."}
        ,
            {"2257","d:[02257]:MQeMQAdapter is processing a message with the resend bit set. "+"It will now check the sync queue to see if MQ has already received a message with MQe UID #0."}
        ,
            {"2258","d:[02258]:MQeMQAdapter found a sync record for this message. In other words, MQ has already seen this message and it doesn\'t need resending."}
        ,
            {"2259","d:[02259]:MQeMQAdapter found a similar *but not identical* sync queue record (#0). The search continues..."}
        ,
            {"2260","d:[02260]:MQeMQAdapter did not find a sync record for this message. In other words, MQ has not received this message before and it must be resent."}
        ,
            {"2261","w:[02261]:MQeMQAdapter is ignoring duplicate message passed to WriteMessage()."}
        ,
            {"2262","d:[02262]:MQeMQAdapter is about to put #0 message(s) to MQ."}
        ,
            {"2263","d:[02263]:MQeMQAdapter is putting message with MQe unique ID: #0"}
        ,
            {"2264","d:[02264]:MQeMQAdapter is saving a sync queue record for this message."}
        ,
            {"2265","d:[02265]:MQeMQAdapter is quick-putting message with MQe unique ID: #0"}
        ,
            {"2266","d:[02266]:MQeMQAdapter had no messages to send to MQ."}
        ,
            {"2267","i:[02267]:MQeMQAdapter sent #0 message(s) to MQ."}
        ,
            {"2268","d:[02268]:MQeMQAdapter is attempting to confirm message with MQe Unique Id #0."}
        ,
            {"2269","i:[02269]:MQeMQAdapter confirmed message with MQe unique Id #0."}
        ,
            {"2270","d:[02270]:MQeMQAdapter skipped sync queue record with identical messageId."}
        ,
            {"2271","w:[02271]:MQeMQAdapter could not find message with MQe Unique Id #0 on the sync queue. (Perhaps the message was put without asking for a confirm?)"}
        ,
            {"2272","d:[02272]:MQeMQAdapter.readObject() caught #0."}
        ,
            {"2273","d:[02273]:MQeMQAdapter.readObject() caught and ignored #0."}
        ,
            {"2274","d:[02274]:MQeMQAdapter will use transformer from queue definition: #0"}
        ,
            {"2275","d:[02275]:MQeMQAdapter will use bridge\'s default transformer: #0"}
        ,
            {"2276","e:[02276]:MQeMQAdapter could not find a default transformer!"}
        ,
            {"2277","w:[02277]:MQeMQAdapter couldn\'t get MQ queue handle (MQeException #0)"}
        ,
            {"2278","d:[02278]:MQeMQAdapter is attempting to replace invalid connection..."}
        ,
            {"2279","d:[02279]:MQeMQAdapter\'s connection is alive (according to the Java Client)."}
        ,
            {"2280","w:[02280]:MQeMQAdapter couldn\'t access destination queue #0 on the MQ server."}
        ,
            {"2281","w:[02281]:MQeMQAdapter couldn\'t access sync queue #0 on the MQ server."}
        ,
            {"2282","d:[02282]:MQeMQAdapter suppressing transmission of MQ message as it expired!"}
        ,

            {"2300", "d:[02300]:MQBridge object \'#0\' of type \'#1\' has a startup rule class of \'#2\'"},
            {"2301", "e:[02301]:MQBridge object \'#0\' justLoaded rule returned invalid response \'#1\'"},
            {"2302", "e:[02302]:MQBridge object \'#0\' startup rule failed. Exception code=\'#1\' description=\'#2\'"},
            {"2303", "e:[02303]:MQBridge object \'#0\' startup rule failed. Exception description=\'#2\'"},
            {"2304", "e:[02304]:MQBridge object \'#0\' failed when processing start event. Exception=\'#1\'"},
            {"2305", "e:[02305]:MQBridge object \'#0\' failed when processing start event. Code=\'#1\' Exception=\'#2\'"},
            {"2306", "d:[02306]:MQBridge object \'#0\' of type \'#1\' is now running."},
            {"2307", "d:[02307]:MQBridge object \'#0\' of type \'#1\' is now stopped."},
            {"2308", "e:[02308]:MQBridge object \'#0\' of type \'#1\' could not refresh its values from the registry entry \'#2\'."},
            {"2309", "d:[02309]:MQBridge object \'#0\' of type \'#1\' deleted from the bridge run-time."},
            {"2310", "d:[02310]:MQBridge object \'#0\' of type \'#1\' deleted from the registry using key \'#2\'."},
            {"2311", "d:[02311]:MQBridge object \'#0\' of type \'#1\' shut down ok."},
            {"2312", "e:[02312]:MQBridge object of type \'#0\' could not read it\'s registry entry #1."},
            {"2313", "d:[02313]:MQBridge object \'#0\' of type \'#1\' has been activated ok."},
            {"2314", "e:[02314]:MQBridge object \'#0\' of type \'#1\' does not understand attribute \'#2\' and so can\'t set it."},
            {"2315", "e:[02315]:MQBridge object \'#0\' of type \'#1\' does not understand attribute \'#2\' and so can\'t get it."},
            {"2316", "e:[02316]:Failed to find the MQBridge resource of type \'#0\'. It doesn\'t exist!"},
            {"2317", "e:[02317]:MQBridge object \'#0\' of type \'#1\' cannot be deleted until its children have been deleted first."},
            {"2318", "e:[02318]:MQBridge object \'#0\' of type \'#1\' failed to remove itself from its parent\'s child list."},
            {"2319", "e:[02319]:MQBridge object \'#0\' of type \'#1\' failed to shut down as #2 of its children have not shut down."},
            { "2400", "d:[02400]:MQBridge event: #0" },

        {"2403","d:[02403]:MQeMQBridgeAdminMsg was told to perform a Create action."}
        ,
        {"2404","d:[02404]:MQeMQBridgeAdminMsg was told to perform a Delete action."}
        ,
        {"2405","d:[02405]:MQeMQBridgesAdminMsg - start request"}
        ,
        {"2406","d:[02406]:MQeMQBridgesAdminMsg - stop request"}
        ,
        {"2407","d:[02407]:MQeMQBridgesAdminMsg - other request"}
        ,
        {"2408","d:[02408]:MQeMQBridgesAdminMsg.oldGetCharacteristics() caught #0."}
        ,
        {"2410","d:[02410]:First sync queue purge is scheduled to begin at the first heartbeat after #0 minutes."}
        ,
        {"2411","d:[02411]:Purging of the sync queue has been disabled."}
        ,
        {"2412","d:[02412]:MQeClientConnection added caller\'s reference to its list of contacts."}
        ,
        {"2413","d:[02413]:Stopping MQeClientConnection object..."}
        ,
        {"2414","d:[02414]:MQeClientConnection is about to ask #0 owner(s) to return their connection to the pool."}
        ,
        {"2415","d:[02415]:Next sync queue purge is scheduled to begin at the next heartbeat."}
        ,
        {"2416","d:[02416]:Next sync queue purge is scheduled to begin at the first heartbeat after #0 minute(s)."}
        ,
        {"2417","d:[02417]:MQeClientConnection removed caller\'s reference from its list of contacts."}
        ,
        {"2418","w:[02418]:MQeClientConnection couldn\'t find caller\'s reference in its list of contacts."}
        ,
        {"2419","d:[02419]:Re-using cached purger rules class #0."}
        ,
        {"2420","d:[02420]:MQeClientConnection loaded MQeRule, and is about to purge sync queue..."}
        ,
        {"2421","w:[02421]:Purger class #0 isn\'t an MQeRule"}
        ,
        {"2422","d:[02422]:Sync Queue purger rules class is not defined."}
        ,
        {"2423","w:[02423]:Sync Queue purger could not complete, caught MQeException #0."}
        ,

        {"2430","d:[02430]:MQeClientConnectionRegistryEntry.handleSetCharacteristic(): No owner for this registry entry. Ignoring."}
        ,
        {"2431","d:[02431]:MQeClientConnectionRegistryEntry.setCharacteristic(): About to update the registry."}
        ,
        {"2432","d:[02432]:MQeListenerRegistryEntry.handleSetCharacteristic(): No owner for this registry entry. Ignoring."}
        ,
        {"2433","d:[02433]:MQeListenerRegistryEntry.setCharacteristic(): About to update the registry."}
        ,
        {"2434","d:[02434]:MQeMQBridgeRegistryEntry.handleSetCharacteristic(): No owner for this registry entry. Ignoring."}
        ,
        {"2435","d:[02435]:MQeMQBridgeRegistryEntry.setCharacteristic(): About to update the registry."}
        ,
        {"2436","d:[02436]:MQeMQQMgrProxyRegistryEntry.handleSetCharacteristic(): No owner for this registry entry. Ignoring."}
        ,
        {"2437","d:[02437]:MQeMQQMgrProxyRegistryEntry.setCharacteristic(): About to update the registry."}
        ,
        {"2438","d:[02438]:MQeRegistryEntry.setCharacteristic(): About to update the registry."}
        ,
        {"2440","d:[02440]:MQeHeart.run(): Heartbeat event caused #0."}
        ,
        {"2441","w:[02441]:This MQeException had error code #0 and description #1."}
        ,
        {"2445","d:[02445]:Added SEND exit to MQ Environment properties hash table."}
        ,
        {"2446","d:[02446]:Added RECEIVE exit to MQ Environment properties hash table."}
        ,
        {"2447","d:[02447]:Added SECURITY exit to MQ Environment properties hash table."}
        ,

        {"2450", "d:[02450]:MQBridge: Put child (key=\'#0\') onto child list owned by \'#1\'"},
        {"2451", "d:[02451]:MQBridge: Failed to find resource of type \'#0\'. It does not exist."},
        {"2452", "d:[02452]:MQeChildList: Found child \'#0\' in the registry."},
        {"2460", "d:[02460]:MQeBridgeRegistry found #0 in the .ini file."},
        {"2461", "d:[02461]:MQeBridgeRegistry found #0 to be the loader rules class."},
        {"2462", "d:[02462]:MQeBridgeRegistry loaded this rules class successfully."},
        {"2463", "d:[02463]:MQeBridgeRegistry update failed after #0."},

        {"2470", "d:[02470]:MQBridge will be using a cached transformer object: #0"},
        {"2471", "d:[02471]:MQBridge will be using a new transformer: #0"}

    };

        /**
         * Returns the object list of descriptions for this resource.
         *
         * @return    the list of object descriptions resources.
         */
        public Object[][] getContents() {
                // Rows from MQeTraceResource come first. The parent is asked anew on every call
                // rather than once when the class loads, so the merged result follows whatever the
                // parent returns at that moment. The length of this array fixes the offset at
                // which this class's rows begin. That length is read from the local variable by
                // the allocation below and by both loops, so all three use the same parent array.
                Object[][] superContents = super.getContents();
                // Sizes the outer array to hold both sets of rows exactly. The second dimension is
                // left unallocated because each slot is later pointed at an existing two-element
                // row rather than filled with a new one. Example: with 40 parent rows and 150 own
                // rows, the result has 190 slots. Indices 0 to 39 take the parent's rows and 40 to
                // 189 take this class's. Nothing is cached, so each call allocates a fresh outer
                // array. A caller may reorder or replace its slots without touching either source
                // array, although the rows inside are shared.
                Object[][] allContents = new Object[superContents.length+contents.length][];

                // Copies the parent rows in order to indices 0 through superContents.length - 1.
                // When the parent returns an empty array, the loop body never runs, and the result
                // holds only this class's rows, starting at index 0. The loop does the same work
                // as System.arraycopy(superContents, 0, allContents, 0, superContents.length)
                // would here.
                for (int i = 0 ; i < superContents.length ; i++) {
                        // Only the reference to each row is stored, so a row in the result is the
                        // same inner array the parent handed back. Writing into that row's key or
                        // text cell through the result changes that parent row itself.
                        allContents[i] = superContents[i];
                }

                // Appends this class's rows after the parent's, in the order the table is written.
                // If contents were empty, the result would hold only the parent's rows in their
                // original order.
                for (int i = 0 ; i < contents.length ; i++) {
                        // The offset keeps the two halves from overlapping; without it, row i of
                        // contents would overwrite the parent's row i. Example: with 40 parent
                        // rows, contents[0] (key "2000") goes to index 40 and contents[3] (key
                        // "2100") to index 43. As in the first loop, rows are shared by reference,
                        // so the inner arrays of the static table can be reached and changed
                        // through the returned array.
                        allContents[superContents.length+i] = contents[i];
                }

                // On normal return the array's length is superContents.length + contents.length.
                // No slot is null unless one of the source arrays holds a null row. Duplicates are
                // not removed, so a key that both sources use is present twice.
                return allContents;
        }

}
