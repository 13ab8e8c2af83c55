/*
 * Protects a message end to end between a sender registry and a target registry. encodeData signs
 * a hash of the data with the private registry and encrypts data, hash and signature under a new
 * random 16-byte session key. It then wraps that key with the RSA public key from the target's
 * mini-certificate. decodeData confirms it is the named target, unwraps the key, decrypts,
 * rechecks the hash, validates the sender's certificate and verifies the signature. Both
 * registries must be set first, each only once, and the certificate server's verify key is cached
 * in a static field shared by all instances.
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
import com.ibm.mqe.registry.MQePrivateRegistry;
import com.ibm.mqe.registry.MQePublicRegistry;
import com.ibm.mqe.registry.MQeRegistry;
import com.ibm.mqe.sslite.CL3;

public class MQeMTrustAttribute extends MQeAttribute {

	public static short[] version = { 2, 0, 2, 16 };

	/**
	 * Each registry can be set only once through its setter. Until both are set, encodeData and
	 * decodeData fail with 506 and checkKey fails with 508.
	 */
	protected com.ibm.mqe.registry.MQePublicRegistry publicRegistry = null;
	protected MQeRegistry privateRegistry = null;
	/**
	 * DATA_FIELD, HASH_FIELD and SIGNATURE_FIELD name entries inside the encrypted envelope.
	 * ENVELOPE_FIELD, ENCRYPTED_KEY_FIELD, REGISTRY_FIELD and TARGET_FIELD name entries of the
	 * outer fields object.
	 */
	public static final String DATA_FIELD = "\u00A8";
	public static final String HASH_FIELD = "\u00A9";
	public static final String SIGNATURE_FIELD = "\u00AA";
	public static final String ENVELOPE_FIELD = "\u00AB";

	public static final String ENCRYPTED_KEY_FIELD = "\u00AC";
	public static final String REGISTRY_FIELD = "\u00AD";

	public static final String TARGET_FIELD = "\u00AE";
	/**
	 * While this is null, a certificate missing from the public registry is only traced and never
	 * requested remotely.
	 */
	protected String homeServer = null;

	protected String homeNetwork = null;

	/**
	 * When false, verifyCertificate returns at once, but the certificate must still exist and hold
	 * a WTLS entry.
	 */
	private boolean validateCertificates = true;

	/**
	 * Static, so once loadServerKey fills it from one instance's private registry, every instance
	 * reuses that key.
	 */
	private static CL3 miniCertServerKey = null;

	/**
	 * Sole Constructor
	 */

	public MQeMTrustAttribute(MQeAuthenticator anAuthenticator, MQeCryptor aCryptor, MQeCompressor aCompressor)
			throws
			MQeException {

		super();

		// The authenticator argument is ignored; the authenticator is always null.
		setAuthenticator(null);

		// A cryptor is mandatory because encodeData always encrypts the envelope. It must also be
		// valid for message attributes, or error 2 is thrown.
		if (aCryptor == null) throw new MQeException(2, "invalid cryptor");

		if (MQeAttribute.isValidCryptorForMsgAttr(aCryptor.type())) setCryptor(aCryptor);
		else throw new MQeException(2, "invalid cryptor");

		setCompressor(aCompressor);

	}

	/**
	 * set public reg once only
	 */
	public void setPublicRegistry(MQePublicRegistry aRegistry) throws MQeException {
		// A second call throws error 12, even with the same registry, and no method here clears
		// the field.
		if (publicRegistry == null) publicRegistry = aRegistry;
		else throw new MQeException(12, "illegal SetPublicRegistry");
	}

	/**
	 * set private reg once only
	 */
	public void setPrivateRegistry(MQePrivateRegistry aRegistry) throws MQeException {
		if (privateRegistry == null) privateRegistry = aRegistry;
		else throw new MQeException(12, "illegal SetPrivateRegistry");

	}

	/**
	 * set home certificate server on the default network
	 */
	public void setHomeServer(String aHomeServer) {
		// Uses the literal network name Network.
		setHomeServer(aHomeServer, "Network");

	}

	/**
	 * set home certificate server and its network
	 */
	public void setHomeServer(String aHomeServer, String aHomeNetwork) {
		homeServer = aHomeServer;
		homeNetwork = aHomeNetwork;
	}

	/**
	 * set target registry name
	 */
	public void setTarget(String aTarget) throws MQeException {
		super.setTarget(aTarget);
	}

	/**
	 * Not supported
	 * 
	 * @param aChannel The channel to activate
	 * @param parms Optional parms
	 */
	public void activateMaster(MQeChannel aChannel, MQeFields parms) throws Exception {
		throw (new MQeException(2, "Not supported"));
	}

	/**
	 * Not supported
	 */
	public void slaveResponse(MQeChannel aChannel, MQeFields parms) throws Exception {
		throw (new MQeException(2, "Not supported"));
	}

	/**
	 * Not supported
	 */
	public void activateSlave(MQeChannel aChannel, MQeFields reqParms, MQeFields repliesIn) throws Exception {
		throw (new MQeException(2, "Not supported"));
	}

	/**
	 * Signs the data, encrypts it under a random session key and wraps that
	 * key with the target's public key
	 */
	public byte[] encodeData(MQeChannel aChannel, byte[] dataIn, int offset, int length) throws Exception {
		// Null data is returned as null, before the registry check.
		if (dataIn == null) return dataIn;
		MQeFields fields = new MQeFields();
		MQeFields payload = new MQeFields();

		byte[] hash = new byte[20]; // 160 bits.

		byte[] sig = null;
		// Holds the raw session key, which is filled with fresh random bytes on every call.
		byte[] key = new byte[16];

		// check for private and public registries
		// fail body if not set
		if ((privateRegistry != null) && (publicRegistry != null)) {
			// The hash covers the whole dataIn array, and the private registry signs that hash
			// rather than the data itself.
			CL3.sha(null, dataIn, 0, dataIn.length, hash, 0);

			sig = privateRegistry.crtKeySign(hash);

			payload.putArrayOfByte(DATA_FIELD, dataIn);
			payload.putArrayOfByte(HASH_FIELD, hash);
			payload.putArrayOfByte(SIGNATURE_FIELD, sig);

			// The random key is converted to ASCII and set as this attribute's local key, creating
			// an MQeKey if none exists. This happens before the cryptor is called with this
			// attribute.
			MQeSharedKey.fillRandom(key, 0, 16);
			MQeKey sessionKey = getKey(false);
			if (sessionKey == null) {
				sessionKey = new MQeKey();
				setKey(sessionKey);
			}
			sessionKey.setLocalKey(MQe.byteToAscii(key));

			byte[] dataOut = getCryptor().encrypt(null, this, payload.dump());
			fields.putArrayOfByte(ENVELOPE_FIELD, dataOut);

			// ensure that a target has been set
			if (getTarget() == null) {
				setTarget(privateRegistry.getTargetRegistryName());
				if (getTarget() == null)
					throw new MQeException(306,
							"target registry name not available");

			}
			MQeTrace.trace(this, (short) -3600, 131072L, getTarget());

			// Looks in the public registry first, then asks the home server if one is set. Any
			// exception is only traced, so a failure shows up as the 505 check below.
			MQeFields targetMiniCert = null;
			try {
				targetMiniCert = publicRegistry.getCertificate(getTarget());
				if (targetMiniCert != null) MQeTrace.trace(this, (short) -3601,
						131072L, getTarget(), publicRegistry.getRegistryName());
				else {
					MQeTrace.trace(this, (short) -3602, 131072L,
							null);
					if (homeServer != null) {
						MQeTrace.trace(this, (short) -3603, 131072L,
								homeServer);
						targetMiniCert = publicRegistry.requestCertificate(getTarget(), homeServer, homeNetwork);
					} else MQeTrace.trace(this, (short) -3604, 131072L,
							homeServer);

				}
			} catch (Exception e) {
				MQeTrace.trace(this, (short) -3605, 131072L,
						"target (recipient) Mini Certificate not available");
			}

			if ((targetMiniCert == null) || !targetMiniCert.contains("WTLS"))
				throw new MQeException(505,
						"cannot protect data, target Mini Certificate not available");

			// The certificate is checked before its RSA public key wraps the 16-byte session key,
			// which the target later unwraps with crtKeyDec.
			MQeWTLSCertificate cert = new MQeWTLSCertificate(targetMiniCert.getArrayOfByte("WTLS"));

			verifyCertificate(getTarget(), cert);

			dataOut = MQeSharedKey.encryptWithKeyMaterial(cert.getRSAPublicKey(), key);

			fields.putArrayOfByte(ENCRYPTED_KEY_FIELD, dataOut);
			// The sender and target names are stored outside the envelope. decodeData needs the
			// sender name to fetch its certificate and the target name to confirm the recipient.
			fields.putAscii(REGISTRY_FIELD, privateRegistry.getRegistryName());
			fields.putAscii(TARGET_FIELD, getTarget());
		} else {
			MQeTrace.trace(this, (short) -3606, 131072L,
					"sender or recipient Registry not available");
			throw new MQeException(506,
					"cannot protect data, sender or recipient Registry not available");
		}
		return (fields.dump());

	}

	/**
	 * Recovers data produced by encodeData and verifies the sender's signature
	 */
	public byte[] decodeData(MQeChannel aChannel, byte[] dataOut, int offset, int length) throws Exception {

		if (dataOut == null) return dataOut;
		MQeFields fields = new MQeFields();
		MQeFields payload = new MQeFields();
		byte[] hash = new byte[20]; // 160 bits.

		byte[] dataIn = null;
		byte[] sig = null;
		fields.restore(dataOut);
		// Read before the registry check so it is available to every trace and to the certificate
		// lookup.
		String senderRegistry = fields.getAscii(REGISTRY_FIELD);

		// check for private and public registries
		// fail body if not set
		if ((privateRegistry != null) && (publicRegistry != null)) {

			// A message addressed to another registry is refused with 506 before any key is
			// unwrapped.
			if (!fields.getAscii(TARGET_FIELD).equals(privateRegistry.getRegistryName())) {
				MQeTrace.trace(this, (short) -3608, 131072L,
						fields.getAscii(TARGET_FIELD), privateRegistry.getRegistryName());
				throw new MQeException(506,
						"intended recipient's PrivateRegistry not available");
			}

			MQeTrace.trace(this, (short) -3607, 131072L, privateRegistry
					.getRegistryName());
			// Unwraps the session key with the private registry and installs it the same way
			// encodeData did, so the cryptor gets the same local key.
			byte[] key = privateRegistry.crtKeyDec(fields.getArrayOfByte(ENCRYPTED_KEY_FIELD));
			MQeKey sessionKey = getKey(false);
			if (sessionKey == null) {
				sessionKey = new MQeKey();
				setKey(sessionKey);
			}
			sessionKey.setLocalKey(MQe.byteToAscii(key));

			payload.restore(getCryptor().decrypt(null, this, fields.getArrayOfByte(ENVELOPE_FIELD)));
			// The hash check shows whether the envelope contents changed. The sender is proven
			// only by the signature check further down.
			CL3.sha(null, payload.getArrayOfByte(DATA_FIELD), 0, payload.getArrayOfByte(DATA_FIELD).length, hash, 0);

			if (!MQe.byteToHex(payload.getArrayOfByte(HASH_FIELD)).equals(MQe.byteToHex(hash))) {
				MQeTrace.trace(this, (short) -3617, 131072L,
						senderRegistry);
				throw new MQeException(507,
						"validating data from " +
								senderRegistry + ", data tampering detected");
			} else MQeTrace.trace(this, (short) -3609, 131072L,
					senderRegistry);
			// Same lookup order as in encodeData, with exceptions traced and turned into the 505
			// check.
			MQeFields senderMiniCert = null;
			try {
				senderMiniCert = publicRegistry.getCertificate(senderRegistry);
				if (senderMiniCert != null)
					MQeTrace.trace(this, (short) -3610, 131072L,
							senderRegistry);
				else {
					MQeTrace.trace(this, (short) -3611, 131072L,
							null);
					if (homeServer != null) {
						MQeTrace.trace(this, (short) -3612, 131072L,
								homeServer);
						senderMiniCert = publicRegistry.requestCertificate(senderRegistry, homeServer, homeNetwork);
					} else MQeTrace.trace(this, (short) -3613, 131072L,
							homeServer);

				}
			}

			catch (Exception e) {
				MQeTrace.trace(this, (short) -3614, 131072L,
						senderRegistry + " MiniCert not available");
			}

			if ((senderMiniCert == null) || !senderMiniCert.contains("WTLS")) throw new MQeException(
					505, "cannot recover data, sender's MiniCert not available");

			MQeWTLSCertificate cert = new MQeWTLSCertificate(senderMiniCert.getArrayOfByte("WTLS"));

			verifyCertificate(senderRegistry, cert);

			CL3 senderPublicKeyRSA = cert.getRsaVerifyKey();

			sig = payload.getArrayOfByte(SIGNATURE_FIELD);

			// Verifies the signature against the freshly computed hash, which the check above has
			// shown equals the stored one. Data is returned only on success; otherwise 502 is
			// raised.
			if (CL3.rsaVerify(senderPublicKeyRSA, CL3.RSA_ISO9796, null, hash, 0, hash.length, sig, 0, sig.length)) {
				MQeTrace.trace(this, (short) -3615, 131072L, senderRegistry);
				dataIn = payload.getArrayOfByte(DATA_FIELD);
			} else {
				MQeTrace.trace(this, (short) -3616, 131072L,
						senderRegistry);
				throw new MQeException(502, "validating data from " +
						senderRegistry +
						",bad signature");
			}
		} else {
			MQeTrace.trace(this, (short) -3618, 131072L,
					fields.getAscii(TARGET_FIELD) + "sender or recipient Registry not available");
			throw new MQeException(506,
					"cannot recover data sender or recipient Registry not available");
		}

		return (dataIn);
	}

	/**
	 * Passing false turns off all certificate checks in verifyCertificate for this instance.
	 */
	public void validateCertificate(boolean validate) {
		validateCertificates = validate;
	}

	/**
	 * Close this channel
	 * 
	 * @param aChannel channel
	 */
	public void close(MQeChannel aChannel) {
		super.close(aChannel);
	}

	public void activate(MQeAttributeRule attrRule, MQeAuthenticator auth, MQeCryptor cryp, MQeCompressor comp) {

	}

	/**
	 * Checks that the certificate was signed by the mini-certificate server,
	 * names the given registry and is within its validity period
	 */
	private void verifyCertificate(String registry, MQeWTLSCertificate cert) throws Exception {
		// With validation off, the signature, subject name and validity period are all skipped.
		if (!validateCertificates)
			return;

		MQeTrace.trace(this, (short) -3626, 131072L, registry);

		loadServerKey();

		// Only the to-be-signed part of the certificate is hashed, because the server's signature
		// covers that part.
		byte[] toBeSigned = cert.getToBeSigned();

		MQeTrace.trace(this, (short) -3627, 131072L, new Integer(toBeSigned
				.length).toString());
		byte[] hash = new byte[20];
		CL3.sha(null, toBeSigned, 0, toBeSigned.length, hash, 0);

		byte[] sig = cert.getSignature();

		// The subject is cut at the first "; " to keep the leading name. For example, "RegA; more"
		// becomes RegA, which must then equal the registry argument exactly.
		String certName = cert.getSubjectString();
		int i = certName.indexOf("; ");
		if (i > -1) certName = certName.substring(0, i);

		MQe.log((byte) 4, 5100, certName);

		if (CL3
				.rsaVerify(miniCertServerKey, CL3.RSA_ISO9796, null, hash, 0, hash.length, sig, 0, sig.length)) {
			MQeTrace.trace(this, (short) -3628, 131072L, certName);
			MQe.log((byte) 0, 1010, certName);
			if (!registry.equals(certName)) {
				MQeTrace.trace(this, (short) -3630, 131072L, registry,
						certName);
				throw new MQeException(510, "Bad subject name in certificate " +
						registry);
			}

			// Times are in seconds. notBefore is accepted up to 3600 seconds early, but notAfter
			// is strict: with notBefore 10000, now must exceed 6400, and now equal to notAfter
			// fails with 503.
			long now = (new java.util.Date()).getTime() / 1000;
			long notBefore = cert.getNotBefore();
			long notAfter = cert.getNotAfter();

			if ((now > (notBefore - 3600)) && (now < notAfter)) MQeTrace.trace(this,
					(short) -3631, 131072L, certName);
			else {
				MQeTrace.trace(this, (short) -3632, 131072L, certName);
				throw new MQeException(503, "MiniCert = " + certName);
			}
		} else {
			MQeTrace.trace(this, (short) -3629, 131072L, certName);
			MQe.log((byte) 1, 1011, certName);
			throw new MQeException(502, "MiniCert = " + certName);
		}
	}

	private void loadServerKey() throws Exception {
		// Loaded only while the static key is null, from the private registry's MiniCert entry. A
		// missing entry or WTLS field raises 505, and privateRegistry must be set by then.
		if (miniCertServerKey == null) {
			MQeFields serverCertFields = privateRegistry.read("MiniCert", "MiniCertificateServer_MiniCertificate");
			if ((serverCertFields == null) || !serverCertFields.contains("WTLS")) {
				MQeTrace.trace(this, (short) -3633, 1L, "Mini-Certificate Server's");
				throw new MQeException(505,
						"cannot validate msg, Mini-Cert Server's certificate not available");
			}
			MQeWTLSCertificate serverCert = new MQeWTLSCertificate(serverCertFields.getArrayOfByte("WTLS"));
			miniCertServerKey = serverCert.getRsaVerifyKey();

		}
	}

	/**
	 * No other attribute is reported as acceptable.
	 */
	public boolean isAcceptable(MQeAttribute attr) {
		return false;
	}

	/**
	 * Channel and session operations are unsupported. This method, processControl, query,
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

	public void checkKey() throws MQeException {
		// Only checks that both registries are set; no key material is examined.
		if ((privateRegistry == null) || (publicRegistry == null)) throw new MQeException(508,
				"Private or public registry not set!");
	}
}
