/*
 * Installed only while exitStatus runs, and removed in the finally block even when the call
 * throws.
 */
package guiutil;

import java.security.Permission;

// Turns System.exit into a SecurityException whose message is the exit status.
class ExitTrap extends SecurityManager {
    @Override
    public void checkPermission(Permission p) {
    }

    @Override
    public void checkExit(int status) {
        throw new SecurityException("" + status);
    }

    static String exitStatus(Runnable r) {
        System.setSecurityManager(new ExitTrap());
        try {
            r.run();
            return "no exit";
        }
        catch (SecurityException e) {
            return e.getMessage();
        }
        finally {
            System.setSecurityManager(null);
        }
    }
}
