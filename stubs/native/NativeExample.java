/*
 * Runs the calls of examples.nativecode.JavaNT and JavaUnix against the native stand-ins
 * (libJavaNT.so, libMQeJavaUnix.so): a logon as the given user, and one event each to the system log.
 * Start: java -Djava.library.path=target/native -cp target/classes stubs/native/NativeExample.java [user password]
 */
import examples.nativecode.JavaNT;
import examples.nativecode.JavaUnix;

public class NativeExample {
    public static void main(String[] args) throws Exception {
        String user = args.length > 0 ? args[0] : System.getProperty("user.name");
        String password = args.length > 1 ? args[1] : "";

        JavaNT nt = new JavaNT("MQeJavaNT");
        int token = nt.logonUser(user, ".", password, JavaNT.INTERACTIVE);
        System.out.println("JavaNT logonUser(" + user + ") token=" + token);
        if (token != 0) {
            System.out.println("JavaNT impersonateLoggedOnUser=" + nt.impersonateLoggedOnUser(token));
            nt.logoffUser(token);
        }
        System.out.println("JavaNT record=" + nt.record(JavaNT.EVENTLOG_INFORMATION_TYPE, 1, "event from JavaNT", new byte[] {1, 2}));
        nt.close();

        JavaUnix unix = new JavaUnix("MQeJavaUnix");
        boolean on = unix.logonUser(user, password);
        System.out.println("JavaUnix logonUser(" + user + ")=" + on);
        if (on) {
            unix.logoffUser();
        }
        unix.addEventSource("MQeJavaUnixExample");
        System.out.println("JavaUnix record=" + unix.record(JavaUnix.EVENTLOG_WARNING_TYPE, 2, "event from JavaUnix", null));
        unix.close();
    }
}
