package examples.midp.exampleapp.textapp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The gateway and registration servers and a console client, each a program in a directory of its own. */
class TextAppTest {

    @TempDir
    File dir;

    Process gateway, registration, client;

    Process start(String program) throws Exception {
        File home = new File(dir, program);
        home.mkdirs();
        return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                                  System.getProperty("java.class.path"), "examples.midp.exampleapp.textapp." + program)
            .directory(home).redirectErrorStream(true).redirectOutput(new File(home, "out")).start();
    }

    String output(String program) throws Exception {
        return new String(Files.readAllBytes(new File(dir, program + "/out").toPath()));
    }

    /** Waits until the program has printed the text. */
    void await(String program, String text) throws Exception {
        for (int i = 0; i < 300 && !output(program).contains(text); i++)
            Thread.sleep(100);
        assertTrue(output(program).contains(text), output(program));
    }

    void type(Process program, String line) throws Exception {
        OutputStream in = program.getOutputStream();
        in.write((line + "\n").getBytes());
        in.flush();
    }

    @AfterEach
    void stop() {
        for (Process p : new Process[] { client, registration, gateway })
            if (p != null)
                p.destroy();
    }

    @Test
    void aClientRegistersAndItsTextsReachTheGateway() throws Exception {
        gateway = start("GatewayServer");
        await("GatewayServer", "Queue manager QM_AppGateway running");
        registration = start("RegistrationServer");
        await("RegistrationServer", "Queue manager QM_AppRegistration running");
        client = start("Client");
        await("Client", "Registered with QM_AppRegistration");
        await("RegistrationServer", "Registration was a success");
        type(client, "hello");
        await("GatewayServer", "Text\t= hello");
        type(client, "again");
        await("GatewayServer", "Text\t= again");
        type(client, "status");
        await("Client", "Messages sent: 3");
        type(client, "quit");
        assertEquals(0, client.waitFor());
    }
}
