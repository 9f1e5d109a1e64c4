package com.zenmevan.cleaning;

import com.zenmevan.cleaning.data.SimpleCleaningRepository;

public enum CleaningRepositories {
    INSTANCE;

    private CleaningRepository simpleRepo;

    /**
     * Lazily creates one shared repository. The serviceApi passed on later calls is ignored once
     * the repository exists.
     */
    public synchronized CleaningRepository getInMemoryRepository(final CleaningServiceApi serviceApi) {
        if (simpleRepo == null) {
            simpleRepo = new SimpleCleaningRepository(serviceApi);
        }
        return simpleRepo;
    }

    /**
     * Drops the shared repository, so the next call builds one for the user signed in now.
     */
    public synchronized void clear() {
        simpleRepo = null;
    }
}
