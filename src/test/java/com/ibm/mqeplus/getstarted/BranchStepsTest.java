/*
 * Runs each branch step of the getting-started guides directly as a SmartGuideExit, outside any
 * guide, and checks the branch string each one returns. Every step runs once against an empty
 * queue manager folder, then again after a hub and a satellite are created. CanQMRun and SatsInUse
 * run a third time while sockets hold both ports. Each returned string is the value following one
 * of the flags in the step's argument string.
 */
package com.ibm.mqeplus.getstarted;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.mqeplus.getstarted.postcard.PostcardTasks;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.Hashtable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import sguide.SmartGuideExit;
import sguide.XVariableSet;

/** Each branch step of the guides takes one branch with no queue managers and the other with some. */
class BranchStepsTest {

    /**
     * A name without a dot is looked up in the smartguidetasks package; a dotted name is used as a
     * full class name. Each call makes a new instance with an empty variable set and table.
     */
    static String go(String step, String args) throws Exception {
        SmartGuideExit exit = (SmartGuideExit) Class.forName(step.contains(".") ? step
            : "com.ibm.mqeplus.getstarted.smartguidetasks." + step).getDeclaredConstructor().newInstance();
        return exit.go(new XVariableSet(), new Hashtable(), args);
    }

    @Test
    void eachBranchStepTakesBothBranches(@TempDir Path dir) throws Exception {
        String qms = FirstStepsTest.useFolder(dir);
        // suggestPorts is called twice, taking element 0 of one call and element 1 of the other;
        // the checks below need the two ports to differ.
        String hubPort = PostcardTasks.suggestPorts(2)[0], satPort = PostcardTasks.suggestPorts(2)[1];
        String[][] steps = {
            // step, its arguments, its branch with no queue managers, with a hub and a satellite
            {"HubExistsOnLocalMachine", "-Hub yes -NoHub no", "no", "yes"},
            {"ExploreQMExistsOnLocalMachine", "-Explore yes -NoExplore no", "no", "yes"},
            {"AsyncSatExistsOnLocalMachine", "-AsyncSat yes -NoAsyncSat no", "no", "yes"},
            {"RunnableSatExistsOnLocalMachine", "-AsyncSat yes -NoAsyncSat no", "no", "yes"},
            {"DoesAQMExist", "-Good yes -Bad no", "no", "yes"},
            {"SatsInUse", "-Free yes -InUse inUse -None no", "no", "yes"},
            {"CanQMRun", "-Good yes -Bad inUse -Bad1 no -NoMQe old", "no", "yes"},
            {"CheckRemoteQMDetails", "-QMName Sat -Port " + satPort + " -Good yes -Bad no", "yes", "no"},
            {"ReturnCheckedQMNames", "-QMName1 Hub -Good yes -Bad no", "yes", "no"},
            {"ReturnCheckedPorts", "-Port1 " + hubPort + " -Good yes -Bad no", "yes", "no"},
            {"CheckQMDetails", "-QMName1 Hub -Port1 " + hubPort + " -NumberToCheck 1 -Good yes -Bad no", "yes", "no"},
            {"com.ibm.mqeplus.mqbridge.CheckPreReqs", "-good yes -pcf pcf -java2 java -mqclient client -nohub no", "no", "yes"},
        };
        for (String[] step : steps)
            assertEquals(step[2], go(step[0], step[1]), step[0]);
        // The satellite names the hub and its port, so the hub has to be created first.
        assertTrue(DefinePostcardQM.createQM("Hub", hubPort, qms, "Hub", null, null, null, true));
        assertTrue(DefinePostcardQM.createQM("Sat", satPort, qms, "AsyncSat", "Hub", hubPort, null, true));
        for (String[] step : steps)
            assertEquals(step[3], go(step[0], step[1]), step[0]);
        // While these sockets hold both ports, the queue managers cannot listen there, so both
        // steps take their in-use branch.
        try (ServerSocket hub = new ServerSocket(Integer.parseInt(hubPort));
             ServerSocket sat = new ServerSocket(Integer.parseInt(satPort))) {
            assertEquals("inUse", go("CanQMRun", "-Good yes -Bad inUse -Bad1 no -NoMQe old"));
            assertEquals("inUse", go("SatsInUse", "-Free yes -InUse inUse -None no"));
        }
    }
}
