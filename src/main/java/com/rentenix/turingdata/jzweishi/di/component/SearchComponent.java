/*
 * Dagger component for SearchActivity: it resolves the activity's injected fields from
 * SearchModule and from the supplied AppComponent.
 */
package com.rentenix.turingdata.jzweishi.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.rentenix.turingdata.jzweishi.di.module.SearchModule;
import com.rentenix.turingdata.jzweishi.mvp.ui.activity.SearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity mSearchActivity);
}
