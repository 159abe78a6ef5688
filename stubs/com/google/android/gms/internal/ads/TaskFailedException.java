// Stand-in for the ad SDK's failure of a mediation task: not served here.
package com.google.android.gms.internal.ads;

public final class TaskFailedException extends Exception {
    public TaskFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
