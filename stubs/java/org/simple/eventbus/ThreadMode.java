/*
 * Stand-in for ThreadMode of AndroidEventBus (org.simple.eventbus), which no registry serves here.
 * Says on which thread a @Subscriber method is given its events.
 */
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread, through the main Looper's Handler. */
    MAIN,
    /** On the thread that posts the event, at once. */
    POST,
    /** On a background thread. */
    ASYNC
}
