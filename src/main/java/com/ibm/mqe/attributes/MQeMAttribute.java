/*
 * Protects a message body without using a channel. encodeData hashes the bytes and packs data and
 * hash into a fields object. It then optionally compresses and encrypts that dump, and stores
 * one-byte cryptor and compressor codes beside the result. decodeData reads those codes, uses or
 * loads a matching cryptor and compressor, and undoes encryption and then compression. It rejects
 * the data unless a freshly computed hash equals the stored one. Both codes index
 * MQeAttribute.Cryptor_Names and Compressor_Names, so the encoding and decoding sides must share
 * those tables.
 */
package com.ibm.mqe.attributes;

import com.ibm.mqe.MQe;
import com.ibm.mqe.MQeAttribute;
import com.ibm.mqe.MQeAttributeRule;
import com.ibm.mqe.MQeAuthenticator;
import com.ibm.mqe.MQeCompressor;
import com.ibm.mqe.MQeCryptor;
import com.ibm.mqe.MQeException;
import com.ibm.mqe.MQeFields;
import com.ibm.mqe.MQeKey;
import com.ibm.mqe.MQeTrace;
import com.ibm.mqe.communications.MQeChannel;
import com.ibm.mqe.registry.MQeRegistry;
import com.ibm.mqe.sslite.CL3;

public class MQeMAttribute extends MQeAttribute {

	public static short[] version = { 2, 0, 2, 16 };

	protected MQeKey key = new MQeKey();

	/**
	 * DATA_FIELD and HASH_FIELD name entries of the inner payload. PAYLOAD_FIELD, CRYPTOR_FIELD
	 * and COMPRESSOR_FIELD name entries of the outer fields object that encodeData returns.
	 */
	public static final String DATA_FIELD = "\u00B8";
	public static final String HASH_FIELD = "\u00B9";
	public static final String PAYLOAD_FIELD = "\u00BA";
	public static final String CRYPTOR_FIELD = "\u00BB";
	public static final String COMPRESSOR_FIELD = "\u00BC";

	/**
	 * Set by each encodeData or decodeData call on this instance. Code 0 means none; any other
	 * value is an index into the matching name table.
	 */
	protected byte cryptorCode;
	protected byte compressorCode;

	/**
	 * Sole Constructor
	 */
	public MQeMAttribute(MQeAuthenticator anAuthenticator, MQeCryptor aCryptor, MQeCompressor aCompressor)
			throws Exception {
		super();
		setAuthenticator(anAuthenticator);
		// A null cryptor or compressor is accepted and means that step is skipped. A non-null one
		// must be a type allowed for message attributes, or error 2 is thrown before it is stored.
		if ((aCryptor != null) && !MQeAttribute.isValidCryptorForMsgAttr(aCryptor.type()))
			throw new MQeException(2, "invalid cryptor");
		setCryptor(aCryptor);
		if ((aCompressor != null) && !MQeAttribute.isValidCompressorForMsgAttr(aCompressor.type()))
			throw new MQeException(2, "invalid compressor");
		setCompressor(aCompressor);
	}

	/**
	 * Delegates to the superclass.
	 * 
	 * @param aChannel The channel to activate
	 * @param parms Optional parms
	 */
	public void activateMaster(MQeChannel aChannel, MQeFields parms) throws Exception {
		super.activateMaster(aChannel, parms);
	}

	/**
	 * Response from slave to activate request; only handled when no channel is given
	 */
	public void slaveResponse(MQeChannel aChannel, MQeFields parms) throws Exception {
		// Calls with a non-null channel do nothing here, and activateSlave below follows the same
		// rule.
		if (aChannel == null)
			super.slaveResponse(null, parms);
	}

	/**
	 * Activates the slave side; only handled when no channel is given
	 */
	public void activateSlave(MQeChannel aChannel, MQeFields reqParms, MQeFields repliesIn) throws Exception {
		if (aChannel == null)
			super.activateSlave(null, reqParms, repliesIn);
	}

