/*
 * Holds a single, eagerly created manager whose one UserRepository is shared by every caller.
 */
package com.tank.libdatarepository.manager;

import com.tank.libdatarepository.repository.UserRepository;

/** Hands out the app's repositories. */
public class RepositoryManager {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final RepositoryManager INSTANCE = new RepositoryManager();
    private final UserRepository mUserRepository = new UserRepository();

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public UserRepository getUserRepository() {
        return mUserRepository;
    }
}
