package com.rentenix.library.mvp;

import com.rentenix.library.integration.IRepositoryManager;

/**
 * Base of every model: holds the repository manager the model asks for its Retrofit services.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * Drops the repository manager; the model makes no more requests after this.
     */
    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