	/**
	 * Wraps the data with its hash, then optionally compresses and encrypts it
	 */
	public byte[] encodeData(MQeChannel aChannel, byte[] dataIn, int offset, int length) throws Exception {

		// Null input comes back as null, and decodeData does the same, so null passes through both
		// unchanged.
		if (dataIn == null)
			return dataIn;

		MQeFields dataOut = new MQeFields();
		MQeFields payload = new MQeFields();

		byte[] hash = new byte[20]; // 160 bits.

		// A key is needed only when a cryptor is set. If it is missing, error 508 is raised before
		// any hashing or packing.
		MQeKey key = getKey(false);
		if ((key == null) && (this.getCryptor() != null)) {
			MQeTrace.trace(this, (short) -3400, 131072L, null);
			throw new MQeException(508, null);
		}

		// The 20-byte hash covers the whole dataIn array, not just offset and length.
		CL3.sha(null, dataIn, 0, dataIn.length, hash, 0);

		payload.putArrayOfByte(DATA_FIELD, dataIn);
		payload.putArrayOfByte(HASH_FIELD, hash);

		// Data and hash are serialized together, so compression and encryption cover the hash as
		// well as the data.
		byte[] rawPayload = payload.dump();

		// Maps the cryptor type to its index by comparing it with each abbreviated Cryptor_Names
		// entry from 1 to 5. For example, a type equal to the abbreviation of entry 3 records code
		// 3. A type that matches none of them raises error 2.
		if (this.getCryptor() == null)
			cryptorCode = 0;
		else {
			String type = this.getCryptor().type();
			if (type.equals(MQe.abbreviate(MQeAttribute.Cryptor_Names[2], 1)))
				cryptorCode = 2;
			else if (type.equals(MQe.abbreviate(MQeAttribute.Cryptor_Names[1], 1)))
				cryptorCode = 1;
			else if (type.equals(MQe.abbreviate(MQeAttribute.Cryptor_Names[3], 1)))
				cryptorCode = 3;
			else if (type.equals(MQe.abbreviate(MQeAttribute.Cryptor_Names[4], 1)))
				cryptorCode = 4;
			else if (type.equals(MQe.abbreviate(MQeAttribute.Cryptor_Names[5], 1)))
				cryptorCode = 5;
			else
				throw new MQeException(2, "invalid cryptor");
		}
		dataOut.putByte(CRYPTOR_FIELD, cryptorCode);

		// Same mapping for the compressor over Compressor_Names entries 1 to 3, with 0 meaning no
		// compressor.
		if (this.getCompressor() == null)
			compressorCode = 0;
		else {
			String type = this.getCompressor().type();
			if (type.equals(MQe.abbreviate(MQeAttribute.Compressor_Names[1], 1)))
				compressorCode = 1;
			else if (type.equals(MQe.abbreviate(MQeAttribute.Compressor_Names[2], 1)))
				compressorCode = 2;
			else if (type.equals(MQe.abbreviate(MQeAttribute.Compressor_Names[3], 1)))
				compressorCode = 3;
			else
				throw new MQeException(2, "invalid compressor");
		}
		dataOut.putByte(COMPRESSOR_FIELD, compressorCode);

		// Compression runs before encryption, so decodeData must decrypt first and decompress
		// second.
		if (compressorCode != 0)
			rawPayload = this.getCompressor().compress(null, this, rawPayload);

		if (cryptorCode == 0)
			dataOut.putArrayOfByte(PAYLOAD_FIELD, rawPayload);
		else
			dataOut.putArrayOfByte(PAYLOAD_FIELD, this.getCryptor().encrypt(null, this, rawPayload));

		// The two codes are stored outside the encrypted payload, so the decoder can read them
		// before choosing its cryptor and compressor.
		return (dataOut.dump());

	} // encodeData

