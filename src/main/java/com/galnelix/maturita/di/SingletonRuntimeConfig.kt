/*
 * One shared RuntimeConfig whose repository starts as firestoreTestRepository, and appModule binds
 * this instance as RuntimeConfig.
 */
package com.galnelix.maturita.di

import com.galnelix.maturita.repo.TestRepository

class SingletonRuntimeConfig: RuntimeConfig {
    override var testListRepository: TestRepository = firestoreTestRepository

    companion object {
        val instance = SingletonRuntimeConfig()
    }
}
