/*
 * Stand-in for the Subscriber annotation of AndroidEventBus (org.simple.eventbus), which no registry
 * serves here. Marks a one-parameter method of a registered object as receiving posted events of
 * its parameter's type and its tag.
 */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag() default EventBus.DEFAULT_TAG;

    ThreadMode mode() default ThreadMode.MAIN;
}
