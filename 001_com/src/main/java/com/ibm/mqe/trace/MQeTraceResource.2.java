package com.ibm.mqe.trace;
import java.util.Hashtable;

// Registers a block of trace points (IDs -3100 to -3903) into the shared trace table.
class MQeTraceResource
{
    /**
     * Starts null, so it must hold a Hashtable before init6 or init7 runs; otherwise the first put
     * throws NullPointerException. Because the field is static, every instance writes into the
     * same table.
     */
    private static Hashtable tracePointsTable = null;

    /**
     * Adds the entries for IDs -3100 to -3514. Hashtable.put replaces any earlier value under the
     * same key. Running this twice, or reusing a key in another init method, keeps only the last
     * entry and gives no error. Each single put is synchronized by Hashtable, but the batch as a
     * whole is not.
     */
    private void init6()
    {
        // Each key is the decimal text of the entry's own short ID, so "-3100" goes with (short)
        // -3100. Nothing checks that the two agree, and a lookup must use exactly this text form.
        // Every ID here is far inside the short range of -32768 to 32767, so the casts never wrap.
        tracePointsTable.put("-3100", new MQeTracePoint((short) -3100, "invalid LocalSecure Attribute >#", "MQeLocalSecure", "void write(byte[],MQeAttribute,String)", (short) 135, 131072L));
        tracePointsTable.put("-3101", new MQeTracePoint((short) -3101, "valid LocalSecure Attribute", "MQeLocalSecure", "void write(byte[],MQeAttribute,String)", (short) 147, 131072L));
        // Entries -3100 and -3102 have identical message text and signature. Only the ID and the
        // fifth argument tell them apart, so entries with matching text must not be merged.
        tracePointsTable.put("-3102", new MQeTracePoint((short) -3102, "invalid LocalSecure Attribute >#", "MQeLocalSecure", "void write(byte[],MQeAttribute,String)", (short) 155, 131072L));
        // The IDs are not contiguous. This run skips -3103, and later runs skip -3619 to -3625 and
        // the whole -3700 block. Hashtable.get returns null for such keys, so callers cannot
        // assume every number in a range has an entry.
        tracePointsTable.put("-3104", new MQeTracePoint((short) -3104, "invalid LocalSecure Attribute ># ", "MQeLocalSecure", "byte[] read(MQeAttribute,String)", (short) 204, 131072L));
        tracePointsTable.put("-3105", new MQeTracePoint((short) -3105, "valid LocalSecure Attribute", "MQeLocalSecure", "byte[] read(MQeAttribute,String)", (short) 216, 131072L));
        tracePointsTable.put("-3106", new MQeTracePoint((short) -3106, "invalid LocalSecure Attribute ># ", "MQeLocalSecure", "byte[] read(MQeAttribute,String)", (short) 224, 131072L));
        tracePointsTable.put("-3107", new MQeTracePoint((short) -3107, "invalid LocalSecure Attribute >#", "MQeLocalSecure", "byte[] read(MQeAttribute,String)", (short) 250, 131072L));
        // In every entry the last constructor argument is a single bit. 131072 is 1<<17 and
        // 2097152 is 1<<21, and only this MQeLZWCompressor block uses 2097152.
        tracePointsTable.put("-3200", new MQeTracePoint((short) -3200, "e:LZW:Error in data! Couldnot compress - aborted!! ", "MQeLZWCompressor", "synchronized byte[] compress( MQeChannel, MQeAttribute, byte []) ", (short) 366, 2097152L));
        tracePointsTable.put("-3201", new MQeTracePoint((short) -3201, "e:LZW:Invalid code encountered. Aborting!", "MQeLZWCompressor", "synchronized byte[] decompress( MQeChannel, MQeAttribute, byte[] ) ", (short) 747, 2097152L));
        tracePointsTable.put("-3202", new MQeTracePoint((short) -3202, "e:LZW:Dictionary overflow!", "MQeLZWCompressor", "synchronized byte[] decompress( MQeChannel, MQeAttribute, byte[] ) ", (short) 760, 2097152L));
        tracePointsTable.put("-3203", new MQeTracePoint((short) -3203, "e:LZW:Invalid code encountered. Aborting!", "MQeLZWCompressor", "synchronized byte[] decompress( MQeChannel, MQeAttribute, byte[] ) ", (short) 809, 2097152L));
        tracePointsTable.put("-3300", new MQeTracePoint((short) -3300, "encode cipher=#, length=#", "MQeMARSCryptor", "byte[] cipMARS(boolean,byte[],MQeAttribute)", (short) 112, 131072L));
        tracePointsTable.put("-3301", new MQeTracePoint((short) -3301, "decode cipher=#, length=#", "MQeMARSCryptor", "byte[] cipMARS(boolean,byte[],MQeAttribute)", (short) 152, 131072L));
        tracePointsTable.put("-3302", new MQeTracePoint((short) -3302, "# Encrypt Exception=# ", "MQeMARSCryptor", "byte[] cipMARS(boolean,byte[],MQeAttribute)", (short) 178, 131072L));
        tracePointsTable.put("-3303", new MQeTracePoint((short) -3303, "# Decrypt Exception=#", "MQeMARSCryptor", "byte[] cipMARS(boolean,byte[],MQeAttribute)", (short) 187, 131072L));
        tracePointsTable.put("-3400", new MQeTracePoint((short) -3400, "required preset MQeKey not available", "MQeMAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 248, 131072L));
        tracePointsTable.put("-3401", new MQeTracePoint((short) -3401, "cryptor loaded=# ", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 304, 131072L));
        tracePointsTable.put("-3402", new MQeTracePoint((short) -3402, "compressor loaded=# ", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 332, 131072L));
        tracePointsTable.put("-3403", new MQeTracePoint((short) -3403, "Msg data integrity OK, no tampering", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 382, 131072L));
        tracePointsTable.put("-3404", new MQeTracePoint((short) -3404, "Msg data integrity bad, tampering", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 394, 131072L));
        tracePointsTable.put("-3405", new MQeTracePoint((short) -3405, "required preset MQeKey not available", "MQeMAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 407, 131072L));
        tracePointsTable.put("-3500", new MQeTracePoint((short) -3500, "channel to MiniCertSvr # opened OK", "MQeMiniCertRequest", "void open(String caIPAddrPort)", (short) 78, 131072L));
        tracePointsTable.put("-3501", new MQeTracePoint((short) -3501, "New MiniCert Request", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 118, 131072L));
        tracePointsTable.put("-3502", new MQeTracePoint((short) -3502, "new RSA key generated OK", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 138, 131072L));
        tracePointsTable.put("-3503", new MQeTracePoint((short) -3503, "protected CRTKey saved in Registry", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 153, 131072L));
        tracePointsTable.put("-3504", new MQeTracePoint((short) -3504, "before # Request", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 173, 131072L));
        tracePointsTable.put("-3505", new MQeTracePoint((short) -3505, "after # Request, response length=#", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 186, 131072L));
        tracePointsTable.put("-3506", new MQeTracePoint((short) -3506, "MiniCert saved in Registry OK", "MQeMiniCertRequest", "void newCertRequest(MQeRegistry,String,String,byte[])", (short) 204, 131072L));
        tracePointsTable.put("-3507", new MQeTracePoint((short) -3507, "Get MiniCertSvr MiniCert Request", "MQeMiniCertRequest", "void getCACertRequest( MQeRegistry )", (short) 223, 131072L));
        tracePointsTable.put("-3508", new MQeTracePoint((short) -3508, "before # Request", "MQeMiniCertRequest", "void getCACertRequest( MQeRegistry )", (short) 247, 131072L));
        tracePointsTable.put("-3509", new MQeTracePoint((short) -3509, "after # Request, response length=#", "MQeMiniCertRequest", "void getCACertRequest( MQeRegistry )", (short) 261, 131072L));
        tracePointsTable.put("-3510", new MQeTracePoint((short) -3510, "MiniCert saved in Registry OK", "MQeMiniCertRequest", "void getCACertRequest( MQeRegistry )", (short) 278, 131072L));
        tracePointsTable.put("-3511", new MQeTracePoint((short) -3511, "New MiniCert Request", "MQeMiniCertRequest", "void renewCertRequest(MQeRegistry,String,String)", (short) 300, 131072L));
        tracePointsTable.put("-3512", new MQeTracePoint((short) -3512, "before # Request", "MQeMiniCertRequest", "void renewCertRequest(MQeRegistry,String,String)", (short) 326, 131072L));
        tracePointsTable.put("-3513", new MQeTracePoint((short) -3513, "after # Request, response length=#", "MQeMiniCertRequest", "void renewCertRequest(MQeRegistry,String,String)", (short) 339, 131072L));
        tracePointsTable.put("-3514", new MQeTracePoint((short) -3514, "MiniCert saved in Registry OK", "MQeMiniCertRequest", "void renewCertRequest(MQeRegistry,String,String)", (short) 357, 131072L));
    }

    /**
     * Adds the entries for IDs -3600 to -3903 under the same key rules as init6. The two methods
     * can run in either order because their key sets do not overlap. If a key ever repeated, the
     * later call would win.
     */
    private void init7()
    {
        tracePointsTable.put("-3600", new MQeTracePoint((short) -3600, "target(recipient) entity name=#", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 307, 131072L));
        // The message texts use both a bare "#" and numbered "#0"/"#1" markers, and this one holds
        // two numbered markers. Keep each marker exactly as written when editing the text.
        tracePointsTable.put("-3601", new MQeTracePoint((short) -3601, "target #0 MiniCert read from #1 OK", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 323, 131072L));
        tracePointsTable.put("-3602", new MQeTracePoint((short) -3602, "target MinCert not found locally", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 334, 131072L));
        tracePointsTable.put("-3603", new MQeTracePoint((short) -3603, "requesting MinCert from # ", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 344, 131072L));
        tracePointsTable.put("-3604", new MQeTracePoint((short) -3604, "cannot request MinCert, HomeServer # ", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 357, 131072L));
        tracePointsTable.put("-3605", new MQeTracePoint((short) -3605, "cannot protect data, #", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 369, 131072L));
        tracePointsTable.put("-3606", new MQeTracePoint((short) -3606, "cannot protect data, #0", "MQeMTrustAttribute", "byte[] encodeData(MQeChannel,byte[],int,int)", (short) 410, 131072L));
        tracePointsTable.put("-3607", new MQeTracePoint((short) -3607, "target #1 PrivateRegistry available OK", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 473, 131072L));
        tracePointsTable.put("-3608", new MQeTracePoint((short) -3608, "PutMsg MTrustAttr PrivateRegistry ", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 483, 131072L));
        tracePointsTable.put("-3609", new MQeTracePoint((short) -3609, "data from #0 has good integrity", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 522, 131072L));
        tracePointsTable.put("-3610", new MQeTracePoint((short) -3610, "sender # MiniCert available OK", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 537, 131072L));
        tracePointsTable.put("-3611", new MQeTracePoint((short) -3611, "target MinCert not found locally", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 547, 131072L));
        tracePointsTable.put("-3612", new MQeTracePoint((short) -3612, "requesting MinCert from ", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 557, 131072L));
        tracePointsTable.put("-3613", new MQeTracePoint((short) -3613, "cannot request MinCert, HomeServer ", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 570, 131072L));
        tracePointsTable.put("-3614", new MQeTracePoint((short) -3614, "cannot recover protected data, # ", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 582, 131072L));
        tracePointsTable.put("-3615", new MQeTracePoint((short) -3615, "signed data from # validates OK", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 613, 131072L));
        tracePointsTable.put("-3616", new MQeTracePoint((short) -3616, "error validating signed data from #0", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 623, 131072L));
        tracePointsTable.put("-3617", new MQeTracePoint((short) -3617, "data from #0 has bad integrity", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 635, 131072L));
        tracePointsTable.put("-3618", new MQeTracePoint((short) -3618, "cannot recover protected data, #0", "MQeMTrustAttribute", "byte[] decodeData(MQeChannel,byte[],int,int)", (short) 648, 131072L));
        tracePointsTable.put("-3626", new MQeTracePoint((short) -3626, "Validating certificate for #0", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 687, 131072L));
        tracePointsTable.put("-3627", new MQeTracePoint((short) -3627, "ToBeSignCert length=#0", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 702, 131072L));
        tracePointsTable.put("-3628", new MQeTracePoint((short) -3628, "#'s MiniCert signature validated OK", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 731, 131072L));
        tracePointsTable.put("-3629", new MQeTracePoint((short) -3629, "#0's MiniCert has invalid signature", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 741, 131072L));
        tracePointsTable.put("-3630", new MQeTracePoint((short) -3630, "Certificate name = #, subject = # ", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 756, 131072L));
        tracePointsTable.put("-3631", new MQeTracePoint((short) -3631, "#'s MiniCert has valid date", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 775, 131072L));
        tracePointsTable.put("-3632", new MQeTracePoint((short) -3632, "#'s MiniCert has expired", "MQeMTrustAttribute", "void validateCertificate(String,MQeWTLSCertificate)", (short) 784, 131072L));
        // This is the only entry that uses 0x1L (1<<0) as its last argument instead of 131072.
        tracePointsTable.put("-3633", new MQeTracePoint((short) -3633, "# Mini Certificate not found", "MQeMTrustAttribute", "void getCAkey()", (short) 808, 0x1L));
        tracePointsTable.put("-3800", new MQeTracePoint((short) -3800, "encode cipher=#, length=# ", "MQeRC4Cryptor", "byte[] cipRC4 ( boolean,byte[],MQeAttribute)", (short) 109, 131072L));
        tracePointsTable.put("-3801", new MQeTracePoint((short) -3801, "decode cipher=#, length=# ", "MQeRC4Cryptor", "byte[] cipRC4 ( boolean,byte[],MQeAttribute)", (short) 131, 131072L));
        tracePointsTable.put("-3802", new MQeTracePoint((short) -3802, "# Encrypt Exception=# ", "MQeRC4Cryptor", "byte[] cipRC4 ( boolean,byte[],MQeAttribute)", (short) 156, 131072L));
        tracePointsTable.put("-3803", new MQeTracePoint((short) -3803, "# Decrypt Exception=# ", "MQeRC4Cryptor", "byte[] cipRC4 ( boolean,byte[],MQeAttribute)", (short) 165, 131072L));
        tracePointsTable.put("-3900", new MQeTracePoint((short) -3900, "encode cipher=#, length=# ", "MQeRC6Cryptor", "byte[] cipRC6( boolean,byte[],MQeAttribute)", (short) 117, 131072L));
        tracePointsTable.put("-3901", new MQeTracePoint((short) -3901, "decode cipher=#, length=# ", "MQeRC6Cryptor", "byte[] cipRC6( boolean,byte[],MQeAttribute)", (short) 158, 131072L));
        tracePointsTable.put("-3902", new MQeTracePoint((short) -3902, "# Encrypt Exception=# ", "MQeRC6Cryptor", "byte[] cipRC6( boolean,byte[],MQeAttribute)", (short) 186, 131072L));
        tracePointsTable.put("-3903", new MQeTracePoint((short) -3903, "# Decrypt Exception=# ", "MQeRC6Cryptor", "byte[] cipRC6( boolean,byte[],MQeAttribute)", (short) 195, 131072L));
    }

}