	/**
	 * Reverses encodeData and verifies the hash of the recovered data
	 */
	public byte[] decodeData(MQeChannel aChannel, byte[] dataOut, int offset, int length) throws Exception {

		if (dataOut == null)
			return dataOut;

		MQeFields fields = new MQeFields();
		MQeFields payload = new MQeFields();
		byte[] hash = new byte[20]; // 160 bits.

		fields.restore(dataOut);

		// The code is bounds-checked before it is used as an index, so an out-of-range byte gives
		// error 504 rather than an array error.
		cryptorCode = fields.getByte(CRYPTOR_FIELD);
		if ((cryptorCode < 0) || (cryptorCode >= MQeAttribute.Cryptor_Names.length))
			throw new MQeException(504, "invalid cryptor");
		MQeCryptor cryptor = this.getCryptor();
		// With no configured cryptor, the class named by the code is loaded by name. With a
		// configured one, its class name must equal the table entry for the code, otherwise 504 is
		// raised.
		if (cryptor == null) {
			// if cryptor code = 0 we will (later) treat as no cryptor
			// otherwise obtain one implicitly
			if (cryptorCode != 0) {
				cryptor = (MQeCryptor) (MQe.loadObject(MQeAttribute.Cryptor_Names[cryptorCode]));
				MQeTrace.trace(this, (short) -3401, 131072L,
						cryptor.type());
			}
		} else if (!cryptor.getClass().getName().equals(MQeAttribute.Cryptor_Names[cryptorCode]))
			throw new MQeException(504, "cryptor mismatch");

		compressorCode = fields.getByte(COMPRESSOR_FIELD);
		if ((compressorCode < 0) || (compressorCode >= MQeAttribute.Compressor_Names.length))
			throw new MQeException(504, "invalid compressor");
		// Same rule for the compressor: it is loaded from the code when none is configured, and
		// otherwise its class name must match.
		MQeCompressor compressor = this.getCompressor();
		if (compressor == null) {
			// if compressor code = 0 we will (later) treat as no compressor
			// otherwise obtain one implicitly
			if (compressorCode != 0) {
				compressor = (MQeCompressor) (MQe.loadObject(MQeAttribute.Compressor_Names[compressorCode]));
				MQeTrace.trace(this, (short) -3402, 131072L,
						compressor.type());
			}
		} else if (!compressor.getClass().getName().equals(MQeAttribute.Compressor_Names[compressorCode]))
			throw new MQeException(504, "compressor mismatch");

		// The check uses the resolved cryptor, so a cryptor loaded from the code also requires a
		// key.
		MQeKey key = getKey(false);
		if ((key == null) && (cryptor != null)) {
			MQeTrace.trace(this, (short) -3405, 131072L, null);
			throw new MQeException(508, null);
		}

		byte[] rawPayload = null;

		// A non-zero code here always has a non-null cryptor, because one was either configured or
		// loaded above.
		if (cryptorCode == 0)
			rawPayload = fields.getArrayOfByte(PAYLOAD_FIELD);
		else
			rawPayload = cryptor.decrypt(null, this, fields.getArrayOfByte(PAYLOAD_FIELD));

		if (compressorCode == 0)
			payload.restore(rawPayload);
		else
			payload.restore(compressor.decompress(null, this, rawPayload));

		// The hash is recomputed over the recovered data and compared as hex strings. On a
		// mismatch 507 is raised; on a match the original bytes are returned.
		CL3.sha(null, payload.getArrayOfByte(DATA_FIELD), 0, payload.getArrayOfByte(DATA_FIELD).length, hash, 0);

		if (!MQe.byteToHex(payload.getArrayOfByte(HASH_FIELD)).equals(MQe.byteToHex(hash))) {
			MQeTrace.trace(this, (short) -3404, 131072L, null);
			throw new MQeException(507, "data tampering detected");
		} else {
			MQeTrace.trace(this, (short) -3403, 131072L, null);
			return (payload.getArrayOfByte(DATA_FIELD));
		}

	} // decodeData

	/**
	 * Close this channel
	 * 
	 * @param aChannel	channel
	 */
	public void close(MQeChannel aChannel) {
		super.close(aChannel);
	} // close

	/**
	 * Rule-driven activation has no effect on this attribute.
	 */
	public void activate(MQeAttributeRule attrRule, MQeAuthenticator auth, MQeCryptor cryp, MQeCompressor comp) {

	}

	public boolean isAcceptable(MQeAttribute attr) {
		return false;
	}

	/**
	 * Channel and session operations are not supported. This method, processControl, query,
	 * queryReply, setRegistry and setChannelState throw error 2, while the getters return null or
	 * 0.
	 */
	public synchronized void change(MQeChannel anActiveChannel,
									MQeAttributeRule theAttributeRule,
									MQeAttribute theAttribute)

	throws Exception {

		throw (new MQeException(2, "Not supported"));

	} // change

	public MQeFields processControl(MQeChannel aChannel, MQeFields parms) throws Exception {

		throw (new MQeException(2, "Not supported"));

	} // processControl

	protected void notSupported() throws Exception {

		throw (new MQeException(2, "Not supported"));

	} // notSupported

	public com.ibm.mqe.MQeAttributeRule getRule() {

		return (null);

	} // getRule

	public String authenticatedID() {

		return (null);

	} // authenticatedID

	public MQeFields query() throws Exception {

		throw (new MQeException(2, "Not supported"));

	} // query

	public static MQeAttribute queryReply(MQeFields inputFields) throws Exception {

		throw (new MQeException(2, "Not supported"));

	} // queryReply

	public void setRegistry(MQeRegistry aRegistry) throws MQeException {

		throw (new MQeException(2, "Not supported"));

	} // setRegistry

	public MQeRegistry getRegistry() {

		return (null);

	} // getRegistry

	public int channelState() {

		return (0);

	} // channelState

	public void setChannelState(int channelState) throws Exception {

		throw (new MQeException(2, "Not supported"));

	} // setChannelState

	public int sequenceNumber(boolean wrap) {

		return (0);

	} // sequenceNumber

}
