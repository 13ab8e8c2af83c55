/*
 * Stands in for the MQC constants of the larger queuing server's Java client (com.ibm.mq), which
 * cannot be had: only the constants the bridge and the bridge setup tasks use, with the values
 * the callers' own hard-coded numbers agree with. The server they talk to is MQServer.
 */
package com.ibm.mq;

public interface MQC
{
    // get message options
    int MQGMO_NO_WAIT = 0;
    int MQGMO_WAIT = 1;
    int MQGMO_SYNCPOINT = 2;
    int MQGMO_NO_SYNCPOINT = 4;
    int MQGMO_BROWSE_FIRST = 16;
    int MQGMO_BROWSE_NEXT = 32;
    int MQGMO_MSG_UNDER_CURSOR = 256;
    int MQGMO_FAIL_IF_QUIESCING = 8192;
    int MQWI_UNLIMITED = -1;

    // match options
    int MQMO_NONE = 0;
    int MQMO_MATCH_MSG_ID = 1;
    int MQMO_MATCH_CORREL_ID = 2;

    // open options
    int MQOO_INPUT_AS_Q_DEF = 1;
    int MQOO_INPUT_SHARED = 2;
    int MQOO_INPUT_EXCLUSIVE = 4;
    int MQOO_BROWSE = 8;
    int MQOO_OUTPUT = 16;
    int MQOO_INQUIRE = 32;
    int MQOO_SET_ALL_CONTEXT = 512;
    int MQOO_FAIL_IF_QUIESCING = 8192;

    // attributes and their values
    int MQIA_PLATFORM = 32;
    int MQPL_WINDOWS = 5;
    int MQPL_WINDOWS_NT = 11;
    int MQQA_GET_ALLOWED = 0;
    int MQQA_PUT_ALLOWED = 0;

    // descriptor values; an id of all zeros matches any message
    int MQ_CORREL_ID_LENGTH = 24;
    byte[] MQMI_NONE = new byte[24];
    byte[] MQCI_NONE = new byte[MQ_CORREL_ID_LENGTH];
    byte[] MQGI_NONE = new byte[24];
    String MQFMT_STRING = "MQSTR   ";
    int MQPER_PERSISTENT = 1;

    int MQRC_NO_MSG_AVAILABLE = 2033;
    int MQRC_NOT_OPEN_FOR_BROWSE = 2036;
}
