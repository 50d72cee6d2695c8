/*
 * Stand-in for EventBus of AndroidEventBus (org.simple.eventbus), which no registry serves here.
 * The pay result screen posts to it and the order screen, registered by the library's activity
 * delegate, receives.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Delivers each posted event to the @Subscriber methods of the registered objects whose parameter
 * takes the event and whose tag is the one posted with (DEFAULT_TAG when none), on the thread the
 * method's mode names.
 */
public class EventBus {
    /** Tag of events posted without one, and of subscriber methods that name none. */
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mAsyncExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "EventBus-async");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Registers every @Subscriber method of the object, its superclasses' included. Registering an
     * object again does nothing.
     */
    public synchronized void register(Object subscriber) {
        for (Subscription subscription : mSubscriptions) {
            if (subscription.subscriber == subscriber) {
                return;
            }
        }
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class;
                type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                mSubscriptions.add(new Subscription(subscriber, method, annotation.tag(), annotation.mode()));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = mSubscriptions.size() - 1; i >= 0; i--) {
            if (mSubscriptions.get(i).subscriber == subscriber) {
                mSubscriptions.remove(i);
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        List<Subscription> matches = new ArrayList<>();
        synchronized (this) {
            for (Subscription subscription : mSubscriptions) {
                if (subscription.tag.equals(tag)
                        && subscription.method.getParameterTypes()[0].isInstance(event)) {
                    matches.add(subscription);
                }
            }
        }
        for (final Subscription subscription : matches) {
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    // An object unregistered before a queued delivery runs is not given the event.
                    if (isRegistered(subscription)) {
                        subscription.deliver(event);
                    }
                }
            };
            switch (subscription.mode) {
                case MAIN:
                    mMainHandler.post(delivery);
                    break;
                case ASYNC:
                    mAsyncExecutor.execute(delivery);
                    break;
                default:
                    delivery.run();
                    break;
            }
        }
    }

    private synchronized boolean isRegistered(Subscription subscription) {
        return mSubscriptions.contains(subscription);
    }

    private static class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        void deliver(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
