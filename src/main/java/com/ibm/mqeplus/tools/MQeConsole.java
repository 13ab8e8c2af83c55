package com.ibm.mqeplus.tools;

import com.ibm.mqeplus.getstarted.AdministerQM;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 * This class represents a direct console to the MQeQueuemanager commands.
 * 
 */
public class MQeConsole {

	static Class administerQMClass;

	/**
	 * Turns the checked ClassNotFoundException into an Error, so callers need no try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Reads the queue manager details, then runs the commands typed at the
	 * console against it.
	 */
	public static void main(String[] args) {
		// Define the reader to collect data from the user
		BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

		// This is the collection of var objects
		Vector vars = new Vector();

		// the result of the last command
		Object var = null;

		// Set up to run 
		String name = (administerQMClass != null ? administerQMClass : (administerQMClass = classForName("com.ibm.mqeplus.getstarted.AdministerQM"))).getName(); //$NON-NLS-1$
		// The class is looked up once and cached in administerQMClass.
		Class qmClass = RunClass.grabClass(name);

		// defines queuemanager to administer
		int numberArgs = 1;
		int count = 0; 
		String str = null;
		// Order matters: name, port and machine are passed to the AdministerQM constructor in this
		// order. A failed read leaves that entry null.
		String[] constructorArgs = new String[3];
		Object queueManager;

		System.out.print("Queuemanager name :");
		try {
			constructorArgs[0] = br.readLine();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		System.out.print("Queuemanager port :");
		try {
			constructorArgs[1] = br.readLine();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		System.out.print("Queuemanager machine :");
		try {
			constructorArgs[2] = br.readLine();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Create a queuemanager to administer
		queueManager = RunClass.construct(name, constructorArgs);
		((AdministerQM) queueManager).start();

		System.out.println("This application will give you more than enough rope to hang yourself");
		System.out.println("Type QuitConsole to exit");
		System.out.print(count + ". > ");
		try {
			// Ends at end of input or on QuitConsole in any letter case.
			while ((str = br.readLine()) != null && !str.equalsIgnoreCase("QuitConsole")) {
				// Blank lines are not run, not counted and not stored.
				if (!str.trim().equals("")) {
					// The first word is the method name and the rest are its arguments. Each
					// result is stored at the vars index equal to its prompt number, so earlier
					// results can be referred to.
					var = RunClass.callMethod(queueManager, qmClass, stringFirst(str), stringToArrayMissingFirst(str), vars);
					System.out.println(var);
					vars.add(var);
					count++;
				}
				System.out.print(count + ". > ");
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		System.exit(0);
	}
	/** pulls the first item out of a string */
	protected static String stringFirst(String line) {
		StringTokenizer sp = new StringTokenizer(line, " ");
		// Throws NoSuchElementException when there are no tokens; main only passes non-blank
		// lines.
		return sp.nextToken();
	}
	/** converts a string into an array of strings */
	protected static String[] stringToArray(String line) {
		StringTokenizer sp = new StringTokenizer(line, " ");
		String[] strList = new String[sp.countTokens()];
		for (int i = 0; i < strList.length; i++) {
			strList[i] = sp.nextToken();
		}
		return strList;
	}
	/** converts a string into an array of strings, skipping the first */
	protected static String[] stringToArrayMissingFirst(String line) {
		StringTokenizer sp = new StringTokenizer(line, " ");
		// A line with only a method name, or nothing at all, gives an empty array; e.g. "send a b"
		// gives {"a", "b"}.
		if (sp.countTokens() - 1 > 0) {
			// countTokens is taken before nextToken is called, so it still includes the first
			// word, which the - 1 removes.
			String[] strList = new String[sp.countTokens() - 1];
			sp.nextToken();
			for (int i = 0; i < strList.length; i++) {
				strList[i] = sp.nextToken();
			}
			return strList;
		}
		return new String[0];
	}
}
