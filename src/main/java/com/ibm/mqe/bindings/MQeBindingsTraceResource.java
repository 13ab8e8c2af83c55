/*
 * A trace-message resource bundle that maps decimal trace numbers, held as String keys, to message
 * format strings through the standard ListResourceBundle lookup. The one static table is handed
 * out by getContents, and the base class reads it on the first lookup to build its key-to-value
 * map. Later lookups by key, for example getString("1110"), are served from that map rather than
 * from the array. A key with no row makes ResourceBundle lookups throw MissingResourceException,
 * so callers can only use numbers that have a row in the table.
 */
package com.ibm.mqe.bindings;

import java.util.ListResourceBundle;

/** <b><i>Resource for MQe binding writers</i></b>. <br>
  * <br>For Internal MQe Use Only.
  * <br>Maps trace numbers to their trace message formats.
  */
public class MQeBindingsTraceResource extends ListResourceBundle
{
 /**
  * A public static final String set to a literal is a compile-time constant, so other classes that
  * refer to it get the text copied in when they are compiled. They will not see an edit here until
  * they are recompiled as well.
  */
 public static final String copyright = "Licensed Materials - Property of Example Corp\n\rProduct number: 5765-E63\n\rCopyright Example Corp. 1999  All Rights Reserved.\n\rUS Government Users Restriced Rights - use, duplication or\n\rdisclosure restriced by GSA ADP Schedule Contract with Example Corp.";
 /**
  * A four-element short array that is public, static and not final, so any code can replace the
  * array or change one of its elements. Every reader of the field then sees that change, because
  * the array is shared rather than copied per use.
  */
 public static short version[] = {2, 0, 0, 10};

  /**
   * Return Object[][] containing resource bundle.
   * @return Object[][] Contents of resource
   */
	public Object[][] getContents()
	{
		// Returns the shared static table itself, not a copy. ListResourceBundle calls this when
		// the first lookup needs the table and copies each key/value pair into its own map.
		// Changes made to the array after that load are not seen through the bundle. While
		// building the map, the base class casts every key to String and throws
		// NullPointerException for a null key or value. Each row added here must therefore have a
		// non-null String key and a non-null value.
		return contents;
	}
    
