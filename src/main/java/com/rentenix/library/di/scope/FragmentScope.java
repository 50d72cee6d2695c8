/*
 * Runtime-retained injection scope; bindings marked with it get one instance within each component
 * that carries it.
 */
package com.rentenix.library.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
