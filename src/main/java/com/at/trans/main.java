package com.at.trans;

/**
 * Runs the process globals of every module once per process. The app's screens call
 * initializeProcessGlobals by reflection before their globals.
 */
public class main {
private static boolean processGlobalsRun = false;
public static void initializeProcessGlobals() {
if (main.processGlobalsRun == false) {
main.processGlobalsRun = true;
try {
global._process_globals();
activity_result._process_globals();
utils._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
}