	static final Object[][] contents = {
/* REMOTE */
  {"1"	,	"d;[00001]:Created"},
  {"2"	,	"d;[00002]:Destroyed"},
  {"3"	,	"d:[00003]:Close"},
  {"4"	,	"w:[00004]:Warning:#0"},
  {"5"	,	"e:[00005]:Error:#0"},
  {"6"	,	"i:[00006]:Command:#0"},
  {"7"	,	"i:[00007]:Waiting"},
  {"8"	,	"d:[00008]:#0 input byte count=#1"},
  {"9"	,	"d:[00009]:#0 output byte count=#1"},
  {"10"	,	"d:[00010]:loadClass #0"},
  {"11"	,	"d:[00011]:Loaded (bytes) #0"},
  {"12"	,	"d:[00012]:Resolved Class #0"},
  {"13"	,	"d:[00013]:DropClass #0"},
/* MQeRemoteMaster */
  {"20"	,	"d:[00020]:ActivateMaster"},
/* MQeRemoteSlave */
  {"21"	,	"d:[00021]:ActivateSlave"},
  {"22"	,	"d:[00022]:ActivateSlave Channel ID=#0"},
  {"23"	,	"d:[00023]:Close Channel ID=#0"},
  {"24"	,	"d:[00024]:SlaveResponse"},
  {"25"	,	"d:[00025]:SlaveResponse Channel ID=#0"},
  {"26"	,	"i:[00026]:Timeout channel ID=#0"},
  {"27"	,	"i:[00027]:Forwarding to #0"},
  {"28"	,	"i:[00028]:ID=#0, Command=#1"},
/* MQeRemoteServer */
  {"30"	,	"i:[00030]:Starting Listener #0"},
  {"31"	,	"i:[00031]:Stopping Listener"},
  {"32"	,	"d:[00032]:Starting Slave"},
  {"33"	,	"d:[00033]:Stopping Slave"},
/* MQeServer */
  {"34"	,	"d:[00034]:Timer interval"},
/* MQeTrace */
  {"40"	,	"d:[00040]:Authenticator #0"},
  {"41"	,	"d:[00041]:Compressor #0"},
  {"42"	,	"d:[00042]:Cryptor #0"},
  {"43"	,	"d:[00043]:Attribute(Rule).equals=#0"},
  {"44"	,	"d:[00044]:Attribute Change #0"},
  {"45"	,	"d:[00045]:TargetRegistry=#0"},
  {"46"	,	"s:[00046]:Secure Chnl State=pending, KeyObject=#0"},
/* MQeQueueManager */
  {"50"	,	"d:[00050]:#0 PID=#1"},
  {"51"	,	"d:[00051]:#0 made persistent PID=#1"},
  {"52"	,	"d:[00052]:#0 Message Request for Queue '#1'"},
  {"53"	,	"d:[00053]:GetPendingMessage for Queue Manager '#0'"},
/* PersistentWrapper */
  {"110"	,	"d:[00110]:Object #0 - saved"},
  {"111"	,	"d:[00111]:Object #0 - loaded"},
  {"112"	,	"d:[00112]:Object #0 - Selected"},
  {"113"	,	"d:[00113]:Object #0 - matched"},
  {"114"	,	"d:[00114]:Object #0 - deleted"},
/* IPServer,MQeFileAdapter */
  {"200"	,	"d:[00200]:File descriptor '#0'"},
  {"201"	,	"d:[00201]:Socket pending"},
/* MQeFileAdapter */
  {"202"	,	"d:[00202]:Control '#0'"},
  {"203"	,	"d:[00203]:Read Header"},
  {"204"	,	"d:[00204]:Header:#0"},
  {"205"	,	"d:[00205]:Header length=#0"},
  {"206"	,	"d:[00206]:Write Header"},
  {"207"	,	"d:[00207]:Read Content-length=#0"},
  {"208"	,	"d:[00208]:Readln #0"},
/* IPServer */
  {"210"	,	"d:[00210]:Socket made persistent"},
/* MQeServerAdapter */
  {"211"	,	"d:[00211]:d:Adapter I/O retry=#0"},
/* AdminService,MQeHTTPAdapter */
  {"212"	,	"i:[00212]:History add[#0] length=#1"},
  {"213"	,	"i:[00213]:History decode[#0] (prefix=#1,suffix=#2) length=#3"},
  {"214"	,	"i:[00214]:History encode[#0] (prefix=#1,suffix=#2) length=#3"},
/* AdminService, MQeFileAdapter */
  {"215"	,	"d:[00215]:Connection timeout '#0'"},
/* MQeCryptorStub */
  {"500"	,	"s:[00500]:New XOR Encrypt key"},
  {"501"	,	"s:[00501]:New XOR Decrypt key"},
  {"502"	,	"s:[00502]:#0 Encrypt Exception=#1"},
  {"503"	,	"s:[00503]:#0 Decrypt Exception=#1"},
/* MQeSecurityManager */
  {"504"	,	"s:[00504]:no prior cert exchange"},
  {"505"	,	"s:[00505]:before AttrCmd=#0"},
  {"506"	,	"s:[00506]:after AttrCmd=#0"},
  {"507"	,	"s:[00507]:setting Secure Chnl State=#0"},
  {"508"	,	"s:[00508]:ProcessControl,Key_Fn_#0"},
  {"509"	,	"s:[00509]:ControlF#0,len of data RXd=#1"},
  {"510"	,	"s:[00510]:ControlF3,Slave Reg Name=#0"},
  {"511"	,	"s:[00511]:active #0 Registry=#1"},
  {"512"	,	"s:[00512]:len of cert RXd from #0=#1"},
  {"513"	,	"s:[00513]:MiniCert read from #0 Registry OK"},
  {"514"	,	"s:[00514]:ToBeSignCert length=#0"},
  {"515"	,	"s:[00515]:#0's MiniCert signature validated OK"},
  {"516"	,	"s:[00516]:#0's MiniCert has invalid signature"},
  {"517"	,	"s:[00517]:#0's MiniCert has valid date"},
  {"518"	,	"s:[00518]:#0's MiniCert has expired"},
  {"519"	,	"s:[00519]:valid LocalSecure Attribute"},
  {"520"	,	"s:[00520]:invalid LocalSecure Attribute >#0"},
  {"521"	,	"s:[00521]:target(recipient) entity name=#0"},
  {"522"	,	"s:[00522]:sender #0 MiniCert available OK"},
  {"523"	,	"s:[00523]:target #0 PrivateRegistry available OK"},
  {"524"	,	"s:[00524]:target #0 MiniCert read from #1 OK"},
  {"525"	,	"s:[00525]:cannot protect data, #0"},
  {"526"	,	"s:[00526]:cannot recover protected data, #0"},
  {"527"	,	"s:[00527]:signed data from #0 validates OK"},
  {"528"	,	"s:[00528]:error validating signed data from #0"},
  {"529"	,	"s:[00529]:data from #0 has good integrity"},
  {"530"	,	"s:[00530]:data from #0 has bad integrity"},
  {"531"	,	"s:[00531]:New MiniCert Request"},
  {"532"	,	"s:[00532]:Get MiniCertSvr MiniCert Request"},
  {"533"	,	"s:[00533]:channel to MiniCertSvr #0 opened OK"},
  {"534"	,	"s:[00534]:new RSA key generated OK"},
  {"535"	,	"s:[00535]:protected CRTKey saved in Registry"},
  {"536"	,	"s:[00536]:MiniCert saved in Registry OK"},
  {"537"	,	"s:[00537]:before #0 Request"},
  {"538"	,	"s:[00538]:after #0 Request, response length=#1"},
  {"539"	,	"s:[00539]:required preset MQeKey not available"},
  {"540"	,	"s:[00540]:cryptor loaded=#0"},
  {"541"	,	"s:[00541]:Msg data integrity OK, no tampering"},
  {"542"	,	"s:[00542]:Msg data integrity bad, tampering"},
  {"543"	,	"s:[00543]:MiniCertSvrRegistry initialised OK"},
  {"544"	,	"s:[00544]:CommandProcessor Activate"},
  {"545"	,	"s:[00545]:RequestType #0"},
  {"546"	,	"s:[00546]:RequestType #0=#1"},
  {"547"	,	"s:[00547]:New MiniCert request from #0"},
  {"548"	,	"s:[00548]:ToBeSignedCert length=#0"},
  {"549"	,	"s:[00549]:MiniCert length=#0"},
  {"550"	,	"s:[00550]:returning new MiniCert to #0"},
  {"551"	,	"s:[00551]:returning MiniCertSvr MiniCert"},
  {"552"	,	"s:[00552]:Bad request, invalid modulus length"},
  {"553"	,	"s:[00553]:Bad request from #0, bad certreqPIN"},
  {"554"	,	"s:[00554]:invalid MiniCertSvr command"},
  {"555"	,	"s:[00555]:fnd p, testing (p-1)/2 also prime"},
  {"556"	,	"s:[00556]:generating new DH params, be patient"},
  {"557"	,	"s:[00557]:new DH parameters generated OK"},
  {"558"	,	"s:[00558]:new DH params date=#0"},
  {"559"	,	"s:[00559]:ready to create new MQeDHk.java"},
  {"560"	,	"s:[00560]:new MQeDHk.java created OK"},
  {"561"	,	"s:[00561]:exception creating MQeDHk.java=#0"},
  {"562"	,	"s:[00562]:New MiniCert Request from #0, #1"},
  {"563"	,	"s:[00563]:#0 Exception=#1"},
  {"564"	,	"s:[00564]:#0 failed #1"},
  {"565"	,	"s:[00565]:compressor loaded=#0"},
  {"566"	,	"s:[00566]:PutMsg MTrustAttr PrivateRegistry TargetRegistryName #0 does not match GetMsg MTrustAttr PrivateRegistry #1"},
  {"567"	,	"s:[00567]:target MinCert not found locally"},
  {"568"	,	"s:[00568]:requesting MinCert from HomeServer=#0"},
  {"569", 	"s:[00569]:cannot request MinCert, HomeServer not valid set=#0"},
  {"570"	,	"s:[00570]:encode cipher=#0, length=#1"},
  {"571"	,	"s:[00571]:decode cipher=#0, length=#1"},
  {"572"	,	"s:[00572]:Master k length=#0"},
  {"573"	,	"s:[00573]:Slave k length=#0"},
  {"580"	,	"s:[00580]:Validating certificate for #0"},
  {"581"	,	"s:[00581]:Certificate name = #0, subject = #1"},
  {"582"	,	"s:[00582]:#0 MiniCert not found"},
/* end MQeSecurityManager */
/* MQeQueue */
/* level 1 */
  {"800"	,	"i:[00800]:Queue[#0:#1] Activate UseCount=#2"},
  {"801"	,	"d:[00801]:Queue[#0:#1] Restore Message: #2"},
  {"802"	,	"e:[00802]:Queue[#0:#1] Error: Restoring message: #2"},
  {"803"	,	"i:[00803]:Queue[#0:#1] Close UseCount=#2"},
  {"804"	,	"d:[00804]:Queue[#0:#1] Add Listener: #2"},
  {"805"	,	"d:[00805]:Queue[#0:#1] Remove Listener: #2"},
  {"806"	,	"d:[00806]:Queue[#0:#1] Call Listener: #2"},
/* level 2 */
  {"807"	,	"i:[00807]:Queue[#0:#1] GetMessage UID: #2"},
  {"808"	,	"i:[00808]:Queue[#0:#1] PutMessage UID: #2"},
  {"809"	,	"i:[00809]:Queue[#0:#1] BrowseMessage UID: #2"},
  {"810"	,	"i:[00810]:Queue[#0:#1] ConfirmGetMessage UID: #2"},
  {"811"	,	"i:[00811]:Queue[#0:#1] ConfirmPutMessage UID: #2"},
  {"812"	,	"i:[00812]:Queue[#0:#1] DeleteMessage UID: #2"},
  {"813"	,	"d:[00813]:Queue[#0:#1] LockMessage UID: #2 LockId=#3"},
  {"814"	,	"i:[00814]:Queue[#0:#1] UnLockMessage UID: #2 LockId=#3"},
  {"815"	,	"i:[00815]:Queue[#0:#1] Undo UID: #2 ConfirmID=#3"},
  {"816"	,	"i:[00816]:Queue[#0:#1] ConfirmMessages ConfirmID=#2"},
  {"817"	,	"i:[00817]:Queue[#0:#1] Message UID: #2 expired - deleted"},
/* level 0 */
  {"820"	,	"d:[00820]:Queue[#0:#1] Channel: #2 set"},
  {"821"	,	"d:[00821]:Queue[#0:#1] Discover Attribute"},
  {"822"	,	"i:[00822]:Queue[#0:#1] Confirm ID #2 generated"},
  {"823"	,	"i:[00823]:Queue[#0:#1] Poll timer interval=#2"},
/* MQeQueueManager */
  {"1030"	,	"i:[01030]:Activated connection definition to: #0"},
  {"1031"	,	"i:[01031]:De-activated connection definition to: #0"},
/* MQeRegistry */
/* Level 2 traces */
  {"1101"	,	"i:[01101]:'#0' loaded"},
  {"1102"	,	"i:[01102]:Registry separator is '#0'"},
  {"1105"	,	"e:[01105]:Activate: error instantiating '#0'"},
/* Level 1 traces */
  {"1106"	,	"i:[01106]:Registry '#0' session opened"},
  {"1107"	,	"i:[01107]:Registry '#0' session closed"},
/* Level 0 traces */
  {"1108"	,	"d:[01108]:createEntry: '#0'"},
  {"1109"	,	"d:[01109]:deleteEntry: '#0'"},
  {"1110"	,	"d:[01110]:read: '#0'"},
  {"1111"	,	"d:[01111]:list: '#0'"},
  {"1112"	,	"d:[01112]:search: '#0'"},
  {"1113"	,	"d:[01113]:update: '#0'"},
  {"1114"	,	"d:[01114]:update, creating: '#0'"},
  {"1115"	,	"d:[01115]:rename: '#0' to '#1'"},
  {"1116"	,	"d:[01116]:Deleting Registry"},
/* Error traces */
  {"1117"	,	"e:[01117]:Registry '#0' not open"},
  {"1118"	,	"e:[01118]:Entry type is null"},
  {"1119"	,	"e:[01119]:Entry name is null"},
  {"1120"	,	"e:[01120]:Registry '#0' already open"},
  {"1130"	,	"e:[01130]:Registry open failed: #0"},
  {"1131"	,	"w:[01131]:Entry '#0/#1' already exists"},
  {"1132"	,	"i:[01132]:Entry '#0/#1' does not exist"},
  {"1133"	,	"e:[01133]:createEntry: '#0/#1' failed"},
  {"1134"	,	"e:[01134]:deleteEntry: '#0/#1' failed"},
  {"1135"	,	"e:[01135]:read: '#0/#1' failed"},
  {"1136"	,	"e:[01136]:update: '#0/#1' failed"},
  {"1137"	,	"e:[01137]:list: '#0' failed"},
  {"1138"	,	"e:[01138]:search: '#0' failed"},
  {"1139"	,	"e:[01139]:rename: '#0' already exists"},
  {"1140"	,	"e:[01140]:rename: '#0/#1' failed"},
  {"1141"	,	"d:[01141]:rename: '#0' does not exist"},
/* end MQeRegistry */
/* MQePrivateRegistry */
  {"1160", 	"i:[01160]:PrivateRegistry PIN initialised OK"},
  {"1161", 	"e:[01161]:#0 PrivateRegistry Open failed #1"},
  {"1162", 	"i:[01162]:reading #0 Mini Certificate"},
  {"1163", 	"i:[01163]:#0 Mini Certificate read OK"},
  {"1164", 	"e:[01164]:#0 Mini Certificate not found"},
  {"1165", 	"i:[01165]:Req'g new Mini Certificate from #0"},
  {"1166", 	"i:[01166]:#0 PrivateRegistry has registered OK"},
  {"1167", 	"i:[01167]:#0 PrivateRegistry has MiniCert"},
  {"1168", 	"e:[01168]:MiniCert Registration error =#0"},
/* end MQePrivateRegistry */
/* MQeMiniCertSvrRegistry */
  {"1170",	"i:[01170]:MiniCertSvrRegistry PIN init'd OK"},
  {"1171",	"i:[01171]:MiniCertSvrRegistry registered OK"},
  {"1172",	"e:[01172]:MiniCertSvrRegistry Open failed #0"},
  {"1173",	"e:[01173]:MiniCertSvrRegistry Activate error=#0"},
  {"1174",	"i:[01174]:#0 of #1 #2 executed OK"},
  {"1175",	"i:[01175]:#0 of #1 #2 failed"},
  {"1176",	"e:[01176]:MiniCertSvrRegistry Not Open #0 #1 #2)"},
/* end MQeMiniCertSvrRegistry */
/* MQePublicRegistry */
  {"1180",	"i:[01180]:PublicRegistry initialised OK"},
  {"1181",	"e:[01181]:PublicRegistry Activate exception=#0"},
  {"1182",	"i:[01182]:Get MiniCert Request"},
  {"1183",	"i:[01183]:Put MiniCert Request"},
  {"1184",	"i:[01184]:channel to #0 opened OK"},
  {"1185",	"i:[01185]:Get MiniCert Request of #0 from #1"},
  {"1186",	"i:[01186]:Put MiniCert Request of #0 to #1"},
  {"1187",	"i:[01187]:Response length=#0"},
  {"1188",	"i:[01188]:#0 MiniCert saved in PublicRegistry"},
  {"1189",	"i:[01189]:#0 MiniCert Put response=#1"},
  {"1190",	"i:[01190]:ProcessCommand Type=#0"},
  {"1191",	"i:[01191]:ProcessCommand Type#0 = #1"},
  {"1192",	"i:[01192]:returning #0 MiniCert"},
  {"1193",	"e:[01193]:invalid PublicRegistry command"},
/* end MQePublicRegistry */
/* MQeQueueManagerServer */
/* Level 1 trace */
  {"1200",	"i:[01200]:Admin UID: #0 request type #1"},
  {"1201",	"i:[01201]:Admin UID: #0 action #1, attempt #2"},
  {"1202",	"w:[01202]:Admin UID: #0 action #1 failed #2 "},
/* Level 0 trace */
  {"1203",	"i:[01203]:Admin UID: #0 action #1 successful."},
  {"1204",	"e:[01204]:Admin UID: #0 Send reply #1 failed #2"},
  {"1205",	"i:[01205]:Admin UID: #0 Send reply #1 to #2"},
/* end MQeQueueManagerServer */
/* MQeServlet START*/
/* Level 1 trace */
  {"1300",	"i:[01300]:MQe servlet started"},
  {"1301",	"i:[01301]:MQe servlet startup failed: #0"},
  {"1302",	"i:[01302]:MQe servlet stopped"},
/* end  MQeServlet */
/* openQMgr START*/
/* Level 1 trace */
  {"1500",	"i:[01500]:Activated #0 Registry OK..."}, 
  {"1501",	"i:[01501]:Queue Manager #0 active"},
  {"1502",	"i:[01502]:Added connection definition for #0"},
  {"1503",	"d:[01503]:AddPrivateRegistry for #0"},
/* level 2 trace */
  {"1504",	"d:[01504]:AddPrivateRegistry, LocalRegType given = #0"},
  {"1505",	"d:[01505]:AddPrivateRegistry, LocalRegType PrivateRegistry with secure credentials added/activated for #0"},
  {"1506",	"d:[01506]:AddPrivateRegistry, LocalRegType PrivateRegistry w/o secure credentials added/activated for #0"},
  {"1507",	"d:[01507]:AddPrivateRegistry, LocalRegType FileRegistry added/activated for #0"},
  {"1508",	"d:[01508]:AddQueue, adding PrivateRegistry = #0 for new #1 which has authenticator = #2"},
  {"1509",	"d:[01509]:AddQueue, cannot add Q with WTLSCertAuth when QMgr  registry not Local PrivateRegistry with secure credentials"},
  {"1510",	"i:[01510]:Added Queue: #0:#1"},
  {"1511",	"i:[01511]:Attribute compare = #0"},
  {"1512",	"i:[01512]:Null attributes - channel match"},
  {"1513",	"i:[01513]:Attributes not equal"},
  {"1514",	"i:[01514]:Queue Manager #0 closing"},
  {"1515",	"i:[01515]:Closing channel: #0:#1"},
  {"1516",	"i:[01516]:Creating a new channel to #0"},
  {"1517",	"i:[01517]:Created a remote channel to : #0"},
  {"1518",	"i:[01518]:Found an existing channel to #0"},
  {"1519",	"i:[01519]:Couldn't find an existing channel matching requirements"},
  {"1520",	"d:[01520]:Locking queue #0#1#2 whilst restoring"},
  {"1521",	"d:[01521]:Queue: #0#1#2 unlocked"},
  {"1522",	"i:[01522]:Message Arrived event from #0#1#2"},
  {"1523",	"w:[01523]:Couldn't activate Connection Definition for #0"},
  {"1524", 	"i:[01524]:Remove connection definition #0"},
  {"1525", 	"i:[01525]:Removed queue #0#1#2"},
/* Level 0 trace */
  {"1526", 	"d:[01526]:Checking channel timeouts"},
  {"1527", 	"d:[01527]:GlobalTable set = #0"},
  {"1528", 	"i:[01528]:Waiting #0 milliseconds for message on queue #1#2#3"},
/* Error trace */
  {"1529", 	"e:[01529]:Couldn't activate Queue: #0#1#2:#3"},
  {"1530", 	"i:[01530]:Discovering remote queue: #0#1#2"},
  {"1531", 	"s:[01531]:Channel Attribute Rules = #0 "},
  {"1532", 	"i:[01532]:Transmitting pending messages on queue #0#1#2"},
  {"1533", 	"i:[01533]:Global table updated Ok"},
  {"1534", 	"e:[01534]:Error adding Registry to global table: #0"},
  {"1535", 	"d:[01535]:Homeserver Queue confirmId = #0"},
  {"1536", 	"s:[01536]:#0\n"+
				"          > authenticator  = #1\r\n"+
				"          > cryptor = #2\r\n"+
				"          > compressor  = #3\r\n"+
				"          > key = #4\r\n"+
				"          > registry = #5"},
  {"1537", 	"s:[01537]:>attribute = null "},
  {"1538", 	"s:[01538]:Channel #0 destination = #1"},
  {"1539", 	"s:[01539]:Active channels = #0"},
  {"1540", 	"i:[01540]:Queue Manager Rules = #0"},
  {"1541", 	"i:[01541]:Comparing channel #0 against required attribute"}
/* end  openQMgr */
	};
}
